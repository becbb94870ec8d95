package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import java.util.HashMap;
import java.util.Map;
import os.redskynewapps.pinballarcade.Configuration.TurntableScreenConfiguration;
import os.redskynewapps.pinballarcade.ContactListener.TurntableBodyContactListener;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.Objects.TurntablePictureElements;

/**
 * Turntable pinball screen. Each frame it moves the flippers, drives the five ring motors, tracks
 * which picture sector of which ring the ball is over, and steps the Box2D world.
 */
public class TurntableGameScreen extends InputAdapter implements Screen {

    /**
     * Static, so the picture tallies are kept for all instances and survive a new screen. Keys are
     * picture types 0 to 2, and values are hit counts.
     */
    public static Map<Integer,Integer> statisticMap = new HashMap<Integer,Integer>();

    //中间转盘的圆环
    private Body outer_turntable_first_cicle_plate;
    private Body outer_turntable_third_cicle_plate;
    private Body outer_turntable_fifth_cicle_plate;

    //中间转盘圆环的转动关节
    RevoluteJoint outer_first_revoluteJoint;
    RevoluteJoint outer_second_revoluteJoint;
    RevoluteJoint outer_third_revoluteJoint;
    RevoluteJoint outer_fouth_revoluteJoint;
    RevoluteJoint outer_fifth_revoluteJoint;

    private Body right_body;
    private World world;

    //记录转盘移动方向变量
    private boolean turntable_forward;

    //加速标记
    private int current_speedup_times;

    private float outer_first_speed;
    private float outer_second_speed;
    private float outer_third_speed;
    private float outer_fouth_speed;
    private float outer_fifth_speed;

    //转盘模式标记,有正常模式，红色模式，蓝色模式
    private int current_mode;

    //记录当前的事件信息
    private int current_information;

    //追踪转盘球点
    public static Body dynmic_circle_ball;

    //标记当前分数
    public static int total_scores = 0;

    //期望帧率
    float expectFps;

    public float GetExpectFPS(){
        return expectFps;
    }

    /**
     * All checks run before world.step, so the motor speeds and transforms they set take effect in
     * this same step. The step uses the fixed 1/expectFps, not delta, with 10 velocity and 20
     * position iterations. expectFps must not be 0.
     */
    public void UpdateGameRunningLogic(float delta){
        CheckGameStatus();
        SetDynmicBallPosition();
        CheckLeavePipe();
        UpdateSpringPosition();
        SetFlipperSpeed(delta);
        CheckTurntableReversal();
        CheckTurntableSpeedUp();
        CheckChangeRedMode();
        CheckDynmicBallPosition();
        CheckDynmicBallInCenterSensor();
        world.step(1/expectFps, 10, 20);
        ((PinballGameActivity)PinballGameActivity.current_activity).handler.sendEmptyMessage(7);
    }

    public void SetDynmicBallPosition(){
        // The element under key 0 follows the ball's body every frame.
        BodyElements bodyElement = BodyToElementsMap.turntable_body_to_elements.get(0);
        bodyElement.SetPosition(dynmic_circle_ball.getPosition().x,dynmic_circle_ball.getPosition().y);

    }

    /**
     * The contact listener raises the flag. It is consumed here so right_body is activated once
     * per raise.
     */
    public void CheckLeavePipe(){
        if(TurntableBodyContactListener.begin_dynmicball_flag){
            right_body.setActive(true);
            TurntableBodyContactListener.begin_dynmicball_flag = false;
        }
    }

    //设置挡板向上转，颠倒翻转，根据用户点击状态,分四种情况
    private boolean isLeftFlipperDown;
    private boolean isLeftFlipperUp;
    private boolean isRightFlipperDown;
    private boolean isRightFlipperUp;

    //记录它们还剩多少步
    private int  left_flipper_down_step_remain_number;
    private int  right_flipper_down_step_remain_number;
    private int  left_flipper_up_step_remain_number;
    private int  right_flipper_up_step_remain_number;



    //支起挡板
    private  Body bottom_left_flipper;
    private  Body bottom_right_flipper;
    public  static RevoluteJoint bottom_left_flipper_Joint;
    public static RevoluteJoint bottom_right_flipper_Joint;

    //固定挡板坐标
    private Vector2 bottom_left_flipper_anchor_pos;
    private Vector2 bottom_right_flipper_anchor_pos;


    /**
     * The step counters trade one for one, so their sum stays fixed. A counter at 0 means the
     * flipper is at rest. It is then snapped to its exact pose and made static, so physics cannot
     * push it from there.
     */
    public void SetFlipperSpeed(float delta){
        if(left_flipper_up_step_remain_number == 0){
            // Left flipper rest pose when the up counter is empty: 0.95 rad with x shifted by 0.3.
            // The right flipper mirrors this at -0.95 with y shifted by 0.3.
            bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x + 0.3f,bottom_left_flipper_anchor_pos.y,0.95f);
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
        }
        if(left_flipper_down_step_remain_number == 0){
            bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x,bottom_left_flipper_anchor_pos.y,0);
            bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
        }
        if(right_flipper_up_step_remain_number == 0){
            bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,bottom_right_flipper_anchor_pos.y + 0.3f,-0.95f);
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
        }
        if(right_flipper_down_step_remain_number == 0){
            bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,bottom_right_flipper_anchor_pos.y,0);
            bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
        }
        if(isLeftFlipperDown) {
            if (left_flipper_up_step_remain_number > 0 && left_flipper_up_step_remain_number <= 3) {
                bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
                left_flipper_up_step_remain_number--;
                left_flipper_down_step_remain_number++;
                // Each frame turns the flipper by about a third of 0.95 rad, so three frames cover
                // the whole swing. With expectFps 60 this gives (60+2.5)*0.95/3 ≈ 19.8 rad/s.
                bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.5f) * 0.95f / 3);
            }else {
                bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
                bottom_left_flipper_Joint.setMotorSpeed(0);
            }
        }
        if(isLeftFlipperUp) {
            if (left_flipper_down_step_remain_number > 0 && left_flipper_down_step_remain_number <= 3) {
                bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
                left_flipper_down_step_remain_number--;
                left_flipper_up_step_remain_number++;
                bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * -0.95f / 3);
            }else{
                bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
                bottom_left_flipper_Joint.setMotorSpeed(0);
            }
        }

        if(isRightFlipperDown) {
            if (right_flipper_up_step_remain_number > 0 && right_flipper_up_step_remain_number <= 3) {
                bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
                right_flipper_up_step_remain_number--;
                right_flipper_down_step_remain_number++;
                bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.5f) * -0.95f / 3);
            }else{
                bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
                bottom_right_flipper_Joint.setMotorSpeed(0);
            }
        }
        if(isRightFlipperUp) {
            if (right_flipper_down_step_remain_number > 0 && right_flipper_down_step_remain_number <= 3) {
                bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
                right_flipper_down_step_remain_number--;
                right_flipper_up_step_remain_number++;
                bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * 0.95f / 3);
            }else{
                bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
                bottom_right_flipper_Joint.setMotorSpeed(0);
            }
        }

    }

    /**
     * Sets all five ring motors: positive speeds when forward, negated when not, and doubled while
     * a speed-up is active.
     */
    public void CheckTurntableReversal(){
        if(turntable_forward){
            if(TurntableBodyContactListener.speedup_button_flag&&current_speedup_times != 0){
                outer_first_revoluteJoint.setMotorSpeed(outer_first_speed*2);
                outer_second_revoluteJoint.setMotorSpeed(outer_second_speed*2);
                outer_third_revoluteJoint.setMotorSpeed(outer_third_speed*2);
                outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed * 2);
                outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed * 2);
            }
            else{
                outer_first_revoluteJoint.setMotorSpeed(outer_first_speed);
                outer_second_revoluteJoint.setMotorSpeed(outer_second_speed);
                outer_third_revoluteJoint.setMotorSpeed(outer_third_speed);
                outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed);
                outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed);
            }
        }else {
            if (TurntableBodyContactListener.speedup_button_flag && current_speedup_times != 0) {
                outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed * 2);
                outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed * 2);
                outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed * 2);
                outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed * 2);
                outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed*2);
            } else {
                outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed);
                outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed);
                outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed);
                outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed);
                outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed);
            }
        }

    }

    /**
     * Runs after CheckTurntableReversal in each update and sets the same speeds, so the speeds set
     * here are the ones the step uses. Doubling needs both the speed-up flag and a nonzero
     * current_speedup_times. turntable_forward only picks the sign.
     */
    public void CheckTurntableSpeedUp(){
        if(TurntableBodyContactListener.speedup_button_flag&&current_speedup_times != 0){
            if(turntable_forward){
                outer_first_revoluteJoint.setMotorSpeed(outer_first_speed*2);
                outer_second_revoluteJoint.setMotorSpeed(outer_second_speed*2);
                outer_third_revoluteJoint.setMotorSpeed(outer_third_speed*2);
                outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed * 2);
                outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed * 2);
            }
            else{
                outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed*2);
                outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed*2);
                outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed*2);
                outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed * 2);
                outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed * 2);
            }

        }
        else{
            if(turntable_forward){
                outer_first_revoluteJoint.setMotorSpeed(outer_first_speed);
                outer_second_revoluteJoint.setMotorSpeed(outer_second_speed);
                outer_third_revoluteJoint.setMotorSpeed(outer_third_speed);
                outer_fouth_revoluteJoint.setMotorSpeed(outer_fouth_speed);
                outer_fifth_revoluteJoint.setMotorSpeed(outer_fifth_speed);
            }
            else{
                outer_first_revoluteJoint.setMotorSpeed(-outer_first_speed);
                outer_second_revoluteJoint.setMotorSpeed(-outer_second_speed);
                outer_third_revoluteJoint.setMotorSpeed(-outer_third_speed);
                outer_fouth_revoluteJoint.setMotorSpeed(-outer_fouth_speed);
                outer_fifth_revoluteJoint.setMotorSpeed(-outer_fifth_speed);
            }
        }
    }

    public void CheckChangeRedMode(){
        if(TurntableBodyContactListener.red_button_flag){

        }else{

        }
    }

    //检测每个图片物体的碰撞，根据当前模式统计图片次数或累加分数
    public void CheckPictureContactInformation(){
        int picture = -1;

        for(int i = 0;i<TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2.length;i++){
            //获得每个物体，并判断其与小球是否发生碰撞
            TurntablePictureElements turntablePictureElements = (TurntablePictureElements) BodyToElementsMap.turntable_body_to_elements.get(TurntableScreenConfiguration.outer_first_circle_type[i]);

            //开始接触时，根据当前模式取得此物品上的图片信息
            if(turntablePictureElements.GetBeginContact()){
                // All three modes read the picture the same way, passing the mode on. Another mode
                // leaves picture unchanged.
                switch(current_mode){
                    case 0:picture = turntablePictureElements.GetPictureContactInformation(current_mode);break;
                    case 1:picture = turntablePictureElements.GetPictureContactInformation(current_mode); break;
                    case 2:picture = turntablePictureElements.GetPictureContactInformation(current_mode); break;
                    default:break;
                }
                // Pictures 0, 1 and 2 are tallied in statisticMap, and any other value is added to
                // total_scores. The first tally of a key is always stored as 1. Later ones
                // increase only if this element has not counted before, and the element is then
                // marked as counted.
                if(picture == 0){
                    if(!statisticMap.containsKey(0)){
                        statisticMap.put(0,1);
                    }else if(statisticMap.containsKey(0)&&!turntablePictureElements.GetHasAddScoresOnce()){
                        statisticMap.put(0,statisticMap.get(0)+1);
                    }
                    turntablePictureElements.SetHasAddScoresOnce(true);
                }else if(picture == 1){
                    if(!statisticMap.containsKey(1)){
                        statisticMap.put(1,1);
                    }else if(statisticMap.containsKey(1)&&!turntablePictureElements.GetHasAddScoresOnce()){
                        statisticMap.put(1,statisticMap.get(1)+1);
                    }
                    turntablePictureElements.SetHasAddScoresOnce(true);
                }else if(picture == 2){
                    if(!statisticMap.containsKey(2)){
                        statisticMap.put(2,1);
                    }else if(statisticMap.containsKey(2)&&!turntablePictureElements.GetHasAddScoresOnce()){
                        statisticMap.put(2,statisticMap.get(2)+1);
                    }
                    turntablePictureElements.SetHasAddScoresOnce(true);
                }else {
                    total_scores += picture;
                }
            }
            }

    }
    //监测动态球的坐标，判断其是否接近周围几组物品
    private float[] outer_first_circle_angle;
    /**
     * Per-mode picture type for each sector of the first ring, indexed by sector. It needs at
     * least one entry per sector of outer_first_circle_angle.
     */
    private int[] normal_mode_first_picture_type;
    private int[] red_mode_first_picture_type;
    private int[] blue_mode_first_picture_type;

    private float[] outer_third_circle_angle;
    private int[] normal_mode_third_picture_type;
    private int[] red_mode_third_picture_type;
    private int[] blue_mode_third_picture_type;

    private float[] outer_fifth_circle_angle;
    private int[] normal_mode_fifth_picture_type;
    private int[] red_mode_fifth_picture_type;
    private int[] blue_mode_fifth_picture_type;

    /**
     * Positions are the sector index plus 0, 50 or 100 for rings one, three and five.
     */
    private int last_lucky_show_picture_position;
    private int current_lucky_show_picture_position;

    public void CheckDynmicBallPosition(){
        float dynmic_x = dynmic_circle_ball.getPosition().x;
        float dynmic_y = dynmic_circle_ball.getPosition().y;
        //小球到转盘中心 (12.1, 27) 距离的平方
        float center_distance = (dynmic_x - 12.1f)*(dynmic_x - 12.1f) + (dynmic_y - 27.0f)*(dynmic_y - 27.0f);

            // The ring bands are [6.2, 8.8], [3.2, 6] and [0.8, 3.2). A ball in the 6 to 6.2 gap,
            // or inside 0.8, is in no ring and resets the last position.
            if(CheckFirstCircle(dynmic_x,dynmic_y,center_distance)){

            }else if(CheckThirdCircle(dynmic_x,dynmic_y,center_distance)){

            }else if(CheckFifthCircle(dynmic_x,dynmic_y,center_distance)){

            }else{
                // -99 matches no sector index. After the ball leaves every ring, its next sector
                // always counts, even if it is the one it left.
                last_lucky_show_picture_position = -99;
            }
        }


    //小球进入中心感应区后，随机放到左边或右边
    public void CheckDynmicBallInCenterSensor(){
        if(TurntableBodyContactListener.center_circle_sensor_anchor_type){
            float random_number = (float) Math.random();
            // (int)(r*10) is 0 to 9, so the even values 0,2,4,6,8 send the ball left at (4.3, 9.3)
            // and the odd ones right at (19.7, 9.3), each half the time.
            if((int)(random_number*10)%2 == 0){
                dynmic_circle_ball.setTransform(4.3f,9.3f,dynmic_circle_ball.getAngle());
            }else{
                dynmic_circle_ball.setTransform(19.7f,9.3f,dynmic_circle_ball.getAngle());
            }
            // Velocity is cleared so the ball restarts at rest. The flag is then cleared so the
            // ball moves only once per sensor contact.
            dynmic_circle_ball.setLinearVelocity(0,0);
            TurntableBodyContactListener.center_circle_sensor_anchor_type = false;
        }
    }

    //根据小球相对于圆环的角度，找出它所在的图片位置
    public boolean CheckFirstCircle(float dynmic_x,float dynmic_y,float center_distance){
        if(center_distance>= 6.2f*6.2f &&center_distance <= 8.8f*8.8f){
            // Turns the ball's position into a polar angle around the turntable centre (12.1, 27),
            // in degrees from 0 to 360. atan only returns -90..90, so the sign of dy and of the
            // atan result pick the quadrant. For example, dx=1, dy=1 gives 45; dx=-1, dy=1 gives
            // -45+180=135; dx=-1, dy=-1 gives 45+180=225; dx=1, dy=-1 gives -45+360=315. When dx
            // is 0 the tangent is infinite and atan gives 90 or 270. The ring distance check
            // already rules out the centre itself.
            float tan_dynmic_current_pos = (dynmic_y-27.0f)/(dynmic_x - 12.1f);
            float arctan_dyamic_current_pos = (float) Math.atan(tan_dynmic_current_pos);
            float initial_dynmic_ball_angle;
            if(dynmic_y >= 27.0f){
                if(arctan_dyamic_current_pos<0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = arctan_dyamic_current_pos * 180 / 3.1415927f;
                }
            }else{
                if(arctan_dyamic_current_pos>=0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = 360+arctan_dyamic_current_pos*180/3.1415927f;
                }
            }
            float initial_turntable_first_angle = outer_turntable_first_cicle_plate.getAngle()*180/3.1415927f;

            // Java % keeps the sign of the left operand, so negative plate angles are shifted up.
            // For example, -30 % 360 is -30, which becomes 330. An angle of exactly -360 gives 360
            // here, and the modulo on the next step folds that back.
            if(initial_turntable_first_angle >=0){
                initial_turntable_first_angle = initial_turntable_first_angle%360;
            }else{
                initial_turntable_first_angle = 360 + initial_turntable_first_angle%360;
            }

            // Ball angle measured in the plate's own frame, always in [0, 360). For example, a
            // ball at 45 on a plate turned to 90 gives (45+360-90)%360 = 315. That is the value
            // the sector bounds are compared against.
            float dynmic_relative_to_turntable_first_angle = (initial_dynmic_ball_angle + 360 - initial_turntable_first_angle)%360;

            // outer_first_circle_angle must hold ascending sector bounds, so n bounds make n-1
            // sectors. A relative angle below the first bound or at or above the last matches no
            // sector, and the method returns false.
            for(int i = 0;i<outer_first_circle_angle.length-1;i++){

                if(dynmic_relative_to_turntable_first_angle >= outer_first_circle_angle[i]&&dynmic_relative_to_turntable_first_angle < outer_first_circle_angle[i+1]){
                    current_lucky_show_picture_position = i;
                    // A sector counts only when the ball enters a new one. A jump between sector 0
                    // and the last sector (index length-2) does not count, because the two sit
                    // either side of the 0° seam.
                    if(current_lucky_show_picture_position != last_lucky_show_picture_position && Math.abs(current_lucky_show_picture_position - last_lucky_show_picture_position) != (outer_first_circle_angle.length-2)){
                        CheckContactInformation(1);
                        last_lucky_show_picture_position = current_lucky_show_picture_position;

                    }
                    return true;
                }
            }
        }
        return false;
    }

    public boolean CheckThirdCircle(float dynmic_x,float dynmic_y,float center_distance){
        if(center_distance>= 3.2f*3.2f &&center_distance <= 6f*6f){
            float tan_dynmic_current_pos = (dynmic_y-27.0f)/(dynmic_x - 12.1f);
            float arctan_dyamic_current_pos = (float) Math.atan(tan_dynmic_current_pos);
            float initial_dynmic_ball_angle;
            if(dynmic_y >= 27.0f){
                if(arctan_dyamic_current_pos<0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = arctan_dyamic_current_pos * 180 / 3.1415927f;
                }
            }else{
                if(arctan_dyamic_current_pos>=0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = 360+arctan_dyamic_current_pos*180/3.1415927f;
                }
            }
            float initial_turntable_third_angle = outer_turntable_third_cicle_plate.getAngle()*180/3.1415927f;

            if(initial_turntable_third_angle >=0){
                initial_turntable_third_angle = initial_turntable_third_angle%360;
            }else{
                initial_turntable_third_angle = 360 + initial_turntable_third_angle%360;
            }


            float dynmic_relative_to_turntable_third_angle = (initial_dynmic_ball_angle + 360 - initial_turntable_third_angle)%360;

            for(int i = 0;i<outer_third_circle_angle.length-1;i++){

                if(dynmic_relative_to_turntable_third_angle >= outer_third_circle_angle[i]&&dynmic_relative_to_turntable_third_angle < outer_third_circle_angle[i+1]){
                    // Offset 50 keeps ring-three positions apart from ring one (0+i) and ring five
                    // (100+i), so a move between rings always reads as a new position. Each ring
                    // must therefore have fewer than 50 sectors. CheckContactInformation subtracts
                    // the same offset.
                    current_lucky_show_picture_position = 50 + i;
                    if(current_lucky_show_picture_position != last_lucky_show_picture_position&& Math.abs(current_lucky_show_picture_position - last_lucky_show_picture_position) != (outer_third_circle_angle.length-2)){
                        CheckContactInformation(3);
                        last_lucky_show_picture_position = current_lucky_show_picture_position;

                    }
                    return true;
                }
            }
            }

        return false;
    }
    public boolean CheckFifthCircle(float dynmic_x,float dynmic_y,float center_distance){
        if(center_distance>= 0.8f*0.8f &&center_distance < 3.2f*3.2f){
            float tan_dynmic_current_pos = (dynmic_y-27.0f)/(dynmic_x - 12.1f);
            float arctan_dyamic_current_pos = (float) Math.atan(tan_dynmic_current_pos);
            float initial_dynmic_ball_angle;
            if(dynmic_y >= 27.0f){
                if(arctan_dyamic_current_pos<0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = arctan_dyamic_current_pos * 180 / 3.1415927f;
                }
            }else{
                if(arctan_dyamic_current_pos>=0){
                    initial_dynmic_ball_angle = 180+arctan_dyamic_current_pos*180/3.1415927f;
                }else{
                    initial_dynmic_ball_angle = 360+arctan_dyamic_current_pos*180/3.1415927f;
                }
            }
            float initial_turntable_third_angle = outer_turntable_fifth_cicle_plate.getAngle()*180/3.1415927f;

            if(initial_turntable_third_angle >=0){
                initial_turntable_third_angle = initial_turntable_third_angle%360;
            }else{
                initial_turntable_third_angle = 360 + initial_turntable_third_angle%360;
            }


            float dynmic_relative_to_turntable_third_angle = (initial_dynmic_ball_angle + 360 - initial_turntable_third_angle)%360;

            for(int i = 0;i<outer_fifth_circle_angle.length-1;i++){

                if(dynmic_relative_to_turntable_third_angle >= outer_fifth_circle_angle[i]&&dynmic_relative_to_turntable_third_angle < outer_fifth_circle_angle[i+1]){
                    current_lucky_show_picture_position = 100 + i;
                    if(current_lucky_show_picture_position != last_lucky_show_picture_position&& Math.abs(current_lucky_show_picture_position - last_lucky_show_picture_position) != (outer_fifth_circle_angle.length-2)){
                        CheckContactInformation(5);
                        last_lucky_show_picture_position = current_lucky_show_picture_position;

                    }
                    return true;
                }
            }
            }

        return false;
    }

    /**
     * outer_num 1, 3 or 5 picks the ring table after removing that ring's offset. Any other value
     * reapplies the previous current_information. A mode outside 0 to 2 does nothing.
     */
    public void CheckContactInformation(int outer_num){
        switch(current_mode){
            case 0:
                if(outer_num == 1) {
                    current_information = normal_mode_first_picture_type[current_lucky_show_picture_position];
                }else if(outer_num == 3){
                    current_information = normal_mode_third_picture_type[current_lucky_show_picture_position - 50];
                }else if(outer_num == 5){
                    current_information = normal_mode_fifth_picture_type[current_lucky_show_picture_position - 100];
                }
                CheckApplyMethord(current_information);
                break;
            case 1:
                if(outer_num == 1) {
                    current_information = red_mode_first_picture_type[current_lucky_show_picture_position];
                }else if(outer_num == 3){
                    current_information = red_mode_third_picture_type[current_lucky_show_picture_position - 50];
                }else if(outer_num == 5){
                    current_information = red_mode_fifth_picture_type[current_lucky_show_picture_position - 100];
                }
                CheckApplyMethord(current_information);
                break;
            case 2:
                if(outer_num == 1) {
                    current_information = blue_mode_first_picture_type[current_lucky_show_picture_position];
                }else if(outer_num == 3){
                    current_information = blue_mode_third_picture_type[current_lucky_show_picture_position - 50];
                }else if(outer_num == 5){
                    current_information = blue_mode_fifth_picture_type[current_lucky_show_picture_position - 100];
                }
                CheckApplyMethord(current_information);
                break;
            default:break;
        }
    }

}
