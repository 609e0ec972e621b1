package com.calnolor.service;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns an exception and its stack trace into text for the log.
 */
public class ErrorFormatter {
	/**
	 * The trace includes any causes; a null exception throws NullPointerException.
	 */
	public static String format(Exception e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
