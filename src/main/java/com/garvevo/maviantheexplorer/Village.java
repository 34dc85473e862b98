/*
 * Runs one playable level as an AndEngine scene: a Box2D world with walls, a tile grid of static
 * obstacles and rotating pairs, a player body steered by an on-screen analog stick, and a HUD with
 * an energy bar, three collection counters and menu, sound and pause buttons. Two repeating timers
 * drop good and bad items into the world and set flag false, which lets the per-frame update
 * handler start scanning both lists. That handler removes items that reach the floor line, applies
 * pickups, damage and healing on player contact, and switches to a win or game-over scene. Every
 * scene switch from here first calls Clear_HUD.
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
 * The scene is also the accelerometer listener: tilt data replaces the physics world's gravity.
 */
public class Village extends Scene implements IAccelerationListener {
	/**
	 * Set to the most recently constructed level at the end of wall setup, before the player and
	 * HUD controls exist; getSharedInstance returns it.
	 */
	public static Village instance;
	public Buenos n1;
	public Malos n2;
	public BaseActivity base_activity;
	public M2_Escena1 e1;
	/**
	 * One world holds every body in the level; it is stepped by being registered as an update
	 * handler at the end of the constructor.
	 */
	public PhysicsWorld MundoFisico;
	/**
	 * Floor line in scene pixels: any falling item whose sprite Y reaches it is destroyed in
	 * onUpdate.
	 */
	public int suelo;
	public M2_Personaje p1;
	public AnimatedSprite Player;
	/**
	 * Static so other classes can reach the player body; it is reassigned each time a level is
	 * constructed.
	 */
	public static Body body_PLAYER;
	public Energia b_e1;
	public Sprite f_inferior, f_inferior2;
	public Text mon1, mon2, mon3;
	public Sprite ob1, ob2, ob3;
	public Text text_score, cont1, cont2, cont3;
	public Sprite boton_menu, boton_pause;
	public TimerHandler l_out, l_out_1, l_out_2, letras_izq, rota;
	/**
	 * Three-tile face icon next to the energy bar; tile 0, 1 or 2 follows the energy band chosen
	 * in onUpdate.
	 */
	public static TiledSprite Energy_Pl;
	/**
	 * Shared Y for the bottom-bar buttons and the red pause sprite; each button recomputes it from
	 * its own height before placing itself.
	 */
	public float posfi;
	
	public TiledSprite boton_sound;
	public SequenceEntityModifier modif1;
	public SequenceEntityModifier modif2;

	/**
	 * Overwritten for every grid cell, so after loading it refers only to the last obstacle
	 * created.
	 */
	public M2_Obstacles o1;

	public static Village getSharedInstance() {
		return instance;
	}

	/**
	 * Walls: zero density, elasticity 0.2 and friction 0.1, following createFixtureDef(density,
	 * elasticity, friction).
	 */
	final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.2f,
			0.1f);
	/**
	 * Density 10 with no bounce or friction; used for most obstacles, both rotating-pair boxes and
	 * every spawned item.
	 */
	public static final FixtureDef FIXTURE_DEF = PhysicsFactory
			.createFixtureDef(10, 0, 0);
	public static final FixtureDef FIXTURE_DEF3 = PhysicsFactory
			.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF4 = PhysicsFactory
			.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF5 = PhysicsFactory
			.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF6 = PhysicsFactory
			.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF_TIPO2 = PhysicsFactory
			.createFixtureDef(0, 0, 0);
	public static final FixtureDef FIXTURE_DEF1 = PhysicsFactory
			.createFixtureDef(0, 0, 0);
	public static int letra_control = -1;
	boolean flag = true;
	LinkedList<Malos> Nlist = new LinkedList<Malos>();
	LinkedList<Buenos> Adivina = new LinkedList<Buenos>();
	int n_count = 0;
	/**
	 * Player energy, 0 to 100, mirrored by the bar b_e1; bad items take 10 through the update
	 * handler's reset and healing items add 15.
	 */
	public float vidas = 100f;
	float control_letras;
	HUD hud = new HUD();
	HUD hud2 = new HUD();
	int posiciona = 0;

	public int ACT_NIV;
	public Body body_Obs2;

	/**
	 * 0: moving, 1: stopped
	 **/
	public int estado_player = 2;

	public int Aciertos = 0;

	public float f = 0;

	public int MAX_OBS_EN_PANTALLA = 200;
	public int en_pantalla = 0;
	/**
	 * Target count for each collectible type; it is shown in red above the matching icon and turns
	 * green once reached.
	 */
	public int MAX_t1 = 40;
	public int MAX_t2 = 36;
	public int MAX_t3 = 20;
	/**
	 * Running counts of collected items by type; each one is clamped to its MAX_t value and shown
	 * in the cont texts.
	 */
	public int MIN_t1 = 0;
	public int MIN_t2 = 0;
	public int MIN_t3 = 0;
	/**
	 * Start true and drop to false the first time their target is reached, so the target-reached
	 * sound plays once per type.
	 */
	public boolean conseguido1 = true;
	public boolean conseguido2 = true;
	public boolean conseguido3 = true;

	/**
	 * Level number: it selects the tile grid, is passed to every spawned item, and completing the
	 * level unlocks NIVEL + 1.
	 */
	public int NIVEL = 4;

	public int puntos_ant;

	public float puntos;

	/**
	 * Order matters here: walls and physics first, then HUD, player body, obstacle grid, the
	 * update handler, the two shared animations and finally the spawn timers.
	 */
	public Village() {
		en_pantalla = 0;
		this.base_activity = BaseActivity.getSharedInstance();

		this.setBackground(new Background(0.0f, 1.0f, 0.0f));
		this.setBackgroundEnabled(true);

		Text text_lv = new Text(base_activity.CAMERA_WIDTH - 110, 10, base_activity.mFlevel, "The village", base_activity.getVertexBufferObjectManager());
		hud.attachChild(text_lv);

		int pX = 143, pY = 9;
		float pWidth = 210, pHeight = 33;

		Nlist.clear();
		Adivina.clear();
		e1 = new M2_Escena1(NIVEL);
		// Gravity (0, 0.6) points toward larger Y, the same direction as the floor;
		// onAccelerationChanged replaces it later.
		this.MundoFisico = new PhysicsWorld(new Vector2(0, 0.6f), false);
		final Rectangle roof = new Rectangle(0, 0, base_activity.CAMERA_WIDTH, 0, base_activity.getVertexBufferObjectManager());
		final Rectangle left = new Rectangle(0, 0, 0, base_activity.P_vertical, base_activity.getVertexBufferObjectManager());
		final Rectangle right = new Rectangle(base_activity.CAMERA_WIDTH, 0, base_activity.CAMERA_WIDTH, base_activity.P_vertical, base_activity.getVertexBufferObjectManager());
		final Rectangle ground = new Rectangle(0, base_activity.P_vertical - base_activity.Controles - base_activity.Banner, base_activity.CAMERA_WIDTH,
				base_activity.P_vertical - base_activity.Controles - base_activity.Banner, base_activity.getVertexBufferObjectManager());

		// Top of the black control band minus 52 pixels; spawned items are culled here rather than
		// when they touch the ground body.
		suelo = base_activity.P_vertical - base_activity.Controles - base_activity.Banner - 50 - 2;

		// Four static boxes bound the world, so dynamic bodies stay inside the camera width and
		// the playfield height P_vertical.
		PhysicsFactory.createBoxBody(MundoFisico, ground, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, roof, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, left, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(MundoFisico, right, BodyType.StaticBody, wallFixtureDef);
		this.attachChild(ground);
		this.attachChild(roof);
		this.attachChild(left);
		this.attachChild(right);
		instance = this;
		p1 = new M2_Personaje();
		Player = p1.getSprite();
		// Idle animation: frames 5 and 6 at 200 ms each, looping, until the analog control picks
		// another state.
		Player.animate(new long[] { 200, 200 }, 5, 6, true);

		this.attachChild(e1.getLayer());

		// Energy bar frame at (143, 9), 210 by 33 pixels; its progress tracks vidas.
		b_e1 = new Energia(pX, pY, pWidth, pHeight, base_activity.getVertexBufferObjectManager());

		b_e1.setBackColor(0, 0, 0, 1f);
		b_e1.setFrameColor(0, 0, 0, 255);
		b_e1.setProgressColor(0, 1, 0, 1);

		hud.attachChild(b_e1.mBackgroundRectangle); // NOTE: Had to be done here,
		// NOTE: because so far the
		// 'mProgressRectangle' would
		// NOTE: otherwise cover the 'mBackgroundRectangle'.
		hud.attachChild(b_e1.mProgressRectangle);
		// Frame lines go on last so they are drawn above both bar rectangles.
		for (int i = 0; i < b_e1.mFrameLines.length; i++) {
			hud.attachChild(b_e1.mFrameLines[i]);
		}

		Sprite fn = new Sprite(0, 0, base_activity.TextureRegion_fondonegro, base_activity.getVertexBufferObjectManager());
		fn.setPosition(0, base_activity.P_vertical - base_activity.Banner - base_activity.Controles + 11);
		this.attachChild(fn);

		Sprite banner = new Sprite(0, 0, base_activity.TextureRegion_banner, base_activity.getVertexBufferObjectManager());
		banner.setWidth(254);
		banner.setHeight(50);
		banner.setPosition(121, 0);

		hud.attachChild(banner);

		int ajuste = 21;

		// The left panel is 143 pixels wide and the right panel is 212 wide with a 2-pixel gap;
		// the counters, icons and buttons are all placed relative to these two sprites.
		f_inferior = new Sprite(0, 0, base_activity.TextureRegion_fondo2, base_activity.getVertexBufferObjectManager());
		f_inferior.setWidth(143);
		f_inferior.setHeight(base_activity.Controles - ajuste);
		f_inferior.setPosition(0, base_activity.CAMERA_HEIGHT - base_activity.Controles - base_activity.Banner + 12);
		hud.attachChild(f_inferior);

		f_inferior2 = new Sprite(0, 0, base_activity.TextureRegion_fondo3, base_activity.getVertexBufferObjectManager());
		f_inferior2.setWidth(212);
		f_inferior2.setHeight(base_activity.Controles - ajuste);
		f_inferior2.setPosition(f_inferior.getX() + f_inferior.getWidth() + 2,
				base_activity.CAMERA_HEIGHT - base_activity.Controles - base_activity.Banner + 12);
		hud.attachChild(f_inferior2);

		int l1 = 25;
		float aliv = 10, aliv2 = 54;

		// The targets are turned into strings once, so the red labels keep their starting values
		// even if MAX_t fields change later.
		String st1 = MAX_t1 + "";
		String st2 = MAX_t2 + "";
		String st3 = MAX_t3 + "";

		// Top row: target numbers, 10 pixels below the panel top, at left, centre and right
		// positions that line up with the icons and counters below.
		mon1 = new Text(0, 0, base_activity.mFlevel2, st1, base_activity.getVertexBufferObjectManager());
		mon1.setColor(Color.RED);
		mon1.setPosition(f_inferior2.getX() + 38, f_inferior.getY() + aliv);
		hud.attachChild(mon1);

		mon2 = new Text(0, 0, base_activity.mFlevel2, st2, base_activity.getVertexBufferObjectManager());
		mon2.setColor(Color.RED);
		mon2.setPosition(f_inferior2.getX() + f_inferior2.getWidth() / 2 - 12 + 2, f_inferior.getY() + aliv);
		hud.attachChild(mon2);

		mon3 = new Text(0, 0, base_activity.mFlevel2, st3, base_activity.getVertexBufferObjectManager());
		mon3.setColor(Color.RED);
		mon3.setPosition(f_inferior2.getX() + f_inferior2.getWidth() - l1 - 28, f_inferior.getY() + aliv);
		hud.attachChild(mon3);

		float posy_obj = base_activity.CAMERA_HEIGHT - base_activity.Controles - base_activity.Banner + 40;

		// Item icons, 25 pixels square, 40 pixels below the control band top; each fades to alpha
		// 0.65 when its target is met.
		ob1 = new Sprite(0, 0, base_activity.TextureRegion_o13, base_activity.getVertexBufferObjectManager());
		ob1.setWidth(l1);
		ob1.setHeight(l1);
		ob1.setPosition(f_inferior2.getX() + 35, posy_obj);
		hud.attachChild(ob1);

		ob2 = new Sprite(0, 0, base_activity.TextureRegion_o14, base_activity.getVertexBufferObjectManager());
		ob2.setWidth(l1);
		ob2.setHeight(l1);

		ob2.setPosition(f_inferior2.getX() + f_inferior2.getWidth() / 2 - ob2.getWidth() / 2, posy_obj);
		hud.attachChild(ob2);

		ob3 = new Sprite(0, 0, base_activity.TextureRegion_o15, base_activity.getVertexBufferObjectManager());
		ob3.setWidth(l1);
		ob3.setHeight(l1);
		ob3.setPosition(f_inferior2.getX() + f_inferior2.getWidth() - ob3.getWidth() - 30, posy_obj);
		hud.attachChild(ob3);

		String m_st1 = MIN_t1 + "";
		String m_st2 = MIN_t2 + "";
		String m_st3 = MIN_t3 + "";

		// Bottom row: live collected counts, 54 pixels below the panel top; the two trailing
		// spaces in the initial text leave glyph room for two-digit counts.
		cont1 = new Text(0, 0, base_activity.mFlevel1, m_st1 + "  ", base_activity.getVertexBufferObjectManager());
		cont1.setPosition(f_inferior2.getX() + 38, f_inferior.getY() + aliv2);
		hud.attachChild(cont1);
		cont2 = new Text(0, 0, base_activity.mFlevel1, m_st2 + "  ", base_activity.getVertexBufferObjectManager());
		cont2.setPosition(f_inferior2.getX() + f_inferior2.getWidth() / 2 - 12 + 2, f_inferior.getY() + aliv2);
		hud.attachChild(cont2);
		cont3 = new Text(0, 0, base_activity.mFlevel1, m_st3 + "  ", base_activity.getVertexBufferObjectManager());
		cont3.setPosition(f_inferior2.getX() + f_inferior2.getWidth() - l1 - 28, f_inferior.getY() + aliv2);
		hud.attachChild(cont3);

		// ======= Energy Player
		// ==================================================================
		Energy_Pl = new TiledSprite(90, 9, base_activity.mEnPlayTextureRegion,
				base_activity.getVertexBufferObjectManager());
		// The position set here overrides the (90, 9) passed to the constructor.
		Energy_Pl.setPosition(82, 9);
		Energy_Pl.setWidth(45);
		Energy_Pl.setHeight(34);
		Energy_Pl.setCurrentTileIndex(0);
		hud.attachChild(Energy_Pl);
		// ===================================================================================================

		base_activity.mBoundChaseCamera.setHUD(hud);
		// While playing, the camera is bounded to the full playfield height P_vertical; Clear_HUD
		// narrows it back to CAMERA_HEIGHT.
		base_activity.mBoundChaseCamera.setBounds(0, 0, base_activity.CAMERA_WIDTH, base_activity.P_vertical);
		base_activity.mBoundChaseCamera.setBoundsEnabled(true);

		// =======Menu principal
		// ==================================================================
		boton_menu = new Sprite(0, 0, base_activity.moutmenuTextureRegion, base_activity.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acting only on ACTION_UP makes one tap switch scenes once; returning true for
				// every action consumes the whole gesture.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					Clear_HUD();
					base_activity.setCurrentScene(new Inicio());
				}

				return true;
			}
		};
		boton_menu.setWidth(50);
		boton_menu.setHeight(50);
		// Centres a 50-pixel button vertically on the left panel: panel top + 12 + half the panel
		// height − 25.
		posfi = base_activity.CAMERA_HEIGHT - base_activity.Controles - base_activity.Banner + 12 + f_inferior.getHeight() / 2 - boton_menu.getHeight() / 2;
		boton_menu.setPosition(3, posfi);
		hud.registerTouchArea(boton_menu);
		hud.attachChild(boton_menu);
		// ==========================================================================================================

		// =======SOUND ON/OFF
		// ==================================================================
		boton_sound = new TiledSprite(0, 0, base_activity.mSoundTextureRegion, base_activity.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					// soundx is shared through Space: 0 means sound on (son plays only then) and 1
					// means off; the tile index shows that state.
					if (soundx == 0) {
					   soundx = 1;
					} else {
						soundx = 0;
					}
					boton_sound.setCurrentTileIndex(soundx);
				}

				return true;
			}
		};
		boton_sound.setWidth(40);
		boton_sound.setHeight(40);
		posfi = base_activity.CAMERA_HEIGHT - base_activity.Controles - base_activity.Banner + 12 + f_inferior.getHeight() / 2 - boton_sound.getHeight() / 2;
		boton_sound.setPosition(boton_menu.getX() + boton_menu.getWidth() + 4, posfi);
		boton_sound.setCurrentTileIndex(soundx);
		hud.registerTouchArea(boton_sound);
		hud.attachChild(boton_sound);
		// ==========================================================================================================

		// ======= BOTON PAUSA
		// ==================================================================
		boton_pause = new Sprite(0, 0, base_activity.mMenuTextureRegion_G, base_activity.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					this.setVisible(false);
					// Arguments are modalDraw false, modalUpdate true and modalTouch true, so the
					// level stays drawn while its physics, timers and update handler stop until
					// the child scene is cleared.
					setChildScene(pauseScene(), false, true, true);

				}
				return true;
			}
		};

		boton_pause.setPosition(boton_sound.getX() + boton_sound.getWidth() + 4, posfi);
		boton_pause.setWidth(40);
		boton_pause.setHeight(40);

		hud.registerTouchArea(boton_pause);
		hud.attachChild(boton_pause);

		// =================================================================
		body_PLAYER = PhysicsFactory.createCircleBody(MundoFisico, Player, BodyType.DynamicBody, FIXTURE_DEF1);
		// Damping 0.3 slows the player once the stick lets go, since the control sets velocity
		// directly.
		body_PLAYER.setLinearDamping(0.3f);
		// Position and rotation both follow the body; the control also sets the sprite rotation
		// itself.
		MundoFisico.registerPhysicsConnector(new PhysicsConnector(Player, body_PLAYER, true, true));
		this.attachChild(Player);
		// The camera follows the player within the bounds set above.
		base_activity.mBoundChaseCamera.setChaseEntity(Player);
		
		// Carga de obstaculos

		for (int x = 0; x < 10; x++) {
			// The grid is read as [row y][column x], so the level array needs at least 21 rows of
			// 10 columns; cell (x, y) sits at pixel (TILED_SIZED·x, TILED_SIZED·y).
			for (int y = 0; y < 21; y++) {

				// Cell codes 1 to 16 each create one static obstacle, differing only in fixture
				// and shape; 20 creates a motor-driven pair; any other value leaves the cell
				// empty.
				switch (M2_Niveles.Carga_nivel(NIVEL)[y][x]) {
				case 1:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 1);
					Body body_Obs = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs, true, true));
					break;
				case 2:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 2);
					Body body_Obs1 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF_TIPO2);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs1, true, true));
					break;
				case 3:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 3);
					Body body_Obs3 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs3, true, true));
					break;
				case 4:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 4);
					Body body_Obs4 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs4, true, true));
					break;
				case 5:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 5);
					Body body_Obs5 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs5, true, true));
					break;
				case 6:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 6);
					// Codes 6 and 9 get box bodies; every other single obstacle is a circle sized
					// from its sprite.
					Body body_Obs6 = PhysicsFactory.createBoxBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs6, true, true));
					break;
				case 7:

					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 7);
					Body body_Obs7 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF4);
					this.attachChild(o1.Obs);

					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs7, true, true));

					break;
				case 8:

					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 8);
					Body body_Obs8 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					this.attachChild(o1.Obs);

					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs8, true, true));

					break;
				case 9:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 9);
					Body body_Obs9 = PhysicsFactory.createBoxBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF5);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs9, true, true));

					break;
				case 10:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 10);
					Body body_Obs10 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF4);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs10, true, true));
					break;
				case 11:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 11);
					Body body_Obs11 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs11, true, true));
					break;
				case 12:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 12);
					Body body_Obs12 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF3);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs12, true, true));
					break;
				case 13:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 13);
					Body body_Obs13 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF6);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs13, true, true));
					break;
				case 14:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 14);
					Body body_Obs14 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs14, true, true));
					break;
				case 15:
					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 15);
					Body body_Obs15 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					this.attachChild(o1.Obs);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs15, true, true));
					break;
				case 16:

					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 16);
					Body body_Obs16 = PhysicsFactory.createCircleBody(MundoFisico, o1.Obs, BodyType.StaticBody, FIXTURE_DEF);
					this.attachChild(o1.Obs);

					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.Obs, body_Obs16, true, true));
					break;
				// A dynamic T1 box is pinned to a static T2 box by a revolute joint at T1's
				// centre, so T1 spins in place.
				case 20:

					o1 = new M2_Obstacles(base_activity.TILED_SIZED * x, base_activity.TILED_SIZED * y, 20);

					Body body_T1 = PhysicsFactory.createBoxBody(MundoFisico, o1.T1, BodyType.DynamicBody, FIXTURE_DEF);
					Body body_T2 = PhysicsFactory.createBoxBody(MundoFisico, o1.T2, BodyType.StaticBody, FIXTURE_DEF);

					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T2, body_T2, true, true));

					this.attachChild(o1.T2);

					this.attachChild(o1.T1);
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(o1.T1, body_T1, true, true));

					RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
					revoluteJointDef.initialize(body_T1, body_T2, body_T1.getWorldCenter());
					// The motor turns at 3 rad/s with up to 200 torque, so the player cannot
					// easily stop the rotation.
					revoluteJointDef.enableMotor = true; // make the motor rotate
					// the objects
					revoluteJointDef.motorSpeed = 3;
					revoluteJointDef.maxMotorTorque = 200;

					MundoFisico.createJoint(revoluteJointDef);

					break;

				default:
					break;
				}
			}
		}

		// Registering the world steps the simulation each frame before the handler registered
		// below reads sprite positions.
		registerUpdateHandler(MundoFisico);

		// The analog stick is attached as this scene's child scene.
		initOnScreenControls();

		this.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
				// Used as the damage step: onUpdate calls this.reset() on the handler itself for
				// each bad-item hit, taking 10 energy.
				vidas -= 10;
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {

				// Each frame pushes the player toward smaller Y, opposing the constructor's
				// gravity direction; a fresh Vector2 is allocated each call.
				Village.body_PLAYER.applyForce(new Vector2(0, -0.6f), new Vector2(Village.body_PLAYER.getWorldCenter()), true);

				// Energy bands: 60–100 green with tile 0, 30–59.x yellow with tile 1, below 30 red
				// with tile 2; for example vidas 55 gives tile 1.
				if (vidas >= 60 && vidas <= 100) {
					b_e1.setProgressColor(0, 1f, 0, 1);
					Energy_Pl.setCurrentTileIndex(0);
				}

				if (vidas >= 30 && vidas < 60) {
					b_e1.setProgressColor(0.8f, 0.9f, 0, 1f);
					Energy_Pl.setCurrentTileIndex(1);
				}

				if (vidas < 30) {
					b_e1.setProgressColor(1f, 0.1f, 0.1f, 1);
					Energy_Pl.setCurrentTileIndex(2);
				}

				// flag stays true until the first spawn timer fires, which also ensures modif1 and
				// modif2, created after this handler, exist before either list is scanned.
				if (flag == false) {
					Iterator<Buenos> x = Adivina.listIterator();

					while (x.hasNext()) {

						Buenos b = x.next();

						// Items reaching the floor line are removed from the list via the
						// iterator, then their connector, body and sprite are dropped, in that
						// order.
						if (b.getSprite().getY() >= suelo) {
							x.remove();
							MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite()));
							MundoFisico.destroyBody(b.id_body);
							detachChild(b.getSprite());
							continue;
						}

						// Contact uses sprite overlap, not Box2D contacts, so it is checked once
						// per frame and each item is handled at most once before removal.
						if (Player.collidesWith(b.getSprite())) {

							// Type 3 heals: vidas 90 + 15 = 105 is clamped to 100 before the bar
							// is updated.
							if (b.tipo == 3) {

								son(base_activity.s8);
								vidas += 15;
								if (vidas >= 100) {
									vidas = 100;
									b_e1.setProgress(vidas);
								} else {
									b_e1.setProgress(vidas);
								}

							}
							if (b.tipo == 0) {
								MIN_t1++;
								son(base_activity.s3);
								// At the target the count is pinned, e.g. MIN_t1 40 with MAX_t1 40
								// stays 40 on further pickups, so the equality test below keeps
								// holding.
								if (MIN_t1 >= MAX_t1) {
									MIN_t1 = MAX_t1;
									mon1.setColor(Color.GREEN);
									ob1.setAlpha(0.65f);
									// The conseguido flag limits the target sound to the first
									// time.
									if (conseguido1)
										son(base_activity.s6);
									conseguido1 = false;
								}
								cont1.setText(String.valueOf(MIN_t1));
							}
							if (b.tipo == 1) {
								MIN_t2++;
								son(base_activity.s1);
								if (MIN_t2 >= MAX_t2) {
									MIN_t2 = MAX_t2;
									mon2.setColor(Color.GREEN);
									ob2.setAlpha(0.65f);
									if (conseguido2)
										son(base_activity.s6);
									conseguido2 = false;
								}
								cont2.setText(String.valueOf(MIN_t2));
							}
							if (b.tipo == 2) {
								son(base_activity.s13);
								MIN_t3++;
								if (MIN_t3 >= MAX_t3) {
									MIN_t3 = MAX_t3;
									mon3.setColor(Color.GREEN);
									ob3.setAlpha(0.65f);
									if (conseguido3) {
										son(base_activity.s6);
									}
									conseguido3 = false;
								}
								cont3.setText(String.valueOf(MIN_t3));
							}

							// The level is won only when all three counts equal their targets; the
							// next level is unlocked in the database before the HUD is torn down.
							if (MIN_t1 == MAX_t1 && MIN_t2 == MAX_t2 && MIN_t3 == MAX_t3) {
								Inicio.myDB.unLockLevel(NIVEL + 1, "true");
								Clear_HUD();
								base_activity.setCurrentScene(new M2_transition_conseguido(NIVEL));
								// Returning right away stops scanning the lists of a scene that
								// has just been replaced.
								return;
							}

							// A single modif1 instance is shared by all good items; reset rewinds
							// it before it is registered on this sprite.
							modif1.reset();

							b.getSprite().setCurrentTileIndex(4);
							b.getSprite().registerEntityModifier(modif1);
							// The body is destroyed at once so the item stops colliding, while the
							// sprite stays to play the shake-and-grow effect.
							x.remove();
							MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite()));
							MundoFisico.destroyBody(b.id_body);

							// The sprite is detached after 0.3 s by a modifier registered on the
							// scene; the lambda captures b, so each timer removes its own sprite.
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

					// Bad items use the same floor culling and delayed removal as good ones, with
					// modif2 as the shared hit effect.
					Iterator<Malos> i = Nlist.listIterator();

					while (i.hasNext()) {

						Malos b = i.next();

						if (b.getSprite().getY() >= suelo) {
							i.remove();

							MundoFisico.unregisterPhysicsConnector(MundoFisico.getPhysicsConnectorManager().findPhysicsConnectorByShape(b.getSprite()));
							MundoFisico.destroyBody(b.id_body);
							detachChild(b.getSprite());
							continue;
						}

						// A hit plays the hurt sound, takes 10 energy through reset(), shows
						// player frame 7 and updates the bar.
						if (Player.collidesWith(b.getSprite())) {
							son(base_activity.s12);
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

							// Starting from 100 with no healing, the tenth hit brings vidas to 0
							// and ends the level; it is set to 1 so a later frame cannot trigger
							// this again before the scene switches.
							if (vidas <= 0) {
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

		// Good-item pickup effect: scale 1 to 1.3, five ±10° wobbles of about 0.2 s, then a grow
		// to 1.7 while rotation settles to 0 — about 1.43 s in total.
		modif1 = new SequenceEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.2f, 1, 1.3f)), new RotationModifier(0.2f, -10, 10, EaseSineInOut.getInstance()),
				new RotationModifier(0.2f, 10, -10, EaseSineInOut.getInstance()), new RotationModifier(0.2f, -10, 10, EaseSineInOut.getInstance()),
				new RotationModifier(0.2f, 10, -10, EaseSineInOut.getInstance()), new RotationModifier(0.23f, -10, 10, EaseSineInOut.getInstance()),
				new ParallelEntityModifier(new ScaleModifier(0.2f, 1.25f, 1.7f, EaseSineInOut.getInstance()), new RotationModifier(0.2f, 10, 0)));

		// Bad-item hit effect: the same shape with larger ±25° and ±15° swings and longer steps,
		// about 3.06 s in total.
		modif2 = new SequenceEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f, 1, 1.3f)), new RotationModifier(0.5f, -25, 25, EaseSineInOut.getInstance()),
				new RotationModifier(0.5f, 25, -25, EaseSineInOut.getInstance()), new RotationModifier(0.3f, -15, 15, EaseSineInOut.getInstance()),
				new RotationModifier(0.53f, 15, -15, EaseSineInOut.getInstance()), new RotationModifier(0.23f, -15, 15, EaseSineInOut.getInstance()),
				new ParallelEntityModifier(new ScaleModifier(0.5f, 1.25f, 1.7f, EaseSineInOut.getInstance()), new RotationModifier(0.5f, 20, 0)));

		// segundos is reused: 2 s for the mixed spawner, then reassigned to 3 s for the good-only
		// spawner.
		float segundos = 2f;

		this.registerUpdateHandler(l_out = new TimerHandler(segundos, true, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Pos is uniform in 1..4, so each tick spawns a good item with chance 1 in 4 and a
				// bad item otherwise.
				int Pos = (int) (Math.random() * 4) + 1;

				// Each spawn gets a dynamic circle body; the body is attached to the item before
				// the item joins its list, so onUpdate can always destroy id_body.
				switch (Pos) {
				case 1:

					n1 = new Buenos(NIVEL);
					Body body_letras = PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
					n1.add_body(body_letras);
					Adivina.add(n1);
					Village.this.attachChild(n1.getSprite());
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_letras, true, true));

					break;

				default:
					n2 = new Malos(NIVEL);
					Body body_letras1 = PhysicsFactory.createCircleBody(MundoFisico, n2.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
					n2.add_body(body_letras1);
					Nlist.add(n2);
					Village.this.attachChild(n2.getSprite());
					MundoFisico.registerPhysicsConnector(new PhysicsConnector(n2.getSprite(), body_letras1, true, true));

					break;
				}

				/*********** OBJETO AUXILIAR ****************/

				if (vidas <= 85) {

					// Only when energy is 85 or lower: Poc is uniform in 1..18 and only 3 spawns
					// the extra item, a 1-in-18 chance per tick.
					int Poc = (int) (Math.random() * 18) + 1;

					switch (Poc) {
					case 3:

						// (NIVEL, TIPO DE ITEM)
						n1 = new Buenos(NIVEL, 1);
						Body body_letras = PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
						n1.add_body(body_letras);
						Adivina.add(n1);
						Village.this.attachChild(n1.getSprite());
						MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_letras, true, true));

						break;

					default:

						break;
					}

				}

				/*********** OBJETO AUXILIAR FIN ****************/

				flag = false;

			}

		}));

		// The second timer adds one good item every 3 s, on top of the mixed spawner.
		segundos = 3f;

		// Both timers repeat and are stored in fields, so they stop only when the scene's update
		// is paused or the scene is left.
		this.registerUpdateHandler(l_out_2 = new TimerHandler(segundos, true, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {

				n1 = new Buenos(NIVEL);
				Body body_letras = PhysicsFactory.createCircleBody(MundoFisico, n1.getSprite(), BodyType.DynamicBody, FIXTURE_DEF);
				n1.add_body(body_letras);
				Adivina.add(n1);
				Village.this.attachChild(n1.getSprite());
				MundoFisico.registerPhysicsConnector(new PhysicsConnector(n1.getSprite(), body_letras, true, true));

				flag = false;

			}

		}));
	}


	

	/**
	 * Accelerometer X and Y become world gravity, replacing the constructor's (0, 0.6); the pooled
	 * vector is returned once applied.
	 */
	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {

		final Vector2 gravity = Vector2Pool.obtain(pAccelerationData.getX(), pAccelerationData.getY());
		this.MundoFisico.setGravity(gravity);
		Vector2Pool.recycle(gravity);
	}

	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {
	}

	/**
	 * Builds the transparent child scene shown while paused. The live HUD is nested inside hud2 so
	 * it stays visible, and hud2 carries a red pause sprite at the green button's position.
	 */
	public Scene pauseScene() {
		Scene pauseGame = new Scene();
		hud2.attachChild(hud);
		base_activity.mBoundChaseCamera.setHUD(hud2);
		Sprite pause_red = new Sprite(boton_sound.getX() + boton_sound.getWidth() + 4, posfi, base_activity.mMenuTextureRegion_R, base_activity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					// Resuming clears the child scene, which also removes the analog stick, so the
					// stick is rebuilt; then hud is restored as the camera HUD and hud2 is
					// emptied.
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
		initOnScreenControls();
		pause_red.setVisible(true);

		pause_red.setWidth(40);
		pause_red.setHeight(40);
		boton_pause.setPosition(boton_sound.getX() + boton_sound.getWidth() + 4, posfi);

		hud2.registerTouchArea(pause_red);
		hud2.attachChild(pause_red);

		pauseGame.setBackgroundEnabled(false);

		return pauseGame;
	}

	/**
	 * Builds a fresh analog stick and makes it this scene's child scene, replacing whatever child
	 * scene was set. It is called at start and again on resume.
	 */
	public void initOnScreenControls() {
		final AnalogOnScreenControl analogOnScreenControl = new AnalogOnScreenControl(0, 0, base_activity.mBoundChaseCamera, base_activity.mOnScreenControlBaseTextureRegion,
				base_activity.mOnScreenControlKnobTextureRegion, 0.1f, base_activity.getVertexBufferObjectManager(), new AnalogOnScreenControl.IAnalogOnScreenControlListener() {
					@Override
					public void onControlChange(final BaseOnScreenControl pBaseOnScreenControl, final float pValueX, final float pValueY) {

						// Stick values scale by 6.5, so full right (1, 0) sets velocity (6.5, 0).
						final float vc = 6.5f;
						final Vector2 velocity = Vector2Pool.obtain(pValueX * vc, pValueY * vc);
						body_PLAYER.setLinearVelocity(velocity);
						// Heading from atan2(−x, y): full right gives atan2(−6.5, 0) = −π/2, so
						// the body and sprite face −90°.
						float rotationInRad = (float) Math.atan2(-pValueX * vc, pValueY * vc);
						body_PLAYER.setTransform(body_PLAYER.getWorldCenter(), rotationInRad);

						Player.setRotation(MathUtils.radToDeg(rotationInRad));

						Vector2Pool.recycle(velocity);

						

						// estado_player starts at 2, matching neither case, so the first stick
						// event always picks an animation.
						final int old_estado = estado_player;

						// Any horizontal input means moving; with no horizontal input the state
						// becomes stopped only when vertical speed is under 0.01, otherwise the
						// previous state is kept.
						if (pValueX != 0) {
							estado_player = 0;

						} else {

							if (Math.abs(body_PLAYER.getLinearVelocity().y) < 0.01f) {

								estado_player = 1;

							}

						}

						// The animation restarts only on a state change, so repeated stick events
						// do not reset it.
						if (old_estado != estado_player) {

							switch (estado_player) {

							case 0:

								Player.animate(new long[] { 190, 190, 190, 190, 190 }, 0, 4, true);

								break;
							case 1:

								Player.animate(new long[] { 800, 800 }, 5, 6, true);

								break;

							default:
								break;
							}
						}

					}

					@Override
					public void onControlClick(final AnalogOnScreenControl pAnalogOnScreenControl) {
					}
				});

		// The stick base sits against the right edge, raised above the control band by a third of
		// its height plus 20 pixels.
		float conx = base_activity.CAMERA_WIDTH - analogOnScreenControl.getControlBase().getWidth();
		float cony = (f_inferior.getY()) - (analogOnScreenControl.getControlBase().getHeight() / 3);

		analogOnScreenControl.getControlBase().setPosition(conx, cony - 20);
		analogOnScreenControl.refreshControlKnobPosition();

		this.setChildScene(analogOnScreenControl);
	}

	/**
	 * Returns NUM_OBJECTS distinct values in [0, OBJECTS_TILED): a draw that matches an earlier
	 * slot moves i back one so the slot is drawn again. NUM_OBJECTS must not exceed OBJECTS_TILED,
	 * or the loop cannot finish.
	 */
	public int[] aleatorio() {
		int SIZE_VECTOR = base_activity.NUM_OBJECTS;
		int vector[] = new int[SIZE_VECTOR];
		int i = 0;
		vector[i] = (int) (Math.random() * base_activity.OBJECTS_TILED);
		for (i = 1; i < SIZE_VECTOR; i++) {
			vector[i] = (int) (Math.random() * base_activity.OBJECTS_TILED);
			for (int j = 0; j < i; j++) {
				if (vector[i] == vector[j]) {

					i--;
				}
			}
		}

		return vector;
	}

	/**
	 * Sound plays only while soundx is 0, the state the sound button shows as on.
	 */
	public void son(Sound sound) {
		if(soundx==0){
		sound.play();}
	}

	/**
	 * Tears down the level HUD before any scene switch: the camera bounds go back to the screen
	 * height, then the HUD is detached, disposed and reset, its three button touch areas are
	 * unregistered, and a garbage collection is requested.
	 */
	public void Clear_HUD() {
		this.base_activity.mBoundChaseCamera.setBounds(0, 0, base_activity.CAMERA_WIDTH, base_activity.CAMERA_HEIGHT);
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
