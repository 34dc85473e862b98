/*
 * Builds and runs one physics level for the NIVEL 3 layout: static obstacles come from a level
 * grid, the player is a Box2D circle steered by an analog joystick, and timers drop good and bad
 * items that the per-frame handler checks for contact with the player. Catching good items adds
 * energy or raises three counters toward their targets; touching bad items costs 10 energy. When
 * all three counters hit their targets the next level is unlocked and a success scene is shown,
 * and when energy reaches zero a finish scene gets the counts. Clear_HUD must run before any scene
 * switch so the camera's HUD and bounds are reset for the next scene. Pausing swaps the camera to
 * a second HUD and blocks updates through a modal child scene.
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
 * Also implements the accelerometer listener, which replaces world gravity with sensor X and Y
 * readings whenever it is called.
 */
public class Ocean extends Scene implements IAccelerationListener{
	public BaseActivity base_activity;

	public M2_Escena1 e1;

	/**
	 * One world shared by walls, obstacles, the player and every spawned item; it is stepped as an
	 * update handler of this scene, so it stops whenever the scene's updates are blocked.
	 */
	public PhysicsWorld MundoFisico;

	public M2_Personaje_Dinamic p1;

	public AnimatedSprite Player;
	
	/**
	 * Set to the newest Ocean built, so getSharedInstance returns the latest level scene rather
	 * than one tied to a particular activity state.
	 */
	public static Ocean instance;
	/**
	 * Arguments are density, elasticity and friction, so only this def gives bodies mass (density
	 * 10); it is used for the spinning obstacle part and for every spawned item.
	 */
	public static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(10, 0, 0);
	public static final FixtureDef FIXTURE_DEF3 = PhysicsFactory.createFixtureDef(0,0, 0);
	public static final FixtureDef FIXTURE_DEF4 = PhysicsFactory.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF5 = PhysicsFactory.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF6 = PhysicsFactory.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF_TIPO2 = PhysicsFactory.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF1 = PhysicsFactory.createFixtureDef(0, 0, 0);
	/**
	 * The four boundary walls bounce a little (elasticity 0.2) and have low friction (0.1).
	 */
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.2f, 0.1f);
	
	
	public M2_Obstacles o1; 

	public Energia b_e1;

	/**
	 * Stays true until the first timer spawns an item; while true the update handler skips both
	 * item lists entirely.
	 */
	boolean flag=true;
	/**
	 * Live falling items: Nlist holds damaging ones, Adivina holds collectible ones; each entry
	 * owns a body that must be destroyed when it leaves the list.
	 */
	LinkedList<Malos> Nlist = new LinkedList<Malos>();
	LinkedList<Buenos> Adivina = new LinkedList<Buenos>();

	public Buenos n1;
	public Malos n2;
	int n_count=0;

	/**
	 * Energy from 0 to 100; good items of tipo 3 add 15 capped at 100, each bad hit subtracts 10,
	 * and the same value drives the progress bar and the energy icon tile.
	 */
	public float vidas=100; 
	
	HUD hud=new HUD();
	HUD hud2=new HUD();
	int posiciona=0;
	
	public static  int letra_control=-1;
	float control_letras;
	public int estado_player=2;
	public int Aciertos=0;
	public float f=0;
	public int MAX_OBS_EN_PANTALLA=200;
	public int en_pantalla=0;
	
	/**
	 * Target counts for the three collectible kinds, shown in red until reached; the level is won
	 * only when all three MIN counters equal these.
	 */
	public int MAX_t1=42;
	public int MAX_t2=35;
	public int MAX_t3=18;

	/**
	 * Running counts of collected items per kind; each is clamped to its MAX so the equality test
	 * for winning can succeed.
	 */
	public int MIN_t1=0;
	public int MIN_t2=0;
	public int MIN_t3=0;

	/**
	 * Each stays true until its counter first reaches the target, so the s6 sound plays once per
	 * kind even if more items of that kind are caught.
	 */
	public boolean conseguido1=true;
	public boolean conseguido2=true;
	public boolean conseguido3=true;
	public Sprite f_inferior,f_inferior2;

	public Text mon1,mon2,mon3,text_score;

	public Sprite ob1,ob2,ob3;
	public Body body_Obs2;
	/**
	 * Static so other classes can reach the player body; it is overwritten by each new Ocean.
	 */
	public static Body body_PLAYER;

	public Text cont1,cont2,cont3;

	public int NIVEL=3;
	public Sprite boton_menu,boton_pause;

	public TiledSprite boton_sound;
	public static TiledSprite Energy_Pl;
	/**
	 * posfi is reused as the vertical position of the bottom-row buttons and the pause overlay
	 * button.
	 */
	public float posfi,puntos;
	public int puntos_ant,ACT_NIV;

	/**
	 * Single shared animations reset and reattached to each caught item; they are created later in
	 * the constructor, but the update handler only reaches them after a timer clears flag.
	 */
	public SequenceEntityModifier modif1,modif2;
	public int suelo;
	public TimerHandler letras_izq,rota,l_out,l_out_1,l_out_2;
	/**
	 * Order matters here: the physics world must exist before walls, the player body and obstacles
	 * are created, and the chase camera needs the HUD and Player set before play starts.
	 */
	public Ocean()
	{
		en_pantalla=0;
		base_activity = BaseActivity.getSharedInstance();
		setBackground(new Background(0,1,0));
		setBackgroundEnabled(true);
		
		Text text_lv=new Text(base_activity.CAMERA_WIDTH-95,10,base_activity.mFlevel, "The Ocean", base_activity.getVertexBufferObjectManager());
		hud.attachChild(text_lv);
		int pX=143;
		int pY=9;
		float pWidth=210;
		float pHeight=33;			
	
		Nlist.clear();
		Adivina.clear();
		e1= new M2_Escena1(NIVEL);
		// Gravity of 0.6 downward in Box2D units; the update handler applies an opposite force of
		// the same size to the player each frame.
		MundoFisico=new PhysicsWorld(new Vector2(0, 0.6f), false);
		
		final Rectangle roof = new Rectangle(0, 0, base_activity.CAMERA_WIDTH, 0, base_activity.getVertexBufferObjectManager());
		final Rectangle left = new Rectangle(0, 0, 0, base_activity.P_vertical, base_activity.getVertexBufferObjectManager());
		final Rectangle right = new Rectangle(base_activity.CAMERA_WIDTH, 0, base_activity.CAMERA_WIDTH, base_activity.P_vertical, base_activity.getVertexBufferObjectManager());
		// The floor's top edge sits at P_vertical minus the control and banner heights, which is
		// the bottom of the playable area above the HUD strip.
		final Rectangle ground = new Rectangle(0, base_activity.P_vertical-base_activity.Controles-base_activity.Banner, base_activity.CAMERA_WIDTH,base_activity.P_vertical-base_activity.Controles-base_activity.Banner, base_activity.getVertexBufferObjectManager());
		
		// Items whose sprite Y reaches this line, 52 pixels above the floor top, are removed as
		// having fallen out of play.
		suelo= base_activity.P_vertical-base_activity.Controles-base_activity.Banner-50-2;
		PhysicsFactory.createBoxBody(MundoFisico, ground, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, roof, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, left, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, right, BodyType.StaticBody, wallFixtureDef);
	
		attachChild(ground);
		attachChild(roof);
		attachChild(left);
		attachChild(right);
		
		instance=this;

		p1= new M2_Personaje_Dinamic(NIVEL);

		Player=p1.getSprite();
		// Loops frames 5 and 6 at 200 ms each; the joystick handler later switches between this
		// idle pair and the 0 to 4 swim loop.
		Player.animate(new long[] { 200, 200}, 5, 6,true);

	
		attachChild(e1.getLayer());

		b_e1=new Energia(pX , pY , pWidth , pHeight, base_activity.getVertexBufferObjectManager());
		b_e1.setBackColor(0,0,0,1);
		b_e1.setFrameColor(0,0,0,255);						
		b_e1.setProgressColor(0,1,0,1);
	

		hud.attachChild(b_e1.mBackgroundRectangle);	
		hud.attachChild(b_e1.mProgressRectangle);


		// The bar's frame is a set of separate line entities, so each must be attached to the HUD
		// on its own.
		for(int i=0; i<b_e1.mFrameLines.length;i++)
		{
			hud.attachChild(b_e1.mFrameLines[i]);
		} 	

		Sprite fn=new Sprite(0,0,base_activity.TextureRegion_fondonegro, base_activity.getVertexBufferObjectManager());
		fn.setPosition(0,base_activity.P_vertical-base_activity.Banner-base_activity.Controles+11);
		attachChild(fn);
		Sprite banner=new Sprite(0,0,base_activity.TextureRegion_banner, base_activity.getVertexBufferObjectManager());
		banner.setWidth(254);
		banner.setHeight(50);
		banner.setPosition(121, 0);
		hud.attachChild(banner);
		
		int ajuste=21;
		f_inferior=new Sprite(0,0,base_activity.TextureRegion_fondo2, base_activity.getVertexBufferObjectManager());
		f_inferior.setWidth(143);
		f_inferior.setHeight(base_activity.Controles-ajuste);

		f_inferior.setPosition(0, base_activity.CAMERA_HEIGHT-base_activity.Controles-base_activity.Banner+12);
		hud.attachChild(f_inferior);

		f_inferior2=new Sprite(0,0,base_activity.TextureRegion_fondo3, base_activity.getVertexBufferObjectManager());
		f_inferior2.setWidth(212);
		f_inferior2.setHeight(base_activity.Controles-ajuste);

		f_inferior2.setPosition(f_inferior.getX()+f_inferior.getWidth()+2, base_activity.CAMERA_HEIGHT-base_activity.Controles-base_activity.Banner+12);
		hud.attachChild(f_inferior2);

		int l1=25;
		float aliv=10;
		float aliv2=54;

		String st1=String.valueOf(MAX_t1);
		String st2=String.valueOf(MAX_t2);
		String st3=String.valueOf(MAX_t3);

		mon1=new Text(0,0,base_activity.mFlevel2, st1, base_activity.getVertexBufferObjectManager());
		mon1.setColor(Color.RED);

		mon1.setPosition(f_inferior2.getX()+38,f_inferior.getY()+aliv);
		hud.attachChild(mon1);

		mon2=new Text(0,0,base_activity.mFlevel2, st2, base_activity.getVertexBufferObjectManager());
		mon2.setColor(Color.RED);

		mon2.setPosition(f_inferior2.getX()+(f_inferior2.getWidth()/2-12+2),f_inferior.getY()+aliv);
		hud.attachChild(mon2);

		mon3=new Text(0,0,base_activity.mFlevel2, st3, base_activity.getVertexBufferObjectManager());
		mon3.setColor(Color.RED);

		mon3.setPosition(f_inferior2.getX()+f_inferior2.getWidth()-l1-28,f_inferior.getY()+aliv);
		hud.attachChild(mon3);

		float posy_obj=base_activity.CAMERA_HEIGHT-base_activity.Controles-base_activity.Banner+40;

		ob1=new Sprite(0,0,base_activity.TextureRegion_o9, base_activity.getVertexBufferObjectManager());
		ob1.setWidth(l1);
		ob1.setHeight(l1);
		ob1.setPosition(f_inferior2.getX()+35, posy_obj);
		hud.attachChild(ob1);

		ob2=new Sprite(0,0,base_activity.TextureRegion_o10, base_activity.getVertexBufferObjectManager());
		ob2.setWidth(l1);
		ob2.setHeight(l1);
		ob2.setPosition(f_inferior2.getX()+f_inferior2.getWidth()/2-ob2.getWidth()/2, posy_obj);
		hud.attachChild(ob2);

		ob3=new Sprite(0,0,base_activity.TextureRegion_o11, base_activity.getVertexBufferObjectManager());
		ob3.setWidth(l1);
		ob3.setHeight(l1);
		ob3.setPosition(f_inferior2.getX()+f_inferior2.getWidth()-ob3.getWidth()-30, posy_obj);
		hud.attachChild(ob3);



		String m_st1=String.valueOf(MIN_t1);
		String m_st2=String.valueOf(MIN_t2);
		String m_st3=String.valueOf(MIN_t3);

		// The two trailing spaces matter: an AndEngine Text fixes its character capacity from the
		// initial string, so this gives room for three digits, enough for counts up to 42 when
		// setText replaces them.
		cont1=new Text(0,0,base_activity.mFlevel1, m_st1+"  ", base_activity.getVertexBufferObjectManager());
		cont1.setPosition(f_inferior2.getX()+38,f_inferior.getY()+aliv2);
		hud.attachChild(cont1);

		cont2=new Text(0,0,base_activity.mFlevel1,m_st2+"  ", base_activity.getVertexBufferObjectManager());
		cont2.setPosition(f_inferior2.getX()+(f_inferior2.getWidth()/2-12+2),f_inferior.getY()+aliv2);
		hud.attachChild(cont2);

		cont3=new Text(0,0,base_activity.mFlevel1, m_st3+"  ", base_activity.getVertexBufferObjectManager());
		cont3.setPosition(f_inferior2.getX()+f_inferior2.getWidth()-l1-28,f_inferior.getY()+aliv2);
		hud.attachChild(cont3);
		Energy_Pl=new TiledSprite(90,9, base_activity.mEnPlayTextureRegion, base_activity.getVertexBufferObjectManager());
		Energy_Pl.setPosition(82,9);
		Energy_Pl.setWidth(45);
		Energy_Pl.setHeight(34);
		Energy_Pl.setCurrentTileIndex(0);
		hud.attachChild(Energy_Pl);

		// Camera bounds span the full level height P_vertical, not the screen height, so the chase
		// camera can scroll vertically with the player; Clear_HUD restores screen height on exit.
		base_activity.mBoundChaseCamera.setHUD(hud);
		base_activity.mBoundChaseCamera.setBounds(0,0,base_activity.CAMERA_WIDTH,base_activity.P_vertical);
		base_activity.mBoundChaseCamera.setBoundsEnabled(true);

		boton_menu = new Sprite(0,0,base_activity.moutmenuTextureRegion, base_activity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Acting only on ACTION_UP keeps a single tap from switching scenes on both down
				// and up events.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) 
				{
				
					Clear_HUD();
					base_activity.setCurrentScene(new Inicio()); 
				
				}
				return true; 
			} 
		};
		boton_menu.setWidth(50);
		boton_menu.setHeight(50);
		posfi=base_activity.CAMERA_HEIGHT-base_activity.Controles-base_activity.Banner;
		posfi=posfi+12;
		// Centres the button vertically in the bottom strip: strip top is CAMERA_HEIGHT -
		// Controles - Banner + 12, plus half the strip height (Controles - 21) minus half the 50
		// px button.
		posfi=(posfi+f_inferior.getHeight()/2)-(boton_menu.getHeight()/2);
		boton_menu.setPosition(3, posfi);
		hud.registerTouchArea(boton_menu);
		hud.attachChild(boton_menu);

		boton_sound= new TiledSprite(0,0,base_activity.mSoundTextureRegion, base_activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY){

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					// soundx is a static shared through Space, so muting here also mutes other
					// scenes; 0 means sound on and doubles as the tile index shown.
					if(soundx==0)
					{
						soundx=1;
					}else{
						soundx=0;
					}
					boton_sound.setCurrentTileIndex(soundx);		

				}
				return true;
			}
		};
		boton_sound.setWidth(40);
		boton_sound.setHeight(40);
		posfi=base_activity.CAMERA_HEIGHT-base_activity.Controles-base_activity.Banner;
		posfi=posfi+12;
		posfi=(posfi+f_inferior.getHeight()/2)-(boton_sound.getHeight()/2);
		boton_sound.setPosition((boton_menu.getX()+boton_menu.getWidth()+4), posfi);

		boton_sound.setCurrentTileIndex(soundx);	
		hud.registerTouchArea(boton_sound);
		hud.attachChild(boton_sound);

		boton_pause= new Sprite(0,0,base_activity.mMenuTextureRegion_G, base_activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{

					setVisible(false);
					// pauseScene() runs first and itself installs a fresh joystick child; this
					// call then replaces it with the pause scene, modal for update and touch but
					// not draw, so physics and item logic stop while the level stays visible.
					setChildScene(pauseScene(),false,true,true);

				}
				return true; 	
			}
		};

		boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4, posfi);
		boton_pause.setWidth(40);
		boton_pause.setHeight(40);
		hud.registerTouchArea(boton_pause);
		hud.attachChild(boton_pause);

		// The connector copies body position and rotation to the sprite each step, so Player
		// should be moved through the body, not the sprite.
		body_PLAYER= PhysicsFactory.createCircleBody(MundoFisico,Player, BodyType.DynamicBody, FIXTURE_DEF1);
		body_PLAYER.setLinearDamping(0.3f);
		MundoFisico.registerPhysicsConnector(new PhysicsConnector(Player,body_PLAYER ,true, true));
		attachChild(Player);

		base_activity.mBoundChaseCamera.setChaseEntity(Player);

		Body body_Obs;

		// Walks the 10 by 18 grid column by column; cell [y][x] is placed at (TILED_SIZED*x,
		// TILED_SIZED*y), so cell [5][2] lands at (2*TILED_SIZED, 5*TILED_SIZED). Values not
		// listed in the switch, such as 0, create nothing.
		for(int x=0;x<10;x++)
		{
			for(int y=0;y<18;y++)
			{
				// Each type picks a body shape and fixture: most are static circles, types 6 and 9
				// are static boxes, and type 20 builds a jointed pair.
				switch(M2_Niveles.Carga_nivel(NIVEL)[y][x])
				{
				case 1:

					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 1);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;

				case 2:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 2);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF_TIPO2);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	
				case 3:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 3);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;		
				case 4:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 4);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	

				case 5:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 5);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;

				case 6:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 6);
					body_Obs= PhysicsFactory.createBoxBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	

				case 7:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 7);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF4);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	

				case 8:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 8);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	

				case 9:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 9);
					body_Obs= PhysicsFactory.createBoxBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF5);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	


				case 10:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 10);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF4);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	


				case 11:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 11);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	

				case 12:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 12);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	

				case 13:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 13);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF6);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	

				case 14:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 14);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	

				case 15:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 15);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	

				case 16:
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y, 16);
					body_Obs= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs ,true, true));
					break;	

				case 20:
					
					o1=new M2_Obstacles(base_activity.TILED_SIZED*x,base_activity.TILED_SIZED*y,20);
					// Only T1 is dynamic so the motor can turn it; T2 is static and anchors the
					// joint.
					final Body body_T1=PhysicsFactory.createBoxBody( MundoFisico,o1.T1, BodyType.DynamicBody,FIXTURE_DEF);
					final Body body_T2=PhysicsFactory.createBoxBody( MundoFisico,o1.T2, BodyType.StaticBody,FIXTURE_DEF);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T2,body_T2 ,true, true));
					attachChild(o1.T2);
					attachChild(o1.T1);
					
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T1,body_T1 ,true, true));
					// Motorised joint keeps T1 spinning around its centre on the static T2
					RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
					revoluteJointDef.initialize(body_T1, body_T2, body_T1.getWorldCenter());
					revoluteJointDef.enableMotor = true;
					revoluteJointDef.motorSpeed = 2;
					revoluteJointDef.maxMotorTorque = 200;
			
					MundoFisico.createJoint(revoluteJointDef);

					
					break;	
				}
			}
		}		
		// The world is registered before the game handler below, so within a frame physics steps
		// before contacts are checked.
		registerUpdateHandler(MundoFisico);
		initOnScreenControls();
		
		// Per-frame game logic: keeps the player floating, recolours the energy display and
		// resolves contacts with both item lists.
		registerUpdateHandler(new IUpdateHandler(){
			@Override
			public void reset() {
				// Not called by the engine during play here; the bad-item branch calls
				// this.reset() directly to apply 10 points of damage.
				vidas=vidas-10;
				
			}
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Cancels the world's 0.6 downward gravity on the player, leaving damping and
				// joystick velocity in control.
				body_PLAYER.applyForce( new Vector2(0,-0.6f), new Vector2(body_PLAYER.getWorldCenter()), true);
				
			// Bands: 60 to 100 gives green and tile 0, 30 up to 60 gives yellow and tile 1, below
			// 30 red and tile 2; for example vidas 55 shows tile 1.
			if(vidas>=60 && vidas<=100)
			{
				b_e1.setProgressColor(0,1,0,1);
				Energy_Pl.setCurrentTileIndex(0);
			}
			if(vidas>=30 && vidas<60)
			{
				b_e1.setProgressColor(0.8f,0.9f,0,1);
				Energy_Pl.setCurrentTileIndex(1);
			}
			
			
			if(vidas<30)
			{
				b_e1.setProgressColor(1,0.1f,0.1f,1);
				Energy_Pl.setCurrentTileIndex(2);
			}
			
			// Removal goes through the iterator so the list can shrink while it is being walked
			// without a concurrent-modification error.
			if(flag==false)
			{
				for(Iterator<Buenos> x = Adivina.listIterator(); x.hasNext();)
				{
					Buenos b=x.next();
					// A fallen item has its connector unregistered before its body is destroyed,
					// and its sprite detached at once since no animation is played.
					if(b.getSprite().getY()>=suelo)
					{
						x.remove();
						MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite()));
						MundoFisico.destroyBody(b.id_body);
						detachChild(b.getSprite());
						continue;
					}

					if(Player.collidesWith(b.getSprite()))
					{
					
					// Energy pickup: vidas 90 plus 15 gives 105, which is clamped to 100 before
					// the bar is updated.
					if(b.tipo==3)
					{
						son(base_activity.s10);
						vidas=vidas+15;
						if(vidas>=100)
						{
						vidas=100;
						b_e1.setProgress(vidas);
						}
						else
						{
							b_e1.setProgress(vidas);	
						}
					}
			
					// Each tipo from 0 to 2 feeds one counter; once a counter reaches its target
					// it is held there, its label turns green and its icon fades to 65 percent.
					if(b.tipo==0)
					{
						MIN_t1++;
						
						son(base_activity.s3);
					
						if(MIN_t1>=MAX_t1)
						{
							MIN_t1=MAX_t1;
							mon1.setColor(Color.GREEN);

							ob1.setAlpha(0.65f);
							if(conseguido1)
							{
								son(base_activity.s6);
							}
							conseguido1=false;
						}
						cont1.setText(String.valueOf(MIN_t1));
					}
					if(b.tipo==1)
					{
						
						MIN_t2++;
						
						son(base_activity.s1);
						
						if(MIN_t2>=MAX_t2)
						{
							
							MIN_t2=MAX_t2;
							mon2.setColor(Color.GREEN);
							ob2.setAlpha(0.65f);
							if(conseguido2)
							{
								son(base_activity.s6);
							}
							conseguido2=false;
						}
						cont2.setText(String.valueOf(MIN_t2));
					}
					if(b.tipo==2)
					{
						son(base_activity.s2);
						
						MIN_t3++;
						
						if(MIN_t3>=MAX_t3)
						{
							MIN_t3=MAX_t3;
							mon3.setColor(Color.GREEN);

							ob3.setAlpha(0.65f);
							if(conseguido3){
								son(base_activity.s6);
							}
							conseguido3=false;
						}
						cont3.setText(String.valueOf(MIN_t3));
					}
				
					// Winning path: returns immediately, so the caught item is left in the list
					// and world while the scene is being replaced.
					if(MIN_t1==MAX_t1 && MIN_t2==MAX_t2 && MIN_t3==MAX_t3)
					{
						Inicio.myDB.unLockLevel(NIVEL+1,"true");
						Clear_HUD();
						base_activity.setCurrentScene(new M2_transition_conseguido(NIVEL));
						return;
					}
					
						// The item is taken out of the list and physics at once so it cannot be
						// counted again next frame, while the sprite stays to play the shake and
						// grow animation.
						modif1.reset();
						b.getSprite().setCurrentTileIndex(4);
						b.getSprite().registerEntityModifier(modif1);
					
						
						x.remove();
						MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite()));
						MundoFisico.destroyBody(b.id_body);
						
					// Detaches the sprite 0.3 s later; the modifier is registered on the scene,
					// not the sprite, so it still runs after the sprite is gone from the list.
					DelayModifier dMod = new DelayModifier(0.3f, new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							}

							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								

								detachChild(b.getSprite());

							}
						});
					registerEntityModifier(dMod);
			
				}
					
				}

				// Same fall-out removal as the good list; bad items never give anything and only
				// cost energy on contact.
				for(Iterator<Malos> i = Nlist.listIterator(); i.hasNext();)
				{
					Malos b=i.next();
					if(b.getSprite().getY()>=suelo)
					{
						i.remove();
						MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite()));
						MundoFisico.destroyBody(b.id_body);
						detachChild(b.getSprite());
						continue;
					}

					if(Player.collidesWith(b.getSprite()))
					{
			
						son(base_activity.s11);
						// Calls this handler's reset to subtract 10, then shows tile 7 on the
						// player and pushes the new value to the bar.
						this.reset();
						Player.setCurrentTileIndex(7);
						b_e1.setProgress(vidas);
						modif2.reset();
						b.getSprite().registerEntityModifier(modif2);
						i.remove();
						MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite()));
						MundoFisico.destroyBody(b.id_body);
						DelayModifier dMod = new DelayModifier(0.3f, new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							}

							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								

								detachChild(b.getSprite());

							}
						});

					registerEntityModifier(dMod);
						
						// With 100 energy and no pickups, the tenth hit brings vidas to 0 and ends
						// the level; vidas is set to 1 before leaving, and the finish scene
						// receives the three counts and targets.
						if(vidas<=0)
						{
							System.out.println("******** VOLVER A INTENTAR***********");
							vidas=1;
							Clear_HUD();
				        	base_activity.setCurrentScene(new M2_transition_finish(NIVEL,MIN_t1,MIN_t2,MIN_t3,MAX_t1,MAX_t2,MAX_t3));
				        	return;
						}
					}
				}
			}
			}
		});
		// Catch animation: grow to 1.3, wobble five times by 10 degrees, then grow further while
		// settling to 0 rotation, about 1.4 s in total.
		modif1=new SequenceEntityModifier( new ParallelEntityModifier( new ScaleModifier(0.2f,1,1.3f)), new RotationModifier(0.2f,-10,10,EaseSineInOut.getInstance()) ,new RotationModifier(0.2f,10,-10,EaseSineInOut.getInstance()) ,new RotationModifier(0.2f,-10,10,EaseSineInOut.getInstance()) ,new RotationModifier(0.2f,10,-10,EaseSineInOut.getInstance()) ,new RotationModifier(0.23f,-10,10,EaseSineInOut.getInstance()),new ParallelEntityModifier(new  ScaleModifier(0.2f,1.25f,1.7f,EaseSineInOut.getInstance()),new RotationModifier(0.2f,10,0))) ;
		modif2 = new SequenceEntityModifier( new ParallelEntityModifier( new ScaleModifier(0.5f,1,1.3f)), new RotationModifier(0.5f,-25,25,EaseSineInOut.getInstance()) ,new RotationModifier(0.5f,25,-25,EaseSineInOut.getInstance()),new RotationModifier(0.3f,-15,15,EaseSineInOut.getInstance()),new RotationModifier(0.53f,15,-15,EaseSineInOut.getInstance()),new RotationModifier(0.23f,-15,15,EaseSineInOut.getInstance()),new ParallelEntityModifier(new  ScaleModifier(0.5f,1.25f,1.7f,EaseSineInOut.getInstance()),new RotationModifier(0.5f,20,0))) ;
		
		
		float segundos=2;
		// Every 2 s: Pos is 1 to 4, so one spawn in four is a good item and three in four are bad;
		// clearing flag lets the update handler start scanning the lists.
		registerUpdateHandler(l_out = new TimerHandler(segundos,true, new ITimerCallback() 
		{                      
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{
				int Pos=(int) ((Math.random() *4)+1); 
				
				switch(Pos)
				{
				case 1:
					n1 = new Buenos(NIVEL);
					final Body body_letras1=PhysicsFactory.createCircleBody(MundoFisico,n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
					n1.add_body(body_letras1);
					Adivina.add(n1);
					attachChild(n1.getSprite());
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(),body_letras1 ,true, true));
					break;	
				default:
					n2 = new Malos(NIVEL);
					final Body body_letras=PhysicsFactory.createCircleBody(MundoFisico,n2.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
					n2.add_body(body_letras);
					Nlist.add(n2);
					attachChild(n2.getSprite());
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(n2.getSprite(),body_letras ,true, true));
					break;	
				}
				
				// Once energy is 85 or lower, Poc is 1 to 15 and only 3 matches, so a
				// one-in-fifteen extra Buenos(NIVEL,1) is dropped per tick.
				if(vidas<=85)
					{
					int Poc=(int) ((Math.random() *15)+1);
					switch(Poc)
					{
					case 3: 
						n1 = new Buenos(NIVEL,1);
						final Body body_letras1=PhysicsFactory.createCircleBody(MundoFisico,n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
						n1.add_body(body_letras1);
						Adivina.add(n1);
						attachChild(n1.getSprite());
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(),body_letras1 ,true, true));
						break;	
					}
					}
				
				flag=false;}}));
		
		
		segundos=3;
		// A second timer adds a good item every 3 s on its own, independent of the 2 s mixed
		// spawner.
		registerUpdateHandler(l_out_2 = new TimerHandler(segundos,true, new ITimerCallback() 
		{                      
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{
				
					n1 = new Buenos(NIVEL);
					final Body body_letras1=PhysicsFactory.createCircleBody(MundoFisico,n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
					n1.add_body(body_letras1);
					Adivina.add(n1);
					attachChild(n1.getSprite());
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(),body_letras1 ,true, true));
					
					flag=false;
				
				
			}
		}));
	}
	
	
	/**
	 * Returns the most recently constructed Ocean, or null before the first one.
	 */
	public static Ocean getSharedInstance()
	{
		return instance;
	}
		
	@Override
	public void onAccelerationAccuracyChanged(final AccelerationData pAccelerationData) 
	{

	}
	
	@Override
	public void onAccelerationChanged(final AccelerationData pAccelerationData) 
	{

		// Pooled vector is returned to the pool straight after the gravity is set, so it is not
		// kept by this method.
		final Vector2 gravity = Vector2Pool.obtain(pAccelerationData.getX(), pAccelerationData.getY());
		MundoFisico.setGravity(gravity);
		Vector2Pool.recycle(gravity);
	}

	/**
	 * Builds the pause layer: the normal HUD is nested inside hud2 so its sprites stay drawn, and
	 * a red resume button is placed where the pause button sits.
	 */
	public Scene pauseScene() {
		final Scene pauseGame=new Scene();
		
		hud2.attachChild(hud);
		base_activity.mBoundChaseCamera.setHUD(hud2);

		final Sprite pause_red=new Sprite(boton_sound.getX()+boton_sound.getWidth()+4,posfi,base_activity.mMenuTextureRegion_R, base_activity.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{

					// Resume undoes pauseScene: removes the modal child, reinstalls a joystick,
					// restores hud as the camera HUD and empties hud2, which also detaches the
					// nested hud from it.
					if(hasChildScene())
					{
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
		// Sets a joystick child that the caller's setChildScene immediately replaces with the
		// returned pause scene.
		initOnScreenControls();

		pause_red.setVisible(true);
		pause_red.setWidth(40);
		pause_red.setHeight(40);

		boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4, posfi);
		hud2.registerTouchArea(pause_red);
		hud2.attachChild(pause_red);

		// With no background, the paused level underneath remains visible.
		pauseGame.setBackgroundEnabled(false);

		return pauseGame;
	}

	/**
	 * Creates a new analog control each call and sets it as the child scene, replacing whatever
	 * child was there; the pause and resume paths rely on this.
	 */
	public void initOnScreenControls() {
		final AnalogOnScreenControl analogOnScreenControl = new AnalogOnScreenControl(0, 0, base_activity.mBoundChaseCamera, base_activity.mOnScreenControlBaseTextureRegion, base_activity.mOnScreenControlKnobTextureRegion, 0.1f, base_activity.getVertexBufferObjectManager(), new IAnalogOnScreenControlListener() {
			@Override
			public void onControlChange(final BaseOnScreenControl pBaseOnScreenControl, final float pValueX, final float pValueY) {
				// Velocity is set, not added: a full push of pValueX 1, pValueY 0 gives 6.5 units
				// per second to the right.
				float vc=6.5f;
				Vector2 velocity = Vector2Pool.obtain(pValueX * vc, pValueY * vc);
				body_PLAYER.setLinearVelocity(velocity);
				
				// Faces the player along the push: for pValueX 1, pValueY 0 this is atan2(-6.5, 0)
				// = -pi/2, so the body and sprite turn to -90 degrees.
				final float rotationInRad = (float)Math.atan2(-pValueX * vc, pValueY * vc);
				body_PLAYER.setTransform(body_PLAYER.getWorldCenter(), rotationInRad);
				Player.setRotation(MathUtils.radToDeg(rotationInRad));

				Vector2Pool.recycle(velocity);
				// Any sideways input selects state 0; with no sideways input state 1 is chosen
				// only if vertical speed is under 0.01, otherwise the state stays as it was. It
				// starts at 2, so the first input always triggers an animation.
				int old_estado=estado_player;
				if(pValueX!=0)
				{
				estado_player=0;
				}else
				{
					if((Math.abs(body_PLAYER.getLinearVelocity().y))<0.01f )
					{	
						estado_player=1;
					}
				}
				// Switch animation only when the state changes
				if(old_estado!=estado_player)
				{
					switch(estado_player)
					{
					case 0:
						Player.animate( new long[] {190, 190, 190,190,190},0,4,true );
						break;
					case 1:
						Player.animate( new long[] {800, 800},5,6,true );
						break;
					}
				}
			}
			@Override
			public void onControlClick(final AnalogOnScreenControl pAnalogOnScreenControl) {
			}
		});
		// Places the joystick base at the right screen edge, lifted by a third of its height plus
		// 20 px above the bottom strip.
		float conx=base_activity.CAMERA_WIDTH-analogOnScreenControl.getControlBase().getWidth() ;
		float cony=f_inferior.getY()-analogOnScreenControl.getControlBase().getHeight()/3;
		analogOnScreenControl.getControlBase().setPosition(conx,cony-20);

		analogOnScreenControl.refreshControlKnobPosition();
		this.setChildScene(analogOnScreenControl);
	}

	/**
	 * Returns NUM_OBJECTS distinct values in the range 0 to OBJECTS_TILED - 1; OBJECTS_TILED must
	 * be at least NUM_OBJECTS or the redraw loop cannot end, and NUM_OBJECTS must be at least 1
	 * because slot 0 is written first.
	 */
	public int[] aleatorio()
	{
		int i= 0;
		int j= 0;

		int SIZE_VECTOR = base_activity.NUM_OBJECTS;

		int[] vector = new int[SIZE_VECTOR];
		vector[i] = (int) (Math.random() * base_activity.OBJECTS_TILED);
		i++;
		// When a new value matches an earlier slot, i is stepped back so the following i++ lands
		// on the same slot and it is drawn again.
		while(i < SIZE_VECTOR) {
			vector[i] = (int) (Math.random() * base_activity.OBJECTS_TILED);

			j = 0;
			while(j < i) {
				if (vector[i] == vector[j]) { // mira si ese número ya se ha generado
					i--; // Si el número ya existía se vuelve a generar 
				}
				j++; // comprueba con el siguiente y así hasta revisar todo el vector
			}
			i++; // si el número es nuevo, se incrementa i y de vuelta al while
		}
		return vector;
	}

	/**
	 * Plays only while the shared mute toggle is 0, so every sound in this scene goes through
	 * here.
	 */
	public void son(final Sound sound)
	{
		if(soundx==0)
		{
			sound.play();
		}
	}

	/**
	 * Must be called before leaving this scene: restores screen-height camera bounds and strips
	 * and disposes the HUD, which the camera otherwise keeps showing over the next scene.
	 */
	public void Clear_HUD()
	{
		base_activity.mBoundChaseCamera.setBounds(0, 0, base_activity.CAMERA_WIDTH, base_activity.CAMERA_HEIGHT);
		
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
