/*
 * Abstract base for drawable snapshots of game objects. It keeps position, angle, size, score and
 * alpha in public fields and declares the three SpriteBatch draw methods that each subclass
 * implements; callers set state through the plain accessors, then draw.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

//此类主要用盛装刚体上快照后绘制的元祖
public abstract class BodyElements {
	//绘制的坐标
	public float x,y;
	//绘制的偏转
	public float angle;
	//绘制的尺寸
	public float width,height;
	//相应的分数
	public int score = 0;
	//透明度
	public float alpha;
	//获得绘制的相应位置
	public float GetX(){return this.x;}
	public float GetY(){return this.y;}
	//设置绘制的相应位置
	public void SetPosition(float x, float y){
		this.x = x;
		this.y = y;
	}
	//设置绘制的对应分数
	public void SetScore(int score){this.score = score;}
	//获得绘制的对应分数
	public int GetScore(){
		return this.score;
	}
	//设置绘制的角度
	public void SetAngle(float angle){this.angle = angle;}
	public float GetAngle(){return this.angle;}
	//设置绘制的透明度
	public void SetAlpha(float alpha){
		// Alpha has no initializer and so starts at 0; subclasses that tint with it draw fully
		// transparent until this is called.
		this.alpha = alpha;
	}
	//抽象绘制接口
	abstract public void DrawDynmicBitmap(SpriteBatch spriteBatch, Texture texture, float offset_x, float offset_y, float offset_width, float offset_height);
	abstract public void DrawDynmicBitmap(SpriteBatch spriteBatch, TextureRegion texture, float offset_x, float offset_y, float offset_width, float offset_height);
	abstract public void DrawBitmap(SpriteBatch spriteBatch, Texture texture);
}
