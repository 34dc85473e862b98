/*
 * Builds one playable level: a physics world with four boundary walls, a tile map of static
 * obstacles and motor-driven joints, a circle-bodied player steered by an on-screen analog stick,
 * and a HUD with an energy bar, three collection counters and menu, sound and pause buttons. Two
 * repeating timers drop Buenos and Malos objects into two lists. A per-frame handler recolours the
 * energy bar, removes objects that reach the floor line and resolves player collisions: Buenos
 * raise counters or restore energy, and Malos cost energy. Reaching all three targets unlocks the
 * next level and shows a transition scene, while running out of energy shows a finish scene;
 * Clear_HUD runs before each of these scene switches.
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

/**
 * The constructor stores the newly built scene in the static instance returned by
 * getSharedInstance. As an acceleration listener, the scene replaces the world gravity with the
 * sensor reading on each change delivered to it.
 */
public class Egypt extends Scene implements IAccelerationListener {
    /**
     * Static HUD icon whose tile index tracks the energy band: 0 for 60 and above, 1 from 30 up to
     * 60, 2 below 30.
     */
    public static TiledSprite Energy_Pl; 
	public BaseActivity base_activity;
	/**
	 * Density 10 with zero elasticity and friction, in PhysicsFactory's argument order. Most
	 * obstacle types and every spawned falling object use this definition.
	 */
	public static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(10f, 0.0f, 0.00f);
	/**
	 * This definition and the ones below all have zero density, elasticity and friction. Each is
	 * picked per obstacle code in the map loop of the constructor.
	 */
	public static final FixtureDef FIXTURE_DEF3 = PhysicsFactory.createFixtureDef(0f, 0.0f, 0.00f);
	public static final FixtureDef FIXTURE_DEF4 = PhysicsFactory.createFixtureDef(0f, 0.0f, 0.00f); //solid
	public static final FixtureDef FIXTURE_DEF5 = PhysicsFactory.createFixtureDef(0f, 0.0f, 0.00f); //solid
	public static final FixtureDef FIXTURE_DEF6 = PhysicsFactory.createFixtureDef(0f, 0.0f, 0.00f); //solid
	public static final FixtureDef FIXTURE_DEF_TIPO2 = PhysicsFactory.createFixtureDef(0f, 0.0f, 0.00f); //solid
	public static final FixtureDef FIXTURE_DEF1 = PhysicsFactory.createFixtureDef(0f, 0.0f, 0.00f); //solid
	
	public M2_Personaje p1;
		public PhysicsWorld MundoFisico;
		/**
		 * Static so the analog-control listener and the per-frame handler can steer and push the
		 * same body.
		 */
		public static Body body_PLAYER;
	public M2_Escena1 e1;
	public M2_Obstacles o1;
	public Body body_Obs2;
	public static Egypt instance;
	/**
	 * Boundary-wall fixture with zero density, elasticity 0.2 and friction 0.1, shared by the
	 * ground, roof and side boxes.
	 */
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.2f, 0.1f);
	/**
	 * Stays true until the first timer tick adds an object. While it is true, the per-frame
	 * handler returns right after updating the energy colours, so the list loops never run on an
	 * empty world.
	 */
	boolean flag = true;
	public TimerHandler l_out, rota, l_out_1, letras_izq, l_out_2;
	/**
	 * Nlist holds the Malos and Adivina holds the Buenos that currently have a body in the world.
	 * An entry leaves its list when it reaches suelo or touches the player, and at that moment its
	 * connector, body and sprite are torn down too.
	 */
	LinkedList<Malos> Nlist = new LinkedList<Malos>();
	LinkedList<Buenos> Adivina = new LinkedList<Buenos>();
	int n_count = 0;
	public Malos n2;
	public Buenos n1;
	
		/**
		 * Energy in the range 0 to 100. Each Malos hit subtracts 10 through the handler's reset(),
		 * and each tipo 3 pickup adds 15 capped at 100, so 90 becomes 100, not 105.
		 */
		public float vidas=100;
		public static int letra_control=-1;
        HUD hud = new HUD(), hud2 = new HUD();
        public Text text_score; 
        public AnimatedSprite Player; 
        public Energia b_e1; 
        float control_letras;
    /**
     * estado_player starts at 2, which is neither walking (0) nor idle (1). The first stick input
     * that selects 0 or 1 therefore differs from the old state and starts an animation.
     */
    public int ACT_NIV, estado_player = 2, puntos_ant;
    public int Aciertos = 0;
    public float puntos; 
    int posiciona=0;	
    public  float f = 0;
    public int MAX_OBS_EN_PANTALLA = 200;
    public int en_pantalla=0;
    /**
     * Y coordinate, measured from the top, at which falling objects count as landed. Set in the
     * constructor to 52 px above the ground box's top edge.
     */
    public int suelo;
    /**
     * Per-type collection targets for Buenos of tipo 0, 1 and 2. They are shown in red by mon1 to
     * mon3 and turn green once reached.
     */
    public int MAX_t1=55;
    public int MAX_t2=50;
    public int MAX_t3=45;
        	/**
        	 * Running counts for the same three types. Each is clamped to its MAX, so equality
        	 * with MAX is the completion test.
        	 */
        	public int MIN_t1=0;
        	public int MIN_t2=0;
        	public int MIN_t3=0;
        	/**
        	 * Each flag drops to false the first time its counter reaches the target, so the
        	 * completion sound s6 plays once per type.
        	 */
        	public boolean conseguido1=true, conseguido2=true, conseguido3=true;
        	/**
        	 * Selects the map from M2_Niveles, is passed to every Buenos, Malos and transition
        	 * scene, and NIVEL+1 is the level unlocked on success.
        	 */
        	public int  NIVEL= 8; 
        	/*************M_OBJECTS *****************************/
        	
     public Sprite f_inferior, f_inferior2, ob3, ob2, ob1, boton_menu,boton_pause;
     public Text cont1, cont2, cont3, mon3, mon2, mon1;
     /**
      * Shared Y position for the bottom-strip buttons. It is recomputed per button size, and its
      * last value, for a 40 px button, is reused by pauseScene.
      */
     public float posfi;
    public TiledSprite boton_sound;
    /**
     * One modifier instance of each kind is shared by all hit objects and reset before it is
     * registered on each new sprite.
     */
    public SequenceEntityModifier modif1, modif2;
    public Egypt() {
    base_activity = BaseActivity.getSharedInstance();
    en_pantalla =0;	
	// Opaque green clear colour drawn behind the level layer.
	this.setBackground(new Background(0f, 1f, 0f));
	this.setBackgroundEnabled(true); //FALSE PARA HACER TRANSPARENCIA
/*	CONFIGURACION DEL HUD*/ 
     Text text_lv  = new Text(base_activity.CAMERA_WIDTH-100, 10, base_activity.mFlevel, "Egypt", base_activity.getVertexBufferObjectManager()); 		
     hud.attachChild(text_lv); 
        // Position and size of the energy bar inside the top banner area.
        int pX=143,pY=9;	
        float pWidth=210f ,pHeight=33f; 
         
    	/*****************************************************************/
        /**        MUNDO FISICO                                    **/
        /*****************************************************************/  
        Nlist.clear();
        Adivina.clear();
       // M2_Escena1 is built for the same NIVEL, and its layer is attached after the walls and
       // before the obstacles, so it draws beneath them.
       e1 = new M2_Escena1(NIVEL); 
       // Downward gravity of 0.6 with body sleeping disabled, so resting objects keep being
       // simulated.
       MundoFisico = new PhysicsWorld(new Vector2(0, 0.6f), false);
       // Boundary rectangles with zero thickness on one axis. The ground's top edge is at
       // P_vertical-Controles-Banner, which keeps the play area above the control and banner
       // strips.
       final Rectangle roof = new Rectangle(0, 0, BaseActivity.CAMERA_WIDTH, 0, base_activity.getVertexBufferObjectManager());
       final Rectangle left = new Rectangle(0, 0,0, base_activity.P_vertical, base_activity.getVertexBufferObjectManager());
       final Rectangle right = new Rectangle(base_activity.CAMERA_WIDTH, 0 ,BaseActivity.CAMERA_WIDTH, base_activity.P_vertical, base_activity.getVertexBufferObjectManager());
       final Rectangle ground = new Rectangle(0,  base_activity.P_vertical-base_activity.Controles-base_activity.Banner, base_activity.CAMERA_WIDTH,  base_activity.P_vertical-base_activity.Controles-base_activity.Banner, base_activity.getVertexBufferObjectManager()); //medida del piso real
       suelo= base_activity.P_vertical-base_activity.Controles-base_activity.Banner-50-2;
       PhysicsFactory.createBoxBody(MundoFisico, ground, BodyType.StaticBody, wallFixtureDef);
       PhysicsFactory.createBoxBody(MundoFisico, roof, BodyType.StaticBody, wallFixtureDef);
       PhysicsFactory.createBoxBody(MundoFisico, left, BodyType.StaticBody, wallFixtureDef);
       PhysicsFactory.createBoxBody(MundoFisico, right, BodyType.StaticBody, wallFixtureDef);
       attachChild(ground);
       attachChild(roof);
       attachChild(left);
       attachChild(right); 
        instance = this;
       p1= new M2_Personaje(); 
       Player = p1.getSprite(); 
       // Idle animation: frames 5 and 6 at 200 ms each, looping.
       Player.animate(new long[]{200,200},5, 6, true);
       attachChild(e1.getLayer());
       /***************ENERGIA*******************/
       b_e1 = new Energia(pX, pY, pWidth, pHeight,base_activity.getVertexBufferObjectManager());
       b_e1.setBackColor(0f, 0f, 0f, 1f);
	b_e1.setFrameColor(0f, 0f, 0f, 255f);
	b_e1.setProgressColor(0f, 1f, 0f, 1f);
	hud.attachChild(b_e1.mBackgroundRectangle);
	hud.attachChild(b_e1.mProgressRectangle);
	// The bar's outline is made of separate line entities, and each one must be attached to the
	// HUD to be drawn.
	for (int i = 0; i < b_e1.mFrameLines.length; i++) {
			hud.attachChild(b_e1.mFrameLines[i]);
	}
		Sprite fn = new Sprite(0, 0, base_activity.TextureRegion_fondonegro,base_activity.getVertexBufferObjectManager());
		// Black backing placed 11 px below the ground's top edge, covering the band where the
		// controls sit.
		fn.setPosition(0,  base_activity.P_vertical-base_activity.Banner-base_activity.Controles+11);
		attachChild(fn);
		Sprite banner = new Sprite(0, 0, base_activity.TextureRegion_banner,base_activity.getVertexBufferObjectManager());
		banner.setWidth(254);
		banner.setHeight(50);
		// Banner is 254 by 50 at x=121, behind the energy bar, which starts at x=143.
		banner.setPosition(121, 0);
		hud.attachChild(banner);  
		 
		// The two bottom strips are Controles minus 21 px tall, and both start 12 px below the
		// ground line at CAMERA_HEIGHT-Controles-Banner.
		int ajuste=21; 
	f_inferior = new Sprite(0, 0, base_activity.TextureRegion_fondo2,base_activity.getVertexBufferObjectManager());
	f_inferior.setWidth(143);
	f_inferior.setHeight(  base_activity.Controles-ajuste);
	f_inferior.setPosition( 0,  base_activity.CAMERA_HEIGHT-base_activity.Controles-base_activity.Banner+12);
        hud.attachChild(f_inferior);
	f_inferior2 = new Sprite(0, 0, base_activity.TextureRegion_fondo3,base_activity.getVertexBufferObjectManager());
	f_inferior2.setWidth(212);
	f_inferior2.setHeight(base_activity.Controles-ajuste);
	// The second strip starts 2 px to the right of the first: 0 + 143 + 2 = 145. With a width of
	// 212 it spans x 145 to 357.
	f_inferior2.setPosition( f_inferior.getX()+f_inferior.getWidth()+2,  base_activity.CAMERA_HEIGHT-base_activity.Controles-base_activity.Banner+12);
        hud.attachChild(f_inferior2);
		                    // l1 is the icon size (25 px). aliv and aliv2 are the vertical offsets
		                    // from the strip top for the target row and the counter row.
		                    int l1=25;
		                    float aliv=10;
		                    float aliv2=54;
		                    String m_st1,m_st2, m_st3;
		                    
		                    String st1=String.valueOf(MAX_t1);
		                    String st2=String.valueOf(MAX_t2);
		                    String st3=String.valueOf(MAX_t3);
		                    // The three target texts sit in left, centre and right columns of the
		                    // second strip. With the strip at x=145 they land at 183, 241
		                    // (145+106-12+2) and 304 (145+212-25-28).
		                    mon1 = new Text(0, 0, base_activity.mFlevel2, st1, base_activity.getVertexBufferObjectManager()); 
		 			        mon1.setColor( Color.RED);
		 			        mon1.setPosition((f_inferior2.getX()+38),  f_inferior.getY()+aliv);
		 			       hud.attachChild(mon1);
		 			       mon2 = new Text(0, 0, base_activity.mFlevel2, st2, base_activity.getVertexBufferObjectManager()); 
				 			mon2.setColor( Color.RED);
				 			mon2.setPosition(f_inferior2.getX()+f_inferior2.getWidth()/2-12+2,  f_inferior.getY()+aliv);
		 			       hud.attachChild(mon2);
		 			      mon3 = new Text(0, 0, base_activity.mFlevel2, st3, base_activity.getVertexBufferObjectManager()); 
				 			mon3.setColor( Color.RED);
				 			mon3.setPosition(f_inferior2.getX()+f_inferior2.getWidth()-l1-28,  f_inferior.getY()+aliv); 
		 			       hud.attachChild(mon3);
		 			       // Icons are drawn 40 px below the ground line, between the target row
		 			       // and the counter row.
		 			       float posy_obj= base_activity.CAMERA_HEIGHT-base_activity.Controles-base_activity.Banner+40; 
		 			       
		 			   // Icon X positions are strip + 35 = 180, centred at 145+106-12.5 = 238.5,
		 			   // and 145+212-25-30 = 302.
		 			   ob1 = new Sprite(0, 0, base_activity.TextureRegion_o29,base_activity.getVertexBufferObjectManager());
		 			      ob1.setWidth(l1);
		 			      ob1.setHeight(l1);
		 			     ob1.setPosition( f_inferior2.getX()+35,  posy_obj);
		 			      hud.attachChild(ob1);
		 			      ob2 = new Sprite(0, 0, base_activity.TextureRegion_o30,base_activity.getVertexBufferObjectManager());
		 			      ob2.setWidth(l1);
		 			      ob2.setHeight(l1);
		 			     ob2.setPosition( f_inferior2.getX()+f_inferior2.getWidth()/2-ob2.getWidth()/2,  posy_obj);
		 			      hud.attachChild(ob2);
		 			      ob3 = new Sprite(0, 0, base_activity.TextureRegion_o31,base_activity.getVertexBufferObjectManager());
		 			      ob3.setWidth(l1);
		 			      ob3.setHeight(l1);
		 			     ob3.setPosition( f_inferior2.getX()+f_inferior2.getWidth()-ob3.getWidth()-30,  posy_obj);
		 			      hud.attachChild(ob3);
		 			     m_st1=String.valueOf(MIN_t1);
		 			     m_st2=String.valueOf(MIN_t2);
		 			     m_st3=String.valueOf(MIN_t3);
		 			    // The trailing spaces lengthen the initial string. AndEngine's Text sizes
		 			    // its character buffer from that string, so "0  " leaves room for the
		 			    // three-character counts that setText writes later.
		 			    cont1 = new Text(0, 0, base_activity.mFlevel1, m_st1+"  ", base_activity.getVertexBufferObjectManager()); 
				 			cont1.setPosition(f_inferior2.getX()+38,  f_inferior.getY()+aliv2);
			 			        hud.attachChild(cont1);
				 			cont2 = new Text(0, 0, base_activity.mFlevel1, m_st2+"  ", base_activity.getVertexBufferObjectManager());
				 			cont2.setPosition(f_inferior2.getX()+f_inferior2.getWidth()/2-12+2,  f_inferior.getY()+aliv2);
				 			       hud.attachChild(cont2);
				 			cont3 = new Text(0, 0, base_activity.mFlevel1, m_st3+"  ", base_activity.getVertexBufferObjectManager());
				 			       
				 			cont3.setPosition(f_inferior2.getX()+f_inferior2.getWidth()-l1-28,  f_inferior.getY()+aliv2); 
				 			       hud.attachChild(cont3);
		//---------------SPRITE PLAYER
				Energy_Pl= new TiledSprite(90,9, base_activity.mEnPlayTextureRegion, base_activity.getVertexBufferObjectManager());
				Energy_Pl.setPosition(82,9);
				Energy_Pl.setWidth(45);
				Energy_Pl.setHeight(34);
				Energy_Pl.setCurrentTileIndex(0);
				hud.attachChild(Energy_Pl);
			       // The HUD must be set on the camera for any of the above to appear. The camera
			       // bounds cover the full world height P_vertical, and Clear_HUD later narrows
			       // them back to CAMERA_HEIGHT.
			       base_activity.mBoundChaseCamera.setHUD(hud);
			       base_activity.mBoundChaseCamera.setBounds(0, 0, base_activity.CAMERA_WIDTH, base_activity.P_vertical);
			       base_activity.mBoundChaseCamera.setBoundsEnabled(true);
/**************HUD-MENUS**************************************************************/
							     boton_menu=new Sprite(0, 0,base_activity.moutmenuTextureRegion, base_activity.getVertexBufferObjectManager()){
								    	 @Override
						    	            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY){
						    	              if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
						    	              Clear_HUD(); 
						    	              base_activity.setCurrentScene(new Inicio());
						    	              }
						    	            return true;
						    	            }
								     };
							     boton_menu.setWidth(50);
							     boton_menu.setHeight(50);
							      // Centres the button vertically on the f_inferior strip: strip
							      // top + height/2 - button height/2. For the 50 px button on the 79
							      // px strip this is top + 14.5. The pause button reuses this value.
							      posfi = base_activity.CAMERA_HEIGHT-base_activity.Controles-base_activity.Banner+12+f_inferior.getHeight() / 2
									       -boton_menu.getHeight() / 2;
							     // Menu button at x=3. The sound button follows at 3+50+4 = 57 and
							     // the pause button at 57+40+4 = 101.
							     boton_menu.setPosition(3, posfi);
							     hud.registerTouchArea(boton_menu);
							     hud.attachChild(boton_menu);
							     // Flips the shared soundx between 0 (sound on, see son) and 1.
							     // The tile index is set to the same value, so the icon mirrors
							     // the state.
							     boton_sound = new TiledSprite(0,0,base_activity.mSoundTextureRegion, base_activity.getVertexBufferObjectManager()){
								    	 @Override
						    	                public boolean onAreaTouched(TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY){
						    	                    if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
						    	                    if(soundx==0) soundx=1; else soundx=0;
						    	                    boton_sound.setCurrentTileIndex(soundx);
						    	                    }
						    	                    return true;
						    	                }
								   };				    

							boton_sound.setWidth(40);
							boton_sound.setHeight(40);
				      // Recomputed for the 40 px button, giving the strip top plus 19.5 for a 79
				      // px strip. This value stays in posfi for the pause button and pauseScene.
				      posfi = base_activity.CAMERA_HEIGHT-base_activity.Controles-base_activity.Banner+12+f_inferior.getHeight() / 2
						       -boton_sound.getHeight() / 2;
				      boton_sound.setPosition(boton_menu.getX()+boton_menu.getWidth()+4, posfi);
				      boton_sound.setCurrentTileIndex(soundx);
				      hud.registerTouchArea(boton_sound);
				      hud.attachChild(boton_sound);      
							     
				      // On release, hides itself and installs pauseScene() as a child scene that
				      // is modal for update and touch but not for drawing. The level stays visible
				      // while its physics, timers and touch stop until resume.
				      boton_pause = new Sprite(0, 0, base_activity.mMenuTextureRegion_G, base_activity.getVertexBufferObjectManager()){
					  	 			@Override
				                    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY){
			                            if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
							        	 setVisible(false);
							        	 setChildScene(pauseScene(), false, true, true);
			                            }
			                            return true;
			            	           }
							     };			       
							     boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4, posfi);
							     boton_pause.setWidth(40);
							     boton_pause.setHeight(40);
							     hud.registerTouchArea(boton_pause);
							     hud.attachChild(boton_pause); 

	       // Circle body for the player with density 0 and linear damping 0.3. The connector
	       // copies both position and rotation back to the sprite each step.
	       body_PLAYER = PhysicsFactory.createCircleBody(MundoFisico, Player, BodyType.DynamicBody, FIXTURE_DEF1);
	       body_PLAYER.setLinearDamping(0.3f);
	       MundoFisico.registerPhysicsConnector(new PhysicsConnector(Player, body_PLAYER, true, true)); 
	       attachChild(Player); 
	       // The camera follows the player, clamped to the bounds set above.
	       base_activity.mBoundChaseCamera.setChaseEntity(Player);
/*********************************************************************************************Obstacles************************************/ 
	       for(int x=0;x<10;x++){ 
	   			int[][] mapa1= M2_Niveles.Carga_nivel(NIVEL);
	   			for(int y=0;y<21;y++) { 
	   				// Codes 1 to 16 each create one static obstacle: codes 6 and 9 get box bodies
	   				// and the rest get circles. Codes 22 and 23 build jointed pairs, and any other
	   				// value, including 0, leaves the cell empty.
	   				switch(mapa1[y][x]){
	   				case 1:  o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,1); 
	   				 final Body body_Obs = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
	   				attachChild(o1.Obs);  
	   			  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true, true)); 
	   				 break;
	   				case 2: 
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,2); 
	   					Body body_Obs1 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF_TIPO2);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs1, true, true));
	   					break;
	   				case 3: 
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,3); 
	   					Body body_Obs3 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs3, true, true));
	   					break;
	   				case 4: 
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,4); 
	   					Body body_Obs4= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs4, true, true));
	   					break;
	   				case 5: 
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,5); 
	   					Body body_Obs5= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs5, true, true));
	   					break;
	   				case 6: 
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,6); 
	   					Body body_Obs6 = PhysicsFactory.createBoxBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs6, true, true));
	   					break;
	   				case 7:
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,7);  
	   					Body body_Obs7= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF4);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs7, true, true));
	   					break;
	   				case 8:
	   				o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,8);  
	   				Body body_Obs8= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
	   				attachChild(o1.Obs);  
	   				  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs8, true, true));
	   					break;
	   					
	   				case 9:
	   				o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,9);  
	   				Body body_Obs9= PhysicsFactory.createBoxBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF5);
	   				attachChild(o1.Obs);  
	   				  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs9, true, true));
	   					break;
	   				case 10:
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,10);
	   				
	   					
	   					Body body_Obs10= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF4);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs10, true, true));
	   					break;
	   				case 11: 
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,11); 
	   					
	   					Body body_Obs11= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs11, true, true));
	   					break;
	   				case 12:
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,12); 
	   				
	   					
	   					Body body_Obs12= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs12, true, true));
	   					break;
	   				case 13:
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,13); 
	   				
	   					Body body_Obs13= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF6);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs13, true, true));
	   					break;
	   				case 14:
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,14); 
	   				
	   					Body body_Obs14= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs14, true, true));
	   					break;
	   				case 15:
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,15); 
	   				
	   					Body body_Obs15= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs15, true, true));
	   					break;
	   				case 16:
	   					o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,16); 
	   				
	   					Body body_Obs16= PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
	   					attachChild(o1.Obs);  
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs16, true, true));
	   					break;
	   					
	   					// Code 22: a dynamic T5 box is pinned by a revolute joint at its own
	   					// centre to the static T6. The motor turns it at 20 rad/s with up to 200
	   					// torque, so it spins in place.
	   					case 22:
	   						Body body_T1,body_T2;
	   						o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,22); 
	   						 body_T1 = PhysicsFactory.createBoxBody(MundoFisico, o1.T5, BodyType.DynamicBody, FIXTURE_DEF);
	   						 body_T2 = PhysicsFactory.createBoxBody(MundoFisico, o1.T6, BodyType.StaticBody, FIXTURE_DEF);
	   						  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T6, body_T2, true, true));
	   						  attachChild(o1.T6);
	   						  attachChild(o1.T5);
	   						  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T5, body_T1, true, true));
	   						 // The anchor is T5's world centre, so T5 rotates about itself rather
	   						 // than orbiting T6.
	   						 final RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
	   						 revoluteJointDef.initialize(body_T1, body_T2, body_T1.getWorldCenter());
	   						 revoluteJointDef.enableMotor = true;
	   						 revoluteJointDef.motorSpeed = 20;
	   						 revoluteJointDef.maxMotorTorque = 200;
	   					    MundoFisico.createJoint(revoluteJointDef);
	   						break;
	   					// Code 23: a dynamic T7 spins at 8 rad/s about its centre while jointed to
	   					// a kinematic T8. T8 starts moving with velocity y = -5, which is upward
	   					// in this Y-down world, so T7 is carried along.
	   					case 23:
   							final Body body_T3,body_T4;
   							
   							o1 = new M2_Obstacles(base_activity.TILED_SIZED*x, base_activity.TILED_SIZED*y,23); 
   							body_T3 = PhysicsFactory.createBoxBody(MundoFisico, o1.T7, BodyType.DynamicBody, FIXTURE_DEF);
   							body_T4= PhysicsFactory.createBoxBody(MundoFisico, o1.T8, BodyType.KinematicBody, FIXTURE_DEF); 
   						attachChild(o1.T8);
   							attachChild(o1.T7);
   							 MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T7, body_T3, true, true));
   							// The start row and this platform's sprite are captured as final locals
   							// so the update handler below can measure the ±340 px travel from it.
   							final float nube1_y=(base_activity.TILED_SIZED*y);
   							final Sprite plataforma=o1.T8;
   							 final RevoluteJointDef revoluteJointDef2 = new RevoluteJointDef();
		   					 revoluteJointDef2.initialize(body_T3, body_T4,body_T3.getWorldCenter());
		   					 revoluteJointDef2.enableMotor = true;
		   					 revoluteJointDef2.motorSpeed = 8;
		   					 revoluteJointDef2.maxMotorTorque = 200;
	   					     MundoFisico.createJoint(revoluteJointDef2);
	   					     body_T4.setLinearVelocity(0, -5);
	   					  // Rotation syncing is off for T8, so the platform sprite only moves and
	   					  // never turns.
	   					  MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T8,body_T4, true, false)); 
	   						 // the kinematic body bounces vertically within 340 px of its start row
	   						 o1.T8.registerUpdateHandler(new IUpdateHandler(){ 
								 @Override
						            public void onUpdate(final float pSecondsElapsed) {
		
									// Taking the absolute value sets a fixed direction instead of
									// flipping the sign, so frames spent past a limit cannot make
									// it oscillate. From a start row at y=400 it rises to 60,
									// turns at 60, descends to 740, and turns again there.
									if(plataforma.getY()<=nube1_y-340){
	                            		body_T4.setLinearVelocity(0,Math.abs(body_T4.getLinearVelocity().y));	
			                             }
									if(plataforma.getY()>=nube1_y+340){
	                            		body_T4.setLinearVelocity(0,-Math.abs(body_T4.getLinearVelocity().y));	 
										 }
								 }
								 @Override
						          public void reset() { }			    			
								});
		   					break;
	   			}
	        	}
	       } 
			// Stepping the world as an update handler ties physics to this scene's updates, which
			// the modal pause scene suspends.
			registerUpdateHandler(MundoFisico);
			// Attaches the analog stick as this scene's child scene.
			initOnScreenControls();
			registerUpdateHandler(new IUpdateHandler(){ 
				 @Override
		            public void onUpdate(final float pSecondsElapsed) {
					// Pushes the player upward (negative y) each frame at its centre, opposite to
					// the world's downward 0.6 gravity.
					body_PLAYER.applyForce(new Vector2(0, -0.6f), new Vector2(body_PLAYER.getWorldCenter()), true);
					// Energy bands: 60 to 100 is green with tile 0, 30 up to 60 is yellow with
					// tile 1, and below 30 is red with tile 2.
					if(vidas>=60 && vidas<=100){//con vidas
						b_e1.setProgressColor(0f, 1f, 0f, 1f);
					 Energy_Pl.setCurrentTileIndex(0);
					}
				      if(vidas>=30 && vidas<60){
				    	  b_e1.setProgressColor(0.8f, 0.9f, 0.0f, 1f);
					 Energy_Pl.setCurrentTileIndex(1);
				      }
					if(vidas<30){
						b_e1.setProgressColor(1.0f, 0.1f, 0.1f, 1f);
						 Energy_Pl.setCurrentTileIndex(2);
					      }
					     if(flag==true){ return;  } 

					     // Iterator removal lets entries leave Adivina while it is being walked.
					     Iterator<Buenos> x = Adivina.listIterator();
					      while (x.hasNext()) {
					    	  Buenos b=x.next();
					    	  // A landed object is fully removed: list entry, connector looked up
					    	  // by its sprite, body, then sprite. The continue then skips the
					    	  // collision test for it.
					    	  if (b.getSprite().getY() >= suelo) {	 
					    		  x.remove();
					    		  MundoFisico.unregisterPhysicsConnector(MundoFisico
					    				    .getPhysicsConnectorManager().findPhysicsConnectorByShape(
					    				    		 b.getSprite()));
					    				MundoFisico.destroyBody(b.id_body);
					    				detachChild(b.getSprite()); 
					    				continue;
					    		} 
					    	  // Touching the player scores by tipo. Tipo 3 restores 15 energy,
					    	  // while tipo 0, 1 and 2 each increment their own counter.
					    	  if (Player.collidesWith(b.getSprite())) {   
					    		  	     if(b.tipo==3){ ///objeto especial
					    		  		son(base_activity.s8); 
					    		          	vidas=vidas+15;
					    		          	 if(vidas>=100){
					    		       		  vidas=100; 
					    		       		  b_e1.setProgress(vidas);
					    		       		  }else{
					    		       			b_e1.setProgress(vidas);
					    		       		  }
					    		          	
					    				    }
					   		         	  // For example, with MAX_t1 at 55, the 55th tipo 0 pickup
					   		         	  // turns mon1 green, fades ob1 to 65 percent and plays
					   		         	  // s6. Later pickups stay clamped at 55.
					   		         	  if(b.tipo==0){ 
					   		         		     MIN_t1 = MIN_t1 + 1;
					    		                 son(base_activity.s3);
						   		         		if(MIN_t1 >= MAX_t1)
						    		        	{
						   		         		 MIN_t1 = MAX_t1;
						   		         	   mon1.setColor(Color.GREEN);
						   		         	   ob1.setAlpha(0.65f);
					    		        		if(conseguido1)son(base_activity.s6);
					    		        		conseguido1=false;
					    		        		}
					    					  cont1.setText(String.valueOf(MIN_t1));
					   		   		  }
					   		          
					    		          	
					    		          	if(b.tipo==1){ 
					 		         		     MIN_t2 = MIN_t2 + 1;
					                         son(base_activity.s2);
					 		         		if(MIN_t2 >= MAX_t2)
					     		        	{
					 		         		 MIN_t2 = MAX_t2;
					 		         	   mon2.setColor(Color.GREEN);
					 		         	   ob2.setAlpha(0.65f);
					     		        		if(conseguido2)son(base_activity.s6);
					     		        		conseguido2=false;
					     		        		}
					     					  cont2.setText(String.valueOf(MIN_t2));
					    			  }
					    		          	 if(b.tipo==2){ 
						                         son(base_activity.s1);
						    		         		     MIN_t3 = MIN_t3 + 1;
						    		         		if(MIN_t3 >= MAX_t3)
						    		        	{
						    		         		 MIN_t3 = MAX_t3;
						    		         	   mon3.setColor(Color.GREEN);
						    		         	   ob3.setAlpha(0.65f);
						    		        		if(conseguido3)son(base_activity.s6);
						    		        		conseguido3=false;
						    		        		}
						    		     				  cont3.setText(String.valueOf(MIN_t3));
						    					 }
					    			  // Completion is tested after every scoring contact. It
					    			  // unlocks NIVEL+1 in Inicio.myDB and switches scene, and the
					    			  // return leaves the handler at once so nothing else touches
					    			  // the discarded scene.
					    			  if((MIN_t1 == MAX_t1) && (MIN_t2 == MAX_t2) && (MIN_t3 == MAX_t3)) {
					    					 Inicio.myDB.unLockLevel(NIVEL+1, "true");
					    				  Clear_HUD(); 
										    base_activity.setCurrentScene(new M2_transition_conseguido(NIVEL));
										    return;
					    			  }
					    			  // The body is destroyed right away so no further collisions
					    			  // happen. The sprite shows tile 4 and the wobble modifier,
					    			  // and is detached after a 0.3 s delay.
					    			  modif1.reset();
									    b.getSprite().setCurrentTileIndex(4);
									    b.getSprite().registerEntityModifier(modif1);
									    x.remove();
									    MundoFisico.unregisterPhysicsConnector(MundoFisico
				    				    .getPhysicsConnectorManager().findPhysicsConnectorByShape(
				    				    		 b.getSprite()));
				    				MundoFisico.destroyBody(b.id_body);
				    				
				    		   // The delay is registered on the scene rather than the sprite, so
				    		   // the sprite's own modifier cannot interfere with the detach.
				    		   DelayModifier dMod = new DelayModifier(0.3f, new IEntityModifierListener() {
				    			   @Override public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
										{ 
				    				          detachChild(b.getSprite());
										}
										@Override public void onModifierStarted
										(IModifier<IEntity> pModifier,	IEntity pItem) { }
				    		   });
				    		   
				    		   registerEntityModifier(dMod);
									    
						}
					  }
					      
					      
					      // Same landing cleanup as for Adivina, applied to the Malos list.
					      Iterator<Malos> i = Nlist.listIterator();
					      while (i.hasNext()) {
					    	  Malos b=i.next();
					    	  if (b.getSprite().getY() >= suelo) {
					    		  i.remove();
					    		  MundoFisico.unregisterPhysicsConnector(MundoFisico
					    				    .getPhysicsConnectorManager().findPhysicsConnectorByShape(
					    				    		 b.getSprite()));
					    				MundoFisico.destroyBody(b.id_body);
					    				detachChild(b.getSprite()); 
					    				continue;
					    		} 
					    	  if (Player.collidesWith(b.getSprite())) {   
					    		  				son(base_activity.s23); 
					    		  				// This unqualified reset() resolves to the anonymous
					    		  				// handler's own reset below, which subtracts 10
					    		  				// energy. The bar is refreshed right after, and the
					    		  				// player shows tile 7.
					    		  				reset(); 
					    		  				 Player.setCurrentTileIndex(7);
					    		  				b_e1.setProgress(vidas);
							    			 modif2.reset();
											    b.getSprite().registerEntityModifier(modif2);
											    i.remove();
											    
											    MundoFisico.unregisterPhysicsConnector(MundoFisico
						    				    .getPhysicsConnectorManager().findPhysicsConnectorByShape(
						    				    		 b.getSprite()));
						    				MundoFisico.destroyBody(b.id_body);
						    				
						    		   DelayModifier dMod = new DelayModifier(0.3f, new IEntityModifierListener() {
						    			   @Override public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
												{ 
						    				          detachChild(b.getSprite());
												}
												@Override public void onModifierStarted
												(IModifier<IEntity> pModifier,	IEntity pItem) { }
						    		   });
						    		   
						    		   registerEntityModifier(dMod);
											// Checked after each hit. From 100, the tenth hit
											// reaches 0. Energy is set to 1 before the switch, and
											// the finish scene receives all three counts and
											// targets.
											if(vidas<=0){
												System.out.println("******** VOLVER A INTENTAR***********");
												vidas=1;
												Clear_HUD();  
												base_activity.setCurrentScene(new M2_transition_finish(NIVEL,MIN_t1,MIN_t2,MIN_t3,MAX_t1,MAX_t2,MAX_t3));
												return;
											}

			}
					   }
			}	
				// called on each hit by an enemy object
				@Override
				public void reset() {  vidas-=10;	}
			});

/***************VALORES APARECER O DESAPARECER LETRAS************************/
			modif1 = new SequenceEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.2f,1.0f, 1.3f)),
	      			 new RotationModifier(0.2f, -10.0f, 10.0f, EaseSineInOut.getInstance()),
	      			 new RotationModifier(0.2f, 10.0f, -10.0f, EaseSineInOut.getInstance()),
	      			 new RotationModifier(0.2f, -10.0f, 10.0f, EaseSineInOut.getInstance()),
	      			 new RotationModifier(0.2f, 10.0f, -10.0f, EaseSineInOut.getInstance()),
	      			 new RotationModifier(0.23f, -10.0f, 10.0f, EaseSineInOut.getInstance()),
	      			 new ParallelEntityModifier(new ScaleModifier(0.2f, 1.25f, 1.7f, EaseSineInOut.getInstance()),
	      			  new RotationModifier(0.2f,10f,0))); 
			// modif2 lasts 3.06 s in total (0.5+0.5+0.5+0.3+0.53+0.23+0.5), swings ±25 then ±15
			// degrees, and grows the sprite to 1.7. modif1, built just above, totals 1.43 s with
			// ±10 degree swings.
			modif2 = new SequenceEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f,1.0f, 1.3f)),
	      			 new RotationModifier(0.5f, -25.0f, 25.0f, EaseSineInOut.getInstance()),
	      			 new RotationModifier(0.5f, 25.0f, -25.0f, EaseSineInOut.getInstance()),
	      			 new RotationModifier(0.3f, -15.0f, 15.0f, EaseSineInOut.getInstance()),
	      			 new RotationModifier(0.53f, 15.0f, -15.0f, EaseSineInOut.getInstance()),
	      			 new RotationModifier(0.23f, -15.0f, 15.0f, EaseSineInOut.getInstance()),
	      			 new ParallelEntityModifier(new ScaleModifier(0.5f, 1.25f, 1.7f, EaseSineInOut.getInstance()),
	      			  new RotationModifier(0.5f,20f,0))); 
			 // First spawn timer, repeating every 2 s.
			 float segundos=2.0f;
		     registerUpdateHandler(l_out = new TimerHandler(segundos, true, new ITimerCallback(){
		    @Override
		    public void onTimePassed(final TimerHandler pTimerHandler) 
							{
				                // Pos is 1 to 4: a value of 1 (one chance in four) adds a Buenos,
				                // and 2 to 4 add a Malos.
				                int Pos  = (int)(Math.random()*4)+1; 
				                
				                	  switch(Pos){
				    				case 1: n1=new Buenos(NIVEL); 
				    				Body body_letras= PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
									n1.add_body(body_letras);
									Adivina.add(n1);
									attachChild(n1.getSprite());
									  MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_letras, true, true));
									break;
				    				default: n2= new Malos(NIVEL);  
									Body body_letras2 = PhysicsFactory.createCircleBody(MundoFisico, n2.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
								    n2.add_body(body_letras2);
								    Nlist.add(n2);
								    attachChild(n2.getSprite());
									MundoFisico.registerPhysicsConnector(new PhysicsConnector(n2.getSprite(), body_letras2, true, true));
								    break;
				                }
				                // Only at 85 energy or less, an extra Buenos built with the second
				                // argument 1 is added when Poc is 3, which is one chance in 18 per
				                // tick.
				                if(vidas<=85){
				                 int Poc= (int)(Math.random()*18)+1;  
				                 switch(Poc){ 
				                	 
				                 case 3: 
					                	 n1=new Buenos(NIVEL, 1); 
					    				Body body_letras2= PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
										n1.add_body(body_letras2);
										Adivina.add(n1);
										attachChild(n1.getSprite());
										  MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_letras2, true, true)); 
				                	 
				                 }}
				                 // Enables the per-frame list processing once the first object
				                 // exists.
				                 flag=false; 	
							}
								
						})); 
		    
		    
		 			 segundos=3.0f;
		   		     // Second timer, every 3 s, always adds one more Buenos, so pickups outnumber
		   		     // the 2 s timer's share alone.
		   		     registerUpdateHandler(l_out_2 = new TimerHandler(segundos, true, new ITimerCallback(){
		   		    @Override
		   		    public void onTimePassed(final TimerHandler pTimerHandler) {
		   		    			 n1=new Buenos(NIVEL); 
		   				    		Body body_letras= PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
		  									n1.add_body(body_letras);
		  									Adivina.add(n1);
		  									attachChild(n1.getSprite());
		  									  MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_letras, true, true));
		  									 flag=false;
		   					
		  									}
									
									})); 

	}   
        /**
         * Returns the most recently constructed level, or null before the first construction.
         */
        public static Egypt getSharedInstance() { 
        	return instance; 
        } 
        
@Override
public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) { }
@Override
public void onAccelerationChanged(AccelerationData pAccelerationData) {
    final Vector2 gravity = Vector2Pool.obtain(pAccelerationData.getX(), pAccelerationData.getY());
    MundoFisico.setGravity(gravity);
    Vector2Pool.recycle(gravity);
}
/**
 * Builds the overlay shown while paused. The game HUD is nested inside hud2 so it stays drawn, and
 * a red resume sprite sits where the pause button was.
 */
public Scene pauseScene() {                                                                  
    final Scene pauseGame = new Scene();                                                                  
    hud2.attachChild(hud);                                                                                
    base_activity.mBoundChaseCamera.setHUD(hud2);                                                                             
    // On release, and only while a child scene is present, removes the pause scene, re-creates the
    // analog stick, restores the original HUD, empties hud2 and shows the pause button again.
    Sprite pause_red = new Sprite(boton_sound.getX()+boton_sound.getWidth()+4, posfi, base_activity.mMenuTextureRegion_R, base_activity.getVertexBufferObjectManager()){
    	 @Override
         public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY){
           if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && hasChildScene()){
      	 	clearChildScene(); 
      	 initOnScreenControls(); 
    		base_activity.mBoundChaseCamera.setHUD(hud); 
    		hud2.detachChildren();
    		boton_pause.setVisible(true);
           }
           return true;
   }
    }; 
    initOnScreenControls();
    pause_red.setVisible(true);
    pause_red.setWidth(40);
    pause_red.setHeight(40);
    boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4, posfi);
    hud2.registerTouchArea(pause_red); 
    hud2.attachChild(pause_red); 
    pauseGame.setBackgroundEnabled(false);                                                                
    return pauseGame;
}  

/**
 * Each call creates a fresh analog control and sets it as this scene's child scene, replacing any
 * current child. It is used at startup and on resume.
 */
public void initOnScreenControls() {
	final AnalogOnScreenControl analogOnScreenControl = new AnalogOnScreenControl(0, 0, base_activity.mBoundChaseCamera, base_activity.mOnScreenControlBaseTextureRegion, base_activity.mOnScreenControlKnobTextureRegion, 0.1f, base_activity.getVertexBufferObjectManager(),new IAnalogOnScreenControlListener() {
			            @Override
			            public void onControlChange(final BaseOnScreenControl pBaseOnScreenControl, final float pValueX, final float pValueY) {
			        
			            	// Stick values in the range -1 to 1 are scaled by 6.5, so full
			            	// deflection sets a speed of 6.5 on that axis, replacing the current
			            	// velocity each callback.
			            	final float vc = 6.5f;
			    			 Vector2 velocity = Vector2Pool.obtain(pValueX *vc, pValueY * vc);
			    			 body_PLAYER.setLinearVelocity(velocity);
			    			 
			    			// The facing angle comes from atan2(-x, y). For example, a stick
			    			// pushed right (1,0) gives -π/2, which is -90 degrees, and the sprite
			    			// rotation is set to match.
			    			final float rotationInRad = (float)Math.atan2(-pValueX, pValueY);
			    			body_PLAYER.setTransform(body_PLAYER.getWorldCenter(), rotationInRad);
			    			Player.setRotation(MathUtils.radToDeg(rotationInRad));
			    			Vector2Pool.recycle(velocity);
			    			
			    			// A non-zero X deflection selects walking (0). Otherwise the player
			    			// becomes idle (1) only when vertical speed is under 0.01, and in any
			    			// other case the state is kept. The animation restarts only when the
			    			// state changes.
			    			int old_estado= estado_player;
			    			if(pValueX!=0){estado_player=0; }else if(Math.abs(body_PLAYER.getLinearVelocity().y)<0.01f){
			    				estado_player=1;
								}
			    			if(old_estado!=estado_player){
				    			switch(estado_player){
				    			case 0: 	Player.animate(new long[]{190,190,190,190,190},0, 4, true);
				    			  break;
				    			case 1:
				    				Player.animate(new long[]{800,800},5, 6, true);
				    				   break;
				    				}
			    			}
			            }
			            @Override
			            public void onControlClick(final AnalogOnScreenControl pAnalogOnScreenControl) {  
			            }
			        });
	
	// The control base is right-aligned to the camera and raised above the bottom strip by a third
	// of its height plus 20 px.
	float conx= base_activity.CAMERA_WIDTH- (analogOnScreenControl.getControlBase().getWidth());
	float cony=((f_inferior.getY()- (analogOnScreenControl.getControlBase().getHeight()/3)));
	analogOnScreenControl.getControlBase().setPosition(conx, cony-20);
	// Moves the knob to the centre of the repositioned base.
	analogOnScreenControl.refreshControlKnobPosition();
		       setChildScene(analogOnScreenControl);
		    }


/**
 * Fills NUM_OBJECTS slots with distinct values in [0, OBJECTS_TILED). NUM_OBJECTS must be at least
 * 1 and no more than OBJECTS_TILED for the loop to finish.
 */
public int[] aleatorio(){
	int i=0,j;
	int SIZE_VECTOR=base_activity.NUM_OBJECTS;
	int vector[]=new int[SIZE_VECTOR];
	vector[i]=(int)(Math.random()*base_activity.OBJECTS_TILED);  
	// Ciclo para generar números aleatorios y repetir si es necesario
	for(i=1;i<SIZE_VECTOR;i++){
		vector[i]=(int)(Math.random()*base_activity.OBJECTS_TILED);
		// On a duplicate, i is decremented, and the outer loop's increment then returns to the
		// same slot and draws it again.
		for(j=0;j<i;j++){
		if(vector[i]==vector[j]){    i--;   }}
}
	return vector;
}

/**
 * Plays only when soundx is 0, the state the sound button shows as tile 0.
 */
public void son(Sound sound){   
	if(soundx==0) sound.play(); 
}

/**
 * Returns the camera bounds to the screen height and detaches and resets the level HUD, so the
 * next scene starts without this level's overlay or touch areas.
 */
public void Clear_HUD(){ 
	base_activity.mBoundChaseCamera.setBounds(0, 0, base_activity.CAMERA_WIDTH,base_activity.CAMERA_HEIGHT);
	hud.detachChildren();
	hud.detachSelf();
	hud.dispose();
	hud.reset();
	detachChild(hud);
	hud.unregisterTouchArea(boton_pause);
	hud.unregisterTouchArea(boton_sound);
	hud.unregisterTouchArea(boton_menu);
	// Asks the JVM to collect the scene objects that were just released.
	System.gc();
}

}
