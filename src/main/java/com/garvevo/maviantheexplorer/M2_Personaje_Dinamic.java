package com.garvevo.maviantheexplorer;

import org.andengine.entity.sprite.AnimatedSprite;

/**
 * Clase que gestiona la creación del personaje con mutaciones del mundo 2
 */

public class M2_Personaje_Dinamic {
	
	//------------------------------------------
	// VARIABLES
	//------------------------------------------
    public AnimatedSprite sprite;
    //CONTEXTO
    BaseActivity base_activity =  BaseActivity.getSharedInstance();
 
    
/**
 * Constructor con el nivel especificado
 * @param lv, nivel seleccionado
 */
    public M2_Personaje_Dinamic(int lv) {
    	
    	//Posición inicial centrada en horizontal
    	float pX = BaseActivity.CAMERA_WIDTH / 2;
		float pY =  BaseActivity.P_vertical - BaseActivity.Controles - BaseActivity.Banner;
		
		// This is built like M2_Personaje but uses the mPlayerTextureRegion_oce region.
		sprite = new AnimatedSprite(pX,pY, base_activity.mPlayerTextureRegion_oce, base_activity.getVertexBufferObjectManager());
		// This centers the sprite on pX using its unscaled width. A 480 camera width and a width
		// of 100 give x = 190.
		sprite.setPosition(pX - sprite.getWidth() / 2, pY);
		sprite.setScale(0.35f);
    }
    
/**
 * Método que devuelve el personaje
 * @return sprite, personaje
 */
    public AnimatedSprite getSprite() {
        return sprite;
    }
 
}
