package com.calnolor.service;

import android.util.Base64;

/**
 * Decodes the Base64 text in which the service sends its gzip-compressed return values.
 */
public class StringCodec {
	public static byte[] decode(String text) {
		// Malformed input throws IllegalArgumentException; DEFAULT also accepts line breaks in the
		// text.
		return Base64.decode(text, Base64.DEFAULT);
	}
}
