// Stand-in for the cocos2d-x engine's activity: no GL view and no native game, only the context and
// the handler that the Java side of the game reaches through it.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	private static Context sContext;
	private static Cocos2dxHandler sHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		sHandler = new Cocos2dxHandler(this);
	}

	public static Context getContext() {
		return sContext;
	}

	public static Cocos2dxHandler getCocos2dxHandler() {
		return sHandler;
	}
}
