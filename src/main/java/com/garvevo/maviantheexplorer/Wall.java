/*
 * Runs one physics level as an AndEngine scene. The constructor builds the boundary walls, a tile
 * grid of obstacles, a player body steered by an analog stick and followed by the camera, and a
 * HUD with an energy bar and three collection counters. Two repeating timers drop good items
 * (Buenos) into Adivina and bad items (Malos) into Nlist. A per-frame update handler removes items
 * that reach the floor and resolves player hits: good items raise counters or energy, and bad ones
 * cost energy. Filling all three counters unlocks the next level, and running out of energy ends
 * the run; Clear_HUD is called before either scene switch.
 */
package com.garvevo.maviantheexplorer;

import static com.garvevo.maviantheexplorer.Space.soundx;
import static com.garvevo.maviantheexplorer.BaseActivity.Banner;
import static com.garvevo.maviantheexplorer.BaseActivity.CAMERA_HEIGHT;
import static com.garvevo.maviantheexplorer.BaseActivity.CAMERA_WIDTH;
import static com.garvevo.maviantheexplorer.BaseActivity.Controles;
import static com.garvevo.maviantheexplorer.BaseActivity.P_vertical;
import static com.garvevo.maviantheexplorer.BaseActivity.TILED_SIZED;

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
 * Each new Wall overwrites the static instance, body_PLAYER and Energy_Pl, so those always refer
 * to the most recently built level.
 */
public class Wall extends Scene implements IAccelerationListener
{	
	

		public static Wall instance;
		public BaseActivity base_activity; 
		/**
		 * PhysicsFactory.createFixtureDef takes density, elasticity and friction in that order, so
		 * the boundary walls have no density, bounce 0.2 and friction 0.1.
		 */
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.2f, 0.1f);
		/**
		 * Density 10 with no bounce or friction; used for every falling item, for obstacle codes
		 * 1, 3, 4, 8, 14, 15 and 16, and for both parts of the code-22 spinner.
		 */
		public static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(10, 0f, 0f);
		/**
		 * The zero-valued defs hold identical values but are separate objects, each used by its
		 * own group: FIXTURE_DEF3 for codes 5, 6, 11 and 12, FIXTURE_DEF4 for 7 and 10,
		 * FIXTURE_DEF5 for 9, FIXTURE_DEF6 for 13, FIXTURE_DEF_TIPO2 for 2 and FIXTURE_DEF1 for
		 * the player.
		 */
		public static final FixtureDef FIXTURE_DEF3 = PhysicsFactory.createFixtureDef(0, 0f, 0f);
		public static final FixtureDef FIXTURE_DEF4 = PhysicsFactory.createFixtureDef(0, 0f, 0f);
		public static final FixtureDef FIXTURE_DEF5 = PhysicsFactory.createFixtureDef(0, 0f, 0f);
		public static final FixtureDef FIXTURE_DEF6 = PhysicsFactory.createFixtureDef(0, 0f, 0f);
		public static final FixtureDef FIXTURE_DEF_TIPO2 = PhysicsFactory.createFixtureDef(0, 0f, 0f);
		public static final FixtureDef FIXTURE_DEF1 = PhysicsFactory.createFixtureDef(0, 0f, 0f);

		/**
		 * Stays true until the first spawn timer fires. While it is true, the update handler skips
		 * all item checks, so for the first 2 s only the bar colouring and the upward push run.
		 */
		boolean flag = true; 
		float control_letras;
		/**
		 * Bad items currently falling; an entry's body is destroyed when it is removed, either at
		 * the floor or on a hit.
		 */
		LinkedList <Malos> Nlist = new LinkedList <Malos>();
		/**
		 * Good items currently falling; they are removed the same way as Nlist entries.
		 */
		LinkedList <Buenos> Adivina = new LinkedList <Buenos>();
		int n_count=0;
        /**
         * Player energy. It starts at 100, healing caps it at 100, each bad hit subtracts 10, and
         * it is mirrored into the b_e1 progress bar.
         */
        public float vidas = 100; 
        HUD hud = new HUD();
        HUD hud2 = new HUD();
        int posiciona = 0; 
		/**
		 * 0 means moving sideways and 1 means idle. The start value 2 matches neither, so the
		 * first stick event that sets 0 or 1 always switches the animation.
		 */
		public int estado_player = 2;
		public int Aciertos =0;
		  

		public PhysicsWorld MundoFisico;
		public static int letra_control = -1;
		public float f  = 0 ;
        public M2_Escena1 e1; 
        public M2_Personaje p1; 
        public Energia b_e1;
        public AnimatedSprite Player; 
        public Sprite f_inferior; 
        public Sprite f_inferior2; 
        public Text text_score ;
        public Sprite ob1;
        public Sprite ob2; 
        public Sprite ob3; 
        public Text cont1; 
        public Text cont2; 
        public Text cont3;
        
        public float puntos; 
        /**
         * Selects the obstacle grid from M2_Niveles and is passed to every spawned item and
         * transition scene; NIVEL+1 is the level unlocked on success.
         */
        public int NIVEL = 7; 
     
        public int en_pantalla=0; 
        public int MAX_OBS_EN_PANTALLA=200;
        
        
        /**
         * Target count per collectible type 0, 1 and 2, shown in red by mon1 to mon3 until it is
         * reached.
         */
        public int MAX_t1 = 40; 
        public int MAX_t2 = 40; 
        public int MAX_t3 = 40; 
        
        /**
         * Collected count per type, shown by cont1 to cont3 and clamped so it never exceeds the
         * matching MAX.
         */
        public int MIN_t1 = 0; 
        public int MIN_t2= 0; 
        public int MIN_t3 = 0; 
        
        public Text mon1; 
        public Text mon2;
        public Text mon3;
        
        /**
         * Each flag stays true until its type reaches its target, so the completion sound s6 plays
         * once per type.
         */
        public boolean conseguido1 = true; 
        public boolean conseguido2 = true;
        public boolean conseguido3 = true; 
        
        public int puntos_ant; 
	    
        public static TiledSprite Energy_Pl;
        public int ACT_NIV; 
        
        /**
         * Y value at or beyond which a falling item sprite is removed; set once in the
         * constructor.
         */
        public int suelo; 
        
        public Sprite boton_menu; 
        
        public Body body_Obs2;
        
        public TiledSprite boton_sound;
        public Sprite boton_pause;
        /**
         * Vertical position shared by the bottom buttons. It is recomputed for the 50-pixel menu
         * button and the 40-pixel buttons; the pause button and the red pause sprite use the
         * 40-pixel value.
         */
        public float posfi ; 
        public M2_Obstacles o1; 
        
        public Buenos n1;
        public Malos n2;
		
		/**
		 * l_out fires every 2 s and l_out_2 every 3 s, both repeating, and both are registered on
		 * this scene.
		 */
		public TimerHandler l_out; 
		public TimerHandler l_out_1; 
		public TimerHandler l_out_2;
		public TimerHandler rota;  
		public TimerHandler letras_izq;
		
		/**
		 * One shared instance each, reset before every use. modif1 plays on collected good items
		 * and modif2 on bad items that hit the player.
		 */
		public SequenceEntityModifier modif1;
		public SequenceEntityModifier modif2;
        
        public static Body body_PLAYER;


		/**
		 * The order of steps matters. MundoFisico must exist before any body is made, f_inferior
		 * must be set before initOnScreenControls reads its Y, and modif1 and modif2 are assigned
		 * after the update handler is registered but before any timer can clear flag, so they are
		 * never null when used.
		 */
		public Wall()
		{

			en_pantalla=0;
			// All textures, fonts, the camera and the vertex buffer manager come from this shared
			// activity.
			base_activity = BaseActivity.getSharedInstance();
			
			this.setBackground(new Background(0, 1, 0));
			this.setBackgroundEnabled(true);

    		// Level title at the top right, 150 pixels in from the camera's right edge and drawn
    		// at 60% scale.
    		final Text text = new Text(CAMERA_WIDTH-150, 10, base_activity.mFlevel, "Great Wall of China", base_activity.getVertexBufferObjectManager());
    		text.setScale(0.6f);
    		hud.attachChild(text); 
    		
    		
	        // Geometry of the energy bar: 210 by 33 pixels at (143, 9), just right of the
	        // Energy_Pl icon at x = 82.
	        int pX = 143;
	        int pY = 9;
	        float pWidth = 210;
	        float pHeight = 33;
	        
	    	Nlist.clear();
	    	this.Adivina.clear();
	    	
	    	                					// Background layer for this level; it is attached to
	    	                					// the scene after the walls.
	    	                					e1 = new M2_Escena1 (NIVEL); 									
	    	
           // Gravity (0, 0.6) points down the screen because AndEngine's y grows downward. The
           // false argument disallows sleeping, so bodies keep being simulated even when still.
           MundoFisico = new PhysicsWorld(new Vector2(0,0.6f), false);

            // The roof has zero height and the left wall zero width. The right wall starts at x =
            // CAMERA_WIDTH, and the ground starts at the line P_vertical - Controles - Banner, so
            // the floor sits above the control strip.
            final Rectangle roof = new Rectangle(0, 0, CAMERA_WIDTH, 0, base_activity.getVertexBufferObjectManager());
        	final Rectangle left = new Rectangle(0, 0, 0, P_vertical, base_activity.getVertexBufferObjectManager());
        	final Rectangle right = new Rectangle(CAMERA_WIDTH, 0, CAMERA_WIDTH, P_vertical, base_activity.getVertexBufferObjectManager());
        	final Rectangle ground = new Rectangle(0, P_vertical -Controles - Banner , CAMERA_WIDTH, P_vertical -Controles -Banner , base_activity.getVertexBufferObjectManager());
              // 52 pixels above the ground line; for example, a ground line at 600 gives a removal
              // threshold of 548.
              suelo = P_vertical -Controles - Banner - 50 -2; 
            PhysicsFactory.createBoxBody(MundoFisico, ground, BodyType.StaticBody, wallFixtureDef);
		    PhysicsFactory.createBoxBody(MundoFisico, roof, BodyType.StaticBody, wallFixtureDef);
			PhysicsFactory.createBoxBody(MundoFisico, left, BodyType.StaticBody, wallFixtureDef);
			PhysicsFactory.createBoxBody(MundoFisico, right, BodyType.StaticBody, wallFixtureDef);

			this.attachChild(ground);
			this.attachChild(roof);
			this.attachChild(left);
			this.attachChild(right);

			instance = this;			

			// The idle loop uses frames 5 and 6 at 200 ms each; state 1 later replays the same
			// frames at 800 ms.
			p1 = new M2_Personaje(); 
			this.Player = p1.getSprite(); 
			Player.animate(new long[]{200, 200}, 5, 6, true); 	
			
    		this.attachChild(e1.getLayer()); 
    		
    		// The bar's background, progress rectangle and each frame line are attached to the HUD
    		// one by one, so they stay fixed on screen instead of scrolling with the scene.
    		b_e1 = new Energia(pX, pY, pWidth, pHeight, base_activity.getVertexBufferObjectManager());
    		b_e1.setBackColor(0f, 0f, 0f, 1f);
    		b_e1.setFrameColor(0f, 0f, 0f,255f);
    		b_e1.setProgressColor(0f, 1f, 0f, 1f);
    		
    		hud.attachChild(b_e1.mBackgroundRectangle);
            hud.attachChild(b_e1.mProgressRectangle);
            
            for(int i = 0; i < b_e1.mFrameLines.length; i++) 
                    hud.attachChild( b_e1.mFrameLines[i] );

        
   			// Black backdrop placed 11 pixels below the ground line, covering the area under the
   			// floor.
   			final Sprite fn = new Sprite(0,0, base_activity.TextureRegion_fondonegro,  base_activity.getVertexBufferObjectManager());
   			fn.setPosition(0, P_vertical-Banner-Controles+11);
   			this.attachChild(fn);
   			
   			final Sprite banner = new Sprite(0, 0, base_activity.TextureRegion_banner, base_activity.getVertexBufferObjectManager());
   			banner.setWidth(254);
   			banner.setHeight(50);
   			banner.setPosition(121,0 );
   			hud.attachChild(banner);
   			
   			
 			// Both bottom panels are Controles - 21 pixels tall and sit at CAMERA_HEIGHT -
 			// Controles - Banner + 12. The second panel starts 2 pixels right of the first (x =
 			// 145) and is 212 wide.
 			int ajuste =  21;
			this.f_inferior = new Sprite(0, 0, base_activity.TextureRegion_fondo2, base_activity.getVertexBufferObjectManager());
			f_inferior.setWidth(143);
			f_inferior.setHeight(Controles-ajuste);
			f_inferior.setPosition(0,CAMERA_HEIGHT-Controles -Banner +12);
			hud.attachChild(f_inferior); 
			
  			this.f_inferior2 = new Sprite(0, 0, base_activity.TextureRegion_fondo3, base_activity.getVertexBufferObjectManager());
  			f_inferior2.setWidth(212);
  			f_inferior2.setHeight(Controles -ajuste);
  			f_inferior2.setPosition(f_inferior.getX()+f_inferior.getWidth()+2, CAMERA_HEIGHT-Controles -Banner+12);
  			hud.attachChild(f_inferior2); 
			
			
			
			// The three columns inside f_inferior2 sit near its left edge, its centre and its
			// right edge (212 - 25 - 28 = 159 for text). Target text uses row offset aliv (10),
			// count text uses aliv2 (54), and the icons sit at posy_obj.
			int l1 = 25;
			float aliv =10;
			float aliv2 =54;
			
			String st1 = String.valueOf(MAX_t1);
			String st2 = String.valueOf(MAX_t2);
			String st3 = String.valueOf(MAX_t3);

  			// An AndEngine Text built this way can hold only as many characters as its initial
  			// string, so the target text "40" can never grow longer.
  			mon1 = new Text(0, 0, base_activity.mFlevel2 ,st1 , base_activity.getVertexBufferObjectManager());
  			mon1.setColor(Color.RED);
 			mon1.setPosition(f_inferior2.getX() + 38 , f_inferior.getY() + aliv );
 			hud.attachChild(mon1);
  			mon2 = new Text(0, 0, base_activity.mFlevel2 ,st2 , base_activity.getVertexBufferObjectManager());
  			mon2.setColor(Color.RED);
 			mon2.setPosition(f_inferior2.getX() + f_inferior2.getWidth()/2 - 12 + 2 , f_inferior.getY() + aliv );
 			hud.attachChild(mon2);
  			mon3 = new Text(0, 0, base_activity.mFlevel2 ,st3 , base_activity.getVertexBufferObjectManager());
  			mon3.setColor(Color.RED);
 			mon3.setPosition(f_inferior2.getX() + f_inferior2.getWidth() - l1 - 28  , f_inferior.getY() + aliv );
 			hud.attachChild(mon3);
 			
 			
 			// 28 pixels below the top of the bottom panels (40 versus 12).
 			float posy_obj = CAMERA_HEIGHT-Controles - Banner + 40;
  	 			this.ob1 = new Sprite(0,0, base_activity.TextureRegion_o25,base_activity.getVertexBufferObjectManager()); 
  	 			ob1.setWidth(l1); 
  	 			ob1.setHeight(l1);
  	 			ob1.setPosition(f_inferior2.getX() + 35, posy_obj);
  	 			hud.attachChild(ob1);
  	 	 			
  	 			this.ob2 = new Sprite(0,0, base_activity.TextureRegion_o26,base_activity.getVertexBufferObjectManager());
  	 			ob2.setWidth(l1); 
  	 			ob2.setHeight(l1);
  	 			ob2.setPosition(f_inferior2.getX() + f_inferior2.getWidth()/2 - ob2.getWidth()/2, posy_obj);
  	 			hud.attachChild(ob2);
  	 	 		
  	 			this.ob3 = new Sprite(0,0, base_activity.TextureRegion_o27,base_activity.getVertexBufferObjectManager()); 
  	 			ob3.setWidth(l1); 
  	 			ob3.setHeight(l1);
  	 			ob3.setPosition(f_inferior2.getX() + f_inferior2.getWidth() - ob3.getWidth() - 30, posy_obj);
  	 			hud.attachChild(ob3);

  	 			String m_st1 = String.valueOf(MIN_t1);
  	 			String m_st2 = String.valueOf(MIN_t2);
  	 			String m_st3 = String.valueOf(MIN_t3);
  	 			
  	 			// The two trailing spaces give each counter a capacity of three characters, so
  	 			// setText can later show two-digit counts such as "40" without exceeding the
  	 			// buffer.
  	 			cont1 =  new Text(0, 0, base_activity.mFlevel1, m_st1+"  ", base_activity.getVertexBufferObjectManager());
  	 			cont1.setPosition(f_inferior2.getX() + 38 , f_inferior.getY() + aliv2 );
  	 			hud.attachChild(cont1);
  	 			cont2 =  new Text(0, 0, base_activity.mFlevel1, m_st2+"  ", base_activity.getVertexBufferObjectManager());
  	 			cont2.setPosition(f_inferior2.getX() + f_inferior2.getWidth()/2 - 12 + 2 , f_inferior.getY() + aliv2 );
  	 			hud.attachChild(cont2);
  	 			cont3 =  new Text(0, 0, base_activity.mFlevel1, m_st3+"  ", base_activity.getVertexBufferObjectManager());
  	 			cont3.setPosition(f_inferior2.getX() + f_inferior2.getWidth() - l1 - 28  , f_inferior.getY() + aliv2 );
  	 			hud.attachChild(cont3);
  	 			
  	 			
  	 			// Face icon whose tile index (0, 1 or 2) follows the energy band chosen in the
  	 			// update handler.
  	 			Energy_Pl =  new TiledSprite(90f, 9f,  base_activity.mEnPlayTextureRegion, base_activity.getVertexBufferObjectManager());
	 			Energy_Pl.setPosition(82f,9f); 
	 			Energy_Pl.setWidth(45f);
	 			Energy_Pl.setHeight(34f); 
	 			Energy_Pl.setCurrentTileIndex(0);
	 			hud.attachChild(Energy_Pl);
   			
   				// The HUD belongs to the camera, not the scene. The camera is bounded to
   				// CAMERA_WIDTH by P_vertical here, and Clear_HUD later resets both.
   				base_activity.mBoundChaseCamera.setHUD(hud);
                base_activity.mBoundChaseCamera.setBounds(0, 0, CAMERA_WIDTH, P_vertical);
                base_activity.mBoundChaseCamera.setBoundsEnabled(true);
			
			
                
                
                // Returns true for every touch so it is always consumed. Only on ACTION_UP does it
                // clear the camera HUD and switch to Inicio; without Clear_HUD, this level's HUD
                // would stay on screen over the next scene.
                this.boton_menu = new Sprite(0,0,base_activity.moutmenuTextureRegion,base_activity.getVertexBufferObjectManager())
            	{
        			@Override
        			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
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
            	
 			   // Centres the 50-pixel menu button vertically on f_inferior: panel top plus half
 			   // its height minus 25.
 			   posfi = ((CAMERA_HEIGHT-Controles -Banner+12)+(f_inferior.getHeight()/2)- boton_menu.getHeight()/2); 
            	boton_menu.setPosition(3,posfi);
            	hud.registerTouchArea(boton_menu);
                hud.attachChild(boton_menu);
                
                // soundx is static in Space, so the setting carries across scenes. 0 means sound
                // on, because son plays only when soundx is 0. The tile index mirrors the value:
                // tile 0 is on and tile 1 is off.
                this.boton_sound = new TiledSprite(0, 0, base_activity.mSoundTextureRegion, base_activity.getVertexBufferObjectManager())
                {
        			@Override
        			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
        			{
        				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
        				{	
        					if (soundx == 0)
        						soundx = 1 ;
        				
        					else  
        						soundx = 0; 
        					
        					boton_sound.setCurrentTileIndex(soundx);
        				}
        				return true;
        			}
        		};   
                boton_sound.setWidth(40); 
            	boton_sound.setHeight(40); 
            	// Recomputed for 40-pixel buttons; the pause button and the red pause sprite reuse
            	// this value.
            	posfi = (CAMERA_HEIGHT-Controles -Banner+12)+(f_inferior.getHeight()/2)- boton_sound.getHeight()/2; 
            	boton_sound.setPosition(boton_menu.getX()+boton_menu.getWidth()+4,posfi); 
            	boton_sound.setCurrentTileIndex(soundx);
            	hud.registerTouchArea(boton_sound);
                hud.attachChild(boton_sound);
                
                // setChildScene with modal update and modal touch, but not modal draw, stops this
                // scene's physics, timers and item handler while the level stays drawn behind the
                // pause layer.
                boton_pause = new Sprite(0,0,base_activity.mMenuTextureRegion_G,base_activity.getVertexBufferObjectManager())
            	{
        			@Override
        			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
        			{
        				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
        				{	
        					
        					boton_pause.setVisible(false);
        					setChildScene(pauseScene(),false,true,true);  
        					
        				}
        				return true;
        			}
        		};
            	boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4,posfi); 
            	boton_pause.setWidth(40); 
            	boton_pause.setHeight(40);
            	hud.registerTouchArea(boton_pause);
                hud.attachChild(boton_pause);
                
                // FIXTURE_DEF1 has zero density, and Box2D gives a dynamic body with no mass a
                // mass of 1. The damping of 0.3 slowly bleeds off drift.
                body_PLAYER = PhysicsFactory.createCircleBody(MundoFisico, Player, BodyType.DynamicBody, FIXTURE_DEF1);
        		body_PLAYER.setLinearDamping(0.3f);
                
            	// Copies the body's position and rotation onto the player sprite on each physics
            	// step.
            	MundoFisico.registerPhysicsConnector(new PhysicsConnector(Player, body_PLAYER, true, true));
            	this.attachChild(Player);

        		base_activity.mBoundChaseCamera.setChaseEntity(Player);

				// Walks 10 columns (x) by 21 rows (y) of the grid indexed [y][x], calling
				// Carga_nivel once per cell. A cell at x = 3, y = 5 is placed at (3*TILED_SIZED,
				// 5*TILED_SIZED). Codes absent from the switch, such as 0, create nothing.
				for(int x=0; x<10; x++)
				{
					for(int y=0; y<21; y++)
					{
						
	              switch (M2_Niveles.Carga_nivel(NIVEL)[y][x])
	              {

				   // Codes 1 to 16 each build one static obstacle, a circle except codes 6 and 9,
				   // which are boxes. o1 is overwritten each time, so after the loop it holds the
				   // last one built.
				   case 1:
					      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 1);
				         final Body body_Obs = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);  

					    this.attachChild(o1.Obs); 
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true, true));
	              	    break; 	
				   case 2:
						      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 2);
						          final Body body_Obs1 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF_TIPO2);  
						      this.attachChild(o1.Obs); 	       
						      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs,body_Obs1, true, true));
						      break;
					            
				   case 3:
					   o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 3);
					   final Body body_Obs3 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);  
					   this.attachChild(o1.Obs);
					   MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs3, true, true));
					         break; 
				   case 4:
					      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 4);
					      final Body body_Obs4 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);  
					      this.attachChild(o1.Obs); 
					      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs4, true, true));
                         break; 
 				   case 5:
					      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 5);
					      final Body body_Obs5 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);  
					      this.attachChild(o1.Obs); 
					      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs5, true, true));
                          break; 
 				   case 6:
 					      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 6);
 					      final Body body_Obs6 = PhysicsFactory.createBoxBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);  
 					      this.attachChild(o1.Obs); 
 					      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs6, true, true));
                           break;
 				   case 7:
				          o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 7);
				          final Body body_Obs7 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF4);  
					      this.attachChild(o1.Obs); 
					      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs7, true, true));
				             break;
				           case 8:
						      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 8);
						      final Body body_Obs8 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);  
						      this.attachChild(o1.Obs); 
						      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs8, true, true));
				              break;
				           case 9:
							      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 9);
							      final Body body_Obs9 = PhysicsFactory.createBoxBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF5);  
							      this.attachChild(o1.Obs); 
							      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs9, true, true));
				                  break;
				           case 10:
							      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 10);
							      final Body body_Obs10 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF4);  
							      this.attachChild(o1.Obs); 
							      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs10, true, true));
				                  break;
				           case 11:
				        	      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 11);
							      final Body body_Obs11 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);  
							      this.attachChild(o1.Obs); 
							      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs11, true, true));
				                  break;
				           case 12:
							      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 12);
							      final Body body_Obs12 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);  
							      this.attachChild(o1.Obs); 
							      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs12, true, true));
				                  break;
				           case 13:
							      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 13);
							      final Body body_Obs13 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF6);  
							      this.attachChild(o1.Obs); 
							      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs13, true, true));
				                  break;
				           case 14:
							      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 14);
							      final Body body_Obs14 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);  
							      this.attachChild(o1.Obs); 
							      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs14, true, true));
				                  break;
				           case 15:
							      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 15);
							      final Body body_Obs15 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);  
							      this.attachChild(o1.Obs); 
							      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs15, true, true));
				                  break; 
				           case 16:
			        	      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 16);
						      final Body body_Obs16 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);  
						      this.attachChild(o1.Obs); 
						      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs16, true, true));
			                   break;
		               
				           case 22:
						      o1 = new M2_Obstacles(TILED_SIZED*x, TILED_SIZED*y, 22);
						      
						      // T5 is a dynamic box and T6 a static box; the joint below ties them
						      // together.
						      final Body body_T1 = PhysicsFactory.createBoxBody(MundoFisico, o1.T5, BodyType.DynamicBody, FIXTURE_DEF);
						      final Body body_T2 = PhysicsFactory.createBoxBody(MundoFisico, o1.T6, BodyType.StaticBody, FIXTURE_DEF);
						      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T6, body_T2, true, true));
						      this.attachChild(o1.T6); 
						      this.attachChild(o1.T5); 
						      MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T5, body_T1, true, true));
						      
						      // Motorised joint keeps the dynamic part spinning around the static one
						      final RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
						      // Anchored at T5's own centre, so T5 spins in place. Box2D takes
						      // motorSpeed in radians per second, and maxMotorTorque caps the
						      // torque the motor may use to hold that speed.
						      revoluteJointDef.initialize(body_T1, body_T2, body_T1.getWorldCenter());
						      revoluteJointDef.enableMotor = true;
				            revoluteJointDef.motorSpeed = 20;
				            revoluteJointDef.maxMotorTorque = 200;
						      MundoFisico.createJoint(revoluteJointDef);
				            break;
	              }
		 }
		}
	   // Registered before the item handler, so each frame's collision checks see positions after
	   // that frame's physics step.
	   registerUpdateHandler(MundoFisico);
	   // Needs f_inferior and body_PLAYER, both set above.
	   initOnScreenControls(); 
		
        this.registerUpdateHandler(new IUpdateHandler()
        {

		  // Each hit by a bad item costs 10 energy
		  public void reset(){
			  vidas = vidas - 10;
			  }
		  
	   public void onUpdate(final float pSecondsElapsed)
	   {
	
		   // An upward force on the player each frame. With the body's mass of 1, it matches the
		   // world's 0.6 gravity and cancels it, as long as gravity keeps its constructor value.
		   body_PLAYER.applyForce( new Vector2(0.0f,-0.6f),  new Vector2(body_PLAYER.getWorldCenter()), true); 
					// Energy bands: 60 to 100 is green with tile 0, 30 to 59 is yellow with tile
					// 1, and below 30 is red with tile 2. For example, vidas 55 picks tile 1.
					if  (vidas >= 60 && vidas <= 100)
				    {
					    b_e1.setProgressColor(0f, 1f, 0f, 1f);
					    Energy_Pl.setCurrentTileIndex(0);
					    } 
				    if (vidas < 60 && vidas >= 30)
				     {
				    	 b_e1.setProgressColor(0.8f, 0.9f, 0f, 1f);
				    	 Energy_Pl.setCurrentTileIndex(1);
				      } 
				     if (vidas < 30){
					     b_e1.setProgressColor(1f, 0.1f, 0.1f, 1f);
					     Energy_Pl.setCurrentTileIndex(2);
					 } 
				     
				    if (flag==false){
				     
				    	final Iterator<Buenos> itAdivina = Adivina.listIterator();
				   while (itAdivina.hasNext())
				  {
				  final Buenos bueno = itAdivina.next();	 
					 // An item at the floor is removed from the list, physics and scene. continue
					 // skips the collision test for it.
					 if (bueno.getSprite().getY() >= suelo)
					 {
					   itAdivina.remove();
					   // The connector is unregistered before the body is destroyed, so no
					   // connector is left reading a destroyed body.
					   MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(bueno.getSprite()));
					   MundoFisico.destroyBody(bueno.id_body);
					    detachChild(bueno.getSprite()); 				  
					    continue;
					 }
							
					 // Uses sprite overlap, not Box2D contacts, so items are collected on visual
					 // overlap even while their bodies collide with the player.
					 if (Player.collidesWith(bueno.getSprite()))
					 { 	
						  if (bueno.tipo == 3)
						  {
							  son(base_activity.s21); 
							  
							  // For example, 90 + 15 = 105 is clamped to 100; both branches then
							  // update the bar.
							  vidas = vidas + 15; 
							  if (vidas >= 100)
							  {vidas = 100; 
							  b_e1.setProgress(vidas); }
							  else  b_e1.setProgress(vidas);
						  }
					   if (bueno.tipo == 0)
					   { 
						   // At 39 of 40, a catch gives 40: the count turns green, the icon fades,
						   // s6 plays and conseguido1 is cleared. The next catch gives 41, which
						   // is clamped back to 40 with no sound.
						   MIN_t1 ++; 
						 son(base_activity.s22); 
						   if (MIN_t1 >= MAX_t1)
						   {
							 MIN_t1 = MAX_t1; 
							 mon1.setColor(Color.GREEN); 	
					  		 ob1.setAlpha(0.65f);	
					  		 if (conseguido1 == true)
					  		 son(base_activity.s6); 	
							 conseguido1 = false;	
						   }
							cont1.setText(String.valueOf(MIN_t1));
					   }
					   
					  if (bueno.tipo == 1)
					  {
						 MIN_t2 ++; 
						son(base_activity.s22); 
						   if (MIN_t2 >= MAX_t2)
						   {
							 MIN_t2 = MAX_t2; 
							 mon2.setColor(Color.GREEN); 		
					  		 ob2.setAlpha(0.65f);
					  		if (conseguido2== true)
					  		son(base_activity.s6); 
							conseguido2= false;
						   }
							cont2.setText(String.valueOf(MIN_t2));	
							
					  }
					  if (bueno.tipo == 2)
					  {
						  son(base_activity.s22); 
						 MIN_t3 ++; 
						   if (MIN_t3 >= MAX_t3)
						   {
							 MIN_t3 = MAX_t3; 
							 mon3.setColor(Color.GREEN); 
					  		 ob3.setAlpha(0.65f);
					  		if (conseguido3== true)
					  		son(base_activity.s6); 
							conseguido3= false;
						   }
							cont3.setText(String.valueOf(MIN_t3));
					  }
					  
					   // Checked after every good-item catch, including healing ones. The return
					   // leaves onUpdate at once, so neither iterator touches the list again after
					   // the scene switch.
					   if (MIN_t1 == MAX_t1 && MIN_t2 == MAX_t2 && MIN_t3 == MAX_t3)

					   {
						   Inicio.myDB.unLockLevel(NIVEL+1, "true");
						   Clear_HUD();
						   base_activity.setCurrentScene(new M2_transition_conseguido(NIVEL)); 
						   return;
						   
					   }
					   
					   // The shared modif1 is reset before reuse. The item leaves the list and the
					   // physics world right away, so it cannot be collected twice, while its
					   // sprite stays visible with tile 4.
					   modif1.reset(); 
					   bueno.getSprite().setCurrentTileIndex(4);
					   bueno.getSprite().registerEntityModifier(modif1);
					   itAdivina.remove();
					   MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(bueno.getSprite()));
					   MundoFisico.destroyBody(bueno.id_body);
					   			   
					   // The delay runs on the scene and detaches the sprite after 0.3 s. modif1
					   // lasts 1.43 s in total, so the sprite is gone before it ends.
					   DelayModifier dMod = new DelayModifier(0.3f, new IEntityModifier.IEntityModifierListener() {
						       @Override
						       public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						    	   detachChild(bueno.getSprite());
						    	   }
						       @Override
						       public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						       }
						      
						      }); 
						     registerEntityModifier(dMod);

				 
				 
				   }
				 }
				   
				   // Same floor removal as for good items, applied to bad items.
				   final Iterator<Malos> i = Nlist.listIterator();
				   while (i.hasNext())
				   {

				   final Malos b = i.next();
				   
			
					 if (b.getSprite().getY() >= suelo)
					 {
					   i.remove();
					   MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite()));
					   MundoFisico.destroyBody(b.id_body);
					   detachChild(b.getSprite()); 
					   continue;
									
					 }
							
					 		 if (Player.collidesWith(b.getSprite()))
							  {	 		
								 son(base_activity.s20); 
								  // This reset is the handler's own override, which subtracts 10
								  // from vidas.
								  reset();

								  Player.setCurrentTileIndex(7);
								  b_e1.setProgress(vidas);
								  modif2.reset(); 
								  b.getSprite().registerEntityModifier(modif2);
								  i.remove();
 								  MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite()));
								  MundoFisico.destroyBody(b.id_body);
								  DelayModifier dMod = new DelayModifier(0.3f, new IEntityModifier.IEntityModifierListener() {
								       @Override
								       public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								    	   detachChild(b.getSprite());
								    	   }
								       @Override
								       public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								       }
								       });
								       registerEntityModifier(dMod);
								  
								  // Starting from 100 with no healing, the tenth hit brings vidas
								  // to 0. vidas is set to 1 before switching, and the counts and
								  // targets are passed to the finish scene.
								  if (vidas <= 0)
								  {
								   System.out.println("******** VOLVER A INTENTAR***********");
								   
								   vidas = 1; 
							        Clear_HUD();
							        base_activity.setCurrentScene(new M2_transition_finish(NIVEL, MIN_t1, MIN_t2, MIN_t3, MAX_t1, MAX_t2, MAX_t3));
							        return;
								   }								 
								  
							   }

				   }
				    }
				     }
				     });
				   
        	   // Scales from 1 to 1.3 in 0.2 s, swings five times between -10 and 10 degrees with
        	   // sine easing (0.2 s each, the last 0.23 s), then scales from 1.25 to 1.7 while
        	   // rotating back to 0. Total: 1.43 s.
        	   modif1 = new SequenceEntityModifier( new ParallelEntityModifier(new ScaleModifier(0.2f, 1, 1.3f)),  
      		        new RotationModifier(0.2f, -10,10,EaseSineInOut.getInstance()),
      		        new RotationModifier(0.2f,10,-10,EaseSineInOut.getInstance()),
      		        new RotationModifier(0.2f,-10,10,EaseSineInOut.getInstance()),
      		        new RotationModifier(0.2f,10,-10,EaseSineInOut.getInstance()),
      		        new RotationModifier(0.23f,-10,10,EaseSineInOut.getInstance()),
      		        new ParallelEntityModifier(new ScaleModifier(0.2f , 1.25f, 1.7f, EaseSineInOut.getInstance()), new RotationModifier(0.2f, 10,0))); 
        	   
        	         // Same shape but slower and wider: swings of 25 degrees, then 15 degrees, and
        	         // 3.06 s in total (0.5 + 0.5 + 0.5 + 0.3 + 0.53 + 0.23 + 0.5).
        	         modif2 = new SequenceEntityModifier( new ParallelEntityModifier(new ScaleModifier(0.5f, 1, 1.3f)),
        	        		new RotationModifier(0.5f, -25,25,EaseSineInOut.getInstance()),
        		        new RotationModifier(0.5f,25,-25,EaseSineInOut.getInstance()),
        		        new RotationModifier(0.3f,-15,15,EaseSineInOut.getInstance()),
        		        new RotationModifier(0.53f,15,-15,EaseSineInOut.getInstance()),
        		        new RotationModifier(0.23f,-15,15,EaseSineInOut.getInstance()),
        		        new ParallelEntityModifier(new ScaleModifier(0.5f , 1.25f, 1.7f, EaseSineInOut.getInstance()), new RotationModifier(0.5f, 20,0)));

            	   float segundos = 2;
       	 l_out = new TimerHandler(segundos, true,new ITimerCallback() {  
	 			@Override  
	 			public void onTimePassed(final TimerHandler pTimerHandler)  
	 			{          	

		// Pos is 1 to 4. Only 1 spawns a good item, so each tick gives a 1-in-4 chance of a Buenos
		// and 3-in-4 of a Malos.
		int Pos =(int)(Math.random()*4) + 1;  
		  	switch(Pos){

		case 1: 
			n1 = new Buenos(NIVEL);	
			final Body body_letras = PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
			n1.add_body(body_letras);
			Adivina.add(n1);
			attachChild(n1.getSprite() );
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite() , body_letras , true, true));
			break;

		default:
			n2 = new Malos(NIVEL);	
			final Body body_letras2 = PhysicsFactory.createCircleBody(MundoFisico, n2.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
			n2.add_body(body_letras2);
			Nlist.add(n2);
			attachChild(n2.getSprite() );
			MundoFisico.registerPhysicsConnector(new PhysicsConnector(n2.getSprite() , body_letras2 , true, true));
			break; 
		}

		// Only when energy is at or below 85, an extra roll of 1 to 20 spawns a Buenos(NIVEL, 1)
		// on a 3, a 1-in-20 chance per tick.
		if (vidas <= 85)
		{
		int Poc =(int)(Math.random()*20) + 1;  
		  	switch(Poc){
		  	case 3:   
       		n1 = new Buenos(NIVEL,1);	
       		final Body body_letras1 = PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
       		n1.add_body(body_letras1);
       		Adivina.add(n1);
       		attachChild(n1.getSprite() );
       		MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite() , body_letras1 , true, true));
       		break;
       		default: 
       		break; 
       		
		  	}
			}
        
        // The first tick opens collision checking in the update handler.
        flag = false; 	       			
	 			}}); 
      	        this.registerUpdateHandler(l_out);
	
      	        segundos = 3;
	           	 // Every 3 s, one good item is spawned unconditionally. Over 6 s, l_out therefore
	           	 // fires three times and l_out_2 twice.
	           	 l_out_2 = new TimerHandler(segundos, true,new ITimerCallback() { 
	           	 
		 			@Override 
		 			public void onTimePassed(final TimerHandler pTimerHandler)  
		 			{     
		 				
    						n1 = new Buenos(NIVEL);	
    			final Body body_letras5 = PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
    			n1.add_body(body_letras5);
    			Adivina.add(n1);
    			attachChild(n1.getSprite() );
    			MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite() , body_letras5 , true, true));
         flag = false; 	
		 			}});
	           	 this.registerUpdateHandler(l_out_2);

        	}
        	    		
		
        
    /**
     * Returns the most recently constructed Wall, or null if none has been built yet.
     */
    public static Wall getSharedInstance()
    {
            return instance;
    }

    /**
     * Replaces the world's gravity with the accelerometer's x and y. setGravity only reads the
     * vector's components, so the pooled vector can be recycled straight away.
     */
    @Override
    public void onAccelerationChanged(final AccelerationData pAccelerationData)
   {
       final Vector2 gravity = Vector2Pool.obtain(pAccelerationData.getX(), pAccelerationData.getY());
       MundoFisico.setGravity(gravity);
       Vector2Pool.recycle(gravity);
   }

	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {
	} 	
  
	/**
	 * Wraps hud inside hud2 so the normal HUD stays visible, then overlays a red pause sprite at
	 * the pause button's spot. The returned scene is empty with its background disabled, so the
	 * level shows through.
	 */
	public Scene pauseScene()
	{
		final Scene pauseGame = new Scene();
		hud2.attachChild(hud);
		base_activity.mBoundChaseCamera.setHUD(hud2);
		final Sprite pause_red = new Sprite(boton_sound.getX()+boton_sound.getWidth()+4,posfi,base_activity.mMenuTextureRegion_R,base_activity.getVertexBufferObjectManager())
		{@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		{
			if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
			{	
				  // On resume, clearing the child scene also removes the analog stick, so it is
				  // rebuilt here. hud goes back on the camera, and hud2 is emptied so it can take
				  // hud again on the next pause.
				  if (hasChildScene())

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
		// The analog stick is itself this scene's child scene. It is set here, and the caller's
		// setChildScene then replaces it with the pause scene.
		initOnScreenControls();
		pause_red.setVisible(true); 
        pause_red.setWidth(40); 
        pause_red.setHeight(40);
        boton_pause.setPosition(boton_sound.getX()+boton_sound.getWidth()+4,posfi); 
		hud2.registerTouchArea(pause_red);
		hud2.attachChild(pause_red);
		pauseGame.setBackgroundEnabled(false);
			return pauseGame;
	}
	
  
	/**
	 * Each call builds a new analog stick and makes it this scene's child scene, replacing any
	 * current child scene. The 0.1 argument is the time the knob takes to spring back.
	 */
	public void initOnScreenControls()
	    {
	        final AnalogOnScreenControl analogOnScreenControl = new AnalogOnScreenControl(0, 0, base_activity.mBoundChaseCamera, base_activity.mOnScreenControlBaseTextureRegion, base_activity.mOnScreenControlKnobTextureRegion, 0.1f, base_activity.getVertexBufferObjectManager(), new AnalogOnScreenControl.IAnalogOnScreenControlListener()
	        {
	            @Override
	            public void onControlChange(final BaseOnScreenControl pBaseOnScreenControl, final float pValueX, final float pValueY)
	            {
	               
	            	int old_estado = estado_player;
	            	float vc = 6.5f;
	                // For example, full right (1, 0) gives a velocity of (6.5, 0) and an angle of
	                // atan2(-6.5, 0) = -90 degrees.
	                final Vector2 velocity = Vector2Pool.obtain(pValueX * vc, pValueY * vc);
	                body_PLAYER.setLinearVelocity(velocity);
		              final float rotationInRad = (float) Math.atan2(-pValueX * vc, pValueY * vc);
		                // Keeps the body at its centre and sets only its angle. The sprite
		                // rotation is set too, so it matches immediately.
		                body_PLAYER.setTransform(body_PLAYER.getWorldCenter(), rotationInRad);
		                Player.setRotation(MathUtils.radToDeg(rotationInRad));
	                Vector2Pool.recycle(velocity);
                 
       	
                // Any sideways input means state 0. With no sideways input, the state becomes 1
                // only when vertical speed is near zero; otherwise it keeps its old value.
                if (pValueX != 0)
					  estado_player = 0;
				 else  if (Math.abs(body_PLAYER.getLinearVelocity().y) < 0.01f)
	  				estado_player = 1;             

           // The animation restarts only when the state changes, not on every stick event: walking
           // plays frames 0 to 4 at 190 ms each, and idle plays frames 5 and 6 at 800 ms each.
           if (old_estado != estado_player)
	       {
            switch (estado_player)
            {
						case  0:
							 Player.animate(new long[]{190, 190, 190, 190, 190}, 0, 4, true);
			        		break;
						case  1:
							Player.animate(new long[]{800, 800}, 5, 6, true);
					        break; 
						}
			      
                }
	        }
	            
	            @Override
	            public void onControlClick(final AnalogOnScreenControl pAnalogOnScreenControl){
	            }
	        });
	        
	       
	        // Places the stick base flush with the right edge of the camera, a third of its own
	        // height plus 20 pixels above the bottom panel.
	        final float conx = base_activity.CAMERA_WIDTH - analogOnScreenControl.getControlBase().getWidth();
	        final float cony = f_inferior.getY() - analogOnScreenControl.getControlBase().getHeight()/3;     
	        analogOnScreenControl.getControlBase().setPosition(conx, cony - 20); 
	        
	        // Re-centres the knob on the base after the base has been moved.
	        analogOnScreenControl.refreshControlKnobPosition();
	        this.setChildScene(analogOnScreenControl);
	    }  
	
      
		/**
		 * Fills NUM_OBJECTS slots with distinct random values in [0, OBJECTS_TILED). NUM_OBJECTS
		 * must be at least 1 and no larger than OBJECTS_TILED; otherwise slot 0 fails or the retry
		 * loop never ends.
		 */
		public int[] aleatorio()
	    {
	    	int SIZE_VECTOR = base_activity.NUM_OBJECTS;
	    	int [] vector = new int[SIZE_VECTOR];
	    	int i, j;
	    	
	    	vector[0] = (int)(Math.random()*base_activity.OBJECTS_TILED);
	    	
	    	for(i=1; i<SIZE_VECTOR; i++)
	    	{
	    		vector[i] = (int)(Math.random()*base_activity.OBJECTS_TILED);
	    		
	    		for(j=0; j < i; j++)
	    		{
	    			// A duplicate steps i back, so the outer i++ re-rolls the same slot.
	    			if(vector[i] == vector[j])
	    				i--;
	    		}
	    	}
	    	
	    	return vector;
	    }
		
		/**
		 * Plays the sound only when soundx is 0, which is the "sound on" setting of the sound
		 * button.
		 */
		public void son(Sound sound)
		{
			if (soundx == 0)
			sound.play(); 
			
		} 
		
		
		/**
		 * Must run before leaving this level, because the HUD is attached to the shared camera
		 * rather than the scene. It restores the camera bounds to CAMERA_HEIGHT, empties and
		 * disposes the HUD, unregisters the three button touch areas and requests a garbage
		 * collection.
		 */
		public void Clear_HUD()
		{
			base_activity.mBoundChaseCamera.setBounds(0, 0, CAMERA_WIDTH,CAMERA_HEIGHT);
			hud.detachChildren(); 
			hud.detachSelf();
			hud.dispose();
			hud.reset(); 
			this.detachChild(hud);
			hud.unregisterTouchArea(boton_pause);  
			hud.unregisterTouchArea(boton_sound);  
			hud.unregisterTouchArea(boton_menu);
			System.gc();
			
		} 
		
		
		
}
