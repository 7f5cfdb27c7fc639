// Stand-in for the ad SDK's offers wall settings: only the title is kept.
package net.youmi.android.offers;

public class OffersBrowserConfig {
	static String browserTitleText;

	public static void setBrowserTitleText(String text) {
		browserTitleText = text;
	}
}
