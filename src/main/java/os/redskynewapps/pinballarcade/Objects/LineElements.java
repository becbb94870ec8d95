/*
 * Draws a line-shaped piece chosen by its type: types 1 and 2 use the caller's rectangle, while
 * types 3 to 6 draw at fixed coordinates that ignore the arguments.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

//“\”形状的绘制
public class LineElements extends BodyElements {
	private int type;

	//构造函数并初始化成员变量
	public LineElements(int score, int type){
		super();
		// The constructor stores score and type only; position, size and angle stay 0.
		this.score = score;
		this.type = type;
	}

	public void SetType(int type){
	    this.type = type;
    }
	public void DrawBitmap(SpriteBatch spriteBatch, Texture texture){
	}	

	public void DrawDynmicBitmap(SpriteBatch spriteBatch, Texture texture, float offset_x, float offset_y, float offset_width, float offset_height){
	}	
	
	//绘制
	public void DrawDynmicBitmap(SpriteBatch spriteBatch, TextureRegion texture, float offset_x, float offset_y, float offset_width, float offset_height){
		// Any type other than 1 to 6 draws nothing.
		if(type == 1){
			spriteBatch.draw(texture, offset_x, offset_y, offset_width, offset_height);
		}
		else if(type == 2){
			spriteBatch.draw(texture, offset_x, offset_y, offset_width, offset_height);
		}
		else if(type ==6){
			spriteBatch.draw(texture, 0.5f, 31.5f, 1.5f, 3);
		}
		//最下面领克斜向右下的坡度
		else if(type == 3){
			// Rotated pieces turn around their lower-left corner, since the origin is (0, 0), by
			// the given degrees at scale 1.
			spriteBatch.draw(texture, 2.45f, 15.45f,0,0, 3.65f, 1.35f, 1, 1, -62);
		}
		//最下面连接斜向左下的坡度
		else if(type ==4){
			spriteBatch.draw(texture, 18.3f, 12.3f,0,0, 3.5f,1.3f, 1, 1, 60);
		}
		//左下绿色的反弹线
		else if(type == 5){
			spriteBatch.draw(texture, 12.2f, 35.3f,0,0, 2.2f,1.5f, 1, 1, -95);
		}
	}
}
