/* Stand-in for AndEngine's FontManager: nothing is drawn, so no glyphs are uploaded. */
package org.andengine.opengl.font;

public class FontManager {
}
