package os.redskynewapps.pinballarcade.font;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

// One digit picture. x, y, width and height repeat its texture region, in atlas pixels.
public class Letter {
	public int x, y, width, height;
	public TextureRegion textureRegion;

	public Letter(int x, int y, int width, int height, TextureRegion textureRegion){
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.textureRegion = textureRegion;
	}
}
