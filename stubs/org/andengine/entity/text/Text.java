/* Stand-in for AndEngine's Text: an entity holding a string in a font (nothing is drawn). */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, pFont.getSize());
		mText = pText;
	}

	public CharSequence getText() { return mText; }
	public void setText(final CharSequence pText) { mText = pText; }
}
