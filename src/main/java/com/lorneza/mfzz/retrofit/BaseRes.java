/*
 * Plain response holder with a public success flag, integer code and message; it is ApiObserver's
 * type bound.
 */
package com.lorneza.mfzz.retrofit;

public class BaseRes {

	public boolean success;
	public int code;
	public String msg;

}
