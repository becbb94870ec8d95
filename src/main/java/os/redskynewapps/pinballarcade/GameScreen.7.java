package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import os.redskynewapps.pinballarcade.Configuration.ScreenConfiguration;
import os.redskynewapps.pinballarcade.ContactListener.BodyContactListener;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

public class GameScreen extends InputAdapter implements Screen {


    /**
     * These are static so other classes can assign them. Every use here checks for null first, so
     * a missing texture skips the draw.
     */
    public static TextureRegion ball_100_texture, ball_200_texture, ball_500_texture, ball_1000_texture;

    /**
     * This field is static, so the score outlives any single GameScreen instance.
     */
    public static int totalScore = 0;


    private BodyElements element;  //动态元素实例

    public static SpriteBatch spriteBatch;

    private TextureRegion pause_button_touchdown_effect;
    private Rectangle pause_button_rectangle;

    private boolean isPauseRegionTouchDown; //判断Pause区域是否被触

    private TextureRegion left_flipper_text, right_flipper_text;  //左右挡板的位图

    private TextureRegion left_trigle_texture_effect, right_trigle_texture_effect;
    private int delay_100_frame_number;
    private int delay_200_frame_number;
    private int delay_500_frame_number;
    private int delay_1000_frame_number;
    private int delay_left_trigle_frame_number;  //左三角的总帧数
    private int delay_right_trigle_frame_number; //右三角的总帧数

    /**
     * A value of 0 lets frame counters and countdowns advance. Other values freeze them while the
     * effects keep drawing.
     */
    private int game_status;

    private TextureRegion middle_plate_region_texture;
    private TextureRegion top_ring_plate_region_texture;
    private TextureRegion left_iron_lamp_region_texture;
    private TextureRegion left_iron_button_region_texture_effect;
    private TextureRegion top_iron_lamp_region_texture;
    private TextureRegion top_iron_lamp_region_texture_effect;

    private int current_left_button_flash_times;  //左边铁灯闪动的标记
    /**
     * While the count is below this value a single top lamp blinks. Once it reaches it, the lamp
     * stays lit.
     */
    private int BUTTON_FRAME_NUMBER;   //left和top两种灯闪动的次数
    private int current_left_first_flash_times;
    private int current_left_second_flash_times;
    private int current_left_third_flash_times;

    /**
     * This is the number of frames the whole top group flashes for. Values below 51 cut the
     * three-pulse pattern short.
     */
    private int top_button_flash_times;  //top灯闪动的次数
    private int current_top_button_flash_times;   //top灯闪动的标记
    private int current_top_first_flash_times;
    private int current_top_second_flash_times;
    private int current_top_third_flash_times;


    /*
    *
    * 中间大同心圆环
    *
    * */
    public void DrawMiddlePlate(){
        // element is a scratch reference reused by every draw method. It holds whichever body was
        // looked up last.
        element = BodyToElementsMap.bodyToElements.get(13);
        if(middle_plate_region_texture != null)
            element.DrawDynmicBitmap(spriteBatch,middle_plate_region_texture,5.0f,5.0f,
                    10.0f,10.0f);
    }


    /*
    *   顶部多灯圆环的绘制
    * */
    public void DrawTopRingPlate(){
        element = BodyToElementsMap.bodyToElements.get(14);
        element.DrawDynmicBitmap(spriteBatch,top_ring_plate_region_texture,
                5.0f,5.0f,10.0f,10.0f);
    }

    /*
    *   左上铁大矩形板的绘制
    * */
    public void DrawLeftTopPlate(){

    }



    /*
    *   左右挡板的绘制
    *
    * */
    public void DrawFlipper(){
        // Entries 27 and 28 must be FlipperElements or the cast throws ClassCastException. The
        // same holds for LampElements at 34–36 and 40–42 in the lamp methods.
        element = (FlipperElements)BodyToElementsMap.bodyToElements.get(27);
        if(left_flipper_text != null)
            element.DrawDynmicBitmap(spriteBatch,left_flipper_text,5.9f,0.55f,4.55f,2.52f);
        element = (FlipperElements)BodyToElementsMap.bodyToElements.get(28);
        if(right_flipper_text != null)
            element.DrawDynmicBitmap(spriteBatch,right_flipper_text,15.2f,0.55f,4.4f,2.52f);

    }



    /*
    *   左上三个铁灯的绘制
    *
    * */
    public void DrawLeftLamp(){
        if(left_iron_lamp_region_texture != null){
            // Origin (0, 0) makes the 32° rotation turn each lamp about its lower-left corner, so
            // x and y give that corner.
            spriteBatch.draw(left_iron_lamp_region_texture,
                    0.4f,20.0f,0,0,1.8f,1.0f,
                    1.0f,1.0f,32);
            spriteBatch.draw(left_iron_lamp_region_texture,
                    2.5f,19.7f,0,0,1.8f,1.0f,
                    1.0f,1.0f,32);
            spriteBatch.draw(left_iron_lamp_region_texture,
                    4.6f,19.6f,0,0,1.8f,1.0f,
                    1.0f,1.0f,32);
        }

        // The unlit lamps are always drawn first and the lit effect is drawn over them. When all
        // three flags are set, the whole group flashes instead of single lamps.
        if(BodyContactListener.left_iron_first_flag && BodyContactListener.left_iron_second_flag && BodyContactListener.left_iron_third_flag){
           if(left_iron_button_region_texture_effect != null){
               DrawAllLampTexture(left_iron_button_region_texture_effect,
                       0.4f,20.0f,1.8f,1.0f,34,32,1,0);
               DrawAllLampTexture(left_iron_button_region_texture_effect,
                       2.5f,19.7f,1.8f,1.0f,35,32,2,0);
               // Only this third call carries the 10000 bonus and type 3, which also resets the
               // left blink counters.
               DrawAllLampTexture(left_iron_button_region_texture_effect,
                       4.6f,19.6f,1.8f,1.0f,36,32,3,10000);

           }
        }
        else{
            if(left_iron_button_region_texture_effect != null){
                if(BodyContactListener.left_iron_first_flag)
                    DrawLampTexture(left_iron_button_region_texture_effect,
                        0.4f,20.0f,1.8f,1.0f,34,32);
                if(BodyContactListener.left_iron_second_flag)
                    DrawLampTexture(left_iron_button_region_texture_effect,
                        2.5f,19.7f,1.8f,1.0f,35,32);
                if(BodyContactListener.left_iron_third_flag)
                    DrawLampTexture(left_iron_button_region_texture_effect,
                        4.6f,19.6f,1.8f,1.0f,36,32);
            }
        }


    }



    /*
    *  所有闪动位图的绘制
    *
    *
    * */
    public void DrawAllLampTexture(TextureRegion region, float position_x , float position_y,
                                   float width, float height , int class_index, int angle,
                                   int update_flag_type,int score){


        // Each lamp index keeps its own all-flash counter, so the three calls for one group reach
        // 120 on the same frame and each clears only its own flag. The caller evaluated the group
        // condition before these calls, so all three lamps still draw on that last frame.
        LampElements ele = (LampElements) BodyToElementsMap.bodyToElements.get(class_index);
        ele.SetAngle(angle);
        ele.SetCurrentLampAlphaStep(0.05f);
        ele.DrawAllLampFlashBitmap(spriteBatch,region,position_x,position_y,width,height,angle,20,3);
        // The counter advances only while game_status is 0. Any other status freezes the 120-count
        // flash in place while it keeps drawing.
        if(game_status == 0)
            ele.SetCurrentAllLampFlashTimes(ele.GetCurrentAllLampFlashTimes() + 1);
        // Only the third lamp of a group is passed a nonzero score. The group bonus (10000 left,
        // 5000 top) is therefore tied to that lamp's counter being 1, the start of the cycle.
        if(ele.GetCurrentAllLampFlashTimes() == 1)
            GameScreen.totalScore += score;
        if(ele.GetCurrentAllLampFlashTimes() >= 120){
            ele.SetCurrentAllLampFlashTimes(0);
            ele.SetCurrentLampFlashTimes(0);
            // Types 1–3 belong to the left lamps and 4–6 to the top ones. Types 3 and 6 also zero
            // that group's blink counters, so the next round starts its blink from the beginning.
            switch (update_flag_type) {
                case 1:
                    BodyContactListener.left_iron_first_flag = false;
                    break;
                case 2:
                    BodyContactListener.left_iron_second_flag = false;
                    break;
                case 3:
                    BodyContactListener.left_iron_third_flag = false;
                    current_left_button_flash_times = 0;
                    current_left_first_flash_times = 0;
                    current_left_second_flash_times = 0;
                    current_left_third_flash_times = 0;
                    break;
                case 4:
                    BodyContactListener.top_iron_first_flag = false;
                    break;
                case 5:
                    BodyContactListener.top_iron_second_flag = false;
                    break;
                case 6:
                    BodyContactListener.top_iron_third_flag = false;
                    current_top_button_flash_times = 0;
                    current_top_first_flash_times = 0;
                    current_top_second_flash_times = 0;
                    current_top_third_flash_times = 0;
                    break;
            }
        }

    }


    /*
    *   各个灯位图的绘制
    *
    * */
    public void DrawLampTexture(TextureRegion region, float x, float y ,float width, float height
                ,int class_index,int angle){

        LampElements ele = (LampElements) BodyToElementsMap.bodyToElements.get(class_index);
        ele.SetAngle(angle);
        ele.DrawLampFlashBitmap(spriteBatch,region,x,y,width,height,10);
        // Unlike the all-flash counter, this one advances on every call whatever game_status is.
        ele.SetCurrentLampFlashTimes(ele.GetCurrentLampFlashTimes() + 1);
    }


        /*
        *   顶侧三个铁灯的绘制
        *
        * */
    public void DrawTopLamp(){
        if(top_iron_lamp_region_texture != null){
            spriteBatch.draw(top_iron_lamp_region_texture,6.2f,31.03f,
                    0,0,1.8f,1.0f,1.0f,1.0f,45);
            spriteBatch.draw(top_iron_lamp_region_texture,7.55f,32.37f,
                    0,0,1.8f,1.0f,1.0f,1.0f,30);
            spriteBatch.draw(top_iron_lamp_region_texture,9.2f,33.37f,
                    0,0,1.8f,1.0f,1.0f,1.0f,15);
        }

        if(BodyContactListener.top_iron_first_flag && BodyContactListener.top_iron_second_flag && BodyContactListener.top_iron_third_flag){
            if(top_iron_lamp_region_texture_effect != null){
                DrawAllLampTexture(top_iron_lamp_region_texture_effect,
                        6.2f,31.03f,1.8f,1.0f,40,45,4,0);
                DrawAllLampTexture(top_iron_lamp_region_texture_effect,
                        7.55f,32.37f,1.8f,1.0f,41,30,5,0);
                DrawAllLampTexture(top_iron_lamp_region_texture_effect,
                        9.2f,33.37f,1.8f,1.0f,42,15,6,5000);


            }
        }
        else{
            if(top_iron_lamp_region_texture_effect != null){
                if(BodyContactListener.top_iron_first_flag)
                    DrawLampTexture(top_iron_lamp_region_texture_effect,6.2f,31.03f,1.8f,1.0f,40,45);
                if(BodyContactListener.top_iron_second_flag)
                    DrawLampTexture(top_iron_lamp_region_texture_effect,7.55f,32.37f,1.8f,1.0f,41,30);
                if(BodyContactListener.top_iron_third_flag)
                    DrawLampTexture(top_iron_lamp_region_texture_effect,9.2f,33.37f,1.8f,1.0f,42,15);

            }
        }

    }


    /*
    *
    *   顶侧三个铁灯的每次接触效果
    * */
    public void DeawTopLampContactEffect(){

        if(BodyContactListener.top_iron_first_flag){
            if(current_top_first_flash_times >= BUTTON_FRAME_NUMBER){
                element = BodyToElementsMap.bodyToElements.get(40);
                element.SetAngle(45);
                if(top_iron_lamp_region_texture_effect != null)
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,6.2f,31.03f,1.8f,1.0f);
            }
            else{
                // Below BUTTON_FRAME_NUMBER the lamp alternates, lit on even counts and unlit on
                // odd counts, once per call. After that it stays lit.
                if(current_top_first_flash_times % 2 == 0){
                    element = BodyToElementsMap.bodyToElements.get(40);
                    element.SetAngle(45);
                    if(top_iron_lamp_region_texture_effect != null)
                        element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,6.2f,31.03f,1.8f,1.0f);

                }
                else{
                    element = BodyToElementsMap.bodyToElements.get(40);
                    element.SetAngle(45);
                    if(top_iron_lamp_region_texture != null)
                        element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,6.2f,31.03f,1.8f,1.0f);

                }
            }
            current_top_first_flash_times ++;
            // The counter is clamped so it stops at BUTTON_FRAME_NUMBER instead of growing for as
            // long as the flag stays set.
            if(current_top_first_flash_times > BUTTON_FRAME_NUMBER)
                current_top_first_flash_times = BUTTON_FRAME_NUMBER;
        }


        if(BodyContactListener.top_iron_second_flag){

            if(current_top_second_flash_times >= BUTTON_FRAME_NUMBER){
                element = BodyToElementsMap.bodyToElements.get(41);
                element.SetAngle(30);
                element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,7.55f,32.37f,1.8f,1.0f);
            }
            else{
                if(current_top_second_flash_times % 2 == 0){
                    element = BodyToElementsMap.bodyToElements.get(41);
                    element.SetAngle(30);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,7.55f,32.37f,1.8f,1.0f);

                }
                else{
                    element = BodyToElementsMap.bodyToElements.get(41);
                    element.SetAngle(30);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,7.55f,32.37f,1.8f,1.0f);

                }
            }
            current_top_second_flash_times ++;
            if(current_top_second_flash_times > BUTTON_FRAME_NUMBER)
                current_top_second_flash_times = BUTTON_FRAME_NUMBER;


        }

        if(BodyContactListener.top_iron_third_flag){

            if(current_top_third_flash_times >= BUTTON_FRAME_NUMBER){
                element = BodyToElementsMap.bodyToElements.get(42);
                element.SetAngle(15);
                element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,9.2f,33.37f,1.8f,1.0f);
            }
            else{
                if(current_top_third_flash_times % 2 == 0){
                    element = BodyToElementsMap.bodyToElements.get(42);
                    element.SetAngle(15);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,9.2f,33.37f,1.8f,1.0f);

                }
                else{
                    element = BodyToElementsMap.bodyToElements.get(42);
                    element.SetAngle(15);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,9.2f,33.37f,1.8f,1.0f);

                }
            }
            current_top_third_flash_times ++;
            if(current_top_third_flash_times > BUTTON_FRAME_NUMBER)
                current_top_third_flash_times = BUTTON_FRAME_NUMBER;

        }

        // The per-lamp blocks above have already called SetAngle with 45, 30 and 15 on elements
        // 40–42 during this call. This block sets no angle of its own.
        if(BodyContactListener.top_iron_first_flag && BodyContactListener.top_iron_second_flag &&
                BodyContactListener.top_iron_third_flag){

            // This is checked before the increment, so the 5000 is added on the first frame of the
            // group flash and the count leaves 0 right after.
            if(current_top_button_flash_times == 0)
                GameScreen.totalScore += 5000;
            current_top_button_flash_times ++;
            if(current_top_button_flash_times < top_button_flash_times){
                // The count is already at least 1 here. Counts 1–10, 20–30 and 40–50 show the
                // unlit texture and the rest show the lit one, giving three dark pulses. With
                // top_button_flash_times at 60, counts 1–59 are drawn and the reset happens when
                // the count reaches 60.
                if((current_top_button_flash_times >= 0 && current_top_button_flash_times <= 10) ||
                        (current_top_button_flash_times >= 20 && current_top_button_flash_times <= 30) ||
                        ( (current_top_button_flash_times >= 40) && (current_top_button_flash_times <= 50) )){

                    element = BodyToElementsMap.bodyToElements.get(40);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,6.2f,31.03f,1.8f,1.0f);
                    element = BodyToElementsMap.bodyToElements.get(41);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,7.55f,32.37f,1.8f,1.0f);
                    element = BodyToElementsMap.bodyToElements.get(42);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture,9.2f,33.37f,1.8f,1.0f);

                }
                else{
                    element = BodyToElementsMap.bodyToElements.get(40);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,6.2f,31.03f,1.8f,1.0f);
                    element = BodyToElementsMap.bodyToElements.get(41);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,7.55f,32.37f,1.8f,1.0f);
                    element = BodyToElementsMap.bodyToElements.get(42);
                    element.DrawDynmicBitmap(spriteBatch,top_iron_lamp_region_texture_effect,9.2f,33.37f,1.8f,1.0f);
                }
            }
            else{
                // Clearing all three flags and counters ends the round. Case 6 of
                // DrawAllLampTexture resets the same counters.
                BodyContactListener.top_iron_first_flag = false;
                BodyContactListener.top_iron_second_flag = false;
                BodyContactListener.top_iron_third_flag = false;
                current_top_button_flash_times = 0;
                current_top_first_flash_times = 0;
                current_top_second_flash_times = 0;
                current_top_third_flash_times = 0;

            }

        }

    }


    /*
    *   当按暂停按钮时的位图的绘制
    *
    * */
    public void DrawPauseRegionTouchDownEffect(){
        if(isPauseRegionTouchDown){
            spriteBatch.draw(pause_button_touchdown_effect,
                    pause_button_rectangle.x,pause_button_rectangle.y,
                    pause_button_rectangle.width,pause_button_rectangle.height);
        }
    }


    /*
    *  表示四个圆球与panel接触的效果
    *
    * */
    public void DrawFourBallContactEffect(){
        if(BodyContactListener.ball_100_flag){
            element = BodyToElementsMap.bodyToElements.get(2);
            // The effect is drawn while the countdown is positive. It only counts down while
            // game_status is 0, so a paused game keeps it on screen.
            if(delay_100_frame_number > 0){
                // The bitmap is a square around the 2·r ball box that starts at (x, y), padded by
                // 1.2 on every side. For r = 1.0 it starts at (x − 1.2, y − 1.2) and is 4.4 wide.
                // The padding shrinks to 1.0, 0.8 and 0.6 for the 200, 500 and 1000 balls.
                if(ball_100_texture != null)
                    element.DrawDynmicBitmap(spriteBatch,ball_100_texture,
                            ScreenConfiguration.ball_Configuration[0].x - 1.2f,
                            ScreenConfiguration.ball_Configuration[0].y - 1.2f,
                            ScreenConfiguration.ball_Configuration[0].GetRadius() * 2.0f + 2.4f,
                            ScreenConfiguration.ball_Configuration[0].GetRadius() * 2.0f + 2.4f);
                if(game_status == 0)
                    delay_100_frame_number --;
            }
            else{
                // The flag and the countdown are reset together, and only while running. This
                // rearms the next contact with 20 frames.
                if(game_status == 0){
                    BodyContactListener.ball_100_flag = false;
                    delay_100_frame_number = 20;
                }


            }
        }

        if(BodyContactListener.ball_200_flag){
            element = BodyToElementsMap.bodyToElements.get(3);
            if(delay_200_frame_number > 0){
                if(ball_200_texture != null)
                    element.DrawDynmicBitmap(spriteBatch,ball_200_texture,
                            ScreenConfiguration.ball_Configuration[1].x - 1.0f,
                            ScreenConfiguration.ball_Configuration[1].y - 1.0f,
                            ScreenConfiguration.ball_Configuration[1].GetRadius() * 2.0f + 2.0f,
                            ScreenConfiguration.ball_Configuration[1].GetRadius() * 2.0f + 2.0f);
                if(game_status == 0)
                    delay_200_frame_number --;
            }
            else{
                if(game_status == 0){
                    BodyContactListener.ball_200_flag = false;
                    delay_200_frame_number = 20;
                }

            }

        }

        if(BodyContactListener.ball_500_flag){
            element = BodyToElementsMap.bodyToElements.get(4);
            if(delay_500_frame_number > 0){
                if(ball_500_texture != null)
                    element.DrawDynmicBitmap(spriteBatch,ball_500_texture,
                            ScreenConfiguration.ball_Configuration[2].x - 0.8f,
                            ScreenConfiguration.ball_Configuration[2].y - 0.8f,
                            ScreenConfiguration.ball_Configuration[2].GetRadius() * 2.0f + 1.6f,
                            ScreenConfiguration.ball_Configuration[2].GetRadius() * 2.0f + 1.6f);
                if(game_status == 0)
                    delay_500_frame_number --;
            }
            else{
                if(game_status == 0){
                    BodyContactListener.ball_500_flag = false;
                    delay_500_frame_number = 20;
                }

            }

        }

        if(BodyContactListener.ball_1000_flag){
            element = BodyToElementsMap.bodyToElements.get(5);
            if(delay_1000_frame_number > 0){
                if(ball_1000_texture != null)
                    element.DrawDynmicBitmap(spriteBatch,ball_1000_texture,
                            ScreenConfiguration.ball_Configuration[3].x - 0.6f,
                            ScreenConfiguration.ball_Configuration[3].y - 0.6f,
                            ScreenConfiguration.ball_Configuration[3].GetRadius() * 2.0f + 1.2f,
                            ScreenConfiguration.ball_Configuration[3].GetRadius() * 2.0f + 1.2f);
                if(game_status == 0)
                    delay_1000_frame_number --;
            }
            else{
                if(game_status == 0){
                    BodyContactListener.ball_1000_flag = false;
                    delay_1000_frame_number = 20;
                }

            }

        }



    }


    /*
    * 表示左右两个三角形与面板接触的效果
    *
    * */
    public void DrawTwoTrigleContactEffect(){
        if (BodyContactListener.left_trigle_flag){
            element = BodyToElementsMap.bodyToElements.get(6);
            if(delay_left_trigle_frame_number > 0){
                // The sound plays only on the first frame of the effect, while the countdown still
                // holds its reset value of 20. libGDX's AssetManager.get throws for an asset that
                // is not loaded, so isLoaded gates it and the effect then runs silently.
                if(delay_left_trigle_frame_number == 20)
                    if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate, Sound.class)){
                        PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate,
                                Sound.class));
                    }
                if(left_trigle_texture_effect != null)
                    element.DrawDynmicBitmap(spriteBatch,left_trigle_texture_effect,
                            3.1f,4.1f,3.7f,5.5f);
                if(game_status == 0 ){
                    if(game_status == 0)
                        delay_left_trigle_frame_number --;
                }

            }
            else{
                if(game_status == 0){
                    BodyContactListener.left_trigle_flag = false;
                    delay_left_trigle_frame_number = 20;
                }

            }
        }

        if(BodyContactListener.right_trigle_flag){
            element = BodyToElementsMap.bodyToElements.get(7);
            if(delay_right_trigle_frame_number > 0){
                if(delay_right_trigle_frame_number == 20)
                    if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate, Sound.class)){
                        PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate,
                                Sound.class));
                    }
                if(right_trigle_texture_effect != null)
                    element.DrawDynmicBitmap(spriteBatch,right_trigle_texture_effect,
                            15.5f,4.2f,3.7f,5.5f);
                if(game_status == 0)
                    delay_right_trigle_frame_number --;
            }
            else{
                if(game_status == 0){
                    BodyContactListener.right_trigle_flag = false;
                    delay_right_trigle_frame_number = 20;
                }

            }

        }
    }


}
