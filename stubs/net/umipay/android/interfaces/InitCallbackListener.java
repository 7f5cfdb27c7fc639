// Stand-in for the pay SDK's init callback.
package net.umipay.android.interfaces;

public interface InitCallbackListener {
	void onInitCallback(int statusCode, String msg);
}
