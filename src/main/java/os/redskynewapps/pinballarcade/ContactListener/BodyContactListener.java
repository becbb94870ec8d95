/*
 * Turns Box2D contacts on the pinball table into score, sound, vibration and public static flags,
 * telling bodies apart only by the Integer stored as their user data. postSolve runs while a
 * contact is being solved. It marks a flipper hit when the tangent impulse is small and that
 * flipper's joint motor is turning, and it rewrites the ball velocity after contact with the
 * slingshot bodies 6 and 7. endContact runs when bodies separate: it first consumes those flipper
 * marks through CheckFlipper and CheckGoldFlipper to rescale the ball velocity, then passes the id
 * of whatever touched body 0 to DealWithContact. Most static flags are only ever set true here and
 * are left for other code to read and clear.
 */
package os.redskynewapps.pinballarcade.ContactListener;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import os.redskynewapps.pinballarcade.BodyToElementsMap;
import os.redskynewapps.pinballarcade.GameScreen;
import os.redskynewapps.pinballarcade.LoadGameScreen;
import os.redskynewapps.pinballarcade.Objects.BodyElements;
import os.redskynewapps.pinballarcade.PinballGame;
import os.redskynewapps.pinballarcade.PinballGameActivity;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.Sound.VibrateManager;

public class BodyContactListener implements ContactListener {
    /**
     * Each of these hit flags is set true by DealWithContact when its body id ends a contact with
     * body 0; nothing in this class sets them back to false.
     */
    public static boolean left_top_sensor_flag = false;
    public static boolean middle_top_sensor_flag = false;
    public static boolean ball_100_flag = false;
    public static boolean ball_200_flag = false;
    public static boolean ball_500_flag = false;
    public static boolean ball_1000_flag = false;
    public static boolean left_trigle_flag = false;
    public static boolean right_trigle_flag = false;
    public static boolean left_middle_plate_flag = false;
    public static boolean right_middle_plate_flag = false;
    public static boolean top_ring_plate_flag = false;
    public static boolean left_top_plate_flag = false;
    /**
     * Besides marking a hit, the iron flags gate a one-time 100-point bonus: while a flag is true,
     * later hits on that target earn only the element's base score.
     */
    public static boolean left_iron_first_flag = false;
    public static boolean left_iron_second_flag = false;
    public static boolean left_iron_third_flag = false;
    public static boolean top_iron_first_flag = false;
    public static boolean top_iron_second_flag = false;
    public static boolean top_iron_third_flag = false;

    public static boolean gold_50K_ball_flag = false;
    public static boolean gold_10K_first_ball_flag = false;
    public static boolean gold_10K_second_ball_flag = false;
    /**
     * These start true and are rewritten on every contact with ring ids 43 to 46, from the sign of
     * the ball velocity at that moment, so they hold the direction of the most recent pass.
     */
    public static boolean outerlayout_ring_first_flag_down = true;
    public static boolean outerlayout_ring_second_flag_down = true;
    public static boolean outerlayout_ring_third_flag_down = true;
    public static boolean outerlayout_ring_fouth_flag_down = true;

    public static boolean left_top_three_sensor_flag = false;

    /**
     * Starts true. Each end of contact with id 53 rewrites it: false when the ball's y velocity is
     * positive, true otherwise.
     */
    public static boolean gold_channel_down = true;
    /**
     * Rewritten on each end of contact with id 54: true only when the ball's x velocity is
     * strictly positive.
     */
    public static boolean gold_gamerunning_right_flag = false;

    public static boolean left_top_red_sensor_flag = false;
    public static boolean left_top_blue_sensor_flag = false;
    public static boolean left_top_green_sensor_flag = false;

    public static boolean bottom_left_line_sensor = false;
    public static boolean bottom_right_line_sensor = false;

    /**
     * Set by id 21 whether or not that id has an entry in BodyToElementsMap, since both branches
     * of DealWithContact handle it.
     */
    public static boolean begin_dynmicball_flag = false;

    /**
     * Flipper marks, set in postSolve and consumed (reset) by CheckFlipper and CheckGoldFlipper on
     * the next endContact. The order matters: postSolve must see the hit before the contact ends,
     * or no boost is applied.
     */
    private boolean left_flag = false;
    private boolean right_flag = false;
    private boolean gold_left_flag = false;
    private boolean gold_right_flag = false;

    /**
     * Shared cap that both flipper checks overwrite right before they use it, so its value between
     * calls carries no meaning.
     */
    private float max_speed = 50;

    public BodyContactListener() {

    }

    /**
     * Does nothing; all per-contact work happens in postSolve and endContact.
     */
    @Override
    public void beginContact(Contact contact) {




    }

    /**
     * Does nothing with its arguments and is not called from this class.
     */
    public void DealWithOuterLayoutSensorContact(int id, Contact contact){

    }

    /**
     * Runs the flipper checks on every contact end, even one not involving body 0, so a mark left
     * by postSolve is consumed by the first contact that ends afterwards.
     */
    @Override
    public void endContact(Contact contact) {
        Fixture fixture_A = contact.getFixtureA();
        Fixture fixture_B = contact.getFixtureB();
        Body body_a = fixture_A.getBody();
        Body body_b = fixture_B.getBody();

        // Bodies without user data give null. They are mapped to -1 here so the comparisons below
        // cannot match 0.
        Integer id_a = (Integer) body_a.getUserData();
        Integer id_b = (Integer) body_b.getUserData();

        int num_a = null != id_a ? id_a : -1;
        int num_b = null != id_b ? id_b : -1;

        CheckFlipper();
        CheckGoldFlipper();

        // Only contacts where one side has id 0 are scored. The other side's id is passed on, so a
        // contact between ids 0 and 13 ends up as DealWithContact(13).
        if(null != id_a && null != id_b && (num_a == 0 || num_b == 0)){
            if(num_a == 0){
                DealWithContact(num_b, contact);
            }else{
                DealWithContact(num_a, contact);
            }
        }
    }

    /**
     * Rescales the ball velocity after a marked main-flipper hit. It multiplies the velocity by a
     * frame-rate-dependent factor, then caps the larger signed component at max_speed and scales
     * the other in proportion. Example above 25 FPS: (6, 20) times 3.5 gives (21, 70); 70 > 50, so
     * y becomes 50 and x becomes 50 * 21 / 70 = 15.
     */
    public void CheckFlipper(){
        if(left_flag || right_flag){
            float paramer = 0;

            // At 25 FPS or below, a much larger factor and cap are used.
            if(PinballGame.gameScreen.GetExpectFPS() <= 25){
                paramer = 20f;
                max_speed = 500;
            }else{
                paramer = 3.5f;
                max_speed = 50;
            }


            float ball_velocity_x = paramer * GameScreen.dynmic_circle_ball.getLinearVelocity().x;
            float ball_velocity_y = paramer * GameScreen.dynmic_circle_ball.getLinearVelocity().y;

            // At low frame rate, x components beyond 15 in either direction are pulled 20 toward
            // zero. Example: x = -2 * 20 = -40 becomes -20, while x = 10 stays 10.
            if(PinballGame.gameScreen.GetExpectFPS() <= 25){
                if(ball_velocity_x < -15){
                    ball_velocity_x = ball_velocity_x + 20;
                }
                if(ball_velocity_x > 15){
                    ball_velocity_x = ball_velocity_x - 20;
                }
            }

            float max_velocity = 0;
            float transfer_velocity_x = 0;
            float transfer_velocity_y = 0;
            // Components are compared with their signs, not as magnitudes, so a large negative
            // component never counts as the maximum and is never capped here.
            if(ball_velocity_x > ball_velocity_y){
                max_velocity = ball_velocity_x;
            }else{
                max_velocity = ball_velocity_y;
            }

            if(max_velocity > max_speed){
                if(max_velocity == ball_velocity_x){
                    transfer_velocity_x = max_speed;
                    transfer_velocity_y = (max_speed * ball_velocity_y) / (ball_velocity_x);
                }else{
                    transfer_velocity_y = max_speed;
                    transfer_velocity_x = max_speed * ball_velocity_x / ball_velocity_y;
                }
            }else {
                transfer_velocity_x = ball_velocity_x;
                transfer_velocity_y = ball_velocity_y;
            }

            // Only one mark is cleared per call. If both were set, right_flag survives and causes
            // a second rescale on a later contact end.
            if(left_flag){
                left_flag = false;
            }else{
                right_flag = false;
            }

            GameScreen.dynmic_circle_ball.setLinearVelocity(transfer_velocity_x, transfer_velocity_y);
        }

    }

    /**
     * Same scheme as CheckFlipper for the gold flippers, with different factors and no low-FPS x
     * adjustment. When the cap is exceeded, the larger component is set to 60 rather than to
     * max_speed. Example at 25 FPS or below: (4, 10) times 7.5 gives (30, 75); 75 > 70, so y
     * becomes 60 and x becomes 60 * 30 / 75 = 24.
     */
    public void CheckGoldFlipper(){
        if(gold_left_flag || gold_right_flag){
            float paramer = 0;

            if(PinballGame.gameScreen.GetExpectFPS() <= 25){
                paramer = 7.5f;
                max_speed = 70;
            }else{
                paramer = 2.8f;
                max_speed = 50;
            }

            float ball_velocity_x = paramer * GameScreen.dynmic_circle_ball.getLinearVelocity().x;
            float ball_velocity_y = paramer * GameScreen.dynmic_circle_ball.getLinearVelocity().y;

            float max_velocity = 0;
            float transfer_velocity_x = 0;
            float transfer_velocity_y = 0;
            if(ball_velocity_x > ball_velocity_y){
                max_velocity = ball_velocity_x;
            }else{
                max_velocity = ball_velocity_y;
            }

            if(max_velocity > max_speed){
                if(max_velocity == ball_velocity_x){
                    transfer_velocity_x = 60;
                    transfer_velocity_y = (60 * ball_velocity_y) / (ball_velocity_x);
                }else{
                    transfer_velocity_y = 60;
                    transfer_velocity_x = 60 * ball_velocity_x / ball_velocity_y;
                }
            }else {
                transfer_velocity_x = ball_velocity_x;
                transfer_velocity_y = ball_velocity_y;
            }

            if(gold_left_flag){
                gold_left_flag = false;
            }else{
                gold_right_flag = false;
            }

            GameScreen.dynmic_circle_ball.setLinearVelocity(transfer_velocity_x, transfer_velocity_y);
        }

    }

    /**
     * Applies a finished contact with body 0. Ids present in BodyToElementsMap first add the
     * element's own score, then the switch adds any bonus, sound, vibration and flag. A mapped id
     * that has no case gets only the base score. Unmapped ids fall to the else branch, which
     * handles just 168, 169, 21, 23 and 24 and adds no score.
     */
    public void DealWithContact(Integer id, Contact contact){


        if(BodyToElementsMap.bodyToElements.containsKey(id)){
            BodyElements element = BodyToElementsMap.bodyToElements.get(id);
            GameScreen.totalScore += element.GetScore();

            switch (id){
                // Plates 13 and 29 add 100 on top of the element score, and plate 14 adds 500.
                // Plate 15 adds nothing extra.
                case 13:
                    PlayElasticSound();
                    GameScreen.totalScore += 100;
                    left_middle_plate_flag = true;
                    break;
                case 29:
                    PlayElasticSound();
                    GameScreen.totalScore += 100;
                    right_middle_plate_flag = true;
                    break;
                case 14:
                    PlayElasticSound();
                    GameScreen.totalScore += 500;
                    top_ring_plate_flag = true;
                    break;
                case 15:
                    PlayElasticSound();
                    left_top_plate_flag = true;
                    break;
                // All three coloured sensors also set left_top_three_sensor_flag, so that flag
                // says only that at least one of them was hit.
                case 18:
                    PlayColorLampSound();
                    left_top_red_sensor_flag = true;
                    left_top_three_sensor_flag = true;
                    break;
                case 19:
                    PlayColorLampSound();
                    left_top_blue_sensor_flag = true;
                    left_top_three_sensor_flag = true;
                    break;
                case 20:
                    PlayColorLampSound();
                    left_top_green_sensor_flag = true;
                    left_top_three_sensor_flag = true;
                    break;
                case 6:
                    PlayVibrate();
                    left_trigle_flag = true;
                    break;
                case 7:
                    PlayVibrate();
                    right_trigle_flag = true;
                    break;
                case 2:
                    PlayScoresBallSound();
                    PlayVibrate();
                    ball_100_flag = true;
                    break;
                case 3:
                    PlayScoresBallSound();
                    PlayVibrate();
                    ball_200_flag = true;
                    break;
                case 4:
                    PlayScoresBallSound();
                    PlayVibrate();
                    ball_500_flag = true;
                    break;
                case 5:
                    PlayScoresBallSound();
                    PlayVibrate();
                    ball_1000_flag = true;
                    break;
                case 31:
                    PlayIronSound();
                    // The bonus is checked before the flag is set, so only the first hit after a
                    // reset pays the extra 100.
                    if(!left_iron_first_flag){
                        GameScreen.totalScore += 100;
                    }
                    left_iron_first_flag = true;
                    break;
                case 32:
                    PlayIronSound();
                    if(!left_iron_second_flag){
                        GameScreen.totalScore += 100;
                    }
                    left_iron_second_flag = true;
                    break;
                case 33:
                    PlayIronSound();
                    if(!left_iron_third_flag){
                        GameScreen.totalScore += 100;
                    }
                    left_iron_third_flag = true;
                    break;
                // The top iron flags can be cleared again by ResumeTopIronFlag, which re-enables
                // their bonus. The left iron flags have no reset in this class.
                case 37:
                    PlayIronSound();
                    if(!top_iron_first_flag){
                        GameScreen.totalScore += 100;
                    }
                    top_iron_first_flag = true;
                    break;
                case 38:
                    PlayIronSound();
                    if(!top_iron_second_flag){
                        GameScreen.totalScore += 100;
                    }
                    top_iron_second_flag = true;
                    break;
                case 39:
                    PlayIronSound();
                    if(!top_iron_third_flag){
                        GameScreen.totalScore += 100;
                    }
                    top_iron_third_flag = true;
                    break;
                case 43:
                    PlayOuterRingSound();
                    // Rings 43 and 44 read the y direction, with positive y meaning not down.
                    // Rings 45 and 46 read x, with negative x meaning not down. A velocity of
                    // exactly zero counts as down in every case.
                    if(GameScreen.dynmic_circle_ball.getLinearVelocity().y > 0){
                        outerlayout_ring_first_flag_down = false;
                    }else{
                        outerlayout_ring_first_flag_down = true;
                    }
                    break;
                case 44:
                    PlayOuterRingSound();
                    if(GameScreen.dynmic_circle_ball.getLinearVelocity().y > 0){
                        outerlayout_ring_second_flag_down = false;
                    }else{
                        outerlayout_ring_second_flag_down = true;
                    }
                    break;
                case 45:
                    PlayOuterRingSound();
                    if(GameScreen.dynmic_circle_ball.getLinearVelocity().x < 0){
                        outerlayout_ring_third_flag_down = false;
                    }else{
                        outerlayout_ring_third_flag_down = true;
                    }
                    break;
                case 46:
                    PlayOuterRingSound();
                    if(GameScreen.dynmic_circle_ball.getLinearVelocity().x < 0){
                        outerlayout_ring_fouth_flag_down = false;
                    }else{
                        outerlayout_ring_fouth_flag_down = true;
                    }
                    break;

                case 48:
                    PlayGoldScoresBallSound();
                    PlayVibrate();
                    gold_50K_ball_flag = true;
                    break;
                case 49:
                    PlayGoldScoresBallSound();
                    PlayVibrate();
                    gold_10K_first_ball_flag = true;
                    break;
                case 50:
                    PlayGoldScoresBallSound();
                    PlayVibrate();
                    gold_10K_second_ball_flag = true;
                    break;

                case 53:
                    PlayGoldChannelSound();
                    // Leaving the channel with positive y clears the flag, and after the step the
                    // screen switches from the main running world to the gold one. Moving the
                    // other way only sets the flag.
                    if(GameScreen.dynmic_circle_ball.getLinearVelocity().y > 0){
                        gold_channel_down = false;
                    }else{
                        gold_channel_down = true;
                    }
                    break;
                case 54:
                    if(GameScreen.dynmic_circle_ball.getLinearVelocity().x > 0){
                        gold_gamerunning_right_flag = true;
                    }else{
                        gold_gamerunning_right_flag = false;
                    }
                    break;
                case 21:
                    begin_dynmicball_flag = true;
                    break;
            }

        }else{
            // Bottom line sensors 168 and 169 only set flags: no sound, no score.
            if(168 == id){
                bottom_left_line_sensor = true;
            }
            if(169 == id){
                bottom_right_line_sensor = true;
            }
            if(21 == id){
                begin_dynmicball_flag = true;
            }else if(23==id){
                PlaySensorSound();
                left_top_sensor_flag = true;
            }else if(24==id){
                PlaySensorSound();
                middle_top_sensor_flag = true;
            }
        }
    }

    /**
     * All Play*Sound helpers play only when the asset is already loaded in the AssetManager, so
     * contacts during loading stay silent instead of failing in get.
     */
    public void PlayOuterRingSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.outer_ring_lamp, Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.outer_ring_lamp, Sound.class));
        }
    }

    public void PlayIronSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.iron, Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.iron, Sound.class));
        }
    }

    public void PlayElasticSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.elastic_plate, Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.elastic_plate, Sound.class));
        }
    }

    public void PlayScoresBallSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scores_ball, Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.scores_ball, Sound.class));
        }
    }


    public void PlayColorLampSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.color_lamp, Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.color_lamp, Sound.class));
        }
    }

    public void PlaySensorSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.circle_sensor, Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.circle_sensor, Sound.class));
        }
    }

    public void PlayGoldScoresBallSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.gold_scores_ball, Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.gold_scores_ball, Sound.class));
        }
    }

    public void PlayGoldChannelSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.gold_channel, Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.gold_channel, Sound.class));
        }
    }

    /**
     * Uses the activity stored statically in PinballGameActivity and passes a fixed duration of
     * 100L to VibrateManager.
     */
    public void PlayVibrate(){
        VibrateManager.Vibrate(PinballGameActivity.current_activity, 100L);
    }

    /**
     * Returns firstOther && secondOther; it is not called from this class.
     */
    public boolean CheckTopOther(boolean firstOther, boolean secondOther){
        boolean midle = false;
        if(firstOther && secondOther){
            midle = true;
        }
        return midle;
    }

    /**
     * Clears only the three top iron flags, so targets 37 to 39 pay their 100-point bonus again on
     * their next hit.
     */
    public void ResumeTopIronFlag(){
        top_iron_first_flag = false;
        top_iron_second_flag = false;
        top_iron_third_flag = false;
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    /**
     * Runs after Box2D resolves a contact, while the bodies are still touching, which is why
     * flipper marks are set here and acted on later in endContact.
     */
    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

        Fixture fixture_A = contact.getFixtureA();
        Fixture fixture_B = contact.getFixtureB();

        Body body_a = fixture_A.getBody();
        Body body_b = fixture_B.getBody();

        Integer id_a = (Integer) body_a.getUserData();
        Integer id_b = (Integer) body_b.getUserData();

        // Unboxes the ids directly, unlike endContact, so both bodies are expected to carry
        // Integer user data here.
        int num_a = id_a;
        int num_b = id_b;



        if(null != impulse){

            float normal_vector_x = 0;
            float normal_vector_y = 0;
            float normal_velocity_x = 0;
            float normal_velocity_y = 0;
            float normal_velocity_abs = 0;
            float molecular = 0;
            float denominator = 0;
            float cos = 0;
            float transfer_velocity_x = 0;
            float transfer_velocity_y = 0;
            float transfer_velocity_abs = 0;

            //处理挡板
            if((num_a == 0 || num_b == 0)){

                //左挡板
                if((num_a == 27 || num_b == 27)){
                    float max_impluse = 0;
                    // Uses the larger of the two tangent impulses. A value under 100 together with
                    // a motor spinning in the stroke direction counts as a flipper hit.
                    if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1]){
                        max_impluse  = impulse.getTangentImpulses()[0];
                    }else{
                        max_impluse  = impulse.getTangentImpulses()[1];
                    }

                    if(max_impluse < 100){
                        // The left flipper counts with motor speed at or above 0.5, the right one
                        // at or below -0.5. The gold flippers use strict comparisons with the same
                        // limits.
                        if(GameScreen.leftFlipperJoint.getMotorSpeed() >= 0.5f){
                            left_flag = true;
                        }
                    }
                }

                //右挡板
                if((num_a == 28 || num_b == 28)){
                    float max_impulse = 0;
                    if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1]){
                        max_impulse = impulse.getTangentImpulses()[0];
                    }else{
                        max_impulse = impulse.getTangentImpulses()[1];
                    }

                    if(max_impulse < 100){
                        if(GameScreen.rightFlipperJoint.getMotorSpeed() <= -0.5f){
                            right_flag = true;
                        }
                    }
                }

                if((num_a == 51 || num_b == 51)){
                    float max_impulse = 0;
                    if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1]){
                        max_impulse  = impulse.getTangentImpulses()[0];
                    }else{
                        max_impulse  = impulse.getTangentImpulses()[1];
                    }

                    if(max_impulse < 100){
                        if(GameScreen.goldLeftFlipperJoint.getMotorSpeed() > 0.5f){
                            gold_left_flag = true;
                        }
                    }
                }

                if((num_a == 52 || num_b == 52)){
                    float max_impulse = 0;
                    if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1]){
                        max_impulse = impulse.getTangentImpulses()[0];
                    }else{
                        max_impulse = impulse.getTangentImpulses()[1];
                    }

                    if(max_impulse < 100){
                        if(GameScreen.goldRightFlipperJoint.getMotorSpeed() < -0.5f){
                            gold_right_flag = true;
                        }
                    }
                }

            }


            //左弹片
            if((num_a == 6 || num_b == 6)){
                // (7.1, 11) is the reference normal, and cos is the cosine of the angle between it
                // and the ball velocity. Speed bands: above 70 the ball is sent at (30, 0); from
                // 50 to 70 it is halved; below 20 it is multiplied by 1.8; from 20 up to 50 it is
                // unchanged.
                normal_vector_x = 7.1f;
                normal_vector_y = 11f;

                normal_velocity_x = GameScreen.dynmic_circle_ball.getLinearVelocity().x;
                normal_velocity_y = GameScreen.dynmic_circle_ball.getLinearVelocity().y;

                normal_velocity_abs = (float)Math.sqrt(normal_velocity_x * normal_velocity_x + normal_velocity_y * normal_velocity_y);
                molecular = normal_vector_x * normal_velocity_x + normal_vector_y * normal_velocity_y;
                denominator = (float)Math.sqrt(normal_vector_x * normal_vector_x + normal_vector_y * normal_vector_y) * (float)Math.sqrt(normal_velocity_x * normal_velocity_x + normal_velocity_y * normal_velocity_y);
                // A stopped ball makes the denominator zero, so cos is NaN. Every comparison with
                // NaN is false, so the else branches run and (0, 0) is set again.
                cos = molecular / denominator;

                if(normal_velocity_abs > 70){
                    GameScreen.dynmic_circle_ball.setLinearVelocity(30,0);
                }else if(normal_velocity_abs <= 70 && normal_velocity_abs >= 50){
                    transfer_velocity_x = 0.5f * normal_velocity_x;
                    transfer_velocity_y = 0.5f * normal_velocity_y;

                    transfer_velocity_abs = (float)Math.sqrt(transfer_velocity_x * transfer_velocity_x + transfer_velocity_y * transfer_velocity_y);

                    // The direction is kept only when cos is in (0, 0.41]. Otherwise the speed is
                    // sent along +x. Example: v = (10, 0) has speed 10 < 20, giving (18, 0); cos =
                    // 71 / (13.09 * 10) ≈ 0.54, which is outside the window, so the ball gets (18,
                    // 0).
                    if(cos > 0.41f || cos <= 0){
                        GameScreen.dynmic_circle_ball.setLinearVelocity(transfer_velocity_abs, 0);
                    }else{
                        GameScreen.dynmic_circle_ball.setLinearVelocity(transfer_velocity_x, transfer_velocity_y);
                    }
                }else if(normal_velocity_abs < 20){
                    transfer_velocity_x = 1.8f * normal_velocity_x;
                    transfer_velocity_y = 1.8f * normal_velocity_y;

                    transfer_velocity_abs = (float)Math.sqrt(transfer_velocity_x * transfer_velocity_x + transfer_velocity_y * transfer_velocity_y);

                    if(cos > 0.41f || cos <= 0){
                        GameScreen.dynmic_circle_ball.setLinearVelocity(transfer_velocity_abs, 0);
                    }else{
                        // Example inside the window: v = (-10, 10) has cos ≈ 39 / (13.09 * 14.14)
                        // ≈ 0.21, so the ball keeps its direction at 1.8 times the speed, (-18,
                        // 18).
                        GameScreen.dynmic_circle_ball.setLinearVelocity(transfer_velocity_x, transfer_velocity_y);
                    }
                }else{
                    // Example: v = (0, -30) has speed 30, in the middle band; cos ≈ -330 / (13.09
                    // * 30) ≈ -0.84 ≤ 0, so the ball leaves at (30, 0).
                    if(cos > 0.41f || cos <= 0){
                        GameScreen.dynmic_circle_ball.setLinearVelocity(normal_velocity_abs, 0);
                    }else{
                        GameScreen.dynmic_circle_ball.setLinearVelocity(normal_velocity_x, normal_velocity_y);
                    }
                }



            }

            //右弹片
            if((num_a == 7 || num_b == 7)){
                // Mirror of the left slingshot. The normal is (-7.1, 11), forced exits go along
                // -x, and the window that keeps the ball's direction is cos in (0, 0.41], as on the left.
                normal_vector_x = -7.1f;
                normal_vector_y = 11f;

                normal_velocity_x = GameScreen.dynmic_circle_ball.getLinearVelocity().x;
                normal_velocity_y = GameScreen.dynmic_circle_ball.getLinearVelocity().y;

                normal_velocity_abs = (float)Math.sqrt(normal_velocity_x * normal_velocity_x + normal_velocity_y * normal_velocity_y);
                molecular = normal_vector_x * normal_velocity_x + normal_vector_y * normal_velocity_y;
                denominator = (float)Math.sqrt(normal_vector_x * normal_vector_x + normal_vector_y * normal_vector_y) * (float)Math.sqrt(normal_velocity_x * normal_velocity_x + normal_velocity_y * normal_velocity_y);
                cos = molecular / denominator;

                if(normal_velocity_abs > 70){
                    // The fixed fast-ball exit is (-30, 0), the mirror of the left side's (30, 0).
                    GameScreen.dynmic_circle_ball.setLinearVelocity(-30,0);
                }else if(normal_velocity_abs <= 70 && normal_velocity_abs >= 50){
                    transfer_velocity_x = 0.5f * normal_velocity_x;
                    transfer_velocity_y = 0.5f * normal_velocity_y;

                    transfer_velocity_abs = (float)Math.sqrt(transfer_velocity_x * transfer_velocity_x + transfer_velocity_y * transfer_velocity_y);

                    if(cos > 0.41f || cos <= 0){
                        GameScreen.dynmic_circle_ball.setLinearVelocity(-transfer_velocity_abs, 0);
                    }else{
                        GameScreen.dynmic_circle_ball.setLinearVelocity(transfer_velocity_x, transfer_velocity_y);
                    }
                }else if(normal_velocity_abs < 20){
                    transfer_velocity_x = 1.8f * normal_velocity_x;
                    transfer_velocity_y = 1.8f * normal_velocity_y;

                    transfer_velocity_abs = (float)Math.sqrt(transfer_velocity_x * transfer_velocity_x + transfer_velocity_y * transfer_velocity_y);

                    if(cos > 0.41f || cos <= 0){
                        GameScreen.dynmic_circle_ball.setLinearVelocity(-transfer_velocity_abs, 0);
                    }else{
                        GameScreen.dynmic_circle_ball.setLinearVelocity(transfer_velocity_x, transfer_velocity_y);
                    }
                }else{
                    if(cos > 0.41f || cos <= 0){
                        // A speed from 20 up to 50 is kept unchanged, but outside the window it is
                        // turned fully toward -x.
                        GameScreen.dynmic_circle_ball.setLinearVelocity(-normal_velocity_abs, 0);
                    }else{
                        GameScreen.dynmic_circle_ball.setLinearVelocity(normal_velocity_x, normal_velocity_y);
                    }
                }



            }
        }


    }
}
