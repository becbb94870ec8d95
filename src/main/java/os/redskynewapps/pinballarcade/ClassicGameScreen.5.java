package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import os.redskynewapps.pinballarcade.ContactListener.ClassicContactListener;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.font.NumberClass;

/**
 * Draws the classic table in world units (the wall fills 24 by 40). The lamp and circle states
 * come from static flags in ClassicContactListener, which these methods also clear once a flash
 * has run its frames. Every Draw method calls spriteBatch.draw, so it must run between the batch's
 * begin and end.
 */
public class ClassicGameScreen extends InputAdapter implements Screen {
    private SpriteBatch spriteBatch;
    private TextureRegion middle_wall_textureRegion;
    private TextureRegion wall_textureRegion;


    private TextureRegion dynmic_ball_textureRegion;


    private TextureRegion top_200_circle_effect_textureRegion;
    private TextureRegion top_200_circle_textureRegion;
    private float top_200_first_circle_angle;
    private float top_200_second_circle_angle;
    private float top_200_third_circle_angle;
    private float top_200_fouth_circle_angle;

    private int top_200_first_circle_flash_times;
    private int top_200_second_circle_flash_times;
    private int top_200_third_circle_flash_times;
    private int top_200_fouth_circle_flash_times;


    private TextureRegion flipper_textureRegion;
    private Body bottom_left_flipper;
    private TextureRegion flipper_right_textureRegion;
    private Body bottom_right_flipper;

    private TextureRegion classic_blue_lamp_textureRegion ;
    private TextureRegion classic_green_lamp_textureRegion ;
    private TextureRegion classic_red_lamp_textureRegion ;
    private TextureRegion classic_blue_light_textureRegion ;
    private TextureRegion classic_green_light_textureRegion ;
    private TextureRegion classic_red_light_textureRegion ;
    private TextureRegion classic_yellow_light_textureRegion;
    private NumberClass scores_class;
    private TextureRegion classic_right_yellow_circle_textureRegion;
    private TextureRegion classic_right_yellow_circle_effect_textureRegion;
    private float right_circle_angle;
    private int right_circle_flash_times;
    private TextureRegion middle_green_lamp_textureRegion;
    private TextureRegion middle_yellow_lamp_textureRegion;
    private TextureRegion classic_yellow_lamp_inwall_textureRegion;
    private int ywllow_lamp_inwall_flash_times;
    private TextureRegion classic_round_button_textureRegion;
    private Body outer_coin_cicle_plate;

    private TextureRegion highscores_font;
    /**
     * Static, so the score is shared by every instance and outlives the screen.
     */
    public static int total_scores = 0;

    /**
     * Only 0 is tested. At any other value the four top circles stop rotating and their flash
     * counters freeze.
     */
    private int game_status;
    public HighScoresGameScreen highscoresGameScreen;



    /**
     * Shows the larger of total_scores and GetHighScores(3). On a tie the current total is drawn,
     * which is the same number.
     */
    public void DrawHighScores() {
        if(highscores_font != null)
            spriteBatch.draw(highscores_font,17.5f,38.45f,6.3f,1.2f);
        // scores_class is shared with DrawScoresChange, so each caller sets its own scale first
        // and clears the number array after drawing.
        if(scores_class != null){
            scores_class.SetScale(0.045f,0.04f);
            if(highscoresGameScreen != null && highscoresGameScreen.GetHighScores(3) > total_scores)
                scores_class.DrawWrapped(spriteBatch,highscoresGameScreen.GetHighScores(3), 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
            else
                scores_class.DrawWrapped(spriteBatch,total_scores, 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
            scores_class.ClearNumberArray();
        }
    }

    public void DrawScoresChange() {
        if(scores_class != null) {
            scores_class.SetScale(0.045f,0.04f);
            scores_class.DrawWrapped(spriteBatch,total_scores, 0.2f, 38.15f, 7.4f, NumberClass.HAlignment.CENTER);
            scores_class.ClearNumberArray();
        }
    }

    public void DrawRoundButton() {
        // Radians to degrees. The origin (1.3, 1.3) is half of the 2.6 size, so the button spins
        // about its centre, at world point (9.25, 31.5). outer_coin_cicle_plate is not
        // null-checked here.
        if(classic_round_button_textureRegion != null)
            spriteBatch.draw(classic_round_button_textureRegion,7.95f,30.2f,1.3f,1.3f,2.6f,2.6f,1.0f,1.0f,(float)(outer_coin_cicle_plate.getAngle() * 180.f / Math.PI));
    }

    /**
     * The flash is counted in frames, not seconds. The counter rises on every frame the flag is
     * set, even when the texture is null.
     */
    public void DrawYellowLampInWall() {
        if(ClassicContactListener.yellow_lamp_in_wall_flag){
            if(classic_yellow_lamp_inwall_textureRegion != null)
                DrawLampTexture(classic_yellow_lamp_inwall_textureRegion,4.2f,27.65f,1.5f,2.16f, 222,0.0f);
            ywllow_lamp_inwall_flash_times++;
        }
        // The check follows the increment, so the lamp is drawn on 100 frames. Then the flag drops
        // and the flash counters of element 222 are reset to 0.
        if(ClassicContactListener.yellow_lamp_in_wall_flag && ywllow_lamp_inwall_flash_times >= 100) {
            ywllow_lamp_inwall_flash_times = 0;
            ClassicContactListener.yellow_lamp_in_wall_flag = false;
            LampElements lampElements = (LampElements) BodyToElementsMap.classic_body_to_elements.get(222);
            if(lampElements != null){
                lampElements.SetCurrentAllLampFlashTimes(0);
                lampElements.SetCurrentLampFlashTimes(0);
            }
        }
    }

    /**
     * Each of the four circles shows its effect texture for 20 counted frames after its flag is
     * set. It turns 1 degree per frame, with the first and third counter-clockwise and the second
     * and fourth clockwise. The origin is always half the drawn size, so each turns about its
     * centre. The fourth circle uses the right yellow circle textures.
     */
    public void DrawFourCircleEffect() {
        if(ClassicContactListener.top_200_first_circle_flag) {
            if(top_200_circle_effect_textureRegion != null)
                spriteBatch.draw(top_200_circle_effect_textureRegion,10.9f,29f,2.8f,2.8f,5.6f,5.6f,1.0f,1.0f,top_200_first_circle_angle);
            if(game_status == 0)
                top_200_first_circle_flash_times++;
            // While game_status is not 0 the counter does not advance, so the flag stays set and
            // the effect stays on screen.
            if(top_200_first_circle_flash_times >= 20) {
                ClassicContactListener.top_200_first_circle_flag = false;
                top_200_first_circle_flash_times = 0;
            }
        }else {
            if(top_200_circle_textureRegion != null)
                spriteBatch.draw(top_200_circle_textureRegion,10.9f,29f,2.8f,2.8f,5.6f,5.6f,1.0f,1.0f, top_200_first_circle_angle);
        }
        if(game_status == 0)
            top_200_first_circle_angle += 1.0f;
        // Resetting at a full turn keeps the float small. 360 and 0 give the same rotation, so
        // nothing visibly jumps.
        if(top_200_first_circle_angle >= 360)
            top_200_first_circle_angle = 0.0f;

        if(ClassicContactListener.top_200_second_circle_flag) {
            if(top_200_circle_effect_textureRegion != null)
                spriteBatch.draw(top_200_circle_effect_textureRegion,15.9f,27.7f,2.f,2.f,4.f,4.f,1.0f,1.0f,top_200_second_circle_angle);
            if(game_status == 0)
                top_200_second_circle_flash_times++;
            if(top_200_second_circle_flash_times >= 20) {
                ClassicContactListener.top_200_second_circle_flag = false;
                top_200_second_circle_flash_times = 0;
            }
        }else {
            if(top_200_circle_textureRegion != null)
                spriteBatch.draw(top_200_circle_textureRegion,15.9f,27.7f,2.f,2.f,4.f,4.f,1.0f,1.0f,top_200_second_circle_angle);
        }
        if(game_status == 0)
            top_200_second_circle_angle -= 1.0f;
        if(top_200_second_circle_angle <= -360)
            top_200_second_circle_angle = 0.0f;

        if(ClassicContactListener.top_200_third_circle_flag) {
            if(top_200_circle_effect_textureRegion != null)
                spriteBatch.draw(top_200_circle_effect_textureRegion,13.f,24.6f,2.3f,2.3f,4.6f,4.6f,1.0f,1.0f,top_200_third_circle_angle);
            if(game_status == 0)
                top_200_third_circle_flash_times++;
            if(top_200_third_circle_flash_times >= 20) {
                ClassicContactListener.top_200_third_circle_flag = false;
                top_200_third_circle_flash_times = 0;
            }
        }else {
            if(top_200_circle_textureRegion != null)
                spriteBatch.draw(top_200_circle_textureRegion,13.f,24.6f,2.3f,2.3f,4.6f,4.6f,1.0f,1.0f,top_200_third_circle_angle);
        }
        if(game_status == 0)
            top_200_third_circle_angle += 1.0f;
        if(top_200_third_circle_angle >= 360)
            top_200_third_circle_angle = 0.0f;


        if(ClassicContactListener.top_200_fouth_circle_flag) {
            if(classic_right_yellow_circle_effect_textureRegion != null)
                spriteBatch.draw(classic_right_yellow_circle_effect_textureRegion, 6.2f,23.4f,2.6f,2.6f,5.2f,5.2f,1.0f,1.0f, top_200_fouth_circle_angle);
            if(game_status == 0)
                top_200_fouth_circle_flash_times++;
            if(top_200_fouth_circle_flash_times >= 20) {
                ClassicContactListener.top_200_fouth_circle_flag = false;
                top_200_fouth_circle_flash_times = 0;
            }
        }else {
            if(classic_right_yellow_circle_textureRegion != null)
                spriteBatch.draw(classic_right_yellow_circle_textureRegion, 6.2f,23.4f,2.6f,2.6f,5.2f,5.2f,1.0f,1.0f,top_200_fouth_circle_angle);
        }
        if(game_status == 0)
            top_200_fouth_circle_angle -= 1.0f;
        if(top_200_fouth_circle_angle <= -360)
            top_200_fouth_circle_angle = 0.0f;
    }

    /**
     * Unlike the top circles, this one counts and rotates whatever game_status is. Neither texture
     * is null-checked.
     */
    public void DrawRightCircleEffect() {
        if(ClassicContactListener.right_circle_flag) {
            spriteBatch.draw(classic_right_yellow_circle_effect_textureRegion, 18.4f,19.9f,2.0f,2.0f,4.0f,4.0f,1.0f,1.0f, right_circle_angle);
            right_circle_flash_times++;
            if(right_circle_flash_times >= 20) {
                ClassicContactListener.right_circle_flag = false;
                right_circle_flash_times = 0;
            }
        }else {
            spriteBatch.draw(classic_right_yellow_circle_textureRegion, 18.4f,19.9f,2.0f,2.0f,4.0f,4.0f,1.0f,1.0f,right_circle_angle);
        }
        right_circle_angle -= 1.0f;

        if(right_circle_angle <= -360)
            right_circle_angle = 0.0f;
    }

    public void DrawingWall() {
        if(wall_textureRegion != null)
            spriteBatch.draw(wall_textureRegion, 0, 0, 24.0f, 40.0f);
    }

    /**
     * Key 0 holds the ball. Subtracting 0.65, half of the 1.3 size, centres the sprite on the body
     * position.
     */
    public void DrawDynmicBall() {
        BodyElements bodyElements = BodyToElementsMap.classic_body_to_elements.get(0);
        if(bodyElements != null && spriteBatch != null && dynmic_ball_textureRegion != null)
            bodyElements.DrawDynmicBitmap(spriteBatch, // Batch used to draw the sprite
                    dynmic_ball_textureRegion, // Image
                    bodyElements.GetX() - 0.65f, // Position on the X axis
                    bodyElements.GetY() - 0.65f, // Position on the Y axis
                    1.3f,
                    1.3f);
    }

    public void DrawingMiddleWall() {
        if(middle_wall_textureRegion != null)
            spriteBatch.draw(middle_wall_textureRegion, 0, 0, 24.0f, 40.0f);
    }

    /**
     * Keys 176 and 177 hold the flippers. The angle is converted from the physics body every frame
     * before drawing. The pivots mirror each other on the 4.7-wide sprite: the left one is 0.9
     * from the left edge, the right one 4.7 - 3.8 = 0.9 from the right edge.
     */
    public void DrawBottomFlipper() {
        FlipperElements flipperElements = (FlipperElements) BodyToElementsMap.classic_body_to_elements.get(176);
        if (flipperElements != null) {
            flipperElements.SetAngle((bottom_left_flipper.getAngle() * 180.0f) / 3.1415927f);
            flipperElements.SetOriginXY(0.9f, 2.5f);
            if(flipper_textureRegion != null)
                flipperElements.DrawDynmicBitmap(spriteBatch,
                        flipper_textureRegion,
                        6.0f,
                    0.3f,
                        4.7f,
                        3.35f);
        }
        FlipperElements flipperElements_right = (FlipperElements) BodyToElementsMap.classic_body_to_elements.get(177);
        if(flipperElements_right != null){
            flipperElements_right.SetAngle((bottom_right_flipper.getAngle() * 180.0f) / 3.1415927f);
            flipperElements_right.SetOriginXY(3.8f, 2.5f);
            if(flipper_right_textureRegion != null)
                flipperElements_right.DrawDynmicBitmap(spriteBatch,
                        flipper_right_textureRegion,
                        12.0f,
                        0.3f,
                        4.7f,
                        3.35f);
        }
    }

    /**
     * All four textures must be loaded, or nothing is drawn.
     */
    public void DrawLeftRedAndBlueLamp() {
        if(classic_blue_lamp_textureRegion != null && classic_blue_light_textureRegion != null &&
                classic_red_lamp_textureRegion != null && classic_red_light_textureRegion != null) {
            // Once both sides are lit, the grouped DrawAllLampTexture calls replace the
            // single-lamp draws instead of adding to them. Only the last call of the set passes a
            // nonzero final argument.
            if(ClassicContactListener.left_red_lamp_type &&
                    ClassicContactListener.left_blue_lamp_type) {
                DrawAllLampTexture(classic_blue_lamp_textureRegion, 1.55f, 18.3f, 2.5f, 1.6f,195,48,5,0);
                DrawAllLampTexture(classic_blue_light_textureRegion, 6.3f, 13.75f, 2.5f, 6.5f, 196, 45,5,0);
                DrawAllLampTexture(classic_red_lamp_textureRegion, 2.95f, 20f, 2.5f, 1.6f,193,48,6,0);
                DrawAllLampTexture(classic_red_light_textureRegion, 7.4f, 15.7f, 2.5f, 6.5f, 194, 45,6,5 * 1000);
            }else {
                if(ClassicContactListener.left_red_lamp_type) {
                    DrawLampTexture(classic_red_light_textureRegion, 7.4f, 15.7f, 2.5f, 6.5f, 194, 45);
                    DrawLampTexture(classic_red_lamp_textureRegion, 2.95f, 20f, 2.5f, 1.6f,193,48);
                }
                if(ClassicContactListener.left_blue_lamp_type) {
                    DrawLampTexture(classic_blue_light_textureRegion,6.3f,13.75f,2.5f,6.5f, 196,45);
                    DrawLampTexture(classic_blue_lamp_textureRegion, 1.55f, 18.3f, 2.5f, 1.6f,195,48);
                }
            }
        }
    }

    public void DrawRightTopGreenLamp() {
        if(classic_green_lamp_textureRegion != null && classic_green_light_textureRegion != null) {
            // Same rule as the left lamps: all three lit switches to the grouped draw, group ids 7
            // to 9. The nonzero final argument is on the last call only.
            if(ClassicContactListener.right_top_green_first_lamp_type &&
                    ClassicContactListener.right_top_green_second_lamp_type &&
                    ClassicContactListener.right_top_green_third_lamp_type) {
                DrawAllLampTexture(classic_green_lamp_textureRegion, 16.6f,35.7f,2.4f,1.4f, 200,-12,7,0);
                DrawAllLampTexture(classic_green_light_textureRegion, 15.7f, 32.4f, 1.8f, 4.0f,201,-18,7,0);

                DrawAllLampTexture(classic_green_lamp_textureRegion,18.2f,35.4f,2.4f,1.4f,202,-23,8,0);
                DrawAllLampTexture(classic_green_light_textureRegion, 16.3f, 32.6f, 1.8f, 4.0f,203,-40,8,0);

                DrawAllLampTexture(classic_green_lamp_textureRegion,19.5f,35.f,2.4f,1.4f,204,-50,9,0);
                DrawAllLampTexture(classic_green_light_textureRegion, 17.15f, 32.3f, 1.8f, 4.0f,205,-50,9,10 * 1000);
            }else {
                if (ClassicContactListener.right_top_green_first_lamp_type) {
                    DrawLampTexture(classic_green_lamp_textureRegion, 16.6f,35.7f,2.4f,1.4f, 200,-12);
                    DrawLampTexture(classic_green_light_textureRegion, 15.7f, 32.4f, 1.8f, 4.0f,201,-18);
                }
                if(ClassicContactListener.right_top_green_second_lamp_type) {
                    DrawLampTexture(classic_green_lamp_textureRegion,18.2f,35.4f,2.4f,1.4f,202,-23);
                    DrawLampTexture(classic_green_light_textureRegion, 16.3f, 32.6f, 1.8f, 4.0f,203,-40);
                }
                if(ClassicContactListener.right_top_green_third_lamp_type) {
                    DrawLampTexture(classic_green_lamp_textureRegion,19.5f,35.f,2.4f,1.4f,204,-50);
                    DrawLampTexture(classic_green_light_textureRegion, 17.15f, 32.3f, 1.8f, 4.0f,205,-50);
                }
            }
        }
    }

    /**
     * The four round lamps share one position and origin. Their rotation is the plate angle offset
     * by -90, 0, +90 and +180 degrees, one per quarter. The pivot (8.45 + 0.8, 28.25 + 3.25) =
     * (9.25, 31.5) is the round button's centre, so the lamps circle the button as the plate
     * turns.
     */
    public void DrawRoundLamps() {
        if(classic_red_light_textureRegion != null &&
                classic_yellow_light_textureRegion != null &&
                classic_blue_light_textureRegion != null &&
                classic_green_light_textureRegion != null) {
            if(ClassicContactListener.round_red_type &&
                    ClassicContactListener.round_yellow_type && ClassicContactListener.round_blue_type &&
                    ClassicContactListener.round_green_type) {
                // This branch converts with Math.PI in double, and the other branch uses
                // 3.1415927f. Both give the same angle within float precision.
                DrawOriginAllLampTexture(classic_red_light_textureRegion, 8.45f,28.25f,1.6f,2.5f, 238,
                        (float) (outer_coin_cicle_plate.getAngle() * 180.f / Math.PI - 90), 1,0, 0.8f, 3.25f);
                DrawOriginAllLampTexture(classic_yellow_light_textureRegion, 8.45f,28.25f,1.6f,2.5f, 239,
                        (float) (outer_coin_cicle_plate.getAngle() * 180.f / Math.PI), 2,0, 0.8f, 3.25f);
                DrawOriginAllLampTexture(classic_blue_light_textureRegion, 8.45f,28.25f,1.6f,2.5f, 240,
                        (float) (outer_coin_cicle_plate.getAngle() * 180.f / Math.PI + 90), 3,0, 0.8f, 3.25f);
                DrawOriginAllLampTexture(classic_green_light_textureRegion, 8.45f,28.25f,1.6f,2.5f, 241,
                        (float) (outer_coin_cicle_plate.getAngle() * 180.f / Math.PI + 180), 4,20 * 1000, 0.8f, 3.25f);
            }else {
                if(ClassicContactListener.round_red_type) {
                    DrawOriginLampTexture(classic_red_light_textureRegion,8.45f,28.25f,1.6f,2.5f, 238,
                            (outer_coin_cicle_plate.getAngle() * 180.f / 3.1415927f) - 90,0.8f,3.25f);
                }
                if(ClassicContactListener.round_yellow_type) {
                    DrawOriginLampTexture(classic_yellow_light_textureRegion,8.45f,28.25f,1.6f,2.5f, 239,
                            (outer_coin_cicle_plate.getAngle() * 180.f / 3.1415927f),0.8f,3.25f);
                }
                if(ClassicContactListener.round_blue_type) {
                    DrawOriginLampTexture(classic_blue_light_textureRegion,8.45f,28.25f,1.6f,2.5f, 240,
                            (outer_coin_cicle_plate.getAngle() * 180.f / 3.1415927f) + 90,0.8f,3.25f);
                }
                if(ClassicContactListener.round_green_type) {
                    DrawOriginLampTexture(classic_green_light_textureRegion,8.45f,28.25f,1.6f,2.5f, 241,
                            (outer_coin_cicle_plate.getAngle() * 180.f / 3.1415927f) + 180,0.8f,3.25f);
                }
            }
        }
    }

    public void DrawMiddleGreenLamps() {
        // All three lit uses the grouped draw with ids 10 to 12, the nonzero final argument on the
        // last one only. Otherwise each lit lamp is drawn alone.
        if(ClassicContactListener.middle_green_first_flag && ClassicContactListener.middle_green_second_flag && ClassicContactListener.middle_green_third_flag) {
            if(middle_green_lamp_textureRegion != null) {
                DrawAllLampTexture(middle_green_lamp_textureRegion, 12.2f,22.6f,2.f,2.f, 227,0,10,0);
                DrawAllLampTexture(middle_green_lamp_textureRegion, 11.7f,21.75f,2.f,2.f,228,0,11,0);
                DrawAllLampTexture(middle_green_lamp_textureRegion, 11.2f,20.9f,2.f,2.f,229,0,12,10 * 1000);
            }
        }else {
            if(middle_green_lamp_textureRegion != null) {
                if(ClassicContactListener.middle_green_first_flag)
                    DrawLampTexture(middle_green_lamp_textureRegion, 12.2f,22.6f,2.f,2.f, 227,0);
                if(ClassicContactListener.middle_green_second_flag)
                    DrawLampTexture(middle_green_lamp_textureRegion, 11.7f,21.75f,2.f,2.f,228,0);
                if(ClassicContactListener.middle_green_third_flag)
                    DrawLampTexture(middle_green_lamp_textureRegion, 11.2f,20.9f,2.f,2.f,229,0);
            }
        }
    }

    public void DrawMiddleTwoYellowLamp() {
        // Any exception while drawing is caught and discarded. The rest of this method is skipped
        // for that frame, but the caller keeps running.
        try {
            if(middle_yellow_lamp_textureRegion != null) {
                // Both lit uses the grouped draw with ids 13 and 14. Otherwise each lit lamp is
                // drawn alone.
                if(ClassicContactListener.middle_yellow_lamp_first_flag && ClassicContactListener.middle_yellow_lamp_second_flag) {
                    DrawAllLampTexture(middle_yellow_lamp_textureRegion, 7.2f,22.5f,2.f,2.f, 230,0,13,0);
                    DrawAllLampTexture(middle_yellow_lamp_textureRegion, 9.8f,22.7f,2.f,2.f, 231,0,14,1 * 1000);
                }else {
                    if(ClassicContactListener.middle_yellow_lamp_first_flag)
                        DrawLampTexture(middle_yellow_lamp_textureRegion, 7.2f,22.5f,2.f,2.f, 230,0);
                    if(ClassicContactListener.middle_yellow_lamp_second_flag)
                        DrawLampTexture(middle_yellow_lamp_textureRegion, 9.8f,22.7f,2.f,2.f, 231,0);
                }
            }
        }catch (Exception e) {
        }
    }
}
