// Stand-in for the host game framework's error collector: it logs the error under its node.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable e, ExNode node) {
		Log.e("ExCollector", node.name(), e);
	}
}
