// Stand-in for the host game framework's extension adapter type.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface IExtendAdapter {
	String callFunction(Activity act, int funcType);

	boolean isFunctionSupported(int funcType);
}
