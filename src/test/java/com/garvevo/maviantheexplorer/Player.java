package com.garvevo.maviantheexplorer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays the game as a player does: launches the manifest's launcher activity, runs its clock, touches its view. */
class Player {
	final BaseActivity activity;
	final View view;

	Player() {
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
