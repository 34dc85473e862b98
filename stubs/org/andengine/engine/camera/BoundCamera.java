/*
 * Stand-in for AndEngine's BoundCamera: the part of the scene on screen. Each frame it centres on its
 * chase entity and, with bounds enabled, stays inside them; it carries the HUD.
 */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;

public class BoundCamera {
	private float mXMin, mYMin;
	private final float mWidth, mHeight;
	private float mBoundsXMin, mBoundsYMin, mBoundsXMax, mBoundsYMax;
	private boolean mBoundsEnabled;
	private Entity mChaseEntity;
	private HUD mHUD;

	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mXMin = pX;
		mYMin = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getXMin() { return mXMin; }
	public float getYMin() { return mYMin; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public HUD getHUD() { return mHUD; }
	public void setHUD(final HUD pHUD) { mHUD = pHUD; }
	public void setChaseEntity(final Entity pChaseEntity) { mChaseEntity = pChaseEntity; }
	public void setBoundsEnabled(final boolean pBoundsEnabled) { mBoundsEnabled = pBoundsEnabled; }

	public void setBounds(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
		mBoundsXMin = pXMin;
		mBoundsYMin = pYMin;
		mBoundsXMax = pXMax;
		mBoundsYMax = pYMax;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (mHUD != null) {
			mHUD.onUpdate(pSecondsElapsed);
		}
		if (mChaseEntity != null) {
			mXMin = mChaseEntity.getSceneX() + mChaseEntity.getWidth() / 2 - mWidth / 2;
			mYMin = mChaseEntity.getSceneY() + mChaseEntity.getHeight() / 2 - mHeight / 2;
		}
		if (mBoundsEnabled) {
			// When the bounds are narrower or shorter than the camera, this stub pins the camera
			// to their minimum edge, unlike AndEngine's BoundCamera, which centres on them.
			mXMin = Math.max(mBoundsXMin, Math.min(mXMin, mBoundsXMax - mWidth));
			mYMin = Math.max(mBoundsYMin, Math.min(mYMin, mBoundsYMax - mHeight));
		}
	}
}
