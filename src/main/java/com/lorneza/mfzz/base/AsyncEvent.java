/*
 * Pairs an integer event code with an optional payload, so one part of the app can post a message
 * that another part dispatches on by eventType.
 */
package com.lorneza.mfzz.base;

public class AsyncEvent {
	public static final int PRIO_LOWEST = 10;
	public static final int PRIO_HEIGHT = 30;
	public static final int RECEIVE = 1;
	public static final int UPDATE_PLAN_LIST = 2;
	public static final int SHOW_AWARDAPERFECTLYDAY_DIALOG = 3;
	public static final int UPDATE_MY_OBJECT_REWARD = 4;
	public static final int MESSAGE_UPDATE_LIST = 5;
	public static final int MESSAGE_EMPTY = 6;
	public static final int MESSAGE_UPDATE_REWARDS = 7;
	public static final int MESSAGE_UPDATE_ICON = 8;
	public static final int MESSAGE_PAIED = 9;
	public static final int MESSAGE_PAY_FAILED = 10;
	public static final int MESSAGE_REST = 11;
	public static final int MESSAGE_2FG = 12;
	public static final int MESSAGE_UPDATE_FREE_TIMES = 13;
	public static final int MESSAGE_UPDATE_PROJECTS = 14;
	public static final int MESSAGE_SHOW_REFUSE_PAY_DLG = 15;

	/**
	 * Both fields are public and mutable, and receivers read them directly. With the one-argument
	 * constructor eventObj stays null, so a receiver must not assume a payload.
	 */
	public int eventType;
	public Object eventObj;

	public AsyncEvent(int eventType) {
		this.eventType = eventType;
	}

	public AsyncEvent(int eventType, Object eventObj) {
		this.eventType = eventType;
		this.eventObj = eventObj;
	}
}
