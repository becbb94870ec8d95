/*
 * Runs the app from a cold start through loading to the title screen on the simulated device and
 * checks the loading hold, the title music and banner, BACK exiting from loading or title, the
 * options panel's music, sound and vibrate toggles and their stored values, and the rate and
 * more-games links. Each test builds its own Device and stops it in a finally block, so its frame
 * thread ends before the next device starts. Static game flags set during one test are reset by
 * hand where a later start must see them as a new process would.
 */
package os.redskynewapps.pinballarcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.badlogic.gdx.audio.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.Sound.VibrateManager;
import os.redskynewapps.pinballarcade.device.Device;

@RunWith(RobolectricTestRunner.class)
public class TitleScreenTest {

	/**
	 * Returns a device already on the title screen, which is LogoGameScreen; the 30 s limit covers
	 * the loading hold.
	 */
	private static Device startToTitle() {
		Device device = new Device();
		device.waitUntil(() -> device.screen() instanceof LogoGameScreen, 30000);
		return device;
	}

	/**
	 * Works only once loading has finished, since the track comes from the loading screen's static
	 * asset manager.
	 */
	private static Music titleMusic() {
		return LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class);
	}

	private static Intent nextIntent(Device device) {
		Intent[] intent = new Intent[1];
		// The intent is assigned inside the condition because Robolectric's getNextStartedActivity
		// removes each intent it returns, so a second call would lose it.
		device.waitUntil(() -> (intent[0] = device.nextStartedActivity()) != null, 5000);
		return intent[0];
	}

	@Test
	public void loadingHoldsThenTitlePlaysMusicAndShowsBanner() {
		Device device = new Device();
		try {
			device.waitUntil(() -> device.screen() instanceof LoadGameScreen, 30000);
			// The clock starts when the loading screen is current, so the check below means
			// loading holds at least 5250 ms before the title appears.
			long start = System.currentTimeMillis();
			// The banner is hidden while loading; the last wait expects it shown again once the
			// title music plays.
			device.waitUntil(() -> device.activity.adView.getVisibility() == View.GONE, 5000);
			device.waitUntil(() -> device.screen() instanceof LogoGameScreen, 30000);
			assertTrue(System.currentTimeMillis() - start >= 5250);
			assertEquals(3, PinballGameActivity.current_screen_index);
			device.waitUntil(() -> titleMusic().isPlaying() && device.activity.adView.getVisibility() == View.VISIBLE, 5000);
		} finally {
			device.stop();
		}
	}

	@Test
	public void backOnLoadingOrOnTitleExits() {
		Device device = new Device();
		try {
			device.waitUntil(() -> device.screen() instanceof LoadGameScreen, 30000);
			device.waitFrames(5); // it takes keys from its first render on
			device.back();
			device.waitUntil(device.activity::isFinishing, 5000);
			assertTrue(PinballGameActivity.exit_application);
			// the loader thread goes on; let it end before the app starts again
			device.waitUntil(() -> device.screen() instanceof LogoGameScreen, 30000);
		} finally {
			device.stop();
		}
		// A second start checks that BACK on the title exits too, not only BACK during loading.
		Device again = startToTitle();
		try {
			again.back();
			again.waitUntil(again.activity::isFinishing, 5000);
			assertTrue(PinballGameActivity.exit_application);
		} finally {
			again.stop();
		}
	}

	@Test
	public void optionsToggleAtOnceAreStoredAndCloseWithCancelOrBack() {
		Device device = startToTitle();
		try {
			Music music = titleMusic();
			device.waitUntil(music::isPlaying, 5000);
			device.tap(419, 573); // option
			device.tap(120, 510); // music
			device.tap(235, 510); // sound
			device.tap(350, 510); // vibrate
			// Each toggle applies at once, before the panel closes, and turning music off stops
			// the track.
			device.waitUntil(() -> !SoundNameString.is_music_open && !SoundNameString.is_sound_open
					&& !VibrateManager.is_vibrate_open && !music.isPlaying(), 5000);
			device.tap(446, 388); // cancel
			// Gives the panel time to close, so the next tap tests the closed panel and not a
			// half-closed one.
			device.waitFrames(30);
			device.tap(120, 510); // closed: the music spot does nothing
			assertFalse(SoundNameString.is_music_open);
			device.tap(419, 573);
			device.tap(120, 510);
			device.waitUntil(() -> SoundNameString.is_music_open && music.isPlaying(), 5000);
			device.back(); // closes the panel, does not exit
			device.waitFrames(30);
			device.tap(120, 510);
			assertTrue(SoundNameString.is_music_open);
			assertFalse(device.activity.isFinishing());
			// Music went off and then on and reads 1, while sound and vibrate went off once and
			// read 2, so this file stores 1 for on and 2 for off.
			SharedPreferences count = device.activity.getSharedPreferences("count", 0);
			assertEquals(1, count.getInt("is_music_open", 0));
			assertEquals(2, count.getInt("is_sound_open", 0));
			assertEquals(2, count.getInt("is_vibrate_open", 0));
		} finally {
			device.stop();
		}
		// a new process starts with the defaults
		SoundNameString.is_sound_open = VibrateManager.is_vibrate_open = true;
		SoundNameString.is_music_open = false;
		// The flags are set opposite to the stored values, so the asserts prove that startup reads
		// them back from the preferences.
		Device again = startToTitle();
		try {
			assertTrue(SoundNameString.is_music_open);
			assertFalse(SoundNameString.is_sound_open);
			assertFalse(VibrateManager.is_vibrate_open);
		} finally {
			again.stop();
		}
	}

	@Test
	public void rateOpensTheStorePageOrSaysItCannot() {
		Device device = startToTitle();
		try {
			device.tap(419, 665);
			Intent intent = nextIntent(device);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("market://details?id=os.redskynewapps.pinballarcade", intent.getDataString());
			// From here on Robolectric throws ActivityNotFoundException for an intent that no
			// activity handles, so the second tap takes the app's failure path and shows the
			// toast.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
			device.tap(419, 665);
			device.waitUntil(() -> "Open Android Market Failed ... ".equals(ShadowToast.getTextOfLatestToast()), 5000);
		} finally {
			device.stop();
		}
	}

	@Test
	public void moreGamesOpensTheLinkAndStopsTheTitleMusic() {
		Device device = startToTitle();
		try {
			Music music = titleMusic();
			device.waitUntil(music::isPlaying, 5000);
			device.tap(240, 663);
			Intent intent = nextIntent(device);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("http://links.example/more-games", intent.getDataString());
			// This flag, set by the tap, is what keeps the title from starting the music again.
			assertTrue(LogoGameScreen.is_moreGame_touch);
			device.waitFrames(30); // the title does not start it again
			assertFalse(music.isPlaying());
		} finally {
			LogoGameScreen.is_moreGame_touch = false; // as in a new process
			device.stop();
		}
	}
}
