package os.redskynewapps.pinballarcade.vbos;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;

// TurntableGameScreen's VBO: only the full-screen background quad of CoinTextureDrawingVBO is used.
public class TurntableTextureDrawingVBO extends CoinTextureDrawingVBO {
    public TurntableTextureDrawingVBO(Camera camera)
    {
        super(camera);
    }

    public void render(Texture texture, int picture_index)
    {
        render(texture, 1.0f, picture_index);
    }
}
