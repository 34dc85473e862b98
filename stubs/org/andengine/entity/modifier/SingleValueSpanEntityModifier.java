/* Stand-in for AndEngine's single-value modifier base: moves one value of the entity from one number to another. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private final float mFromValue, mToValue;

	protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue, final IEaseFunction pEaseFunction) {
		super(pDuration, null, pEaseFunction);
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	@Override
	protected void onApply(final IEntity pItem, final float pSecondsElapsed) {
		onSetValue((Entity) pItem, mFromValue + (mToValue - mFromValue) * getPercentage(pSecondsElapsed));
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);
}
