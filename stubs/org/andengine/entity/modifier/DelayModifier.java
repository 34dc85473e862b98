/* Stand-in for AndEngine's DelayModifier: changes nothing, only waits and tells its listener. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends EntityModifier {
	public DelayModifier(final float pDuration, final IEntityModifierListener pListener) {
		super(pDuration, pListener, null);
	}

	@Override
	protected void onApply(final IEntity pItem, final float pSecondsElapsed) {
	}
}
