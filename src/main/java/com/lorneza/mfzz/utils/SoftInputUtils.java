/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager taken from a view's
 * context. Each method wraps its whole body in a try, so any exception, including one from a null
 * view, is printed and ignored.
 */
package com.lorneza.mfzz.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘处理工具类
 */
public final class SoftInputUtils {

    /**
     * 显示软键盘
     *
     * @param et 获取焦点的输入框
     */
    public static void show(final EditText et) {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                // Focus is requested first because showSoftInput targets the view that is to
                // receive input.
                et.requestFocus();
                inputManager.showSoftInput(et, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param view 当前窗口中的控件
     */
    public static void hide(View view) {
        try {
            InputMethodManager inputManager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                // Only the window token is used here, so any view attached to the current window
                // will do, not just the focused field.
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换软键盘开启状态，常用于无法获得焦点情况下，但需要得到键盘快速切换的场景
     *
     * @param view 用于获取上下文的控件
     */
    public static void toggle(View view) {
        try {
            InputMethodManager inputManager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                // Zero flags add no implicit or forced modifiers, and no focused view is needed.
                inputManager.toggleSoftInput(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
