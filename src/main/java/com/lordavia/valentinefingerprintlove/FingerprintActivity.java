/*
 * Shows two fingerprint frames for the names passed in by NamesActivity and reveals a love
 * percentage once both frames are scanned. onCreate computes the result string up front with
 * LoveCalculator, then wires each frame's long-press to a downward bar animation. Each animation's
 * end handler increments the shared pushed counter, and only the handler that brings it to 2
 * writes the percentage, so the scans can finish in either order. A bottom banner is requested
 * from Amazon first; if that fails, a StartApp banner is built with the same layout rules and id,
 * and whichever one arrives is added to the root layout.
 */
package com.lordavia.valentinefingerprintlove;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.lordavia.valentinefingerprintlove.utils.LoveCalculator;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.BannerListener;

public class FingerprintActivity extends Activity {

	/**
	 * Layout rules shared by both banner types: full width, pinned to the bottom of the parent and
	 * centred horizontally.
	 */
	private RelativeLayout.LayoutParams bannerParameters;
	private int pushed;
	private RelativeLayout mainRelativeLayout;
	private Animation mAnimation1;
	private Animation mAnimation2;

	private AdLayout amazonAdBanner;
	private Banner startAppBanner;
	/**
	 * Created when the field is initialised, with this activity; this screen only forwards its
	 * onResume and onPause to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	private String calculationString;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fingerprint);

		mainRelativeLayout = findViewById(R.id.fingerprint_layout);
		final ImageView fingerprintOne = findViewById(R.id.image_view_fingerprint_one);
		final ImageView fingerprintTwo = findViewById(R.id.image_view_fingerprint_two);
		final ImageView barOne = findViewById(R.id.image_view_bar_one);
		final ImageView barTwo = findViewById(R.id.image_view_bar_two);
		final TextView tvPercentage = findViewById(R.id.text_view_percentage);
		final TextView tvNameOne = findViewById(R.id.text_view_name_one);
		final TextView tvNameTwo = findViewById(R.id.text_view_name_two);
		final ImageView ivFingerprintFrameOne = findViewById(R.id.image_view_fingerprint_frame_one);
		final ImageView ivFingerprintFrameTwo = findViewById(R.id.image_view_fingerprint_frame_two);

		final Typeface loveFont = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");

		// Expects the launching intent to carry name_one and name_two, which NamesActivity puts
		// there.
		Bundle extras = getIntent().getExtras();

		String nameOne = extras.getString("name_one");
		String nameTwo = extras.getString("name_two");

		// Computed once, before any scan, so both animation end handlers can reuse the same
		// string.
		calculationString = LoveCalculator.Calculate(nameOne, nameTwo);

		tvNameOne.setText(nameOne);
		tvNameTwo.setText(nameTwo);

		tvPercentage.setTypeface(loveFont);

		tvNameOne.setTypeface(loveFont);
		tvNameTwo.setTypeface(loveFont);

		// Counts finished scans; the result is shown once both fingerprints are done
		pushed = 0;

		bannerParameters = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		amazonAdBanner = new AdLayout(this);
		amazonAdBanner.setId(R.id.banner_id_fingerprint);
		amazonAdBanner.setListener(new AmazonBannerListener());
		amazonAdBanner.setLayoutParams(bannerParameters);
		
		loadBannerAd();

		// The listener reads mAnimation1 only when the long-press fires, which happens after
		// onCreate has assigned it further down.
		ivFingerprintFrameOne.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View view) {

				barOne.setVisibility(View.VISIBLE);

				mAnimation1.setDuration(2000);
				mAnimation1.setFillAfter(true);
				mAnimation1.setRepeatCount(0);
				barOne.setAnimation(mAnimation1);
				barOne.setVisibility(View.VISIBLE);

				// Disabling the frame after the first long-press means a later press does not
				// start this scan again.
				ivFingerprintFrameOne.setEnabled(false);
				return false;
			}
		});

		ivFingerprintFrameTwo.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View view) {

				barTwo.setVisibility(View.VISIBLE);

				mAnimation2.setDuration(2000);
				mAnimation2.setFillAfter(true);
				mAnimation2.setRepeatCount(0);
				barTwo.setAnimation(mAnimation2);
				barTwo.setVisibility(View.VISIBLE);

				ivFingerprintFrameTwo.setEnabled(false);
				return false;
			}
		});

		// Moves the bar down by one full parent height (y goes from 0.0 to 1.0, x stays fixed);
		// setFillAfter keeps it at the end position until the end handler hides it.
		mAnimation1 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 1.0f);

		mAnimation1.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				// Worked case: the first scan to finish takes pushed from 0 to 1 and only reveals
				// its fingerprint. The second takes pushed to 2 and writes calculationString
				// followed by " %".
				pushed++;
				barOne.setVisibility(View.INVISIBLE);
				fingerprintOne.setVisibility(View.VISIBLE);

				if (pushed == 2) {

					tvPercentage.setText(calculationString + " %");
				}
			}
		});

		mAnimation2 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 1.0f);

		mAnimation2.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				// This shares the counter with the first animation, so whichever scan ends second
				// is the one that shows the result.
				pushed++;
				barTwo.setVisibility(View.INVISIBLE);
				fingerprintTwo.setVisibility(View.VISIBLE);

				if (pushed == 2) {

					tvPercentage.setText(calculationString + " %");
				}
			}
		});
	}

	@Override
	public void onResume() {

		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {

		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		// Releases the Amazon banner created in onCreate, whether or not it was ever added to the
		// layout.
		amazonAdBanner.destroy();
	}

	/**
	 * Requests one Amazon banner with geolocation targeting enabled; the outcome comes back
	 * through AmazonBannerListener.
	 */
	public void loadBannerAd() {

		AdTargetingOptions bannerAdOptions = new AdTargetingOptions();
		bannerAdOptions.enableGeoLocation(true);
		amazonAdBanner.loadAd(bannerAdOptions);
	}

	class AmazonBannerListener extends DefaultAdListener {

		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {

			// The banner joins the view tree only once an ad has loaded, so nothing takes the
			// bottom space before then.
			mainRelativeLayout.addView(amazonAdBanner);
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError adError) {

			// Fallback: builds a StartApp banner that reuses the Amazon banner's id and layout
			// rules. It is attached only when onReceiveAd fires, and if that also fails, no banner
			// is shown.
			startAppBanner = new Banner(FingerprintActivity.this);
			startAppBanner.setId(R.id.banner_id_fingerprint);
			startAppBanner.setBannerListener(new BannerListener() {

				@Override
				public void onReceiveAd(View view) {

					mainRelativeLayout.addView(startAppBanner);
				}

				@Override
				public void onFailedToReceiveAd(View view) {

				}

				@Override
				public void onClick(View view) {

				}
			});

			startAppBanner.setLayoutParams(bannerParameters);
		}

		@Override
		public void onAdExpanded(Ad ad) {

		}

		@Override
		public void onAdCollapsed(Ad ad) {

		}
	}

}
