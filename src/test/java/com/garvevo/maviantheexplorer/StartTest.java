/*
 * Checks the start of the game: the splash scene shows only its Loading text, then after 1.2 s the
 * menu appears with music m1. It also checks how the menu's lock icons and medals follow which
 * levels the database marks as open, with only level 1 open by default.
 */
package com.garvevo.maviantheexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashThenMenuWithOnlyLevelOneOpen() {
		final Player player = new Player();
		assertSame(player.activity.splashScene, player.scene());
		assertEquals("[Loading...]", player.texts().toString());
		player.run(1.2);
		assertTrue(player.scene() instanceof Inicio);
		assertTrue(player.activity.m1.isPlaying());
		// Level 2's lock and open icons share one spot, the lock attached first.
		assertTrue(player.spritesAt(400, 155).get(0).isVisible());
		assertFalse(player.spritesAt(400, 155).get(1).isVisible());
		// Medal one at 0, 600 stays hidden.
		assertFalse(player.spritesAt(0, 600).get(1).isVisible());
	}

	@Test
	public void levelTwoUnlockedInTheTableShowsOpenAndMedalOne() {
		// Written before the Player launches the activity, so the menu shows it from the start.
		new myDatabase(RuntimeEnvironment.getApplication()).unLockLevel(2, "true");
		final Player player = new Player();
		player.run(1.2);
		assertFalse(player.spritesAt(400, 155).get(0).isVisible());
		assertTrue(player.spritesAt(400, 155).get(1).isVisible());
		assertTrue(player.spritesAt(0, 600).get(1).isVisible());
		// The sprite at 210, 290 also shows once level 2 is open.
		assertTrue(player.spritesAt(210, 290).get(0).isVisible());
	}
}
