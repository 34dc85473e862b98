package com.garvevo.maviantheexplorer;

import org.andengine.entity.sprite.AnimatedSprite;

/**
 * Clase que gestiona la creación del personaje del mundo 2
 */

public class M2_Personaje {
	
	//------------------------------------------
	// VARIABLES
	//------------------------------------------
    public AnimatedSprite sprite;
    //CONTEXTO
    BaseActivity base_activity =  BaseActivity.getSharedInstance();
 
    
/**
 * Crea el personaje
 */
    public M2_Personaje() {
    	
    	//Posición inicial centrada en horizontal
    	float pX = BaseActivity.CAMERA_WIDTH / 2;
		// The start height is P_vertical minus Controles and Banner.
		float pY =  BaseActivity.P_vertical - BaseActivity.Controles - BaseActivity.Banner;
		
		sprite = new AnimatedSprite(pX,pY, base_activity.mPlayerTextureRegion, base_activity.getVertexBufferObjectManager());
		// The sprite is shifted left by half its unscaled width to center it on pX. A 480 camera
		// width and a width of 100 give x = 190.
		sprite.setPosition(pX - sprite.getWidth() / 2, pY);
		sprite.setScale(0.35f);
    }
    
/**
 * Método que devuelve el personaje
 */
    public AnimatedSprite getSprite() {
        return sprite;
    }
 
}
