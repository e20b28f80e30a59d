/*
 * Moves focus through a row of single-character password boxes. Each watcher holds its own box and
 * the next one; when its box reaches exactly one character, focus jumps forward.
 */
package com.lorneza.mfzz.ui.lock;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PasswordTextWatcher implements TextWatcher {
    private EditText currentEditText;
    private EditText nextEditText;

    public PasswordTextWatcher(EditText current, EditText next) {
        this.currentEditText = current;
        this.nextEditText = next;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 在文本改变之前不做任何操作
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 当文本改变时检查是否达到了一个数字输入
        if (s.length() == 1) {
            // 如果达到了一个数字，尝试将焦点移到下一个EditText
            if (nextEditText != null) {
                nextEditText.requestFocus();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Chains the four boxes in order; the last has no next, so focus stays there. For example,
     * typing "7" in et2 focuses et3. Deleting a character gives length 0, and pasting "12" gives
     * length 2; neither moves focus.
     */
    public static void setupEditTextListeners(EditText et1, EditText et2, EditText et3, EditText et4) {
        et1.addTextChangedListener(new PasswordTextWatcher(et1, et2));
        et2.addTextChangedListener(new PasswordTextWatcher(et2, et3));
        et3.addTextChangedListener(new PasswordTextWatcher(et3, et4));
        et4.addTextChangedListener(new PasswordTextWatcher(et4, null));
    }
}
