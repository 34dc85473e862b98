/* Stand-in for AndEngine's AnimatedSprite: steps through a range of tiles, each shown for its own milliseconds. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private boolean mLoop;
	private float mAnimationMillis;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** The durations are one per frame, from pFirstTileIndex to pLastTileIndex. */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		// pLastTileIndex is ignored: the last frame is pFirstTileIndex plus the number of
		// durations minus one, where AndEngine derives the frame range from pLastTileIndex.
		mFrameDurations = pFrameDurations;
		mFirstTileIndex = pFirstTileIndex;
		mLoop = pLoop;
		mAnimationMillis = 0;
		setCurrentTileIndex(pFirstTileIndex);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (mFrameDurations != null) {
			long total = 0;
			for (final long duration : mFrameDurations) {
				total += duration;
			}
			mAnimationMillis += pSecondsElapsed * 1000;
			if (mAnimationMillis >= total && !mLoop) {
				setCurrentTileIndex(mFirstTileIndex + mFrameDurations.length - 1);
				mFrameDurations = null;
			} else {
				mAnimationMillis %= total;
				int frame = 0;
				long frameEnd = mFrameDurations[0];
				while (frameEnd <= mAnimationMillis) {
					frameEnd += mFrameDurations[++frame];
				}
				setCurrentTileIndex(mFirstTileIndex + frame);
			}
		}
		super.onUpdate(pSecondsElapsed);
	}
}
