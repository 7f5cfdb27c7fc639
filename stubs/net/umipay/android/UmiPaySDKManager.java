// Stand-in for the pay SDK. No payment ever succeeds: the pay view is a plain dialog naming the item,
// and the kept order listener gets one unpaid order for it.
package net.umipay.android;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Collections;

import net.umipay.android.interfaces.InitCallbackListener;
import net.umipay.android.interfaces.OrderReceiverListener;

public class UmiPaySDKManager {
	static OrderReceiverListener orderListener;

	public static void initSDK(Context context, GameParamInfo gameParamInfo, InitCallbackListener initListener,
			OrderReceiverListener orderReceiverListener) {
		orderListener = orderReceiverListener;
		initListener.onInitCallback(0, "init success");
	}

	public static void showPayView(Context context, UmiPaymentInfo paymentInfo) {
		new AlertDialog.Builder(context).setMessage(paymentInfo.desc).show();
		orderListener.onReceiveOrders(Collections.singletonList(new UmipayOrderInfo(0)));
	}
}
