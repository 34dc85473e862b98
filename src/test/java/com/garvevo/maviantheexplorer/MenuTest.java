/*
 * Checks the main menu through taps in camera coordinates: the level buttons and their locks,
 * quit, the two market links, and each level's intro and mission text. Each test starts at the
 * menu after 1.2 s with only level 1 open, and unlocks any other level it needs in the database.
 */
package com.garvevo.maviantheexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private Player player;

	@Before
	public void toTheMenu() {
		player = new Player();
		player.run(1.2);
	}

	@Test
	public void levelOneOpensItsIntroAndALockedLevelLeavesTheMenuUp() {
		final Inicio menu = (Inicio) player.scene();
		// Level 2 is locked at start, so its button leaves the menu and its music m1 as they were.
		player.tapLevelButton(2);
		assertSame(menu, player.scene());
		assertTrue(player.activity.m1.isPlaying());

		player.tapLevelButton(1);
		assertEquals(1, ((M2_transition) player.scene()).Get_Level());
		// Opening a level's intro stops the menu music.
		assertFalse(player.activity.m1.isPlaying());
	}

	@Test
	public void quitClosesTheDatabaseAndFinishes() {
		// The database is taken before quit so it can be checked as closed afterwards.
		final SQLiteDatabase database = Inicio.myDB.getReadableDatabase();
		player.tap(240, 710);
		assertFalse(database.isOpen());
		assertTrue(player.activity.isFinishing());
	}

	@Test
	public void reviewsButtonAndLogoOpenTheMarket() {
		player.tap(50, 25);
		// Each tap starts one VIEW intent; the null at the end shows the logo tap started no
		// second one.
		final Intent reviews = shadowOf(player.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, reviews.getAction());
		assertEquals("market://details?id=com.garvevo.maviantheexplorer", reviews.getDataString());

		player.tap(457, 27);
		assertEquals("market://search?q=pub:Sample+Studio", shadowOf(player.activity).getNextStartedActivity().getDataString());
		assertNull(shadowOf(player.activity).getNextStartedActivity());
	}

	@Test
	public void eachIntroShowsItsMissionAndATouchOpensItsLevel() {
		final Class<?>[] levels = { Space.class, Castle.class, Ocean.class, Village.class, Jungle.class, Sky.class, Wall.class, Egypt.class };
		// The three counter targets per level, in counter order, as the intro joins its texts with
		// spaces.
		final String[] targets = { "40 30 15", "30 20 18", "42 35 18", "40 36 20", "50 40 30", "45 35 35", "40 40 40", "55 50 45" };
		for (int level = 1; level <= 8; level++) {
			// Unlocked first, because a locked level's button does nothing.
			player.unlock(level);
			player.tapLevelButton(level);
			final String texts = String.join(" ", player.texts());
			assertTrue(texts, texts.contains("Mission") && texts.contains(targets[level - 1]));
			player.tap(240, 400);
			assertSame(levels[level - 1], player.scene().getClass());
			// The level's menu button, bottom left.
			player.tap(28, 697);
			assertTrue(player.scene() instanceof Inicio);
		}
	}
}
