package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import os.redskynewapps.pinballarcade.Box2DFactory.Box2DFactory;
import os.redskynewapps.pinballarcade.Configuration.TurntableScreenConfiguration;
import os.redskynewapps.pinballarcade.ContactListener.TurntableBodyContactListener;
import os.redskynewapps.pinballarcade.Objects.BallElements;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import os.redskynewapps.pinballarcade.Objects.LineElements;

public class TurntableGameScreen extends InputAdapter implements Screen {

    private World world;
    private SpriteBatch spriteBatch;
	private OrthographicCamera camera;
	
	private Body begin_body;
	private Body bottom_left_flipper;
	private Body bottom_left_flipperJoint_anchor;
	private Body bottom_right_flipperJoint_anchor;
	private Body bottom_right_flipper;
	private Body right_body;
	private Body inner_turntable_circle_plate_first_anchor;
    private Body inner_turntable_circle_plate_second_anchor;
    private Body inner_turntable_circle_plate_third_anchor;
    private Body inner_turntable_circle_plate_fouth_anchor;
    private Body inner_turntable_circle_plate_fifth_anchor;
	private Body outer_turntable_first_cicle_plate;
	private Body outer_turntable_second_cicle_plate;
	private Body outer_turntable_third_cicle_plate;
	private Body outer_turntable_fouth_cicle_plate;
	private Body outer_turntable_fifth_cicle_plate;
	public static Body dynmic_circle_ball;
	
	
	public static RevoluteJoint bottom_left_flipper_Joint;
	public static RevoluteJoint bottom_right_flipper_Joint;
	
	RevoluteJoint outer_first_revoluteJoint;
    RevoluteJoint outer_second_revoluteJoint;
    RevoluteJoint outer_third_revoluteJoint;
    RevoluteJoint outer_fouth_revoluteJoint;
    RevoluteJoint outer_fifth_revoluteJoint;
	
    private float outer_first_speed;
    private float outer_second_speed;
    private float outer_third_speed;
    private float outer_fouth_speed;
    private float outer_fifth_speed;

	private Vector2 bottom_left_flipper_anchor_pos;
    private Vector2 bottom_right_flipper_anchor_pos;
    private Vector2 gravityOver50;
    
    CircularQueue circleQueue;
    
    float expectFps;
    public static int fps=0;
    
    private int game_status;///Game Status:0:run 1:pause 3:high scores 4:menu leave 5:game over 6:help
    Filter filter;


	
	
public void CreateBottomFlipper(){
		
		
		bottom_left_flipperJoint_anchor=Box2DFactory.createCircle(world, 
                										bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y,
                										0.3f, 0f, 0f, 1, true,11);
		bottom_right_flipperJoint_anchor=Box2DFactory.createCircle(world, 
				 								bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y,
				 								0.3f,0f, 0f, 1, true,11);
		
		bottom_left_flipper=Box2DFactory.createPloygon(world, TurntableScreenConfiguration.bottom_left_flipper_position_vector2, 
														bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y,
														0f, 0f, 5f, true,146);
		// A flipper rotating fast could skip past the ball in one step, so bullet (continuous)
		// collision is enabled.
		bottom_left_flipper.setBullet(true);
		
		bottom_right_flipper=Box2DFactory.createPloygon(world, TurntableScreenConfiguration.bottom_right_flipper_position_vector2, 
																bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y,
																0f, 0f, 5f, true,147);
		bottom_right_flipper.setBullet(true);
		
		//将弹板元素数据添加到集合中
				FlipperElements bottom_left_flipper_element = new FlipperElements(5, 1, 3, 1.5f, 0.1f, 0.1f, 0, 1);
				// Map keys 146 and 147 must match the ids passed to createPloygon, because
				// contacts look up elements by body id.
				BodyToElementsMap.turntable_body_to_elements.put(146, bottom_left_flipper_element);
				
				//将弹板元素数据添加到集合中
				FlipperElements bottom_right_flipper_element = new FlipperElements(15, 1, 3, 1.5f, 0.1f, 0.1f, 0, 1);
				BodyToElementsMap.turntable_body_to_elements.put(147, bottom_right_flipper_element);
		

        RevoluteJointDef bottom_left_revolute_jointdef = new RevoluteJointDef();
        bottom_left_revolute_jointdef.enableLimit = true;
        bottom_left_revolute_jointdef.enableMotor = true;
        // The left flipper can only turn counter-clockwise, from 0 to 0.95 rad (about 54 degrees).
        // The right flipper mirrors this from -0.95 to 0.
        bottom_left_revolute_jointdef.upperAngle = 0.95f * (float) 1;
        bottom_left_revolute_jointdef.lowerAngle = 0.00f * (float) 1;
        // The very large torque lets the motor hold its angle against ball impacts. This method
        // sets no motor speed, so the flipper stays at rest until a speed is set on the public
        // joint.
        bottom_left_revolute_jointdef.maxMotorTorque = 10000000;
        // The pivot sits 0.3 right of and 0.3 above the anchor position, which is offset from the
        // anchor circle's centre.
        bottom_left_revolute_jointdef.initialize(bottom_left_flipperJoint_anchor, bottom_left_flipper,
                new Vector2(bottom_left_flipper_anchor_pos.x+0.3f, bottom_left_flipper_anchor_pos.y+0.3f));
        bottom_left_flipper_Joint = (RevoluteJoint) world.createJoint(bottom_left_revolute_jointdef);

        RevoluteJointDef bottom_right_revolute_jointdef = new RevoluteJointDef();
        bottom_right_revolute_jointdef.enableLimit = true;
        bottom_right_revolute_jointdef.enableMotor = true;
        bottom_right_revolute_jointdef.upperAngle = 0.00f * (float) 1;
        bottom_right_revolute_jointdef.lowerAngle = -0.95f *(float) 1;
        bottom_right_revolute_jointdef.maxMotorTorque = 10000000f;
        bottom_right_revolute_jointdef.initialize(bottom_right_flipperJoint_anchor, bottom_right_flipper,
        		new Vector2(bottom_right_flipper_anchor_pos.x+0.3f, bottom_right_flipper_anchor_pos.y+0.3f));
        bottom_right_flipper_Joint = (RevoluteJoint) world.createJoint(bottom_right_revolute_jointdef);
		
	}


	



public void CreateBeginSensor(){
	
	

	
    Vector2[] vertices={new Vector2(22.1f,20.8f),new Vector2(23.5f,22.9f)};
	begin_body=Box2DFactory.createChain(world, vertices, 0, 0, 0, 0, 0.1f, true,144);
	// The start line is a sensor: it reports the ball crossing it but does not deflect it.
	begin_body.getFixtureList().get(0).setSensor(true);
	
	vertices=new Vector2[]{new Vector2(22.1f,20.7f),new Vector2(23.5f,22.8f)};
	right_body=Box2DFactory.createChain(world, vertices, 0, 0, 0, 0, 0.1f, true,145);
	// This line lies 0.1 below the begin sensor and starts inactive, so it takes no part in
	// collisions until it is activated.
	right_body.setActive(false);
	
	
	//添加线段元素数据
	LineElements lineElement = new LineElements(0, 190);
	BodyToElementsMap.coin_body_to_elements.put(127, lineElement);
}
	
public void CreateDynmicBall(){
	
	//删除以前的身体数据
	if (BodyToElementsMap.turntable_body_to_elements.containsKey(0)) {

		BallElements ballElement = (BallElements) BodyToElementsMap.turntable_body_to_elements.get(0);
		BodyToElementsMap.turntable_body_to_elements.remove(0);
	}
	

	// The ball spawns at (22.3, 19) with radius 0.55, just below the begin sensor line starting at
	// (22.1, 20.8).
	dynmic_circle_ball=Box2DFactory.createCircle(world, 22.3f, 19, (float)0.55, 0,0, 0.1f,false,0);

	
	dynmic_circle_ball.setBullet(true);
	
	//设置初始化速度
	dynmic_circle_ball.setLinearVelocity(0, 0);

	// 弹球添加身体时恢复初始值。
	BallElements ballElement = new BallElements(0.5f);
	// The ball uses id 0, so a new ball replaces the previous ball's element entry.
	BodyToElementsMap.turntable_body_to_elements.put(0, ballElement);
}


public void CreateLuckyPlate(){
	
	Body lucky_plate=Box2DFactory.createLoop(world, TurntableScreenConfiguration.lucky_plate_position_vector2, 0f, 0f,
              0f, 0f, 1f, true,140);
		// The shared filter decides what the lucky plate collides with. The fences, turntable
		// anchors, plates and sticks use the same filter.
		lucky_plate.getFixtureList().get(0).setFilterData(filter);;
	
	
	

}
public void CreateConnectFlipper(){
	
	
	Box2DFactory.createLoop(world, TurntableScreenConfiguration.left_connect_flipper_position_vector2, 0f, 0f,
	              0f, 0f, 1f, true,141);
	
	Box2DFactory.createLoop(world, TurntableScreenConfiguration.right_connect_flipper_position_vector2, 0f, 0f,
	              0f, 0f, 1f, true,142);
}



//创建墙壁
public void CreateWall(){
	
	Box2DFactory.createLoop(world, TurntableScreenConfiguration.wall_position_vector2, 0f, 0f,
            0f, 0f, 1f, true,131);
	
}

//创建最外围藩篱
	public void CreateOuterFence(){
		
		Body outer_fence_body=Box2DFactory.createLoop(world, TurntableScreenConfiguration.left_fence_position_vector2, 0f, 0f,
	              0f, 0f, 1f, true,132);
		outer_fence_body.getFixtureList().get(0).setFilterData(filter);
		
		 outer_fence_body=Box2DFactory.createLoop(world, TurntableScreenConfiguration.right_fence_position_vector2, 0f, 0f,
	             0f, 0f, 1f, true,133);
		outer_fence_body.getFixtureList().get(0).setFilterData(filter);
		
	}

	
	public void CreateFiveTurntables(){
		
		
		
		inner_turntable_circle_plate_first_anchor=Box2DFactory.createCircleSensor(world,11.6f,26.5f, 0.5f, true,134);
		// Zero friction keeps the anchor from dragging on whatever touches it while the plate
		// turns.
		inner_turntable_circle_plate_first_anchor.getFixtureList().get(0).setFriction(0.0f);
		inner_turntable_circle_plate_first_anchor.getFixtureList().get(0).setFilterData(filter);

		inner_turntable_circle_plate_second_anchor=Box2DFactory.createCircleSensor(world,11.6f,26.5f, 0.5f, true,134);
		inner_turntable_circle_plate_second_anchor.getFixtureList().get(0).setFriction(0.0f);
		inner_turntable_circle_plate_second_anchor.getFixtureList().get(0).setFilterData(filter);
		
		inner_turntable_circle_plate_third_anchor=Box2DFactory.createCircleSensor(world,11.6f,26.5f, 0.5f, true,134);
		inner_turntable_circle_plate_third_anchor.getFixtureList().get(0).setFriction(0.0f);
		inner_turntable_circle_plate_third_anchor.getFixtureList().get(0).setFilterData(filter);
		
		
		inner_turntable_circle_plate_fouth_anchor=Box2DFactory.createCircleSensor(world,11.6f,26.5f, 0.5f, true,134);
		inner_turntable_circle_plate_fouth_anchor.getFixtureList().get(0).setFriction(0.0f);
		inner_turntable_circle_plate_fouth_anchor.getFixtureList().get(0).setFilterData(filter);
		
		inner_turntable_circle_plate_fifth_anchor=Box2DFactory.createCircleSensor(world,11.6f,26.5f, 0.5f, true,134);
		inner_turntable_circle_plate_fifth_anchor.getFixtureList().get(0).setFriction(0.0f);
		inner_turntable_circle_plate_fifth_anchor.getFixtureList().get(0).setFilterData(filter);
		

		BallElements ballElement = new BallElements(0.5f);
		// One entry under id 134 covers all five anchors, since they share that id.
		BodyToElementsMap.turntable_body_to_elements.put(134, ballElement);
		
		//创建五个外转盘
		CreateOuterFirstFixtures();
		CreateOuterSecondFixtures();
		CreateOuterThirdFixtures();
		CreateOuterfouthFixtures();
		CreateOuterFifthFixtures();
			
		
		// Each outer plate gets its own anchor body, so the five anchors share one position and
		// body id 134. The plates must already exist here, because each joint reads its plate
		// field.
		CreateOuterFirstRevoluteJoint(inner_turntable_circle_plate_first_anchor);
		CreateOuterSecondRevoluteJoint(inner_turntable_circle_plate_second_anchor);
		CreateOuterThirdRevoluteJoint(inner_turntable_circle_plate_third_anchor);
		CreateOuterFouthRevoluteJoint(inner_turntable_circle_plate_fouth_anchor);
		CreateOuterFifthRevoluteJoint(inner_turntable_circle_plate_fifth_anchor);

	}
	
	
	public void CreateOuterFirstFixtures(){
		
		// The plate starts with radius 8.8 centred at (3.3, 18.2), and the sticks are added to it
		// below.
		outer_turntable_first_cicle_plate=Box2DFactory.createCircleSensor(world,3.3f,18.2f, 8.8f, false,135);
		outer_turntable_first_cicle_plate.getFixtureList().get(0).setFriction(0.0f);
		outer_turntable_first_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		
		for(int i=0;i<TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2.length;i++){
			
			FixtureDef fixtureDef=Box2DFactory.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2[i]);
			Fixture fixture=outer_turntable_first_cicle_plate.createFixture(fixtureDef);
			fixture.setFilterData(filter);
			fixture.setFriction(0f);
			// The plate's base circle and the sticks share one body. The sticks are forced solid
			// so they push the ball as the plate turns, and with zero friction the ball slides
			// along them.
			fixture.setSensor(false);
			
		}

			

	}
	public void CreateOuterSecondFixtures(){

		
		outer_turntable_second_cicle_plate=Box2DFactory.createCircleSensor(world,5.7f,20.6f, 6.4f, false,136);
		outer_turntable_second_cicle_plate.getFixtureList().get(0).setFriction(0.0f);
		outer_turntable_second_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		
				
		
		// Each fence chain becomes a fixture on the plate, so it rotates with the plate.
		FixtureDef fixtureDef_1=Box2DFactory.createChainFixtureDef(TurntableScreenConfiguration.outer_turntable_second_fence_first_position_vector2);
		Fixture fixture=outer_turntable_second_cicle_plate.createFixture(fixtureDef_1);
		fixture.setFilterData(filter);

		fixtureDef_1=Box2DFactory.createChainFixtureDef(TurntableScreenConfiguration.outer_turntable_second_fence_second_position_vector2);
		fixture=outer_turntable_second_cicle_plate.createFixture(fixtureDef_1);
		fixture.setFilterData(filter);
	
		
	}

	public void CreateOuterThirdFixtures(){
		
		
		outer_turntable_third_cicle_plate=Box2DFactory.createCircleSensor(world,6.1f, 21f, 6f, false,137);
		outer_turntable_third_cicle_plate.getFixtureList().get(0).setFriction(0.0f);
		outer_turntable_third_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		
		
		for(int i=0;i<TurntableScreenConfiguration.outer_turntable_third_stick_position_vector2.length;i++){
			
			FixtureDef fixtureDef=Box2DFactory.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_third_stick_position_vector2[i]);
			Fixture fixture=outer_turntable_third_cicle_plate.createFixture(fixtureDef);
			fixture.setFilterData(filter);
			fixture.setFriction(0f);
			fixture.setSensor(false);
			
		}

			
	}
	public void CreateOuterfouthFixtures(){
		
		outer_turntable_fouth_cicle_plate=Box2DFactory.createCircleSensor(world,  8.6f, 23.5f,3.5f, false,138);
		outer_turntable_fouth_cicle_plate.getFixtureList().get(0).setFriction(0.0f);
		outer_turntable_fouth_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		

		FixtureDef fixtureDef_1=Box2DFactory.createChainFixtureDef(TurntableScreenConfiguration.outer_turntable_fouth_fence_position_vector2);
		Fixture fixture=outer_turntable_fouth_cicle_plate.createFixture(fixtureDef_1);
		fixture.setFilterData(filter);
		

		
	}
	public void CreateOuterFifthFixtures(){
		
		outer_turntable_fifth_cicle_plate=Box2DFactory.createCircleSensor(world, 9f, 23.9f,3.1f, false,139);
		outer_turntable_fifth_cicle_plate.getFixtureList().get(0).setFriction(0.0f);
		outer_turntable_fifth_cicle_plate.getFixtureList().get(0).setFilterData(filter);
		
		for(int i=0;i<TurntableScreenConfiguration.outer_turntable_fifth_stick_position_vector2.length;i++){
			
			FixtureDef fixtureDef=Box2DFactory.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_fifth_stick_position_vector2[i]);
			Fixture fixture=outer_turntable_fifth_cicle_plate.createFixture(fixtureDef);
			fixture.setFilterData(filter);
			fixture.setFriction(0f);
			fixture.setSensor(false);
			
		}

			
	}
	
	public void CreateOuterFirstRevoluteJoint(Body inner_turntable_circle_plate_anchor){
		
		 RevoluteJointDef revoluteJointDef=new RevoluteJointDef();
		 revoluteJointDef.enableMotor=true;
		 // A torque of 1000 caps how hard the plate can drive against a ball, so a blocked plate
		 // slows down instead of forcing the ball through.
		 revoluteJointDef.maxMotorTorque=1000;
		 // The motor speed is copied into the joint when it is created. The speed field must be
		 // set before CreateFiveTurntables, and changing it later does not affect a running joint;
		 // that needs setMotorSpeed on the joint.
		 revoluteJointDef.motorSpeed=outer_first_speed;
		 // All five plates pivot about (12.1, 27), which is 0.5 to the right of and 0.5 above the
		 // anchor centre at (11.6, 26.5).
		 revoluteJointDef.initialize(inner_turntable_circle_plate_anchor, outer_turntable_first_cicle_plate,new Vector2(12.1f,27));
		 outer_first_revoluteJoint=(RevoluteJoint) world.createJoint(revoluteJointDef);
		 
	}
	public void CreateOuterSecondRevoluteJoint(Body inner_turntable_circle_plate_anchor){
		
		RevoluteJointDef revoluteJointDef=new RevoluteJointDef();
		
		 revoluteJointDef.enableMotor=true;
		 revoluteJointDef.maxMotorTorque=1000;
		 revoluteJointDef.motorSpeed=outer_second_speed;
		 revoluteJointDef.collideConnected=false;
		
		 revoluteJointDef.initialize(inner_turntable_circle_plate_anchor,outer_turntable_second_cicle_plate,new Vector2(12.1f,27));
		 outer_second_revoluteJoint=(RevoluteJoint) world.createJoint(revoluteJointDef);
		 
	}
	public void CreateOuterThirdRevoluteJoint(Body inner_turntable_circle_plate_anchor){
		
		 RevoluteJointDef revoluteJointDef=new RevoluteJointDef();
		 revoluteJointDef.enableMotor=true;
		 revoluteJointDef.maxMotorTorque=1000;
		 revoluteJointDef.motorSpeed=outer_third_speed;
		 revoluteJointDef.initialize(inner_turntable_circle_plate_anchor,  outer_turntable_third_cicle_plate,new Vector2(12.1f,27));
		 outer_third_revoluteJoint=(RevoluteJoint) world.createJoint(revoluteJointDef);
		 
	}
	public void CreateOuterFouthRevoluteJoint(Body inner_turntable_circle_plate_anchor){
		
		 RevoluteJointDef revoluteJointDef=new RevoluteJointDef();
		 revoluteJointDef.enableMotor=true;
		 revoluteJointDef.maxMotorTorque=1000;
		 revoluteJointDef.motorSpeed=outer_fouth_speed;
		 revoluteJointDef.initialize(inner_turntable_circle_plate_anchor,  outer_turntable_fouth_cicle_plate,new Vector2(12.1f,27));
		 outer_fouth_revoluteJoint=(RevoluteJoint) world.createJoint(revoluteJointDef);
		 
	}
	public void CreateOuterFifthRevoluteJoint(Body inner_turntable_circle_plate_anchor){
		
		 RevoluteJointDef revoluteJointDef=new RevoluteJointDef();
		 revoluteJointDef.enableMotor=true;
		 revoluteJointDef.maxMotorTorque=1000;
		 revoluteJointDef.motorSpeed=outer_fifth_speed;
		 revoluteJointDef.initialize(inner_turntable_circle_plate_anchor,  outer_turntable_fifth_cicle_plate,new Vector2(12.1f,27));
		 outer_fifth_revoluteJoint=(RevoluteJoint) world.createJoint(revoluteJointDef);
		 
	}
	
	public void CreateWorld(){
		
		
		
		boolean doSleep=true;		
		// gravityOver50 must be set before this call. Sleeping lets resting bodies skip simulation
		// until something touches them.
		world=new World(gravityOver50,doSleep);
		world.setContactListener(new TurntableBodyContactListener());
		
	}
	
	public void CreateCamera(){
		

			// The viewport is 24 by 40 world units centred at (12, 20), so it shows x from 0 to 24
			// and y from 0 to 40.
			camera=new OrthographicCamera(24f, 40f);
			camera.position.set(12f, 20f,0f);
			camera.update();
	
	}
	


	
	

	
	@Override
	public void render(float delta) {
		GLCommon gl=Gdx.gl;		
		gl.glClearColor(0f, 0f, 0f, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// The input processor is claimed again every frame, so this screen gets touches even if
		// another processor was installed meanwhile.
		Gdx.input.setInputProcessor(this);
		// This keeps the Android back key from leaving the app, so the screen can handle it
		// itself.
		Gdx.input.setCatchBackKey(true);
		// fps is static so other classes can read the current frame rate.
		fps= Gdx.graphics.getFramesPerSecond();
		
		if(game_status==0){
			
				// Only running frames go into the queue, so pause and menu frames do not lower the
				// average.
				circleQueue.PushData(fps);
				
			
		}
		
        	//队列未满时按当前帧率分档，满后取队列平均帧率
        	if(circleQueue.isQueueFull()==false)
        	{
            	 // Until the queue is full, the current fps is rounded up to a bucket. For
            	 // example, 35 becomes 40, 45 becomes 50, and anything above 50 becomes 60.
            	 if(fps<=23)
                 {	
                 	expectFps=23;
                 	
                 }
                 else if(fps>23&&fps<=30){
                 	
                 	expectFps=30;
                 }
                 else if(fps>30&&fps<=40){
                 	
                 	expectFps=40;
                 }
                 else if(fps>40&&fps<=50)
                 {
                 	expectFps=50;
                 }
                 else
                 {
                 	expectFps=60;
                 }
        	}
        	else
        	{
        	// Once the queue is full, the mean is used directly and not rounded to a bucket. For
        	// example, a mean of 37.4 stays 37.4.
        	expectFps=(float)circleQueue.GetMean();
        	
        	// The expected rate never drops below 23. For example, a mean of 18 gives 23.
        	if(expectFps<=23)
        	expectFps=23;
        
        	}
		

            // Every Draw call below runs inside this single begin/end pair, so none of them may
            // begin the batch again.
            spriteBatch.begin();

			switch(game_status){
			
			case 0:
					UpdateGameRunningLogic(delta);
					long start=System.currentTimeMillis();
					DrawGameRunningScene();
		
				break;
			case 1:
				UpdateGamePauseLogic(); 
				DrawGamePauseScene();
				break;
			case 2:
			
				break;
			case 3:
				UpdateGameHighScoresLogic();
				DrawGameHighScoresScene(); 
				DrawRate();
				break;
			case 4:
				UpdateGameMenuLeaveLogic();
				DrawGameMenuLeaveScene();
				
				break;
				
			case 5:
				
				UpdateGameOverLogic();
				DrawGameOverScene();
			break;
			case 6:
				UpdateGameHelpLogic();
				DrawGameHelpScene();
				break;
			
			}
			
			spriteBatch.end();
		
		
		}



	
	
	

}
