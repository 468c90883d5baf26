// Stand-in for the Amazon Mobile Ads SDK: registration calls are only logged.
package com.amazon.device.ads;

import android.util.Log;

public class AdRegistration {

	private static final String TAG = "AdRegistration";

	/** While true, every ad request answers onAdFailedToLoad. Only tests set it. */
	public static boolean noFill;

	public static void enableLogging(boolean enable) {

		Log.i(TAG, "enableLogging " + enable);
	}

	public static void enableTesting(boolean enable) {

		Log.i(TAG, "enableTesting " + enable);
	}

	public static void setAppKey(String appKey) {

		Log.i(TAG, "setAppKey " + appKey);
	}
}
