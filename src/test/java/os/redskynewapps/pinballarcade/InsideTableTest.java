/*
 * Robolectric tests that drive the whole app through a Device, tapping screen pixels and pressing
 * BACK. Each test reaches the Pinball table through the title and menu. It then checks results
 * through GameScreen's status, private fields read by reflection, whether Music tracks are
 * playing, SharedPreferences, the banner view and the vibrator shadow. Every helper uses the
 * shared device field, and waits poll with timeouts because the game reacts on later frames. Ball
 * moves are made through runOnFrameThread so the physics body is changed between frames.
 */
package os.redskynewapps.pinballarcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import os.redskynewapps.pinballarcade.Configuration.ScreenConfiguration;
import os.redskynewapps.pinballarcade.Objects.HighScoresElements;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.device.Device;

/** Inside the Pinball table (GameScreen): its overlays, banner, interstitial and vibration. */
@RunWith(RobolectricTestRunner.class)
public class InsideTableTest {

	// GameScreen states
	private static final int RUNNING = 0, PAUSE = 1, HIGHSCORES = 4, MENU_LEAVE = 5;

	/**
	 * Null until a test creates a Device. The rate test replaces it with a second one, so
	 * stopDevice always stops the latest one.
	 */
	private Device device;

	@After
	public void stopDevice() {
		// The null check covers a test that fails before any Device was made; stopping here keeps
		// a failed test's app from running on.
		if (device != null) device.stop();
	}

	@Test
	public void pauseByBackOrBackgroundThenResumeCloseBackOrRestart() {
		startAndEnterTable();
		dismissHelp();
		device.back();
		waitPausePanel();
		assertFalse(playing(SoundNameString.scene_music_first));
		device.tap(243, 281); // Resume
		waitPlaying();

		device.controller.pause(); // the app goes to the background; the next frame pauses the table
		// The background pause only lands on the next frame, so the wait needs both the PAUSE
		// status and the table music to have stopped.
		device.waitUntil(() -> table().GetGameStatus() == PAUSE && !playing(SoundNameString.scene_music_first), 5000);
		device.controller.resume();
		waitPausePanel();
		// Coming back to the foreground shows the pause panel rather than resuming play, and the
		// music stays off until the player chooses.
		assertFalse(playing(SoundNameString.scene_music_first));
		device.tap(444, 200); // close circle
		waitPlaying();

		device.back();
		waitPausePanel();
		device.back();
		waitPlaying();

		// One hit and one lost ball first, so the checks after Restart can only pass if Restart
		// really resets totalScore and ball_number.
		hitScoreBall();
		loseBall();
		device.back();
		waitPausePanel();
		device.tap(243, 367); // Restart
		waitPlaying();
		assertEquals(0, GameScreen.totalScore);
		// loseBall lowered ball_number below its starting value, so finding 4 shows that Restart
		// reset it.
		assertEquals(4, field(table(), "ball_number"));
	}

	@Test
	public void highScoresFromPauseListTheTablesStoredScoresAndCloseBackToPause() {
		// The "coin_highscores" entry belongs to another table, so the list must hold only the two
		// Pinball scores, in key order 3000 then 1200, and never 9999.
		prefs("highscores").edit().putString("0", "3000").putString("1", "1200").commit();
		prefs("coin_highscores").edit().putString("0", "9999").commit();
		startAndEnterTable();
		dismissHelp();
		device.back();
		waitPausePanel();
		openHighScores();
		List<Long> rows = new ArrayList<>();
		for (HighScoresElements row : table().highscoresGameScreen.highscores_arraylist) rows.add(row.scores);
		assertEquals(Arrays.asList(3000L, 1200L), rows);
		// Both the close circle and, below, BACK must return from the high scores to the pause
		// panel.
		device.tap(446, 154); // close circle
		waitPausePanel();
		openHighScores();
		device.back();
		waitPausePanel();
	}

	@Test
	public void leaveAsksFirstThenYesFreesTheTableAndPlaysMenuMusic() {
		startAndEnterTable();
		dismissHelp();
		device.back();
		waitPausePanel();
		openMenuLeave();
		device.tap(446, 254); // cancel circle
		waitPausePanel();
		openMenuLeave();
		device.back();
		waitPausePanel();
		openMenuLeave();
		Texture tableTexture = (Texture) field(table(), "gamescreen_background_texture");
		// A nonzero GL handle means the texture is live. The later check for 0 shows that the
		// table disposed it on the way out.
		assertTrue(tableTexture.getTextureObjectHandle() != 0);
		device.tap(240, 425); // Yes
		device.waitUntil(() -> device.screen() instanceof MainMenuScreen, 10000);
		// 4 is the index that MainMenuScreen.show sets.
		assertEquals(4, PinballGameActivity.current_screen_index);
		assertEquals(0, tableTexture.getTextureObjectHandle());
		device.waitUntil(() -> playing(SoundNameString.scene_music), 10000);
		assertFalse(playing(SoundNameString.scene_music_first));
	}

	@Test
	public void ratePromptAfterGameOverIsAnsweredOnceAndStaysAnswered() {
		startAndEnterTable();
		dismissHelp();
		loseAllBalls();
		RateScreen prompt = (RateScreen) field(table(), "rateScreen");
		device.waitUntil(prompt::GetDoneFlag, 10000);
		device.tap(240, 634); // Rate
		Uri page = device.nextStartedActivity().getData();
		assertEquals("market://details?id=os.redskynewapps.pinballarcade", page.toString());
		assertTrue(prefs("pinballRate").getBoolean("hasRate", false));

		// Restart on the game-over panel is reachable only because the answered prompt has closed.
		device.tap(140, 647); // Restart: the prompt no longer covers the game-over panel
		waitPlaying();
		loseAllBalls();
		device.tap(340, 647); // Menu: the prompt did not come back
		device.waitUntil(() -> device.screen() instanceof MainMenuScreen, 10000);
		device.stop();

		// A new Device starts the app again, so a true hasRate here shows the answer survived the
		// restart.
		device = new Device(); // the app started again
		device.waitUntil(() -> device.screen() instanceof LogoGameScreen, 30000);
		assertTrue(((PinballGame) device.activity.getApplicationListener()).hasRate);
	}

	@Test
	public void bannerShowsOnTitleMenuPauseAndGameOverAndHidesDuringPlay() {
		device = new Device();
		device.waitUntil(() -> device.screen() instanceof LogoGameScreen && banner() == View.VISIBLE, 30000);
		device.tap(240, 578);
		device.waitUntil(() -> device.screen() instanceof MainMenuScreen && banner() == View.VISIBLE, 10000);
		device.tap(240, 220);
		device.waitUntil(() -> device.screen() instanceof GameScreen && banner() == View.GONE, 10000);
		dismissHelp();
		assertEquals(View.GONE, banner());
		device.back();
		device.waitUntil(() -> banner() == View.VISIBLE, 10000);
		device.back();
		waitPlaying();
		device.waitUntil(() -> banner() == View.GONE, 10000);
		loseAllBalls();
		device.waitUntil(() -> banner() == View.VISIBLE, 10000);
	}

	@Test
	public void interstitialShowsOnlyWhenArmedAndThirtySecondsPassed() throws Exception {
		device = new Device();
		File time = new File(device.activity.getFilesDir(), "time.txt");
		File state = new File(device.activity.getFilesDir(), "state.txt");
		device.waitMs(500);
		assertFalse(time.exists()); // the ad loaded at start found the state "true" from onStart
		device.waitUntil(() -> device.screen() instanceof LogoGameScreen, 30000);
		device.waitUntil(time::exists, 5000); // loading done sent 8: shown

		// Back-dating by 40 s puts the last showing far enough back for the next request to show
		// again.
		write(time, System.currentTimeMillis() - 40000);
		long before = System.currentTimeMillis();
		device.tap(240, 578);
		device.waitUntil(() -> device.screen() instanceof MainMenuScreen, 10000);
		device.tap(240, 220); // entering the table sends 8
		// read(time) >= before can only hold if the file was rewritten during this entry, since it
		// was back-dated before before was taken.
		device.waitUntil(() -> device.screen() instanceof GameScreen && read(time) >= before, 10000);
		assertEquals("true", new String(Files.readAllBytes(state.toPath())));

		long shownAt = System.currentTimeMillis() - 10000;
		write(time, shownAt);
		device.back(); // BACK in the help returns to the menu and sends 8
		device.waitUntil(() -> device.screen() instanceof MainMenuScreen, 10000);
		// The extra second gives a late write the chance to appear before the unchanged time is
		// checked.
		device.waitMs(1000);
		assertEquals(shownAt, read(time));
		assertEquals("true", new String(Files.readAllBytes(state.toPath())));
	}

	@Test
	public void tableHitsVibrateOnlyWithVibrateOnInTheOptions() {
		device = new Device();
		device.waitUntil(() -> device.screen() instanceof LogoGameScreen, 30000);
		toggleVibrate();
		assertEquals(2, prefs("count").getInt("is_vibrate_open", 0));
		device.tap(240, 578);
		device.waitUntil(() -> device.screen() instanceof MainMenuScreen, 10000);
		device.tap(240, 220);
		device.waitUntil(() -> device.screen() instanceof GameScreen, 10000);
		dismissHelp();
		hitScoreBall();
		device.waitMs(300);
		// The 300 ms pause gives a vibration started by the hit time to register before idleness
		// is asserted.
		assertEquals(0, vibrator().getMilliseconds());

		device.back();
		waitPausePanel();
		openMenuLeave();
		device.tap(240, 425); // Yes
		device.waitUntil(() -> device.screen() instanceof MainMenuScreen, 10000);
		device.back();
		device.waitUntil(() -> device.screen() instanceof LogoGameScreen, 10000);
		toggleVibrate();
		assertEquals(1, prefs("count").getInt("is_vibrate_open", 0));
		device.tap(240, 578);
		device.waitUntil(() -> device.screen() instanceof MainMenuScreen, 10000);
		device.tap(240, 220);
		device.waitUntil(() -> device.screen() instanceof GameScreen, 10000);
		// No dismissHelp here: the help shows only on the first entry, so the table starts
		// straight in RUNNING.
		waitPlaying(); // the help shows only once
		hitScoreBall();
		device.waitUntil(() -> vibrator().getMilliseconds() == 100, 5000);
	}

	// --- helpers -------------------------------------------------------------------------------

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private int banner() {
		// Returns the View visibility constant, VISIBLE or GONE, that the tests compare against.
		return device.activity.adView.getVisibility();
	}

	private org.robolectric.shadows.ShadowVibrator vibrator() {
		return shadowOf((Vibrator) device.activity.getSystemService(Context.VIBRATOR_SERVICE));
	}

	private static void write(File file, long millis) throws Exception {
		Files.write(file.toPath(), Long.toString(millis).getBytes());
	}

	/**
	 * Yields 0 when the file is missing or unparsable, so a waiting condition that compares the
	 * time keeps polling instead of throwing.
	 */
	private static long read(File file) {
		try {
			return Long.parseLong(new String(Files.readAllBytes(file.toPath())));
		} catch (Exception e) {
			return 0;
		}
	}

	/** Title options panel: the vibrate switch, then BACK closes the panel. */
	private void toggleVibrate() {
		Object title = PinballGame.logoGameScreen;
		device.tap(419, 573); // option
		// In LogoGameScreen, game_status 1 is the options panel, and 0 below means it has closed
		// again.
		device.waitUntil(() -> (Integer) field(title, "game_status") == 1, 5000);
		device.tap(350, 510); // vibrate
		device.back();
		device.waitUntil(() -> (Integer) field(title, "game_status") == 0, 5000);
	}

	private void openHighScores() {
		device.tap(243, 453); // High Scores
		// Waiting for the done flag as well as the status ensures the panel has finished opening
		// before it is tapped.
		device.waitUntil(() -> table().GetGameStatus() == HIGHSCORES
				&& table().highscoresGameScreen.GetDoneFlag(), 10000);
	}

	private void openMenuLeave() {
		device.tap(243, 539); // Menu
		device.waitUntil(() -> table().GetGameStatus() == MENU_LEAVE
				&& ((MenuLeaveScreen) field(table(), "menuLeaveScreen")).GetDoneFlag(), 10000);
	}

	private void loseAllBalls() {
		while (table().GetGameStatus() == RUNNING) loseBall();
		device.waitUntil(() -> table().GetGameStatus() == HIGHSCORES
				&& table().highscoresGameScreen.GetDoneFlag(), 10000);
	}

	private GameScreen table() {
		return PinballGame.gameScreen;
	}

	private PauseGameScreen pausePanel() {
		return (PauseGameScreen) field(table(), "pauseGameScreen");
	}

	/**
	 * Reads a private field of the owner's own class, not an inherited one. Any reflection failure
	 * becomes an AssertionError, so the test fails at the call.
	 */
	private static Object field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static boolean playing(String track) {
		return LoadGameScreen.asset_manager.get(track, Music.class).isPlaying();
	}

	/** Title, Play, the Pinball table button; the table opens in its help state. */
	private void startAndEnterTable() {
		device = new Device();
		device.waitUntil(() -> device.screen() instanceof LogoGameScreen, 30000);
		device.tap(240, 578);
		device.waitUntil(() -> device.screen() instanceof MainMenuScreen, 10000);
		device.tap(240, 220);
		device.waitUntil(() -> device.screen() instanceof GameScreen, 10000);
	}

	private void dismissHelp() {
		// A tap on the help page closes it and starts play.
		device.tap(120, 400);
		waitPlaying();
	}

	private void waitPlaying() {
		// Play counts only once the status is RUNNING and the table music is playing.
		device.waitUntil(() -> table().GetGameStatus() == RUNNING
				&& playing(SoundNameString.scene_music_first), 10000);
	}

	private void waitPausePanel() {
		device.waitUntil(() -> table().GetGameStatus() == PAUSE && pausePanel().GetDoneFlag(), 10000);
	}

	/** Drops the ball onto the 100 score ball between frames; the table scores the hit. */
	private void hitScoreBall() {
		// Taken before the drop, so the wait below needs the hit to raise the score.
		int before = GameScreen.totalScore;
		device.runOnFrameThread(() -> {
			// Places the ball at the first configured ball's x, up at y 25, and sends it down at
			// 10 units per second onto that ball.
			GameScreen.dynmic_circle_ball.setTransform(ScreenConfiguration.ball_Configuration[0].x, 25f, 0f);
			GameScreen.dynmic_circle_ball.setLinearVelocity(0f, -10f);
		});
		device.waitUntil(() -> GameScreen.totalScore > before, 10000);
	}

	/** Moves the ball into the drain between frames; the table itself counts the loss. */
	private void loseBall() {
		int before = (Integer) field(table(), "ball_number");
		// (12, -2) is below the table's bottom edge, inside the drain.
		device.runOnFrameThread(() -> GameScreen.dynmic_circle_ball.setTransform(12f, -2f, 0f));
		device.waitUntil(() -> (Integer) field(table(), "ball_number") < before
				|| table().GetGameStatus() != RUNNING, 10000);
	}
}
