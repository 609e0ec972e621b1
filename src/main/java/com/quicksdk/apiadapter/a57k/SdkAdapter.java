/*
 * Adapts a channel SDK to the host SDK's lifecycle interface as a lazily created singleton. init
 * registers the channel manager's init, login and logout callbacks. These forward outcomes to
 * UserAdapter and to the host's init notifier. exit finishes the activity and reports to the exit
 * notifier. Each success or failure helper checks that its notifier is set before calling it, so a
 * missing notifier only leaves log output.
 */
package com.quicksdk.apiadapter.a57k;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * sdk接口通用适配。
 */
public class SdkAdapter implements ISdkAdapter {

	/**
	 * The holder class defers creating the instance until the first getInstance call, and the
	 * JVM's class-initialization rules make that creation thread-safe.
	 */
	private static class AdapterHolder {
		private static final SdkAdapter adapter = new SdkAdapter();
	}

	private static String tag = ActivityAdapter.tag;
	/**
	 * Assigned in init before any listener is registered, because the login and logout callbacks
	 * dereference it.
	 */
	UserAdapter userAdapter;
	/**
	 * Nothing in this class assigns it, so isShowExitDialog reports false.
	 */
	private boolean showExitDialog = false;
	public static SdkAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	/**
	 * Logs the full stack trace between begin and end marker lines.
	 */
	public static void printThrowableInfo(Throwable e) {
		Log.e(tag, "====printThrowableInfo begin====");
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		Log.e(tag, sw.toString());
		Log.e(tag, "====printThrowableInfo end====");
	}

	HuosdkManager huosdkManager = HuosdkManager.getInstance();


	@Override
	public void checkUpdate(Activity act) {
	}

	@Override
	public void exit(Activity context) {
		Log.d(tag, "exit");
		try {
			// An exception from finish or from the success notifier is reported under the EXIT
			// node and turned into a failure callback.
			context.finish();
			exitSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}

	@Override
	public String getChannelSdkVersion() {
		return "7.3";
	}

	public void exitFailed(String msg) {
		Log.e(tag, "exit failed :" + msg);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			// A null message is replaced by an empty string, and the second argument is always
			// empty.
			QuickSDK.getInstance().getExitNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	public void exitFailed(Throwable cause) {
		Log.e(tag, "exit failed");
		printThrowableInfo(cause);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			// Passes the throwable's message through unchanged.
			QuickSDK.getInstance().getExitNotifier().onFailed(cause.getMessage(), "");
		}
	}

	public void exitSuccessed() {
		Log.d(tag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	@Override
	public String getSdkSubVersion() {
		return "10";
	}

	@Override
	public void init(final Activity context) {
		Log.d(tag, "init");
		userAdapter = UserAdapter.getInstance();
		try{
			HuosdkManager.getInstance().initSdk(context, new SDKCallBackListener.initListener() {
				@Override
				public void initSuccess(String msg) {
					initSuccessed();
				}

				@Override
				public void initFail(String msg) {
					initFailed(msg);
				}
			});

			HuosdkManager.getInstance().addLoginListener(new SDKCallBackListener.onLoginListener() {
				@Override
				public void loginSuccess(String uid, String sessionid) {
					// Forwards the uid and session id with 0 as the third argument, then shows the
					// floating view over the activity given to init.
					userAdapter.loginSuccessed(uid, sessionid, 0);
					HuosdkManager.getInstance().showFloat(context);
				}
				@Override
				public void loginFail(String msg) {
					userAdapter.loginFailed(msg);
					// If the failure text contains the fixed marker string, the manager's init is
					// run again on the same activity.
					if (msg.contains("切换账号")) {
						HuosdkManager.getInstance().init(context);
					}					
				}
			});

			HuosdkManager.getInstance().addLogoutListener(new SDKCallBackListener.onLogoutListener() {
				@Override
				public void logoutSuccess(String msg) {
					userAdapter.logoutSuccessed();
					// After a successful logout the floating view is hidden and login is started
					// again.
					HuosdkManager.getInstance().hideliuFloatView();
					HuosdkManager.getInstance().login();
			
				}
				@Override
				public void logoutFail(String msg) {
					userAdapter.logoutFailed(msg);//退出登录失败
				}
			});
			
		}catch(Exception e){
			// This catch only sees exceptions thrown while registering. Failures delivered through
			// initFail go to initFailed(String) instead.
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	public void initFailed(String msg) {
		Log.e(tag, "init failed:"+msg);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	public void initFailed(Throwable cause) {
		Log.e(tag, "init failed");
		printThrowableInfo(cause);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(cause.getMessage(), "");
		}
	}

	public void initSuccessed() {
		Log.d(tag, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	@Override
	public boolean isShowExitDialog() {
		return showExitDialog;
	}

}
