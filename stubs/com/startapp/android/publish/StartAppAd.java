// Stand-in for the StartApp SDK: splash and full-screen ads are not shown, each call is logged.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {

	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {

		Log.i(TAG, "showSplash");
	}

	public void onResume() {

		Log.i(TAG, "onResume");
	}

	public void onPause() {

		Log.i(TAG, "onPause");
	}

	public void onBackPressed() {

		Log.i(TAG, "onBackPressed");
	}

	public void showAd() {

		Log.i(TAG, "showAd");
	}

	public void loadAd() {

		Log.i(TAG, "loadAd");
	}
}
