package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import java.util.HashMap;
import java.util.Map;
import os.redskynewapps.pinballarcade.ContactListener.TurntableBodyContactListener;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;
import os.redskynewapps.pinballarcade.font.NumberClass;
import os.redskynewapps.pinballarcade.vbos.TurntableTextureDrawingVBO;

/**
 * The turntable table screen: it draws the table each frame and turns touches and contact flags
 * into plunger force, lamps and scoring.
 */
public class TurntableGameScreen extends InputAdapter implements Screen{
    //主类
    private PinballGame game;
    public static int total_scores = 0;
    private int scores_picture_index = 0;
    private NumberClass scores_class;
    private TurntableTextureDrawingVBO background_drawing_vbo;
    /**
     * Tally per picture code 0, 1 and 2. Like total_scores, it is static, so it is shared by every
     * instance of this screen.
     */
    public static Map<Integer,Integer> statisticMap = new HashMap<Integer, Integer>();
    private boolean isPauseRegionTouchDown;
    private TextureRegion pause_button_texture,pause_button_touchdown_effect;
    private SpriteBatch spriteBatch;
    private RateScreen rateScreen;
    private TextureRegion turntable_highscores_font;
    private Rectangle pause_button_rectangle;
    private int game_status;
    // 弹簧受力及上次的受力
    private long force,last_force;
    // 各区域高亮材质
    private TextureRegion turntable_blue_region_texture;
    private TextureRegion turntable_green_region_texture;
    private TextureRegion turntable_red_region_texture;
    private TextureRegion turntable_third_region_texture;
    private TextureRegion turntable_fifth_region_texture;
    private TextureRegion turntable_first_blue_red_retion_texture;
    private TextureRegion turntable_third_blue_red_region_texture;
    private TextureRegion turntable_fifth_blue_red_region_texture;
    private TextureRegion turntable_trigle_effect_texture;
    private TextureRegion turntable_right_trigle_effect_texture;
    private int delay_left_trigle_frame_number;
    private int delay_right_trigle_frame_number;
    // 触摸开始时间、结束时间
    private long begintime,endtime;
    // 弹簧材质
    private TextureRegion turntable_spring_texture;
    public Body top_spring;
    private Body right_body;
    public HighScoresGameScreen highscoresGameScreen;

    // 反转按钮、加速按钮及红蓝按钮材质
    private TextureRegion turntable_reserval_button_texture;
    private TextureRegion turntable_speedup_button_texture;
    private TextureRegion turntable_blue_button_texture;
    private TextureRegion turntable_red_button_texture;
    private int current_blue_mode_times;
    private int current_red_mode_times;
    private int current_speedup_times;
    private boolean turntable_forward;
    // stage中的刚体
    private Body bottom_right_flipper;
    private Body bottom_left_flipper;
    private Body outer_turntable_fifth_cicle_plate;
    private Body outer_turntable_third_cicle_plate;
    private Body outer_turntable_first_cicle_plate;
    // 界面背景材质
    private Texture turntable_background_texture;
    // 底部挡板材质
    private TextureRegion turntable_flipper_region_texture;
    // 各圈上格子的角度
    private float[] outer_first_circle_angle;
    private float[] outer_third_circle_angle;
    private float[] outer_fifth_circle_angle;

    private int last_lucky_show_picture_position,current_lucky_show_picture_position;
    private int current_information;
    private int[] normal_mode_color_type;
    private int current_mode;

    private boolean is_drawing_three_skull_flag,is_drawing_three_peach_flag,is_drawing_three_fivecorners_flag;

    /**
     * 更新弹簧的位置，按住时累积弹簧的受力
     */
    public void UpdateSpringPosition() {
        if (BodyToElementsMap.turntable_body_to_elements.containsKey(143)) {
            SpringElements elements = (SpringElements) BodyToElementsMap.turntable_body_to_elements.get(143);
            // The drawn spring height follows the spring body's y on every call, so it keeps up
            // even while not charging.
            elements.SetWidthAndHeight(1.2f,top_spring.getPosition().y + 4.7f);
        }
        if (CheckBallInPipe() && !isPauseRegionTouchDown) {
            // While the ball sits in the pipe and pause is not pressed, right_body is switched off
            // and touches charge the plunger.
            right_body.setActive(false);
            UpdateFlipper();
            if (Gdx.input.isTouched()) {
                endtime = System.currentTimeMillis();
                long touch_length = endtime - begintime;
                // Holds shorter than 20 ms count as 20, so (touch_length - 20) never goes negative
                // and a tap adds nothing beyond last_force.
                if (touch_length < 20) {
                    touch_length = 20;
                }
                try {
                    // The charge grows by 25 per millisecond held beyond 20 ms, on top of
                    // last_force, and is capped at 14000. For example, with last_force 0, a 300 ms
                    // hold gives (0 + 280) * 25 = 7000, and a 600 ms hold gives 14500, which is
                    // capped to 14000.
                    force = (last_force + touch_length - 20) * 25 < 14000 ? (last_force + touch_length - 20) * 25 : 14000;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This push runs on every call, touched or not, so the spring is always driven by the
        // current force. The math is long integer division: a force of 14000 pushes with -21000,
        // and 7001 pushes with -10501, since Java truncates toward zero.
        top_spring.applyForceToCenter(0,-3 * force/2);
    }

    /**
     * 根据转盘结果统计图案或加分
     */
    public void CheckApplyMethord(int current_information) {
        switch (current_information) {
            case 0:
                // A slot is counted only when the lucky position has moved. This keeps a pointer
                // that rests on one slot from adding to the tally on every call. The picture index
                // and sound update regardless.
                if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
                    if (!statisticMap.containsKey(0)) {
                        statisticMap.put(0,1);
                    } else if (statisticMap.containsKey(0)) {
                        statisticMap.put(0,statisticMap.get(0) + 1);
                    }
                }
                scores_picture_index = 0;
                PlaySkullSound();
                break;
            case 1:
                if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
                    if (!statisticMap.containsKey(1)) {
                        statisticMap.put(1,1);
                    } else if (statisticMap.containsKey(1)) {
                        statisticMap.put(1,statisticMap.get(1) + 1);
                    }
                }
                scores_picture_index = 1;
                PlayFiveCornersSound();
                break;
            case 2:
                if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
                    if (!statisticMap.containsKey(2)) {
                        statisticMap.put(2,1);
                    } else if (statisticMap.containsKey(2)) {
                        statisticMap.put(2,statisticMap.get(2) + 1);
                    }
                }
                scores_picture_index = 2;
                PlayPeachSound();
                break;
            // Codes other than 0, 1 and 2 are point values. They are added to total_scores only
            // when the lucky position has changed.
            default:
                if (current_lucky_show_picture_position != last_lucky_show_picture_position) {
                    PlayScoresSound();
                    total_scores += current_information ;
                }
                break;
        }
    }

    /**
     * 绘制整个游戏桌面所有对象
     */
    public void DrawGameRunningScene() {
        DrawGameBackground();
        DrawOuterCirclePlate();
        DrawSpring();
        DrawBottomFlipper();
        DrawTrigleContactEffect();
        DrawReservalLamp();
        DrawSpeedUpLamp();
        DrawRedRegionLamp();
        // The red lamp runs before the blue one. If both flags are set in the same frame, red
        // clears blue's flag first, so red mode wins.
        DrawBlueRegionLamp();
        DrawScoresChange();
        DrawHighScores();
        DrawContactBackground();
        DrawDynmicBall();
        DrawFence();
        DrawLuckyRegion();
        DrawBallsRemain();
    }

    /**
     * 绘制游戏背景图
     */
    public void DrawGameBackground() {
        if (turntable_background_texture != null) {
            background_drawing_vbo.render(turntable_background_texture, 1);
        }
    }

    /**
     * 绘制得分
     */
    public void DrawScoresChange() {
        scores_class.SetScale(0.045f,0.04f);
        scores_class.DrawWrapped(spriteBatch,total_scores,0.2f,38.2f,7.5f, NumberClass.HAlignment.CENTER);
        scores_class.ClearNumberArray();
    }

    /**
     * 绘制最高分
     */
    public void DrawHighScores() {
        if (turntable_highscores_font != null) {
            spriteBatch.draw(turntable_highscores_font,17.5f,38.45f,6.3f,1.2f);
        }
        if (scores_class != null) {
            scores_class.SetScale(0.045f,0.04f);
            // This shows whichever is higher, the stored high score at index 2 or the current
            // score. If there is no high-score screen, the current score is shown.
            if (highscoresGameScreen != null && highscoresGameScreen.GetHighScores(2) > total_scores) {
                scores_class.DrawWrapped(spriteBatch,highscoresGameScreen.GetHighScores(2),16.8f,37f,7,NumberClass.HAlignment.RIGHT);
            } else {
                scores_class.DrawWrapped(spriteBatch,total_scores,16.8f,37f,7,NumberClass.HAlignment.RIGHT);
            }
            scores_class.ClearNumberArray();
        }
    }

    /**
     * 根据当前模式绘制对应的区域背景
     */
    public void DrawContactBackground() {
        // Modes 1 and 2 share one background. Any other mode draws no region highlight.
        switch (current_mode) {
            case 0:
                DrawNormalModeBackground();
                break;
            case 1:
                DrawBlueAndRedModeBackground();
                break;
            case 2:
                DrawBlueAndRedModeBackground();
                break;
        }
    }


    /**
     * 游戏在普通模式下的背景图
     */
    public void DrawNormalModeBackground() {
        // The value -99 in last_lucky_show_picture_position means no slot has been shown yet.
        // Positions 100 and up are on the fifth ring (index pos - 100), 50 to 99 on the third ring
        // (pos - 50), and 0 to 49 on the first ring. Slot 0 of each ring uses a fixed offset
        // instead of its table angle.
        if (last_lucky_show_picture_position != -99) {
            float angle;
            if (current_lucky_show_picture_position >= 100) {
                if (current_lucky_show_picture_position == 100) {
                    // Body angles are radians and SpriteBatch wants degrees: a plate angle of pi/2
                    // adds 90.
                    angle = -1.2f + (outer_turntable_fifth_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = 2f + outer_fifth_circle_angle[current_lucky_show_picture_position - 100] + (outer_turntable_fifth_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                if (turntable_fifth_region_texture != null) {
                    spriteBatch.draw(turntable_fifth_region_texture, 11.5f, 25.7f, 0.6f, 1.3f,4.4f, 4.4f, 1, 1, angle);
                }
            } else if (current_lucky_show_picture_position >= 50) {
                if (current_lucky_show_picture_position == 50) {
                    angle = -22.5f + (outer_turntable_third_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = outer_third_circle_angle[current_lucky_show_picture_position - 50] + (outer_turntable_third_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                if (turntable_third_region_texture != null) {
                    spriteBatch.draw(turntable_third_region_texture, 13.8f,24.2f, -1.7f,2.8f, 5.6f, 5.6f, 1, 1, angle + 20);
                }
            } else if (current_lucky_show_picture_position >= 0) {
                if (current_lucky_show_picture_position == 0) {
                    angle = -1.5f + (outer_turntable_first_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = outer_first_circle_angle[current_lucky_show_picture_position] + (outer_turntable_first_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                // On the first ring, normal mode picks the texture by the slot's color type: 0
                // red, 1 blue, 2 green. Each has its own anchor and rotation offset. Any other
                // type draws nothing.
                if (normal_mode_color_type[current_lucky_show_picture_position] == 0 && turntable_red_region_texture != null) {
                    spriteBatch.draw(turntable_red_region_texture, 16.4f,26f, -4.3f,1, 5.5f, 5.5f, 1, 1, angle);
                } else if (normal_mode_color_type[current_lucky_show_picture_position] == 1 && turntable_blue_region_texture != null) {
                    spriteBatch.draw(turntable_blue_region_texture, 14.9f,29.4f, -2.8f,-2.1f, 5.5f, 5.5f, 1, 1, angle - 27);
                } else if (normal_mode_color_type[current_lucky_show_picture_position] == 2 && turntable_green_region_texture != null) {
                    spriteBatch.draw(turntable_green_region_texture, 11.8f, 31.4f, 0.3f, -4.4f, 5.3f, 5.3f, 1, 1, angle - 59);
                }
            }
        }
    }

    /**
     * 游戏在红蓝模式下的背景图
     */
    public void DrawBlueAndRedModeBackground() {
        if (last_lucky_show_picture_position != -99) {
            float angle;
            if (current_lucky_show_picture_position >= 100) {
                if (current_lucky_show_picture_position == 100) {
                    angle = -0.5f + (outer_turntable_fifth_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = 0.5f + outer_fifth_circle_angle[current_lucky_show_picture_position - 100] + (outer_turntable_fifth_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                if (turntable_fifth_blue_red_region_texture != null) {
                    spriteBatch.draw(turntable_fifth_blue_red_region_texture, 11.5f, 25.7f, 0.6f, 1.3f, 4.4f, 4.4f, 1, 1, angle);
                }
            } else if (current_lucky_show_picture_position >= 50) {
                if (current_lucky_show_picture_position == 50) {
                    angle = -22.5f + (outer_turntable_third_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = outer_third_circle_angle[current_lucky_show_picture_position - 50] + (outer_turntable_third_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                if (turntable_third_blue_red_region_texture != null) {
                    spriteBatch.draw(turntable_third_blue_red_region_texture, 13.8f, 24.2f, -1.7f, 2.8f, 5.6f, 5.6f, 1, 1, angle + 20);
                }
            } else if (current_lucky_show_picture_position >= 0) {
                if (current_lucky_show_picture_position == 0) {
                    angle = -3f + (outer_turntable_first_cicle_plate.getAngle() * 180) / 3.1415927f;
                } else {
                    angle = outer_first_circle_angle[current_lucky_show_picture_position] + (outer_turntable_first_cicle_plate.getAngle() * 180) / 3.1415927f;
                }
                // In red or blue mode the first ring uses one texture whatever the slot's color
                // type.
                if (turntable_first_blue_red_retion_texture != null) {
                    spriteBatch.draw(turntable_first_blue_red_retion_texture, 16.4f, 26f, -4.3f, 1, 5.5f, 5.5f, 1, 1, angle);
                }
            }
        }
    }

    /**
     * 绘制弹簧
     */
    public void DrawSpring() {
        if (BodyToElementsMap.turntable_body_to_elements.containsKey(143)) {
            SpringElements elements = (SpringElements) BodyToElementsMap.turntable_body_to_elements.get(143);
            if (turntable_spring_texture != null) {
                elements.DrawDynmicBitmap(spriteBatch,turntable_spring_texture,elements.GetX(),elements.GetY(),elements.GetWidth(),elements.GetHeight());
            }
        }
    }

    /**
     * 绘制底部两个挡板
     */
    public void DrawBottomFlipper() {
        FlipperElements left_flipper_elements = (FlipperElements) BodyToElementsMap.turntable_body_to_elements.get(146);
        // Each flipper is drawn at a base angle (-30 left, -150 right) plus its body's rotation in
        // degrees.
        left_flipper_elements.SetAngle(-30f + (bottom_left_flipper.getAngle() * 180) / 3.1415927f);
        left_flipper_elements.SetOriginXY(0.619f,0.674f);
        if (turntable_flipper_region_texture != null) {
            left_flipper_elements.DrawDynmicBitmap(spriteBatch,turntable_flipper_region_texture,7.3f,2.1f,4.45f,1.3f);
        }
        FlipperElements right_flipper_elements = (FlipperElements) BodyToElementsMap.turntable_body_to_elements.get(147);
        right_flipper_elements.SetAngle(-150f + (bottom_right_flipper.getAngle() * 180) / 3.1415927f);
        right_flipper_elements.SetOriginXY(0.619f,0.674f);
        if (turntable_flipper_region_texture != null) {
            right_flipper_elements.DrawDynmicBitmap(spriteBatch,turntable_flipper_region_texture,15.8f,2.05f,4.5f,1.3f);
        }
    }

    /**
     * 绘制左右三角弹板的碰撞效果
     */
    public void DrawTrigleContactEffect() {
        if (TurntableBodyContactListener.bottom_left_trigle_flag) {
            // The effect is drawn once per frame while the counter is above zero. The frame after
            // it reaches zero clears the listener's flag and rearms the counter at 20 for the next
            // hit.
            if (delay_left_trigle_frame_number > 0) {
                if (turntable_trigle_effect_texture != null) {
                    spriteBatch.draw(turntable_trigle_effect_texture,5.1f,5.6f,2.4f,4.1f);
                }
                delay_left_trigle_frame_number--;
            } else {
                TurntableBodyContactListener.bottom_left_trigle_flag = false;
                delay_left_trigle_frame_number = 20;
            }
        }
        if (TurntableBodyContactListener.bottom_right_trigle_flag) {
            if (delay_right_trigle_frame_number > 0) {
                if (turntable_right_trigle_effect_texture != null) {
                    spriteBatch.draw(turntable_right_trigle_effect_texture,16.7f,5.4f,2.4f,4.2f);
                }
                delay_right_trigle_frame_number--;
            } else {
                TurntableBodyContactListener.bottom_right_trigle_flag = false;
                delay_right_trigle_frame_number = 20;
            }
        }
    }

    /**
     * 反转按钮相关
     */
    public void DrawReservalLamp() {
        // The reverse lamp is lit only while the turntable runs backward.
        if (!turntable_forward && turntable_reserval_button_texture != null) {
            DrawLampTexture(turntable_reserval_button_texture,5.0f,13.3f,1.9f,1.7f,152);
        }
        // Each time the contact listener sets the flag, the direction flips once and the flag is
        // cleared. Leaving forward mode resets lamp 152's flash count.
        if (TurntableBodyContactListener.reserval_button_flag) {
            if (turntable_forward) {
                LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(152);
                lampElement.SetCurrentLampFlashTimes(0);
                turntable_forward = false;
            } else {
                turntable_forward = true;
            }
            TurntableBodyContactListener.reserval_button_flag = false;
        }
    }

    /**
     * 加速按钮灯
     */
    public void DrawSpeedUpLamp() {
        if (TurntableBodyContactListener.speedup_button_flag && current_speedup_times != 0) {
            if (turntable_speedup_button_texture != null) {
                DrawLampTexture(turntable_speedup_button_texture,17.3f,13.2f,2.2f,1.8f, 153);
            }
            // Lamp countdowns advance only while game_status is 0, so other states keep the
            // remaining frames.
            if (game_status == 0) {
                current_speedup_times--;
                if (current_speedup_times == 0) {
                    LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(153);
                    lampElement.SetCurrentLampFlashTimes(0);
                    TurntableBodyContactListener.speedup_button_flag = false;
                    // At zero the counter is reset to 1000, so the next activation lasts a full
                    // 1000 frames. The != 0 test above therefore never blocks a later press.
                    current_speedup_times = 1000;
                }
            }
        }
    }

    /**
     * 红色按钮按下后在一定帧数内切换到红色模式
     */
    public void DrawRedRegionLamp() {
        if (TurntableBodyContactListener.red_button_flag && current_red_mode_times != 0) {
            if (turntable_red_button_texture != null) {
                DrawLampTexture(turntable_red_button_texture,9.3f,13.77f,3,1.1f,154);
            }
            if (game_status == 0) {
                current_red_mode_times--;
                current_mode = 1;
                // Red and blue modes exclude each other. Entering red cancels an active blue mode,
                // turns off lamp 155 and restores its 1000-frame budget.
                if (TurntableBodyContactListener.blue_button_flag && current_blue_mode_times != 0) {
                    LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(155);
                    lampElement.SetCurrentLampFlashTimes(0);
                    TurntableBodyContactListener.blue_button_flag = false;
                    current_blue_mode_times = 1000;
                }
                if (current_red_mode_times == 0) {
                    LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(154);
                    lampElement.SetCurrentLampFlashTimes(0);
                    TurntableBodyContactListener.red_button_flag = false;
                    current_red_mode_times = 1000;
                    current_mode = 0;
                }
            }
        }
    }

    /**
     * 蓝色按钮按下后在一定帧数内切换到蓝色模式
     */
    public void DrawBlueRegionLamp() {
        if (TurntableBodyContactListener.blue_button_flag && current_blue_mode_times != 0) {
            if (turntable_blue_button_texture != null) {
                DrawLampTexture(turntable_blue_button_texture,11.7f,13.77f,3,1.1f,155);
            }
            if (game_status == 0) {
                current_blue_mode_times--;
                current_mode = 2;
                // Entering blue cancels an active red mode in the same way, with lamp 154.
                if (TurntableBodyContactListener.red_button_flag && current_red_mode_times != 0) {
                    LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(154);
                    lampElement.SetCurrentLampFlashTimes(0);
                    TurntableBodyContactListener.red_button_flag = false;
                    current_red_mode_times = 1000;
                }
                if (current_blue_mode_times == 0) {
                    LampElements lampElement = (LampElements) BodyToElementsMap.turntable_body_to_elements.get(155);
                    lampElement.SetCurrentLampFlashTimes(0);
                    TurntableBodyContactListener.blue_button_flag = false;
                    current_blue_mode_times = 1000;
                    current_mode = 0;
                }
            }
        }
    }

    /**
     * 绘制幸运区域的图案统计，集满三个时结算分数并显示三连效果
     */
    public void DrawLuckyRegion() {
        if (current_information == 0) {
            // Three of a kind are taken from the tally, so a count of 4 leaves 1. Only one triple
            // is settled per call: skull subtracts 5000 (never below 0), five-corners adds 5000,
            // and peach adds 10000.
            if (statisticMap.get(0) >= 3) {
                total_scores -= 5000;
                if (total_scores <= 0) {
                    total_scores = 0;
                }
                statisticMap.put(0,statisticMap.get(0) - 3);
                is_drawing_three_skull_flag = true;
            }
            DrawSkull(statisticMap.get(0));
        } else if (current_information == 1) {
            if (statisticMap.get(1) >= 3) {
                total_scores += 5000;
                statisticMap.put(1,statisticMap.get(1) - 3);
                is_drawing_three_fivecorners_flag = true;
            }
            DrawFiveCorners(statisticMap.get(1));
        } else if (current_information == 2) {
            if (statisticMap.get(2) >= 3) {
                total_scores += 10000;
                statisticMap.put(2,statisticMap.get(2) - 3);
                is_drawing_three_peach_flag = true;
            }
            DrawPeach(statisticMap.get(2));
        } else if (scores_picture_index == 0) {
            DrawSkull(statisticMap.get(0));
        } else if (scores_picture_index == 1){
            DrawFiveCorners(statisticMap.get(1));
        } else if (scores_picture_index == 2) {
            DrawPeach(statisticMap.get(2));
        }

        if (is_drawing_three_skull_flag) {
            DrawThreeSkull();
        }
        if (is_drawing_three_fivecorners_flag) {
            DrawThreeFiveCorners();
        }
        if (is_drawing_three_peach_flag) {
            DrawThreePeach();
        }
    }

    /**
     * 绘制Rate内容
     */
    public void DrawRate() {
        if (!game.hasRate) {
            // The panel slides by GetStepX each frame, clamped between -24 and 0. At 0 it is
            // marked done and at -24 not done. The step is added after drawing, so one frame can
            // pass the bound before the next clamp.
            if (rateScreen.GetBeginPositionX() >= 0) {
                rateScreen.SetBeginPositionX(0);
                rateScreen.SetDoneFlag(true);
            }
            if (rateScreen.GetBeginPositionX() <= -24) {
                rateScreen.SetBeginPositionX(-24);
                rateScreen.SetDoneFlag(false);
            }
            rateScreen.Show(spriteBatch);
            rateScreen.SetBeginPositionX(rateScreen.GetBeginPositionX() + rateScreen.GetStepX());
        }
    }

    /**
     * 绘制暂停按钮的状态
     */
    public void DrawPauseButton() {
        if (isPauseRegionTouchDown) {
            // The texture is inset inside the touch rectangle. For example, a 4 x 5 rectangle at
            // (20, 40) is drawn at (21, 42) with size 2.9 x 2.6.
            spriteBatch.draw(pause_button_touchdown_effect,pause_button_rectangle.x + 1,pause_button_rectangle.y + 2,pause_button_rectangle.width - 1.1f,pause_button_rectangle.height - 2.4f);
        } else {
            spriteBatch.draw(pause_button_texture,pause_button_rectangle.x + 1,pause_button_rectangle.y + 2,pause_button_rectangle.width - 1.1f,pause_button_rectangle.height - 2.4f);
        }
    }
}
