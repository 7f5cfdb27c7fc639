// Stand-in for the ad SDK's points account, kept in the app's SharedPreferences so that it lasts
// from one start to the next.
package net.youmi.android.offers;

import android.content.Context;
import android.content.SharedPreferences;

public class PointsManager {
	private final SharedPreferences points;

	private PointsManager(Context context) {
		points = context.getSharedPreferences("points", Context.MODE_PRIVATE);
	}

	public static PointsManager getInstance(Context context) {
		return new PointsManager(context);
	}

	public int queryPoints() {
		return points.getInt("points", 0);
	}

	public boolean awardPoints(int amount) {
		return points.edit().putInt("points", queryPoints() + amount).commit();
	}

	public boolean spendPoints(int amount) {
		if (amount > queryPoints()) {
			return false;
		}
		return points.edit().putInt("points", queryPoints() - amount).commit();
	}
}
