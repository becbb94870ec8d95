/*
 * Holds the vertex array and score for an irregular polygon; all of its draw methods are empty, so
 * the data is only read back through getVertices.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

//不规则多边形的绘制
public class PloygonElements extends BodyElements {

    //构成多边形的顶点坐标
	private Vector2[] vertices;
	
	//构造函数并初始化成员变量
	public PloygonElements(Vector2[] vertices,int score){
		super();
		// The array is kept by reference, so changes made by the caller show through getVertices.
		this.vertices = vertices;
		this.score = score;
	}
	
	public Vector2[] getVertices(){
		return vertices;
	}
	public void DrawBitmap(SpriteBatch spriteBatch, Texture texture){
	}	
	
	public void DrawDynmicBitmap(SpriteBatch spriteBatch, Texture texture, float x, float y, float width, float height){
	}	
	
	public void DrawDynmicBitmap(SpriteBatch spriteBatch, TextureRegion texture, float x, float y, float width, float height){
	}	

}
