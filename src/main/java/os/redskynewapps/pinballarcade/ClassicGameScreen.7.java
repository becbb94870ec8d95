package os.redskynewapps.pinballarcade;
import android.os.Handler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import os.redskynewapps.pinballarcade.Box2DFactory.Box2DFactory;
import os.redskynewapps.pinballarcade.Configuration.ClassicScreenConfiguration;
import os.redskynewapps.pinballarcade.ContactListener.ClassicContactListener;
import os.redskynewapps.pinballarcade.Math.OverlapTester;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

public class ClassicGameScreen extends InputAdapter implements Screen {
    /**
     * Static so other classes can reach these bodies. They belong to the current world and must
     * not be used after it is disposed.
     */
    public static Body wall;
    public static Body dynmic_circle_ball;
    private long begintime;

    private Filter filter;
    private Vector3 touch_point;
    private OrthographicCamera camera;

    private World world;

    private RevoluteJoint revoluteJoint;
    private RevoluteJointDef revoluteJointDef;

    /**
     * Static score shared across the app. It is reset to 0 only by InitGameStatus.
     */
    public static int total_scores = 0;

    public HighScoresGameScreen highscoresGameScreen;
    private PauseGameScreen pauseGameScreen;
    private RateScreen rateScreen;
    private PinballGame game;
    private MenuLeaveScreen menuLeaveScreen;

    private long force;
    private long last_force;

    private int delay_left_trigle_frame_number;
    private int delay_right_trigle_frame_number;

    private int right_yellow_lamp_flash_times;

    private int bottom_left_first_green_lamp_flash_times;
    private int bottom_left_second_green_lamp_flash_times;

    private int bottom_right_first_green_lamp_flash_times;
    private int bottom_right_second_green_lamp_flash_times;

    private int ywllow_lamp_inwall_flash_times;
    private int middle_red_lamp_flash_times;

    private int BALL_NUMBER;
    private int ball_number;

    private float top_200_first_circle_angle;
    private float top_200_second_circle_angle;
    private float top_200_third_circle_angle;
    private float top_200_fouth_circle_angle;

    private int top_200_first_circle_flash_times;
    private int top_200_second_circle_flash_times;
    private int top_200_third_circle_flash_times;
    private int top_200_fouth_circle_flash_times;

    private float right_circle_angle;
    private int right_circle_flash_times;

    private int sleep_frame;

    private Rectangle pipe_rectangle;

    private Body inner_coin_circle_plate_anchor;
    private Body outer_coin_cicle_plate;

    private boolean isLeftFlipperDown;
    private boolean isLeftFlipperUp;
    private boolean isRightFlipperDown;
    private boolean isRightFlipperUp;

    private int left_flipper_down_step_remain_number;
    private int right_flipper_down_step_remain_number;
    private int left_flipper_up_step_remain_number;
    private int right_flipper_up_step_remain_number;

    private boolean isPauseRegionTouchDown;
    private boolean isPauseRegionTouchUp;
    private boolean is_used;
    private boolean is_help_touch_up;
    private boolean is_option_select;
    private boolean is_highscores_select;
    private boolean is_menuleave_select;


    private Rectangle highscores_restart_rectangle;
    private Rectangle highscores_menu_rectangle;

    /**
     * Dispatch key for touch input: 0 running, 1 pause, 2 setting, 3 high scores, 4 menu leave, 6
     * help. Any other value ignores touches.
     */
    private int game_status;
    /**
     * 5 means the high score screen was opened by game over, which switches touch handling to the
     * rate and restart/menu buttons. InitGameStatus resets it to -1.
     */
    private int from_which_screen_to_highscores;

    /**
     * Cancel returns to status 1 (pause), and only once the leave screen has reached x <= -24.
     * Confirm goes to the main menu at once. Each touch-up flag is cleared so the action fires
     * only once.
     */
    public void CheckGameMenuLeaveStatus()
    {
        if(menuLeaveScreen.GetCancelButtonTouchUp()&&menuLeaveScreen.GetBeginPositionX()<=-24) {
            menuLeaveScreen.SetCancelButtonTouchUp(false);
            game_status = 1;
            menuLeaveScreen.SetCancelButtonTouchUp(false);
        }

        if(menuLeaveScreen.GetConfirmButtonTouchUp())
        {
            menuLeaveScreen.SetConfirmButtonTouchUp(false);
            ReturnMainMenu();
        }

    }

    /**
     * Returns to running on either flag. is_help_touch_up is set by any touch-up while the status
     * is 6.
     */
    public void CheckGameHelpStatus()
    {
        if(is_used||is_help_touch_up)
        {
            game_status = 0;
        }
    }

    /**
     * Marks the high score screen as coming from game over (5) before switching to status 3, so
     * the next touches reach the game-over buttons and not Cancel.
     */
    public void CheckGameOverStatus()
    {
        from_which_screen_to_highscores = 5;
        highscoresGameScreen.SetComeFromGameOver(true);
        game_status = 3;
        highscoresGameScreen.SetStepX(2f);
        pauseGameScreen.SetStepX(0f);
        rateScreen.SetStepX(2f);
        LoadGameScreen.showFullScreen();
        Handler handler = ((PinballGameActivity) PinballGameActivity.current_activity).handler;

    }


    /**
     * Resets everything for a new game. It dereferences the pause, high score, rate and leave
     * screens, so those must already exist. The ClassicContactListener flags are static and
     * outlive a game, so each one must be cleared here or the next game starts with lit lamps and
     * active sensors.
     */
    public void InitGameStatus()
    {
        game_status = 0;

        CheckYellowChannel(true);
        CheckBlueChannel(false);
        CheckGreenChannel(false);

        // wall is static and may not exist yet when this runs.
        if(wall != null)
        {
            wall.setActive(true);
        }

        SetNextBall();
        ball_number = BALL_NUMBER;

        total_scores = 0;

        from_which_screen_to_highscores = -1;

        force = 0;
        last_force = 0;
        delay_left_trigle_frame_number = 20;
        delay_right_trigle_frame_number = 20;

        right_yellow_lamp_flash_times = 0;

        bottom_left_first_green_lamp_flash_times = 0;
        bottom_left_second_green_lamp_flash_times = 0;
        bottom_right_first_green_lamp_flash_times = 0;
        bottom_right_second_green_lamp_flash_times = 0;

        ywllow_lamp_inwall_flash_times = 0;
        middle_red_lamp_flash_times = 0;
        ball_number = BALL_NUMBER;

        top_200_first_circle_angle = 0f;
        top_200_second_circle_angle = 0f;
        top_200_third_circle_angle = 0f;
        top_200_fouth_circle_angle = 0f;

        top_200_first_circle_flash_times = 0;
        top_200_second_circle_flash_times = 0;
        top_200_third_circle_flash_times = 0;
        top_200_fouth_circle_flash_times = 0;

        right_circle_angle = 0f;
        right_circle_flash_times = 0;

        sleep_frame = 40;

        isPauseRegionTouchDown = false;
        isPauseRegionTouchUp = false;

        isLeftFlipperDown = false;
        isLeftFlipperUp = false;
        isRightFlipperDown = false;
        isRightFlipperUp = false;

        left_flipper_down_step_remain_number = 0;
        right_flipper_down_step_remain_number = 0;
        left_flipper_up_step_remain_number = 3;
        right_flipper_up_step_remain_number = 3;

        pauseGameScreen.SetDoneFlag(false);
        pauseGameScreen.SetPauseCancelRegionTouchdown(false);
        pauseGameScreen.SetPauseCancelRegionTouchup(false);
        pauseGameScreen.SetPauseRestartRegionTouchdown(false);
        pauseGameScreen.SetPauseRestartRegionTouchup(false);

        pauseGameScreen.SetPauseHighScoresRegionTouchdown(false);
        pauseGameScreen.SetPauseHighScoresRegionTouchup(false);

        pauseGameScreen.SetPauseResumeRegionTouchdown(false);
        pauseGameScreen.SetPauseResumeRegionTouchup(false);

        pauseGameScreen.SetPauseMenuRegionTouchdown(false);
        pauseGameScreen.SetPauseMenuRegionTouchup(false);

        // Every overlay restarts at x = -22.5. CheckGameMenuLeaveStatus accepts Cancel only at -24
        // or less, so the leave screen must have moved at least 1.5 units first.
        pauseGameScreen.SetBeginPositionX(-22.5f);

        isPauseRegionTouchDown = false;
        isPauseRegionTouchUp = false;

        is_option_select = false;
        is_highscores_select = false;
        is_menuleave_select = false;


        highscoresGameScreen.SetCancelButtonTouchDown(false);
        highscoresGameScreen.SetDoneFlag(false);
        highscoresGameScreen.SetComeFromGameOver(false);
        highscoresGameScreen.SetBeginPositionX(-22.5f);
        highscoresGameScreen.SetRestartTouchDown(false);
        highscoresGameScreen.SetMenuTouchDown(false);

        rateScreen.SetRateButtonTouchDown(false);
        rateScreen.SetDoneFlag(false);
        rateScreen.SetBeginPositionX(-22.5f);
        rateScreen.SetLaterButtonTouchDown(false);


        menuLeaveScreen.SetCancelButtonTouchDown(false);
        menuLeaveScreen.SetDoneFlag(false);
        menuLeaveScreen.SetBeginPositionX(-22.5f);

        ClassicContactListener.begin_dynmicball_flag = false;

        ClassicContactListener.top_middle_first_sensor_flag = false;
        ClassicContactListener.top_middle_second_sensor_flag = false;
        ClassicContactListener.top_middle_third_sensor_flag = false;
        ClassicContactListener.top_middle_fouth_sensor_flag = false;

        ClassicContactListener.left_red_button_type = false;
        ClassicContactListener.left_blue_button_type = false;

        ClassicContactListener.right_yellow_lamp_type = false;
        ClassicContactListener.right_yellow_light_type = false;

        ClassicContactListener.left_red_lamp_type = false;
        ClassicContactListener.left_red_light_type = false;
        ClassicContactListener.left_blue_lamp_type = false;
        ClassicContactListener.left_blue_light_type = false;

        ClassicContactListener.right_top_green_first_lamp_type = false;
        ClassicContactListener.right_top_green_first_light_type = false;

        ClassicContactListener.right_top_green_second_lamp_type = false;
        ClassicContactListener.right_top_green_second_light_type = false;

        ClassicContactListener.right_top_green_third_lamp_type = false;
        ClassicContactListener.right_top_green_third_light_type = false;

        ClassicContactListener.bootom_left_first_sensor_type = false;
        ClassicContactListener.bootom_left_second_sensor_type = false;

        ClassicContactListener.bootom_right_first_sensor_type = false;
        ClassicContactListener.bootom_right_second_sensor_type = false;

        ClassicContactListener.bottom_left_trigle_flag = false;
        ClassicContactListener.bottom_right_trigle_flag = false;

        ClassicContactListener.top_200_first_circle_flag = false;
        ClassicContactListener.top_200_second_circle_flag = false;
        ClassicContactListener.top_200_third_circle_flag = false;
        ClassicContactListener.top_200_fouth_circle_flag = false;

        ClassicContactListener.right_circle_flag = false;
        ClassicContactListener.middle_red_sensor_flag = false;

        ClassicContactListener.yellow_channel_top_body_flag = false;
        ClassicContactListener.blue_channel_flag = false;
        ClassicContactListener.green_channel_flag = false;

        ClassicContactListener.yellow_lamp_in_wall_flag = false;

        ClassicContactListener.middle_green_first_flag = false;
        ClassicContactListener.middle_green_second_flag = false;
        ClassicContactListener.middle_green_third_flag = false;

        ClassicContactListener.middle_yellow_lamp_first_flag = false;
        ClassicContactListener.middle_yellow_lamp_second_flag = false;

        ClassicContactListener.round_red_type = false;
        ClassicContactListener.round_yellow_type = false;
        ClassicContactListener.round_blue_type = false;
        ClassicContactListener.round_green_type = false;

        ClassicContactListener.channel_first_lamp_flag = false;
        ClassicContactListener.channel_second_lamp_flag = false;
        ClassicContactListener.channel_third_lamp_flag = false;
        ClassicContactListener.channel_fouth_lamp_flag = false;
        ClassicContactListener.channel_fifth_lamp_flag = false;


        // AssetManager.get throws for an asset that isn't loaded, hence the isLoaded guard. With
        // no music loaded the game still starts, just silently.
        if (LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth, Music.class)) {
            PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));
            PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class));

        }

        ReCreateRoundCircle();
        ((PinballGameActivity) PinballGameActivity.current_activity).handler.sendEmptyMessage(8);

    }

    /**
     * Rebuilds the spinning plate for a new game. The joint is destroyed before either body
     * because Box2D's destroyBody also frees attached joints, which would leave revoluteJoint
     * pointing at a freed joint. Each reference is nulled so a second call never destroys the same
     * object twice. Box2D forbids destroying or creating bodies while world.step is running, so
     * call this only between steps.
     */
    public void ReCreateRoundCircle()
    {


        if(revoluteJoint != null)
        {
            world.destroyJoint(revoluteJoint);
            revoluteJoint = null;
        }

        if(inner_coin_circle_plate_anchor != null)
        {
            world.destroyBody(inner_coin_circle_plate_anchor);
            inner_coin_circle_plate_anchor = null;
        }

        if(outer_coin_cicle_plate != null)
        {
            world.destroyBody(outer_coin_cicle_plate);
            outer_coin_cicle_plate = null;
        }



        inner_coin_circle_plate_anchor = Box2DFactory.createCircleSensor(world, 8.95f, 31.2f, 0.3f, true, 236);
        inner_coin_circle_plate_anchor.getFixtureList().get(0).setFilterData(filter);
        inner_coin_circle_plate_anchor.getFixtureList().get(0).setFriction(0.0f);


        outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world, 8.35f, 30.6f, 0.9f, false, 237);
        outer_coin_cicle_plate.getFixtureList().get(0).setFilterData(filter);
        outer_coin_cicle_plate.getFixtureList().get(0).setFriction(0.0f);

        // One polygon fixture per outer position. round_button_type[i] is both the fixture's user
        // data and its map key, so round_button_type must have at least as many entries as
        // outer_classic_position_vector2.
        for(int i = 0; i < ClassicScreenConfiguration.outer_classic_position_vector2.length; i++)
        {
            FixtureDef fixtureDef = Box2DFactory.createPolygonFixtureDef(ClassicScreenConfiguration.outer_classic_position_vector2[i]);
            Fixture fixture = outer_coin_cicle_plate.createFixture(fixtureDef);
            fixture.setUserData(ClassicScreenConfiguration.round_button_type[i]);
            LampElements lampElements = new LampElements();
            BodyToElementsMap.classic_body_to_elements.put(ClassicScreenConfiguration.round_button_type[i], lampElements);
            fixture.setFilterData(filter);
            fixture.setFriction(0.0f);
            // These fixtures collide with the ball even though the plate body was made through
            // createCircleSensor.
            fixture.setSensor(false);

        }

        // motor joint that keeps the outer plate spinning around the anchor
        revoluteJointDef = new RevoluteJointDef();
        revoluteJointDef.enableMotor = true;
        // The torque is large so that hits from the ball are unlikely to stall the motor.
        revoluteJointDef.maxMotorTorque = 10000f;
        // Box2D motor speed is in radians per second, so 0.5 turns the plate once in about 12.6
        // seconds.
        revoluteJointDef.motorSpeed = 0.5f;
        // Both bodies share one centre if their given x/y is offset by the radius: 8.95+0.3 and
        // 8.35+0.9 both give 9.25, and 31.2+0.3 and 30.6+0.9 both give 31.5. Moving either body
        // means moving this anchor too.
        revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(9.25f,31.5f));
        revoluteJoint = (RevoluteJoint) world.createJoint(revoluteJointDef);


    }

    public void SetGameStatus(int status)
    {
        game_status = status;
    }


    /**
     * Touches are dropped entirely while PinballGameActivity.has_show is true. Returning false
     * leaves the event unconsumed for other input processors.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if(!PinballGameActivity.has_show) {

            switch (game_status) {
                case 0:
                    UpdateGameRunningInTouchDown(screenX, screenY);
                    break;

                case 1:
                    UpdateGamePauseInTouchDown();
                    break;

                case 2:
                    UpdateGameSettingInTouchDown();
                    break;

                case 3:
                    UpdateGameHighScoresInTouchDown();
                    break;

                case 4:
                    UpdateGameMenuLeaveInTouchDown();
                    break;

                default:
                    break;
            }
        }

        return false;
    }

    /**
     * While the ball sits in the pipe, a touch only records the time and never moves a flipper.
     */
    public void UpdateGameRunningInTouchDown(int screenX, int screenY)
    {

        camera.unproject(touch_point.set(screenX, screenY, 0.0f));
        if(CheckBallInPipe())
        {
            begintime = System.currentTimeMillis();
        }
        else
        {
            begintime = System.currentTimeMillis();
            // The screen is split at x = 12 world units. A touch at exactly 12 satisfies both
            // tests and raises both flippers.
            if(touch_point.x >= 0f&& touch_point.x <= 12.0f&& touch_point.y >= 0.0f && touch_point.y <=40.0f)
            {
                PlayFlipperSound();
                isLeftFlipperDown = true;
                isLeftFlipperUp = false;

            }

            if(touch_point.x <= 24f && touch_point.x >= 12.0f && touch_point.y >= 0.0f && touch_point.y <= 40.0f)
            {
                PlayFlipperSound();
                isRightFlipperDown = true;
                isRightFlipperUp = false;
            }
        }
    }

    public boolean CheckBallInPipe()
    {
        // The ball's body position is offset by 0.3 on each axis before testing, the same
        // radius-sized offset used for the plate bodies.
        float ballBody_x = (dynmic_circle_ball.getPosition().x + 0.3f);
        float ballBody_y = (dynmic_circle_ball.getPosition().y + 0.3f);

        return OverlapTester.pointInRectangle(pipe_rectangle, ballBody_x, ballBody_y);
    }

    /**
     * Reads the current pointer from Gdx.input, not touchDown's arguments. Every button is ignored
     * until the pause screen's done flag is true.
     */
    public void UpdateGamePauseInTouchDown()
    {
        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f));

        // Cancel is a circle of radius 2.5 at (pause rectangle x + 20.7, 30), not a rectangle.
        if(OverlapTester.pointInCircle(pauseGameScreen.GetPauseRectangle().x + 20.7f, 30f, 2.5f, touch_point.x, touch_point.y)&& pauseGameScreen.GetDoneFlag())
        {
            pauseGameScreen.SetPauseCancelRegionTouchdown(true);
        }

        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseRestartRectangle(), touch_point.x, touch_point.y)&& pauseGameScreen.GetDoneFlag())
        {
            pauseGameScreen.SetPauseRestartRegionTouchdown(true);
        }

        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseHighscoresRectangle(), touch_point.x, touch_point.y)&& pauseGameScreen.GetDoneFlag())
        {
            pauseGameScreen.SetPauseHighScoresRegionTouchdown(true);
        }

        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseResumeRectangle(), touch_point.x, touch_point.y)&& pauseGameScreen.GetDoneFlag())
        {
            pauseGameScreen.SetPauseResumeRegionTouchdown(true);
        }

        if(OverlapTester.pointInRectangle(pauseGameScreen.GetPauseMenuRectangle(), touch_point.x, touch_point.y)&& pauseGameScreen.GetDoneFlag())
        {
            pauseGameScreen.SetPauseMenuRegionTouchdown(true);
        }

    }

    public void UpdateGameSettingInTouchDown()
    {

    }

    /**
     * Three cases. Opened from pause or elsewhere, only Cancel responds. From game over without a
     * rating, the rate screen's Later and Rate buttons respond. After rating, Restart and Menu
     * respond.
     */
    public void UpdateGameHighScoresInTouchDown()
    {
            camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f));

            if(from_which_screen_to_highscores != 5) {

                // Circle centre is the cancel rectangle's corner plus 2.1 (-0.4 + 2.5) on each
                // axis. A miss clears the flag, so sliding off Cancel before release aborts it.
                if (OverlapTester.pointInCircle(highscoresGameScreen.GetCancelRectangle().x-0.4f + 2.5f, highscoresGameScreen.GetCancelRectangle().y-0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y)&& highscoresGameScreen.GetDoneFlag()) {
                    highscoresGameScreen.SetCancelButtonTouchDown(true);
                } else {
                    highscoresGameScreen.SetCancelButtonTouchDown(false);
                }
            }

            else
            {
                if(!game.hasRate) {
                    // Later is tested first. Because of the else-if, a touch inside both
                    // rectangles counts only as Later.
                    if (OverlapTester.pointInRectangle(rateScreen.rate_screen_later_rectangle, touch_point.x, touch_point.y)&& rateScreen.GetDoneFlag()) {
                        rateScreen.SetLaterButtonTouchDown(true);
                    } else if (OverlapTester.pointInRectangle(rateScreen.rate_screen_rate_rectangle, touch_point.x, touch_point.y)&& rateScreen.GetDoneFlag()) {
                        rateScreen.SetRateButtonTouchDown(true);
                    }
                }
                else
                {


                        if (OverlapTester.pointInRectangle(highscores_restart_rectangle, touch_point.x, touch_point.y)&& highscoresGameScreen.GetDoneFlag()) {
                            highscoresGameScreen.SetRestartTouchDown(true);
                        }

                        if (OverlapTester.pointInRectangle(highscores_menu_rectangle, touch_point.x, touch_point.y)&& highscoresGameScreen.GetDoneFlag()) {
                            highscoresGameScreen.SetMenuTouchDown(true);
                        }
                }
            }

    }

    public void UpdateGameMenuLeaveInTouchDown()
    {
        camera.unproject(touch_point.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f));

        // Same circle geometry as the high score Cancel: corner plus 2.1, radius 2.5.
        if(OverlapTester.pointInCircle(menuLeaveScreen.GetLeaveCancelRectangle().x-0.4f + 2.5f, menuLeaveScreen.GetLeaveCancelRectangle().y-0.4f + 2.5f, 2.5f, touch_point.x, touch_point.y)&& menuLeaveScreen.GetDoneFlag())
        {
            menuLeaveScreen.SetCancelButtonTouchDown(true);
        }


        if(OverlapTester.pointInRectangle(menuLeaveScreen.GetLeaveConfirmRectangle(), touch_point.x, touch_point.y)&& menuLeaveScreen.GetDoneFlag())
        {
            menuLeaveScreen.SetConfirmButtonTouchDown(true);
        }


    }


    /**
     * Unlike touchDown, this is not gated by has_show. Status 6 only records the touch and skips
     * CheckGameStatus.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        switch(game_status)
        {
            case 0:
                UpdateGameRunningInTouchUp(screenX,screenY);
                CheckGameStatus();
                break;

            case 1:
                UpdateGamePauseInTouchUp();
                CheckGameStatus();
                break;

            case 2:
                UpdateGameSettingInTouchUp();
                CheckGameStatus();
                break;

            case 3:
                UpdateGameHighScoresInTouchUp();
                CheckGameStatus();
                break;

            case 4:
                UpdateGameMenuLeaveInTouchUp();
                CheckGameStatus();
                break;

            case 6:
                is_help_touch_up = true;
                break;

            default:
                break;
        }

        return false;
    }


}
