/*
 * Checks ServiceResult against values packed the way the service sends them. The tests expect
 * three things. The return value is decoded only when extValue1 is "1" and the text unpacks. The
 * error message falls back to the error code when it is null or empty. toString gives JSON with
 * the set fields and no extValue2 key while that field is unset.
 */
package com.calnolor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceResultTest {

	/** Packs text as the service sends a compressed return value: gzip, then Base64. */
	public static String gzipBase64(String text) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// try-with-resources closes the gzip stream, which writes the trailer before the bytes are
		// read below. Reading inside the block would give truncated data.
		try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
			gzip.write(text.getBytes("UTF-8"));
		}
		// DEFAULT matches the flag that StringCodec passes when it decodes.
		return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
	}

	private static String decoded(String extValue1, String returnValue) {
		ServiceResult result = new ServiceResult();
		result.extValue1 = extValue1;
		result.returnValue = returnValue;
		return result.getReturnValue();
	}

	@Test
	public void compressedReturnValueComesBackExactly() throws Exception {
		// Newlines, a CRLF and non-ASCII characters check that line endings and UTF-8 text survive
		// the round trip unchanged.
		String text = "{\"a\":1}\nsecond line\r\n中文\n";
		assertEquals(text, decoded("1", gzipBase64(text)));
	}

	@Test
	public void rawReturnValueWhenNotCompressedOrUndecodable() throws Exception {
		String packed = gzipBase64("x");
		assertEquals(packed, decoded(null, packed));
		// Any marker other than "1" leaves the text packed.
		assertEquals(packed, decoded("yes", packed));
		assertEquals("not base64!", decoded("1", "not base64!"));
		// This value is well-formed Base64, yet the test expects it back unchanged, just like the
		// text above that is not Base64 at all.
		assertEquals("aGVsbG8=", decoded("1", "aGVsbG8="));
	}

	@Test
	public void errorMessageFallsBackToErrorCode() {
		assertEquals("E1", new ServiceResult(true, "E1", null).getErrorMessage());
		// An empty message counts as missing, the same as null.
		assertEquals("E1", new ServiceResult(true, "E1", "").getErrorMessage());
		assertEquals("bad", new ServiceResult(true, "E1", "bad").getErrorMessage());
	}

	@Test
	public void toJsonCarriesTheFields() throws Exception {
		ServiceResult result = new ServiceResult(true, "E1", "bad");
		result.returnValue = "v";
		result.extValue1 = "1";
		result.extValue8 = "8";
		JSONObject json = new JSONObject(result.toString());
		assertEquals(true, json.getBoolean("hasError"));
		assertEquals("E1", json.getString("errorCode"));
		assertEquals("bad", json.getString("message"));
		assertEquals("v", json.getString("returnValue"));
		assertEquals("1", json.getString("extValue1"));
		assertEquals("8", json.getString("extValue8"));
		assertNull(json.opt("extValue2"));
	}
}
