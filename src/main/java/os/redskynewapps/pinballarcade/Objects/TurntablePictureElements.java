/*
 * Keeps the contact state and the per-mode picture ids of one turntable picture body built on
 * BodyElements. The begin, end and leave flags and the one-shot scoring flag are plain fields that
 * outside code sets and reads through the accessors; nothing in this class changes them on its
 * own. GetPictureContactInformation picks one of three stored picture ints by mode, and all three
 * draw overrides have empty bodies.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

//转盘图案碰撞元素
public class TurntablePictureElements extends BodyElements {

    //三个状态
    private boolean is_begin_contact = false;//是否开始碰撞
    private boolean is_end_contact = false;//是否完成碰撞
    private boolean is_leave = false;//是否离开

    /**
     * Nothing in this class resets it, so once set to true it stays true until a caller passes
     * false to SetHasAddScoresOnce.
     */
    private boolean has_add_scores_once = false;//一个flag，只能加一次分

    //每种模式下,这个元素对应的图案
    private int normal_mode_picture;
    private int red_mode_picture;
    private int blue_mode_picture;

    public void SetHasAddScoresOnce(boolean has_add)
    {
        has_add_scores_once = has_add;
    }

    public boolean GetHasAddScoresOnce()
    {
        return has_add_scores_once;
    }

    //设置状态
    public void SetBeginContact(boolean flag)
    {
        is_begin_contact = flag;
    }

    public boolean GetBeginContact()
    {
        return is_begin_contact;
    }

    public void SetEndContact(boolean flag)
    {
        is_end_contact = flag;
    }

    public boolean GetEndContact()
    {
        return is_end_contact;
    }

    public void SetLeave(boolean flag)
    {
        is_leave = flag;
    }

    public boolean GetLeave()
    {
        return is_leave;
    }

    //设置三个模式下对应的图案
    public void SetNormalModePicture(int _picture)
    {
        normal_mode_picture = _picture;
    }

    public void SetRedModePicture(int _picture)
    {
        red_mode_picture = _picture;
    }

    public void SetBlueModePicture(int _picture)
    {
        blue_mode_picture = _picture;
    }

    public int GetPictureContactInformation(int mode)
    {
        // Mode 0 gives the normal picture and 1 the red one; any other value, such as 2 or -1,
        // falls through to blue, and a picture that was never set reads as 0.
        return mode == 0 ? normal_mode_picture : (mode == 1 ? red_mode_picture : blue_mode_picture);
    }

    //绘制图片(这里的图片根据不同也许是不同纹理的图集,这个在BodyElements里面重写)
    @Override
    public void DrawDynmicBitmap(SpriteBatch spriteBatch, Texture texture, float posx, float posy, float wid, float hei) {

    }

    //静态的绘制
    @Override
    public void DrawBitmap(SpriteBatch spriteBatch, Texture texture){

    }

    //绘制区域的图片
    @Override
    public void DrawDynmicBitmap(SpriteBatch spriteBatch, TextureRegion t, float posx, float posy, float wid, float hei){

    }
}
