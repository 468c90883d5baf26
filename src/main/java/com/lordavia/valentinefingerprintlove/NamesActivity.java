/*
 * Collects two names, checks that both are long enough, and hands them to FingerprintActivity
 * before closing itself. On a valid tap it computes the result with LoveCalculator, starts
 * FingerprintActivity with the names as extras, asks Amazon for an interstitial and finishes. The
 * interstitial listener shows the ad once it has loaded, or falls back to a StartApp ad. The
 * bottom banner follows the same Amazon-then-StartApp path as the other screens, and whichever
 * banner arrives moves the check button above it.
 */
package com.lordavia.valentinefingerprintlove;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;
import com.lordavia.valentinefingerprintlove.utils.LoveCalculator;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.BannerListener;

public class NamesActivity extends Activity {

	private RelativeLayout.LayoutParams bannerParameters;
	/**
	 * Places the check button above the view with id banner_id_names, with a bottom margin. It is
	 * applied only after a banner has been added, and both banner types take that id.
	 */
	private RelativeLayout.LayoutParams buttonParameters;
	private RelativeLayout mainRelativeLayout;
	private Button checkButton;

	private AdLayout amazonAdBanner;
	private InterstitialAd amazonInterstitial;
	private Banner startAppBanner;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_names);

		mainRelativeLayout = findViewById(R.id.names_layout);
		checkButton = findViewById(R.id.button_check);

		final EditText etFirstName = findViewById(R.id.edit_text_first);
		final EditText etSecondName = findViewById(R.id.edit_text_second);

		amazonInterstitial = new InterstitialAd(this);
		amazonInterstitial.setListener(new AmazonInterstitialAdListener());

		checkButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// A name shorter than three characters triggers the warning toast; for example,
				// "Al" is refused while "Ana" passes.
				if (etFirstName.equals("") || etFirstName.length() < 3
						|| etSecondName.equals("") || etSecondName.length() < 3) {

					Toast.makeText(NamesActivity.this,
							getString(R.string.incomplete_names_warning), Toast.LENGTH_SHORT).show();

				} else {

					String nombre1 = etFirstName.getText().toString();
					String nombre2 = etSecondName.getText().toString();

					String calculationString = LoveCalculator.Calculate(nombre1, nombre2);

					Intent i = new Intent();
					i.setClass(NamesActivity.this, FingerprintActivity.class);

					i.putExtra("resultado", calculationString);
					i.putExtra("name_one", nombre1);
					i.putExtra("name_two", nombre2);

					// Order of steps: FingerprintActivity is started first, then the interstitial
					// load is requested, then this screen finishes, so the ad callbacks arrive
					// after the next screen has been launched.
					startActivity(i);
					loadInterstitialAd();
					finish();
				}
			}
		});

		bannerParameters = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		buttonParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		buttonParameters.addRule(RelativeLayout.ABOVE, R.id.banner_id_names);
		buttonParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		buttonParameters.bottomMargin = (int) getResources().getDimension(R.dimen.ad_button_margin);

		amazonAdBanner = new AdLayout(this);
		amazonAdBanner.setId(R.id.banner_id_names);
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

	/**
	 * Only requests the ad; showing it happens later, in AmazonInterstitialAdListener.onAdLoaded
	 * through showInterstitialAd.
	 */
	private void loadInterstitialAd() {

		amazonInterstitial.loadAd();
	}

	private void showInterstitialAd() {

		amazonInterstitial.showAd();
	}

	class AmazonInterstitialAdListener extends DefaultAdListener {

		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {

			showInterstitialAd();
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError adError) {

			// When Amazon fails, the StartApp ad is shown first and a new one is loaded
			// afterwards.
			startAppAd.showAd();
			startAppAd.loadAd();
		}

		@Override
		public void onAdExpanded(Ad ad) {

		}

		@Override
		public void onAdCollapsed(Ad ad) {

		}
	}

	class AmazonBannerListener extends DefaultAdListener {

		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {

			// The banner is added before buttonParameters is applied, so the ABOVE rule can find
			// banner_id_names and lift the button over it.
			mainRelativeLayout.addView(amazonAdBanner);
			checkButton.setLayoutParams(buttonParameters);
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError adError) {

			// The fallback banner takes the same id, so buttonParameters still points at it; the
			// banner is attached and the button moved only in onReceiveAd.
			startAppBanner = new Banner(NamesActivity.this);
			startAppBanner.setId(R.id.banner_id_names);
			startAppBanner.setBannerListener(new BannerListener() {

				@Override
				public void onReceiveAd(View view) {

					mainRelativeLayout.addView(startAppBanner);
					checkButton.setLayoutParams(buttonParameters);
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
