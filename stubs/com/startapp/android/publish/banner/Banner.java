// Stand-in for the StartApp SDK: a banner that shows a solid placeholder once its listener is set.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class Banner extends TextView {

	public Banner(Context context) {

		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(0, 120, 200));
		setTextColor(Color.WHITE);
		setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
	}

	/**
	 * Always answers onReceiveAd, whereas the StartApp banner may answer onFailedToReceiveAd;
	 * noFill has no effect here.
	 */
	public void setBannerListener(final BannerListener listener) {

		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {

				listener.onReceiveAd(Banner.this);
			}
		});
	}
}
