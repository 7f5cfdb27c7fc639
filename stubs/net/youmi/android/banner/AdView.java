// Stand-in for the ad SDK's banner: one solid bar about 50dp high, with no ad in it.
package net.youmi.android.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
}
