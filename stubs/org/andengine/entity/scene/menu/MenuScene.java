/* Stand-in for AndEngine's MenuScene: an added item is attached at once, in draw order, and a tap on it (on release) is one click. */
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	public interface IOnMenuItemClickListener {
		public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}

	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final BoundCamera pCamera) {
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		attachChild((Entity) pMenuItem);
		registerTouchArea((Entity) pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	protected boolean onAreaTouched(final Entity pTouchArea, final TouchEvent pSceneTouchEvent, final float pLocalX, final float pLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && mOnMenuItemClickListener != null) {
			mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pTouchArea, pLocalX, pLocalY);
		}
		// Reports the touch as handled whatever the listener returns, whereas AndEngine's
		// MenuScene passes on the listener's answer for a release.
		return true;
	}
}
