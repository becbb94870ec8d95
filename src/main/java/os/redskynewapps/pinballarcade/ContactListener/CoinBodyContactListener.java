/*
 * Turns Box2D contacts on the coin pinball table into sound, vibration, score, sensor toggles and
 * public static flags, using Integer ids stored as fixture and body user data. beginContact marks
 * touched yellow coins and passes begin events to DealWithBeginContact when one body of the pair
 * has id 0. endContact first applies any pending flipper kick through CheckFlipper, then passes
 * end events to DealWithEndContact the same way. postSolve records flipper hits in four private
 * flags that the next endContact consumes, and it reshapes the ball velocity while the ball
 * touches plate 128 or 129. Every velocity read and write goes through
 * CoinGameScreen.dynmic_circle_ball.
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
import os.redskynewapps.pinballarcade.CoinGameScreen;
import os.redskynewapps.pinballarcade.Configuration.CoinScreenConfiguration;
import os.redskynewapps.pinballarcade.LoadGameScreen;
import os.redskynewapps.pinballarcade.Objects.CoinElements;
import os.redskynewapps.pinballarcade.PinballGame;
import os.redskynewapps.pinballarcade.PinballGameActivity;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.Sound.VibrateManager;

public class CoinBodyContactListener implements ContactListener{

    /**
     * These two are always opposite: both change together when a body with id 62 begins or ends
     * contact with a body of id 0.
     */
    public static boolean enter_circle_sensor=false;
    public static boolean leave_circle_sensor=true;

    /**
     * Pending flipper kicks: postSolve sets one for a flipper that is swinging and has a low
     * tangent impulse, and CheckFlipper clears all four after it applies the kick.
     */
    private boolean bottom_left_flag=false;
    private boolean bottom_right_flag=false;
    private boolean top_left_flag=false;
    private boolean top_right_flag=false;

    /**
     * Each of these is set to true when contact ends with one of the button bodies 64 to 78, and
     * this class never sets any of them back to false.
     */
    public static boolean middle_left_first_button_flag=false;
    public static boolean middle_left_second_button_flag=false;
    public static boolean middle_right_first_button_flag=false;
    public static boolean middle_right_second_button_flag=false;
    public static boolean middle_top_left_first_button_flag=false;
    public static boolean middle_top_left_second_button_flag=false;
    public static boolean middle_top_right_first_button_flag=false;
    public static boolean middle_top_right_second_button_flag=false;
    public static boolean top_left_first_button_flag=false;
    public static boolean top_left_second_button_flag=false;
    public static boolean top_right_first_button_flag=false;
    public static boolean top_right_second_button_flag=false;
    public static boolean top_middle_first_button_flag=false;
    public static boolean top_middle_second_button_flag=false;
    public static boolean top_middle_third_button_flag=false;

    /**
     * Set when contact ends with plate 128 or 129, together with the 100 point bonus.
     */
    public static boolean bottom_left_flipper_flag=false;
    public static boolean bottom_right_flipper_flag=false;

    /**
     * The lucky button flag is set on begin contact with 119 and the flipper sensor flags on end
     * contact with 123 and 124; only true is ever written here.
     */
    public static boolean lucky_button_flag=false;
    public static boolean left_flipper_sensor_flag=false;
    public static boolean right_flipper_sensor_flag=false;

    /**
     * Set when contact with body 127 ends.
     */
    public static boolean begin_dynmicball_flag=false;

    /**
     * CheckFlipper overwrites this cap with 500 or 50 before each use, so the initial value is
     * never read.
     */
    private float max_speed=50;

    @Override
    public void beginContact(Contact contact) {

        Fixture fixture_A = contact.getFixtureA();
        Fixture fixture_B = contact.getFixtureB();

        // Fixture user data holds coin ids. Id 0 is skipped, and both fixtures are checked so a
        // coin is found on whichever side of the pair it sits.
        if(fixture_A != null && fixture_A.getUserData() != null)
        {
            Integer fixture_id_a = (Integer) fixture_A.getUserData();
            if(fixture_id_a != 0) {
                CheckCoins(fixture_A, fixture_id_a);
            }
        }
        if(fixture_B != null && fixture_B.getUserData() != null)
        {
            Integer fixture_id_b = (Integer) fixture_B.getUserData();
            if(fixture_id_b != 0) {
                CheckCoins(fixture_B, fixture_id_b);
            }
        }

        // Body user data is a separate id space. A body with id 0 is one side of every event
        // handled here, and the other body's id selects the case. If both ids are 0, the value 0
        // is passed on and matches no case.
        Body body_a=fixture_A.getBody();
        Body body_b=fixture_B.getBody();

        if(body_a != null && body_a.getUserData() != null && body_b != null && body_b.getUserData() != null){
            Integer id_a = (Integer) body_a.getUserData();
            Integer id_b = (Integer) body_b.getUserData();
            int num_a = id_a;
            int num_b = id_b;

            if(id_a != null && id_b != null && (num_a == 0 || num_b == 0)) {
                if(num_a == 0){
                    DealWithBeginContact(num_b, contact);
                }
                else{
                    DealWithBeginContact(num_a, contact);
                }
            }
        }

    }

    /**
     * The id is also the key into BodyToElementsMap.coin_body_to_elements, so each yellow coin id
     * needs an entry there. A coin is marked touched only while CoinGameScreen.isCoinCircleAppear
     * is true.
     */
    public void CheckCoins(Fixture body,int id){
        for(int i=0;i<CoinScreenConfiguration.yellow_coin_enum_type.length;i++) {
            if (id == CoinScreenConfiguration.yellow_coin_enum_type[i] && CoinGameScreen.isCoinCircleAppear) {
                CoinElements coin = (CoinElements) BodyToElementsMap.coin_body_to_elements.get(id);
                coin.SetIsContact(true);
            }
        }
    }

    public void DealWithBeginContact(Integer id,Contact contact){

        switch (id){
            // A y velocity of zero or more means the ball is rising or level at the lucky button;
            // a falling ball gets no sound, vibration or flag.
            case 119:{
                if(CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y>=0)
                {
                    PlayGenButtonSound();
                    PlayVibrate();
                    lucky_button_flag=true;
                }
                break;
            }
            case 62:
                enter_circle_sensor=true;
                leave_circle_sensor=false;
                break;
            // Bodies 121 and 122 work as a one-way gate. Entering 121 while falling or level (y
            // velocity <= 0) turns the lucky stone wall and button into sensors, so the ball
            // passes through. Entering 122 while rising or level makes them solid again. Only the
            // first fixture of each body is switched.
            case 121:{
                if(CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y<=0) {
                    CoinGameScreen.lucky_stone_wall.getFixtureList().get(0).setSensor(true);
                    CoinGameScreen.lucky_stone_button.getFixtureList().get(0).setSensor(true);
                }
                break;
            }
            case 122:{
                if(CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y>=0) {
                    CoinGameScreen.lucky_stone_wall.getFixtureList().get(0).setSensor(false);
                    CoinGameScreen.lucky_stone_button.getFixtureList().get(0).setSensor(false);
                }
                break;
            }
    }
}

    @Override
    public void endContact(Contact contact) {

        Fixture fixture_A = contact.getFixtureA();
        Fixture fixture_B = contact.getFixtureB();

        Body body_a=fixture_A.getBody();
        Body body_b=fixture_B.getBody();

        Integer id_a = (Integer) body_a.getUserData();
        Integer id_b = (Integer) body_b.getUserData();

        int num_a = id_a;
        int num_b = id_b;

        // This runs before the id check, so a kick recorded by postSolve is applied when any
        // contact pair ends next, not only the flipper pair.
        CheckFlipper();

        if(id_a != null && id_b != null && (num_a == 0 || num_b == 0))
        {
            if (num_a == 0)
                DealWithEndContact(num_b,contact);
            else
                DealWithEndContact(num_a,contact);
        }
    }

    public void CheckFlipper()
    {
        // The kick uses the ball's current velocity, scaled and capped, and replaces that velocity
        // completely.
        if(bottom_left_flag || bottom_right_flag || top_left_flag || top_right_flag){
            float paramer = 0;
            // At an expected rate of 25 frames per second or less, the velocity is scaled by 20
            // with a cap of 500. Otherwise it is scaled by 3.5 with a cap of 50.
            if(PinballGame.coinGameScreen.GetExpectFPS() <= 25){
                paramer = 20;
                max_speed = 500;
            }
            else{
                paramer = 3.5f;
                max_speed = 50;
            }
            float modified_velocity_x ;
            float modified_velocity_y ;
            modified_velocity_x = paramer * CoinGameScreen.dynmic_circle_ball.getLinearVelocity().x;
            modified_velocity_y = paramer * CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y;

            // A component beyond plus or minus 15 moves 20 toward zero, which flips its sign when
            // its magnitude is under 20: 18 becomes -2, and -30 becomes -10.
            if(modified_velocity_x < -15)
                modified_velocity_x += 20;
            if(modified_velocity_x > 15)
                modified_velocity_x -= 20;

            // The comparison uses signed values, not magnitudes, so a large negative component
            // never triggers the cap below.
            float max_velocity = 0;
            if(modified_velocity_x > modified_velocity_y)
                max_velocity = modified_velocity_x;
            else
                max_velocity = modified_velocity_y;

            float transfer_velocity_x = 0;
            float transfer_velocity_y =0;
            // The larger component is set to the cap and the other is scaled to keep their ratio.
            // At 60 fps, a velocity of (4, 20) becomes (14, 70), and 70 > 50, so the result is (50
            // * 14 / 70, 50) = (10, 50).
            if(max_velocity > max_speed)
            {
                if(max_velocity == modified_velocity_x)
                {
                    transfer_velocity_x = max_speed;
                    transfer_velocity_y = max_speed * modified_velocity_y / modified_velocity_x;
                }
                else
                {
                    transfer_velocity_x = max_speed * modified_velocity_x / modified_velocity_y;
                    transfer_velocity_y = max_speed;
                }
            }
            else{
                transfer_velocity_x = modified_velocity_x;
                transfer_velocity_y = modified_velocity_y;
            }
            // All set flags are cleared, so several flippers flagged in the same step produce a
            // single kick.
            if(bottom_left_flag){
                bottom_left_flag=false;
            }
            if(bottom_right_flag){
                bottom_right_flag=false;
            }
            if(top_left_flag){
                top_left_flag=false;
            }
            if(top_right_flag){
                top_right_flag=false;
            }
            CoinGameScreen.dynmic_circle_ball.setLinearVelocity(transfer_velocity_x,transfer_velocity_y);

        }
    }

    public void DealWithEndContact(Integer id,Contact contact)
    {
        switch (id){
            case 62:
                enter_circle_sensor=false;
                leave_circle_sensor=true;
                break;
            // Buttons 64 to 78 register when the ball leaves them; each one sets its own flag and
            // plays the iron sound.
            case 64:
                top_left_first_button_flag=true;
                PlayIronSound();
                break;
            case 65:
                top_left_second_button_flag=true;
                PlayIronSound();
                break;
            case 66:
                top_middle_first_button_flag=true;
                PlayIronSound();
                break;
            case 67:
                top_middle_second_button_flag=true;
                PlayIronSound();
                break;
            case 68:
                top_middle_third_button_flag=true;
                PlayIronSound();
                break;
            case 69:
                top_right_first_button_flag=true;
                PlayIronSound();
                break;
            case 70:
                top_right_second_button_flag=true;
                PlayIronSound();
                break;
            case 71:
                middle_left_first_button_flag=true;
                PlayIronSound();
                break;
            case 72:
                middle_left_second_button_flag=true;
                PlayIronSound();
                break;
            case 73:
                middle_right_first_button_flag=true;
                PlayIronSound();
                break;
            case 74:
                middle_right_second_button_flag=true;
                PlayIronSound();
                break;
            case 75:
                middle_top_left_first_button_flag=true;
                PlayIronSound();
                break;
            case 76:
                middle_top_left_second_button_flag=true;
                PlayIronSound();
                break;
            case 77:
                middle_top_right_first_button_flag=true;
                PlayIronSound();
                break;
            case 78:
                middle_top_right_second_button_flag=true;
                PlayIronSound();
                break;
            case 123:
                left_flipper_sensor_flag=true;
                break;
            case 124:
                right_flipper_sensor_flag=true;
                break;
            case 127:
                begin_dynmicball_flag=true;
                break;
            // The 100 points are added every time the ball leaves the plate, so repeated bounces
            // score repeatedly.
            case 128:{
                CoinGameScreen.total_scores+=100;
                PlayTrigleContactSound();
                PlayVibrate();
                bottom_left_flipper_flag=true;
                break;
            }
            case 129:{
                CoinGameScreen.total_scores+=100;
                PlayTrigleContactSound();
                PlayVibrate();
                bottom_right_flipper_flag = true;
                break;
            }
            // Leaving 121 turns the gate into sensors whatever direction the ball is moving,
            // unlike the begin case.
            case 121:{
                CoinGameScreen.lucky_stone_wall.getFixtureList().get(0).setSensor(true);
                CoinGameScreen.lucky_stone_button.getFixtureList().get(0).setSensor(true);
                break;
            }
        }
    }

    /**
     * Passes 100 to VibrateManager together with the current activity.
     */
    public void PlayVibrate(){
        VibrateManager.Vibrate(PinballGameActivity.current_activity,100);
    }

    /**
     * Each sound helper plays only after the AssetManager reports the sound as loaded, so a hit
     * before loading finishes stays silent instead of reaching get for an unloaded asset.
     */
    public void PlayTrigleContactSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate, Sound.class)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate, Sound.class));
        }
    }

    public void PlayIronSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.iron, Sound.class)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.iron, Sound.class));
        }
    }

    public void PlayGenButtonSound(){
        if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.gen_iron, Sound.class)) {
            PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.gen_iron, Sound.class));
        }
    }

    /**
     * Left empty: contacts are solved normally, and all velocity reshaping happens in postSolve
     * after the solver.
     */
    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
        Fixture fixture_A = contact.getFixtureA();
        Fixture fixture_B = contact.getFixtureB();

        Body body_a=fixture_A.getBody();
        Body body_b=fixture_B.getBody();

        Integer id_a = (Integer) body_a.getUserData();
        Integer id_b = (Integer) body_b.getUserData();

        int num_a = id_a;
        int num_b = id_b;

        // With no impulse, neither the flipper checks nor the plate handling run.
        if(impulse != null)
        {
            // The flipper checks need a body with id 0 in the pair; the plate checks further down
            // do not.
            if(num_a == 0 || num_b == 0)
            {
                if(num_a == 83 || num_b == 83)
                {
                    // The larger of the first two tangent impulses must be under 100. Flipper 83
                    // also needs its joint motor speed above 0.5; the mirrored flippers 84 and 86
                    // test for a speed below -0.5.
                    float max_tangent_impulse = 0;
                    if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1])
                        max_tangent_impulse = impulse.getTangentImpulses()[0];
                    else
                        max_tangent_impulse = impulse.getTangentImpulses()[1];
                    if(max_tangent_impulse < 100 && CoinGameScreen.bottom_left_flipper_Joint.getMotorSpeed() > 0.5f){
                        bottom_left_flag = true;
                    }
                }
                if(num_a == 84 || num_b == 84)
                {
                    float max_tangent_impulse = 0;
                    if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1])
                        max_tangent_impulse = impulse.getTangentImpulses()[0];
                    else
                        max_tangent_impulse = impulse.getTangentImpulses()[1];
                    if(max_tangent_impulse < 100 && CoinGameScreen.bottom_right_flipper_Joint.getMotorSpeed() < -0.5f){
                        bottom_right_flag = true;
                    }
                }
                if(num_a == 85 || num_b == 85)
                {
                    float max_tangent_impulse = 0;
                    if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1])
                        max_tangent_impulse = impulse.getTangentImpulses()[0];
                    else
                        max_tangent_impulse = impulse.getTangentImpulses()[1];
                    if(max_tangent_impulse < 100 && CoinGameScreen.top_left_flipper_Joint.getMotorSpeed() > 0.5f){
                        top_left_flag = true;
                    }
                }
                if(num_a == 86 || num_b == 86)
                {
                    float max_tangent_impulse = 0;
                    if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1])
                        max_tangent_impulse = impulse.getTangentImpulses()[0];
                    else
                        max_tangent_impulse = impulse.getTangentImpulses()[1];
                    if(max_tangent_impulse < 100 && CoinGameScreen.top_right_flipper_Joint.getMotorSpeed() < -0.5f){
                        top_right_flag = true;
                    }
                }
            }
            // Plate 128 sorts the ball speed into four bands. Because postSolve runs on each
            // solver step of a touching contact, the velocity can be reshaped several times during
            // one touch.
            if(num_a == 128 || num_b == 128)
            {
                // The normal (7.1, 11) has length about 13.09, which is the divisor used in
                // cos_theta.
                float normal_x = 7.1f, normal_y = 11;
                float x_v = CoinGameScreen.dynmic_circle_ball.getLinearVelocity().x;
                float y_v = CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y;
                float new_velocity = (float)Math.sqrt(x_v * x_v + y_v * y_v);
                // cosine of the angle between the ball velocity and the plate normal
                float  cos_theta = (normal_x *x_v + normal_y * y_v)/((float)Math.sqrt(normal_x * normal_x + normal_y * normal_y) * (float)Math.sqrt(x_v * x_v + y_v * y_v));
                // Above 70 the direction is discarded and the ball is sent right at 30.
                if(new_velocity > 70)
                    CoinGameScreen.dynmic_circle_ball.setLinearVelocity(30,0);
                else if(new_velocity <= 70 && new_velocity >= 50){
                    float a_x_v = 0.5f * x_v;
                    float a_y_v = 0.5f * y_v;
                    float a_new_velocity = (float)Math.sqrt( a_x_v * a_x_v +  a_y_v *  a_y_v);
                    // Outside (0, 0.41] the ball moves right at the halved speed; inside, the
                    // halved vector is kept. For example, (0, -60) has speed 60 and cosine 11 *
                    // -60 / (13.09 * 60), about -0.84, so it becomes (30, 0).
                    if(cos_theta > 0.41 || cos_theta <= 0)
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(a_new_velocity,0);
                    else
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(a_x_v, a_y_v);
                }
                else if(new_velocity < 20){
                    // Under 20 the velocity is boosted 1.8 times. A zero velocity makes cos_theta
                    // NaN, which fails both tests, so the kept vector (0, 0) is set.
                    float a_x_v = 1.8f * x_v;
                    float a_y_v = 1.8f * y_v;
                    float a_new_velocity = (float)Math.sqrt( a_x_v * a_x_v +  a_y_v *  a_y_v);
                    if(cos_theta > 0.41 || cos_theta <= 0)
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(a_new_velocity,0);
                    else
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(a_x_v, a_y_v);
                }
                else{
                    // Between 20 and 50 the speed is unchanged. (20, -5) has cosine (142 - 55) /
                    // (13.09 * 20.6), about 0.32, and is kept. (-20, 5) gives about -0.32 and
                    // becomes (20.6, 0).
                    if(cos_theta > 0.41 || cos_theta <= 0)
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(new_velocity,0);
                    else
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(x_v,y_v);
                }
            }
            // Plate 129 follows the same bands with the normal's x mirrored, and above 70 it sends
            // the ball left at 30.
            if (num_a == 129 || num_b == 129) {
                float normal_x = -7.1f, normal_y = 11;
                float x_v = CoinGameScreen.dynmic_circle_ball.getLinearVelocity().x;
                float y_v = CoinGameScreen.dynmic_circle_ball.getLinearVelocity().y;
                float new_velocity = (float) Math.sqrt(x_v * x_v + y_v * y_v);
                // cosine of the angle between the ball velocity and the plate normal
                float cos_theta = (normal_x * x_v + normal_y * y_v) / ((float) Math.sqrt(normal_x * normal_x + normal_y * normal_y) * (float) Math.sqrt(x_v * x_v + y_v * y_v));
                if (new_velocity > 70)
                    CoinGameScreen.dynmic_circle_ball.setLinearVelocity(-30, 0);
                else if (new_velocity <= 70 && new_velocity >= 50) {
                    float a_x_v = 0.5f * x_v;
                    float a_y_v = 0.5f * y_v;
                    float a_new_velocity = (float) Math.sqrt(a_x_v * a_x_v + a_y_v * a_y_v);
                    // The mirror of plate 128: the redirect goes left, and the kept range is
                    // (0, 0.41].
                    if (cos_theta > 0.41 || cos_theta <= 0)
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(-a_new_velocity, 0);
                    else
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(a_x_v, a_y_v);
                } else if (new_velocity < 20) {
                    // The under-20 boost matches plate 128, with the horizontal redirect pointing
                    // left.
                    float a_x_v = 1.8f * x_v;
                    float a_y_v = 1.8f * y_v;
                    float a_new_velocity = (float) Math.sqrt(a_x_v * a_x_v + a_y_v * a_y_v);
                    if (cos_theta > 0.41 || cos_theta <= 0)
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(-a_new_velocity, 0);
                    else
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(a_x_v, a_y_v);
                } else {
                    // Between 20 and 50 the speed is kept, and the ball is either redirected left
                    // or keeps its vector.
                    if (cos_theta > 0.41 || cos_theta <= 0)
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(-new_velocity, 0);
                    else
                        CoinGameScreen.dynmic_circle_ball.setLinearVelocity(x_v, y_v);
                }
            }
        }
    }
}
