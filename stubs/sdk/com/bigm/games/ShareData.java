// Stand-in for the cross-promotion SDK's ShareData: it shows nothing and does nothing visible.
package com.bigm.games;

import android.content.Context;

public class ShareData {

	public static int top_pos = 0;

	public static void InitImoAds(Context context, int position, Class<?> activityClass, boolean showBanner, boolean showPopup) {
	}

	public static void CallMoreGame(Context context, boolean showDialog, int position) {
	}
}
