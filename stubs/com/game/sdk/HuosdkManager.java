// Stand-in for the channel's sign-in SDK: it reports init at once and keeps the listeners, so that
// the channel's login and logout results can be played through them; no sign-in service is behind it.
package com.game.sdk;

import android.app.Activity;

import com.quicksdk.apiadapter.a57k.SDKCallBackListener;

public class HuosdkManager {
	private static final HuosdkManager instance = new HuosdkManager();
	public SDKCallBackListener.initListener initListener;
	public SDKCallBackListener.onLoginListener loginListener;
	public SDKCallBackListener.onLogoutListener logoutListener;
	public int loginCalls;
	public int initCalls;
	public boolean floatShown;

	public static HuosdkManager getInstance() {
		return instance;
	}

	public void initSdk(Activity act, SDKCallBackListener.initListener listener) {
		initListener = listener;
		listener.initSuccess("init");
	}

	public void addLoginListener(SDKCallBackListener.onLoginListener listener) {
		loginListener = listener;
	}

	public void addLogoutListener(SDKCallBackListener.onLogoutListener listener) {
		logoutListener = listener;
	}

	public void login() {
		loginCalls++;
	}

	public void init(Activity act) {
		initCalls++;
	}

	public void showFloat(Activity act) {
		floatShown = true;
	}

	public void hideliuFloatView() {
		floatShown = false;
	}
}
