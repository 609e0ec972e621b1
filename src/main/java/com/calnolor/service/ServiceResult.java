/*
 * Holds the outcome of a service call: an error flag, an error code and message, a main return
 * value and eight extra string slots, and can turn them into JSON. The return value may arrive
 * gzip-compressed and encoded. getReturnValue decodes it on each call according to extValue1 and
 * leaves the stored field raw. getErrorMessage falls back to the error code when no message text
 * is set.
 */
package com.calnolor.service;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class ServiceResult {
	public String returnValue;
    public String extValue2;
    public String extValue3;
    public String extValue4;
    public String extValue5;
    public String extValue6;
    public String extValue7;
    public String extValue8;
	/**
	 * Defaults to false, so a result built with the no-argument constructor reads as a success
	 * until the flag is set.
	 */
	public boolean hasError = false;
	public String message;
	public String errorCode;
	public ServiceResult() {}
	public ServiceResult(boolean hasError, String errorCode, String message) {
		this.hasError = hasError;
		this.message = message;
		this.errorCode = errorCode;
	}
	/**
	 * Acts as the decode flag: an integer value of 1 marks returnValue as compressed, and null,
	 * blank, non-numeric or any other number leaves it unchanged.
	 */
	public String extValue1;

	// extValue1 == 1 means the return value is gzip-compressed and encoded
	private String decodeReturnValue(String returnValue) {
		String tempReturnValue = returnValue;
		if (this.extValue1 != null && this.extValue1.length() > 0) {
			int extFlag = 0;
			try {
				// A non-numeric flag is swallowed and leaves extFlag at 0, so the value is
				// returned undecoded.
				extFlag = Integer.parseInt(this.extValue1);
			}catch(Exception e) {}
            
			if (extFlag == 1) {
                try {
                	// The text goes through StringCodec.decode, is gunzipped, and the result is
                	// read back as UTF-8 text.
                	byte[] zipData = StringCodec.decode(tempReturnValue);
                    InputStream ins = new ByteArrayInputStream(zipData);
                    GZIPInputStream gzip = new GZIPInputStream(ins);
                    try {
                        tempReturnValue = getStringFromInputStream(gzip, "UTF-8");
                    } finally {
                    	gzip.close();
                    }
                } catch (Exception e) {
                	// After any failure tempReturnValue still holds the original text, so the
                	// caller gets the undecoded string.
                	Log.e("ServiceReturn", ErrorFormatter.format(e));
                }
			}
		}

		return tempReturnValue;
	}
	
	/**
	 * Nothing is cached: decoding runs on every call and the field keeps the raw value.
	 */
	public String getReturnValue() {
		return decodeReturnValue(returnValue);
	}
	public String getErrorMessage() {
		if (message == null || message.length() == 0) {//如果没有错误详细描述，错误代码就是错误描述
			return errorCode;
		}
		return message;
	}
	
	/**
	 * Writes the raw returnValue, not the decoded one. Android's JSONObject.put drops a key whose
	 * value is null, and any failure makes the method return null.
	 */
	public JSONObject toJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("hasError", hasError);
			json.put("message", message);
			json.put("errorCode", errorCode);
			json.put("returnValue", this.returnValue);
			json.put("extValue1", this.extValue1);
			json.put("extValue2", this.extValue2);
			json.put("extValue3", this.extValue3);
			json.put("extValue4", this.extValue4);
			json.put("extValue5", this.extValue5);
			json.put("extValue6", this.extValue6);
			json.put("extValue7", this.extValue7);
			json.put("extValue8", this.extValue8);
		} catch (Exception e) {
			json = null;
		}
		return json;
	}
	
	@Override
	public String toString() {		
		return toJson().toString();
	}
	
	/**
	 * Reads in 4096-character chunks until read returns -1; closing the stream is left to the
	 * caller.
	 */
	private static String getStringFromInputStream(InputStream input, String characterEncoding) throws Exception {
		InputStreamReader reader = new InputStreamReader(input, Charset.forName(characterEncoding));
		
		BufferedReader bufReader = new BufferedReader(reader);
		
		StringBuffer buf = new StringBuffer("");
		char[] chars = new char[4096];
		int count;
		while((count = bufReader.read(chars)) != -1) {
			buf.append(chars, 0, count);
		}
		
		return buf.toString();
	}
}
