package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import os.redskynewapps.pinballarcade.Box2DFactory.Box2DFactory;
import os.redskynewapps.pinballarcade.Configuration.ClassicScreenConfiguration;
import os.redskynewapps.pinballarcade.ContactListener.ClassicContactListener;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.font.Letter;
import os.redskynewapps.pinballarcade.font.NumberClass;

public class ClassicGameScreen extends InputAdapter implements Screen
{
	/**
	 * Static bodies are shared by every instance and keep pointing into the last world built until
	 * the Create methods run again.
	 */
	public static Body wall = null;

	private static Body yellow_channel_top_body = null;
	private static Body yellow_channel_left_chain_body = null;
	private static Body yellow_channel_right_chain_body = null;

	public static Body blue_channel_top_chain_body = null;
	public static Body blue_channel_bottom_chain_body = null;

	public static Body green_channel_left_chain_body = null;
	public static Body green_channel_right_chain_body = null;

	private Rectangle highscores_cancel_rectangle = null;
	private Rectangle highscores_gameover_cancel_rectangle = null;
	private Rectangle highscores_gameover_rectangle = null;
	private Rectangle highscores_menu_rectangle = null;
	private Rectangle highscores_rectangle = null;
	private Rectangle highscores_restart_rectangle = null;
	private Rectangle leave_screen_background_rectangle = null;
	private Rectangle leave_screen_cancel_rectangle = null;
	private Rectangle leave_screen_confirm_rectangle = null;
	private Rectangle pause_button_rectangle = null;
	private Rectangle pipe_rectangle = null;

	private RevoluteJoint revoluteJoint;
	private RevoluteJointDef revoluteJointDef;
	private World world;
	private NumberClass scores_class;
	private Texture classic_background;
	private Body inner_coin_circle_plate_anchor = null;
	private Body outer_coin_cicle_plate = null;
	private Filter filter;

	public void CreateIntegerToLetterMap() {
		scores_class = new NumberClass();
		int[] number = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 0 };
		// Each glyph starts where the one before it ends on row 97, all 27 high: 708+12=720,
		// 720+15=735, and so on up to 846+16=862. Letters follow the order of number, so index 0
		// is digit 1 and the last index is digit 0. classic_background must already hold its
		// texture when this runs.
		Letter[] scores_letter = {
				new Letter(708, 97, 12, 27, new TextureRegion(classic_background, 708, 97, 12, 27)),
				new Letter(720, 97, 15, 27, new TextureRegion(classic_background, 720, 97, 15, 27)),
				new Letter(735, 97, 16, 27, new TextureRegion(classic_background, 735, 97, 16, 27)),
				new Letter(751, 97, 17, 27, new TextureRegion(classic_background, 751, 97, 17, 27)),
				new Letter(768, 97, 16, 27, new TextureRegion(classic_background, 768, 97, 16, 27)),
				new Letter(784, 97, 16, 27, new TextureRegion(classic_background, 784, 97, 16, 27)),
				new Letter(800, 97, 14, 27, new TextureRegion(classic_background, 800, 97, 14, 27)),
				new Letter(814, 97, 16, 27, new TextureRegion(classic_background, 814, 97, 16, 27)),
				new Letter(830, 97, 16, 27, new TextureRegion(classic_background, 830, 97, 16, 27)),
				new Letter(846, 97, 16, 27, new TextureRegion(classic_background, 846, 97, 16, 27)) };

		scores_class.SetIntegerToLetterMap(number, scores_letter);
	}

	public void CreateWorld() {
		Vector2 gravity = new Vector2(0f, -24f);
		boolean doSleep = true; // let body go in sleep state

		world = new World(gravity, doSleep);

		world.setContactListener(new ClassicContactListener());
	}

	public void LoadAllRectangle() {
		pause_button_rectangle = new Rectangle(18.3f, 36.0f, 5.7f, 4.0f);

		// Spans x 22.15 to 23.35, lining up with the spring pocket sides at 22.16 and 23.34.
		pipe_rectangle = new Rectangle(22.15f, 6.4f, 1.2f, 18.28f);

		highscores_rectangle = new Rectangle(1.5f, 7.0f, 20.8f, 25.0f);

		// Offsets are taken from highscores_rectangle, so it must be built first; the cancel box
		// lands at (20.2, 30.2), 3.4 square.
		highscores_cancel_rectangle = new Rectangle(
				highscores_rectangle.x + 18.7f,
				highscores_rectangle.y + 23.2f,
				3.4f, 3.4f);

		// Only x follows highscores_rectangle; y is fixed at 6.0, so moving the panel up or down
		// leaves the restart and menu buttons where they are.
		highscores_restart_rectangle = new Rectangle(highscores_rectangle.x + 1.0f,
				6.0f, 9.0f,
				3.3f);

		highscores_menu_rectangle = new Rectangle(highscores_rectangle.x + 11.0f,
				6.0f, 9.0f,
				3.3f);

		highscores_gameover_rectangle = new Rectangle(1.5f,
				5.0f, 20.8f,
				28.5f);

		// Also offset from highscores_rectangle, not the game-over panel: (1.5+18.7, 7.0+24.89) =
		// (20.2, 31.89).
		highscores_gameover_cancel_rectangle = new Rectangle(
				highscores_rectangle.x + 18.7f,
				highscores_rectangle.y + 24.89f,
				3.4f, 3.4f);

		leave_screen_background_rectangle = new Rectangle(1.5f,
				15.0f, 20.8f,
				12.0f);

		// (1.5+18.7, 15.0+10.2) = (20.2, 25.2).
		leave_screen_cancel_rectangle = new Rectangle(
				leave_screen_background_rectangle.x + 18.7f,
				leave_screen_background_rectangle.y + 10.2f,
				3.4f, 3.4f);

		leave_screen_confirm_rectangle = new Rectangle(
				leave_screen_background_rectangle.x + 4.0f,
				leave_screen_background_rectangle.y + 1.0f,
				13.0f, 5.5f);
	}

	public String read(String namefile) {
		try {
			StringBuffer output = new StringBuffer();

			String fpath = "/data/data/os.redskynewapps.pinballarcade/files/" + namefile + ".txt";

			BufferedReader br = new BufferedReader(new FileReader(fpath));
			String line;

			// readLine drops line terminators and none are added back, so a file holding "12" and
			// "34" on two lines comes back as "1234".
			while ((line = br.readLine()) != null) {
				output.append(line);
			}
			return output.toString();

		} catch (IOException e) {
			// On any IOException, including a missing file, the trace is printed and null is
			// returned.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Every body goes into world, so CreateWorld must run first. Calling this twice adds a second
	 * set of bodies and puts a new LampElements under each id again.
	 */
	public void CreateAllBodies() { 
		CreateSpringBottom();
		CreateWall();
		CreateDynmicBall();
		CreateSpring();
		CreateConnectFlipper();
		CreateBottomFlipper();
		CreateBeginSensor();
		CreateBottomTriglePlate();
		CreateRightTopPlate();
		CreateMiddleLight();
		CreateLeftTopWall();
		CreateTopMiddleSensor();
		CreateLeftBlueAndRedButton();
		CreateRightYellowButton();
		CreateRightTopGreenButtion();
		CreateLeftAndRightSensor();
		CreateFourCircle();
		CreateMiddleRedSensor();
		CreateYellowChannelWall();
		CreateYellowChannelWall1();
		CreateYellowChannelTopBody();
		CreateYellowChannelTopSensor();
		CreateYellowChannelBottomSensor();
		CreateYellowChannelLeftChain();
		CreateYellowChannelRightChain();
		CreateYellowLampInWall();

		CreateBlueChannelTopAndBottom();
		CreateBlueChannelEnterSensor();
		CreateBlueChannnelDropSensor();
		CreateBlueChannelExitSensor();

		CreateGreenChannelLeftAndRight();
		CreateGreenChannelEnterSensor();
		CreateGreenChannelDropSensor();
		CreateGreenChannelExitSensor();

		CreateMiddleThreeGreenLamp();
		CreateMiddleTwoYellowLamp();
	    CreateRorateJoint();
	    CreateChannelLamps();
	    CreateLeftMiddlePlate();

	CreateAllSensor();
	}

    public void CreateChannelLamps(){
    	   	
    	Vector2[] stage_7_channel_start = {new Vector2(3.85f,35.8f), new Vector2(4.8f,34.8f)};
    	// Each lamp is a two-point segment, and its map key repeats the id passed to createChain
    	// (242 to 246). Only the first fixture becomes a sensor, which reports contact without
    	// pushing the ball.
    	Body  chain = Box2DFactory.createChain(world, stage_7_channel_start, 0, 0, 0,0, .1f, true, 242);
        chain.getFixtureList().get(0).setSensor(true);
        LampElements LEFT_MIDDLE_PAIR3 = new LampElements();
    	BodyToElementsMap.classic_body_to_elements.put(242, LEFT_MIDDLE_PAIR3);
    	
    	Vector2[] stage_8_channel_start = {new Vector2(2.15f,34.0f), new Vector2(3.2f,33.2f)};
    	Body  cchain = Box2DFactory.createChain(world, stage_8_channel_start, 0, 0, 0,0, .1f, true, 243);
        cchain.getFixtureList().get(0).setSensor(true);
        LampElements LEFT_MIDDLE_PAIR2 = new LampElements();
    	BodyToElementsMap.classic_body_to_elements.put(243, LEFT_MIDDLE_PAIR2);
    	

    	Vector2[] stage_9_channel_start = {new Vector2(1.1f,31.5f), new Vector2(2.55f,31.5f)};
    	Body  ccchain = Box2DFactory.createChain(world, stage_9_channel_start, 0, 0, 0,0, .1f, true, 244);
        ccchain.getFixtureList().get(0).setSensor(true);
        LampElements LEFT_MIDDLE_PAIR1 = new LampElements();
    	BodyToElementsMap.classic_body_to_elements.put(244, LEFT_MIDDLE_PAIR1);
    	
    	
    	Vector2[] stage_13_channel_start = {new Vector2(1.25f,29.0f), new Vector2(2.5f,29.0f)};
    	Body  channel_2 = Box2DFactory.createChain(world,stage_13_channel_start, 0, 0, 0,0, .1f, true, 245);
        channel_2.getFixtureList().get(0).setSensor(true);     
        LampElements LEFT_BOTTOM_PAIR2 = new LampElements();
    	BodyToElementsMap.classic_body_to_elements.put(245, LEFT_BOTTOM_PAIR2);

    	Vector2[] stage_14_channel_start = {new Vector2(1.75f,26.6f), new Vector2(2.75f,26.6f)};
    	Body  channel_1 = Box2DFactory.createChain(world,stage_14_channel_start, 0, 0, 0,0, .1f, true, 246);
        channel_1.getFixtureList().get(0).setSensor(true);
        LampElements LEFT_BOTTOM_PAIR1 = new LampElements();
    	BodyToElementsMap.classic_body_to_elements.put(246, LEFT_BOTTOM_PAIR1);

    }

@SuppressWarnings("unused")
public void CreateLeftMiddlePlate(){
	Vector2[] left_middle_plate_vector2 = {new Vector2(1.15f, 16.2f), new Vector2(1.5f, 16.05f),
			new Vector2(2.2f, 17.85f), new Vector2(1.95f, 18.2f)};
	Box2DFactory.createPloygon(world,
			left_middle_plate_vector2,
			0, 0, 0, 0.15f, 1, true,247);

}

public void CreateRorateJoint(){
	   	inner_coin_circle_plate_anchor = Box2DFactory.createCircleSensor(world, 8.95f, 31.2f, 0.3f, true, 236);
		inner_coin_circle_plate_anchor.getFixtureList().get(0).setFilterData(filter);
	    inner_coin_circle_plate_anchor.getFixtureList().get(0).setFriction(0);
		outer_coin_cicle_plate = Box2DFactory.createCircleSensor(world, 8.35f,30.6f, 0.9f, false, 237);
		outer_coin_cicle_plate.getFixtureList().get(0).setDensity(2);
		outer_coin_cicle_plate.getFixtureList().get(0).setFilterData(filter);	
	    outer_coin_cicle_plate.getFixtureList().get(0).setFriction(0);
		
	    // outer_classic_position_vector2 and round_button_type are read with the same index and
	    // must have the same length. Each fixture's user data is also its key in
	    // classic_body_to_elements, so this one body carries several lamp ids.
	    for(int u = 0; u < ClassicScreenConfiguration.outer_classic_position_vector2.length;u++){
	    FixtureDef fixtureDef = Box2DFactory.createPolygonFixtureDef(ClassicScreenConfiguration.outer_classic_position_vector2[u]);
		Fixture fixture =  outer_coin_cicle_plate.createFixture(fixtureDef);
		fixture.setUserData(ClassicScreenConfiguration.round_button_type[u]);
		LampElements elements = new LampElements();
		BodyToElementsMap.classic_body_to_elements.put(ClassicScreenConfiguration.round_button_type[u], elements);
		fixture.setFilterData(filter);
		fixture.setFriction(0);
		// These polygons stay solid, so the ball bounces off the turning plate.
		fixture.setSensor(false);
	    }
	    
	   
		revoluteJointDef = new RevoluteJointDef();
		revoluteJointDef.enableMotor = true;
		// With a torque limit this large the motor holds 0.5 rad/s even when the ball strikes the
		// plate.
		revoluteJointDef.maxMotorTorque = 1000000;
		revoluteJointDef.motorSpeed = 0.5f;
		// initialize takes an anchor in world coordinates, and both bodies must already exist.
		revoluteJointDef.initialize(inner_coin_circle_plate_anchor, outer_coin_cicle_plate, new Vector2(9.25f, 31.5f));
		revoluteJoint = (RevoluteJoint)world.createJoint(revoluteJointDef);
}


// Returns true at most once per second; the last accepted time is stored in a file.
public boolean delayKeydown(){
	  // read returns null when the file cannot be opened and an empty string for an empty file;
	  // both count as no earlier press.
	  String time = read("timekeydown");
	  int time_mily = 1000;
	  Long delay = Long.valueOf(time_mily);
	  Long cur_time = System.currentTimeMillis();  
	  Long old_time = null;
	  boolean game_running = false;
	  if(time!= null && !time.isEmpty()){
      // Content that is not a base-10 long makes parseLong throw NumberFormatException.
      old_time = Long.parseLong(read("timekeydown"),10);  	
	  }else{
		  // With no stored time the earlier time is set exactly one delay back, so the difference
		  // is 1000 and the first call passes the >= test.
		  old_time = cur_time - delay;
	  }    
       if(cur_time - old_time >= delay){
    	      // The stored time moves forward only on an accepted call, so presses inside the
    	      // second do not lengthen the wait.
    	      write(Long.toString(cur_time),"timekeydown");  
    		  game_running = true; 
    	   }
	   return game_running;
  }

public void CreateMiddleThreeGreenLamp(){
	
	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.middle_green_lamp_first_position_vector2,
			0, 0, 0, 0.0f, 1, true,227);
	LampElements MIDDLE_THREE_GREEN_FIRST = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(227, MIDDLE_THREE_GREEN_FIRST);

	
	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.middle_green_lamp_second_position_vector2,
			0, 0, 0, 0.0f, 1, true,228);
	LampElements MIDDLE_THREE_GREEN_SECOND = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(228, MIDDLE_THREE_GREEN_SECOND);

	
	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.middle_green_lamp_third_position_vector2,
			0, 0, 0, 0.0f, 1, true,229);
	LampElements MIDDLE_THREE_GREEN_THIRD = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(229, MIDDLE_THREE_GREEN_THIRD);

}

public void CreateMiddleTwoYellowLamp(){
	
	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.middle_yellow_first_lamp_position_vector2,
			0, 0, 0, 0.0f, 1, true,230);
	LampElements MIDDLE_TWO_YELLOW_FIRST = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(230, MIDDLE_TWO_YELLOW_FIRST);

	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.middle_yellow_second_lamp_position_vector2,
			0, 0, 0, 0.0f, 1, true,231);
	LampElements MIDDLE_TWO_YELLOW_SECOND = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(231, MIDDLE_TWO_YELLOW_SECOND);

}
   
public void CreateBlueChannelEnterSensor(){
	 // The enter segment is 0.15 wide at y 18.0 and lies under the 0.85-wide drop segment 0.1
	 // above it.
	 Vector2[] blue_channel_enter_sensor_position = {new Vector2(14.95f, 18.0f),new Vector2(15.1f, 18.0f)};
	 Body blue_channel_enter_sensor = Box2DFactory.createChain(world,
			 blue_channel_enter_sensor_position, 0, 0, 0, 0, 0.1f, true, 225);
	 blue_channel_enter_sensor.getFixtureList().get(0).setSensor(true);
}

public void CreateBlueChannnelDropSensor(){
	 Vector2[] blue_channel_drop_sensor_position = {new Vector2(14.55f, 18.1f),new Vector2(15.4f, 18.1f)};
	 Body blue_channel_drop_sensor = Box2DFactory.createChain(world,
			 blue_channel_drop_sensor_position, 0, 0, 0, 0,.1f, true, 248);
	 blue_channel_drop_sensor.getFixtureList().get(0).setSensor(true);
}

public void CreateGreenChannelEnterSensor(){
	 // The enter segment is 0.2 wide at y 17.6 and lies under the 0.7-wide drop segment at y 17.7.
	 Vector2[] green_channel_enter_sensor_position = {new Vector2(16.35f, 17.6f),new Vector2(16.55f, 17.6f)};
	 Body green_channel_enter_sensor = Box2DFactory.createChain(world,
			 green_channel_enter_sensor_position, 0, 0, 0, 0, 0.1f, true, 234);
	 green_channel_enter_sensor.getFixtureList().get(0).setSensor(true);
}

public void CreateGreenChannelDropSensor(){
	 Vector2[] green_channel_drop_sensor_position = {new Vector2(16.1f, 17.7f),new Vector2(16.8f, 17.7f)};
	 Body green_channel_drop_sensor = Box2DFactory.createChain(world,
			 green_channel_drop_sensor_position, 0, 0, 0, 0,.1f, true,249);
	 green_channel_drop_sensor.getFixtureList().get(0).setSensor(true);
}

public void CreateBlueChannelExitSensor(){
	 Vector2[] blue_channel_exit_sensor_position = {new Vector2(18.3f, 11.8f),new Vector2(19.7f, 11.6f)};
	 Body blue_channel_exit_sensor = Box2DFactory.createChain(world,
			 blue_channel_exit_sensor_position, 0, 0, 0, 0, 0.1f, true, 226);
	 blue_channel_exit_sensor.getFixtureList().get(0).setSensor(true);
}

public void CreateGreenChannelExitSensor(){
	 Vector2[] green_channel_exit_sensor_position = {new Vector2(16.0f, 38.2f),new Vector2(16.1f, 37.0f)};
	 Body green_channel_exit_sensor = Box2DFactory.createChain(world,
			 green_channel_exit_sensor_position, 0, 0, 0, 0, 0.1f, true, 235);
	 green_channel_exit_sensor.getFixtureList().get(0).setSensor(true);
}

@SuppressWarnings("unused")
public void CreateAllSensor(){

	// Vertical sensor line at x 13.5 running from y 0.2 to 40.0.
	Vector2[] wall_top_start = {new Vector2(13.5f,0.2f), new Vector2(13.5f,40.0f)};
	Body chain_32 = Box2DFactory.createChain(world,wall_top_start, 0, 0, 0, 0, 0.1f, true, 250);
	chain_32.getFixtureList().get(0).setSensor(true);                                                                                                    
	
	Vector2[] switch_to_lane_start = {new Vector2(23.0f,29.5f),new Vector2(22.0f,26.0f)};
	Body channel_switch = Box2DFactory.createChain(world,switch_to_lane_start, 0, 0, 0, 0, .1f, true, 251);
	channel_switch.getFixtureList().get(0).setSensor(true);
	
	Vector2[] switch_to_middle_lane_start = {new Vector2(20.8f,24.85f),new Vector2(16.0f,12.0f)};
	Body switch_to_middle_lane = Box2DFactory.createChain(world,switch_to_middle_lane_start, 0, 0, 0, 0, .1f, true, 252);
	switch_to_middle_lane.getFixtureList().get(0).setSensor(true);
	
	Vector2[] switch_to_left_lane_start = {new Vector2(15.5f,25.0f),new Vector2(13.5f,17.0f)};
	Body channel_switch_gate = Box2DFactory.createChain(world,switch_to_left_lane_start, 0, 0, 0, 0, .1f, true, 253);
	channel_switch_gate.getFixtureList().get(0).setSensor(true);
	
	Vector2[] switch_to_pipe_start = {new Vector2(13.5f,34.0f),new Vector2(15.5f,34.0f),new Vector2(20.8f,30.0f),new Vector2(19.6f,28.0f),new Vector2(17.5f,28.0f)};
	Body channel_switch_gate1 = Box2DFactory.createChain(world,switch_to_pipe_start, 0, 0, 0, 0, .1f, true, 254);
	channel_switch_gate1.getFixtureList().get(0).setSensor(true);


}

public void CreateBlueChannelTopAndBottom(){
	blue_channel_top_chain_body = Box2DFactory.createChain(world, ClassicScreenConfiguration.blue_channel_top_position_vector2, 0, 0, 0, 0, 1, true, 223);
	blue_channel_bottom_chain_body = Box2DFactory.createChain(world, ClassicScreenConfiguration.blue_channel_bottom_position_vector2, 0, 0, 0, 0, 1, true, 224);
}

public void CreateGreenChannelLeftAndRight(){
	green_channel_left_chain_body = Box2DFactory.createChain(world, ClassicScreenConfiguration.green_channel_left_position_vector2, 0,0,4, 0, 1, true, 232);
	green_channel_right_chain_body = Box2DFactory.createChain(world, ClassicScreenConfiguration.green_channel_right_position_vector2, 0,0,4, 0, 1, true, 233);
}

public void CreateYellowLampInWall(){
	Box2DFactory.createPloygon(world,
			ClassicScreenConfiguration.yellow_lamp_in_wall_position_vector2,
			0, 0, 0, 0.7f, 1, true,222);
	LampElements YELLOW_LAMP_IN_WALL = new LampElements();
	BodyToElementsMap.classic_body_to_elements.put(222, YELLOW_LAMP_IN_WALL);
}


public void CreateYellowChannelLeftChain(){
	yellow_channel_left_chain_body = Box2DFactory.createChain(world,
			ClassicScreenConfiguration.yellow_channel_left_chain_position_vector2,
			0, 0, 0, 0f, 0.1f, true, 220);
}

public void CreateYellowChannelRightChain(){
	yellow_channel_right_chain_body = Box2DFactory.createChain(world,
			ClassicScreenConfiguration.yellow_channel_right_chain_position_vector2,
			0, 0, 0, 0f, 0.1f, true, 221);
}

@SuppressWarnings("unused")
public void CreateSpringBottom(){
	// The chain runs down from y 13.4 to 6.5, across and back up, leaving a pocket 1.18 wide that
	// is open at the top.
	final Vector2[] spring_bottom_Vector2 = { new Vector2(22.16f, 13.4f),
			new Vector2(22.16f, 6.5f), new Vector2(23.34f, 6.5f),
			new Vector2(23.34f, 13.4f) };
	 Body spring_bottom = Box2DFactory.createChain(world, spring_bottom_Vector2, 0, 0, 0,
			0f, 1f, true, 9995);
	spring_bottom.getFixtureList().get(0).setFilterData(filter);
	spring_bottom.getFixtureList().get(0).setFriction(0);
}

public void CreateWall(){
	wall = Box2DFactory.createLoop(world,
			ClassicScreenConfiguration.wall_position_vector2, 0, 0, 0,
			0, 1, true, 171);
	wall.getFixtureList().get(0).setFilterData(filter);
	// With zero friction the ball slides along the wall without picking up spin. Only the first
	// fixture gets the filter and friction.
	wall.getFixtureList().get(0).setFriction(0);
}

public void CreateYellowChannelTopBody(){
	Vector2[] yellow_channel_top_Vector2 = {new Vector2(8f, 21.8f),new Vector2(11f, 21.8f) };
	yellow_channel_top_body = Box2DFactory.createChain(world, yellow_channel_top_Vector2, 0, 0, 0,  0f, 0.1f, true, 217);
}

}
