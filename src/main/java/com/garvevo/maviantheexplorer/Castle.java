/*
 * Builds and runs one playable level scene: the constructor lays out the HUD, creates a Box2D
 * world with edge walls and the obstacles from the level grid for NIVEL, then registers a
 * per-frame handler and two repeating spawn timers. The timers drop Buenos objects into Adivina
 * and Malos objects into Nlist. The per-frame handler removes objects that reach suelo and
 * resolves player contacts, updating vidas, the three MIN counters and the HUD. The scene switches
 * to a success scene when all three counters reach their MAX targets, and to a finish scene when
 * vidas falls to zero. The analog control drives the player's velocity, rotation and animation,
 * and the pause button swaps in a second HUD behind a modal child scene.
 */
package com.garvevo.maviantheexplorer;

import static com.garvevo.maviantheexplorer.Space.soundx;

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
import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl.IAnalogOnScreenControlListener;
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

public class Castle extends Scene implements IAccelerationListener {
	// ===========================================================
	// Constants
	// ===========================================================
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0,0.2f, 0.1f);
	/**
	 * createFixtureDef takes density, elasticity and friction, so this one is dense (10) with no
	 * bounce or friction; it is used for most circle obstacles, the rotating pair and every
	 * spawned object.
	 */
	public static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(10, 0, 0);
	/**
	 * These six definitions are all zero density, zero elasticity and zero friction; the level
	 * grid picks among them by obstacle code, and FIXTURE_DEF1 is the player's fixture.
	 */
	public static final FixtureDef FIXTURE_DEF1 = PhysicsFactory.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF3 = PhysicsFactory.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF4 = PhysicsFactory.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF5 = PhysicsFactory.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF6 = PhysicsFactory.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF_TIPO2 = PhysicsFactory.createFixtureDef(0, 0, 0);
	
	/**
	 * Starts true and stays true until the first spawn timer tick sets it false; until then the
	 * per-frame handler skips all removal and collision work.
	 */
	boolean flag = true;
	/**
	 * Holds every live Malos spawned by l_out; entries leave only through the iterator in the
	 * per-frame handler, on reaching suelo or touching the player.
	 */
	LinkedList<Malos> Nlist = new LinkedList<Malos>();
	/**
	 * Holds every live Buenos spawned by either timer; entries leave the same way as Nlist.
	 */
	LinkedList<Buenos> Adivina = new LinkedList<Buenos>();
	int n_count = 0;
	/**
	 * Player energy, kept in 0..100 by the pickup cap; each hit removes 10, and reaching 0 or less
	 * ends the level.
	 */
	public float vidas = 100;

	// ===========================================================
	// Fields static.
	// ===========================================================
	public static Castle instance;
	// Barra de energia
	public static TiledSprite Energy_Pl;
	/**
	 * Static so it is reachable from code outside this scene; it is replaced each time a Castle is
	 * constructed.
	 */
	public static Body body_PLAYER;
	public static int letra_control = -1;
	
	// ===========================================================
	// Fields
	// ===========================================================
	HUD hud = new HUD(); HUD hud2 = new HUD();
	public BaseActivity base_activity;
	public PhysicsWorld MundoFisico;
	public M2_Escena1 e1;
	public M2_Personaje p1;
	public Energia b_e1; // Play Energy
	public AnimatedSprite Player;
	public Buenos n1;
	public Malos n2;
	/**
	 * Y coordinate below which falling objects are removed; set in the constructor from the screen
	 * layout.
	 */
	public int suelo; int posiciona = 0;
	
	/**
	 * Starts at 2, a value neither animation case uses, so the first control change always differs
	 * from it and starts an animation.
	 */
	public int estado_player = 2;
	public int Aciertos = 0;

	/**
	 * l_out and l_out_2 are the two spawn timers registered at the end of the constructor.
	 */
	public TimerHandler l_out, l_out_1, l_out_2, letras_izq, rota;
	public Body body_Obs2;
	public Text text_score,cont1,cont2,cont3,mon1,mon2,mon3;
	public Sprite f_inferior2,f_inferior,
	boton_menu,boton_pause;
	public TiledSprite boton_sound;
	public M2_Obstacles o1;
	public Sprite ob1,ob2,ob3;
	public int ACT_NIV;public int puntos_ant;
	public float puntos;
	float control_letras;
	public float f = 0;
	/**
	 * Shared pickup and hit animations; each use resets the same instance before registering it on
	 * a sprite.
	 */
	public SequenceEntityModifier modif1, modif2;
	
	public int MAX_OBS_EN_PANTALLA = 200;
	public int en_pantalla = 0;
	/**
	 * MAX values are the targets per collectible type and MIN values the collected counts; each
	 * MIN is clamped to its MAX on pickup.
	 */
	public int MAX_t1=30,MAX_t2=20,MAX_t3=18,
			   MIN_t1=0,MIN_t2=0,MIN_t3=0; public int NIVEL = 2;
	/**
	 * Each flag turns false the first time its counter reaches its target, so the completion sound
	 * s6 plays at most once per type.
	 */
	public boolean conseguido1=true;
	public boolean conseguido2=true;
	public boolean conseguido3=true;

	// ===========================================================
	// Constructors
	// ===========================================================
	public Castle() {
	// The constructor order matters: the physics world and walls come first, then the HUD and
	// player body, then the grid obstacles, and the update handlers last, so the handlers find
	// every body and sprite already built.
	en_pantalla = 0;
	base_activity = BaseActivity.getSharedInstance();
	setBackground(new Background(0, 1, 0));
	setBackgroundEnabled(true);

	// Level title text placed 100 pixels from the right edge of the HUD.
	final Text text_lv = new Text( BaseActivity.CAMERA_WIDTH - 100, 10, base_activity.mFlevel, "The Castle",  base_activity.getVertexBufferObjectManager());hud.attachChild(text_lv);

	// Position and size of the energy bar frame, drawn just right of the Energy_Pl icon at x 82.
	int pX=142+1  ,pY=7+2 ;
	final float pWidth = 210 ,pHeight = 35 - 2 ;
	
	// Both object lists are emptied so a new scene starts with no tracked objects.
	Nlist.clear(); Adivina.clear();
	
	e1 = new M2_Escena1(NIVEL);
	// Gravity is 0.6 on y, pointing down in the screen's y-down coordinates; onAccelerationChanged
	// replaces it when sensor data arrives.
	MundoFisico = new PhysicsWorld(new Vector2(0, 0.6f), false);
	
	// Edge rectangles: roof along the top, left along x 0, right starting at CAMERA_WIDTH, and
	// ground at the top of the control and banner strip.
	final Rectangle roof = new Rectangle(0,0, BaseActivity.CAMERA_WIDTH, 0,base_activity.getVertexBufferObjectManager());
	final Rectangle left = new Rectangle(0,0 , 0, BaseActivity.P_vertical ,base_activity.getVertexBufferObjectManager());
	final Rectangle right = new Rectangle(BaseActivity.CAMERA_WIDTH, 0 , BaseActivity.CAMERA_WIDTH, BaseActivity.P_vertical,base_activity.getVertexBufferObjectManager());
	final Rectangle ground = new Rectangle(0,BaseActivity.P_vertical - BaseActivity.Controles - BaseActivity.Banner, BaseActivity.CAMERA_WIDTH,BaseActivity.P_vertical - BaseActivity.Controles - BaseActivity.Banner, base_activity.getVertexBufferObjectManager());
	// Ground line minus 52 pixels; objects whose Y reaches this are treated as landed and removed
	// by the per-frame handler.
	this.suelo = BaseActivity.P_vertical - BaseActivity.Controles - BaseActivity.Banner-50-2;
	// Se crean las paredes
	PhysicsFactory.createBoxBody(MundoFisico, ground, BodyType.StaticBody,	wallFixtureDef);
	// Each edge rectangle becomes a static box body with the slightly bouncy wall fixture, keeping
	// dynamic bodies inside the play area.
	PhysicsFactory.createBoxBody(MundoFisico, roof, BodyType.StaticBody,	wallFixtureDef);
	PhysicsFactory.createBoxBody(MundoFisico, left, BodyType.StaticBody,	wallFixtureDef);
	PhysicsFactory.createBoxBody(MundoFisico, right, BodyType.StaticBody,	wallFixtureDef);
	// Se agregan las paredes a la escena
	this.attachChild(ground);
	this.attachChild(roof);
	this.attachChild(left);
	this.attachChild(right);

	// Assigned before the player and obstacles are built, so getSharedInstance returns this scene
	// from here on.
	instance = this;
	p1 = new M2_Personaje();
	Player = p1.getSprite();
	// Idle loop over frames 5 and 6 at 200 ms each, until the control listener picks another
	// animation.
	Player.animate(new long[] { 200, 200 }, 5, 6, true);
	
	attachChild(e1.getLayer());

	// BARRA
	b_e1 = new Energia(pX, pY, pWidth, pHeight,base_activity.getVertexBufferObjectManager());
	// The bar starts green, matching the first colour band used by the per-frame handler when
	// vidas is 60 to 100.
	b_e1.setBackColor(0f, 0f, 0f, 1f);
	b_e1.setFrameColor(0, 0, 0, 255);
	b_e1.setProgressColor(0.0f, 1.0f, 0.0f, 1.0f);

	// The bar's background, progress and frame-line rectangles are attached to the HUD separately
	// so they stay fixed on screen while the camera chases the player.
	hud.attachChild(b_e1.mBackgroundRectangle);
	hud.attachChild(b_e1.mProgressRectangle);
	for (int i = 0; i < b_e1.mFrameLines.length; i++) {
	hud.attachChild(b_e1.mFrameLines[i]);
	}

	// DIBUJAMOS EL FONDO NEGRO;
	Sprite fn = new Sprite(0, 0, base_activity.TextureRegion_fondonegro,base_activity.getVertexBufferObjectManager());
	// The black strip sits 11 pixels below the ground line, under the play area.
	fn.setPosition(0, BaseActivity.P_vertical - BaseActivity.Banner - BaseActivity.Controles + 11);
	this.attachChild(fn);
		
	// DIBUJAMOS EL BANNER
	Sprite banner = new Sprite(0, 0, base_activity.TextureRegion_banner,base_activity.getVertexBufferObjectManager());
	banner.setWidth(254);
	banner.setHeight(50);
	banner.setPosition(121, 0);
	hud.attachChild(banner);
		
	// Both bottom panels are 21 pixels shorter than the control strip.
	int ajuste = 21;
	f_inferior = new Sprite(0, 0, base_activity.TextureRegion_fondo2,base_activity.getVertexBufferObjectManager());
	f_inferior.setWidth(143);
	f_inferior.setHeight(BaseActivity.Controles - ajuste);
	f_inferior.setPosition(0, BaseActivity.CAMERA_HEIGHT - BaseActivity.Controles - BaseActivity.Banner + 12);
	hud.attachChild(f_inferior);
		
	f_inferior2 = new Sprite(0, 0, base_activity.TextureRegion_fondo3,base_activity.getVertexBufferObjectManager());
	f_inferior2.setWidth(212);
	f_inferior2.setHeight(BaseActivity.Controles - ajuste);
	f_inferior2.setPosition(f_inferior.getX() + f_inferior.getWidth() + 2, BaseActivity.CAMERA_HEIGHT - BaseActivity.Controles - BaseActivity.Banner + 12);
	hud.attachChild(f_inferior2);
	// ---- TEXT MONEDAS ---------------
	
	int l1=25;
	// Vertical offsets within the bottom panel: targets at 10, counters at 54.
	float aliv = 10,aliv2 = 54 ;
	
	// Target counts shown in red until each is reached, when the matching text turns green.
	String st1 = String.valueOf(MAX_t1);
	String st2 = String.valueOf(MAX_t2);
	String st3 = String.valueOf(MAX_t3);
		
	mon1 = new Text(0, 0,base_activity.mFlevel2, st1,base_activity.getVertexBufferObjectManager());
	mon1.setColor(Color.RED);
	mon1.setPosition(f_inferior2.getX() + 38, f_inferior.getY() + aliv);
	hud.attachChild(mon1);
		
	mon2 = new Text(0, 0,base_activity.mFlevel2, st2,base_activity.getVertexBufferObjectManager());
	mon2.setColor(Color.RED);
	mon2.setPosition(f_inferior2.getX() + f_inferior2.getWidth() / 2 - 12 +2,f_inferior.getY() + aliv);
	hud.attachChild(mon2);
		
	mon3 = new Text(0, 0,base_activity.mFlevel2, st3,base_activity.getVertexBufferObjectManager());
	mon3.setColor(Color.RED);
	mon3.setPosition(f_inferior2.getX() + f_inferior2.getWidth() - l1 - 28, f_inferior.getY() + aliv);
	hud.attachChild(mon3);

	//  IMAGENES TRANSPARENTE EN ORDEN :)
	float posy_obj = BaseActivity.CAMERA_HEIGHT - BaseActivity.Controles - BaseActivity.Banner + 40;
		
	// The three icons share one size l1 of 25 and line up above the target and counter texts of
	// the same type: left, centre and right of f_inferior2.
	ob1 = new Sprite(0, 0,base_activity.TextureRegion_o5,base_activity.getVertexBufferObjectManager());
	ob1.setWidth(l1);
	ob1.setHeight(l1);
	ob1.setPosition(f_inferior2.getX() + 35,posy_obj);
	hud.attachChild(ob1);
		
	ob2 = new Sprite(0, 0,base_activity.TextureRegion_o6,base_activity.getVertexBufferObjectManager());
	ob2.setWidth(l1);
	ob2.setHeight(l1);
	ob2.setPosition(f_inferior2.getX() + f_inferior2.getWidth() / 2 - ob2.getWidth() / 2,posy_obj);
	hud.attachChild(ob2);

	ob3 = new Sprite(0, 0,base_activity.TextureRegion_o7,base_activity.getVertexBufferObjectManager());
	ob3.setWidth(l1);
	ob3.setHeight(l1);
	ob3.setPosition(f_inferior2.getX() + f_inferior2.getWidth() - ob3.getWidth() - 30,posy_obj);
	hud.attachChild(ob3);

	// CONTADOR
	String m_st1 = String.valueOf(MIN_t1);
	String m_st2 = String.valueOf(MIN_t2);
	String m_st3 = String.valueOf(MIN_t3);
	
	// Two trailing spaces widen the initial text so later counts of two or three digits still fit
	// when setText replaces it, since an AndEngine Text's capacity is fixed by the string it is
	// created with.
	cont1 = new Text(0, 0,base_activity.mFlevel1, m_st1 + "  ",base_activity.getVertexBufferObjectManager());
	cont1.setPosition(f_inferior2.getX() + 38, f_inferior.getY() + aliv2);
	hud.attachChild(cont1);
		
	cont2 = new Text(0, 0,base_activity.mFlevel1, m_st2 + "  ",base_activity.getVertexBufferObjectManager());
	cont2.setPosition(f_inferior2.getX() + f_inferior2.getWidth() / 2 - 12 + 2,f_inferior.getY() + aliv2);
	hud.attachChild(cont2);
	
	cont3 = new Text(0, 0,base_activity.mFlevel1, m_st3 + "  ",base_activity.getVertexBufferObjectManager());
	cont3.setPosition(f_inferior2.getX() + f_inferior2.getWidth() - l1 - 28,f_inferior.getY() + aliv2);
	hud.attachChild(cont3);


	// Barra de energia
	Energy_Pl = new TiledSprite(90, 9,base_activity.mEnPlayTextureRegion,base_activity.getVertexBufferObjectManager());
	// Tile 0, 1 or 2 of this icon follows the same energy bands as the bar colour.
	Energy_Pl.setPosition(82, 9);
	Energy_Pl.setWidth(45);
	Energy_Pl.setHeight(34);
	Energy_Pl.setCurrentTileIndex(0);
	hud.attachChild(Energy_Pl);

	// ---- BOTÓN MENU ---------------
	base_activity.mBoundChaseCamera.setHUD(hud);
	// Camera bounds cover the full level height P_vertical, so the chase camera can follow the
	// player below the first screen; Clear_HUD shrinks them back to one screen.
	base_activity.mBoundChaseCamera.setBounds(0, 0, BaseActivity.CAMERA_WIDTH,BaseActivity.P_vertical);
	base_activity.mBoundChaseCamera.setBoundsEnabled(true);
	boton_menu = new Sprite(0, 0,base_activity.moutmenuTextureRegion,base_activity.getVertexBufferObjectManager()) {
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
	// Acts on finger release only; the HUD is cleared before the menu scene replaces this one so
	// none of these controls remain on the camera.
	if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {				
		Clear_HUD();base_activity.setCurrentScene(new Inicio());
	}
	return true;
	}
	};
	boton_menu.setWidth(50);
	boton_menu.setHeight(50);
	// Vertically centres a 50 pixel button on the left bottom panel; the value is reused for the
	// sound, pause and red pause buttons.
	posfi = BaseActivity.CAMERA_HEIGHT - BaseActivity.Controles - BaseActivity.Banner + 12 + f_inferior.getHeight() / 2 - boton_menu.getHeight() / 2;
	boton_menu.setPosition(3, posfi);
	hud.registerTouchArea(boton_menu);hud.attachChild(boton_menu);
	// ---- BOTÓN PARA SOUND ---------------
	boton_sound = new TiledSprite(0, 0, base_activity.mSoundTextureRegion,base_activity.getVertexBufferObjectManager()) {
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
	if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
		// Toggles the shared flag between 0 and 1; son plays sounds only while it is 0, and the
		// tile index shows the current state.
		if (soundx == 0 )	soundx = 1;
		else soundx = 0;
	boton_sound.setCurrentTileIndex(soundx);
	}
	return true;
		}
	};
	boton_sound.setWidth(40);boton_sound.setHeight(40);
	posfi = BaseActivity.CAMERA_HEIGHT - BaseActivity.Controles - BaseActivity.Banner + 12 + f_inferior.getHeight() / 2 - boton_sound.getHeight() / 2;
	boton_sound.setPosition(boton_menu.getX() + boton_menu.getWidth() + 4, posfi);
	// The initial tile reflects whatever soundx was set to by earlier scenes.
	boton_sound.setCurrentTileIndex(soundx);
	hud.registerTouchArea(boton_sound);hud.attachChild(boton_sound);
	// ---- BOTÓN PARA PAUSAR ---------------
	boton_pause = new Sprite(0, 0,base_activity.mMenuTextureRegion_G,base_activity.getVertexBufferObjectManager()){
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
	if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
		// Hides the green pause button; the pause scene is modal for update and touch, so the
		// world, timers and handlers stop until the red button clears it.
		setVisible(false);
		setChildScene(pauseScene(),false, true, true);	
	}
	return true;
	}
	};
	boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4, posfi);
	boton_pause.setWidth(40);boton_pause.setHeight(40);
	hud.registerTouchArea(boton_pause);hud.attachChild(boton_pause);



	// Animated Sprite Player
	body_PLAYER = PhysicsFactory.createCircleBody(MundoFisico, Player,BodyType.DynamicBody, FIXTURE_DEF1);
	// Damping of 0.3 slows the player when the control is released instead of leaving it drifting.
	body_PLAYER.setLinearDamping(0.3f);
// The connector copies the body's position and rotation onto the sprite every physics step.
MundoFisico.registerPhysicsConnector(new PhysicsConnector(Player,body_PLAYER,true,true));
this.attachChild(Player);

// The camera follows the player within the bounds set above.
base_activity.mBoundChaseCamera.setChaseEntity(Player);
	// Walks a 10 by 18 grid, column x and row y, placing each cell at TILED_SIZED times its
	// indices; for example cell (3, 5) lands at (3*TILED_SIZED, 5*TILED_SIZED).
	for (int x = 0; x < 10; x++) {
	for (int y = 0; y < 18; y++) {
		// The grid is indexed [row][column]; any code not listed below, 0 included, leaves the
		// cell empty.
		switch (M2_Niveles.Carga_nivel(NIVEL)[y][x]) {
		case 1:		
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 1);
		    // Codes 1 to 16 each create one static obstacle of that type, with a circle body
		    // except codes 6 and 9, which use box bodies; only the fixture choice differs between
		    // codes.
		    final Body body_Obs = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
			this.attachChild(o1.Obs);
		    MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true,true));
	
		break;
		case 2:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 2);
			// Code 2 takes the zero-density FIXTURE_DEF_TIPO2.
			final Body body_Obs1 = PhysicsFactory.createCircleBody( MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF_TIPO2);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,
			body_Obs1, true, true));
			break;
		case 3:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 3);
			final Body body_Obs3 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs3, true, true));
			break;
		case 4:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 4);
			final Body body_Obs4 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,
			body_Obs4, true, true));
			break;
		case 5:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 5);
			final Body body_Obs5 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF3);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs5, true, true));	
			break;
		case 6:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 6);
			// Code 6 uses a box body, so its collision shape follows the sprite's rectangle rather
			// than a circle.
			final Body body_Obs6 = PhysicsFactory.createBoxBody( MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF3);this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs6, true, true));
				
			break;
		case 7:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 7);
			final Body body_Obs7 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF4);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs7, true, true));
			break;
		case 8:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 8);
			final Body body_Obs8 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs8, true, true));	
			break;
		case 9:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 9);
			// Code 9 is the other box-shaped obstacle, using FIXTURE_DEF5.
			final Body body_Obs9 = PhysicsFactory.createBoxBody(MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF5);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs9, true, true));
			
			break;
		case 10:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 10);
			final Body body_Obs10 = PhysicsFactory.createCircleBody( MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF4);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs10, true, true));
			break;
		case 11:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 11);
			final Body body_Obs11 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF3);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs11, true, true));
			break;
		case 12:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 12);
			final Body body_Obs12 = PhysicsFactory.createCircleBody( MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF3);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs12, true, true));
			
			break;
		case 13:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 13);
			final Body body_Obs13 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF6);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs13, true, true));
			break;
		case 14:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 14);
			final Body body_Obs14 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs14, true, true));		
			break;
		case 15:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 15);
			final Body body_Obs15 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs15, true, true));
			
			break;
		case 16:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 16);
			final Body body_Obs16 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs,BodyType.StaticBody, FIXTURE_DEF);
			this.attachChild(o1.Obs);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs16, true, true));
			break;
		// Code 20 builds a pair: T2 is a static anchor and T1 a dynamic box hinged to it.
		case 20:
			o1 = new M2_Obstacles(base_activity.TILED_SIZED * x,base_activity.TILED_SIZED * y, 20);
			final Body body_T1 = PhysicsFactory.createBoxBody( MundoFisico, o1.T1,BodyType.DynamicBody, FIXTURE_DEF);
			final Body body_T2 = PhysicsFactory.createBoxBody( MundoFisico, o1.T2,BodyType.StaticBody, FIXTURE_DEF);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T2,	
			body_T2, true, true));
			this.attachChild(o1.T2);
			this.attachChild(o1.T1);
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T1, body_T1, true,true));
			// Se crea un Joint
			final RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
			// The hinge sits at T1's own centre, so the motor spins T1 in place at 2 rad/s with up
			// to 200 torque, sweeping bodies that touch it.
			revoluteJointDef.initialize(body_T1, body_T2, body_T1.getWorldCenter());
			revoluteJointDef.enableMotor = true;
			revoluteJointDef.motorSpeed = 2;
			revoluteJointDef.maxMotorTorque = 200;
			this.MundoFisico.createJoint(revoluteJointDef);
				
			break;
		default:
			break;

		}
	}
}
		
		
	// Registering the world as an update handler is what steps the simulation each frame.
	this.registerUpdateHandler(this.MundoFisico);
	// Attaches the analog control as this scene's child scene.
	initOnScreenControls();
	
 // Per-frame game logic: energy display, cleanup of landed objects and player contacts.
 registerUpdateHandler(new IUpdateHandler() {
	 // Cada golpe resta energia al jugador
	 @Override
	public void reset() {
		// Called directly from onUpdate on each hit, so this method is the single place where a
		// hit's 10-point energy cost is applied.
		vidas -= 10;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Pushes the player up with a constant 0.6 each frame, against the world's 0.6 downward
		// gravity.
		body_PLAYER.applyForce(new Vector2(0, -0.6f),
		  new Vector2(body_PLAYER.getWorldCenter()), true);
		// Color de la barra segun la energia
		  if (vidas >= 60 && vidas <= 100) {
			  b_e1.setProgressColor(0.0f, 1.0f, 0.0f, 1.0f);
			  Energy_Pl.setCurrentTileIndex(0);
		  }
		  // 30 to just under 60 selects the yellow colour and tile 1; for example vidas 55 shows
		  // yellow.
		  if (vidas >= 30 && vidas < 60) {
			  b_e1.setProgressColor(0.8f, 0.9f, 0.0f, 1.0f);
			  Energy_Pl.setCurrentTileIndex(1);
		  }
		  // Below 30 shows red and tile 2; a value over 100 would match no band and keep the last
		  // colour, but the pickup cap prevents it.
		  if (vidas < 30) {
			  
			 b_e1.setProgressColor(1.0f, 0.1f, 0.1f, 1.0f);		
			Energy_Pl.setCurrentTileIndex(2);
		  }
			  
		  // Borrando Objetos
	if (flag == false) {

	// Busca las monedas en el Adivina  :)
	final Iterator<Buenos> x = Adivina.listIterator();
	// The iterator is used so entries can be removed while looping without a
	// ConcurrentModificationException.
	while (x.hasNext()) {
	final Buenos b = x.next();

	// Landed objects are dropped from the list, their connector is unregistered before their body
	// is destroyed so it never reads a freed body, and then the sprite is detached.
	if (b.getSprite().getY() >= suelo) {
		x.remove();
	MundoFisico.unregisterPhysicsConnector(MundoFisico
	.getPhysicsConnectorManager()
		.findPhysicsConnectorByShape(b.getSprite()));
	MundoFisico.destroyBody(b.id_body);
		detachChild(b.getSprite());
		continue;
	}

	// Contact is tested on sprite bounds, not through Box2D contacts.
	if (Player.collidesWith(b.getSprite())) {
		
						// Type 3 restores 15 energy, capped at 100: at 90 the sum 105 is set back
						// to 100.
						if (b.tipo == 3) {
							son(base_activity.s8);
							vidas += 15;
							if (vidas >= 100) {
								vidas = 100;
								b_e1.setProgress(vidas);
							} else
								b_e1.setProgress(vidas);
						}
						
						// Types 0, 1 and 2 each add one to their own counter; at the target the
						// count is clamped, its text turns green, its icon fades to 0.65 alpha,
						// and s6 plays the first time only.
						if (b.tipo == 0) {
							MIN_t1++;son(base_activity.s3);
							if (MIN_t1 >= MAX_t1) {
								MIN_t1 = MAX_t1;
								mon1.setColor(Color.GREEN);
								ob1.setAlpha(0.65f);
								if (conseguido1){
									son(base_activity.s6);}
								conseguido1=false;
							}
							cont1.setText(String.valueOf(MIN_t1));
						}
						
						if (b.tipo == 1) {
							MIN_t2++;son(base_activity.s1);
							if (MIN_t2 >= MAX_t2) {
								MIN_t2 = MAX_t2;
								mon2.setColor(Color.GREEN);
								ob2.setAlpha(0.65f);
								if (conseguido2){
									son(base_activity.s6);}
								conseguido2=false;
							}
							cont2.setText(String.valueOf(MIN_t2));
						}
						
						if (b.tipo == 2) {
							son(base_activity.s2);
							
							MIN_t3++;
							if (MIN_t3 >= MAX_t3) {
								MIN_t3 = MAX_t3;
								mon3.setColor(Color.GREEN);
								ob3.setAlpha(0.65f);
								if (conseguido3){
									son(base_activity.s6);}
								conseguido3=false;
							}
							cont3.setText(String.valueOf(MIN_t3));
						}
						
						// Completion needs all three counters at their targets at once (30, 20 and
						// 18); it is checked after every pickup.
						if (MIN_t1 == MAX_t1 && MIN_t2 == MAX_t2 && MIN_t3 == MAX_t3) {
							// Unlocks the next level number, NIVEL + 1, then clears the HUD and
							// returns immediately so no more of this frame touches the discarded
							// scene.
							Inicio.myDB.unLockLevel((NIVEL+1), "true");
							Clear_HUD();
							base_activity.setCurrentScene(new M2_transition_conseguido(NIVEL));
							return;
						}
						
						// The shared modifier must be reset before reuse, or it would stay
						// finished and not play again.
						modif1.reset();
						b.getSprite().setCurrentTileIndex(4);
						b.getSprite().registerEntityModifier(modif1);

						// The pickup leaves the list and the physics world at once, so it cannot
						// be collected twice while its animation plays.
						x.remove();
						MundoFisico.unregisterPhysicsConnector(MundoFisico
								.getPhysicsConnectorManager()
								.findPhysicsConnectorByShape(b.getSprite()));
						MundoFisico.destroyBody(b.id_body);

						// The sprite stays visible for 0.3 s to show the start of the pickup
						// animation, then is detached by a delay modifier on the scene.
						registerEntityModifier(new DelayModifier(0.3f,
								new IEntityModifierListener() {
									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
									}

									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										detachChild(b.getSprite());
									}
								}));

					}

				}

	// Same landing and contact scan for Malos, using hit effects instead of pickups.
	final Iterator<Malos> i = Nlist.listIterator();
	while (i.hasNext()) {
	final Malos b = i.next();
				// Malos that land are removed silently, with no energy cost.
				if (b.getSprite().getY() >= suelo) {
					i.remove();
	MundoFisico.unregisterPhysicsConnector(MundoFisico
	.getPhysicsConnectorManager()
		.findPhysicsConnectorByShape(b.getSprite()));
	MundoFisico.destroyBody(b.id_body);
	detachChild(b.getSprite());
	continue;
	}
	if (Player.collidesWith(b.getSprite())) {
			son(base_activity.s9);
		// Invokes this handler's own reset, which subtracts 10 from vidas; ten hits from a full
		// 100 reach 0.
		reset();
	Player.setCurrentTileIndex(7);
	b_e1.setProgress(vidas);
	modif2.reset();
	b.getSprite().registerEntityModifier(modif2);
					i.remove();
	MundoFisico.unregisterPhysicsConnector(MundoFisico
	.getPhysicsConnectorManager()
		.findPhysicsConnectorByShape(b.getSprite()));

	MundoFisico.destroyBody(b.id_body);
	// As with pickups, the sprite is detached 0.3 s later so the hit animation is seen.
	registerEntityModifier(new DelayModifier(0.3f,
					 new IEntityModifierListener() {
	@Override public void onModifierStarted(IModifier<IEntity> pModifier,
			IEntity pItem) {
	}
	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier,
	IEntity pItem) {
	detachChild(b.getSprite());
					}
				}));

					
		// Checked only after a hit; vidas is set to 1 before the scene change, and the counts and
		// targets are passed on to the finish scene.
		if (vidas <= 0) {
			System.out.println("******** VOLVER A INTENTAR***********");
				vidas = 1;
													Clear_HUD();
													base_activity.setCurrentScene(new M2_transition_finish(
															NIVEL,
															MIN_t1, 
															MIN_t2, 
															MIN_t3, 
															MAX_t1, 
															MAX_t2, 
															MAX_t3));	
													return;
													}}
																		}
																		}}});

modif1 = new SequenceEntityModifier(new ParallelEntityModifier(
new ScaleModifier(0.2f, 1.0f, 1.3f)),

new RotationModifier(0.2f, -10, 10, EaseSineInOut.getInstance()),
new RotationModifier(0.2f, 10, -10, EaseSineInOut.getInstance()),
new RotationModifier(0.2f, -10, 10, EaseSineInOut.getInstance()),
new RotationModifier(0.2f, 10, -10, EaseSineInOut.getInstance()),
new RotationModifier(0.23f, -10, 10, EaseSineInOut.getInstance()),

new ParallelEntityModifier(new ScaleModifier(0.2f, 1.25f, 1.7f,
					 EaseSineInOut.getInstance()),
					new RotationModifier(0.2f, 10, 0)

				));

// Modificador 2
modif2 = new SequenceEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(0.5f, 1.0f, 1.3f)),

		new RotationModifier(0.5f, -25, 25, EaseSineInOut.getInstance()),
		new RotationModifier(0.5f, 25, -25, EaseSineInOut.getInstance()),
		new RotationModifier(0.3f, -15, 15, EaseSineInOut.getInstance()),
		new RotationModifier(0.53f, 15, -15, EaseSineInOut.getInstance()),
		new RotationModifier(0.23f, -15, 15, EaseSineInOut.getInstance()),

		new ParallelEntityModifier(new ScaleModifier(0.5f, 1.25f, 1.7f,
						EaseSineInOut.getInstance()),
								new RotationModifier(0.5f, 20, 0)

						));
						

		// --------------------------  Objetos buenos y malos
registerUpdateHandler(l_out = new TimerHandler(2.0f,true,new ITimerCallback() {
@Override
public void onTimePassed(TimerHandler pTimerHandler) {
// Pos is uniform over 1..4, so each 2 s tick spawns a Buenos with chance 1 in 4 and a Malos with
// chance 3 in 4.
int Pos = (int) (Math.random() * 4 + 1);
switch (Pos) {
case 1:
	// Each spawned object gets a dense dynamic circle body, is tracked in its list, attached to
	// the scene and linked to its body by a connector.
	n1 = new Buenos(NIVEL);
	final Body body_letras = PhysicsFactory.createCircleBody(
					MundoFisico, n1.getSprite(),
					BodyType.DynamicBody, FIXTURE_DEF);
	n1.add_body(body_letras);
	Adivina.add(n1);
	attachChild(n1.getSprite());
	MundoFisico.registerPhysicsConnector(new PhysicsConnector(
					n1.getSprite(), body_letras, true,true));
	
	break;

default:
	n2 = new Malos(NIVEL);
	final Body body_letras1 = PhysicsFactory.createCircleBody(
	MundoFisico, n2.getSprite(),
	BodyType.DynamicBody, FIXTURE_DEF);
	n2.add_body(body_letras1);
	Nlist.add(n2);
	attachChild(n2.getSprite());
	MundoFisico.registerPhysicsConnector(new PhysicsConnector(
	n2.getSprite(), body_letras1, true, true));
	
	break;

}
// At 85 energy or less, a second draw Poc over 1..12 adds a Buenos built with the extra argument 1
// when it equals 3, a chance of 1 in 12 per tick.
if (vidas <= 85) {
	int Poc = (int) (Math.random() * 12 + 1);
	switch (Poc) {
	case 3:
		n1 = new Buenos(NIVEL,1);
		final Body body_letras = PhysicsFactory.createCircleBody(
			MundoFisico, n1.getSprite(),
				BodyType.DynamicBody, FIXTURE_DEF);
		n1.add_body(body_letras);
		Adivina.add(n1);
		attachChild(n1.getSprite());
		MundoFisico.registerPhysicsConnector(new PhysicsConnector(
			n1.getSprite(), body_letras, true,
				true));
		
		break;

	default:
		break;
	}
}
// Enables the per-frame removal and collision work now that objects exist.
flag = false;

	}
}));

// --------------------------  Objetos buenos
registerUpdateHandler(l_out_2 = new TimerHandler(3.0f,true,new ITimerCallback() {
@Override
public void onTimePassed(TimerHandler pTimerHandler) {
n1 = new Buenos(NIVEL); 

final Body body_letras = PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite(),BodyType.DynamicBody, FIXTURE_DEF);
n1.add_body(body_letras);
Adivina.add(n1);
attachChild(n1.getSprite());
MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(),body_letras, true, true));
flag = false;
}
}));

	}

	/**
	 * Returns the most recently constructed Castle, or null before any exists.
	 */
	public static Castle getSharedInstance() {
		return instance;
	}

	// ===========================================================
	// Methods Control
	// ===========================================================

	@Override
	public void onAccelerationChanged(final AccelerationData pAccelerationData) {
		// The sensor's x and y become the world gravity; the vector is pooled and returned after
		// setGravity.
		final Vector2 gravity = Vector2Pool.obtain(pAccelerationData.getX(),pAccelerationData.getY());
		this.MundoFisico.setGravity(gravity);
		Vector2Pool.recycle(gravity);
	}

	@Override
	public void onAccelerationAccuracyChanged(final AccelerationData pAccelerationData) {
	}

	// ===========================================================
	// Methods for Menu in Game.
	// ===========================================================
	public float posfi;
	/**
	 * Builds an empty, transparent pause scene and swaps the camera HUD to hud2, which wraps the
	 * game HUD and adds a red resume button in the pause button's place.
	 */
	public Scene pauseScene() {
		final Scene pauseGame = new Scene();
		// hud must have no parent here; the resume handler detaches hud2's children so a later
		// pause can attach it again.
		hud2.attachChild(hud);
		base_activity.mBoundChaseCamera.setHUD(hud2);
		final Sprite pause_red = new Sprite(boton_sound.getX()+boton_sound.getWidth()+4,posfi, base_activity.mMenuTextureRegion_R,base_activity.getVertexBufferObjectManager()){
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			// Resuming clears the modal pause scene, rebuilds the analog control, puts hud back on
			// the camera, and empties hud2 so hud is free to be attached again.
			if (hasChildScene()) {						 
				clearChildScene();
				initOnScreenControls();
				base_activity.mBoundChaseCamera.setHUD(hud);
				hud2.detachChildren();
				boton_pause.setVisible(true);
			}	
		}
		return true;
		}
		};
		// Sets the analog control as child scene; the pause scene then replaces it once this
		// method returns.
		initOnScreenControls();
		pause_red.setVisible(true);
		pause_red.setWidth(40);
		pause_red.setHeight(40);
		boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4, posfi);
		hud2.registerTouchArea(pause_red);
		hud2.attachChild(pause_red);
		// Background off so the frozen game scene stays visible under the pause layer.
		pauseGame.setBackgroundEnabled(false);
		return pauseGame;
		}

	/**
	 * Builds a new analog stick each time it is called, because the stick lives as this scene's
	 * child scene and is dropped whenever another child scene replaces it.
	 */
	public void initOnScreenControls() {
	final AnalogOnScreenControl analogOnScreenControl = new AnalogOnScreenControl(
	0,0,
	base_activity.mBoundChaseCamera,
	base_activity.mOnScreenControlBaseTextureRegion,
	base_activity.mOnScreenControlKnobTextureRegion,
	0.1f,	base_activity.getVertexBufferObjectManager(),
	new IAnalogOnScreenControlListener() {
		@Override
		public void onControlChange(
		final BaseOnScreenControl pBaseOnScreenControl,
		final float pValueX, final float pValueY) {
	// Stick values are scaled by 6.5 into a velocity; pushing fully right, x 1 and y 0, gives
	// velocity (6.5, 0) and rotation atan2(-6.5, 0), which is -90 degrees.
	final float vc =  6.5f; // Velocidad del controlador       
	final Vector2 velocity = Vector2Pool.obtain(pValueX* vc, pValueY * vc);
	body_PLAYER.setLinearVelocity(velocity);
	final float rotationInRad = (float) Math.atan2(-pValueX* vc, pValueY * vc);
	// The body is turned to face the push while kept at its own centre, and the sprite rotation is
	// set in degrees to match.
	body_PLAYER.setTransform(body_PLAYER.getWorldCenter(),rotationInRad);
	Player.setRotation(MathUtils.radToDeg(rotationInRad));
	Vector2Pool.recycle(velocity);
	
	// The previous state is kept so an animation restarts only when the state changes, not on
	// every control event.
	int old_estado  = estado_player;
	
	// Any horizontal push means walking; with no horizontal push and vertical speed under 0.01,
	// idle; otherwise the state is left as it was.
	if (pValueX != 0 )  estado_player = 0;							// Si camina
	else if ( Math.abs(body_PLAYER.getLinearVelocity().y) < 0.01f)	// Si esta quieto
	 estado_player = 1;
	
	// Walking loops frames 0 to 4 at 190 ms each; idle loops frames 5 and 6 at 800 ms each.
	if (old_estado  != estado_player){
		   switch (estado_player) {
			case 0:		// Velocidad del anim
			 Player.animate(new long[] { 190, 190, 190, 190, 190}, 0, 4, true);
			 break;
			case 1:		// Velocidad del anim
			 Player.animate(new long[] { 800, 800 }, 5, 6, true);
			 break;
			default:
			 break;
		   }
		}
	}	
		@Override
		public void onControlClick(
		final AnalogOnScreenControl pAnalogOnScreenControl) {
		}
	});
	// Places the stick at the right edge, raised by a third of its height plus 20 pixels above the
	// bottom panel.
	final float conx = (BaseActivity.CAMERA_WIDTH - analogOnScreenControl.getControlBase().getWidth());
	final float cony = (f_inferior.getY() - ((analogOnScreenControl.getControlBase().getHeight()) / 3) );
	analogOnScreenControl.getControlBase().setPosition(conx, cony - 20);
	analogOnScreenControl.refreshControlKnobPosition();
	// The stick is attached as a child scene, so setting any other child scene removes it.
	setChildScene(analogOnScreenControl);


	}// Analog On ScreenC

	// ===========================================================
	// Functions
	// ===========================================================

	// Devuelve NUM_OBJECTS indices aleatorios distintos
	public int[] aleatorio() {
		// Fills NUM_OBJECTS slots with values in 0..OBJECTS_TILED-1, redrawing a slot whenever it
		// matches an earlier one; it can only finish when NUM_OBJECTS is no greater than
		// OBJECTS_TILED.
		final int SIZE_VECTOR = base_activity.NUM_OBJECTS;
		int vector[] = new int[SIZE_VECTOR];
		int i = 0;
		vector[i] = (int) (Math.random() * base_activity.OBJECTS_TILED);
		for (i = 1; i < SIZE_VECTOR; i++) {
			vector[i] = (int) (Math.random() * base_activity.OBJECTS_TILED);
			for (int j = 0; j < i; j++) {
				// Stepping i back makes the outer loop draw this slot again.
				if (vector[i] == vector[j]) {
					i--;
				}
			}
		}
		return vector;
	}

	// ---------------------------   Audio   --------------------------------------------------------------------
	public void son(final Sound sound) {
		// Plays only when the shared soundx flag is 0.
		if (soundx == 0)
			sound.play();
	}

	// -------------- CLEAR HUD -------------------------------------------------------------------------------------
	public void Clear_HUD() {
		// Called before every scene change out of this level: camera bounds return to one screen
		// and the HUD's children and touch areas are released so the next scene starts without
		// them.
		base_activity.mBoundChaseCamera.setBounds(0, 0, BaseActivity.CAMERA_WIDTH, BaseActivity.CAMERA_HEIGHT);
		hud.detachChildren();
		hud.detachSelf();
		hud.dispose();
		hud.reset();
		detachChild(hud);
		hud.unregisterTouchArea(boton_pause);
		hud.unregisterTouchArea(boton_sound);
		hud.unregisterTouchArea(boton_menu);
		System.gc();
	}
}
