/* Stand-in for AndEngine's EngineOptions, with its audio and sound options. */
package org.andengine.engine.options;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	public static class AudioOptions {
		private final SoundOptions mSoundOptions = new SoundOptions();
		private boolean mNeedsSound, mNeedsMusic;

		public void setNeedsSound(final boolean pNeedsSound) { mNeedsSound = pNeedsSound; }
		public void setNeedsMusic(final boolean pNeedsMusic) { mNeedsMusic = pNeedsMusic; }
		public boolean needsSound() { return mNeedsSound; }
		public boolean needsMusic() { return mNeedsMusic; }
		public SoundOptions getSoundOptions() { return mSoundOptions; }
	}

	public static class SoundOptions {
		/** There is no sound device, so there are no streams to limit. */
		public void setMaxSimultaneousStreams(final int pMaxSimultaneousStreams) {
		}
	}

	private final BoundCamera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	/**
	 * Only the camera is kept here; AndEngine's EngineOptions also stores the fullscreen flag,
	 * orientation and resolution policy.
	 */
	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final FillResolutionPolicy pResolutionPolicy, final BoundCamera pCamera) {
		mCamera = pCamera;
	}

	public BoundCamera getCamera() { return mCamera; }
	public AudioOptions getAudioOptions() { return mAudioOptions; }
}
