/*
 * Shows a full-screen reward page for a finished project, built from two JSON string extras.
 * launch serializes the RewardContext and picks task flags by caller type. onCreate applies
 * density, sets the layout, makes the status bar transparent, registers with EventBus and calls
 * initView. initView deserializes both extras and fills in the name, finished days, the project's
 * end time as win date, the award name, the award image and the project icon. An exception
 * anywhere in that sequence is printed and the activity finishes; the close button also finishes
 * it, and onDestroy unregisters from EventBus.
 */
package com.lorneza.mfzz.ui.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.comui.ImageViewBlurMaskFilter;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RewardActivity extends AppCompatActivity {
    private TextView mtvResultDesc,mtvRewardDesc,mtvRewardJP,mtvObjectName,mtvObjectProgress,mtvObjectDateReward,mtvProductDesc,mtvGY;
    private ImageView mivObjectIcon,mivEWM;
    private ImageView mXZ;
    private UserObjectWithProject3 mUowp;

    /**
     * data must be the JSON of a UserObjectWithProject3, because initView parses it back with
     * JsonUtils.
     */
    public static void launch(Context context, String fromSrc, String data, RewardEngine.RewardContext rewardContext) {
        Intent i = new Intent(context, RewardActivity.class);
        i.putExtra("fromSrc", fromSrc);
        i.putExtra("data", data);
        i.putExtra("rewardContext", JsonUtils.get().toJson(rewardContext));
        // A non-Activity context such as the Application has no task to start into, so NEW_TASK is
        // required; CLEAR_TASK is added alongside it.
        if (!(context instanceof Activity)) {
            //1. activity.startActivity 正常启动
            //2. application.startActivity 启动 FLAG_ACTIVITY_NEW_TASK
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        else {
            // Any other Activity adds only CLEAR_TASK. A caller that is already a RewardActivity
            // gets no flags, so a new instance opens on top of it.
            if (!(context instanceof RewardActivity))
            {
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title request and density call come before setContentView, because window features
        // must be requested before content is set.
        super.onCreate(savedInstanceState);
        // Hide the window title.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        //region # 屏幕适配
        Density.setDensityEx(this.getApplication(), this, 540.0f);
        //endregion
        try {
            // Everything after super.onCreate runs in this try. A failure, for example a missing
            // or malformed extra, is logged and the activity finishes.
            setContentView(getLayoutResID());
            setStatusBarTranslucent();
            // EventBus.register needs at least one @Subscribe method in the class, which
            // onEventBus supplies; onDestroy undoes the registration.
            EventBus.getDefault().register(this);
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void initView() {
        Intent i = getIntent();
        String strData = i.getStringExtra("data");
        String strRewardContext = i.getStringExtra("rewardContext");
        RewardEngine.RewardContext rewardContext = JsonUtils.get().fromJson(strRewardContext, RewardEngine.RewardContext.class);
        int days = rewardContext.getFinishedTotalDays();
        String awardName = rewardContext.getAwardName();
        String awardUrl = rewardContext.getAwardUrl();
        int awardId = rewardContext.getAwardId();
        mUowp = JsonUtils.get().fromJson(strData, UserObjectWithProject3.class);
        TextView tv_object_name = (TextView) findViewById(R.id.tv_object_name);
        tv_object_name.setText(mUowp.getObjectName());
        // mtvGY and mtvResultDesc are the same tv_result_desc view.
        mtvGY = (TextView) findViewById(R.id.tv_result_desc);
        mtvResultDesc = (TextView) findViewById(R.id.tv_result_desc);//结果
        mXZ = findViewById(R.id.iv_xz);
        mtvRewardDesc = (TextView) findViewById(R.id.tv_reward_desc);//奖励描述
        mtvRewardJP = (TextView) findViewById(R.id.tv_reward_jp);//奖励名称
        mivObjectIcon = (ImageView) findViewById(R.id.iv_object_icon);//项目图标
        mtvObjectName = (TextView) findViewById(R.id.tv_object_name);//项目名称
        mtvObjectProgress = (TextView) findViewById(R.id.tv_object_progress);//项目进度
        mtvObjectDateReward = (TextView) findViewById(R.id.tv_reward_date);//获奖日期
        mivEWM = (ImageView)findViewById(R.id.iv_ewm);//二维码
        mtvProductDesc = (TextView) findViewById(R.id.tv_desc_tail);//底部描述
        // The win date is the project's stored end time, not the current time.
        mtvObjectDateReward.setText(String.format("赢得日期：%s", DateCalcUtils.toDateStrCN(mUowp.getObjectEndtime())));
        mtvObjectName.setText(mUowp.getObjectName());
        mtvObjectProgress.setText(String.format("已完成%d天", days));
        mtvRewardJP.setText(awardName);
        // The award image is chosen in order. A non-empty URL is loaded with reward_xz passed
        // alongside; otherwise a positive awardId is drawn as a drawable id; otherwise reward_xz
        // is bound through bindO2R. An empty URL with awardId 0 ends in bindO2R.
        if (!StringUtils.isEmpty(awardUrl))
            LoadImg2View.showEx(this, R.drawable.reward_xz, awardUrl, mXZ);
		else
        {
            if(awardId > 0)
                LoadImg2View.draw2IV(this, awardId, mXZ);
            else
                ImageViewBlurMaskFilter.bindO2R(this, mXZ, R.drawable.reward_xz);
        }
        // A non-numeric icon string throws NumberFormatException, which is printed and leaves the
        // layout's icon.
        if (!StringUtils.isEmpty(mUowp.getProjectIcon())) {
            try {
                LoadImg2View.draw2IV(this, Integer.parseInt(mUowp.getProjectIcon()), mivObjectIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each AsyncEvent arrives on the posting thread at priority 30 and falls through the default
     * case, so no event changes the page.
     */
    @Subscribe(priority = 30, threadMode = ThreadMode.POSTING)
    public void onEventBus(AsyncEvent event) {
        switch (event.eventType) {
            default:
                break;
        }
    }
    //region # TopRibbon
    private void closeWindow()
    {
        finish();
    }
    //endregion

    private void setStatusBarTranslucent() {
        //android version >= 5.0
        if (Build.VERSION.SDK_INT >= 21) {
            // setStatusBarColor only applies when the translucent-status flag is cleared and
            // system-bar background drawing is enabled, hence both calls first.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        //android version >= 9.0
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // SHORT_EDGES lets the window extend into a display cutout on the short screen edges.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }
        else {
            // Below API 28 the status bar is hidden with the fullscreen flag instead.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Lays content out behind the status and navigation bars and hides the navigation bar.
        // LAYOUT_STABLE keeps the reported insets fixed as the bars show and hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Subclasses can swap the layout here. The returned layout must contain every id initView
     * looks up, since the lookups are used without null checks.
     */
    protected int getLayoutResID() {
        return R.layout.reward_sys_activity2;
    }
}
