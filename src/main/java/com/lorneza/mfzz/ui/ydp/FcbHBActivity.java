/*
 * Opens a static help page whose text and images come from the layout alone. Its only code wires
 * the back button to finish the activity. It also reports a page-entry log through BaseDataMgr
 * when created.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;

/**
 * 防沉迷帮助页：蜜蜂时钟的使用说明，只展示布局里的文字和图片。
 */
public class FcbHBActivity extends BaseAppCompatActivity {

    /**
     * Starting from a non-Activity context adds NEW_TASK. A failure to start is logged and
     * swallowed.
     */
    public static void launch(Context context, String fromSrc) {
        try {
            Intent jumpIntent = new Intent(context, FcbHBActivity.class);
            jumpIntent.putExtra("fromSrc", fromSrc);
            if (!(context instanceof Activity)) {
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //如果是服务里调用，必须加入new task标识
            }
            context.startActivity(jumpIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fcb_hb_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The entry log is sent after the back button is wired. If setup throws first, the
        // exception is logged and no log is reported.
        try {
            super.onCreate(savedInstanceState);
            findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FCM_HELP, ActionType.ACTION_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
