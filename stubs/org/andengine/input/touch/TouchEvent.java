/* Stand-in for AndEngine's TouchEvent: a MotionEvent action at a point in scene (or, for a HUD, camera) coordinates. */
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static final int ACTION_UP = MotionEvent.ACTION_UP;

	private final int mAction;
	private final float mX, mY;

	public TouchEvent(final int pAction, final float pX, final float pY) {
		mAction = pAction;
		mX = pX;
		mY = pY;
	}

	public int getAction() { return mAction; }
	public boolean isActionDown() { return mAction == MotionEvent.ACTION_DOWN; }
	public float getX() { return mX; }
	public float getY() { return mY; }
}
