/* Stand-in for AndEngine's audio base: play, pause and stop state only; there is no sound device. */
package org.andengine.audio;

public abstract class BaseAudioEntity {
	private boolean mPlaying;

	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public void stop() { mPlaying = false; }
	public boolean isPlaying() { return mPlaying; }
}
