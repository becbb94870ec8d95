/*
 * Reacts to Box2D contacts between the ball, which is the body whose user data is the Integer 0,
 * and the numbered parts of the turntable table. Begin and end contacts are routed by the other
 * body's id to DealWithBeginContact and DealWithEndContact, which add score, play sounds, vibrate
 * and raise public static flags. postSolve marks a soft hit on a moving flipper in left_flag or
 * right_flag, which the next endContact applies through CheckFlipper, and it rewrites the ball's
 * velocity after it touches either bottom triangle. Each body in a contact needs Integer user
 * data, since the ids are unboxed to int before any null test.
 */
package os.redskynewapps.pinballarcade.ContactListener;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import os.redskynewapps.pinballarcade.LoadGameScreen;
import os.redskynewapps.pinballarcade.PinballGame;
import os.redskynewapps.pinballarcade.PinballGameActivity;
import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;
import os.redskynewapps.pinballarcade.Sound.VibrateManager;
import os.redskynewapps.pinballarcade.TurntableGameScreen;

/**
 * One listener instance holds the flipper flags between postSolve and endContact, while the hit
 * flags are static and shared by every instance.
 */
public class TurntableBodyContactListener implements ContactListener {
	//---------------------小球碰撞到所有接触点的标量标识-----------
	public static boolean begin_dynmicball_flag = false;

	/**
	 * Set true when the ball leaves the matching bottom triangle (ids 150 and 151); nothing in
	 * this class sets them back to false.
	 */
	public static boolean bottom_left_trigle_flag = false;
	public static boolean bottom_right_trigle_flag = false;

	/**
	 * Button flags, each set true when the ball ends contact with one of ids 152 to 155; like the
	 * other flags, this class only ever sets them true.
	 */
	public static boolean reserval_button_flag = false;
	public static boolean speedup_button_flag = false;
	public static boolean red_button_flag = false;
	public static boolean blue_button_flag = false;
	//---------------------------------------------------------------

	//---------------------小球碰撞到所有静态部件的锚点类型------------
	public static boolean center_circle_sensor_anchor_type = false;
	//---------------------------------------------------------------
			//=============================flipper之间的转换状态===========================
	private boolean left_flag = false;
	/**
	 * Together with left_flag, set in postSolve when the ball meets a swinging flipper with little
	 * tangent impulse, and cleared by CheckFlipper, one flag per call.
	 */
	private boolean right_flag = false;
	/**
	 * Velocity cap used by CheckFlipper; it is reassigned before every read, so its start value is
	 * never used.
	 */
	private float max_speed = 50;

	@Override
	public void beginContact(Contact contact) {
		// Only contacts where one side is the ball (id 0) are handled, and the other body's id
		// picks the action; when both ids are 0, the 0 passed on matches no case.
		Fixture fixture_A = contact.getFixtureA();
		Fixture fixture_B = contact.getFixtureB();
		Body body_a = fixture_A.getBody();
		Body body_b = fixture_B.getBody();
		Integer id_a = (Integer) body_a.getUserData();
		Integer id_b = (Integer) body_b.getUserData();
		int num_a = id_a;
		int num_b = id_b;
		if(id_a != null && id_b != null){
			// id 为 0 的是小球
			if(num_a == 0 || num_b == 0) {
				if(num_a == 0)
					DealWithBeginContact(num_b,contact);
				else
					DealWithBeginContact(num_a,contact);
			}
		}
	}

	@Override
	public void endContact(Contact contact) {
		Fixture fixture_A = contact.getFixtureA();
		Fixture fixture_B = contact.getFixtureB();
		Body body_a = fixture_A.getBody();
		Body body_b = fixture_B.getBody();
		Integer id_a = (Integer) body_a.getUserData();
		Integer id_b = (Integer) body_b.getUserData();
		int num_a = id_a;
		int num_b = id_b;
		// The flipper boost runs on every end contact, whatever the bodies, before the id
		// dispatch, so a flag raised in postSolve is applied as soon as any contact ends.
		CheckFlipper();
		if(id_a != null && id_b != null){
			if(num_a == 0 || num_b == 0) {
				if(num_a == 0)
					DealWithEndContact(num_b,contact);
				else
					DealWithEndContact(num_a,contact);
			}
		}
	}
	public void CheckFlipper() {
		if(left_flag || right_flag) {
			float paramer;
			float ball_velocity_x,ball_velocity_y;
			//第一个参数，如果fps为25fps及以下，第二个参数就设为500
			if(PinballGame.turntableGameScreen.GetExpectFPS() <= 25){
				paramer = 20;
				max_speed = 500;
			}
			else{
				paramer = 3.5f;
				max_speed = 50;
			}
			ball_velocity_x  = paramer * TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().x;
			ball_velocity_y  = paramer * TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().y;

			// At low frame rate a horizontal component beyond ±50 is pulled 50 toward zero, e.g.
			// -120 becomes -70; components within ±50 are unchanged.
			if(PinballGame.turntableGameScreen.GetExpectFPS() <= 25){
				if(ball_velocity_x < -50 )
					ball_velocity_x += 50;
				if(ball_velocity_x > 50)
					ball_velocity_x -= 50;
			}
			float max_velocity;
			float transfer_velocity_x,transfer_velocity_y;
			// The cap compares the larger signed component, so a large negative component is not
			// limited. Example at normal fps: velocity (4, 20) scales to (14, 70); 70 exceeds 50,
			// so the result is (50*14/70, 50) = (10, 50), keeping the direction.
			if(ball_velocity_x > ball_velocity_y)
				max_velocity = ball_velocity_x;
			else
				max_velocity = ball_velocity_y;
			if(max_velocity > max_speed) {
				if(max_velocity ==  ball_velocity_x ) {
					transfer_velocity_y  = max_speed * ball_velocity_y /ball_velocity_x;
					transfer_velocity_x = max_speed;
				}
				else {
					transfer_velocity_x = max_speed * ball_velocity_x /ball_velocity_y;
					transfer_velocity_y = max_speed;
				}
			}
			else{
				transfer_velocity_x = ball_velocity_x ;
				transfer_velocity_y = ball_velocity_y;
			}
			//更改flipper状态
			if(left_flag)
				left_flag = false;
			else
				right_flag = false;
			// Only one flag is cleared per call, left first, so if both were set the right flag
			// stays and the next endContact boosts again.
			TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(transfer_velocity_x,transfer_velocity_y);
		}

	}

	/**
	 * Called from beginContact with the id of the body touching the ball; the Contact is not used,
	 * and only id 134 has an action.
	 */
	public void DealWithBeginContact(Integer id, Contact contact) {
		switch(id){
			case 134: // 中央圆形传感器锚点
				center_circle_sensor_anchor_type = true;
				break;
			default:
				break;
		}
	}

	/**
	 * Effects happen when contact ends, once per touch. Each triangle adds 100 points. The
	 * coloured buttons play their own sound and vibrate, while the speed-up and reversal buttons
	 * share the iron sound and do not vibrate.
	 */
	public void DealWithEndContact(Integer id, Contact contact) {
		switch(id){
			case 144: // 小球安全区域
				begin_dynmicball_flag = true;
				break;
			case 150: // 底部左三角板
				TurntableGameScreen.total_scores += 100;
				PlayTrigleContactSound();
				PlayVibrate();
				bottom_left_trigle_flag = true;
				break;
			case 151: // 底部右三角板
				TurntableGameScreen.total_scores += 100;
				PlayTrigleContactSound();
				PlayVibrate();
				bottom_right_trigle_flag = true;
				break;
			case 155: // 蓝色按钮
				blue_button_flag = true;
				PlayBlueButtonContactSound();
				PlayVibrate();
				break;
			case 154: // 红色按钮
				red_button_flag = true;
				PlayRedButtonContactSound();
				PlayVibrate();
				break;
			case 153: // 加速按钮
				speedup_button_flag = true;
				PlayIronSound();
				break;
			case 152: // 反转按钮
				reserval_button_flag = true;
				PlayIronSound();
				break;
			default:
				break;
		}
	}


	/**
	 * Each Play method first checks that the asset is loaded, since AssetManager.get throws for an
	 * asset that is not loaded; an unloaded sound is skipped silently.
	 */
	public void PlayIronSound(){
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.iron,Sound.class))
		PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.iron, Sound.class));
	}
	public void PlayTrigleContactSound(){
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.trigle_plate,Sound.class))
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.trigle_plate, Sound.class));
	}
	public void PlayRedButtonContactSound(){
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.red_button,Sound.class))
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.red_button, Sound.class));
	}
	public void PlayBlueButtonContactSound(){
		if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.blue_button,Sound.class))
			PinballSound.PlaySound(LoadGameScreen.asset_manager.get(SoundNameString.blue_button, Sound.class));
	}
	public void PlayVibrate(){
		VibrateManager.Vibrate(PinballGameActivity.current_activity,100L);
	}
	/**
	 * Nothing is changed before solving; all velocity edits happen in postSolve and overwrite what
	 * the solver produced.
	 */
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		float normal_velocity_x,normal_velocity_y;
		Fixture fixture_A = contact.getFixtureA();
		Fixture fixture_B = contact.getFixtureB();
		Body body_a = fixture_A.getBody();
		Body body_b = fixture_B.getBody();
		Integer id_a = (Integer) body_a.getUserData();
		Integer id_b = (Integer) body_b.getUserData();
		int num_a = id_a;
		int num_b = id_b;


		// Flipper detection needs the ball as one side, while the triangle handling below tests
		// only for id 150 or 151 on either side.
		if(impulse!=null){
			if(num_a == 0 || num_b == 0) {
				// 左 flipper
				if(((num_a == 146) || (num_b == 146))){

					// The larger of the first two tangent impulses must be below 100, and the left
					// flipper motor must turn faster than 0.5 in its positive direction.
					float max_impulse =((impulse.getTangentImpulses()[0]>impulse.getTangentImpulses()[1])?impulse.getTangentImpulses()[0]:impulse.getTangentImpulses()[1]);
					if(max_impulse < 100 && (TurntableGameScreen.bottom_left_flipper_Joint.getMotorSpeed() > (float)0.5))
							left_flag = true;
				}

				// 右 flipper
				if(((num_a == 147) || (num_b == 147))){

					// Mirror of the left test, except that the right motor speed must be below
					// -0.5.
					float max_impulse =((impulse.getTangentImpulses()[0]>impulse.getTangentImpulses()[1])?impulse.getTangentImpulses()[0]:impulse.getTangentImpulses()[1]);
					if(max_impulse < 100 && (TurntableGameScreen.bottom_right_flipper_Joint.getMotorSpeed() < (float)(-0.5)))
						right_flag = true;
				}
			}
			
			
			if((num_a == 150 || num_b == 150)) {
				// ---------三角板法线向量----------

				float trigle_center_normal_position_x = 7.1f;
				// The angle is measured against the normal (7.1, 11), whose length is about 13.09.
				float trigle_center_normal_position_y = 11;
				// -----------球在该点的速度向量---------
				normal_velocity_x = TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().x;

				// The speed picks one of four bands: above 70 a fixed speed, 50 to 70 inclusive
				// halved, below 20 boosted by 1.8, and from 20 up to under 50 unchanged.
				normal_velocity_y = TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().y;
				//速度向量的模长
				float normal_velocity_norm = (float) Math.sqrt(normal_velocity_x*normal_velocity_x+normal_velocity_y*normal_velocity_y);
				//--------------------------------------------------------------------------------------
				float angle_cos;

				//--------分析球的运动轨迹是在哪个部分，根据运动轨迹进行rebound------
				angle_cos = (trigle_center_normal_position_x * normal_velocity_x + trigle_center_normal_position_y * normal_velocity_y)/((float)Math.sqrt(trigle_center_normal_position_x*trigle_center_normal_position_x
						+ trigle_center_normal_position_y*trigle_center_normal_position_y)*(float)Math.sqrt(normal_velocity_x*normal_velocity_x+normal_velocity_y*normal_velocity_y));


				//------处理速度过大的问题-----------
				if(normal_velocity_norm > 70) {
					// Above 70 the ball gets a fixed 30 to the right, whatever the angle.
					TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(30,0);
				}
				else if(normal_velocity_norm <= 70 && normal_velocity_norm >= 50){
					float reflect_velocity_x,reflect_velocity_y;
					float reflect_velocity_norm;
					//特解讨论
					reflect_velocity_x = (float) 0.5*normal_velocity_x;
					reflect_velocity_y = (float) 0.5 * normal_velocity_y;
					reflect_velocity_norm = (float) Math.sqrt(reflect_velocity_x*reflect_velocity_x+reflect_velocity_y*reflect_velocity_y);
					// Direction is kept only when 0 < cos ≤ 0.41; otherwise the ball is sent
					// horizontally right at the halved speed.
					if(angle_cos > (float)0.41 || angle_cos <= 0)
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(reflect_velocity_norm,0);
					else
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(reflect_velocity_x,reflect_velocity_y);
				}
				//-----------处理速度小的问题----------------
				else if(normal_velocity_norm < 20){
					float reflect_velocity_x,reflect_velocity_y;
					float reflect_velocity_norm;
					//特解讨论
					reflect_velocity_x = (float) 1.8 * normal_velocity_x;
					// Example: velocity (10, -2) has speed about 10.2 and cos = (71 - 22)/(13.09 ×
					// 10.2) ≈ 0.37, so it is kept and becomes (18, -3.6); velocity (0, 10) has cos
					// ≈ 0.84 and becomes (18, 0).
					reflect_velocity_y = (float) 1.8 * normal_velocity_y;
					reflect_velocity_norm = (float) Math.sqrt(reflect_velocity_x*reflect_velocity_x+reflect_velocity_y*reflect_velocity_y);
					// A zero velocity yields a NaN cosine, which fails both tests, so the else
					// branch leaves the ball at zero.
					if(angle_cos > (float)0.41 || angle_cos <= 0)
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(reflect_velocity_norm,0);
					else
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(reflect_velocity_x,reflect_velocity_y);
				}
				//----------------------------------------------
				else{
					// Speeds from 20 up to under 50 keep their magnitude and only the direction
					// may be flattened, e.g. (0, 30) has cos ≈ 0.84 and becomes (30, 0).
					if(angle_cos > (float)0.41 || angle_cos <= 0)
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(normal_velocity_norm,0);
					else
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(normal_velocity_x, normal_velocity_y);
				}
			}
			// Mirror of body 150, with normal (-7.1, 11). The direction is kept only for 0 < cos
			// ≤ 0.41; otherwise the ball is sent left.
			if((num_a == 151 || num_b == 151)) {
				// ---------三角板法线向量----------

				float trigle_center_normal_position_x = -7.1f;
				// With the x sign flipped, velocities with negative x and positive y give a
				// positive cosine here.
				float trigle_center_normal_position_y = 11;

				//--------求球的速度----------------------
				normal_velocity_x = TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().x;
				normal_velocity_y = TurntableGameScreen.dynmic_circle_ball.getLinearVelocity().y;
				//速度向量的模长
				float normal_velocity_norm = (float) Math.sqrt(normal_velocity_x*normal_velocity_x+normal_velocity_y*normal_velocity_y);
				//--------------------------------------
				float angle_cos;
				//------不考虑切线方向，只把法线向量和速度向量的cos求出即可------
				angle_cos = (trigle_center_normal_position_x * normal_velocity_x
						+ trigle_center_normal_position_y*normal_velocity_y)
						/((float)Math.sqrt(trigle_center_normal_position_x*trigle_center_normal_position_x
						+ trigle_center_normal_position_y*trigle_center_normal_position_y)
						*(float)Math.sqrt(normal_velocity_x*normal_velocity_x
						+ normal_velocity_y*normal_velocity_y));

				//    -------------处理速度过大的problem-----------
				if(normal_velocity_norm > 70) {
					// Above 70 the ball gets a fixed 30 to the left, whatever the angle.
					TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(-30,0);
				}
				else if(normal_velocity_norm <= 70 && normal_velocity_norm >= 50) {
					float reflect_velocity_x, reflect_velocity_y;
					float reflect_velocity_norm;
					//特解讨论
					reflect_velocity_x = (float) 0.5 * normal_velocity_x;
					reflect_velocity_y = (float) 0.5 * normal_velocity_y;
					reflect_velocity_norm = (float) Math.sqrt(reflect_velocity_x * reflect_velocity_x + reflect_velocity_y * reflect_velocity_y);
					if (angle_cos > (float) 0.41 || angle_cos <= 0)
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(-reflect_velocity_norm, 0);
					else
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(reflect_velocity_x, reflect_velocity_y);
				}
				//    -------速度过小,返回速度减慢的problem----------

				else if(normal_velocity_norm < 20) {
					float reflect_velocity_x, reflect_velocity_y;
					float reflect_velocity_norm;
					//特解讨论
					reflect_velocity_x = (float) 1.8 * normal_velocity_x;
					reflect_velocity_y = (float) 1.8 * normal_velocity_y;
					reflect_velocity_norm = (float) Math.sqrt(reflect_velocity_x * reflect_velocity_x + reflect_velocity_y * reflect_velocity_y);
					// Example: velocity (-10, -2) gives cos ≈ 0.37 and becomes (-18, -3.6); (0,
					// 10) gives cos ≈ 0.84 and becomes (-18, 0).
					if (angle_cos > (float) 0.41 || angle_cos <= 0)
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(-reflect_velocity_norm, 0);
					else
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(reflect_velocity_x, reflect_velocity_y);
				}
				//--------问题到此结束----------------------------

				else {
					// Speeds from 20 up to under 50 keep their magnitude, sent left at that speed
					// when the angle test fails.
					if (angle_cos > (float) 0.41 || angle_cos <= 0)
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(-normal_velocity_norm, 0);
					else
						TurntableGameScreen.dynmic_circle_ball.setLinearVelocity(normal_velocity_x, normal_velocity_y);
				}
			}
			
		}

	}

}
