/*
 * Defines one holder class of public static final int codes naming the kinds of bodies on several
 * pinball tables. Codes 0 to 56 carry no board prefix, and later blocks are grouped by the
 * prefixes COIN_, TURNTABLE_, CLASSIC_ (with some CLASS_) and CHRISTMAS_. The class has no methods
 * and no mutable state, so there is no call order to keep; every field is final and is only ever
 * read. Each field is a constant expression, so it can serve as a case label in a switch. In
 * several places values are not declared in numeric order, and some numbers are left unused, so
 * before adding a code, check the whole file for values already taken.
 */
package os.redskynewapps.pinballarcade.BodyType;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance holds
 * nothing, because every member is static.
 */
public class BodyType {
    /**
     * Zero is the smallest code in the file, and every other constant here is positive. An int
     * field that is never assigned also reads 0 in Java, so such a field would compare equal to
     * this code.
     */
    public static final int DYNAMIC_BALL_TYPE = 0;//动态球的Body类型
    public static final int WALL_TYPE = 1;//墙壁的BodyType;
    /**
     * 4种类型从小到大；
     * */
    public static final int BALL_100_TYPE = 2;//100分球;
    /**
     * The four scoring ball codes run 2, 3, 4, 5 in the same order as the points in their
     * comments, so BALL_100_TYPE + 3 gives BALL_1000_TYPE (2 + 3 = 5).
     */
    public static final int BALL_200_TYPE = 3;//200分球;
    public static final int BALL_500_TYPE = 4;//500分球;
    public static final int BALL_1000_TYPE= 5;//1000分球;
    /**
     * The left and right 100-point lines form an adjacent pair, left first. Each board block
     * repeats this pattern under its own prefix: COIN_ uses 128 and 129, TURNTABLE_ 150 and 151,
     * CLASSIC_ 182 and 183, CHRISTMAS_ 267 and 268.
     */
    public static final int LEFT_LINE_100_TYPE= 6;//左侧路径100分;
    public static final int RIGHT_LINE_100_TYPE= 7;//右侧路径100分;
    public static final int LEFT_TOP_0_TYPE= 8;//左上角的多边形;
    public static final int LEFT_TOP_RECTANGLE_0_TYPE= 9;//左上角的多变形；
    /**
     * Codes 10, 11 and 12 are consecutive. The COIN_, TURNTABLE_, CLASSIC_ and CHRISTMAS_ blocks
     * define their own flipper codes rather than reusing these.
     */
    public static final int BOTTOM_FLIPPER_TYPE= 10;//底部挡板；
    public static final int CIRCLE_FLIPPER_TYPE= 11;//小圆形板；
    public static final int CONNECT_FLIPPER_TYPE= 12;//连接板；
    public static final int LEFT_MIDDLE_BODY= 13;//左侧连接挡板最小可以转动至的角度；
    public static final int TOP_RING_BODY= 14;//顶部大环包含边缘板的碰撞；
    public static final int LEFT_TOP_BODY_TYPE= 15;//左侧顶部；
    public static final int MIDDLE_IRON_TYPE= 16;//中间铁器碰撞区域；
    public static final int TOP_IRON_TYPE= 17;//顶部铁器碰撞区域；
    /**
     * The three left-top sensors take consecutive values 18 to 20 in first-second-third order, and
     * RIGHT_SENSOR_TYPE follows directly at 21.
     */
    public static final int LEFT_TOP_SENSOR_FIRST_TYPE= 18;//左侧第一个感应器；
    public static final int LEFT_TOP_SENSOR_SECOND_TYPE= 19;//左侧第二个感应器；
    public static final int LEFT_TOP_SENSOR_THIRD_TYPE= 20;//左侧第三个感应器；
    public static final int RIGHT_SENSOR_TYPE= 21;//右侧感应器；
    public static final int RIGHT_LINE_BODY_TYPE= 22;//右侧路径权重；
    public static final int LEFT_TOP_CIRCLE_SENSOR_TYPE= 23;//左侧的圆形障碍物；
    public static final int MIDDLE_TOP_CIRCLE_SENSOR_TYPE= 24;//上方中间的障碍物；
    public static final int SPRING_TOP_TYPE= 25;//上方弹簧碰撞区域；
    public static final int SPRING_BOTTOM_TYPE= 26;//下方弹簧碰撞区域；
    /**
     * The left and right flipper codes sit next to each other at 27 and 28. The codes named for
     * their flipper sensors are far away, at 168 and 169 further down.
     */
    public static final int LEFT_FLIPPER_TYPE= 27;//左侧挡板
    public static final int RIGHT_FLIPPER_TYPE= 28;//右侧挡板
    public static final int RIGHT_MIDDLE_BODY= 29;//右侧中间范围的最小角度

    public static final int LEFT_TOP_BALL_0_TYPE= 30;//左侧小圆板

    /**
     * Each left lamp code equals the matching left iron code plus 3. For example,
     * LEFT_IRON_FIRST_TYPE 31 pairs with LEFT_LAMP_FIRST_TYPE 34, and THIRD goes from 33 to 36.
     */
    public static final int LEFT_IRON_FIRST_TYPE= 31;//左侧中间铁器碰撞区域
    public static final int LEFT_IRON_SECOND_TYPE= 32;//左侧中间铁器碰撞区域
    public static final int LEFT_IRON_THIRD_TYPE= 33;//左侧中间铁器碰撞区域
    public static final int LEFT_LAMP_FIRST_TYPE= 34;//左侧铁器中间灯
    public static final int LEFT_LAMP_SECOND_TYPE= 35;//左侧铁器中间灯
    public static final int LEFT_LAMP_THIRD_TYPE= 36;//左侧铁器中间灯

    /**
     * The top group keeps the same offset of 3 as the left group. TOP_IRON_FIRST_TYPE 37 lines up
     * with TOP_LAMP_FIRST_TYPE 40, and TOP_IRON_THIRD_TYPE 39 with TOP_LAMP_THIRD_TYPE 42.
     */
    public static final int TOP_IRON_FIRST_TYPE= 37;//顶部中间铁器碰撞区域
    public static final int TOP_IRON_SECOND_TYPE= 38;//顶部中间铁器碰撞区域
    public static final int TOP_IRON_THIRD_TYPE= 39;//顶部铁器碰撞区域

    public static final int TOP_LAMP_FIRST_TYPE= 40;//顶部铁器灯
    public static final int TOP_LAMP_SECOND_TYPE= 41;//顶部铁器灯
    public static final int TOP_LAMP_THIRD_TYPE= 42;//顶部铁器灯

    /**
     * The four ring codes 43 to 46 rise one step per stage, as listed in their comments. The code
     * for stage k (counting from 0 for the unlit bulb) is therefore 43 + k, so stage 2 is 45.
     */
    public static final int OUTERLAYOUT_RING_FIRST_TYPE= 43;//未被点亮时的灯泡
    public static final int OUTERLAYOUT_RING_SECOND_TYPE= 44;//第一轮被点亮时的灯泡
    public static final int OUTERLAYOUT_RING_THIRD_TYPE= 45;//第二圈被点亮时的灯泡
    public static final int OUTERLAYOUT_RING_FOURTH_TYPE= 46;//第三圈被点亮时的灯泡



    /**
     * The GOLD_ codes fill 47 to 54 without gaps. The two bottom line sensors at 55 and 56 then
     * close the unprefixed range before the COIN_ block begins.
     */
    public static final int GOLD_WALL_TYPE=47;//金币墙的类型；
    public static final int GOLD_50K_BALL_TYPE=48;//50K奖励球
    public static final int GOLD_10K_FIRST_BALL_TYPE=49;//10K奖励球
    public static final int GOLD_10K_SECOND_BALL_TYPE=50;//10K奖励球
    public static final int GOLD_LEFT_FLIPPER_TYPE=51;//左侧金币挡板;
    public static final int GOLD_RIGHT_FLIPPER_TYPE=52;//右侧金币挡板;
    public static final int GOLD_CHANNEL_SENSOR_TYPE=53;//彩金开启的感应器
    public static final int GOLD_GAMEGUNNING_CHANNEL_SENSOR_TYPE=54;//彩金开启的感应器

    public static final int BOTTOM_LEFT_LINE_SENSOR=55;//左侧底部路径权重点
    public static final int BOTTOM_RIGHT_LINE_SENSOR=56;//右侧底部路径权重点


    /**
     * The COIN_ block starts here at 57 and runs without gaps to 86. Numbers 87 to 99 are not used
     * by any constant in this file, and the block picks up again at 100 with the yellow coins.
     */
    public static final int COIN_WALL_TYPE=57;//金币挡板右侧墙壁；
    public static final int COIN_BOTTOM_LEFT_CONNECT_TYPE=58;//底部左侧连接板；
    public static final int COIN_BOTTOM_RIGHT_CONNECT_TYPE=59;//底部右侧连接板；
    public static final int COIN_BOTTOM_LEFT_TRIGLE_TYPE=60;//底部左侧三角形；
    public static final int COIN_BOTTOM_RIGHT_TRIGLE_TYPE=61;//底部右侧三角形；
    public static final int COIN_CIRCLE_PLATE_TYPE=62;//圆形板；
    public static final int COIN_CIRCLE_PLATE_ANCHOR_TYPE=63;//铰链板；
    public static final int COIN_TOP_LEFT_FIRST_TYPE=64;//左侧上方第一个碰撞板；
    public static final int COIN_TOP_LEFT_SECOND_TYPE=65;//左侧上方第二个碰撞板；
    public static final int COIN_TOP_MIDDLE_FIRST_TYPE=66;//中间第一个碰撞板；
    public static final int COIN_TOP_MIDDLE_SECOND_TYPE=67;//中间第二个碰撞板；
    public static final int COIN_TOP_MIDDLE_THIRD_TYPE=68;//中间第三个碰撞板；
    public static final int COIN_TOP_RIGHT_FIRST_TYPE=69;//右侧上方的第一个碰撞板；
    public static final int COIN_TOP_RIGHT_SECOND_TYPE=70;//右侧上方的第二个碰撞板；

    public static final int COIN_MIDDLE_LEFT_FIRST_TYPE=71;//左侧的第一个碰撞块；
    public static final int COIN_MIDDLE_LEFT_SECOND_TYPE=72;//左侧的第二个碰撞块；
    public static final int COIN_MIDDLE_RIGHT_FIRST_TYPE=73;//右侧的第一个碰撞块；
    public static final int COIN_MIDDLE_RIGHT_SECOND_TYPE=74;//右侧的第二个碰撞块；
    public static final int COIN_MIDDLE_TOP_LEFT_FIRST_TYPE=75;//上方左侧的第一个碰撞块；
    public static final int COIN_MIDDLE_TOP_LEFT_SECOND_TYPE=76;//上方左侧的第二个碰撞块；
    public static final int COIN_MIDDLE_TOP_RIGHT_FIRST_TYPE=77;//上方右侧的第一个碰撞块；
    public static final int COIN_MIDDLE_TOP_RIGHT_SECOND_TYPE=78;//上方右侧的第二个碰撞块；
    public static final int COIN_TOP_LEFT_WALL_TYPE=79;//左上角墙壁；
    public static final int COIN_TOP_RIGHT_WALL_TYPE=80;//右上角墙壁；
    public static final int COIN_TOP_LEFT_CONNECT_TYPE=81;//左上角连接板；
    public static final int COIN_TOP_RIGHT_CONNECT_TYPE=82;//右上角连接板；
    public static final int COIN_BOTTOM_LEFT_FLIPPER_TYPE=83;//左下角挡板；
    public static final int COIN_BOTTOM_RIGHT_FLIPPER_TYPE=84;//右下角挡板；
    public static final int COIN_TOP_LEFT_FLIPPER_TYPE=85;//左上角挡板；
    public static final int COIN_TOP_RIGHT_FLIPPER_TYPE=86;//右上角挡板；

    /**
     * The yellow coin codes follow YELLOW_COIN_n = 100 + n for n from 0 to 18, which makes 19
     * constants. For example, YELLOW_COIN_7 is 100 + 7 = 107, and the last, YELLOW_COIN_18, is
     * 118.
     */
    public static final int YELLOW_COIN_0=100;//黄金0；
    public static final int YELLOW_COIN_1=101;//黄金1；
    public static final int YELLOW_COIN_2=102;//黄金2
    public static final int YELLOW_COIN_3=103;//黄金3
    public static final int YELLOW_COIN_4=104;//黄金4
    public static final int YELLOW_COIN_5=105;//黄金5
    public static final int YELLOW_COIN_6=106;//黄金6
    public static final int YELLOW_COIN_7=107;//黄金7
    public static final int YELLOW_COIN_8=108;//黄金8
    public static final int YELLOW_COIN_9=109;//黄金9
    public static final int YELLOW_COIN_10=110;//黄金10
    public static final int YELLOW_COIN_11=111;//黄金11
    public static final int YELLOW_COIN_12=112;//黄金12
    public static final int YELLOW_COIN_13=113;//黄金13
    public static final int YELLOW_COIN_14=114;//黄金14
    public static final int YELLOW_COIN_15=115;//黄金15
    public static final int YELLOW_COIN_16=116;//黄金16
    public static final int YELLOW_COIN_17=117;//黄金17
    public static final int YELLOW_COIN_18=118;//黄金18

    /**
     * The values here run 119, 120, 121, then jump to 123. Code 122 is declared further down as
     * COIN_LUCKY_BOTTOM_CHANNEL_TYPE, so reading this group alone misses it.
     */
    public static final int COIN_LUCKY_BUTTON_TYPE=119;//小彩池者；第一个按钮；
    public static final int COIN_WALL_BUTTON_TYPE=120;//墙壁上的按钮；
    public static final int COIN_LUCKY_TOP_CHANNEL_TYPE=121;

    public static final int COIN_LEFT_FLIPPER_SENSOR_TYPE=123;//英雄开启的左侧感应器；
    public static final int COIN_RIGHT_FLIPPER_SENSOR_TYPE=124;//英雄开启的右侧感应器；

    /**
     * The coin slingshot pair runs bottom at 125, then top at 126. The CLASSIC_ pair at 172 and
     * 173 and the CHRISTMAS_ pair at 256 and 257 use the same bottom-then-top order.
     */
    public static final int COIN_SPRING_BOTTOM_TYPE=125;//硬币弹弓的下部；
    public static final int COIN_SPRING_TOP_TYPE=126;//硬币弹弓的上部；

    /**
     * The four codes from here to COIN_BEGIN_BODY_TYPE are declared in the order 122, 129, 128,
     * 130, 127. Together with the earlier lines they still fill 119 to 130 with no gaps and no
     * repeats.
     */
    public static final int COIN_LUCKY_BOTTOM_CHANNEL_TYPE=122;
    public static final int COIN_RIGHT_LINE_100_TYPE=129; //右侧底部轨道，100
    public static final int COIN_LEFT_LINE_100_TYPE=128;//左侧底部轨道；100
    public static final int COIN_RIGHT_BODY_TYPE=130;//底部偏右轨道；
    public static final int COIN_BEGIN_BODY_TYPE=127;//底部偏左轨道；

    /**
     * These three codes, 168 to 170, are declared before the TURNTABLE_ block but come after it
     * numerically. They fill the space between the last turntable sensor at 167 and
     * CLASSIC_WALL_TYPE at 171.
     */
    public static final int LEFT_FLIPPER_SENSOR_TYPE=168;//左侧挡板感应器的类型；
    public static final int RIGHT_FLIPPER_SENSOR_TYPE=169;//右侧挡板感应器的类型；
    public static final int COIN_LUCKY_WALL_TYPE=170;




    /**
     * The TURNTABLE_ codes begin at 131, directly after the COIN_ maximum of 130. They end at 167
     * with the twelfth outer sensor.
     */
    public static final int TURNTABLE_WALL_TYPE=131;//转盘墙壁；
    public static final int TURNTABLE_LEFT_FENCE_TYPE=132;//左侧围栏；
    public static final int TURNTABLE_RIGHT_FENCE_TYPE=133;//右侧围栏；
    public static final int TURNTABLE_CIRCLE_PLATE_ANCHOR_TYPE=134;//与中心转盘铰链的板子；
    public static final int TURNTABLE_FIRST_CIRCLE_PLATE_TYPE=135;//链接到转盘的板子；右边的那个；
    public static final int TURNTABLE_SECOND_CIRCLE_PLATE_TYPE=136;//链接到转盘的板子；左边的那个；
    public static final int TURNTABLE_THIRD_CIRCLE_PLATE_TYPE=137;//链接到转盘的板子；下面的那个；
    public static final int TURNTABLE_FOUTH_CIRCLE_PLATE_TYPE=138;//连接到到转盘的板子；按照顺时针移动无限球得转盘的板子；
    public static final int TURNTABLE_FIFTH_CIRCLE_PLATE_TYPE=139;//最后一个连接到转盘的板子；用于开启无限球得到的不是2级转盘，而是1级转盘；
    public static final int TURNTABLE_LUCKY_PLATE_TYPE=140;//为了捕获掉落的球，给出1级转盘回去的板子；

    /**
     * The left and right connect flippers take 141 and 142, left first. The same left-then-right
     * adjacency appears for the CLASSIC_ pair at 174 and 175 and the CHRISTMAS_ pair at 263 and
     * 264.
     */
    public static final int TURNTABLE_LEFT_CONNECT_FLIPPER_TYPE=141;//左侧连接挡板；
    public static final int TURNTABLE_RIGHT_CONNECT_FLIPPER_TYPE=142;//右侧连接挡板；

    public static final int TURNTABLE_SPRING_TOP_TYPE=143;//顶部弹弓；
    public static final int TURNTABLE_SPRING_BOTTOM_TYPE=143;//底部弹弓；
    public static final int TURNTABLE_BEGIN_BODY_TYPE=144;//底部偏左轨道；
    public static final int TURNTABLE_RIGHT_BODY_TYPE=145;//底部偏右轨道；

    public static final int TURNTABLE_BOTTOM_LEFT_FLIPPER_TYPE=146;//底部左侧挡板；
    public static final int TURNTABLE_BOTTOM_RIGHT_FLIPPER_TYPE=147;//底部右侧挡板；


    public static final int TURNTABLE_BOTTOM_LEFT_TRIGLE_TYPE=148;//底部左侧三角形；
    public static final int TURNTABLE_BOTTOM_RIGHT_TRIGLE_TYPE=149;//底部右侧三角形；

    public static final int TURNTABLE_LEFT_LINE_100_TYPE=150; //左侧底部轨道，100，为了取得权重值
    public static final int TURNTABLE_RIGHT_LINE_100_TYPE=151; //右侧底部轨道，100，为了取得权重值

    public static final int TURNTABLE_RESERVAL_TYPE=152; //保留字符

    public static final int TURNTABLE_SPEEDUP_TYPE=153; //加速器；
    public static final int TURNTABLE_RED_BUTTON_TYPE=154; //红色能量按钮；
    public static final int TURNTABLE_BLUE_BUTTON_TYPE=155; //蓝色能量按钮；


    /**
     * The twelve outer sensors follow TURNTABLE_OUTER_FIRST_SENSOR_n = 155 + n for n from 1 to 12.
     * For example, sensor 5 is 160 and sensor 12 is 167.
     */
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_1=156; //第一层得感应器；
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_2=157; //第一层得感应器；
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_3=158; //第一层得感应器；
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_4=159; //第一层得感应器；
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_5=160; //第一层得感应器；
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_6=161; //第一层得感应器；
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_7=162; //第一层得感应器；
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_8=163; //第一层得感应器；
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_9=164; //第一层得感应器；
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_10=165; //第一层得感应器；
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_11=166; //第一层得感应器；
    public static final int TURNTABLE_OUTER_FIRST_SENSOR_12=167; //第一层得感应器；


    /**
     * The CLASSIC_ block spans 171 to 254. Its slingshot codes 172 and 173 are declared before
     * CLASSIC_WALL_TYPE, which holds the block's lowest value, 171.
     */
    public static final int CLASSIC_SPRING_BOTTOM_TYPE=172;//弹弓；
    public static final int CLASSIC_SPRING_TOP_TYPE=173;//弹弓；

    public static final int CLASSIC_WALL_TYPE=171;//墙壁；

    public static final int CLASSIC_LEFT_CONNECT_FLIPPER_TYPE=174;//左侧连接挡板；
    public static final int CLASSIC_RIGHT_CONNECT_FLIPPER_TYPE=175;//右侧连接挡板；

    public static final int CLASSIC_BOTTOM_LEFT_FLIPPER_TYPE=176;//底部左侧挡板；
    public static final int CLASSIC_BOTTOM_RIGHT_FLIPPER_TYPE=177;//底部右侧挡板；
    public static final int CLASSIC_BEGIN_BODY_TYPE=178;//底部偏左轨道；
    public static final int CLASSIC_RIGHT_BODY_TYPE=179;//底部偏右轨道；

    public static final int CLASSIC_BOTTOM_LEFT_TRIGLE_TYPE=180;//底部左侧三角形；
    public static final int CLASSIC_BOTTOM_RIGHT_TRIGLE_TYPE=181;//底部右侧三角形；

    public static final int CLASSIC_LEFT_LINE_100_TYPE=182; //左侧底部轨道，100，为了取得权重值
    public static final int CLASSIC_RIGHT_LINE_100_TYPE=183; //右侧底部轨道，100，为了取得权重值

    /**
     * The four top-middle sensors occupy 184 to 187 in first-to-fourth order, so sensor k is 183 +
     * k.
     */
    public static final int CLASSIC_TOP_MIDDLE_FIRST_SENSOR_TYPE=184; //顶部中间感应器；
    public static final int CLASSIC_TOP_MIDDLE_SECOND_SENSOR_TYPE=185; //顶部中间感应器；
    public static final int CLASSIC_TOP_MIDDLE_THIRD_SENSOR_TYPE=186; //顶部中间感应器；
    public static final int CLASSIC_TOP_MIDDLE_FOUTH_SENSOR_TYPE=187; //顶部中间感应器；
    /**
     * The left red and blue buttons are 188 and 189. Their lamp and light pairs come later: red at
     * 193 and 194, blue at 195 and 196. In each pair the light is the lamp plus 1.
     */
    public static final int CLASSIC_LEFT_RED_BUTTON_TYPE=188; //上方左侧红色按钮
    public static final int CLASSIC_LEFT_BLUE_BUTTON_TYPE=189; //上方左侧蓝色按钮
    public static final int CLASSIC_RIGHT_YELLOW_LAMP_TYPE=190; //上方右侧黄色灯；
    public static final int CLASSIC_RIGHT_YELLOW_LIGHT_TYPE=191; //上方右侧黄色光
    public static final int CLASSIC_RIGHT_YELLOW_BUTTON_TYPE=192; //上方右侧黄色按钮

    public static final int CLASSIC_LEFT_RED_LAMP_TYPE=193; //上方左侧红色灯泡
    public static final int CLASSIC_LEFT_RED_LIGHT_TYPE=194; //上方左侧红色灯光
    public static final int CLASSIC_LEFT_BLUE_LAMP_TYPE=195; //上方左侧蓝色灯泡
    public static final int CLASSIC_LEFT_BLUE_LIGHT_TYPE=196; //上方左侧蓝色灯光

    /**
     * Green button n is 196 + n, its lamp is 198 + 2n, and its light is that lamp plus 1. For the
     * second green (n = 2), that gives button 198, lamp 202 and light 203.
     */
    public static final int CLASSIC_RIGHT_TOP_GREEN_FIRST_BUTTON=197; //上方右侧第一个绿色按钮
    public static final int CLASSIC_RIGHT_TOP_GREEN_SECOND_BUTTON=198; //上方右侧第二个绿色按钮
    public static final int CLASSIC_RIGHT_TOP_GREEN_THIRD_BUTTON=199; //上方右侧第三个绿色按钮

    public static final int CLASSIC_RIGHT_TOP_GREEN_FIRST_LAMP=200; //上方右侧第一个绿色灯泡
    public static final int CLASSIC_RIGHT_TOP_GREEN_FIRST_LIGHT=201; //上方右侧第一个绿色灯光
    public static final int CLASSIC_RIGHT_TOP_GREEN_SECOND_LAMP=202; //上方右侧第二个绿色灯泡
    public static final int CLASSIC_RIGHT_TOP_GREEN_SECOND_LIGHT=203; //上方右侧第二个绿色灯光
    public static final int CLASSIC_RIGHT_TOP_GREEN_THIRD_LAMP=204; //上方右侧第三个绿色灯泡
    public static final int CLASSIC_RIGHT_TOP_GREEN_THIRD_LIGHT=205; //上方右侧第三个绿色灯光


    /**
     * The four bottom sensors run left-first then right-first, left-second then right-second? No:
     * they run left-first 206, left-second 207, then right-first 208, right-second 209, so both
     * left codes come before both right codes.
     */
    public static final int CLASSIC_BOTTOM_LEFT_FIRST_SENSOR=206; //底部左侧第一个感应器
    public static final int CLASSIC_BOTTOM_LEFT_SECOND_SENSOR=207; //底部左侧第二个感应器
    public static final int CLASSIC_BOTTOM_RIGHT_FIRST_SENSOR=208; //底部右侧第一个感应器
    public static final int CLASSIC_BOTTOM_RIGHT_SECOND_SENSOR=209; //底部右侧第二个感应器

    /**
     * The four top circles take consecutive values 210 to 213, so circle k is 209 + k. The large
     * right circle follows at 214.
     */
    public static final int CLASSIC_TOP_200_FIRST_CIRCLE_TYPE=210; //顶部第一个圆形
    public static final int CLASSIC_TOP_200_SECOND_CIRCLE_TYPE=211; //顶部第二个圆形
    public static final int CLASSIC_TOP_200_THIRD_CIRCLE_TYPE=212; //顶部第三个圆形
    public static final int CLASSIC_TOP_200_FOUTH_CIRCLE_TYPE=213; //顶部第四个圆形
    public static final int CLASSIC_RIGHT_CIRCLE_TYPE=214; //右侧大圆形
    public static final int CLASSIC_MIDDLE_RED_SENSOR=215; //中间红色感应器
    public static final int CLASSIC_YELLOW_CHANNEL_WALL=216; //黄色通道墙壁
    public static final int CLASSIC_YELLOW_TOP_BODY=217; //黄色通道上方
    public static final int CLASSIC_YELLOW_TOP_SENSOR=218; //黄色通道
    public static final int CLASSIC_YELLOW_BOTTOM_SENSOR=219; //黄色通道
    public static final int CLASSIC_YELLOW_CHANNEL_LEFT_CHAIN=220; //黄色通道
    public static final int CLASSIC_YELLOW_CHANNEL_RIGHT_CHAIN=221; //黄色通道
    public static final int CLASSIC_YELLOW_LAMP_IN_WALL=222; //黄色通道
    public static final int CLASSIC_BLUE_CHANNEL_TOP_CHAIN=223; //蓝色通道
    public static final int CLASSIC_BLUE_CHANNEL_BOTTOM_CHAIN=224; //蓝色通道
    /**
     * These names begin with CLASS_ rather than CLASSIC_ but take values inside the CLASSIC_
     * range. A search by the CLASSIC_ prefix alone will not find them or the later CLASS_ codes.
     */
    public static final int CLASS_BLUE_ENTER_SENSOR=225; //蓝色感应器
    public static final int CLASS_BLUE_EXIT_SENSOR=226; //蓝色感应器
    public static final int CLASSIC_MIDDLE_GREEN_FIRST_LAMP=227; //第一个绿色灯泡
    public static final int CLASSIC_MIDDLE_GREEN_SECOND_LAMP=228; //第二个绿色灯泡
    public static final int CLASSIC_MIDDLE_GREEN_THIRD_LAMP=229; //第三个绿色灯泡
    public static final int CLASSIC_MIDDLE_YELLOW_FIRST=230; //第一个黄色灯泡
    public static final int CLASSIC_MIDDLE_YELLOW_SECOND=231; //第二个黄色灯泡

    public static final int CLASSIC_GREEN_CHANNEL_LEFT_CHAIN=232; //绿色通道
    public static final int CLASSIC_GREEN_CHANNEL_RIGHT_CHAIN=233; //绿色通道
    public static final int CLASS_GREEN_ENTER_SENSOR=234; //绿色感应器
    public static final int CLASS_GREEN_EXIT_SENSOR=235; //绿色感应器

    public static final int CLASSIC_CIRCLE_PLATE_ANCHOR_TYPE=236;//与中心转盘铰链的板子；
    public static final int CLASSIC_CIRCLE_PLATE_TYPE=237;//圆形板；

    public static final int CLASSIC_ROUND_RED_BUTTON_TYPE=238;//小的红色按钮
    public static final int CLASSIC_ROUND_YELLOW_BUTTON_TYPE=239;//小的黄色按钮
    public static final int CLASSIC_ROUND_BLUE_BUTTON_TYPE=240;//小的蓝色按钮
    public static final int CLASSIC_ROUND_GREEN_BUTTON_TYPE=241;//小的绿色按钮

    /**
     * The five channel codes run 242 to 246, so channel k is 241 + k.
     */
    public static final int CLASS_CHANNEL_FIRST_TYPE=242;//第一个通道
    public static final int CLASS_CHANNEL_SECOND_TYPE=243;//第二个通道
    public static final int CLASS_CHANNEL_THIRD_TYPE=244;//第三个通道
    public static final int CLASS_CHANNEL_FOUTH_TYPE=245;//第四个通道
    public static final int CLASS_CHANNEL_FIFTH_TYPE=246;//第五个通道
    public static final int CLASS_LEFT_MIDDLE_PLATE_TYPE=247;//左侧中间平板
    public static final int CLASS_BLUE_DROP_ENTER_SENSOR=248;//蓝色掉落感应器
    public static final int CLASS_GREEN_DROP_ENTER_SENSOR=249;//绿色掉落感应器
    /**
     * The five force sensors follow CLASS_FORCE_SENSOR_n = 249 + n, so sensor 5 is 254. That is
     * the highest value in the CLASSIC_ range.
     */
    public static final int CLASS_FORCE_SENSOR_1=250;//掉落感应器1
    public static final int CLASS_FORCE_SENSOR_2=251;//掉落感应器2
    public static final int CLASS_FORCE_SENSOR_3=252;//掉落感应器3
    public static final int CLASS_FORCE_SENSOR_4=253;//掉落感应器4
    public static final int CLASS_FORCE_SENSOR_5=254;//掉落感应器5

    /**
     * The CHRISTMAS_ block starts at 255, directly after the last CLASSIC_ range code, and runs
     * without gaps to 308.
     */
    public static final int CHRISTMAS_WALL_TYPE=255;//圣诞墙

    public static final int CHRISTMAS_SPRING_BOTTOM_TYPE=256;//弹弓；
    public static final int CHRISTMAS_SPRING_TOP_TYPE=257;//弹弓；
    public static final int CHRISTMAS_TOP_CHANNEL_CHAIN=258;//顶部通道；
    public static final int CHRISTMAS_BOTTOM_CHANNEL_CHAIN=259;//底部通道；
    public static final int CHRISTMAS_MAN=260;//圣诞岔道口；
    public static final int CHRISTMAS_CHRISTMASMAX_BEGIN_SECSOR=261;//圣诞岔道口开启区域；
    public static final int CHRISTMAS_CHRISTMASMAX_END_SECSOR=262;//圣诞岔道口结束区域；
    public static final int CHRISTMAS_LEFT_CONNECT_FLIPPER_TYPE=263;//左侧连接挡板；
    public static final int CHRISTMAS_RIGHT_CONNECT_FLIPPER_TYPE=264;//右侧连接挡板；
    public static final int CHRISTMAS_BOTTOM_LEFT_TRIGLE_TYPE=265;//底部左侧三角形；
    public static final int CHRISTMAS_BOTTOM_RIGHT_TRIGLE_TYPE=266;//底部右侧三角形；
    public static final int CHRISTMAS_LEFT_LINE_100_TYPE=267; //左侧底部轨道，100，为了取得权重值
    public static final int CHRISTMAS_RIGHT_LINE_100_TYPE=268; //右侧底部轨道，100，为了取得权重值
    public static final int CHRISTMAS_RIGHT_TOP_CHANNEL=269; //圣诞老人的轨道；
    public static final int CHRISTMAS_BOTTOM_LEFT_FLIPPER_TYPE=270;//底部左侧挡板；
    public static final int CHRISTMAS_BOTTOM_RIGHT_FLIPPER_TYPE=271;//底部右侧挡板；
    public static final int CHRISTMAS_MIDDLE_GREEN_FIRST_LAMP=272; //第一个绿色灯泡
    public static final int CHRISTMAS_MIDDLE_GREEN_SECOND_LAMP=273; //第二个绿色灯泡
    public static final int CHRISTMAS_MIDDLE_GREEN_THIRD_LAMP=274; //第三个绿色灯泡
    public static final int CHRISTMAS_RING=275; //金币转盘
    public static final int CHRISTMAS_TREE=276; //圣诞树；
    public static final int CHRISTMAS_TOP_RED_FIRST_LAMP=277; //第一个红色灯泡
    public static final int CHRISTMAS_TOP_RED_SECOND_LAMP=278; //第二个红色灯泡
    public static final int CHRISTMAS_TOP_RED_THIRD_LAMP=279; //第三个红色灯泡
    public static final int CHRISTMAS_BEGIN_BODY_TYPE=280;//底部偏左轨道；
    public static final int CHRISTMAS_RIGHT_BODY_TYPE=281;//底部偏右轨道；
    public static final int CHRISTMAS_TOP_CIRCLE_FIRST=282;//第一个圆形；
    public static final int CHRISTMAS_TOP_CIRCLE_SECOND=283;//第二个圆形；
    /**
     * The four bottom channel codes run 284 to 287 and the three top channel codes 288 to 290.
     * Together they make one unbroken run of seven values.
     */
    public static final int CHRISTMAS_BOTTOM_CHANNEL_FIRST_TYPE=284;//底部第一个
    public static final int CHRISTMAS_BOTTOM_CHANNEL_SECOND_TYPE=285;//底部第二个
    public static final int CHRISTMAS_BOTTOM_CHANNEL_THIRD_TYPE=286;//底部第三个
    public static final int CHRISTMAS_BOTTOM_CHANNEL_FOUTH_TYPE=287;//底部第四个
    public static final int CHRISTMAS_TOP_CHANNEL_FIRST_TYPE=288;//顶部第一个
    public static final int CHRISTMAS_TOP_CHANNEL_SECOND_TYPE=289;//顶部第二个
    public static final int CHRISTMAS_TOP_CHANNEL_THIRD_TYPE=290;//顶部第三个
    public static final int CHRISTMAS_SHOE=291;//圣诞鞋
    public static final int CHRISTMAS_ARRAW_SENSOR=292;//中间箭头
    public static final int CHRISTMAS_HOUSE_LEFT=293;//小房子左侧
    public static final int CHRISTMAS_HOUSE_RIGHT=294;//小房子右侧
    public static final int CHRISTMAS_HOUSE_TOP=295;//小房子上侧
    public static final int CHRISTMAS_HOUSE_BOTTOM=296;//小房子下侧
    /**
     * The three house lamps take 297 to 299. They are followed by the enter sensor at 300 and the
     * leave sensor at 301.
     */
    public static final int CHRISTMAS_HOUSE_FIRST_LAMP=297;//第一个灯泡
    public static final int CHRISTMAS_HOUSE_SECOND_LAMP=298;//第二个灯泡
    public static final int CHRISTMAS_HOUSE_THIRD_LAMP=299;//第三个灯泡
    public static final int CHRISTMAS_HOUSE_ENTER_SENSOR=300;//进入小房子的感应器
    public static final int CHRISTMAS_HOUSE_LEAVE_SENSOR=301;//离开小房子的感应器
    /**
     * The seven sensors run 302 to 308, so CHRISTMAS_SENSOR_SEVEN at 308 is the largest code in
     * the file. Any new code beyond this block should start above it.
     */
    public static final int CHRISTMAS_SENSOR_FIRST=302;//出入小房子的感应器
    public static final int CHRISTMAS_SENSOR_SECOND=303;//出入小房子的感应器
    public static final int CHRISTMAS_SENSOR_THIRD=304;//出入小房子的感应器
    public static final int CHRISTMAS_SENSOR_FOUTH=305;//出入小房子的感应器
    public static final int CHRISTMAS_SENSOR_FIFTH=306;//出入小房子的感应器
    public static final int CHRISTMAS_SENSOR_SIX=307;//出入小房子的感应器
    public static final int CHRISTMAS_SENSOR_SEVEN=308;//出入小房子的感应器
}
