/*
 * Full-screen unlock activity that hands all of its UI to a LockViewCommon built in onCreate.
 * launch() starts it from any Context and adds task flags that depend on the kind of caller. Its
 * event and message handlers act on nothing.
 */
package com.lorneza.mfzz.ui.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;

public class UnlockActivity extends BaseAppCompatActivity {

    private LockViewCommon mLockViewCommon;

    /**
     * A non-Activity context must add NEW_TASK to start an activity; CLEAR_TASK is added for
     * callers that are not already this activity. Any exception from starting the activity is
     * caught and printed.
     */
    public static void launch(Context context, String fromSrc) {
        try {
            Intent intent = new Intent(context, UnlockActivity.class);
            intent.putExtra("fromSrc", fromSrc);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }else if (!(context instanceof UnlockActivity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sits inside the try too, so a failure while setting up the layout or the
        // lock view is printed instead of thrown.
        try {
            super.onCreate(savedInstanceState);
            initView();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * init() receives this activity and null, then initView() runs; the order of these calls is
     * kept.
     */
    private void initView(){
        mLockViewCommon = new LockViewCommon();
        mLockViewCommon.init(this,null);
        mLockViewCommon.initView();
    }

    @Override
    public void onEventBusProc(AsyncEvent message) {
        switch (message.eventType){

        }
    }

    @Override
    protected boolean onUIMessage(Message msg) {
        // Always returns false, so no UI message is marked as handled here.
        boolean ok = false;
        switch (msg.what) {
            default:
                break;
        }

        return ok;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.lock_wait_un_activity;
    }

    @Override
    protected int getLayoutWidth() {
        // Fixed width value passed to the base activity's layout setup.
        return 540;
    }
}
