/*
 * Drives the app's screens under Robolectric. The helpers start each activity from an intent,
 * either the launcher's or one a shadow recorded, and then idle the main looper so posted work
 * runs before any assertion. That posted work includes the stub ad listeners' answers and delayed
 * UI steps. The tests walk the path from the opening screen to the names screen and on to the scan
 * screen. Some tests set the static AdRegistration.noFill so every Amazon stub load fails, then
 * check that the StartApp fallbacks appear. The @After hook clears the flag again.
 */
package com.lordavia.valentinefingerprintlove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdRegistration;
import com.lordavia.valentinefingerprintlove.utils.LoveCalculator;
import com.startapp.android.publish.banner.Banner;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * noFill is static and lives for the whole test JVM. Without this reset, a no-fill test would
	 * make the Amazon ads of every later test fail too.
	 */
	@After
	public void fill() {

		AdRegistration.noFill = false;
	}

	/**
	 * Loads the activity class named in the intent's component, so one helper serves both the
	 * launcher intent and intents captured from shadows. The intent must be explicit: a null
	 * component makes getClassName throw NullPointerException. setup() takes the activity through
	 * create, start and resume. The idle() call then delivers posted callbacks, such as ad
	 * answers, before the caller inspects views.
	 */
	private static Activity start(Intent intent) throws Exception {

		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Resolves the launcher entry through the package manager's launch intent for this package.
	 * launcherOpensOpeningScreen checks that it lands on OpeningActivity.
	 */
	private static Activity launch() throws Exception {

		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		return start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(pkg));
	}

	/**
	 * getNextStartedActivity takes the oldest recorded intent off the shadow's queue, so a second
	 * call returns the next one. If nothing was started it returns null, and start then fails.
	 */
	private static Activity next(Activity from) throws Exception {

		return start(shadowOf(from).getNextStartedActivity());
	}

	/**
	 * Follows the user's path from the opening screen through its start button to the names
	 * screen.
	 */
	private static Activity namesScreen() throws Exception {

		Activity opening = launch();
		opening.findViewById(R.id.start_button).performClick();
		return next(opening);
	}

	/**
	 * Idling after the click runs whatever the click posted to the main looper before the caller
	 * asserts on toasts, intents or logs.
	 */
	private static void clickCheck(Activity names, String first, String second) {

		((EditText) names.findViewById(R.id.edit_text_first)).setText(first);
		((EditText) names.findViewById(R.id.edit_text_second)).setText(second);
		names.findViewById(R.id.button_check).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Builds a one-second press at (5, 5) inside the view. The down event comes at now, then the
	 * clock moves 1000 ms while the finger is still down, so long-press timeouts and delayed
	 * callbacks fire. The up event follows with event time now + 1000.
	 */
	private static void longPress(View view) {

		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		idleFor(1000);
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 5, 5, 0));
	}

	/**
	 * idleFor moves Robolectric's clock forward by the given time and runs every task that falls
	 * due, not only the tasks already queued.
	 */
	private static void idleFor(long millis) {

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void launcherOpensOpeningScreen() throws Exception {

		Activity opening = launch();

		assertTrue(opening instanceof OpeningActivity);
		assertTrue(opening.findViewById(R.id.start_button).isShown());
		assertTrue(opening.findViewById(R.id.text_view_other_apps).isShown());
	}

	/**
	 * The opening activity must not finish, so back from the names screen returns to it.
	 */
	@Test
	public void startButtonOpensNamesAndKeepsOpening() throws Exception {

		Activity opening = launch();
		opening.findViewById(R.id.start_button).performClick();

		Intent started = shadowOf(opening).getNextStartedActivity();
		assertEquals(NamesActivity.class.getName(), started.getComponent().getClassName());
		assertFalse(opening.isFinishing());
	}

	@Test
	public void otherAppsOpensMarket() throws Exception {

		Activity opening = launch();
		opening.findViewById(R.id.text_view_other_apps).performClick();

		Intent started = shadowOf(opening).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse(opening.getString(R.string.market_uri)), started.getData());
	}

	@Test
	public void backFinishesOpening() throws Exception {

		Activity opening = launch();
		opening.onBackPressed();

		assertTrue(opening.isFinishing());
	}

	/**
	 * Both an empty first name and the two-letter "Jo" are refused, while the three-letter "Ann"
	 * passes in the next test. So two characters is too short and three is enough.
	 */
	@Test
	public void shortNamesAreRefused() throws Exception {

		Activity names = namesScreen();
		clickCheck(names, "", "Juliet");
		clickCheck(names, "Romeo", "Jo");

		// Each refused click shows one warning toast, which gives the count of 2. Neither click
		// starts the scan screen or closes the names screen.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(names.getString(R.string.incomplete_names_warning),
				ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(names).getNextStartedActivity());
		assertFalse(names.isFinishing());
	}

	/**
	 * With noFill set, the Amazon interstitial reports a failed load. The test then expects
	 * StartAppAd's "showAd" log line, which the stub writes with Log.i and ShadowLog captures. The
	 * scan intent carries both names plus the score, computed on the names screen under the extra
	 * key "resultado".
	 */
	@Test
	public void namesOpenScanAndFallBackToStartAppInterstitial() throws Exception {

		Activity names = namesScreen();
		AdRegistration.noFill = true;
		clickCheck(names, "Ann", "Bob");

		Intent started = shadowOf(names).getNextStartedActivity();
		assertEquals(FingerprintActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Ann", started.getStringExtra("name_one"));
		assertEquals("Bob", started.getStringExtra("name_two"));
		assertEquals(LoveCalculator.Calculate("Ann", "Bob"), started.getStringExtra("resultado"));
		assertTrue(names.isFinishing());
		assertTrue(ShadowLog.getLogsForTag("StartAppAd").stream().anyMatch(l -> l.msg.equals("showAd")));
	}

	/**
	 * After the first print the percentage is still empty. After the second print, followed by
	 * 2000 ms of idling, it reads the calculator's score plus " %", for example "75 %" for a score
	 * of 75.
	 */
	@Test
	public void scanShowsPercentageAfterBothPrints() throws Exception {

		Activity names = namesScreen();
		clickCheck(names, "Romeo", "Juliet");
		Activity scan = next(names);
		TextView percentage = scan.findViewById(R.id.text_view_percentage);
		View barOne = scan.findViewById(R.id.image_view_bar_one);

		assertEquals("Romeo", ((TextView) scan.findViewById(R.id.text_view_name_one)).getText().toString());
		assertEquals("Juliet", ((TextView) scan.findViewById(R.id.text_view_name_two)).getText().toString());

		longPress(scan.findViewById(R.id.image_view_fingerprint_frame_one));
		idleFor(2000);
		assertEquals("", percentage.getText().toString());
		assertEquals(View.VISIBLE, scan.findViewById(R.id.image_view_fingerprint_one).getVisibility());

		longPress(scan.findViewById(R.id.image_view_fingerprint_frame_two));
		idleFor(2000);
		String result = LoveCalculator.Calculate("Romeo", "Juliet") + " %";
		assertEquals(result, percentage.getText().toString());

		// A third press, with only the press's own 1000 ms idled, leaves bar one invisible.
		longPress(scan.findViewById(R.id.image_view_fingerprint_frame_one));
		assertEquals(View.INVISIBLE, barOne.getVisibility());
	}

	/**
	 * The banner type is fixed when a screen starts, which is why the opening screen is launched
	 * again after noFill is set. An Amazon AdLayout fills the slot when ads load, and a StartApp
	 * Banner fills it when they fail. In both cases the screen's button stays anchored above the
	 * banner id.
	 */
	@Test
	public void bannersJoinLayoutAboveButtons() throws Exception {

		Activity opening = launch();
		assertTrue(opening.findViewById(R.id.banner_id_opening) instanceof AdLayout);
		assertButtonAbove(opening, R.id.start_button, R.id.banner_id_opening);

		Activity names = namesScreen();
		assertTrue(names.findViewById(R.id.banner_id_names) instanceof AdLayout);
		assertButtonAbove(names, R.id.button_check, R.id.banner_id_names);

		AdRegistration.noFill = true;
		opening = launch();
		assertTrue(opening.findViewById(R.id.banner_id_opening) instanceof Banner);
		assertButtonAbove(opening, R.id.start_button, R.id.banner_id_opening);
	}

	/**
	 * The layout parameters must be RelativeLayout ones, or the cast throws ClassCastException.
	 * getRules() indexed by ABOVE holds the anchor view's id, and 0 there would mean no such rule.
	 */
	private static void assertButtonAbove(Activity screen, int buttonId, int bannerId) {

		Button button = screen.findViewById(buttonId);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();
		assertEquals(bannerId, params.getRules()[RelativeLayout.ABOVE]);
	}
}
