// Stand-in for the Google Mobile Ads SDK's banner view: nothing is fetched; a loaded banner is
// a visible empty view, a destroyed one is gone and loads nothing again.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private String adUnitId;
	private AdSize adSize;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
		setVisibility(GONE);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
		if (!destroyed) {
			setVisibility(VISIBLE);
		}
	}

	public void destroy() {
		destroyed = true;
		setVisibility(GONE);
	}
}
