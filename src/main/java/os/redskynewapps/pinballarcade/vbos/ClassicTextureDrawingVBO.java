/*
 * Sets up GPU data for a classic-mode picture: two static vertex-buffer meshes, one background
 * quad and one body quad, plus a shader that tints each texel by its vertex colour. Everything is
 * built and uploaded once in the constructor, and no method here binds a texture or draws the
 * meshes. createDefaultShader is public and static, so it can also build the shader on its own.
 */
package os.redskynewapps.pinballarcade.vbos;

import android.graphics.Camera;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

//经典模式的纹理绘制类
public class ClassicTextureDrawingVBO {
    /**
     * Four vertices ordered top-right, top-left, bottom-right, bottom-left, so a triangle strip
     * covers the 24 by 40 rectangle, with u running 0 to 0.9375 across and v from 0 at the top to
     * 0.78125 at the bottom.
     */
    private float[] background_vertices = null;//绘制背景的点数组
    private float[] body_texture_vertices = null;//绘制模型纹理的点数组

    private Mesh backgroundMesh;
    private Mesh bodyTextureMesh;
    private ShaderProgram shader;

    public ClassicTextureDrawingVBO(Camera camera)
    {
        // Uses vertex buffer objects. Both meshes are static and have no indices.
        // Holds at most 4 vertices. Each vertex is 5 floats: x, y, one packed colour float, u,
        // v.
        backgroundMesh = new Mesh(Mesh.VertexDataType.VertexBufferObject, true, 4, 0,
                new VertexAttribute(VertexAttributes.Usage.Position, 2, ShaderProgram.POSITION_ATTRIBUTE),
                new VertexAttribute(VertexAttributes.Usage.ColorPacked, 4, ShaderProgram.COLOR_ATTRIBUTE),
                new VertexAttribute(VertexAttributes.Usage.TextureCoordinates, 2, ShaderProgram.TEXCOORD_ATTRIBUTE + "0"));

        // Room for 400 vertices, though the constructor fills only 4.
        bodyTextureMesh = new Mesh(Mesh.VertexDataType.VertexBufferObject, true, 400, 0,
                new VertexAttribute(VertexAttributes.Usage.Position, 2, ShaderProgram.POSITION_ATTRIBUTE),
                new VertexAttribute(VertexAttributes.Usage.ColorPacked, 4, ShaderProgram.COLOR_ATTRIBUTE),
                new VertexAttribute(VertexAttributes.Usage.TextureCoordinates, 2, ShaderProgram.TEXCOORD_ATTRIBUTE + "0"));

        // A shader that fails to compile throws here, so construction stops before any vertices
        // are set.
        shader = createDefaultShader();

        //初始化点数组
        background_vertices = new float[]{
                24 , 40 , Color.WHITE.toFloatBits(), 0.9375f , 0 , //0
                0  , 40 , Color.WHITE.toFloatBits(), 0,        0 , //1
                24 , 0  , Color.WHITE.toFloatBits(), 0.9375f , 0.78125f , //2
                0  , 0  , Color.WHITE.toFloatBits(), 0,        0.78125f , //3
        };

        // The body quad spans x 1.4 to 21.9 and y 0 to 37.3 inside the background, with white
        // vertex colour so the texture shows unchanged.
        body_texture_vertices = new float[]{
                21.9f, 37.3f, Color.WHITE.toFloatBits(), 0.3984375f, 0.001953125f, //0
                1.4f, 37.3f, Color.WHITE.toFloatBits(), 0.001953125f, 0.001953125f,//1
                21.9f, 0, Color.WHITE.toFloatBits(), 0.3984375f, 0.73046875f,//2
                1.4f, 0, Color.WHITE.toFloatBits(), 0.001953125f, 0.73046875f,//3
        };

        // The arrays are uploaded here; later edits to them do not reach the GPU until setVertices
        // is called again.
        backgroundMesh.setVertices(background_vertices);
        bodyTextureMesh.setVertices(body_texture_vertices);
    }

    /**
     * The vertex stage passes colour and texture coordinate through and transforms position by
     * u_projectionViewMatrix, which has to be set between begin and end before drawing; the
     * fragment stage multiplies v_color by the sample from u_texture.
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
        // LOWP expands to lowp on OpenGL ES and to nothing elsewhere, so the same source compiles
        // on both.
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
        if (!shader.isCompiled()) throw new IllegalArgumentException("coin couldn't compile shader: " + shader.getLog());
        return shader;
    }

}
