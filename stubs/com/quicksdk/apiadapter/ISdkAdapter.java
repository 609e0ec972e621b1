// Stand-in for the host game framework's channel adapter type.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	void init(Activity act);

	void checkUpdate(Activity act);

	void exit(Activity act);

	String getChannelSdkVersion();

	String getSdkSubVersion();

	boolean isShowExitDialog();
}
