// Stand-in for the ad SDK's AdManager. No ad server is reached: the online config is looked up in
// the app's SharedPreferences file "online_config", which a run fills before the app starts.
package net.youmi.android;

import android.content.Context;

import net.youmi.android.onlineconfig.OnlineConfigCallBack;

public class AdManager {
	private final Context context;

	private AdManager(Context context) {
		this.context = context;
	}

	public static AdManager getInstance(Context context) {
		return new AdManager(context);
	}

	public void init(String appId, String appSecret, boolean isTestModel) {
	}

	public void setEnableDebugLog(boolean enable) {
	}

	public void setUserDataCollect(boolean collect) {
	}

	public void asyncGetOnlineConfig(String key, OnlineConfigCallBack callBack) {
		String value = context.getSharedPreferences("online_config", Context.MODE_PRIVATE).getString(key, null);
		if (value != null) {
			callBack.onGetOnlineConfigSuccessful(key, value);
		} else {
			callBack.onGetOnlineConfigFailed(key);
		}
	}
}
