package com.lorneza.mfzz.comui;

/**
 * Callback for closing a window; what 0 means the user cancelled.
 */
public interface WinCtrlEventListener {

	/**
	 * 点击事件
	 * @param what 0 表示点击取消
	 * @param data
	 */
	void onCloseEvent(int what,Object data);

}
