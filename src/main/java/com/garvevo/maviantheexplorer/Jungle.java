/*
 * Runs one playable level as a scene driven by a Box2D physics world. The constructor builds the
 * boundary walls, the HUD, the player body, and a 10 by 21 grid of fixed obstacles read from the
 * level table. It also starts two repeating timers that drop falling pieces into the world. A
 * per-frame update handler pushes the player upward, recolours the energy bar from vidas, removes
 * pieces that reach suelo, and applies the effect of each piece the player touches: Buenos raise
 * vidas or one of three counters, and Malos lower vidas. The level ends when all three counters
 * reach their maxima or vidas falls to zero; both paths call Clear_HUD before switching scene.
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
import org.andengine.engine.camera.hud.controls.BaseOnScreenControl;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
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
 * When registered as an acceleration listener, each accelerometer reading replaces the physics
 * world's gravity.
 */
public class Jungle extends Scene implements  IAccelerationListener{
	/**
	 * Holds the most recently constructed scene, assigned partway through the constructor;
	 * getSharedInstance returns it, and it stays null until a Jungle has been built.
	 */
	public static Jungle instance;
	/**
	 * Fixture for the four static boundary bodies: density 0, elasticity 0.2 and friction 0.1, in
	 * createFixtureDef's argument order.
	 */
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.2f, 0.1f);
	/**
	 * Density 10 with no bounce or friction; used by most obstacle codes, by both bodies of the
	 * code 20 pair and by every falling piece.
	 */
	public static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(10, 0f, 0.0f );
	public static final FixtureDef FIXTURE_DEF3 = PhysicsFactory.createFixtureDef( 0, 0f, 0.f );
	public static final FixtureDef FIXTURE_DEF4 = PhysicsFactory.createFixtureDef( 0, 0f, 0.f );
	public static final FixtureDef FIXTURE_DEF5 = PhysicsFactory.createFixtureDef( 0, 0f, 0.f );
	public static final FixtureDef FIXTURE_DEF6 = PhysicsFactory.createFixtureDef( 0, 0f, 0.f );
	/**
	 * Used by both bodies of the code 21 pair; elasticity 1 makes contacts with them fully
	 * elastic.
	 */
	public static final FixtureDef FIXTURE_DEF_RAMA = PhysicsFactory.createFixtureDef( 10, 1f, 0f );
	public static final FixtureDef FIXTURE_DEF_TIPO2 = PhysicsFactory.createFixtureDef( 0, 0f, 0.f );
	
	/**
	 * Fixture for the player body; all three values are zero.
	 */
	public static final FixtureDef FIXTURE_DEF1 = PhysicsFactory.createFixtureDef( 0, 0f, 0.f );	
	/**
	 * Stays true until a spawn timer first fires, so the per-frame cleanup and collision pass is
	 * skipped until pieces exist. It also keeps that pass from reading modif1 and modif2 before
	 * the constructor assigns them.
	 */
	boolean flag=true;
	/**
	 * Live Malos pieces. Each entry owns a body and a sprite, and all of them are released
	 * together when the entry leaves the list.
	 */
	LinkedList<Malos> Nlist = new LinkedList<Malos>();
	/**
	 * Live Buenos pieces, cleaned up the same way as Nlist.
	 */
	LinkedList<Buenos> Adivina = new LinkedList<Buenos>();
	int n_count=0;
	/**
	 * Energy shown on b_e1. It is capped at 100 on gain and lowered by 10 per Malos hit. When it
	 * reaches zero or below, it is set to 1 just before the level is left.
	 */
	public float vidas=100;
	public static int letra_control=-1;
	public int puntos_ant;
	public Text text_score;
	public float puntos;
	
	HUD hud = new HUD();
	HUD hud2 = new HUD();
	int posiciona=0;
	
	public int estado_player=2;
	public  int Aciertos=0;
	public float f = 0f;
		
	public  int MAX_OBS_EN_PANTALLA = 200;
	public int en_pantalla=0;
	
	/**
	 * Targets for collectable types 0, 1 and 2; shown in mon1 to mon3 and compared with MIN_t1 to
	 * MIN_t3.
	 */
	public  int MAX_t1=50, MAX_t2=40, MAX_t3=30;
	/**
	 * Amounts collected per type. Each is clamped to its maximum, so equality with all three
	 * maxima marks the level complete.
	 */
	public  int MIN_t1=0, MIN_t2=0, MIN_t3=0;
	/**
	 * Each flag stays true until its counter first reaches its maximum, so sound s6 plays only
	 * that first time for each type.
	 */
	public boolean conseguido1=true, conseguido2=true, conseguido3=true;
	/**
	 * NIVEL selects the tile layout, is passed to every Buenos and Malos, and decides which level
	 * (NIVEL+1) is unlocked on success.
	 */
	public int ACT_NIV, NIVEL =5;
	public BaseActivity base_activity;
	public TimerHandler l_out, l_out_1, l_out_2, rota, letras_izq;
	public M2_Escena1 e1;
	public M2_Obstacles o1;
	public PhysicsWorld MundoFisico;
	/**
	 * Y coordinate at which falling pieces are removed: 52 pixels above the ground edge at
	 * P_vertical-Controles-Banner.
	 */
	public int suelo;
	public AnimatedSprite Player;
	public static Body body_PLAYER;
	public Body body_Obs2;
	public M2_Personaje p1;
	public Energia b_e1;
	public Sprite f_inferior, f_inferior2, ob1, ob2, ob3, boton_menu;
	public Text mon1, mon2, mon3, cont1, cont2, cont3;
	public TiledSprite boton_sound;
	public static TiledSprite Energy_Pl;
	public Buenos n1;
	public Malos n2;
	public Sprite boton_pause;
	public SequenceEntityModifier modif1, modif2;
	float control_letras;
	/**
	 * Shared Y for the bottom-row buttons, recomputed for each button height. The last value, for
	 * 40-pixel buttons, is reused by the pause button and by the pause overlay in pauseScene.
	 */
	public float posfi;

	/**
	 * Builds the level in a fixed order: physics world and bounds, player and HUD, static tiles,
	 * then update handlers and timers. Pieces first appear when the timers fire, 2 and 2.2 seconds
	 * after this scene starts updating.
	 */
	public Jungle() {

	en_pantalla =0;
	base_activity =  BaseActivity.getSharedInstance();
	this.setBackground(new Background(0, 1.0f, 0));
	this.setBackgroundEnabled(true);
	
	Text text_lv = new Text(BaseActivity.CAMERA_WIDTH-100, 10, base_activity.mFlevel, "The jungle", base_activity.getVertexBufferObjectManager());
	hud.attachChild(text_lv);
		//HUD
		
		//Energia
		int pX=143,pY=9;
		float pWidth=210,pHeight=33;
		Nlist.clear();   
		Adivina.clear();
		
		e1 = new M2_Escena1(NIVEL);

		// Gravity of 0.6 points down the screen; the per-frame handler pushes the player with an
		// equal force in the opposite direction.
		MundoFisico = new PhysicsWorld(new Vector2(0, 0.6f), false);
		
		// These rectangles become static bodies that bound the play area. The ground body starts
		// at the top edge of the control strip, P_vertical-Controles-Banner.
		final Rectangle roof = new Rectangle(0, 0, BaseActivity.CAMERA_WIDTH, 0, base_activity.getVertexBufferObjectManager());
		final Rectangle left = new Rectangle(0, 0, 0, BaseActivity.P_vertical, base_activity.getVertexBufferObjectManager());
		final Rectangle right = new Rectangle(BaseActivity.CAMERA_WIDTH, 0, BaseActivity.CAMERA_WIDTH, BaseActivity.P_vertical, base_activity.getVertexBufferObjectManager());
		final Rectangle ground = new Rectangle(0, BaseActivity.P_vertical-BaseActivity.Controles-BaseActivity.Banner, BaseActivity.CAMERA_WIDTH, BaseActivity.P_vertical-BaseActivity.Controles-BaseActivity.Banner, base_activity.getVertexBufferObjectManager());
		
		// For example, if that edge lies at 700, pieces are removed once their Y reaches 648.
		suelo=(BaseActivity.P_vertical-BaseActivity.Controles-BaseActivity.Banner-50)-2;
		
		PhysicsFactory.createBoxBody(MundoFisico, ground, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, roof, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, left, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, right, BodyType.StaticBody, wallFixtureDef);

		
		this.attachChild(ground);
		this.attachChild(roof);				
		this.attachChild(left);
		this.attachChild(right);
 
		
		// Assigned here, so getSharedInstance returns this scene for everything built from this
		// point on.
		instance = this;
		p1= new M2_Personaje ();
		Player = p1.getSprite();
		
		// Idle animation on frames 5 and 6, the same one that estado_player 1 selects. Because
		// estado_player starts at 2, the first control change always picks an animation.
		Player.animate(new long[]{200L, 200L}, 5, 6, true);
		
		attachChild(e1.getLayer());
		
		// The energy bar's background, progress and frame pieces are attached to the HUD one by
		// one, so they stay fixed on screen while the camera moves.
		b_e1 = new Energia(pX, pY, pWidth, pHeight, base_activity.getVertexBufferObjectManager());
		b_e1.setBackColor(0.0f, 0.0f, 0.0f, 1.0f);
		b_e1.setFrameColor(0.0f, 0.0f, 0.0f, 255.0f);
		b_e1.setProgressColor(0.0f, 1.0f, 0.0f, 1.0f);
		hud.attachChild(b_e1.mBackgroundRectangle);
		hud.attachChild(b_e1.mProgressRectangle);
	    for (int i = 0; i < b_e1.mFrameLines.length; i++) {
	    	hud.attachChild(b_e1.mFrameLines[i]);
	    }
		
		Sprite fn= new Sprite(0, 0, base_activity.TextureRegion_fondonegro, base_activity.getVertexBufferObjectManager());
		fn.setPosition(0, BaseActivity.P_vertical-BaseActivity.Banner-BaseActivity.Controles+11);
		this.attachChild(fn);
		
		final Sprite banner= new Sprite(0, 0, base_activity.TextureRegion_banner, base_activity.getVertexBufferObjectManager());
		banner.setWidth(254);
		banner.setHeight(50);
		banner.setPosition(121, 0);
		hud.attachChild(banner);
		
		int ajuste=21;
		//starts desing
		f_inferior= new Sprite(0, 0, base_activity.TextureRegion_fondo2, base_activity.getVertexBufferObjectManager());
		f_inferior.setWidth(143);
		f_inferior.setHeight(BaseActivity.Controles-ajuste);
		f_inferior.setPosition(0, BaseActivity.CAMERA_HEIGHT-BaseActivity.Controles-BaseActivity.Banner+12);
		
		
		hud.attachChild(f_inferior);
		
		f_inferior2= new Sprite(0, 0, base_activity.TextureRegion_fondo3, base_activity.getVertexBufferObjectManager());
		f_inferior2.setWidth(212);
		f_inferior2.setHeight(BaseActivity.Controles-ajuste);
		f_inferior2.setPosition(f_inferior.getX()+f_inferior.getWidth()+2, BaseActivity.CAMERA_HEIGHT-BaseActivity.Controles-BaseActivity.Banner+12);
		hud.attachChild(f_inferior2);
		
		int l1=25;
		float aliv=10;
		float aliv2=54;
		String st1 = String.valueOf(MAX_t1);
		String st2 = String.valueOf(MAX_t2);
		String st3 = String.valueOf(MAX_t3);
		
		mon1 = new Text(0, 0, base_activity.mFlevel2, st1, base_activity.getVertexBufferObjectManager());
		mon1.setColor(Color.RED);
		mon1.setPosition(f_inferior2.getX()+38, f_inferior.getY()+aliv);
		hud.attachChild(mon1);
		mon2 = new Text(0, 0, base_activity.mFlevel2, st2, base_activity.getVertexBufferObjectManager());
		mon2.setColor(Color.RED);
		mon2.setPosition(f_inferior2.getX()+f_inferior2.getWidth()/2-12+2, f_inferior.getY()+aliv);
		hud.attachChild(mon2);
		mon3 = new Text(0, 0, base_activity.mFlevel2, st3, base_activity.getVertexBufferObjectManager());
		mon3.setColor(Color.RED);
		mon3.setPosition(f_inferior2.getX()+f_inferior2.getWidth()-l1-28, f_inferior.getY()+aliv);
		hud.attachChild(mon3);
		
		float posy_obj=BaseActivity.CAMERA_HEIGHT-BaseActivity.Controles-BaseActivity.Banner+40;
		ob1 = new Sprite(0, 0, base_activity.TextureRegion_o17, base_activity.getVertexBufferObjectManager());
		ob1.setWidth(l1);
		ob1.setHeight(l1);
		ob1.setPosition(f_inferior2.getX()+35, posy_obj);
		hud.attachChild(ob1);
		ob2 = new Sprite(0, 0, base_activity.TextureRegion_o18, base_activity.getVertexBufferObjectManager());
		ob2.setWidth(l1);
		ob2.setHeight(l1);
		ob2.setPosition(f_inferior2.getX()+f_inferior2.getWidth()/2-ob2.getWidth()/2, posy_obj);
		hud.attachChild(ob2);
		ob3 = new Sprite(0, 0, base_activity.TextureRegion_o19, base_activity.getVertexBufferObjectManager());
		ob3.setWidth(l1);
		ob3.setHeight(l1);
		ob3.setPosition(f_inferior2.getX()+f_inferior2.getWidth()-ob3.getWidth()-30, posy_obj);
		hud.attachChild(ob3);
		
		String m_st1 = String.valueOf(MIN_t1);
		String m_st2 = String.valueOf(MIN_t2);
		String m_st3 = String.valueOf(MIN_t3);
		cont1 = new Text(0, 0, base_activity.mFlevel1, (m_st1)+"  ", base_activity.getVertexBufferObjectManager());
		cont1.setPosition(f_inferior2.getX()+38, f_inferior.getY()+aliv2);
		hud.attachChild(cont1);
		cont2 = new Text(0, 0, base_activity.mFlevel1, (m_st2)+"  ", base_activity.getVertexBufferObjectManager());
		cont2.setPosition(f_inferior2.getX()+f_inferior2.getWidth()/2-12+2, f_inferior.getY()+aliv2);
		hud.attachChild(cont2);
		cont3 = new Text(0, 0, base_activity.mFlevel1, (m_st3)+"  ", base_activity.getVertexBufferObjectManager());
		cont3.setPosition(f_inferior2.getX()+f_inferior2.getWidth()-l1-28, f_inferior.getY()+aliv2);
		hud.attachChild(cont3);
		 
		
		Energy_Pl = new TiledSprite(90, 9, base_activity.mEnPlayTextureRegion, base_activity.getVertexBufferObjectManager());
		Energy_Pl.setPosition(82, 9);
		Energy_Pl.setWidth(45);
		Energy_Pl.setHeight(34);
		Energy_Pl.setCurrentTileIndex(0);
		hud.attachChild(Energy_Pl);
		
		
		// Camera bounds here run down to P_vertical; Clear_HUD sets them back to CAMERA_HEIGHT
		// when the level is left.
		base_activity.mBoundChaseCamera.setHUD(hud);
		base_activity.mBoundChaseCamera.setBounds(0, 0, BaseActivity.CAMERA_WIDTH, BaseActivity.P_vertical);
		base_activity.mBoundChaseCamera.setBoundsEnabled(true);
        
        boton_menu = new Sprite(0, 0, base_activity.moutmenuTextureRegion, base_activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only a finger release acts. Returning true consumes every touch phase, so
				// nothing beneath the button receives it.
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					Clear_HUD();
					base_activity.setCurrentScene(new Inicio()); 
				}
				return true;
			}
		};
		boton_menu.setWidth(50);
		boton_menu.setHeight(50);
		posfi= (BaseActivity.CAMERA_HEIGHT-BaseActivity.Controles-BaseActivity.Banner+12+f_inferior.getHeight()/2)-(boton_menu.getHeight()/2);
		boton_menu.setPosition(3, posfi);
		hud.registerTouchArea(boton_menu);
		hud.attachChild(boton_menu);
		
		// menu_set
		boton_sound = new TiledSprite(0, 0, base_activity.mSoundTextureRegion, base_activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					// soundx is shared with Space and alternates between 0 and 1. The button's
					// tile index equals it, and son plays sounds only while it is 0.
					if(soundx == 0)
						soundx=1;
					else
						soundx=0;
					boton_sound.setCurrentTileIndex(soundx);
				}
				return true;
			}
		};
		boton_sound.setWidth(40);
		boton_sound.setHeight(40);
		posfi= (BaseActivity.CAMERA_HEIGHT-BaseActivity.Controles-BaseActivity.Banner+12+f_inferior.getHeight()/2)-(boton_sound.getHeight()/2);
		boton_sound.setPosition(boton_menu.getX()+boton_menu.getWidth()+4, posfi);
		boton_sound.setCurrentTileIndex(soundx);
		hud.registerTouchArea(boton_sound);
		hud.attachChild(boton_sound);
		
		//Agregar el boton_PAUSE
		boton_pause = new Sprite(0, 0, base_activity.mMenuTextureRegion_G, base_activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					// The flags mean modal draw off, modal update on and modal touch on. This
					// scene stays drawn but stops updating, which freezes physics, timers and the
					// collision pass until the child scene is cleared.
					setVisible(false);
					Jungle.this.setChildScene(pauseScene(),false, true, true);
					
				}
				return true;
			}
		};
		boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4, posfi);
		boton_pause.setWidth(40);
		boton_pause.setHeight(40);
		hud.registerTouchArea(boton_pause);
		hud.attachChild(boton_pause);
		//FIn agregar boton pause
		
		body_PLAYER = PhysicsFactory.createCircleBody(MundoFisico, Player, BodyType.DynamicBody,FIXTURE_DEF1);
		body_PLAYER.setLinearDamping(0.3f);
		
		MundoFisico.registerPhysicsConnector(new PhysicsConnector(Player, body_PLAYER, true, true));
		
		attachChild(Player);
		
		base_activity.mBoundChaseCamera.setChaseEntity(Player);
	
		
//GENERANDO LOS OBSTACULOS ESTATICOS PERMANENTES	
		for( int x = 0; x < 10; x++) {
			for(int y = 0; y < 21; y++) {
				
				// The layout is fetched again for every cell, 210 times per construction.
				switch( M2_Niveles.Carga_nivel( NIVEL )[y][x])
				{
					case 1:{
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 1); 
						Body body_Obs = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF );
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true, true));			
					}break;
						
						case 2:{
						
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 2); 
								Body body_Obs1 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF_TIPO2 );
								this.attachChild( o1.Obs );
								MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs1, true, true));			
							}break;
					case 3:{ 
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 3); 
						Body body_Obs3 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF );
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs3, true, true));			
					}break;	
					case 4:{
				
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 4); 
						Body body_Obs4 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF );
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs4, true, true));			
					}break;
					
					case 5:{
					
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 5); 
						Body body_Obs5 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3 );
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs5, true, true));			
					}break;
					
					case 6:{
				
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 6); 
						// Codes 6 and 9 get box bodies; the other codes from 1 to 16 get circle
						// bodies, with fixtures chosen per code.
						Body body_Obs6 = PhysicsFactory.createBoxBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3 );
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs6, true, true));			
					}break;
					
					case 7:{
				
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 7); 
						Body body_Obs7 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF4 );
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs7, true, true));			
					}break;
					
					case 8:{
				
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 8); 
						Body body_Obs8 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF );
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs8, true, true));			
					}break;	
					case 9:{
						
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 9); 
						Body body_Obs9 = PhysicsFactory.createBoxBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF5 );
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs9, true, true));			
					}break;
					case 10:{
						
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 10); 
						Body body_Obs10 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF4 );
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs10, true, true));			
					}break;
					case 11:{
					
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 11); 
						Body body_Obs11 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs11, true, true));			
					}break;
					case 12:{
					
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 12); 
						Body body_Obs12 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs12, true, true));			
					}break;
					case 13:{
					
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 13); 
						Body body_Obs13 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF6);
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs13, true, true));			
					}break;
					case 14:{
					
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 14); 
						Body body_Obs14 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs14, true, true));			
					}break;
					case 15:{
					
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 15); 
						Body body_Obs15 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs15, true, true));			
					}break;
					case 16:{
					
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 16); 
						Body body_Obs16 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
						this.attachChild( o1.Obs );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs16, true, true));			
					}break;
					case 20:{
			
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 20); 
					
						// T1 is dynamic and T2 static. The revolute joint pins T1 to T2 at T1's
						// own centre, and the motor turns it at 2 radians per second with up to
						// 200 torque, so T1 spins in place.
						Body body_T1 = PhysicsFactory.createBoxBody(MundoFisico, o1.T1, BodyType.DynamicBody, FIXTURE_DEF );
						Body body_T2 = PhysicsFactory.createBoxBody(MundoFisico, o1.T2, BodyType.StaticBody, FIXTURE_DEF );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T2, body_T2, true, true));			
						this.attachChild( o1.T2 ); 
						this.attachChild( o1.T1 );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T1, body_T1, true, true));			
					
						final RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
					
						/* Make two boxes connect to the anchor */
						revoluteJointDef.initialize(body_T1, body_T2, body_T1.getWorldCenter());
					
						/* Enable and setup the motor. */
						revoluteJointDef.enableMotor = true;
						revoluteJointDef.motorSpeed = 2.0f;
						revoluteJointDef.maxMotorTorque = 200.0f; /* Force the motor can hold */
					
						MundoFisico.createJoint(revoluteJointDef);
						}break;
					
					case 21:{
					
						o1 = new M2_Obstacles( x * BaseActivity.TILED_SIZED, y* BaseActivity.TILED_SIZED, 21); 
						
						// Same pinned pair as code 20, built from T3 and T4 with the elastic
						// fixture and a motor twice as fast.
						Body body_T3 = PhysicsFactory.createBoxBody(MundoFisico, o1.T3, BodyType.DynamicBody, FIXTURE_DEF_RAMA );
						Body body_T4 = PhysicsFactory.createBoxBody(MundoFisico, o1.T4, BodyType.StaticBody, FIXTURE_DEF_RAMA );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T4, body_T4, true, true));			
						this.attachChild( o1.T4 ); 
						this.attachChild( o1.T3 );
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T3, body_T3, true, true));			
					
						final RevoluteJointDef revoluteJointDef1 = new RevoluteJointDef();
					
						/* Make two boxes connect to the anchor */
						revoluteJointDef1.initialize(body_T3, body_T4, body_T3.getWorldCenter());
					
						/* Enable and setup the motor. */
						revoluteJointDef1.enableMotor = true;
						revoluteJointDef1.motorSpeed = 4.0f;
						revoluteJointDef1.maxMotorTorque = 200.0f; /* Force the motor can hold */
					
						MundoFisico.createJoint(revoluteJointDef1);
					
					}break;
				}
			}
		}
		// Physics steps as part of this scene's update, so a modal child scene halts it as well.
		registerUpdateHandler(MundoFisico);
		
	        // Installs the analog control as this scene's child scene.
	        initOnScreenControls();
		
	       registerUpdateHandler (new IUpdateHandler() {
				
			@Override
			public void reset()
			{
				// This reset belongs to the anonymous handler, not to the scene. The Malos
				// collision branch calls it to take 10 from vidas.
				vidas -= 10;
			}
		 
			@Override 
			public void onUpdate(final float pSecondsElapsed) {
				
				// Applied every frame at the centre of mass, opposite to the initial gravity. A
				// gravity change from the accelerometer does not alter this force.
				body_PLAYER.applyForce(new Vector2(0,-0.6f),new Vector2(body_PLAYER.getWorldCenter()), true);	
				
				// Energy bands: 60 to 100 is green with tile 0, 30 up to 60 is yellow with tile 1,
				// and below 30 is red with tile 2. For example, vidas 55 passes only the middle
				// test.
				if (vidas>=60 && vidas<=100) 
				{b_e1.setProgressColor(0.0f, 1.0f, 0.0f, 1.0f);
				Energy_Pl.setCurrentTileIndex(0);
				}
				if (vidas>=30 && vidas<60) 
				{b_e1.setProgressColor(0.8f, 0.9f, 0.0f, 1.0f);
				Energy_Pl.setCurrentTileIndex(1);
				}
				if (vidas<30) 
				{b_e1.setProgressColor(1.f, 0.1f, 0.1f, 1.0f);
				Energy_Pl.setCurrentTileIndex(2);
				}
				
				if(!flag)
				{
					
				//1ro. Eliminar las letras que salgan de la pantalla o que se salgan de la pantalla
					for (Iterator<Buenos> x = Adivina.listIterator(); x.hasNext();)
						{ 
						Buenos x1 = x.next();
						if(x1.getSprite().getY()>= suelo)
						{
							x.remove();
							MundoFisico.unregisterPhysicsConnector( MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(x1.getSprite()) );
							MundoFisico.destroyBody(x1.id_body);
							detachChild(x1.getSprite());
							// ya eliminada: no evaluar la colision
							continue;
						}
						// 2do. Evaluar que esten haciendo colision con el jugador para sumar o restar vidas
						if(Player.collidesWith(x1.getSprite()))
						{
							// Type 3 adds 15 energy, capped at 100. For example, 92 becomes 107,
							// is clamped to 100, and the bar shows 100.
							if(x1.tipo==3)
							{
								son(base_activity.s15); 	
								vidas+=15;
								if(vidas>=100)
								{vidas=100;
								b_e1.setProgress(vidas);
								}
								else
									b_e1.setProgress(vidas);
							}
							// Types 0, 1 and 2 each increase their counter and play a sound. On
							// reaching its maximum, a counter is clamped, its target text turns
							// green and its icon fades to 0.65 alpha.
							if(x1.tipo==0)
							{MIN_t1++;
							son(base_activity.s3);
								if(MIN_t1>=MAX_t1) {
								MIN_t1=MAX_t1;
								mon1.setColor(Color.GREEN);
								ob1.setAlpha(0.65f);
								if(conseguido1)
									son(base_activity.s6);
								conseguido1=false;
								}
								cont1.setText(String.valueOf(MIN_t1));
							}
							if(x1.tipo==1)
							{MIN_t2++;
							son(base_activity.s1);
								if(MIN_t2>=MAX_t2) {
								MIN_t2=MAX_t2;
								mon2.setColor(Color.GREEN);
								ob2.setAlpha(0.65f);
								if(conseguido2)
									son(base_activity.s6);
								conseguido2=false;
								}
								cont2.setText(String.valueOf(MIN_t2));
							}
							if(x1.tipo==2)
							{
							son(base_activity.s3);	
							MIN_t3++;
								if(MIN_t3>=MAX_t3) {
								MIN_t3=MAX_t3;
								mon3.setColor(Color.GREEN);
								ob3.setAlpha(0.65f);
								if(conseguido3)
									son(base_activity.s6);
								conseguido3=false;
								}
								cont3.setText(String.valueOf(MIN_t3));
							}
							//acabo el nivel?
							if(MIN_t1==MAX_t1 && MIN_t2==MAX_t2 && MIN_t3==MAX_t3)
							{
								//el player levelup el siguiente nivel
								Inicio.myDB.unLockLevel(NIVEL+1,"true");
								Clear_HUD();
								base_activity.setCurrentScene(new M2_transition_conseguido(NIVEL));
								return;
								
							}
							// modif1 is one shared animation, so reset rewinds it to play from its
							// first step on this sprite. The sprite stays attached after its body
							// is destroyed, and a 0.3-second DelayModifier on the scene detaches
							// it afterwards.
							modif1.reset();
							x1.getSprite().setCurrentTileIndex(4);
							x1.getSprite().registerEntityModifier(modif1);
							x.remove();
							MundoFisico.unregisterPhysicsConnector( MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(x1.getSprite()) );
							MundoFisico.destroyBody(x1.id_body);

							DelayModifier dMod=new DelayModifier( 0.3f, new IEntityModifier.IEntityModifierListener() {

								    @Override
								     public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

								     }

								     @Override
								     public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
										detachChild(x1.getSprite());
								     }
								    });
								    registerEntityModifier(dMod);
							
						}
						}
				//3ro. Eliminar las letras enemigas que salgan de la pantalla o que interactuen con el jugador 
						for (Iterator<Malos> i = Nlist.listIterator(); i.hasNext();)
						{ 
						Malos b=i.next();
							if(b.getSprite().getY()>= suelo)
								{
								i.remove();
								MundoFisico.unregisterPhysicsConnector( MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite()) );
								MundoFisico.destroyBody(b.id_body);
								detachChild(b.getSprite());
								// ya eliminada: no evaluar la colision
								continue;
								}
					//A)Colision de las letras enemigas con el jugador
							if(Player.collidesWith(b.getSprite()))
							{
								son(base_activity.s16);
								reset();
								Player.setCurrentTileIndex(7);
								
								b_e1.setProgress(vidas);
								
								modif2.reset();
								b.getSprite().registerEntityModifier( modif2 );
				//B)DESTRUIMOS LA LETRA ENEMIGA
								i.remove();
								MundoFisico.unregisterPhysicsConnector( MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite()) );
								MundoFisico.destroyBody(b.id_body);
								
								DelayModifier dMod= new DelayModifier(0.3f, new IEntityModifier.IEntityModifierListener() {

								     @Override
								     public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

								     }

								     @Override
								     public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
										detachChild(b.getSprite());
								     }
								    });
								    registerEntityModifier(dMod);
					  // B2) SI VIDAS ES MENOR O IGUAL A 0 TERMINAR EL NIVEL
								 if(vidas<=0)
									{
										System.out.println("******** VOLVER A INTENTAR***********");
										vidas=1;
										
										Clear_HUD();
										base_activity.setCurrentScene(new M2_transition_finish(NIVEL, MIN_t1,MIN_t2,MIN_t3,MAX_t1,MAX_t2, MAX_t3));
										return;
										}
							}            
						}
				}
			}
	    });
	       
	       //Modifiers for animation
	    modif1 = new SequenceEntityModifier(
				new ParallelEntityModifier(
					new ScaleModifier(0.2f, 1, 1.3f)),
					new RotationModifier(0.2f, -10, 10, EaseSineInOut.getInstance()),
					new RotationModifier(0.2f, 10, -10, EaseSineInOut.getInstance()),
					new RotationModifier(0.2f, -10, 10, EaseSineInOut.getInstance()),
					new RotationModifier(0.2f, 10, -10, EaseSineInOut.getInstance()),
					new RotationModifier(0.23f, -10, 10, EaseSineInOut.getInstance()),
					new ParallelEntityModifier(new ScaleModifier(0.2f, 1.25f,1.7f,EaseSineInOut.getInstance()),
				  new RotationModifier(0.2f, 10, 0))
			);
		
		
			// Slower, wider version used for Malos hits: swings of 25 degrees, then 15 degrees,
			// about 3.06 seconds in all.
			modif2 = new SequenceEntityModifier(
				new ParallelEntityModifier(
						new ScaleModifier(0.5f, 1, 1.3f)),
						new RotationModifier(0.5f, -25, 25, EaseSineInOut.getInstance()),
						new RotationModifier(0.5f, 25, -25, EaseSineInOut.getInstance()),
						new RotationModifier(0.3f, -15, 15, EaseSineInOut.getInstance()),
						new RotationModifier(0.53f, 15, -15, EaseSineInOut.getInstance()),
						new RotationModifier(0.23f, -15, 15, EaseSineInOut.getInstance()),
					new ParallelEntityModifier(new ScaleModifier(0.5f, 1.25f,1.7f,EaseSineInOut.getInstance()),
					  new RotationModifier(0.5f, 20, 0))
				);	
	     float segundos = 2f;

		
		   // Fires every 2 seconds. Pos is uniform in 1 to 4, so one spawn in four is a Buenos and
		   // the other three are Malos. Each piece gets a dynamic circle body, is added to its
		   // list, attached and connected, which lets the update pass later find its connector by
		   // sprite.
		   l_out = new TimerHandler( segundos , true, new ITimerCallback() 
		    {
		            @Override
		            public void onTimePassed(final TimerHandler pTimerHandler) 
		            {
		            int Pos = (int)( ( Math.random() * 4 ) ) + 1; 
		            switch ( Pos )
					{
						case 1:
						{		
									n1 = new Buenos( NIVEL);
							 
									Body body_letras = PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite() , BodyType.DynamicBody, FIXTURE_DEF);
									
											n1.add_body(body_letras);
											Adivina.add(n1);
											
									attachChild(n1.getSprite());
				
									MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_letras, true, true));
								
						}break;
						default:
						{
									n2= new Malos(NIVEL);
								
									Body body_letras = PhysicsFactory.createCircleBody(MundoFisico, n2.getSprite() , BodyType.DynamicBody, FIXTURE_DEF);
									
										n2.add_body(body_letras);
										Nlist.add(n2);
										attachChild(n2.getSprite());
									
									MundoFisico.registerPhysicsConnector(new PhysicsConnector(n2.getSprite(), body_letras, true, true));
				
						}break;
					}
		            
		            // At 85 energy or less, an extra Buenos(NIVEL, 1) appears when Poc, uniform in
		            // 1 to 11, equals 3. That is a 1 in 11 chance per tick.
		            if( vidas<=85) 
		            {
		            	int Poc = (int)((Math.random() * 11))+1; 
		        		switch ( Poc )
		        		{
		        			case 3:{
		        					n1 = new Buenos( NIVEL, 1);
		        								 
		        					Body body_letras = PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite() , BodyType.DynamicBody, FIXTURE_DEF);
		        							n1.add_body(body_letras);
		        							Adivina.add(n1);
		        							
		        					attachChild( n1.getSprite() );
		        		
		        					MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_letras, true, true));
		        						
		        					}break;
		        			default: break;
		        		}
		        		
		            }
		            
		            // Turns on the update pass now that at least one piece exists.
		            flag=false;
		            
		    }
		    });
		   registerUpdateHandler(l_out);
		   
		   //Controla la frecuencia con la cual se generaran las letras BUENAS
		   segundos = 2.2f;
		   	
		   // Separate timer that adds one Buenos every 2.2 seconds, on top of the ones from l_out.
		   l_out_2 = new TimerHandler( segundos , true, new ITimerCallback() 
		    {
		            @Override
		            public void onTimePassed(final TimerHandler pTimerHandler) 
		            {
		            		{		
									n1 = new Buenos( NIVEL);
							 
									Body body_letras = PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite() , BodyType.DynamicBody, FIXTURE_DEF);
									
											n1.add_body(body_letras);
											Adivina.add(n1);
											
									attachChild(n1.getSprite());
				
									MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_letras, true, true));
								
						}
		            
		            flag=false;
		            
		    }
		    });
		   registerUpdateHandler(l_out_2);

//FIN DE CONSTRUCTOR
}
		
	/**
	 * Returns the scene stored by the latest constructor call, or null if none has run.
	 */
	public static Jungle getSharedInstance()
	{	
		return instance;
	}

	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {
		
	}

	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {
		// The accelerometer's x and y become gravity directly, replacing the initial 0.6 downward
		// pull; the pooled vector is returned to the pool after the call.
		final Vector2 gravity = Vector2Pool.obtain(pAccelerationData.getX(), pAccelerationData.getY());
		MundoFisico.setGravity(gravity);
		Vector2Pool.recycle(gravity);
	}

	/**
	 * Builds an empty, transparent child scene for pausing. The caller installs it with modal
	 * update, so the level freezes while still drawn.
	 */
	public Scene pauseScene()	{
		
		Scene pauseGame = new Scene();
		
		// hud2 wraps hud, so the normal HUD stays visible, and pause_red sits on top of it at the
		// pause button's place.
		hud2.attachChild(hud);
		base_activity.mBoundChaseCamera.setHUD(hud2);
		final Sprite pause_red= new Sprite(boton_sound.getX()+boton_sound.getWidth()+4, posfi, base_activity.mMenuTextureRegion_R, base_activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					// Resume: clearing the child scene restarts this scene's updates. A new analog
					// control becomes the child scene, hud goes back to the camera, and hud2 drops
					// both hud and this button.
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
		// This installs a fresh control as the child scene, but the caller's setChildScene then
		// replaces it with the scene returned here.
		initOnScreenControls();
		pause_red.setVisible(true);
		pause_red.setWidth(40);
		pause_red.setHeight(40);
		boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4, posfi);
		hud2.registerTouchArea(pause_red);
		hud2.attachChild(pause_red);
		
		// Background off, so the frozen level shows through.
		pauseGame.setBackgroundEnabled(false);

		return pauseGame;
	}
	
	/**
	 * Creates a new analog stick and makes it this scene's child scene. The stick reports at
	 * 0.1-second intervals, and each report sets the player's velocity, rotation and animation.
	 */
	public void initOnScreenControls(){
			
		/* Velocity control. */
		final AnalogOnScreenControl analogOnScreenControl = new AnalogOnScreenControl(0,0, base_activity.mBoundChaseCamera,  base_activity.mOnScreenControlBaseTextureRegion,  base_activity.mOnScreenControlKnobTextureRegion, 0.1f, base_activity.getVertexBufferObjectManager(),new AnalogOnScreenControl.IAnalogOnScreenControlListener(){
				@Override
				public void onControlChange(final BaseOnScreenControl pBaseOnScreenControl, final float pValueX, final float pValueY)
				{
					// Velocity is the stick value times 6.5. For example, a stick at (0.5, 0)
					// gives (3.25, 0).
					final float vc=6.5f; //LA VELOCIDAD DEL PERSONAJE
					final Vector2 velocity = Vector2Pool.obtain(pValueX*vc, pValueY*vc);
					body_PLAYER.setLinearVelocity(velocity);
					
					// For that example, atan2(-3.25, 0) is -π/2, so both body and sprite face -90
					// degrees. The body is also moved to its own world centre.
					float rotationInRad = (float) Math.atan2(-pValueX*vc, pValueY*vc);
					body_PLAYER.setTransform(body_PLAYER.getWorldCenter(), rotationInRad);
					Player.setRotation(MathUtils.radToDeg(rotationInRad));
					
					Vector2Pool.recycle(velocity);
					// A nonzero x selects state 0. Zero x with vertical speed under 0.01 selects
					// state 1. Otherwise the state is left unchanged.
					int old_estado = estado_player;
					if(pValueX != 0)
						estado_player=0;
						else if ((Math.abs(body_PLAYER.getLinearVelocity().y ) <0.01f))
							estado_player=1; 
					
					// The animation restarts only when the state changes, so frequent control
					// reports do not keep resetting it.
					if(old_estado != estado_player)
					{
					switch(estado_player)
					  {
							  case 0 :
							  {
								  Player.animate(new long[]{190L, 190L, 190L, 190L, 190L},0,4, true);
							  }
							  break;
							  case 1 :
							  {
								  Player.animate(new long[]{800L, 800L},5,6, true);
							  }
							  break;
						  }
					}
				}
				
				@Override
				public void onControlClick(final AnalogOnScreenControl pAnalogOnScreenControl)
				{
					/* Nothing. */
				}
			});
		
		
		// Places the stick base at the right edge, a third of its height plus 20 pixels above the
		// top of f_inferior.
		float conx=BaseActivity.CAMERA_WIDTH-analogOnScreenControl.getControlBase().getWidth();
		float cony=f_inferior.getY()-analogOnScreenControl.getControlBase().getHeight()/3;
		analogOnScreenControl.getControlBase().setPosition(conx, cony-20);
		analogOnScreenControl.refreshControlKnobPosition();
		setChildScene(analogOnScreenControl);
	}
	
	/**
	 * Fills NUM_OBJECTS slots with distinct values from 0 to OBJECTS_TILED-1. A draw that matches
	 * an earlier slot decrements i, so the slot is drawn again. OBJECTS_TILED must be at least
	 * NUM_OBJECTS, or the loop never ends.
	 */
	public int[] aleatorio() {
		//aleatorio para no repetir numeros
		 int  i=0, j=0;
		 int SIZE_VECTOR = base_activity.NUM_OBJECTS; 
		 int[] vector = new int[SIZE_VECTOR];
		 
		 vector[i] = (int)( ( Math.random() * base_activity.OBJECTS_TILED ) );
		 for ( i = 1 ; i < SIZE_VECTOR ; i ++ )
		 { 
		  vector[i] = (int)( ( Math.random() * base_activity.OBJECTS_TILED ) ); 
		  for ( j = 0 ; j < i ; j ++ )
		  { if ( vector[i] == vector[j] )
		    i --; } }
		 return vector;
	}
	
	/**
	 * Plays the given sound only while the shared soundx flag is 0.
	 */
	public void son(Sound sound)
	{
		if(soundx==0)
		 	 sound.play();
	}
	
	/**
	 * Called before every scene switch: restores the camera's height bound to CAMERA_HEIGHT, then
	 * empties and detaches hud, and unregisters the three button touch areas.
	 */
	public void Clear_HUD() 
	{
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
