/*
 * Records the current screen width and height, as reported by Gdx.graphics, in static fields; both
 * stay 0 until loadResources() is called.
 */
package os.redskynewapps.pinballarcade.Configuration;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class LayoutResources {

    public static int screenWidth;
    public static int screenHeight;

    public static void loadResources(){

        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();

    }

    public static void PlayMusic(Music music) {
    }

    public static void PlaySound(Sound sound) {
    }
}
