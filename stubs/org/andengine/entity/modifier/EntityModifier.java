/*
 * Stand-in for AndEngine's entity modifier base: runs over its duration, tells its listener once when
 * it starts and once when it finishes, and sets the entity to its value at the elapsed time.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEntityModifierListener mListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected EntityModifier(final float pDuration, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mListener = pListener;
		mEaseFunction = pEaseFunction;
	}

	public float getDuration() { return mDuration; }

	@Override
	public boolean isFinished() { return mFinished; }

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		onApply(pItem, mSecondsElapsed);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			if (mListener != null) {
				mListener.onModifierFinished(this, pItem);
			}
		}
		return used;
	}

	/** The share of the change done after pSecondsElapsed, eased when an ease function was given. */
	protected float getPercentage(final float pSecondsElapsed) {
		if (mDuration == 0) {
			return 1;
		}
		return mEaseFunction == null ? pSecondsElapsed / mDuration : mEaseFunction.getPercentage(pSecondsElapsed, mDuration);
	}

	/** Sets the entity to this modifier's value pSecondsElapsed into its run. */
	protected abstract void onApply(IEntity pItem, float pSecondsElapsed);
}
