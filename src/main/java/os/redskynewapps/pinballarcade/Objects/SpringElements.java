package os.redskynewapps.pinballarcade.Objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// Spring drawing: anchored at the fixed bottom (x, y) and stretched to the current height.
public class SpringElements extends BodyElements {

	public SpringElements(float x, float y, float width, float height){
		super();
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	// Called every frame; the height follows the spring top.
	public void SetWidthAndHeight(float width, float height){
		this.width = width;
		this.height = height;
	}

	public float GetWidth(){return this.width;}
	public float GetHeight(){return this.height;}

	public void DrawBitmap(SpriteBatch spriteBatch, Texture texture){
	}

	public void DrawDynmicBitmap(SpriteBatch spriteBatch, Texture texture, float x, float y, float width, float height){
	}

	public void DrawDynmicBitmap(SpriteBatch spriteBatch, TextureRegion texture, float x, float y, float width, float height){
		spriteBatch.draw(texture, x, y, width, height);
	}
}
