/*
 * Drives levels 2 to 8, and in some tests all eight, through the Player helper, as a player would.
 * Each test starts at the menu, unlocks a level in the database and opens it through its menu
 * button and intro. It then steers the stick, or moves physics bodies directly, and checks the
 * level's private fields by reflection. The counters MIN_t1 to MIN_t3, the energy vidas and the
 * lists Adivina (good items) and Nlist (enemies) hold the state most checks rest on. Tests that
 * loop over levels tap the menu button at 28, 697 between them, so each level is opened from the
 * menu again.
 */
package com.garvevo.maviantheexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
	private Player player;

	@Before
	public void toTheMenu() {
		player = new Player();
		// 1.2 s of clock lets the splash give way to the menu, where every helper below starts
		// tapping.
		player.run(1.2);
	}

	private static int caught(final Scene pLevel) {
		// Sums the three catch counters; Player.get returns the boxed field, hence the Integer
		// casts.
		return (Integer) Player.get(pLevel, "MIN_t1") + (Integer) Player.get(pLevel, "MIN_t2") + (Integer) Player.get(pLevel, "MIN_t3");
	}

	private static float energy(final Scene pLevel) {
		return (Float) Player.get(pLevel, "vidas");
	}

	/** Opens the level from its intro; a caught item counts, an enemy costs 10, and a catch with the counters full wins. */
	private void playsToAWin(final int pLevel, final Class<?> pType) {
		player.unlock(pLevel);
		final Scene level = player.openLevel(pLevel);
		assertSame(pType, level.getClass());

		// Chases any good item for up to 60 s of game time and stops at the first one counted.
		assertTrue(player.chase("Adivina", () -> caught(level) > 0, 60));
		for (int i = 1; i <= 3; i++) {
			// Each counter's Text, trimmed, must show the same number as its MIN_t field.
			assertEquals(String.valueOf(Player.get(level, "MIN_t" + i)), ((Text) Player.get(level, "cont" + i)).getText().toString().trim());
		}

		// Energy starts at 100, so one hit leaves an exact value; the chase stops at the first
		// drop.
		Player.set(level, "vidas", 100f);
		assertTrue(player.chase("Nlist", () -> energy(level) < 100, 60));
		// One enemy costs 10 in these levels, so 100 becomes 90.
		assertEquals(90, energy(level), 0);

		// With every counter at its target, the next catch wins; the chase ends once the scene
		// changes.
		Player.fillCounters(level);
		assertTrue(player.chase("Adivina", () -> player.scene() != level, 60));
		assertTrue(player.scene() instanceof M2_transition_conseguido);
		// Winning level n sets level n + 1 to the string "true" in the table.
		assertEquals("true", Inicio.myDB.isLevelUnLocked(pLevel + 1));
	}

	@Test
	public void castle() {
		playsToAWin(2, Castle.class);
	}

	@Test
	public void ocean() {
		playsToAWin(3, Ocean.class);
	}

	@Test
	public void village() {
		playsToAWin(4, Village.class);
	}

	@Test
	public void jungle() {
		playsToAWin(5, Jungle.class);
	}

	@Test
	public void sky() {
		playsToAWin(6, Sky.class);
	}

	@Test
	public void wall() {
		playsToAWin(7, Wall.class);
	}

	@Test
	public void egyptWinsAllMedalsAndTheMenuShowsMedalEight() {
		playsToAWin(8, Egypt.class);
		// Winning the last level shows this text; the tap and 0.7 s that follow lead back to the
		// menu.
		assertTrue(player.texts().contains("You got all medals"));
		player.tap(240, 400);
		player.run(0.7);
		// Of the sprites whose corner is at 420, 600, the second one attached must now be visible.
		assertTrue(player.spritesAt(420, 600).get(1).isVisible());
	}

	@Test
	public void aMuteInOneLevelSilencesTheWinScreen() {
		player.unlock(2);
		final Scene castle = player.openLevel(2);
		player.tap(77, 697);
		// The sound button sets the static Space.soundx, which carries from Castle onto the win
		// screen; the Player constructor resets it to 0, so no other test inherits the mute.
		assertEquals(1, Space.soundx);
		Player.fillCounters(castle);
		assertTrue(player.chase("Adivina", () -> player.scene() != castle, 60));
		assertTrue(player.scene() instanceof M2_transition_conseguido);
		// Win sound s7 stays silent because the level was muted.
		assertFalse(player.activity.s7.isPlaying());
	}

	private List<Entity> children(final Class<?> pType, final float pWidth, final float pHeight) {
		final List<Entity> found = new ArrayList<Entity>();
		for (int i = 0; i < player.scene().getChildCount(); i++) {
			final Entity child = player.scene().getChildByIndex(i);
			// Matches exact class and exact size, so subclasses of pType are skipped; blades are
			// 100x30 sprites, clouds 100x56 and the platform 1x1.
			if (child.getClass() == pType && child.getWidth() == pWidth && child.getHeight() == pHeight) {
				found.add(child);
			}
		}
		return found;
	}

	/** The lowest and highest x (or y) the entity reaches over pSeconds. */
	private float[] span(final Entity pEntity, final boolean pVertical, final double pSeconds) {
		// Starts inverted so the first sample sets both ends; -Float.MAX_VALUE is used because
		// Float.MIN_VALUE is the smallest positive float, not the lowest.
		final float[] span = { Float.MAX_VALUE, -Float.MAX_VALUE };
		// Samples every 0.05 s of game time, 300 samples over 15 s; a turn between samples can be
		// missed, hence the tolerances below.
		for (double t = 0; t < pSeconds; t += 0.05) {
			player.run(0.05);
			final float value = pVertical ? pEntity.getY() : pEntity.getX();
			span[0] = Math.min(span[0], value);
			span[1] = Math.max(span[1], value);
		}
		return span;
	}

	@Test
	public void motorsTurnTheBladesCloudsAndThePlatformGoAndComeBack() {
		player.unlock(4);
		player.openLevel(4);
		final Entity blade = children(Sprite.class, 100, 30).get(0);
		final float rotation = blade.getRotation();
		player.run(1);
		// After 1 s the blade must have turned by more than 1 degree.
		assertNotEquals(rotation, blade.getRotation(), 1);
		// Back to the menu before the next level is opened from it.
		player.tap(28, 697);

		player.unlock(6);
		player.openLevel(6);
		// Both moving clouds start in column 4 and turn 100 px to either side.
		final float[] cloud = span(children(Sprite.class, 100, 56).get(0), false, 15);
		// 4 * 48 = 192, so the cloud must reach about 92 and 292, within 5 px.
		assertEquals(4 * 48 - 100, cloud[0], 5);
		assertEquals(4 * 48 + 100, cloud[1], 5);
		player.tap(28, 697);

		// A rock read after the platform in the map's order: the platform still turns.
		M2_Niveles.nivel_8[20][9] = 1;
		try {
			player.unlock(8);
			player.openLevel(8);
			// The platform starts in row 10 and turns 340 px above and below it.
			final float[] platform = span(children(Sprite.class, 1, 1).get(0), true, 20);
			// 10 * 48 = 480, so the platform must reach about 140 and 820, within 8 px, over 20 s.
			assertEquals(10 * 48 - 340, platform[0], 8);
			assertEquals(10 * 48 + 340, platform[1], 8);
		} finally {
			M2_Niveles.nivel_8[20][9] = 0;
		}
	}

	/** The level's list (Adivina or Nlist), once it holds at least pCount items or 30 s have passed. */
	private List<?> items(final Scene pLevel, final String pList, final int pCount) {
		// This is the list the level itself changes, so it grows while the clock runs; it is
		// returned even if still short of pCount after 30 s.
		final List<?> items = (List<?>) Player.get(pLevel, pList);
		for (double t = 0; items.size() < pCount && t < 30; t += 0.1) {
			player.run(0.1);
		}
		return items;
	}

	@Test
	public void anItemAtTheFloorLineTouchingThePlayerIsOnlyRemoved() {
		for (final int level : new int[] { 1, 3, 8 }) {
			player.unlock(level);
			final Scene scene = player.openLevel(level);
			final Entity body = (Entity) Player.get(scene, "Player");
			for (final String list : new String[] { "Adivina", "Nlist" }) {
				final List<?> items = items(scene, list, 1);
				final Object item = items.get(0);
				((Body) Player.get(item, "id_body")).setTransform(Player.centreX(body) / 32, ((Integer) Player.get(scene, "suelo") + 30) / 32f, 0);
				player.run(0.05);
				// The touch at the floor line drops the item from its list and detaches its
				// number, without counting a catch or costing energy.
				assertFalse(items.contains(item));
				assertNull(((Entity) Player.get(item, "mNum")).getParent());
			}
			assertEquals(0, caught(scene));
			assertEquals(100, energy(scene), 0);
			player.tap(28, 697);
		}
	}

	@Test
	public void everyLevelPausesAgainAfterAResume() {
		for (int level = 1; level <= 8; level++) {
			player.unlock(level);
			final Scene scene = player.openLevel(level);
			// Two pause and resume rounds per level; 121, 697 toggles pause, and boton_pause hides
			// while paused.
			for (int i = 0; i < 2; i++) {
				player.tap(121, 697);
				assertFalse(((Entity) Player.get(scene, "boton_pause")).isVisible());
				player.tap(121, 697);
				assertTrue(((Entity) Player.get(scene, "boton_pause")).isVisible());
			}
			player.tap(28, 697);
		}
	}

	/** Opens the level and puts two items of the list on the player, so that both touch it in one frame. */
	private void twoOnThePlayer(final int pLevel, final String pList) {
		player.unlock(pLevel);
		final Scene scene = player.openLevel(pLevel);
		final List<?> items = items(scene, pList, 2);
		if (pList.equals("Adivina")) {
			// Full counters make either catch a win, and energy 1 makes either hit end the level,
			// so each item alone would open an end screen.
			Player.fillCounters(scene);
		} else {
			Player.set(scene, "vidas", 1f);
		}
		// Above the floor line, where items are dropped untouched.
		final float y = ((Integer) Player.get(scene, "suelo") - 200) / 32f;
		((Body) Player.get(scene, "body_PLAYER")).setTransform(5, y, 0);
		for (final Object item : items.subList(0, 2)) {
			final Body itemBody = (Body) Player.get(item, "id_body");
			itemBody.setTransform(5, y, 0);
			// Out of the physics step, so that neither is pushed off the player before the check.
			itemBody.setActive(false);
		}
		// One 50 ms frame handles both contacts together.
		player.run(0.05);
	}

	@Test
	public void twoCatchesOrHitsInTheLastFrameOpenOneEndScreen() {
		for (int level = 1; level <= 8; level++) {
			twoOnThePlayer(level, "Adivina");
			// Two winning catches in one frame still leave a win screen as the scene; the tap and
			// 0.7 s that follow lead back to the menu for the next case.
			assertTrue(player.scene() instanceof M2_transition_conseguido);
			player.tap(240, 400);
			player.run(0.7);

			twoOnThePlayer(level, "Nlist");
			assertTrue(player.scene() instanceof M2_transition_finish);
			player.tap(240, 400);
			player.run(0.7);
		}
	}
}
