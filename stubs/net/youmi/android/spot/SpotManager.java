// Stand-in for the ad SDK's interstitial ads: nothing is loaded, and the ad is a plain blank dialog.
package net.youmi.android.spot;

import android.app.Dialog;
import android.content.Context;

public class SpotManager {
	private SpotManager() {
	}

	public static SpotManager getInstance(Context context) {
		return new SpotManager();
	}

	public void loadSpotAds() {
	}

	public void setSpotOrientation(int orientation) {
	}

	public void setSpotTimeout(long timeout) {
	}

	public void showSpotAds(Context context) {
		new Dialog(context).show();
	}
}
