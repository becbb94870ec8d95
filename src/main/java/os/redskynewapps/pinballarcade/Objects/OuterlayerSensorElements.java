/*
 * Draws an outer-layer sensor image faded by its own alpha and rotated by the inherited angle
 * around its lower-left corner.
 */
package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class OuterlayerSensorElements extends BodyElements {

	/**
	 * This private alpha hides the inherited one and starts at 1, so the sensor is opaque until
	 * SetAlpha lowers it.
	 */
	private float alpha = 1.0f;
	
	public void SetAlpha(float alpha){
		this.alpha = alpha;
	}
	
	public void DrawBitmap(SpriteBatch spriteBatch, Texture texture){
	}	

	public void DrawDynmicBitmap(SpriteBatch spriteBatch, Texture texture, float x, float y, float width, float height){
	}	
	
	public void DrawDynmicBitmap(SpriteBatch spriteBatch, TextureRegion texture, float x, float y, float width, float height){
		spriteBatch.setColor(1, 1, 1, alpha);
		spriteBatch.draw(texture, x, y, 0,0,width, height,1, 1 ,angle);			
		spriteBatch.setColor(1,1,1,1);
	}
	
}
