/*
 * Loads one of ten TMX tile maps from the app assets, chosen by a level number, and keeps the map
 * and its first layer for the scene to draw. The constructor builds a TMXLoader from the shared
 * BaseActivity's assets, texture manager and vertex buffer manager. It then loads the chosen file
 * and caches layer 0, which getLayer hands out.
 */
package com.garvevo.maviantheexplorer;

import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXProperties;
import org.andengine.extension.tmx.TMXTile;
import org.andengine.extension.tmx.TMXTileProperty;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.debug.Debug;

/**
 * Clase que gestiona la escena 1 del mundo 2
 */
public class M2_Escena1 {
	/**
	 * Map loaded for the chosen level; it stays unset when the level matches no case or loading
	 * fails.
	 */
	public TMXTiledMap mTMXTiledMap;
	public TMXLayer tmxLayer;
	public static M2_Escena1 instance;
    
/**
 * Constructor con la imagen del mundo
 * @param level, nivel seleccionado
 */
	public M2_Escena1(int level) {
		try {
			// The tile-properties callback is left empty, so per-tile properties in the map
			// trigger no action while loading.
			TMXLoader tmxLoader = new TMXLoader(
					BaseActivity.getSharedInstance().getAssets(),
					BaseActivity.getSharedInstance().getTextureManager(),
					TextureOptions.BILINEAR_PREMULTIPLYALPHA,
					BaseActivity.getSharedInstance()
							.getVertexBufferObjectManager(),
					new TMXLoader.ITMXTilePropertiesListener() {
						@Override
						public void onTMXTileWithPropertiesCreated(
								final TMXTiledMap pTMXTiledMap,
								final TMXLayer pTMXLayer,
								final TMXTile pTMXTile,
								final TMXProperties<TMXTileProperty> pTMXTileProperties) {

						}
					});
		
        	// Levels 1 to 10 map to txm/E_<level>_def.tmx; for example, level 3 loads
        	// txm/E_3_def.tmx.
        	switch(level){
        	case 1:mTMXTiledMap = tmxLoader.loadFromAsset("txm/E_1_def.tmx");break;
        	case 2:mTMXTiledMap = tmxLoader.loadFromAsset("txm/E_2_def.tmx");break;
        	case 3:mTMXTiledMap = tmxLoader.loadFromAsset("txm/E_3_def.tmx");break;
        	case 4:mTMXTiledMap = tmxLoader.loadFromAsset("txm/E_4_def.tmx");break;
        	case 5:mTMXTiledMap = tmxLoader.loadFromAsset("txm/E_5_def.tmx");break;
        	case 6:mTMXTiledMap = tmxLoader.loadFromAsset("txm/E_6_def.tmx");break;
        	case 7:mTMXTiledMap = tmxLoader.loadFromAsset("txm/E_7_def.tmx");break;
        	case 8:mTMXTiledMap = tmxLoader.loadFromAsset("txm/E_8_def.tmx");break;
        	case 9:mTMXTiledMap = tmxLoader.loadFromAsset("txm/E_9_def.tmx");break;
        	case 10:mTMXTiledMap = tmxLoader.loadFromAsset("txm/E_10_def.tmx");break;
        	default:break;
        	}
		} catch (final TMXLoadException tmxle) {
			Debug.e(tmxle);
		}
        // Only the first layer of the map is kept; any further layers in the file are not read
        // here.
        tmxLayer = this.mTMXTiledMap.getTMXLayers().get(0);
	}
	
/**
 * Método que devuelve la imagen usada en la escena
 * @return tmxLayer, imagen de la escena
 */
	public TMXLayer getLayer(){
		return tmxLayer;	
	}

}
