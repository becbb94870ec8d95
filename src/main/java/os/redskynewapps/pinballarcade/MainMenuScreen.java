package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import os.redskynewapps.pinballarcade.Math.OverlapTester;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

/**
 * The table chooser (screen index 4). It shows one button per table and enters the chosen one.
 * It is its own input processor.
 */
public class MainMenuScreen extends InputAdapter implements Screen
{
	// Button order, top to bottom.
	private static final int PINBALL   = 0;            //GameScreen
	private static final int COIN      = 1;            //CoinGameScreen
	private static final int TURNTABLE = 2;            //TurntableGameScreen
	private static final int CLASSIC   = 3;            //ClassicGameScreen
	private static final int CHRISTMAS = 4;            //ChristmasGameScreen
	private static final int TABLE_COUNT = 5;

	private PinballGame game                 = null;   //Pinball Game object
	private SpriteBatch spriteBatch          = null;   //Sprite batch
	private OrthographicCamera camera        = null;   //Camera

	private TextureRegion mainmenu_background = null;                                    //Background texture
	private TextureRegion[] table_button        = new TextureRegion[TABLE_COUNT];        //Button textures
	private TextureRegion[] table_button_effect = new TextureRegion[TABLE_COUNT];        //Pressed button textures
	private Rectangle[] table_rectangle         = new Rectangle[TABLE_COUNT];            //Button rectangles
	private boolean[] is_table_touch_down       = new boolean[TABLE_COUNT];              //Touch down
	private boolean[] is_table_touch_up         = new boolean[TABLE_COUNT];              //Touch up
	private Vector3 touchPoint                  = new Vector3();                         //Three axis vector
	//------------------------------------------------------------------------------------------------------
	/*
	 * MainMenuScreen constructor. LoadGameScreen.asset_manager does not exist yet, so only the
	 * camera and the sprite batch are made here.
	 */
	public MainMenuScreen(PinballGame game)
	{
		this.game = game;
		// Same 24 by 40 world as LogoGameScreen, 20 pixels per unit, (0, 0) at the bottom-left.
		camera = new OrthographicCamera(24, 40);
		camera.position.set(12, 20, 0);
		camera.update();
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Load all textures. Called once, by LogoGameScreen, on the GL thread after loading has
	 * finished. The textures belong to asset_manager and are never disposed here.
	 *
	 * mainmenu_background_first.png  (512 x 1024): background at (0, 0, 480, 800).
	 * mainmenu_background_second.png (512 x 512) : button i at (0, 80 * i, 240, 64), its pressed
	 *                                              variant at (256, 80 * i, 240, 64).
	 */
	public void LoadAllTexture()
	{
		Texture first = LoadGameScreen.asset_manager.get("mainmenu_background_first.png", Texture.class);
		first.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		mainmenu_background = new TextureRegion(first, 0, 0, 480, 800);

		Texture second = LoadGameScreen.asset_manager.get("mainmenu_background_second.png", Texture.class);
		second.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		for(int i = 0; i < TABLE_COUNT; i++)
		{
			table_button[i]        = new TextureRegion(second,   0, 80 * i, 240, 64);
			table_button_effect[i] = new TextureRegion(second, 256, 80 * i, 240, 64);
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Load all rectangles. Runs on LoadGameScreen's loader thread: no GL here.
	 * Buttons are 15 by 4 units at x 4.5, with y 28, 22.5, 17, 11.5 and 6.
	 */
	public void LoadAllRectangle()
	{
		for(int i = 0; i < TABLE_COUNT; i++)
		{
			table_rectangle[i] = new Rectangle(4.5f, 28.0f - 5.5f * i, 15.0f, 4.0f);
		}
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		spriteBatch.begin();
		UpdateGameLogic();
		DrawGameScreen();
		spriteBatch.end();
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Enter the table whose button was released. This runs on the GL thread, as the tables'
	 * texture loading and sprite batch creation need it.
	 */
	public void UpdateGameLogic()
	{
		for(int i = 0; i < TABLE_COUNT; i++)
		{
			if(is_table_touch_up[i] == true)
			{
				// The flag is cleared first so the next frame does not enter the table again.
				is_table_touch_up[i] = false;
				EnterTable(i);
			}
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Entry sequence for each table: textures (disposed by the table when it returns here),
	 * sprite batch, sub-screens, full reset (which starts the table music), then the help state.
	 * The help values are the tables' private GAME_HELP constants.
	 */
	public void EnterTable(int table)
	{
		switch(table)
		{
		case PINBALL:
			PinballGame.gameScreen.LoadAllTextures();
			PinballGame.gameScreen.CreateSpriteBatch();
			PinballGame.gameScreen.InitGameScreen();
			PinballGame.gameScreen.InitGameStatus();
			PinballGame.gameScreen.SetGameStatus(7);              //GameScreen.GAME_HELP
			ShowTable(PinballGame.gameScreen);
			break;
		case COIN:
			PinballGame.coinGameScreen.LoadAllTextures();
			PinballGame.coinGameScreen.CreateSpriteBatch();
			PinballGame.coinGameScreen.InitCoinGameScreen();
			PinballGame.coinGameScreen.InitGameStatus();
			PinballGame.coinGameScreen.SetGameStatus(6);          //CoinGameScreen.GAME_HELP
			ShowTable(PinballGame.coinGameScreen);
			break;
		case TURNTABLE:
			PinballGame.turntableGameScreen.LoadAllTexture();
			PinballGame.turntableGameScreen.CreateSpriteBatch();
			PinballGame.turntableGameScreen.InitTurntableGameScreen();
			PinballGame.turntableGameScreen.InitGameStatus();
			PinballGame.turntableGameScreen.SetGameStatus(6);     //TurntableGameScreen.GAME_HELP
			ShowTable(PinballGame.turntableGameScreen);
			break;
		case CLASSIC:
			PinballGame.classicGameScreen.LoadAllTexture();
			PinballGame.classicGameScreen.CreateSpriteBatch();
			PinballGame.classicGameScreen.InitClassicGameScreen();
			PinballGame.classicGameScreen.InitGameStatus();
			PinballGame.classicGameScreen.SetGameStatus(6);       //ClassicGameScreen.GAME_HELP
			ShowTable(PinballGame.classicGameScreen);
			break;
		case CHRISTMAS:
			PinballGame.christmasGameScreen.LoadAllTexture();
			PinballGame.christmasGameScreen.CreateSpriteBatch();
			PinballGame.christmasGameScreen.InitChristmasGameScreen();
			PinballGame.christmasGameScreen.InitGameStatus();
			PinballGame.christmasGameScreen.SetGameStatus(6);     //ChristmasGameScreen.GAME_HELP
			ShowTable(PinballGame.christmasGameScreen);
			break;
		default:
			break;
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Stop the menu music (it would otherwise play under the table music), play the scene
	 * selection sound and show the table.
	 */
	public void ShowTable(Screen table)
	{
		StopMusic();
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_selection))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.scene_selection, Sound.class));
		}
		game.setScreen(table);
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Draw the background and the buttons, a pressed button with its effect texture
	 */
	public void DrawGameScreen()
	{
		if(mainmenu_background != null)
		{
			spriteBatch.draw(mainmenu_background, 0.0f, 0.0f, 24, 40);
		}
		for(int i = 0; i < TABLE_COUNT; i++)
		{
			TextureRegion region = is_table_touch_down[i] ? table_button_effect[i] : table_button[i];
			if(region != null && table_rectangle[i] != null)
			{
				spriteBatch.draw(region, table_rectangle[i].x, table_rectangle[i].y,
						table_rectangle[i].width, table_rectangle[i].height);
			}
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Touch down arms the button under the touch. Touches are ignored while
	 * PinballGameActivity.has_show is set.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button)
	{
		if(!PinballGameActivity.has_show)
		{
			camera.unproject(touchPoint.set(x, y, 0));
			for(int i = 0; i < TABLE_COUNT; i++)
			{
				if(table_rectangle[i] != null && OverlapTester.pointInRectangle(table_rectangle[i], touchPoint.x, touchPoint.y))
				{
					is_table_touch_down[i] = true;
				}
			}
		}
		return true;
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Touch up turns the armed button into a release; the release position is not checked, as in
	 * LogoGameScreen. The table is entered later, in render.
	 */
	@Override
	public boolean touchUp(int x, int y, int pointer, int button)
	{
		for(int i = 0; i < TABLE_COUNT; i++)
		{
			if(is_table_touch_down[i] == true)
			{
				is_table_touch_down[i] = false;
				is_table_touch_up[i]   = true;
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.button_sound))
				{
					PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.button_sound, Sound.class));
				}
			}
		}
		return true;
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * BACK returns to the title screen; the menu music keeps playing there.
	 */
	@Override
	public boolean keyDown(int keycode)
	{
		if(keycode == Keys.BACK)
		{
			game.setScreen(PinballGame.logoGameScreen);
			return true;
		}
		else
		{
			return super.keyDown(keycode);
		}
	}
	//------------------------------------------------------------------------------------------------------
	/*
	 * Stop background music
	 */
	public void StopMusic()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
		{
			PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music, Music.class));
		}
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void show()
	{
		PinballGameActivity.current_screen_index = 4;
		Gdx.input.setInputProcessor(this);
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void hide()
	{
		PinballGameActivity.current_screen_index = -1;
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void pause()
	{
		PinballGameActivity.current_screen_index = 4;
		StopMusic();
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void resume()
	{
		Gdx.input.setInputProcessor(this);
	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void resize(int width, int height)
	{

	}
	//------------------------------------------------------------------------------------------------------
	@Override
	public void dispose()
	{

	}
	//------------------------------------------------------------------------------------------------------
}
//------------------------------------------------------------------------------------------------------
