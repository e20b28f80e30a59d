/*
 * Unchecked exception carrying an optional code, message and extra string, all null when not
 * given; getMessage returns the stored message rather than the superclass one, so setMsg changes
 * it.
 */
package com.lorneza.mfzz.retrofit;

public class ApiException extends RuntimeException {

	private String mCode;
	private String mMsg;
	private String mExtra;

	public ApiException() {
		super();
	}

	public ApiException(String code) {
		this(code, null, null);
	}

	public ApiException(String code, String msg) {
		this(code, msg, null);
	}

	public ApiException(String code, String msg, String extra) {
		mCode = code;
		mMsg = msg;
		mExtra = extra;
	}

	public String getCode() {
		return mCode;
	}

	@Override
	public String getMessage() {
		return mMsg;
	}

	public void setMsg(String msg) {
		this.mMsg = msg;
	}

	public String getExtra() {
		return mExtra;
	}
}
