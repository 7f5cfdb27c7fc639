// Stand-in for the ad SDK's offers wall: a plain dialog with the configured title and no offers.
package net.youmi.android.offers;

import android.app.AlertDialog;
import android.content.Context;

public class OffersManager {
	private final Context context;

	private OffersManager(Context context) {
		this.context = context;
	}

	public static OffersManager getInstance(Context context) {
		return new OffersManager(context);
	}

	public void onAppLaunch() {
	}

	public void showOffersWall() {
		new AlertDialog.Builder(context).setTitle(OffersBrowserConfig.browserTitleText).show();
	}
}
