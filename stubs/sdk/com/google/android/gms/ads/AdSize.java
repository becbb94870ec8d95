// Stand-in for the Google Mobile Ads SDK's AdSize: the smart banner's height for the screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();

	/** 32 dp on screens up to 400 dp high, 50 dp up to 720 dp, 90 dp above. */
	public int getHeightInPixels(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		float screenDp = metrics.heightPixels / metrics.density;
		int dp = screenDp <= 400 ? 32 : screenDp <= 720 ? 50 : 90;
		return Math.round(dp * metrics.density);
	}
}
