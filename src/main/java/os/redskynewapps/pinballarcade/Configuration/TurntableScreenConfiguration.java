/*
 * Defines the fixed geometry of one pinball table screen as flat float arrays of x,y vertex pairs,
 * and turns each into libGDX Vector2 arrays that other code reads through public static fields.
 * Nothing is converted until initlization() runs, and until then every *_vector2 field is null, so
 * it must be called before any reader touches them. Most shapes keep their table coordinates. The
 * outer turntable sticks, fences and sensors are shifted so that (12.1, 27.0) becomes their
 * origin, and the two bottom flippers are shifted to their own origins. The float arrays are
 * public and mutable, and edits to them reach the Vector2 copies only on the next initlization()
 * call.
 */
package os.redskynewapps.pinballarcade.Configuration;

import com.badlogic.gdx.math.Vector2;

/**
 * Has no instances or instance state: every member is static, so all screens share one copy of the
 * geometry and of the converted vectors.
 */
public class TurntableScreenConfiguration {
    /**
     * 66 pairs traced as one path: from (8.6, 0.1) it winds through the playfield edge and the
     * lane on the right, and its last four pairs trace the rectangle x 0.1 to 23.9, y 0.1 to 39.9,
     * ending at (0.1, 0.1). Pairs are read strictly two floats at a time, so adding one float
     * without its partner shifts every later vertex.
     */
    public static float wall_position[] = new float[]{
            8.6f, 0.1f,
            1.6f, 4f,
            1.6f, 9.1f,
            4.7f, 13.6f,
            4.8f, 14.2f,
            4.5f, 15f,
            5.6f, 16f,
            2f, 21.5f,
            1.3f, 23f,
            .9f, 24.5f,
            .7f, 26.5f,
            .7f, 28.4f,
            .9f, 29.5f,
            1.3f, 30.9f,
            2f, 32.3f,
            2.6f, 33.7f,
            3.5f, 34.7f,
            4.4f, 35.5f,
            5.4f, 36.6f,
            6.2f, 37f,
            7.3f, 37.5f,
            8.3f, 38f,
            9.5f, 38f,
            10f, 37.9f,
            10.6f, 37.7f,
            11.1f, 37.5f,
            11.3f, 37.3f,
            11.7f, 37.1f,
            12f, 37f,
            12.5f, 37f,
            13.1f, 37.2f,
            13.5f, 37.4f,
            14.1f, 37.7f,
            14.9f, 37.7f,
            15.4f, 37.7f,
            16f, 37.7f,
            16.8f, 37.6f,
            17.3f, 37.3f,
            17.9f, 37.1f,
            18.6f, 36.7f,
            19.2f, 36.2f,
            20.3f, 35.1f,
            21.1f, 34.1f,
            22f, 32.9f,
            22.6f, 31.6f,
            23.1f, 30.4f,
            23.5f, 28.9f,
            23.6f, 27.1f,
            23.6f, 12.3f,
            23.2f, 11.9f,
            22.7f, 11.7f,
            22.1f, 12.3f,
            22.1f, 20.7f,
            18.8f, 16.1f,
            20.1f, 14.9f,
            19.7f, 14.1f,
            19.8f, 13.4f,
            20.1f, 12.9f,
            22.8f, 9.1f,
            22.9f, 4.3f,
            22.5f, 3.8f,
            15.7f, .1f,
            23.9f, .1f,
            23.9f, 39.9f,
            .1f, 39.9f,
            .1f, .1f
    };
    /**
     * Built from wall_position one-to-one with no offset; null until initlization() runs.
     */
    public static Vector2[] wall_position_vector2;
    /**
     * 27 pairs forming a thin strip: the first 12 run from (8.4, 35.8) down to (6.7, 19.1), and
     * the rest climb back on a path slightly inside the first, ending at (10, 35.8).
     */
    public static float left_fence_position[] = new float[]{
            8.4f, 35.8f,
            6.8f, 35.1f,
            5.4f, 33.8f,
            4f, 32f,
            3.2f, 30.3f,
            2.8f, 28.1f,
            2.8f, 25.8f,
            3.4f, 23.7f,
            4.3f, 21.8f,
            5.4f, 20.5f,
            6.5f, 19.5f,
            6.7f, 19.1f,
            6.8f, 19.4f,
            6f, 20.2f,
            5f, 21.4f,
            4.2f, 22.6f,
            3.3f, 24.5f,
            3f, 26.8f,
            3.1f, 29f,
            3.8f, 30.9f,
            4.6f, 32.3f,
            5.8f, 33.8f,
            6.8f, 34.5f,
            7.7f, 35f,
            8.6f, 35.5f,
            9.5f, 35.8f,
            10f, 35.8f
    };
    /**
     * Unlike the other unshifted shapes, these vertices are moved 0.5 to the right during
     * initlization(), so they do not match left_fence_position exactly.
     */
    public static Vector2[] left_fence_position_vector2;
    /**
     * 44 pairs forming a thin strip on the right: the first 28 rise from (17.07, 19.4) to (14.1,
     * 35.7) in y steps mostly of 0.6, and the last 16 return down a nearby path to (17.45, 19.7).
     */
    public static float right_fence_position[] = new float[]{
            17.07f, 19.4f,
            17.88f, 20f,
            18.53f, 20.6f,
            19.06f, 21.2f,
            19.52f, 21.8f,
            19.89f, 22.4f,
            20.21f, 23f,
            20.47f, 23.6f,
            20.69f, 24.2f,
            20.85f, 24.8f,
            20.97f, 25.4f,
            21.05f, 26f,
            21.09f, 26.6f,
            21.09f, 27.2f,
            21.05f, 27.8f,
            20.97f, 28.4f,
            20.85f, 29f,
            20.69f, 29.6f,
            20.47f, 30.2f,
            20.21f, 30.8f,
            19.89f, 31.4f,
            19.52f, 32f,
            19.06f, 32.6f,
            18.53f, 33.2f,
            17.88f, 33.8f,
            17.07f, 34.4f,
            16.02f, 35f,
            14.4f, 35.6f,
            14.1f, 35.7f,
            14.35f, 35.6f,
            17.02f, 34.4f,
            18.48f, 33.2f,
            19.47f, 32f,
            20.16f, 30.8f,
            20.64f, 29.6f,
            20.92f, 28.4f,
            21.04f, 27.2f,
            21f, 26f,
            20.8f, 24.8f,
            20.42f, 23.6f,
            19.84f, 22.4f,
            19.01f, 21.2f,
            17.83f, 20f,
            17.45f, 19.7f
    };
    public static Vector2[] right_fence_position_vector2;
    /**
     * Twelve quads of four vertices each, in table coordinates; initlization() shifts them by
     * (-12.1, -27.0). Example: the first quad spans x 12.2 to 12.5 and y 33.7 to 35.4, and becomes
     * x 0.1 to 0.4, y 6.7 to 8.4.
     */
    public static float outer_turntable_first_stick_position[][] = new float[][]{
            {
                    12.5f, 35.4f,
                    12.2f, 35.4f,
                    12.2f, 33.7f,
                    12.5f, 33.7f
            },
            {
                    8.1f, 34.5f,
                    7.9f, 34.3f,
                    8.8f, 32.8f,
                    9f, 33f
            },
            {
                    5.1f, 31.7f,
                    5f, 31.5f,
                    6.5f, 30.5f,
                    6.6f, 30.8f
            },
            {
                    3.7f, 27.3f,
                    3.7f, 27.1f,
                    5.4f, 27f,
                    5.4f, 27.3f
            },
            {
                    4.7f, 23.1f,
                    4.8f, 22.9f,
                    6.2f, 23.7f,
                    6.1f, 24f
            },
            {
                    7.3f, 20.1f,
                    7.6f, 19.9f,
                    8.6f, 21.3f,
                    8.3f, 21.5f
            },
            {
                    11.7f, 18.6f,
                    12f, 18.6f,
                    12f, 20.3f,
                    11.7f, 20.3f
            },
            {
                    15.8f, 19.5f,
                    16.1f, 19.7f,
                    15.4f, 21.2f,
                    15.1f, 20.9f
            },
            {
                    19.1f, 22.4f,
                    19.2f, 22.6f,
                    17.8f, 23.4f,
                    17.6f, 23.1f
            },
            {
                    20.55f, 26.4f,
                    20.55f, 26.7f,
                    18.8f, 26.7f,
                    18.8f, 26.4f
            },
            {
                    19.6f, 31.1f,
                    18f, 30.3f,
                    18.1f, 30.1f,
                    19.6f, 30.8f
            },
            {
                    16.6f, 34.1f,
                    15.6f, 32.7f,
                    15.8f, 32.6f,
                    16.7f, 34f
            }
    };
    /**
     * Outer index matches the quad in outer_turntable_first_stick_position, and each inner array
     * holds four vertices relative to (12.1, 27.0).
     */
    public static Vector2[][] outer_turntable_first_stick_position_vector2;
    /**
     * Eight four-vertex quads, in table coordinates, converted with the same (-12.1, -27.0) shift
     * as the first stick set.
     */
    public static float outer_turntable_third_stick_position[][] = new float[][]{
            {
                    10.1f, 32.5f,
                    9.9f, 32.2f,
                    10.5f, 30.5f,
                    10.8f, 30.6f
            },
            {
                    6.9f, 29.5f,
                    6.8f, 29.2f,
                    8.6f, 28.4f,
                    8.7f, 28.8f
            },
            {
                    6.7f, 25.3f,
                    6.8f, 25f,
                    8.7f, 25.6f,
                    8.6f, 26.1f
            },
            {
                    9.7f, 22f,
                    9.9f, 21.9f,
                    10.8f, 23.8f,
                    10.5f, 23.9f
            },
            {
                    14.1f, 21.8f,
                    14.3f, 22f,
                    13.7f, 23.8f,
                    13.3f, 23.6f
            },
            {
                    17.3f, 24.5f,
                    17.4f, 25f,
                    15.5f, 25.7f,
                    15.4f, 25.5f
            },
            {
                    17.3f, 28.8f,
                    17.3f, 29.3f,
                    15.5f, 28.6f,
                    15.5f, 28.4f
            },
            {
                    14.5f, 32f,
                    14.2f, 32.3f,
                    13.4f, 30.6f,
                    13.6f, 30.5f
            }
    };
    public static Vector2[][] outer_turntable_third_stick_position_vector2;
    /**
     * Four quads lying closer to (12.1, 27.0) than the first and third sets, also shifted by
     * (-12.1, -27.0) during conversion.
     */
    public static float outer_turntable_fifth_stick_position[][] = new float[][]{
            {
                    13f, 29.8f,
                    12.7f, 29.9f,
                    12.3f, 28.3f,
                    12.5f, 28.2f
            },
            {
                    9.3f, 27.9f,
                    9.3f, 27.6f,
                    10.9f, 27f,
                    10.9f, 27.4f
            },
            {
                    11.2f, 24.5f,
                    11.4f, 24.4f,
                    12f, 25.8f,
                    11.7f, 26f
            },
            {
                    14.8f, 26.2f,
                    14.8f, 26.5f,
                    13.2f, 27f,
                    13f, 26.7f
            }
    };
    public static Vector2[][] outer_turntable_fifth_stick_position_vector2;
    /**
     * Eight pairs forming an open arc from (6.3, 28.7) round the lower side to (16.65, 23f);
     * outer_turntable_second_fence_second_position continues round the upper side, and both are
     * shifted by (-12.1, -27.0).
     */
    public static float outer_turntable_second_fence_first_position[] = new float[]{
            6.3f, 28.7f,
            6f, 26.4f,
            6.65f, 24.2f,
            8.05f, 22.4f,
            9.85f, 21.35f,
            11.85f, 20.85f,
            14.55f, 21.45f,
            16.65f, 23f
    };
    public static Vector2[] outer_turntable_second_fence_first_position_vector2;
    /**
     * Eight pairs from (17.95, 25.15) round the upper side back toward (7.55, 31.1), leaving gaps
     * between its ends and the first arc.
     */
    public static float outer_turntable_second_fence_second_position[] = new float[]{
            17.95f, 25.15f,
            18.1f, 27.85f,
            17.35f, 30.05f,
            15.85f, 31.8f,
            13.85f, 32.8f,
            11.65f, 33.05f,
            9.75f, 32.6f,
            7.55f, 31.1f
    };
    public static Vector2[] outer_turntable_second_fence_second_position_vector2;
    /**
     * 14 pairs spanning x 8.9 to 15.35 and y 23.85 to 30.2, so after the (-12.1, -27.0) shift they
     * run roughly from -3.2 to 3.25 in x and -3.15 to 3.2 in y, ringing the shared origin.
     */
    public static float outer_turntable_fouth_fence_position[] = new float[]{
            15.35f, 27.3f,
            14.95f, 28.6f,
            14.05f, 29.6f,
            12.65f, 30.2f,
            11.1f, 30.15f,
            9.85f, 29.35f,
            9.1f, 28.3f,
            8.9f, 26.8f,
            9.25f, 25.55f,
            10.15f, 24.45f,
            11.3f, 23.9f,
            12.75f, 23.85f,
            14f, 24.4f,
            14.75f, 25.2f
    };
    public static Vector2[] outer_turntable_fouth_fence_position_vector2;
    /**
     * 20 pairs in table coordinates: a curved top edge from (15.5, 18.9) to (8.7, 19.0), then down
     * and across a flat bottom near y 15.4 to 15.9. Converted with no offset.
     */
    public static float lucky_plate_position[] = new float[]{
            15.5f, 18.9f,
            14.9f, 18.8f,
            14.2f, 18.5f,
            13.3f, 18.3f,
            12.8f, 18.3f,
            12.1f, 18.2f,
            11.6f, 18.2f,
            11f, 18.25f,
            10.2f, 18.3f,
            9.7f, 18.5f,
            9.1f, 18.7f,
            8.7f, 19f,
            8.7f, 17.3f,
            9.5f, 15.5f,
            9.9f, 15.4f,
            10.2f, 15.9f,
            13.9f, 15.9f,
            14.1f, 15.4f,
            14.5f, 15.4f,
            15.5f, 17.1f
    };
    public static Vector2[] lucky_plate_position_vector2;

    /**
     * Seven pairs in table coordinates near the lower left; right_connect_flipper_position has the
     * same vertex count on the other side, and neither is shifted.
     */
    public static float left_connect_flipper_position[] = new float[]{
            7.6f, 3.5f,
            4.1f, 5.5f,
            3.8f, 6f,
            3.7f, 8.8f,
            3.3f, 8.8f,
            3.2f, 4.8f,
            7.2f, 2.7f
    };
    public static Vector2[] left_connect_flipper_position_vector2;
    public static float right_connect_flipper_position[] = new float[]{
            16.8f, 3.5f,
            17.3f, 2.7f,
            21f, 4.8f,
            21f, 8.8f,
            20.6f, 8.8f,
            20.7f, 6.3f,
            20.2f, 5.5f
    };
    public static Vector2[] right_connect_flipper_position_vector2;
    /**
     * Rectangle 1.46 wide and 1.0 tall at x 22.12 to 23.58, y 12.31 to 13.31; top_spring_position
     * has the same width and height, 3.79 higher, and both are converted with no offset.
     */
    public static float bottom_spring_position[] = new float[]{
            22.12f, 13.31f,
            22.12f, 12.31f,
            23.58f, 12.31f,
            23.58f, 13.31f
    };
    public static Vector2[] bottom_spring_position_vector2;
    public static float top_spring_position[] = new float[]{
            22.12f, 17.1f,
            22.12f, 16.1f,
            23.58f, 16.1f,
            23.58f, 17.1f
    };
    public static Vector2[] top_spring_position_vector2;
    /**
     * Four vertices in table coordinates. initlization() subtracts (7.5, 2.5), so (7.8, 3.3)
     * becomes (0.3, 0.8) and (10.7, 0.85) becomes (3.2, -1.65); the quad is then expressed around
     * that point rather than the table origin.
     */
    public static float bottom_left_flipper_position[] = new float[]{
            7.8f, 3.3f,
            7.3f, 2.6f,
            10.7f, .85f,
            11.1f, 1.1f
    };
    public static Vector2[] bottom_left_flipper_position_vector2;
    /**
     * Four vertices whose conversion subtracts (16.2, 2.45), a different origin from the left
     * flipper: (16.6, 3.3) becomes (0.4, 0.85) and (12.95, 1.1) becomes (-3.25, -1.35).
     */
    public static float bottom_right_flipper_position[] = new float[]{
            16.6f, 3.3f,
            12.95f, 1.1f,
            13.6f, 0.9f,
            16.9f, 2.6f
    };
    public static Vector2[] bottom_right_flipper_position_vector2;
    /**
     * Five pairs, converted without offset; its last two vertices, (7.2, 5.9) and (5.7, 9.5), are
     * repeated by hand in bottom_left_line_position_vector2.
     */
    public static float bottom_left_trigle_position[] = {
            5.5f, 9.5f,
            5.4f, 6.8f,
            6.8f, 5.9f,
            7.2f, 5.9f,
            5.7f, 9.5f
    };
    public static Vector2[] bottom_left_trigle_position_vector2;
    /**
     * Two-point segment written as literals in initlization() rather than read from
     * bottom_left_trigle_position, so moving the triangle's vertices leaves this segment where it
     * was.
     */
    public static Vector2[] bottom_left_line_position_vector2;
    /**
     * Six pairs, converted without offset; its first two vertices, (18.6, 9.5) and (17.0, 5.9),
     * are the literals used for bottom_right_line_position_vector2.
     */
    public static float bottom_right_trigle_position[] = {
            18.6f, 9.5f,
            17f, 5.9f,
            17.3f, 5.8f,
            18.9f, 6.9f,
            18.9f, 9.5f,
            18.8f, 9.6f
    };
    public static Vector2[] bottom_right_trigle_position_vector2;
    /**
     * Like the left segment, filled from literals in initlization(), so it must be edited by hand
     * whenever bottom_right_trigle_position's first two vertices change.
     */
    public static Vector2[] bottom_right_line_position_vector2;
    /**
     * Four small four-vertex quads follow (this one, speedup, red and blue), all in table
     * coordinates and converted without offset.
     */
    public static float reversal_button_position[] = {
            4.7f, 15.1f,
            5.6f, 15.8f,
            5.9f, 15.4f,
            5f, 14.6f
    };
    public static Vector2[] reversal_button_position_vector2;
    public static float speedup_button_position[] = {
            18.8f, 15.8f,
            18.5f, 15.2f,
            19.5f, 14.6f,
            19.6f, 15.2f
    };
    public static Vector2[] speedup_button_position_vector2;
    public static float red_button_position[] = {
            10.5f, 15.8f,
            10.5f, 15.2f,
            11.4f, 15.2f,
            11.5f, 15.8f
    };
    public static Vector2[] red_button_position_vector2;
    public static float blue_button_position[] = {
            12.6f, 15.8f,
            12.6f, 15.2f,
            13.5f, 15.2f,
            13.5f, 15.8f
    };
    public static Vector2[] blue_button_position_vector2;

    /**
     * Equals the row count of outer_first_sensor_position and the length of
     * outer_first_circle_type, but initlization() sizes its arrays from the array lengths, so
     * changing only this constant does not add or remove sensors.
     */
    public static final int OUTER_FIRST_SENSOR_NUMBERS = 12;
    /**
     * Twelve rows of six x,y vertices each, stored in table coordinates; initlization() shifts
     * every vertex by (-12.1, -27.0), so the first vertex (12.0, 35.5) becomes (-0.1, 8.5). The
     * rows circle (12.1, 27.0), each row's first and last vertices sitting close to the
     * neighbouring rows.
     */
    public static float[][] outer_first_sensor_position = {
            {12.0f, 35.5f, 10.2f, 35.5f, 8.6f, 34.5f, 9.3f, 33.1f, 10.5f, 33.6f, 11.8f, 33.8f},
            {7.7f, 34.1f, 6.6f, 33.3f, 5.2f, 31.9f, 6.6f, 31.0f, 7.4f, 31.7f, 8.4f, 32.6f},
            {4.8f, 31.1f, 4.1f, 29.5f, 3.7f, 27.4f, 5.2f, 27.4f, 5.7f, 28.9f, 6.2f, 30.3f},
            {3.8f, 26.6f, 3.8f, 24.6f, 4.5f, 23.3f, 5.9f, 23.8f, 5.7f, 25.2f, 5.5f, 26.5f},
            {4.9f, 22.3f, 5.9f, 20.9f, 7.0f, 19.8f, 8.0f, 21.1f, 7.2f, 22.3f, 6.4f, 23.0f},
            {7.7f, 19.5f, 9.3f, 18.7f, 11.2f, 18.2f, 11.4f, 19.8f, 10.1f, 20.2f, 8.8f, 20.7f},
            {12.1f, 18.2f, 13.8f, 18.4f, 15.5f, 19.0f, 14.9f, 20.3f, 13.5f, 20.1f, 12.3f, 19.9f},
            {16.4f, 19.4f, 17.6f, 20.2f, 18.8f, 21.6f, 17.5f, 22.4f, 16.8f, 21.7f, 15.8f, 20.7f},
            {19.2f, 22.5f, 19.9f, 23.8f, 20.4f, 25.7f, 18.8f, 25.9f, 18.6f, 24.8f, 18.0f, 23.3f},
            {20.5f, 26.8f, 20.3f, 28.7f, 19.7f, 30.3f, 18.2f, 29.5f, 18.7f, 28.1f, 18.8f, 26.8f},
            {19.2f, 31.2f, 18.2f, 32.7f, 17.0f, 33.6f, 16.1f, 32.3f, 17.0f, 31.3f, 17.8f, 30.5f},
            {16.3f, 34.1f, 14.5f, 35.1f, 12.9f, 35.2f, 12.8f, 33.8f, 13.9f, 33.5f, 15.3f, 32.9f}
    };

    public static Vector2[][] outer_first_sensor_position_vector2;
    /**
     * Twelve consecutive ints from 156 to 167, one per sensor row by count; the array is final but
     * its elements can still be reassigned.
     */
    public static final int outer_first_circle_type[] = {
            156, 157, 158, 159, 160, 161, 162, 163, 164, 165, 166, 167
    };

    /**
     * Rebuilds every *_vector2 field from its float array, allocating new arrays and new Vector2
     * objects on each call, so a second call replaces the references and anything holding the old
     * arrays keeps the old values. Each block follows one pattern: size the target as length / 2,
     * then read pairs (i, i + 1) into slot j.
     */
    public static void initlization() {
        // Integer division drops a trailing unpaired float, for example 133 floats would give 66
        // vertices.
        wall_position_vector2 = new Vector2[wall_position.length / 2];
        // The bound length - 1 with step 2 stops before any lone last value, so the read of i + 1
        // stays inside the array; for the 132 wall floats the last pair read is indices 130 and
        // 131.
        for (int i = 0, j = 0; i < wall_position.length - 1; i += 2, j++) {
            wall_position_vector2[j] = new Vector2(wall_position[i], wall_position[i + 1]);
        }

        left_fence_position_vector2 = new Vector2[left_fence_position.length / 2];
        for (int i = 0, j = 0; i < left_fence_position.length - 1; i += 2, j++) {
            // The +0.5 in x applies only to this fence; the right fence and the wall use raw
            // coordinates. Example: (8.4, 35.8) becomes (8.9, 35.8).
            left_fence_position_vector2[j] = new Vector2(left_fence_position[i] + .5f, left_fence_position[i + 1]);
        }

        right_fence_position_vector2 = new Vector2[right_fence_position.length / 2];
        for (int i = 0, j = 0; i < right_fence_position.length - 1; i += 2, j++) {
            right_fence_position_vector2[j] = new Vector2(right_fence_position[i], right_fence_position[i + 1]);
        }

        // Each row is allocated separately because rows may differ in length; all twelve currently
        // hold eight floats, giving four vertices each.
        TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2 = new Vector2[TurntableScreenConfiguration.outer_turntable_first_stick_position.length][];
        for (int i = 0; i < TurntableScreenConfiguration.outer_turntable_first_stick_position.length; i++) {
            TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2[i] = new Vector2[TurntableScreenConfiguration.outer_turntable_first_stick_position[i].length / 2];
            for (int j = 0, m = 0; j < TurntableScreenConfiguration.outer_turntable_first_stick_position[i].length - 1; j += 2, m++) {
                // Subtracting (12.1, 27.0) puts these quads in the same frame as the turntable
                // fences and sensors, so all of them can be placed or turned together around that
                // one point.
                TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2[i][m] = new Vector2(TurntableScreenConfiguration.outer_turntable_first_stick_position[i][j] - 12.1f, TurntableScreenConfiguration.outer_turntable_first_stick_position[i][j + 1] - 27.0f);
            }
        }

        outer_turntable_third_stick_position_vector2 = new Vector2[outer_turntable_third_stick_position.length][];
        // The bound uses the freshly allocated Vector2 array, which has the same length as the
        // float array, so it is equivalent to the form used for the first stick set.
        for (int i = 0; i < outer_turntable_third_stick_position_vector2.length; i++) {
            outer_turntable_third_stick_position_vector2[i] = new Vector2[outer_turntable_third_stick_position[i].length / 2];
            for (int j = 0, k = 0; j < outer_turntable_third_stick_position[i].length - 1; j += 2, k++) {
                outer_turntable_third_stick_position_vector2[i][k] = new Vector2(outer_turntable_third_stick_position[i][j] - 12.1f, outer_turntable_third_stick_position[i][j + 1] - 27.0f);
            }
        }

        outer_turntable_fifth_stick_position_vector2 = new Vector2[outer_turntable_fifth_stick_position.length][];
        for (int i = 0; i < outer_turntable_fifth_stick_position_vector2.length; i++) {
            outer_turntable_fifth_stick_position_vector2[i] = new Vector2[outer_turntable_fifth_stick_position[i].length / 2];
            for (int j = 0, k = 0; j < outer_turntable_fifth_stick_position[i].length - 1; j += 2, k++) {
                outer_turntable_fifth_stick_position_vector2[i][k] = new Vector2(outer_turntable_fifth_stick_position[i][j] - 12.1f, outer_turntable_fifth_stick_position[i][j + 1] - 27.0f);
            }
        }

        // Both second fence arcs and the fourth fence take the same (-12.1, -27.0) shift as the
        // sticks, keeping every outer turntable shape on a common origin.
        TurntableScreenConfiguration.outer_turntable_second_fence_first_position_vector2 = new Vector2[TurntableScreenConfiguration.outer_turntable_second_fence_first_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.outer_turntable_second_fence_first_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.outer_turntable_second_fence_first_position_vector2[j] = new Vector2(TurntableScreenConfiguration.outer_turntable_second_fence_first_position[i] - 12.1f, TurntableScreenConfiguration.outer_turntable_second_fence_first_position[i + 1] - 27.0f);
        }

        TurntableScreenConfiguration.outer_turntable_second_fence_second_position_vector2 = new Vector2[TurntableScreenConfiguration.outer_turntable_second_fence_second_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.outer_turntable_second_fence_second_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.outer_turntable_second_fence_second_position_vector2[j] = new Vector2(TurntableScreenConfiguration.outer_turntable_second_fence_second_position[i] - 12.1f, TurntableScreenConfiguration.outer_turntable_second_fence_second_position[i + 1] - 27.0f);
        }

        TurntableScreenConfiguration.outer_turntable_fouth_fence_position_vector2 = new Vector2[TurntableScreenConfiguration.outer_turntable_fouth_fence_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.outer_turntable_fouth_fence_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.outer_turntable_fouth_fence_position_vector2[j] = new Vector2(TurntableScreenConfiguration.outer_turntable_fouth_fence_position[i] - 12.1f, TurntableScreenConfiguration.outer_turntable_fouth_fence_position[i + 1] - 27.0f);
        }

        // Everything from the lucky plate through the springs is copied vertex for vertex with no
        // offset.
        lucky_plate_position_vector2 = new Vector2[lucky_plate_position.length / 2];
        for (int i = 0, j = 0; i < lucky_plate_position.length - 1; i += 2, j++) {
            lucky_plate_position_vector2[j] = new Vector2(lucky_plate_position[i], lucky_plate_position[i + 1]);
        }

        TurntableScreenConfiguration.left_connect_flipper_position_vector2 = new Vector2[TurntableScreenConfiguration.left_connect_flipper_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.left_connect_flipper_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.left_connect_flipper_position_vector2[j] = new Vector2(TurntableScreenConfiguration.left_connect_flipper_position[i], TurntableScreenConfiguration.left_connect_flipper_position[i + 1]);
        }

        TurntableScreenConfiguration.right_connect_flipper_position_vector2 = new Vector2[TurntableScreenConfiguration.right_connect_flipper_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.right_connect_flipper_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.right_connect_flipper_position_vector2[j] = new Vector2(TurntableScreenConfiguration.right_connect_flipper_position[i], TurntableScreenConfiguration.right_connect_flipper_position[i + 1]);
        }

        TurntableScreenConfiguration.bottom_spring_position_vector2 = new Vector2[TurntableScreenConfiguration.bottom_spring_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.bottom_spring_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.bottom_spring_position_vector2[j] = new Vector2(TurntableScreenConfiguration.bottom_spring_position[i], TurntableScreenConfiguration.bottom_spring_position[i + 1]);
        }

        TurntableScreenConfiguration.top_spring_position_vector2 = new Vector2[TurntableScreenConfiguration.top_spring_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.top_spring_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.top_spring_position_vector2[j] = new Vector2(TurntableScreenConfiguration.top_spring_position[i], TurntableScreenConfiguration.top_spring_position[i + 1]);
        }

        TurntableScreenConfiguration.bottom_left_flipper_position_vector2 = new Vector2[TurntableScreenConfiguration.bottom_left_flipper_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.bottom_left_flipper_position.length - 1; i += 2, j++) {
            // Example: (7.3, 2.6) minus (7.5, 2.5) gives (-0.2, 0.1), so the left flipper's points
            // lie around (7.5, 2.5) instead of the table origin.
            TurntableScreenConfiguration.bottom_left_flipper_position_vector2[j] = new Vector2(TurntableScreenConfiguration.bottom_left_flipper_position[i] - 7.5f, TurntableScreenConfiguration.bottom_left_flipper_position[i + 1] - 2.5f);
        }

        TurntableScreenConfiguration.bottom_right_flipper_position_vector2 = new Vector2[TurntableScreenConfiguration.bottom_right_flipper_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.bottom_right_flipper_position.length - 1; i += 2, j++) {
            // Example: (16.9, 2.6) minus (16.2, 2.45) gives (0.7, 0.15); the right flipper uses
            // its own origin, not a mirror of the left one.
            TurntableScreenConfiguration.bottom_right_flipper_position_vector2[j] = new Vector2(TurntableScreenConfiguration.bottom_right_flipper_position[i] - 16.2f, TurntableScreenConfiguration.bottom_right_flipper_position[i + 1] - 2.45f);
        }

        TurntableScreenConfiguration.bottom_left_trigle_position_vector2 = new Vector2[TurntableScreenConfiguration.bottom_left_trigle_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.bottom_left_trigle_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.bottom_left_trigle_position_vector2[j] = new Vector2(TurntableScreenConfiguration.bottom_left_trigle_position[i], TurntableScreenConfiguration.bottom_left_trigle_position[i + 1]);
        }

        // Fixed at two points and not derived from the triangle array; both vertices currently
        // equal indices 3 and 4 of bottom_left_trigle_position_vector2.
        bottom_left_line_position_vector2 = new Vector2[2];
        bottom_left_line_position_vector2[0] = new Vector2(7.2f, 5.9f);
        bottom_left_line_position_vector2[1] = new Vector2(5.7f, 9.5f);

        TurntableScreenConfiguration.bottom_right_trigle_position_vector2 = new Vector2[TurntableScreenConfiguration.bottom_right_trigle_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.bottom_right_trigle_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.bottom_right_trigle_position_vector2[j] = new Vector2(TurntableScreenConfiguration.bottom_right_trigle_position[i], TurntableScreenConfiguration.bottom_right_trigle_position[i + 1]);
        }

        // Points are listed top first, (18.6, 9.5) then (17.0, 5.9), the same order as the first
        // two vertices of the right triangle.
        bottom_right_line_position_vector2 = new Vector2[2];
        bottom_right_line_position_vector2[0] = new Vector2(18.6f, 9.5f);
        bottom_right_line_position_vector2[1] = new Vector2(17.0f, 5.9f);

        TurntableScreenConfiguration.reversal_button_position_vector2 = new Vector2[TurntableScreenConfiguration.reversal_button_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.reversal_button_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.reversal_button_position_vector2[j] = new Vector2(TurntableScreenConfiguration.reversal_button_position[i], TurntableScreenConfiguration.reversal_button_position[i + 1]);
        }

        TurntableScreenConfiguration.speedup_button_position_vector2 = new Vector2[TurntableScreenConfiguration.speedup_button_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.speedup_button_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.speedup_button_position_vector2[j] = new Vector2(TurntableScreenConfiguration.speedup_button_position[i], TurntableScreenConfiguration.speedup_button_position[i + 1]);
        }

        TurntableScreenConfiguration.red_button_position_vector2 = new Vector2[TurntableScreenConfiguration.red_button_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.red_button_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.red_button_position_vector2[j] = new Vector2(TurntableScreenConfiguration.red_button_position[i], TurntableScreenConfiguration.red_button_position[i + 1]);
        }

        TurntableScreenConfiguration.blue_button_position_vector2 = new Vector2[TurntableScreenConfiguration.blue_button_position.length / 2];
        for (int i = 0, j = 0; i < TurntableScreenConfiguration.blue_button_position.length - 1; i += 2, j++) {
            TurntableScreenConfiguration.blue_button_position_vector2[j] = new Vector2(TurntableScreenConfiguration.blue_button_position[i], TurntableScreenConfiguration.blue_button_position[i + 1]);
        }

        // Row count comes from the float array, twelve today, independent of
        // OUTER_FIRST_SENSOR_NUMBERS.
        outer_first_sensor_position_vector2 = new Vector2[outer_first_sensor_position.length][];
        for (int i = 0; i < outer_first_sensor_position_vector2.length; i++) {
            outer_first_sensor_position_vector2[i] = new Vector2[outer_first_sensor_position[i].length / 2];
            // Each 12-float row yields six vertices, and the same (-12.1, -27.0) shift as the
            // sticks keeps sensors aligned with the turntable shapes they sit beside.
            for (int j = 0, k = 0; j < outer_first_sensor_position[i].length - 1; j += 2, k++) {
                outer_first_sensor_position_vector2[i][k] = new Vector2(outer_first_sensor_position[i][j] - 12.1f, outer_first_sensor_position[i][j + 1] - 27.0f);
            }
        }
    }
}
