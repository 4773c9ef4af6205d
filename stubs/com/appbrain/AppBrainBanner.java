/*
 * Stand-in for the AppBrain ad banner (an ad service, not rebuilt): a plain grey strip where the
 * ad would show. No ad is fetched.
 */
package com.appbrain;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AppBrainBanner extends TextView {
	private AdId adId;

	public AppBrainBanner(Context context) {
		super(context);
		setBackgroundColor(0xFF9E9E9E);
		setTextColor(0xFF000000);
		setGravity(Gravity.CENTER);
		setText("Publicité");
	}

	public void setAdId(AdId adId) {
		this.adId = adId;
	}
}
