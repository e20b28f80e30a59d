/*
 * Shows the about page: a list of rows that each open a web page in H5Activity or open
 * FeedbackActivity. launch builds the intent. onCreate wires the back button and the row handlers
 * and logs a page-entry event. A single shared listener maps each clicked view id to its
 * destination.
 */
package com.lorneza.mfzz.ui.sug;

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
import com.lorneza.mfzz.ui.h5.H5Activity;

public class AboutUSActivity extends BaseAppCompatActivity {


    /**
     * The caller's source tag travels as the fromSrc extra. A failure to start the activity is
     * printed and is not passed back to the caller.
     */
    public static void launch(Context context, String fromSrc) {
        try {
            Intent jumpIntent = new Intent(context, AboutUSActivity.class);
            jumpIntent.putExtra("fromSrc", fromSrc);

            // A Context that is not an Activity gets NEW_TASK together with CLEAR_TASK. An
            // Activity other than this one gets CLEAR_TASK alone, and launching from this activity
            // adds no flags.
            if(!(context instanceof Activity)){
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //如果是服务里调用，必须加入new task标识
            }
            else{
                if (!(context instanceof AboutUSActivity)) {
                    jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            }
            context.startActivity(jumpIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.about_us_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sits inside the try, so a failure in layout setup, view wiring or the log
        // report is printed and does not crash the activity.
        try {
            super.onCreate(savedInstanceState);
            initTopTitleBar();
            initView();

            //上传日志
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_ABOUT, ActionType.ACTION_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each row shares one case with its trailing icon or text, so either view opens the
            // same destination; contact opens the feedback screen with source "about".
            switch (v.getId()) {
                case R.id.ll_yszc:
                case R.id.iv_pr_ext:
                    H5Activity.launch(AboutUSActivity.this,"http://pages.example/pri/app_pa.html");
                    break;
                case R.id.ll_auto:
                case R.id.iv_axfxy_ext:
                    H5Activity.launch(AboutUSActivity.this,"http://pages.example/pri/auto_kf_a.html");
                    break;
                case R.id.ll_hyxy:
                case R.id.iv_hyfxy_ext:
                    H5Activity.launch(AboutUSActivity.this,"http://pages.example/pri/upa.html");
                    break;
                case R.id.ll_contact_us:
                case R.id.iv_contact_us_ext:
                case R.id.tv_contact_us_a:
                    FeedbackActivity.launch(AboutUSActivity.this,"about");
                    break;
                case R.id.ll_app_beian:
                case R.id.tv_beian:
                    H5Activity.launch(AboutUSActivity.this,"https://beian.miit.gov.cn/#/Integrated/recordQuery");
                    break;
            }
        }
    };


    private void initView() {
        // Each id handled in the switch above is registered here, so a new row needs both a case
        // there and a line here before it responds to taps.
        findViewById(R.id.ll_yszc).setOnClickListener(mOnClickListener);
        findViewById(R.id.iv_pr_ext).setOnClickListener(mOnClickListener);

        findViewById(R.id.ll_hyxy).setOnClickListener(mOnClickListener);
        findViewById(R.id.iv_hyfxy_ext).setOnClickListener(mOnClickListener);

        findViewById(R.id.ll_auto).setOnClickListener(mOnClickListener);
        findViewById(R.id.iv_axfxy_ext).setOnClickListener(mOnClickListener);

        findViewById(R.id.ll_app_beian).setOnClickListener(mOnClickListener);
        findViewById(R.id.tv_beian).setOnClickListener(mOnClickListener);

        findViewById(R.id.ll_contact_us).setOnClickListener(mOnClickListener);
        findViewById(R.id.iv_contact_us_ext).setOnClickListener(mOnClickListener);
        findViewById(R.id.tv_contact_us_a).setOnClickListener(mOnClickListener);

    }


    private void initTopTitleBar(){
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is reported as RESULT_OK rather than RESULT_CANCELED; only the "back"
                // result extra marks it as a back exit.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "back");
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        });
    }
}
