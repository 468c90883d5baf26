/*
 * Entry screen: shows a StartApp splash, sets up the StartApp and Amazon ad SDKs, and offers a
 * start button that leads to NamesActivity. A second link opens the market_uri string with a view
 * intent. Banner handling matches the other screens: an Amazon banner is requested at the end of
 * onCreate, and a StartApp banner replaces it on failure. Whichever banner arrives is added at the
 * bottom, with the start button moved above it.
 */
package com.lordavia.valentinefingerprintlove;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.BannerListener;
import com.startapp.android.publish.splash.SplashConfig;

public class OpeningActivity extends Activity {

	private static final String APP_ID = "YOUR_STARTAPP_APP_ID";
	private static final String DEVELOPER_ID = "YOUR_STARTAPP_DEVELOPER_ID";
	private static final String APP_KEY = "YOUR_AMAZON_APP_KEY";

	private RelativeLayout.LayoutParams bannerParameters;
	private RelativeLayout.LayoutParams buttonParameters;
	private RelativeLayout mainRelativeLayout;
	private Button startButton;

	private AdLayout amazonAdBanner;
	private Banner startAppBanner;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The splash is requested before setContentView, using the ocean theme, the app name, the
		// logo and portrait orientation.
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig().setTheme(SplashConfig.Theme.OCEAN)
						.setAppName(getString(R.string.app_name)).setLogo(R.drawable.logo)
						.setOrientation(SplashConfig.Orientation.PORTRAIT));

		setContentView(R.layout.activity_opening);

		// Both ad SDKs are configured here, before loadBannerAd runs at the end of onCreate; for
		// Amazon, logging and test mode are turned off and the app key is set.
		StartAppSDK.init(this, DEVELOPER_ID, APP_ID, true);

		AdRegistration.enableLogging(false);
		AdRegistration.enableTesting(false);
		AdRegistration.setAppKey(APP_KEY);

		mainRelativeLayout = findViewById(R.id.opening_layout);
		startButton = findViewById(R.id.start_button);
		TextView tvOtherApps = findViewById(R.id.text_view_other_apps);

		Typeface otherAppsFont = Typeface.createFromAsset(getAssets(), "fonts/font2.ttf");

		startButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent();
				i.setClass(OpeningActivity.this, NamesActivity.class);
				startActivity(i);
			}
		});

		tvOtherApps.setTypeface(otherAppsFont);
		tvOtherApps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The target comes from the market_uri string resource, so changing the link needs
				// no code change.
				intent.setData(Uri.parse(getString(R.string.market_uri)));
				startActivity(intent);
			}
		});

		bannerParameters = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		buttonParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Anchored to banner_id_opening, which both banner types use, and applied only once a
		// banner is in the layout.
		buttonParameters.addRule(RelativeLayout.ABOVE, R.id.banner_id_opening);
		buttonParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		buttonParameters.bottomMargin = (int) getResources().getDimension(R.dimen.ad_button_margin);

		
		amazonAdBanner = new AdLayout(this);
		amazonAdBanner.setId(R.id.banner_id_opening);
		amazonAdBanner.setListener(new AmazonBannerListener());
		amazonAdBanner.setLayoutParams(bannerParameters);		
		loadBannerAd();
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
	public void onBackPressed() {

		// StartApp receives the back press before the default handling finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		// Releases the Amazon banner created in onCreate.
		amazonAdBanner.destroy();
	}

	public void loadBannerAd() {

		AdTargetingOptions bannerAdOptions = new AdTargetingOptions();
		bannerAdOptions.enableGeoLocation(true);
		amazonAdBanner.loadAd(bannerAdOptions);
	}

	class AmazonBannerListener extends DefaultAdListener {

		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {

			// Attaches the banner first, then moves the button so its ABOVE rule resolves against
			// the new view.
			mainRelativeLayout.addView(amazonAdBanner);
			startButton.setLayoutParams(buttonParameters);
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError adError) {

			// Fallback when Amazon fails: a StartApp banner with the same id and bottom rules,
			// attached only in onReceiveAd. If that also fails, nothing is shown and the button
			// keeps its layout position.
			startAppBanner = new Banner(OpeningActivity.this);
			startAppBanner.setId(R.id.banner_id_opening);
			startAppBanner.setBannerListener(new BannerListener() {

				@Override
				public void onReceiveAd(View view) {

					mainRelativeLayout.addView(startAppBanner);
					startButton.setLayoutParams(buttonParameters);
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
