/*
 * Builds Box2D bodies and fixture definitions for the pinball table from circles, convex polygons
 * and open or closed vertex chains. Each method that returns a Body creates it in the given World,
 * attaches one fixture, disposes the temporary shape, tags the body with an integer type as user
 * data and then makes it static or dynamic. Methods that return a FixtureDef add nothing to a
 * world, and their shape is left undisposed so the caller can attach it to its own body and free
 * it afterwards.
 */
package os.redskynewapps.pinballarcade.Box2DFactory;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Box2DFactory {
    /**
     * The x and y give the lower-left corner of the circle's bounding square and size is the
     * radius: with x=2, y=3 and size=0.5 the body's centre lands at (2.5, 3.5).
     */
    public static Body createCircle(World world, float x, float y, float size, float friction, float restitution,
                                    float density, boolean isStatic, int bodyType){

        CircleShape cs = new CircleShape();
        cs.setRadius(size);
        FixtureDef fd = new FixtureDef();
        fd.shape = cs;
        fd.friction = friction;
        fd.restitution = restitution;
        fd.density = density;
        BodyDef bd = new BodyDef();
        bd.position.set(x + size, y + size); // +size to change to center
        Body body = world.createBody(bd);
        body.createFixture(fd);
        // createFixture copies the shape into the fixture, so the native shape can be freed here;
        // freeing it before createFixture would leave the definition pointing at a released shape.
        cs.dispose();
        // The int is autoboxed, so getUserData() returns an Integer that readers must cast back.
        body.setUserData(bodyType);
        // Box2D recomputes mass from the fixture density when the type changes, so a dynamic body
        // gets its mass from the fixture attached above.
        if (isStatic) body.setType(BodyDef.BodyType.StaticBody);
        else body.setType(BodyDef.BodyType.DynamicBody);
        return body;
    }

    /**
     * The circle is centred on the body origin. Because it is a sensor it reports overlaps but
     * produces no collision response, so its friction and restitution do not affect contacts.
     */
    public static FixtureDef createCircleFixtureDef(World world, float size){

        CircleShape cs = new CircleShape();
        cs.setRadius(size);
        FixtureDef fd = new FixtureDef();
        fd.shape = cs;
        fd.friction = 0.1f;
        fd.restitution = 0.6f; // bounciness
        fd.density = 0.1f;
        fd.isSensor = true;

        return fd;
    }

    /**
     * PolygonShape.set expects a convex outline of 3 to 8 body-local vertices.
     */
    public static FixtureDef createPolygonFixtureDef(Vector2[] v){
        PolygonShape ps = new PolygonShape();
        ps.set(v);
        FixtureDef fd = new FixtureDef();
        fd.shape = ps;
        fd.friction = 0f;
        fd.restitution = 0f; // bounciness
        fd.density = 0.01f;
        fd.isSensor = true;

        return fd;
    }

    /**
     * The last vertex is joined back to the first. isSensor keeps its default of false, so this
     * loop collides as a solid edge.
     */
    public static FixtureDef createPolygonSensorDef(Vector2[] v){
        ChainShape ps = new ChainShape();
        ps.createLoop(v);
        FixtureDef fd = new FixtureDef();
        fd.shape = ps;
        fd.friction = 0f;
        fd.restitution = 0f; // bounciness
        fd.density = 0.1f;
        return fd;
    }

    /**
     * This is an open chain, so the last vertex is not joined back to the first.
     */
    public static FixtureDef createChainFixtureDef(Vector2[] v){
        ChainShape ps = new ChainShape();
        ps.createChain(v);
        FixtureDef fd = new FixtureDef();
        fd.shape = ps;
        fd.friction = 0f;
        fd.restitution = 0f; // bounciness
        fd.density = 0.1f;
        return fd;
    }

    /**
     * This uses the same corner-to-centre offset as createCircle, with a sensor fixture that only
     * detects overlaps.
     */
    public static Body createCircleSensor(World world, float x, float y, float size, boolean isStatic, int bodyType){
        CircleShape cs = new CircleShape();
        cs.setRadius(size);
        FixtureDef fd = new FixtureDef();
        fd.shape = cs;
        fd.friction = 0.1f;
        fd.restitution = 0.6f; // bounciness
        fd.density = 0.1f;
        fd.isSensor = true;

        BodyDef bd = new BodyDef();
        bd.position.set(x + size, y + size); // +size to change to center
        Body body = world.createBody(bd);
        body.createFixture(fd);
        cs.dispose();
        body.setUserData(bodyType);
        if (isStatic) body.setType(BodyDef.BodyType.StaticBody);
        else body.setType(BodyDef.BodyType.DynamicBody);
        return body;
    }

    /**
     * Vertices are relative to (x, y). Fewer than three points cannot close a loop, so such input
     * is rejected before any native shape is allocated.
     */
    public static Body createLoop(World world, Vector2[] v, float x, float y, float friction, float restitution,
                                  float density, boolean isStatic, int bodyType){
        if (v.length < 3) throw new GdxRuntimeException("CreateLoop failed");
        ChainShape chainShape = new ChainShape();
        chainShape.createLoop(v);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = chainShape;
        fixtureDef.friction = friction;
        fixtureDef.restitution = restitution;
        fixtureDef.density = density;
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(x, y);

        Body body = world.createBody(bodyDef);
        body.createFixture(fixtureDef);
        chainShape.dispose();
        body.setUserData(bodyType);
        if (isStatic) body.setType(BodyDef.BodyType.StaticBody);
        else body.setType(BodyDef.BodyType.DynamicBody);
        return body;
    }

    /**
     * An open chain needs at least two points to form one edge.
     */
    public static Body createChain(World world, Vector2[] v, float x, float y, float friction, float restitution,
                                   float density, boolean isStatic, int bodyType){
        if (v.length < 2) throw new GdxRuntimeException("CreateChina failed");
        ChainShape chainShape = new ChainShape();
        chainShape.createChain(v);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = chainShape;
        fixtureDef.friction = friction;
        fixtureDef.restitution = restitution;
        fixtureDef.density = density;
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(x, y);

        Body body = world.createBody(bodyDef);
        body.createFixture(fixtureDef);
        chainShape.dispose();
        body.setUserData(bodyType);
        if (isStatic) body.setType(BodyDef.BodyType.StaticBody);
        else body.setType(BodyDef.BodyType.DynamicBody);
        return body;
    }

    /**
     * Vertex count and convexity are not checked here and are left to PolygonShape.set.
     */
    public static Body createPloygon(World world, Vector2[] v, float x, float y, float friction, float restitution,
                                     float density, boolean isStatic, int bodyType){
        PolygonShape polygonShape = new PolygonShape();
        polygonShape.set(v);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = polygonShape;
        fixtureDef.friction = friction;
        fixtureDef.restitution = restitution;
        fixtureDef.density = density;
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(x, y);

        Body body = world.createBody(bodyDef);
        body.createFixture(fixtureDef);
        polygonShape.dispose();
        body.setUserData(bodyType);
        if (isStatic) body.setType(BodyDef.BodyType.StaticBody);
        else body.setType(BodyDef.BodyType.DynamicBody);
        return body;
    }

    /**
     * The body sits at the world origin, so the vertices are world coordinates, and it is always
     * static. isSensor decides whether the line only detects crossings or blocks like a wall.
     */
    public static Body createSensorLine(World world, Vector2[] v, boolean isSensor, int type){
        ChainShape chainShape = new ChainShape();
        chainShape.createChain(v);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = chainShape;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0f;
        fixtureDef.density = 5f;

        if(isSensor){
            fixtureDef.isSensor = true;
        }
        else{
            fixtureDef.isSensor = false;
        }

        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(0, 0);

        Body body = world.createBody(bodyDef);
        body.createFixture(fixtureDef);
        chainShape.dispose();
        body.setUserData(type);
        body.setType(BodyDef.BodyType.StaticBody);
        return body;
    }
}
