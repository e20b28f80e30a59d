// Stand-in for the one-key login SDK (com.chuanglan.shanyan_sdk), which no package registry serves.
// Written from this app's callers only: the auth page's action callback (request code, result code, data).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int requestCode, int resultCode, String data);
}
