/*
 * Runs one level of play as an AndEngine scene: a Box2D world with edge walls, a player body
 * steered by an on-screen analog stick, static obstacles placed from a level grid, and falling
 * pickups and hazards spawned by two repeating timers. The constructor builds the HUD (energy bar,
 * three counters with targets, menu, sound and pause buttons), then registers the physics world,
 * the stick, a per-frame game handler and the spawn timers, in that order. Each frame the handler
 * pushes the player upward, recolours the energy display from vidas, and once the first item
 * exists, removes items that reach the floor line or touch the player. Collecting all three
 * targets unlocks the next level; running vidas down to zero ends the run, and both paths clear
 * the HUD before switching scene.
 */
package com.garvevo.maviantheexplorer;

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
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseSineInOut;

public class Space extends Scene implements IAccelerationListener
{

	// Objetos Nivel
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.2f, 0.1f);
	
	/**
	 * Stays true until a spawn timer first fires. The per-frame handler skips both item lists
	 * while it is true.
	 */
	boolean flag=true;
	/**
	 * Hazards now in the world. Each is removed when it reaches suelo or touches the player.
	 */
	LinkedList<Malos> Nlist = new LinkedList<Malos>();
	/**
	 * Collectable items now in the world. They leave the list by the same two routes as Nlist.
	 */
	LinkedList<Buenos> Adivina = new LinkedList<Buenos>();
	int n_count=0;
	/**
	 * Player energy. Energy pickups cap it at 100, each hazard hit subtracts 5, and reaching 0
	 * ends the run.
	 */
	public float vidas=100;
	
	public TimerHandler rota,l_out;
	HUD hud=new HUD();
	HUD hud2=new HUD();
	int posiciona=0;
	public Text text_score;
	
	public Buenos n1;
	
	public Malos n2;
	
	public static TiledSprite Energy_Pl;
	/**
	 * Starts at 2, a value the stick listener never assigns. The first state the stick sets
	 * therefore always differs from it and switches the animation.
	 */
	public int estado_player=2;
	float control_letras;
	
	public int Aciertos=0,ACT_NIV;
	public float f=0;
	public TimerHandler letras_izq;
	public static int letra_control=-1;
	public float puntos;
	public int puntos_ant;
	public int MAX_OBS_EN_PANTALLA=200; 
	public int en_pantalla=0;
	/**
	 * Per-type targets (MAX) and collected counts (MIN) for item tipo 0, 1 and 2. The update loop
	 * clamps each count at its target.
	 */
	public int MAX_t1=40,MAX_t2=30,MAX_t3=15, MIN_t1=0,MIN_t2=0,MIN_t3=0;
	/**
	 * Each flag is true until its target is first reached. It gates the completion sound so that
	 * sound plays once per type.
	 */
	public boolean conseguido1=true,conseguido2=true,conseguido3=true;
	public int NIVEL=1;
	public BaseActivity base_activity;
	public M2_Escena1 e1; 
	
	/* FISICAS*/
	public PhysicsWorld MundoFisico;
	/**
	 * Static so the stick listener, the update handler and any other Space instance reach the same
	 * player body.
	 */
	public static Body body_PLAYER;
	public int suelo;
	public M2_Personaje p1;
	public AnimatedSprite Player;
	public Energia b_e1;
	public Sprite f_inferior,f_inferior2;
	public Text mon1,mon2,mon3;
	public Sprite ob1,ob2,ob3;
	public Text cont1,cont2,cont3;
	/**
	 * 0 means sound on and 1 means muted. It also serves as the tile index of the sound button.
	 * Being static, the choice carries over to later Space instances.
	 */
	public static int soundx=0;
	
	public Sprite boton_menu;
	public TiledSprite boton_sound;
	public float posfi;
	public Sprite boton_pause;
	public SequenceEntityModifier modif1,modif2; 
	
	public TimerHandler l_out_1,l_out_2;
	public M2_Obstacles o1;
	public Body body_Obs2;
	/**
	 * Set by the constructor, so it refers to the most recently built Space.
	 */
	public static Space instance;
	/**
	 * Density 10 with no elasticity or friction. It is used for most box and circle obstacles and
	 * for every spawned item.
	 */
	public static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(10f, 0f, 0f);
	public static final FixtureDef FIXTURE_DEF3 = PhysicsFactory.createFixtureDef(0f, 0f, 0f);
	public static final FixtureDef FIXTURE_DEF4 = PhysicsFactory.createFixtureDef(0f, 0f, 0f);
	public static final FixtureDef FIXTURE_DEF5 = PhysicsFactory.createFixtureDef(0f, 0f, 0f);
	public static final FixtureDef FIXTURE_DEF6 = PhysicsFactory.createFixtureDef(0f, 0f, 0f);
	public static final FixtureDef FIXTURE_DEF_TIPO2 = PhysicsFactory.createFixtureDef(0f, 0f, 0f);
	public static final FixtureDef FIXTURE_DEF1 = PhysicsFactory.createFixtureDef(0f, 0f, 0f);
	
	/**
	 * Every game sound goes through here, so the mute toggle silences all of them.
	 */
	public void son(Sound sound)
	{
		
		if(soundx==0) 
		{ 
			sound.play();
		}
		
	}
	/**
	 * The whole level is built here. Bodies are created before the world is registered as an
	 * update handler, and modif1/modif2 are assigned before any item can exist to trigger them.
	 */
	public Space()
	{
		en_pantalla=0;
		base_activity=BaseActivity.getSharedInstance();
		
		// Green background, enabled so it is drawn behind everything.
		this.setBackground(new Background(0, 1.0f, 0));
		this.setBackgroundEnabled(true);

		// Level title in the HUD, 95 px from the right edge of the camera width.
		final Text text_lv = new Text(BaseActivity.CAMERA_WIDTH-95 , 10, base_activity.mFlevel, "The Space",base_activity.getVertexBufferObjectManager());
		hud.attachChild(text_lv);

		/*	Barras Energia */
		

		final int pX=143,pY=9;
		final float pWidth=210,pHeight=33;
		
		
		Nlist.clear();
		Adivina.clear();
		e1=new M2_Escena1(NIVEL);
		
		// World gravity is (0, 0.6) and the second argument disables body sleeping.
		MundoFisico = new PhysicsWorld(new Vector2(0, 0.6f), false);
		
		// Roof has zero height and left has zero width. Right starts at CAMERA_WIDTH with a full
		// camera width, so it lies wholly past the right edge. Ground starts at P_vertical -
		// Controles - Banner with a height equal to that same value. For instance, a top of 600
		// gives a slab from 600 to 1200.
		final Rectangle roof  		= new Rectangle(0              , 0 									      ,BaseActivity.CAMERA_WIDTH,0,base_activity.getVertexBufferObjectManager());
		final Rectangle left  		= new Rectangle(0              , 0                                           ,0,BaseActivity.P_vertical,base_activity.getVertexBufferObjectManager());
		final Rectangle right 		= new Rectangle(BaseActivity.CAMERA_WIDTH    , 0                               ,BaseActivity.CAMERA_WIDTH,BaseActivity.P_vertical,base_activity.getVertexBufferObjectManager());
		final Rectangle ground		= new Rectangle(0              , BaseActivity.P_vertical - BaseActivity.Controles - BaseActivity.Banner  ,BaseActivity.CAMERA_WIDTH,BaseActivity.P_vertical - BaseActivity.Controles - BaseActivity.Banner,base_activity.getVertexBufferObjectManager());
		
		suelo= BaseActivity.P_vertical - BaseActivity.Controles - BaseActivity.Banner -50 - 2;
		
		// The walls become static boxes shaped from the rectangles above, so their size follows
		// those rectangles.
		PhysicsFactory.createBoxBody(MundoFisico, ground, BodyType.StaticBody,wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, roof, BodyType.StaticBody,wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, left, BodyType.StaticBody,wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, right, BodyType.StaticBody,wallFixtureDef);
		
		this.attachChild(ground);
		this.attachChild(roof);
		this.attachChild(left);
		this.attachChild(right);
		
		instance = this; 
		
		p1 = new M2_Personaje();
				
		Player=p1.getSprite();
		// Idle animation: frames 5 and 6, 200 ms each, looping.
		Player.animate(new long[]{200L,200L},5, 6, true);
		this.attachChild(e1.getLayer());
		
		
		// Energy bar at (143, 9), 210 by 33, beside the Energy_Pl icon. Its pieces are attached to
		// the HUD one by one.
		b_e1=new Energia(pX, pY, pWidth, pHeight,base_activity.getVertexBufferObjectManager());
		b_e1.setBackColor(0.0f,0.0f,0.0f,1);
		b_e1.setFrameColor(0.0f,0,0,255);
		b_e1.setProgressColor(0,1,0,1);
		hud.attachChild(b_e1.mBackgroundRectangle);
		hud.attachChild(b_e1.mProgressRectangle);

		// Each outline line of the bar is a separate entity, so every one must be attached for the
		// frame to show.
		for(int i=0;i<b_e1.mFrameLines.length;i++)
		{
			hud.attachChild(b_e1.mFrameLines[i]);
		}
		
		
		final Sprite fn=new Sprite(0, 0,base_activity.TextureRegion_fondonegro, base_activity.getVertexBufferObjectManager());
		// Dark strip placed 11 px below the ground top, covering the area under the play field.
		fn.setPosition(0, BaseActivity.P_vertical-BaseActivity.Banner-BaseActivity.Controles+11);
		this.attachChild(fn);
		
		/* BANNER */
		final Sprite banner=new Sprite(0, 0, base_activity.TextureRegion_banner, base_activity.getVertexBufferObjectManager());
		banner.setWidth(254f);
		banner.setHeight(50f);
		
		banner.setPosition(121,0);
		hud.attachChild(banner);
		
		
		
		// Both bottom panels are 21 px shorter than the control area.
		int ajuste=21;
		f_inferior=new Sprite(0, 0, base_activity.TextureRegion_fondo2, base_activity.getVertexBufferObjectManager());
		f_inferior.setWidth(143);
		f_inferior.setHeight(BaseActivity.Controles-ajuste);
		f_inferior.setPosition(0,BaseActivity.CAMERA_HEIGHT-BaseActivity.Controles-BaseActivity.Banner+12);
		hud.attachChild(f_inferior);
		
		
		f_inferior2=new Sprite(0, 0, base_activity.TextureRegion_fondo3, base_activity.getVertexBufferObjectManager());
		f_inferior2.setWidth(212);
		f_inferior2.setHeight(BaseActivity.Controles-ajuste);
		// The second panel starts 2 px right of the first, at x = 0 + 143 + 2 = 145.
		f_inferior2.setPosition(f_inferior.getX()+f_inferior.getWidth()+2,BaseActivity.CAMERA_HEIGHT-BaseActivity.Controles-BaseActivity.Banner+12);
		hud.attachChild(f_inferior2);
		
		
		// l1 is the icon size and also a horizontal offset. aliv and aliv2 set the vertical
		// offsets of the target and count texts inside the panel.
		int l1=25;
		float aliv=10;
		float aliv2=54;
		
		    
		final String st1=String.valueOf(MAX_t1);
		final String st2=String.valueOf(MAX_t2);
		final String st3=String.valueOf(MAX_t3);
		
		// Red target numbers sit above the three icons and turn green when their count reaches the
		// target. With the panel at x = 145 and width 212: mon1 is at 145 + 38 = 183, mon2 at 145
		// + 106 - 12 + 2 = 241, and mon3 at 145 + 212 - 25 - 28 = 304.
		mon1 = new Text(0, 0, base_activity.mFlevel2, st1,  base_activity.getVertexBufferObjectManager());
		mon1.setColor(Color.RED);
		mon1.setPosition(f_inferior2.getX()+38, f_inferior.getY()+aliv);
		hud.attachChild(mon1);
		
		
		
		mon2 = new Text(0, 0, base_activity.mFlevel2, st2,  base_activity.getVertexBufferObjectManager());
		mon2.setColor(Color.RED);
		mon2.setPosition(f_inferior2.getX()+f_inferior2.getWidth()/2-12+2, f_inferior.getY()+aliv);
		hud.attachChild(mon2);
		
		
		mon3 = new Text(0, 0, base_activity.mFlevel2, st3,  base_activity.getVertexBufferObjectManager());
		mon3.setColor(Color.RED);
		mon3.setPosition(f_inferior2.getX()+f_inferior2.getWidth()-l1-28, f_inferior.getY()+aliv);
		hud.attachChild(mon3);
		
		
		
		// Row for the three 25 px type icons, 40 px below the panel band's reference line.
		final float posy_obj=BaseActivity.CAMERA_HEIGHT-BaseActivity.Controles-BaseActivity.Banner+40;
		
		ob1=new Sprite(0, 0, base_activity.TextureRegion_o1, base_activity.getVertexBufferObjectManager());
		ob1.setWidth(l1);
		ob1.setHeight(l1);
		ob1.setPosition(f_inferior2.getX()+35,posy_obj);
		hud.attachChild(ob1);
		
		
		ob2=new Sprite(0, 0, base_activity.TextureRegion_o2, base_activity.getVertexBufferObjectManager());
		ob2.setWidth(l1);
		ob2.setHeight(l1);
		// Centres ob2 in the panel: 145 + 106 - 12.5 = 238.5.
		ob2.setPosition((f_inferior2.getX()+f_inferior2.getWidth()/2)-ob2.getWidth()/2,posy_obj);
		hud.attachChild(ob2);
		
		ob3=new Sprite(0, 0, base_activity.TextureRegion_o3, base_activity.getVertexBufferObjectManager());
		ob3.setWidth(l1);
		ob3.setHeight(l1);
		ob3.setPosition((f_inferior2.getX()+f_inferior2.getWidth()-ob3.getWidth()-30),posy_obj);
		hud.attachChild(ob3);
		
		
		final String m_st1=String.valueOf(MIN_t1);
		final String m_st2=String.valueOf(MIN_t2);
		final String m_st3=String.valueOf(MIN_t3);
		
		
		
		// The two trailing spaces make the first string three characters long. AndEngine sizes a
		// Text's capacity from its first string, so later counts such as "40" fit when setText is
		// called.
		cont1 = new Text(0, 0, base_activity.mFlevel1, m_st1+"  ",  base_activity.getVertexBufferObjectManager());
		cont1.setPosition(f_inferior2.getX()+38, f_inferior.getY()+aliv2);
		hud.attachChild(cont1);
		
		
		cont2 = new Text(0, 0, base_activity.mFlevel1, m_st2+"  ",  base_activity.getVertexBufferObjectManager());
		cont2.setPosition(f_inferior2.getX()+f_inferior2.getWidth()/2-12+2, f_inferior.getY()+aliv2);
		hud.attachChild(cont2);
		
		
		cont3 = new Text(0, 0, base_activity.mFlevel1, m_st3+"  ",  base_activity.getVertexBufferObjectManager());
		cont3.setPosition(f_inferior2.getX()+f_inferior2.getWidth()-l1-28, f_inferior.getY()+aliv2);
		hud.attachChild(cont3);
		
		
		
		
		// Energy icon whose tile (0, 1 or 2) follows the energy band chosen each frame.
		Energy_Pl =new TiledSprite(90,9, base_activity.mEnPlayTextureRegion, base_activity.getVertexBufferObjectManager());
		Energy_Pl.setPosition(82,9);
		Energy_Pl.setWidth(45);
		Energy_Pl.setHeight(34);
		
		Energy_Pl.setCurrentTileIndex(0);
		hud.attachChild(Energy_Pl);
		
		
		base_activity.mBoundChaseCamera.setHUD(hud);
		// Camera bounds cover the full level height P_vertical, not just the screen. Clear_HUD
		// sets them back to screen size.
		base_activity.mBoundChaseCamera.setBounds(0, 0, BaseActivity.CAMERA_WIDTH,BaseActivity.P_vertical);
		base_activity.mBoundChaseCamera.setBoundsEnabled(true);
		
		
		// Returning true consumes every touch action. Only the finger lift leaves for the Inicio
		// scene, after the HUD is torn down.
		boton_menu=new Sprite(0, 0, base_activity.moutmenuTextureRegion,base_activity.getVertexBufferObjectManager())
		{
			@Override 
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) 
			{
				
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
		// posfi centres a 50 px button vertically in the bottom panel. It is recomputed below for
		// the 40 px buttons, and that later value is the one the pause buttons use.
		posfi=BaseActivity.CAMERA_HEIGHT-BaseActivity.Controles-BaseActivity.Banner+12+f_inferior.getHeight()/2-boton_menu.getHeight()/2;
		boton_menu.setPosition(3,posfi);
		hud.registerTouchArea(boton_menu);
		hud.attachChild(boton_menu);
		
		boton_sound=new TiledSprite(0, 0, base_activity.mSoundTextureRegion, base_activity.getVertexBufferObjectManager())
		{
			@Override 
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					
					  // Flips between 0 and 1 and shows the matching tile, so the icon always
					  // reflects the mute state.
					  if(soundx==0){soundx=1;}else{soundx=0;}
					boton_sound.setCurrentTileIndex(soundx);
				}
				return true;
			} 
		};
		boton_sound.setWidth(40);
		boton_sound.setHeight(40);
		posfi=BaseActivity.CAMERA_HEIGHT-BaseActivity.Controles-BaseActivity.Banner+12+f_inferior.getHeight()/2-boton_sound.getHeight()/2;
		boton_sound.setPosition(boton_menu.getX()+boton_menu.getWidth()+4,posfi);
		boton_sound.setCurrentTileIndex(soundx);
		hud.registerTouchArea(boton_sound);
		hud.attachChild(boton_sound);
		
		
		// pauseScene() runs before setChildScene, so the stick it attaches is at once replaced by
		// the returned pause scene. The flags ask for no modal draw but modal update and touch,
		// which stops this scene's updates (physics and spawning included) and its touches while
		// paused.
		boton_pause=new Sprite(0, 0, base_activity.mMenuTextureRegion_G, base_activity.getVertexBufferObjectManager()) {
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					setVisible(false);
					setChildScene(pauseScene(), false, true, true);
				}
				
				return true;
			} 
		};    
		
		boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4,posfi);
		boton_pause.setWidth(40);
		boton_pause.setHeight(40);
		hud.registerTouchArea(boton_pause);
		hud.attachChild(boton_pause);
		

		// Player becomes a dynamic circle body with an all-zero fixture. The connector copies its
		// position and rotation onto the sprite each step.
		body_PLAYER=PhysicsFactory.createCircleBody(MundoFisico,Player, BodyType.DynamicBody, FIXTURE_DEF1);
		MundoFisico.registerPhysicsConnector(new PhysicsConnector(Player, body_PLAYER, true, true));
		
		// Damping slows the player's drift once the stick stops setting velocity.
		body_PLAYER.setLinearDamping(0.3f);

		this.attachChild(Player);
	    base_activity.mBoundChaseCamera.setChaseEntity(Player);
	    
	    // Walks a 10-column by 18-row grid. The table is indexed [row][column], and each cell's
	    // world position is TILED_SIZED times its column and row. For example, cell x=3, y=5 lands
	    // at (3*TILED_SIZED, 5*TILED_SIZED). Codes not listed, such as 0, place nothing.
	    for ( int x=0; x < 10; x++) {
			for ( int y=0; y < 18;y++) {
				
					  switch(M2_Niveles.Carga_nivel(NIVEL)[y][x])
					  {
					  // Codes are grouped by body shape and fixture. Every obstacle is a static
					  // body whose sprite follows it through a connector.
					  case 12:
					  case 11:
					  case 6:
					  case 5:
					  
					    {
					  	      
					    	o1=new M2_Obstacles(BaseActivity.TILED_SIZED*x, BaseActivity.TILED_SIZED*y, M2_Niveles.Carga_nivel(NIVEL)[y][x]);
							 final Body body_Obs=PhysicsFactory.createBoxBody(MundoFisico,o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
							 attachChild(o1.Obs);
							 MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true, true));
							 
					    }
					    
					    break;
					    
					  // Code 1 is a circle body with the density-10 fixture.
					  case 1:
					   {
					  	    	 
					 	 o1=new M2_Obstacles(BaseActivity.TILED_SIZED*x, BaseActivity.TILED_SIZED*y, M2_Niveles.Carga_nivel(NIVEL)[y][x]);
					 	 final Body body_Obs=PhysicsFactory.createCircleBody(MundoFisico,o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					 	 attachChild(o1.Obs);
					 	 MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true, true));
						 
				    }
				    break;
					  case 3:
					  case 4:
					  case 8:
					  case 14:
					  case 15:
					  case 16:
					    {
					   	      
					  	    	o1=new M2_Obstacles(BaseActivity.TILED_SIZED*x, BaseActivity.TILED_SIZED*y, M2_Niveles.Carga_nivel(NIVEL)[y][x]);
					 	        final Body body_Obs=PhysicsFactory.createBoxBody(MundoFisico,o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					 	        attachChild(o1.Obs);
					 	        MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true, true));
					    }
					    
					    break;
					    
					  // Codes 7 and 10, 13, and 9 each get their own all-zero fixture def, so each
					  // group's fixture can be tuned separately.
					  case 7:
					  case 10:
					    {
					  	    	o1=new M2_Obstacles(BaseActivity.TILED_SIZED*x, BaseActivity.TILED_SIZED*y, M2_Niveles.Carga_nivel(NIVEL)[y][x]);
					 	        final Body body_Obs=PhysicsFactory.createBoxBody(MundoFisico,o1.Obs, BodyType.StaticBody, FIXTURE_DEF4);
					 	        attachChild(o1.Obs);
					 	        MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true, true));
					    }
					    
					    break;
					  case 13:
					    {
					  	      
					  	    	o1=new M2_Obstacles(BaseActivity.TILED_SIZED*x, BaseActivity.TILED_SIZED*y, M2_Niveles.Carga_nivel(NIVEL)[y][x]);
					 	        final Body body_Obs=PhysicsFactory.createBoxBody(MundoFisico,o1.Obs, BodyType.StaticBody, FIXTURE_DEF6);
					 	        attachChild(o1.Obs);
					 	        MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true, true));
					    }
					    
					    break;
					  case 9:
						    {
						  	    	o1=new M2_Obstacles(BaseActivity.TILED_SIZED*x, BaseActivity.TILED_SIZED*y, M2_Niveles.Carga_nivel(NIVEL)[y][x]);
						 	        final Body body_Obs=PhysicsFactory.createBoxBody(MundoFisico,o1.Obs, BodyType.StaticBody, FIXTURE_DEF5);
						 	        attachChild(o1.Obs);
						 	        MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true, true));
						    }
						    
						    break;
					    
					  // Code 2 is a circle body with FIXTURE_DEF_TIPO2.
					  case 2:
						    {
						  	     	o1=new M2_Obstacles(BaseActivity.TILED_SIZED*x, BaseActivity.TILED_SIZED*y, M2_Niveles.Carga_nivel(NIVEL)[y][x]);
						 	        final Body body_Obs=PhysicsFactory.createCircleBody(MundoFisico,o1.Obs, BodyType.StaticBody, FIXTURE_DEF_TIPO2);
						 	        attachChild(o1.Obs);
						 	        MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true, true));
						    }
						    
						    break;
					    
					  // Code 20 builds two parts: T1 is dynamic and T2 is static.
					  case 20:
						    {
						  	    	o1=new M2_Obstacles(BaseActivity.TILED_SIZED*x, BaseActivity.TILED_SIZED*y, M2_Niveles.Carga_nivel(NIVEL)[y][x]);
						 	       
						 	       final Body body_T1=PhysicsFactory.createBoxBody(MundoFisico, o1.T1, BodyType.DynamicBody, FIXTURE_DEF);
						 	       final Body body_T2=PhysicsFactory.createBoxBody(MundoFisico, o1.T2, BodyType.StaticBody, FIXTURE_DEF);
						 	       
						 	      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T2, body_T2, true, true));
						 	       
						 	      attachChild(o1.T2);
							 	  attachChild(o1.T1);
						 	      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T1, body_T1, true, true));
						 	     
						 	      // T1 gira alrededor de T2 con un motor
						 	      final RevoluteJointDef revoluteJointDef = new RevoluteJointDef(); 
						 	      // The anchor is T1's own centre, so the motor spins T1 in place
						 	      // while pinning it to T2. The speed is 2 rad/s and the torque is
						 	      // capped at 200.
						 	      revoluteJointDef.initialize(body_T1, body_T2, body_T1.getWorldCenter());

						 	      revoluteJointDef.enableMotor = true;
						 	      
						 	     revoluteJointDef.motorSpeed = 2.0f;
						 	     revoluteJointDef.maxMotorTorque = 200.0f;

						 	      MundoFisico.createJoint(revoluteJointDef);
						 	      
						    }
						    
						    break;    
					    
					  default:
					    break;    
				}  
				
				
			}
		}
	    
		
	
// Registering the world steps the simulation every frame. It is registered ahead of the game-logic
// handler below.
registerUpdateHandler(MundoFisico);

// Attaches the analog stick as this scene's child scene.
initOnScreenControls();
	    
	    	
	   
	this.registerUpdateHandler(new	IUpdateHandler(){
			
	    	// Besides any engine reset, the hazard branch calls this directly, so each call costs
	    	// 5 energy.
	    	public void reset() {
				
				vidas=vidas-5;
				
			}
	    
			
	     	public void onUpdate(float pSecondsElapsed) 
	     	{
	     	
	     		/* GRAVEDAD */
	     		body_PLAYER.applyForce(new Vector2(0,-0.6f),new Vector2(body_PLAYER.getWorldCenter()), true);
	     		
	     		
	     		// Bands: 60–100 is green with tile 0, 30 to under 60 is yellow with tile 1, and
	     		// under 30 is red with tile 2. For example, vidas 45 picks the middle band.
	     		if(vidas>=60 && vidas<=100){
	     			b_e1.setProgressColor(0,1,0,1);
	     		    Energy_Pl.setCurrentTileIndex(0);
	     		}
	     		if(vidas>=30 && vidas<60){
	     			b_e1.setProgressColor(0.8f,0.9f,0,1);
	     			Energy_Pl.setCurrentTileIndex(1);
	     		}
	     		if(vidas<30){
	     			b_e1.setProgressColor(1,0.1f,0.1f,1);
	     			Energy_Pl.setCurrentTileIndex(2);
	     		}
	     		
	     		
	     		// Until the first spawn there is nothing to check.
	     		if (!flag)
	     		{
	     			
	     			Iterator<Buenos> x1 = Adivina.listIterator();
	     			while(x1.hasNext())
	     			{
	     				Buenos b1=x1.next();
	     				
	     				// Removal goes through the iterator so the loop can continue. The physics
	     				// connector and body are then torn down before the sprite is detached.
	     				if(b1.getSprite().getY()>=suelo)
	     				{
	     					x1.remove(); 
	     					MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b1.getSprite())); MundoFisico.destroyBody(b1.id_body); detachChild(b1.getSprite());
	     					continue;
	     				}
	     				
	     				
		     		    if (Player.collidesWith(b1.getSprite()))
		     		    {
		     		    	 // Tipo 3 adds 15 energy, capped at 100. For example, 90 + 15 = 105 is
		     		    	 // stored as 100.
		     		    	 if(b1.tipo==3)
		     		    	 {
		     		    	 son(base_activity.s4);vidas=vidas+15;
		     		    	 
		     		    	if(vidas>=100)
		     		    	{vidas=100;
		     		    	b_e1.setProgress(vidas);}else
		     		    	{b_e1.setProgress(vidas);}
		     		    	 }
		     		    	 
		     		    	// Counting up to the target clamps the count, turns the target green,
		     		    	// dims the icon to 0.65 alpha and plays the completion sound only
		     		    	// once.
		     		    	if(b1.tipo==0)
		     		    	{
		     		    		MIN_t1=MIN_t1+1;son(base_activity.s3);
		     		    		
		     		    	 if(MIN_t1>=MAX_t1){MIN_t1=MAX_t1; 
		     		    	 mon1.setColor(Color.GREEN); ob1.setAlpha(0.65f);if(conseguido1){son(base_activity.s6);}conseguido1=false;
		     		    	 }
		     		    	 cont1.setText(String.valueOf(MIN_t1));
		     		    	}
		     		    
		     		    	if(b1.tipo==1)
		     		    	{MIN_t2=MIN_t2+1;son(base_activity.s2);if(MIN_t2>=MAX_t2){MIN_t2=MAX_t2; mon2.setColor(Color.GREEN);ob2.setAlpha(0.65f);if(conseguido2){son(base_activity.s6);}conseguido2=false;}
		     		    	 cont2.setText(String.valueOf(MIN_t2));
		     		    	}
		     		    	
		     		    	if(b1.tipo==2)
		     		    	{son(base_activity.s1);MIN_t3=MIN_t3+1;if(MIN_t3>=MAX_t3){MIN_t3=MAX_t3; mon3.setColor(Color.GREEN);ob3.setAlpha(0.65f);if(conseguido3){son(base_activity.s6);}conseguido3=false;}
		     		    	 cont3.setText(String.valueOf(MIN_t3));
		     		    	}
		     		    	// When all three counts are full, the next level is unlocked and the
		     		    	// scene switches. The return stops this frame's processing, leaving
		     		    	// the remaining items untouched.
		     		    	if(MIN_t1==MAX_t1 && MIN_t2==MAX_t2 && MIN_t3==MAX_t3)
		     		    	{
		     		    		
		     		    		Inicio.myDB.unLockLevel(NIVEL+1,"true");
		     		    		
		     		    		 Clear_HUD();
		     		    	    base_activity.setCurrentScene(new M2_transition_conseguido(NIVEL));
		     		    	    return;
		     		    	    	
		     		    	}
		     		    	// modif1 is one shared instance, so it is reset before being attached
		     		    	// to this sprite. Tile 4 shows the collected look.
		     		    	modif1.reset();
							b1.getSprite().setCurrentTileIndex(4);
							b1.getSprite().registerEntityModifier(modif1);
		     		    	 
		     		    	 // The body is destroyed now, so the item can no longer collide. The
		     		    	 // sprite stays 0.3 s for the animation, and modif1 runs about 1.43 s
		     		    	 // in total.
		     		    	 x1.remove();
		     		    	 MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b1.getSprite())); MundoFisico.destroyBody(b1.id_body);
		     		    	 // The delay modifier is registered on the scene, not on the sprite,
		     		    	 // and detaches the sprite when it finishes.
		     		    	 DelayModifier dMod = new DelayModifier(0.3f, new IEntityModifierListener() {
									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
									
									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {   detachChild(b1.getSprite());  	}
								});
					registerEntityModifier(dMod);
	     		    	
		     		    }
	     			}
	     			
	     			
	     		// Hazards use the same floor removal as the collectables.
	     		Iterator<Malos> i = Nlist.listIterator();
	     			while(i.hasNext())
	     			{
	     				
	     				Malos b=i.next();
	     				
	     				
	     						if(b.getSprite().getY()>=suelo)
	     						{	
	     							
	     							i.remove(); MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite())); MundoFisico.destroyBody(b.id_body); detachChild(b.getSprite());
	     							continue;
	     						}
	     				
	     			     if (Player.collidesWith(b.getSprite()))
	     			     {
	     			    	 son(base_activity.s5);
	     			    	 
	     			    	 // Costs 5 energy through reset(). Player tile 7 and modif2 mark the
	     			    	 // hit.
	     			    	 reset();
	     			    	 Player.setCurrentTileIndex(7);
	     			    	 b_e1.setProgress(vidas);
	     			    	modif2.reset();
							b.getSprite().registerEntityModifier(modif2);
							i.remove();
	     			    
	     			    	 MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite())); MundoFisico.destroyBody(b.id_body); 
	     			    	 
	     			    	 DelayModifier dMod = new DelayModifier(0.3f, new IEntityModifierListener() {
									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
									
									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {   detachChild(b.getSprite());  	}
								});
					registerEntityModifier(dMod);
	     			     // From full energy, 20 hits reach 0 (100 - 20*5). vidas is set to 1
	     			     // before the switch, and the finish scene gets the counts and targets.
	     			     if(vidas<=0)
	     			     {
	     				    System.out.println("******** VOLVER A INTENTAR***********");
	     				   
	     				    vidas=1;
	     				    Clear_HUD();
		     		    	    base_activity.setCurrentScene(new M2_transition_finish(1,MIN_t1, MIN_t2, MIN_t3, MAX_t1,MAX_t2,MAX_t3));
		     		    	    return;
	     			     }
	
	     			     }
	     				  
	     			}
	     			
	     		}									
	     			
	     		}			
	     	     
	     	}
	    	
	    	);
	   
	
	// Collect animation, 1.43 s: scale 1 to 1.3, five sways of ±10°, then scale 1.25 to 1.7 while
	// rotating from 10° back to 0.
	modif1 =new SequenceEntityModifier  
	(
			
	        new ParallelEntityModifier(
	            new ScaleModifier(0.2f, 1f, 1.3f)
	            ),
	    
	        new RotationModifier(0.2f, -10, 10,EaseSineInOut.getInstance()),
	        new RotationModifier(0.2f, 10, -10,EaseSineInOut.getInstance()),
	        
	        new RotationModifier(0.2f, -10, 10,EaseSineInOut.getInstance()),
	        new RotationModifier(0.2f, 10, -10,EaseSineInOut.getInstance()),
	        new RotationModifier(0.23f, -10, 10,EaseSineInOut.getInstance()),
	        new ParallelEntityModifier(
	            new ScaleModifier(0.2f, 1.25f, 1.7f,EaseSineInOut.getInstance()),
	            new RotationModifier(0.2f, 10, 0)
	            ));  
	
	// Hit animation, 3.06 s: scale 1 to 1.3, sways of ±25° then ±15°, then scale 1.25 to 1.7 while
	// rotating from 20° back to 0.
	modif2 =new SequenceEntityModifier  
			(
					
			        new ParallelEntityModifier(
			            new ScaleModifier(0.5f, 1f, 1.3f)
			            ),
			    
			        new RotationModifier(0.5f, -25, 25,EaseSineInOut.getInstance()),
			        new RotationModifier(0.5f, 25, -25,EaseSineInOut.getInstance()),
			        
			        new RotationModifier(0.3f, -15, 15,EaseSineInOut.getInstance()),
			        new RotationModifier(0.53f, 15, -15,EaseSineInOut.getInstance()),
			        new RotationModifier(0.23f, -15, 15,EaseSineInOut.getInstance()),
			        new ParallelEntityModifier(
			            new ScaleModifier(0.5f, 1.25f, 1.7f,EaseSineInOut.getInstance()),
			            new RotationModifier(0.5f, 20, 0)
			            ));  
	
	
	// Every 2 s, Pos is 1 to 4. Pos 1 spawns a Buenos (1 in 4) and 2 to 4 spawn a Malos (3 in 4).
	// n1 and n2 only hold the latest spawn; the lists keep them all.
	float segundos = 2.0f; /* INICIA BUENOS Y MALOS */
	registerUpdateHandler(l_out = new TimerHandler(segundos, true, new ITimerCallback() {
			                  public void onTimePassed(final TimerHandler pTimerHandler)
			                  {
			                  
			                      int Pos = (int) (Math.random() * 4) + 1;
			                     
			                     switch (Pos)
			                     {
			                     case 1:{
			                    	 
			                     n1 = new Buenos(NIVEL);
			                     Body body_letras=PhysicsFactory.createCircleBody(MundoFisico,n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
			         			 n1.add_body(body_letras);
			         			 Adivina.add(n1);
		                    	attachChild(n1.getSprite());
		                    	MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_letras, true, true));
			                     
			                     	}break;default:
			                    	 n2 = new Malos(NIVEL);
			                    	 Body body_letras=PhysicsFactory.createCircleBody(MundoFisico,n2.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
			                    	// MUNDO FISICO
			                    	 n2.add_body( body_letras);
			                    	 
			                    	Nlist.add(n2);
			                    	attachChild(n2.getSprite());
			                    	MundoFisico.registerPhysicsConnector(new PhysicsConnector(n2.getSprite(), body_letras, true, true));
			                
			                     }
			                     
			                    	 
			                    	 // At vidas 85 or below, Poc is 1 to 15 and only 3 spawns the
			                    	 // extra Buenos(NIVEL,1), a 1-in-15 chance per tick.
			                    	 if (vidas<=85){
			                    	
			                     int Poc = (int) (Math.random() * 15) + 1;
			                     
                                   switch (Poc)
                                    {
                           
                                   case 3:     	
			                    	 n1 = new Buenos(NIVEL,1);
			                     
                                   Body body_energia=PhysicsFactory.createCircleBody(MundoFisico,n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
                                   n1.add_body(body_energia);
                                   Adivina.add(n1);
                                   attachChild(n1.getSprite());
                                   MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_energia, true, true));
			                      break;
			                    
                                    }
			                     
			                     }
			     			
			                     // Marks that items exist, which enables the per-frame list
			                     // checks.
			                     flag=false;
			                  }
			              }));
			  
			  
		// A second timer adds one plain Buenos every 3 s, on top of the mixed timer above.
		segundos = 3.0f; /* INICIA BUENOS */
		registerUpdateHandler(l_out_2 = new TimerHandler(segundos, true, new ITimerCallback() {
					                  public void onTimePassed(final TimerHandler pTimerHandler)
					                  {
					                  
					                     n1 = new Buenos(NIVEL);
					                     Body body_letras=PhysicsFactory.createCircleBody(MundoFisico,n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
					         			 n1.add_body(body_letras);
					         			 Adivina.add(n1);
				                    	attachChild(n1.getSprite());
				                    	MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_letras, true, true));
					     			
					                     flag=false;
					                  }
					              }));	    
			                 
	    	}
	    
	    
	    /**
	     * Returns the Space last built, or null before any has been constructed.
	     */
	    public static Space getSharedInstance()
	    {
	    	return instance;
	    }
	    
		@Override
		public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {
		}	
	    
		/**
		 * Whenever called, it replaces world gravity with the accelerometer's x and y, overriding
		 * the constructor's (0, 0.6). The pooled vector avoids allocating a new one per reading.
		 */
		@Override
		public void onAccelerationChanged(AccelerationData pAccelerationData) {
			/* GRAVEDAD */
			final Vector2 gravity = Vector2Pool.obtain(pAccelerationData.getX(), pAccelerationData.getY());
			this.MundoFisico.setGravity(gravity);
			Vector2Pool.recycle(gravity);
		}
		
		
		/* PAUSA */
		
		
	public Scene pauseScene() {
			
			// Nests the live HUD inside hud2 and shows hud2, so the existing HUD stays visible
			// with a red pause button added at the green button's spot.
			final Scene pauseGame = new Scene(); 
			
			hud2.attachChild(hud);
			base_activity.mBoundChaseCamera.setHUD(hud2);
			final Sprite pause_red=new Sprite(boton_sound.getX()+boton_sound.getWidth()+4,posfi, base_activity.mMenuTextureRegion_R, base_activity.getVertexBufferObjectManager())
					{
						@Override 
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) 
						{
							if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
							{
								// Resumes only while a child scene is attached. It drops the pause
								// scene, re-adds the stick as the new child, restores the original
								// HUD and empties hud2, which also detaches the nested HUD.
								if(hasChildScene()){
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
			
					initOnScreenControls();
					pause_red.setVisible(true);
					pause_red.setWidth(40);
					pause_red.setHeight(40);
					boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4,posfi);
					hud2.registerTouchArea(pause_red);
					hud2.attachChild(pause_red);

			
			// No background, so the paused level shows through.
			pauseGame.setBackgroundEnabled(false);
			
			return pauseGame;
			
		}
	
	public void initOnScreenControls() {
		// The 0.1 argument is the time between listener updates.
		final AnalogOnScreenControl analogOnScreenControl = new AnalogOnScreenControl(0, 0, base_activity.mBoundChaseCamera, base_activity.mOnScreenControlBaseTextureRegion, base_activity.mOnScreenControlKnobTextureRegion, 0.1f, base_activity.getVertexBufferObjectManager(), new IAnalogOnScreenControlListener() {
			@Override
			public void onControlChange(final BaseOnScreenControl pBaseOnScreenControl, final float pValueX, final float pValueY) {
				// Velocity is the stick deflection times 6.5. Full right (1, 0) gives (6.5, 0),
				// and the angle atan2(-1, 0) = -π/2 faces the player that way.
				final float vc=6.5f;
				final Vector2 velocity = Vector2Pool.obtain(pValueX * vc, pValueY * vc);
				body_PLAYER.setLinearVelocity(velocity);
				
				final float rotationInRad = (float)Math.atan2(-pValueX, pValueY);
				// Keeps the current position and sets only the angle.
				body_PLAYER.setTransform(body_PLAYER.getWorldCenter(), rotationInRad);
				Vector2Pool.recycle(velocity);
				
				int old_estado = estado_player;
				
				// Any horizontal deflection means moving. Because velocity y was just set to
				// pValueY*6.5, the idle test passes only when |pValueY| is under about 0.0015.
				// Otherwise the state is unchanged.
				if (pValueX!=0) { 
					estado_player = 0; //Movimiento
				} else if (Math.abs(body_PLAYER.getLinearVelocity().y)<0.01f){
					estado_player = 1; // Soltado
				}
				// The animation restarts only on a state change, not on every stick update.
				if (old_estado!=estado_player) {
					
					
					switch (estado_player) {
						case 0:
							// Moving uses frames 0–4 at 200 ms. Idle uses frames 5–6 at 800 ms.
							Player.animate(new long[]{200L,200L,200L,200L,200L}, 0, 4, true);
							
							break;
						case 1:
							Player.animate(new long[]{800L,800L}, 5, 6, true);
							break;
					}
				}
				
			}

			@Override
			public void onControlClick(final AnalogOnScreenControl pAnalogOnScreenControl) {
				
			}
		});

		// The base is flush with the right edge, raised a third of its height plus 20 px above the
		// bottom panel. The knob is re-centred after the base moves.
		float conx=BaseActivity.CAMERA_WIDTH-analogOnScreenControl.getControlBase().getWidth();
		float cony=f_inferior.getY()-(analogOnScreenControl.getControlBase().getHeight()/3);
		
		analogOnScreenControl.getControlBase().setPosition(conx,cony-20);
		analogOnScreenControl.refreshControlKnobPosition();

		// Replaces any current child scene.
		setChildScene(analogOnScreenControl);
	}
	
	
	/**
	 * Fills NUM_OBJECTS slots with random ints in [0, OBJECTS_TILED). A match with an earlier
	 * value steps i back. The loop can only finish if OBJECTS_TILED is at least NUM_OBJECTS.
	 */
	public int [] aleatorio(){
		
		//crear un vector de numeros distintos
		int SIZE_VECTOR = base_activity.NUM_OBJECTS;
		int[] vector= new int[SIZE_VECTOR];
		
			// crea el primer numero
			vector[0]=(int)(Math. random()*base_activity.OBJECTS_TILED);
			
			for(int i=1;i<SIZE_VECTOR;i++){
				// crea el siguiente numero
				vector[i]=(int)(Math. random()*base_activity.OBJECTS_TILED);
			
				for(int j=0;j<i;j++){
					// si coincide con uno anterior, se vuelve a generar
					if(vector[i]==vector[j])
					i--;
				
				}
			}
	return vector;		
		
		}
	
	/**
	 * Called before each scene switch. It restores screen-sized camera bounds, strips and disposes
	 * the HUD, unregisters the three buttons' touch areas and requests garbage collection.
	 */
	public void Clear_HUD()
	{		
			base_activity.mBoundChaseCamera.setBounds(0, 0, BaseActivity.CAMERA_WIDTH,BaseActivity.CAMERA_HEIGHT);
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
