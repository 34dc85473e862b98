/*
 * Runs one sky level of a flying game as an AndEngine scene backed by a Box2D physics world. The
 * constructor builds the boundary walls, the HUD widgets, the player body and a tile grid of
 * static, drifting and motor-driven obstacles, then registers the update and timer handlers. Two
 * repeating timers drop good and bad items as dynamic bodies into two lists. A per-frame handler
 * scans those lists, removes items that fall to the floor line suelo, and applies a pickup or
 * damage when the player sprite overlaps one. Energy is held in vidas, and three pickup counters
 * MIN_t1..MIN_t3 are measured against targets MAX_t1..MAX_t3; meeting every target unlocks the
 * next level and running out of energy ends the attempt, in both cases after Clear_HUD. The analog
 * stick is the scene's child scene; pausing swaps it for a pause scene and resuming builds a new
 * one.
 */
package com.garvevo.maviantheexplorer;

import static com.garvevo.maviantheexplorer.Space.soundx;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import java.util.Iterator;
import java.util.LinkedList;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl;
import org.andengine.engine.camera.hud.controls.BaseOnScreenControl;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseSineInOut;

/**
 * Also receives accelerometer callbacks, which replace the physics world's gravity.
 */
public class Sky extends Scene implements IAccelerationListener
{
	/**
	 * Assigned in the constructor before M2_Personaje is built, so getSharedInstance returns the
	 * most recently constructed Sky, and null until the first one exists.
	 */
	public static Sky instance;
	public M2_Personaje p1;
	public AnimatedSprite Player;
	public Energia b_e1;

	public static int letra_control = -1;

	/**
	 * Static handle to the player's circle body, replaced by each construction; the per-frame
	 * handler and the analog control callback both read it.
	 */
	public static Body body_PLAYER;
	/**
	 * PhysicsFactory.createFixtureDef takes density, elasticity and friction in that order, so
	 * this is density 10 with no bounce and no friction; most static obstacle types use it, and so
	 * do both pieces of the type 20 arm.
	 */
	public static final FixtureDef FIXTURE_DEF = PhysicsFactory
			.createFixtureDef(10.0f, 0, 0);
	public static final FixtureDef FIXTURE_DEF3 = PhysicsFactory
			.createFixtureDef(0f, 0, 0);
	public static final FixtureDef FIXTURE_DEF4 = PhysicsFactory
			.createFixtureDef(0.0f, 0, 0);
	public static final FixtureDef FIXTURE_DEF5 = PhysicsFactory
			.createFixtureDef(0f, 0, 0);
	public static final FixtureDef FIXTURE_DEF6 = PhysicsFactory
			.createFixtureDef(0, 0, 0);
	/**
	 * Density 10 with elasticity 1, used by both pieces of the type 21 arm, so bodies bouncing off
	 * it keep their full speed along the contact normal.
	 */
	public static final FixtureDef FIXTURE_DEF_RAMA = PhysicsFactory
			.createFixtureDef(10.0f, 1, 0);
	public static final FixtureDef FIXTURE_DEF_NUBE = PhysicsFactory
			.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF_CIELO = PhysicsFactory
			.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF_TIPO2 = PhysicsFactory
			.createFixtureDef(0, 0, 0);
	/**
	 * All-zero fixture for the player; Box2D bounces with the larger restitution of two touching
	 * fixtures, so against the walls the player bounces with their 0.2.
	 */
	public static final FixtureDef FIXTURE_DEF1 = PhysicsFactory
			.createFixtureDef(0, 0, 0);

	/**
	 * Reassigned for each grid cell that builds an M2_Obstacles, so after loading it refers only
	 * to the last obstacle created.
	 */
	public M2_Obstacles o1;											// Obstaculos
	public Body body_Obs2;
	public PhysicsWorld MundoFisico;
	/**
	 * No density, elasticity 0.2 and friction 0.1; shared by the four static boundary boxes.
	 */
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(
			0, 0.2f, 0.1f);

	public Buenos n1;
	public Malos n2;													// Malos
	public TimerHandler l_out;
	public TimerHandler l_out_1;
	public TimerHandler l_out_3;
	public TimerHandler l_out_2;
	public TimerHandler letras_izq;

	public static TiledSprite Energy_Pl;								// Test Energy Player

	/**
	 * Starts true and is cleared by the first tick of either spawn timer, at 2 s or 2.2 s; while
	 * it is true the per-frame handler skips both item scans.
	 */
	boolean flag = true;
	/**
	 * Nlist holds falling harmful items and Adivina falling pickups; the timers append to them and
	 * the per-frame handler prunes them through the iterator's remove, which keeps the iteration
	 * valid.
	 */
	LinkedList<Malos> Nlist = new LinkedList<Malos>();					// Malos
	LinkedList<Buenos> Adivina = new LinkedList<Buenos>();

	int n_count = 0;
	/**
	 * Player energy, 100 when full: a tipo 3 pickup adds 15, capped at 100, each hit by a Malos
	 * subtracts 10, and 0 or less ends the attempt. From full, that takes ten hits.
	 */
	public float vidas = 100;

	public BaseActivity base_activity;
	public M2_Escena1 e1;
	public TimerHandler rota;
	/**
	 * hud is the camera HUD during play; while paused, hud2 becomes the camera HUD and carries hud
	 * as a child, so the bar stays visible under the resume button.
	 */
	HUD hud = new HUD();
	HUD hud2 = new HUD();
	int posiciona = 0;
	/**
	 * Animation state driven by the analog stick: 0 is sideways movement and 1 is standing still.
	 * The initial 2 matches neither, so the first stick change always starts an animation.
	 */
	public int estado_player = 2;

	public int ACT_NIV;
	public int puntos_ant;

	public Text text_score;
	public int Aciertos = 0;
	public float f = 0;

	public int MAX_OBS_EN_PANTALLA = 200;
	public int en_pantalla = 0;
	// ************************************ NIVELES *****************************************

	public int MAX_t1 = 45;
	/**
	 * Targets for the three pickup counters MIN_t1..MIN_t3 (MAX_t1 is 45); each counter is capped
	 * at its target, and the level is won once all three counters equal their targets.
	 */
	public int MAX_t2 = 35;
	public int MAX_t3 = 35;
	public int MIN_t1 = 0;
	public int MIN_t2 = 0;
	public int MIN_t3 = 0;
	/**
	 * Each stays true until its counter first reaches the target, so the completion sound s6 plays
	 * once per counter.
	 */
	public boolean conseguido1 = true;
	public boolean conseguido2 = true;
	public boolean conseguido3 = true;
	/**
	 * Fixed level number. It selects the grid from M2_Niveles, is passed to every spawned item and
	 * to both transition scenes, and NIVEL + 1 (here 7) is the level unlocked on a win.
	 */
	public int NIVEL = 6;

	// *************************************************************************
	public float puntos;

	public Sprite f_inferior;										// Control
	public Sprite f_inferior2;
	public Text mon1;
	public Text mon2;
	public Text mon3;
	public Sprite ob1;
	public Sprite ob2;
	public Sprite ob3;
	public Text cont1;
	public Text cont2;
	public Text cont3;
	public Sprite boton_menu;
	float control_letras;
	/**
	 * Y that centres a bottom-bar button vertically on f_inferior, recomputed for each button
	 * height; the last value, for the 40 px buttons, is reused by pauseScene.
	 */
	public float posfi;
	public TiledSprite boton_sound;
	public Sprite boton_pause;
	/**
	 * One shared animation sequence each, reset before every use: modif1 plays on a collected
	 * pickup and modif2 on a Malos that hit the player. They are assigned later in the constructor
	 * than the handler that uses them, but that handler only runs on engine updates after
	 * construction.
	 */
	public SequenceEntityModifier modif1;
	public SequenceEntityModifier modif2;

	public static Sky getSharedInstance()
	{
		return instance;
	}

	@Override
	public void onAccelerationAccuracyChanged(
			final AccelerationData pAccelerationData)
	{
	}

	/**
	 * Overrides the (0, 0.6) gravity set at construction with the sensor's x and y on every
	 * reading; the pooled vector goes back to Vector2Pool once setGravity has read it.
	 */
	@Override
	public void onAccelerationChanged(final AccelerationData pAccelerationData)
	{
		final Vector2 gravity = Vector2Pool.obtain(pAccelerationData.getX(),
				pAccelerationData.getY());
		this.MundoFisico.setGravity(gravity);
		Vector2Pool.recycle(gravity);
	}

	public Sky()
	{
		this.en_pantalla = 0;

		// Needs BaseActivity's shared instance to be set already, since every texture, font and
		// the chase camera below come from it.
		base_activity = BaseActivity.getSharedInstance();
		this.setBackground(new Background(0.0f, 1f, 0f));
		this.setBackgroundEnabled(true);
		// ****************************************texto
		// nivel******************************************************

		final Text text_lv = new Text(
				BaseActivity.CAMERA_WIDTH - 95,
				10,
				base_activity.mFlevel,
				"The sky",
				base_activity
						.getVertexBufferObjectManager());
	
		// The level caption is placed 95 px left of the right screen edge in HUD space, so it
		// stays fixed while the camera moves.
		hud.attachChild(text_lv);
		// *******************************************************************************
		// **************************************SKY***************************************
		int pX = 143;									// { coord inicio barra energia x, y}
		int pY = 9;

		float pWidth = 210;								// { tamano barra energia width, height }
		float pHeight = 33;

		this.Nlist.clear();
		this.Adivina.clear();

		e1 = new M2_Escena1(NIVEL);

		// Gravity is 0.6 along y, which points down the screen in AndEngine; the second argument
		// false stops bodies from sleeping, so resting items and the player keep being simulated.
		this.MundoFisico = new PhysicsWorld(new Vector2(0, 0.6f), false);

		// Roof and ground are full-width boxes of zero height and the left wall is a zero-width
		// box. The right rectangle starts at CAMERA_WIDTH and is CAMERA_WIDTH wide, so its box
		// lies wholly past the right edge, and its inner face is the wall.
		final Rectangle roof = new Rectangle(0,
				0,
				BaseActivity.CAMERA_WIDTH,
				0,
				base_activity
						.getVertexBufferObjectManager());

		final Rectangle left = new Rectangle(0,
				0,
				0,
				BaseActivity.P_vertical,
				base_activity
						.getVertexBufferObjectManager());

		final Rectangle right = new Rectangle(
				BaseActivity.CAMERA_WIDTH,
				0,
				BaseActivity.CAMERA_WIDTH,
				BaseActivity.P_vertical,
				base_activity
						.getVertexBufferObjectManager());

		// The ground line sits at P_vertical - Controles - Banner, the top of the control band, so
		// nothing falls behind the bottom panels.
		final Rectangle ground = new Rectangle(0,
				BaseActivity.P_vertical - BaseActivity.Controles	- BaseActivity.Banner,
				BaseActivity.CAMERA_WIDTH,
				BaseActivity.P_vertical	- BaseActivity.Controles - BaseActivity.Banner,
				base_activity
						.getVertexBufferObjectManager());

		// Floor threshold for falling items, 52 px above the ground line; for example a ground
		// line at y 700 gives suelo 648. Items whose sprite Y reaches it are removed by the
		// per-frame handler.
		suelo = BaseActivity.P_vertical - BaseActivity.Controles	- BaseActivity.Banner - 50 - 2;

		// Static boxes ignore density, so the zero-density wall fixture is enough to make them
		// solid.
		PhysicsFactory
				.createBoxBody(this.MundoFisico, ground,	BodyType.StaticBody, this.wallFixtureDef);

		PhysicsFactory
				.createBoxBody(	this.MundoFisico,	roof,	BodyType.StaticBody, this.wallFixtureDef);

		PhysicsFactory
				.createBoxBody(	this.MundoFisico,	left,	BodyType.StaticBody, this.wallFixtureDef);

		PhysicsFactory
				.createBoxBody(	this.MundoFisico, right,	BodyType.StaticBody,	this.wallFixtureDef);

		this.attachChild(ground);
		this.attachChild(roof);
		this.attachChild(left);
		this.attachChild(right);

		// Assigned before M2_Personaje is constructed, so anything reached from there through
		// getSharedInstance already sees this scene.
		instance = this;
		this.p1 = new M2_Personaje();
		// *************************CARGANDO PLAYER*******************************************************************

		this.Player = this.p1.getSprite(); 													// GETTER

		// Loops frames 5 and 6 at 200 ms each; the idle state set later by the stick uses the same
		// frames at 800 ms.
		this.Player.animate(new long[]
				{ 200, 200 }, 5, 6, true); 												// volar 5, 6

		// The layer from M2_Escena1 is attached before the obstacles and the player, so it is
		// drawn beneath them.
		this.attachChild(e1.getLayer());

		// *************************C A R G A N D O L A
		// BARRA******************************************************************

		// b_e1 de energia

		b_e1 = new Energia(pX, pY, pWidth, pHeight, base_activity.getVertexBufferObjectManager());

		b_e1.setBackColor(0, 0, 0, 1); 													// RGB alfa
		b_e1.setFrameColor(0, 0, 0, 255); 												// RGB alfa
		b_e1.setProgressColor(0, 1f, 0, 1);												// RGB alfa

		hud.attachChild(b_e1.mBackgroundRectangle);
		hud.attachChild(b_e1.mProgressRectangle);

		// Energia exposes its background, progress and frame rectangles as fields, and each one
		// has to be attached to the HUD to be drawn.
		for (int i = 0; i < b_e1.mFrameLines.length; i++)
		{
			hud.attachChild(b_e1.mFrameLines[i]);
		}

		final Sprite fn = new Sprite(0, 0,
				base_activity.TextureRegion_fondonegro, base_activity
						.getVertexBufferObjectManager());

		// The black backing sprite goes into the scene rather than the HUD, 11 px below the ground
		// line, so it moves with the camera.
		fn.setPosition(0, BaseActivity.P_vertical - BaseActivity.Banner
				- BaseActivity.Controles + 11);
		
		this.attachChild(fn);

		final Sprite banner = new Sprite(0, 0,
				base_activity.TextureRegion_banner, base_activity
						.getVertexBufferObjectManager());
		
		banner.setWidth(254);
		banner.setHeight(50);
		
		

		banner.setPosition(121, 0);

		hud.attachChild(banner);

		// The bottom panels are 21 px shorter than the Controles band.
		int ajuste = 21;
		this.f_inferior = new Sprite(0, 0, base_activity.TextureRegion_fondo2,
				base_activity.getVertexBufferObjectManager());

		this.f_inferior.setWidth(143);
		this.f_inferior.setHeight(BaseActivity.Controles - ajuste);

		// This is HUD (screen) space, so the panel's Y is based on CAMERA_HEIGHT, while the
		// scene-space ground line above is based on P_vertical.
		this.f_inferior.setPosition(0, BaseActivity.CAMERA_HEIGHT
				- BaseActivity.Controles - BaseActivity.Banner + 12);

		hud.attachChild(this.f_inferior);

		this.f_inferior2 = new Sprite(0, 0,
				base_activity.TextureRegion_fondo3, base_activity
						.getVertexBufferObjectManager());

		this.f_inferior2.setWidth(212);
		this.f_inferior2.setHeight(BaseActivity.Controles - ajuste);

		// The second panel starts 2 px right of the first; with the first at x 0 and 143 wide, it
		// starts at x 145.
		this.f_inferior2.setPosition(f_inferior.getX() + f_inferior.getWidth()
				+ 2, BaseActivity.CAMERA_HEIGHT - BaseActivity.Controles
				- BaseActivity.Banner + 12);

		hud.attachChild(this.f_inferior2);
		
		// l1 is the 25 px goal-icon size; aliv and aliv2 are the offsets below the panel top for
		// the target row and the counter row.
		int l1 = 25;
		float aliv = 10;
		float aliv2 = 54;

		
		String st1 = String.valueOf(MAX_t1);
		String st2 = String.valueOf(MAX_t2);
		String st3 = String.valueOf(MAX_t3);

		
		// Target numbers are drawn in red and switch to green when their counter reaches the
		// target.
		mon1 = new Text(0, 0, base_activity.mFlevel2,
				st1,
				base_activity.getVertexBufferObjectManager());
		
		mon1.setColor(Color.RED);
		
		mon1.setPosition(f_inferior2.getX() + 38, f_inferior.getY() + aliv);
		
		hud.attachChild(mon1);
		
		///////////////////////////////////////			MON 2

		mon2 = new Text(0, 0, base_activity.mFlevel2,
				st2,
				base_activity.getVertexBufferObjectManager());
		
		mon2.setColor(Color.RED);
		
		// Centred on the second panel minus 10 px: with the panel at x 145 and 212 wide, the x is
		// 145 + 106 - 12 + 2 = 241.
		mon2.setPosition(f_inferior2.getX() + f_inferior2.getWidth()/ 2 - 12 + 2, f_inferior.getY() + aliv);
		
		hud.attachChild(mon2);

		///////////////////////////////////////////////////////			MON 3
		
		mon3 = new Text(0, 0, base_activity.mFlevel2,
				st3,
				base_activity.getVertexBufferObjectManager());
		
		mon3.setColor(Color.RED);
						
		// Right-aligned in the panel: 145 + 212 - 25 - 28 = 304, the same x that cont3 uses below.
		mon3.setPosition((f_inferior2.getX() + f_inferior2.getWidth()) -l1 - 28, f_inferior.getY() + aliv);
		
		hud.attachChild(mon3);

		
		////////////////////////////////////// Objetives
		
		float posy_obj =   BaseActivity.CAMERA_HEIGHT - BaseActivity.Controles - BaseActivity.Banner + 40;
			
		this.ob1 = new Sprite(0, 0, base_activity.TextureRegion_o21,
				base_activity.getVertexBufferObjectManager());

		this.ob1.setWidth(l1);
		this.ob1.setHeight(l1);

		this.ob1.setPosition(f_inferior2.getX() + 35, posy_obj);

		hud.attachChild(this.ob1);

		this.ob2 = new Sprite(0, 0, base_activity.TextureRegion_o22,
				base_activity.getVertexBufferObjectManager());

		this.ob2.setWidth(l1);
		this.ob2.setHeight(l1);

		// Centred icon: 145 + 106 - 12.5 = 238.5; ob1 sits at 180 and ob3 at 357 - 25 - 30 = 302.
		this.ob2.setPosition(f_inferior2.getX() + f_inferior2.getWidth()/ 2 - ob2.getWidth()/2, posy_obj);

		hud.attachChild(this.ob2);

		this.ob3 = new Sprite(0, 0, base_activity.TextureRegion_o23,
				base_activity.getVertexBufferObjectManager());

		this.ob3.setWidth(l1);
		this.ob3.setHeight(l1);

		this.ob3.setPosition((f_inferior2.getX() + f_inferior2.getWidth())	- ob3.getWidth() - 30, posy_obj);

		hud.attachChild(this.ob3);
		
		
		///////////////////////////////////////			Cont 1

		final String m_st1 = String.valueOf(MIN_t1);
		final String m_st2 = String.valueOf(MIN_t2);
		final String m_st3 = String.valueOf(MIN_t3);

		
		// The two trailing spaces make the initial string three characters long; an AndEngine Text
		// sizes its glyph buffer from that string when no maximum is given, so later setText calls
		// stay within three characters.
		cont1 = new Text(0, 0, base_activity.mFlevel1,
				m_st1 + "  ",
				base_activity.getVertexBufferObjectManager());
			
		cont1.setPosition(f_inferior2.getX() + 38, f_inferior.getY() + aliv2);
		
		hud.attachChild(cont1);
		
		///////////////////////////////////////			Cont 2

		cont2 = new Text(0, 0, base_activity.mFlevel1,
				m_st2 + "  ",
				base_activity.getVertexBufferObjectManager());
			
		cont2.setPosition(f_inferior2.getX() + f_inferior2.getWidth()/ 2 - 12 + 2, f_inferior.getY() + aliv2);
		
		hud.attachChild(cont2);

		///////////////////////////////////////////////////////			Cont 3
		
		cont3 = new Text(0, 0, base_activity.mFlevel1,
				m_st3 + "  ",
				base_activity.getVertexBufferObjectManager());
		
		cont3.setPosition((f_inferior2.getX() + f_inferior2.getWidth()) -l1 - 28, f_inferior.getY() + aliv2);
		
		hud.attachChild(cont3);

		
		
		
		// ****************************************** ENERGIA
		// ***********************************************************
		Energy_Pl = new TiledSprite(90, 9,	base_activity.mEnPlayTextureRegion,	base_activity.getVertexBufferObjectManager());
		Energy_Pl.setPosition(82, 9);
		Energy_Pl.setWidth(45);
		Energy_Pl.setHeight(34);
		Energy_Pl.setCurrentTileIndex(0);
		hud.attachChild(Energy_Pl);
		
		// ************************************* CAMARA
		// ******************************************************************

		this.base_activity.mBoundChaseCamera.setHUD(hud);
		// The bounds cover the whole level height P_vertical, so the chasing camera stops at the
		// level edges; Clear_HUD puts them back to the plain screen size.
		this.base_activity.mBoundChaseCamera.setBounds(0, 0, BaseActivity.CAMERA_WIDTH, BaseActivity.P_vertical);

		base_activity.mBoundChaseCamera.setBoundsEnabled(true);

		// ************************************* menu out
		// ******************************************************************
		this.boton_menu = new Sprite(0, 0,
				base_activity.moutmenuTextureRegion, base_activity
						.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Acts only on ACTION_UP, but returns true for every action so the whole touch is
				// consumed.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{
					Sky.this.Clear_HUD();
					base_activity.setCurrentScene(	new Inicio());
				}

				return true;
			}

		};

		this.boton_menu.setWidth(50);
		this.boton_menu.setHeight(50);

		this.posfi = BaseActivity.CAMERA_HEIGHT - BaseActivity.Controles	- BaseActivity.Banner + 12 + this.f_inferior.getHeight()/ 2 - boton_menu.getHeight() / 2;

		this.boton_menu.setPosition(3, this.posfi);

		this.hud.registerTouchArea(this.boton_menu);

		this.hud.attachChild(this.boton_menu);

		this.boton_sound = new TiledSprite(0, 0,
				base_activity.mSoundTextureRegion, base_activity
						.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{
					// soundx 0 means sound on, since son only plays when it is 0. The button flips
					// it between 0 and 1 and shows tile soundx, and because soundx is a static on
					// Space the choice carries over to other scenes.
					if (soundx == 0)
					{
						soundx = 1;
					}
					else
					{
						soundx = 0;
					}

					Sky.this.boton_sound.setCurrentTileIndex(soundx);

				}

				return true;
			}
		};

		this.boton_sound.setWidth(40);
		this.boton_sound.setHeight(40);

		this.posfi = BaseActivity.CAMERA_HEIGHT	- BaseActivity.Controles - BaseActivity.Banner + 12	+ this.f_inferior.getHeight() / 2 - boton_sound.getHeight()	/ 2;
		this.boton_sound.setPosition(
				this.boton_menu.getX() + boton_menu.getWidth() + 4, this.posfi);

		this.boton_sound.setCurrentTileIndex(soundx);

		this.hud.registerTouchArea(this.boton_sound);

		this.hud.attachChild(this.boton_sound);

		this.boton_pause = new Sprite(0, 0, base_activity.mMenuTextureRegion_G,
				base_activity.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
				{

					// pauseScene() runs before setChildScene. The flags false, true, true keep Sky
					// drawn but stop its updates and touches, so physics, the timers and the
					// per-frame handler all freeze until resume.
					this.setVisible(false);
					Sky.this.setChildScene(Sky.this.pauseScene(), false, true,
							true);
				}
				return true;
			}

		};

		// Sits 4 px right of the sound button, at the posfi computed for the 40 px buttons;
		// pauseScene puts the resume button at the same spot.
		this.boton_pause.setPosition(
				this.boton_sound.getX() + boton_sound.getWidth() + 4, this.posfi);
		this.boton_pause.setWidth(40);
		this.boton_pause.setHeight(40);
		this.hud.registerTouchArea(this.boton_pause);

		this.hud.attachChild(this.boton_pause);

		// *************************************************************************************************************************************
		// *****************************************Y CARGAMOS LOS OBSTACLES
		// *******************************************

		body_PLAYER = PhysicsFactory
				.createCircleBody(
						this.MundoFisico,
						this.Player,
						BodyType.DynamicBody,
						FIXTURE_DEF1);

		// Damping of 0.3 slowly bleeds off speed that the stick no longer sets.
		body_PLAYER.setLinearDamping(0.3f);

		// The connector copies the body's position and angle onto the sprite every physics step.
		this.MundoFisico.registerPhysicsConnector(new PhysicsConnector(
				this.Player,
				body_PLAYER,
				true,
				true));

		this.attachChild(this.Player);

		base_activity.mBoundChaseCamera.setChaseEntity(Player);

		// Scans a 10-column by 21-row grid; M2_Niveles.Carga_nivel is called for every cell and
		// indexed [y][x], so the grid is stored row by row, and each cell's pixel corner is
		// TILED_SIZED times its column and row.
		for (int x = 0; x < 10; x++)
		{
			for (int y = 0; y < 21; y++)
			{
				// **** Load Level *******

				switch (M2_Niveles.Carga_nivel(NIVEL)[y][x])
				{
				// Every numbered obstacle type builds an M2_Obstacles at the cell corner and gives
				// its sprite a static body. Types 1, 3, 4, 8, 14, 15 and 16 use FIXTURE_DEF, 2
				// uses FIXTURE_DEF_TIPO2, 5, 6, 11 and 12 use FIXTURE_DEF3, 7 uses FIXTURE_DEF4
				// and 13 uses FIXTURE_DEF6; values without a case leave the cell empty.
				case 1:
				{
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 1);
					final Body body_Obs = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs,
									true,
									true));
				}
					break;

				case 2:
				{
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 2);
					final Body body_Obs1 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF_TIPO2);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs1,
									true,
									true));
				}
					break;

				case 3:
				{
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 3);
					final Body body_Obs3 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs3,
									true,
									true));
				}
					break;

				case 4:
				{
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 4);
					final Body body_Obs4 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs4,
									true,
									true));
				}
					break;

				case 5:
				{

					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 5);
					final Body body_Obs5 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF3);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs5,
									true,
									true));

				}
					break;

				case 6:
				{

					// Type 6 is the only static obstacle that gets a box body instead of a circle.
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 6);
					final Body body_Obs6 = PhysicsFactory
							.createBoxBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF3);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs6,
									true,
									true));

				}
					break;

				case 7:
				{
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 7);
					final Body body_Obs7 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF4);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs7,
									true,
									true));
				}
					break;

				case 8:
				{
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 8);
					final Body body_Obs8 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs8,
									true,
									true));
				}
					break;

				case 9:
				{
					// Clouds are plain 100 by 56 sprites rather than M2_Obstacles, and get a
					// kinematic body, which follows its set velocity without being pushed by
					// gravity or collisions.
					final Sprite onube = new Sprite(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, WIDTH_NUBE, HEIGHT_NUBE,
							base_activity.mObstaclesTextureRegion9,
							base_activity.getVertexBufferObjectManager());

					final float nube1_x = BaseActivity.TILED_SIZED * x;

					// Culling lets the engine skip drawing the cloud while it is outside the
					// camera.
					onube.setCullingEnabled(true);

					final Body body_Obs9 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									onube,
									BodyType.KinematicBody,
									FIXTURE_DEF_NUBE);

					this.attachChild(onube);
					final Vector2 velocity = Vector2Pool.obtain(-5, 0);
					body_Obs9.setLinearVelocity(velocity);
					Vector2Pool.recycle(velocity);
					// The last argument false copies only the position, so the cloud sprite never
					// turns.
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									onube,
									body_Obs9,
									true,
									false));

					// la nube va y viene 100 px a cada lado de su posicion inicial
					onube.registerUpdateHandler(new IUpdateHandler()
					{
						@Override
						public void reset()
						{
						}

						@Override
						public void onUpdate(final float pSecondsElapsed)
						{

							if (onube.getX() <= (nube1_x - 100))
							{
								body_Obs9.setLinearVelocity(
										Math.abs(body_Obs9.getLinearVelocity().x), 0);
							}
							if (onube.getX() >= (nube1_x + 100))
							{
								body_Obs9.setLinearVelocity(
										-Math.abs(body_Obs9.getLinearVelocity().x), 0);
							}
						}
					});
				}
					break;

				case 10:
				{
					final Sprite onube1 = new Sprite(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, WIDTH_NUBE, HEIGHT_NUBE,
							base_activity.mObstaclesTextureRegion10,
							base_activity.getVertexBufferObjectManager());

					final float nube2_x = BaseActivity.TILED_SIZED * x;

					onube1.setCullingEnabled(true);

					final Body body_Obs10 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									onube1,
									BodyType.KinematicBody,
									FIXTURE_DEF_NUBE);

					this.attachChild(onube1);
					final Vector2 velocity1 = Vector2Pool.obtain(-5, 0);
					body_Obs10.setLinearVelocity(velocity1);
					Vector2Pool.recycle(velocity1);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									onube1,
									body_Obs10,
									true,
									false));

					// Same back-and-forth drift as the type 9 cloud, with a different texture.
					onube1.registerUpdateHandler(new IUpdateHandler()
					{
						@Override
						public void reset()
						{
						}

						@Override
						public void onUpdate(final float pSecondsElapsed)
						{

							if (onube1.getX() <= (nube2_x - 100))
							{
								body_Obs10.setLinearVelocity(
										Math.abs(body_Obs10.getLinearVelocity().x), 0);
							}
							if (onube1.getX() >= (nube2_x + 100))
							{
								body_Obs10.setLinearVelocity(
										-Math.abs(body_Obs10.getLinearVelocity().x), 0);
							}
						}
					});
				}
					break;

				case 11:
				{

					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 11);
					final Body body_Obs11 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF3);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs11,
									true,
									true));

				}
					break;

				case 12:
				{

					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 12);
					final Body body_Obs12 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF3);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs12,
									true,
									true));
				}
					break;

				case 13:
				{

					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 13);
					final Body body_Obs13 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF6);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs13,
									true,
									true));

				}
					break;

				case 14:
				{
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 14);
					final Body body_Obs14 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs14,
									true,
									true));
				}
					break;

				case 15:
				{
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 15);
					final Body body_Obs15 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs15,
									true,
									true));

				}
					break;

				case 16:
				{
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 16);
					final Body body_Obs16 = PhysicsFactory
							.createCircleBody(
									this.MundoFisico,
									this.o1.Obs,
									BodyType.StaticBody,
									FIXTURE_DEF);

					this.attachChild(this.o1.Obs);
					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.Obs,
									body_Obs16,
									true,
									true));
				}
					break;

				// A spinning arm: T1 is a dynamic box pinned to the static box T2 by a revolute
				// joint at T1's own centre. The motor turns it at 2 rad/s with up to 200 of
				// torque, so it keeps spinning and pushes against whatever it hits.
				case 20:
				{
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 20);

					final Body body_T1 = PhysicsFactory
							.createBoxBody(
									this.MundoFisico,
									this.o1.T1,
									BodyType.DynamicBody,
									FIXTURE_DEF);

					final Body body_T2 = PhysicsFactory
							.createBoxBody(
									this.MundoFisico,
									this.o1.T2,
									BodyType.StaticBody,
									FIXTURE_DEF);

					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.T2, body_T2, true, true));

					this.attachChild(this.o1.T2);
					this.attachChild(this.o1.T1);

					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.T1, body_T1, true, true));

					final RevoluteJointDef revoluteJointDef = new RevoluteJointDef();

					revoluteJointDef.initialize(
							body_T1,
							body_T2,
							body_T1.getWorldCenter());

					revoluteJointDef.enableMotor = true;
					revoluteJointDef.motorSpeed = 2;
					revoluteJointDef.maxMotorTorque = 200;

					this.MundoFisico.createJoint(revoluteJointDef);

				}
					break;

				// Same arm as type 20, built with the bouncy FIXTURE_DEF_RAMA and a motor of 4
				// rad/s, twice as fast.
				case 21:
				{
					this.o1 = new M2_Obstacles(BaseActivity.TILED_SIZED * x,
							BaseActivity.TILED_SIZED * y, 21);

					final Body body_T3 = PhysicsFactory
							.createBoxBody(
									this.MundoFisico,
									this.o1.T3,
									BodyType.DynamicBody,
									FIXTURE_DEF_RAMA);

					final Body body_T4 = PhysicsFactory
							.createBoxBody(
									this.MundoFisico,
									this.o1.T4,
									BodyType.StaticBody,
									FIXTURE_DEF_RAMA);

					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.T4, body_T4, true, true));

					this.attachChild(this.o1.T4);
					this.attachChild(this.o1.T3);

					this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(
									this.o1.T3, body_T3, true, true));

					final RevoluteJointDef revoluteJointDef1 = new RevoluteJointDef();

					revoluteJointDef1.initialize(
							body_T3,
							body_T4,
							body_T3.getWorldCenter());

					revoluteJointDef1.enableMotor = true;
					revoluteJointDef1.motorSpeed = 4;
					revoluteJointDef1.maxMotorTorque = 200;

					this.MundoFisico.createJoint(revoluteJointDef1);

				}
					break;// **** end Load Level *******

				default:

					break;
				}

			}
		}

		// ****************FISICAS ACTI*****************************
		this.registerUpdateHandler(this.MundoFisico);

		// Must come after the bottom panels exist, because the stick's position is read from
		// f_inferior.getY().
		this.initOnScreenControls();

		// reset() doubles as the damage call: the Malos loop in onUpdate calls it, and each call
		// removes 10 energy.
		IUpdateHandler player_fisica = new IUpdateHandler()
		{
			@Override
			public void reset()
			{
				vidas -= 10; // resta energia en cada choque con un Malo
			}

			@Override
			public void onUpdate(final float pSecondsElapsed)
			{

				// A constant 0.6 force toward negative y, pushing the player against the world's
				// 0.6 gravity along positive y.
				body_PLAYER.applyForce(new Vector2(0.0f, -0.6f), new Vector2(
						body_PLAYER.getWorldCenter()), true);

				// ********************** gestionando la energia ****************************
				if (vidas >= 60 && vidas <= 100)
				{
					b_e1.setProgressColor(0, 1f, 0, 1);
					Energy_Pl.setCurrentTileIndex(0);
				}
				if (vidas >= 30 && vidas < 60)
				{
					b_e1.setProgressColor(.8f, .9f, 0, 1);
					Energy_Pl.setCurrentTileIndex(1);
				}
				if (vidas < 30)
				{
					b_e1.setProgressColor(1f, .1f, 0.1f, 1);
					Energy_Pl.setCurrentTileIndex(2);
				}
				// *****************************************************************************
				if (!flag)
				{
					for (final Iterator<Buenos> x1 = Adivina.listIterator(); x1
							.hasNext();)
					{
						final Buenos b1 = x1.next();

						// Removes the pickup from the list, unregisters its connector before
						// destroying its body so nothing still refers to that body, and detaches
						// the sprite at once.
						if (b1.getSprite().getY() >= suelo)
						{
							x1.remove();
							MundoFisico
									.unregisterPhysicsConnector(MundoFisico
											.getPhysicsConnectorManager()
											.findPhysicsConnectorByShape(
													b1.getSprite()));
							MundoFisico.destroyBody(b1.id_body);
							detachChild(b1.getSprite());
							continue;
						}

						if (Player.collidesWith(b1.getSprite()))
						{

							// Energy pickup: 95 + 15 = 110 is clamped to 100 before the bar is
							// updated.
							if (b1.tipo == 3)
							{ // ENERGIA player
								son(base_activity.s8);
								Sky.this.vidas += 15;

								if (vidas >= 100)
								{
									Sky.this.vidas = 100;
									b_e1.setProgress(vidas);

								}
								else
								{
									b_e1.setProgress(vidas);
								}
							}

							// Counter pickup: MIN_t1 at 44 becomes 45, which equals MAX_t1, so it
							// stays 45, the target turns green, the icon fades to alpha 0.65 and
							// s6 plays this one time.
							if (b1.tipo == 0)
							{ // NUBE BLANCA
								Sky.this.MIN_t1++;
								son(base_activity.s18);
								if (MIN_t1 >= MAX_t1)
								{
									MIN_t1 = MAX_t1;
									mon1.setColor(Color.GREEN);
									ob1.setAlpha(0.65f);
									if (conseguido1){son(base_activity.s6);
									}conseguido1 = false;
								}

								Sky.this.cont1.setText(String.valueOf(MIN_t1));

							}
							if (b1.tipo == 1)
							{ // habilidad 2
								Sky.this.MIN_t2++;
								son(base_activity.s19);
								if (MIN_t2 >= MAX_t2)
								{
									MIN_t2 = MAX_t2;
									mon2.setColor(Color.GREEN);
									ob2.setAlpha(0.65f);
									if (conseguido2){son(base_activity.s6);
									}	conseguido2 = false;
								}

								Sky.this.cont2.setText(String.valueOf(MIN_t2));

							}

							if (b1.tipo == 2)

							{ // habilidad 3

								son(base_activity.s19);
								Sky.this.MIN_t3++;
								if (MIN_t3 >= MAX_t3)
								{
									MIN_t3 = MAX_t3;
									mon3.setColor(Color.GREEN);
									ob3.setAlpha(0.65f);

									if (conseguido3) {son(base_activity.s6);}
									conseguido3 = false;
								}
								
								Sky.this.cont3.setText(String.valueOf(MIN_t3));
							}

							// Checked after every pickup. When all three counters meet their
							// targets, level NIVEL + 1 is unlocked, the HUD is cleared and the
							// success scene is shown; the return skips the rest of this frame,
							// including the Malos scan.
							if (MIN_t1 == MAX_t1 && MIN_t2 == MAX_t2	&& MIN_t3 == MAX_t3)
							{
								Inicio.myDB.unLockLevel(NIVEL + 1, "true");
								Clear_HUD();
								base_activity
										.setCurrentScene(new M2_transition_conseguido(NIVEL));
								return;

							}
							// Shows tile 4 and plays the shared modif1, then destroys the body at
							// once so the item stops falling; a DelayModifier on the scene
							// detaches the sprite 0.3 s later.
							modif1.reset();
							b1.getSprite().setCurrentTileIndex(4);
							b1.getSprite().registerEntityModifier(modif1);

							x1.remove();
							MundoFisico
									.unregisterPhysicsConnector(MundoFisico
											.getPhysicsConnectorManager()
											.findPhysicsConnectorByShape(
													b1.getSprite()));
							MundoFisico.destroyBody(b1.id_body);
							DelayModifier dMod = new DelayModifier(0.3f,
									new IEntityModifierListener()
									{
										@Override
										public void onModifierStarted(
												IModifier<IEntity> pModifier,
												IEntity pItem)
										{
										}

										@Override
										public void onModifierFinished(
												IModifier<IEntity> pModifier,
												IEntity pItem)
										{
											detachChild(b1.getSprite());
										}
									});
							registerEntityModifier(dMod);

						}

					}
					// ************** MALOS *******************
					for (final Iterator<Malos> i = Nlist.listIterator(); i
							.hasNext();)
					{
						final Malos b = i.next();

						// Harmful items that reach the floor line are removed exactly as pickups
						// are.
						if (b.getSprite().getY() >= suelo)
						{
							i.remove();
							MundoFisico
									.unregisterPhysicsConnector(MundoFisico
											.getPhysicsConnectorManager()
											.findPhysicsConnectorByShape(
													b.getSprite()));
							MundoFisico.destroyBody(b.id_body);
							detachChild(b.getSprite());
							continue;
						}

						if (Player.collidesWith(b.getSprite()))
						{

							// reset() subtracts 10 energy, the player shows tile 7 and the bar is
							// updated before the item is removed.
							son(base_activity.s17);
							reset();
							Player.setCurrentTileIndex(7);
							b_e1.setProgress(vidas);
							modif2.reset();
							b.getSprite().registerEntityModifier(modif2);
							i.remove();

							MundoFisico
									.unregisterPhysicsConnector(MundoFisico
											.getPhysicsConnectorManager()
											.findPhysicsConnectorByShape(
													b.getSprite()));
							MundoFisico.destroyBody(b.id_body);
							DelayModifier dMod = new DelayModifier(0.3f,
									new IEntityModifierListener()
									{
										@Override
										public void onModifierStarted(
												IModifier<IEntity> pModifier,
												IEntity pItem)
										{
										}

										@Override
										public void onModifierFinished(
												IModifier<IEntity> pModifier,
												IEntity pItem)
										{
											detachChild(b.getSprite());
										}
									});
							registerEntityModifier(dMod);

							// The transition scene receives the counters reached and their
							// targets, and the return stops any further scanning this frame.
							if (vidas <= 0)

							{
								System.out.println("******** VOLVER A INTENTAR***********");
								vidas = 1; // lo dejamos vivo para q vuelva a
											// empezar xq si no se destruye la
											// nave
											// y lo echa del juego
								Clear_HUD();

								base_activity.setCurrentScene(new M2_transition_finish(NIVEL,
										MIN_t1, MIN_t2, MIN_t3, MAX_t1,
										MAX_t2, MAX_t3));
								return;
							}
						}
					}
				}
			}

		};

		this.registerUpdateHandler(player_fisica);

		// Scales 1 to 1.3 in 0.2 s, wobbles ±10° four times at 0.2 s and once at 0.23 s, then
		// scales 1.25 to 1.7 while turning back to 0 in 0.2 s: 1.43 s in all, against the 0.3 s
		// delay before the sprite is detached.
		modif1 = new SequenceEntityModifier(
				new ParallelEntityModifier	(new ScaleModifier(0.2f, 1f, 1.3f)),
				new RotationModifier(0.2f, -10, 10, EaseSineInOut.getInstance()),
				new RotationModifier(0.2f, 10.0f, -10.0f, EaseSineInOut.getInstance()),
				new RotationModifier(0.2f, -10.0f, 10.0f, EaseSineInOut.getInstance()),
				new RotationModifier(0.2f, 10.0f, -10.0f, EaseSineInOut.getInstance()),
				new RotationModifier(0.23f, -10.0f, 10.0f, EaseSineInOut.getInstance()),
				new ParallelEntityModifier(	new ScaleModifier(	.2f, 1.25f, 1.7f,	EaseSineInOut.getInstance()),
				new RotationModifier(	0.2f, 10, 0))
		);

		// Longer hit animation: scale 1 to 1.3, ±25° then ±15° wobbles, and a final scale while
		// turning to 0, totalling 0.5+0.5+0.5+0.3+0.53+0.23+0.5 = 3.06 s.
		modif2 = new SequenceEntityModifier(
				new ParallelEntityModifier	(new ScaleModifier(0.5f, 1f, 1.3f)),
				new RotationModifier(0.5f, -25, 25, EaseSineInOut.getInstance()),
				new RotationModifier(0.5f, 25.0f, -25.0f,	EaseSineInOut.getInstance()),
				new RotationModifier(0.3f, -15.0f, 15.0f,	EaseSineInOut.getInstance()),	// 		INVERSE
				new RotationModifier(0.53f, 15.0f, -15.0f, EaseSineInOut.getInstance()),
				new RotationModifier(0.23f, -15.0f, 15.0f, EaseSineInOut.getInstance()), 
				new ParallelEntityModifier( new ScaleModifier(	.5f, 1.25f, 1.7f,EaseSineInOut.getInstance()),
						new RotationModifier(0.5f, 20, 0))
		);

		final float segundos = 2;
		// Repeats every 2 s and drops one item per tick, which also arms the per-frame scans.
		this.registerUpdateHandler(l_out = new TimerHandler(segundos, true, new ITimerCallback()
		{

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{

				// Math.random() * 4 lies in [0, 4), so the cast plus 1 gives 1 to 4: 1 spawns a
				// pickup (1 in 4) and 2 to 4 spawn a harmful item (3 in 4).
				int Pos = (int) ((Math.random() * 4) + 1);

				switch (Pos)
				{
				case 1:
				{
					n1 = new Buenos(NIVEL);

					// Items fall under world gravity as dynamic circle bodies with the all-zero
					// FIXTURE_DEF_CIELO; add_body stores the body on the item so the per-frame
					// handler can destroy it.
					final Body body_letras = PhysicsFactory
							.createCircleBody(
									Sky.this.MundoFisico,
									n1.getSprite(),
									BodyType.DynamicBody,
									FIXTURE_DEF_CIELO);
					n1.add_body(body_letras);
					Sky.this.Adivina.add(n1);

					attachChild(n1.getSprite());

					Sky.this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(n1
									.getSprite(), body_letras, true, true));

					break;
				}

				default:
				{
					n2 = new Malos(NIVEL);

					final Body body_letras = PhysicsFactory
							.createCircleBody(
									Sky.this.MundoFisico,
									n2.getSprite(),
									BodyType.DynamicBody,
									FIXTURE_DEF_CIELO);

					n2.add_body(body_letras);

					Sky.this.Nlist.add(n2);

					attachChild(n2.getSprite());

					Sky.this.MundoFisico
							.registerPhysicsConnector(new PhysicsConnector(n2
									.getSprite(), body_letras, true, true));

					break;
				}

				}

				// **********segundo salto de letras cuando la vida cae debajo de
				// un nivel*****************
				if (vidas <= 85)
				{

					int Poc = (int) ((Math.random() * 11) + 1);

					switch (Poc)
					{
					case 3:
					{
						n1 = new Buenos(NIVEL, 1);

						final Body body_letras = PhysicsFactory
								.createCircleBody(
										Sky.this.MundoFisico,
										n1.getSprite(),
										BodyType.DynamicBody,
										FIXTURE_DEF_CIELO);

						n1.add_body(body_letras);

						Sky.this.Adivina.add(n1);

						attachChild(n1.getSprite());

						Sky.this.MundoFisico
								.registerPhysicsConnector(new PhysicsConnector(
										n1.getSprite(),
										body_letras,
										true,
										true));
					}
						break;
					}
				}

				// Clearing the flag lets the per-frame handler start scanning both lists.
				flag = false; // manage updatehandler player

			}
		}));

		final float segundos1 = 2.2f;
		// A second repeating timer, every 2.2 s, that always drops one Buenos(NIVEL), so pickups
		// keep coming alongside the mixed drops.
		this.registerUpdateHandler(l_out_2 = new TimerHandler(
				segundos1,
				true,
				new ITimerCallback()
				{

					@Override
					public void onTimePassed(final TimerHandler pTimerHandler)
					{
						n1 = new Buenos(NIVEL);

						final Body body_letras = PhysicsFactory
								.createCircleBody(
										Sky.this.MundoFisico,
										n1.getSprite(),
										BodyType.DynamicBody,
										FIXTURE_DEF_CIELO);

						n1.add_body(body_letras);

						Sky.this.Adivina.add(n1);

						attachChild(n1.getSprite());

						Sky.this.MundoFisico
								.registerPhysicsConnector(new PhysicsConnector(
										n1.getSprite(),
										body_letras,
										true,
										true));

						flag = false; // manage updatehandler player
					}
				}));

	}

	/**
	 * Builds the empty, transparent pause scene that setChildScene installs. It moves hud under
	 * hud2, makes hud2 the camera HUD and puts a red resume button where the pause button sits.
	 */
	public Scene pauseScene()
	{

		final Scene pauseGame = new Scene();

		this.hud2.attachChild(this.hud);

		this.base_activity.mBoundChaseCamera.setHUD(this.hud2);

		final Sprite pause_red = new Sprite(this.boton_sound.getX()
				+ boton_sound.getWidth() + 4, posfi,
				this.base_activity.mMenuTextureRegion_R, this.base_activity
						.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// The hasChildScene check ignores the release when nothing is installed. Resuming
				// drops the pause scene, installs a new analog stick, restores hud as the camera
				// HUD, detaches hud and the resume button from hud2, and shows the pause button
				// again.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP	&& Sky.this.hasChildScene())
				{
					Sky.this.clearChildScene();
					Sky.this.initOnScreenControls();
					Sky.this.base_activity.mBoundChaseCamera.setHUD(Sky.this.hud);
					Sky.this.hud2.detachChildren();
					Sky.this.boton_pause.setVisible(true);
				}
				return true;
			}

		};

		// This installs a stick as the child scene, but the caller's setChildScene then replaces
		// it with the scene returned here.
		this.initOnScreenControls();

		pause_red.setVisible(true);
		pause_red.setWidth(40);
		pause_red.setHeight(40);

		boton_pause.setPosition(
				boton_sound.getX() + boton_sound.getWidth() + 4, posfi);

		// Only the resume button is a touch area of hud2, so while paused the menu and sound
		// buttons inside hud get no touches.
		this.hud2.registerTouchArea(pause_red);
		this.hud2.attachChild(pause_red);
		pauseGame.setBackgroundEnabled(false);
		return pauseGame;
	}

	/**
	 * Builds a new AnalogOnScreenControl each call and installs it as the child scene, replacing
	 * any current one; 0.1 s is the interval between control updates.
	 */
	public void initOnScreenControls()
	{

		final AnalogOnScreenControl analogOnScreenControl = new AnalogOnScreenControl(
				0,
				0,
				this.base_activity.mBoundChaseCamera,
				this.base_activity.mOnScreenControlBaseTextureRegion,
				this.base_activity.mOnScreenControlKnobTextureRegion,
				0.1f,
				this.base_activity.getVertexBufferObjectManager(),
				new AnalogOnScreenControl.IAnalogOnScreenControlListener()
				{
					@Override
					public void onControlChange(final BaseOnScreenControl pBaseOnScreenControl,
							final float pValueX, final float pValueY)
					{
						// Stick values are scaled by 6.5: full right (1, 0) gives velocity (6.5,
						// 0) and angle atan2(-6.5, 0) = -π/2, that is -90°. Letting go gives (0,
						// 0), which sets the velocity to zero.
						float vc = 6.5f;
						final Vector2 velocity = Vector2Pool.obtain(pValueX	* vc,	pValueY * vc);
						body_PLAYER.setLinearVelocity(velocity);

						final float rotationInRad = (float) Math.atan2(	-pValueX * vc,	pValueY * vc);
						// setTransform keeps the body's centre and only changes its angle, and the
						// sprite is rotated to match in degrees.
						body_PLAYER.setTransform(body_PLAYER	.getWorldCenter(),rotationInRad);

						Sky.this.Player.setRotation(MathUtils	.radToDeg(rotationInRad));
						Vector2Pool.recycle(velocity);

						final int old_estado = estado_player;

						// Any sideways input selects state 0. With no sideways input, a vertical
						// speed below 0.01 (just set from pValueY) selects 1, and otherwise the
						// state is unchanged. The animation restarts only when the state changes,
						// so it is not restarted on every callback.
						if (pValueX != 0)
						{
							estado_player = 0;// movimiento lateral
						}
						else
							// no se movio (sin contar la nave)
							if (Math.abs(body_PLAYER.getLinearVelocity().y) < 0.01f)
							{
								estado_player = 1;// no se mueve nada.
							}

						if (old_estado != estado_player)
						{
							switch (estado_player)
							{
							case 0:
								Player.animate(new long[] 
										{ 190, 190,190, 190, 190 }, 0, 4, true);
								break;

							case 1:
								Player.animate(new long[]{ 800, 800 }, 5, 6, true);
								break;

							}

						}

					}

					@Override
					public void onControlClick(
							final AnalogOnScreenControl pAnalogOnScreenControl)
					{

					}
				});

		// The stick base sits flush with the right screen edge, a third of its height above the
		// top of the bottom panel, then 20 px higher.
		final float conx = BaseActivity.CAMERA_WIDTH
				- analogOnScreenControl.getControlBase().getWidth();
		final float cony = this.f_inferior.getY()
				- (analogOnScreenControl.getControlBase().getHeight() / 3);

		// posicion del boton de control
		analogOnScreenControl.getControlBase()
				.setPosition(conx, cony - 20);
		// Re-centres the knob on the base after the base has been moved.
		analogOnScreenControl.refreshControlKnobPosition();
		this.setChildScene(analogOnScreenControl);

	}

	/**
	 * Returns NUM_OBJECTS distinct random values in 0 to OBJECTS_TILED - 1. A duplicate decrements
	 * i, so the outer i++ redraws the same slot, and earlier entries are already distinct, so at
	 * most one j matches. With OBJECTS_TILED 3, draws of 2 then 2 make slot 1 be drawn again.
	 * NUM_OBJECTS must not exceed OBJECTS_TILED, or the redraws never end.
	 */
	public int[] aleatorio()
	{
		final int SIZE_VECTOR = base_activity.NUM_OBJECTS;
		final int vector[] = new int[SIZE_VECTOR];

		int i = 0;

		vector[i] = (int) (Math.random() * base_activity.OBJECTS_TILED);

		for (i = 1; i < SIZE_VECTOR; i++)
		{

			vector[i] = (int) (Math.random() * base_activity.OBJECTS_TILED);
			for (int j = 0; j < i; j++)
			{
				if (vector[i] == vector[j])
				{
					i--;
				}

			}
		}

		return vector;

	}

	/**
	 * Cloud sprite size in pixels, used by both cloud cases in the level grid.
	 */
	static final int WIDTH_NUBE = 100;
	static final int HEIGHT_NUBE = 56;

	/**
	 * Floor line for falling items, set in the constructor from the ground position.
	 */
	public int suelo;

	public void son(Sound sound)
	{
		// Plays only when sound is on, which is soundx 0.
		if (soundx == 0)
		{
			sound.play();
		}
	}

	/**** Funcion para borrar absolutamente todos los elementos del HUD para otras Escenas *****/
	public void Clear_HUD()
	{
		// Every scene change from here (menu, win, loss) calls this first. It puts the camera
		// bounds back to the screen size, then empties, detaches, disposes and resets hud and
		// drops the three button touch areas; System.gc only asks the VM to collect.
		base_activity.mBoundChaseCamera.setBounds(0, 0,
				BaseActivity.CAMERA_WIDTH, BaseActivity.CAMERA_HEIGHT);
		this.hud.detachChildren();
		this.hud.detachSelf();
		this.hud.dispose();
		this.hud.reset();
		this.detachChild(hud);
		this.hud.unregisterTouchArea(boton_pause);
		this.hud.unregisterTouchArea(boton_sound);
		this.hud.unregisterTouchArea(boton_menu);
		System.gc();
	}

}
