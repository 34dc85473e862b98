/* Stand-in for AndEngine's HUD: a scene drawn and touched in camera coordinates, on top of the current scene. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
	public HUD() {
		setBackgroundEnabled(false);
	}
}
