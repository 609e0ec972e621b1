package com.quicksdk.apiadapter.a57k;

/**
 * Holds the adapter's log tag.
 */
public class ActivityAdapter {
	/**
	 * UserAdapter copies this when it loads, so later changes don't reach it.
	 */
	public static String tag = "a57k";
}
