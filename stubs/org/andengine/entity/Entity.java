/*
 * Stand-in for AndEngine's Entity, written from the game's calls: a top-left position, a size, a scale
 * and a rotation about the centre, a colour, visibility, children, update handlers and entity
 * modifiers. Nothing is drawn.
 */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	private float mX, mY, mWidth, mHeight, mScale = 1, mRotation, mAlpha = 1;
	private Color mColor = Color.WHITE;
	private boolean mVisible = true, mCullingEnabled, mDisposed;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getScale() { return mScale; }
	public float getRotation() { return mRotation; }
	public float getAlpha() { return mAlpha; }
	public Color getColor() { return mColor; }
	public boolean isVisible() { return mVisible; }
	public Entity getParent() { return mParent; }

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public void setWidth(final float pWidth) { mWidth = pWidth; }
	public void setHeight(final float pHeight) { mHeight = pHeight; }
	public void setScale(final float pScale) { mScale = pScale; }
	public void setRotation(final float pRotation) { mRotation = pRotation; }
	public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }
	public void setVisible(final boolean pVisible) { mVisible = pVisible; }
	public void setCullingEnabled(final boolean pCullingEnabled) { mCullingEnabled = pCullingEnabled; }
	public void setColor(final Color pColor) { mColor = pColor; }

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		mColor = new Color(pRed, pGreen, pBlue, pAlpha);
	}

	/** Position in the scene: the parents' positions added to this one. */
	public float getSceneX() { return mParent == null ? mX : mParent.getSceneX() + mX; }
	public float getSceneY() { return mParent == null ? mY : mParent.getSceneY() + mY; }

	public int getChildCount() { return mChildren.size(); }
	public Entity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

	/** An entity that already has a parent is refused, as the engine does. */
	public void attachChild(final Entity pEntity) {
		if (pEntity.mParent != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachChild(final Entity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.mParent = null;
		return true;
	}

	public void detachChildren() {
		for (final Entity child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	/** Nothing to free, as no texture or buffer is held; a second call is refused, as the engine does. */
	public void dispose() {
		if (mDisposed) {
			throw new IllegalStateException("already disposed");
		}
		mDisposed = true;
	}

	/** Back to the plain look: visible, white, unscaled and unrotated. */
	public void reset() {
		mVisible = true;
		mColor = Color.WHITE;
		mAlpha = 1;
		mScale = 1;
		mRotation = 0;
	}

	/** One frame: the update handlers in registration order, then the modifiers, then the children. */
	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (final Entity child : new ArrayList<Entity>(mChildren)) {
			if (child.mParent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/** Called for a touch inside this entity when it is a registered touch area. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/** A scene point in this entity's own unscaled, unrotated coordinates. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final double angle = Math.toRadians(mRotation);
		final float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		final float dx = pX - getSceneX() - mWidth / 2, dy = pY - getSceneY() - mHeight / 2;
		return new float[] { (dx * cos + dy * sin) / mScale + mWidth / 2, (dy * cos - dx * sin) / mScale + mHeight / 2 };
	}

	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	/** The four corners in the scene, scaled and rotated about the centre, as x0, y0, ... x3, y3. */
	private float[] getSceneCorners() {
		final double angle = Math.toRadians(mRotation);
		final float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		final float cx = getSceneX() + mWidth / 2, cy = getSceneY() + mHeight / 2;
		final float hw = mWidth * mScale / 2, hh = mHeight * mScale / 2;
		final float[] signs = { -1, -1, 1, -1, 1, 1, -1, 1 };
		final float[] corners = new float[8];
		for (int i = 0; i < 8; i += 2) {
			final float ox = signs[i] * hw, oy = signs[i + 1] * hh;
			corners[i] = cx + ox * cos - oy * sin;
			corners[i + 1] = cy + ox * sin + oy * cos;
		}
		return corners;
	}

	/** The two rectangles as they stand in the scene overlap (separating axis test). */
	public boolean collidesWith(final Entity pOther) {
		final float[] a = getSceneCorners(), b = pOther.getSceneCorners();
		return !hasSeparatingAxis(a, b) && !hasSeparatingAxis(b, a);
	}

	private static boolean hasSeparatingAxis(final float[] pA, final float[] pB) {
		for (int i = 0; i < 4; i += 1) {
			final float nx = pA[(2 * i + 3) % 8] - pA[2 * i + 1], ny = pA[2 * i] - pA[(2 * i + 2) % 8];
			float minA = Float.MAX_VALUE, maxA = -Float.MAX_VALUE, minB = Float.MAX_VALUE, maxB = -Float.MAX_VALUE;
			for (int j = 0; j < 8; j += 2) {
				final float pa = pA[j] * nx + pA[j + 1] * ny, pb = pB[j] * nx + pB[j + 1] * ny;
				minA = Math.min(minA, pa);
				maxA = Math.max(maxA, pa);
				minB = Math.min(minB, pb);
				maxB = Math.max(maxB, pb);
			}
			if (maxA < minB || maxB < minA) {
				return true;
			}
		}
		return false;
	}
}
