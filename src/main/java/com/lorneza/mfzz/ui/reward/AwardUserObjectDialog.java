/*
 * Shows a bottom-anchored reward dialog for one of the user's own projects, filled from a
 * RewardContext and a UserObjectWithProject3 supplied by the caller. The constructor applies
 * density scaling, inflates the layout, sizes the window and calls initView. initView fills in the
 * name, finished days, today's date as win date, the award name, an optional text entry and the
 * context's getGyMy text, then draws the award and project icons. The close button alone ends it:
 * the dialog dismisses itself and reports onCloseEvent(0, null) to the listener.
 */
package com.lorneza.mfzz.ui.reward;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.comui.WinCtrlEventListener;
import com.lorneza.mfzz.db.GYEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.ui.gy.GyManager;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.UserImgHelper;

public class AwardUserObjectDialog extends DialogBase implements View.OnClickListener {
    private TextView mtvResultDesc,mtvObjectName,mtvObjectProgress,mtvObjectDateReward,mtvProductDesc,mtvRewardMyName,mtvGY,mtvGyMy;
    private ImageView mivObjectIcon,mivEWM;
    private ImageView mRewardIcon;//奖励图标
    private UserObjectWithProject3 mUowp;
    private WinCtrlEventListener mWinCtrlEventListener;

    public AwardUserObjectDialog(Context context, Application application, RewardEngine.RewardContext rewardContext
    , UserObjectWithProject3 uowp, WinCtrlEventListener winCtrlEventListener){
        super(context, R.style.AppTheme_GeneralDialog);
        // DialogBase's density call runs before setContentView, so inflation happens after it.
        setDensityV3(540.0f, 1.0f);
        setContentView(R.layout.reward_my_xz_dialog);
        mWinCtrlEventListener = winCtrlEventListener;
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Screen height minus 125 px, so with bottom gravity a 125 px strip stays uncovered at the
        // top.
        params.height = dm.heightPixels - 125;
        win.setAttributes(params);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView(rewardContext, uowp);
    }

    private void initView(RewardEngine.RewardContext rewardContext, UserObjectWithProject3 uowp) {
        int days = rewardContext.getFinishedTotalDays();
        String awardName = rewardContext.getAwardName();
        int awardId = rewardContext.getAwardIconId();
        mUowp = uowp;
        TextView tv_object_name = (TextView) findViewById(R.id.tv_object_name);
        tv_object_name.setText(mUowp.getObjectName());
        // mtvGY and mtvResultDesc both point at tv_result_desc, so the fetched text entry is
        // written into the result-description view.
        mtvGY = (TextView) findViewById(R.id.tv_result_desc);
        mtvResultDesc = (TextView) findViewById(R.id.tv_result_desc);//结果
        mRewardIcon = (ImageView) findViewById(R.id.iv_reward_icon);//奖励图标
        mtvGyMy = (TextView) findViewById(R.id.tv_gy_my);
        mivObjectIcon = (ImageView) findViewById(R.id.iv_object_icon);//项目图标
        mtvObjectName = (TextView) findViewById(R.id.tv_object_name);//项目名称
        mtvRewardMyName = (TextView) findViewById(R.id.tv_reward_my_name);//奖励名称
        mtvObjectProgress = (TextView) findViewById(R.id.tv_object_progress);//项目进度
        mtvObjectDateReward = (TextView) findViewById(R.id.tv_reward_date);//获奖日期
        mivEWM = (ImageView)findViewById(R.id.iv_ewm);//二维码
        mtvProductDesc = (TextView) findViewById(R.id.tv_desc_tail);//底部描述
        mtvObjectDateReward.setText(String.format("赢得日期：%s", DateCalcUtils.toDateStrCN(DateCalcUtils.nowTSms())));
        mtvObjectName.setText(mUowp.getObjectName());
        mtvObjectProgress.setText(String.format("已完成%d天", days));
        mtvRewardMyName.setText(awardName);
        GYEntity gyEntity = GyManager.getInstance().getGYByRand(GyManager.GY_XZ_TOP);
        // With no entry, or with empty getGyMy text, the matching view keeps its layout text.
        if (gyEntity != null)
            mtvGY.setText(gyEntity.getContent());
        if (!StringUtils.isEmpty(rewardContext.getGyMy()))
            mtvGyMy.setText(rewardContext.getGyMy());

        // The award icon id from getAwardIconId is drawn without any check, unlike the project
        // icon below.
        LoadImg2View.draw2IV(getContext(), awardId, mRewardIcon);

        if (!StringUtils.isEmpty(mUowp.getProjectIcon())) {

            // A numeric icon string is used as a drawable id. Any other string is treated as a
            // user image path resolved through UserImgHelper.getPath, with project_rc_n passed
            // alongside.
            if (isNumber(mUowp.getProjectIcon())) {
                // Any failure from parsing or drawing is printed and leaves the layout's icon in
                // place.
                try {
                    LoadImg2View.draw2IV(getContext(), Integer.parseInt(mUowp.getProjectIcon()), mivObjectIcon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LoadImg2View.showEx(getContext(), R.drawable.project_rc_n, UserImgHelper.getPath(mUowp.getProjectIcon()), mivObjectIcon);
            }
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, with code 0 and no payload. With no countdown in
                // this dialog, this click is the only close path wired here.
                AwardUserObjectDialog.this.dismiss();
                mWinCtrlEventListener.onCloseEvent(0, null);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

}
