/*
 * Vibrates the device for a given number of milliseconds when the static switch allows it.
 */
package os.redskynewapps.pinballarcade.Sound;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

//震动管理类
public class VibrateManager {
    /**
     * A static boolean starts false, so nothing vibrates until this is set true.
     */
    public static boolean is_vibrate_open;

    //震动指定时间
    public static void Vibrate(Activity activity, long millisecond)
    {
        // The service is fetched even when vibration is off; only the vibrate call is skipped.
        Vibrator vib = (Vibrator)activity.getSystemService(Service.VIBRATOR_SERVICE);
        if (is_vibrate_open)
            vib.vibrate(millisecond);
    }
}
