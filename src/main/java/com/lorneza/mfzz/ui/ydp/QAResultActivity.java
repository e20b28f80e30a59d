/*
 * Shows the quiz result. It builds a styled message from the level extra and sends taps on the
 * message, the panel and the get button to onViewSolution, which logs the view and opens
 * TQActivity with "ydy". Entry to the page is logged once in onCreate.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.utils.TextViewUtils;

public class QAResultActivity extends BaseAppCompatActivity {

    private TextView mtvSpec;
    private TextView mtvGet;
    private FrameLayout mflPanel;

    /**
     * Uses the same flag rules as QAActivity.launch. A launch from a QAResultActivity adds no
     * flags.
     */
    public static void launch(Context context, String from, String level, String desc) {
        try {
            Intent intent = new Intent(context, QAResultActivity.class);
            intent.putExtra("fromSrc", from);
            intent.putExtra("level", level);
            intent.putExtra("desc", desc);

            if(!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if ((context instanceof QAResultActivity)) {

            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            initUI();
            initListener();
            setupFloatWnd();
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_QA_RESULT, ActionType.ACTION_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUI(){
        mtvSpec = findViewById(R.id.tv_spec);
        mtvGet = findViewById(R.id.tv_get);
        mflPanel = findViewById(R.id.fl_panel);

        Intent intent = getIntent();
        String level = intent.getStringExtra("level");
        String desc = intent.getStringExtra("desc");

        int grayColor = Color.parseColor("#6C6C6B");
        int redColor = Color.parseColor("#FF2828");

        TextViewUtils.SpannableText st = new TextViewUtils.SpannableText();
        // Gray 27-size text surrounds red 30-size spans, so the level and the product name stand
        // out.
        st.appendDef("感谢您的耐心回答，根据您回答\n的结果，当前专注力评测为", 27, grayColor)
                .append(level, 30, redColor)
                .append("\n\n\n推荐您使用我们的", 27, grayColor)
                .append("蜜蜂钟", 30, redColor)
                .append("，可以\n有效的帮助您安排手机娱乐时间", 27, grayColor);
        mtvSpec.setText(st.getSsb());
        mtvSpec.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewSolution();
            }
        });

        mflPanel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewSolution();
            }
        });
    }

    private void initListener(){
        mtvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewSolution();
            }
        });
    }

    /**
     * Generates plan 1. For a non-VIP user it sets the VIP and expiry flags to false, then opens
     * MainActivity with "fcm" and finishes this screen.
     */
    private void toFcmPage() {
        PlanHelper.getInstance().genPlan(1);
        if(!BaseDataMgr.getInstance().isVip()) {
            BaseDataMgr.getInstance().setVip(false);
            BaseDataMgr.getInstance().setVipExpire(this, false);
        }

        MainActivity.launch(this, true, "fcm");
        finish();
    }

    /**
     * Shared by all three tap targets, so each logs the same view action before launching.
     */
    private void onViewSolution() {
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_QA_RESULT, ActionType.ACTION_VIEW);
        TQActivity.launch(QAResultActivity.this, "ydy");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.qa_result_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }
}
