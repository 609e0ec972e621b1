/*
 * Singleton extension adapter whose calls only log: callFunction returns an empty string and
 * isFunctionSupported reports false for every function type.
 */
package com.quicksdk.apiadapter.a57k;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.apiadapter.IExtendAdapter;

public class ExtendAdapter implements IExtendAdapter {
    
	private static class AdapterHolder {
        private static final ExtendAdapter instance = new ExtendAdapter();
    }

    public static ExtendAdapter getInstance() {
        return AdapterHolder.instance;
    }
	private String tag = ActivityAdapter.tag;
	@Override
	public String callFunction(Activity act, int funcType) {
		Log.d(tag, "callFunction");
		return "";
	}

	@Override
	public boolean isFunctionSupported(int funcType) {
		Log.d(tag, "isSupportedFunc");
		return false;
	}

}
