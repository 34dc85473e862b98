/* Stand-in for AndEngine's Music. */
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	private boolean mLooping;

	/**
	 * Stored only; unlike AndEngine's Music, a non-looping track here never ends by itself.
	 */
	public void setLooping(final boolean pLooping) { mLooping = pLooping; }
}
