/* Stand-in for AndEngine's ParallelEntityModifier: its modifiers run together, for as long as the longest. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;

	public ParallelEntityModifier(final IEntityModifier... pModifiers) {
		super(longest(pModifiers), null, null);
		mModifiers = SequenceEntityModifier.asEntityModifiers(pModifiers);
	}

	private static float longest(final IEntityModifier[] pModifiers) {
		float duration = 0;
		for (final IEntityModifier modifier : pModifiers) {
			duration = Math.max(duration, ((EntityModifier) modifier).getDuration());
		}
		return duration;
	}

	@Override
	protected void onApply(final IEntity pItem, final float pSecondsElapsed) {
		for (final EntityModifier modifier : mModifiers) {
			// Parts only get onApply, so their own listeners never fire; AndEngine updates each
			// part fully.
			modifier.onApply(pItem, Math.min(pSecondsElapsed, modifier.getDuration()));
		}
	}
}
