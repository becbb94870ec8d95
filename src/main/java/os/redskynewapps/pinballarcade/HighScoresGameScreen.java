/*
 * Draws a pinball high-score board for one of five scenes, selected by an index from 0 to 4, and
 * keeps each scene's scores in a memory list mirrored in its own SharedPreferences file. The
 * constructor cuts texture regions from one loaded atlas and opens the five preference files. The
 * owner must then supply the board and cancel rectangles, the x offset and the touch flags through
 * the setters before any draw call, because the draw code reads those rectangles without null
 * checks. Show draws the background and then the ranks; an empty list is first filled from
 * preferences by readFromFile and ParseHighScoresLine, and ShowInformation draws ten rows through
 * DrawRankInformation. UpdateArrayListAndFile adds a score, sorts the list highest first and
 * rewrites the scene's file with at most ten scores under the keys "0" to "9".
 */
package os.redskynewapps.pinballarcade;

import android.content.SharedPreferences;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import os.redskynewapps.pinballarcade.Objects.HighScoresElements;
import os.redskynewapps.pinballarcade.font.Letter;
import os.redskynewapps.pinballarcade.font.NumberClass;

public class HighScoresGameScreen
{	
	
	/**
	 * Horizontal offset added to the x coordinate of every sprite this class draws, so changing it
	 * moves the whole board, its buttons and its rows together.
	 */
	private float begin_position_x;
	/**
	 * Board area in world units: the background is stretched to its width and height, and every
	 * rank row is positioned from its x and y.
	 */
	private Rectangle highscores_rectangle;
	private float step_x;
	/**
	 * Area of the cancel button, drawn only outside game-over mode; its x is shifted by
	 * begin_position_x like everything else.
	 */
	private Rectangle highscores_cancel_rectangle;
	
	/**
	 * While true, ShowBackground draws the pressed cancel texture instead of the normal one; the
	 * touch-up flag below is only stored and returned here.
	 */
	private boolean is_cancel_button_touchdown = false;
	private boolean is_cancel_button_touchup = false;
	
	private boolean done_flag = false;
	
	/**
	 * Switches the layout: when true the cancel button is hidden, ShowRestartAndMenu draws its
	 * buttons, and the rank rows start 3.5 units higher.
	 */
	private boolean is_come_from_game_over = false;
	private boolean is_restart_touch_down = false;
	private boolean is_menu_touch_down = false;
	
	/**
	 * Digit renderer for ranks and scores; it is created only in CreateIntegerToLetterMap, which
	 * the constructor calls only when the atlas is loaded.
	 */
	private NumberClass scores_class = null;
	
	/*---------------------------------------------------------------------------------------------*/
	
	private Texture highscores_background = null;
	
	/*---------------------------------------------------------------------------------------------*/
	
	private TextureRegion highscores_cancel_texture = null;
	/**
	 * All regions below are cut from the one highscores_background atlas and stay null if it was
	 * not loaded; each draw call checks its region for null first.
	 */
	private TextureRegion highscores_background_texture = null;
	private TextureRegion highscores_cancel_effect_texture = null;
	
	private TextureRegion point_texture = null;	
	private TextureRegion line_texture = null;
	
	private TextureRegion restart_button_texture = null;
	private TextureRegion menu_button_texture = null;
	private TextureRegion restart_button_background_texture = null;
	/**
	 * Larger pressed-state backdrop for the restart and menu slots, drawn 10.6 by 4.7 against 9.0
	 * by 3.3 for the normal backdrop.
	 */
	private TextureRegion reatert_button_background_effect_texture = null;
	
	/*---------------------------------------------------------------------------------------------*/
	
	public ArrayList<HighScoresElements> highscores_arraylist = new ArrayList<HighScoresElements>();
	/**
	 * Lists for scene indexes 1 to 4, matching the list for index 0 declared above.
	 * UpdateArrayListAndFile keeps them highest first and never removes entries, so a list can
	 * grow past ten in memory even though only ten rows are shown and stored.
	 */
	public ArrayList<HighScoresElements> coin_highscores_arraylist = new ArrayList<HighScoresElements>();
	public ArrayList<HighScoresElements> turntable_highscores_arraylist = new ArrayList<HighScoresElements>();
	public ArrayList<HighScoresElements> classic_highscrores_arraylist = new ArrayList<HighScoresElements>();
	public ArrayList<HighScoresElements> christmas_highscrores_arraylist = new ArrayList<HighScoresElements>();
	
	/**
	 * Orders elements by descending score; it is built in the constructor and used by every
	 * Collections.sort call.
	 */
	Comparator<HighScoresElements> comparator = null;
	
	/*---------------------------------------------------------------------------------------------*/
	
	private static final String FILE_NAME = "highscores"; /* classic scene highscores file name. */
	/**
	 * Each scene uses its own preference file, so all five can store their ranks under the same
	 * keys "0" to "9" without clashing.
	 */
	private static final String COIN_FILE_NAME = "coin_highscores";   /* coin scene highscores file name. */
	private static final String TURNTABLE_FILE_NAME = "turntable_highscores"; /* turntable scene highscores file name. */
	private static final String CLASSIC_FILE_NAME = "classic_highscores"; /* only classic scene highscores file name. */
	private static final String CHRISTMAS_FILE_NAME = "christmas_highscores"; /* christmas scene highscores file name. */
	
	/*---------------------------------------------------------------------------------------------*/
	
	private static final int PERSONS_NUMBER = 10;
	
	/*---------------------------------------------------------------------------------------------*/
	
	/* classic scene file save objects. */
	private SharedPreferences highscores_preferences;
	/**
	 * Each editor is created once and reused; writeIntoFile clears it and refills it every time
	 * that scene is saved.
	 */
	private SharedPreferences.Editor highscores_editor;
	
	/*---------------------------------------------------------------------------------------------*/
	
	/* coin scene file save objects. */
	private SharedPreferences coin_highscores_preferences;
	private SharedPreferences.Editor coin_highscores_editor;
	
	/*---------------------------------------------------------------------------------------------*/
	
	/* turntable scene file save objects. */
	private SharedPreferences turntable_highscores_preferences;
	private SharedPreferences.Editor turntable_highscores_editor;
	
	/*---------------------------------------------------------------------------------------------*/
	
	/* only classic scene file save objects. */
	private SharedPreferences classic_highscores_preferences;
	private SharedPreferences.Editor classic_highscores_editor;
	
	/*---------------------------------------------------------------------------------------------*/
	
	/* christmas scene file save objects. */
	private SharedPreferences christmas_highscores_preferences;
	private SharedPreferences.Editor christmas_highscores_editor;
	
	/*---------------------------------------------------------------------------------------------*/
	
	public HighScoresGameScreen()
	{
		// Without the atlas, every texture region and scores_class stay null, but the preference
		// files and comparator are still set up below.
		if (LoadGameScreen.asset_manager.isLoaded("highscores_background.png"))
		{
			highscores_background = LoadGameScreen.asset_manager.get("highscores_background.png", Texture.class);
			// Linear filtering smooths the atlas when it is scaled from pixel size down to the
			// small world-unit sizes used in the draw calls.
			highscores_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			
			/*---------------------------------------------------------------------------------------------*/
			
			highscores_cancel_texture = new TextureRegion(highscores_background, 439, 71, 64, 67);
			
			
			// Regions take x, y, width and height in atlas pixels; the normal and pressed cancel
			// images are the same 64 by 67 size, one stacked above the other at y 2 and y 71.
			highscores_background_texture = new TextureRegion(highscores_background, 2, 2, 435, 651);
			highscores_cancel_effect_texture = new TextureRegion(highscores_background, 439, 2, 64, 67);
			
			/*---------------------------------------------------------------------------------------------*/
			
			CreateIntegerToLetterMap();
			
			/*---------------------------------------------------------------------------------------------*/
		}
		
		/*----------------------------------------------------------------------------------------*/
		
		highscores_preferences = PinballGameActivity.current_activity.getSharedPreferences(FILE_NAME, PinballGameActivity.MODE_PRIVATE);
		// Requires PinballGameActivity.current_activity to be set before construction; the same
		// pattern repeats below for the other four scene files.
		highscores_editor = highscores_preferences.edit();
		
		/*----------------------------------------------------------------------------------------*/
		
		coin_highscores_preferences = PinballGameActivity.current_activity.getSharedPreferences(COIN_FILE_NAME, PinballGameActivity.MODE_PRIVATE);
		coin_highscores_editor = coin_highscores_preferences.edit();
		
		/*---------------------------------------------------------------------------------------*/
		
		turntable_highscores_preferences = PinballGameActivity.current_activity.getSharedPreferences(TURNTABLE_FILE_NAME, PinballGameActivity.MODE_PRIVATE);
		turntable_highscores_editor = turntable_highscores_preferences.edit();
		
		/*---------------------------------------------------------------------------------------*/
		
		classic_highscores_preferences = PinballGameActivity.current_activity.getSharedPreferences(CLASSIC_FILE_NAME, PinballGameActivity.MODE_PRIVATE);
		classic_highscores_editor = classic_highscores_preferences.edit();
		
		/*---------------------------------------------------------------------------------------*/
		
		christmas_highscores_preferences = PinballGameActivity.current_activity.getSharedPreferences(CHRISTMAS_FILE_NAME, PinballGameActivity.MODE_PRIVATE);
		christmas_highscores_editor = christmas_highscores_preferences.edit();
		
		/*---------------------------------------------------------------------------------------*/
		
		highscores_arraylist.clear();
		coin_highscores_arraylist.clear();
		turntable_highscores_arraylist.clear();
		classic_highscrores_arraylist.clear();
		christmas_highscrores_arraylist.clear();
		
		comparator = new Comparator<HighScoresElements>() {
			@Override
			public int compare(HighScoresElements argc1, HighScoresElements argc2)
			{
				// Returning 1 when the first score is smaller puts larger scores first: comparing
				// 500 with 800 gives 1, so 800 sorts ahead of 500, and equal scores keep their
				// order because Collections.sort is stable.
				if (argc1.scores < argc2.scores) return 1;
				else if (argc1.scores > argc2.scores) return -1;
				else return 0;
			}
		};
	}
	
	/*---------------------------------------------------------------------------------------------*/
	
	public void CreateIntegerToLetterMap()
	{
		// Builds the glyph map for scores and the remaining button and mark regions; it reads
		// highscores_background, so it only works after the constructor has loaded the atlas.
		scores_class = new NumberClass();
		
		// Digits are listed in the same left-to-right order as the glyphs in the atlas strip, so 1
		// pairs with the first glyph and 0 with the last, at x 140.
		int[] number = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
		
		// Glyphs sit side by side on the row at y 659, each x being the previous x plus its width:
		// 2 + 12 = 14, 14 + 15 = 29, and so on up to 140 + 16 = 156.
		Letter[] scores_letter = {new Letter(2, 659, 12, 27, new TextureRegion(highscores_background, 2, 659, 12, 27)),
								  new Letter(14, 659, 15, 27, new TextureRegion(highscores_background, 14, 659, 15, 27)),
								  new Letter(29, 659, 16, 27, new TextureRegion(highscores_background, 29, 659, 16, 27)),
								  new Letter(45, 659, 17, 27, new TextureRegion(highscores_background, 45, 659, 17, 27)),
								  new Letter(62, 659, 16, 27, new TextureRegion(highscores_background, 62, 659, 16, 27)),
								  new Letter(78, 659, 16, 27, new TextureRegion(highscores_background, 78, 659, 16, 27)),
								  new Letter(94, 659, 14, 27, new TextureRegion(highscores_background, 94, 659, 14, 27)),
								  new Letter(108, 659, 16, 27, new TextureRegion(highscores_background, 108, 659, 16, 27)),
								  new Letter(124, 659, 16, 27, new TextureRegion(highscores_background, 124, 659, 16, 27)),
								  new Letter(140, 659, 16, 27, new TextureRegion(highscores_background, 140, 659, 16, 27))};
		
		// The digit array and the glyph array line up by position, so their order has to change
		// together.
		scores_class.SetIntegerToLetterMap(number, scores_letter);
		
		/*-----------------------------------------------------------------------------------------------*/
		
		point_texture = new TextureRegion(highscores_background, 160, 681, 7, 7);
		line_texture = new TextureRegion(highscores_background, 167, 682, 12, 6);
		
		restart_button_texture = new TextureRegion(highscores_background, 205, 663, 226, 30);
		menu_button_texture = new TextureRegion(highscores_background, 11, 791, 226, 93);
		restart_button_background_texture = new TextureRegion(highscores_background, 0, 694, 205, 68);
		reatert_button_background_effect_texture = new TextureRegion(highscores_background, 205, 694, 226, 93);
	}
	
	/*---------------------------------------------------------------------------------------------*/
	
	public void SetComeFromGameOver(boolean is_come_from_game_over)
	{
		// Read by ShowBackground, ShowRestartAndMenu and DrawRankInformation, so setting it
		// changes which buttons appear and how high the rows sit.
		this.is_come_from_game_over = is_come_from_game_over;
	}
	
	public boolean GetComeFromGameOver()
	{
		return is_come_from_game_over;
	}
	
	public void SetRestartTouchDown(boolean is_restart_touch_down)
	{
		this.is_restart_touch_down = is_restart_touch_down;
	}
	
	public boolean GetRestartTouchDown()
	{
		return is_restart_touch_down;
	}
	
	public void SetMenuTouchDown(boolean is_menu_touch_down)
	{
		this.is_menu_touch_down = is_menu_touch_down;
	}
	
	public boolean GetMenuTouchDown()
	{
		return is_menu_touch_down;
	}
	
	public void SetDoneFlag(boolean done_flag)
	{
		this.done_flag = done_flag;
	}
	
	public boolean GetDoneFlag()
	{
		return done_flag;
	}
	
	public void SetHighScoresRectangle(Rectangle highscores_rectangle)
	{
		this.highscores_rectangle = highscores_rectangle;
	}
	
	public Rectangle GetHighScoresRectangle()
	{
		return highscores_rectangle;
	}
	
	public void SetStepX(float step_x)
	{
		this.step_x = step_x;
	}
	
	public float GetStepX()
	{
		return step_x;
	}
	
	public void SetBeginPositionX(float begin_position_x)
	{
		this.begin_position_x = begin_position_x;
	}
	
	public float GetBeginPositionX()
	{
		return begin_position_x;
	}
	
	public void SetCancelRectangle(Rectangle highscores_cancel_rectangle)
	{
		this.highscores_cancel_rectangle = highscores_cancel_rectangle;
	}
	
	public Rectangle GetCancelRectangle()
	{
		return highscores_cancel_rectangle;
	}
	
	public void SetCancelButtonTouchDown(boolean is_cancel_button_touchdown)
	{
		this.is_cancel_button_touchdown = is_cancel_button_touchdown;
	}
	
	public boolean GetCancelButtonTouchDown()
	{
		return is_cancel_button_touchdown;
	}
	
	public void SetCancelButtonTouchUp(boolean is_cancel_button_touchup)
	{
		this.is_cancel_button_touchup = is_cancel_button_touchup;
	}
	
	public boolean GetCancelButtonTouchUp()
	{
		return is_cancel_button_touchup;
	}
	
	/*--------------------------------------------------------------------------------*/
	
	public void Show(SpriteBatch spriteBatch, int scene_select_index)
	{
		// Background first, because SpriteBatch draws in call order and the rank digits must
		// appear on top; the restart and menu buttons are drawn separately by ShowRestartAndMenu.
		ShowBackground(spriteBatch);
		
		/*-----------------------------------------------------------------------------*/
		
		ShowHighScoresRank(spriteBatch, scene_select_index);
	}
	
	public void ShowRestartAndMenu(SpriteBatch spriteBatch)
	{
		// There are two button slots: a left one with its backdrop at offset 1.0 and a right one
		// at 11.0. The pressed slot gets the larger effect backdrop instead, shifted left by 0.7
		// and down by 0.6, and the restart and menu labels are drawn last so they sit on top. All
		// y values are fixed world coordinates, not relative to the board rectangle.
		if (is_come_from_game_over)
		{
			// Restart pressed: the effect backdrop takes the left slot (1.0 - 0.7 = 0.3) and the
			// right slot keeps its normal backdrop.
			if (is_restart_touch_down)
			{
				if (reatert_button_background_effect_texture != null)
				{
					spriteBatch.draw(reatert_button_background_effect_texture, begin_position_x + highscores_rectangle.x + 0.3f, 5.4f, 10.6f, 4.7f);
				}
				
				if (restart_button_texture != null)
				{
					spriteBatch.draw(restart_button_texture, begin_position_x + highscores_rectangle.x + 2.65f, 6.2f, 13.5f, 1.9f);
				}
				
				if (restart_button_background_texture != null)
				{
					spriteBatch.draw(restart_button_background_texture, begin_position_x + highscores_rectangle.x + 11.0f, 6.0f, 9.0f, 3.3f);
				}
				
				if (menu_button_texture != null)
				{
					spriteBatch.draw(menu_button_texture, begin_position_x + highscores_rectangle.x + 8.75f, 4.8f, 13.5f, 5.9f);
				}
			}
			
			// Menu pressed, mirroring the case above: the effect backdrop moves to the right slot
			// (11.0 - 0.7 = 10.3). If both flags are true, both blocks run and this one is drawn
			// over the first.
			if (is_menu_touch_down)
			{
				if (restart_button_background_texture != null)
				{
					spriteBatch.draw(restart_button_background_texture, begin_position_x + highscores_rectangle.x + 1.0f, 6.0f, 9.0f, 3.3f);
				}
				
				if (restart_button_texture != null)
				{
					spriteBatch.draw(restart_button_texture, begin_position_x + highscores_rectangle.x + 2.65f, 6.2f, 13.5f, 1.9f);
				}
				
				if (reatert_button_background_effect_texture != null)
				{
					spriteBatch.draw(reatert_button_background_effect_texture, begin_position_x + highscores_rectangle.x + 10.3f, 5.4f, 10.6f, 4.7f);
				}
				
				if (menu_button_texture != null)
				{
					spriteBatch.draw(menu_button_texture, begin_position_x + highscores_rectangle.x + 8.75f, 4.8f, 13.5f, 5.9f);
				}
			}
			
			// Nothing pressed: both slots get the normal backdrop.
			if (!is_restart_touch_down && !is_menu_touch_down)
			{
				if (restart_button_background_texture != null)
				{
					spriteBatch.draw(restart_button_background_texture, begin_position_x + highscores_rectangle.x + 1.0f, 6.0f, 9.0f, 3.3f);
				}
				
				if (restart_button_texture != null)
				{
					spriteBatch.draw(restart_button_texture, begin_position_x + highscores_rectangle.x + 2.65f, 6.2f, 13.5f, 1.9f);
				}
				
				if (restart_button_background_texture != null)
				{
					spriteBatch.draw(restart_button_background_texture, begin_position_x + highscores_rectangle.x + 11.0f, 6.0f, 9.0f, 3.3f);
				}
				
				if (menu_button_texture != null)
				{
					spriteBatch.draw(menu_button_texture, begin_position_x + highscores_rectangle.x + 8.75f, 4.8f, 13.5f, 5.9f);
				}
			}
		}
	}
	
	public void ShowBackground(SpriteBatch spriteBatch)
	{
		if (highscores_background_texture != null)
		{
			spriteBatch.draw(highscores_background_texture, begin_position_x + highscores_rectangle.x, 
																	highscores_rectangle.y,
																	  highscores_rectangle.width,
																	  highscores_rectangle.height);
		}
		
		/*-----------------------------------------------------------------------------------------*/
		
		if (is_come_from_game_over == false)
		{
			// The cancel button is drawn only when the board is not shown after a game over; a
			// press swaps in the effect image at the same rectangle.
			if (is_cancel_button_touchdown)
			{
				if (highscores_cancel_effect_texture != null)
				{
					spriteBatch.draw(highscores_cancel_effect_texture, begin_position_x + highscores_cancel_rectangle.x,
									 highscores_cancel_rectangle.y,
									 highscores_cancel_rectangle.width,
									 highscores_cancel_rectangle.height);
				}
			}
			else
			{
				if (highscores_cancel_texture != null)
				{
					spriteBatch.draw(highscores_cancel_texture, begin_position_x + highscores_cancel_rectangle.x,
									highscores_cancel_rectangle.y,
									highscores_cancel_rectangle.width,
									highscores_cancel_rectangle.height);
				}
			}
		}
	}
	
	/**
	 * Returns the top score from the list in memory, read from preferences first while the list is
	 * empty. It returns 0 when nothing is stored, and for any index outside 0 to 4.
	 */
	public long GetHighScores(int scene_select_index)
	{
		long scores = 0;
		
		if (scene_select_index == 0) /* classic scene. */
		{			
			// An empty list may mean either not loaded yet or nothing stored; in the second case
			// every call scans the preferences again and still returns 0. Element 0 is the top
			// score because the file is written highest first and read back in key order.
			if (highscores_arraylist.size() == 0)
			{
				readFromFile(0);
				if (highscores_arraylist.size() != 0)
				{
					HighScoresElements highscores_elements = highscores_arraylist.get(0);
					scores = highscores_elements.scores;
				}
			}
			else
			{
				HighScoresElements highscores_elements = highscores_arraylist.get(0);
				scores = highscores_elements.scores;
			}
		}
		else if (scene_select_index == 1) /* coin scene. */
		{
			if (coin_highscores_arraylist.size() == 0)
			{
				readFromFile(1);
				if (coin_highscores_arraylist.size() != 0)
				{
					HighScoresElements highscores_elements = coin_highscores_arraylist.get(0);
					scores = highscores_elements.scores;
				}
			}
			else
			{
				HighScoresElements highscores_elements = coin_highscores_arraylist.get(0);
				scores = highscores_elements.scores;
			}
		}
		else if (scene_select_index == 2) /* turntable scene. */
		{
			if (turntable_highscores_arraylist.size() == 0)
			{
				readFromFile(2);
				if (turntable_highscores_arraylist.size() != 0)
				{
					HighScoresElements highscores_elements = turntable_highscores_arraylist.get(0);
					scores = highscores_elements.scores;
				}
			}
			else
			{
				HighScoresElements highscores_elements = turntable_highscores_arraylist.get(0);
				scores = highscores_elements.scores;
			}
		}
		else if (scene_select_index == 3) /* only classic scene. */
		{
			if (classic_highscrores_arraylist.size() == 0)
			{
				readFromFile(3);
				if (classic_highscrores_arraylist.size() != 0)
				{
					HighScoresElements highscores_elements = classic_highscrores_arraylist.get(0);
					scores = highscores_elements.scores;
				}
			}
			else
			{
				HighScoresElements highscores_elements = classic_highscrores_arraylist.get(0);
				scores = highscores_elements.scores;
			}
		}
		else if (scene_select_index == 4) /* christmas scene. */
		{
			if (christmas_highscrores_arraylist.size() == 0)
			{
				readFromFile(4);
				if (christmas_highscrores_arraylist.size() != 0)
				{
					HighScoresElements highscores_elements = christmas_highscrores_arraylist.get(0);
					scores = highscores_elements.scores;
				}
			}
			else
			{
				HighScoresElements highscores_elements = christmas_highscrores_arraylist.get(0);
				scores = highscores_elements.scores;
			}
		}
		
		return scores;
	}
	
	/**
	 * Lazy loading happens on the draw path, so the first frame for a scene reads its preferences,
	 * and a scene with no stored scores repeats that read every frame.
	 */
	public void ShowHighScoresRank(SpriteBatch spriteBatch, int scene_select_index)
	{
		if (scene_select_index == 0) /* classic scene. */
		{
			if (highscores_arraylist.size() != 0)
			{
				ShowInformation(spriteBatch, 0);
			}
			else
			{
				readFromFile(0);
				
				/*-------------------------------------------------------------*/
				
				ShowInformation(spriteBatch, 0);
			}
		}
		else if (scene_select_index == 1) /* coin scene. */
		{
			if (coin_highscores_arraylist.size() != 0)
			{
				ShowInformation(spriteBatch, 1);
			}
			else
			{
				readFromFile(1);
				
				/*-------------------------------------------------------------*/
				
				ShowInformation(spriteBatch, 1);
			}
		}
		else if (scene_select_index == 2) /* turntable scene. */
		{
			if (turntable_highscores_arraylist.size() != 0)
			{
				ShowInformation(spriteBatch, 2);
			}
			else
			{
				readFromFile(2);
				
				/*-------------------------------------------------------------*/
				
				ShowInformation(spriteBatch, 2);
			}
		}
		else if (scene_select_index == 3) /* only classic scene. */
		{
			if (classic_highscrores_arraylist.size() != 0)
			{
				ShowInformation(spriteBatch, 3);
			}
			else
			{
				readFromFile(3);
				
				/*-------------------------------------------------------------*/
				
				ShowInformation(spriteBatch, 3);
			}
		}
		else if (scene_select_index == 4) /* christmas scene. */
		{
			if (christmas_highscrores_arraylist.size() != 0)
			{
				ShowInformation(spriteBatch, 4);
			}
			else
			{
				readFromFile(4);
				
				/*-------------------------------------------------------------*/
				
				ShowInformation(spriteBatch, 4);
			}
		}
	}
	
	public void ShowInformation(SpriteBatch spriteBatch, int scene_select_index)
	{
		if (scene_select_index == 0)
		{
			// Rows that have an entry show the score and the rest show the
			// line_texture placeholder. Example: 4 scores give score rows 0 to 3 and placeholder
			// rows 4 to 9. With more than 10 entries only the first ten appear.
			if (highscores_arraylist.size() <= PERSONS_NUMBER)
			{
				for (int temp = 0; temp < highscores_arraylist.size(); temp++)
				{
					DrawRankInformation(spriteBatch, temp, true, scene_select_index);
				}
				
				for (int temp = highscores_arraylist.size(); temp < PERSONS_NUMBER; temp++)
				{
					DrawRankInformation(spriteBatch, temp, false, scene_select_index);
				}
			}
			else
			{
				for (int temp = 0; temp < PERSONS_NUMBER; temp++)
				{
					DrawRankInformation(spriteBatch, temp, true, scene_select_index);
				}
			}
		}
		else if (scene_select_index == 1)
		{
			// The same ten-row rule as for scene 0 applies here and in the remaining branches,
			// each on its own scene's list.
			if (coin_highscores_arraylist.size() <= PERSONS_NUMBER)
			{
				for (int temp = 0; temp < coin_highscores_arraylist.size(); temp++)
				{
					DrawRankInformation(spriteBatch, temp, true, scene_select_index);
				}
				
				for (int temp = coin_highscores_arraylist.size(); temp < PERSONS_NUMBER; temp++)
				{
					DrawRankInformation(spriteBatch, temp, false, scene_select_index);
				}
			}
			else
			{
				for (int temp = 0; temp < PERSONS_NUMBER; temp++)
				{
					DrawRankInformation(spriteBatch, temp, true, scene_select_index);
				}
			}
		}
		else if (scene_select_index == 2)
		{
			if (turntable_highscores_arraylist.size() <= PERSONS_NUMBER)
			{
				for (int temp = 0; temp < turntable_highscores_arraylist.size(); temp++)
				{
					DrawRankInformation(spriteBatch, temp, true, scene_select_index);
				}
				
				for (int temp = turntable_highscores_arraylist.size(); temp < PERSONS_NUMBER; temp++)
				{
					DrawRankInformation(spriteBatch, temp, false, scene_select_index);
				}
			}
			else
			{
				for (int temp = 0; temp < PERSONS_NUMBER; temp++)
				{
					DrawRankInformation(spriteBatch, temp, true, scene_select_index);
				}
			}
		}
		else if (scene_select_index == 3)
		{
			if (classic_highscrores_arraylist.size() <= PERSONS_NUMBER)
			{
				for (int temp = 0; temp < classic_highscrores_arraylist.size(); temp++)
				{
					DrawRankInformation(spriteBatch, temp, true, scene_select_index);
				}
				
				for (int temp = classic_highscrores_arraylist.size(); temp < PERSONS_NUMBER; temp++)
				{
					DrawRankInformation(spriteBatch, temp, false, scene_select_index);
				}
			}
			else
			{
				for (int temp = 0; temp < PERSONS_NUMBER; temp++)
				{
					DrawRankInformation(spriteBatch, temp, true, scene_select_index);
				}
			}
		}
		else if (scene_select_index == 4)
		{
			if (christmas_highscrores_arraylist.size() <= PERSONS_NUMBER)
			{
				for (int temp = 0; temp < christmas_highscrores_arraylist.size(); temp++)
				{
					DrawRankInformation(spriteBatch, temp, true, scene_select_index);
				}
				
				for (int temp = christmas_highscrores_arraylist.size(); temp < PERSONS_NUMBER; temp++)
				{
					DrawRankInformation(spriteBatch, temp, false, scene_select_index);
				}
			}
			else
			{
				for (int temp = 0; temp < PERSONS_NUMBER; temp++)
				{
					DrawRankInformation(spriteBatch, temp, true, scene_select_index);
				}
			}
		}
	}
	
	public void DrawRankInformation(SpriteBatch spriteBatch, int index, boolean flag, int scene_select_index)
	{
		// Rows are 2 units apart going down from the top. Outside game-over mode, row 0 sits at
		// rect.y + 20.2 and row 9 at 20.2 - 18 = rect.y + 2.2; in game-over mode they sit at
		// rect.y + 23.7 and rect.y + 5.7.
		float position_x = 0, position_y = 0;
		
		if (is_come_from_game_over)
		{
			position_x = highscores_rectangle.x + 2.3f;
			position_y = highscores_rectangle.y + 23.7f - 2 * index;
		}
		else
		{
			position_x = highscores_rectangle.x + 2.3f;
			position_y = highscores_rectangle.y + 20.2f - 2 * index;
		}
		
		// The shared scores_class draws both the rank and the score, so each DrawWrapped here is
		// preceded by its scale and followed by ClearNumberArray.
		scores_class.SetScale(0.045f, 0.04f);
		
		// The rank shown is index + 1, so rows read 1 to 10, right-aligned within 1.0 unit at the
		// row's left edge.
		scores_class.DrawWrapped(spriteBatch, (index + 1), begin_position_x + position_x, position_y, 1.0f, NumberClass.HAlignment.RIGHT);
		scores_class.ClearNumberArray();
		
		/*--------------------------------------------------------------------------------------*/
		
		if (point_texture != null)
		{
			// Dot just right of the rank number, lowered by 0.1 to sit near the digits' baseline.
			spriteBatch.draw(point_texture, (begin_position_x + position_x + 1.15f), position_y - 0.1f, 0.3f, 0.3f);
		}
		
		if (scene_select_index == 0)
		{
			// For indexes 0 to 9 the row y is always at least 2.2 above rect.y, so this check
			// passes for every row ShowInformation requests.
			if (position_y >= (highscores_rectangle.y + 0.8f))
			{
				if (flag == true)
				{
					scores_class.SetScale(0.045f, 0.04f);
					// The score is right-aligned in an 8.0-unit field starting 8.3 units right of
					// the row edge, so its digits end at 16.3. The flag is true only for indexes
					// below the list size, which keeps get(index) in range.
					scores_class.DrawWrapped(spriteBatch, highscores_arraylist.get(index).scores, (begin_position_x + position_x + 8.3f), position_y, 8.0f, NumberClass.HAlignment.RIGHT);
					scores_class.ClearNumberArray();
				}
				else
				{
					if (line_texture != null)
					{
						// Two 0.4-wide dashes at 15.4 and 15.9 end at 15.9 + 0.4 = 16.3, the same
						// right edge where a score's digits would end.
						spriteBatch.draw(line_texture, begin_position_x + position_x + 15.4f, position_y, 0.4f, 0.4f);
						spriteBatch.draw(line_texture, (begin_position_x + position_x + 15.9f), position_y, 0.4f, 0.4f);
					}
				}
			}
		}
		else if (scene_select_index == 1)
		{
			if (position_y >= (highscores_rectangle.y + 0.8f))
			{
				if (flag == true)
				{
					scores_class.SetScale(0.045f, 0.04f);
					scores_class.DrawWrapped(spriteBatch, coin_highscores_arraylist.get(index).scores, (begin_position_x + position_x + 8.3f), position_y, 8.0f, NumberClass.HAlignment.RIGHT);
					scores_class.ClearNumberArray();
				}
				else
				{
					if (line_texture != null)
					{
						spriteBatch.draw(line_texture, begin_position_x + position_x + 15.4f, position_y, 0.4f, 0.4f);
						spriteBatch.draw(line_texture, (begin_position_x + position_x + 15.9f), position_y, 0.4f, 0.4f);
					}
				}
			}
		}
		else if (scene_select_index == 2)
		{
			if (position_y >= (highscores_rectangle.y + 0.8f))
			{
				if (flag == true)
				{
					scores_class.SetScale(0.045f, 0.04f);
					scores_class.DrawWrapped(spriteBatch, turntable_highscores_arraylist.get(index).scores, (begin_position_x + position_x + 8.3f), position_y, 8.0f, NumberClass.HAlignment.RIGHT);
					scores_class.ClearNumberArray();
				}
				else
				{
					if (line_texture != null)
					{
						spriteBatch.draw(line_texture, begin_position_x + position_x + 15.4f, position_y, 0.4f, 0.4f);
						spriteBatch.draw(line_texture, (begin_position_x + position_x + 15.9f), position_y, 0.4f, 0.4f);
					}
				}
			}
		}
		else if (scene_select_index == 3)
		{
			if (position_y >= (highscores_rectangle.y + 0.8f))
			{
				if (flag == true)
				{
					scores_class.SetScale(0.045f, 0.04f);
					scores_class.DrawWrapped(spriteBatch, classic_highscrores_arraylist.get(index).scores, (begin_position_x + position_x + 8.3f), position_y, 8.0f, NumberClass.HAlignment.RIGHT);
					scores_class.ClearNumberArray();
				}
				else
				{
					if (line_texture != null)
					{
						spriteBatch.draw(line_texture, begin_position_x + position_x + 15.4f, position_y, 0.4f, 0.4f);
						spriteBatch.draw(line_texture, (begin_position_x + position_x + 15.9f), position_y, 0.4f, 0.4f);
					}
				}
			}
		}
		else if (scene_select_index == 4)
		{
			if (position_y >= (highscores_rectangle.y + 0.8f))
			{
				if (flag == true)
				{
					scores_class.SetScale(0.045f, 0.04f);
					scores_class.DrawWrapped(spriteBatch, christmas_highscrores_arraylist.get(index).scores, (begin_position_x + position_x + 8.3f), position_y, 8.0f, NumberClass.HAlignment.RIGHT);
					scores_class.ClearNumberArray();
				}
				else
				{
					if (line_texture != null)
					{
						spriteBatch.draw(line_texture, begin_position_x + position_x + 15.4f, position_y, 0.4f, 0.4f);
						spriteBatch.draw(line_texture, (begin_position_x + position_x + 15.9f), position_y, 0.4f, 0.4f);
					}
				}
			}
		}
	}
	
	/**
	 * Appends to the scene's list without clearing it first, so calling it on a filled list adds
	 * the stored ranks a second time. ShowHighScoresRank and GetHighScores only call it when the
	 * list is empty.
	 */
	public void readFromFile(int scene_select_index)
	{
		try
		{
			if (scene_select_index == 0) /* classic scene. */
			{
				// Keys "0" to "9" are read in order and missing keys are skipped, so the list has
				// no gaps. If a key holds a non-string value, getString throws, the catch prints
				// it, and the list keeps only the entries added before that key.
				for (int i_index = 0; i_index < PERSONS_NUMBER; i_index++)
				{
					if (highscores_preferences.contains(String.valueOf(i_index)))
					{
						String line_string = highscores_preferences.getString(String.valueOf(i_index), null);
						
						ParseHighScoresLine(line_string, scene_select_index);
					}
				}
			}
			else if (scene_select_index == 1) /* coin scene. */
			{
				for (int i_index = 0; i_index < PERSONS_NUMBER; i_index++)
				{
					if (coin_highscores_preferences.contains(String.valueOf(i_index)))
					{
						String line_string = coin_highscores_preferences.getString(String.valueOf(i_index), null);
						
						ParseHighScoresLine(line_string, scene_select_index);
					}
				}
			}
			else if (scene_select_index == 2) /* turntable scene. */
			{
				for (int i_index = 0; i_index < PERSONS_NUMBER; i_index++)
				{
					if (turntable_highscores_preferences.contains(String.valueOf(i_index)))
					{
						String line_string = turntable_highscores_preferences.getString(String.valueOf(i_index), null);
						
						ParseHighScoresLine(line_string, scene_select_index);
					}
				}
			}
			else if (scene_select_index == 3) /* only classic scene. */
			{
				for (int i_index = 0; i_index < PERSONS_NUMBER; i_index++)
				{
					if (classic_highscores_preferences.contains(String.valueOf(i_index)))
					{
						String line_string = classic_highscores_preferences.getString(String.valueOf(i_index), null);
						
						ParseHighScoresLine(line_string, scene_select_index);
					}
				}
			}
			else if (scene_select_index == 4) /* christmas scene. */
			{
				for (int i_index = 0; i_index < PERSONS_NUMBER; i_index++)
				{
					if (christmas_highscores_preferences.contains(String.valueOf(i_index)))
					{
						String line_string = christmas_highscores_preferences.getString(String.valueOf(i_index), null);
						
						ParseHighScoresLine(line_string, scene_select_index);
					}
				}
			}
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}
	
	public void ParseHighScoresLine(String line_string, int scene_select_index)
	{
		// Long.parseLong throws on null or non-numeric text; then the trace is printed and scores
		// stays null when it is passed to HighScoresElements.
		Long scores = null;
		
		try
		{
			scores = Long.parseLong(line_string);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		
		/*----------------------------------------------------------------------*/
		
		HighScoresElements element = new HighScoresElements(null, scores);
		
		if (scene_select_index == 0) /* classic scene. */
		{
			highscores_arraylist.add(element);
		}
		else if (scene_select_index == 1) /* coin scene. */
		{
			coin_highscores_arraylist.add(element);
		}
		else if (scene_select_index == 2) /* turntable scene. */
		{
			turntable_highscores_arraylist.add(element);
		}
		else if (scene_select_index == 3) /* only classic scene. */
		{
			classic_highscrores_arraylist.add(element);
		}
		else if	(scene_select_index == 4) /* christmas scene. */
		{
			christmas_highscrores_arraylist.add(element);
		}
	}
	
	public void UpdateArrayListAndFile(String name, long scores, int scene_select_index)
	{
		// Example: a list of [900, 500] plus 700 sorts to [900, 700, 500] and is saved as "0"=900,
		// "1"=700, "2"=500. writeIntoFile replaces the file with this list's contents, so whatever
		// the list holds when this runs is what stays stored, and the name is kept only in memory.
		HighScoresElements add_element = new HighScoresElements(name, scores);
		
		if (scene_select_index == 0)
		{
			highscores_arraylist.add(add_element);
			Collections.sort(highscores_arraylist, comparator);
			writeIntoFile(0);
		}
		else if (scene_select_index == 1)
		{
			coin_highscores_arraylist.add(add_element);
			Collections.sort(coin_highscores_arraylist, comparator);
			writeIntoFile(1);
		}
		else if (scene_select_index == 2)
		{
			turntable_highscores_arraylist.add(add_element);
			Collections.sort(turntable_highscores_arraylist, comparator);
			writeIntoFile(2);
		}
		else if (scene_select_index == 3)
		{
			classic_highscrores_arraylist.add(add_element);
			Collections.sort(classic_highscrores_arraylist, comparator);
			writeIntoFile(3);
		}
		else if (scene_select_index == 4)
		{
			christmas_highscrores_arraylist.add(add_element);
			Collections.sort(christmas_highscrores_arraylist, comparator);
			writeIntoFile(4);
		}
	}
	
	public void writeIntoFile(int scene_select_index)
	{
		if (scene_select_index == 0) /* classic scene. */
		{
			try
			{
				// Editor.clear takes effect on the next commit, which first happens inside the
				// loop; with an empty list there is no commit, so the old keys stay stored.
				highscores_editor.clear();
				
				// Capped at PERSONS_NUMBER: a list of 12 is saved as keys "0" to "9" and its last
				// two entries are not written.
				int persons_max_number = 0;
				
				/*-------------------------------------------------------------*/
				
				if (highscores_arraylist.size() <= PERSONS_NUMBER)
				{
					persons_max_number = highscores_arraylist.size();
				}
				else
				{
					persons_max_number = PERSONS_NUMBER;
				}
				
				/*-------------------------------------------------------------*/
				
				for (int temp = 0; temp < persons_max_number; temp++)
				{
					HighScoresElements rank_object = highscores_arraylist.get(temp);
					
					// Keys are the rank positions and values are decimal strings, the form
					// Long.parseLong reads back in ParseHighScoresLine.
					highscores_editor.putString(String.valueOf(temp), String.valueOf(rank_object.scores));
					
					// commit writes synchronously on each iteration; the later commits each write
					// the file again with one more key.
					highscores_editor.commit();
				}
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
		}
		else if (scene_select_index == 1) /* coin scene. */
		{
			try
			{
				// The same clear, cap and write steps as for scene 0, applied to the coin file;
				// the three branches below repeat them for their own files.
				coin_highscores_editor.clear();
				
				int persons_max_number = 0;
				
				/*-------------------------------------------------------------*/
				
				if (coin_highscores_arraylist.size() <= PERSONS_NUMBER)
				{
					persons_max_number = coin_highscores_arraylist.size();
				}
				else
				{
					persons_max_number = PERSONS_NUMBER;
				}
				
				/*-------------------------------------------------------------*/
				
				for (int temp = 0; temp < persons_max_number; temp++)
				{
					HighScoresElements rank_object = coin_highscores_arraylist.get(temp);
					
					coin_highscores_editor.putString(String.valueOf(temp), String.valueOf(rank_object.scores));
					
					coin_highscores_editor.commit();
				}
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
		}
		else if (scene_select_index == 2) /* turntable scene. */
		{
			try
			{
				turntable_highscores_editor.clear();
				
				int persons_max_number = 0;
				
				/*-------------------------------------------------------------*/
				
				if (turntable_highscores_arraylist.size() <= PERSONS_NUMBER)
				{
					persons_max_number = turntable_highscores_arraylist.size();
				}
				else
				{
					persons_max_number = PERSONS_NUMBER;
				}
				
				/*-------------------------------------------------------------*/
				
				for (int temp = 0; temp < persons_max_number; temp++)
				{
					HighScoresElements rank_object = turntable_highscores_arraylist.get(temp);
					
					turntable_highscores_editor.putString(String.valueOf(temp), String.valueOf(rank_object.scores));
					
					turntable_highscores_editor.commit();
				}
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
		}
		else if (scene_select_index == 3) /* only classic scene. */
		{
			try
			{
				classic_highscores_editor.clear();
				
				int persons_max_number = 0;
				
				/*-------------------------------------------------------------*/
				
				if (classic_highscrores_arraylist.size() <= PERSONS_NUMBER)
				{
					persons_max_number = classic_highscrores_arraylist.size();
				}
				else
				{
					persons_max_number = PERSONS_NUMBER;
				}
				
				/*-------------------------------------------------------------*/
				
				for (int temp = 0; temp < persons_max_number; temp++)
				{
					HighScoresElements rank_object = classic_highscrores_arraylist.get(temp);
					
					classic_highscores_editor.putString(String.valueOf(temp), String.valueOf(rank_object.scores));
					
					classic_highscores_editor.commit();
				}
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
		}
		else if (scene_select_index == 4) /* christmas scene. */
		{
			try
			{
				christmas_highscores_editor.clear();
				
				int persons_max_number = 0;
				
				/*-------------------------------------------------------------*/
				
				if (christmas_highscrores_arraylist.size() <= PERSONS_NUMBER)
				{
					persons_max_number = christmas_highscrores_arraylist.size();
				}
				else
				{
					persons_max_number = PERSONS_NUMBER;
				}
				
				/*-------------------------------------------------------------*/
				
				for (int temp = 0; temp < persons_max_number; temp++)
				{
					HighScoresElements rank_object = christmas_highscrores_arraylist.get(temp);
					
					christmas_highscores_editor.putString(String.valueOf(temp), String.valueOf(rank_object.scores));
					
					christmas_highscores_editor.commit();
				}
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
		}
	}
}
