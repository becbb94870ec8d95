/*
 * Plays effects and music through libGDX, gated by the global switches in SoundNameString; all
 * effects share one timestamp throttle, and PlayMusic sets looping on each start.
 */
package os.redskynewapps.pinballarcade.Sound;

import android.os.SystemClock;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

//音乐和声音播放类
public class PinballSound {

    /**
     * Shared by every effect, so a different effect inside the gap is dropped too: after a play at
     * 1000 ms, calls at 1025 and 1030 are skipped and one at 1031 plays, since the test is
     * strictly greater.
     */
    public static long last_time = 0;//记录音效最后的播放时间(用于防止同一音效播放时的多次重复叠加)
    public static final long MAX_TIME = 30;//两次音效之间的最小时间间隔

    public static void PlaySound(Sound sound)
    {
        if (sound != null && SoundNameString.is_sound_open)
        {
            if(SystemClock.uptimeMillis() - last_time > MAX_TIME)
            {
                last_time = SystemClock.uptimeMillis();
                sound.play(1);
            }
        }
    }

    //播放音乐
    public static void PlayMusic(Music music)
    {
        if (music != null && SoundNameString.is_music_open)
        {
            music.setLooping(true);
            music.play();
        }
    }

    //暂停音乐
    public static void PauseMusic(Music music)
    {
        if (music != null && SoundNameString.is_music_open)
        {
            music.pause();
        }
    }

    //停止音乐
    public static void StopMusic(Music music)
    {
        // Unlike PauseMusic this ignores is_music_open, so music can still be stopped after the
        // switch has been turned off.
        if (music != null)
            music.stop();
    }

    public static boolean IsPlaying(Music music)
    {
        if (music != null)
        {
            return music.isPlaying();
        }

        return false;
    }
}
