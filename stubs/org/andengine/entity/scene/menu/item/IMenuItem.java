/* Stand-in for AndEngine's IMenuItem: an entity with an id, placed by hand. */
package org.andengine.entity.scene.menu.item;

public interface IMenuItem {
	public int getID();

	public float getX();

	public float getY();

	public float getWidth();

	public float getHeight();

	public void setWidth(float pWidth);

	public void setHeight(float pHeight);

	public void setPosition(float pX, float pY);
}
