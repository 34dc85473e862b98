/* Stand-in for AndEngine's Line: an entity spanning the box between its two end points. */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends Entity {
	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final float pLineWidth, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(Math.min(pX1, pX2), Math.min(pY1, pY2), Math.abs(pX2 - pX1), Math.abs(pY2 - pY1));
	}
}
