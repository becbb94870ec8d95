package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import os.redskynewapps.pinballarcade.Box2DFactory.Box2DFactory;
import os.redskynewapps.pinballarcade.Configuration.ScreenConfiguration;
import os.redskynewapps.pinballarcade.Objects.BallElements;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import os.redskynewapps.pinballarcade.Objects.IronButtonElements;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Objects.LineElements;
import os.redskynewapps.pinballarcade.Objects.OuterlayerSensorElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;

/**
 * Builds the table's Box2D bodies and joints. The last int of each factory call is a body id, and
 * the same number is the key into BodyToElementsMap.bodyToElements for that part's game data. A
 * second put with the same key replaces the first entry. Ids 1, 11 and 47 are shared by several
 * bodies and get no map entry here. The public static fields are shared by all instances, so
 * building a second screen replaces the bodies the first one published.
 */
public class GameScreen extends InputAdapter implements Screen
{
    /*游戏状态*/
    private int game_status;

    /***********************************【右侧反弹板】*************************************/
    public static Body right_sensor;

    public static Body right_body;
    private DistanceJoint spring_joint;
    private DistanceJointDef spring_jointdef;
    public static Body spring_bottom;
    public static Body spring_top;

    public static Body top_ring_body;
    public static Body wall_body1;
    public static Body wall_body2;
    public static Body left_top_circle_sensor;
    public static Body middle_top_circle_sensor;
    /**
     * Sized 3 to match the loops that fill indices 0 to 2.
     */
    public static Body []left_top_three_line_sensor = new Body[3];

    public static Body []middle_iron_body = new Body[3];
    public static Body []top_iron_body = new Body[3];

    public static Body leftFlipperAnchor;
    public static Body leftFlipper;
    private Vector2 leftAnchorPos;
    public static Body rightFlipperAnchor;
    public static RevoluteJoint leftFlipperJoint;
    public static Body rightFlipper;
    private Vector2 rightAnchorPos;


    public static RevoluteJoint rightFlipperJoint;
    public static Body goldLeftFlipper;
    public static Body goldLeftFlipperAnchor;
    private Vector2 goldLeftFlipperAnchorPos;
    public static RevoluteJoint goldLeftFlipperJoint;
    public static Body goldRightFlipper;
    public static Body goldRightFlipperAnchor;
    private Vector2 goldRightFlipperAnchorPos;
    public static RevoluteJoint goldRightFlipperJoint;


    public static Body []gold_ball_body = new Body[3];
    public static Body gold_inner_wall;
    public  static  Body gold_outer_wall;
    public static  Body []gold_connect_flipper = new Body[2];
    public static Body gold_channel_sensor;

    public Body body;


    /*****************************************【世界宇宙】*****************************************/
    private World world;


    /**
     * world, leftAnchorPos and rightAnchorPos must be set before this runs. A null position throws
     * NullPointerException at the first anchor.
     */
    public  void CreateLeftAndRightJoint()
	{
        Box2DFactory.createLoop(world, ScreenConfiguration.connect_First_Flipper_Vector2, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, true, 12);
        Box2DFactory.createLoop(world, ScreenConfiguration.connect_Second_Flipper_Vector2, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, true, 12);

        leftFlipperAnchor = Box2DFactory.createCircle(world,leftAnchorPos.x, leftAnchorPos.y,0.3f,0.0f, 0.0f, 1.0f, true, 11);
        leftFlipper = Box2DFactory.createPloygon(world,ScreenConfiguration.bottom_First_Flipper_Vector2,leftAnchorPos.x, leftAnchorPos.y, 0.1f, 0.0f, 5.0f, false, 27);

        /*【对左弹块加入Element】*/
        FlipperElements leftFlipperElement = new FlipperElements(5.9f,0.25f,4.1f,1.965f,0.658f,1.965f,0.0f,1);
        BodyToElementsMap.bodyToElements.put(27,leftFlipperElement);


        // Bullet mode gives the flipper continuous collision checks, so a fast swing does not pass
        // through the ball between steps.
        leftFlipper.setBullet(true);

        rightFlipperAnchor = Box2DFactory.createCircle(world, rightAnchorPos.x, rightAnchorPos.y, 0.3f, 0.0f, 0.0f, 1.0f, true, 11);
        rightFlipper = Box2DFactory.createPloygon (world,ScreenConfiguration.bottom_Second_Flipper_Vector2,rightAnchorPos.x, rightAnchorPos.y, 0.1f, 0.0f, 5.0f, false, 28);
        /*【对右弹块加入Element】*/
        FlipperElements rightFlipperElement = new FlipperElements(15.0f,0.1f,4.1f,1.965f,0.658f,1.965f,225.0f,2);
        BodyToElementsMap.bodyToElements.put(28,rightFlipperElement);
        rightFlipper.setBullet(true);

		/*【确定左右板位置】*/
        RevoluteJointDef leftFlipperJointDef = new RevoluteJointDef();
        // The pivot sits 0.3 right of and 0.15 above leftAnchorPos, while the right flipper pivots
        // on its anchor point itself. Moving either point changes where the flipper turns and
        // where it rests at its limits.
        leftFlipperJointDef.initialize(leftFlipperAnchor, leftFlipper, new Vector2(leftAnchorPos.x + 0.3f, leftAnchorPos.y + 0.15f));
        leftFlipperJointDef.enableLimit = true;
        // Limits are in radians: 0 to 0.95 here (about 0 to 54 degrees), mirrored as -0.95 to 0
        // for the right flipper. The very large torque lets the motor push through ball impacts.
        // motorSpeed keeps its default of 0, so until a speed is set the motor holds the flipper
        // where it is.
        leftFlipperJointDef.maxMotorTorque = 10000000;
        leftFlipperJointDef.lowerAngle = 0.0f;
        leftFlipperJointDef.upperAngle = 0.95f;
        leftFlipperJointDef.enableMotor = true;
        leftFlipperJoint = (RevoluteJoint)world.createJoint(leftFlipperJointDef);


        RevoluteJointDef rightFlipperJointDef = new RevoluteJointDef();
        rightFlipperJointDef.initialize(rightFlipperAnchor, rightFlipper, new Vector2(rightAnchorPos.x, rightAnchorPos.y));
        rightFlipperJointDef.enableLimit = true;
        rightFlipperJointDef.maxMotorTorque = 10000000;
        rightFlipperJointDef.lowerAngle = -0.95f;
        rightFlipperJointDef.upperAngle = 0.0f;
        rightFlipperJointDef.enableMotor = true;
        rightFlipperJoint= (RevoluteJoint)world.createJoint(rightFlipperJointDef);

	}


	public void CreateMiddlePlate()
    {
        Box2DFactory.createLoop(world,ScreenConfiguration.left_middle_Vector2,0.0f,0.0f,0.1f,1.0f,0.1f,true,13);

        Box2DFactory.createLoop(world, ScreenConfiguration.right_middle_Vector2,0.0f,0.0f,0.1f,1.0f,0.1f,true,29);
        //创造左右两个的线信息

        //左边中间线
        LineElements leftMiddleLineElement = new LineElements(0, 3);
        BodyToElementsMap.bodyToElements.put(13, leftMiddleLineElement);
        //右面中间线
        LineElements rightMiddleLineElement = new LineElements(0, 4);
        BodyToElementsMap.bodyToElements.put(29, rightMiddleLineElement);
    }

	/*圆环中的板*/
    public void CreatePlateInRing()
    {
        top_ring_body = Box2DFactory.createLoop(world,ScreenConfiguration.top_ring_Vector2,0.0f,0.0f,0.1f,0.8f,0.1f,true,14);
        //创建一个线信息

        LineElements topRingElement = new LineElements(0, 5);
        BodyToElementsMap.bodyToElements.put(14, topRingElement);

    }

	/*可以增加弹球效果的*/
    public void CreateLeftTopElasticPlate()
    {
        Box2DFactory.createLoop(world,ScreenConfiguration.left_top_Vector2,0.0f,0.0f,0.1f,0.8f,0.1f,true,15);

        //创造左面的顶部线

        LineElements leftTopElement = new LineElements(0, 6);
        BodyToElementsMap.bodyToElements.put(15, leftTopElement);
    }

	/*三个铁按钮的位置*/
    public void CreateMiddleThreeIronPlate()
    {

        // Lamp ids 34 to 36 get map entries, but no body is built for them here. Each button uses
        // IronButtonType[i] for both its body and its entry, and both elements are numbered i + 1,
        // from 1 to 3.
        int[] lampType = {34, 35, 36};
        int[] IronButtonType = {31, 32, 33};
        for (int i = 0; i < 3; i++) {
            middle_iron_body[i] = Box2DFactory.createLoop(world,ScreenConfiguration.middle_Vertors[i],0.0f,0.0f,0.0f,0.0f,0.1f,true,IronButtonType[i]);
            LampElements lampElement = new LampElements(0, 0, 0, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(lampType[i], lampElement);
            IronButtonElements ironButtonElement = new IronButtonElements(0, 0, 0, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(IronButtonType[i], ironButtonElement);
        }
    }

	/*顶部三个铁按钮*/
	public void CreateTopThreeIronPlate()
    {
        int[] lampType = {40, 41, 42};
        int[] IronButtonType = {37, 38, 39};
        for (int i = 0; i < 3; i++) {
            top_iron_body[i] = Box2DFactory.createLoop(world,ScreenConfiguration.top_Vertors[i],0.0f,0.0f,0.0f,0.0f,0.1f,true,IronButtonType[i]);
            LampElements lampElement = new LampElements(0, 0, 0, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(lampType[i], lampElement);
            IronButtonElements ironButtonElement = new IronButtonElements(0, 0, 0, 0, 0, i + 1);
            BodyToElementsMap.bodyToElements.put(IronButtonType[i], ironButtonElement);
        }

    }

    /*右边缘板块*/
    public void CreateRigthSensor()

    {
        Vector2[] vertices1 = {new Vector2(21.9f,20.0f),new Vector2(22.6f,21.8f)};
        right_sensor = Box2DFactory.createChain(world,vertices1, 0.0f, 0.0f, 0.0f, 0.0f, 0.1f, true,21);
        // Only fixture 0 is made a sensor, so the ball passes through it and only a contact is
        // reported.
        right_sensor.getFixtureList().get(0).setSensor(true);

        Vector2[] vertices2 = {new Vector2(21.9f,20.0f),new Vector2(22.6f,21.8f)};
        right_body = Box2DFactory.createChain(world,vertices2, 0.0f, 0.0f, 0.0f, 0.0f, 0.1f, true, 22); /* 右侧弹球的线 */
        // right_body uses the same two points as right_sensor but starts inactive, so it does not
        // block the ball until it is activated. Only id 21 gets a map entry; id 22 does not.
        right_body.setActive(false);

        LineElements lineElement = new LineElements(0, 199);
        BodyToElementsMap.bodyToElements.put(21, lineElement);
    }

    public void CreateLeftTopThreeLineSensor()
    {

        // The three left_top_sensor arrays each need at least 3 entries. Each sensor's type
        // doubles as its map key, and i (0 to 2) is passed to its LineElements.
        for(int i=0;i<3;i++)
        {
            left_top_three_line_sensor[i] = Box2DFactory.createSensorLine(world,ScreenConfiguration.left_top_sensor_Vector2 [i],true,ScreenConfiguration.left_top_sensor_type[i]);
            LineElements lineElement = new LineElements(ScreenConfiguration.left_top_sensor_scores[i], i);
            BodyToElementsMap.bodyToElements.put(ScreenConfiguration.left_top_sensor_type[i], lineElement);
        }
    }


    public void CreateLeftTopOneLineSensor()
    {
        left_top_circle_sensor = Box2DFactory.createSensorLine(world,ScreenConfiguration.left_top_line_transfer_Vector2,true,23);
    }


    public void CreateLineSensorInRing()
    {
        middle_top_circle_sensor = Box2DFactory.createSensorLine(world,ScreenConfiguration.middle_top_line_transfer_Vector2,true,24);
    }

    /* 左下角的感应线 */
	public void CreateBottomLeftLineSensor()
    {
        // Ids 168 and 169 get no map entry here.
        Vector2[] vertices = {new Vector2(3.7f,7.2f),new Vector2(2.5f,7.1f)};
        Box2DFactory.createSensorLine(world,vertices,true,168);
    }

	/* 右下角的感应线 */
    public void CreateBottomRightLineSensor()
    {
        Vector2[] vertices = {new Vector2(20.1f,7.1f),new Vector2(18.6f,7.0f)};
        Box2DFactory.createSensorLine(world,vertices,true,169);

    }


    /* 创建弹簧弹出 */
    public void CreateSpring()
    {
        spring_bottom = Box2DFactory.createPloygon(world,ScreenConfiguration.spring_bottom_body_Vector2,0.0f,0.0f,0.0f,0.0f,100.0f,false,26);

        spring_top = Box2DFactory.createPloygon(world,ScreenConfiguration.spring_top_body_Vector2, 0.0f, 0.0f, 0.0f, 0.0f, 0.4f, false, 25);

        //里面的参数需要绝对坐标系

        spring_jointdef=new DistanceJointDef();
        // A nonzero frequencyHz makes the joint a spring instead of a rigid rod. 23.6 Hz with
        // damping 0.5 sets the plunger's stiffness and bounce; a frequencyHz of 0 would make it
        // rigid.
        spring_jointdef.frequencyHz=23.6f;
        spring_jointdef.dampingRatio=0.5f;
        // Both anchors are world points. initialize sets the rest length to the distance between
        // the two centres at this moment, so both bodies must already be in their starting
        // positions.
        spring_jointdef.initialize(spring_bottom,spring_top,spring_bottom.getWorldCenter(),spring_top.getWorldCenter());
        spring_joint=(DistanceJoint)world.createJoint(spring_jointdef);



        SpringElements springElement = new SpringElements(22.55f, 4.0f, 1.1f, 4.9f);
        BodyToElementsMap.bodyToElements.put(25, springElement);

    }



    /* 弹簧底部的感应线 */
    public  void CreateSpringBottom()
    {
        Vector2 []spring_bottom_Vector2 = {new Vector2(22.5f,3.7f), new Vector2(23.6f,3.7f)};
        Box2DFactory.createSensorLine(world,spring_bottom_Vector2,false,100);

    }


    /*创造外层的感应器*/
    public  void CreateOuterLayerRingSensor()
    {

        for (int i = 0; i < 4; i++) {
            // body is overwritten on each pass, so after the loop it holds only the fourth sensor.
            // The three ScreenConfiguration arrays used here each need at least 4 entries.
            body = Box2DFactory.createPloygon(world,ScreenConfiguration.outerlayout_ring_rectangle_sensor_Vector2[i],0.0f,0.0f,0.0f,0.0f,1.0f,true,ScreenConfiguration.outerlayout_ring_sensor_type[i]);
            body.getFixtureList().get(0).setSensor(true);
            OuterlayerSensorElements outerlayerSensorElement = new OuterlayerSensorElements();
            outerlayerSensorElement.SetScore(ScreenConfiguration.outerlayout_ring_sensor_scores[i]);
            BodyToElementsMap.bodyToElements.put(ScreenConfiguration.outerlayout_ring_sensor_type[i], outerlayerSensorElement);
        }
    }


    /* Gold通道感应器 */
    public void CreateGoldChannelSensor()
    {
        gold_channel_sensor = Box2DFactory.createPloygon(world,ScreenConfiguration.goldChannelSecsor_Vector2,0.0f,0.0f,0.1f,0.0f,0.1f,true,53);
        gold_channel_sensor.getFixtureList().get(0).setSensor(true);

        // Ids 53 and 54 both map to LineElements(0, 10), so these two sensors cannot be told apart
        // by their element.
        LineElements lineElement = new LineElements(0, 10);
        BodyToElementsMap.bodyToElements.put(53, lineElement);

    }

    public void CreateGoldRunningSensor()
    {
        Vector2[] position = {new Vector2(6.8f, 33.0f), new Vector2(7.1f, 35.1f)};
        Body bodyTemp = Box2DFactory.createPloygon(world,position,0.0f,0.0f,0.1f,0.0f,0.1f,true,54);
        bodyTemp.getFixtureList().get(0).setSensor(true);

        LineElements lineElement = new LineElements(0, 10);
        BodyToElementsMap.bodyToElements.put(54, lineElement);
    }


    public void CreateWall1()
    {
        wall_body1=Box2DFactory.createChain(world,ScreenConfiguration.wall_Vector2_Position1,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,1);
    }

    public void CreateWall2()
    {
        wall_body2=Box2DFactory.createChain(world,ScreenConfiguration.wall_Vector2_Position2,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,1);
    }

    /* Gold封印 外围层 */
    public void CreateGoldOuterWall()
    {
        gold_outer_wall=Box2DFactory.createLoop(world,ScreenConfiguration.goldwall_Outer_Vector2_Position,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,47);
    }

    /* Gold封印 内圈层 */
    public void CreateGoldInnerWall()
    {
        gold_inner_wall=Box2DFactory.createLoop(world,ScreenConfiguration.goldwall_Inner_Vector2_Position,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,47);
    }

    /* 封印模式下的两个弹板对接板块 */
    public void CreateGoldConnectFlipper()
    {
        gold_connect_flipper[0] = Box2DFactory.createLoop(world,ScreenConfiguration.gold_Left_Connect_Flipper_Vector2_Position,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,47);
        gold_connect_flipper[1] = Box2DFactory.createLoop(world,ScreenConfiguration.gold_Right_Connect_Flipper_Vector2_Position,0.0f, 0.0f,0.1f, 0.0f, 1.0f,true,47);
    }

    /*封印模式下的特殊板块*/
	public void CrateGoldFlipper() {
        goldLeftFlipperAnchor = Box2DFactory.createCircle(world,goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.3f, 0.0f, 0.0f, 1.0f, true, 11);
        goldLeftFlipper = Box2DFactory.createPloygon(world,ScreenConfiguration.gold_Left_Flipper_Vector2_Position,goldLeftFlipperAnchorPos.x, goldLeftFlipperAnchorPos.y, 0.1f, 0.0f, 10.0f, false, 51);
        FlipperElements leftFlipperElement = new FlipperElements(0, 0, 3, 3, 0.5f, 2, 0, 1);
        BodyToElementsMap.bodyToElements.put(51, leftFlipperElement);
        goldLeftFlipper.setBullet(true);

        goldRightFlipperAnchor = Box2DFactory.createCircle(world,goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y, 0.3f, 0.0f, 0.0f, 1.0f, true, 11);
        goldRightFlipper = Box2DFactory.createPloygon(world,ScreenConfiguration.gold_Right_Flipper_Vector2_Position,goldRightFlipperAnchorPos.x, goldRightFlipperAnchorPos.y, 0.1f, 0.0f, 10.0f, false, 52);
        FlipperElements rightFlipperElement = new FlipperElements(0,0,3,3,0.5f,2,253,2);
        BodyToElementsMap.bodyToElements.put(52,rightFlipperElement);
        goldRightFlipper.setBullet(true);


		/*【确定左右板位置】*/
        RevoluteJointDef goldLeftFlipperJointDef = new RevoluteJointDef();
        // Both gold pivots are offset 0.3 right and 0.3 up from their anchors. The torque limit is
        // ten times that of the main flippers, and the same 0 to 0.95 and -0.95 to 0 radian ranges
        // apply.
        goldLeftFlipperJointDef.initialize(goldLeftFlipperAnchor, goldLeftFlipper, new Vector2(goldLeftFlipperAnchorPos.x + 0.3f, goldLeftFlipperAnchorPos.y + 0.3f));
        goldLeftFlipperJointDef.enableLimit = true;
        goldLeftFlipperJointDef.maxMotorTorque = 100000000;
        goldLeftFlipperJointDef.lowerAngle = 0.0f;
        goldLeftFlipperJointDef.upperAngle = 0.95f;
        goldLeftFlipperJointDef.enableMotor = true;
        goldLeftFlipperJoint = (RevoluteJoint)world.createJoint(goldLeftFlipperJointDef);


        RevoluteJointDef goldRightFlipperJointDef = new RevoluteJointDef();
        goldRightFlipperJointDef.initialize(goldRightFlipperAnchor, goldRightFlipper, new Vector2(goldRightFlipperAnchorPos.x + 0.3f, goldRightFlipperAnchorPos.y + 0.3f));
        goldRightFlipperJointDef.enableLimit = true;
        goldRightFlipperJointDef.maxMotorTorque = 100000000;
        goldRightFlipperJointDef.lowerAngle = -0.95f;
        goldRightFlipperJointDef.upperAngle = 0.0f;
        goldRightFlipperJointDef.enableMotor = true;
        goldRightFlipperJoint = (RevoluteJoint)world.createJoint(goldRightFlipperJointDef);
    }


    /*金属球*/
    public  void CreateGoldCircleBody()
    {
        // The ball at (11.7, 32.1), id 48, scores 20000. The two at y 28.25 and 28.35, ids 49 and
        // 50, score 10000 each.
        gold_ball_body[0] = Box2DFactory.createCircle(world,11.7f,32.1f,0.9f,0.1f,1.5f,0.1f,true,48);
        BallElements ballElement = new BallElements(0.5f);
        ballElement.SetScore(20000);
        BodyToElementsMap.bodyToElements.put(48, ballElement);

        gold_ball_body[1] = Box2DFactory.createCircle(world,9.1f,28.25f,0.9f,0.1f,1.5f,0.1f,true,49);
        BallElements ballElement1 = new BallElements(0.5f);
        ballElement1.SetScore(10000);
        BodyToElementsMap.bodyToElements.put(49, ballElement1);

        gold_ball_body[2] = Box2DFactory.createCircle(world,14.5f,28.35f,0.9f,0.1f,1.5f,0.1f,true,50);
        BallElements ballElement2 = new BallElements(0.5f);
        ballElement2.SetScore(10000);
        BodyToElementsMap.bodyToElements.put(50, ballElement2);

    }






    @Override
    public boolean touchDragged(int x, int y, int pointer) {

        if (game_status == 0) {
        }
        return super.touchDragged(x, y, pointer);

    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // While PinballGameActivity.has_show is true, every touch is ignored. Statuses not listed,
        // such as 2, are also ignored.
        if(!PinballGameActivity.has_show)
        {
            switch (game_status) {
                case 0:
                    // States 0 and 3 share this handler, and the status is passed in so it can
                    // tell them apart.
                    UpdateGameRunningInTouchDown(x, y, 0);
                    break;
                case 1:
                    UpdateGamePauseInTouchDown();
                    break;
                case 6:
                    UpdateGameSettingInTouchDown();
                    break;
                case 4:
                    UpdateGameHighScoresInTouchDown();
                    break;
                case 5:
                    UpdateGameMenuLeaveInTouchDown();
                    break;
                case 3:
                    UpdateGameRunningInTouchDown(x, y, 3);
                    break;
            }
        }

        // This always returns false, so the touch is never reported as handled and other input
        // processors still receive it.
        return false;
    }






}
