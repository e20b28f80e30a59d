/*
 * Screen that shows the cj_score_activity layout and closes itself when the back icon is tapped.
 * launch builds the Intent and picks task flags from the caller's context type. onCreate wires the
 * back button only after super.onCreate, so the view can be found. getLayoutResID and
 * getLayoutWidth give the base class its layout and a width of 540.
 */
package com.lorneza.mfzz.ui.jsj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.utils.TimeUtils;

public class CloneActivity extends BaseAppCompatActivity {

    /**
     * Any exception from building or starting the Intent is printed and swallowed, so a failed
     * launch leaves the caller on its current screen.
     */
    public static void launch(Context context, String fromSrc) {
        try {
            Intent intent = new Intent(context, CloneActivity.class);
            intent.putExtra("fromSrc", fromSrc);

            // A Context that is not an Activity, such as the Application, cannot start an activity
            // without FLAG_ACTIVITY_NEW_TASK, so both flags are set. When the caller is already a
            // CloneActivity, no flags are added and a new instance stacks on top.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            else {
                if (!(context instanceof CloneActivity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            }
            context.startActivity(intent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing iv_back view, or a failure in the base setup, is logged instead of crashing
        // the activity.
        try {
            super.onCreate(savedInstanceState);
            initTopTitleBar();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onEventBusProc(AsyncEvent ev) {
        int evtType = ev.eventType;
    }

    private void initTopTitleBar() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloneActivity.this.finish();
            }
        });
    }

    /**
     * dtRet is passed to LoadDataAsync as the task parameter, next to the listener whose queryDB
     * result feeds onPostExecute.
     */
    private void loadPunchTopDataAsync(TimeUtils.DTResult dtRet) {
        LoadDataAsync loadDataAsync = new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object param) {
                /* 放到异步执行 */
                return null;
            }

            /*
             *  @note: usually show the data which has got from queryDB
             */
            @Override
            public void onPostExecute(Object data) {
                /* 主线程去处理 */
            }
        }, dtRet);

        loadDataAsync.execute();
    }

    @Override
    protected boolean onUIMessage(Message msg) {
        // The switch has no cases, so every message falls through and is reported as not handled.
        switch (msg.what) {

        }
        return false;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.cj_score_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

}
