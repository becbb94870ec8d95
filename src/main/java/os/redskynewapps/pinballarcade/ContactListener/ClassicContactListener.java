/*
 * Scores a Box2D pinball table from physics contact callbacks. beginContact and endContact read
 * the Integer user data on the two bodies; when one body has id 0, they pass the other body's id
 * to DealWithBeginContact or DealWithEndContact. Those add to ClassicGameScreen.total_scores, set
 * public static flags and play sounds or vibration. postSolve marks flipper hits in private flags,
 * which the next endContact consumes through CheckFlipper to rescale the ball's velocity, and it
 * turns the ball horizontal off bodies 182 and 183. Of the public static flags, this class clears
 * only the yellow, blue and green channel flags.
 */
package os.redskynewapps.pinballarcade.ContactListener;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import os.redskynewapps.pinballarcade.ClassicGameScreen;
import os.redskynewapps.pinballarcade.LoadGameScreen;
import os.redskynewapps.pinballarcade.PinballGame;
import os.redskynewapps.pinballarcade.PinballGameActivity;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.Sound.VibrateManager;

/**
 * Most game state lives in public static fields, so it is shared by every instance and kept across
 * contacts; only the flipper flags are per instance.
 */
public class ClassicContactListener implements ContactListener
{
	/**
	 * Set when a contact with body 178 ends; nothing here sets it back to false.
	 */
	public static boolean begin_dynmicball_flag = false ;
	//top middle 4 sensors
	public static boolean top_middle_first_sensor_flag = false ;
	public static boolean top_middle_second_sensor_flag = false ;
	public static boolean top_middle_third_sensor_flag = false ;
	public static boolean top_middle_fouth_sensor_flag = false ;
	//left_red_button_type left_blue_button_type
	public static boolean left_red_button_type = false ;
	public static boolean left_blue_button_type = false ;
	//  yellow_lamp_type
	public static boolean right_yellow_lamp_type = false ;
	//  right yellow light type ;
	public static boolean right_yellow_light_type = false ;
	//left scoring red lamp
	public static boolean left_red_lamp_type = false ;
	/**
	 * Each lamp/light pair below is set together, but only the lamp flag decides whether the score
	 * is added.
	 */
	public static boolean left_red_light_type = false ;
	//left scoring  blue lamp
	public static boolean left_blue_lamp_type = false ;
	public static boolean left_blue_light_type = false ;
	//right top green first second third lamp
	public static boolean right_top_green_first_lamp_type = false ;
	public static boolean right_top_green_first_light_type = false ;
	public static boolean right_top_green_second_lamp_type = false ;
	public static boolean right_top_green_second_light_type = false ;
	public static boolean right_top_green_third_lamp_type = false ;
	public static boolean right_top_green_third_light_type = false ;
	//bottom left first second sensors
	public static boolean bootom_left_first_sensor_type = false ;
	public static boolean bootom_left_second_sensor_type  = false ;
	//bottom_right first second scores
	public static boolean bootom_right_first_sensor_type = false ;
	public static boolean bootom_right_second_sensor_type = false ;
	//bottom left trigle contact
	public static boolean bottom_left_trigle_flag = false ;
	public static boolean bottom_right_trigle_flag = false ;
	//top 200 circle object 
	public static boolean top_200_first_circle_flag = false ;
	public static boolean top_200_second_circle_flag = false ;
	public static boolean top_200_third_circle_flag = false ;
	public static boolean top_200_fouth_circle_flag = false ;
	/**
	 * Set by body 214 without any score change.
	 */
	public static boolean right_circle_flag = false ;
	//middle red sensor
	public static boolean middle_red_sensor_flag = false ;
	//yellow channel top body flag
	public static boolean yellow_channel_top_body_flag = false ;
	//blue channel entered from below
	public static boolean blue_channel_flag = false ;
	//green channel entered from below
	public static boolean green_channel_flag = false ;
	///yellow lamp in wall up left up
	public static boolean yellow_lamp_in_wall_flag = false ;
	/**
	 * Each of these flags gates a one-time 100-point bonus: the first hit scores and sets the
	 * flag, and later hits only play a sound.
	 */
	public static boolean middle_green_first_flag = false ;
	public static boolean middle_green_second_flag = false ;
	public static boolean middle_green_third_flag = false ;
	public static boolean middle_yellow_lamp_first_flag = false ;
	public static boolean middle_yellow_lamp_second_flag = false ;
	public static boolean round_red_type = false ;
	public static boolean round_yellow_type = false ;
	public static boolean round_blue_type = false ;
	public static boolean round_green_type = false ;
	//channel 5 sensor
	public static boolean channel_first_lamp_flag = false ;
	public static boolean channel_second_lamp_flag = false ;
	public static boolean channel_third_lamp_flag = false ;
	public static boolean channel_fouth_lamp_flag = false ;
	public static boolean channel_fifth_lamp_flag = false ;
	//left middle sensor
	public static boolean left_middle_plate_flag  = false ;
	//flipper judgement 
	private boolean bottom_left_flag = false ;
	/**
	 * Set in postSolve when a flipper hits the ball, then read and cleared by CheckFlipper during
	 * the next endContact call.
	 */
	private boolean bottom_right_flag = false ;
	private boolean top_left_flag = false ;
	private boolean top_right_flag = false ;
	//max speed 
	private float max_speed = 50f ;
	/**
	 * Handles fixture-level ids first, then body-level ids. Round lamps are found by fixture user
	 * data whatever the other body is, but the other handlers run only when one body's id is 0.
	 */
	@Override
	public void beginContact(Contact contact) 
	{
		Fixture fixture_A = contact.getFixtureA() ;
		Fixture fixture_B = contact.getFixtureB() ;
		// Fixture user data is cast to Integer. A nonzero id from either fixture goes to
		// CheckRoundLamp, so two round-lamp fixtures in one contact are both handled.
		if(fixture_A != null && fixture_A.getUserData() != null)
		{
			Integer fixture_id_a = (Integer)fixture_A.getUserData() ;
			int num_a = fixture_id_a ;
			if(num_a != 0)
			{
				CheckRoundLamp(num_a) ;
			}
		}
		if(fixture_B != null && fixture_B.getUserData() != null)
		{
			Integer fixture_id_b = (Integer)fixture_B.getUserData() ;
			int num_b = fixture_id_b ;
			if(num_b != 0)
			{
				CheckRoundLamp(num_b) ;
			}
		}
		Body body_a = fixture_A.getBody() ;
		Body body_b = fixture_B.getBody() ;
		Integer id_a = (Integer) body_a.getUserData() ;
		Integer id_b = (Integer) body_b.getUserData() ;
		int num_a = id_a ;
		int num_b = id_b ;
		if(id_a == null || id_b == null)
		{
			return ;
		}
		// A contact between two bodies that both have nonzero ids triggers nothing here.
		if(num_a != 0 && num_b != 0)
		{
			return ;
		}
		// Passes the id that is not 0. If both are 0, DealWithBeginContact receives 0 and falls to
		// its default case.
		if(num_a == 0)
		{
			DealWithBeginContact(num_b , contact) ;
		}else
		{
			DealWithBeginContact(num_a , contact) ;
		}
	}
	/**
	 * Ids 238 to 241 always play the iron sound, but they add 100 only while the matching round
	 * flag is false. For example, three hits on 238 add 100 in total, and other ids do nothing.
	 */
	public void CheckRoundLamp(int id)
	{
		switch(id)
		{
		case 238:
			PlayIronSound() ;
			if(!round_red_type)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			round_red_type = true ;
			break ;
		case 239:
			PlayIronSound() ;
			if(!round_yellow_type)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			round_yellow_type = true ;
			break; 
		case 240:
			PlayIronSound() ;
			if(!round_blue_type)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			round_blue_type = true ;
			break ;
		case 241:
			PlayIronSound() ;
			if(!round_green_type)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			round_green_type = true ;
			break ;
		default:
			break ;
		}
	}
	/**
	 * Uses the sign of the ball's vertical velocity to arm a channel. Body 218 arms the yellow
	 * flag when y <= 0, and DealWithEndContact pays 2000 for it at body 219. Bodies 234 and 225
	 * arm green and blue when y > 0 and disarm them otherwise.
	 */
	public void DealWithBeginContact(Integer id , Contact contact)
	{
		switch(id)
		{
		case 218:
			if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y <= 0)
			{
				yellow_channel_top_body_flag = true ;
				PlayChannelSound() ;
			}
			break ;
		case 234:
			if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y > 0)
			{
				green_channel_flag = true ;
				PlayChannelSound() ;
			}else
			{
				green_channel_flag = false ;
			}
			break ;
		case 225:
			if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y > 0)
			{
				blue_channel_flag = true ;
				PlayChannelSound() ;
			}else
			{
				blue_channel_flag = false ;
			}
			break ;
		default:
			break ;
		}
	}
	/**
	 * CheckFlipper is called before the id checks, so a pending flipper boost is applied on every
	 * ending contact, including contacts between two nonzero bodies.
	 */
	@Override
	public void endContact(Contact contact) {
		Fixture fixture_A = contact.getFixtureA() ;
		Fixture fixture_B = contact.getFixtureB() ;
		Body body_a = fixture_A.getBody() ;
		Body body_b = fixture_B.getBody() ;
		Integer id_a = (Integer) body_a.getUserData() ;
		Integer id_b = (Integer) body_b.getUserData() ;
		int num_a = id_a ;
		int num_b = id_b ;
		CheckFlipper() ;
		if(id_a == null || id_b == null)
		{
			return ;
		}
		if(num_a != 0 && num_b != 0)
		{
			return ;
		}
		if(num_a == 0)
		{
			DealWithEndContact(num_b , contact) ;
		}else
		{
			DealWithEndContact(num_a , contact) ;
		}
	}
	/**
	 * Does nothing unless postSolve set a flipper flag. It multiplies the ball velocity by a gain,
	 * 20 when GetExpectFPS is 25 or less and 3.5 otherwise, and caps the larger signed component
	 * at max_speed, which is set here to 500 or 50 before its only use. For example, at 60 FPS
	 * with velocity (10, 20): scaling gives (35, 70), x becomes 15, y = 70 exceeds 50, so the
	 * result is (50*15/70 ≈ 10.71, 50).
	 */
	@SuppressWarnings("static-access")
	public void CheckFlipper()
	{
		if(!bottom_left_flag && !bottom_right_flag &&
				!top_left_flag && !top_right_flag)
		{
			return ;
		}
		float paramer ;
		if(PinballGame.classicGameScreen.GetExpectFPS() <= 25)
		{
			paramer = 20 ;
			max_speed = 500 ;
		}else
		{
			paramer = 3.5f ;
			max_speed = 50 ;
		}
		float velocity_x = ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().x ;
		float velocity_y = ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y ;
		velocity_x = paramer * velocity_x ;
		velocity_y = paramer * velocity_y ;
		// An x component outside [-15, 15] is moved 20 toward zero, which can flip its sign. For
		// example, 16 becomes -4 and -30 becomes -10.
		if(velocity_x < -15)
		{
			velocity_x += 20 ;
		}
		if(velocity_x > 15)
		{
			velocity_x -= 20 ;
		}
		float max_velocity = 0 ;
		// The comparison uses signed values, so a negative component is never the one chosen and
		// capped. When both components are negative, max_velocity is negative and no cap applies.
		if(velocity_x > velocity_y)
		{
			max_velocity = velocity_x ;
		}else
		{
			max_velocity = velocity_y ;
		}
		if(max_velocity > max_speed)
		{
			// Scales the other component by the same ratio, so the direction of the velocity is
			// kept while the larger component is pinned to max_speed.
			if(max_velocity == velocity_x)
			{
				velocity_y = (max_speed * velocity_y) / velocity_x ;
				velocity_x = max_speed ;
			}else
			{
				velocity_x = (max_speed * velocity_x) / velocity_y ;
				velocity_y = max_speed ;
			}
		}
		// All flags are cleared before the velocity is set, so one flipper hit gives one boost,
		// even if postSolve flagged it several times.
		if(bottom_left_flag)
		{
			bottom_left_flag = false ;
		}
		if(bottom_right_flag)
		{
			bottom_right_flag = false ;
		}
		if(top_left_flag)
		{
			top_left_flag = false ;
		}
		if(top_right_flag)
		{
			top_right_flag = false ;
		}
		ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(velocity_x, velocity_y);
	}
	/**
	 * Handles the body a contact with id 0 is leaving. Some targets score on every hit and others
	 * only once while their flag is false. The channel exits 219, 226 and 235 pay only when the
	 * matching flag was armed earlier, and then clear it.
	 */
	public void DealWithEndContact(Integer id , Contact contact)
	{
		switch(id)
		{
		case 178:
			begin_dynmicball_flag = true ;
			break ;
		case 182:
			// Bodies 182 and 183 score 100 and vibrate on every ending contact, with no flag
			// check.
			PlayTrigleContactSound() ;
			PlayVibrate() ;
			bottom_left_trigle_flag = true ;
			ClassicGameScreen.total_scores += 100 ;
			break ;
		case 183:
			PlayTrigleContactSound() ;
			PlayVibrate() ;
			bottom_right_trigle_flag = true ;
			ClassicGameScreen.total_scores += 100 ;
			break ;
		// Bodies 184 to 187 each add 100 only on their first hit, but the lamp sound plays on
		// every hit.
		case 184:
			if(!top_middle_first_sensor_flag)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			top_middle_first_sensor_flag = true ;
			PlayLampSound() ;
			break ;
		case 185:
			if(!top_middle_second_sensor_flag)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			top_middle_second_sensor_flag = true ;
			PlayLampSound() ;
			break ;
		case 186:
			if(!top_middle_third_sensor_flag)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			PlayLampSound() ;
			top_middle_third_sensor_flag = true ;
			break ;
		case 187:
			if(!top_middle_fouth_sensor_flag)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			PlayLampSound() ;
			top_middle_fouth_sensor_flag = true ;
			break ;
		case 188:
			PlayIronSound() ;
			if(!left_red_lamp_type)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			left_red_lamp_type = true ;
			left_red_light_type = true ;
			break ;
		case 189:
			PlayIronSound() ;
			if(!left_blue_lamp_type)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			left_blue_lamp_type  = true ;
			left_blue_light_type = true ;
			break ;
		// Body 192 gives a one-time 500, unlike the 100 of the other iron lamps.
		case 192:
			PlayIronSound() ;
			if(!right_yellow_lamp_type)
			{
				ClassicGameScreen.total_scores += 500 ;
			}
			right_yellow_lamp_type = true ;
			right_yellow_light_type = true ;
			break ;
		case 197:
			PlayIronSound() ;
			if(!right_top_green_first_lamp_type)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			right_top_green_first_lamp_type = true ;
			right_top_green_first_light_type = true ;
			break ;
		case 198:
			PlayIronSound() ;
			if(!right_top_green_second_lamp_type)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			right_top_green_second_lamp_type = true ;
			right_top_green_second_light_type = true ;
			break ;
		case 199:
			PlayIronSound() ;
			if(!right_top_green_third_lamp_type)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			right_top_green_third_lamp_type = true ;
			right_top_green_third_light_type = true ;
			break ;
		// Of the four bottom sensors, 206 and 209 give 500 on their first hit and 207 and 208 give
		// 100.
		case 206:
			if(!bootom_left_first_sensor_type)
			{
				ClassicGameScreen.total_scores += 500 ;
			}
			bootom_left_first_sensor_type = true ;
			PlayLampSound() ;
			break ;
		case 207:
			if(!bootom_left_second_sensor_type)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			bootom_left_second_sensor_type = true ;
			PlayLampSound() ;
			break ;
		case 208:
			if(!bootom_right_first_sensor_type)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			bootom_right_first_sensor_type = true ;
			PlayLampSound() ;
			break ;
		case 209:
			if(!bootom_right_second_sensor_type)
			{
				ClassicGameScreen.total_scores += 500 ;
			}
			bootom_right_second_sensor_type = true ;
			PlayLampSound() ;
			break ;
		// Bodies 210 to 212 add 200 and body 213 adds 300 on every hit, each with vibration and a
		// sound.
		case 210:
			PlayVibrate() ;
			PlayScoresBallSound() ;
			top_200_first_circle_flag = true ;
			ClassicGameScreen.total_scores += 200 ;
			break ;
		case 211:
			PlayVibrate() ;
			PlayScoresBallSound() ;
			top_200_second_circle_flag = true ;
			ClassicGameScreen.total_scores += 200 ;
			break ;
		case 212:
			PlayVibrate() ;
			PlayScoresBallSound() ;
			top_200_third_circle_flag = true ;
			ClassicGameScreen.total_scores += 200 ;
			break ;
		case 213:
			PlayVibrate() ;
			PlayScoresBallSound() ;
			top_200_fouth_circle_flag = true ;
			ClassicGameScreen.total_scores += 300 ;
			break ;
		case 214:
			right_circle_flag = true ;
			break ;
		case 215:
			ClassicGameScreen.total_scores += 500 ;
			middle_red_sensor_flag = true ;
			PlayLampSound() ;
			break ;
		// Pays 2000 only if the ball armed the yellow flag at body 218 while moving with y <= 0.
		// The flag is cleared either way, so one pass pays once.
		case 219:
			if(yellow_channel_top_body_flag)
			{
				ClassicGameScreen.total_scores += 2000 ;
			}
			yellow_channel_top_body_flag = false ;
			break ;
		case 222:
			PlayElasticSound() ;
			yellow_lamp_in_wall_flag = true ;
			ClassicGameScreen.total_scores += 100 ;
			break ;
		// The arming check for 225 and 234 runs again here, so the flag reflects the vertical
		// direction at the moment the ball leaves the body as well as when it enters.
		case 225:
			if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y > 0)
			{
				blue_channel_flag = true ;
				PlayChannelSound() ;
			}else
			{
				blue_channel_flag = false ;
			}
			break ;
		// Pays 1000 only if blue_channel_flag is still true, then clears it. Case 235 does the
		// same for the green flag.
		case 226:
			if(blue_channel_flag)
			{
				ClassicGameScreen.total_scores += 1000 ;
			}
			blue_channel_flag = false ;
			break ;
		case 234:
			if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y > 0)
			{
				green_channel_flag = true ;
				PlayChannelSound() ;
			}else
			{
				green_channel_flag = false ;
			}
			break ;
		case 235:
			if(green_channel_flag)
			{
				ClassicGameScreen.total_scores += 1000 ;
			}
			green_channel_flag = false ;
			break ;
		case 227:
			PlayIronSound() ;
			if(!middle_green_first_flag)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			middle_green_first_flag = true ;
			break ;
		case 228:
			PlayIronSound() ;
			if(!middle_green_second_flag)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			middle_green_second_flag = true ;
			break ;
		case 229:
			PlayIronSound() ;
			if(!middle_green_third_flag)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			middle_green_third_flag = true ;
			break ;
		case 230:
			PlayIronSound() ;
			if(!middle_yellow_lamp_first_flag)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			middle_yellow_lamp_first_flag = true ;
			break;
		case 231:
			PlayIronSound() ;
			if(!middle_yellow_lamp_second_flag)
			{
				ClassicGameScreen.total_scores += 100 ;
			}
			middle_yellow_lamp_second_flag = true ;
			break ;
		// Bodies 248 and 249 disarm the blue or green flag only when the ball leaves with y <= 0,
		// so an upward pass keeps the bonus armed.
		case 248:
			if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y <= 0)
			{
				blue_channel_flag = false ;
			}
			break ;
		case 249:
			if(ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y <= 0)
			{
				green_channel_flag = false ;
			}
			break ;
		// Bodies 250 to 254 each disarm both the blue and the green channel flags unconditionally.
		case 250:
			blue_channel_flag = false ;
			green_channel_flag = false ;
			break ;
		case 251:
			blue_channel_flag = false ;
			green_channel_flag = false ;
			break ;
		case 252:
			blue_channel_flag = false ;
			green_channel_flag = false ;
			break ;
		case 253:
			blue_channel_flag = false ;
			green_channel_flag = false ;
			break ;
		case 254:
			blue_channel_flag = false ;
			green_channel_flag = false ;
			break ;
		// Each channel lamp adds 200 on every hit and resets the matching flash counter in
		// ClassicGameScreen to 0.
		case 242:
			ClassicGameScreen.total_scores += 200 ;
			ClassicGameScreen.channel_first_lamp_flash_times = 0 ;
			PlayLampSound() ;
			channel_first_lamp_flag = true ;
			break;
		case 243:
			ClassicGameScreen.total_scores += 200 ;
			ClassicGameScreen.channel_second_lamp_flash_times = 0 ;
			PlayLampSound() ;
			channel_second_lamp_flag = true ;
			break ;
		case 244:
			ClassicGameScreen.total_scores += 200 ;
			ClassicGameScreen.channel_third_lamp_flash_times = 0 ;
			PlayLampSound() ;
			channel_third_lamp_flag = true ;
			break ;
		case 245:
			ClassicGameScreen.total_scores += 200 ;
			ClassicGameScreen.channel_fouth_lamp_flash_times = 0 ;
			PlayLampSound() ;
			channel_fouth_lamp_flag = true ;
			break ;
		case 246:
			ClassicGameScreen.total_scores += 200 ;
			ClassicGameScreen.channel_fifth_lamp_flash_times = 0 ;
			PlayLampSound() ;
			channel_fifth_lamp_flag = true ;
			break ;
		case 247:
			ClassicGameScreen.total_scores += 100 ;
			PlayLampSound() ;
			left_middle_plate_flag = true ;
			break ;
		default:
			break ;
		}
	}
	//play sound and vibrate
	public void PlayTrigleContactSound()
	{
		// Each sound helper plays only when the asset manager reports the sound as loaded, so a
		// sound that is not loaded stays silent instead of being fetched.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate, Sound.class))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate, Sound.class)) ;
		}
	}
	public void PlayVibrate()
	{
		// Requests a 100L vibration through VibrateManager on the current activity, with no check
		// before it.
		VibrateManager.Vibrate(PinballGameActivity.current_activity, 100L) ;
	}
	public void PlayScoresBallSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scores_ball, Sound.class))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.scores_ball, Sound.class)) ;
		}
	}
	public void PlayElasticSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.elastic_plate, Sound.class))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.elastic_plate, Sound.class)) ;
		}
	}
	public void PlayIronSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.iron, Sound.class))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.iron, Sound.class)) ;
		}
	}
	public void PlayLampSound()
	{
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.classic_lamp , Sound.class))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.classic_lamp, Sound.class)) ;
		}
	}
	public void PlayChannelSound()
	{
		// Unlike the other helpers, this check passes only the asset name and no type.
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.classic_channel))
		{
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.classic_channel, Sound.class)) ;
		}
	}
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		Fixture fixture_A = contact.getFixtureA() ;
		Fixture fixture_B = contact.getFixtureB() ;
		Body body_a = fixture_A.getBody() ;
		Body body_b = fixture_B.getBody() ;
		Integer id_a = (Integer) body_a.getUserData() ;
		Integer id_b = (Integer) body_b.getUserData() ;
		int num_a = id_a ;
		int num_b = id_b ;
		if(impulse == null)
		{
			return ;
		}
		//flippers only count when the ball is involved
		if(num_a == 0 || num_b == 0)
		{
			// Body 176 flags a boost only when the larger of the two tangent impulses is below 100
			// and bottom_left_flipper_Joint turns with motor speed above 0.5. Body 177 below uses
			// the same impulse test but needs a motor speed below -0.5.
			if(num_a == 176 ||
					num_b == 176)
			{
				float max_impulse = 0.0f ;
				if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1])
				{
					max_impulse = impulse.getTangentImpulses()[0] ;
				}else
				{
					max_impulse = impulse.getTangentImpulses()[1] ;
				}
				if(max_impulse < 100)
				{
					if(ClassicGameScreen.bottom_left_flipper_Joint.getMotorSpeed() > 0.5f)
					{
						bottom_left_flag = true ;
					}

				}
			}
			if(num_a == 177 ||
					num_b == 177)
			{
				float max_impulse = 0.0f ;
				if(impulse.getTangentImpulses()[0] > impulse.getTangentImpulses()[1])
				{
					max_impulse = impulse.getTangentImpulses()[0] ;
				}else
				{
					max_impulse = impulse.getTangentImpulses()[1] ;
				}
				if(max_impulse < 100)
				{
					if(ClassicGameScreen.bottom_right_flipper_Joint.getMotorSpeed() < -0.5f)
					{
						bottom_right_flag = true ;
					}

				}
			}
		}
		//left trigle plate
		if(num_a == 182 ||
				num_b == 182)
		{
			// cos is the cosine of the angle between the ball velocity and (7.1, 11), whose length
			// is about 13.09. If the ball is still, the denominator is 0 and cos is NaN, so both
			// tests fail and the narrow-angle branch sets (0, 0).
			float normal_x = 7.1f ;
			float normal_y = 11.0f ;
			float ball_x = ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().x ;
			float ball_y = ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y ;
			float ball_abs = (float)(Math.sqrt(ball_x * ball_x + ball_y * ball_y)) ;
			float molecular = normal_x * ball_x + normal_y * ball_y ;
			float denominator = (float)(Math.sqrt(normal_x* normal_x + normal_y * normal_y)) * 
					(float)(Math.sqrt(ball_x * ball_x + ball_y * ball_y)) ;
			float cos = molecular / denominator  ;
			// Speed bands: above 70 gives a fixed (30, 0); 50 to 70 halves the speed; below 20
			// multiplies it by 1.8; 20 to 50 keeps it. For example, (0, -60) has speed 60 and cos
			// ≈ -0.84, so it becomes (30, 0).
			if(ball_abs > 70)
			{
				ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(30, 0);
			}else if(ball_abs <= 70 && ball_abs >= 50)
			{
				float ball_new_x = 0.5f * ball_x ;
				float ball_new_y = 0.5f * ball_y ;
				float ball_new_abs = (float)(Math.sqrt(ball_new_x * ball_new_x + ball_new_y * ball_new_y)) ;
				//check the cos ;the ball normal vector
				if(cos > 0.41f || cos <= 0.0f)
				{
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(ball_new_abs, 0);
				}else
				{
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(ball_new_x, 0);
				}
			}else if(ball_abs < 20)
			{
				float ball_new_x = 1.8f * ball_x ;
				float ball_new_y = 1.8f * ball_y ;
				float ball_new_abs = (float)(Math.sqrt(ball_new_x * ball_new_x + ball_new_y * ball_new_y)) ;
				if(cos > 0.41f || cos <= 0.0f)
				{
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(ball_new_abs, 0);
				}else
				{
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(ball_new_x, 0);
				}
			}else
			{
				if(cos > 0.41f || cos <= 0.0f)
				{
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(ball_abs, 0);
				}else
				{
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(ball_x, 0);
				}
			}
		}
		//rigth trigle plate
		if(num_a == 183 ||
				num_b == 183)
		{
			// This mirrors the left plate with direction (-7.1, 11). The x signs flip, so a fast ball
			// leaves at -30; the cos tests stay, as a mirrored ball has the same cos.
			float normal_x = -7.1f ;
			float normal_y = 11.0f ;
			float ball_x = ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().x ;
			float ball_y = ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().y ;
			float ball_abs = (float)(Math.sqrt(ball_x * ball_x + ball_y * ball_y)) ;
			float molecular = normal_x * ball_x + normal_y * ball_y ;
			float denominator = (float)(Math.sqrt(normal_x* normal_x + normal_y * normal_y)) * 
					(float)(Math.sqrt(ball_x * ball_x + ball_y * ball_y)) ;
			float cos = molecular / denominator ;
			if(ball_abs > 70)
			{
				ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(-30, 0);
			}else if(ball_abs <= 70 && ball_abs >= 50)
			{
				float ball_new_x = 0.5f * ball_x ;
				float ball_new_y = 0.5f * ball_y ;
				float ball_new_abs = (float)(Math.sqrt(ball_new_x * ball_new_x + ball_new_y * ball_new_y)) ;
				//check the cos ;the ball normal vector
				if(cos > 0.41f || cos <= 0.0f)
				{
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(-ball_new_abs, 0);
				}else
				{
					// In the narrow-angle case the x component keeps its own sign, as on the left
					// plate; only the full-speed branches are negated.
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(ball_new_x, 0);
				}
			}else if(ball_abs < 20)
			{
				float ball_new_x = 1.8f * ball_x ;
				float ball_new_y = 1.8f * ball_y ;
				float ball_new_abs = (float)(Math.sqrt(ball_new_x * ball_new_x + ball_new_y * ball_new_y)) ;
				if(cos > 0.41f || cos <= 0.0f)
				{
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(-ball_new_abs, 0);
				}else
				{
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(ball_new_x, 0);
				}
			}else
			{
				if(cos > 0.41f || cos <= 0.0f)
				{
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(-ball_abs, 0);
				}else
				{
					ClassicGameScreen.dynmic_circle_ball.setLinearVelocity(ball_x, 0);
				}
			}
		}
	}

	/**
	 * Nothing is changed before solving, so every contact is resolved by the physics engine as
	 * created.
	 */
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

}
