/*
 * Keeps a ball's radius alongside the position and score it inherits from BodyElements, and draws
 * a ball texture or region stretched to whatever rectangle the caller passes. The radius is stored
 * only for callers to read through GetRadius and plays no part in drawing.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// Ball drawing. Draws exactly at the rectangle the caller gives.
public class BallElements extends BodyElements {
	// Ball radius in world units.
	private float radius;

	/**
	 * Only the radius is set here, so position and score stay at whatever BodyElements'
	 * constructor leaves.
	 */
	public BallElements(float radius){
		super();
		this.radius = radius;
	}

	// Configured ball: position, radius and score.
	public BallElements(float x, float y, float radius, int score){
		super();
		this.x = x;
		this.y = y;
		this.radius = radius;
		this.score = score;
	}

	public float GetRadius(){
		return this.radius;
	}

	public void DrawBitmap(SpriteBatch spriteBatch, Texture texture){
	}

	/**
	 * Both overloads pass the arguments to SpriteBatch.draw unchanged: (offset_x, offset_y) is the
	 * bottom-left corner and the last two are the drawn size, all in world units.
	 */
	public void DrawDynmicBitmap(SpriteBatch spriteBatch, Texture texture, float offset_x, float offset_y, float offset_width, float offset_height) {
		spriteBatch.draw(texture, offset_x, offset_y, offset_width, offset_height);
	}

	public void DrawDynmicBitmap(SpriteBatch spriteBatch, TextureRegion texture, float offset_x, float offset_y, float offset_width, float offset_height) {
		spriteBatch.draw(texture, offset_x, offset_y, offset_width, offset_height);
	}
}
