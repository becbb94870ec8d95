package os.redskynewapps.pinballarcade;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import os.redskynewapps.pinballarcade.Box2DFactory.Box2DFactory;
import os.redskynewapps.pinballarcade.Configuration.ClassicScreenConfiguration;
import os.redskynewapps.pinballarcade.Objects.BallElements;
import os.redskynewapps.pinballarcade.Objects.FlipperElements;
import os.redskynewapps.pinballarcade.Objects.LampElements;
import os.redskynewapps.pinballarcade.Objects.LineElements;
import os.redskynewapps.pinballarcade.Objects.SpringElements;

/**
 * Builds the classic table as Box2D bodies in a 24 by 40 world and records an element object for
 * many of them in BodyToElementsMap. Most map keys equal the number passed as the body's last
 * argument. The ball, springs and flipper joints are static fields, so other classes can reach
 * them.
 */
public class ClassicGameScreen extends InputAdapter implements Screen {
    public void CreateYellowChannelTopSensor()
    {
        Vector2 points[] = new Vector2[2];
        points[0]=new Vector2(8.8f, 22.8f);
        points[1]=new Vector2(10.8f,22.8f);
        Body top_body= Box2DFactory.createChain(world,points,0,0,0,0,0.1f,true, 218);
        // A sensor fixture reports contacts but never pushes the ball, so the ball rolls through
        // this 2-unit line from x 8.8 to 10.8.
        top_body.getFixtureList().get(0).setSensor(true);
    }
    public void CreateYellowChannelBottomSensor()
    {
        Vector2 points[] = new Vector2[2];
        points[0]=new Vector2(3.0f, 11.2f);
        points[1]=new Vector2(4.6f,11.2f);
        Body bottom_body= Box2DFactory.createChain(world,points,0,0,0,0,0.1f,true, 219);
        bottom_body.getFixtureList().get(0).setSensor(true);
    }
    public void CreateYellowChannelWall()
    {
        Body wall= Box2DFactory.createLoop(world,ClassicScreenConfiguration.yellow_channel_wall_position_vector2,0,0,0,0,1f,true, 216);
    }
    public void CreateYellowChannelWall1()
    {
        Body wall= Box2DFactory.createLoop(world,ClassicScreenConfiguration.yellow_channel_wall_position1_vector2,0,0,0,0,1f,true, 216);
    }
    public void CreateFourCircle()
    {
        Body top_circle= Box2DFactory.createCircle(world,11.9f,30f,1.8f,0,0.6f,1f,true, 210);
        Body second_circle=Box2DFactory.createCircle(world,16.7f,28.5f,1.2f,0,1.4f,1f,true, 211);
        Body third_circle=Box2DFactory.createCircle(world,13.9f,25.5f,1.4f,0,1.0f,1f,true, 212);
        Body fourth_circle=Box2DFactory.createCircle(world,7.4f,24.6f,1.4f,0,1.0f,1f,true, 213);
    }
    public void CreateBeginSensor()
    {
        Vector2[] points=new Vector2[2];
        points[0] = new Vector2(22.1f, 24.7f);
        points[1] = new Vector2(23.35f, 26.9f);
        begin_body = Box2DFactory.createChain(world, points, 0, 0, 0, 0, 0.1f, true,178);

        // Only this chain is a sensor. right_body below stays solid.
        begin_body.getFixtureList().get(0).setSensor(true);
        Vector2[] points1=new Vector2[2];
        points1[0] = new Vector2(22.1f, 24.6f);
        points1[1] = new Vector2(23.35f, 26.8f);
        // This is the same line moved 0.1 lower, from y 24.7 to 24.6. As a solid chain it would
        // block the lane just under the sensor.
        right_body = Box2DFactory.createChain(world, points1, 0, 0, 0, 0, 0.1f, true,179);
        // Inactive bodies take no part in collisions, so this line has no effect until it is
        // activated.
        right_body.setActive(false);
        //为取币链准备链条元素记录
        LineElements elements=new LineElements(0,195);
        // This entry goes into coin_body_to_elements under 127, not under 178 or 179 like the
        // bodies above.
        BodyToElementsMap.coin_body_to_elements.put(127,elements);
    }
    public void CreateBottomTriglePlate()
    {
        Body left_plat=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.bottom_left_trigle_position_vector2,0,0,0,0,1f,true, 180);
        Body right_plate=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.bottom_right_trigle_position_vector2,0,0,0,0,1f,true, 181);
        Body bottom_left_line=Box2DFactory.createChain(world,ClassicScreenConfiguration.bottom_left_line_position_vector2,0,0,0.5f,0.8f,1f,true, 182);
        Body bottom_right_line=Box2DFactory.createChain(world,ClassicScreenConfiguration.bottom_right_line_position_vector2,0,0,0.5f,0.8f,1f,true, 183);
        LineElements elements=new LineElements(100,10000);
        // The key 182 matches the left bottom line body, and 183 below matches the right one.
        BodyToElementsMap.classic_body_to_elements.put(182,elements);
        LineElements elements1=new LineElements(100,10001);
        BodyToElementsMap.classic_body_to_elements.put(183,elements1);
    }
    public void CreateRightTopPlate()
    {
        right_top_wall_body=Box2DFactory.createLoop(world,ClassicScreenConfiguration.right_top_plate_position_vector2,0,0,0,0,1f,true, 171);
    }
    public void CreateMiddleLight()
    {
        top_middle_first_light_body=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.top_middle_first_light_position_vector2,0,0,0,0,1f,true, 171);
        top_middle_second_light_body=Box2DFactory.createLoop(world,ClassicScreenConfiguration.top_middle_second_light_position_vector2,0,0,0,0,1f,true, 171);
        top_middle_third_light_body=Box2DFactory.createLoop(world,ClassicScreenConfiguration.top_middle_third_light_position_vector2,0,0,0,0,1f,true, 171);
    }
    public void CreateLeftTopWall()
    {
        left_top_wall_body=Box2DFactory.createLoop(world,ClassicScreenConfiguration.left_top_wall_position_vector2,0,0,0,0,1f,true, 171);
        // This shares the one Filter object with the connectors, anchors and flippers, so all of
        // them follow the same collision category and mask.
        left_top_wall_body.getFixtureList().get(0).setFilterData(filter);
        // With zero friction the ball slides along this wall instead of picking up spin from it.
        left_top_wall_body.getFixtureList().get(0).setFriction(0);
    }
    public void CreateTopMiddleSensor()
    {
        //创建不同标签的灯光传感器
        Box2DFactory.createSensorLine(world,ClassicScreenConfiguration.top_middle_first_sensor_vector2,true, 184);
        //建立传感器和模型的对
        LampElements elements1=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(184,elements1);
        //创建传感器
        Box2DFactory.createSensorLine(world,ClassicScreenConfiguration.top_middle_second_sensor_vector2,true, 185);
        LampElements elements2=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(185,elements2);
        //创建传感器
        Box2DFactory.createSensorLine(world,ClassicScreenConfiguration.top_middle_third_sensor_vector2,true, 186);
        LampElements elements3=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(186,elements3);
        //创建传感器
        Box2DFactory.createSensorLine(world,ClassicScreenConfiguration.top_middle_fouth_sensor_vector2,true, 187);
        LampElements elements4=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(187,elements4);
    }
    public void CreateLeftBlueAndRedButton()
    {
        //左红按钮
        Body left_body=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.left_red_button_position_vector2,0,0,0,0,1f,true, 188);
        //在界面元素中添加左上红色小灯
        LampElements elements_left_top=new LampElements();
        // Keys 193 and 194 are lamps with no body of that number made here. The red button body
        // itself is 188.
        BodyToElementsMap.classic_body_to_elements.put(193,elements_left_top);
        //在界面元素中添加左下红色小灯
        LampElements elements_left_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(194,elements_left_bottom);
        //左蓝按钮
        Body left_blue_body=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.left_blue_button_position_vector2,0,0,0,0,1f,true, 189);
        //记录界面元素
        LampElements elements_blue_body_top=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(195,elements_blue_body_top);
        LampElements elements_blue_body_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(196,elements_blue_body_bottom);

    }
    public void CreateRightYellowButton()
    {
        //右黄色按钮，界面元素上小灯的绑定
        right_yellow_button=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.right_yellow_button_position_vector2,0,0,0,0,1f,true, 192);
        //添加上方按钮
        LampElements elements_yellow_top=new LampElements();
        // The yellow button body is 192, and its two lamps are stored under 190 and 191.
        BodyToElementsMap.classic_body_to_elements.put(190,elements_yellow_top);
        //添加下方按钮
        LampElements elements_yellow_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(191,elements_yellow_bottom);
    }
    public void CreateRightTopGreenButtion()
    {
        Body top_green_first_button=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.right_top_green_first_button_position_vector2,0,0,0,0,1f,true, 197);
        LampElements elements_first_top=new LampElements();
        // Each green button (197, 198, 199) gets two lamp keys: 200/201, 202/203 and 204/205.
        BodyToElementsMap.classic_body_to_elements.put(200,elements_first_top);
        LampElements elements_first_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(201,elements_first_bottom);
        //绿色第二按钮
        Body top_green_second_button=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.right_top_green_second_button_position_vector2,0,0,0,0,1f,true, 198);
        LampElements elements_second_top=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(202,elements_second_top);
        LampElements elements_second_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(203,elements_second_bottom);

        Body top_green_third_button=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.right_top_green_third_button_position_vector2,0,0,0,0,1f,true, 199);
        LampElements elements_third_top=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(204,elements_third_top);
        LampElements elements_third_bottom=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(205,elements_third_bottom);

    }
    public void CreateLeftAndRightSensor()
    {
        //左一传感器
        Vector2[] points=new Vector2[2];
        // The outer lane sensors sit at y 10.5 and the inner ones at 9.5. Left and right are
        // roughly mirrored around x 11.4. For example, the left one spans x 1.2 to 2.4 (centre
        // 1.8) and the right one spans 20.4 to 21.6 (centre 21.0).
        points[0] = new Vector2(1.2f, 10.5f);
        points[1] = new Vector2(2.4f, 10.5f);
        Body left_first_body=Box2DFactory.createChain(world,points,0,0,0,0,0.1f,true, 206);
        left_first_body.getFixtureList().get(0).setSensor(true);
        LampElements elements_left_one=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(206,elements_left_one);
        //左二传感器
        Vector2[] pointssecond=new Vector2[2];
        pointssecond[0] = new Vector2(3.0f, 9.5f);
        pointssecond[1] = new Vector2(4.2f, 9.5f);
        Body left_second_body=Box2DFactory.createChain(world,pointssecond,0,0,0,0,0.1f,true, 207);
        left_second_body.getFixtureList().get(0).setSensor(true);
        LampElements elements_left_two=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(207,elements_left_two);
        //右二传感器
        Vector2[] pointsright=new Vector2[2];
        pointsright[0] = new Vector2(18.5f, 9.5f);
        pointsright[1] = new Vector2(19.8f, 9.5f);
        Body right_second_body=Box2DFactory.createChain(world,pointsright,0,0,0,0,0.1f,true, 208);
        right_second_body.getFixtureList().get(0).setSensor(true);
        LampElements elements_right_two=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(208,elements_right_two);
        //右一传感器
        Vector2[] pointsrightfirst=new Vector2[2];
        pointsrightfirst[0] = new Vector2(20.4f, 10.5f);
        pointsrightfirst[1] = new Vector2(21.6f, 10.5f);
        Body right_first_body=Box2DFactory.createChain(world,pointsrightfirst,0,0,0,0,0.1f,true, 209);
        right_first_body.getFixtureList().get(0).setSensor(true);
        LampElements elements_right_one=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(209,elements_right_one);
    }
    public void CreateMiddleRedSensor()
    {   //中部红色传感器
        Vector2[] points_red=new Vector2[2];
        points_red[0] = new Vector2(10.5f, 30.7f);
        points_red[1] = new Vector2(11.2f, 29.2f);
        Body red_sensor=Box2DFactory.createChain(world,points_red,0,0,0,0,0.1f,true, 215);
        red_sensor.getFixtureList().get(0).setSensor(true);
        LampElements elements_red=new LampElements();
        BodyToElementsMap.classic_body_to_elements.put(215,elements_red);

    }

    public void CreateDynmicBall()
    {
        // Key 0 always holds the element of the current ball. The previous ball's entry is dropped
        // before the new one is registered.
        if(BodyToElementsMap.classic_body_to_elements.containsKey(0))
        {
            BallElements  ball1=(BallElements) BodyToElementsMap.classic_body_to_elements.get(0);
            BodyToElementsMap.classic_body_to_elements.remove(Integer.valueOf(0));
        }
        // The ball spawns at x 22.2, the same x as the SpringElements, with radius 0.5, which
        // matches BallElements(0.5f).
        dynmic_circle_ball= Box2DFactory.createCircle(world,22.2f,20.4f,0.5f, 0f,0f,0.35f,false, 0);
        // Bullet mode turns on continuous collision so a fast ball cannot tunnel through thin
        // chain walls and sensor lines.
        dynmic_circle_ball.setBullet(true);
        dynmic_circle_ball.setLinearVelocity(0.0f,0.0f);
        BallElements ball=new BallElements(0.5f);
        BodyToElementsMap.classic_body_to_elements.put(0,ball);
        //在此检查黄色传感器此时的位置
        CheckYellowChannel(true);
        CheckBlueChannel(false);
        CheckGreenChannel(false);
        // wall is a static field that may still be unset on the first ball, so it is re-enabled
        // only when it exists.
        if(wall!=null)
        {
            wall.setActive(true);
        }

    }
    public void CreateSpring()
    {
        bottom_spring=Box2DFactory.createPloygon(world, ClassicScreenConfiguration.bottom_spring_position_vector2,0,0,0,0,100f,false, 172);
        top_spring=Box2DFactory.createPloygon(world, ClassicScreenConfiguration.top_spring_position_vector2,0,0,0,0,0.4f,false, 172);

        DistanceJointDef spring_jointdef=new DistanceJointDef();
        // A distance joint with a frequency acts as a spring. At 20 Hz with a damping ratio of 0.5
        // it oscillates and settles instead of staying rigid.
        spring_jointdef.frequencyHz=20.0f;
        spring_jointdef.dampingRatio=0.5f;
        // The rest length becomes the distance between the two centres at creation time, so the
        // spring keeps the spacing set in the configuration.
        spring_jointdef.initialize(bottom_spring,top_spring,bottom_spring.getWorldCenter(),top_spring.getWorldCenter());
        DistanceJoint spring_joint=(DistanceJoint) world.createJoint(spring_jointdef);
        SpringElements elements=new SpringElements(22.2f,6.8f,1.3f,4.0f);
        BodyToElementsMap.classic_body_to_elements.put(172,elements);
    }
    public void CreateConnectFlipper()
    {
        Body left_flipper_connect_body=Box2DFactory.createLoop(world, ClassicScreenConfiguration.left_connect_flipper_position_vector2,0,0,0,0,1f,true, 174);
        left_flipper_connect_body.getFixtureList().get(0).setFilterData(filter);
        Body right_flipper_connect_body=Box2DFactory.createLoop(world, ClassicScreenConfiguration.right_connect_flipper_position_vector2,0,0,0,0,1f,true, 175);
        right_flipper_connect_body.getFixtureList().get(0).setFilterData(filter);
    }
    public void CreateBottomFlipper()
    {


        //左翻版关节锚点
        bottom_left_flipperJoint_anchor=Box2DFactory.createCircle(world,
                bottom_left_flipper_anchor_pos.x-0.3f,
                bottom_left_flipper_anchor_pos.y-0.3f,
                0.3f,
                0,
                0,
                1,
                true, 11);
        bottom_left_flipperJoint_anchor.getFixtureList().get(0).setFilterData(filter);

        //右翻版关节锚点
        bottom_right_flipperJoint_anchor=Box2DFactory.createCircle(world,
                bottom_right_flipper_anchor_pos.x-0.3f,
                bottom_right_flipper_anchor_pos.y-0.3f,
                0.3f,
                0,
                0,
                1,
                true, 11);
        bottom_right_flipperJoint_anchor.getFixtureList().get(0).setFilterData(filter);

        //左翻版
        bottom_left_flipper=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.bottom_left_flipper_position_vector2,
                bottom_left_flipper_anchor_pos.x,
                bottom_left_flipper_anchor_pos.y,
                0,0,5f,true, 176);
        // Flippers move fast at the tip, so they also use continuous collision against the ball.
        bottom_left_flipper.setBullet(true);
        bottom_left_flipper.getFixtureList().get(0).setFilterData(filter);
        //右翻版
        bottom_right_flipper=Box2DFactory.createPloygon(world,ClassicScreenConfiguration.bottom_right_flipper_position_vector2,
                bottom_right_flipper_anchor_pos.x,
                bottom_right_flipper_anchor_pos.y,
                0,0,5f,true, 177);
        bottom_right_flipper.setBullet(true);
        bottom_right_flipper.getFixtureList().get(0).setFilterData(filter);

        //记录下方左翻版的界面元素
        FlipperElements elements_left_flipper=new FlipperElements(5f,1f,
                3.0f,
                1.5f,
                0.1f,
                0.1f,
                0.0f,
                1);
        BodyToElementsMap.classic_body_to_elements.put(176,elements_left_flipper);
        //记录下方右翻版的界面元素
        FlipperElements elements_right_flipper=new FlipperElements(15f,1f,
                3.0f,
                1.5f,
                0.1f,
                0.1f,
                0.0f,
                1);
        BodyToElementsMap.classic_body_to_elements.put(177,elements_right_flipper);

        //左翻版关节
        RevoluteJointDef bottom_left_revoluteJointDef=new RevoluteJointDef();
        // The limits are measured from the angle the flipper has when the joint is initialized, so
        // the resting pose is angle 0.
        bottom_left_revoluteJointDef.enableLimit=true;
        bottom_left_revoluteJointDef.enableMotor=true;
        // The left flipper turns counter-clockwise from 0 to 0.95 rad (about 54 degrees), and the
        // right one mirrors it from -0.95 to 0.
        bottom_left_revoluteJointDef.upperAngle=0.95f;
        bottom_left_revoluteJointDef.lowerAngle=0.0f;
        // motorSpeed keeps its default of 0, so the motor holds the flipper still. The huge torque
        // lets it hold or drive the flipper against the ball once a speed is set through the
        // static joint fields.
        bottom_left_revoluteJointDef.maxMotorTorque=1000000;
        bottom_left_revoluteJointDef.initialize(bottom_left_flipperJoint_anchor,bottom_left_flipper,new Vector2(bottom_left_flipper_anchor_pos.x,bottom_left_flipper_anchor_pos.y));
        bottom_left_flipper_Joint=(RevoluteJoint) world.createJoint(bottom_left_revoluteJointDef);
        //右翻版关节
        RevoluteJointDef bottom_right_revoluteJointDef=new RevoluteJointDef();
        bottom_right_revoluteJointDef.enableLimit=true;
        bottom_right_revoluteJointDef.enableMotor=true;
        bottom_right_revoluteJointDef.upperAngle=0.0f;
        bottom_right_revoluteJointDef.lowerAngle=-0.95f;
        bottom_right_revoluteJointDef.maxMotorTorque=1000000;
        bottom_right_revoluteJointDef.initialize(bottom_right_flipperJoint_anchor,bottom_right_flipper,new Vector2(bottom_right_flipper_anchor_pos.x,bottom_right_flipper_anchor_pos.y));
        bottom_right_flipper_Joint=(RevoluteJoint) world.createJoint(bottom_right_revoluteJointDef);

    }
    public void CreateCamera()
    {
        // Viewport of 24 by 40 centred on (12, 20), which shows x 0 to 24 and y 0 to 40. Every
        // coordinate in this file lies in that range.
        camera=new OrthographicCamera(24.0f,40.0f);
        camera.position.set(12.0f,20.0f,0);
        camera.update();
    }
    public void CreateShader()
    {
    }
    public void CreateSpriteBatch()
    {
        spriteBatch=new SpriteBatch();
        // The projection is copied from camera.combined once. CreateCamera must run first, and the
        // matrix has to be set again if the camera changes.
        spriteBatch.setProjectionMatrix(camera.combined);
    }

    public static RevoluteJoint bottom_left_flipper_Joint;
    public static RevoluteJoint bottom_right_flipper_Joint;
    /**
     * These pivot points place the flippers near the bottom, at x 6.85 and 15.7. They are shared
     * static Vector2 objects, so changing one moves the next flipper built from it.
     */
    public static Vector2 bottom_left_flipper_anchor_pos=new Vector2(6.85f,3.0f);
    public static Vector2 bottom_right_flipper_anchor_pos=new Vector2(15.7f,2.85f);
    public static Body dynmic_circle_ball;
    public static Body bottom_spring =null;
    public static Body top_spring =null;
    private static Body top_middle_first_light_body=null;
    private static Body top_middle_second_light_body=null;
    private static Body top_middle_third_light_body=null;
    public static Body right_top_wall_body=null;
    private static Body left_top_wall_body=null;
    private static Body right_yellow_button=null;
    public static Body wall;

    private Body bottom_left_flipperJoint_anchor;
    //右翻版关节锚点
    private Body bottom_right_flipperJoint_anchor;
    private Body bottom_left_flipper;
    private Body bottom_right_flipper;
    private OrthographicCamera camera;
    private SpriteBatch spriteBatch;
    private Body begin_body;
    private Body right_body;
    private World world;
    private Filter filter;
}
