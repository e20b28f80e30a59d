/*
 * Shows a bottom-anchored reward dialog for a finished project. It fills in the project name, the
 * count of finished days, today's date as the win date, a text entry from getGYByRand, the award
 * image resolved from the reward context's URL and the project's numeric icon. The constructor
 * sizes the window, then initView fills the views, wires the close button and starts a 10-second
 * countdown. The close button and the countdown's finish both go through closeWnd, which cancels
 * the timer, dismisses the dialog and reports onCloseEvent(0, null) to the listener passed in at
 * construction.
 */
package com.lorneza.mfzz.ui.reward;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.comui.WinCtrlEventListener;
import com.lorneza.mfzz.db.GYEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.ui.gy.GyManager;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.UserImgHelper;

public class AwardSysDialog extends Dialog implements View.OnClickListener {
    private TextView mtvResultDesc,mtvRewardDesc,mtvObjectName,mtvObjectProgress,mtvObjectDateReward,mtvProductDesc,mtvDec;
    private ImageView mivObjectIcon,mivEWM;
    private ImageView mXZ;
    private UserObjectWithProject3 mUowp;
    /**
     * Stays null until onStartDecTimer runs; closeWnd checks it before cancelling.
     */
    private CountDownTimer mTimer = null;
    private WinCtrlEventListener mWinCtrlEventListener;

    public AwardSysDialog(Context context, Application application, RewardEngine.RewardContext rewardContext
        , UserObjectWithProject3 uowp, WinCtrlEventListener winCtrlEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        // Runs before setContentView, so the layout is inflated after the density call; 540 is
        // passed as the design width.
        Density.setDensityV3(application, context, 540.0f);
        setContentView(R.layout.reward_sys_activity2);
        mWinCtrlEventListener = winCtrlEventListener;
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Screen height minus 125 px. On a 1920 px tall screen the dialog is 1795 px tall, and
        // with bottom gravity a 125 px strip stays uncovered at the top.
        params.height = dm.heightPixels - 125;
        win.setAttributes(params);
        // Back and outside taps cannot close the dialog, so the close button and the countdown are
        // the exits wired here, and both notify the listener through closeWnd.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView(rewardContext, uowp);
    }

    private void initView(RewardEngine.RewardContext rewardContext, UserObjectWithProject3 uowp) {
        int days = rewardContext.getFinishedTotalDays();
        String awardName = rewardContext.getAwardName();
        String awardUrl = rewardContext.getAwardUrl();
        int awardId = rewardContext.getAwardId();
        mUowp = uowp;
        TextView tv_object_name = (TextView) findViewById(R.id.tv_object_name);
        tv_object_name.setText(mUowp.getObjectName());
        mtvResultDesc = (TextView) findViewById(R.id.tv_result_desc);//结果
        mXZ = findViewById(R.id.iv_xz);
        mtvRewardDesc = (TextView) findViewById(R.id.tv_reward_desc);//奖励描述
        mivObjectIcon = (ImageView) findViewById(R.id.iv_object_icon);//项目图标
        mtvObjectName = (TextView) findViewById(R.id.tv_object_name);//项目名称
        mtvObjectProgress = (TextView) findViewById(R.id.tv_object_progress);//项目进度
        mtvObjectDateReward = (TextView) findViewById(R.id.tv_reward_date);//获奖日期
        mivEWM = (ImageView)findViewById(R.id.iv_ewm);//二维码
        mtvProductDesc = (TextView) findViewById(R.id.tv_desc_tail);//底部描述
        // The win date is the moment the dialog is built, not a stored end time.
        mtvObjectDateReward.setText(String.format("赢得日期：%s", DateCalcUtils.toDateStrCN(DateCalcUtils.nowTSms())));
        mtvObjectName.setText(mUowp.getObjectName());
        mtvObjectProgress.setText(String.format("已完成%d天", days));
        GYEntity gyEntity = GyManager.getInstance().getGYByRand(GyManager.GY_XZ_TOP);
        // When no entry comes back, tv_gy keeps its layout text.
        if (gyEntity != null)
        {
            TextView tv_gy = (TextView) findViewById(R.id.tv_gy);
            tv_gy.setText(gyEntity.getContent());
        }
        // The award image path comes from UserImgHelper.getPath applied to the context's URL, with
        // the bundled reward_xz drawable passed alongside.
        LoadImg2View.showEx(getContext(), R.drawable.reward_xz, UserImgHelper.getPath(awardUrl), mXZ); //显示XZ
        if (!StringUtils.isEmpty(mUowp.getProjectIcon())) {
            // The icon string is parsed as a drawable id. A non-numeric value throws
            // NumberFormatException, which is printed and leaves the layout's icon in place.
            try {
                LoadImg2View.draw2IV(getContext(), Integer.parseInt(mUowp.getProjectIcon()), mivObjectIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWnd();
            }
        });

        mtvDec = (TextView) findViewById(R.id.tv_dec);
        // The countdown starts inside the constructor, so the 10 seconds run from construction,
        // not from show().
        onStartDecTimer(10);
    }

    @Override
    public void onClick(View v) {

    }

    //region 自动关闭窗口
    private void onStartDecTimer(int sec) {
        mTimer = new CountDownTimer(sec * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates to whole seconds: 9987 ms gives 9, shown as 9秒后自动关闭.
                // The % 60 keeps the value in 0..59, which for a 10-second run equals tick.
                long tick =  millisUntilFinished / 1000;

                long s = tick % 60;

                // When tick is 0, s is 0 too, so both branches print the same text.
                if (tick != 0) {
                    mtvDec.setText(String.format("%d秒后自动关闭", s));
                } else {
                    mtvDec.setText(String.format("%d秒后自动关闭", 0));
                }
            }

            @Override
            public void onFinish() {
                closeWnd();
            }
        };

        mTimer.start();
    }

    private void closeWnd() {
        // Cancelling first keeps a pending tick from writing to the view after dismissal. When
        // closeWnd is called from onFinish, the cancel has nothing left to stop.
        if (mTimer != null) {
            mTimer.cancel();
        }
        dismiss();
        // The listener is called after dismiss with code 0 and no payload. It is dereferenced
        // without a check, so it must be non-null.
        mWinCtrlEventListener.onCloseEvent(0, null);
    }


    //endregion
}
