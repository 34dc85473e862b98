/* Stand-in for AndEngine's Font: a typeface at a size and colour. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	private final Typeface mTypeface;
	private final float mSize;
	private final int mColor;

	public Font(final Typeface pTypeface, final float pSize, final int pColor) {
		mTypeface = pTypeface;
		mSize = pSize;
		mColor = pColor;
	}

	public float getSize() { return mSize; }

	/** Nothing is drawn, so no glyphs are rendered into a texture. */
	public void load() {
	}
}
