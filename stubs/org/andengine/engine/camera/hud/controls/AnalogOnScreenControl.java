/*
 * Stand-in for AndEngine's AnalogOnScreenControl: a base and a knob in camera coordinates. A touch that
 * starts on the base holds it; while held the knob's offset from the base centre, -1..1 on each axis,
 * and 0,0 once released, goes to the listener every timeBetweenUpdates seconds.
 */
package org.andengine.engine.camera.hud.controls;

import android.view.MotionEvent;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnalogOnScreenControl extends BaseOnScreenControl {
	public interface IAnalogOnScreenControlListener {
		public void onControlChange(BaseOnScreenControl pBaseOnScreenControl, float pValueX, float pValueY);

		public void onControlClick(AnalogOnScreenControl pAnalogOnScreenControl);
	}

	private final BoundCamera mCamera;
	private final Sprite mControlBase, mControlKnob;
	private boolean mHeld;
	private float mValueX, mValueY;

	public AnalogOnScreenControl(final float pX, final float pY, final BoundCamera pCamera, final ITextureRegion pControlBaseTextureRegion,
			final ITextureRegion pControlKnobTextureRegion, final float pTimeBetweenUpdates, final VertexBufferObjectManager pVertexBufferObjectManager,
			final IAnalogOnScreenControlListener pAnalogOnScreenControlListener) {
		mCamera = pCamera;
		mControlBase = new Sprite(pX, pY, pControlBaseTextureRegion, pVertexBufferObjectManager);
		mControlKnob = new Sprite(0, 0, pControlKnobTextureRegion, pVertexBufferObjectManager);
		attachChild(mControlBase);
		attachChild(mControlKnob);
		refreshControlKnobPosition();
		registerUpdateHandler(new TimerHandler(pTimeBetweenUpdates, true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				pAnalogOnScreenControlListener.onControlChange(AnalogOnScreenControl.this, mValueX, mValueY);
			}
		}));
	}

	public Sprite getControlBase() {
		return mControlBase;
	}

	/** Puts the knob's centre at the base centre, moved by the current values. */
	public void refreshControlKnobPosition() {
		final float x = mControlBase.getX() + mControlBase.getWidth() / 2 * (1 + mValueX);
		final float y = mControlBase.getY() + mControlBase.getHeight() / 2 * (1 + mValueY);
		mControlKnob.setPosition(x - mControlKnob.getWidth() / 2, y - mControlKnob.getHeight() / 2);
	}

	/** Touches come in scene coordinates; the control stands in camera coordinates. */
	@Override
	public boolean onSceneTouch(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX() - mCamera.getXMin(), y = pSceneTouchEvent.getY() - mCamera.getYMin();
		final int action = pSceneTouchEvent.getAction();
		if (!mHeld && (action != MotionEvent.ACTION_DOWN || !mControlBase.contains(x, y))) {
			return false;
		}
		mHeld = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
		mValueX = mHeld ? toValue(x - mControlBase.getX(), mControlBase.getWidth()) : 0;
		mValueY = mHeld ? toValue(y - mControlBase.getY(), mControlBase.getHeight()) : 0;
		refreshControlKnobPosition();
		return true;
	}

	private static float toValue(final float pOffset, final float pSize) {
		return Math.max(-1, Math.min(1, pOffset / (pSize / 2) - 1));
	}
}
