/* Stand-in for AndEngine's MusicManager: there is no sound device, so it only stands for one. */
package org.andengine.audio.music;

public class MusicManager {
}
