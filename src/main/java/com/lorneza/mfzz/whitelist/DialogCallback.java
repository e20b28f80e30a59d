/*
 * Hooks a floating window calls to show or hide a user's dialog.
 */
package com.lorneza.mfzz.whitelist;

public interface DialogCallback {
    int showDlg(int userId);
    int hideDlg(int userId);
}
