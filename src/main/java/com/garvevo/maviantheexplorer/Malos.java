/*
 * Creates one 50 by 50 tiled sprite from the shared activity's OB_AS region at the given index.
 * The sprite gets a random x and a random tile, and the class later holds the physics body handed
 * to add_body.
 */
package com.garvevo.maviantheexplorer;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.sprite.TiledSprite;

public class Malos {
    public TiledSprite mNum;
    public Body id_body;
    public int tipo;
    static final int WIDTH_NUMBER = 50;
    final int HEIGHT_NUMBER = 50;
    BaseActivity base_activity;

    public Malos(int flotantes) {
        base_activity = BaseActivity.getSharedInstance();
        // Integer x from 20 to 439: Math.random() * 420 truncates to 0..419, then 20 is added. y
        // is fixed at 20.
        int Pos = (int) (Math.random() * 420.0)+ 20;
        mNum = new TiledSprite(Pos,
                20, WIDTH_NUMBER, HEIGHT_NUMBER,
                base_activity.OB_AS[flotantes],
                base_activity.getVertexBufferObjectManager());
        // Tile 0 to OBJECTS_TILED − 1, also kept in tipo so other code can tell which tile this
        // instance shows.
        int til = (int) (Math.random() * base_activity.OBJECTS_TILED);
        tipo = til;
        mNum.setCurrentTileIndex(til);
    }
    public TiledSprite getSprite() {
        return mNum;
    }
    public void add_body(Body b1) {
        // id_body stays null until this is called.
        id_body = b1;
    }

}
