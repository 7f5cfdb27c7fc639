/*
 * Does UI work for YouMiUtil on the thread this handler is bound to, picked by Message.what. The
 * codes are 3 for a toast of the message text, 4 for the offers wall, 5 to show or hide a bottom
 * banner and 6 for spot ads. Every message must carry a DialogMessage or null in obj, because obj
 * is cast before the code is checked. The handler owns the one banner it creates and reuses it for
 * as long as it lives.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import net.youmi.android.banner.AdView;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.spot.SpotManager;

//处理YouMiUtil发来的消息，代码3到6
public class Cocos2dxHandler extends Handler {
	private final Cocos2dxActivity activity;
	private AdView adView;

	public Cocos2dxHandler(Cocos2dxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// A null obj gets past the cast, but codes 3 and 5 then read its message field and throw
		// NullPointerException, so those two need a real DialogMessage.
		DialogMessage dialogMessage = (DialogMessage) msg.obj;
		if (msg.what == 3) {
			// toastFuncturn sends a null message for an unknown type: that shows an empty toast.
			Toast.makeText(activity, dialogMessage.message == null ? "" : dialogMessage.message, Toast.LENGTH_SHORT).show();
		} else if (msg.what == 4) {
			OffersManager.getInstance(activity).showOffersWall();
		} else if (msg.what == 5) {
			// The banner is added along the bottom once, then only shown ("1") or hidden ("-1").
			if (adView == null) {
				adView = new AdView(activity);
				// addContentView lays the banner over the existing content as the last child of
				// the content frame, and Gravity.BOTTOM pins it there at its own height.
				activity.addContentView(adView, new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
			}
			// Any text other than "1", null included, hides the banner, so a message of "0" hides
			// it just as "-1" does.
			adView.setVisibility("1".equals(dialogMessage.message) ? View.VISIBLE : View.GONE);
		} else if (msg.what == 6) {
			SpotManager.getInstance(activity).showSpotAds(activity);
		}
	}

	/**
	 * The caller fills this holder and hands it over in Message.obj, and the handler above reads
	 * only its message field.
	 */
	public static class DialogMessage {
		public String title;
		public String message;

		public DialogMessage(String title, String message) {
			this.title = title;
			this.message = message;
		}
	}
}
