// Stand-in for the pay SDK's game parameters: nothing is sent anywhere, so nothing is kept.
package net.umipay.android;

public class GameParamInfo {
	public void setAppId(String appId) {
	}

	public void setAppSecret(String appSecret) {
	}

	public void setSDKCallBack(boolean sdkCallBack) {
	}
}
