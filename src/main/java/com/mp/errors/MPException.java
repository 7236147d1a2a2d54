/*
 * Runtime error whose message is built during construction from a Spanish-locale resource bundle
 * chosen by application and optional module, then logged at error level. The fields keep the raw
 * inputs so handlers can inspect the code and arguments.
 */
package com.mp.errors;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MPException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	private static final Logger mainLogger = LoggerFactory.getLogger("mp.lib.mpErrors");

	private final String appication;
	private final String module;
	private final int number;
	private final Object[] params;

	public MPException(String appication, String module, int number, Object... params) {
		// Passes a null cause to the full constructor.
		this(appication, module, number, null, params);
	}

	public MPException(String appication, String module, int number, Exception cause, Object... params) {
		// The message is built inside the super call, before any field is set. A missing bundle or
		// key raises MissingResourceException here instead.
		super(loadMessage(appication, module, number, params), cause);
		this.appication = appication;
		this.module = module;
		this.number = number;
		this.params = params;
		// Logs on every construction, even if the exception is never thrown.
		mainLogger.error(getMessage());
	}

	// Reads the message from the "errors/<app>[_<module>]_errores" bundle, keyed by the zero-padded number,
	// and prefixes it with the code "<APP>[-<MODULE>]-<number>".
	private static String loadMessage(String appication, String module, int number, Object[] params) {
		String fileName = "errors/" + appication.toLowerCase();
		String errorCode = appication.toUpperCase();
		if (module != null) {
			fileName += "_" + module.toLowerCase();
			errorCode += "-" + module.toUpperCase();
		}
		fileName += "_errores";
		ResourceBundle rs = ResourceBundle.getBundle(fileName, new Locale("es"));
		// Number 7 becomes "0007"; 12345 stays "12345", since padding never truncates.
		String consecutive = StringUtils.leftPad(String.valueOf(number), 4, '0');
		errorCode += "-" + consecutive;
		String msg = rs.getString(consecutive);
		// Params fill the message's {0}, {1} placeholders in order.
		return errorCode + ": " + MessageFormat.format(msg, params);
	}

	public String getAppication() {
		return appication;
	}

	public String getModule() {
		return module;
	}

	public int getNumber() {
		return number;
	}

	/**
	 * Returns the stored array itself, so caller changes show through.
	 */
	public Object[] getParams() {
		return params;
	}

}
