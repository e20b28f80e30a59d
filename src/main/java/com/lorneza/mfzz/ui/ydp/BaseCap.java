/*
 * Turns a processing result code into navigation for the Activity given to init. Code 100 opens
 * MainActivity, and 102 first shows a phone-binding dialog. Every trip to MainActivity then
 * reports 0 to the HandleFinishedListener. init must come before any other call, since every path
 * uses both stored fields.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Activity;
import android.content.Intent;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.ui.mycenter.BindPhoneDialog;

public class BaseCap {

    private HandleFinishedListener mHandleFinishedListener;
    private Activity mActivity;


    public interface HandleFinishedListener {

        void onProcResult(int result);
    }

    public void init(HandleFinishedListener listener, Activity ac) {
        mHandleFinishedListener = listener;
        mActivity = ac;
    }

    public void onProcResult(int result) {
        // Codes other than 100 and 102 do nothing, and the listener is not called.
        if (result == 100) {
            toAppHomePage();
        } else if (result == 102) {
            phoneBind();
        }
    }

    public void toAppHomePage() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        mActivity.startActivity(intent);
        // The listener hears 0 only after the new activity has been started.
        mHandleFinishedListener.onProcResult(0);
    }

    public void phoneBind() {
        try {
            new BindPhoneDialog(mActivity, MfzzApplication.getInstance(),
                    new BindPhoneDialog.WinClickEventListener() {

                        @Override
                        public void onClickEvent(int id, String phone) {
                            // Only id 1 leads on to the main screen. Other ids leave the user
                            // where they are and do not call the listener.
                            if (id == 1) {
                                toAppHomePage();
                            }
                        }
                    }, false).show();
        } catch (Exception e) {
            e.printStackTrace();
            // If the dialog cannot be built or shown, binding is skipped and the user still goes
            // to the main screen.
            toAppHomePage();
        }
    }
}
