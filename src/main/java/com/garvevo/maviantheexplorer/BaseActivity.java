/*
 * Configures an AndEngine activity with a fixed-portrait 480x800 camera, shows a splash scene with
 * a loading image, and then loads every texture, font, music track and sound the game uses into
 * public fields. The engine calls the methods in this order: onCreateEngineOptions, then
 * onCreateResources (splash assets only), then onCreateScene (builds the splash), then
 * onPopulateScene. onPopulateScene registers a one-second timer that calls loadResources, builds
 * the Inicio scene through loadScenes and switches the engine to it. Other classes read the loaded
 * resources through the static instance returned by getSharedInstance. The activity also replaces
 * the default content view with a frame that puts an AdMob banner over the GL surface, and it
 * implements the interstitial method of Banners.
 */
package com.garvevo.maviantheexplorer;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

/**
 * Acts as both the engine activity and a shared resource store: each atlas, region, font and audio
 * object is a public field filled by loadResources, and scene classes reach them through
 * getSharedInstance().
 */
public class BaseActivity extends BaseGameActivity implements Banners{

	public int NUM_OBJECTS=6,OBJECTS_TILED=4;
	/**
	 * Tiled regions of four frames each, filled by loadResources at indices 1 to 8 only; slot 0
	 * and slots 9 and 10 stay null, so a lookup outside 1..8 yields null.
	 */
	public final TiledTextureRegion[] OB_AS = new TiledTextureRegion[11];
	/**
	 * Same layout as OB_AS but with five-frame strips; loadResources fills only indices 1 to 8,
	 * leaving 0, 9 and 10 null.
	 */
	public final TiledTextureRegion[] OB_M = new TiledTextureRegion[11];
	// ============================================
	// CONSTANTS
	// ============================================

	public static int CAMERA_WIDTH = 480;

	/**
	 * Camera size in world units, 480x800; the camera built in onCreateEngineOptions copies these
	 * values once, so changing them afterwards does not resize an existing camera.
	 */
	public static int CAMERA_HEIGHT =800;
	/**
	 * Point size of the splash font built in onCreateResources, the only font that exists before
	 * loadResources runs.
	 */
	public final static int FONT_SIZE_LOADING_6=30;
	/**
	 * Evaluated once at class initialisation from CAMERA_HEIGHT, giving 800 + 400 = 1200;
	 * assigning CAMERA_HEIGHT later does not update this value.
	 */
	public static int P_vertical=CAMERA_HEIGHT +400;
	public static int Banner=55;
	public static int Controles=100;

	/**
	 * Size of mDroidFont, the white 16-point font created in loadResources.
	 */
	public final static int FONT_SIZE = 16;
    /**
     * Shared by the three level fonts mFlevel, mFlevel1 and mFlevel2, which differ only in colour
     * (red, green, white).
     */
    public final static int FONT_SIZE_T = 20;
    public final static int FONT_SIZE_L = 20;
    /**
     * Size of the 35-point white font stored in presenta.
     */
    public final static int FONT_SIZE_PR = 35;
	public static int TILED_SIZED=48;
	public static int TILED_SIZED_OBS=30;

	// ============================================
	// VARIABLES
	// ============================================

	public static BaseActivity instance;
    /**
     * Banner view created and attached in onSetContentView; it is the bottom child of the frame
     * layout drawn over the game surface.
     */
    private AdView adView;
    /**
     * Created in onSetContentView but only given an ad request inside MostrarInterstitial, so it
     * holds no ad until that method has run.
     */
    public InterstitialAd interstitial;


	/**
	 * Created in onCreateEngineOptions covering (0,0) to (480,800); public, so other classes can
	 * change its bounds or chase target.
	 */
	public BoundCamera mBoundChaseCamera;

	/**
	 * Scene currently handed to the engine; written by setCurrentScene, and by loadScenes, which
	 * sets only the field and leaves the engine switch to the timer callback.
	 */
	public Scene mCurrentScene;
	public Scene mPopUpMenuScene;



	/**
	 * 1600x200 atlas holding an eight-column, one-row strip for the main player sprite.
	 */
	public BitmapTextureAtlas mBitmapTextureAtlas;
	public TiledTextureRegion mPlayerTextureRegion;

	/**
	 * Second player strip with the same 1600x200, eight-frame layout as mBitmapTextureAtlas.
	 */
	public BitmapTextureAtlas mBitmapTextureAtlas_oce;
	public TiledTextureRegion mPlayerTextureRegion_oce;


    /**
     * Each m_AS atlas is 512x128 and holds one four-frame strip; the matching region is stored in
     * OB_AS at the same number.
     */
    public BitmapTextureAtlas m_AS_1_Texture;
    public BitmapTextureAtlas m_AS_2_Texture;
    public BitmapTextureAtlas m_AS_3_Texture;
    public BitmapTextureAtlas m_AS_4_Texture;

    public BitmapTextureAtlas m_AS_5_Texture;
    public BitmapTextureAtlas m_AS_6_Texture;
    public BitmapTextureAtlas m_AS_7_Texture;
    public BitmapTextureAtlas m_AS_8_Texture;

    public BitmapTextureAtlas m_AS_9_Texture;
    public BitmapTextureAtlas m_AS_10_Texture;


    /**
     * Each m_M atlas is 640x128 and holds one five-frame strip, stored in OB_M at the same number.
     */
    public BitmapTextureAtlas m_M_1_Texture;
    public BitmapTextureAtlas m_M_2_Texture;
    public BitmapTextureAtlas m_M_3_Texture;
    public BitmapTextureAtlas m_M_4_Texture;

    public BitmapTextureAtlas m_M_5_Texture;
    public BitmapTextureAtlas m_M_6_Texture;
    public BitmapTextureAtlas m_M_7_Texture;
    public BitmapTextureAtlas m_M_8_Texture;

    public BitmapTextureAtlas m_M_9_Texture;
    public BitmapTextureAtlas m_M_10_Texture;


	/**
	 * Menu button regions, each placed at the origin of its own atlas (mSubMenuTexture1,
	 * mSubMenuTexture2, mSubmenuTexture5).
	 */
	public TextureRegion mMenuStartTextureRegion, mMenuQuitTextureRegion,mdownloadTextureRegion;

	public BitmapTextureAtlas mSubMenuTexture1;
	public BitmapTextureAtlas mSubMenuTexture2;
	public BitmapTextureAtlas mSubmenuTexture5;



	/**
	 * Obstacle atlases; each holds a single image cut as a one-column, one-row tiled region.
	 */
	public BitmapTextureAtlas mObstaclesTexture8;
	public BitmapTextureAtlas mObstaclesTexture7;
	public BitmapTextureAtlas mObstaclesTexture6;

	public BitmapTextureAtlas mObstaclesTexture5;
	public BitmapTextureAtlas mObstaclesTexture4;
	public BitmapTextureAtlas mObstaclesTexture3;
	public BitmapTextureAtlas mObstaclesTexture2;
	public BitmapTextureAtlas mObstaclesTexture;

	public BitmapTextureAtlas mObstaclesTexture9;
	public BitmapTextureAtlas mObstaclesTexture10;
	public BitmapTextureAtlas mObstaclesTexture11;

	public BitmapTextureAtlas mObstaclesTexture12;
	public BitmapTextureAtlas mObstaclesTexture13;

	public BitmapTextureAtlas mObstaclesTexture14;
	public BitmapTextureAtlas mObstaclesTexture15;
	public BitmapTextureAtlas mObstaclesTexture16;

	/**
	 * One-frame tiled regions, so frame index 0 is the whole image; each pairs with the
	 * mObstaclesTexture field of the same number.
	 */
	public TiledTextureRegion mObstaclesTextureRegion8;
	public TiledTextureRegion mObstaclesTextureRegion7;
	public TiledTextureRegion mObstaclesTextureRegion6;

	public TiledTextureRegion mObstaclesTextureRegion5;
	public TiledTextureRegion mObstaclesTextureRegion4;
	public TiledTextureRegion mObstaclesTextureRegion3;
	public TiledTextureRegion mObstaclesTextureRegion2;
	public TiledTextureRegion mObstaclesTextureRegion;

	public TiledTextureRegion mObstaclesTextureRegion9;
	public TiledTextureRegion mObstaclesTextureRegion10;
	public TiledTextureRegion mObstaclesTextureRegion11;

	public TiledTextureRegion mObstaclesTextureRegion12;
	public TiledTextureRegion mObstaclesTextureRegion13;

	public TiledTextureRegion mObstaclesTextureRegion14;
	public TiledTextureRegion mObstaclesTextureRegion15;
	public TiledTextureRegion mObstaclesTextureRegion16;

	/**
	 * Plain (untiled) regions, each in its own small DEFAULT-filtered atlas sized to its image.
	 */
	public BitmapTextureAtlas aspa1,rama1,aspa2,rama2,flecha1,flecha2,alas1,alas2;
	public TextureRegion aspa1_textureRegion,rama1_textureRegion,aspa2_textureRegion,rama2_textureRegion,flecha1_textureRegion,flecha2_textureRegion,alas1_textureRegion,alas2_textureRegion;

	/**
	 * Atlases for the logo, title, lock/unlock pictures and side bar; the regions on the next line
	 * pair with them in the same order, with mTextureRegion belonging to atlas_barra_lateral.
	 */
	public BitmapTextureAtlas logo_5,c1_5,c2_5,t_5,atlas_barra_lateral;
	public TextureRegion logo_Texture_5,c1_Texture_5,c2_Texture_5,t_Texture_5,mTextureRegion;

	/**
	 * Two-frame strip; the frame index picks one of the two pictures in sonido.png.
	 */
	public BitmapTextureAtlas mSoundTextureAtlas;
	public TiledTextureRegion mSoundTextureRegion;

	public TextureRegion moutmenuTextureRegion;
	public BitmapTextureAtlas moutmenuTextureAtlas;

	/**
	 * One 256x128 atlas shared by the on-screen control's base (placed at x 0) and knob (placed at
	 * x 128).
	 */
	public BitmapTextureAtlas mOnScreenControlTexture;
	public ITextureRegion mOnScreenControlBaseTextureRegion;
	public ITextureRegion mOnScreenControlKnobTextureRegion;

	/**
	 * Separate 200x200 atlases for the green and red pause pictures, whose regions are
	 * mMenuTextureRegion_G and mMenuTextureRegion_R.
	 */
	public BitmapTextureAtlas mPauseTextureAtlas_G;
	public BitmapTextureAtlas mPauseTextureAtlas_R;

	public TextureRegion mMenuTextureRegion_G,mMenuTextureRegion_R;

	/**
	 * Three-frame strip in a 963x242 atlas.
	 */
	public BitmapTextureAtlas mEnPlayTextureAtlas;
	public TiledTextureRegion mEnPlayTextureRegion;

	public BitmapTextureAtlas mGameOverTextureAtlas;
	public TextureRegion mGameOverTextureRegion;

	/**
	 * Level fonts, all from blow.ttf at FONT_SIZE_T, each with its own glyph texture and baked-in
	 * colour.
	 */
	public Font mFlevel;
	public Font mFlevel1;
	public Font mFlevel2;
	public Font presenta;


	public TextureRegion TextureRegionini,TextureRegionini2;
	public BitmapTextureAtlas atlas_ini,atlas_ini2;


	public Font mDroidFont;

	/**
	 * Looping music tracks; each stays null if its file fails to load, because the exception is
	 * caught and only logged.
	 */
	public Music m1,m2;

	/**
	 * Sound effects s1 to s24, each loaded in its own try block, so any one of them can be null
	 * while the rest load.
	 */
	public Sound s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,s15,s16,s17,s18,s19,s20,s21,s22,s23,s24;


	/**
	 * HUD and frame pictures, each region placed at the origin of its own atlas.
	 */
	public TextureRegion TextureRegion_banner;
	public BitmapTextureAtlas atlas_banner;
	
	public TextureRegion TextureRegion_fondo2;
	public BitmapTextureAtlas atlas_fondo2;	
	
	public TextureRegion TextureRegion_fondo3;
	public BitmapTextureAtlas atlas_fondo3;	

	public BitmapTextureAtlas atlas_fondonegro;
	public TextureRegion TextureRegion_fondonegro;
	
	/**
	 * Thirty-two 128x128 atlases, one per collectible picture; each TextureRegion_oN on the next
	 * line pairs with atlas_oN.
	 */
	public BitmapTextureAtlas atlas_o1,atlas_o2,atlas_o3,atlas_o4,atlas_o5,atlas_o6,atlas_o7,atlas_o8,atlas_o9,atlas_o10,atlas_o11,atlas_o12,atlas_o13,atlas_o14,atlas_o15,atlas_o16,atlas_o17,atlas_o18,atlas_o19,atlas_o20,atlas_o21,atlas_o22,atlas_o23,atlas_o24,atlas_o25,atlas_o26,atlas_o27,atlas_o28,atlas_o29,atlas_o30,atlas_o31,atlas_o32;
	public TextureRegion TextureRegion_o1,TextureRegion_o2,TextureRegion_o3,TextureRegion_o4,TextureRegion_o5,TextureRegion_o6,TextureRegion_o7,TextureRegion_o8,TextureRegion_o9,TextureRegion_o10,TextureRegion_o11,TextureRegion_o12,TextureRegion_o13,TextureRegion_o14,TextureRegion_o15,TextureRegion_o16,TextureRegion_o17,TextureRegion_o18,TextureRegion_o19,TextureRegion_o20,TextureRegion_o21,TextureRegion_o22,TextureRegion_o23,TextureRegion_o24,TextureRegion_o25,TextureRegion_o26,TextureRegion_o27,TextureRegion_o28,TextureRegion_o29,TextureRegion_o30,TextureRegion_o31,TextureRegion_o32;
    /**
     * Splash scene built in initSplashScene and handed to the engine in onCreateScene; it is shown
     * until the timer in onPopulateScene switches scenes.
     */
    public Scene splashScene;
    /**
     * Atlas and region for the splash image, loaded in onCreateResources before the engine builds
     * any scene.
     */
    public BitmapTextureAtlas loading_1;
    public TextureRegion Texture_loading_1;
    /**
     * Splash sprite; the timer callback detaches it just before switching to the first game scene.
     */
    public Sprite load_im;

	/**
	 * droidFontTexture6 backs the splash font mDroidFont_6; tini and TextureRegion_tini hold the
	 * transition image loaded in loadResources.
	 */
	public ITexture droidFontTexture6;public BitmapTextureAtlas tini;public TextureRegion TextureRegion_tini;
public Font mDroidFont_6;

	//Menu Imagenes

	public BitmapTextureAtlas n1_m;public TextureRegion Texturen1_m;
	/**
	 * Each nN_m atlas is 200x150 and holds one menu button picture whose region is TexturenN_m.
	 */
	public BitmapTextureAtlas n2_m;public TextureRegion Texturen2_m;
	public BitmapTextureAtlas n3_m;public TextureRegion Texturen3_m;
	public BitmapTextureAtlas n4_m;public TextureRegion Texturen4_m;
	public BitmapTextureAtlas n5_m;public TextureRegion Texturen5_m;
	public BitmapTextureAtlas n6_m;public TextureRegion Texturen6_m;
	public BitmapTextureAtlas n7_m;public TextureRegion Texturen7_m;
	public BitmapTextureAtlas n8_m;public TextureRegion Texturen8_m;
	

	/**
	 * bmed1 to bmed8 and med1 to med8 are sixteen 342x597 atlases, each holding one full image at
	 * its origin.
	 */
	public BitmapTextureAtlas bmed1;public TextureRegion TextureRegion_bmed1;
	public BitmapTextureAtlas bmed2;public TextureRegion TextureRegion_bmed2;
	public BitmapTextureAtlas bmed3;public TextureRegion TextureRegion_bmed3;
	public BitmapTextureAtlas bmed4;public TextureRegion TextureRegion_bmed4;
	public BitmapTextureAtlas bmed5;public TextureRegion TextureRegion_bmed5;
	public BitmapTextureAtlas bmed6;public TextureRegion TextureRegion_bmed6;
	public BitmapTextureAtlas bmed7;public TextureRegion TextureRegion_bmed7;
	public BitmapTextureAtlas bmed8;public TextureRegion TextureRegion_bmed8;
	
	public BitmapTextureAtlas med1;public TextureRegion TextureRegion_med1;
	public BitmapTextureAtlas med2;public TextureRegion TextureRegion_med2;
	public BitmapTextureAtlas med3;public TextureRegion TextureRegion_med3;
	public BitmapTextureAtlas med4;public TextureRegion TextureRegion_med4;
	public BitmapTextureAtlas med5;public TextureRegion TextureRegion_med5;
	public BitmapTextureAtlas med6;public TextureRegion TextureRegion_med6;
	public BitmapTextureAtlas med7;public TextureRegion TextureRegion_med7;
	public BitmapTextureAtlas med8;public TextureRegion TextureRegion_med8;

    /**
     * Stores the static instance here because this is the first engine callback BaseGameActivity
     * makes, so getSharedInstance() returns null before this runs.
     */
    @Override
    public EngineOptions onCreateEngineOptions() {
        instance = this;


		// The camera starts at the world origin and shows a 480-by-800 area, matching the
		// constants above.
		mBoundChaseCamera = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// true requests fullscreen, and PORTRAIT_FIXED locks the orientation. FillResolutionPolicy
		// stretches the 480x800 view to the whole surface without keeping the aspect ratio, so on
		// a 720x1280 screen each axis scales by its own factor (1.5 and 1.6).
		final EngineOptions mEngineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				mBoundChaseCamera);

		// Sound and music must be enabled here; otherwise AndEngine's getSoundManager and
		// getMusicManager throw when loadResources asks for them.
		mEngineOptions.getAudioOptions().setNeedsSound(true);
		mEngineOptions.getAudioOptions().setNeedsMusic(true);
		// Caps playback at ten sound streams at once; the 24 loaded sounds share this limit, so an
		// eleventh overlapping play cannot run alongside the others.
		mEngineOptions.getAudioOptions().getSoundOptions().setMaxSimultaneousStreams(10);

		return mEngineOptions;
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
        // Loads only what the splash scene needs, so the first frame appears quickly; everything
        // else waits for loadResources. The asset base paths are static on the factories and apply
        // to every later createFromAsset call until changed.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");
        FontFactory.setAssetBasePath("fonts/");

        // The 256x256 texture receives glyphs as they are first drawn; the colour rgb(244,70,17)
        // is baked into the glyphs, so this font cannot be recoloured per text.
        droidFontTexture6 = new BitmapTextureAtlas(getTextureManager(), 256, 256, TextureOptions.DEFAULT);
        // Uses FONT_SIZE_LOADING_6 (30 points) with antialiasing on.
        mDroidFont_6 = FontFactory.createFromAsset(getFontManager(), droidFontTexture6, getAssets(), "blow.ttf", FONT_SIZE_LOADING_6, true, Color.rgb(244, 70, 17));
        // Until load is called the font texture is not uploaded, so the "Loading..." text in
        // initSplashScene depends on this line.
        mDroidFont_6.load();

        // loading.png is placed at (0,0) in a 512x512 atlas; an image larger than 512 in either
        // direction does not fit the atlas.
        this.loading_1 = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.DEFAULT);
        this.Texture_loading_1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.loading_1, this, "loading.png", 0, 0);
        // load is called after the region is placed, so the upload includes the image.
        this.loading_1.load();

        // Tells the engine resources are ready so it moves on to onCreateScene; any later resource
        // loading happens in loadResources.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    /**
     * Fills every remaining resource field. It is called once, from the timer in onPopulateScene,
     * on the engine's update thread. Each texture block follows the same order: create an atlas,
     * place one or more regions at fixed offsets, then call load so the upload includes those
     * regions. Music and sounds come last, each in its own try block, so a missing audio file is
     * logged and leaves only that field null.
     */
    public void loadResources()
	{

		// The image base path is set again here; music and sound files are read from the mfx/
		// folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/");
		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("mfx/");

		// The button atlases are 100x50 for start and quit and 200x100 for reviews.png, which
		// limits the size of each image.
		this.mSubMenuTexture1 = new BitmapTextureAtlas(this.getTextureManager(), 100, 50, TextureOptions.DEFAULT);
		this.mSubMenuTexture2 = new BitmapTextureAtlas(this.getTextureManager(), 100, 50, TextureOptions.DEFAULT);
		this.mSubmenuTexture5 = new BitmapTextureAtlas(this.getTextureManager(), 200, 100, TextureOptions.DEFAULT);

		this.mMenuStartTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mSubMenuTexture1, this, "menu_start.png", 0, 0);
		this.mMenuQuitTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mSubMenuTexture2, this, "menu_quit.png", 0, 0);
		this.mdownloadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mSubmenuTexture5, this, "reviews.png", 0, 0);

		// The three button atlases are loaded only after all three regions are placed, so each
		// upload contains its image.
		this.mSubMenuTexture1.load();
		this.mSubMenuTexture2.load();
		this.mSubmenuTexture5.load();

		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 1600, 200, TextureOptions.DEFAULT);
		// Eight columns and one row: AndEngine splits the image width by 8, so a 1600-pixel-wide
		// strip gives eight 200-pixel frames, numbered 0 to 7 from the left.
		this.mPlayerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlas, this, "pato_sec.png",0,0, 8, 1);
		this.mBitmapTextureAtlas.load();

		this.mBitmapTextureAtlas_oce = new BitmapTextureAtlas(this.getTextureManager(), 1600, 200, TextureOptions.DEFAULT);
		// Loads pato_oceano_2.png with the same eight-frame layout, so the same frame indices work
		// for both player strips.
		this.mPlayerTextureRegion_oce = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAtlas_oce, this, "pato_oceano_2.png",0,0, 8, 1);
		this.mBitmapTextureAtlas_oce.load();


        // The first two strip atlases use DEFAULT filtering and the other six use BILINEAR, which
        // smooths these sprites when they are drawn scaled.
        m_AS_1_Texture = new BitmapTextureAtlas(this.getTextureManager(), 512, 128, TextureOptions.DEFAULT);
		m_AS_2_Texture = new BitmapTextureAtlas(this.getTextureManager(), 512, 128, TextureOptions.DEFAULT);
		m_AS_3_Texture = new BitmapTextureAtlas(this.getTextureManager(), 512, 128, TextureOptions.BILINEAR);
		m_AS_4_Texture = new BitmapTextureAtlas(this.getTextureManager(), 512, 128, TextureOptions.BILINEAR);

		m_AS_5_Texture = new BitmapTextureAtlas(this.getTextureManager(), 512, 128, TextureOptions.BILINEAR);
		m_AS_6_Texture = new BitmapTextureAtlas(this.getTextureManager(), 512, 128, TextureOptions.BILINEAR);
		m_AS_7_Texture = new BitmapTextureAtlas(this.getTextureManager(), 512, 128, TextureOptions.BILINEAR);
		m_AS_8_Texture = new BitmapTextureAtlas(this.getTextureManager(), 512, 128, TextureOptions.BILINEAR);

		// Four frames per strip: a 512-pixel-wide image gives four 128-pixel frames. Filling
		// starts at index 1, matching the numbering of m_AS_1_Texture onward.
		OB_AS[1] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_AS_1_Texture, this, "ufo.png", 0, 0, 4, 1);
		OB_AS[2]= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_AS_2_Texture, this, "fantasmas.png", 0,0, 4, 1);
		OB_AS[3]= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_AS_3_Texture, this, "pescados.png", 0,0, 4, 1);
		OB_AS[4]= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_AS_4_Texture, this, "tormenta_ciudad.png", 0,0, 4, 1);

		OB_AS[5]= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_AS_5_Texture, this, "selva_malos.png", 0,0, 4, 1);
		OB_AS[6]= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_AS_6_Texture, this, "cielo_malos.png", 0,0, 4, 1);
		OB_AS[7]= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_AS_7_Texture, this, "muralla_malos.png", 0,0, 4, 1);
		OB_AS[8]= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_AS_8_Texture, this, "malos_egipto.png", 0,0, 4, 1);

		// The eight atlases are loaded only after all eight regions have been placed.
		m_AS_1_Texture.load();
		m_AS_2_Texture.load();
		m_AS_3_Texture.load();
		m_AS_4_Texture.load();
		m_AS_5_Texture.load();
		m_AS_6_Texture.load();
		m_AS_7_Texture.load();
		m_AS_8_Texture.load();

		// Each 640x128 atlas holds a five-frame strip, so a 640-pixel-wide image gives five
		// 128-pixel frames.
		m_M_1_Texture = new BitmapTextureAtlas(this.getTextureManager(), 640, 128, TextureOptions.BILINEAR);
		m_M_2_Texture = new BitmapTextureAtlas(this.getTextureManager(), 640, 128, TextureOptions.BILINEAR);
		m_M_3_Texture = new BitmapTextureAtlas(this.getTextureManager(), 640, 128, TextureOptions.BILINEAR);
		m_M_4_Texture = new BitmapTextureAtlas(this.getTextureManager(), 640, 128, TextureOptions.BILINEAR);
		
		m_M_5_Texture = new BitmapTextureAtlas(this.getTextureManager(), 640, 128, TextureOptions.BILINEAR);
		m_M_6_Texture = new BitmapTextureAtlas(this.getTextureManager(), 640, 128, TextureOptions.BILINEAR);
		m_M_7_Texture = new BitmapTextureAtlas(this.getTextureManager(), 640, 128, TextureOptions.BILINEAR);
		m_M_8_Texture = new BitmapTextureAtlas(this.getTextureManager(), 640, 128, TextureOptions.BILINEAR);				
		
		
		// OB_M is filled from index 1, with the same numbering as the m_M atlases.
		OB_M[1] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_M_1_Texture, this,"monedas.png", 0, 0, 5, 1);
		OB_M[2] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_M_2_Texture, this,"castillo.png", 0, 0, 5, 1);
		OB_M[3] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_M_3_Texture, this,"oceano_perso.png", 0, 0, 5, 1);
		OB_M[4] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_M_4_Texture, this,"pueblo_buenos.png", 0, 0, 5, 1);
		
		OB_M[5] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_M_5_Texture, this,"selva_buenos.png", 0, 0, 5, 1);
		OB_M[6] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_M_6_Texture, this,"buenos_cielo.png", 0, 0, 5, 1);
		OB_M[7] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_M_7_Texture, this,"muralla_buenos.png", 0, 0, 5, 1);
		OB_M[8] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.m_M_8_Texture, this,"egipto_buenos.png", 0, 0, 5, 1);		

		// As with OB_AS, the atlases are loaded only after their regions are created.
		m_M_1_Texture.load();
		m_M_2_Texture.load();
		m_M_3_Texture.load();
		m_M_4_Texture.load();
		m_M_5_Texture.load();
		m_M_6_Texture.load();
		m_M_7_Texture.load();
		m_M_8_Texture.load();


		// Each obstacle image is loaded as a one-by-one tiled region, giving a TiledTextureRegion
		// with a single frame at index 0.
		this.mObstaclesTexture = new BitmapTextureAtlas(this.getTextureManager(),128, 128, TextureOptions.BILINEAR);
		this.mObstaclesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture, this,"obs_1.png", 0, 0, 1, 1);
		this.mObstaclesTexture.load();

		this.mObstaclesTexture2 = new BitmapTextureAtlas(this.getTextureManager(),128, 128, TextureOptions.BILINEAR);
		this.mObstaclesTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture2, this, "escudo.png", 0, 0, 1, 1);
		this.mObstaclesTexture2.load();

		this.mObstaclesTexture3 = new BitmapTextureAtlas(this.getTextureManager(),128, 128, TextureOptions.BILINEAR);
		this.mObstaclesTextureRegion3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture3, this, "gargola.png", 0, 0, 1, 1);
		this.mObstaclesTexture3.load();

		// This atlas is 128x105 rather than 128x128, so pez_globo.png must be no taller than 105
		// pixels.
		this.mObstaclesTexture4 = new BitmapTextureAtlas(this.getTextureManager(),128, 105, TextureOptions.BILINEAR);
		this.mObstaclesTextureRegion4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture4, this,"pez_globo.png", 0, 0, 1, 1);
		this.mObstaclesTexture4.load();

		this.mObstaclesTexture5 = new BitmapTextureAtlas(this.getTextureManager(),128, 128, TextureOptions.BILINEAR);
		this.mObstaclesTextureRegion5 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture5, this, "estrella_mar.png", 0, 0, 1, 1);
		this.mObstaclesTexture5.load();

		// Obstacles 6, 7 and 8 each load gato.png into a separate 200x175 atlas, producing three
		// independent regions and GPU textures from the same file.
		this.mObstaclesTexture6 = new BitmapTextureAtlas(this.getTextureManager(),200, 175, TextureOptions.BILINEAR);
		this.mObstaclesTextureRegion6 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture6, this,"gato.png", 0, 0, 1, 1);
		this.mObstaclesTexture6.load();

		this.mObstaclesTexture7 = new BitmapTextureAtlas(this.getTextureManager(),200, 175, TextureOptions.BILINEAR);
		this.mObstaclesTextureRegion7 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture7, this,"gato.png", 0, 0, 1, 1);
		this.mObstaclesTexture7.load();

		this.mObstaclesTexture8 = new BitmapTextureAtlas(this.getTextureManager(),200, 175, TextureOptions.BILINEAR);
		this.mObstaclesTextureRegion8 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture8, this,"gato.png", 0, 0, 1, 1);
		this.mObstaclesTexture8.load();


		// Obstacles 9 and 10 use DEFAULT filtering, unlike the BILINEAR atlases around them.
		this.mObstaclesTexture9 = new BitmapTextureAtlas(this.getTextureManager(),200, 133, TextureOptions.DEFAULT);
		this.mObstaclesTextureRegion9 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture9, this,"obs1_nube.png", 0, 0, 1, 1);
		this.mObstaclesTexture9.load();

		this.mObstaclesTexture10 = new BitmapTextureAtlas(this.getTextureManager(),200, 133, TextureOptions.DEFAULT);
		this.mObstaclesTextureRegion10 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture10, this,"obs2_nube.png", 0, 0, 1, 1);
		this.mObstaclesTexture10.load();

		this.mObstaclesTexture11 = new BitmapTextureAtlas(this.getTextureManager(),200, 111, TextureOptions.BILINEAR);
		this.mObstaclesTextureRegion11 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture11, this,"nube_estatica.png", 0, 0, 1, 1);
		this.mObstaclesTexture11.load();

		// flecha1.png and flecha2.png are loaded here as one-frame tiled regions and loaded again
		// below as plain regions in their own atlases; each load gets its own texture.
		this.mObstaclesTexture12 = new BitmapTextureAtlas(this.getTextureManager(),100, 20, TextureOptions.BILINEAR);
		this.mObstaclesTextureRegion12 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture12, this,"flecha1.png", 0, 0, 1, 1);
		this.mObstaclesTexture12.load();

		this.mObstaclesTexture13 = new BitmapTextureAtlas(this.getTextureManager(),100, 20, TextureOptions.BILINEAR);
		this.mObstaclesTextureRegion13 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture13, this,"flecha2.png", 0, 0, 1, 1);
		this.mObstaclesTexture13.load();

		// Obstacles 14 to 16 use 64x64 atlases, the smallest obstacle size here.
		this.mObstaclesTexture14 = new BitmapTextureAtlas(this.getTextureManager(),64, 64, TextureOptions.BILINEAR);		
		this.mObstaclesTextureRegion14 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture14, this,"obs_14.png", 0, 0, 1, 1);
		this.mObstaclesTexture14.load();

		this.mObstaclesTexture15 = new BitmapTextureAtlas(this.getTextureManager(),64, 64, TextureOptions.BILINEAR);		
		this.mObstaclesTextureRegion15 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture15, this,"obs_15.png", 0, 0, 1, 1);
		this.mObstaclesTexture15.load();

		this.mObstaclesTexture16 = new BitmapTextureAtlas(this.getTextureManager(),64, 64, TextureOptions.BILINEAR);		
		this.mObstaclesTextureRegion16 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mObstaclesTexture16, this,"obs_16.png", 0, 0, 1, 1);
		this.mObstaclesTexture16.load();


		// The atlas is 228 wide by 32 high, holding molino_b.png as a plain TextureRegion.
		aspa1 = new BitmapTextureAtlas(this.getTextureManager(),228, 32, TextureOptions.DEFAULT);
		this.aspa1_textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.aspa1, this, "molino_b.png", 0, 0);

		this.aspa1.load();

		// The 36x160 atlas holds molino_a.png, which is tall and narrow, unlike the wide aspa1
		// image.
		aspa2 = new BitmapTextureAtlas(this.getTextureManager(),36, 160, TextureOptions.DEFAULT);
		this.aspa2_textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.aspa2, this, "molino_a.png", 0, 0);
		this.aspa2.load();

		// rama1 and rama2 each load rama_2.png into separate 240x28 atlases, so they are distinct
		// textures with identical content.
		rama1 = new BitmapTextureAtlas(this.getTextureManager(),240, 28, TextureOptions.DEFAULT);
		this.rama1_textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.rama1, this, "rama_2.png", 0, 0);
		this.rama1.load();		

		rama2 = new BitmapTextureAtlas(this.getTextureManager(),240, 28, TextureOptions.DEFAULT);
		this.rama2_textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.rama2, this, "rama_2.png", 0, 0);
		this.rama2.load();

		flecha1 = new BitmapTextureAtlas(this.getTextureManager(),100, 20, TextureOptions.DEFAULT);
		this.flecha1_textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.flecha1, this, "flecha1.png", 0, 0);
		this.flecha1.load();

		flecha2 = new BitmapTextureAtlas(this.getTextureManager(),100, 20, TextureOptions.DEFAULT);
		this.flecha2_textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.flecha2, this, "flecha2.png", 0, 0);
		this.flecha2.load();


		// 300x68 atlas for alas_egipto.png.
		alas1 = new BitmapTextureAtlas(this.getTextureManager(),300, 68, TextureOptions.DEFAULT);
		this.alas1_textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.alas1, this, "alas_egipto.png", 0, 0);
		this.alas1.load();

		// alas2 loads flecha1.png into a 100x20 atlas, the same size as the flecha atlases.
		alas2 = new BitmapTextureAtlas(this.getTextureManager(),100, 20, TextureOptions.DEFAULT);
		this.alas2_textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.alas2, this, "flecha1.png", 0, 0);
		this.alas2.load();


		// The logo, title, lock, unlock and side-bar atlases use BILINEAR filtering, so they look
		// smooth when scaled.
		logo_5 = new BitmapTextureAtlas(this.getTextureManager(), 300, 400, TextureOptions.BILINEAR);
		logo_Texture_5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.logo_5, this, "logo_promo.png",0, 0);
		this.logo_5.load();
		
		t_5 = new BitmapTextureAtlas(this.getTextureManager(), 240, 60, TextureOptions.BILINEAR);
		t_Texture_5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.t_5, this, "titulo.png",0, 0);
		this.t_5.load();		

		
		// c1_Texture_5 holds lock.png (200x279 atlas) and c2_Texture_5 holds unlock.png (200x236
		// atlas).
		c1_5 = new BitmapTextureAtlas(this.getTextureManager(), 200, 279, TextureOptions.BILINEAR);
		c1_Texture_5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.c1_5, this, "lock.png",0, 0);
		this.c1_5.load();
		
		c2_5 = new BitmapTextureAtlas(this.getTextureManager(), 200, 236, TextureOptions.BILINEAR);
		c2_Texture_5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.c2_5, this, "unlock.png",0, 0);
		this.c2_5.load();
		
		atlas_barra_lateral = new BitmapTextureAtlas(this.getTextureManager(), 31, 269, TextureOptions.BILINEAR);
		mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_barra_lateral, this, "barra_lateral.png",0, 0);
		this.atlas_barra_lateral.load();
		
		// Green and red pause images, each loaded into its own 200x200 atlas.
		this.mPauseTextureAtlas_G = new BitmapTextureAtlas(this.getTextureManager(), 200, 200, TextureOptions.DEFAULT);
		this.mPauseTextureAtlas_R = new BitmapTextureAtlas(this.getTextureManager(), 200, 200, TextureOptions.DEFAULT);


		this.mMenuTextureRegion_G = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mPauseTextureAtlas_G, this, "pause_verde.png",0, 0);
		this.mMenuTextureRegion_R = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mPauseTextureAtlas_R, this, "pause_rojo.png",0, 0);

 		// Both pause atlases are loaded after their regions have been placed.
 		this.mPauseTextureAtlas_G.load();
		this.mPauseTextureAtlas_R.load();

		this.mSoundTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 400, 173, TextureOptions.DEFAULT);
		// Two columns: a 400-pixel-wide sonido.png gives two 200-pixel frames, 0 on the left and 1
		// on the right.
		this.mSoundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mSoundTextureAtlas, this, "sonido.png", 0, 0, 2, 1);
		this.mSoundTextureAtlas.load();         

		this.moutmenuTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 200, 200, TextureOptions.DEFAULT);
		this.moutmenuTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.moutmenuTextureAtlas, this, "menu.png", 0, 0);
		this.moutmenuTextureAtlas.load();
		
		// The base sits at x 0 and the knob at x 128 in the same 256x128 atlas; the base must be
		// at most 128 pixels wide, or the knob would overlap it.
		this.mOnScreenControlTexture = new BitmapTextureAtlas(this.getTextureManager(), 256, 128, TextureOptions.BILINEAR);
		this.mOnScreenControlBaseTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mOnScreenControlTexture, this, "onscreen_control_base.png", 0, 0);
		this.mOnScreenControlKnobTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mOnScreenControlTexture, this, "onscreen_control_knob.png", 128, 0);
		// One load uploads both the base and the knob, because they share this atlas.
		this.mOnScreenControlTexture.load();

		
		this.mEnPlayTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 963, 242, TextureOptions.DEFAULT);
		// Three columns across 963 pixels give three frames of 321 pixels each.
		this.mEnPlayTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mEnPlayTextureAtlas, this, "pato_energy.png", 0, 0, 3, 1);
		this.mEnPlayTextureAtlas.load();


		this.mGameOverTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 353, 124, TextureOptions.DEFAULT);
		this.mGameOverTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameOverTextureAtlas, this, "game_over.png", 0, 0);
		this.mGameOverTextureAtlas.load();

        // The 480x800 atlas matches the camera size, so pr1.png can fill the whole view at scale
        // 1.
        atlas_ini = new BitmapTextureAtlas(getTextureManager(), 480, 800, TextureOptions.BILINEAR);
        TextureRegionini = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_ini, this, "pr1.png", 0, 0);

        atlas_ini.load();

        // parte2.png is 480 wide, the full camera width, and at most 103 pixels high.
        atlas_ini2 = new BitmapTextureAtlas(getTextureManager(), 480, 103, TextureOptions.BILINEAR);
        TextureRegionini2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_ini2, this, "parte2.png", 0, 0);

        atlas_ini2.load();



        // The font base path is set again before the in-game fonts are created; the local texture
        // below stays referenced by the font it backs.
        FontFactory.setAssetBasePath("fonts/");
        final ITexture droidFontTexture = new BitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		
		// White 16-point font in its own 256x256 glyph texture; glyphs are added on first use, so
		// large amounts of distinct text can fill it.
		this.mDroidFont = FontFactory.createFromAsset(this.getFontManager(), droidFontTexture, this.getAssets(), "blow.ttf", FONT_SIZE, true, Color.WHITE);  

		this.mDroidFont.load();


        final ITexture lvFontTexture = new BitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		
		// Red level font; mFlevel1 and mFlevel2 below differ only in colour (green, white) and in
		// having separate textures.
		this.mFlevel = FontFactory.createFromAsset(this.getFontManager(), lvFontTexture, this.getAssets(), "blow.ttf", FONT_SIZE_T, true, Color.RED);  
		this.mFlevel.load();

        final ITexture lvFontTexture1 = new BitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		
		this.mFlevel1 = FontFactory.createFromAsset(this.getFontManager(), lvFontTexture1, this.getAssets(), "blow.ttf", FONT_SIZE_T, true, Color.GREEN);  
		this.mFlevel1.load();
		
        final ITexture lvFontTexture2 = new BitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		
		this.mFlevel2 = FontFactory.createFromAsset(this.getFontManager(), lvFontTexture2, this.getAssets(), "blow.ttf", FONT_SIZE_T, true, Color.WHITE);  
		this.mFlevel2.load();

        final ITexture lvFontTexture3 = new BitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		
		// 35-point white font; at this size fewer glyphs fit in the 256x256 texture than in the
		// 16- or 20-point fonts.
		this.presenta = FontFactory.createFromAsset(this.getFontManager(), lvFontTexture3, this.getAssets(), "blow.ttf", FONT_SIZE_PR, true, Color.WHITE);  
		this.presenta.load();


		// The banner, HUD and frame images each get an atlas sized to the picture (400x189,
		// 412x165, 250x171).
		atlas_banner = new BitmapTextureAtlas(getTextureManager(), 400, 189, TextureOptions.BILINEAR);
		TextureRegion_banner = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_banner, this, "banner_1.png", 0, 0);

		atlas_banner.load();		
		
		atlas_fondo2 = new BitmapTextureAtlas(getTextureManager(), 412, 165, TextureOptions.BILINEAR);
		TextureRegion_fondo2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_fondo2, this, "hud_2.png", 0, 0);

		atlas_fondo2.load();		


		atlas_fondo3 = new BitmapTextureAtlas(getTextureManager(), 250, 171, TextureOptions.BILINEAR);
		TextureRegion_fondo3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_fondo3, this, "frame1.png", 0, 0);

		atlas_fondo3.load();

		// negro.png is 480 wide, the full camera width, in a DEFAULT-filtered atlas.
		atlas_fondonegro = new BitmapTextureAtlas(this.getTextureManager(), 480, 155, TextureOptions.DEFAULT);
		TextureRegion_fondonegro = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_fondonegro, this, "negro.png", 0, 0);
		this.atlas_fondonegro.load();		
		
		// Thirty-two collectible images follow, each in its own 128x128 DEFAULT atlas, so each
		// image must fit within 128x128 pixels.
		atlas_o1 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o1, this, "moneda.png", 0, 0);
		this.atlas_o1.load();		
		
		atlas_o2 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o2, this, "saco.png", 0, 0);
		this.atlas_o2.load();		
		
		atlas_o3 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o3, this, "diamante.png", 0, 0);
		this.atlas_o3.load();		
		
		atlas_o4 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o4, this, "pocion.png", 0, 0);
		this.atlas_o4.load();		
		
		atlas_o5 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o5, this, "anillo.png", 0, 0);
		this.atlas_o5.load();		
		
		atlas_o6 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o6, this, "corona.png", 0, 0);
		this.atlas_o6.load();		
		
		atlas_o7 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o7, this, "cofre.png", 0, 0);
		this.atlas_o7.load();		
		
		atlas_o8 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o8, this, "corazon.png", 0, 0);
		this.atlas_o8.load();		
		
		atlas_o9 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o9 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o9, this, "moneda_oceano.png", 0, 0);
		this.atlas_o9.load();		
		
		atlas_o10 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o10 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o10, this, "cruz.png", 0, 0);
		this.atlas_o10.load();		
		
		atlas_o11 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o11 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o11, this, "cofre_mar.png", 0, 0);
		this.atlas_o11.load();		
		
		atlas_o12 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o12 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o12, this, "oxygen.png", 0, 0);
		this.atlas_o12.load();		
		
		atlas_o13 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o13 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o13, this, "mariposa.png", 0, 0);
		this.atlas_o13.load();		
		
		atlas_o14 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o14 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o14, this, "flor.png", 0, 0);
		this.atlas_o14.load();		
		
		atlas_o15 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o15 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o15, this, "pajarito.png", 0, 0);
		this.atlas_o15.load();		
		
		atlas_o16 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o16 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o16, this, "sol_energy.png", 0, 0);
		this.atlas_o16.load();		
		
		atlas_o17 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o17 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o17, this, "d1_selva.png", 0, 0);
		this.atlas_o17.load();		
		
		atlas_o18 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o18 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o18, this, "d2_selva.png", 0, 0);
		this.atlas_o18.load();		
		
		
		atlas_o19 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o19 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o19, this, "d3_selva.png", 0, 0);
		this.atlas_o19.load();		
		
		atlas_o20 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o20 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o20, this, "antidoto.png", 0, 0);
		this.atlas_o20.load();		
		
		atlas_o21 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o21 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o21, this, "paraca.png", 0, 0);
		this.atlas_o21.load();		
		
		atlas_o22 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o22 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o22, this, "globo1.png", 0, 0);
		this.atlas_o22.load();		
		
		atlas_o23 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o23 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o23, this, "globo2.png", 0, 0);
		this.atlas_o23.load();		

		atlas_o24 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o24 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o24, this, "energy_cielo.png", 0, 0);
		this.atlas_o24.load();		

		atlas_o25 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o25 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o25, this, "farol1.png", 0, 0);
		this.atlas_o25.load();
		
		atlas_o26 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o26 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o26, this, "farol2.png", 0, 0);
		this.atlas_o26.load();
		
		atlas_o27 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o27 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o27, this, "farol3.png", 0, 0);
		this.atlas_o27.load();
		
		atlas_o28 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o28 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o28, this, "energy_muralla.png", 0, 0);
		this.atlas_o28.load();
		
		atlas_o29 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o29 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o29, this, "piramid1.png", 0, 0);
		this.atlas_o29.load();
		
		atlas_o30 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o30 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o30, this, "piramid2.png", 0, 0);
		this.atlas_o30.load();
		
		atlas_o31 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o31 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o31, this, "faraon.png", 0, 0);
		this.atlas_o31.load();
		
		atlas_o32 = new BitmapTextureAtlas(this.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		TextureRegion_o32 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas_o32, this, "energy_egipt.png", 0, 0);
		this.atlas_o32.load();
		
		// Eight 200x150 BILINEAR atlases for the menu buttons boton_ma1 to boton_ma8, stored in
		// Texturen1_m to Texturen8_m.
		n1_m=new BitmapTextureAtlas(this.getTextureManager(), 200, 150, TextureOptions.BILINEAR);		
		Texturen1_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n1_m, this, "boton_ma1.png", 0, 0);
		n1_m.load();
		
		n2_m=new BitmapTextureAtlas(this.getTextureManager(), 200, 150, TextureOptions.BILINEAR);		
		Texturen2_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n2_m, this, "boton_ma2.png", 0, 0);
		n2_m.load();
		
		n3_m=new BitmapTextureAtlas(this.getTextureManager(), 200, 150, TextureOptions.BILINEAR);		
		Texturen3_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n3_m, this, "boton_ma3.png", 0, 0);
		n3_m.load();
		
		n4_m=new BitmapTextureAtlas(this.getTextureManager(), 200, 150, TextureOptions.BILINEAR);		
		Texturen4_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n4_m, this, "boton_ma4.png", 0, 0);
		n4_m.load();
		
		n5_m=new BitmapTextureAtlas(this.getTextureManager(), 200, 150, TextureOptions.BILINEAR);		
		Texturen5_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n5_m, this, "boton_ma5.png", 0, 0);
		n5_m.load();
		
		n6_m=new BitmapTextureAtlas(this.getTextureManager(), 200, 150, TextureOptions.BILINEAR);		
		Texturen6_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n6_m, this, "boton_ma6.png", 0, 0);
		n6_m.load();
		
		n7_m=new BitmapTextureAtlas(this.getTextureManager(), 200, 150, TextureOptions.BILINEAR);		
		Texturen7_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n7_m, this, "boton_ma7.png", 0, 0);
		n7_m.load();
		
		n8_m=new BitmapTextureAtlas(this.getTextureManager(), 200, 150, TextureOptions.BILINEAR);		
		Texturen8_m = BitmapTextureAtlasTextureRegionFactory.createFromAsset(n8_m, this, "boton_ma8.png", 0, 0);
		n8_m.load();
		
		// 420x500 atlas for transition_ini.png.
		tini = new BitmapTextureAtlas(this.getTextureManager(), 420, 500,TextureOptions.DEFAULT);		
		this.TextureRegion_tini = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.tini, this, "transition_ini.png", 0, 0);
		this.tini.load();
		
		// Eight 342x597 atlases for the "b" images me_1b to me_8b, each loaded as soon as its
		// region is placed.
		bmed1 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_bmed1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bmed1, this, "me_1b.png", 0, 0);
		this.bmed1.load();
		
		bmed2 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_bmed2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bmed2, this, "me_2b.png", 0, 0);
		this.bmed2.load();
		
		bmed3 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_bmed3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bmed3, this, "me_3b.png", 0, 0);
		this.bmed3.load();
		
		bmed4 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_bmed4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bmed4, this, "me_4b.png", 0, 0);
		this.bmed4.load();
		
		bmed5 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_bmed5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bmed5, this, "me_5b.png", 0, 0);
		this.bmed5.load();
		
		bmed6 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_bmed6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bmed6, this, "me_6b.png", 0, 0);
		this.bmed6.load();
		
		bmed7 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_bmed7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bmed7, this, "me_7b.png", 0, 0);
		this.bmed7.load();
		
		bmed8 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_bmed8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bmed8, this, "me_8b.png", 0, 0);
		this.bmed8.load();
		
		// Eight more 342x597 atlases for me_1 to me_8, matching the size of the bmed atlases.
		med1 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_med1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.med1, this, "me_1.png", 0, 0);
		this.med1.load();
		
		med2 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_med2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.med2, this, "me_2.png", 0, 0);
		this.med2.load();
		
		med3 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_med3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.med3, this, "me_3.png", 0, 0);
		this.med3.load();
		
		med4 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_med4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.med4, this, "me_4.png", 0, 0);
		this.med4.load();
		
		med5 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_med5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.med5, this, "me_5.png", 0, 0);
		this.med5.load();
		
		med6 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_med6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.med6, this, "me_6.png", 0, 0);
		this.med6.load();
		
		med7 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_med7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.med7, this, "me_7.png", 0, 0);
		this.med7.load();
		
		med8 = new BitmapTextureAtlas(this.getTextureManager(),  342, 597,TextureOptions.DEFAULT);		
		this.TextureRegion_med8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.med8, this, "me_8.png", 0, 0);
		this.med8.load();

        // setLooping is inside the try, so it runs only if the track was created; if the asset is
        // missing, m1 stays null and the error goes to the debug log.
        try {
            this.m1 = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "intro.mp3");
            this.m1.setLooping(true);

        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            // m2 also loops and follows the same failure rule as m1.
            this.m2 = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "no_conseguido.mp3");
            this.m2.setLooping(true);

        } catch (IOException e) {
            Debug.e("Error", e);
        }

        // Each sound has its own try block, so one missing file does not stop the remaining sounds
        // from loading; a failed sound stays null.
        try {
            this.s1 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "moneda_1.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s2 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "moneda_2.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s3 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "moneda_3.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s4 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "trago.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s5 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "col2.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s6 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "conseguido_1.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s7 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "termina.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s8 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "energia_corazon.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s9 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "grito_fantasma.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s10 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "oxygen.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s11 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "choque_oceano.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s12 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "rayo.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s13 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "pajaro.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        // s14 loads rayo.mp3, the same file as s12, as a separate Sound object.
        try {
            this.s14 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "rayo.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s15 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "trago_antidoto.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s16 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "culebra.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s17 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "explosion.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s18 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "oh.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s19 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "globo.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s20 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "china_dragon.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s21 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "china_pocion.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s22 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "golpe_farol.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            this.s23 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "malos_egipto.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
        try {
            // s24 plays no_conseguido.mp3 as a short Sound, while m2 streams the same file as
            // looping Music.
            this.s24 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "no_conseguido.mp3");
        } catch (IOException e) {
            Debug.e("Error", e);
        }
	}

	/**
	 * Returns the activity stored in onCreateEngineOptions: null before that callback, and the
	 * most recent instance if the activity is recreated.
	 */
	public static BaseActivity getSharedInstance() 
	{
		return instance;
	}

	/**
	 * Keeps mCurrentScene and the engine's active scene in step, so code that reads the field sees
	 * the scene being shown.
	 */
	public void setCurrentScene(Scene scene)
	{
		this.mCurrentScene = scene;
		this.getEngine().setScene(this.mCurrentScene);
	}



	/**
	 * Shows a long toast. The toast is posted to the UI thread because engine callbacks such as
	 * timers run on the update thread, where a Toast cannot be created.
	 */
	public void MsgToast (final String msg)
	{
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// LENGTH_LONG shows the message for the platform's long duration.
				int duration=Toast.LENGTH_LONG;
				Toast.makeText(BaseActivity.this, msg,duration).show();	
			}
		});		
	}



    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {

        // The FPS logger stays registered for the whole engine lifetime and writes frame-rate
        // figures to the log.
        this.mEngine.registerUpdateHandler(new FPSLogger());

       // The splash scene must exist before the callback below hands it to the engine.
       initSplashScene();


        // The splash scene becomes the first scene the engine shows; onPopulateScene runs next
        // with it as pScene.
        pOnCreateSceneCallback.onCreateSceneFinished(this.splashScene);

    }

    /**
     * Builds the splash from the two resources loaded in onCreateResources, the loading image and
     * mDroidFont_6, because loadResources has not run yet.
     */
    private void initSplashScene() {
        this.splashScene = new Scene();


        this.load_im = new Sprite(0, 0, this.Texture_loading_1, this.getVertexBufferObjectManager());
        // Scales the sprite to 60% for drawing; getWidth and getHeight below still return the
        // unscaled size.
        this.load_im.setScale(0.6f);

        // Centers the unscaled rectangle: for a 400x400 image, x = 240 - 200 = 40 and y = 400 -
        // 200 = 200.
        this.load_im.setPosition(CAMERA_WIDTH / 2 - this.load_im.getWidth() / 2, CAMERA_HEIGHT / 2 - this.load_im.getHeight() / 2);


        // The Text is sized for "Loading..." when it is created, so it cannot later hold a longer
        // string.
        Text text_loading = new Text(0, 0, this.mDroidFont_6, "Loading...", this.getVertexBufferObjectManager());

        // Places the text 200 units right of the image's left edge and at the bottom of its
        // unscaled rectangle; with the 400x400 example it starts at (240, 600).
        text_loading.setPosition(load_im.getX() + 200, load_im.getY() + load_im.getHeight());

        // The text is attached after the image, so it is drawn on top of it wherever they overlap.
        this.splashScene.attachChild(load_im);
        this.splashScene.attachChild(text_loading);

    }



    /**
     * Creates the first game scene and only stores it; the caller in onPopulateScene then gives it
     * to the engine. It runs after loadResources, so the resource fields are already filled when
     * Inicio is constructed.
     */
    public void loadScenes()
    {
        mCurrentScene = new Inicio();
    }


	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {
        // After one second on the splash scene, load all game resources and switch to the first scene.
        this.mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback(){
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler){
                // This TimerHandler does not auto-reset, so it fires once; unregistering it also
                // removes it from the engine's update list.
                BaseActivity.this.mEngine.unregisterUpdateHandler(pTimerHandler);
				// All textures, fonts and audio load here on the update thread, while the splash
				// scene is still the active scene.
				BaseActivity.this.loadResources();
                // loadScenes runs after loadResources, so Inicio is constructed with every
                // resource field already assigned.
                BaseActivity.this.loadScenes();

                // Removes the loading image from the splash scene before the engine switches away
                // from it.
                BaseActivity.this.load_im.detachSelf();

                // The field is handed straight to the engine rather than through setCurrentScene,
                // with the same end result.
                BaseActivity.this.mEngine.setScene(BaseActivity.this.mCurrentScene);
            }
        }));

        // Signals that pScene is populated; the splash then shows for the timer's one second.
        pOnPopulateSceneCallback.onPopulateSceneFinished();

    }



	// ==========================================================================
	// BACK BUTTON
	// ==========================================================================

	@Override
	public void onBackPressed() {
		
	}

	// ==========================================================================
// ONSETCONTROLVIEWS
// ==========================================================================

@Override
protected void onSetContentView() {

    // Overriding onSetContentView lets a FrameLayout stack the ad banner over the engine's render
    // surface instead of using the surface alone as the content view.
    final FrameLayout mFrameLayout = new FrameLayout(this); 
    // The frame fills the whole window in both directions.
    final FrameLayout.LayoutParams mFrameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);        

    // ==========================================================================
    // PUB
    // ==========================================================================        
     
    adView = new AdView(this); // Creación del Banner (La otra forma es definirlo en el XML)
    // The ad unit and size must both be set before loadAd is called; the AdView rejects a load
    // request without them.
    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    // SMART_BANNER spans the screen width, with a height that depends on the device.
    adView.setAdSize(AdSize.SMART_BANNER); // Definimos el tamaño del banner

    // A plain request with no targeting options, used only for the banner.
    AdRequest adRequest = new AdRequest.Builder().build();

    // The interstitial gets its ad unit now, but it receives a request only when
    // MostrarInterstitial runs.
    interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
    // The banner wraps its content and is anchored at the bottom center of the frame.
    final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);     
    // The banner request starts before the view is attached; the ad appears once the view is in
    // the layout and the request completes.
    adView.loadAd(adRequest);
    
    // ==========================================================================
    // PUB
    // ==========================================================================
    
    mRenderSurfaceView = new RenderSurfaceView(this);  // Surface view driver de AEngine
    // The surface view is stored in the inherited mRenderSurfaceView field and connected to the
    // engine's renderer, which draws every scene.
    mRenderSurfaceView.setRenderer(mEngine, this);
      
    // The engine's default surface layout parameters are cast to MarginLayoutParams and wrapped as
    // FrameLayout parameters so the surface can be added to the frame.
    final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams =
            new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) BaseGameActivity.createSurfaceViewLayoutParams());

    // The surface is added first and the banner second; in a FrameLayout later children are drawn
    // above earlier ones, so the banner overlays the bottom of the game.
    mFrameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
    mFrameLayout.addView(adView, adViewLayoutParams); // PUB BANNER
    // Installs the frame as the activity's content, in place of the view BaseGameActivity would
    // otherwise set.
    this.setContentView(mFrameLayout, mFrameLayoutLayoutParams);        

}

	/**
	 * Requests a new interstitial and shows it as soon as it loads. Each call builds a fresh
	 * request and replaces the listener, so repeated calls start repeated loads.
	 */
	@Override
	public void MostrarInterstitial() {
      // The ad calls are posted to the UI thread, so the game can call this method from its update
      // thread.
      runOnUiThread(new Runnable() {

        @Override
        public void run() {


          // A fresh request object is built for each interstitial load.
          AdRequest adRequest_in = new AdRequest.Builder().build();

          interstitial.loadAd(adRequest_in);
          interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
              // The ad is shown only if the interstitial reports that it is loaded; otherwise a
              // message is printed and nothing is displayed.
              if (interstitial.isLoaded()) {
                // Writes to standard output, which on Android goes to the log.
                System.out.println("MOSTRANDO BANNERRRRRRRRRRRRRRRRRRRRRRR");
                interstitial.show();                 
              }
              else {
            	  System.out.println("NOOOOOOOOOOOOOO MUESTRA BANNER");
              }
            }
            // A failed load does nothing: no retry and no message, so the player sees no
            // interstitial.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                  }
        });
        }
      });
	}

}
