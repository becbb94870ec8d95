package os.redskynewapps.pinballarcade.Math;

import com.badlogic.gdx.math.Rectangle;

// Point-in-rectangle and point-in-circle tests. Points on the edge count as inside.
public class OverlapTester {
	public static boolean pointInRectangle(Rectangle r, float x, float y){
		return pointInRectangle(r.x, r.y, r.width, r.height, x, y);
	}

	// (rx, ry) is the bottom-left corner.
	public static boolean pointInRectangle(float rx, float ry, float rw, float rh, float x, float y){
		return rx <= x && x <= rx + rw && ry <= y && y <= ry + rh;
	}

	public static boolean pointInCircle(float cx, float cy, float radius, float x, float y){
		return (x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius;
	}
}
