// Stand-in for the channel sign-in SDK's callback types.
package com.quicksdk.apiadapter.a57k;

public interface SDKCallBackListener {
	interface initListener {
		void initSuccess(String msg);

		void initFail(String msg);
	}

	interface onLoginListener {
		void loginSuccess(String uid, String sessionid);

		void loginFail(String msg);
	}

	interface onLogoutListener {
		void logoutSuccess(String msg);

		void logoutFail(String msg);
	}
}
