/*
 * Turns Box2D contact events on the Christmas pinball table into game state, score, sound and
 * vibration. Each body carries an Integer id as user data, and id 0 is handled as the ball, so
 * begin and end contacts are routed by the id of the ball's partner to a switch that raises public
 * static flags and adds to ChristmasGameScreen.total_scores. postSolve raises a flipper flag when
 * the ball touches a bottom flipper while its motor turns. The next beginContact then runs
 * CheckFlipper, which rescales and caps the ball's velocity and lowers the flag. postSolve also
 * rewrites the ball's velocity after it hits either triangle plate.
 */
package os.redskynewapps.pinballarcade.ContactListener;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import os.redskynewapps.pinballarcade.ChristmasGameScreen;
import os.redskynewapps.pinballarcade.LoadGameScreen;
import os.redskynewapps.pinballarcade.PinballGame;
import os.redskynewapps.pinballarcade.PinballGameActivity;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.Sound.VibrateManager;

/**
 * All state lives in static fields, so every instance of this listener shares it, and the game
 * screen's static bodies and joints must exist before the first contact arrives.
 */
public class ChristmasContactListener implements ContactListener {

    //flipper begin
    public static boolean down_end_flag=false;
    /**
     * Raised by DealWithChristmasMan when the christmas man body reaches the stair sensor 261 (up)
     * or 262 (down), and only if it is moving the matching way.
     */
    public static boolean up_end_flag=false;

    /**
     * Flipper hit flags. postSolve raises the bottom two. CheckFlipper runs when any of the four
     * is raised and lowers all four after it has adjusted the ball.
     */
    public static boolean bottom_left_flag=false;
    public static boolean bottom_right_flag=false;
    public static boolean top_left_flag=false;
    public static boolean top_right_flag=false;
    /**
     * Cap that CheckFlipper puts on the larger velocity component. CheckFlipper rewrites it to 500
     * or 50 on each run, depending on the expected frame rate.
     */
    public static float max_speed=50;
    //flipper end

    public static boolean is_ring_left_to_right_flag=false;
    /**
     * Direction of the last pass through the ring sensor 275. It comes from the sign of the ball's
     * y velocity, so at most one of the two is true after a pass.
     */
    public static boolean is_ring_right_to_left_flag=false;

    //trigle plate begin
    public static boolean bottom_left_trigle_flag=false;
    /**
     * Raised when the ball leaves the left (267) or right (268) triangle plate.
     */
    public static boolean bottom_right_trigle_flag=false;
    //trigle plate end

    //begin dynmic flag begin
    public static boolean begin_dynmicball_flag=false;
    //begin dynmic flag end

    //circle sensor begin
    public static boolean top_circle_first=false;
    public static boolean top_circle_second=false;
    //circle sensor end

    //iron begin
    public static boolean middle_green_first=false;
    public static boolean middle_green_second=false;
    public static boolean middle_green_third=false;

    public static boolean top_red_first=false;
    public static boolean top_red_second=false;
    public static boolean top_red_third=false;

    //iron end

    //christmas_tree begin
    public static boolean christmas_tree=false;
    //christmas_tree end

    //channel begin
    public static boolean channel_bottom_first=false;
    public static boolean channel_bottom_second=false;
    public static boolean channel_bottom_third=false;
    public static boolean channel_bottom_fouth=false;

    public static boolean channel_top_first=false;
    public static boolean channel_top_second=false;
    public static boolean channel_top_third=false;
    //channel end

    //christmas_shoe begin
    public static boolean christmas_shoe=false;
    //translate_from_outer_to_inner begin
    public static boolean translate_from_outer_to_inner=false;
    //enter_house_flag begin
    public static boolean enter_house_flag=false;
    //leave house flag begin
    public static boolean leave_house_flag=false;

    /**
     * One flag for each middle sensor, ids 302 to 308. They are raised at the start of contact and
     * this class never lowers them.
     */
    public static boolean middle_sensor_leave_house_first=false;
    public static boolean middle_sensor_leave_house_second=false;
    public static boolean middle_sensor_leave_house_third=false;
    public static boolean middle_sensor_leave_house_fouth=false;
    public static boolean middle_sensor_leave_house_fifth=false;
    public static boolean middle_sensor_leave_house_six =false;
    public static boolean middle_sensor_leave_house_seven =false;

    //leave house flag end
    //enter_house_flag end
    //translate_from_outer_to_inner end

    //house lamp begin
    public static boolean house_first_lamp=false;
    /**
     * House lamps 297 to 299. Each one is raised on end of contact together with 500 points.
     */
    public static boolean house_second_lamp=false;
    public static boolean house_third_lamp=false;

    //house lamp end

    //christmas_shoe end

    //christmas_man begin
    public static boolean christmas_man=false;
    //christmas_man end

    //christmas_add_gift begin
    public static boolean add_gift=false;
    //christmas_add_gift end

    @Override
    public void beginContact(Contact contact) {
        // The ids come from body user data, so a body whose user data is not an Integer would make
        // the casts below throw a ClassCastException.
        Fixture fixture_A=contact.getFixtureA();
        Fixture fixture_B=contact.getFixtureB();

        Body body_a=fixture_A.getBody();
        Body body_b=fixture_B.getBody();

        Integer id_a=(Integer)body_a.getUserData();
        Integer id_b=(Integer)body_b.getUserData();

        int num_a=id_a!=null?id_a:0;
        int num_b=id_b!=null?id_b:0;

        // Runs before the id checks, so any contact at all, including one between unlabelled
        // bodies, applies a pending flipper boost.
        CheckFlipper();


            // Only contacts where both bodies carry an id are handled. When both ids are 0,
            // DealWithBeginContact gets 0, which matches no case.
            if(id_a!=null&&id_b!=null) {
               if(num_a==0||num_b==0) {
                   if (num_a == 0) {
                       DealWithBeginContact(num_b, contact);
                   } else {
                       DealWithBeginContact(num_a, contact);
                   }
               }
               else if((num_a==260&&num_b==262)||(num_b==260&&num_a==262)){//stair begin
                   if(num_a==260){
                       DealWithChristmasMan(num_b,contact);
                   }
                   else if(num_b==260){
                       DealWithChristmasMan(num_a,contact);
                   }
               }
                else if((num_a==260&&num_b==261)||(num_b==260&&num_a==261)){//stair begin
                 if(num_a==260){
                     DealWithChristmasMan(num_b,contact);
                 }
                 else if(num_b==260){
                     DealWithChristmasMan(num_a,contact);
                 }
              }
            }
    }

    /**
     * Reads the ball's current velocity, scales it, shifts large x values 20 toward zero and caps
     * the larger signed component at max_speed. Example at an expected FPS above 25 with velocity
     * (2, 20): scaled by 3.5 it becomes (7, 70); x stays because it is within 15; y = 70 > 50, so
     * x = 50*7/70 = 5 and y = 50, and the ball gets (5, 50).
     */
    public void CheckFlipper(){
        if(bottom_left_flag||bottom_right_flag||top_left_flag||top_right_flag){
            float scale=1.0f;
            float velocity_x=0;
            float velocity_y=0;
            // Below about 25 expected frames per second a much larger boost and cap are used. For
            // (1, 10): times 20 gives (20, 200), x > 15 drops it to 0, and 200 < 500 leaves (0,
            // 200).
            if(PinballGame.christmasGameScreen.GetExpectFPS()<=25){
                scale=20;
                max_speed=500;
            }
            else{
                scale=3.5f;
                max_speed=50;
            }
            velocity_x=(ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().x)*(scale);
            velocity_y=(ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y)*(scale);
            // The shift is a fixed 20, so an x just past 15 changes sign. For example 16 becomes
            // -4.
            if(velocity_x<-15.0f){
                velocity_x=velocity_x+20;
            }
            if(velocity_x>15){
                velocity_x=velocity_x-20;
            }
           float max_velocity;
           // The comparison is on signed values, not magnitudes, so a large negative component is
           // never the one capped.
           if(velocity_x>velocity_y){
               max_velocity=velocity_x;
           }
           else{
               max_velocity=velocity_y;
           }
           // clamp the larger component to max_speed, keeping the direction
           if(max_velocity>max_speed){
               // When y is the larger component and capped, dividing by y is safe because y >
               // max_speed > 0 here. The same holds for x in the other branch.
               if(max_velocity==velocity_x){
                   velocity_y=max_speed*(velocity_y)/(velocity_x);
                   velocity_x=max_speed;
               }
               else{
                   velocity_x=max_speed*(velocity_x)/(velocity_y);
                   velocity_y=max_speed;
               }
           }
           // All four flags are lowered together, so several flipper hits since the last contact
           // give only one boost.
           if(bottom_left_flag==true) {
               bottom_left_flag=false;
           }
           if(bottom_right_flag==true) {
               bottom_right_flag=false;
           }
           if(top_left_flag==true){
               top_left_flag=false;
           }
           if(top_right_flag==true){
               top_right_flag=false;
           }
           ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(velocity_x,velocity_y);

        }

    }

    /**
     * Handles the start of a ball contact by partner id. Ids with no case, including 0, are
     * ignored.
     */
    public void DealWithBeginContact(Integer id,Contact contact){
           switch (id){
               case 292:
                     // The inner/outer translation flag is set to the opposite of the screen's
                     // from_center_to_outer, and each pass scores 500.
                     if(ChristmasGameScreen.from_center_to_outer==false){
                         translate_from_outer_to_inner=true;
                     }
                     else{
                         translate_from_outer_to_inner=false;
                     }
                     ChristmasGameScreen.total_scores+=500;
                   break;
               case 300:
                   // The house entry sensor judges direction by the ball's vertical velocity:
                   // moving up or still counts as entering, moving down as leaving.
                   if(ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y>=0) {
                       enter_house_flag = true;
                       leave_house_flag = false;
                   }
                   else{
                       enter_house_flag=false;
                       leave_house_flag=true;
                   }
                   break;
               case 301:
                   // The house end sensor always means leaving and clears entering.
                   enter_house_flag=false;
                   leave_house_flag=true;
                   break;
               case 302:
                   middle_sensor_leave_house_first=true;
                   break;
               case 303:
                   middle_sensor_leave_house_second=true;
                   break;
               case 304:
                   middle_sensor_leave_house_third=true;
                   break;
               case 305:
                   middle_sensor_leave_house_fouth=true;
                   break;
               case 306:
                   middle_sensor_leave_house_fifth=true;
                   break;
               case 307:
                   middle_sensor_leave_house_six=true;
                   break;
               case 308:
                   middle_sensor_leave_house_seven=true;
                   break;
           }
    }
    /**
     * Handles the christmas man body reaching a stair end. This method only raises the two end
     * flags; it never lowers them.
     */
    public void DealWithChristmasMan(Integer id,Contact contact){

        switch (id){
            case 261:
                // The up end counts only while the body is not moving down (y >= 0). The down end
                // counts only while it is not moving right (x <= 0).
                if(ChristmasGameScreen.christmas_man_body.getLinearVelocity().y>=0) {

                       up_end_flag = true;

                }
                break;
            case 262:
                if(ChristmasGameScreen.christmas_man_body.getLinearVelocity().x<=0) {

                    down_end_flag=true;
                }
                break;
        }
    }
    @Override
    public void endContact(Contact contact) {
        // Same id routing as beginContact, but with no flipper check and no christmas man pairs.
        // Only contacts of the ball with a labelled body reach DealWithEndContact.
        Fixture fixture_A=contact.getFixtureA();
        Fixture fixture_B=contact.getFixtureB();

        Body body_a=fixture_A.getBody();
        Body body_b=fixture_B.getBody();

        Integer id_a=(Integer)body_a.getUserData();
        Integer id_b=(Integer)body_b.getUserData();

        int num_a=id_a!=null?id_a:0;
        int num_b=id_b!=null?id_b:0;

        if(id_a!=null&&id_b!=null) {
            if(num_a==0||num_b==0) {
                if (num_a == 0) {
                    DealWithEndContact(num_b, contact);
                } else {
                    DealWithEndContact(num_a, contact);
                }
            }
        }
    }

    /**
     * Awards most targets as the ball leaves them. Each case adds a fixed score and may raise a
     * flag, play a sound or vibrate. Unknown ids do nothing.
     */
    public void DealWithEndContact(Integer id,Contact contact){
        switch (id){
            case 260://christmas_man sensor
                // The christmas man sensor pays 10000 and grants a gift only after the screen
                // reports the channel lamps complete. Otherwise leaving it does nothing.
                if(ChristmasGameScreen.christmasChannelLampHasComplete==true){
                    add_gift=true;
                    christmas_man=true;
                    ChristmasGameScreen.total_scores+=10000;
                    PlayChristmasManSound();
                }
                break;
            case 267://left_trigle
                bottom_left_trigle_flag=true;
                ChristmasGameScreen.total_scores+=100;
                PlayVibrate();
                PlayTrigleContactSound();
                break;
            case 268://right_trigle
                bottom_right_trigle_flag=true;
                ChristmasGameScreen.total_scores+=100;
                PlayVibrate();
                PlayTrigleContactSound();
                break;
            case 282://top_circle_first
                top_circle_first=true;
                ChristmasGameScreen.total_scores+=500;
                PlayVibrate();
                PlayScoresBallSound();
                break;
            case 283://top_circle_second
                PlayVibrate();
                top_circle_second=true;
                ChristmasGameScreen.total_scores+=500;
                PlayScoresBallSound();
                break;
            case 272:
                middle_green_first=true;
                ChristmasGameScreen.total_scores+=100;
                PlayIronSound();
                break;
            case 273:
                middle_green_second=true;
                ChristmasGameScreen.total_scores+=100;
                PlayIronSound();
                break;
            case 274:
                middle_green_third=true;
                ChristmasGameScreen.total_scores+=100;
                PlayIronSound();
                break;
            case 276://christmas tree
                christmas_tree=true;
                ChristmasGameScreen.total_scores+=1000;
                PlayVibrate();
                PlayChristmasTreeSound();
                break;
            case 284://channel_first
                // Each channel lamp resets its flash counter on the screen before its flag is
                // raised. The bottom lamps pay 200, 400, 600 and 800 in order.
                ChristmasGameScreen.channel_first_lamp_flash_times = 0;
                channel_bottom_first = true;
                ChristmasGameScreen.total_scores += 200;
                PlayLampSound();
                break;
            case 285://channel_second
                ChristmasGameScreen.channel_second_lamp_flash_times = 0;
                channel_bottom_second = true;
                ChristmasGameScreen.total_scores += 400;
                PlayLampSound();
                break;
            case 286://channel_third
                ChristmasGameScreen.channel_third_lamp_flash_times = 0;
                channel_bottom_third = true;
                ChristmasGameScreen.total_scores += 600;
                PlayLampSound();
                break;
            case 287://channel_fouth
                ChristmasGameScreen.channel_fouth_lamp_flash_times = 0;
                channel_bottom_fouth = true;
                ChristmasGameScreen.total_scores += 800;
                PlayLampSound();
                break;
            case 288://channel_top_first
                // The top channel lamps pay 100, 300 and 500. They reset their own counters, kept
                // separately on the screen.
                ChristmasGameScreen.channel_top_first_lamp_flash_tiems = 0;
                channel_top_first = true;
                ChristmasGameScreen.total_scores += 100;
                PlayLampSound();
                break;
            case 289://channel_top_second
                ChristmasGameScreen.channel_top_second_lamp_flash_tiems = 0;
                channel_top_second = true;
                ChristmasGameScreen.total_scores += 300;
                PlayLampSound();
                break;
            case 290://channel_top_third
                ChristmasGameScreen.channel_top_third_lamp_flash_tiems = 0;
                channel_top_third = true;
                ChristmasGameScreen.total_scores += 500;
                PlayLampSound();
                break;
            case 291://christmas_shoe
                ChristmasGameScreen.total_scores += 1000;
                PlayVibrate();
                PlayScoresBallSound();
                christmas_shoe = true;
                break;
            case 297://house_first
                ChristmasGameScreen.total_scores += 500;
                PlayVibrate();
                PlayHouseLampSound();
                house_first_lamp = true;
                break;
            case 298://house_second
                PlayVibrate();
                ChristmasGameScreen.total_scores += 500;
                house_second_lamp = true;
                PlayHouseLampSound();
                break;
            case 299://house_third
                PlayVibrate();
                ChristmasGameScreen.total_scores += 500;
                house_third_lamp = true;
                PlayHouseLampSound();
                break;
            case 300://house_begin
                // The house entry sensor is checked again when the ball leaves it, so the
                // direction it had on exit overrides the one from entry.
                if(ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y>=0) {
                    enter_house_flag = true;
                    leave_house_flag = false;
                }
                else{
                    enter_house_flag=false;
                    leave_house_flag=true;
                }
                break;
            case 275://is_ring
                PlayChristmasRingSound();
                // The ring scores 5000 in both directions. Up or still velocity sets left-to-right
                // and down velocity sets right-to-left.
                if(ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y>=0) {
                    is_ring_left_to_right_flag = true;
                    is_ring_right_to_left_flag = false;
                }
                else{
                    is_ring_right_to_left_flag=true;
                    is_ring_left_to_right_flag=false;
                }
                ChristmasGameScreen.total_scores+=5000;
                break;
            case 301://house_end
                // Unlike the begin case for 301, this raises leaving but leaves enter_house_flag
                // as it was.
                leave_house_flag=true;
                break;
            case 280://begin_dynmic
                // This flag is only raised here; other code has to read and reset it.
                begin_dynmicball_flag=true;
                break;
        }
    }
    public void PlayLampSound(){
        // Each sound helper checks isLoaded before get, because the asset manager's get fails for
        // an asset that is not loaded. A sound still loading is just skipped.
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.classic_lamp,Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.classic_lamp,Sound.class));
        }
    }
    public void PlayHouseLampSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.christmas_house_lamp,Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.christmas_house_lamp,Sound.class));
        }
    }
    public void PlayIronSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.iron,Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.iron,Sound.class));
        }
    }
    public void PlayVibrate(){
        // Vibrates the current activity for a fixed 100L on every call, whatever the target.
        VibrateManager.Vibrate(PinballGameActivity.current_activity,100L);
    }
    public void PlayTrigleContactSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate,Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate,Sound.class));
        }
    }
    public void PlayScoresBallSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scores_ball,Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.scores_ball,Sound.class));
        }
    }
    public void PlayChristmasRingSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.christmas_ring,Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.christmas_ring,Sound.class));
        }
    }
    public void PlayChristmasManSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.christmas_man,Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.christmas_man,Sound.class));
        }
    }
    public void PlayChristmasTreeSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.christmas_tree,Sound.class)){
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.christmas_tree,Sound.class));
        }
    }
    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
        Fixture fixture_A=contact.getFixtureA();
        Fixture fixture_B=contact.getFixtureB();

        Body body_a=fixture_A.getBody();
        Body body_b=fixture_B.getBody();

        Integer id_a=(Integer)body_a.getUserData();
        Integer id_b=(Integer)body_b.getUserData();
        // Unlike the other callbacks, the ids are unboxed with no null check, so here both bodies
        // in a contact need Integer user data.
        int num_a=id_a;
        int num_b=id_b;
        float  velocity_x;
        float velocity_y;
        if(impulse!=null) {
            if (num_a == 0 || num_b == 0) {//dynmic ball
                if (num_a == 270 || num_b == 270) {
                    // A bottom flipper boost is queued only when the larger of the two tangent
                    // impulses is below 100 and the flipper motor is turning up: above 0.5 for the
                    // left one, below -0.5 for the right one.
                    if((impulse.getTangentImpulses()[0]>impulse.getTangentImpulses()[1]?impulse.getTangentImpulses()[0]:impulse.getTangentImpulses()[1])<100
                            &&((ChristmasGameScreen.bottom_left_flipper_Joint.getMotorSpeed()>0.5f))
                            ) {
                        bottom_left_flag = true;
                    }
                }
                if (num_a == 271 || num_b == 271) {
                    if((impulse.getTangentImpulses()[0]>impulse.getTangentImpulses()[1]?impulse.getTangentImpulses()[0]:impulse.getTangentImpulses()[1])<100
                            &&(((ChristmasGameScreen.bottom_right_flipper_Joint.getMotorSpeed()<-0.5f)))
                              )  {
                        bottom_right_flag=true;
                    }
                }
            }

            float n_x,n_y,s,n_s;
            // Left plate response; it does not depend on which body is the ball. cos is the cosine
            // between the ball's velocity and the normal (7.1, 11), whose length is about 13.09.
            // The ball is then sent purely sideways, with y set to 0.
            if (num_a ==267 || num_b == 267) {
                n_x=7.1f;
                n_y=11.0f;
                velocity_x=ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().x;
                velocity_y=ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y;
                s= (float)Math.sqrt(velocity_x*velocity_x+velocity_y*velocity_y);
                n_s=(float)Math.sqrt(n_x*n_x+n_y*n_y);
               float cos=(n_x*velocity_x+n_y*velocity_y)/(n_s*s);
                // Speeds above 70 are replaced with a fixed (30, 0). Speeds from 50 to 70 are
                // halved, speeds below 20 are multiplied by 1.8, and speeds from 20 to under 50
                // keep their size.
                if(s>70){
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(30,0);
                }
                else if(s<=70&&s>=50){
                    velocity_x=velocity_x * 0.5f;
                    velocity_y=velocity_y * 0.5f;
                    s= (float)Math.sqrt(velocity_x*velocity_x+velocity_y*velocity_y);
                    // When the velocity points closely along the normal (cos > 0.41) or away from
                    // it (cos <= 0), the ball gets the full scaled speed to the right. Otherwise
                    // it keeps only its scaled x. Example: (6, 8) gives cos ≈ 0.998, so (18, 0).
                    if(cos>0.41f||cos<=0) {
                        ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(s, 0);
                    }
                    else{
                        ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(velocity_x, 0);
                    }
                }
                else if(s<20){
                    // Example: (-6, 8) has s = 10, is scaled to (-10.8, 14.4), and has cos =
                    // 45.4/130.9 ≈ 0.35, so the else branch sets (-10.8, 0). A ball at rest gives
                    // a NaN cos, both tests fail, and it gets (0, 0).
                    velocity_x=velocity_x * 1.8f;
                    velocity_y=velocity_y * 1.8f;
                    s= (float)Math.sqrt(velocity_x*velocity_x+velocity_y*velocity_y);
                    if(cos>0.41f||cos<=0) {
                       ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(s, 0);
                    }
                    else{
                        ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(velocity_x, 0);
                    }
                }
                else {
                    // In the 20 to 50 band the speed is used unscaled, and the same cosine rule
                    // decides between (s, 0) and (velocity_x, 0).
                    if (cos > 0.41f||cos<=0) {
                        ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(s, 0);
                    } else {
                        ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(velocity_x, 0);
                    }
                }
            }

            // Mirror of the left plate with normal (-7.1, 11). The result points left; the cosine
            // tests stay, as a mirrored ball has the same cosine.
            if (num_a ==268 || num_b == 268) {
                // The speed bands match the left plate, but the scaled values are kept in separate
                // transfer variables, so velocity_x itself is not changed.
                n_x=-7.1f;
                n_y=11.0f;
                velocity_x=ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().x;
                velocity_y=ChristmasGameScreen.dynmic_circle_ball.getLinearVelocity().y;
                s= (float)Math.sqrt(velocity_x*velocity_x+velocity_y*velocity_y);
                n_s=(float)Math.sqrt(n_x*n_x+n_y*n_y);
                float cos=(n_x*velocity_x+n_y*velocity_y)/(n_s*s);

                if(s>70){
                    // Above 70 the ball is sent left at a fixed 30.
                    ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(-30,0);
                }
                else if(s<=70&&s>=50){
                    float transfer_x=velocity_x * 0.5f;
                    float transfer_y=velocity_y * 0.5f;
                    float transfer_s=(float)Math.sqrt(transfer_x*transfer_x+transfer_y*transfer_y);
                    if(cos>0.41f||cos<=0) {
                        ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(-transfer_s, 0);
                    }
                    else{
                        // In the narrow middle angle range the ball keeps its own scaled x, which
                        // is not negated, so its sign follows the incoming velocity.
                        ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(transfer_x, 0);
                    }
                }
                else if(s<20){
                    float transfer_x=velocity_x * 1.8f;
                    float transfer_y=velocity_y * 1.8f;
                    float transfer_s=(float)Math.sqrt(transfer_x*transfer_x+transfer_y*transfer_y);
                    if(cos>0.41f||cos<=0) {
                        ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(-transfer_s, 0);
                    }
                    else{
                        ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(transfer_x, 0);
                    }
                }
                else {
                    if (cos > 0.41f||cos<=0) {
                        // In the 20 to 50 band, steep or reversed hits send the ball left at its
                        // unscaled speed.
                        ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(-s, 0);
                    } else {
                        ChristmasGameScreen.dynmic_circle_ball.setLinearVelocity(velocity_x, 0);
                    }
                }
            }
        }
    }
}
