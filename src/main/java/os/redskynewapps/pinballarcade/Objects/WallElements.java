/*
 * Defines the wall body type; its three drawing overrides have empty bodies, so a draw call on a
 * wall puts nothing on screen and every other behaviour is inherited from BodyElements.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

//墙壁类
public class WallElements extends BodyElements {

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
