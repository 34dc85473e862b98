/* Stand-in for AndEngine's SequenceEntityModifier: its modifiers run one after another; reset() rewinds it. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;

	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		super(total(pModifiers), null, null);
		mModifiers = asEntityModifiers(pModifiers);
	}

	static EntityModifier[] asEntityModifiers(final IEntityModifier[] pModifiers) {
		final EntityModifier[] modifiers = new EntityModifier[pModifiers.length];
		for (int i = 0; i < modifiers.length; i++) {
			modifiers[i] = (EntityModifier) pModifiers[i];
		}
		return modifiers;
	}

	private static float total(final IEntityModifier[] pModifiers) {
		float duration = 0;
		for (final IEntityModifier modifier : pModifiers) {
			duration += ((EntityModifier) modifier).getDuration();
		}
		return duration;
	}

	/** Applies the modifier whose turn it is at pSecondsElapsed. */
	@Override
	protected void onApply(final IEntity pItem, final float pSecondsElapsed) {
		float start = 0;
		for (int i = 0; i < mModifiers.length; i++) {
			final float duration = mModifiers[i].getDuration();
			if (pSecondsElapsed <= start + duration || i == mModifiers.length - 1) {
				// Only the current part is applied, so a long frame skips earlier parts' end
				// values, and no part's listener fires, unlike AndEngine.
				mModifiers[i].onApply(pItem, Math.min(pSecondsElapsed - start, duration));
				return;
			}
			start += duration;
		}
	}
}
