/*
 * Draws one textured quad per call, chosen by picture index: a fixed background quad or a body
 * quad whose alpha changes on each call. render binds the texture to unit 0, turns on alpha
 * blending, sets the camera's combined matrix on the shader, then draws one mesh as a four-vertex
 * triangle strip. Both meshes are static vertex buffers, and the body quad's array is kept so its
 * colour can be rewritten and re-uploaded. A subclass may swap that array through
 * SetBodyTextureVertices.
 */
package os.redskynewapps.pinballarcade.vbos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

//事先声明的纹理的绘制VBO类(绘制纹理+一个可改变的颜色)
public class CoinTextureDrawingVBO {
    private float[] background_vertices = null;//绘制背景的点数组
    private float[] body_texture_vertices = null;//绘制模型纹理的点数组
    private Mesh backgroundMesh;
    private Mesh bodyTextureMesh;
    private ShaderProgram shader;
    /**
     * The combined matrix is read on every render, so camera updates made before a call take
     * effect in that call.
     */
    private Camera camera;

    public CoinTextureDrawingVBO(Camera camera)
    {
        this.camera = camera;
        backgroundMesh = new Mesh(Mesh.VertexDataType.VertexBufferObject, true, 4, 0,
                new VertexAttribute(VertexAttributes.Usage.Position, 2, ShaderProgram.POSITION_ATTRIBUTE),
                new VertexAttribute(VertexAttributes.Usage.ColorPacked, 4, ShaderProgram.COLOR_ATTRIBUTE),
                new VertexAttribute(VertexAttributes.Usage.TextureCoordinates, 2, ShaderProgram.TEXCOORD_ATTRIBUTE + "0"));

        bodyTextureMesh = new Mesh(Mesh.VertexDataType.VertexBufferObject, true, 400, 0,
                new VertexAttribute(VertexAttributes.Usage.Position, 2, ShaderProgram.POSITION_ATTRIBUTE),
                new VertexAttribute(VertexAttributes.Usage.ColorPacked, 4, ShaderProgram.COLOR_ATTRIBUTE),
                new VertexAttribute(VertexAttributes.Usage.TextureCoordinates, 2, ShaderProgram.TEXCOORD_ATTRIBUTE + "0"));

        shader = createDefaultShader();

        //初始化点数组
        background_vertices = new float[]{
                24 , 40 , Color.WHITE.toFloatBits(), 0.9375f , 0 , //0
                0  , 40 , Color.WHITE.toFloatBits(), 0,        0 , //1
                24 , 0  , Color.WHITE.toFloatBits(), 0.9375f , 0.78125f , //2
                0  , 0  , Color.WHITE.toFloatBits(), 0,        0.78125f , //3
        };

        body_texture_vertices = new float[]{
                21.9f, 37.3f, Color.WHITE.toFloatBits(), 0.3984375f, 0.001953125f, //0
                1.4f, 37.3f, Color.WHITE.toFloatBits(), 0.001953125f, 0.001953125f,//1
                21.9f, 0, Color.WHITE.toFloatBits(), 0.3984375f, 0.73046875f,//2
                1.4f, 0, Color.WHITE.toFloatBits(), 0.001953125f, 0.73046875f,//3
        };

        backgroundMesh.setVertices(background_vertices);
        bodyTextureMesh.setVertices(body_texture_vertices);
    }

    public void render(Texture texture ,float wall_backgorund_texture_alpha, int picture_index)
    {
        Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);
        // Unit 0 is the unit u_texture samples, since the shader never sets that uniform and a
        // sampler defaults to 0.
        Gdx.gl.glBindTexture(GL20.GL_TEXTURE_2D, texture.getTextureObjectHandle());
        Gdx.gl.glEnable(GL20.GL_BLEND);
        // Standard alpha blending; it stays enabled after render returns.
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        shader.begin();
        shader.setUniformMatrix("u_projectionViewMatrix", camera.combined);

        // Index 1 draws the background with its fixed white colour; every other value draws the
        // body quad with the given alpha, so 0.5 halves each texel's opacity because the shader
        // multiplies vertex colour by texel colour.
        if (picture_index == 1)
        {
            backgroundMesh.render(shader, GL20.GL_TRIANGLE_STRIP, 0, 4);
        }
        else {
            UpdateTextureVertices(wall_backgorund_texture_alpha);
            // The colour edit changes only the array, so it is re-uploaded on each call; without
            // this the mesh keeps the previous alpha.
            bodyTextureMesh.setVertices(body_texture_vertices);
            bodyTextureMesh.render(shader, GL20.GL_TRIANGLE_STRIP, 0, 4);
        }
        shader.end();
    }

    // Lets a subclass replace the body quad (same 4-vertex layout).
    protected void SetBodyTextureVertices(float[] body_texture_vertices)
    {
        // The new array must hold at least 20 floats, since UpdateTextureVertices writes index 17
        // and render draws four vertices.
        this.body_texture_vertices = body_texture_vertices;
        bodyTextureMesh.setVertices(body_texture_vertices);
    }

    //改变纹理顶点颜色(每个顶点5个float,第3个是打包后的颜色)
    public void UpdateTextureVertices(float alpha)
    {
        Color color = Color.WHITE;
        // toFloatBits packs white with the given alpha into one float, matching the ColorPacked
        // attribute the mesh declares.
        float newcolor = Color.toFloatBits(1.0f, 1.0f, 1.0f, alpha);

        // Indices 2, 7, 12 and 17 are the colour slot, 5 * i + 2, of vertices 0 to 3.
        body_texture_vertices[2] = newcolor;
        body_texture_vertices[7] = newcolor;
        body_texture_vertices[12] = newcolor;
        body_texture_vertices[17] = newcolor;
    }

    /**
     * Builds the same shader as the classic-mode class: colour times texel, with positions
     * transformed by u_projectionViewMatrix.
     */
    public static ShaderProgram createDefaultShader () {
        String vertexShader = "attribute vec4 " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
                + "attribute vec4 " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
                + "attribute vec2 " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
                + "uniform mat4 u_projectionViewMatrix;\n"
                + "varying vec4 v_color;\n"
                + "varying vec2 v_texCoords;\n"
                + "\n"
                + "void main()\n"
                + "{\n"
                + "   v_color = " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
                + "   v_texCoords = " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
                + "   gl_Position =  u_projectionViewMatrix * " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
                + "}\n";
        String fragmentShader = "#ifdef GL_ES\n"
                + "#define LOWP lowp\n"
                + "precision mediump float;\n"
                + "#else\n"
                + "#define LOWP \n"
                + "#endif\n"
                + "varying LOWP vec4 v_color;\n"
                + "varying vec2 v_texCoords;\n"
                + "uniform sampler2D u_texture;\n"
                + "void main()\n"
                + "{\n"
                + "  gl_FragColor = v_color * texture2D(u_texture, v_texCoords);\n"
                + "}";

        ShaderProgram shader = new ShaderProgram(vertexShader, fragmentShader);
        // A compile failure throws with the shader log, so the constructor fails instead of
        // returning an object without a usable shader.
        if (!shader.isCompiled()) throw new IllegalArgumentException("coin couldn't compile shader: " + shader.getLog());
        return shader;
    }
}
