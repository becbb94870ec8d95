/*
 * Root libGDX Game that builds every screen once into static fields and starts on the loading
 * screen. It reports screen changes and frame status to the Android activity's handler as empty
 * messages, and keeps a rating flag in the "pinballRate" shared preferences. Each render first
 * reacts to flags the activity sets (has_show, window_focus_changed, current_screen_index), then
 * hands the frame to the active screen through super.render. When the active scene's game status
 * is 0, render also starts that scene's music. PinballGameActivity.current_activity must hold a
 * PinballGameActivity before create, because setScreen casts it without a guard.
 */
package os.redskynewapps.pinballarcade;

import android.content.SharedPreferences;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidAudio;

import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

public class PinballGame extends Game
{
	/**
	 * Filled by CreateAllScene and shared statically so other classes can reach the screens; null
	 * until create runs.
	 */
	public static LoadGameScreen loadGameScreen = null;
	public static LogoGameScreen logoGameScreen = null;
	public static MainMenuScreen mainMenuScreen = null;
	public static GameScreen gameScreen = null;
	public static CoinGameScreen coinGameScreen = null;
	public static TurntableGameScreen turntableGameScreen = null;
	public static ClassicGameScreen classicGameScreen = null;
	public static ChristmasGameScreen christmasGameScreen = null;
	/**
	 * Loaded from preferences in create; false when the key is absent.
	 */
	public boolean hasRate = false;
	public Screen current_scene = null;
	
	@Override
	public void create()
	{
		// Makes the Android back button reach the app's input handling instead of closing the
		// activity.
		Gdx.input.setCatchBackKey(true);
		// Screens must exist before setScreen below, which only runs when the loading screen was
		// built.
		CreateAllScene(this);
		getHasRate();
		
		//set screen...
		if (loadGameScreen != null)
		    setScreen(loadGameScreen);
	}
	
	public void CreateAllScene(PinballGame game)
	{
        logoGameScreen = new LogoGameScreen(game);
		mainMenuScreen = new MainMenuScreen(game);
		gameScreen = new GameScreen(game);
		coinGameScreen = new CoinGameScreen(game);
		turntableGameScreen = new TurntableGameScreen(game);
		classicGameScreen = new ClassicGameScreen(game);
		christmasGameScreen = new ChristmasGameScreen(game);
		loadGameScreen = new LoadGameScreen(game);
	}
	
	public void changeScreen(int value)
	{
	}
	
	public void storeHasRate(boolean rate)
	{
		try
		{
		    // Mode 0 is private mode. Any exception, such as a missing activity, is printed and
		    // the flag is not saved.
		    SharedPreferences spref = PinballGameActivity.current_activity.getSharedPreferences(
			 "pinballRate",0);
		    SharedPreferences.Editor editor = spref.edit();
		    editor.putBoolean("hasRate", rate); 
		    editor.commit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void getHasRate()
	{
		try
		{
		    SharedPreferences spref = PinballGameActivity.current_activity.getSharedPreferences(
			    "pinballRate",0);
		    // When the read throws, hasRate keeps its earlier value.
		    hasRate = spref.getBoolean("hasRate", false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void dispose()
	{

	}
	
	/**
	 * Queues message 0 for the main menu or logo screen and message 1 for any other screen, before
	 * the screen switch happens.
	 */
	@Override
	public void setScreen(Screen screen)
	{
		//screen show...
		if (screen instanceof MainMenuScreen || screen instanceof LogoGameScreen)
			((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(0);
		else			
			((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(1);
		
	    // Hides the old screen, then shows and resizes the new one.
	    super.setScreen(screen);
	}
	
	@Override
	public void pause()
	{
		// Forwards pause to the current screen.
		super.pause();
		// libGDX noted the playing music before the screen stopped its track; noting it again
		// keeps a resume from restarting a track that the screen stopped.
		((AndroidAudio) Gdx.audio).pause();
	}
	
	/**
	 * Does not call super, so the current screen's resume is not invoked from here.
	 */
	@Override
	public void resume()
	{

	}
	
	@Override
	public void render()
	{
        // Sends message 3. It then sends message 6 when the current index's screen returns a value
        // from GetFromWhichScreenToHighScores other than its listed value (2 for index 0, 5 for
        // indices 1, 2, 5 and 6). Otherwise, including for indices 3 and 4, it sends message 0.
        if (PinballGameActivity.has_show)
        {
        	((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(3);
        	
        	//check high scores...
        	if ((PinballGameActivity.current_screen_index == 0 && gameScreen.GetFromWhichScreenToHighScores() != 2) ||
        		(PinballGameActivity.current_screen_index == 1 && coinGameScreen.GetFromWhichScreenToHighScores() != 5) ||
        		(PinballGameActivity.current_screen_index == 2 && turntableGameScreen.GetFromWhichScreenToHighScores() != 5) ||
        		(PinballGameActivity.current_screen_index == 5 && classicGameScreen.GetFromWhichScreenToHighScores() != 5) ||
        		(PinballGameActivity.current_screen_index == 6 && christmasGameScreen.GetFromWhichScreenToHighScores() != 5))
        	    ((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(6);
        	else
        	    ((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(0);
        	
        	// Cleared so these messages go out once each time the activity sets has_show.
        	PinballGameActivity.has_show = false;
        } //end if (PinballGameActivity.has_show) ...
        
		// Scene music plays for index 4, or for index 3 while LogoGameScreen.is_moreGame_touch is
		// false. This class never clears window_focus_changed, so these checks repeat every frame
		// while it stays true.
		if ((!LogoGameScreen.is_moreGame_touch && PinballGameActivity.current_screen_index == 3) ||
			PinballGameActivity.current_screen_index == 4)
		{
			if (PinballGameActivity.window_focus_changed && LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
		       PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
		}
		
		//start game scene 1...
		if (PinballGameActivity.current_screen_index == 0 && PinballGameActivity.window_focus_changed)
		{
			// The music starts only when the game status is 0. The isLoaded check keeps the asset
			// manager's get from failing on an asset that is not loaded.
			if (gameScreen.GetGameStatus() == 0)
				if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first))
		            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first, Music.class));
		}
		
		//start game scene 2...
		if (PinballGameActivity.current_screen_index == 1 && PinballGameActivity.window_focus_changed)
		{
			if (coinGameScreen.GetGameStatus() == 0)
				if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second))
		            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class));
		}
		
		//start game scene 3...
		if (PinballGameActivity.current_screen_index == 2 && PinballGameActivity.window_focus_changed)
		{
			if (turntableGameScreen.GetGameStatus() == 0)
				if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third))
		            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third, Music.class));
		}
		
		//start game scene 5...
		if (PinballGameActivity.current_screen_index == 5 && PinballGameActivity.window_focus_changed)
		{
			// Index 5 plays scene_music_fouth and index 6 plays scene_music_fifth; the indices
			// skip 3 and 4, which use the shared scene music above.
			if (classicGameScreen.GetGameStatus() == 0)
				if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth))
		            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
		}
		
        //start game scene 6...
		if (PinballGameActivity.current_screen_index == 6 && PinballGameActivity.window_focus_changed)
		{
			if (christmasGameScreen.GetGameStatus() == 0)
				if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth))
		            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class));
		}
		
		// Runs last, so the handler messages and music calls above come before the active screen
		// renders this frame.
		super.render();
	}
}
