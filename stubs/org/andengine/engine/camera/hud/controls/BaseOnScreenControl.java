/* Stand-in for AndEngine's BaseOnScreenControl: the type the stick passes to its listener. */
package org.andengine.engine.camera.hud.controls;

import org.andengine.engine.camera.hud.HUD;

public abstract class BaseOnScreenControl extends HUD {
}
