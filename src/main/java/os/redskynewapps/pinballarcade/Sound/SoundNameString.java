/*
 * Holds the global sound and music switches that PinballSound checks, plus the .ogg file names of
 * the effects and background tracks as static, reassignable strings.
 */
package os.redskynewapps.pinballarcade.Sound;

//用户标识音效
public class SoundNameString {

    /**
     * Read by PlayMusic and PauseMusic but not by StopMusic; it starts true, so music plays until
     * something turns it off.
     */
    public static boolean is_music_open = true;
    /**
     * Checked by PlaySound before its timing test; when false, effects are skipped silently and
     * last_time is left unchanged.
     */
    public static boolean is_sound_open = true;

    /**
     * Each value is a bare file name; where it is looked up is left to the code that loads it.
     */
    public static String button_sound = "button_click.ogg";//大概的界面按钮点击音乐
    public static String scene_selection = "scene_selection.ogg";//进入场景时候的音效声音

    public static String spring_emission = "spring_emission.ogg";//弹簧弹出(经典模式)
    public static String trigle_plate = "trigle_plate.ogg";//三角板反弹
    public static String outer_ring_lamp = "outer_ring_lamp.ogg";//外部灯环声音
    public static String iron = "iron.ogg";//钢弹珠撞击声音
    public static String scores_ball = "scores_ball.ogg";//进球：圆点
    public static String elastic_plate = "elastic_plate.ogg";//有线弹力板音效(经典模式)
    public static String color_lamp = "color_lamp.ogg";//彩灯组的声音
    public static String circle_sensor = "circle_sensor.ogg";//圆传感器(经典模式进球以及中心的圆形进球)
    public static String flipper = "flipper.ogg";//挡板
    public static String gold_scores_ball = "gold_scores_ball.ogg";//进球：圆点，金色
    public static String gold_channel = "gold_channel.ogg";//金色轨道
    public static String gen_iron = "gen_iron.ogg";//撞击硬板
    public static String coin_contact = "coin_contact.ogg";//撞击铜钱
    public static String red_button = "red_button.ogg";
    public static String blue_button = "blue_button.ogg";
    public static String turntable_scores = "turntable_scores.ogg";
    public static String turntable_skull = "turntable_skull.ogg";
    public static String turntable_peach = "turntable_peach.ogg";
    public static String turntable_fivecorners = "turntable_fivecorners.ogg";
    public static String classic_lamp = "classic_lamp.ogg";
    public static String classic_channel = "classic_channel.ogg";
    public static String christmas_arraw = "christmas_arraw.ogg";
    public static String christmas_ring = "christmas_ring.ogg";
    public static String christmas_man = "christmas_man.ogg";
    public static String christmas_tree = "christmas_tree.ogg";
    public static String christmas_house_lamp = "christmas_house_lamp.ogg";

    /**
     * Background track names; a loaded track handed to PlayMusic repeats until PauseMusic or
     * StopMusic is called on it.
     */
    public static String scene_music_first = "scene_music_first.ogg";//5个主场景的背景音乐
    public static String scene_music_second = "scene_music_second.ogg";
    public static String scene_music_third = "scene_music_third.ogg";
    public static String scene_music_fouth = "scene_music_fouth.ogg";
    public static String scene_music_fifth = "scene_music_fifth.ogg";
    public static String scene_music = "scene_music.ogg";//主场景背景音乐还有选级界面的背景音乐


}
