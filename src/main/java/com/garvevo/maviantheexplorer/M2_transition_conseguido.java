/*
 * Builds the screen shown after a level is passed. On construction it sets a black background,
 * plays a sound, and lays out a header sprite and a bilingual touch prompt. It then adds a column
 * of congratulation texts and, for the level number passed in, a medal sprite. The scene is its
 * own touch listener: a touch-down stops that sound and, 0.6 seconds later, replaces the current
 * scene with a new Inicio through the shared BaseActivity. Every font, texture region, sound and
 * vertex buffer manager comes from that shared activity, so it is fetched before anything else is
 * built.
 */
package com.garvevo.maviantheexplorer;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class M2_transition_conseguido extends Scene implements IOnSceneTouchListener {
    /**
     * Set once in the constructor. The constructor reads every resource from it, and the touch
     * handler later calls it to stop the sound and swap scenes.
     */
    BaseActivity activity;
    public int LEVEL;
    /**
     * tin_y (50) is the top edge of the header sprite. The switch below offsets every text row
     * from it, so changing it moves the whole block.
     */
    public int pt,tin_y = 50;
    public float segundos;
    public Sprite txt_as1;
    public int Get_Level(){return(LEVEL);}
    /**
     * Plays the sound only when the static Space.soundx equals 0; any other value keeps it silent.
     * The flag is read at each call, not cached.
     */
    public void son(Sound so){if (Space.soundx==0) so.play();}


    /**
     * Reached only because the constructor registers this scene as its own touch listener.
     */
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // Only a finger going down reacts; moves and releases skip straight to returning false.
        if(pSceneTouchEvent.isActionDown()){
            // The scene change is deferred through a 0.6 s DelayModifier on this scene. Its start
            // callback runs at once and its finish callback runs when the 0.6 s have elapsed.
            DelayModifier dMod = new DelayModifier(0.6f, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted (IModifier <IEntity> pModifier, IEntity pItem){
                    // Stops the same sound the constructor passed to son, so it does not carry
                    // over into the next scene.
                    activity.s7.stop();
                }
                @Override
                public void onModifierFinished (IModifier <IEntity> pModifier, IEntity pItem){
                    // A new Inicio is constructed each time, and the activity is told to show it
                    // in place of this scene.
                    activity.setCurrentScene(new Inicio());
                }
            });
            // The countdown only advances while this scene is updated by the engine, because the
            // modifier is attached to the scene itself.
            registerEntityModifier(dMod);
        }
        // Returning false reports the touch as not handled, whether or not a modifier was
        // registered.
        return false;
    }
    /**
     * lv decides the wording and medal. Values 1 to 7 show the medal texts with the matching med1
     * to med7 sprite. Value 8 shows the final "all medals" texts with med8. Any other value shows
     * the medal texts with no sprite.
     */
    public M2_transition_conseguido(int lv) {
        setBackground(new Background(0, 0, 0));
        // Must come before son and every sprite or text below, since all of them dereference
        // activity.
        this.activity = BaseActivity.getSharedInstance();
        // Plays at construction, so the sound starts as soon as this scene is created, before it
        // is shown.
        son(activity.s7);
        Sprite tin = new Sprite(0, 0, activity.TextureRegion_tini, activity.getVertexBufferObjectManager());
        // Centers horizontally: x = CAMERA_WIDTH / 2 − width / 2. For a 480 wide camera and a 300
        // wide sprite, x = 240 − 150 = 90. The top sits at tin_y = 50.
        tin.setPosition(BaseActivity.CAMERA_WIDTH / 2 - tin.getWidth() / 2, tin_y);
        attachChild(tin);
        String msg = "(Touch the screen to Return/\n\nToca la pantalla para volver)";
        Text mensaje_toca = new Text(0, 0, activity.mFlevel2, msg, activity.getVertexBufferObjectManager());	//show text
        mensaje_toca.setColor(Color.WHITE);
        mensaje_toca.setScale(1.6f);
        // Unlike the fixed rows in the switch, this prompt follows the header: its y is the
        // sprite's bottom edge plus 30. For a 200 tall sprite that gives 50 + 200 + 30 = 280.
        mensaje_toca.setPosition(100, tin.getY() + tin.getHeight() + 30);
        attachChild(mensaje_toca);
        activity.MostrarInterstitial();
        // Without this registration, onSceneTouchEvent is never called and touching the screen
        // does nothing.
        setOnSceneTouchListener(this);
        // Every branch draws the same red header at (160, 80), i.e. tin_y + 30. It also draws
        // three green rows at x 60 and y 270, 320 and 370 (tin_y + 50, 100 or 150, plus 170),
        // spaced 50 apart. Only the strings and the medal region differ between branches.
        switch (lv) {case 8:
            String ms2 = "YOU WIN";
            String ms3 = "You got all medals";
            String ms4 = "WELL DONE !!!!!!!!!!!!!";
            // Level 8 is the only branch whose three green lines differ from the rest.
            Text m1 = new Text(0, 0, activity.presenta, "Congratulations", activity.getVertexBufferObjectManager());
            m1.setPosition(160,  tin_y + 30);
            m1.setColor(Color.RED);
            attachChild(m1);

            Text m2 = new Text(0, 0, activity.presenta, ms2, activity.getVertexBufferObjectManager());
            // These fixed y values ignore the header's height, so a tall header sprite can overlap
            // the green rows.
            m2.setPosition(60,  tin_y + 50+ 170);
                m2.setColor(Color.GREEN);
            attachChild(m2);
            Text m3 = new Text(0, 0, activity.presenta, ms3, activity.getVertexBufferObjectManager());
            m3.setPosition(60,  tin_y + 100+ 170);
            m3.setColor(Color.GREEN);
            attachChild(m3);
            Text m4 = new Text(0, 0, activity.presenta, ms4, activity.getVertexBufferObjectManager());
            m4.setPosition(60,  tin_y + 150+ 170);
            m4.setColor(Color.GREEN);
            attachChild(m4);
            Sprite ob8 = new Sprite(0, 0, activity.TextureRegion_med8, activity.getVertexBufferObjectManager());
            // The medal is forced to 100 by 175 whatever the texture's own size.
            ob8.setWidth(100);
            ob8.setHeight(175);
            // Offset 20 right and 30 down from the header's top-left, so it sits at y 80 over the
            // header. Being attached after the header, it is drawn on top of it.
            ob8.setPosition(tin.getX() + 20, tin.getY() + 30);
            attachChild(ob8);
            // Each break keeps a level from falling into the next case, which would attach a
            // second set of texts and another medal.
            break;
            // Level 1: shared medal wording, sprite from TextureRegion_med1.
            case 1:
                String ms2ab = "You win a medal";
                String ms3ab = "Unlock the next Level";
                String ms4ab = "LUCK !!!!!";
                Text m1ab = new Text(0, 0, activity.presenta, "Congratulations", activity.getVertexBufferObjectManager());
                m1ab.setPosition(160,  tin_y + 30);
                m1ab.setColor(Color.RED);
                attachChild(m1ab);

                Text m2ab = new Text(0, 0, activity.presenta, ms2ab, activity.getVertexBufferObjectManager());
                m2ab.setPosition(60,  tin_y + 50+ 170);
                m2ab.setColor(Color.GREEN);
                attachChild(m2ab);
                Text m3ab = new Text(0, 0, activity.presenta, ms3ab, activity.getVertexBufferObjectManager());
                m3ab.setPosition(60,  tin_y + 100+ 170);
                m3ab.setColor(Color.GREEN);
                attachChild(m3ab);
                Text m4ab = new Text(0, 0, activity.presenta, ms4ab, activity.getVertexBufferObjectManager());
                m4ab.setPosition(60,  tin_y + 150+ 170);
                m4ab.setColor(Color.GREEN);
                attachChild(m4ab);
                // Same 100 by 175 size and header-relative offset as every other medal branch.
                Sprite ob1 = new Sprite(0, 0, activity.TextureRegion_med1, activity.getVertexBufferObjectManager());
                ob1.setWidth(100);
                ob1.setHeight(175);
                ob1.setPosition(tin.getX() + 20, tin.getY() + 30);
                attachChild(ob1);
                break;
            // Level 2: same texts as level 1, only the region changes to TextureRegion_med2.
            case 2:
                String ms2ba = "You win a medal";
                String ms3ba = "Unlock the next Level";
                String ms4ba = "LUCK !!!!!";
                Text m1ba = new Text(0, 0, activity.presenta, "Congratulations", activity.getVertexBufferObjectManager());
                m1ba.setPosition(160,  tin_y + 30);
                m1ba.setColor(Color.RED);
                attachChild(m1ba);

                Text m2ba = new Text(0, 0, activity.presenta, ms2ba, activity.getVertexBufferObjectManager());
                m2ba.setPosition(60,  tin_y + 50+ 170);
                m2ba.setColor(Color.GREEN);
                attachChild(m2ba);
                Text m3ba = new Text(0, 0, activity.presenta, ms3ba, activity.getVertexBufferObjectManager());
                m3ba.setPosition(60,  tin_y + 100+ 170);
                m3ba.setColor(Color.GREEN);
                attachChild(m3ba);
                Text m4ba = new Text(0, 0, activity.presenta, ms4ba, activity.getVertexBufferObjectManager());
                m4ba.setPosition(60,  tin_y + 150+ 170);
                m4ba.setColor(Color.GREEN);
                attachChild(m4ba);
                Sprite ob2 = new Sprite(0, 0, activity.TextureRegion_med2, activity.getVertexBufferObjectManager());
                ob2.setWidth(100);
                ob2.setHeight(175);
                ob2.setPosition(tin.getX() +20 , tin.getY() +30);
                attachChild(ob2);
                break;
            // Level 3: same texts, TextureRegion_med3.
            case 3:
                String ms2bb = "You win a medal";
                String ms3bb = "Unlock the next Level";
                String ms4bb = "LUCK !!!!!";
                Text m1bb = new Text(0, 0, activity.presenta, "Congratulations", activity.getVertexBufferObjectManager());
                m1bb.setPosition(160,  tin_y + 30);
                m1bb.setColor(Color.RED);
                attachChild(m1bb);

                Text m2bb = new Text(0, 0, activity.presenta, ms2bb, activity.getVertexBufferObjectManager());
                m2bb.setPosition(60,  tin_y + 50+ 170);
                m2bb.setColor(Color.GREEN);
                attachChild(m2bb);
                Text m3bb = new Text(0, 0, activity.presenta, ms3bb, activity.getVertexBufferObjectManager());
                m3bb.setPosition(60,  tin_y + 100+ 170);
                m3bb.setColor(Color.GREEN);
                attachChild(m3bb);
                Text m4bb = new Text(0, 0, activity.presenta, ms4bb, activity.getVertexBufferObjectManager());
                m4bb.setPosition(60,  tin_y + 150+ 170);
                m4bb.setColor(Color.GREEN);
                attachChild(m4bb);
                Sprite ob3 = new Sprite(0, 0, activity.TextureRegion_med3, activity.getVertexBufferObjectManager());
                ob3.setWidth(100);
                ob3.setHeight(175);
                ob3.setPosition(tin.getX() + 20, tin.getY() + 30);
                attachChild(ob3);
                break;
            // Level 4: same texts, TextureRegion_med4.
            case 4:
                String ms2bc = "You win a medal";
                String ms3bc = "Unlock the next Level";
                String ms4bc = "LUCK !!!!!";
                Text m1bc = new Text(0, 0, activity.presenta, "Congratulations", activity.getVertexBufferObjectManager());
                m1bc.setPosition(160,  tin_y + 30);
                m1bc.setColor(Color.RED);
                attachChild(m1bc);

                Text m2bc = new Text(0, 0, activity.presenta, ms2bc, activity.getVertexBufferObjectManager());
                m2bc.setPosition(60,  tin_y + 50+ 170);
                m2bc.setColor(Color.GREEN);
                attachChild(m2bc);
                Text m3bc = new Text(0, 0, activity.presenta, ms3bc, activity.getVertexBufferObjectManager());
                m3bc.setPosition(60,  tin_y + 100+ 170);
                m3bc.setColor(Color.GREEN);
                attachChild(m3bc);
                Text m4bc = new Text(0, 0, activity.presenta, ms4bc, activity.getVertexBufferObjectManager());
                m4bc.setPosition(60,  tin_y + 150+ 170);
                m4bc.setColor(Color.GREEN);
                attachChild(m4bc);
                Sprite ob4 = new Sprite(0, 0, activity.TextureRegion_med4, activity.getVertexBufferObjectManager());
                ob4.setWidth(100);
                ob4.setHeight(175);
                ob4.setPosition(tin.getX() + 20, tin.getY() + 30);
                attachChild(ob4);
                break;
            // Level 5: same texts, TextureRegion_med5.
            case 5:
                String ms2bd = "You win a medal";
                String ms3bd = "Unlock the next Level";
                String ms4bd = "LUCK !!!!!";
                Text m1bd = new Text(0, 0, activity.presenta, "Congratulations", activity.getVertexBufferObjectManager());
                m1bd.setPosition(160,  tin_y + 30);
                m1bd.setColor(Color.RED);
                attachChild(m1bd);

                Text m2bd = new Text(0, 0, activity.presenta, ms2bd, activity.getVertexBufferObjectManager());
                m2bd.setPosition(60,  tin_y + 50+ 170);
                m2bd.setColor(Color.GREEN);
                attachChild(m2bd);
                Text m3bd = new Text(0, 0, activity.presenta, ms3bd, activity.getVertexBufferObjectManager());
                m3bd.setPosition(60,  tin_y + 100+ 170);
                m3bd.setColor(Color.GREEN);
                attachChild(m3bd);
                Text m4bd = new Text(0, 0, activity.presenta, ms4bd, activity.getVertexBufferObjectManager());
                m4bd.setPosition(60,  tin_y + 150+ 170);
                m4bd.setColor(Color.GREEN);
                attachChild(m4bd);
                Sprite ob5 = new Sprite(0, 0, activity.TextureRegion_med5, activity.getVertexBufferObjectManager());
                ob5.setWidth(100);
                ob5.setHeight(175);
                ob5.setPosition(tin.getX() + 20, tin.getY() + 30);
                attachChild(ob5);
                break;
            // Level 6: same texts, TextureRegion_med6.
            case 6:
                String ms2be = "You win a medal";
                String ms3be = "Unlock the next Level";
                String ms4be = "LUCK !!!!!";
                Text m1be = new Text(0, 0, activity.presenta, "Congratulations", activity.getVertexBufferObjectManager());
                m1be.setPosition(160,  tin_y + 30);
                m1be.setColor(Color.RED);
                attachChild(m1be);

                Text m2be = new Text(0, 0, activity.presenta, ms2be, activity.getVertexBufferObjectManager());
                m2be.setPosition(60,  tin_y + 50+ 170);
                m2be.setColor(Color.GREEN);
                attachChild(m2be);
                Text m3be = new Text(0, 0, activity.presenta, ms3be, activity.getVertexBufferObjectManager());
                m3be.setPosition(60,  tin_y + 100+ 170);
                m3be.setColor(Color.GREEN);
                attachChild(m3be);
                Text m4be = new Text(0, 0, activity.presenta, ms4be, activity.getVertexBufferObjectManager());
                m4be.setPosition(60,  tin_y + 150+ 170);
                m4be.setColor(Color.GREEN);
                attachChild(m4be);
                Sprite ob6 = new Sprite(0, 0, activity.TextureRegion_med6, activity.getVertexBufferObjectManager());
                ob6.setWidth(100);
                ob6.setHeight(175);
                ob6.setPosition(tin.getX() + 20, tin.getY() + 30);
                attachChild(ob6);
                break;
            // Level 7: same texts, TextureRegion_med7.
            case 7:
                String ms2bf = "You win a medal";
                String ms3bf = "Unlock the next Level";
                String ms4bf = "LUCK !!!!!";
                Text m1bf = new Text(0, 0, activity.presenta, "Congratulations", activity.getVertexBufferObjectManager());
                m1bf.setPosition(160,  tin_y + 30);
                m1bf.setColor(Color.RED);
                attachChild(m1bf);

                Text m2bf = new Text(0, 0, activity.presenta, ms2bf, activity.getVertexBufferObjectManager());
                m2bf.setPosition(60,  tin_y + 50+ 170);
                m2bf.setColor(Color.GREEN);
                attachChild(m2bf);
                Text m3bf = new Text(0, 0, activity.presenta, ms3bf, activity.getVertexBufferObjectManager());
                m3bf.setPosition(60,  tin_y + 100+ 170);
                m3bf.setColor(Color.GREEN);
                attachChild(m3bf);
                Text m4bf = new Text(0, 0, activity.presenta, ms4bf, activity.getVertexBufferObjectManager());
                m4bf.setPosition(60,  tin_y + 150+ 170);
                m4bf.setColor(Color.GREEN);
                attachChild(m4bf);
                Sprite ob7 = new Sprite(0, 0, activity.TextureRegion_med7, activity.getVertexBufferObjectManager());
                ob7.setWidth(100);
                ob7.setHeight(175);
                ob7.setPosition(tin.getX() + 20, tin.getY() + 30);
                attachChild(ob7);
                break;
            default:
                // Any other level still shows the texts, but no medal
                String ms2bg = "You win a medal";
                String ms3bg = "Unlock the next Level";
                String ms4bg = "LUCK !!!!!";
                // Reached for lv 0, negative values and anything above 8. The layout matches
                // levels 1 to 7 exactly, so the texts alone cannot reveal which case ran.
                Text m1bg = new Text(0, 0, activity.presenta, "Congratulations", activity.getVertexBufferObjectManager());
                m1bg.setPosition(160,  tin_y + 30);
                m1bg.setColor(Color.RED);
                attachChild(m1bg);

                Text m2bg = new Text(0, 0, activity.presenta, ms2bg, activity.getVertexBufferObjectManager());
                m2bg.setPosition(60,  tin_y + 50+ 170);
                m2bg.setColor(Color.GREEN);
                attachChild(m2bg);
                Text m3bg = new Text(0, 0, activity.presenta, ms3bg, activity.getVertexBufferObjectManager());
                m3bg.setPosition(60,  tin_y + 100+ 170);
                m3bg.setColor(Color.GREEN);
                attachChild(m3bg);
                Text m4bg = new Text(0, 0, activity.presenta, ms4bg, activity.getVertexBufferObjectManager());
                m4bg.setPosition(60,  tin_y + 150+ 170);
                m4bg.setColor(Color.GREEN);
                attachChild(m4bg);
                break;

        }

    }
}
