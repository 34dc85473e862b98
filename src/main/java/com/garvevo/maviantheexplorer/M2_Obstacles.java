/*
 * Builds the sprite for one obstacle of world 2 from a position and a type code, using texture
 * regions and the vertex buffer manager held by the shared BaseActivity. Codes 1 to 16 fill the
 * tiled sprite Obs, each with its own texture region and a size taken from the constants or
 * written inline. Codes 20 to 23 instead fill one pair of the plain sprites T1 to T8. Only the
 * fields for the given code are set and the rest stay null, so callers have to know which field to
 * read for each code.
 */
package com.garvevo.maviantheexplorer;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;

/**
 * Clase que gestiona los tipos de obstáculos del mundo 2
 */
public class M2_Obstacles {

	//------------------------------------------
	// CONSTANTS
	//------------------------------------------
	final static int WIDTH_NUBE = 100;
	/**
	 * Cloud size, used for codes 9, 10 and 11.
	 */
	final static int HEIGHT_NUBE = 56;
	
	/**
	 * The base obstacle size comes from BaseActivity.TILED_SIZED_OBS; the OBS2 and OBS3 variants
	 * are 7 and 10 pixels larger in each direction.
	 */
	final static int WIDTH_OBS = BaseActivity.TILED_SIZED_OBS;
	final static int HEIGHT_OBS = BaseActivity.TILED_SIZED_OBS;	
	
	final static int WIDTH_OBS2 = BaseActivity.TILED_SIZED_OBS+7;
	final static int HEIGHT_OBS2 = BaseActivity.TILED_SIZED_OBS+7;
	
	final static int WIDTH_OBS3 = BaseActivity.TILED_SIZED_OBS+10;
	final static int HEIGHT_OBS3 = BaseActivity.TILED_SIZED_OBS+10;
	
    //------------------------------------------
	// VARIABLES
	//------------------------------------------
	
    public TiledSprite Obs;
    /**
     * T1 to T8 are filled in pairs: codes 20, 21, 22 and 23 set T1/T2, T3/T4, T5/T6 and T7/T8
     * respectively.
     */
    public Sprite T1;
    public Sprite T2;
    public Sprite T3;
    public Sprite T4;
    public Sprite T5;
    public Sprite T6;
    public Sprite T7;
    public Sprite T8;
  
	 //CONTEXTO
    BaseActivity base_activity ;
    
/**
 * Constructor por defecto
 */
	    public M2_Obstacles() {
	}
	
	  
/**
 * Constructor con la posición y el tipo de nube/obstáculo
 * @param pX,  posición X
 * @param pY,  posición Y
 * @param tipo, tipo de nube/obstáculo
 *  
 */
	public M2_Obstacles(int pX, int pY,int tipo) {
	
			// Only this constructor sets base_activity; the empty constructor leaves it and every
			// sprite field null.
			base_activity = BaseActivity.getSharedInstance();
			
			//MARCAMOS OBSTACULOS
			switch(tipo){
			// A code with no case, such as 0, 17 or 24, leaves every sprite field null without
			// error.
			case 1: Obs = new TiledSprite(pX,pY,WIDTH_OBS,HEIGHT_OBS,base_activity.mObstaclesTextureRegion,base_activity.getVertexBufferObjectManager());	break;		
			case 2: Obs = new TiledSprite(pX,pY,WIDTH_OBS2,HEIGHT_OBS2,base_activity.mObstaclesTextureRegion2,base_activity.getVertexBufferObjectManager());	break;
			case 3: Obs = new TiledSprite(pX,pY,WIDTH_OBS2,HEIGHT_OBS2,base_activity.mObstaclesTextureRegion3,base_activity.getVertexBufferObjectManager());	break;
			// Codes 4, 6, 7 and 8 use fixed sizes rather than the tile constant, so they do not
			// follow changes to TILED_SIZED_OBS.
			case 4: Obs = new TiledSprite(pX,pY,44,36,base_activity.mObstaclesTextureRegion4,base_activity.getVertexBufferObjectManager());	break;
			case 5: Obs = new TiledSprite(pX,pY,WIDTH_OBS3,HEIGHT_OBS3,base_activity.mObstaclesTextureRegion5,base_activity.getVertexBufferObjectManager());	break;
			case 6: Obs = new TiledSprite(pX,pY,45,39,base_activity.mObstaclesTextureRegion6,base_activity.getVertexBufferObjectManager());	break;
			case 7: Obs = new TiledSprite(pX,pY,54,47,base_activity.mObstaclesTextureRegion7,base_activity.getVertexBufferObjectManager());	break;
			case 8: Obs = new TiledSprite(pX,pY,62,54,base_activity.mObstaclesTextureRegion8,base_activity.getVertexBufferObjectManager());	break;
			case 9: Obs = new TiledSprite(pX,pY,WIDTH_NUBE,HEIGHT_NUBE,base_activity.mObstaclesTextureRegion9,base_activity.getVertexBufferObjectManager());	break;	
			case 10: Obs = new TiledSprite(pX,pY,WIDTH_NUBE,HEIGHT_NUBE,base_activity.mObstaclesTextureRegion10,base_activity.getVertexBufferObjectManager());	break;	
			case 11: Obs = new TiledSprite(pX,pY,WIDTH_NUBE,HEIGHT_NUBE,base_activity.mObstaclesTextureRegion11,base_activity.getVertexBufferObjectManager());	break;	
			case 12: Obs = new TiledSprite(pX,pY,WIDTH_OBS,HEIGHT_OBS,base_activity.mObstaclesTextureRegion12,base_activity.getVertexBufferObjectManager());	break;
			case 13: Obs = new TiledSprite(pX,pY,WIDTH_OBS,HEIGHT_OBS,base_activity.mObstaclesTextureRegion13,base_activity.getVertexBufferObjectManager());	break;
			case 14: Obs = new TiledSprite(pX,pY,WIDTH_OBS,HEIGHT_OBS,base_activity.mObstaclesTextureRegion14,base_activity.getVertexBufferObjectManager());	break;
			case 15: Obs  = new TiledSprite(pX,pY,WIDTH_OBS,HEIGHT_OBS,base_activity.mObstaclesTextureRegion15,base_activity.getVertexBufferObjectManager());	break;		
			case 16: Obs = new TiledSprite(pX,pY,WIDTH_OBS,HEIGHT_OBS,base_activity.mObstaclesTextureRegion16,base_activity.getVertexBufferObjectManager());	break;	
			//nivel world2
			case 20: T1  = new Sprite(pX-57,pY-5,100,30,base_activity.aspa1_textureRegion,base_activity.getVertexBufferObjectManager());
							// For each two-sprite code, the first sprite is created at pX-57, pY-5
							// and this second one is a 1 by 1 sprite exactly at pX, pY; the pairs
							// differ only in texture and in the first sprite's size.
							T2  = new Sprite(pX,pY,1,1,base_activity.aspa2_textureRegion,base_activity.getVertexBufferObjectManager());break;
			case 21: T3  = new Sprite(pX-57,pY-5,100,30,base_activity.rama1_textureRegion,base_activity.getVertexBufferObjectManager());
							T4  = new Sprite(pX,pY,1,1,base_activity.rama2_textureRegion,base_activity.getVertexBufferObjectManager());break;
			case 22: T5  = new Sprite(pX-57,pY-5,60,30,base_activity.flecha1_textureRegion,base_activity.getVertexBufferObjectManager());
							T6  = new Sprite(pX,pY,1,1,base_activity.flecha2_textureRegion,base_activity.getVertexBufferObjectManager());break;
			// Code 23 has the widest first sprite, 200 by 45, against 100 by 30 for codes 20 and
			// 21 and 60 by 30 for code 22.
			case 23: T7  = new Sprite(pX-57,pY-5,200,45,base_activity.alas1_textureRegion,base_activity.getVertexBufferObjectManager());
							T8  = new Sprite(pX,pY,1,1,base_activity.flecha2_textureRegion,base_activity.getVertexBufferObjectManager());break;
			}
	}
	
	}
