package com.garvevo.maviantheexplorer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays the game as a player does: launches the manifest's launcher activity, runs its clock, touches its view. */
class Player {
	final BaseActivity activity;
	final View view;

	/** The stick's base centre in the camera. */
	static final float STICK_X = 416, STICK_Y = 658;
	/** One frame of the engine's loop. */
	static final double FRAME = 0.016;

	Player() {
		// A new process starts with the sound on.
		Space.soundx = 0;
		final Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		try {
			activity = (BaseActivity) Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		} catch (final ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	void run(final double pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	Scene scene() {
		return activity.getEngine().getScene();
	}

	/** A point in the 480x800 camera, in the view's pixels. */
	private void touch(final int pAction, final float pX, final float pY) {
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, pAction, pX * view.getWidth() / 480f, pY * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void press(final float pX, final float pY) { touch(MotionEvent.ACTION_DOWN, pX, pY); }
	void move(final float pX, final float pY) { touch(MotionEvent.ACTION_MOVE, pX, pY); }
	void release(final float pX, final float pY) { touch(MotionEvent.ACTION_UP, pX, pY); }

	void tap(final float pX, final float pY) {
		press(pX, pY);
		release(pX, pY);
		run(0.1);
	}

	void unlock(final int pLevel) {
		final myDatabase database = new myDatabase(activity);
		database.unLockLevel(pLevel, "true");
		database.close();
	}

	/** Taps level pLevel's button on the menu. */
	void tapLevelButton(final int pLevel) {
		tap(pLevel % 2 == 1 ? 145 : 335, 110 + 135 * ((pLevel - 1) / 2));
	}

	/** From the menu: the level's button, then a touch on its intro screen. */
	Scene openLevel(final int pLevel) {
		tapLevelButton(pLevel);
		tap(240, 400);
		return scene();
	}

	static Object get(final Object pObject, final String pField) {
		try {
			final Field field = pObject.getClass().getDeclaredField(pField);
			field.setAccessible(true);
			return field.get(pObject);
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(final Object pObject, final String pField, final Object pValue) {
		try {
			final Field field = pObject.getClass().getDeclaredField(pField);
			field.setAccessible(true);
			field.set(pObject, pValue);
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The level's counters all at their targets: the next catch wins. */
	static void fillCounters(final Scene pLevel) {
		for (int i = 1; i <= 3; i++) {
			set(pLevel, "MIN_t" + i, get(pLevel, "MAX_t" + i));
		}
	}

	static float centreX(final Entity pEntity) { return pEntity.getSceneX() + pEntity.getWidth() / 2; }
	static float centreY(final Entity pEntity) { return pEntity.getSceneY() + pEntity.getHeight() / 2; }

	boolean chase(final String pList, final BooleanSupplier pDone, final double pSeconds) {
		return chase(pList, pItem -> true, pDone, pSeconds);
	}

	/**
	 * Holds the stick toward the nearest item of the level's list (Adivina for good items, Nlist for
	 * enemies) that pWhich accepts, a frame at a time, until pDone holds, the scene changes or
	 * pSeconds pass; then lets go.
	 */
	boolean chase(final String pList, final Predicate<Object> pWhich, final BooleanSupplier pDone, final double pSeconds) {
		final Scene level = scene();
		final Entity player = (Entity) get(level, "Player");
		press(STICK_X, STICK_Y);
		for (double t = 0; t < pSeconds && scene() == level && !pDone.getAsBoolean(); t += FRAME) {
			Entity nearest = null;
			for (final Object item : (List<?>) get(level, pList)) {
				if (!pWhich.test(item)) {
					continue;
				}
				final Entity sprite = item instanceof Buenos ? ((Buenos) item).getSprite() : ((Malos) item).getSprite();
				if (nearest == null || distance(player, sprite) < distance(player, nearest)) {
					nearest = sprite;
				}
			}
			if (nearest == null) {
				move(STICK_X, STICK_Y);
			} else {
				final float d = distance(player, nearest);
				move(STICK_X + 60 * (centreX(nearest) - centreX(player)) / d, STICK_Y + 60 * (centreY(nearest) - centreY(player)) / d);
			}
			run(FRAME);
		}
		release(STICK_X, STICK_Y);
		return pDone.getAsBoolean();
	}

	private static float distance(final Entity pA, final Entity pB) {
		return (float) Math.max(1, Math.hypot(centreX(pA) - centreX(pB), centreY(pA) - centreY(pB)));
	}

	/** The scene's children whose top-left corner is at pX, pY, in attach order. */
	List<Entity> spritesAt(final float pX, final float pY) {
		final List<Entity> found = new ArrayList<Entity>();
		for (int i = 0; i < scene().getChildCount(); i++) {
			final Entity child = scene().getChildByIndex(i);
			if (child.getX() == pX && child.getY() == pY) {
				found.add(child);
			}
		}
		return found;
	}

	/** The visible texts on the scene, its child scene and the camera's HUD. */
	List<String> texts() {
		final List<String> texts = new ArrayList<String>();
		collect(scene(), texts);
		if (scene().getChildScene() != null) {
			collect(scene().getChildScene(), texts);
		}
		if (activity.mBoundChaseCamera.getHUD() != null) {
			collect(activity.mBoundChaseCamera.getHUD(), texts);
		}
		return texts;
	}

	private static void collect(final Entity pEntity, final List<String> pTexts) {
		if (!pEntity.isVisible()) {
			return;
		}
		if (pEntity instanceof Text) {
			pTexts.add(((Text) pEntity).getText().toString().replace('\n', ' '));
		}
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			collect(pEntity.getChildByIndex(i), pTexts);
		}
	}
}
