// Stand-in for the Amazon Mobile Ads SDK: a banner that shows a solid placeholder.
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdLayout extends TextView implements Ad {

	private static final String TAG = "AdLayout";

	private DefaultAdListener listener = new DefaultAdListener();

	public AdLayout(Context context) {

		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(255, 153, 0));
		setTextColor(Color.BLACK);
		setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
	}

	public void setListener(DefaultAdListener adListener) {

		listener = adListener;
	}

	/**
	 * Requests nothing, unlike the Amazon SDK; the listener hears back on a later main-looper
	 * turn.
	 */
	public void loadAd(AdTargetingOptions options) {

		Log.i(TAG, "loadAd");
		listener.answerLater(this);
	}

	public void destroy() {

		Log.i(TAG, "destroy");
	}
}
