/*
 * Holds the coordinates of a pinball table in one class of static data, and turns them into libGDX
 * Vector2 arrays. Each shape is first written as a flat float array of x,y pairs, and each has a
 * matching Vector2[] field that stays null until initlization() fills it. The method pairs up the
 * floats in order, so element j comes from floats 2j and 2j+1. It leaves some shapes at their
 * table coordinates, moves the flipper shapes and coin layouts so they sit relative to a fixed
 * point, and builds the two bottom line segments straight from constants. Each call makes new
 * arrays for every Vector2 field.
 */
package os.redskynewapps.pinballarcade.Configuration;

import com.badlogic.gdx.math.Vector2;

/**
 * All fields are public, static and mutable, so any caller can read or replace them. A float array
 * changed after initlization() has no effect on its Vector2 array until the method runs again.
 */
public class CoinScreenConfiguration {
    /**
     * Holds two points and has no matching float array; initlization() sets both endpoints
     * directly.
     */
    public static Vector2[] bottom_left_line_position_vector2;
    public static Vector2[] bottom_right_line_position_vector2;
    public static Vector2[] wall_position_vector2;
    /**
     * Outline of the table boundary as x,y pairs in table units, taken in order starting at (21.5,
     * 3.65); initlization() copies it into wall_position_vector2 with no offset.
     */
    public static float wall_position[] = {21.5f, 3.65f, 15.4f, 0.05f, 23.9f, 0.05f, 23.9f, 39.5f, 0.05f
            , 39.5f, 0.05f, 0.05f, 7.85f, 0.05f, 1.8f, 3.6f, 1.5f, 4.1f, 1.5f, 9.9f, 3.8f, 13.6f, 2.2f
            , 18.f, 3.3f, 21.7f, 4.f, 22.2f, 2.1f, 29.f, 2.f, 29.5f, 1.9f, 30.2f, 1.9f, 30.8f, 2.f
            , 31.9f, 2.4f, 33.f, 3.1f, 33.9f, 3.8f, 34.5f, 4.4f, 35.2f, 4.3f, 36.1f, 4.4f
            , 36.4f, 7.7f, 37.25f, 9.1f, 34.5f, 14.f, 34.5f, 15.7f, 37.3f, 18.9f
            , 36.4f, 18.9f, 35.2f, 20.7f, 33.4f, 21.8f, 32.4f, 22.5f, 31.4f, 23.f, 30.8f, 23.5f
            , 28.7f, 23.5f, 14.6f, 23.1f, 14.3f, 22.7f, 14.2f, 22.2f, 14.4f, 22.2f, 28.4f, 21.8f
            , 29.4f, 21.3f, 29.5f, 19.2f, 22.3f, 20.f, 21.5f, 21.f, 18.f, 19.4f, 13.7f, 21.7f, 9.9f, 21.8f, 4.4f};

    public static Vector2[] top_left_wall_position_vector2;
    /**
     * Closed-looking outline of the upper-left wall, from (5.1, 32.8) round to (5.2, 32.8); it is
     * copied without offset.
     */
    public static float top_left_wall_position[] = {5.1f, 32.8f, 4.2f, 32.1f, 3.9f, 31.6f, 3.8f, 31.2f, 3.8f, 30.6f, 5.7f, 23.9f
            , 6.2f, 23.7f, 9.5f, 25.f, 9.6f, 25.3f, 9.5f, 25.6f, 5.5f, 27.7f, 4.5f, 30.9f
            , 4.5f, 31.3f, 4.6f, 31.9f, 5.f, 32.3f, 5.3f, 32.4f, 5.2f, 32.8f};

    public static Vector2[] top_right_wall_position_vector2;
    /**
     * Upper-right wall outline, copied without offset; its points mirror the upper-left wall about
     * a vertical line near x = 11.7.
     */
    public static float top_right_wall_position[] = {18.f, 32.4f, 18.9f, 31.4f, 18.8f, 30.9f, 17.9f, 27.8f, 14.f, 25.6f
            , 13.8f, 25.5f, 13.8f, 25.2f, 17.1f, 23.8f, 17.5f, 24.1f, 19.5f, 31.1f
            , 19.5f, 31.6f, 19.3f, 32.f, 18.6f, 32.8f, 18.3f, 32.9f, 18.f, 32.7f};


    public static Vector2[] bottom_left_connect_flipper_position_vector2;
    /**
     * Outline that runs from a point near the bottom-left flipper's pivot, around (7.3, 2.7), up
     * to about y = 9; it is kept at table coordinates.
     */
    public static float bottom_left_connect_flipper_position[] = {3.5f, 8.7f, 3.2f, 9.f, 3.f, 8.6f, 3.f, 5.5f, 3.2f, 5.2f
            , 7.3f, 2.7f, 7.4f, 3.2f, 3.4f, 5.6f};

    public static Vector2[] bottom_right_connect_flipper_position_vector2;
    /**
     * Right-hand counterpart of the left connector outline, also kept at table coordinates.
     */
    public static float bottom_right_connect_flipper_position[] = {19.8f, 8.8f, 19.8f, 5.6f, 15.6f, 3.1f, 16.2f, 2.78f
            , 20.f, 5.17f, 20.2f, 5.65f, 20.3f, 8.7f, 20.f, 9.f};

    public static Vector2[] bottom_left_flipper_position_vector2;
    /**
     * Four corners of the bottom-left flipper in table coordinates; initlization() subtracts (7.4,
     * 2.3) from each, so the Vector2 form is local to that point.
     */
    public static float bottom_left_flipper_position[] = {7.5f, 3.1f, 7.3f, 2.5f, 10.6f, 0.6f, 10.85f, 1.17f};
    public static Vector2[] bottom_right_flipper_position_vector2;
    /**
     * Bottom-right flipper corners; initlization() subtracts (15.45, 2.45) from each one.
     */
    public static float bottom_right_flipper_position[] = {15.5f, 3.f, 12.65f, 1.18f, 12.8f, .9f, 15.8f, 2.6f};

    public static Vector2[] bottom_left_trigle_position_vector2;
    /**
     * Five-point outline; its first point (5.1, 9.55) and last point (7.1, 5.45) are also the two
     * endpoints of bottom_left_line_position_vector2.
     */
    public static float bottom_left_trigle_position[] = {5.1f, 9.55f, 4.9f, 9.25f, 5.f, 6.45f, 6.9f, 5.35f, 7.1f, 5.45f};

    public static Vector2[] bottom_right_trigle_position_vector2;
    /**
     * Five-point outline; its first point (18, 9.6) and last point (16.2, 5.55) are the endpoints
     * of bottom_right_line_position_vector2.
     */
    public static float bottom_right_trigle_position[] = {18.f, 9.6f, 18.35f, 9.5f, 18.35f, 6.55f, 16.5f, 5.3f, 16.2f, 5.55f};

    public static Vector2[] top_left_connect_flipper_position_vector2;
    public static float top_left_connect_flipper_position[] = {6.2f, 30.8f, 6.f, 30.8f, 5.9f, 30.4f, 6.4f, 28.4f
            , 7.3f, 27.9f, 7.7f, 28.8f};

    public static Vector2[] top_right_connect_flipper_position_vector2;
    public static float top_right_connect_flipper_position[] = {17.1f, 30.8f, 15.2f, 28.6f, 15.7f, 27.9f, 16.7f, 28.5f
            , 17.3f, 30.5f, 17.2f, 30.7f};

    public static Vector2[] top_left_flipper_position_vector2;
    /**
     * Top-left flipper corners; initlization() subtracts (7.7, 27.7), which turns the first corner
     * (7.7, 28.5) into (0, 0.8).
     */
    public static float top_left_flipper_position[] = {7.7f, 28.5f, 7.5f, 28.1f, 10.0f, 26.6f, 10.3f, 27.0f};

    public static Vector2[] top_right_flipper_position_vector2;
    public static float top_right_flipper_position[] = {15.1f, 28.4f, 13.0f, 27.f, 12.9f, 26.6f, 15.4f, 27.9f};

    public static Vector2[] top_left_first_iron_position_vector2;
    /**
     * Each of the *_iron_position arrays below holds exactly four points, so each produces a
     * four-element Vector2 array copied without offset.
     */
    public static float top_left_first_iron_position[] = {5.6f, 37.2f, 4.7f, 37.0f, 4.8f, 36.2f, 5.8f, 36.5f};

    public static Vector2[] top_left_second_iron_position_vector2;
    public static float top_left_second_iron_position[] = {7.3f, 37.5f, 6.3f, 37.3f, 6.4f, 36.7f, 7.4f, 36.9f};

    public static Vector2[] top_middle_first_iron_position_vector2;
    public static float top_middle_first_iron_position[] = {10.7f, 34.9f, 9.6f, 35.f, 9.6f, 34.1f, 10.7f, 34.1f};

    public static Vector2[] top_middle_second_iron_position_vector2;
    public static float top_middle_second_iron_position[] = {12.2f, 34.8f, 11.2f, 34.8f, 11.2f, 34.1f, 12.2f, 34.1f};

    public static Vector2[] top_middle_third_iron_position_vector2;
    public static float top_middle_third_iron_position[] = {13.8f, 34.9f, 12.7f, 34.9f, 12.7f, 34.1f, 13.8f, 34.1f};

    public static Vector2[] top_right_first_iron_position_vector2;
    public static float top_right_first_iron_position[] = {16.9f, 37.3f, 16.0f, 37.6f, 15.8f, 36.8f, 16.8f, 36.6f};

    public static Vector2[] top_right_second_iron_position_vector2;
    public static float top_right_second_iron_position[] = {18.6f, 36.8f, 17.6f, 37.1f, 17.6f, 36.4f, 18.5f, 36.2f};

    public static Vector2[] middle_left_first_iron_position_vector2;
    public static float middle_left_first_iron_position[] = {3.f, 21.6f, 2.6f, 20.5f, 3.2f, 19.9f, 3.7f, 21.1f};

    public static Vector2[] middle_left_second_iron_position_vector2;
    public static float middle_left_second_iron_position[] = {2.4f, 20.f, 2.2f, 19.f, 2.7f, 18.5f, 3.1f, 19.6f};

    public static Vector2[] middle_right_first_iron_position_vector2;
    public static float middle_right_first_iron_position[] = {20.2f, 21.6f, 19.7f, 21.2f, 20.f, 20.1f, 20.6f, 20.5f};

    public static Vector2[] middle_right_second_iron_position_vector2;
    public static float middle_right_second_iron_position[] = {20.7f, 19.9f, 20.2f, 19.5f, 20.4f, 18.5f, 21.1f, 18.8f};

    public static Vector2[] middle_top_left_first_iron_position_vector2;
    public static float middle_top_left_first_iron_position[] = {7.6f, 24.5f, 6.5f, 24.1f, 6.7f, 23.1f, 7.7f, 23.7f};

    public static Vector2[] middle_top_left_second_iron_position_vector2;
    public static float middle_top_left_second_iron_position[] = {9.2f, 25.f, 8.2f, 24.7f, 8.4f, 24.f, 9.4f, 24.4f};

    public static Vector2[] middle_top_right_first_iron_position_vector2;
    public static float middle_top_right_first_iron_position[] = {15.0f, 24.7f, 14.0f, 25.1f, 13.8f, 24.35f, 14.9f, 23.9f};

    public static Vector2[] middle_top_right_second_iron_position_vector2;
    public static float middle_top_right_second_iron_position[] = {16.5f, 24.1f, 15.6f, 24.5f, 15.4f, 23.7f, 16.4f, 23.4f};


    /**
     * Holds the 19 consecutive values 100 to 118; initlization() does not touch it.
     */
    public static int yellow_coin_enum_type[] = {100, 101, 102, 103,
            104, 105, 106, 107, 108, 109,
            110, 111, 112, 113, 114, 115,
            116, 117, 118};

    /**
     * Fifteen coin centres in table coordinates, in rows of 1, 2, 3, 4 and 5 points from the top
     * down. Index k here matches index k of trigle_position_radius and
     * trigle_coin_circle_ball_angle.
     */
    public static float trigle_position[] = {11.7f, 20.1f
            , 10.9f, 18.6f, 12.6f, 18.6f
            , 10.f, 17.2f, 11.6f, 17.2f, 13.3f, 17.2f
            , 9.2f, 15.6f, 10.8f, 15.6f, 12.5f, 15.6f, 14.2f, 15.6f
            , 8.2f, 14.1f, 10.0f, 14.1f, 11.7f, 14.1f, 13.4f, 14.1f, 15.2f, 14.1f};

    public static Vector2[] trigle_position_vector2;

    /**
     * Polar radius of each trigle point about (11.8, 16.1). For point 0, (11.7, 20.1) gives offset
     * (-0.1, 4.0), and sqrt(0.01 + 16) = 4.00125. Nothing recomputes this array, so editing a
     * position means updating its radius by hand.
     */
    public static float trigle_position_radius[] = {4.00125f, 2.657066f, 2.624881f, 2.1095023f, 1.118034f, 1.8601075f, 2.6476402f
            , 1.118034f, 0.86023253f, 2.4515302f, 4.118252f, 2.6907248f, 2.0024984f, 2.5612497f, 3.9446166f};
    /**
     * Polar angle in radians of each offset, wrapped into [0, 2π). Point 0 gives atan2(4.0, -0.1)
     * ≈ 1.5958. The last point, (15.2, 14.1), gives offset (3.4, -2.0); its negative angle plus 2π
     * gives about 5.7515.
     */
    public static float trigle_coin_circle_ball_angle[] = {1.5958f, 1.91635f, 1.2610934f, 2.593f, 1.751f, 0.63274884f, 3.3316f, 3.60524f, 5.663f, 6.0778f, 3.6487f, 3.9796f, 4.66243f, 5.38713f, 5.75146f};


    /**
     * Sixteen coin centres in a 4 by 4 grid, with columns at x = 8.9, 10.8, 12.7 and 14.5 and rows
     * from y = 18.8 down to 13.7.
     */
    public static float square_position[] = {8.9f, 18.8f, 10.8f, 18.8f, 12.7f, 18.8f, 14.5f, 18.8f,
            8.9f, 17.1f, 10.8f, 17.1f, 12.7f, 17.1f, 14.5f, 17.1f,
            8.9f, 15.5f, 10.8f, 15.5f, 12.7f, 15.5f, 14.5f, 15.5f,
            8.9f, 13.7f, 10.8f, 13.7f, 12.7f, 13.7f, 14.5f, 13.7f};
    public static Vector2[] square_position_vector2;
    /**
     * Distances of the square points from (11.8, 16.1). Point 0 at (8.9, 18.8) has offset (-2.9,
     * 2.7), so the radius is sqrt(15.7) ≈ 3.9623; point 13 at (10.8, 13.7) gives sqrt(1 + 5.76) =
     * 2.6.
     */
    public static float square_position_radius[] = {3.9623227f, 2.8792362f, 2.84605f, 3.8183768f, 3.0675724f, 1.4142135f, 1.3453624f
            , 2.8792362f, 2.9614186f, 1.1661904f, 1.0816654f, 2.7658634f, 3.764306f, 2.6000001f, 2.5632012f, 3.6124785f};
    /**
     * Angles use the same [0, 2π) convention. Point 3 at (14.5, 18.8) has offset (2.7, 2.7), so
     * its angle is π/4 = 0.7853982; point 0 gives π - atan(2.7/2.9) ≈ 2.3919.
     */
    public static float square_coin_circle_ball_angle[] = {2.3919f, 1.9255f, 1.2490458f, 0.7853982f
            , 2.809532f, 2.3562f, 0.8379812f, 0.35470563f, 3.34561f, 3.682f, 5.6952f
            , 6.06452f, 3.833f, 4.3176f, 5.07116f, 5.55654f};

    /**
     * Nineteen coin centres in rows of 3, 4, 5, 4 and 3 points; the radius and angle arrays below
     * each hold 19 entries in the same order.
     */
    public static float hexagon_position[] = {9.8f, 19.6f, 11.8f, 19.6f, 13.7f, 19.6f,
            8.8f, 17.9f, 10.7f, 17.9f, 12.7f, 17.9f, 14.8f, 17.9f,
            7.9f, 16.2f, 9.8f, 16.2f, 11.8f, 16.2f, 13.7f, 16.2f, 15.6f, 16.2f,
            8.7f, 14.6f, 10.7f, 14.6f, 12.8f, 14.6f, 14.7f, 14.6f,
            9.8f, 12.9f, 11.8f, 12.9f, 13.7f, 12.9f};

    public static Vector2[] hexagon_position_vector2;
    /**
     * Point 9 at (11.8, 16.2) sits only 0.1 above the centre, which is why its radius is 0.1.
     * Point 1 at (11.8, 19.6) gives exactly 3.5.
     */
    public static float hexagon_position_radius[] = {4.031129f, 3.5f, 3.9824615f, 3.4985712f
            , 2.1095023f, 2.0124612f, 3.4985712f, 3.901282f, 2.0024984f, 0.1f, 1.9026297f, 3.8013155f, 3.443835f
            , 1.8601075f, 1.8027756f, 3.2649658f, 3.7735925f, 3.2f, 3.7215588f};
    /**
     * Point 9's offset (0, 0.1) gives π/2 = 1.5707964. Point 11 at (15.6, 16.2) has offset (3.8,
     * 0.1), so atan(0.1/3.8) ≈ 0.0263.
     */
    public static float hexogon_coin_circle_ball_angle[] = {2.09f, 1.5708f, 1.0734537f, 2.6018f
            , 2.1193f, 1.1071488f, 0.54041946f, 3.116f, 3.0916f, 1.5707964f, 0.05258306f, 0.026309717f, 3.5923f
            , 4.0796f, 5.3f, 5.806f, 4.1538f, 4.7124f, 5.2482f};


    public static Vector2[] bottom_spring_position_vector2;
    /**
     * Rectangle 1.28 wide and 1 tall; it is copied without offset.
     */
    public static float bottom_spring_position[] = {22.21f, 15.f, 22.21f, 14.f, 23.49f, 14.f, 23.49f, 15.f};

    public static Vector2[] top_spring_position_vector2;
    /**
     * Same rectangle as bottom_spring_position, moved 4 units higher.
     */
    public static float top_spring_position[] = {22.21f, 19.f, 22.21f, 18.f, 23.49f, 18.f, 23.49f, 19.f};


    /**
     * Fills every Vector2[] field from the constants above, and must run before any of those
     * fields is read. Each block stands alone, so the order of the blocks does not matter. Calling
     * it again makes fresh Vector2 objects, which drops any changes made to the old ones.
     */
    public static void initlization() {

        // Integer division sizes the array: an odd float count rounds down, and the loop bound
        // below then skips the unpaired last value instead of reading past the end.
        wall_position_vector2 = new Vector2[wall_position.length / 2];

        // i walks the floats two at a time while j counts the points, so j always equals i/2. The
        // same pattern repeats for every shape below.
        for (int i = 0, j = 0; i < wall_position.length - 1; i = i + 2) {
            wall_position_vector2[j++] = new Vector2(wall_position[i], wall_position[i + 1]);
        }

        bottom_left_connect_flipper_position_vector2 = new Vector2[bottom_left_connect_flipper_position.length / 2];

        for (int i = 0, j = 0; i < bottom_left_connect_flipper_position.length - 1; i = i + 2) {
            bottom_left_connect_flipper_position_vector2[j++] = new Vector2(bottom_left_connect_flipper_position[i], bottom_left_connect_flipper_position[i + 1]);
        }

        bottom_right_connect_flipper_position_vector2 = new Vector2[bottom_right_connect_flipper_position.length / 2];

        for (int i = 0, j = 0; i < bottom_right_connect_flipper_position.length - 1; i = i + 2) {
            bottom_right_connect_flipper_position_vector2[j++] = new Vector2(bottom_right_connect_flipper_position[i], bottom_right_connect_flipper_position[i + 1]);
        }

        bottom_left_trigle_position_vector2 = new Vector2[bottom_left_trigle_position.length / 2];
        //Bottom Left Trigle wall Position
        for (int i = 0, j = 0; i < bottom_left_trigle_position.length - 1; i = i + 2) {
            bottom_left_trigle_position_vector2[j++] = new Vector2(bottom_left_trigle_position[i], bottom_left_trigle_position[i + 1]);
        }

        //Bottom Left Line Wall Position
        bottom_left_line_position_vector2 = new Vector2[2];
        // These two points copy the last and first vertices of bottom_left_trigle_position, so the
        // segment runs along the edge that closes that outline.
        bottom_left_line_position_vector2[0] = new Vector2(7.1f, 5.45f);
        bottom_left_line_position_vector2[1] = new Vector2(5.1f, 9.55f);

        //Bottom Right Trigle wall Position
        bottom_right_trigle_position_vector2 = new Vector2[bottom_right_trigle_position.length / 2];
        for (int i = 0, j = 0; i < bottom_right_trigle_position.length - 1; i = i + 2) {
            bottom_right_trigle_position_vector2[j++] = new Vector2(bottom_right_trigle_position[i], bottom_right_trigle_position[i + 1]);
        }

        //Bottom Right Line Wall Position
        bottom_right_line_position_vector2 = new Vector2[2];
        // These copy the first and last vertices of bottom_right_trigle_position; editing that
        // array does not update them.
        bottom_right_line_position_vector2[0] = new Vector2(18.f, 9.6f);
        bottom_right_line_position_vector2[1] = new Vector2(16.2f, 5.55f);

        top_left_first_iron_position_vector2 = new Vector2[top_left_first_iron_position.length / 2];
        for (int i = 0, j = 0; i < top_left_first_iron_position.length - 1; i = i + 2) {
            top_left_first_iron_position_vector2[j++] = new Vector2(top_left_first_iron_position[i], top_left_first_iron_position[i + 1]);
        }

        top_left_second_iron_position_vector2 = new Vector2[top_left_second_iron_position.length / 2];
        for (int i = 0, j = 0; i < top_left_second_iron_position.length - 1; i = i + 2) {
            top_left_second_iron_position_vector2[j++] = new Vector2(top_left_second_iron_position[i], top_left_second_iron_position[i + 1]);
        }


        top_middle_first_iron_position_vector2 = new Vector2[top_middle_first_iron_position.length / 2];
        for (int i = 0, j = 0; i < top_middle_first_iron_position.length - 1; i = i + 2) {
            top_middle_first_iron_position_vector2[j++] = new Vector2(top_middle_first_iron_position[i], top_middle_first_iron_position[i + 1]);
        }


        top_middle_second_iron_position_vector2 = new Vector2[top_middle_second_iron_position.length / 2];
        for (int i = 0, j = 0; i < top_middle_second_iron_position.length - 1; i = i + 2) {
            top_middle_second_iron_position_vector2[j++] = new Vector2(top_middle_second_iron_position[i], top_middle_second_iron_position[i + 1]);
        }


        top_middle_third_iron_position_vector2 = new Vector2[top_middle_third_iron_position.length / 2];
        for (int i = 0, j = 0; i < top_middle_third_iron_position.length - 1; i = i + 2) {
            top_middle_third_iron_position_vector2[j++] = new Vector2(top_middle_third_iron_position[i], top_middle_third_iron_position[i + 1]);
        }

        top_right_first_iron_position_vector2 = new Vector2[top_right_first_iron_position.length / 2];
        for (int i = 0, j = 0; i < top_right_first_iron_position.length - 1; i = i + 2) {
            top_right_first_iron_position_vector2[j++] = new Vector2(top_right_first_iron_position[i], top_right_first_iron_position[i + 1]);
        }

        top_right_second_iron_position_vector2 = new Vector2[top_right_second_iron_position.length / 2];
        for (int i = 0, j = 0; i < top_right_second_iron_position.length - 1; i = i + 2) {
            top_right_second_iron_position_vector2[j++] = new Vector2(top_right_second_iron_position[i], top_right_second_iron_position[i + 1]);
        }

        middle_left_first_iron_position_vector2 = new Vector2[middle_left_first_iron_position.length / 2];
        for (int i = 0, j = 0; i < middle_left_first_iron_position.length - 1; i = i + 2) {
            middle_left_first_iron_position_vector2[j++] = new Vector2(middle_left_first_iron_position[i], middle_left_first_iron_position[i + 1]);
        }

        middle_left_second_iron_position_vector2 = new Vector2[middle_left_second_iron_position.length / 2];
        for (int i = 0, j = 0; i < middle_left_second_iron_position.length - 1; i = i + 2) {
            middle_left_second_iron_position_vector2[j++] = new Vector2(middle_left_second_iron_position[i], middle_left_second_iron_position[i + 1]);
        }

        middle_right_first_iron_position_vector2 = new Vector2[middle_right_first_iron_position.length / 2];
        for (int i = 0, j = 0; i < middle_right_first_iron_position.length - 1; i = i + 2) {
            middle_right_first_iron_position_vector2[j++] = new Vector2(middle_right_first_iron_position[i], middle_right_first_iron_position[i + 1]);
        }

        middle_right_second_iron_position_vector2 = new Vector2[middle_right_second_iron_position.length / 2];
        for (int i = 0, j = 0; i < middle_right_second_iron_position.length - 1; i = i + 2) {
            middle_right_second_iron_position_vector2[j++] = new Vector2(middle_right_second_iron_position[i], middle_right_second_iron_position[i + 1]);
        }

        middle_top_left_first_iron_position_vector2 = new Vector2[middle_top_left_first_iron_position.length / 2];
        for (int i = 0, j = 0; i < middle_top_left_first_iron_position.length - 1; i = i + 2) {
            middle_top_left_first_iron_position_vector2[j++] = new Vector2(middle_top_left_first_iron_position[i], middle_top_left_first_iron_position[i + 1]);
        }

        middle_top_left_second_iron_position_vector2 = new Vector2[middle_top_left_second_iron_position.length / 2];
        for (int i = 0, j = 0; i < middle_top_left_second_iron_position.length - 1; i = i + 2) {
            middle_top_left_second_iron_position_vector2[j++] = new Vector2(middle_top_left_second_iron_position[i], middle_top_left_second_iron_position[i + 1]);
        }

        middle_top_right_first_iron_position_vector2 = new Vector2[middle_top_right_first_iron_position.length / 2];
        for (int i = 0, j = 0; i < middle_top_right_first_iron_position.length - 1; i = i + 2) {
            middle_top_right_first_iron_position_vector2[j++] = new Vector2(middle_top_right_first_iron_position[i], middle_top_right_first_iron_position[i + 1]);
        }

        middle_top_right_second_iron_position_vector2 = new Vector2[middle_top_right_second_iron_position.length / 2];
        for (int i = 0, j = 0; i < middle_top_right_second_iron_position.length - 1; i = i + 2) {
            middle_top_right_second_iron_position_vector2[j++] = new Vector2(middle_top_right_second_iron_position[i], middle_top_right_second_iron_position[i + 1]);
        }

        top_left_wall_position_vector2 = new Vector2[top_left_wall_position.length / 2];
        for (int i = 0, j = 0; i < top_left_wall_position.length - 1; i = i + 2) {
            top_left_wall_position_vector2[j++] = new Vector2(top_left_wall_position[i], top_left_wall_position[i + 1]);
        }

        top_right_wall_position_vector2 = new Vector2[top_right_wall_position.length / 2];
        for (int i = 0, j = 0; i < top_right_wall_position.length - 1; i = i + 2) {
            top_right_wall_position_vector2[j++] = new Vector2(top_right_wall_position[i], top_right_wall_position[i + 1]);
        }

        top_left_connect_flipper_position_vector2 = new Vector2[top_left_connect_flipper_position.length / 2];
        for (int i = 0, j = 0; i < top_left_connect_flipper_position.length - 1; i = i + 2) {
            top_left_connect_flipper_position_vector2[j++] = new Vector2(top_left_connect_flipper_position[i], top_left_connect_flipper_position[i + 1]);
        }

        top_right_connect_flipper_position_vector2 = new Vector2[top_right_connect_flipper_position.length / 2];
        for (int i = 0, j = 0; i < top_right_connect_flipper_position.length - 1; i = i + 2) {
            top_right_connect_flipper_position_vector2[j++] = new Vector2(top_right_connect_flipper_position[i], top_right_connect_flipper_position[i + 1]);
        }

        // Flipper vertices are shifted by a fixed offset so they are relative to that point
        bottom_left_flipper_position_vector2 = new Vector2[bottom_left_flipper_position.length / 2];
        for (int i = 0, j = 0; i < bottom_left_flipper_position.length - 1; i = i + 2) {
            // Example: the first corner (7.5, 3.1) becomes (0.1, 0.8). The Vector2 points are
            // local to (7.4, 2.3), not table coordinates.
            bottom_left_flipper_position_vector2[j++] = new Vector2(bottom_left_flipper_position[i] - 7.4f, bottom_left_flipper_position[i + 1] - 2.3f);
        }

        bottom_right_flipper_position_vector2 = new Vector2[bottom_right_flipper_position.length / 2];
        for (int i = 0, j = 0; i < bottom_right_flipper_position.length - 1; i = i + 2) {
            // The right flipper uses its own origin (15.45, 2.45): the first corner (15.5, 3.0)
            // becomes (0.05, 0.55).
            bottom_right_flipper_position_vector2[j++] = new Vector2(bottom_right_flipper_position[i] - 15.45f, bottom_right_flipper_position[i + 1] - 2.45f);
        }


        top_left_flipper_position_vector2 = new Vector2[top_left_flipper_position.length / 2];
        for (int i = 0, j = 0; i < top_left_flipper_position.length - 1; i = i + 2) {
            top_left_flipper_position_vector2[j++] = new Vector2(top_left_flipper_position[i] - 7.7f, top_left_flipper_position[i + 1] - 27.7f);
        }

        top_right_flipper_position_vector2 = new Vector2[top_right_flipper_position.length / 2];
        for (int i = 0, j = 0; i < top_right_flipper_position.length - 1; i = i + 2) {
            // The top flippers share y origin 27.7; here the first corner (15.1, 28.4) becomes
            // (0.15, 0.7).
            top_right_flipper_position_vector2[j++] = new Vector2(top_right_flipper_position[i] - 14.95f, top_right_flipper_position[i + 1] - 27.7f);
        }

        bottom_spring_position_vector2 = new Vector2[bottom_spring_position.length / 2];
        for (int i = 0, j = 0; i < bottom_spring_position.length - 1; i = i + 2) {
            bottom_spring_position_vector2[j++] = new Vector2(bottom_spring_position[i], bottom_spring_position[i + 1]);
        }

        top_spring_position_vector2 = new Vector2[top_spring_position.length / 2];
        for (int i = 0, j = 0; i < top_spring_position.length - 1; i = i + 2) {
            top_spring_position_vector2[j++] = new Vector2(top_spring_position[i], top_spring_position[i + 1]);
        }

        // Coin layouts are shifted so they are relative to the point (11.8, 16.1)
        trigle_position_vector2 = new Vector2[trigle_position.length / 2];

        for (int i = 0, j = 0; i < trigle_position.length - 1; i = i + 2) {
            // Example: point 0, (11.7, 20.1), becomes (-0.1, 4.0). That is the offset whose length
            // and angle are stored at index 0 of trigle_position_radius and
            // trigle_coin_circle_ball_angle.
            trigle_position_vector2[j++] = new Vector2(trigle_position[i] - 11.8f, trigle_position[i + 1] - 16.1f);
        }

        square_position_vector2 = new Vector2[square_position.length / 2];
        for (int i = 0, j = 0; i < square_position.length - 1; i = i + 2) {
            // Uses the same origin as the trigle layout, so point 5 at (10.8, 17.1) becomes (-1.0,
            // 1.0), with radius sqrt(2) ≈ 1.4142 and angle 3π/4 ≈ 2.3562, as stored.
            square_position_vector2[j++] = new Vector2(square_position[i] - 11.8f, square_position[i + 1] - 16.1f);
        }

        hexagon_position_vector2 = new Vector2[hexagon_position.length / 2];

        for (int i = 0, j = 0; i < hexagon_position.length - 1; i = i + 2) {
            // Point 9 of the hexagon becomes (0, 0.1), the point nearest the shared origin.
            hexagon_position_vector2[j++] = new Vector2(hexagon_position[i] - 11.8f, hexagon_position[i + 1] - 16.1f);
        }

    }
}
