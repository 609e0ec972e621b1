/*
 * Forwards the channel's login and logout outcomes to whichever login or logout notifier the host
 * has registered, and logs each outcome under the adapter tag.
 */
package com.quicksdk.apiadapter.a57k;

import android.util.Log;

import com.quicksdk.QuickSDK;

/**
 * Hands the channel's login and logout results to the host's notifiers.
 */
public class UserAdapter {

	/**
	 * The holder class is loaded on the first getInstance call, so the single instance is created
	 * lazily and, by class-initialization rules, only once even under concurrent calls.
	 */
	private static class AdapterHolder {
		private static final UserAdapter adapter = new UserAdapter();
	}

	/**
	 * The value is copied when this class initializes, so a later reassignment of
	 * ActivityAdapter.tag is not seen here.
	 */
	private static String tag = ActivityAdapter.tag;

	public static UserAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	/**
	 * The type argument is not used, and uid and token pass through unchanged. Nothing is
	 * forwarded while no login notifier is set.
	 */
	public void loginSuccessed(String uid, String token, int type) {
		Log.d(tag, "login successed");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onSuccess(uid, token);
		}
	}

	public void loginFailed(String msg) {
		Log.e(tag, "login failed:" + msg);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			// A null message becomes an empty string before it reaches the notifier, and the trace
			// argument is always empty.
			QuickSDK.getInstance().getLoginNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	public void logoutSuccessed() {
		Log.d(tag, "logout successed");
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	public void logoutFailed(String msg) {
		Log.e(tag, "logout failed:" + msg);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}
}
