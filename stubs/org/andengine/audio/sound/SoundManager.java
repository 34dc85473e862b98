/* Stand-in for AndEngine's SoundManager: there is no sound device, so it only stands for one. */
package org.andengine.audio.sound;

public class SoundManager {
}
