// Stand-in for the Amazon Mobile Ads SDK: a full-screen ad; showing it is only logged.
package com.amazon.device.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {

	private static final String TAG = "InterstitialAd";

	private DefaultAdListener listener = new DefaultAdListener();

	public InterstitialAd(Context context) {
	}

	public void setListener(DefaultAdListener adListener) {

		listener = adListener;
	}

	public void loadAd() {

		Log.i(TAG, "loadAd");
		listener.answerLater(this);
	}

	public void showAd() {

		Log.i(TAG, "showAd");
	}
}
