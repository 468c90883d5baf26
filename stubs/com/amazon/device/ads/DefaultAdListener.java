// Stand-in for the Amazon Mobile Ads SDK: the listener of a banner or an interstitial.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DefaultAdListener {

	public void onAdLoaded(Ad ad, AdProperties adProperties) {
	}

	public void onAdFailedToLoad(Ad ad, AdError adError) {
	}

	public void onAdExpanded(Ad ad) {
	}

	public void onAdCollapsed(Ad ad) {
	}

	/**
	 * Only in this stub: it answers on a later main-looper turn and fails while noFill is set.
	 */
	void answerLater(final Ad ad) {

		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {

				if (AdRegistration.noFill) {
					onAdFailedToLoad(ad, new AdError());
				} else {
					onAdLoaded(ad, new AdProperties());
				}
			}
		});
	}
}
