/*
 * Draws a rectangular progress bar from a background rectangle, a four-line frame around it and a
 * foreground rectangle whose width follows a percentage. Each part's color is set separately, and
 * setProgress resizes only the foreground. None of the shapes is attached to a scene here, so the
 * caller must attach all six.
 */
package com.garvevo.maviantheexplorer;

import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Energia {
    public Rectangle mProgressRectangle;
    public Rectangle mBackgroundRectangle;
    public Line[] mFrameLines = new Line[4];
    public float mPixelsPerPercentRatio;
    public static float FRAME_LINE_WIDTH = 1;

    public Energia(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager p_vObjectManager){
        mBackgroundRectangle = new Rectangle(pX, pY, pWidth, pHeight,p_vObjectManager);
        // Frame edges run top, right, bottom, left, each ending where the next one starts.
        mFrameLines[0] = new Line(pX ,pY, pX + pWidth,pY,FRAME_LINE_WIDTH,p_vObjectManager);
        mFrameLines[1] = new Line(pX + pWidth,pY, pX + pWidth,pY + pHeight,FRAME_LINE_WIDTH,p_vObjectManager);
        mFrameLines[2] = new Line(pX + pWidth,pY + pHeight, pX ,pY + pHeight,FRAME_LINE_WIDTH,p_vObjectManager);
        mFrameLines[3] = new Line(pX,pY + pHeight, pX,pY,FRAME_LINE_WIDTH,p_vObjectManager);
        mProgressRectangle = new Rectangle(pX,pY,pWidth,pHeight,p_vObjectManager);
        // Width per percent point: a 200-pixel bar gives 2, so progress 50 draws 100 pixels.
        mPixelsPerPercentRatio = pWidth/100;
    }

    public void setBackColor(float pRed,float pGreen, float pBlue, float pAlpha){
        mBackgroundRectangle.setColor(pRed, pGreen, pBlue, pAlpha);
    }

    public void setFrameColor(float pRed, float pGreen, float pBlue, float pAlpha){
        for(int i = 0; i < mFrameLines.length; i++){
            mFrameLines[i].setColor(pRed, pGreen, pBlue, pAlpha);
        }
    }

    public void setProgressColor(float pRed,float pGreen, float pBlue, float pAlpha){
        mProgressRectangle.setColor(pRed, pGreen, pBlue, pAlpha);
    }

    public void setProgress(float pProgress){
        // Only negative values are clamped; the foreground starts at full width until setProgress
        // is first called.
        if(pProgress < 0){
            mProgressRectangle.setWidth(0);
        } else {
            mProgressRectangle.setWidth(mPixelsPerPercentRatio*pProgress);
        }
    }
}
