/* Stand-in for AndEngine's TMXLayer: an entity of the map's size in pixels (its tiles are not drawn). */
package org.andengine.extension.tmx;

import org.andengine.entity.Entity;

public class TMXLayer extends Entity {
	public TMXLayer(final float pWidth, final float pHeight) {
		super(0, 0, pWidth, pHeight);
	}
}
