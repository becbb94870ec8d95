/*
 * Holds the classic table's fixed geometry as flat float arrays of alternating x,y coordinates. A
 * call to initlization turns each array into a Vector2 array and stores it in a matching public
 * static field. Most shapes keep their table coordinates. The two bottom flippers are instead
 * shifted by anchor points read from ClassicGameScreen, and the four outer pieces by the fixed
 * point (9.25, 31.5). All state is static and shared, so the Vector2 fields stay null until
 * initlization runs, and ClassicGameScreen's flipper anchors must already hold their values when
 * it does.
 */
package os.redskynewapps.pinballarcade.Configuration;

import com.badlogic.gdx.math.Vector2;

import os.redskynewapps.pinballarcade.ClassicGameScreen;

/**
 * Has no instance state: every member is public and static and none is final, so any code in the
 * program can read or replace these arrays.
 */
public class ClassicScreenConfiguration {

    /**
     * The Vector2 fields below start as null and only initlization assigns them. Most hold one
     * point per x,y pair of the float array with the matching name, in the same order.
     */
    public static Vector2[] wall_position_vector2;
    public static Vector2[] bottom_spring_position_vector2;
    public static Vector2[] top_spring_position_vector2;
    public static Vector2[] left_connect_flipper_position_vector2;
    public static Vector2[] right_connect_flipper_position_vector2;
    public static Vector2[] bottom_left_flipper_position_vector2;
    /**
     * Four-point outline from bottom_left_trigle_position; its last two corners also feed
     * bottom_left_line_position_vector2.
     */
    public static Vector2[] bottom_left_trigle_position_vector2;
    /**
     * Always two points: one edge of the left triangle, copied from its corners at indices 2 and 3
     * rather than from a float array of its own.
     */
    public static Vector2[] bottom_left_line_position_vector2;
    public static Vector2[] bottom_right_flipper_position_vector2;
    /**
     * Four-point outline from bottom_right_trigle_position; corners 1 and 2 of it also feed
     * bottom_right_line_position_vector2.
     */
    public static Vector2[] bottom_right_trigle_position_vector2;
    /**
     * Always two points, copied from corners 1 and 2 of the right triangle, so the edge is picked
     * at different indices than on the left.
     */
    public static Vector2[] bottom_right_line_position_vector2;
    /**
     * Filled from the array named rignt_top_plate_position, which does not share this field's
     * prefix, so a search by one name will not find the other.
     */
    public static Vector2[] right_top_plate_position_vector2;
    public static Vector2[] top_middle_first_light_position_vector2;
    public static Vector2[] top_middle_second_light_position_vector2;
    public static Vector2[] top_middle_third_light_position_vector2;
    /**
     * The four sensor fields hold two-point segments built from literal coordinates inside
     * initlization; no float array backs them.
     */
    public static Vector2[] top_middle_first_sensor_vector2;
    public static Vector2[] top_middle_second_sensor_vector2;
    public static Vector2[] top_middle_third_sensor_vector2;
    public static Vector2[] top_middle_fouth_sensor_vector2;
    public static Vector2[] left_top_wall_position_vector2;
    public static Vector2[] left_red_button_position_vector2;
    public static Vector2[] left_blue_button_position_vector2;
    public static Vector2[] right_yellow_button_position_vector2;
    public static Vector2[] right_top_green_first_button_position_vector2;
    public static Vector2[] right_top_green_second_button_position_vector2;
    public static Vector2[] right_top_green_third_button_position_vector2;
    public static Vector2[] yellow_channel_wall_position_vector2;
    public static Vector2[] yellow_channel_wall_position1_vector2;
    public static Vector2[] yellow_channel_left_chain_position_vector2;
    public static Vector2[] yellow_channel_right_chain_position_vector2;
    public static Vector2[] yellow_lamp_in_wall_position_vector2;
    public static Vector2[] blue_channel_top_position_vector2;
    public static Vector2[] blue_channel_bottom_position_vector2;
    public static Vector2[] middle_green_lamp_first_position_vector2;
    public static Vector2[] middle_green_lamp_second_position_vector2;
    public static Vector2[] middle_green_lamp_third_position_vector2;
    public static Vector2[] middle_yellow_first_lamp_position_vector2;
    public static Vector2[] middle_yellow_second_lamp_position_vector2;
    public static Vector2[] green_channel_left_position_vector2;
    public static Vector2[] green_channel_right_position_vector2;
    /**
     * One inner array per piece of outer_classic_position; unlike the other fields, its points are
     * offsets rather than table coordinates.
     */
    public static Vector2[][] outer_classic_position_vector2;

    /**
     * Forty-five x,y pairs (90 floats). The first five points run around the rectangle from (0.1,
     * 0.1) to (24.0, 39.9), and the rest trace the contour inside it. Values must stay in pairs,
     * because initlization reads index i as x and i + 1 as y.
     */
    public static float[] wall_position = new float[]{
            15.4f, 0.1f,
            24.0f, 0.1f,
            24.0f, 39.9f,
            0.1f, 39.9f,
            0.1f, 0.1f,
            7.1f, 0.1f,
            1.1f, 4.2f,
            1.1f, 16.8f,
            1.35f, 17.55f,
            2.1f, 18.4f,
            2.15f, 19.2f,
            2.65f, 19.7f,
            3.55f, 19.65f,
            3.35f, 20.35f,
            3.75f, 21.3f,
            4.05f, 21.4f,
            4.0f, 21.9f,
            2.2f, 24.85f,
            0.95f, 28.95f,
            0.9f, 31.75f,
            2.2f, 34.45f,
            4.15f, 36.1f,
            7.55f, 37.4f,
            11.4f, 38.05f,
            15.35f, 38.1f,
            19.45f, 37.8f,
            21.25f, 36.85f,
            22.3f, 35.65f,
            23.0f, 33.3f,
            23.35f, 31.05f,
            23.35f, 6.4f,
            22.15f, 6.4f,
            22.15f, 24.65f,
            22.1f, 24.55f,
            21.4f, 22.3f,
            21.0f, 20.9f,
            20.2f, 19.0f,
            18.85f, 16.85f,
            18.0f, 15.8f,
            18.2f, 15.7f,
            18.6f, 15.8f,
            19.25f, 15.3f,
            19.3f, 15.0f,
            21.65f, 13.35f,
            21.6f, 4.25f
    };

    /**
     * Box from (22.17, 6.6) to (23.33, 7.6). Its x range sits inside the wall's verticals at 22.15
     * and 23.35, leaving 0.02 on each side.
     */
    public static float[] bottom_spring_position = new float[]{
            22.17f, 7.6f,
            22.17f, 6.6f,
            23.33f, 6.6f,
            23.33f, 7.6f,
    };

    /**
     * Same width as bottom_spring_position but spans y 10.5 to 11.6, which puts its lower edge 2.9
     * above the other box's top edge at 7.6.
     */
    public static float[] top_spring_position = new float[]{
            22.17f, 11.6f,
            22.17f, 10.5f,
            23.33f, 10.5f,
            23.33f, 11.6f,
    };

    /**
     * Seven-point outline that nearly mirrors right_connect_flipper_position about x ≈ 11.35: 2.6
     * and 20.1 sum to 22.7, as do 7.55 and 15.15.
     */
    public static float[] left_connect_flipper_position = new float[]{
            2.6f, 11.65f,
            2.35f, 11.5f,
            2.4f, 5.15f,
            7.55f, 2.0f,
            7.95f, 2.7f,
            2.85f, 5.8f,
            2.8f, 11.5f,
    };

    /**
     * After its first point, the corners are the mirrored left corners in reverse order, so the
     * two outlines wind the same way. Keep that ordering when editing either one.
     */
    public static float[] right_connect_flipper_position = new float[]{
            20.1f, 11.65f,
            19.9f, 11.5f,
            19.9f, 5.8f,
            14.7f, 2.65f,
            15.15f, 2.0f,
            20.35f, 5.15f,
            20.35f, 11.5f,
    };

    /**
     * Given in table coordinates; initlization turns it into anchor-relative offsets. The four
     * corners wind counter-clockwise, with a shoelace area of about 2.69.
     */
    public static float[] bottom_left_flipper_position = new float[]{
            6.3f, 2.75f,
            9.85f, 0.9f,
            10.35f, 1.25f,
            6.95f, 3.3f,
    };

    /**
     * Nearly mirrors bottom_left_flipper_position (6.3 and 16.35 sum to 22.65, 6.95 and 15.75 to
     * 22.7), with the corner order reversed. The shoelace sum stays positive (area about 2.59), so
     * it also winds counter-clockwise.
     */
    public static float[] bottom_right_flipper_position = new float[]{
            15.75f, 3.3f,
            12.35f, 1.25f,
            12.8f, 0.9f,
            16.35f, 2.75f,
    };

    /**
     * Four corners. Corners 2 and 3, (7.0, 5.0) and (4.85, 10.95), are reused as the slanted edge
     * that faces the middle of the table.
     */
    public static float[] bottom_left_trigle_position = new float[]{
            4.5f, 10.8f,
            4.5f, 6.45f,
            7.0f, 5.0f,
            4.85f, 10.95f,
    };

    /**
     * Corners 1 and 2, (17.7, 10.75) and (15.65, 5.0), form the inward slanted edge here.
     * Reordering these corners changes which edge bottom_right_line_position_vector2 receives.
     */
    public static float[] bottom_right_trigle_position = new float[]{
            18.15f, 10.8f,
            17.7f, 10.75f,
            15.65f, 5.0f,
            18.2f, 6.45f,
    };

    /**
     * Nineteen points, all in the upper right, between x 16.35 and 22.05 and y 28.15 and 36.85.
     */
    public static float[] rignt_top_plate_position = new float[]{
            16.35f, 35.5f,
            16.75f, 35.5f,
            17.05f, 35.9f,
            19.2f, 35.4f,
            20.45f, 34.4f,
            21.0f, 33.2f,
            20.9f, 32.75f,
            20.9f, 31.3f,
            21.35f, 30.5f,
            21.6f, 29.35f,
            21.6f, 28.15f,
            22.05f, 28.9f,
            22.05f, 32.05f,
            21.45f, 34.2f,
            20.05f, 35.9f,
            19.75f, 36.05f,
            19.05f, 36.45f,
            17.45f, 36.8f,
            16.55f, 36.85f,
    };

    /**
     * Narrow bar 0.4 wide and 1.5 tall. Across the three light bars, x steps right by 1.9 and the
     * bottom edge rises by 0.2, then 0.15.
     */
    public static float[] top_middle_first_light_position = new float[]{
            10.75f, 35.05f,
            11.15f, 35.05f,
            11.15f, 36.55f,
            10.75f, 36.55f,
    };

    public static float[] top_middle_second_light_position = new float[]{
            12.65f, 35.25f,
            13.0f, 35.25f,
            13.0f, 36.75f,
            12.65f, 36.75f,
    };

    /**
     * Its right edge at 14.9 sits just left of the fourth sensor segment, which starts at 15.15.
     */
    public static float[] top_middle_third_light_position = new float[]{
            14.55f, 35.4f,
            14.9f, 35.4f,
            14.9f, 36.85f,
            14.55f, 36.85f,
    };

    /**
     * Twenty-three points curving around the upper left, from (5.1, 22.7) up to about y 36.35 and
     * back down to (3.9, 24.2).
     */
    public static float[] left_top_wall_position = new float[]{
            5.1f, 22.7f,
            4.15f, 24.7f,
            3.5f, 27.4f,
            3.25f, 28.5f,
            3.55f, 31.55f,
            4.7f, 33.5f,
            6.0f, 34.55f,
            7.6f, 34.4f,
            8.9f, 33.3f,
            10.1f, 30.8f,
            10.75f, 31.2f,
            9.05f, 34.3f,
            9.3f, 34.9f,
            9.2f, 36.2f,
            8.7f, 36.35f,
            7.4f, 36.2f,
            5.3f, 35.25f,
            3.85f, 34.1f,
            2.65f, 32.15f,
            2.45f, 30.85f,
            2.45f, 28.4f,
            2.95f, 26.45f,
            3.9f, 24.2f,
    };

    /**
     * Four-point quad; the left blue and right yellow button arrays below use the same four-corner
     * format.
     */
    public static float[] left_red_button_position = new float[]{
            4.3f, 21.15f,
            3.55f, 20.25f,
            4.1f, 19.65f,
            4.85f, 20.6f,
    };

    public static float[] left_blue_button_position = new float[]{
            2.2f, 18.35f,
            2.7f, 18.4f,
            3.4f, 19.15f,
            3.05f, 19.5f,
    };

    /**
     * Shares the point (18.2, 15.7) with wall_position, so this quad touches that wall contour.
     */
    public static float[] right_yellow_button_position = new float[]{
            18.5f, 15.7f,
            18.2f, 15.7f,
            19.45f, 14.15f,
            19.2f, 15.2f,
    };

    /**
     * Each green-button quad has 8 floats, and the three step down and to the right: x rises from
     * about 17.1 to 20.9 while y falls from about 35.7 to 33.4.
     */
    public static float[] right_top_green_first_button_position = new float[]{
            17.1f, 35.7f,
            17.3f, 35.35f,
            18.15f, 35.25f,
            18.45f, 35.5f,
    };

    public static float[] right_top_green_second_button_position = new float[]{
            18.7f, 35.4f,
            18.75f, 34.95f,
            19.45f, 34.55f,
            19.9f, 34.7f,
    };

    public static float[] right_top_green_third_button_position = new float[]{
            20.05f, 34.55f,
            19.95f, 34.15f,
            20.55f, 33.4f,
            20.9f, 33.4f,
    };

    /**
     * Fourteen points. Its open ends, (4.45, 29.5) and (5.6, 28.4), are spanned by
     * yellow_lamp_in_wall_position.
     */
    public static float[] yellow_channel_wall_position = new float[]{
            4.45f, 29.5f,
            4.5f, 28.7f,
            4.95f, 26.25f,
            6.05f, 23.7f,
            7.45f, 21.8f,
            9.05f, 21.85f,
            8.95f, 22.15f,
            8.5f, 22.8f,
            7.95f, 22.7f,
            7.5f, 23.15f,
            6.75f, 23.45f,
            5.55f, 26.1f,
            5.5f, 26.95f,
            5.6f, 28.4f,
    };

    /**
     * Fourteen points. Its first point (10.4, 22.05) lies 0.05 from the end of
     * yellow_channel_right_chain_position at (10.4, 22.1).
     */
    public static float[] yellow_channel_wall_position1 = new float[]{
            10.4f, 22.05f,
            10.9f, 22.55f,
            11.65f, 23.25f,
            12.0f, 24.65f,
            12.2f, 24.9f,
            12.2f, 26.05f,
            11.35f, 29.35f,
            10.85f, 29.0f,
            11.65f, 27.05f,
            11.75f, 24.8f,
            11.5f, 23.9f,
            11.4f, 23.25f,
            10.7f, 23.05f,
            10.45f, 22.3f,
    };

    /**
     * Eight points descending from (9.1, 21.95), next to yellow_channel_wall_position's (9.05,
     * 21.85), down to (3.25, 11.85).
     */
    public static float[] yellow_channel_left_chain_position = new float[]{
            9.1f, 21.95f,
            9.1f, 19.95f,
            7.9f, 18.7f,
            5.6f, 17.4f,
            4.6f, 16.5f,
            3.9f, 15.55f,
            3.5f, 13.85f,
            3.25f, 11.85f,
    };

    /**
     * Nine points from (4.45, 12.0) up to (10.4, 22.1). It runs alongside the left chain, about
     * 1.2 to 1.3 units from it at the ends.
     */
    public static float[] yellow_channel_right_chain_position = new float[]{
            4.45f, 12.0f,
            4.7f, 13.75f,
            5.1f, 15.05f,
            5.75f, 15.9f,
            6.65f, 16.7f,
            8.95f, 18.1f,
            10.0f, 19.2f,
            10.4f, 20.1f,
            10.4f, 22.1f,
    };

    /**
     * Thin strip from x 4.5 to 5.6, 0.2 tall in y, lying across the gap between the two ends of
     * yellow_channel_wall_position.
     */
    public static float[] yellow_lamp_in_wall_position = new float[]{
            4.5f, 29.5f,
            4.5f, 29.3f,
            5.6f, 28.3f,
            5.6f, 28.5f,
    };

    /**
     * Fourteen points. blue_channel_bottom_position runs inside it and ends at (18.4, 11.8), next
     * to this chain's end at (19.55, 11.45).
     */
    public static float[] blue_channel_top_position = new float[]{
            14.25f, 18.2f,
            15.4f, 19.75f,
            15.9f, 21.1f,
            16.05f, 24.15f,
            16.6f, 25.85f,
            17.5f, 26.95f,
            18.85f, 27.65f,
            20.15f, 27.6f,
            21.1f, 27.05f,
            21.8f, 26.25f,
            22.1f, 25.3f,
            22.05f, 24.2f,
            20.9f, 17.8f,
            19.55f, 11.45f,
    };

    /**
     * Twelve points; it peaks at y 26.55, against 27.65 for the top chain.
     */
    public static float[] blue_channel_bottom_position = new float[]{
            15.9f, 17.65f,
            16.35f, 19.25f,
            17.1f, 21.25f,
            17.2f, 23.85f,
            17.5f, 24.95f,
            18.4f, 26.2f,
            19.4f, 26.55f,
            20.3f, 26.25f,
            20.9f, 25.6f,
            21.0f, 24.4f,
            20.4f, 21.0f,
            18.4f, 11.8f,
    };

    /**
     * The three green lamp quads step down and to the left, from (12.85, 24.15) to (11.15, 22.3),
     * each about 0.7 across.
     */
    public static float[] middle_green_lamp_first_position = new float[]{
            12.3f, 24.4f,
            12.05f, 23.7f,
            12.55f, 23.5f,
            12.85f, 24.15f,
    };

    public static float[] middle_green_lamp_second_position = new float[]{
            12.0f, 23.55f,
            11.7f, 22.95f,
            12.2f, 22.7f,
            12.5f, 23.3f,
    };

    public static float[] middle_green_lamp_third_position = new float[]{
            11.65f, 22.85f,
            11.15f, 22.3f,
            11.6f, 21.9f,
            12.05f, 22.4f,
    };

    /**
     * Thin quad between x 7.65 and 8.55, at the height of yellow_channel_wall_position's points
     * (7.95, 22.7) and (8.5, 22.8).
     */
    public static float[] middle_yellow_first_lamp_position = new float[]{
            7.65f, 23.1f,
            7.75f, 23.0f,
            8.35f, 22.75f,
            8.55f, 22.8f,
    };

    public static float[] middle_yellow_second_lamp_position = new float[]{
            11.4f, 23.7f,
            10.75f, 23.2f,
            10.95f, 23.05f,
            11.35f, 23.55f,
    };

    /**
     * Twelve points curving from (15.55, 17.65) up the right side and over to (16.05, 37.1).
     */
    public static float[] green_channel_left_position = new float[]{
            15.55f, 17.65f,
            16.45f, 19.2f,
            18.95f, 24.75f,
            20.05f, 26.85f,
            21.6f, 29.45f,
            22.25f, 31.15f,
            22.15f, 33.45f,
            21.35f, 35.0f,
            20.45f, 36.05f,
            19.4f, 36.75f,
            18.0f, 37.2f,
            16.05f, 37.1f,
    };

    /**
     * Thirteen points, one more than the left curve. It runs outside that curve, from (17.1, 17.1)
     * to (15.75, 38.1).
     */
    public static float[] green_channel_right_position = new float[]{
            17.1f, 17.1f,
            17.5f, 18.7f,
            20.05f, 24.2f,
            21.45f, 26.75f,
            22.8f, 29.3f,
            23.5f, 31.4f,
            23.5f, 33.2f,
            22.75f, 35.25f,
            21.55f, 36.8f,
            20.45f, 37.65f,
            18.85f, 38.25f,
            17.15f, 38.3f,
            15.75f, 38.1f,
    };

    /**
     * Four quads of 8 floats each around (9.25, 31.5): two upright bars near x 8.3 to 8.55 and
     * 10.0 to 10.3, and two flat bars near y 30.5 to 30.75 and 32.2 to 32.4.
     */
    public static float[][] outer_classic_position = new float[][]{
            {
                    8.3f, 31.95f,
                    8.3f, 31.0f,
                    8.55f, 31.0f,
                    8.55f, 31.95f,
            },
            {
                    8.8f, 30.75f,
                    8.8f, 30.5f,
                    9.75f, 30.5f,
                    9.75f, 30.75f,
            },
            {
                    10.0f, 32.05f,
                    10.0f, 31.05f,
                    10.25f, 31.05f,
                    10.3f, 31.9f,
            },
            {
                    8.8f, 32.4f,
                    8.85f, 32.2f,
                    9.75f, 32.2f,
                    9.75f, 32.4f,
            },
    };

    /**
     * Four int values; initlization does not read this array.
     */
    public static int[] round_button_type = new int[]{
            238,
            239,
            240,
            241,
    };

    /**
     * Must run before any _vector2 field is read. It must also run after ClassicGameScreen sets
     * both flipper anchors, because it reads them at call time and later anchor changes do not
     * carry over. Each call allocates fresh arrays and Vector2 objects, replacing the earlier
     * ones, so edits to the float arrays take effect only on the next call.
     */
    public static void initlization() {
        // length/2 rounds down, so an odd-length array would lose its last value; here 90 floats
        // give 45 points.
        wall_position_vector2 = new Vector2[wall_position.length/2];
        // i steps through floats two at a time and j counts points; stopping before length - 1
        // keeps i + 1 in range. For 90 floats, i runs 0 to 88 and j runs 0 to 44.
        for (int j = 0, i = 0; i < wall_position.length - 1; i += 2, j++) {
            wall_position_vector2[j] = new Vector2(wall_position[i],  wall_position[i + 1]);
        }

        bottom_spring_position_vector2 = new Vector2[bottom_spring_position.length/2];
        for (int j = 0, i = 0; i < bottom_spring_position.length - 1; i += 2, j++) {
            bottom_spring_position_vector2[j] = new Vector2(bottom_spring_position[i],  bottom_spring_position[i + 1]);
        }

        top_spring_position_vector2 = new Vector2[top_spring_position.length/2];
        for (int j = 0, i = 0; i < top_spring_position.length - 1; i += 2, j++) {
            top_spring_position_vector2[j] = new Vector2(top_spring_position[i],  top_spring_position[i + 1]);
        }

        left_connect_flipper_position_vector2 = new Vector2[left_connect_flipper_position.length/2];
        for (int j = 0, i = 0; i < left_connect_flipper_position.length - 1; i += 2, j++) {
            left_connect_flipper_position_vector2[j] = new Vector2(left_connect_flipper_position[i],  left_connect_flipper_position[i + 1]);
        }

        right_connect_flipper_position_vector2 = new Vector2[right_connect_flipper_position.length/2];
        for (int j = 0, i = 0; i < right_connect_flipper_position.length - 1; i += 2, j++) {
            right_connect_flipper_position_vector2[j] = new Vector2(right_connect_flipper_position[i],  right_connect_flipper_position[i + 1]);
        }

        // flipper shapes are stored relative to their anchor points
        bottom_left_flipper_position_vector2 = new Vector2[bottom_left_flipper_position.length/2];
        for (int j = 0, i = 0; i < bottom_left_flipper_position.length - 1; i += 2, j++) {
            // Example: with the left anchor at (a, b), the corner (6.3, 2.75) is stored as (6.3 -
            // a, 2.75 - b).
            bottom_left_flipper_position_vector2[j] = new Vector2(bottom_left_flipper_position[i]-ClassicGameScreen.bottom_left_flipper_anchor_pos.x,  bottom_left_flipper_position[i+1]- ClassicGameScreen.bottom_left_flipper_anchor_pos.y);
        }

        bottom_right_flipper_position_vector2 = new Vector2[bottom_right_flipper_position.length/2];
        for (int j = 0, i = 0; i < bottom_right_flipper_position.length - 1; i += 2, j++) {
            // Uses the right anchor; pairing it with the left flipper's corners instead would
            // offset each flipper from the other's anchor.
            bottom_right_flipper_position_vector2[j] = new Vector2(bottom_right_flipper_position[i]-ClassicGameScreen.bottom_right_flipper_anchor_pos.x,  bottom_right_flipper_position[i+1]-ClassicGameScreen.bottom_right_flipper_anchor_pos.y);
        }

        bottom_left_trigle_position_vector2 = new Vector2[bottom_left_trigle_position.length/2];
        for (int j = 0, i = 0; i < bottom_left_trigle_position.length - 1; i += 2, j++) {
            bottom_left_trigle_position_vector2[j] = new Vector2(bottom_left_trigle_position[i],  bottom_left_trigle_position[i + 1]);
        }

        // Fixed size 2: a single segment, filled directly rather than by a loop.
        bottom_left_line_position_vector2 = new Vector2[2];
        // Indices 4 to 7 are the x,y of corners 2 and 3, (7.0, 5.0) and (4.85, 10.95).
        bottom_left_line_position_vector2[0] = new Vector2(bottom_left_trigle_position[4],  bottom_left_trigle_position[5]);
        bottom_left_line_position_vector2[1] = new Vector2(bottom_left_trigle_position[6],  bottom_left_trigle_position[7]);

        bottom_right_trigle_position_vector2 = new Vector2[bottom_right_trigle_position.length/2];
        for (int j = 0, i = 0; i < bottom_right_trigle_position.length - 1; i += 2, j++) {
            bottom_right_trigle_position_vector2[j] = new Vector2(bottom_right_trigle_position[i],  bottom_right_trigle_position[i + 1]);
        }

        bottom_right_line_position_vector2 = new Vector2[2];
        // Indices 2 to 5 are corners 1 and 2, (17.7, 10.75) and (15.65, 5.0). The right triangle
        // lists its corners in a different order than the left one, hence the different indices.
        bottom_right_line_position_vector2[0] = new Vector2(bottom_right_trigle_position[2],  bottom_right_trigle_position[3]);
        bottom_right_line_position_vector2[1] = new Vector2(bottom_right_trigle_position[4],  bottom_right_trigle_position[5]);

        // Reads rignt_top_plate_position into right_top_plate_position_vector2, giving 19 points.
        right_top_plate_position_vector2 = new Vector2[rignt_top_plate_position.length/2];
        for (int j = 0, i = 0; i < rignt_top_plate_position.length - 1; i += 2, j++) {
            right_top_plate_position_vector2[j] = new Vector2(rignt_top_plate_position[i],  rignt_top_plate_position[i + 1]);
        }

        top_middle_first_light_position_vector2 = new Vector2[top_middle_first_light_position.length/2];
        for (int j = 0, i = 0; i < top_middle_first_light_position.length - 1; i += 2, j++) {
            top_middle_first_light_position_vector2[j] = new Vector2(top_middle_first_light_position[i],  top_middle_first_light_position[i + 1]);
        }

        top_middle_second_light_position_vector2 = new Vector2[top_middle_second_light_position.length/2];
        for (int j = 0, i = 0; i < top_middle_second_light_position.length - 1; i += 2, j++) {
            top_middle_second_light_position_vector2[j] = new Vector2(top_middle_second_light_position[i],  top_middle_second_light_position[i + 1]);
        }

        top_middle_third_light_position_vector2 = new Vector2[top_middle_third_light_position.length/2];
        for (int j = 0, i = 0; i < top_middle_third_light_position.length - 1; i += 2, j++) {
            top_middle_third_light_position_vector2[j] = new Vector2(top_middle_third_light_position[i],  top_middle_third_light_position[i + 1]);
        }

        top_middle_first_sensor_vector2 = new Vector2[2];
        // Each sensor segment is horizontal, with both ends sharing y. This first one, from 9.3 to
        // 10.6, ends just before the first light bar at 10.75.
        top_middle_first_sensor_vector2[0] = new Vector2(9.3f,  35.7f);
        top_middle_first_sensor_vector2[1] = new Vector2(10.6f,  35.7f);

        top_middle_second_sensor_vector2 = new Vector2[2];
        // Starts at 11.15, the first light bar's right edge, and stops at 12.4, before the second
        // bar at 12.65.
        top_middle_second_sensor_vector2[0] = new Vector2(11.15f,  35.9f);
        top_middle_second_sensor_vector2[1] = new Vector2(12.4f,  35.9f);

        top_middle_third_sensor_vector2 = new Vector2[2];
        // Starts at 13.0, the second bar's right edge. Across the four sensors, y rises 35.7,
        // 35.9, 36.0, 36.1.
        top_middle_third_sensor_vector2[0] = new Vector2(13.0f,  36.0f);
        top_middle_third_sensor_vector2[1] = new Vector2(14.3f,  36.0f);

        top_middle_fouth_sensor_vector2 = new Vector2[2];
        // Starts at 15.15, just right of the third bar's edge at 14.9.
        top_middle_fouth_sensor_vector2[0] = new Vector2(15.15f,  36.1f);
        top_middle_fouth_sensor_vector2[1] = new Vector2(16.3f,  36.1f);

        left_top_wall_position_vector2 = new Vector2[left_top_wall_position.length/2];
        for (int j = 0, i = 0; i < left_top_wall_position.length - 1; i += 2, j++) {
            left_top_wall_position_vector2[j] = new Vector2(left_top_wall_position[i],  left_top_wall_position[i + 1]);
        }

        left_red_button_position_vector2 = new Vector2[left_red_button_position.length/2];
        for (int j = 0, i = 0; i < left_red_button_position.length - 1; i += 2, j++) {
            left_red_button_position_vector2[j] = new Vector2(left_red_button_position[i],  left_red_button_position[i + 1]);
        }

        left_blue_button_position_vector2 = new Vector2[left_blue_button_position.length/2];
        for (int j = 0, i = 0; i < left_blue_button_position.length - 1; i += 2, j++) {
            left_blue_button_position_vector2[j] = new Vector2(left_blue_button_position[i],  left_blue_button_position[i + 1]);
        }

        right_yellow_button_position_vector2 = new Vector2[right_yellow_button_position.length/2];
        for (int j = 0, i = 0; i < right_yellow_button_position.length - 1; i += 2, j++) {
            right_yellow_button_position_vector2[j] = new Vector2(right_yellow_button_position[i],  right_yellow_button_position[i + 1]);
        }

        right_top_green_first_button_position_vector2 = new Vector2[right_top_green_first_button_position.length/2];
        // This bound is length rather than length - 1, so it needs an even-length array to keep i
        // + 1 in range. The three green-button arrays hold 8 floats each, giving 4 points.
        for (int j = 0, i = 0; i < right_top_green_first_button_position.length; i += 2, j++) {
            right_top_green_first_button_position_vector2[j] = new Vector2(right_top_green_first_button_position[i],  right_top_green_first_button_position[i + 1]);
        }

        right_top_green_second_button_position_vector2 = new Vector2[right_top_green_second_button_position.length/2];
        for (int j = 0, i = 0; i < right_top_green_second_button_position.length; i += 2, j++) {
            right_top_green_second_button_position_vector2[j] = new Vector2(right_top_green_second_button_position[i],  right_top_green_second_button_position[i + 1]);
        }

        right_top_green_third_button_position_vector2 = new Vector2[right_top_green_third_button_position.length/2];
        for (int j = 0, i = 0; i < right_top_green_third_button_position.length; i += 2, j++) {
            right_top_green_third_button_position_vector2[j] = new Vector2(right_top_green_third_button_position[i],  right_top_green_third_button_position[i + 1]);
        }

        yellow_channel_wall_position_vector2 = new Vector2[yellow_channel_wall_position.length/2];
        for (int j = 0, i = 0; i < yellow_channel_wall_position.length - 1; i += 2, j++) {
            yellow_channel_wall_position_vector2[j] = new Vector2(yellow_channel_wall_position[i],  yellow_channel_wall_position[i + 1]);
        }

        yellow_channel_wall_position1_vector2 = new Vector2[yellow_channel_wall_position1.length/2];
        for (int j = 0, i = 0; i < yellow_channel_wall_position1.length - 1; i += 2, j++) {
            yellow_channel_wall_position1_vector2[j] = new Vector2(yellow_channel_wall_position1[i],  yellow_channel_wall_position1[i + 1]);
        }

        yellow_channel_left_chain_position_vector2 = new Vector2[yellow_channel_left_chain_position.length/2];
        for (int j = 0, i = 0; i < yellow_channel_left_chain_position.length - 1; i += 2, j++) {
            yellow_channel_left_chain_position_vector2[j] = new Vector2(yellow_channel_left_chain_position[i],  yellow_channel_left_chain_position[i + 1]);
        }

        yellow_channel_right_chain_position_vector2 = new Vector2[yellow_channel_right_chain_position.length/2];
        for (int j = 0, i = 0; i < yellow_channel_right_chain_position.length - 1; i += 2, j++) {
            yellow_channel_right_chain_position_vector2[j] = new Vector2(yellow_channel_right_chain_position[i],  yellow_channel_right_chain_position[i + 1]);
        }

        yellow_lamp_in_wall_position_vector2 = new Vector2[yellow_lamp_in_wall_position.length/2];
        for (int j = 0, i = 0; i < yellow_lamp_in_wall_position.length - 1; i += 2, j++) {
            yellow_lamp_in_wall_position_vector2[j] = new Vector2(yellow_lamp_in_wall_position[i],  yellow_lamp_in_wall_position[i + 1]);
        }

        blue_channel_top_position_vector2 = new Vector2[blue_channel_top_position.length/2];
        for (int j = 0, i = 0; i < blue_channel_top_position.length - 1; i += 2, j++) {
            blue_channel_top_position_vector2[j] = new Vector2(blue_channel_top_position[i],  blue_channel_top_position[i + 1]);
        }

        blue_channel_bottom_position_vector2 = new Vector2[blue_channel_bottom_position.length/2];
        for (int j = 0, i = 0; i < blue_channel_bottom_position.length - 1; i += 2, j++) {
            blue_channel_bottom_position_vector2[j] = new Vector2(blue_channel_bottom_position[i],  blue_channel_bottom_position[i + 1]);
        }

        middle_green_lamp_first_position_vector2 = new Vector2[middle_green_lamp_first_position.length/2];
        for (int j = 0, i = 0; i < middle_green_lamp_first_position.length - 1; i += 2, j++) {
            middle_green_lamp_first_position_vector2[j] = new Vector2(middle_green_lamp_first_position[i],  middle_green_lamp_first_position[i + 1]);
        }

        middle_green_lamp_second_position_vector2 = new Vector2[middle_green_lamp_second_position.length/2];
        for (int j = 0, i = 0; i < middle_green_lamp_second_position.length - 1; i += 2, j++) {
            middle_green_lamp_second_position_vector2[j] = new Vector2(middle_green_lamp_second_position[i],  middle_green_lamp_second_position[i + 1]);
        }

        middle_green_lamp_third_position_vector2 = new Vector2[middle_green_lamp_third_position.length/2];
        for (int j = 0, i = 0; i < middle_green_lamp_third_position.length - 1; i += 2, j++) {
            middle_green_lamp_third_position_vector2[j] = new Vector2(middle_green_lamp_third_position[i],  middle_green_lamp_third_position[i + 1]);
        }

        middle_yellow_first_lamp_position_vector2 = new Vector2[middle_yellow_first_lamp_position.length/2];
        for (int j = 0, i = 0; i < middle_yellow_first_lamp_position.length - 1; i += 2, j++) {
            middle_yellow_first_lamp_position_vector2[j] = new Vector2(middle_yellow_first_lamp_position[i],  middle_yellow_first_lamp_position[i + 1]);
        }

        middle_yellow_second_lamp_position_vector2 = new Vector2[middle_yellow_second_lamp_position.length/2];
        for (int j = 0, i = 0; i < middle_yellow_second_lamp_position.length - 1; i += 2, j++) {
            middle_yellow_second_lamp_position_vector2[j] = new Vector2(middle_yellow_second_lamp_position[i],  middle_yellow_second_lamp_position[i + 1]);
        }

        green_channel_left_position_vector2 = new Vector2[green_channel_left_position.length/2];
        for (int j = 0, i = 0; i < green_channel_left_position.length - 1; i += 2, j++) {
            green_channel_left_position_vector2[j] = new Vector2(green_channel_left_position[i],  green_channel_left_position[i + 1]);
        }

        green_channel_right_position_vector2 = new Vector2[green_channel_right_position.length/2];
        for (int j = 0, i = 0; i < green_channel_right_position.length - 1; i += 2, j++) {
            green_channel_right_position_vector2[j] = new Vector2(green_channel_right_position[i],  green_channel_right_position[i + 1]);
        }

        // Only the outer dimension is sized here; each piece gets its own inner array below, sized
        // from that piece's length.
        outer_classic_position_vector2 = new Vector2[outer_classic_position.length][];

        // outer pieces are stored relative to the point (9.25, 31.5)
        for (int i = 0; i < outer_classic_position.length; i++) {
            // 8 floats per piece give 4 points.
            outer_classic_position_vector2[i] = new Vector2[outer_classic_position[i].length/2];
            // k steps through floats two at a time and j counts points within the current piece.
            for (int j = 0, k = 0; k < outer_classic_position[i].length - 1; k += 2, j++) {
                // Example: (8.3, 31.95) becomes (-0.95, 0.45), and (9.75, 30.5) becomes (0.5,
                // -1.0).
                outer_classic_position_vector2[i][j] = new Vector2(outer_classic_position[i][k]-9.25f,  outer_classic_position[i][k + 1]-31.5f);
            }
        }
    }
}
