/* Stand-in for AndEngine's TiledTextureRegion: an image cut into a grid of tiles; its size is one tile's. */
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	public TiledTextureRegion(final float pTileWidth, final float pTileHeight) {
		super(pTileWidth, pTileHeight);
	}
}
