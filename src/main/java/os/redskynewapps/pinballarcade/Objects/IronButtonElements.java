/*
 * Draw data for an iron button, stored in the inherited fields by the constructor; only the
 * TextureRegion draw renders anything.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

//铁按钮的绘制
public class IronButtonElements extends BodyElements {
	//绘制的类型
	private int type;

	public IronButtonElements(float offset_x, float offset_y,float width,float height, float angle, int type){
		super();
		this.x = offset_x;
		this.y = offset_y;
		this.width = width;
		this.height = height;
		this.angle = angle;
		this.type = type;
	}

	public void DrawBitmap(SpriteBatch spriteBatch, Texture texture){
	}	

	public void DrawDynmicBitmap(SpriteBatch spriteBatch, Texture texture, float x, float y, float width, float height){
	}	

	//绘制
	public void DrawDynmicBitmap(SpriteBatch spriteBatch, TextureRegion texture, float x, float y, float width, float height){
		// Draws at the caller's rectangle, rotated by the stored angle around its lower-left
		// corner, since the origin is (0, 0).
		spriteBatch.draw(texture, x, y, 0, 0, width, height, 1,1,this.angle);
	}
}
