/*
 * Builds a static end-of-stage results screen and sends the player to an Inicio scene after a
 * touch. The constructor does all the work: it starts activity.m2 through the sound-gated helper,
 * draws a centred header image and a bilingual "touch to return" line, and then, chosen by LEVEL,
 * lays out a title, three icons, three green counts (d1..d3) and three red " / total" strings
 * (tot1..tot3). The only later behaviour is in onSceneTouchEvent, which waits 0.6 seconds, pausing
 * activity.m2 when the wait starts and swapping in a new Inicio scene when it ends. The layout is
 * held in shared state: the BaseActivity singleton supplies fonts, textures and the music, and
 * tin_y anchors every vertical position.
 */
package com.garvevo.maviantheexplorer;

import org.andengine.audio.music.Music;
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

/**
 * Acts as its own scene touch listener, so touch handling and layout share the same activity
 * reference and LEVEL value.
 */
public class M2_transition_finish extends Scene implements IOnSceneTouchListener {

	/**
	 * Set once from the constructor's ST argument; the switch below uses it to pick which three
	 * icon textures the rows show.
	 */
	public int LEVEL;
	/**
	 * Taken from BaseActivity.getSharedInstance() in the constructor; fonts, textures, the vertex
	 * buffer manager, the music and scene switching all come through this reference.
	 */
	BaseActivity activity;
	public float segundos;
	public int pt;
	/**
	 * Top edge of the header image and the base for every row offset below; changing it moves the
	 * whole achievements block, e.g. 50 puts the title at 80 and the rows near 150, 250 and 350.
	 */
	public int tin_y = 50;
	public Sprite txt_as1;

	/**
	 * Returns the value stored from ST; nothing in this class changes it after construction.
	 */
	public int Get_Level() {
		return this.LEVEL;
	}

	/**
	 * Plays the given sound only while Space.soundx equals 0; any other value leaves it silent.
	 */
	public void son(Sound S1) {
		if (Space.soundx == 0) {
			S1.play();
		}
	}

	/**
	 * Music counterpart of son with the same gate on Space.soundx, so the screen starts silent
	 * whenever that flag is not 0.
	 */
	public void mus(Music M1) {
		if (Space.soundx == 0) {
			M1.play();
		}
	}

	/**
	 * ST selects the layout branch; d1..d3 are the three numbers shown in green and tot1..tot3 the
	 * matching totals in red, paired by row (d1 with tot1 in the top row, and so on).
	 */
	public M2_transition_finish(int ST, int d1, int d2, int d3, int tot1,
		int tot2, int tot3) {
		this.LEVEL = ST;
		// Components 0, 0, 0 give a black background, the backdrop for the white message and the
		// red and green figures.
		this.setBackground(new Background(0.00f, 0.00f, 0.00f));
		// Must be assigned before mus and the Sprite and Text constructors, which all read from
		// it.
		activity = BaseActivity.getSharedInstance();
		// Music starts as soon as the scene is built; the touch handler's modifier pauses the same
		// activity.m2 instance when leaving.
		mus(activity.m2);
		final Sprite tin = new Sprite(0, 0, activity.TextureRegion_tini,
				activity.getVertexBufferObjectManager());
		// Centres the image horizontally by subtracting half its width from half the camera width;
		// for example a 200-wide image on a 480-wide camera gives x = 240 - 100 = 140.
		tin.setPosition(BaseActivity.CAMERA_WIDTH / 2 - tin.getWidth() / 2,
				this.tin_y);
		this.attachChild(tin);
		// The two blank lines come from the doubled newline, which sets the English and Spanish
		// versions apart.
		final String msg = "(Touch the screen to Return/\n\nToca la pantalla para volver)";
		final Text mensaje_toca = new Text(0, 0, activity.mFlevel2, msg,
				activity.getVertexBufferObjectManager());
		mensaje_toca.setColor(Color.WHITE);
		// Scaling to 1.2 enlarges the drawn text without changing the set position.
		mensaje_toca.setScale(1.2f);
		// Placed 30 units below the header's bottom edge, so a taller header image pushes the
		// message down with it.
		mensaje_toca.setPosition(100, tin.getY() + tin.getHeight() + 30);
		this.attachChild(mensaje_toca);
		// Registers this scene as its own touch listener; without it onSceneTouchEvent is never
		// called and the player cannot leave.
		this.setOnSceneTouchListener(this);

		// Only values 1 to 8 have a branch; any other ST leaves just the header image and message
		// on screen, with no counts and no icons.
		switch (LEVEL) {

		// Stage 1 layout, shared by every branch: a red title, then three rows, each holding a
		// 40x40 icon at x = 100, a green count at x = 170 and a red " / total" at x = 200.
		case 1: {
			// String.valueOf turns each int into its decimal text, so a count of 0 shows as "0"
			// and a negative one keeps its minus sign.
			final String ms2 = String.valueOf(d1);
			final String ms3 = String.valueOf(d2);
			final String ms4 = String.valueOf(d3);
			final Text m1 = new Text(0, 0, activity.presenta, "Achievements",
					activity.getVertexBufferObjectManager());
			// With tin_y at 50 the title sits at (120, 80), between the header's top and the first
			// row.
			m1.setPosition(120, this.tin_y + 30);
			m1.setColor(Color.RED);
			this.attachChild(m1);
			final Text m2 = new Text(0, 0, activity.presenta, ms2,
					activity.getVertexBufferObjectManager());
			// Each count sits 10 below its icon's top (the + 10) to line up with the 40-high icon;
			// with tin_y at 50 the rows fall at y = 160, 260 and 360.
			m2.setPosition(170, this.tin_y + 100 + 10);
			m2.setColor(Color.GREEN);
			this.attachChild(m2);
			final Text m3 = new Text(0, 0, activity.presenta, ms3,
					activity.getVertexBufferObjectManager());
			m3.setPosition(170, this.tin_y + 200 + 10);
			m3.setColor(Color.GREEN);
			this.attachChild(m3);
			final Text m4 = new Text(0, 0, activity.presenta, ms4,
					activity.getVertexBufferObjectManager());
			m4.setPosition(170, this.tin_y + 300 + 10);
			m4.setColor(Color.GREEN);
			this.attachChild(m4);
			// Builds the red total text; for tot1 = 5 it is " / 5", and with a count of 2 at x =
			// 170 the top row reads "2 / 5".
			final String as1 = " / " + String.valueOf(tot1);
			final Text m5 = new Text(0, 0, activity.presenta, as1,
					activity.getVertexBufferObjectManager());
			m5.setPosition(200, this.tin_y + 100 + 10);
			m5.setColor(Color.RED);
			this.attachChild(m5);
			final String as2 = " / " + String.valueOf(tot2);
			final Text m6 = new Text(0, 0, activity.presenta, as2,
					activity.getVertexBufferObjectManager());
			m6.setPosition(200, this.tin_y + 200 + 10);
			m6.setColor(Color.RED);
			this.attachChild(m6);
			final String as3 = " / " + String.valueOf(tot3);
			final Text m7 = new Text(0, 0, activity.presenta, as3,
					activity.getVertexBufferObjectManager());
			m7.setPosition(200, this.tin_y + 300 + 10);
			m7.setColor(Color.RED);
			this.attachChild(m7);

			// The three icons for this stage are TextureRegion_o1, o2 and o3, one per row in that
			// order.
			final Sprite ob1 = new Sprite(0, 0, activity.TextureRegion_o1,
					activity.getVertexBufferObjectManager());
			// Width and height are forced to 40 whatever the texture's own size, so every row's
			// icon fills the same square.
			ob1.setWidth(40);
			ob1.setHeight(40);
			// Icons are at tin_y + 100, + 200 and + 300, i.e. y = 150, 250 and 350 with tin_y at
			// 50, each 10 above its row's text.
			ob1.setPosition(100, this.tin_y + 100);
			this.attachChild(ob1);

			final Sprite ob2 = new Sprite(0, 0, activity.TextureRegion_o2,
					activity.getVertexBufferObjectManager());
			ob2.setWidth(40);
			ob2.setHeight(40);
			ob2.setPosition(100, this.tin_y + 200);
			this.attachChild(ob2);

			final Sprite ob3 = new Sprite(0, 0, activity.TextureRegion_o3,
					activity.getVertexBufferObjectManager());
			ob3.setWidth(40);
			ob3.setHeight(40);
			ob3.setPosition(100, this.tin_y + 300);
			this.attachChild(ob3);

			// Each branch ends with break, so only the chosen stage's elements are attached.
			break;
		}

		// Stage 2 repeats the stage 1 layout and values and changes only the icons, which are
		// TextureRegion_o5, o6 and o7; across the branches the first icon index is 4 * (LEVEL - 1)
		// + 1, e.g. 5 for LEVEL 2.
		case 2: {
			final String ms2 = String.valueOf(d1);
			final String ms3 = String.valueOf(d2);
			final String ms4 = String.valueOf(d3);
			final Text m1 = new Text(0, 0, activity.presenta, "Achievements",
					activity.getVertexBufferObjectManager());
			m1.setPosition(120, this.tin_y + 30);
			m1.setColor(Color.RED);
			this.attachChild(m1);
			final Text m2 = new Text(0, 0, activity.presenta, ms2,
					activity.getVertexBufferObjectManager());
			// Same row math as stage 1: tin_y + 110, + 210 and + 310 for the green counts.
			m2.setPosition(170, this.tin_y + 100 + 10);
			m2.setColor(Color.GREEN);
			this.attachChild(m2);
			final Text m3 = new Text(0, 0, activity.presenta, ms3,
					activity.getVertexBufferObjectManager());
			m3.setPosition(170, this.tin_y + 200 + 10);
			m3.setColor(Color.GREEN);
			this.attachChild(m3);
			final Text m4 = new Text(0, 0, activity.presenta, ms4,
					activity.getVertexBufferObjectManager());
			m4.setPosition(170, this.tin_y + 300 + 10);
			m4.setColor(Color.GREEN);
			this.attachChild(m4);
			// Totals are built the same way, a leading " / " plus the decimal value.
			final String as1 = " / " + String.valueOf(tot1);
			final Text m5 = new Text(0, 0, activity.presenta, as1,
					activity.getVertexBufferObjectManager());
			m5.setPosition(200, this.tin_y + 100 + 10);
			m5.setColor(Color.RED);
			this.attachChild(m5);
			final String as2 = " / " + String.valueOf(tot2);
			final Text m6 = new Text(0, 0, activity.presenta, as2,
					activity.getVertexBufferObjectManager());
			m6.setPosition(200, this.tin_y + 200 + 10);
			m6.setColor(Color.RED);
			this.attachChild(m6);
			final String as3 = " / " + String.valueOf(tot3);
			final Text m7 = new Text(0, 0, activity.presenta, as3,
					activity.getVertexBufferObjectManager());
			m7.setPosition(200, this.tin_y + 300 + 10);
			m7.setColor(Color.RED);
			this.attachChild(m7);

			// Forty-unit squares at x = 100, as in every branch.
			final Sprite ob1 = new Sprite(0, 0, activity.TextureRegion_o5,
					activity.getVertexBufferObjectManager());
			ob1.setWidth(40);
			ob1.setHeight(40);
			ob1.setPosition(100, this.tin_y + 100);
			this.attachChild(ob1);

			final Sprite ob2 = new Sprite(0, 0, activity.TextureRegion_o6,
					activity.getVertexBufferObjectManager());
			ob2.setWidth(40);
			ob2.setHeight(40);
			ob2.setPosition(100, this.tin_y + 200);
			this.attachChild(ob2);

			final Sprite ob3 = new Sprite(0, 0, activity.TextureRegion_o7,
					activity.getVertexBufferObjectManager());
			ob3.setWidth(40);
			ob3.setHeight(40);
			ob3.setPosition(100, this.tin_y + 300);
			this.attachChild(ob3);

			break;
		}

		// Stage 3 uses TextureRegion_o9, o10 and o11; by the same rule 4 * (3 - 1) + 1 = 9.
		case 3: {
			final String ms2 = String.valueOf(d1);
			final String ms3 = String.valueOf(d2);
			final String ms4 = String.valueOf(d3);
			final Text m1 = new Text(0, 0, activity.presenta, "Achievements",
					activity.getVertexBufferObjectManager());
			m1.setPosition(120, this.tin_y + 30);
			m1.setColor(Color.RED);
			this.attachChild(m1);
			final Text m2 = new Text(0, 0, activity.presenta, ms2,
					activity.getVertexBufferObjectManager());
			m2.setPosition(170, this.tin_y + 100 + 10);
			m2.setColor(Color.GREEN);
			this.attachChild(m2);
			final Text m3 = new Text(0, 0, activity.presenta, ms3,
					activity.getVertexBufferObjectManager());
			m3.setPosition(170, this.tin_y + 200 + 10);
			m3.setColor(Color.GREEN);
			this.attachChild(m3);
			final Text m4 = new Text(0, 0, activity.presenta, ms4,
					activity.getVertexBufferObjectManager());
			m4.setPosition(170, this.tin_y + 300 + 10);
			m4.setColor(Color.GREEN);
			this.attachChild(m4);
			final String as1 = " / " + String.valueOf(tot1);
			final Text m5 = new Text(0, 0, activity.presenta, as1,
					activity.getVertexBufferObjectManager());
			m5.setPosition(200, this.tin_y + 100 + 10);
			m5.setColor(Color.RED);
			this.attachChild(m5);
			final String as2 = " / " + String.valueOf(tot2);
			final Text m6 = new Text(0, 0, activity.presenta, as2,
					activity.getVertexBufferObjectManager());
			m6.setPosition(200, this.tin_y + 200 + 10);
			m6.setColor(Color.RED);
			this.attachChild(m6);
			final String as3 = " / " + String.valueOf(tot3);
			final Text m7 = new Text(0, 0, activity.presenta, as3,
					activity.getVertexBufferObjectManager());
			m7.setPosition(200, this.tin_y + 300 + 10);
			m7.setColor(Color.RED);
			this.attachChild(m7);

			// First-row icon for stage 3, placed at tin_y + 100.
			final Sprite ob1 = new Sprite(0, 0, activity.TextureRegion_o9,
					activity.getVertexBufferObjectManager());
			ob1.setWidth(40);
			ob1.setHeight(40);
			ob1.setPosition(100, this.tin_y + 100);
			this.attachChild(ob1);

			final Sprite ob2 = new Sprite(0, 0, activity.TextureRegion_o10,
					activity.getVertexBufferObjectManager());
			ob2.setWidth(40);
			ob2.setHeight(40);
			ob2.setPosition(100, this.tin_y + 200);
			this.attachChild(ob2);

			final Sprite ob3 = new Sprite(0, 0, activity.TextureRegion_o11,
					activity.getVertexBufferObjectManager());
			ob3.setWidth(40);
			ob3.setHeight(40);
			ob3.setPosition(100, this.tin_y + 300);
			this.attachChild(ob3);
			break;
		}
		// Stage 4 uses TextureRegion_o13, o14 and o15 (4 * 3 + 1 = 13); text placement and colours
		// match the other branches.
		case 4: {
			final String ms2 = String.valueOf(d1);
			final String ms3 = String.valueOf(d2);
			final String ms4 = String.valueOf(d3);
			final Text m1 = new Text(0, 0, activity.presenta, "Achievements",
					activity.getVertexBufferObjectManager());
			m1.setPosition(120, this.tin_y + 30);
			m1.setColor(Color.RED);
			this.attachChild(m1);
			final Text m2 = new Text(0, 0, activity.presenta, ms2,
					activity.getVertexBufferObjectManager());
			m2.setPosition(170, this.tin_y + 100 + 10);
			m2.setColor(Color.GREEN);
			this.attachChild(m2);
			final Text m3 = new Text(0, 0, activity.presenta, ms3,
					activity.getVertexBufferObjectManager());
			m3.setPosition(170, this.tin_y + 200 + 10);
			m3.setColor(Color.GREEN);
			this.attachChild(m3);
			final Text m4 = new Text(0, 0, activity.presenta, ms4,
					activity.getVertexBufferObjectManager());
			m4.setPosition(170, this.tin_y + 300 + 10);
			m4.setColor(Color.GREEN);
			this.attachChild(m4);
			final String as1 = " / " + String.valueOf(tot1);
			final Text m5 = new Text(0, 0, activity.presenta, as1,
					activity.getVertexBufferObjectManager());
			m5.setPosition(200, this.tin_y + 100 + 10);
			m5.setColor(Color.RED);
			this.attachChild(m5);
			final String as2 = " / " + String.valueOf(tot2);
			final Text m6 = new Text(0, 0, activity.presenta, as2,
					activity.getVertexBufferObjectManager());
			m6.setPosition(200, this.tin_y + 200 + 10);
			m6.setColor(Color.RED);
			this.attachChild(m6);
			final String as3 = " / " + String.valueOf(tot3);
			final Text m7 = new Text(0, 0, activity.presenta, as3,
					activity.getVertexBufferObjectManager());
			m7.setPosition(200, this.tin_y + 300 + 10);
			m7.setColor(Color.RED);
			this.attachChild(m7);

			// Texture indices step by one down the rows, 13, 14 and 15 here.
			final Sprite ob1 = new Sprite(0, 0, activity.TextureRegion_o13,
					activity.getVertexBufferObjectManager());
			ob1.setWidth(40);
			ob1.setHeight(40);
			ob1.setPosition(100, this.tin_y + 100);
			this.attachChild(ob1);

			final Sprite ob2 = new Sprite(0, 0, activity.TextureRegion_o14,
					activity.getVertexBufferObjectManager());
			ob2.setWidth(40);
			ob2.setHeight(40);
			ob2.setPosition(100, this.tin_y + 200);
			this.attachChild(ob2);

			final Sprite ob3 = new Sprite(0, 0, activity.TextureRegion_o15,
					activity.getVertexBufferObjectManager());
			ob3.setWidth(40);
			ob3.setHeight(40);
			ob3.setPosition(100, this.tin_y + 300);
			this.attachChild(ob3);

			break;
		}
		// Stage 5 uses TextureRegion_o17, o18 and o19 (4 * 4 + 1 = 17).
		case 5: {
			final String ms2 = String.valueOf(d1);
			final String ms3 = String.valueOf(d2);
			final String ms4 = String.valueOf(d3);
			final Text m1 = new Text(0, 0, activity.presenta, "Achievements",
					activity.getVertexBufferObjectManager());
			m1.setPosition(120, this.tin_y + 30);
			m1.setColor(Color.RED);
			this.attachChild(m1);
			final Text m2 = new Text(0, 0, activity.presenta, ms2,
					activity.getVertexBufferObjectManager());
			m2.setPosition(170, this.tin_y + 100 + 10);
			m2.setColor(Color.GREEN);
			this.attachChild(m2);
			final Text m3 = new Text(0, 0, activity.presenta, ms3,
					activity.getVertexBufferObjectManager());
			m3.setPosition(170, this.tin_y + 200 + 10);
			m3.setColor(Color.GREEN);
			this.attachChild(m3);
			final Text m4 = new Text(0, 0, activity.presenta, ms4,
					activity.getVertexBufferObjectManager());
			m4.setPosition(170, this.tin_y + 300 + 10);
			m4.setColor(Color.GREEN);
			this.attachChild(m4);
			final String as1 = " / " + String.valueOf(tot1);
			final Text m5 = new Text(0, 0, activity.presenta, as1,
					activity.getVertexBufferObjectManager());
			m5.setPosition(200, this.tin_y + 100 + 10);
			m5.setColor(Color.RED);
			this.attachChild(m5);
			final String as2 = " / " + String.valueOf(tot2);
			final Text m6 = new Text(0, 0, activity.presenta, as2,
					activity.getVertexBufferObjectManager());
			m6.setPosition(200, this.tin_y + 200 + 10);
			m6.setColor(Color.RED);
			this.attachChild(m6);
			final String as3 = " / " + String.valueOf(tot3);
			final Text m7 = new Text(0, 0, activity.presenta, as3,
					activity.getVertexBufferObjectManager());
			m7.setPosition(200, this.tin_y + 300 + 10);
			m7.setColor(Color.RED);
			this.attachChild(m7);

			// Top-row icon for stage 5; the second and third follow 100 units apart in y.
			final Sprite ob1 = new Sprite(0, 0, activity.TextureRegion_o17,
					activity.getVertexBufferObjectManager());
			ob1.setWidth(40);
			ob1.setHeight(40);
			ob1.setPosition(100, this.tin_y + 100);
			this.attachChild(ob1);

			final Sprite ob2 = new Sprite(0, 0, activity.TextureRegion_o18,
					activity.getVertexBufferObjectManager());
			ob2.setWidth(40);
			ob2.setHeight(40);
			ob2.setPosition(100, this.tin_y + 200);
			this.attachChild(ob2);

			final Sprite ob3 = new Sprite(0, 0, activity.TextureRegion_o19,
					activity.getVertexBufferObjectManager());
			ob3.setWidth(40);
			ob3.setHeight(40);
			ob3.setPosition(100, this.tin_y + 300);
			this.attachChild(ob3);

			break;
		}
		// Stage 6 uses TextureRegion_o21, o22 and o23 (4 * 5 + 1 = 21).
		case 6: {
			final String ms2 = String.valueOf(d1);
			final String ms3 = String.valueOf(d2);
			final String ms4 = String.valueOf(d3);
			final Text m1 = new Text(0, 0, activity.presenta, "Achievements",
					activity.getVertexBufferObjectManager());
			m1.setPosition(120, this.tin_y + 30);
			m1.setColor(Color.RED);
			this.attachChild(m1);
			final Text m2 = new Text(0, 0, activity.presenta, ms2,
					activity.getVertexBufferObjectManager());
			m2.setPosition(170, this.tin_y + 100 + 10);
			m2.setColor(Color.GREEN);
			this.attachChild(m2);
			final Text m3 = new Text(0, 0, activity.presenta, ms3,
					activity.getVertexBufferObjectManager());
			m3.setPosition(170, this.tin_y + 200 + 10);
			m3.setColor(Color.GREEN);
			this.attachChild(m3);
			final Text m4 = new Text(0, 0, activity.presenta, ms4,
					activity.getVertexBufferObjectManager());
			m4.setPosition(170, this.tin_y + 300 + 10);
			m4.setColor(Color.GREEN);
			this.attachChild(m4);
			final String as1 = " / " + String.valueOf(tot1);
			final Text m5 = new Text(0, 0, activity.presenta, as1,
					activity.getVertexBufferObjectManager());
			m5.setPosition(200, this.tin_y + 100 + 10);
			m5.setColor(Color.RED);
			this.attachChild(m5);
			final String as2 = " / " + String.valueOf(tot2);
			final Text m6 = new Text(0, 0, activity.presenta, as2,
					activity.getVertexBufferObjectManager());
			m6.setPosition(200, this.tin_y + 200 + 10);
			m6.setColor(Color.RED);
			this.attachChild(m6);
			final String as3 = " / " + String.valueOf(tot3);
			final Text m7 = new Text(0, 0, activity.presenta, as3,
					activity.getVertexBufferObjectManager());
			m7.setPosition(200, this.tin_y + 300 + 10);
			m7.setColor(Color.RED);
			this.attachChild(m7);

			// Icon sizing and positions here match stage 1, so a layout change has to be made in
			// all eight branches.
			final Sprite ob1 = new Sprite(0, 0, activity.TextureRegion_o21,
					activity.getVertexBufferObjectManager());
			ob1.setWidth(40);
			ob1.setHeight(40);
			ob1.setPosition(100, this.tin_y + 100);
			this.attachChild(ob1);

			final Sprite ob2 = new Sprite(0, 0, activity.TextureRegion_o22,
					activity.getVertexBufferObjectManager());
			ob2.setWidth(40);
			ob2.setHeight(40);
			ob2.setPosition(100, this.tin_y + 200);
			this.attachChild(ob2);

			final Sprite ob3 = new Sprite(0, 0, activity.TextureRegion_o23,
					activity.getVertexBufferObjectManager());
			ob3.setWidth(40);
			ob3.setHeight(40);
			ob3.setPosition(100, this.tin_y + 300);
			this.attachChild(ob3);

			break;
		}
		// Stage 7 uses TextureRegion_o25, o26 and o27 (4 * 6 + 1 = 25).
		case 7: {
			final String ms2 = String.valueOf(d1);
			final String ms3 = String.valueOf(d2);
			final String ms4 = String.valueOf(d3);
			final Text m1 = new Text(0, 0, activity.presenta, "Achievements",
					activity.getVertexBufferObjectManager());
			m1.setPosition(120, this.tin_y + 30);
			m1.setColor(Color.RED);
			this.attachChild(m1);
			final Text m2 = new Text(0, 0, activity.presenta, ms2,
					activity.getVertexBufferObjectManager());
			m2.setPosition(170, this.tin_y + 100 + 10);
			m2.setColor(Color.GREEN);
			this.attachChild(m2);
			final Text m3 = new Text(0, 0, activity.presenta, ms3,
					activity.getVertexBufferObjectManager());
			m3.setPosition(170, this.tin_y + 200 + 10);
			m3.setColor(Color.GREEN);
			this.attachChild(m3);
			final Text m4 = new Text(0, 0, activity.presenta, ms4,
					activity.getVertexBufferObjectManager());
			m4.setPosition(170, this.tin_y + 300 + 10);
			m4.setColor(Color.GREEN);
			this.attachChild(m4);
			final String as1 = " / " + String.valueOf(tot1);
			final Text m5 = new Text(0, 0, activity.presenta, as1,
					activity.getVertexBufferObjectManager());
			m5.setPosition(200, this.tin_y + 100 + 10);
			m5.setColor(Color.RED);
			this.attachChild(m5);
			final String as2 = " / " + String.valueOf(tot2);
			final Text m6 = new Text(0, 0, activity.presenta, as2,
					activity.getVertexBufferObjectManager());
			m6.setPosition(200, this.tin_y + 200 + 10);
			m6.setColor(Color.RED);
			this.attachChild(m6);
			final String as3 = " / " + String.valueOf(tot3);
			final Text m7 = new Text(0, 0, activity.presenta, as3,
					activity.getVertexBufferObjectManager());
			m7.setPosition(200, this.tin_y + 300 + 10);
			m7.setColor(Color.RED);
			this.attachChild(m7);

			// Top-row icon for stage 7, tied to the d1 and tot1 row.
			final Sprite ob1 = new Sprite(0, 0, activity.TextureRegion_o25,
					activity.getVertexBufferObjectManager());
			ob1.setWidth(40);
			ob1.setHeight(40);
			ob1.setPosition(100, this.tin_y + 100);
			this.attachChild(ob1);

			final Sprite ob2 = new Sprite(0, 0, activity.TextureRegion_o26,
					activity.getVertexBufferObjectManager());
			ob2.setWidth(40);
			ob2.setHeight(40);
			ob2.setPosition(100, this.tin_y + 200);
			this.attachChild(ob2);

			final Sprite ob3 = new Sprite(0, 0, activity.TextureRegion_o27,
					activity.getVertexBufferObjectManager());
			ob3.setWidth(40);
			ob3.setHeight(40);
			ob3.setPosition(100, this.tin_y + 300);
			this.attachChild(ob3);

			break;
		}
		// Stage 8, the highest value handled, uses TextureRegion_o29, o30 and o31 (4 * 7 + 1 =
		// 29).
		case 8: {
			
			final String ms2 = String.valueOf(d1);
			final String ms3 = String.valueOf(d2);
			final String ms4 = String.valueOf(d3);
			final Text m1 = new Text(0, 0, activity.presenta, "Achievements",
					activity.getVertexBufferObjectManager());
			m1.setPosition(120, this.tin_y + 30);
			m1.setColor(Color.RED);
			this.attachChild(m1);
			final Text m2 = new Text(0, 0, activity.presenta, ms2,
					activity.getVertexBufferObjectManager());
			m2.setPosition(170, this.tin_y + 100 + 10);
			m2.setColor(Color.GREEN);
			this.attachChild(m2);
			final Text m3 = new Text(0, 0, activity.presenta, ms3,
					activity.getVertexBufferObjectManager());
			m3.setPosition(170, this.tin_y + 200 + 10);
			m3.setColor(Color.GREEN);
			this.attachChild(m3);
			final Text m4 = new Text(0, 0, activity.presenta, ms4,
					activity.getVertexBufferObjectManager());
			m4.setPosition(170, this.tin_y + 300 + 10);
			m4.setColor(Color.GREEN);
			this.attachChild(m4);
			final String as1 = " / " + String.valueOf(tot1);
			final Text m5 = new Text(0, 0, activity.presenta, as1,
					activity.getVertexBufferObjectManager());
			m5.setPosition(200, this.tin_y + 100 + 10);
			m5.setColor(Color.RED);
			this.attachChild(m5);
			final String as2 = " / " + String.valueOf(tot2);
			final Text m6 = new Text(0, 0, activity.presenta, as2,
					activity.getVertexBufferObjectManager());
			m6.setPosition(200, this.tin_y + 200 + 10);
			m6.setColor(Color.RED);
			this.attachChild(m6);
			final String as3 = " / " + String.valueOf(tot3);
			final Text m7 = new Text(0, 0, activity.presenta, as3,
					activity.getVertexBufferObjectManager());
			m7.setPosition(200, this.tin_y + 300 + 10);
			m7.setColor(Color.RED);
			this.attachChild(m7);
			// The stage 8 icons keep the same 40x40 size and the 100, 200 and 300 offsets from
			// tin_y.
			final Sprite ob1 = new Sprite(0, 0, activity.TextureRegion_o29,
					activity.getVertexBufferObjectManager());
			ob1.setWidth(40);
			ob1.setHeight(40);
			ob1.setPosition(100, this.tin_y + 100);
			this.attachChild(ob1);
			final Sprite ob2 = new Sprite(0, 0, activity.TextureRegion_o30,
					activity.getVertexBufferObjectManager());
			ob2.setWidth(40);
			ob2.setHeight(40);
			ob2.setPosition(100, this.tin_y + 200);
			this.attachChild(ob2);
			final Sprite ob3 = new Sprite(0, 0, activity.TextureRegion_o31,
					activity.getVertexBufferObjectManager());
			ob3.setWidth(40);
			ob3.setHeight(40);
			ob3.setPosition(100, this.tin_y + 300);
			this.attachChild(ob3);

			break;
		}
		}

	}

	/**
	 * Handles every touch on this scene; only a finger-down event starts the exit sequence, and
	 * moves or releases do nothing.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) 
	{
		// Checking only for a down press means a single tap starts one exit rather than one per
		// move or release event.
		if (pSceneTouchEvent.isActionDown()) {
			// Delays the switch by 0.6 seconds; the listener's start callback runs when the delay
			// begins and the finish callback when it ends.
			DelayModifier dMod2 = new DelayModifier(0.6f,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							// Runs after the 0.6 second delay and puts a freshly built Inicio
							// scene in place as the activity's current scene.
							activity.setCurrentScene(new Inicio());
						}

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
							// Runs at the start of the delay, so the music stops before the 0.6
							// seconds pass; the isPlaying check skips the pause when Space.soundx
							// kept the music from starting.
							if (activity.m2.isPlaying()) {
								activity.m2.pause();
							}
						}
					});

			// Registered on this scene, so the delay only advances while this scene is being
			// updated.
			registerEntityModifier(dMod2);

			// Returning true tells the engine the down event was handled here.
			return true;
		}
		// Non-down events are reported as handled too, though they start nothing.
		return true;
	}

}
