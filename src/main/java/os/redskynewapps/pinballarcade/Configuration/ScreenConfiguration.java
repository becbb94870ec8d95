/*
 * Holds the pinball table's fixed geometry and scoring tables as static fields, mostly flat float
 * arrays of x,y pairs. Those coordinates share their units with the 24 by 40 area set by
 * SCREEN_WIDTH and SCREEN_HEIGTH. initlization() turns each flat array into a Vector2 array with
 * one point per consecutive pair. It also fills the BallElements and PloygonElements slots and the
 * integer type-code arrays kept in step with them by index. Every field that initlization assigns
 * is null, or holds null slots, until the method has run, so it must be called before those fields
 * are read. Calling it again rebuilds them with new objects and resets the hit flags to false.
 */
package os.redskynewapps.pinballarcade.Configuration;

import com.badlogic.gdx.math.Vector2;

import os.redskynewapps.pinballarcade.Objects.BallElements;
import os.redskynewapps.pinballarcade.Objects.PloygonElements;

/**
 * Every member is static, so all readers share the same arrays, and a change one caller makes to
 * an element is seen by every other.
 */
public class ScreenConfiguration {
	
	/**
	 * These bound the area the coordinate tables use: the outer wall in wall_Position2 reaches x
	 * 23.9 and y 40.0.
	 */
	public final static float SCREEN_HEIGTH = 40.0f;
	public final static float SCREEN_WIDTH = 24.0f;
	
	//=================================球的数量和坐标长度
	public static final int BALL_MAX_NUMBER = 4;
	
	/*************************三角底下的球*****************************************/
	public static BallElements[] ball_Configuration = new BallElements[BALL_MAX_NUMBER];
	/**
	 * Kept in step with ball_Configuration by index; initlization sets the codes 2, 3, 4 and 5 for
	 * slots 0 to 3.
	 */
	public static int[] ball_Types = new int[BALL_MAX_NUMBER];
	
	/******************************三角型******************************************/
	
	public static final int TRIGLE_MAX_NUMBER = 2;
	
	/**
	 * Both slots are filled in initlization from firstTrigle and secondTrigle; trigle_Types gives
	 * them codes 6 and 7 at the same indices.
	 */
	public static PloygonElements[] trigle_Configuration = new PloygonElements[TRIGLE_MAX_NUMBER];
	public static int[] trigle_Types = new int[TRIGLE_MAX_NUMBER];
	
	/*********************三角的实际坐标**************************************/
	
	public static float[] firstTrigle = {4.3f, 9.1f, 4.1f, 9.1f, 3.8f, 8.9f, 3.8f, 6.3f, 5.9f, 4.9f, 6.3f, 5.2f};
	/**
	 * Each array lists x,y pairs in outline order: firstTrigle's 12 values give 6 vertices and
	 * secondTrigle's 14 give 7.
	 */
	public static float[] secondTrigle = {16.0f, 5.2f, 16.3f, 4.9f, 18.5f, 6.1f, 18.6f, 6.4f, 18.6f, 8.9f, 18.3f, 9.2f, 18.0f, 9.1f};
	
	/*******************三角的挡板实际坐标**********************************/
	public static float[] firstTrigleDef = {6.3f, 5.2f, 4.3f, 9.1f};
	/**
	 * Each holds two points, so each becomes a one-segment Vector2 array: (6.3, 5.2) to (4.3, 9.1)
	 * and (16.0, 5.2) to (18.0, 9.1). Both endpoints of each segment are also vertices of the
	 * matching triangle outline.
	 */
	public static float[] secondTrigleDef = {16.0f, 5.2f, 18.0f, 9.1f};

	/**
	 * Null until initlization builds them from firstTrigleDef and secondTrigleDef.
	 */
	public static Vector2[] firstTrigleDef_Vector2;
	public static Vector2[] secondTrigleDef_Vector2;
	
	/*****************左上小球个数
	 * 
	 */
	public static final int LEFT_TOP_BALL_MAX_NUMBER = 4;
	
	/**
	 * initlization fills all four slots, each with third argument 0.21 and last argument 0, at
	 * (1.7, 28.9), (1.7, 25.5), (3.4, 31.0) and (3.4, 26.2). left_top_ball_Tpyes gives each of
	 * them code 30.
	 */
	public static BallElements[] left_top_ball = new BallElements[LEFT_TOP_BALL_MAX_NUMBER];
	public static int[] left_top_ball_Tpyes = new int[LEFT_TOP_BALL_MAX_NUMBER];
	
	/**********************左上矩形**********************************************/
	public static final int LEFT_TOP_RECTANGLE_MAX_NUM = 2;
	
	/**
	 * Only the array reference is final, not its slots; initlization puts both rectangles in it,
	 * and left_top_rectangle_Types gives each code 9.
	 */
	public static final PloygonElements[] left_top_rectangle = new PloygonElements[LEFT_TOP_RECTANGLE_MAX_NUM];
	public static int[] left_top_rectangle_Types = new int[LEFT_TOP_RECTANGLE_MAX_NUM];
	
	public static float[] left_top_firstBody = {1.7f, 28.8f, 1.7f, 26.1f, 1.6f, 26.1f, 1.6f, 26.0f, 1.5f, 25.9f, 1.5f, 25.9f, 1.5f, 25.8f, 1.5f, 25.7f, 1.6f, 25.6f, 1.7f, 25.5f, 2.0f, 25.5f, 2.0f, 25.6f, 2.1f, 25.7f, 2.1f, 25.8f, 2.2f, 25.9f, 2.1f, 25.9f, 2.1f, 26.0f, 2.0f, 26.1f, 2.0f, 28.9f, 2.1f, 29.0f, 2.2f, 29.1f, 2.1f, 29.2f, 2.1f, 29.3f, 2.1f, 29.4f, 2.0f, 29.5f, 2.0f, 29.5f, 1.7f, 29.5f, 1.6f, 29.5f, 1.6f, 29.4f, 1.5f, 29.3f, 1.5f, 29.2f, 1.5f, 29.1f, 1.5f, 29.1f, 1.5f, 29.0f, 1.5f, 28.9f, 1.6f, 28.8f, 1.6f, 28.8f};
	
	public static float[] left_top_secondBody = {3.5f, 30.8f, 3.4f, 26.7f, 3.2f, 26.5f, 3.4f, 26.2f, 3.7f, 26.2f, 3.8f, 26.4f, 3.7f, 26.6f, 3.7f, 30.9f, 3.8f, 31.2f, 3.6f, 31.5f, 3.2f, 31.2f};
	
	/**
	 * Unlike the flat tables, these are built as Vector2 when the class loads, so initlization
	 * hands them straight to PloygonElements. Each is a strip 0.2 wide: x 1.8 to 2.0 over y 25.7
	 * to 29.0, and x 3.5 to 3.7 over y 26.4 to 31.1.
	 */
	public static Vector2[] left_top_firstRectangle = {new Vector2(1.8f, 29.0f), new Vector2(1.8f, 25.7f), new Vector2(2.0f, 25.7f), new Vector2(2.0f, 29.0f)};
	public static Vector2[] left_top_secondRectangle = {new Vector2(3.5f, 31.1f), new Vector2(3.5f, 26.4f), new Vector2(3.7f, 26.4f), new Vector2(3.7f, 31.1f)};
	
	/**************************************摆袖**************/
	
	//swing-arms
	public static float[] left_middle_body = {3.3f, 15.5f, 3.1f, 15.1f, 4.3f, 13.1f, 4.7f, 13.0f};
	/**
	 * Four-point outline that initlization converts into right_middle_Vector2, as it converts
	 * left_middle_body into left_middle_Vector2.
	 */
	public static float[] right_middle_body = {19.2f, 15.4f, 17.8f, 13.0f, 18.2f, 13.1f, 19.3f, 14.9f};
	/**
	 * Rectangle from x 12.5 to 12.9 and y 33.5 to 34.6, converted into top_ring_Vector2.
	 */
	public static float[] top_ring_body = {12.5f, 34.6f, 12.5f, 33.5f, 12.9f, 33.5f, 12.9f, 34.6f};
	
	/**
	 * Six pairs, so 12 values. Its conversion loop runs to the full length rather than length - 1,
	 * so this table must keep an even count or reading i + 1 would run past the end.
	 */
	public static float[] left_top_body = {1.0f, 34.1f, 0.4f, 31.8f, 0.8f, 31.8f, 1.0f, 31.6f, 1.7f, 34.1f, 1.1f, 34.1f};
	
	/**
	 * All four stay null until initlization fills them from the *_body table of the matching name.
	 */
	public static Vector2[] left_middle_Vector2;
	public static Vector2[] right_middle_Vector2;
	public static Vector2[] top_ring_Vector2;
	public static Vector2[] left_top_Vector2;
	
	/***********middle-Iron-Nail**********/
	public static float[][] middle_body = {	{1.1f, 20.2f, 1.3f, 19.8f, 0.9f, 19.55f, 1.15f, 19.3f, 2.2f, 19.9f, 2.1f, 20.2f, 1.7f, 20.0f, 1.4f, 20.4f}, 
											{3.0f, 19.9f, 3.3f, 19.4f, 3.0f, 19.25f, 3.2f, 18.9f, 4.2f, 19.5f, 4.0f, 19.85f, 3.6f, 19.65f, 3.4f, 20.1f}, 
											{5.2f, 19.8f, 5.35f, 19.4f, 5.1f, 19.2f, 5.3f, 18.8f, 6.3f, 19.5f, 6.1f, 19.85f, 5.75f, 19.65f, 5.55f, 19.95f}};

	/**
	 * One Vector2 array per row of middle_body. Each row has 16 values, so each array holds 8
	 * vertices.
	 */
	public static Vector2[][] middle_Vertors;
	
	//======================top-Iron-nail===============================
	public static float[][] top_body = { {6.9f, 31.5f, 7.2f, 31.2f, 6.9f, 31.0f, 7.1f, 30.8f, 8.0f, 31.6f, 7.8f, 31.85f, 7.4f, 31.55f, 7.2f, 31.85f }, 
			                             {8.35f, 32.7f, 8.45f, 32.35f, 8.2f, 32.2f, 8.3f, 31.9f, 9.3f, 32.4f, 9.1f, 32.65f, 8.8f, 32.5f, 8.65f, 32.8f}, 
			                             {9.9f, 33.4f, 10.0f, 33.05f, 9.7f, 32.9f, 9.75f, 32.6f, 10.8f, 33.0f, 10.75f, 33.25f, 10.4f, 33.15f, 10.3f, 33.55f }};

	/**
	 * One Vector2 array per row of top_body, 8 vertices each, sized by TOP_IRON_NUM.
	 */
	public static Vector2[][] top_Vertors;
	
	//=======================line-Sensor====================================
	public static float[] lineSensor = {21.9f, 20.0f, 22.6f, 21.8f};
	
	/**
	 * Two vertices, so a single segment from (21.9, 20.0) to (22.6, 21.8).
	 */
	public static Vector2[] lineSensor_Vector2;
	
	//========================gold-Channel-Sensor=================================
	public static float[] goldChannelSensor = {6.8f, 22.0f, 6.0f, 21.0f, 6.2f, 20.7f, 7.1f, 21.7f};
	
	/**
	 * Four vertices taken from goldChannelSensor's 8 values.
	 */
	public static Vector2[] goldChannelSecsor_Vector2;
	//===========================Left-top-sensor==================================
	public static float[][] left_top_line_body = {{0.5f, 27.5f, 1.6f, 27.5f}, {2.1f, 27.5f, 3.4f, 27.5f}, {3.8f, 27.5f, 5.0f, 27.5f}};
	/**
	 * One two-point segment per row of left_top_line_body. All three segments lie on y 27.5 and
	 * cover x 0.5 to 1.6, 2.1 to 3.4 and 3.8 to 5.0.
	 */
	public static Vector2[][] left_top_sensor_Vector2;
	/**
	 * Kept in step with left_top_line_body rows by index: row 0 goes with 10000 and type 18, and
	 * row 2 with 1000 and type 20.
	 */
	public static int[] left_top_sensor_scores = {10000, 5000, 1000};
	/**
	 * Allocated with LEFT_TOP_LINE_SENSOR_NUM entries in initlization, so it stays null before
	 * that call.
	 */
	public static int[] left_top_sensor_type;
	/**
	 * Created by initlization with MIDDLE_IRON_NUM entries, all false.
	 */
	public static boolean middle_flag[] ;
	//===========================Left-top-transfer==================================
	public static float[] left_top_line_transfer_body = {0.45f, 24.1f, 2.55f, 23.6f};
	/**
	 * Converted to a single segment from (0.45, 24.1) to (2.55, 23.6).
	 */
	public static Vector2[] left_top_line_transfer_Vector2;
	
	//===========================middle-top-transfer==================================
	public static float[] middle_top_line_transfer_body = {9.0f, 34.75f, 8.6f, 35.95f};
	/**
	 * Converted to a single segment from (9.0, 34.75) to (8.6, 35.95).
	 */
	public static Vector2[] middle_top_line_transfer_Vector2;
	
	//===========================outerlayout-ring-rectangle-sensor==================================
	public static float[][] outerlayout_ring_rectangle_sensor_body = {{22.4f, 26.6f, 22.5f, 25.6f, 23.6f, 25.6f, 23.8f, 26.6f}, {21.1f, 32.3f, 21.4f, 31.6f, 22.9f, 31.6f, 22.5f, 32.3f},{17.6f, 37.3f, 17.6f, 35.7f, 18.6f, 35.1f, 18.6f, 36.7f}, {11.7f, 38.8f, 11.7f, 37.3f, 12.7f, 37.3f, 12.7f, 38.8f}};
	/**
	 * Filled by a loop over OUTERLAYOUT_RING_SENSOR_NUMBER rows, so
	 * outerlayout_ring_rectangle_sensor_body needs at least 4 rows, and any extra row is ignored.
	 */
	public static Vector2[][] outerlayout_ring_rectangle_sensor_Vector2;
	/**
	 * Matched by index with outerlayout_ring_rectangle_sensor_body rows and
	 * outerlayout_ring_sensor_type: row 0 pairs with 200 and code 43, and row 3 with 800 and code
	 * 46.
	 */
	public static int[] outerlayout_ring_sensor_scores = {200, 400, 600, 800};
	public static int[] outerlayout_ring_sensor_type;
	/**
	 * Created by initlization with TOP_IRON_NUM entries, all false.
	 */
	public static boolean top_flag[] ;
	//===========================middle-iron-score==================================
	public static final int middle_iron_score = 5000;
	/**
	 * initlization() sizes middle_Vertors and middle_flag with this constant. Change middle_body
	 * and this value together.
	 */
	public static final int MIDDLE_IRON_NUM = 3;
	
	//===========================top-iron-score==================================
	public static final int top_iron_score = 10000;
	/**
	 * initlization sizes top_Vertors and top_flag with this value while converting every row of
	 * top_body. A fourth row would therefore index past top_Vertors, and fewer rows would leave
	 * null slots; keep the two in step.
	 */
	public static final int TOP_IRON_NUM = 3;
	
	//=============================scene-sensor====================================
	public static final int LEFT_TOP_LINE_SENSOR_NUM = 3;

	//===========================out-layout-ring-rectangle-sensor==================================
	public static final int OUTERLAYOUT_RING_SENSOR_NUMBER = 4;
	
	//===========================spring=====================================
	public static float[] spring_bottom_body_position = {22.51f, 4.6f, 22.51f, 3.6f, 23.59f, 3.6f, 23.59f, 4.6f};
	/**
	 * Both spring outlines are rectangles 1.08 wide (x 22.51 to 23.59) and 1.0 tall. The top one
	 * spans y 7.5 to 8.5, which is 3.9 above the bottom one's y 3.6 to 4.6.
	 */
	public static float[] spring_top_body_position = {22.51f, 8.5f, 22.51f, 7.5f, 23.59f, 7.5f, 23.59f, 8.5f};
	
	/**
	 * Null until initlization converts the two spring tables into four-vertex arrays.
	 */
	public static Vector2[] spring_bottom_body_Vector2;
	public static Vector2[] spring_top_body_Vector2;
	
	//===========================wall-collision=====================================
	public static float[] wall_Position1 = {18.07f, 27.19f, 17.77f, 28.55f, 17.47f, 29.25f, 17.17f, 29.78f, 16.87f, 30.21f, 16.57f, 30.56f, 16.27f, 30.87f, 15.97f, 31.14f, 15.67f, 31.37f, 15.37f,  31.58f, 15.07f, 31.75f, 14.77f, 31.91f, 14.47f, 32.05f, 14.17f, 32.16f, 13.87f, 32.26f, 13.57f, 32.34f, 13.27f, 32.4f, 12.97f, 32.45f, 12.67f, 32.48f, 12.37f, 32.5f, 12.07f, 32.5f,   11.77f, 32.48f,    11.47f, 32.45f,    11.3f, 32.44f,      11.0f, 33.7f,         8.5f, 32.7f,         6.5f, 30.8f,      7.45f, 30.1f,      7.24f, 29.8f,     7.06f, 29.5f,     6.9f, 29.2f, 6.77f, 28.9f, 6.65f, 28.6f, 6.55f, 28.3f, 6.47f, 28.0f, 6.4f, 27.7f, 6.35f, 27.4f, 6.32f, 27.1f, 6.3f, 26.8f, 6.3f, 26.5f, 6.31f, 26.2f, 6.34f, 25.9f, 6.39f, 25.6f, 6.45f, 25.3f, 6.52f, 25.0f, 6.61f, 24.7f, 6.73f, 24.4f, 6.86f, 24.1f, 7.01f, 23.8f, 7.18f, 23.5f, 7.38f, 23.2f, 7.6f,	22.9f, 7.86f, 22.6f, 8.16f, 22.3f, 8.51f, 22.0f, 8.91f,	21.7f, 8.15f,	21.2f, 6.1f,	23.4f};
	/**
	 * Largest table, converted as-is into wall_Vector2_Position2. Among its pairs are (0.1, 0.05),
	 * (0.1, 39.9), (23.9, 40.0) and (23.9, 0.05), which run along the edges of the 24 by 40 area.
	 */
	public static float[] wall_Position2 = {5.0f, 22.8f,  6.5f, 20.4f,  6.3f, 20.2f,  6.1f, 20.2f,  6.0f, 20.4f, 4.6f, 19.4f, 4.0f, 20.5f, 2.5f, 19.5f, 1.8f, 20.7f,   0.6f, 20.0f,  3.2f, 15.6f, 3.0f, 15.5f, 3.1f, 15.0f, 4.3f, 12.8f, 4.7f, 12.8f, 4.8f, 12.6f, 4.9f, 12.3f, 4.9f, 12.2f, 4.0f, 11.5f, 3.8f, 11.6f, 3.7f, 11.8f, 3.7f, 12.5f, 3.4f, 12.9f, 3.3f, 13.0f, 2.8f, 13.0f, 2.5f, 12.7f, 2.5f, 12.3f, 2.5f, 10.4f, 1.1f, 9.5f, 0.8f, 8.9f, 0.7f,8.4f,0.7f, 4.5f, 1.1f, 3.8f, 7.5f,0.05f, 0.1f, 0.05f, 0.1f,   39.9f, 23.9f, 40.0f, 23.9f, 0.05f, 15.0f, 0.05f,  21.4f, 3.8f,  21.9f, 4.5f, 21.9f, 8.6f, 21.4f, 9.5f, 20.05f, 10.4f, 20.05f, 12.6f, 19.7f, 12.95f, 19.2f, 12.95f, 18.85f, 12.5f, 18.85f, 11.7f, 18.55f, 11.4f, 18.3f, 11.6f,
		 17.6f, 12.1f,  	 17.5f, 12.4f,   17.7f, 12.75f,   18.1f, 12.75f,   19.5f, 15.1f,   19.4f, 15.65f,  21.9f, 20.0f,   22.5f, 18.9f,    22.5f, 3.7f, 23.6f, 3.7f, 23.6f, 19.3f, 23.3f, 20.2f, 23.0f,    20.5f, 22.8f,    20.8f, 22.6f,    21.2f, 22.5f,    21.65f, 22.6f,    21.86f, 22.7f,    22.07f, 22.8f,    22.3f, 22.9f,    22.54f, 23.0f,    22.8f, 23.1f,    23.08f, 23.2f,	 23.38f, 23.3f,	 23.72f, 23.4f,	 24.09f, 23.5f,	 24.53f, 23.6f,	 25.07f, 23.7f,	 25.86f, 23.9f,	 26.8f, 23.6f,	 29.47f, 23.3f,	 30.55f, 23.0f,	 31.36f, 22.7f,	 32.03f, 22.4f,	 32.61f,	 22.1f, 33.12f, 21.8f, 33.58f, 21.5f, 34.0f, 21.2f, 34.38f,	 20.9f,34.74f,	 20.6f,35.06f,	 20.3f,35.37f, 20.0f,35.65f,	 19.7f,35.92f,	 19.4f,36.17f,	 19.1f,36.4f,	 18.8f,36.62f,	 18.5f,36.82f,	 18.2f,37.01f,	 17.9f, 37.19f,17.6f,37.36f,17.3f, 37.52f,17.0f,37.66f,16.7f,37.8f,16.4f,37.92f,16.1f,38.04f,15.8f,38.15f,15.5f,38.25f,15.2f,38.34f,14.9f,38.42f,14.6f,38.49f,14.3f,38.56f,14.0f,38.61f,13.7f,38.66f,13.4f,38.71f,13.1f,38.74f,12.8f,38.77f,12.5f,38.78f,12.2f,38.8f,11.9f,38.8f,11.6f,38.8f,11.3f,38.78f,11.0f,38.77f,10.7f,38.74f,10.4f,38.71f,10.1f,38.66f,9.8f,38.61f,9.5f,38.56f,9.2f,38.49f,8.9f,38.42f,8.6f,38.34f,8.3f,38.25f,8.0f,38.15f,8.0f,38.14f,7.99f,38.13f,7.98f,38.12f,7.97f,38.11f,7.96f,38.1f,7.95f,38.09f,7.94f,38.08f,7.93f,38.08f,7.92f,38.07f,7.91f,38.06f,7.9f,38.05f,7.89f,38.04f,7.88f,38.03f,7.87f,38.02f,7.86f,38.01f,7.85f,38.0f,7.84f,37.99f,7.83f,37.98f,7.82f,37.97f,7.81f,37.96f,7.8f,37.95f,7.79f,37.94f,7.78f,37.93f,7.77f,37.92f,1.0f,34.1f,0.4f,31.8f,0.4f,23.0f,0.7f,22.7f,1.3f,
		 22.8f,5.1f,24.7f,5.1f,33.1f,5.4f,34.2f,6.0f,35.1f,
		6.6f,35.84f,6.9f,36.01f,7.2f,36.16f,7.5f,36.31f,7.8f,36.44f,8.1f,36.56f,8.4f,36.68f,8.7f,36.78f,9.0f,36.87f,9.3f,36.95f,9.6f,37.03f,9.9f,37.09f,10.2f,37.15f,10.5f,37.19f,10.8f,37.23f,11.1f,37.26f,11.4f,37.28f,11.7f,37.3f,12.0f,37.3f,12.3f,37.3f,12.6f,37.28f,12.9f,37.26f,13.2f,37.23f,13.5f,37.19f,13.8f,37.15f,14.1f,37.09f,14.4f,37.03f,14.7f,36.95f,15.0f,36.87f,15.3f,36.78f,15.6f,36.68f,15.9f,36.56f,16.2f,36.44f,16.5f,36.31f,16.8f,36.16f,17.1f,36.01f,17.4f,35.84f,17.7f,35.66f,18.0f,35.46f,18.3f,35.25f,18.6f,35.02f,18.9f,34.78f,19.2f,34.52f,19.5f,34.23f,19.8f,33.92f,20.1f,33.59f,20.4f,33.23f,20.7f, 32.83f,21.0f,32.39f,21.3f,31.89f,21.6f,31.33f,21.9f,30.66f,22.2f,29.83f,22.5f,28.5f,22.2f,25.14f,22.1f,24.54f,21.9f,24.08f,21.7f,23.7f,21.6f,23.37f,21.4f,23.3f,21.4f,23.5f,21.5f,23.7f,21.6f,23.98f,21.7f,24.3f,21.8f,24.66f,21.9f,25.1f,22.0f,25.66f,22.1f,27.05f,21.79f,28.44f,21.49f,29.8f,21.19f,30.66f,20.89f,31.33f,20.59f,31.89f,20.29f,
		 32.37f,19.99f,32.8f,19.69f,33.18f,19.39f,33.53f,19.09f,33.85f,18.79f,34.14f,
		 18.49f,34.4f,18.19f,34.65f,17.89f,34.87f,17.59f,35.08f,17.29f,35.27f,16.99f,35.45f,16.69f,35.61f,16.39f,35.76f,16.09f,35.9f,15.79f,36.02f,15.49f,36.14f,15.19f,36.24f,14.89f,36.33f,14.59f,36.41f,14.29f,36.48f,13.99f,36.54f,13.69f,36.59f,13.39f,36.63f,13.09f,36.66f,12.79f,36.68f,12.49f,36.7f,12.19f,36.7f,11.89f,36.69f,11.59f,36.68f,11.29f,36.65f,10.99f,36.62f,10.69f,36.57f,10.39f,36.52f,10.09f,36.46f,9.79f,36.38f,9.49f,36.3f,9.19f,36.21f,8.89f,36.1f,8.59f,35.98f,8.29f,35.85f,7.99f,35.71f,7.69f,35.56f,7.39f,35.39f,7.8f,34.2f,8.1f,34.37f,8.4f,34.52f,8.7f,34.66f,9.0f,34.79f,9.3f,34.9f,9.6f,35.0f,9.9f,35.09f,10.2f,35.17f,10.5f,35.23f,10.8f,35.29f,11.1f,35.33f,11.4f,35.36f,11.7f,35.39f,12.0f,35.4f,12.3f,35.4f,12.6f,35.39f,12.9f,35.37f,13.2f,35.34f,13.5f,35.3f,13.8f,35.25f,14.1f,35.19f,14.4f,35.12f,14.7f,35.03f,15.0f,34.93f,15.3f,34.83f,15.6f,34.7f,15.9f,34.57f,16.2f,34.42f,16.5f,34.26f,16.8f,34.08f,17.1f,33.88f,17.4f,33.66f,17.7f,33.43f,18.0f,33.17f,18.3f,32.88f,18.6f,32.57f,18.9f,32.22f,19.2f,31.83f,19.5f,31.39f,19.8f,30.88f,20.1f,30.27f,20.4f,29.5f,20.7f,28.35f,20.75f,25.44f,20.52f,25.0f,20.35f,24.95f,20.03f,25.4f,20.06f,25.6f,20.09f,25.8f,20.11f,26.0f,20.13f,26.2f,20.14f,26.4f,20.15f,26.6f,20.15f,26.8f,20.15f,27.0f,20.14f,27.2f,20.13f,27.4f,20.11f,27.6f,20.09f,27.8f,20.06f,28.0f,20.03f,28.2f,19.99f,28.4f,19.95f,28.6f,19.9f,28.8f,19.85f,29.0f,19.79f,29.2f,19.72f,29.4f,19.65f,29.6f,19.57f,29.8f,19.49f,30.0f,19.4f,30.2f,19.31f,30.4f,19.2f,30.6f,19.09f,30.8f,18.98f,31.0f,18.85f,31.2f,18.72f,31.4f,18.57f,31.6f,
		 18.42f,31.8f,18.26f,32.0f,18.09f,32.2f,17.9f,32.4f,17.7f,32.6f,17.49f,32.8f,
		
		 17.26f,33.0f,17.01f,33.2f,16.75f,33.4f,16.45f,33.6f,16.13f,33.8f,
		 15.76f,34.0f,15.34f,34.2f,14.85f,34.4f,14.23f,34.6f,13.32f,34.8f,
		 12.5f,34.8f,12.5f,33.48f,13.8f,33.28f,14.45f,33.08f,14.94f,32.88f,15.34f,32.68f,
		 15.69f,32.48f,16.0f,32.28f,16.27f,32.08f,16.52f,31.88f,16.74f,31.68f,16.95f,31.48f,
		 17.14f,31.28f,17.31f,31.08f,17.48f,30.88f,17.63f,30.68f,17.77f,30.48f,17.89f,30.28f,
		 18.01f,30.08f,18.12f,29.88f,18.22f,29.68f,18.32f,29.48f,18.4f,29.28f,18.48f,29.08f,18.55f,28.88f,18.62f,28.68f,18.67f,28.48f,18.73f,28.28f,18.77f,28.08f,18.81f,
		 27.88f,18.84f,27.68f,18.87f,27.48f,18.89f,27.28f,18.8f,27.19f,18.65f,27.05f};
	
	/**
	 * After the curved run, the last four pairs, (1, 20), (1, 38), (20, 38) and (20, 20), form a
	 * rectangle. initlization converts them into the same Vector2 array as the rest, without
	 * separating them.
	 */
	public static float[] goldwall_Outer_Position = {15.4f, 20.9f,  16.01f, 21.0f, 16.49f, 21.3f, 16.9f, 21.6f, 17.25f, 21.9f, 17.56f, 22.2f, 17.83f, 22.5f, 18.07f, 22.8f, 18.29f, 23.1f, 18.49f, 23.4f, 18.66f, 23.7f, 18.81f, 24.0f, 18.95f, 24.3f, 19.07f, 24.6f, 19.17f, 24.9f, 19.26f, 25.2f, 19.33f, 25.5f, 19.39f, 25.8f, 19.44f, 26.1f, 19.47f, 26.4f, 19.49f, 26.7f, 19.5f, 27.0f, 19.49f, 27.3f, 19.47f, 27.6f, 19.44f, 27.9f, 19.39f, 28.2f, 19.33f, 28.5f, 19.26f, 28.8f, 19.17f, 29.1f, 19.07f, 29.4f, 18.95f, 29.7f, 18.81f, 30.0f, 18.66f, 30.3f, 18.49f, 30.6f, 18.29f, 30.9f, 18.07f, 31.2f, 17.83f, 31.5f, 17.56f, 31.8f, 17.25f, 32.1f, 17.1f, 32.2f, 18.6f, 34.05f, 17.5f, 35.43f, 17.2f, 35.62f, 16.9f, 35.79f, 16.6f, 35.94f, 16.3f, 36.18f, 16.0f,36.31f,15.7f, 36.43f, 15.4f, 36.53f, 15.1f, 36.63f, 14.8f, 36.71f, 14.5f, 36.78f, 14.2f, 36.84f, 13.9f, 36.89f, 13.6f, 36.93f, 13.3f, 36.97f, 13.0f, 36.99f, 12.7f, 37.0f, 12.5f, 37.0f, 10.16f, 36.7f, 9.22f, 36.4f, 8.52f, 36.1f, 7.94f, 35.8f, 7.45f, 35.5f, 7.02f, 35.2f, 6.63f, 34.9f, 6.28f, 34.6f, 5.97f, 34.3f, 5.68f, 34.0f, 5.42f, 33.7f, 5.18f, 33.4f, 4.95f, 33.1f, 4.75f, 32.8f, 4.56f, 32.5f, 4.39f, 32.2f, 4.23f, 31.9f, 4.09f, 31.6f, 3.96f, 31.3f, 3.84f, 31.0f, 3.73f, 30.7f, 3.64f, 30.4f, 3.55f, 30.1f, 3.48f, 29.8f, 3.42f, 29.5f, 3.36f, 29.2f, 3.32f, 28.9f, 3.29f, 28.6f, 3.27f, 28.3f, 3.25f, 28.0f, 3.25f, 27.7f, 3.26f, 27.4f, 3.27f, 27.1f, 3.3f, 26.8f, 3.33f, 26.5f, 3.38f, 26.2f, 3.44f, 25.9f, 3.5f, 25.6f, 3.58f, 25.3f, 3.67f, 25.0f, 3.77f, 24.7f, 3.88f, 24.4f, 4.0f, 24.1f, 4.14f, 23.8f, 4.28f, 23.5f, 4.45f, 23.2f, 4.62f, 22.9f, 4.82f, 22.6f, 5.03f, 22.3f, 5.25f, 22.0f, 5.5f, 21.7f, 5.77f, 21.4f, 6.07f, 21.1f, 6.4f, 20.8f,
		 1.0f, 20.0f,           1.0f, 38.0f,          20.0f, 38.0f,            20.0f, 20.0f  
	};
	
	/**
	 * Converted as-is into goldwall_Inner_Vector2_Position, 42 values giving 21 vertices.
	 */
	public static float[] goldwall_Inner_Position = {9.7f, 21.0f, 9.2f, 21.3f, 8.8f, 21.6f, 8.3f, 22.0f, 7.8f, 22.3f, 7.3f, 22.9f, 6.9f, 23.2f, 6.5f, 24.1f, 6.2f, 24.8f, 6.0f, 25.5f, 5.9f, 26.0f, 5.8f, 26.8f, 5.7f, 27.2f, 5.8f, 28.0f, 5.9f, 28.7f, 6.0f, 29.3f, 6.2f, 29.8f, 6.5f, 30.4f, 6.7f, 30.8f, 7.1f, 31.3f, 7.5f, 31.7f, 7.7f, 32.0f, 7.0f, 33.1f, 6.9f, 33.1f, 6.2f, 32.3f, 5.9f, 31.8f, 5.6f, 31.2f, 5.2f, 30.3f, 5.1f, 29.6f, 5.0f, 29.0f, 5.0f, 28.4f, 5.0f, 27.6f, 5.1f, 26.7f, 5.3f, 25.9f, 5.5f, 25.2f, 5.8f, 24.5f, 7.3f, 22.0f, 7.4f, 22.3f};
	
	/**
	 * Given in table coordinates; initlization subtracts (8.6, 22.7) from every left-flipper
	 * vertex, so (8.8, 23.5) becomes (0.2, 0.8).
	 */
	public static float[] gold_Left_Flipper_Position = {8.8f, 23.5f, 8.4f, 22.9f, 10.8f, 21.2f, 11.2f, 21.2f, 11.2f, 21.6f};
	/**
	 * initlization subtracts (16.2, 22.7) from every right-flipper vertex, so (16.3, 23.5) becomes
	 * (0.1, 0.8).
	 */
	public static float[] gold_Right_Flipper_Position = {16.3f, 23.5f, 14.1f, 21.7f, 14.0f, 21.3f, 14.4f, 21.2f, 16.8f, 22.6f};
	
	/**
	 * Unlike the gold flippers, both connect outlines are converted without an offset.
	 */
	public static float[] gold_Left_Connect_Flipper_Position = {8.4f, 24.1f, 5.9f, 26.3f, 6.5f, 24.0f, 7.5f, 22.4f, 8.5f, 21.7f, 9.6f, 21.0f, 9.5f, 21.7f, 8.1f, 23.0f, 8.5f, 23.8f};
	public static float[] gold_Right_Connect_Flipper_Position = {19.2f, 26.2f, 16.7f, 24.1f, 16.9f, 23.0f, 15.8f, 22.1f, 15.4f, 21.1f, 16.3f, 21.5f, 17.3f, 22.2f, 18.1f, 23.1f, 18.8f, 24.2f, 19.3f, 25.9f};
	
	/**
	 * initlization subtracts (6.4, 2.15) from each vertex, so (6.2, 2.5) becomes (-0.2, 0.35).
	 */
	public static float[] bottom_First_Flipper_Position = {6.2f, 2.5f, 6.25f, 2.4f, 9.5f, 0.55f, 10.23f, 0.85f, 6.6f, 2.85f};
	/**
	 * initlization subtracts (15.55, 2.15) from each vertex, so (15.9, 2.95) becomes (0.35, 0.8).
	 */
	public static float[] bottom_Second_Flipper_Position = {15.9f, 2.95f, 12.3f, 0.953f, 12.9f, 0.7f, 16.2f, 2.4f};
	/**
	 * Both connect outlines are copied into Vector2 arrays without any offset.
	 */
	public static float[] connect_First_Flipper_Position = {1.9f, 8.1f, 1.9f, 5.4f, 2.2f, 5.0f, 5.8f, 2.7f, 6.5f, 2.97f, 2.8f, 5.3f, 2.5f, 5.8f, 2.5f, 8.0f, 2.2f, 8.3f};
	public static float[] connect_Second_Flipper_Position = {20.0f, 7.9f, 20.0f, 5.7f, 19.7f, 5.3f, 16.0f, 3.0f, 16.4f, 2.6f, 19.9f, 4.7f, 20.3f, 5.1f, 20.6f, 5.6f, 20.6f, 8.1f, 20.3f, 8.3f};
	
	/**
	 * The two bottom arrays hold offset vertices and the two connect arrays hold table
	 * coordinates; all four are null until initlization.
	 */
	public static Vector2[] bottom_First_Flipper_Vector2;
	public static Vector2[] bottom_Second_Flipper_Vector2;
	public static Vector2[] connect_First_Flipper_Vector2;
	public static Vector2[] connect_Second_Flipper_Vector2;
	
	/**
	 * Filled by initlization from wall_Position1 and wall_Position2.
	 */
	public static Vector2[] wall_Vector2_Position1;
	public static Vector2[] wall_Vector2_Position2;
	public static float wall_Position3[];
	public static Vector2[] wall_Vector3_Position3;
	
	/**
	 * Filled by initlization from the gold wall tables, keeping table coordinates.
	 */
	public static Vector2[] goldwall_Outer_Vector2_Position;
	public static Vector2[] goldwall_Inner_Vector2_Position;
	
	/**
	 * The flipper pair holds vertices offset by initlization; the connect pair keeps table
	 * coordinates.
	 */
	public static Vector2[] gold_Left_Flipper_Vector2_Position;
	public static Vector2[] gold_Right_Flipper_Vector2_Position;
	public static Vector2[] gold_Left_Connect_Flipper_Vector2_Position;
	public static Vector2[] gold_Right_Connect_Flipper_Vector2_Position;
	
	/**
	 * Builds every derived field from the tables above in straight-line steps, one block per
	 * table, and each block allocates its array before the loop fills it. Calling it again
	 * replaces all of these arrays and element objects with new ones and resets middle_flag and
	 * top_flag to false, so anything still holding the old arrays keeps the stale objects.
	 */
	public static void initlization()
	{
		//球的信息
		ball_Configuration[0] = new BallElements(12.6f,22.6f,1.55f,100);
		ball_Configuration[1] = new BallElements(12.8f,27.7f,1.25f,200);
		ball_Configuration[2] = new BallElements(8.25f,23.65f,1.2f,500);
		ball_Configuration[3] = new BallElements(9.0f,27.9f,0.9f,1000);
		
		// Indices line up with ball_Configuration, so ball_Configuration[2] at (8.25, 23.65)
		// carries code 4.
		ball_Types[0] = 2;
		ball_Types[1] = 3;
		ball_Types[2] = 4;
		ball_Types[3] = 5;

		// Pattern used for every flat table below: allocate length / 2 slots, then read pairs (i,
		// i + 1) with i stepping by 2. The bound length - 1 stops before a trailing lone value, so
		// an odd length such as 13 still yields 6 vertices and the last number is dropped.
		Vector2[] first_Vector2 = new Vector2[firstTrigle.length / 2];
		int first_vertex = 0;
		for(int i = 0; i < firstTrigle.length - 1; i += 2)
		{
			first_Vector2[first_vertex++] = new Vector2(firstTrigle[i], firstTrigle[i + 1]);
		}
		
		// Both triangles are built with second argument 100, while the left-top rectangles get 0.
		trigle_Configuration[0] = new PloygonElements(first_Vector2, 100);
		trigle_Types[0] = 6;
		
		Vector2[] second_Vector2 = new Vector2[secondTrigle.length / 2];
		int second_vertex = 0;
		for(int i = 0; i < secondTrigle.length - 1; i += 2)
		{
			second_Vector2[second_vertex++] = new Vector2(secondTrigle[i], secondTrigle[i + 1]);
		}
		
		trigle_Configuration[1] = new PloygonElements(second_Vector2, 100);
		trigle_Types[1] = 7;
		
		// Each deflector table has 4 values, so each gives a 2-element array.
		firstTrigleDef_Vector2 = new Vector2[firstTrigleDef.length / 2];
		int first_def_vertex = 0;
		for(int i = 0; i < firstTrigleDef.length - 1; i += 2)
		{
			firstTrigleDef_Vector2[first_def_vertex++] = new Vector2(firstTrigleDef[i], firstTrigleDef[i + 1]);
		}
		
		secondTrigleDef_Vector2 = new Vector2[secondTrigleDef.length / 2];
		int second_def_vertex = 0;
		for(int i = 0; i < secondTrigleDef.length - 1; i += 2)
		{
			secondTrigleDef_Vector2[second_def_vertex++] = new Vector2(secondTrigleDef[i], secondTrigleDef[i + 1]);
		}
		
		// Four entries matching LEFT_TOP_BALL_MAX_NUMBER; a fifth would go past the end of
		// left_top_ball.
		left_top_ball[0] = new BallElements(1.7f,28.9f,0.21f,0);
		left_top_ball[1] = new BallElements(1.7f,25.5f,0.21f,0);
		left_top_ball[2] = new BallElements(3.4f,31.0f,0.21f,0);
		left_top_ball[3] = new BallElements(3.4f,26.2f,0.21f,0);

		left_top_ball_Tpyes[0] = 30;
		left_top_ball_Tpyes[1] = 30;
		left_top_ball_Tpyes[2] = 30;
		left_top_ball_Tpyes[3] = 30;
		
		// These receive the preset Vector2 arrays themselves, not converted copies, unlike every
		// other polygon built here.
		left_top_rectangle[0] = new PloygonElements(left_top_firstRectangle, 0);
		left_top_rectangle[1] = new PloygonElements(left_top_secondRectangle, 0);

		left_top_rectangle_Types[0] = 9;
		left_top_rectangle_Types[1] = 9;
		
		// Offsetting here, rather than storing pre-shifted tables, keeps
		// bottom_First_Flipper_Position readable in table coordinates.
		bottom_First_Flipper_Vector2 = new Vector2[bottom_First_Flipper_Position.length / 2];
		int bottom_first_flipper_vertex = 0;
		for(int i = 0; i < bottom_First_Flipper_Position.length - 1; i+= 2)
		{
			// Worked example: (9.5, 0.55) becomes (3.1, -1.6), and (10.23, 0.85) becomes (3.83,
			// -1.3).
			bottom_First_Flipper_Vector2[bottom_first_flipper_vertex++] = new Vector2(bottom_First_Flipper_Position[i] - 6.4f, bottom_First_Flipper_Position[i + 1] - 2.15f);
		}
		
		bottom_Second_Flipper_Vector2 = new Vector2[bottom_Second_Flipper_Position.length / 2];
		int bottom_second_flipper_vertex = 0;
		for(int i = 0; i < bottom_Second_Flipper_Position.length - 1; i += 2)
		{
			// Worked example: (12.3, 0.953) becomes (-3.25, -1.197), and (16.2, 2.4) becomes
			// (0.65, 0.25).
			bottom_Second_Flipper_Vector2[bottom_second_flipper_vertex++] = new Vector2(bottom_Second_Flipper_Position[i] - 15.55f, bottom_Second_Flipper_Position[i + 1] - 2.15f);
		}
		
		connect_First_Flipper_Vector2 = new Vector2[connect_First_Flipper_Position.length / 2];
		int connect_first_flipper_vertex = 0;
		for(int i = 0; i < connect_First_Flipper_Position.length - 1; i += 2)
		{
			// The connect pieces keep table coordinates; 18 values give 9 vertices here, and the
			// second table's 20 give 10.
			connect_First_Flipper_Vector2[connect_first_flipper_vertex++] = new Vector2(connect_First_Flipper_Position[i], connect_First_Flipper_Position[i + 1]);
		}
		
		connect_Second_Flipper_Vector2 = new Vector2[connect_Second_Flipper_Position.length / 2];
		int connect_second_flipper_vertex = 0;
		for(int i = 0; i < connect_Second_Flipper_Position.length - 1; i += 2)
		{
			connect_Second_Flipper_Vector2[connect_second_flipper_vertex++] = new Vector2(connect_Second_Flipper_Position[i], connect_Second_Flipper_Position[i + 1]);
		}
		
		
		left_middle_Vector2 = new Vector2[left_middle_body.length / 2];
		int left_middle_vertex = 0;
		for(int i = 0; i < left_middle_body.length - 1; i += 2)
		{
			 // left_middle_body has 8 values, so 4 vertices.
			 left_middle_Vector2[left_middle_vertex++] = new Vector2(left_middle_body[i], left_middle_body[i + 1]);
		}
		
		right_middle_Vector2 = new Vector2[right_middle_body.length / 2];
		int right_middle_vertex = 0;
		for(int i = 0; i < right_middle_body.length - 1; i += 2)
		{
			right_middle_Vector2[right_middle_vertex++] = new Vector2(right_middle_body[i], right_middle_body[i + 1]);
		}
	
		
		top_ring_Vector2 = new Vector2[top_ring_body.length / 2];
		int top_ring_vertex = 0;
		for(int i = 0; i < top_ring_body.length - 1; i += 2)
		{
			// top_ring_body has 8 values, so its rectangle becomes 4 vertices.
			top_ring_Vector2[top_ring_vertex++] = new Vector2(top_ring_body[i], top_ring_body[i + 1]);
		}
		
		left_top_Vector2 = new Vector2[left_top_body.length / 2];
		int left_top_vertex = 0;
		// Bound is the full length, not length - 1, so this block relies on left_top_body having
		// an even count; its 12 values give 6 vertices.
		for(int i = 0; i < left_top_body.length; i += 2)
		{
			left_top_Vector2[left_top_vertex++] = new Vector2(left_top_body[i], left_top_body[i + 1]);
		}
		
		/************************************
		 * 中间铁钉
		 * 
		 */

		middle_Vertors = new Vector2[MIDDLE_IRON_NUM][];
		// Iterates over middle_body's rows but writes into an array sized by MIDDLE_IRON_NUM, so
		// the row count and the constant must agree.
		for(int i = 0; i < middle_body.length; i++)
		{
			// j restarts for each row, so every row's vertices begin at index 0 of its own array.
			int j = 0;
			middle_Vertors[i] = new Vector2[middle_body[i].length / 2];
			for(int k = 0; k < middle_body[i].length - 1; k+= 2)
			{
				middle_Vertors[i][j++] = new Vector2(middle_body[i][k], middle_body[i][k + 1]);
			}
		}
		
		// A fresh array on every call, so hit states from an earlier run are discarded, not
		// carried over.
		middle_flag = new boolean[MIDDLE_IRON_NUM];
		for(int i = 0; i < MIDDLE_IRON_NUM; i++)
		{
			middle_flag[i] = false;
		}

		
		top_Vertors = new Vector2[TOP_IRON_NUM][];
		// Same row-by-row conversion as middle_body, sized by TOP_IRON_NUM.
		for(int i = 0; i < top_body.length; i++)
		{
			int j = 0;
			top_Vertors[i] = new Vector2[top_body[i].length / 2];
			for(int k = 0; k < top_body[i].length - 1; k += 2)
			{
				top_Vertors[i][j++] = new Vector2(top_body[i][k], top_body[i][k + 1]);
			}
		}
		
		// Like middle_flag, recreated and cleared on each call.
		top_flag = new boolean[TOP_IRON_NUM];
		for(int i = 0; i < TOP_IRON_NUM; i++)
		{
			top_flag[i] = false;
		}
		
		// lineSensor has 4 values, so the result is a 2-vertex segment.
		lineSensor_Vector2 = new Vector2[lineSensor.length / 2];
		int line_sensor_vertex = 0;
		for(int i = 0; i < lineSensor.length - 1; i += 2)
		{
			lineSensor_Vector2[line_sensor_vertex++] = new Vector2(lineSensor[i], lineSensor[i + 1]);
		}
		
		//侧面感应
		left_top_sensor_Vector2 = new Vector2[LEFT_TOP_LINE_SENSOR_NUM][];
		// Rows of left_top_line_body fill an array sized LEFT_TOP_LINE_SENSOR_NUM; there are 3 of
		// each.
		for(int i = 0; i < left_top_line_body.length; i++)
		{
			int j = 0;
			left_top_sensor_Vector2[i] = new Vector2[left_top_line_body[i].length / 2];
			for(int k = 0; k < left_top_line_body[i].length - 1; k+= 2)
			{
				left_top_sensor_Vector2[i][j++] = new Vector2(left_top_line_body[i][k], left_top_line_body[i][k + 1]);
			}
		}
		
		// Codes 18, 19 and 20 follow the row order of left_top_line_body and
		// left_top_sensor_scores.
		left_top_sensor_type = new int[LEFT_TOP_LINE_SENSOR_NUM];
		left_top_sensor_type[0] = 18;
		left_top_sensor_type[1] = 19;
		left_top_sensor_type[2] = 20;
		
		//左传送
		int left_top_transfer_vertex = 0;
		// The transfer tables each hold 4 values, giving 2-vertex segments.
		left_top_line_transfer_Vector2 = new Vector2[left_top_line_transfer_body.length / 2];
		for(int i = 0; i < left_top_line_transfer_body.length - 1; i += 2)
		{
			left_top_line_transfer_Vector2[left_top_transfer_vertex++] = new Vector2(left_top_line_transfer_body[i], left_top_line_transfer_body[i + 1]);
		}
		
		//中间传送	
		int middle_top_transfer_vertex = 0;
		middle_top_line_transfer_Vector2 = new Vector2[middle_top_line_transfer_body.length / 2];
		for(int i = 0; i < middle_top_line_transfer_body.length - 1; i += 2)
		{
			middle_top_line_transfer_Vector2[middle_top_transfer_vertex++] = new Vector2(middle_top_line_transfer_body[i], middle_top_line_transfer_body[i + 1]);
		}
		
		int spring_bottom_vertex = 0;
		// Spring tables have 8 values each, so each becomes a 4-vertex rectangle.
		spring_bottom_body_Vector2 = new Vector2[spring_bottom_body_position.length / 2];
		for(int i = 0; i < spring_bottom_body_position.length - 1; i += 2)
		{
			spring_bottom_body_Vector2[spring_bottom_vertex++] = new Vector2(spring_bottom_body_position[i], spring_bottom_body_position[i + 1]);
		}
		
		int spring_top_vertex= 0;
		spring_top_body_Vector2 = new Vector2[spring_top_body_position.length / 2];
		for(int i = 0; i < spring_top_body_position.length - 1; i += 2)
		{
			spring_top_body_Vector2[spring_top_vertex++] = new Vector2(spring_top_body_position[i], spring_top_body_position[i + 1]);
		}
		
		outerlayout_ring_rectangle_sensor_Vector2 = new Vector2[OUTERLAYOUT_RING_SENSOR_NUMBER][];
		// Bound is the sensor constant rather than the table's row count.
		for(int i = 0; i < OUTERLAYOUT_RING_SENSOR_NUMBER; i++)
		{
			int j = 0;
			// Each row has 8 values, so each sensor gets 4 vertices.
			outerlayout_ring_rectangle_sensor_Vector2[i] = new Vector2[outerlayout_ring_rectangle_sensor_body[i].length / 2];
			for(int k = 0; k < outerlayout_ring_rectangle_sensor_body[i].length - 1; k += 2)
			{
				outerlayout_ring_rectangle_sensor_Vector2[i][j++] = new Vector2(outerlayout_ring_rectangle_sensor_body[i][k], outerlayout_ring_rectangle_sensor_body[i][k + 1]);
			}
		}
		
		// Codes 43 to 46 follow the row order of outerlayout_ring_rectangle_sensor_body and
		// outerlayout_ring_sensor_scores.
		outerlayout_ring_sensor_type = new int[OUTERLAYOUT_RING_SENSOR_NUMBER];
		outerlayout_ring_sensor_type[0] = 43;
		outerlayout_ring_sensor_type[1] = 44;
		outerlayout_ring_sensor_type[2] = 45;
		outerlayout_ring_sensor_type[3] = 46;

		
		// Both wall tables are copied unchanged, one Vector2 per pair, so each vertex keeps table
		// coordinates.
		wall_Vector2_Position1 = new Vector2[wall_Position1.length / 2];
		int wall1_vertex = 0;
		for(int i = 0; i < wall_Position1.length - 1; i += 2)
		{
			wall_Vector2_Position1[wall1_vertex++] = new Vector2(wall_Position1[i], wall_Position1[i + 1]);
		}
		
		wall_Vector2_Position2 = new Vector2[wall_Position2.length / 2];
		int wall2_vertex = 0;
		for(int i = 0; i < wall_Position2.length - 1; i += 2)
		{
			wall_Vector2_Position2[wall2_vertex++] = new Vector2(wall_Position2[i], wall_Position2[i + 1]);
		}
		
		
		// 8 values give the 4 vertices of the gold channel sensor.
		goldChannelSecsor_Vector2 = new Vector2[goldChannelSensor.length / 2];
		int gold_channel_vertex = 0;
		for(int i = 0; i < goldChannelSensor.length - 1; i += 2)
		{
			goldChannelSecsor_Vector2[gold_channel_vertex++] = new Vector2(goldChannelSensor[i], goldChannelSensor[i + 1]);
		}

		int goldwall_outer_vertex = 0;
		// The appended rectangle corners at the end of goldwall_Outer_Position end up as the last
		// four elements of this array.
		goldwall_Outer_Vector2_Position = new Vector2[goldwall_Outer_Position.length / 2];
		for(int i = 0; i < goldwall_Outer_Position.length - 1; i += 2)
		{
			goldwall_Outer_Vector2_Position[goldwall_outer_vertex++] = new Vector2(goldwall_Outer_Position[i], goldwall_Outer_Position[i + 1]);
		}
		
		int goldwall_inner_vertex = 0;
		// The inner wall's 42 values give 21 vertices.
		goldwall_Inner_Vector2_Position = new Vector2[goldwall_Inner_Position.length / 2];
		for(int i = 0; i < goldwall_Inner_Position.length - 1; i += 2)
		{
			goldwall_Inner_Vector2_Position[goldwall_inner_vertex++] = new Vector2(goldwall_Inner_Position[i], goldwall_Inner_Position[i + 1]);
		}
		
		int gold_left_connect_vertex = 0;
		// No offset here, unlike the gold flippers converted after this.
		gold_Left_Connect_Flipper_Vector2_Position = new Vector2[gold_Left_Connect_Flipper_Position.length / 2];
		for(int i = 0; i < gold_Left_Connect_Flipper_Position.length - 1; i += 2)
		{
			gold_Left_Connect_Flipper_Vector2_Position[gold_left_connect_vertex++] = new Vector2(gold_Left_Connect_Flipper_Position[i], gold_Left_Connect_Flipper_Position[i + 1]);
		}
		
		int gold_right_connect_vertex = 0;
		gold_Right_Connect_Flipper_Vector2_Position = new Vector2[gold_Right_Connect_Flipper_Position.length / 2];
		for(int i = 0; i < gold_Right_Connect_Flipper_Position.length - 1; i += 2)
		{
			gold_Right_Connect_Flipper_Vector2_Position[gold_right_connect_vertex++] = new Vector2(gold_Right_Connect_Flipper_Position[i], gold_Right_Connect_Flipper_Position[i + 1]);
		}
		
		int gold_left_flipper_vertex = 0;
		gold_Left_Flipper_Vector2_Position = new Vector2[gold_Left_Flipper_Position.length / 2];
		for(int i = 0; i < gold_Left_Flipper_Position.length - 1; i += 2)
		{
			// Worked example: (11.2, 21.6) becomes (2.6, -1.1), and (8.4, 22.9) becomes (-0.2,
			// 0.2).
			gold_Left_Flipper_Vector2_Position[gold_left_flipper_vertex++] = new Vector2(gold_Left_Flipper_Position[i] - 8.6f, gold_Left_Flipper_Position[i + 1] - 22.7f);
		}
		
		int gold_right_flipper_vertex = 0;
		gold_Right_Flipper_Vector2_Position = new Vector2[gold_Right_Flipper_Position.length / 2];
		for(int i = 0; i < gold_Right_Flipper_Position.length - 1; i += 2)
		{
			// Worked example: (14.0, 21.3) becomes (-2.2, -1.4), and (16.8, 22.6) becomes (0.6,
			// -0.1).
			gold_Right_Flipper_Vector2_Position[gold_right_flipper_vertex++] = new Vector2(gold_Right_Flipper_Position[i] - 16.2f, gold_Right_Flipper_Position[i + 1] - 22.7f);
		}
		

	}
}
