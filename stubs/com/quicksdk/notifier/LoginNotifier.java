// Stand-in for the host game framework's login callback.
package com.quicksdk.notifier;

public interface LoginNotifier {
	void onSuccess(String uid, String token);

	void onFailed(String message, String trace);
}
