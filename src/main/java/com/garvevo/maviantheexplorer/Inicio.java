/*
 * Builds the level-select main menu: background art, a row of eight medal slots, a two-column grid
 * of eight level buttons, and quit and store buttons, then reads each level's unlock flag from
 * myDatabase to choose which medals and which of two overlay icons are visible. The constructor
 * does all of the building and reads every texture region from the shared BaseActivity, so that
 * instance must already be set up. Touches on menu items arrive in onMenuItemClicked, which checks
 * the same unlock flags again before pausing the menu music m1 and handing a new M2_transition to
 * the activity, or before leaving the app. son plays a sound effect only when Space.soundx is 0.
 */
package com.garvevo.maviantheexplorer;

import android.content.Intent;
import android.net.Uri;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.Sprite;

//------------------------------------------------------------------
//Main Menu Game
//------------------------------------------------------------------
public class Inicio extends MenuScene implements MenuScene.IOnMenuItemClickListener {

    public int ptos;

    /**
     * Publisher search address used by the logo button; it goes into an ACTION_VIEW intent in
     * onMenuItemClicked.
     */
    final static public String URL_MARKET_MAURO = "market://search?q=pub:Sample+Studio";
    // MENU VARIABLES
    final int MENU_1 = 0;
    /**
     * With MENU_1 above, IDs 0 to 7 stand for levels 1 to 8 in onMenuItemClicked; every ID must
     * stay distinct because the click switch dispatches on getID().
     */
    final int MENU_2 = 1;
    final int MENU_3 = 2;
    final int MENU_4 = 3;
    final int MENU_5 = 4;
    final int MENU_6 = 5;
    final int MENU_7 = 6;
    final int MENU_8 = 7;
    final int MENU_QUIT = 8;
    final int MENU_DOWN = 9; //OPEN THIS GAME IN THE MARKET
    final int MENU_LOGO = 10; //DOWNLOAD MORE GAMES
    /**
     * Static handle that each new Inicio replaces in its constructor; the quit item closes it.
     */
    public static myDatabase myDB;

    public int act_level;
    /**
     * Field initializers run after the super(...) call, so this field is not yet set while the
     * superclass constructor runs.
     */
    BaseActivity activity = BaseActivity.getSharedInstance();

    public Inicio() {

        // The camera is read straight from the shared instance because the activity field is still
        // null at this point.
        super(BaseActivity.getSharedInstance().mBoundChaseCamera);
        // Opens a new database helper on every construction of the menu, assigned to the static
        // field.
        Inicio.myDB = new myDatabase(activity);

        // A black fill shows wherever the sprites below do not cover the camera.
        this.setBackground(new Background(0, 0, 0));
        this.setBackgroundEnabled(true);

        final Sprite background = new Sprite(0, 0, activity.TextureRegionini,
                activity.getVertexBufferObjectManager());
        background.setWidth(BaseActivity.CAMERA_WIDTH);
        // Width follows the camera, but the height is a fixed 698 rather than scaled from the
        // camera size.
        background.setHeight(698);
        background.setVisible(true);
        this.attachChild(background);

        // Title
        final Sprite title = new Sprite(0, 0, activity.t_Texture_5,
                activity.getVertexBufferObjectManager());
        title.setWidth(200);
        title.setHeight(60);
        // CAMERA_WIDTH / 2 is integer division; with a 480-wide camera the 200-wide title starts
        // at x = 240 - 100 = 140.
        title.setPosition(((BaseActivity.CAMERA_WIDTH / 2) - (title.getWidth() / 2)), 0);
        title.setVisible(true);
        this.attachChild(title);

        // Medal row layout: eight 50-wide slots with 10-px gaps form a 60-px step, 470 px in all,
        // starting 240 left of centre. With a 480 camera, posini = 0 and the slots sit at x = 0,
        // 60, ..., 420, ending at 470, all at y = 600.
        int coodx = BaseActivity.CAMERA_WIDTH / 2;
        int coody = 600;
        int w = 50;
        int h = 87;
        int centro = 10;
        int posini = coodx - 240;

        // The bmed sprites form the always-visible base row; the med sprites attached after them
        // go on top and stay hidden until their level is unlocked.
        final Sprite bmed1 = new Sprite(0, 0, activity.TextureRegion_bmed1,
                activity.getVertexBufferObjectManager());
        bmed1.setWidth(w);
        bmed1.setHeight(h);
        bmed1.setPosition(posini, coody);
        this.attachChild(bmed1);

        final Sprite bmed2 = new Sprite(0, 0, activity.TextureRegion_bmed2,
                activity.getVertexBufferObjectManager());
        bmed2.setWidth(w);
        bmed2.setHeight(h);
        // Each slot is placed from the previous one's x plus width plus gap, so changing w or
        // centro moves the whole row.
        bmed2.setPosition(bmed1.getX() + bmed1.getWidth() + centro, coody);
        this.attachChild(bmed2);

        final Sprite bmed3 = new Sprite(0, 0, activity.TextureRegion_bmed3,
                activity.getVertexBufferObjectManager());
        bmed3.setWidth(w);
        bmed3.setHeight(h);
        bmed3.setPosition(bmed2.getX() + bmed2.getWidth() + centro, coody);
        this.attachChild(bmed3);

        final Sprite bmed4 = new Sprite(0, 0, activity.TextureRegion_bmed4,
                activity.getVertexBufferObjectManager());
        bmed4.setWidth(w);
        bmed4.setHeight(h);
        bmed4.setPosition(bmed3.getX() + bmed3.getWidth() + centro, coody);
        this.attachChild(bmed4);

        final Sprite bmed5 = new Sprite(0, 0, activity.TextureRegion_bmed5,
                activity.getVertexBufferObjectManager());
        bmed5.setWidth(w);
        bmed5.setHeight(h);
        bmed5.setPosition(bmed4.getX() + bmed4.getWidth() + centro, coody);
        this.attachChild(bmed5);

        final Sprite bmed6 = new Sprite(0, 0, activity.TextureRegion_bmed6,
                activity.getVertexBufferObjectManager());
        bmed6.setWidth(w);
        bmed6.setHeight(h);
        bmed6.setPosition(bmed5.getX() + bmed5.getWidth() + centro, coody);
        this.attachChild(bmed6);

        final Sprite bmed7 = new Sprite(0, 0, activity.TextureRegion_bmed7,
                activity.getVertexBufferObjectManager());
        bmed7.setWidth(w);
        bmed7.setHeight(h);
        bmed7.setPosition(bmed6.getX() + bmed6.getWidth() + centro, coody);
        this.attachChild(bmed7);

        final Sprite bmed8 = new Sprite(0, 0, activity.TextureRegion_bmed8,
                activity.getVertexBufferObjectManager());
        bmed8.setWidth(w);
        bmed8.setHeight(h);
        bmed8.setPosition(bmed7.getX() + bmed7.getWidth() + centro, coody);
        this.attachChild(bmed8);

        // med1 shares bmed1's spot and is revealed only when level 2 is unlocked, so medal n shows
        // once level n+1 opens.
        final Sprite med1 = new Sprite(0, 0, activity.TextureRegion_med1,
                activity.getVertexBufferObjectManager());
        med1.setWidth(w);
        med1.setHeight(h);
        med1.setPosition(posini, coody);
        med1.setVisible(false);
        this.attachChild(med1);

        final Sprite med2 = new Sprite(0, 0, activity.TextureRegion_med2,
                activity.getVertexBufferObjectManager());
        med2.setWidth(w);
        med2.setHeight(h);
        med2.setPosition(med1.getX() + med1.getWidth() + centro, coody);
        med2.setVisible(false);
        this.attachChild(med2);

        final Sprite med3 = new Sprite(0, 0, activity.TextureRegion_med3,
                activity.getVertexBufferObjectManager());
        med3.setWidth(w);
        med3.setHeight(h);
        med3.setPosition(med2.getX() + med2.getWidth() + centro, coody);
        med3.setVisible(false);
        this.attachChild(med3);

        final Sprite med4 = new Sprite(0, 0, activity.TextureRegion_med4,
                activity.getVertexBufferObjectManager());
        med4.setWidth(w);
        med4.setHeight(h);
        // Built from bmed3's x plus med3's width; because med3 sits exactly on bmed3 and every
        // width is w, this gives the same x as bmed4.
        med4.setPosition(bmed3.getX() + med3.getWidth() + centro, coody);
        med4.setVisible(false);
        this.attachChild(med4);

        final Sprite med5 = new Sprite(0, 0, activity.TextureRegion_med5,
                activity.getVertexBufferObjectManager());
        med5.setWidth(w);
        med5.setHeight(h);
        med5.setPosition(med4.getX() + med4.getWidth() + centro, coody);
        med5.setVisible(false);
        this.attachChild(med5);

        final Sprite med6 = new Sprite(0, 0, activity.TextureRegion_med6,
                activity.getVertexBufferObjectManager());
        med6.setWidth(w);
        med6.setHeight(h);
        med6.setPosition(med5.getX() + med5.getWidth() + centro, coody);
        med6.setVisible(false);
        this.attachChild(med6);

        final Sprite med7 = new Sprite(0, 0, activity.TextureRegion_med7,
                activity.getVertexBufferObjectManager());
        med7.setWidth(w);
        med7.setHeight(h);
        med7.setPosition(med6.getX() + med6.getWidth() + centro, coody);
        med7.setVisible(false);
        this.attachChild(med7);

        final Sprite med8 = new Sprite(0, 0, activity.TextureRegion_med8,
                activity.getVertexBufferObjectManager());
        med8.setWidth(w);
        med8.setHeight(h);
        // Same pattern as med4: bmed7's x plus one step lands exactly on bmed8.
        med8.setPosition(bmed7.getX() + med7.getWidth() + centro, coody);
        med8.setVisible(false);
        this.attachChild(med8);

        final Sprite background2 = new Sprite(0, 0, activity.TextureRegionini2,
                activity.getVertexBufferObjectManager());
        background2.setWidth(BaseActivity.CAMERA_WIDTH);
        background2.setHeight(110);
        // Worked example: 87 + 600 + 3 = 690, three pixels below the medal row's bottom edge at
        // 687.
        background2.setPosition(0, h + coody + 3);
        background2.setVisible(true);
        this.attachChild(background2);

        // Menu Items
        final IMenuItem N1MenuItem = new SpriteMenuItem(MENU_1, activity.Texturen1_m,
                activity.getVertexBufferObjectManager());
        // Each SpriteMenuItem carries its MENU_ constant as the ID that getID() returns in the
        // click handler.
        final IMenuItem N2MenuItem = new SpriteMenuItem(MENU_2, activity.Texturen2_m,
                activity.getVertexBufferObjectManager());
        final IMenuItem N3MenuItem = new SpriteMenuItem(MENU_3, activity.Texturen3_m,
                activity.getVertexBufferObjectManager());
        final IMenuItem N4MenuItem = new SpriteMenuItem(MENU_4, activity.Texturen4_m,
                activity.getVertexBufferObjectManager());
        final IMenuItem N5MenuItem = new SpriteMenuItem(MENU_5, activity.Texturen5_m,
                activity.getVertexBufferObjectManager());
        final IMenuItem N6MenuItem = new SpriteMenuItem(MENU_6, activity.Texturen6_m,
                activity.getVertexBufferObjectManager());
        final IMenuItem N7MenuItem = new SpriteMenuItem(MENU_7, activity.Texturen7_m,
                activity.getVertexBufferObjectManager());
        final IMenuItem N8MenuItem = new SpriteMenuItem(MENU_8, activity.Texturen8_m,
                activity.getVertexBufferObjectManager());
        final IMenuItem QuitMenuItem = new SpriteMenuItem(MENU_QUIT, activity.mMenuQuitTextureRegion,
                activity.getVertexBufferObjectManager());
        final IMenuItem DownMenuItem = new SpriteMenuItem(MENU_DOWN,
                activity.mdownloadTextureRegion, activity.getVertexBufferObjectManager());

        final IMenuItem LogoMenuItem = new SpriteMenuItem(MENU_LOGO,
                activity.logo_Texture_5, activity.getVertexBufferObjectManager());

        // The level buttons are resized before being positioned because the positions below read
        // getWidth() and getHeight().
        int wt = 160;
        int ht = 120;
        N1MenuItem.setWidth(wt);
        N1MenuItem.setHeight(ht);
        N2MenuItem.setWidth(wt);
        N2MenuItem.setHeight(ht);
        N3MenuItem.setWidth(wt);
        N3MenuItem.setHeight(ht);
        N4MenuItem.setWidth(wt);
        N4MenuItem.setHeight(ht);
        N5MenuItem.setWidth(wt);
        N5MenuItem.setHeight(ht);
        N6MenuItem.setWidth(wt);
        N6MenuItem.setHeight(ht);
        N7MenuItem.setWidth(wt);
        N7MenuItem.setHeight(ht);
        N8MenuItem.setWidth(wt);
        N8MenuItem.setHeight(ht);
        // addMenuItem makes these items clickable parts of this MenuScene, so their touches reach
        // the listener set further down.
        this.addMenuItem(N1MenuItem);
        this.addMenuItem(N2MenuItem);
        this.addMenuItem(N3MenuItem);
        this.addMenuItem(N4MenuItem);
        this.addMenuItem(N5MenuItem);
        this.addMenuItem(N6MenuItem);
        this.addMenuItem(N7MenuItem);
        this.addMenuItem(N8MenuItem);


        // yfirst is the top row's y, sep is one button height (120) and sep2 is the 15-px gap used
        // both between rows and on each side of the centre line.
        float yfirst = 50;
        float sep = N1MenuItem.getHeight();
        float sep2 = 15;

        // The division happens on ints before widening to float, so an odd camera width drops the
        // half pixel.
        float sep3 = BaseActivity.CAMERA_WIDTH / 2;

        // Left column ends 15 px left of centre, right column starts 15 px right of it. With a 480
        // camera: left x = 240 - 160 - 15 = 65, right x = 255, row ys 50, 185, 320, 455.
        N1MenuItem.setPosition((sep3 - N1MenuItem.getWidth()) - sep2, yfirst);
        N2MenuItem.setPosition(sep3 + sep2, yfirst);
        // Each row's y comes from the row above (N1, then N4, then N6); items in the same row
        // share a y, so either item of the row above gives the same value.
        N3MenuItem.setPosition((sep3 - N1MenuItem.getWidth()) - sep2, N1MenuItem.getY() + sep + sep2);
        N4MenuItem.setPosition(sep3 + sep2, N1MenuItem.getY() + sep + sep2);
        N5MenuItem.setPosition((sep3 - N1MenuItem.getWidth()) - sep2, N4MenuItem.getY() + sep + sep2);
        N6MenuItem.setPosition(sep3 + sep2, N4MenuItem.getY() + sep + sep2);
        N7MenuItem.setPosition((sep3 - N1MenuItem.getWidth()) - sep2, N6MenuItem.getY() + sep + sep2);
        N8MenuItem.setPosition(sep3 + sep2, N6MenuItem.getY() + sep + sep2);


        LogoMenuItem.setWidth(40);
        LogoMenuItem.setHeight(53);
        // The logo is 40x53 and pinned 3 px from the right edge and 1 px from the top.
        LogoMenuItem.setPosition(BaseActivity.CAMERA_WIDTH - LogoMenuItem.getWidth() - 3, 1);


        // The quit item keeps its texture's own size because it is never resized; it is centred
        // and raised 5 px above background2's top, giving y = 685 in the numbers above.
        QuitMenuItem.setPosition((BaseActivity.CAMERA_WIDTH / 2) - (QuitMenuItem.getWidth() / 2),
                background2.getY() - 5);

        // The download item sits in the top-left corner at 100x50, left of the centred title in
        // the 480 example (title starts at 140).
        DownMenuItem.setPosition(0, 0);
        DownMenuItem.setWidth(100);
        DownMenuItem.setHeight(50);


        this.addMenuItem(QuitMenuItem);
        this.addMenuItem(DownMenuItem);
        this.addMenuItem(LogoMenuItem);

        // Registers this scene itself as the listener, so every one of the eleven items is handled
        // by onMenuItemClicked.
        this.setOnMenuItemClickListener(this);

        // The overlay icons are 30x42, and tam_cand2 pulls their top-left corner 15 px inside a
        // button's bottom-right corner. For N2 at (255, 50): (255 + 160 - 15, 50 + 120 - 15) =
        // (400, 155), so the icon sticks out 15 px right and 27 px down.
        int tam_cand2 = 15;
        int distx = 30;
        int disty = 42;

        // Levels 2 to 8 each get a cl/cu pair stacked on the same spot, both hidden at first; the
        // unlock checks below make exactly one of each pair visible. The level 1 button has no
        // pair.
        final Sprite cl2 = new Sprite(0, 0, activity.c1_Texture_5,
                activity.getVertexBufferObjectManager());
        cl2.setWidth(distx);
        cl2.setHeight(disty);
        cl2.setPosition((N2MenuItem.getX() + N2MenuItem.getWidth())
                - tam_cand2, (N2MenuItem.getY() + N2MenuItem.getHeight())
                - tam_cand2);
        cl2.setVisible(false);
        this.attachChild(cl2);

        final Sprite cu2 = new Sprite(0, 0, activity.c2_Texture_5,
                activity.getVertexBufferObjectManager());
        cu2.setWidth(distx);
        cu2.setHeight(disty);
        cu2.setPosition((N2MenuItem.getX() + N2MenuItem.getWidth())
                - tam_cand2, (N2MenuItem.getY() + N2MenuItem.getHeight())
                - tam_cand2);
        cu2.setVisible(false);
        this.attachChild(cu2);

        final Sprite cl3 = new Sprite(0, 0, activity.c1_Texture_5,
                activity.getVertexBufferObjectManager());
        cl3.setWidth(distx);
        cl3.setHeight(disty);
        cl3.setPosition((N3MenuItem.getX() + N3MenuItem.getWidth())
                - tam_cand2, (N3MenuItem.getY() + N3MenuItem.getHeight())
                - tam_cand2);
        cl3.setVisible(false);
        this.attachChild(cl3);

        final Sprite cu3 = new Sprite(0, 0, activity.c2_Texture_5,
                activity.getVertexBufferObjectManager());
        cu3.setWidth(distx);
        cu3.setHeight(disty);
        cu3.setPosition((N3MenuItem.getX() + N3MenuItem.getWidth())
                - tam_cand2, (N3MenuItem.getY() + N3MenuItem.getHeight())
                - tam_cand2);
        cu3.setVisible(false);
        this.attachChild(cu3);

        final Sprite cl4 = new Sprite(0, 0, activity.c1_Texture_5,
                activity.getVertexBufferObjectManager());
        cl4.setWidth(distx);
        cl4.setHeight(disty);
        cl4.setPosition((N4MenuItem.getX() + N4MenuItem.getWidth())
                - tam_cand2, (N4MenuItem.getY() + N4MenuItem.getHeight())
                - tam_cand2);
        cl4.setVisible(false);
        this.attachChild(cl4);

        final Sprite cu4 = new Sprite(0, 0, activity.c2_Texture_5,
                activity.getVertexBufferObjectManager());
        cu4.setWidth(distx);
        cu4.setHeight(disty);
        cu4.setPosition((N4MenuItem.getX() + N4MenuItem.getWidth())
                - tam_cand2, (N4MenuItem.getY() + N4MenuItem.getHeight())
                - tam_cand2);
        cu4.setVisible(false);
        this.attachChild(cu4);

        final Sprite cl5 = new Sprite(0, 0, activity.c1_Texture_5,
                activity.getVertexBufferObjectManager());
        cl5.setWidth(distx);
        cl5.setHeight(disty);
        cl5.setPosition((N5MenuItem.getX() + N5MenuItem.getWidth())
                - tam_cand2, (N5MenuItem.getY() + N5MenuItem.getHeight())
                - tam_cand2);
        cl5.setVisible(false);
        this.attachChild(cl5);

        final Sprite cu5 = new Sprite(0, 0, activity.c2_Texture_5,
                activity.getVertexBufferObjectManager());
        cu5.setWidth(distx);
        cu5.setHeight(disty);
        cu5.setPosition((N5MenuItem.getX() + N5MenuItem.getWidth())
                - tam_cand2, (N5MenuItem.getY() + N5MenuItem.getHeight())
                - tam_cand2);
        cu5.setVisible(false);
        this.attachChild(cu5);

        final Sprite cl6 = new Sprite(0, 0, activity.c1_Texture_5,
                activity.getVertexBufferObjectManager());
        cl6.setWidth(distx);
        cl6.setHeight(disty);
        cl6.setPosition((N6MenuItem.getX() + N6MenuItem.getWidth())
                - tam_cand2, (N6MenuItem.getY() + N6MenuItem.getHeight())
                - tam_cand2);
        cl6.setVisible(false);
        this.attachChild(cl6);

        final Sprite cu6 = new Sprite(0, 0, activity.c2_Texture_5,
                activity.getVertexBufferObjectManager());
        cu6.setWidth(distx);
        cu6.setHeight(disty);
        cu6.setPosition((N6MenuItem.getX() + N6MenuItem.getWidth())
                - tam_cand2, (N6MenuItem.getY() + N6MenuItem.getHeight())
                - tam_cand2);
        cu6.setVisible(false);
        this.attachChild(cu6);

        final Sprite cl7 = new Sprite(0, 0, activity.c1_Texture_5,
                activity.getVertexBufferObjectManager());
        cl7.setWidth(distx);
        cl7.setHeight(disty);
        cl7.setPosition((N7MenuItem.getX() + N7MenuItem.getWidth())
                - tam_cand2, (N7MenuItem.getY() + N7MenuItem.getHeight())
                - tam_cand2);
        cl7.setVisible(false);
        this.attachChild(cl7);

        final Sprite cu7 = new Sprite(0, 0, activity.c2_Texture_5,
                activity.getVertexBufferObjectManager());
        cu7.setWidth(distx);
        cu7.setHeight(disty);
        cu7.setPosition((N7MenuItem.getX() + N7MenuItem.getWidth())
                - tam_cand2, (N7MenuItem.getY() + N7MenuItem.getHeight())
                - tam_cand2);
        cu7.setVisible(false);
        this.attachChild(cu7);
        final Sprite cl8 = new Sprite(0, 0, activity.c1_Texture_5,
                activity.getVertexBufferObjectManager());
        cl8.setWidth(distx);
        cl8.setHeight(disty);
        cl8.setPosition((N8MenuItem.getX() + N8MenuItem.getWidth())
                - tam_cand2, (N8MenuItem.getY() + N8MenuItem.getHeight())
                - tam_cand2);
        cl8.setVisible(false);
        this.attachChild(cl8);

        final Sprite cu8 = new Sprite(0, 0, activity.c2_Texture_5,
                activity.getVertexBufferObjectManager());
        cu8.setWidth(distx);
        cu8.setHeight(disty);
        cu8.setPosition((N8MenuItem.getX() + N8MenuItem.getWidth())
                - tam_cand2, (N8MenuItem.getY() + N8MenuItem.getHeight())
                - tam_cand2);
        cu8.setVisible(false);
        this.attachChild(cu8);

        // Shared pattern for levels 2 to 8: a level counts as unlocked only when isLevelUnLocked
        // returns the string "true". Then the previous medal and the cu icon show; otherwise only
        // the cl icon shows.
        if (myDB.isLevelUnLocked(2).equals("true")) {
            med1.setVisible(true);
            cl2.setVisible(false);
            cu2.setVisible(true);
        } else {
            cl2.setVisible(true);
            cu2.setVisible(false);
        }
        if (myDB.isLevelUnLocked(3).equals("true")) {
            med2.setVisible(true);
            cl3.setVisible(false);
            cu3.setVisible(true);
        } else {
            cl3.setVisible(true);
            cu3.setVisible(false);
        }

        if (myDB.isLevelUnLocked(4).equals("true")) {
            med3.setVisible(true);
            cl4.setVisible(false);
            cu4.setVisible(true);
        } else {
            cl4.setVisible(true);
            cu4.setVisible(false);
        }

        if (myDB.isLevelUnLocked(5).equals("true")) {
            med4.setVisible(true);
            cl5.setVisible(false);
            cu5.setVisible(true);
        } else {
            cl5.setVisible(true);
            cu5.setVisible(false);
        }

        if (myDB.isLevelUnLocked(6).equals("true")) {
            med5.setVisible(true);
            cl6.setVisible(false);
            cu6.setVisible(true);
        } else {
            cl6.setVisible(true);
            cu6.setVisible(false);
        }

        if (myDB.isLevelUnLocked(7).equals("true")) {
            med6.setVisible(true);
            cl7.setVisible(false);
            cu7.setVisible(true);
        } else {
            cl7.setVisible(true);
            cu7.setVisible(false);
        }
        if (myDB.isLevelUnLocked(8).equals("true")) {
            med7.setVisible(true);
            cl8.setVisible(false);
            cu8.setVisible(true);
        } else {
            cl8.setVisible(true);
            cu8.setVisible(false);
        }

        // Level 9 has no button or overlay here; its flag only reveals the last medal.
        if (myDB.isLevelUnLocked(9).equals("true")) {
            med8.setVisible(true);
        }

        // Starts the menu music only when it is not already playing, leaving a running track
        // alone.
        if (activity.m1.isPlaying() == false) {
            activity.m1.play();
        }
    }

    /**
     * Plays s only when Space.soundx is 0; any other value keeps the effect silent.
     */
    public void son(Sound s) {

        if (Space.soundx == 0) {
            s.play();
        }

    }

    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
                                     float pMenuItemLocalX, float pMenuItemLocalY) {

        // Dispatches on the MENU_ ID given to each item at creation.
        switch (pMenuItem.getID()) {
            // Level 1 is always playable and is never checked against the database.
            case MENU_1:
                activity.m1.pause();
                activity.setCurrentScene(new M2_transition(1));
                return true;

            case MENU_2:
                // Reads the unlock flag again at click time instead of trusting the overlay state.
                // A locked level only prints a console line, and the click is still reported as
                // handled, so the menu stays on screen.
                if (myDB.isLevelUnLocked(2).equals("true")) {
                    activity.m1.pause();
                    activity.setCurrentScene(new M2_transition(2));
                } else
                    System.out.println("NO SE PUEDE JUGAR");
                return true;
            case MENU_3:
                if (myDB.isLevelUnLocked(3).equals("true")) {
                    activity.m1.pause();
                    activity.setCurrentScene(new M2_transition(3));

                } else
                    System.out.println("NO SE PUEDE JUGAR");
                return true;
            case MENU_4:
                if (myDB.isLevelUnLocked(4).equals("true")) {
                    activity.m1.pause();
                    activity.setCurrentScene(new M2_transition(4));

                } else
                    System.out.println("NO SE PUEDE JUGAR");
                return true;
            case MENU_5:
                // Same gate as the levels before it: the music pauses only when the scene really
                // changes.
                if (myDB.isLevelUnLocked(5).equals("true")) {
                    activity.m1.pause();
                    activity.setCurrentScene(new M2_transition(5));

                } else
                    System.out.println("NO SE PUEDE JUGAR");

                return true;
            case MENU_6:
                if (myDB.isLevelUnLocked(6).equals("true")) {
                    activity.m1.pause();
                    activity.setCurrentScene(new M2_transition(6));

                } else
                    System.out.println("NO SE PUEDE JUGAR");
                return true;
            case MENU_7:
                if (myDB.isLevelUnLocked(7).equals("true")) {
                    activity.m1.pause();
                    activity.setCurrentScene(new M2_transition(7));
                } else
                    System.out.println("NO SE PUEDE JUGAR");
                return true;
            case MENU_8:
                if (myDB.isLevelUnLocked(8).equals("true")) {
                    activity.m1.pause();
                    activity.setCurrentScene(new M2_transition(8));
                } else
                    System.out.println("NO SE PUEDE JUGAR");

                return true;

            // Pauses the music, then closes the static database handle before finishing the
            // activity. That handle stays closed until another Inicio is constructed.
            case MENU_QUIT:
                activity.m1.pause();
                myDB.close();
                activity.finish();


                return true;

            case MENU_LOGO:

                // Music is paused before an ACTION_VIEW intent opens the publisher search in
                // another app.
                activity.m1.pause();
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setData(Uri.parse(URL_MARKET_MAURO));
                activity.startActivity(marketIntent);
                // the click is not reported as handled
                return false;

            case MENU_DOWN:

                activity.m1.pause();
                // Opens the details page for this app's own package name, after pausing the menu
                // music.
                Uri address = Uri.parse("market://details?id=com.garvevo.maviantheexplorer");
                Intent openlink = new Intent(Intent.ACTION_VIEW, address);
                activity.startActivity(openlink);
                return true;

            // An ID outside the eleven defined here is left unhandled.
            default:
                return false;
        }
    }
}
