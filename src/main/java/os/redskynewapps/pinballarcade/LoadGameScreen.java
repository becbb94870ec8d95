/*
 * Shows a loading screen while game data is prepared along two paths at once. The constructor
 * queues textures, sound effects and music on a shared AssetManager, then starts a thread whose
 * run method builds the physics world, bodies and rectangles for each table screen. Each frame,
 * render steps the asset manager and draws a background, a label and up to three blinking dots.
 * Once all assets are loaded, loading_end is set and at least 5.5 seconds have passed, it prepares
 * the logo screen, switches to it, starts the scene_music track and disposes itself. A failed
 * asset load is retried once; after that the application exits.
 */
package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import os.redskynewapps.pinballarcade.Configuration.ChristmasScreenConfiguration;
import os.redskynewapps.pinballarcade.Configuration.ClassicScreenConfiguration;
import os.redskynewapps.pinballarcade.Configuration.CoinScreenConfiguration;
import os.redskynewapps.pinballarcade.Configuration.ScreenConfiguration;
import os.redskynewapps.pinballarcade.Configuration.TurntableScreenConfiguration;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

/**
 * Implements Screen for drawing, InputAdapter to catch the Back key, and Runnable so that its run
 * method can serve as the background loading thread.
 */
public class LoadGameScreen extends InputAdapter implements Screen,Runnable{
	private PinballGame game;
	private Texture texture;
	private Texture loading_game_texture;
	private TextureRegion loading_font;
	private TextureRegion loading_background;
	private TextureRegion loading_point;

	private OrthographicCamera camera;
	private SpriteBatch spriteBatch;
	
	private final int TOTAL_FLASH_TIMES = 90;
	/**
	 * Frame counter for the dot animation; DrawGameRunning cycles it from 0 to 119.
	 */
	private int current_flash_times = 0;

	
	/**
	 * Static, so the loaded assets can be reached without a reference to this screen; each new
	 * LoadGameScreen replaces it with a fresh manager.
	 */
	public static AssetManager asset_manager;

	private long feature_screen_begin_time = 0;
	/**
	 * Minimum time in milliseconds the loading screen stays up, counted from
	 * feature_screen_begin_time, even if loading finishes sooner.
	 */
	private long delay_time = 5500;
	/**
	 * Set by the loading thread when run finishes; volatile so the render thread sees this write
	 * and everything run did before it.
	 */
	private volatile boolean loading_end;

    public LoadGameScreen(PinballGame main_game){
		game = main_game;
		loading_end = false;
		asset_manager = new AssetManager();
		if(asset_manager!=null){
			asset_manager.clear();
		}
		LoadAllTexture();
		// CreateCamera must run before CreateSpriteBatch, which takes the camera's combined
		// matrix.
		CreateCamera();
		CreateSpriteBatch();	
		LoadTextureResources();

		// Starts run on a new thread so that world building overlaps asset loading; the cameras
		// and shaders below are still created on the constructing thread.
		CreateLoadRectangleThread();
		PinballGame.gameScreen.CreateCamera();
		PinballGame.coinGameScreen.CreateCamera();
		PinballGame.turntableGameScreen.CreateCamera();
		PinballGame.classicGameScreen.CreateCamera();
		PinballGame.christmasGameScreen.CreateCamera();

		PinballGame.gameScreen.CreateShader();
		PinballGame.coinGameScreen.CreateShader();
		PinballGame.turntableGameScreen.CreateShader();
		PinballGame.classicGameScreen.CreateShader();




		// Taken last, so the 5.5 second minimum counts from the end of setup.
		feature_screen_begin_time = System.currentTimeMillis();

	}

	public void LoadAllTexture(){

		texture = new Texture(Gdx.files.internal("loading_background_texture.jpg"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// The 480x800 region has the same 3:5 shape as the 24x40 camera view it is stretched over.
		loading_background=new TextureRegion(texture,0,0,480,800);

		loading_game_texture = new Texture(Gdx.files.internal("loading_game_texture.png"));
		loading_game_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		loading_game_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		loading_font = new TextureRegion(loading_game_texture,2,2,171,60);
		loading_point=new TextureRegion(loading_game_texture,2,64,35,35);
	}
	
	public void CreateCamera(){
		// A view 24 by 40 world units, centred at (12, 20), shows 0 to 24 across and 0 to 40 up,
		// which matches the draw coordinates used in DrawGameRunning.
		camera = new OrthographicCamera(24F, 40F);
		camera.position.set(12F, 20F, 0F);
		camera.update();	
	}
	
	public void CreateSpriteBatch(){
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camera.combined);
	}

	public void LoadTextureResources(){


		asset_manager.load("logo_gamescreen_background.png", Texture.class);
		asset_manager.load("highscores_background.png", Texture.class);
		asset_manager.load("mainmenu_background_first.png", Texture.class);
		asset_manager.load("mainmenu_background_second.png", Texture.class);
		asset_manager.load("pause_background.png", Texture.class);
		asset_manager.load("menu_leave_backround.png", Texture.class);
		asset_manager.load("rate_background.png", Texture.class);

		// Any exception while queuing sounds triggers one retry; a second failure sets the exit
		// flag and closes the activity.
		try{
			LoadSound();
		}catch(Exception e){

			try{
				Gdx.app.log("Sound Load error","Failed to load sounds, trying aggin");
				LoadSound();
			}catch(Exception e1){
				Gdx.app.log("Sound Load Error","Failed to load sounds, exiting application");
				PinballGameActivity.exit_application =true;
				((PinballGameActivity)PinballGameActivity.current_activity).exit();
			}

			
		}
	}

	public void LoadSound(){
		// These calls only queue loads; the files are read later, as asset_manager.update() runs
		// each frame.
		asset_manager.load(SoundNameString.button_sound, Sound.class);

		asset_manager.load(SoundNameString.scene_selection, Sound.class);

		asset_manager.load(SoundNameString.spring_emission, Sound.class);

		asset_manager.load(SoundNameString.trigle_plate, Sound.class);

		asset_manager.load(SoundNameString.outer_ring_lamp, Sound.class);

		asset_manager.load(SoundNameString.iron, Sound.class);

		asset_manager.load(SoundNameString.scores_ball, Sound.class);

		asset_manager.load(SoundNameString.elastic_plate, Sound.class);

		asset_manager.load(SoundNameString.color_lamp, Sound.class);

		asset_manager.load(SoundNameString.circle_sensor, Sound.class);

		asset_manager.load(SoundNameString.flipper, Sound.class);

		asset_manager.load(SoundNameString.gold_scores_ball, Sound.class);

		asset_manager.load(SoundNameString.gold_channel, Sound.class);

		asset_manager.load(SoundNameString.gen_iron, Sound.class);

		asset_manager.load(SoundNameString.coin_contact, Sound.class);

		asset_manager.load(SoundNameString.red_button, Sound.class);

		asset_manager.load(SoundNameString.blue_button, Sound.class);

		asset_manager.load(SoundNameString.turntable_fivecorners, Sound.class);

		asset_manager.load(SoundNameString.turntable_peach, Sound.class);

		asset_manager.load(SoundNameString.turntable_scores, Sound.class);

		asset_manager.load(SoundNameString.turntable_skull, Sound.class);

		asset_manager.load(SoundNameString.classic_lamp, Sound.class);

		asset_manager.load(SoundNameString.classic_channel, Sound.class);

		asset_manager.load(SoundNameString.christmas_arraw, Sound.class);

		asset_manager.load(SoundNameString.christmas_ring,Sound.class);

		asset_manager.load(SoundNameString.christmas_man,Sound.class);

		asset_manager.load(SoundNameString.christmas_tree,Sound.class);

		asset_manager.load(SoundNameString.christmas_house_lamp,Sound.class);

		asset_manager.load(SoundNameString.scene_music_first, Music.class);

		asset_manager.load(SoundNameString.scene_music_second, Music.class);

		asset_manager.load(SoundNameString.scene_music_third, Music.class);

		asset_manager.load(SoundNameString.scene_music_fouth, Music.class);

		asset_manager.load(SoundNameString.scene_music_fifth, Music.class);

		asset_manager.load(SoundNameString.scene_music, Music.class);
	}

	/**
	 * Queues the same sound effects as LoadSound but no Music entries, so a fallback load never
	 * queues the scene tracks.
	 */
	public void LoadSoundSecondMethod(){
		asset_manager.load(SoundNameString.button_sound, Sound.class);

		asset_manager.load(SoundNameString.scene_selection, Sound.class);

		asset_manager.load(SoundNameString.spring_emission, Sound.class);

		asset_manager.load(SoundNameString.trigle_plate, Sound.class);

		asset_manager.load(SoundNameString.outer_ring_lamp, Sound.class);

		asset_manager.load(SoundNameString.iron, Sound.class);

		asset_manager.load(SoundNameString.scores_ball, Sound.class);

		asset_manager.load(SoundNameString.elastic_plate, Sound.class);

		asset_manager.load(SoundNameString.color_lamp, Sound.class);

		asset_manager.load(SoundNameString.circle_sensor, Sound.class);

		asset_manager.load(SoundNameString.flipper, Sound.class);

		asset_manager.load(SoundNameString.gold_scores_ball, Sound.class);

		asset_manager.load(SoundNameString.gold_channel, Sound.class);

		asset_manager.load(SoundNameString.gen_iron, Sound.class);

		asset_manager.load(SoundNameString.coin_contact, Sound.class);

		asset_manager.load(SoundNameString.red_button, Sound.class);

		asset_manager.load(SoundNameString.blue_button, Sound.class);

		asset_manager.load(SoundNameString.turntable_fivecorners, Sound.class);

		asset_manager.load(SoundNameString.turntable_peach, Sound.class);

		asset_manager.load(SoundNameString.turntable_scores, Sound.class);

		asset_manager.load(SoundNameString.turntable_skull, Sound.class);

		asset_manager.load(SoundNameString.classic_lamp, Sound.class);

		asset_manager.load(SoundNameString.classic_channel, Sound.class);

		asset_manager.load(SoundNameString.christmas_arraw, Sound.class);

		asset_manager.load(SoundNameString.christmas_ring,Sound.class);

		asset_manager.load(SoundNameString.christmas_man,Sound.class);

		asset_manager.load(SoundNameString.christmas_tree,Sound.class);

		asset_manager.load(SoundNameString.christmas_house_lamp,Sound.class);
	}

	/**
	 * Fallback used by UpdateGameLogic after it clears the manager. It queues the same textures as
	 * LoadTextureResources and the music-free sound list, with the same single retry before
	 * exiting.
	 */
	public void LoadTextureResourcesSecondMethod(){
		asset_manager.load("logo_gamescreen_background.png", Texture.class);
		asset_manager.load("highscores_background.png", Texture.class);
		asset_manager.load("mainmenu_background_first.png", Texture.class);
		asset_manager.load("mainmenu_background_second.png", Texture.class);
		asset_manager.load("pause_background.png", Texture.class);
		asset_manager.load("menu_leave_backround.png", Texture.class);
		asset_manager.load("rate_background.png", Texture.class);

		try{
			LoadSoundSecondMethod();
		}catch(Exception e){

			try{
				Gdx.app.log("Sound Load error","Failed to load sounds, trying aggin");
				LoadSoundSecondMethod();
			}catch(Exception e1){
				Gdx.app.log("Sound Load Error","Failed to load sounds, exiting application");
				PinballGameActivity.exit_application =true;
				((PinballGameActivity)PinballGameActivity.current_activity).exit();
			}


		}
	}
	
	public void CreateLoadRectangleThread(){
		Thread loading_thread = new Thread(this);
		loading_thread.start();
	}
	
	@Override
	public void render(float delta) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(0F, 0F, 0F, 0F);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Set every frame so that key events, Back included, reach keyDown here; catching Back
		// stops Android's default handling of that key.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
        spriteBatch.begin();
        UpdateGameLogic();
        DrawGameRunning();
        // UpdateGameLogic may have disposed this screen, which already ends the batch, so end is
        // called only if the batch is still drawing.
        if(spriteBatch.isDrawing()){
            spriteBatch.end();
        }
	}
	
	public void UpdateGameLogic(){
        try{
            // update() sits on the left of && so that it is called, and loading advances, on every
            // frame, even while the thread is still working.
            if(asset_manager.update()&&loading_end){
                if(System.currentTimeMillis()-feature_screen_begin_time>=delay_time){
                    PinballGame.logoGameScreen.LoadAllTexture();
                    PinballGame.logoGameScreen.CreateOptionAndReadSetting();


                    ((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);

                    game.setScreen(PinballGame.logoGameScreen);

                    // After the fallback path no Music was queued, so isLoaded is false and
                    // playback is skipped instead of calling get on a missing asset.
                    if(asset_manager.isLoaded(SoundNameString.scene_music,Music.class)){
                        PinballSound.PlayMusic(asset_manager.get(SoundNameString.scene_music,Music.class));
                    }
                    // Once this returns, the DrawGameRunning call later in the same render finds
                    // null regions and draws nothing.
                    dispose();

                    ((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(10);
                }
            }
        }catch(Exception e){
            // Unloads every queued and loaded asset and queues them again without music; later
            // frames then poll through the normal path above.
            asset_manager.clear();
            LoadTextureResourcesSecondMethod();

            try{
                if(asset_manager.update()&&loading_end){
                    if(System.currentTimeMillis()-feature_screen_begin_time>=delay_time){
                        PinballGame.logoGameScreen.LoadAllTexture();
                        PinballGame.logoGameScreen.CreateOptionAndReadSetting();


                        ((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(8);

                        game.setScreen(PinballGame.logoGameScreen);

                        if(asset_manager.isLoaded(SoundNameString.scene_music,Music.class)){
                            PinballSound.PlayMusic(asset_manager.get(SoundNameString.scene_music,Music.class));
                        }
                        dispose();

                        ((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(10);
                    }
                }
            }catch(Exception e1){
                // A second failure in the same frame ends the application.
                Gdx.app.log("Sound Load Error","Failed to load sounds, exiting application");
                PinballGameActivity.exit_application =true;
                ((PinballGameActivity)PinballGameActivity.current_activity).exit();
            }

        }
		
	}
	public void DrawGameRunning(){
		// The null checks matter because dispose clears these regions, and render calls this
		// method right after UpdateGameLogic may have disposed the screen.
		if(loading_background!=null){
			spriteBatch.draw(loading_background, 0, 0, 24F, 40F);
		}
		
		if(loading_font!=null){
			spriteBatch.draw(loading_font, 7.7F, 9F, 8.8F, 3.6F);
		}
		
		if(loading_point!=null){
			// The counter shows no dot from 0 to 30, one dot from 31 to 59, two from 60 to 89 and
			// three from 90 to 119. For example, at 75 the second branch draws dots at x 15.28 and
			// 15.84, 0.56 apart.
			if (current_flash_times < 60 && current_flash_times > 30) {
				
				spriteBatch.draw(loading_point, 15.28F, 9.72F, 1.7F, 1.7F);
				
				
			}else if (current_flash_times < 90 && current_flash_times >= 60) {
				spriteBatch.draw(loading_point, 15.28F, 9.72F, 1.7F, 1.7F);
				spriteBatch.draw(loading_point, 15.84F, 9.72F, 1.7F, 1.7F);
				
			}else if (current_flash_times < 120 && current_flash_times >= 90) {
				spriteBatch.draw(loading_point, 15.28F, 9.72F, 1.7F, 1.7F);
				spriteBatch.draw(loading_point, 15.84F, 9.72F, 1.7F, 1.7F);
				spriteBatch.draw(loading_point, 16.40F, 9.72F, 1.7F, 1.7F);
			}
		}
		
		current_flash_times++;

		// Wraps after 119, so the pattern repeats every 120 frames and the branches above never
		// see 120.
		if (current_flash_times == 120) {
			current_flash_times = 0;
		}
	}  

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void dispose() {
		// The regions are nulled before the textures they point into are freed, so any later draw
		// skips them.
		loading_font = null;
		loading_point = null;
		loading_background = null;
		texture.dispose();
		loading_game_texture.dispose();
		// The batch must not be mid-draw when disposed; it is mid-draw when dispose is called from
		// UpdateGameLogic, between begin and end in render.
		if(spriteBatch.isDrawing()){
			spriteBatch.end();
		}
		spriteBatch.dispose();
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}
	
	   @Override
       public boolean keyDown(int keyCode){
           boolean keyProcessed = false;

           // Back exits the whole application during loading. Other keys fall through to
           // InputAdapter's default, which returns false.
           if(keyCode == Keys.BACK) // back button on Android
           {
                    PinballGameActivity.exit_application = true;

                    ((PinballGameActivity)PinballGameActivity.current_activity).exit();
                    keyProcessed = true;

           }

           return keyProcessed || super.keyDown(keyCode);
       }

	public static void showFullScreen() {
		// Any exception, such as one from a null or differently typed current activity, is
		// swallowed so the call never fails its caller.
		try{
			((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(10);
		}catch(Exception e){

		}
	}

	public static boolean hideFullScreen() {
		// Always reports false and changes nothing.
		return false;
	}

	@Override
	public void run() {

		// Runs on the thread started by CreateLoadRectangleThread. Each table is set up in the
		// same order: configuration, then world, then bodies, then rectangles. The standard table
		// also has its gold and running worlds updated afterwards.
		PinballGame.logoGameScreen.LoadAllRectangle();
		PinballGame.mainMenuScreen.LoadAllRectangle();

		ScreenConfiguration.initlization();
		PinballGame.gameScreen.CreateWorld();
		PinballGame.gameScreen.CreateAllBodies();
		PinballGame.gameScreen.LoadAllRectangle();
		PinballGame.gameScreen.UpdateGoldGameRunningWorld(false);
		PinballGame.gameScreen.UpdateGameRunningWorld(true);

		CoinScreenConfiguration.initlization();
		PinballGame.coinGameScreen.CreateWorld();
		PinballGame.coinGameScreen.CreateAllBodies();
		PinballGame.coinGameScreen.LoadAllRectangle();

		TurntableScreenConfiguration.initlization();
		PinballGame.turntableGameScreen.CreateWorld();
		PinballGame.turntableGameScreen.CreateAllBodies();
		PinballGame.turntableGameScreen.LoadAllRectangle();

		ClassicScreenConfiguration.initlization();
		PinballGame.classicGameScreen.CreateWorld();
		PinballGame.classicGameScreen.CreateAllBodies();
		PinballGame.classicGameScreen.LoadAllRectangle();

		ChristmasScreenConfiguration.initlization();
		PinballGame.christmasGameScreen.CreateWorld();
		PinballGame.christmasGameScreen.CreateAllBodies();
		PinballGame.christmasGameScreen.LoadAllRectangle();

		// Set only after every step above returns, so UpdateGameLogic cannot switch screens while
		// a table is half built.
		loading_end = true;
	}
}
