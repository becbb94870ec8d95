package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import os.redskynewapps.pinballarcade.ContactListener.BodyContactListener;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;
import os.redskynewapps.pinballarcade.font.NumberClass;
import os.redskynewapps.pinballarcade.vbos.TextureDrawingVBO;

/**
 * The sprite batch, bodies and totalScore are static, so every instance shares one set of them.
 */
public class GameScreen extends InputAdapter implements Screen {

    public static SpriteBatch spriteBatch;

    public static Body dynmic_circle_ball, spring_top, leftFlipper, rightFlipper;
    public static Body goldRightFlipper, goldLeftFlipper;

    private BodyElements element;

    private PinballGame game;

    public static int totalScore = 0;
    private int ball_number;

    private TextureRegion ball_texture;

    private Texture gamescreen_background_texture;

    private Texture bottom_background;
    private TextureRegion top_background_texture;

    private TextureRegion middle_plate_region_texture_effect, top_ring_region_texture_effect,
            left_top_texture_effect;

    private TextureRegion outerlayout_ring_region_texture, outerlayout_ring_region_texture_effect;
    private TextureRegion rotate_circle_region_texture;

    private TextureRegion left_top_color_red_texture, left_top_color_green_texture,
            left_top_color_yellow_texture;

    private TextureRegion highscores_font;

    private float middle_iron_background_alpha;
    private int current_middle_iron_background_flash_times;

    private int current_red_flash_number, current_green_flash_number, current_yellow_flash_number;
    private float left_top_red_alpha, left_top_green_alpha, left_top_yellow_alpha;
    private boolean isChangeRound;
    private int current_color_flash_number;
    private float color_lamp_alpha;
    private int current_outerlayer_flash_times;
    private float outerlayout_lamp_alpha;

    private float rotate_circle_angle, rotate_circle_alpha;
    private int ROTATE_CIRCLE_CHANGE_FLASH_NUMBER;
    private int current_rotate_circle_flash_number;

    private int delay_left_middle_frame_number, delay_right_middle_frame_number,
            delay_top_ring_frame_number, delay_left_top_frame_number;

    private NumberClass number_class;

    private TextureDrawingVBO background_drawing_vbo;

    private int game_status;

    private RateScreen rateScreen;
    public HighScoresGameScreen highscoresGameScreen;

    /**
     * Ball icons sit 1.2 units apart starting at x = 18.6, so three balls draw at 18.6, 19.8 and
     * 21.0. Element 0 serves as the drawing helper, and the position is passed explicitly.
     */
    public void DrawBallsRemain() {
        for (int i = 0; i < ball_number; i++) {
            element = BodyToElementsMap.bodyToElements.get(0);
            if (ball_texture != null) {
                element.DrawDynmicBitmap(spriteBatch, ball_texture, 18.6f + 1.2f * i, 0.46f, 1.25f, 1.25f);
            }
        }
    }

    public void DrawOuterLayoutSensor() {

        if (outerlayout_ring_region_texture != null) {
            element = BodyToElementsMap.bodyToElements.get(43);
            element.SetAngle(-90);
            element.SetAlpha(1.0f);
            element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 21.9f, 27.1f, 1.9f, 2.3f);

            element = BodyToElementsMap.bodyToElements.get(44);
            element.SetAngle(-66);
            element.SetAlpha(1.0f);
            element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 20.5f, 32.4f, 1.9f, 2.3f);

            element = BodyToElementsMap.bodyToElements.get(45);
            element.SetAngle(-30);
            element.SetAlpha(1.0f);
            element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 16.6f, 35.6f, 1.9f, 2.3f);

            element = BodyToElementsMap.bodyToElements.get(46);
            element.SetAngle(-5);
            element.SetAlpha(1.0f);
            element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture, 11.3f, 36.8f, 1.9f, 2.3f);
        }

        // Each ring's lit overlay is drawn only while its "down" flag is false. The base ring
        // under it is always drawn at full alpha.
        if (outerlayout_ring_region_texture_effect != null) {

            if (!BodyContactListener.outerlayout_ring_first_flag_down) {
                element = BodyToElementsMap.bodyToElements.get(43);
                element.SetAngle(-90);
                element.SetAlpha(outerlayout_lamp_alpha);
                element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 21.9f, 27.1f, 1.9f, 2.3f);
            }

            if (!BodyContactListener.outerlayout_ring_second_flag_down) {
                element = BodyToElementsMap.bodyToElements.get(44);
                element.SetAngle(-66);
                element.SetAlpha(outerlayout_lamp_alpha);
                element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 20.5f, 32.4f, 1.9f, 2.3f);
            }

            if (!BodyContactListener.outerlayout_ring_third_flag_down) {
                element = BodyToElementsMap.bodyToElements.get(45);
                element.SetAngle(-30);
                element.SetAlpha(outerlayout_lamp_alpha);
                element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 16.6f, 35.6f, 1.9f, 2.3f);
            }

            if (!BodyContactListener.outerlayout_ring_fouth_flag_down) {
                element = BodyToElementsMap.bodyToElements.get(46);
                element.SetAngle(-5);
                element.SetAlpha(outerlayout_lamp_alpha);
                element.DrawDynmicBitmap(spriteBatch, outerlayout_ring_region_texture_effect, 11.3f, 36.8f, 1.9f, 2.3f);
            }
        }


        // When the three-sensor flag is set, all four overlays are forced lit and blink for 70
        // frames. Alpha falls 0.07 per frame in frames 0–9, 20–29, 40–49 and 60–69 and rises in
        // the others. It ends 0.7 below where it started, so at frame 70 it is set back to exactly
        // 1.0 rather than left to the ramp.
        if (BodyContactListener.left_top_three_sensor_flag && current_outerlayer_flash_times <= 70 && game_status == 0) {
            BodyContactListener.outerlayout_ring_first_flag_down = false;
            BodyContactListener.outerlayout_ring_second_flag_down = false;
            BodyContactListener.outerlayout_ring_third_flag_down = false;
            BodyContactListener.outerlayout_ring_fouth_flag_down = false;

            if ((current_outerlayer_flash_times / 10) % 2 == 0) {
                outerlayout_lamp_alpha -= 0.07f;
            } else {
                outerlayout_lamp_alpha += 0.07f;
            }
            current_outerlayer_flash_times++;
            // The counter resets here, so the "<= 70" guard above never sees a value over 70.
            if (current_outerlayer_flash_times == 70) {
                BodyContactListener.outerlayout_ring_first_flag_down = true;
                BodyContactListener.outerlayout_ring_second_flag_down = true;
                BodyContactListener.outerlayout_ring_third_flag_down = true;
                BodyContactListener.outerlayout_ring_fouth_flag_down = true;

                outerlayout_lamp_alpha = 1.0f;
                current_outerlayer_flash_times = 0;
                BodyContactListener.left_top_three_sensor_flag = false;
            }
        }
    }

    public void DrawMiddleIronBackground() {
        if (gamescreen_background_texture != null) {
            background_drawing_vbo.render(gamescreen_background_texture, middle_iron_background_alpha, 2);
        }

        if(game_status == 0) {
            // This is a 60-frame breathing cycle. Alpha drops 0.02 per frame for 30 frames (0.6 in
            // total), then climbs back by the same amount, so each cycle ends at its starting
            // value.
            if (current_middle_iron_background_flash_times < 60) {
                if ((current_middle_iron_background_flash_times / 30) % 2 == 0) {
                    middle_iron_background_alpha -= 0.02f;
                } else {
                    middle_iron_background_alpha += 0.02f;
                }
                current_middle_iron_background_flash_times++;

                if (current_middle_iron_background_flash_times == 60) {
                    current_middle_iron_background_flash_times = 0;
                }
            }
        }
    }

    public void DrawMiddlePlateContactEffect() {

        // The contact listener raises a flag, and the effect then shows for the delay frames. The
        // delay counts down only while game_status is 0, so a paused effect stays on screen. At
        // zero the flag is cleared and the delay is re-armed to 20 frames for the next contact.
        if (BodyContactListener.left_middle_plate_flag) {
            element = BodyToElementsMap.bodyToElements.get(13);
            if (delay_left_middle_frame_number > 0) {
                if (middle_plate_region_texture_effect != null) {
                    element.DrawDynmicBitmap(spriteBatch, middle_plate_region_texture_effect, 18.7f, 0.55f, 1.082f, 1.08f);
                }
                if(game_status == 0) {
                    delay_left_middle_frame_number--;
                }
            } else {
                if(game_status == 0) {
                    BodyContactListener.left_middle_plate_flag = false;
                    delay_left_middle_frame_number = 20;
                }
            }
        }

        if (BodyContactListener.right_middle_plate_flag) {
            element = BodyToElementsMap.bodyToElements.get(29);
            if (delay_right_middle_frame_number > 0) {
                if (middle_plate_region_texture_effect != null) {
                    element.DrawDynmicBitmap(spriteBatch, middle_plate_region_texture_effect, 18.7f, 0.55f, 1.082f, 1.08f);
                }
                if(game_status == 0) {
                    delay_right_middle_frame_number--;
                }
            } else {
                if(game_status == 0) {
                    BodyContactListener.right_middle_plate_flag = false;
                    delay_right_middle_frame_number = 20;
                }
            }
        }
    }

    public void DrawTopRingPlateContactEffect() {
        if (BodyContactListener.top_ring_plate_flag) {
            element = BodyToElementsMap.bodyToElements.get(14);
            if (delay_top_ring_frame_number > 0) {
                if (top_ring_region_texture_effect != null) {
                    element.DrawDynmicBitmap(spriteBatch, top_ring_region_texture_effect, 0.0f, 0.0f, 10.0f, 10.0f);
                }

                if(game_status == 0) {
                    delay_top_ring_frame_number--;
                }
            } else {
                if(game_status == 0) {
                    BodyContactListener.top_ring_plate_flag = false;
                    delay_top_ring_frame_number = 20;
                }
            }
        }
    }

    public void DrawLeftTopPlateContactEffect() {
        if (BodyContactListener.left_top_plate_flag) {
            element = BodyToElementsMap.bodyToElements.get(15);
            if (delay_left_top_frame_number > 0) {
                if (left_top_texture_effect != null) {
                    element.DrawDynmicBitmap(spriteBatch, left_top_texture_effect, 5.0f, 5.0f, 10.0f, 10.0f);
                }

                if(game_status == 0) {
                    delay_left_top_frame_number--;
                }
            } else {
                if(game_status == 0) {
                    BodyContactListener.left_top_plate_flag = false;
                    delay_left_top_frame_number = 20;
                }
            }
        }
    }

    public void DrawBottomBackground() {
        if (bottom_background != null) {
            background_drawing_vbo.render(bottom_background, 1.0f, 1);
        }
    }

    public void DrawTopBackground() {
        if (top_background_texture != null) {
            spriteBatch.draw(top_background_texture, 0.0f, 0.0f, 24.0f, 40.0f);
        }
    }

    /**
     * The circle spins 0.5 degrees per frame, one turn every 720 frames, about its centre, because
     * the origin 5.92 is half the 11.84 size. Its alpha falls 0.006 per frame for
     * ROTATE_CIRCLE_CHANGE_FLASH_NUMBER frames and then rises for as many more. That field must be
     * non-zero because it is an integer divisor.
     */
    public void DrawRotateCircleGround() {
        spriteBatch.setColor(1.0f, 1.0f, 1.0f, rotate_circle_alpha);
        if ((current_rotate_circle_flash_number / ROTATE_CIRCLE_CHANGE_FLASH_NUMBER) == 0) {

            if (rotate_circle_region_texture != null) {
                if (rotate_circle_region_texture != null) {
                    spriteBatch.draw(rotate_circle_region_texture, 6.25f, 20.7f, 5.92f, 5.92f, 11.84f, 11.84f, 1.0f, 1.0f, rotate_circle_angle);
                }
            }

            if(game_status == 0) {
                rotate_circle_alpha -= 0.006f;
            }
        } else {
            if (rotate_circle_region_texture != null) {
                if (rotate_circle_region_texture != null) {
                    spriteBatch.draw(rotate_circle_region_texture, 6.25f, 20.7f, 5.92f, 5.92f, 11.84f, 11.84f, 1.0f, 1.0f, rotate_circle_angle);

                }
            }

            if(game_status == 0) {
                rotate_circle_alpha += 0.006f;
            }
        }

        // The counter, alpha and angle advance only while game_status is 0. Any other status draws
        // the circle frozen.
        if(game_status == 0) {
            current_rotate_circle_flash_number++;
            if (current_rotate_circle_flash_number == (ROTATE_CIRCLE_CHANGE_FLASH_NUMBER * 2)) {
                current_rotate_circle_flash_number = 0;
            }
            spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);

            rotate_circle_angle = (float) (rotate_circle_angle + 0.5);
            if (rotate_circle_angle >= 360.0f) {
                rotate_circle_angle = rotate_circle_angle - 360.0f;
            }
        }
    }

    /**
     * Outside a round, the strip picked by a left-top sensor blinks for 70 frames and then starts
     * a round. A round runs three staggered 60-frame fades on one counter scale: red 0–59, green
     * 50–109, yellow 100–159. Each fade rises by 1/30 per frame for 30 frames, peaking at 1.0,
     * then falls back. The starting value picks which strips play: 0 plays all three, 50 skips
     * red, and 100 plays only yellow.
     */
    public void DrawLeftTopColorChange() {
        if (isChangeRound) {
            if (current_red_flash_number < 60) {
                if(game_status == 0) {
                    if (current_red_flash_number < 30) {
                        left_top_red_alpha = left_top_red_alpha + 1.0f / 30.0f;
                    } else {
                        left_top_red_alpha = left_top_red_alpha - 1.0f / 30.0f;
                    }
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, left_top_red_alpha);
                if (left_top_color_red_texture != null) {
                    spriteBatch.draw(left_top_color_red_texture, 3.5f, 25.0f, 1.8f, 8.0f);
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }

            if (current_green_flash_number >= 50 && current_green_flash_number < 110) {
                if(game_status == 0) {
                    if (current_green_flash_number < 80) {
                        left_top_green_alpha = left_top_green_alpha + 1.0f / 30.0f;
                    } else {
                        left_top_green_alpha = left_top_green_alpha - 1.0f / 30.0f;
                    }
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, left_top_green_alpha);
                if (left_top_color_green_texture != null) {
                    spriteBatch.draw(left_top_color_green_texture, 1.8f, 24.4f, 1.8f, 8.0f);
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }

            if (current_yellow_flash_number >= 100 && current_yellow_flash_number < 160) {
                if(game_status == 0) {
                    if (current_yellow_flash_number < 130) {
                        left_top_yellow_alpha = left_top_yellow_alpha + 1.0f / 30.0f;
                    } else {
                        left_top_yellow_alpha = left_top_yellow_alpha - 1.0f / 30.0f;
                    }
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, left_top_yellow_alpha);
                if (left_top_color_yellow_texture != null) {
                    spriteBatch.draw(left_top_color_yellow_texture, 0.1f, 23.5f, 1.8f, 8.0f);
                }
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }

            if(game_status == 0) {
                current_red_flash_number++;
                current_green_flash_number++;
                current_yellow_flash_number++;
            }
            // The three counters move together, so yellow reaching 160 ends the round. The alphas
            // are zeroed so the next round ramps up from 0.
            if (current_yellow_flash_number == 160) {
                current_red_flash_number = 0;
                current_green_flash_number = 0;
                current_yellow_flash_number = 0;

                left_top_red_alpha = 0;
                left_top_green_alpha = 0;
                left_top_yellow_alpha = 0;
            }
        } else {
            if(game_status == 0) {
                if ((current_color_flash_number / 10) % 2 == 0) {
                    color_lamp_alpha -= 0.07f;
                } else {
                    color_lamp_alpha += 0.07f;
                }
            }

            // The red and blue sensors are exclusive here and red wins. The green sensor is
            // checked on its own.
            if (BodyContactListener.left_top_red_sensor_flag) {
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
                spriteBatch.draw(left_top_color_yellow_texture, 0.1f, 23.5f, 1.8f, 8.0f);
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                if(game_status == 0) {
                    // The lamp blinks for 70 frames. Its alpha changes direction every 10 frames
                    // and moves 0.07 per frame.
                    if (current_color_flash_number == 70) {
                        BodyContactListener.left_top_red_sensor_flag = false;
                        isChangeRound = true;
                        current_red_flash_number = 0;
                        current_green_flash_number = 0;
                        current_yellow_flash_number = 0;
                        current_color_flash_number = 0;
                    }
                }
            } else if (BodyContactListener.left_top_blue_sensor_flag) {
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
                spriteBatch.draw(left_top_color_green_texture, 1.8f, 24.4f, 1.8f, 8.0f);
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                if(game_status == 0) {
                    if (current_color_flash_number == 70) {
                        BodyContactListener.left_top_blue_sensor_flag = false;
                        isChangeRound = true;
                        current_red_flash_number = 100;
                        current_green_flash_number = 100;
                        current_yellow_flash_number = 100;
                        current_color_flash_number = 0;
                    }
                }
            }

            if (BodyContactListener.left_top_green_sensor_flag) {
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, color_lamp_alpha);
                spriteBatch.draw(left_top_color_red_texture, 3.5f, 25.0f, 1.8f, 8.0f);
                spriteBatch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                if(game_status == 0) {
                    if (current_color_flash_number == 70) {
                        BodyContactListener.left_top_green_sensor_flag = false;
                        isChangeRound = true;
                        current_red_flash_number = 50;
                        current_green_flash_number = 50;
                        current_yellow_flash_number = 50;
                        current_color_flash_number = 0;
                    }
                }
            }

            // The alphas are zeroed on every idle frame, so a round always starts its ramps at
            // alpha 0.
            if(game_status == 0) {
                current_color_flash_number++;
                left_top_red_alpha = 0;
                left_top_green_alpha = 0;
                left_top_yellow_alpha = 0;
            }
        }
    }

    /**
     * number_class is shared with DrawHighScores. Each caller therefore sets its own scale and
     * clears the digit buffer after drawing.
     */
    public void DrawScores() {
        if (number_class != null) {
            number_class.SetScale(0.045f, 0.04f);
            number_class.DrawWrapped(spriteBatch, totalScore, 0.3f, 38.2f, 7.0f, NumberClass.HAlignment.CENTER);
            number_class.ClearNumberArray();
        }
    }

    public void DrawHighScores() {
        if (number_class != null) {
            if (highscores_font != null) {
                spriteBatch.draw(highscores_font, 17.5f, 38.45f, 6.3f, 1.2f);
            }
            number_class.SetScale(0.045f, 0.04f);
            if (highscoresGameScreen != null) {
                // Shows the larger of stored high score 0 and the running score. Once the current
                // game passes the record, the display climbs live.
                if (highscoresGameScreen.GetHighScores(0) > totalScore) {
                    number_class.DrawWrapped(spriteBatch, highscoresGameScreen.GetHighScores(0), 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
                } else {
                    number_class.DrawWrapped(spriteBatch, totalScore, 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
                }
            } else {
                number_class.DrawWrapped(spriteBatch, totalScore, 16.8f, 37.0f, 7.0f, NumberClass.HAlignment.RIGHT);
            }
            number_class.ClearNumberArray();
        }
    }

    /**
     * Slides the rate panel sideways by GetStepX each frame. Its x is clamped to [-24, 0],
     * matching the 24-unit width the top background is drawn at. Fully shown sets the done flag,
     * and fully hidden clears it.
     */
    public void DrawRate() {
        if (!game.hasRate) {
            if (rateScreen.GetBeginPositionX() >= 0.0f) {
                rateScreen.SetBeginPositionX(0.0f);
                rateScreen.SetDoneFlag(true);
            }

            if (rateScreen.GetBeginPositionX() <= -24) {
                rateScreen.SetBeginPositionX(-24);
                rateScreen.SetDoneFlag(false);
            }

            // The step is added after drawing, so an overshoot is clamped on the next frame, not
            // this one.
            rateScreen.Show(spriteBatch);
            rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX() + rateScreen.GetStepX());
        }
    }

    public void DrawPauseButton() {

    }

    /**
     * Copies physics state into the sprite elements once per frame. Each key is checked before
     * use, but keys 25, 27 and 28 must hold the element types they are cast to. The four status
     * updates run after the sync, so they see this frame's positions.
     */
    public void SetDynmicBodyPosition() {
        if (BodyToElementsMap.bodyToElements.containsKey(0)) {
            BodyElements element = BodyToElementsMap.bodyToElements.get(0);
            element.SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
        }

        if (BodyToElementsMap.bodyToElements.containsKey(25)) {
            SpringElements element = (SpringElements) BodyToElementsMap.bodyToElements.get(25);
            // The spring sprite's height follows the spring top. With spring_top at y = -3.0, the
            // height is 1.6.
            element.SetWidthAndHeight(1.0f, spring_top.getPosition().y + 4.6f);
        }

        if (BodyToElementsMap.bodyToElements.containsKey(27)) {
            FlipperElements element = (FlipperElements) BodyToElementsMap.bodyToElements.get(27);
            // Box2D angles are in radians, and 180/π turns them into degrees. The -2 and 231
            // degree offsets line the flipper art up with its body, so a right flipper at 0
            // radians draws at 231 degrees.
            element.SetParmer(0, 0, (leftFlipper.getAngle() * 180 / 3.1415927f) + -2.0f);
        }
        if (BodyToElementsMap.bodyToElements.containsKey(28)) {
            FlipperElements element = (FlipperElements) BodyToElementsMap.bodyToElements.get(28);
            element.SetParmer(0, 0, (rightFlipper.getAngle() * 180 / 3.1415927f) + 231);
        }

        UpdateSpringStatus();
        UpdateLeftIronStatus();
        UpdateTopIronStatus();
        UpdateLeftTopColorLampShrink();
    }

    /**
     * Gold-table variant. It syncs only the ball and gold flippers 51 and 52, with no spring or
     * lamp status updates. The left flipper draws with no offset and the right with 253 degrees.
     */
    public void SetGoldDynmicBodyPosition() {
        if (BodyToElementsMap.bodyToElements.containsKey(0)) {
            BodyElements element = BodyToElementsMap.bodyToElements.get(0);
            element.SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
        }

        if (BodyToElementsMap.bodyToElements.containsKey(51)) {
            FlipperElements element = (FlipperElements) BodyToElementsMap.bodyToElements.get(51);
            element.SetParmer(0, 0, (goldLeftFlipper.getAngle() * 180 / 3.1415927f));
        }
        if (BodyToElementsMap.bodyToElements.containsKey(52)) {
            FlipperElements element = (FlipperElements) BodyToElementsMap.bodyToElements.get(52);
            element.SetParmer(0, 0, (goldRightFlipper.getAngle() * 180 / 3.1415927f) + 253);
        }
    }
}
