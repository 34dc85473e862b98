/*
 * Builds a 50x50 tiled sprite near the top of the scene at a random horizontal position, textured
 * from the shared activity's OB_M region picked by the constructor argument. The tile frame shown
 * is stored in tipo, and a physics body can be linked afterward through add_body.
 */
package com.garvevo.maviantheexplorer;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.sprite.TiledSprite;

public class Buenos {
    static final int WIDTH_NUMBER = 50;
    final int HEIGHT_NUMBER = 50;
    static final int L4 = 60;
    public TiledSprite mNum;
    public int tipo;
    public Body id_body;
    BaseActivity base_activity;
    public Buenos(int flotantes)
    {

        base_activity = BaseActivity.getSharedInstance();

        // Math.random() times 420 truncates to 0..419, so x lands in 20..439.
        int Pos = (int)(Math.random() * 420) + 20;
        mNum = new TiledSprite(Pos, 20f, WIDTH_NUMBER, HEIGHT_NUMBER,
                base_activity.OB_M[flotantes], base_activity.getVertexBufferObjectManager());

        // Yields 0 to OBJECTS_TILED-2, so with 5 tiles the frame is 0..3 and the last tile is
        // never picked.
        int til = (int)(Math.random() * (base_activity.OBJECTS_TILED-1));
        tipo = til;
        mNum.setCurrentTileIndex(til);

    }
    public Buenos(int flotantes,int pocion)
    {

        base_activity = BaseActivity.getSharedInstance();

        int Pos = (int)(Math.random() * 420) + 20;
        mNum = new TiledSprite(Pos, 20f, WIDTH_NUMBER, HEIGHT_NUMBER,
                base_activity.OB_M[flotantes], base_activity.getVertexBufferObjectManager());

        tipo = 3;
        mNum.setCurrentTileIndex(tipo);

    }
    public TiledSprite getSprite()
    {
        return mNum;
    }
    public void add_body(Body body)
    {
        id_body = body;
    }
}
