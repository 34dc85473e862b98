package com.garvevo.maviantheexplorer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game in its host. Run with
 * mvn -B test -Dtest=Start [-Dtaps="x,y x,y ..."] (camera coordinates, 480x800);
 * prints the scene and its texts at the start, after the splash, and after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void play() {
		final Player player = new Player();
		print("start", player);
		player.run(1.5);
		print("after 1.5 s", player);
		for (final String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (!tap.isEmpty()) {
				final String[] xy = tap.split(",");
				player.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				player.run(1);
				print("tap " + tap, player);
			}
		}
	}

	private static void print(final String pStep, final Player pPlayer) {
		System.out.println("[" + pStep + "] " + pPlayer.scene().getClass().getSimpleName() + " " + pPlayer.texts());
	}
}
