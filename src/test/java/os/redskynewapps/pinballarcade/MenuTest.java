/*
 * Tests that Play on the title opens the table menu, that each of the five table buttons opens its
 * table, and that every way back returns to the menu. BACK from the menu then returns to the
 * title. A screen counts as reached only when it is current and has set
 * PinballGameActivity.current_screen_index.
 */
package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import os.redskynewapps.pinballarcade.device.Device;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Checking the index too shows that the screen's show has run, not only that it was set.
	 */
	private static void waitForScreen(Device device, Screen screen, int index) {
		device.waitUntil(() -> device.screen() == screen && PinballGameActivity.current_screen_index == index, 20000);
	}

	@Test
	public void playOpensMenuWhichEntersEveryTableAndBackGoesToTitle() {
		Device device = new Device();
		try {
			device.waitUntil(() -> device.screen() instanceof LogoGameScreen, 30000);
			device.tap(240, 578);
			waitForScreen(device, PinballGame.mainMenuScreen, 4);
			Screen[] tables = { PinballGame.gameScreen, PinballGame.coinGameScreen, PinballGame.turntableGameScreen,
					PinballGame.classicGameScreen, PinballGame.christmasGameScreen };
			// The index each table sets when shown, in button order: 0, 1, 2, 5 and 6.
			int[] index = { 0, 1, 2, 5, 6 };
			for (int i = 0; i < tables.length; i++) {
				device.tap(240, 220 + 110 * i);
				waitForScreen(device, tables[i], index[i]);
				device.back(); // the first table shows its help, where BACK returns to the menu
				// From the second table on, BACK opens the pause panel, so Menu and then yes are
				// needed to leave.
				if (i > 0) { // help shows once per install, so later tables run: BACK pauses
					device.waitFrames(30);
					device.tap(243, 539); // Menu
					device.waitFrames(30);
					device.tap(240, 410); // yes
				}
				waitForScreen(device, PinballGame.mainMenuScreen, 4);
			}
			device.back();
			waitForScreen(device, PinballGame.logoGameScreen, 3);
		} finally {
			device.stop();
		}
	}
}
