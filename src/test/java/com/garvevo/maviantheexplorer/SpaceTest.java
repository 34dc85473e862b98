/*
 * Plays level 1, opened in setup from the menu, and reads its fields directly. The tests cover
 * falling items, the stick, catches and enemy hits, the energy bar, counters reaching their
 * targets, energy items, the win and lose screens, muting, pause and resume, and the menu button.
 * The level keeps shared state in the counters MIN_t1 to MIN_t3 against MAX_t1 to MAX_t3, in vidas
 * and in the lists Adivina and Nlist. Tests set these fields to reach an edge quickly, then let
 * the chase and the clock reach it. They rely on one Player per test; its constructor resets the
 * static sound flag.
 */
package com.garvevo.maviantheexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.util.color.Color;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpaceTest {
	private Player player;
	private Space space;

	@Before
	public void openLevelOne() {
		player = new Player();
		player.run(1.2);
		space = (Space) player.openLevel(1);
	}

	private int caught() {
		return space.MIN_t1 + space.MIN_t2 + space.MIN_t3;
	}

	@Test
	public void itemsFallTheStickMovesThePlayerCatchesCountAndEnemiesCost() {
		// Level 1's grid has an obstacle in row 2, column 3: a static body that stays put.
		final Entity obstacle = player.spritesAt(3 * 48, 2 * 48).get(0);
		// 3.1 s lets the first items spawn.
		player.run(3.1);
		assertFalse(space.Adivina.isEmpty());
		// Items may knock each other about as they spawn: at least one of them falls.
		final Map<TiledSprite, Float> ys = new HashMap<TiledSprite, Float>();
		for (final Buenos item : space.Adivina) {
			ys.put(item.getSprite(), item.getSprite().getY());
		}
		player.run(1);
		assertTrue(ys.entrySet().stream().anyMatch(pItem -> pItem.getKey().getY() > pItem.getValue()));

		final float x = space.Player.getX();
		player.press(Player.STICK_X, Player.STICK_Y);
		// Pulls the stick 64 px left of its centre and holds it for 0.5 s.
		player.move(Player.STICK_X - 64, Player.STICK_Y);
		player.run(0.5);
		// The player must move more than 50 px left, and its animation frame must stay within
		// tiles 0 to 4.
		assertTrue(space.Player.getX() < x - 50);
		assertTrue(space.Player.getCurrentTileIndex() <= 4);
		player.release(Player.STICK_X - 64, Player.STICK_Y);

		assertTrue(player.chase("Adivina", () -> caught() > 0, 60));
		// Exactly one counter goes up by one.
		assertEquals(1, caught());
		assertEquals(String.valueOf(space.MIN_t1) + space.MIN_t2 + space.MIN_t3,
				"" + space.cont1.getText().toString().trim() + space.cont2.getText().toString().trim() + space.cont3.getText().toString().trim());

		final float energy = space.vidas;
		assertTrue(player.chase("Nlist", () -> space.vidas < energy, 60));
		// An enemy costs 5 in level 1, half the 10 of the later levels.
		assertEquals(energy - 5, space.vidas, 0);
		// The bar is 2.1 px per energy point, so 100 energy is 210 px.
		assertEquals(space.vidas * 2.1f, space.b_e1.mProgressRectangle.getWidth(), 0.01f);

		// After all the collisions the obstacle is still exactly at its cell.
		assertEquals(3 * 48, obstacle.getX(), 0.01f);
		assertEquals(2 * 48, obstacle.getY(), 0.01f);
	}

	@Test
	public void aCounterStopsAtItsTargetAndTurnsGreen() {
		space.MIN_t1 = space.MAX_t1 - 1;
		space.MIN_t2 = space.MAX_t2 - 1;
		space.MIN_t3 = space.MAX_t3 - 1;
		// Counters start one short of their targets, and only items with tipo below 3 are chased;
		// the sum passing the total minus 3 means at least one counter reached its target.
		assertTrue(player.chase("Adivina", pItem -> ((Buenos) pItem).tipo < 3, () -> caught() > space.MAX_t1 + space.MAX_t2 + space.MAX_t3 - 3, 60));
		// Finds the first counter at its target, from 1 to 3.
		final int full = space.MIN_t1 == space.MAX_t1 ? 1 : space.MIN_t2 == space.MAX_t2 ? 2 : 3;
		assertSame(Color.GREEN, new Entity[] { space.mon1, space.mon2, space.mon3 }[full - 1].getColor());
		assertEquals(0.65f, new Entity[] { space.ob1, space.ob2, space.ob3 }[full - 1].getAlpha(), 0);
		assertTrue(player.activity.s6.isPlaying());
		// A single full counter turns its icon green, fades its object to 0.65 and plays s6, yet
		// the level goes on.
		assertSame(space, player.scene());
	}

	/**
	 * Energy items come at random while energy is 85 or less; each is chased, with the energy held at
	 * pEnergy until the catch, until one is caught.
	 */
	private void catchEnergy(final float pEnergy, final float pExpected) {
		for (int attempt = 0; attempt < 20; attempt++) {
			// Holds energy at 50 while waiting, so energy items can come, for at most 1200 waits
			// of 0.5 s each, 600 s.
			for (int wait = 0; wait < 1200 && space.Adivina.stream().noneMatch(pItem -> pItem.tipo == 3); wait++) {
				space.vidas = 50;
				player.run(0.5);
			}
			final Buenos item = space.Adivina.stream().filter(pItem -> pItem.tipo == 3).findFirst().get();
			// While the item is still listed, each frame's check sets energy back to pEnergy, so
			// an enemy hit during the chase cannot change the sum.
			player.chase("Adivina", pItem -> pItem == item, () -> {
				if (space.Adivina.contains(item)) {
					space.vidas = pEnergy;
					return false;
				}
				return true;
			}, 60);
			// The test takes a sprite that is still attached as a catch; otherwise it tries
			// another item, up to 20 times.
			if (item.getSprite().getParent() != null) {
				assertEquals(pExpected, space.vidas, 0);
				return;
			}
		}
		throw new AssertionError("no energy item caught");
	}

	@Test
	public void anEnergyItemAddsFifteenUpToOneHundred() {
		// 50 + 15 = 65.
		catchEnergy(50, 65);
		// 95 + 15 = 110, capped at 100.
		catchEnergy(95, 100);
	}

	@Test
	public void winUnlocksLevelTwoAndTheWinScreenLeadsBackToTheMenu() {
		// Full counters: the next catch wins.
		Player.fillCounters(space);
		assertTrue(player.chase("Adivina", () -> player.scene() != space, 60));
		assertTrue(player.scene() instanceof M2_transition_conseguido);
		assertTrue(player.texts().contains("You win a medal"));
		assertTrue(player.activity.s7.isPlaying());
		assertEquals("true", Inicio.myDB.isLevelUnLocked(2));

		// The tap stops s7 at once; the scene is still the win screen 0.4 s later and the menu by
		// 0.7 s.
		player.tap(240, 400);
		assertFalse(player.activity.s7.isPlaying());
		player.run(0.4);
		assertTrue(player.scene() instanceof M2_transition_conseguido);
		player.run(0.3);
		assertTrue(player.scene() instanceof Inicio);
		// On the menu, level 2's open icon and medal one now show.
		assertTrue(player.spritesAt(400, 155).get(1).isVisible());
		assertTrue(player.spritesAt(0, 600).get(1).isVisible());
	}

	@Test
	public void energyGoneOpensTheLoseScreenWithTheCounts() {
		// A non-zero count, so the lose screen's figures can be told apart; at energy 5, one enemy
		// hit ends the level.
		space.MIN_t1 = 7;
		space.vidas = 5;
		assertTrue(player.chase("Nlist", () -> player.scene() != space, 60));
		final M2_transition_finish lose = (M2_transition_finish) player.scene();
		assertEquals(1, lose.Get_Level());
		// The lose screen lists the three counts and the three targets of level 1.
		assertTrue(player.texts().containsAll(Arrays.asList(String.valueOf(space.MIN_t1), String.valueOf(space.MIN_t2), String.valueOf(space.MIN_t3), " / 40", " / 30", " / 15")));
		// Losing leaves level 2 locked.
		assertEquals("false", Inicio.myDB.isLevelUnLocked(2));
		assertTrue(player.activity.m2.isPlaying());

		player.tap(240, 400);
		assertFalse(player.activity.m2.isPlaying());
		player.run(0.7);
		assertTrue(player.scene() instanceof Inicio);
		assertFalse(player.activity.m2.isPlaying());
	}

	@Test
	public void soundButtonMutesTheLevelAndTheLoseScreen() {
		player.tap(77, 697);
		assertEquals(1, Space.soundx);
		// The sound button shows tile 1 while muted.
		assertEquals(1, space.boton_sound.getCurrentTileIndex());
		assertTrue(player.chase("Adivina", () -> caught() > 0, 60));
		// No catch sound plays while muted.
		assertFalse(player.activity.s1.isPlaying() || player.activity.s2.isPlaying() || player.activity.s3.isPlaying());

		space.vidas = 5;
		assertTrue(player.chase("Nlist", () -> player.scene() != space, 60));
		assertTrue(player.scene() instanceof M2_transition_finish);
		// The lose music m2 stays silent too.
		assertFalse(player.activity.m2.isPlaying());
	}

	@Test
	public void pauseStopsTheLevelAndResumeRestartsItWithANewStick() {
		// 3.5 s lets items exist before the pause.
		player.run(3.5);
		// The stick is the level's child scene.
		final Object stick = space.getChildScene();
		player.tap(121, 697);
		assertFalse(space.boton_pause.isVisible());
		final int items = space.Adivina.size() + space.Nlist.size();
		final float y = space.Adivina.getFirst().getSprite().getY();
		// While paused, 5 s pass with no new items and no movement.
		player.run(5);
		assertEquals(items, space.Adivina.size() + space.Nlist.size());
		assertEquals(y, space.Adivina.getFirst().getSprite().getY(), 0);

		player.tap(121, 697);
		assertTrue(space.boton_pause.isVisible());
		assertTrue(space.getChildScene() instanceof org.andengine.engine.camera.hud.controls.AnalogOnScreenControl);
		// Resuming attaches a new stick control instead of the old one.
		assertNotSame(stick, space.getChildScene());
		player.run(3);
		assertTrue(space.Adivina.getFirst().getSprite().getY() > y);
	}

	@Test
	public void menuButtonClearsTheHudAndShowsTheMenu() {
		player.tap(28, 697);
		assertTrue(player.scene() instanceof Inicio);
		// Leaving for the menu empties the camera's HUD.
		assertEquals(0, player.activity.mBoundChaseCamera.getHUD().getChildCount());
	}
}
