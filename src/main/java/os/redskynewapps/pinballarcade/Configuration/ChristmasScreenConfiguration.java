/*
 * Holds the Christmas table's shape outlines as flat arrays of alternating x and y values and,
 * once initlization() runs, as matching Vector2 arrays built from them. Every Vector2 field is
 * null until that call, so code reading them must run it first. Each shape gets its own loop that
 * pairs value i with value i+1 to make point i/2. The two flipper outlines become offsets from
 * anchor points read from ClassicGameScreen, which must already be set. The two line arrays are
 * built from literal points that repeat edges of the triangle outlines.
 */
package os.redskynewapps.pinballarcade.Configuration;

import com.badlogic.gdx.math.Vector2;

import os.redskynewapps.pinballarcade.ClassicGameScreen;

/**
 * Every member is static, so the class is used without instances. Calling initlization() again
 * replaces each Vector2 array with new objects built from the current float values, so edits to a
 * float array reach its Vector2 array only on the next call.
 */
public class ChristmasScreenConfiguration {

    // Body Positions
    public static float[] wall_position = {
            7.25f, 0f,
            1.2f, 3.6f,
            1.2f, 18.9f,
            2.6f, 20.3f,
            1.65f, 25.5f,
            1.3f, 26.4f,
            2.55f, 27.25f,
            3f, 25.75f,
            4.6f, 23.25f,
            7.35f, 21.4f,
            7.3f, 22.8f,
            7.8f, 23.3f,
            6.7f, 24.5f,
            5.8f, 25.75f,
            5.15f, 25.7f,
            3.6f, 28.95f,
            3.85f, 29.35f,
            3.15f, 31.55f,
            2.8f, 33.6f,
            1.5f, 34.65f,
            0.85f, 36.35f,
            1.25f, 37.95f,
            2.25f, 39.05f,
            4.35f, 39.55f,
            6.2f, 38.65f,
            7.0f, 37.3f,
            10.4f, 38.0f,
            13.0f, 38.15f,
            15.35f, 37.95f,
            17.95f, 37.1f,
            19.6f, 35.85f,
            21.05f, 34.25f,
            22.1f, 31.25f,
            22.4f, 28.1f,
            22.3f, 22.6f,
            23.45f, 20.95f,
            23.45f, 6.35f,
            22.15f, 6.35f,
            22.15f, 20.25f,
            21.8f, 20.45f,
            20.65f, 17.85f,
            21.7f, 16.95f,
            21.9f, 15.65f,
            21.15f, 14.25f,
            19.85f, 13.9f,
            18.9f, 14.15f,
            18.5f, 13.4f,
            21.65f, 11.6f,
            21.7f, 3.95f,
            15.7f, 0f,
            24.0f,0f,
            24.0f, 40.0f,
            0.0f,40.0f,
            0.0f,0.0f
    };

    /**
     * Filled with 54 points from the 108 values of wall_position. The last four points run to
     * (24,0), (24,40), (0,40) and (0,0), so after the inner outline reaches (15.7,0) the chain
     * goes around the full 24 by 40 rectangle and ends at the origin.
     */
    public static Vector2[] wall_position_vector2;

    /**
     * Four corners of a box from x 22.17 to 23.43 and y 6.37 to 7.37. Its width of 1.26 fits
     * inside the 1.3 gap between the wall points at x 22.15 and 23.45, leaving 0.02 on each side,
     * and its bottom sits 0.02 above the wall segment at y 6.35.
     */
    public static float[] bottom_spring_position = {
            22.17f, 7.37f,
            22.17f, 6.37f,
            23.43f, 6.37f,
            23.43f, 7.37f,
    };

    public static Vector2[] bottom_spring_position_vector2;

    /**
     * Same 1.26 by 1.0 box as bottom_spring_position, moved up by 3.8 so it spans y 10.17 to
     * 11.17.
     */
    public static float[] top_spring_position = {
            22.17f, 11.17f,
            22.17f, 10.17f,
            23.43f, 10.17f,
            23.43f, 11.17f,
    };

    public static Vector2[] top_spring_position_vector2;

    /**
     * The first eight points run out along a lower edge from (7.1,34.15) to (17.1,27.7), and the
     * last eight come back along an upper edge. The chain therefore outlines a band about 0.8
     * thick, for example 34.7 against 35.5 near x 13.
     */
    public static float[] right_top_wall_position = {
            7.1f, 34.15f,
            7.55f, 33.55f,
            9.95f, 34.5f,
            13.0f,34.7f,
            15.0f, 34.25f,
            17.1f, 33.05f,
            17.6f,31.25f,
            17.55f, 28.95f,
            17.1f, 27.7f,
            18.6f, 27.25f,
            19.1f, 29.4f,
            18.65f, 31.85f,
            17.7f, 33.35f,
            15.35f, 34.95f,
            12.9f, 35.5f,
            9.85f, 35.3f,
    };

    public static Vector2[] right_top_wall_position_vector2;

    /**
     * Open chain of 6 points that does not double back. Together with bottom_channel_position it
     * bounds a passage about 1.0 wide at its left end, where the two chains start at y 24.0 and
     * 23.0.
     */
    public static float[] top_channel_position = {
            10.05f, 24.0f,
            12.05f, 24.2f,
            13.9f, 24.6f,
            15.55f, 25.45f,
            16.95f, 26.45f,
            17.55f, 27.7f,
    };

    public static Vector2[] top_channel_position_vector2;

    /**
     * Seven points, one more than top_channel_position, ending at (18.55,27.35), to the right of
     * the top channel's end at (17.55,27.7).
     */
    public static float[] bottom_channel_position = {
            10.15f, 23.0f,
            12.15f, 23.05f,
            13.75f, 23.4f,
            15.2f, 23.95f,
            16.65f, 24.8f,
            17.9f, 25.85f,
            18.55f, 27.35f,
    };

    public static Vector2[] bottom_channel_position_vector2;

    /**
     * Seven points that run down the left side from y 10.9 to 5.4, out to (7.3,3.15) and back. The
     * outline is a thin band about 0.4 wide (x 3.05 against 3.45), not a single line.
     */
    public static float[] left_connect_flipper_position = {
            3.2f, 10.9f,
            3.05f, 10.75f,
            3.05f, 5.4f,
            7.1f, 2.85f,
            7.3f, 3.15f,
            3.45f, 5.6f,
            3.45f, 10.7f,
    };

    public static Vector2[] left_connect_flipper_position_vector2;

    public static float[] right_connect_flipper_position = {
            19.6f, 10.9f,
            19.45f, 10.75f,
            19.4f, 5.55f,
            15.6f, 3.05f,
            15.75f, 2.8f,
            19.85f, 5.35f,
            19.85f, 10.7f,
    };

    public static Vector2[] right_connect_flipper_position_vector2;

    /**
     * Six points. The last two, (7.4,5.1) and (5.3,10.6), are exactly the two points given to
     * bottom_left_line_position_vector2, so that line lies on the triangle's slanted edge.
     */
    public static float[] bottom_left_trigle_position = {
            5.05f, 10.85f,
            4.85f, 10.6f,
            4.85f, 6.35f,
            7.1f, 4.95f,
            7.4f, 5.1f,
            5.3f, 10.6f,
    };

    public static Vector2[] bottom_left_trigle_position_vector2;

    /**
     * Has no float array of its own; initlization() sets its two points from literals.
     */
    public static Vector2[] bottom_left_line_position_vector2;

    /**
     * The second and third points, (17.65,10.7) and (15.55,5.2), are the two points of
     * bottom_right_line_position_vector2 in reverse order.
     */
    public static float[] bottom_right_trigle_position = {
            17.85f, 10.85f,
            17.65f, 10.7f,
            15.55f, 5.2f,
            15.8f, 5.0f,
            18.1f, 6.3f,
            18.1f, 10.65f,
    };

    public static Vector2[] bottom_right_trigle_position_vector2;

    public static Vector2[] bottom_right_line_position_vector2;

    /**
     * Open chain of 9 points from (9.5,36.5) to (20.7,28.95). It runs above the upper edge of
     * right_top_wall_position, about 1.2 higher near x 12 (36.8 against 35.5).
     */
    public static float[] right_top_channel_position = {
            9.5f, 36.5f,
            11.7f, 36.8f,
            14.1f, 36.7f,
            16.2f, 36.1f,
            17.9f, 35.25f,
            19.35f, 33.85f,
            20.2f, 32.35f,
            20.6f, 30.85f,
            20.7f, 28.95f,
    };

    public static Vector2[] right_top_channel_position_vector2;

    /**
     * Given here in table coordinates; initlization() subtracts the left flipper anchor from each
     * point. For an anchor at (6.5,3.3), the first point (6.6,3.43) would become (0.1,0.13).
     */
    public static float[] bottom_left_flipper_position = {
            6.6f,3.43f,
            6.4f,3.2f,
            10.2f,1.0f,
            10.4f,1.3f,
    };

    public static Vector2[] bottom_left_flipper_position_vector2;

    /**
     * Also in table coordinates, and converted against the right flipper anchor. The list visits
     * the outer end, both inner points, then the outer end again, while the left flipper's list
     * takes both outer points first.
     */
    public static float[] bottom_right_flipper_position = {
            15.8f,3.45f,
            12.35f,1.25f,
            12.8f,1.0f,
            15.9f,2.7f,
    };

    public static Vector2[] bottom_right_flipper_position_vector2;

    /**
     * Three small quads step down and to the right: this one spans y 27.95 to 28.95, the second
     * 27.0 to 28.05 and the third 26.1 to 27.1. Neighbouring quads overlap by 0.1 in y.
     */
    public static float[] middle_green_lamp_first_position = {
            4.25f,28.95f,
            3.9f,28.8f,
            4.3f,27.95f,
            4.65f,28.15f,
    };

    public static Vector2[] middle_green_lamp_first_position_vector2;

    public static float[] middle_green_lamp_second_position = {
            4.75f,28.05f,
            4.35f,27.9f,
            4.75f,27.0f,
            5.15f,27.2f,
    };

    public static Vector2[] middle_green_lamp_second_position_vector2;

    public static float[] middle_green_lamp_third_position = {
            5.15f,27.1f,
            4.8f,26.95f,
            5.2f,26.1f,
            5.55f,26.35f,
    };

    public static Vector2[] middle_green_lamp_third_position_vector2;

    public static float[] christmas_shoe_position = {
            1.55f,26.4f,
            2.0f,25.1f,
            2.8f,25.75f,
            2.25f,26.9f,
    };

    public static Vector2[] christmas_shoe_position_vector2;

    /**
     * Eight points spanning x 3.0 to 7.5 and y 11.8 to 20.9. christmas_house_left_position and
     * christmas_house_right_position describe the two sides separately, over x 0.75 to 3.45 and
     * 4.65 to 7.3.
     */
    public static float[] christmas_house_position = {
            4.65f,11.8f,
            5.1f,13.45f,
            7.3f,20.75f,
            7.3f,14.75f,
            7.5f,20.9f,
            7.5f,14.75f,
            3.0f,13.45f,
            3.5f,11.85f,
    };

    public static Vector2[] christmas_house_position_vector2;

    /**
     * Eleven points arching from (11.3,20.05) over a peak of y 24.85 near x 6.5, down to
     * (3.05,20.75).
     */
    public static float[] house_channel_top_position = {
            11.3f,20.05f,
            10.4f,22.05f,
            9.45f,23.4f,
            8.5f,24.25f,
            7.35f,24.75f,
            6.5f,24.85f,
            5.35f,24.65f,
            4.2f,23.95f,
            3.4f,22.5f,
            3.1f,21.6f,
            3.05f,20.75f,
    };

    public static Vector2[] house_channel_top_position_vector2;

    /**
     * Eight points under house_channel_top_position. At x 6.5 the two chains are 1.25 apart (24.85
     * against 23.6), and both end at y 20.75.
     */
    public static float[] house_channel_bottom_position = {
            9.65f,19.55f,
            9.05f,21.3f,
            8.35f,22.45f,
            7.45f,23.3f,
            6.5f,23.6f,
            5.4f,23.2f,
            4.7f,22.05f,
            4.5f,20.75f,
    };

    public static Vector2[] house_channel_bottom_position_vector2;

    /**
     * Six points. The first two lie 0.45 apart at x 3.1, and the rest run out to x 0.75 and then
     * down to (3.45,11.9).
     */
    public static float[] christmas_house_left_position = {
            3.1f,20.65f,
            3.1f,21.1f,
            0.75f,21.1f,
            0.75f,14.75f,
            3.0f,13.5f,
            3.45f,11.9f,
    };

    public static Vector2[] christmas_house_left_position_vector2;

    public static float[] christmas_house_right_position = {
            4.65f,11.9f,
            5.1f,13.5f,
            7.3f,14.75f,
            7.3f,21.1f,
            4.65f,21.1f,
            4.65f,20.65f,
    };

    public static Vector2[] christmas_house_right_position_vector2;

    /**
     * Open chain of 5 points climbing from (2.65,33.85) to (6.55,37.8).
     */
    public static float[] ring_position = {
            2.65f,33.85f,
            4.0f,34.5f,
            5.7f,35.65f,
            6.1f,36.9f,
            6.55f,37.8f
    };

    public static Vector2[] ring_position_vector2;

    /**
     * Nine points around a rounded shape spanning x 10.45 to 13.1 and y 26.4 to 28.55. The first
     * and last points differ, so the chain as stored is not closed.
     */
    public static float[] christmas_tree_position = {
            11.2f,28.55f,
            10.6f,28.1f,
            10.45f,27.40f,
            10.7f,26.8f,
            11.75f,26.4f,
            12.85f,26.75f,
            13.1f,27.4f,
            13.0f,28.1f,
            12.4f,28.55f
    };

    public static Vector2[] christmas_tree_position_vector2;


    /**
     * Builds every Vector2 field in turn. Each array gets length/2 slots, and each loop stops at i
     * < length - 1, so an odd count would drop its last value instead of reading past the end.
     * Only the flipper loops depend on outside state; the other blocks can be reordered freely.
     */
    public static void initlization() {

        // Wall
        wall_position_vector2 = new Vector2[wall_position.length / 2];
        // For the 108-value wall, i takes 0, 2, ... 106 while ii runs from 0 to 53, so the last
        // point reads indices 106 and 107.
        for (int i = 0, ii = 0; i < wall_position.length - 1; i += 2, ii++) {
            wall_position_vector2[ii] = new Vector2(wall_position[i], wall_position[i + 1]);
        }

        bottom_spring_position_vector2 = new Vector2[bottom_spring_position.length / 2];
        for (int i = 0, ii = 0; i < bottom_spring_position.length - 1; i += 2, ii++) {
            bottom_spring_position_vector2[ii] = new Vector2(bottom_spring_position[i], bottom_spring_position[i + 1]);
        }

        top_spring_position_vector2 = new Vector2[top_spring_position.length / 2];
        for (int i = 0, ii = 0; i < top_spring_position.length - 1; i += 2, ii++) {
            top_spring_position_vector2[ii] = new Vector2(top_spring_position[i], top_spring_position[i + 1]);
        }

        right_top_wall_position_vector2 = new Vector2[right_top_wall_position.length / 2];
        for (int i = 0, ii = 0; i < right_top_wall_position.length - 1; i += 2, ii++) {
            right_top_wall_position_vector2[ii] = new Vector2(right_top_wall_position[i], right_top_wall_position[i + 1]);
        }

        top_channel_position_vector2 = new Vector2[top_channel_position.length / 2];
        for (int i = 0, ii = 0; i < top_channel_position.length - 1; i += 2, ii++) {
            top_channel_position_vector2[ii] = new Vector2(top_channel_position[i], top_channel_position[i + 1]);
        }

        bottom_channel_position_vector2 = new Vector2[bottom_channel_position.length / 2];
        for (int i = 0, ii = 0; i < bottom_channel_position.length - 1; i += 2, ii++) {
            bottom_channel_position_vector2[ii] = new Vector2(bottom_channel_position[i], bottom_channel_position[i + 1]);
        }

        left_connect_flipper_position_vector2 = new Vector2[left_connect_flipper_position.length / 2];
        for (int i = 0, ii = 0; i < left_connect_flipper_position.length - 1; i += 2, ii++) {
            left_connect_flipper_position_vector2[ii] = new Vector2(left_connect_flipper_position[i], left_connect_flipper_position[i + 1]);
        }

        right_connect_flipper_position_vector2 = new Vector2[right_connect_flipper_position.length / 2];
        for (int i = 0, ii = 0; i < right_connect_flipper_position.length - 1; i += 2, ii++) {
            right_connect_flipper_position_vector2[ii] = new Vector2(right_connect_flipper_position[i], right_connect_flipper_position[i + 1]);
        }


        bottom_left_trigle_position_vector2 = new Vector2[bottom_left_trigle_position.length / 2];
        for (int i = 0, ii = 0; i < bottom_left_trigle_position.length - 1; i += 2, ii++) {
            bottom_left_trigle_position_vector2[ii] = new Vector2(bottom_left_trigle_position[i], bottom_left_trigle_position[i + 1]);
        }

        // These literals copy the last two points of bottom_left_trigle_position. Changing the
        // triangle without changing them moves the line off the triangle's edge.
        bottom_left_line_position_vector2 = new Vector2[2];
        bottom_left_line_position_vector2[0] = new Vector2(7.4f, 5.1f);
        bottom_left_line_position_vector2[1] = new Vector2(5.3f, 10.6f);

        bottom_right_trigle_position_vector2 = new Vector2[bottom_right_trigle_position.length / 2];
        for (int i = 0, ii = 0; i < bottom_right_trigle_position.length - 1; i += 2, ii++) {
            bottom_right_trigle_position_vector2[ii] = new Vector2(bottom_right_trigle_position[i], bottom_right_trigle_position[i + 1]);
        }

        // Copies the right triangle's second and third points in reverse order, so these must also
        // be edited together with the triangle.
        bottom_right_line_position_vector2 = new Vector2[2];
        bottom_right_line_position_vector2[0] = new Vector2(15.55f, 5.2f);
        bottom_right_line_position_vector2[1] = new Vector2(17.65f, 10.7f);

        right_top_channel_position_vector2 = new Vector2[right_top_channel_position.length / 2];
        for (int i = 0, ii = 0; i < right_top_channel_position.length - 1; i += 2, ii++) {
            right_top_channel_position_vector2[ii] = new Vector2(right_top_channel_position[i], right_top_channel_position[i + 1]);
        }

        // Flipper vertices are stored relative to the flipper anchor
        bottom_left_flipper_position_vector2 = new Vector2[bottom_left_flipper_position.length / 2];
        for (int i = 0, ii = 0; i < bottom_left_flipper_position.length - 1; i += 2, ii++) {
            // Reads ClassicGameScreen.bottom_left_flipper_anchor_pos for each point, so that field
            // must hold the anchor before this call. The offsets are plain floats and do not
            // follow later changes to the anchor.
            bottom_left_flipper_position_vector2[ii] = new Vector2(bottom_left_flipper_position[i] - ClassicGameScreen.bottom_left_flipper_anchor_pos.x, bottom_left_flipper_position[i + 1] - ClassicGameScreen.bottom_left_flipper_anchor_pos.y);
        }

        bottom_right_flipper_position_vector2 = new Vector2[bottom_right_flipper_position.length / 2];
        for (int i = 0, ii = 0; i < bottom_right_flipper_position.length - 1; i += 2, ii++) {
            // Uses the right anchor. Pairing it with the left anchor instead would shift every
            // point by the distance between the two anchors.
            bottom_right_flipper_position_vector2[ii] = new Vector2(bottom_right_flipper_position[i] - ClassicGameScreen.bottom_right_flipper_anchor_pos.x, bottom_right_flipper_position[i + 1] - ClassicGameScreen.bottom_right_flipper_anchor_pos.y);
        }

        middle_green_lamp_first_position_vector2 = new Vector2[middle_green_lamp_first_position.length / 2];
        for (int i = 0, ii = 0; i < middle_green_lamp_first_position.length - 1; i += 2, ii++) {
            middle_green_lamp_first_position_vector2[ii] = new Vector2(middle_green_lamp_first_position[i], middle_green_lamp_first_position[i + 1]);
        }

        middle_green_lamp_second_position_vector2 = new Vector2[middle_green_lamp_second_position.length / 2];
        for (int i = 0, ii = 0; i < middle_green_lamp_second_position.length - 1; i += 2, ii++) {
            middle_green_lamp_second_position_vector2[ii] = new Vector2(middle_green_lamp_second_position[i], middle_green_lamp_second_position[i + 1]);
        }

        middle_green_lamp_third_position_vector2 = new Vector2[middle_green_lamp_third_position.length / 2];
        for (int i = 0, ii = 0; i < middle_green_lamp_third_position.length - 1; i += 2, ii++) {
            middle_green_lamp_third_position_vector2[ii] = new Vector2(middle_green_lamp_third_position[i], middle_green_lamp_third_position[i + 1]);
        }

        ring_position_vector2 = new Vector2[ring_position.length / 2];
        for (int i = 0, ii = 0; i < ring_position.length - 1; i += 2, ii++) {
            ring_position_vector2[ii] = new Vector2(ring_position[i], ring_position[i + 1]);
        }

        christmas_tree_position_vector2 = new Vector2[christmas_tree_position.length / 2];
        for (int i = 0, ii = 0; i < christmas_tree_position.length - 1; i += 2, ii++) {
            christmas_tree_position_vector2[ii] = new Vector2(christmas_tree_position[i], christmas_tree_position[i + 1]);
        }

        christmas_shoe_position_vector2 = new Vector2[christmas_shoe_position.length / 2];
        for (int i = 0, ii = 0; i < christmas_shoe_position.length - 1; i += 2, ii++) {
            christmas_shoe_position_vector2[ii] = new Vector2(christmas_shoe_position[i], christmas_shoe_position[i + 1]);
        }

        christmas_house_position_vector2 = new Vector2[christmas_house_position.length / 2];
        for (int i = 0, ii = 0; i < christmas_house_position.length - 1; i += 2, ii++) {
            christmas_house_position_vector2[ii] = new Vector2(christmas_house_position[i], christmas_house_position[i + 1]);
        }

        house_channel_top_position_vector2 = new Vector2[house_channel_top_position.length / 2];
        for (int i = 0, ii = 0; i < house_channel_top_position.length - 1; i += 2, ii++) {
            house_channel_top_position_vector2[ii] = new Vector2(house_channel_top_position[i], house_channel_top_position[i + 1]);
        }

        house_channel_bottom_position_vector2 = new Vector2[house_channel_bottom_position.length / 2];
        for (int i = 0, ii = 0; i < house_channel_bottom_position.length - 1; i += 2, ii++) {
            house_channel_bottom_position_vector2[ii] = new Vector2(house_channel_bottom_position[i], house_channel_bottom_position[i + 1]);
        }

        christmas_house_left_position_vector2 = new Vector2[christmas_house_left_position.length / 2];
        for (int i = 0, ii = 0; i < christmas_house_left_position.length - 1; i += 2, ii++) {
            christmas_house_left_position_vector2[ii] = new Vector2(christmas_house_left_position[i], christmas_house_left_position[i + 1]);
        }
        // Last block; after it returns, every Vector2 field of the class is non-null.
        christmas_house_right_position_vector2 = new Vector2[christmas_house_right_position.length / 2];
        for (int i = 0, ii = 0; i < christmas_house_right_position.length - 1; i += 2, ii++) {
            christmas_house_right_position_vector2[ii] = new Vector2(christmas_house_right_position[i], christmas_house_right_position[i + 1]);
        }
    }
}
