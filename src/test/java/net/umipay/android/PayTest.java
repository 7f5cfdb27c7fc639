/*
 * Robolectric tests of the pay flow, each run after a full AppActivity launch. Sharing the SDK's
 * package lets them reach the package-private orderListener and UmipayOrderInfo constructor. One
 * test feeds the registered listener a paid and an unpaid order. The other opens the pay view,
 * which answers with one unpaid order.
 */
package net.umipay.android;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.YouMiUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	@Before
	public void start() {
		// The launch must come first, since the tests use the order listener and points that
		// AppActivity's startup sets up.
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	@Test
	public void paidOrderCreditsThousandPoints() {
		UmipayOrderInfo paid = new UmipayOrderInfo(1);
		// Status 1 counts as paid. The list returned holds only the orders that were handled, so
		// the unpaid order (status 0) is left out.
		List done = UmiPaySDKManager.orderListener.onReceiveOrders(Arrays.asList(paid, new UmipayOrderInfo(0)));
		assertEquals(Arrays.asList(paid), done);
		// One paid order credits 1000 points. The count is exact, so the test relies on starting
		// from zero points.
		assertEquals(1000, YouMiUtil.getGameIntegral());
	}

	@Test
	public void payViewOpensAndCreditsNothingUnpaid() {
		YouMiUtil.showPayView();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// The pay view answers with a single unpaid order, so the balance stays at 0.
		assertEquals(0, YouMiUtil.getGameIntegral());
	}
}
