package os.redskynewapps.pinballarcade.vbos;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;

// GameScreen's VBO: the same background quad as CoinTextureDrawingVBO, with the middle iron
// background (gamescreen_background.png pixels (2,804)-(166,989) of 1024x1024) as the body quad.
public class TextureDrawingVBO extends CoinTextureDrawingVBO {
    public TextureDrawingVBO(Camera camera)
    {
        super(camera);
        // Position unknown: drawn at 20 px/unit (8.2 x 9.25), left edge at x 0, centred on the middle iron nails' y 19.6.
        SetBodyTextureVertices(new float[]{
                8.2f, 24.225f, Color.WHITE.toFloatBits(), 0.162109375f, 0.78515625f, //0
                0, 24.225f, Color.WHITE.toFloatBits(), 0.001953125f, 0.78515625f,//1
                8.2f, 14.975f, Color.WHITE.toFloatBits(), 0.162109375f, 0.9658203125f,//2
                0, 14.975f, Color.WHITE.toFloatBits(), 0.001953125f, 0.9658203125f,//3
        });
    }
}
