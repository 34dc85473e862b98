/*
 * Shows a briefing screen before each level, then starts that level on the first touch. The
 * constructor stores the level number and draws the parts shared by every level on a black
 * background: a header image and a two-language "touch to start" prompt. It then registers the
 * scene as its own touch listener and calls loadResources. loadResources switches on LEVEL to add
 * a red mission title and four rows, each a 60x60 object sprite with a green label beside it.
 * onSceneTouchEvent switches on the same LEVEL to build the matching level scene and hand it to
 * the shared BaseActivity. Every texture, font and scene change goes through the BaseActivity
 * singleton, so that instance and its resources must exist before this scene is built.
 */
package com.garvevo.maviantheexplorer;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class M2_transition extends Scene implements IOnSceneTouchListener {

	/**
	 * Level number given to the constructor. It picks the content drawn by loadResources and also
	 * the scene opened by onSceneTouchEvent. It is public, so reassigning it after construction
	 * changes which scene a touch opens but leaves the content already drawn unchanged.
	 */
	public int LEVEL;
	/**
	 * Shared activity fetched in the constructor. It supplies the camera width, textures, fonts
	 * and vertex buffer manager, and it receives the next scene when the player touches the
	 * screen.
	 */
	BaseActivity activity;
	public int pt;
	public Sprite txt_as1;
	/**
	 * Top y offset in pixels for the header image. Every row in loadResources is placed relative
	 * to it, so changing it moves the whole layout. For example, with 50 the sprite rows sit at y
	 * 150, 250, 350 and 450.
	 */
	public int tin_y = 50;

	public float segundos;

	/**
	 * Builds the shared parts first, then the level-specific parts. The steps run in this order
	 * because the sprites, text and loadResources all read activity, which is only assigned in the
	 * third step.
	 */
	public M2_transition(int Level) {
		this.LEVEL = Level;
		// Clears to black; the three arguments are red, green and blue components, all zero.
		this.setBackground(new Background(0, 0, 0));
		
		// Must come before any Sprite or Text is created, since each one reads its texture or font
		// and its buffer manager from this instance.
		activity=BaseActivity.getSharedInstance();
		Sprite titulo = new Sprite(0, 0, activity.TextureRegion_tini,activity.getVertexBufferObjectManager());
		// Centres the header horizontally: x is half the camera width minus half the sprite width.
		// For example, a camera width of 480 and a sprite width of 200 give x = 240 - 100 = 140.
		// The top edge is tin_y.
		titulo.setPosition(activity.CAMERA_WIDTH / 2	- (titulo.getWidth() / 2), tin_y);
		attachChild(titulo);

		
	
		// The "\n\n" leaves one blank line between the English and Spanish lines.
		String toca_txt= "(Touch the screen to Start/\n\nToca la pantalla para empezar)";
		
		// The prompt uses the mFlevel2 font, while the level titles and labels below use the
		// presenta font.
		Text txtp1end1 = new Text (0, 0, activity.mFlevel2, toca_txt, activity.getVertexBufferObjectManager());
		txtp1end1.setColor(Color.WHITE);
		// Enlarges the prompt by 20 percent; its position is set separately on the next line.
		txtp1end1.setScale(1.2f);
		// The prompt's top is 30 px below the bottom edge of the header, so its y depends on the
		// header texture's height. The x of 100 is fixed, so the prompt is not centred.
		txtp1end1.setPosition(100, titulo.getY() + titulo.getHeight() + 30);
		attachChild(txtp1end1);

		// Routes this scene's touch events to onSceneTouchEvent below; without this call a touch
		// would never start the level.
		setOnSceneTouchListener(this);
		// Runs last because it reads both LEVEL and activity, which must already be assigned.
		// Nothing is detached beforehand, so calling it a second time would attach a second copy
		// of the level content.
		loadResources();

	}

	/**
	 * Every case follows the same layout grid. The title is at x 75, y tin_y+30. Row N, for N from
	 * 1 to 4, puts a sprite at x 130, y tin_y+N*100 and a label at x 220, y tin_y+N*100+10. Level
	 * L uses texture regions o(4L-3) to o(4L); for example, level 3 uses o9 to o12.
	 */
	void loadResources() {

		// Only the values 1 to 8 add anything. Any other value falls to the empty default, so the
		// screen shows only the header and the prompt.
		switch (LEVEL) {
			case 1 : {
				// Mission title drawn in red with the presenta font, at the same position for
				// levels 1 to 6.
				Text titulo1trans1 = new Text (0, 0, activity.presenta, "Mission: The Space", activity.getVertexBufferObjectManager());
				titulo1trans1.setColor(Color.RED);
				titulo1trans1.setPosition(75, tin_y + 30);
				attachChild(titulo1trans1);
				
				
				//TEXTOS
								
				Text titulo2trans1 = new Text (0, 0, activity.presenta, "40", activity.getVertexBufferObjectManager());
				// With tin_y at 50 this label's y is 160, ten pixels below the 150 top of the
				// first sprite. Each label starts 30 px past the right edge of its sprite, which
				// spans x 130 to 190.
				titulo2trans1.setPosition(220, (tin_y + 100) + 10);
				titulo2trans1.setColor(Color.GREEN);
				attachChild(titulo2trans1);
				
				Text titulo3trans1 = new Text (0, 0, activity.presenta, "30", activity.getVertexBufferObjectManager());
				titulo3trans1.setPosition(220, (tin_y + 200) + 10);
				titulo3trans1.setColor(Color.GREEN);
				attachChild(titulo3trans1);
				
				Text titulo4trans1 = new Text (0, 0, activity.presenta, "15", activity.getVertexBufferObjectManager());
				titulo4trans1.setPosition(220, (tin_y + 300) + 10);
				titulo4trans1.setColor(Color.GREEN);
				attachChild(titulo4trans1);
				
				// The fourth label is a word instead of a number. It varies by level: Energy here,
				// Oxygen for level 3 and Antidote for level 5.
				Text titulo5trans1 = new Text (0, 0, activity.presenta, "Energy", activity.getVertexBufferObjectManager());
				titulo5trans1.setPosition(220, (tin_y + 400) + 10);
				titulo5trans1.setColor(Color.GREEN);
				attachChild(titulo5trans1);
				
				
				//OBJETOS
								
				Sprite obj1trans1 = new Sprite(0, 0, activity.TextureRegion_o1,		activity.getVertexBufferObjectManager());
				// Width and height are forced to 60 whatever size the texture region has. This
				// keeps each 100 px row step as 60 px of sprite plus a 40 px gap.
				obj1trans1.setWidth(60);
				obj1trans1.setHeight(60);
				obj1trans1.setPosition(130, tin_y + 100);
				attachChild(obj1trans1);
			
				Sprite obj2trans1 = new Sprite(0, 0, activity.TextureRegion_o2, activity.getVertexBufferObjectManager());
				obj2trans1.setWidth(60);
				obj2trans1.setHeight(60);
				obj2trans1.setPosition(130, tin_y +200);
				attachChild(obj2trans1);
				
				Sprite obj3trans1 = new Sprite(0, 0, activity.TextureRegion_o3, activity.getVertexBufferObjectManager());
				obj3trans1.setWidth(60);
				obj3trans1.setHeight(60);
				obj3trans1.setPosition(130, tin_y + 300);
				attachChild(obj3trans1);
				
				Sprite obj4trans1 = new Sprite(0, 0, activity.TextureRegion_o4, activity.getVertexBufferObjectManager());
				obj4trans1.setWidth(60);
				obj4trans1.setHeight(60);

				obj4trans1.setPosition(130, tin_y + 400);
				attachChild(obj4trans1);
				

			} break;

			case 2 : {
				// Same layout as level 1 with different title text, label text and textures.
				Text titulo1trans2 = new Text (0, 0, activity.presenta, "Mission: The Castle", activity.getVertexBufferObjectManager());
				titulo1trans2.setColor(Color.RED);
				titulo1trans2.setPosition(75, tin_y + 30);
				attachChild(titulo1trans2);
				
				//TEXTOS
								
				Text titulo2trans2 = new Text (0, 0, activity.presenta, "30", activity.getVertexBufferObjectManager());
				titulo2trans2.setPosition(220, (tin_y + 100) + 10);
				titulo2trans2.setColor(Color.GREEN);
				attachChild(titulo2trans2);
				
				Text titulo3trans2 = new Text (0, 0, activity.presenta, "20", activity.getVertexBufferObjectManager());
				titulo3trans2.setPosition(220, (tin_y + 200) + 10);
				titulo3trans2.setColor(Color.GREEN);
				attachChild(titulo3trans2);
				
				Text titulo4trans2 = new Text (0, 0, activity.presenta, "18", activity.getVertexBufferObjectManager());
				titulo4trans2.setPosition(220, (tin_y + 300) + 10);
				titulo4trans2.setColor(Color.GREEN);
				attachChild(titulo4trans2);
				
				Text titulo5trans2 = new Text (0, 0, activity.presenta, "Energy", activity.getVertexBufferObjectManager());
				titulo5trans2.setPosition(220, (tin_y + 400) + 10);
				titulo5trans2.setColor(Color.GREEN);
				attachChild(titulo5trans2);
				
				
				//OBJETOS
				
				Sprite obj1trans1 = new Sprite(0, 0, activity.TextureRegion_o5, activity.getVertexBufferObjectManager());
				obj1trans1.setWidth(60);
				obj1trans1.setHeight(60);
				obj1trans1.setPosition(130, tin_y + 100);
				attachChild(obj1trans1);
			
				Sprite obj2trans1 = new Sprite(0, 0, activity.TextureRegion_o6, activity.getVertexBufferObjectManager());
				obj2trans1.setWidth(60);
				obj2trans1.setHeight(60);
				obj2trans1.setPosition(130, tin_y +200);
				attachChild(obj2trans1);
				
				Sprite obj3trans1 = new Sprite(0, 0, activity.TextureRegion_o7, activity.getVertexBufferObjectManager());
				obj3trans1.setWidth(60);
				obj3trans1.setHeight(60);
				obj3trans1.setPosition(130, tin_y + 300);
				attachChild(obj3trans1);
				
				Sprite obj4trans1 = new Sprite(0, 0, activity.TextureRegion_o8, activity.getVertexBufferObjectManager());
				obj4trans1.setWidth(60);
				obj4trans1.setHeight(60);

				obj4trans1.setPosition(130, tin_y + 400);
				attachChild(obj4trans1);
				

				

			} break;

			case 3 : {
				// Level 3: same grid, with Oxygen on the last label row and textures o9 to o12.
				Text titulo1trans3 = new Text (0, 0, activity.presenta, "Mission: The Ocean", activity.getVertexBufferObjectManager());
				titulo1trans3.setColor(Color.RED);
				titulo1trans3.setPosition(75, tin_y + 30);
				attachChild(titulo1trans3);
				
				//TEXTOS
				
				Text titulo2trans3 = new Text (0, 0, activity.presenta, "42", activity.getVertexBufferObjectManager());
				titulo2trans3.setPosition(220, (tin_y + 100) + 10);
				titulo2trans3.setColor(Color.GREEN);
				attachChild(titulo2trans3);
				
				Text titulo3trans3 = new Text (0, 0, activity.presenta, "35", activity.getVertexBufferObjectManager());
				titulo3trans3.setPosition(220, (tin_y + 200) + 10);
				titulo3trans3.setColor(Color.GREEN);
				attachChild(titulo3trans3);
				
				Text titulo4trans3 = new Text (0, 0, activity.presenta, "18", activity.getVertexBufferObjectManager());
				titulo4trans3.setPosition(220, (tin_y + 300) + 10);
				titulo4trans3.setColor(Color.GREEN);
				attachChild(titulo4trans3);
				
				// The only case whose last row reads Oxygen.
				Text titulo5trans3 = new Text (0, 0, activity.presenta, "Oxygen", activity.getVertexBufferObjectManager());
				titulo5trans3.setPosition(220, (tin_y + 400) + 10);
				titulo5trans3.setColor(Color.GREEN);
				attachChild(titulo5trans3);
				
				
				//OBJETOS
				
				Sprite obj1trans1 = new Sprite(0, 0, activity.TextureRegion_o9, activity.getVertexBufferObjectManager());
				obj1trans1.setWidth(60);
				obj1trans1.setHeight(60);
				obj1trans1.setPosition(130, tin_y + 100);
				attachChild(obj1trans1);
			
				Sprite obj2trans1 = new Sprite(0, 0, activity.TextureRegion_o10, activity.getVertexBufferObjectManager());
				obj2trans1.setWidth(60);
				obj2trans1.setHeight(60);
				obj2trans1.setPosition(130, tin_y +200);
				attachChild(obj2trans1);
				
				Sprite obj3trans1 = new Sprite(0, 0, activity.TextureRegion_o11, activity.getVertexBufferObjectManager());
				obj3trans1.setWidth(60);
				obj3trans1.setHeight(60);
				obj3trans1.setPosition(130, tin_y + 300);
				attachChild(obj3trans1);
				
				Sprite obj4trans1 = new Sprite(0, 0, activity.TextureRegion_o12, activity.getVertexBufferObjectManager());
				obj4trans1.setWidth(60);
				obj4trans1.setHeight(60);

				obj4trans1.setPosition(130, tin_y + 400);
				attachChild(obj4trans1);
				

			} break;

			case 4 : {
				// Level 4: same grid, with textures o13 to o16.
				Text titulo1trans4 = new Text (0, 0, activity.presenta, "Mission: The village", activity.getVertexBufferObjectManager());
				titulo1trans4.setColor(Color.RED);
				titulo1trans4.setPosition(75, tin_y + 30);
				attachChild(titulo1trans4);

				//TEXTOS
				
				Text titulo2trans4 = new Text (0, 0, activity.presenta, "40", activity.getVertexBufferObjectManager());
				titulo2trans4.setPosition(220, (tin_y + 100) + 10);
				titulo2trans4.setColor(Color.GREEN);
				attachChild(titulo2trans4);
				
				Text titulo3trans4 = new Text (0, 0, activity.presenta, "36", activity.getVertexBufferObjectManager());
				titulo3trans4.setPosition(220, (tin_y + 200) + 10);
				titulo3trans4.setColor(Color.GREEN);
				attachChild(titulo3trans4);
				
				Text titulo4trans4 = new Text (0, 0, activity.presenta, "20", activity.getVertexBufferObjectManager());
				titulo4trans4.setPosition(220, (tin_y + 300) + 10);
				titulo4trans4.setColor(Color.GREEN);
				attachChild(titulo4trans4);
				
				Text titulo5trans4 = new Text (0, 0, activity.presenta, "Energy", activity.getVertexBufferObjectManager());
				titulo5trans4.setPosition(220, (tin_y + 400) + 10);
				titulo5trans4.setColor(Color.GREEN);
				attachChild(titulo5trans4);
				
				
				//OBJETOS
				
				Sprite obj1trans1 = new Sprite(0, 0, activity.TextureRegion_o13, activity.getVertexBufferObjectManager());
				obj1trans1.setWidth(60);
				obj1trans1.setHeight(60);
				obj1trans1.setPosition(130, tin_y + 100);
				attachChild(obj1trans1);
			
				Sprite obj2trans1 = new Sprite(0, 0, activity.TextureRegion_o14, activity.getVertexBufferObjectManager());
				obj2trans1.setWidth(60);
				obj2trans1.setHeight(60);
				obj2trans1.setPosition(130, tin_y +200);
				attachChild(obj2trans1);
				
				Sprite obj3trans1 = new Sprite(0, 0, activity.TextureRegion_o15, activity.getVertexBufferObjectManager());
				obj3trans1.setWidth(60);
				obj3trans1.setHeight(60);
				obj3trans1.setPosition(130, tin_y + 300);
				attachChild(obj3trans1);
				
				Sprite obj4trans1 = new Sprite(0, 0, activity.TextureRegion_o16, activity.getVertexBufferObjectManager());
				obj4trans1.setWidth(60);
				obj4trans1.setHeight(60);

				obj4trans1.setPosition(130, tin_y + 400);
				attachChild(obj4trans1);
				

			} break;

			case 5 : {
				// Level 5: same grid, with textures o17 to o20.
				Text titulo1trans5 = new Text (0, 0, activity.presenta, "Mission: The jungle", activity.getVertexBufferObjectManager());
				titulo1trans5.setColor(Color.RED);
				titulo1trans5.setPosition(75, tin_y + 30);
				attachChild(titulo1trans5);
				
				//TEXTOS
				
				Text titulo2trans5 = new Text (0, 0, activity.presenta, "50", activity.getVertexBufferObjectManager());
				titulo2trans5.setPosition(220, (tin_y + 100) + 10);
				titulo2trans5.setColor(Color.GREEN);
				attachChild(titulo2trans5);
				
				Text titulo3trans5 = new Text (0, 0, activity.presenta, "40", activity.getVertexBufferObjectManager());
				titulo3trans5.setPosition(220, (tin_y + 200) + 10);
				titulo3trans5.setColor(Color.GREEN);
				attachChild(titulo3trans5);
				
				Text titulo4trans5 = new Text (0, 0, activity.presenta, "30", activity.getVertexBufferObjectManager());
				titulo4trans5.setPosition(220, (tin_y + 300) + 10);
				titulo4trans5.setColor(Color.GREEN);
				attachChild(titulo4trans5);
				
				// The only case whose last row reads Antidote.
				Text titulo5trans5 = new Text (0, 0, activity.presenta, "Antidote", activity.getVertexBufferObjectManager());
				titulo5trans5.setPosition(220, (tin_y + 400) + 10);
				titulo5trans5.setColor(Color.GREEN);
				attachChild(titulo5trans5);
				
				
				//OBJETOS
				
				Sprite obj1trans1 = new Sprite(0, 0, activity.TextureRegion_o17, activity.getVertexBufferObjectManager());
				obj1trans1.setWidth(60);
				obj1trans1.setHeight(60);
				obj1trans1.setPosition(130, tin_y + 100);
				attachChild(obj1trans1);
			
				Sprite obj2trans1 = new Sprite(0, 0, activity.TextureRegion_o18, activity.getVertexBufferObjectManager());
				obj2trans1.setWidth(60);
				obj2trans1.setHeight(60);
				obj2trans1.setPosition(130, tin_y +200);
				attachChild(obj2trans1);
				
				Sprite obj3trans1 = new Sprite(0, 0, activity.TextureRegion_o19, activity.getVertexBufferObjectManager());
				obj3trans1.setWidth(60);
				obj3trans1.setHeight(60);
			obj3trans1.setPosition(130, tin_y + 300);
				attachChild(obj3trans1);
				
				Sprite obj4trans1 = new Sprite(0, 0, activity.TextureRegion_o20, activity.getVertexBufferObjectManager());
				obj4trans1.setWidth(60);
				obj4trans1.setHeight(60);
				obj4trans1.setPosition(130, tin_y + 400);
				attachChild(obj4trans1);
				

			} break;

			case 6 : {
				// Level 6: same grid, with textures o21 to o24.
				Text titulo1trans6 = new Text (0, 0, activity.presenta, "Mission: The sky", activity.getVertexBufferObjectManager());
				titulo1trans6.setColor(Color.RED);
				titulo1trans6.setPosition(75, tin_y + 30);
				attachChild(titulo1trans6);
				
				//TEXTOS
				
				Text titulo2trans6 = new Text (0, 0, activity.presenta, "45", activity.getVertexBufferObjectManager());
				titulo2trans6.setPosition(220, (tin_y + 100) + 10);
				titulo2trans6.setColor(Color.GREEN);
				attachChild(titulo2trans6);
				
				Text titulo3trans6 = new Text (0, 0, activity.presenta, "35", activity.getVertexBufferObjectManager());
				titulo3trans6.setPosition(220, (tin_y + 200) + 10);
				titulo3trans6.setColor(Color.GREEN);
				attachChild(titulo3trans6);
				
				// Here the second and third numeric rows both show 35, so two rows carry the same
				// label text.
				Text titulo4trans6 = new Text (0, 0, activity.presenta, "35", activity.getVertexBufferObjectManager());
				titulo4trans6.setPosition(220, (tin_y + 300) + 10);
				titulo4trans6.setColor(Color.GREEN);
				attachChild(titulo4trans6);
				
				Text titulo5trans6 = new Text (0, 0, activity.presenta, "Energy", activity.getVertexBufferObjectManager());
				titulo5trans6.setPosition(220, (tin_y + 400) + 10);
				titulo5trans6.setColor(Color.GREEN);
				attachChild(titulo5trans6);
				
				
				//OBJETOS
				
				Sprite obj1trans1 = new Sprite(0, 0, activity.TextureRegion_o21, activity.getVertexBufferObjectManager());
				obj1trans1.setWidth(60);
				obj1trans1.setHeight(60);
				obj1trans1.setPosition(130, tin_y + 100);
				attachChild(obj1trans1);
			
				Sprite obj2trans1 = new Sprite(0, 0, activity.TextureRegion_o22, activity.getVertexBufferObjectManager());
				obj2trans1.setWidth(60);
				obj2trans1.setHeight(60);
				obj2trans1.setPosition(130, tin_y +200);
				attachChild(obj2trans1);
				
				Sprite obj3trans1 = new Sprite(0, 0, activity.TextureRegion_o23, activity.getVertexBufferObjectManager());
				obj3trans1.setWidth(60);
				obj3trans1.setHeight(60);
				obj3trans1.setPosition(130, tin_y + 300);
				attachChild(obj3trans1);
				
				Sprite obj4trans1 = new Sprite(0, 0, activity.TextureRegion_o24, activity.getVertexBufferObjectManager());
				obj4trans1.setWidth(60);
				obj4trans1.setHeight(60);

				obj4trans1.setPosition(130, tin_y + 400);
				attachChild(obj4trans1);
				

			} break;
			// Level 7's title is longer than those of levels 1 to 6, so it is drawn differently.
			case 7:{
				Text titulo1trans7 = new Text (0, 0, activity.presenta, "Mission: Great Wall Of China", activity.getVertexBufferObjectManager());
				titulo1trans7.setColor(Color.RED);
				// Shrinks the longer title to 70 percent and starts it at x 30 instead of the 75
				// used by the shorter titles.
				titulo1trans7.setScale(0.7f);
				titulo1trans7.setPosition(30, tin_y + 30);
				attachChild(titulo1trans7);
				
				// Texto
				Text titulo2trans7 = new Text (0, 0, activity.presenta, "40", activity.getVertexBufferObjectManager());
				titulo2trans7.setPosition(220, (tin_y + 100) + 10);
				titulo2trans7.setColor(Color.GREEN);
				attachChild(titulo2trans7);
				
				Text titulo3trans7 = new Text (0, 0, activity.presenta, "40", activity.getVertexBufferObjectManager());
				titulo3trans7.setPosition(220, (tin_y + 200) + 10);
				titulo3trans7.setColor(Color.GREEN);
				attachChild(titulo3trans7);
				
				Text titulo4trans7 = new Text (0, 0, activity.presenta, "40", activity.getVertexBufferObjectManager());
				titulo4trans7.setPosition(220, (tin_y + 300) + 10);
				titulo4trans7.setColor(Color.GREEN);
				attachChild(titulo4trans7);
				
				Text titulo5trans7 = new Text (0, 0, activity.presenta, "Energy", activity.getVertexBufferObjectManager());
				titulo5trans7.setPosition(220, (tin_y + 400) + 10);
				titulo5trans7.setColor(Color.GREEN);
				attachChild(titulo5trans7);
				
				
				//OBJETOS
				
				Sprite obj1trans1 = new Sprite(0, 0, activity.TextureRegion_o25, activity.getVertexBufferObjectManager());
				obj1trans1.setWidth(60);
				obj1trans1.setHeight(60);
				obj1trans1.setPosition(130, tin_y + 100);
				attachChild(obj1trans1);
			
				Sprite obj2trans1 = new Sprite(0, 0, activity.TextureRegion_o26, activity.getVertexBufferObjectManager());
				obj2trans1.setWidth(60);
				obj2trans1.setHeight(60);
				obj2trans1.setPosition(130, tin_y +200);
				attachChild(obj2trans1);
				
				Sprite obj3trans1 = new Sprite(0, 0, activity.TextureRegion_o27, activity.getVertexBufferObjectManager());
				obj3trans1.setWidth(60);
				obj3trans1.setHeight(60);
				obj3trans1.setPosition(130, tin_y + 300);
				attachChild(obj3trans1);
				
				Sprite obj4trans1 = new Sprite(0, 0, activity.TextureRegion_o28, activity.getVertexBufferObjectManager());
				obj4trans1.setWidth(60);
				obj4trans1.setHeight(60);

				obj4trans1.setPosition(130, tin_y + 400);
				attachChild(obj4trans1);
				
			}break;	
			// Level 8 has the longest title, so it gets the strongest reduction.
			case 8:{
				Text titulo1trans8 = new Text (0, 0, activity.presenta, "Mission: The pyramids of Egypt", activity.getVertexBufferObjectManager());
				titulo1trans8.setColor(Color.RED);
				// Scales the title to 60 percent and starts it at x 8, nearer the left edge than
				// level 7's 30.
				titulo1trans8.setScale(0.6f);
				titulo1trans8.setPosition(8, tin_y + 30);
				attachChild(titulo1trans8);
				
				//TEXTOS
				
				
				Text titulo2trans8 = new Text (0, 0, activity.presenta, "55", activity.getVertexBufferObjectManager());
				titulo2trans8.setPosition(220, (tin_y +100) + 10);
				titulo2trans8.setColor(Color.GREEN);
				attachChild(titulo2trans8);
				
				Text titulo3trans8 = new Text (0, 0, activity.presenta, "50", activity.getVertexBufferObjectManager());
				titulo3trans8.setPosition(220, (tin_y + 200) + 10);
				titulo3trans8.setColor(Color.GREEN);
				attachChild(titulo3trans8);
				
				Text titulo4trans8 = new Text (0, 0, activity.presenta, "45", activity.getVertexBufferObjectManager());
				titulo4trans8.setPosition(220, (tin_y + 300) + 10);
				titulo4trans8.setColor(Color.GREEN);
				attachChild(titulo4trans8);
				
				Text titulo5trans8 = new Text (0, 0, activity.presenta, "Energy", activity.getVertexBufferObjectManager());
				titulo5trans8.setPosition(220, (tin_y + 400) + 10);
				titulo5trans8.setColor(Color.GREEN);
				attachChild(titulo5trans8);
				
				//OBJETOS
				
				Sprite obj1trans1 = new Sprite(0, 0, activity.TextureRegion_o29, activity.getVertexBufferObjectManager());
				obj1trans1.setWidth(60);
				obj1trans1.setHeight(60);
				obj1trans1.setPosition(130, tin_y + 100);
				attachChild(obj1trans1);
			
				Sprite obj2trans1 = new Sprite(0, 0, activity.TextureRegion_o30, activity.getVertexBufferObjectManager());
				obj2trans1.setWidth(60);
				obj2trans1.setHeight(60);
				obj2trans1.setPosition(130, tin_y +200);
				attachChild(obj2trans1);
				
				Sprite obj3trans1 = new Sprite(0, 0, activity.TextureRegion_o31, activity.getVertexBufferObjectManager());
				obj3trans1.setWidth(60);
				obj3trans1.setHeight(60);
				obj3trans1.setPosition(130, tin_y + 300);
				attachChild(obj3trans1);
				
				Sprite obj4trans1 = new Sprite(0, 0, activity.TextureRegion_o32, activity.getVertexBufferObjectManager());
				obj4trans1.setWidth(60);
				obj4trans1.setHeight(60);
				obj4trans1.setPosition(130, tin_y + 400);
				attachChild(obj4trans1);
			
			}break;

			// Empty default: an unknown level leaves the scene with only the shared header and
			// prompt.
			default : {}

		}

	}

	/**
	 * Returns LEVEL as it is at the time of the call: the constructor's value unless the public
	 * field was reassigned.
	 */
	public int Get_Level() {
		return LEVEL;
	}

	/**
	 * Plays the given sound only when the static Space.soundx is exactly 0; any other value keeps
	 * it silent. A null sound throws NullPointerException only on the 0 path, since the other path
	 * never touches it.
	 */
	public void son(Sound sound){
		if (Space.soundx==0){
			sound.play();
		}
	}
	
	
	/**
	 * Turns the first press into a level start. The same LEVEL value that chose the briefing
	 * content picks the scene, so the two switches must list levels in the same order.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		

		// Only a press starts a level; move and release events pass through without effect. Each
		// press constructs a new scene object for the level.
		if (pSceneTouchEvent.isActionDown()) {

			// Maps 1 to Space, 2 to Castle, 3 to Ocean, 4 to Village, 5 to Jungle, 6 to Sky, 7 to
			// Wall and 8 to Egypt, matching the mission titles in loadResources. A new level needs
			// a case here and in loadResources.
			switch (LEVEL) {
				case 1:	{
					// Builds the level-1 scene and passes it to the activity; the scene switch
					// itself happens inside setCurrentScene.
					activity.setCurrentScene ( new Space ());
				}
				break;
			
				case 2:
				{
					activity.setCurrentScene (new Castle());
					}
				break;

				case 3:
				{
					activity.setCurrentScene (new Ocean());
				}
				break;

				case 4:
				{
					activity.setCurrentScene (new Village());
				}
				break;

				case 5:
				{
					activity.setCurrentScene (new Jungle());
				}
				break;

				case 6:
				{
					activity.setCurrentScene (new Sky());
				}
				break;

				case 7:{
					activity.setCurrentScene (new Wall());
				}break;

				case 8 : {
					activity.setCurrentScene (new Egypt());
				} break;
	
				// For a level outside 1 to 8, touching does nothing and the briefing screen stays
				// up.
				default :
					
				break;

			}
		}
		// Reports every touch as handled, whether or not it was a press and whether or not a scene
		// was started.
		return true;
	}

}
