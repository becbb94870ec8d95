/*
 * Draw parameters for a flipper: position and angle are refreshed through SetParmer, and the
 * sprite is drawn rotated about a stored origin.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

//挡板的绘制参数
public class FlipperElements extends BodyElements {

	/**
	 * These private fields hide the inherited public width and height; GetWidth and GetHeight
	 * return these, and only the constructor sets them.
	 */
	private float width, height;
	private int type;

	//图片的中心坐标
	private float originX, originY;

	//构造函数并初始化成员变量
	public FlipperElements(float offset_x, float offset_y, float w, float h, float ox, float oy, float angle, int type){
		super();
		super.SetPosition(offset_x, offset_y);
		this.width = w;
		this.height = h;
		this.angle = angle;
		this.type = type;
		this.originX = ox;
		this.originY = oy;
	}

	//绘制的位置坐标和偏转
	public void SetParmer(float offset_x, float offset_y, float angle){
		super.SetPosition(offset_x, offset_y);
		this.angle = angle;
	}
	
	public void SetOriginXY(float ox, float oy){
		this.originX = ox;
		this.originY = oy;
	}
	
	public float GetWidth(){
		return width;
	}
	
	public float GetHeight(){
		return height;
	}
	public void SetType(int type){
		this.type = type;
	}
	public void DrawBitmap(SpriteBatch spriteBatch, Texture texture){
	}	
	public void DrawBitmap(SpriteBatch spriteBatch, TextureRegion text){
	}
	
	public void DrawDynmicBitmap(SpriteBatch spriteBatch, Texture texture, float x, float y, float width, float height){
	}	
	public void DrawDynmicBitmap(SpriteBatch spriteBatch, TextureRegion texture, float x, float y, float width, float height){
		// Rotates by angle degrees around (originX, originY), measured from the lower-left corner
		// at (x, y), at scale 1; the Texture overloads above draw nothing.
		spriteBatch.draw(texture, x, y, originX, originY, width, height, 1,1, angle);
	}

}
