/*
 * Robolectric tests that call YouMiUtil's static entry points against a launched AppActivity and
 * check what they do. They cover the switches read from the online config at startup, toasts, the
 * banner, the offers wall, spot ads, the share intent, point changes and GameTools' date check.
 * The switches are static fields that outlive a single test, so @Before puts them back to their on
 * values. Effects shown through the handler are queued on the main looper, so tests idle it before
 * checking.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private AppActivity activity;

	@Before
	public void resetSwitches() {
		// Without this reset, a test that turns a switch off, such as spotAdFollowsSwitch, would
		// change the outcome of the tests after it.
		YouMiUtil.isYoumi = 1;
		YouMiUtil.IsYouMiZX = 1;
		YouMiUtil.YoumiDownload = "";
	}

	private void start() {
		// setup() runs create, start and resume, so AppActivity's startup has finished by the time
		// this returns.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private void idle() {
		// Runs every queued message, including the ones Cocos2dxHandler handles, so their toasts,
		// views and dialogs exist before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startTakesOnlineConfig() {
		// The values must be committed before start(), since they are read during the launch. Each
		// value is a string that ends up as an int switch or as a labelled link.
		RuntimeEnvironment.getApplication().getSharedPreferences("online_config", 0).edit()
				.putString("IsYouMiZX", "0").putString("isYoumi", "0").putString("YouMiDownload", "http://localhost/app").commit();
		start();
		assertEquals(0, YouMiUtil.IsYouMiZX);
		assertEquals(0, YouMiUtil.isYoumi);
		// The download link is kept with a fixed label put in front of it.
		assertEquals("下载地址：http://localhost/app", YouMiUtil.YoumiDownload);
	}

	@Test
	public void startWithoutOnlineConfigKeepsSwitchesOn() {
		// With no config keys present, startup leaves all three switches as @Before set them.
		start();
		assertEquals(1, YouMiUtil.IsYouMiZX);
		assertEquals(1, YouMiUtil.isYoumi);
		assertEquals("", YouMiUtil.YoumiDownload);
	}

	@Test
	public void gameToolsOnlyTakesLaterDates() {
		start();
		GameTools tools = new GameTools(activity);
		// Only a date strictly after the stored one passes. With nothing set, 2014-3-16 passes and
		// 2014-3-15 does not.
		assertTrue(tools.isFirstData(2014, 3, 16));
		assertFalse(tools.isFirstData(2014, 3, 15));
		// After setting 2020-5-10, a later month passes, while the same day and an earlier year
		// are both rejected.
		tools.setData(2020, 5, 10);
		assertTrue(tools.isFirstData(2020, 6, 1));
		assertFalse(tools.isFirstData(2020, 5, 10));
		assertFalse(tools.isFirstData(2019, 12, 31));
	}

	@Test
	public void toastShowsItsType() {
		start();
		YouMiUtil.toastFuncturn(2);
		idle();
		assertEquals("积分不足！！！", ShadowToast.getTextOfLatestToast());
		// An unknown type still shows a toast, but with empty text, because the handler turns the
		// null message into "".
		YouMiUtil.toastFuncturn(9);
		idle();
		assertEquals("", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerShowsAndHides() {
		start();
		// Argument 3 shows the banner, -1 hides it, and once IsYouMiZX is 0 even 1 leaves it
		// hidden.
		YouMiUtil.setYouMiAdView(3);
		idle();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is the last child because addContentView appends it after the game's own
		// content.
		View banner = content.getChildAt(content.getChildCount() - 1);
		assertEquals(View.VISIBLE, banner.getVisibility());
		YouMiUtil.setYouMiAdView(-1);
		idle();
		assertEquals(View.GONE, banner.getVisibility());
		YouMiUtil.IsYouMiZX = 0;
		YouMiUtil.setYouMiAdView(1);
		idle();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void offersWallOpens() {
		start();
		YouMiUtil.showAddInteardlView();
		idle();
		AlertDialog wall = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(wall.isShowing());
		// The wall dialog takes its title from OffersBrowserConfig, so this also checks the title
		// that startup sets there.
		assertEquals("免费获取积分", shadowOf(wall).getTitle());
	}

	@Test
	public void spotAdFollowsSwitch() {
		start();
		YouMiUtil.isYoumi = 0;
		YouMiUtil.showSpotAds(1);
		idle();
		// A null result proves that no dialog opened at all, because none was shown earlier in
		// this test.
		assertNull(ShadowDialog.getLatestDialog());
		YouMiUtil.isYoumi = 1;
		YouMiUtil.showSpotAds(1);
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void sharePictureAttachesOnlyExistingFile() throws Exception {
		start();
		File picture = new File(activity.getCacheDir(), "shot.png");
		picture.createNewFile();
		YouMiUtil.sharePicture(picture.getPath());
		// The started activity is a chooser, and the real share intent sits inside it under
		// EXTRA_INTENT.
		Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/*", shared.getType());
		assertEquals(Uri.fromFile(picture), shared.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("我在"));
		// For a missing file, only the text is sent: the intent has no type and no stream.
		YouMiUtil.sharePicture(new File(activity.getCacheDir(), "missing.png").getPath());
		shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertNull(shared.getType());
		assertNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("我在"));
	}

	@Test
	public void pointsAwardedThenSpent() {
		start();
		// The test reads the starting balance instead of assuming zero, and then checks the
		// changes against it.
		int before = YouMiUtil.getGameIntegral();
		// A positive amount awards points and a negative one spends them, so +5 and then -3 leaves
		// the balance 2 higher.
		YouMiUtil.setGameIntegral(5);
		YouMiUtil.setGameIntegral(-3);
		assertEquals(before + 2, YouMiUtil.getGameIntegral());
		// Spending more than the balance fails and leaves it unchanged, so the balance stays at
		// before + 2.
		YouMiUtil.setGameIntegral(-1000);
		assertEquals(before + 2, YouMiUtil.getGameIntegral());
	}
}
