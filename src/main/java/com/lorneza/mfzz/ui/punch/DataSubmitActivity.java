/*
 * Shows the form for recording one finished punch of a target plan: star rating, a feel picked
 * from an eight-item grid, and free text, for the target passed in as JSON. Submitting runs a
 * chain on the LoadDataAsync query callback. It inserts the punch, advances the plan and target
 * status, feeds DataStatsService and draws system and user rewards. Reward results reach the UI as
 * handler messages, which open reward dialogs. Their close callbacks then offer a rest timer or
 * route to the next page and finish the activity. The star count, feel id and mUowp are shared
 * state that the submit chain reads at the moment of the tap.
 */
package com.lorneza.mfzz.ui.punch;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.SelectListener;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.base.MsgPrompt3btnDialog;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.comui.WinCtrlEventListener;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.db.AwardMyRecordEntity;
import com.lorneza.mfzz.db.AwardRecordEntity;
import com.lorneza.mfzz.db.CJSumEntity;
import com.lorneza.mfzz.db.GYEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.PunchEntity;
import com.lorneza.mfzz.db.PunchEntityEx;
import com.lorneza.mfzz.db.PunchMapstruct;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.logic.DataStatsService;
import com.lorneza.mfzz.logic.ObjectStatusCode;
import com.lorneza.mfzz.logic.PlanExecuteStatusCode;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.ui.gy.GyManager;
import com.lorneza.mfzz.ui.reward.AwardSysDialog;
import com.lorneza.mfzz.ui.reward.AwardUserObjectDialog;
import com.lorneza.mfzz.ui.reward.RewardEngine;
import com.lorneza.mfzz.ui.zz.ZZActivity;
import com.lorneza.mfzz.ui.zz.ZZContext;
import com.lorneza.mfzz.ui.zz.ZZWActivity;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.UmengHelper;
import com.lorneza.mfzz.utils.WinSizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

public class DataSubmitActivity extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private FeelAdapter mObjectAdapter;
    /**
     * Feel item currently highlighted; the adapter compares its id while binding, and item clicks
     * replace it before notifying the selection listener.
     */
    private FeelData mSelect;
    private SelectListener mSelectListener;

    private ImageView star1, star2, star3, star4, star5;
    private UserObjectWithProject3 mUowp;
    /**
     * 0 until a star is tapped, then 1 to 5; a submit with no tap stores 0.
     */
    private int mStarCnt = 0;
    /**
     * Set to the first feel's id during setup and replaced on every feel tap, so after onCreate it
     * is one of the ids 1 to 8.
     */
    private int mFeelId = 0;
    private int mRealPunchMode;
    private TextView mtvFlagGYSpan;
    /**
     * Read from the "fromPush" extra, which neither launcher here sets, so launches through them
     * keep it at 0.
     */
    private int mFromPush = 0;
    private String mFromSrc;
    private String mSubFromSrc;
    /**
     * True from the moment the system reward dialog is shown until it closes; the user reward
     * dialog checks it so that closing it does not finish the activity under the system dialog.
     */
    private boolean mSysRewardShowing;

    /**
     * Same as launch but also passes subFromSrc, which procZzGotoPage and the rest prompt branch
     * on; a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so that case adds it together with
     * CLEAR_TASK, while a call from this activity itself adds no flags.
     */
    public static void launchEx(Context ctx, String fromSrc,String subFromSrc ,String data, int realPunchMode) {
        Intent intent = new Intent(ctx, DataSubmitActivity.class);
        intent.putExtra("fromSrc", fromSrc);
        intent.putExtra("subFromSrc", subFromSrc);
        intent.putExtra("data", data);
        intent.putExtra("realPunchMode", realPunchMode);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (!(ctx instanceof DataSubmitActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * Leaves the subFromSrc extra unset, so mSubFromSrc reads back as null and only the non-"zzw"
     * rest branch can apply.
     */
    public static void launch(Context ctx, String fromSrc, String data, int realPunchMode) {
        Intent intent = new Intent(ctx, DataSubmitActivity.class);
        intent.putExtra("fromSrc", fromSrc);
        intent.putExtra("data", data);
        intent.putExtra("realPunchMode", realPunchMode);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (!(ctx instanceof DataSubmitActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Density.setDensityEx(getApplication(), this, 540f);

        // Setup order matters: views must be inflated before the find and listener calls, and the
        // feel list is built last. Any exception is printed and the remaining steps are skipped
        // while the activity stays open.
        try {
            setContentView(getLayoutResID());
            setStatusBarTranslucent();
            // Balanced by the unregister in onDestroy.
            EventBus.getDefault().register(this);
            initTopTitleBar();
            initSubmitData();
            initView();
            initFeelDataList();
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_DK_SUBMIT, ActionType.ACTION_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        mRealPunchMode = intent.getIntExtra("realPunchMode", 0);
        mFromPush = intent.getIntExtra("fromPush", 0);
        mFromSrc = intent.getStringExtra("fromSrc");
        mSubFromSrc = intent.getStringExtra("subFromSrc");
        // Everything later (submit, plan and status updates, rewards) reads this parsed object, so
        // the "data" extra must be a JSON UserObjectWithProject3.
        mUowp = JsonUtils.get().fromJson(data, UserObjectWithProject3.class);
        TextView v = findViewById(R.id.tv_object_name);
        v.setText(mUowp.getObjectName());
        String date = DateCalcUtils.toDateStrCN(mUowp.getObjectEndtime());
        v = findViewById(R.id.tv_date);
        v.setText(date);
        mtvFlagGYSpan = findViewById(R.id.tv_flag_gy_span);

        // One shared listener for all five stars; starProc tells them apart by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starProc(v);
            }
        };
        star1 = findViewById(R.id.iv_star1);
        star2 = findViewById(R.id.iv_star2);
        star3 = findViewById(R.id.iv_star3);
        star4 = findViewById(R.id.iv_star4);
        star5 = findViewById(R.id.iv_star5);

        star1.setOnClickListener(listener);
        star2.setOnClickListener(listener);
        star3.setOnClickListener(listener);
        star4.setOnClickListener(listener);
        star5.setOnClickListener(listener);
    }

    /**
     * Picks the next screen after a punch and always finishes this activity, even when routing
     * throws, since the exception is caught first. A push launch goes to the plan tab; otherwise
     * only source "zz" routes further.
     */
    private void goto2Page() {
        try {
            if (mFromPush == 1) {
                MainActivity.switch2plan();
            } else {
                switch (mFromSrc) {
                    case "zz":
                        procZzGotoPage();
                        break;

                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    private void procZzGotoPage() {
        // Only the "zzw" sub-source routes anywhere; it reopens ZZWActivity when ZZModeMgr reports
        // XB mode without reminder mode and the target's timer type is 1, and every other value
        // does nothing.
        switch (mSubFromSrc) {
            case "zzw":
                if (ZZModeMgr.getInstance().isXB() && !ZZModeMgr.getInstance().isReminderMode() &&
                        mUowp.getZzTimerType()==1) {
                    ZZWActivity.launch(MainActivity.getContext(), true);
                }
                break;
        }
    }

    /**
     * Clears all five stars first so a lower tap after a higher one shrinks the rating.
     */
    private void starProc(View v) {
        mStarCnt = 0;
        int id = v.getId();
        LoadImg2View.draw2IV(this, R.drawable.star_us, star1);
        LoadImg2View.draw2IV(this, R.drawable.star_us, star2);
        LoadImg2View.draw2IV(this, R.drawable.star_us, star3);
        LoadImg2View.draw2IV(this, R.drawable.star_us, star4);
        LoadImg2View.draw2IV(this, R.drawable.star_us, star5);

        // Cases deliberately fall through without break, so the tapped star and every star below
        // it are filled. The first case reached sets the count, and later cases keep it because it
        // is already above 0. Tapping star 3 fills stars 3, 2 and 1 and leaves mStarCnt at 3.
        switch (id) {
            case R.id.iv_star5:
                LoadImg2View.draw2IV(this, R.drawable.star_s, star5);
                mStarCnt = 5;
            case R.id.iv_star4:
                LoadImg2View.draw2IV(this, R.drawable.star_s, star4);
                mStarCnt = mStarCnt > 0 ? mStarCnt : 4;
            case R.id.iv_star3:
                LoadImg2View.draw2IV(this, R.drawable.star_s, star3);
                mStarCnt = mStarCnt > 0 ? mStarCnt : 3;
            case R.id.iv_star2:
                LoadImg2View.draw2IV(this, R.drawable.star_s, star2);
                mStarCnt = mStarCnt > 0 ? mStarCnt : 2;
            case R.id.iv_star1:
                LoadImg2View.draw2IV(this, R.drawable.star_s, star1);
                mStarCnt = mStarCnt > 0 ? mStarCnt : 1;
                break;
        }

        // Counts 0 to 3 share the first label; 4 and 5 each get their own text in a second colour.
        if (mStarCnt < 4) {
            mtvFlagGYSpan.setText("加油！");
            mtvFlagGYSpan.setTextColor(Color.parseColor("#65BCFB"));
        } else if (mStarCnt == 4) {
            mtvFlagGYSpan.setText("超棒的！");
            mtvFlagGYSpan.setTextColor(Color.parseColor("#FF5860"));
        } else if (mStarCnt == 5) {
            mtvFlagGYSpan.setText("完美！");
            mtvFlagGYSpan.setTextColor(Color.parseColor("#FF5860"));
        }
    }

    /**
     * Fades the view out over 251 ms, swaps the image once the fade-out ends, then fades back in
     * over 251 ms. The passed view must be an ImageView or the cast in the end callback fails.
     */
    private void playAnimation(View layout, final int nextBgResId) {
        // 创建一个属性动画，实现视图的淡出效果
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(layout, "alpha", 1f, 0f);
        fadeOut.setDuration(251);
        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时设置新的背景并开始淡入动画
                LoadImg2View.draw2IV(DataSubmitActivity.this, nextBgResId, (ImageView) layout);

                // 创建一个新的属性动画，实现视图的淡入效果
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(layout, "alpha", 0f, 1f);
                fadeIn.setDuration(251);
                fadeIn.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // 启动淡出动画
        fadeOut.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 30, threadMode = ThreadMode.POSTING)
    public void onEventBus(AsyncEvent event) {
        int et = event.eventType;

        switch (et) {
            default:
                break;
        }
    }

    /**
     * Protected so a subclass can swap the layout; onCreate passes it to setContentView.
     */
    protected int getLayoutResID() {
        return R.layout.punch_data_submit;
    }

    private void initTopTitleBar() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initSubmitData() {
        View tv = findViewById(R.id.tv_submit);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPunch();
            }
        });
    }

    /**
     * Steps run in order inside queryDB: insert the punch, advance the plan, queue stats, set the
     * target status, draw rewards, and post event 2. updateObjectStatus needs the code from
     * updatePlan. An exception stops the remaining steps, but rows already written stay. Results
     * reach the UI only through _handler messages, so onPostExecute is empty.
     */
    private void onPunch() {
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object param) {
                try {
                    PunchEntityEx punchEntityEx = onSubmitData();
                    PlanExecuteStatusCode planStatusCode = updatePlan();
                    // queued once the plan is marked finished: the statistics count finished plans
                    DataStatsService.getInstance().append(1, punchEntityEx);
                    updateObjectStatus(planStatusCode);
                    giveOutRewards();
                    EventBus.getDefault().post(new AsyncEvent(2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(Object result) {
            }
        }, "").execute();
    }

    private void closeWindow() {
        finish();
    }

    /**
     * Builds and inserts the punch row and returns an extended copy for the stats service. The
     * real execute time is stamped on mUowp first; updatePlan later writes that same value into
     * the plan row.
     */
    private PunchEntityEx onSubmitData() {
        EditText etv = findViewById(R.id.et_text);
        CharSequence ss = etv.getText();
        String desc = "";
        // Empty or missing text leaves desc as "", so the stored description is never null.
        if (ss != null && ss.length() > 0) {
            desc = ss.toString().trim();
        }
        long ms = System.currentTimeMillis();
        mUowp.setRealExecuteTime(ms);
        final PunchEntity punchEntity = new PunchEntity();
        punchEntity.setDesc(desc);
        punchEntity.setPunchMode(mRealPunchMode);
        // Start time is read back from the value just set, so start and end both equal ms: a punch
        // submitted at 1000 ms stores 1000 for both.
        punchEntity.setPunchStarttime(mUowp.getRealExecuteTime());
        punchEntity.setPunchEndtime(ms);
        punchEntity.setFeelId(mFeelId);
        punchEntity.setPunchStarCnt(mStarCnt);
        punchEntity.setCreateTime(ms);
        punchEntity.setUpdateTime(ms);
        punchEntity.setObjectId(mUowp.getObjectId());
        // No attachments are collected on this form, so the URL list is stored empty.
        punchEntity.setFileUrls("");
        punchEntity.setPunchDate(DateCalcUtils.now2date());
        punchEntity.setUserId(BaseDataMgr.getInstance().getUserId());
        punchEntity.setPlanStarttime(mUowp.getPlanExecuteTime());
        MFZZDatabase.getInstance().getPunchDao().insert(punchEntity);
        // The mapped copy gains the target's focus settings and the real punch mode, which the
        // stats service receives alongside the basic punch fields.
        PunchEntityEx punchEntityEx = PunchMapstruct.MAPPER.from(punchEntity);
        punchEntityEx.setEnableZZ(mUowp.isEnableZZ());
        punchEntityEx.setRealCnt(mUowp.getRealCnt());
        punchEntityEx.setZZRealTimeLen(mUowp.getZzTimeLen());
        punchEntityEx.setZZTimerType(mUowp.getZzTimerType());
        punchEntityEx.setRealPunchMode(mRealPunchMode);
        // The event key carries the feel id, so no tap on a feel gives "data_submit_1", and feel 3
        // gives "data_submit_3". The value is the star count as text.
        UmengHelper.capureData("data_submit_" + mFeelId, mStarCnt+"");
        return punchEntityEx;
    }

    /**
     * 刷新统计数据
     */
    private void updateStatsData(PlanExecuteStatusCode planStatusCode) {
        int year = DateCalcUtils.getYear();
        CJSumEntity cjSumEntity = MFZZDatabase.getInstance().getCJSumDao().getData((long) year, BaseDataMgr.getInstance().getUserId());
        long ms = System.currentTimeMillis();
        if (cjSumEntity == null) {
            CJSumEntity entity = new CJSumEntity();
            entity.setCreateTime(ms);
            entity.setUpdateTime(ms);
            entity.setUserId(BaseDataMgr.getInstance().getUserId());
            entity.setDayCnt(1);
            entity.setDaysMax(1);
            entity.setAwardCnt(0);
            entity.setPunchFinishedTimes(planStatusCode == PlanExecuteStatusCode.Finished ? 1L : 0L);
            if (mRealPunchMode == 1) {
                entity.setZzTime(Long.valueOf(mUowp.getZzTimeLen()));
            } else {
                entity.setZzTime(0L);
            }
            entity.setPunchTimes(1L);
            entity.setRecordTime((long) year);
            MFZZDatabase.getInstance().getCJSumDao().insert(entity);
        }
        MFZZDatabase.getInstance().getCJSumDao().appendPunchTimes(DateCalcUtils.getYear(), 1);
    }

    /**
     * Counts this punch on top of the stored count for the (target, plan time) pair and compares
     * with the plan's target count. With planCnt 3, a stored 2 becomes 3 and gives Finished, while
     * a stored 1 becomes 2 and stays Running.
     */
    private PlanExecuteStatusCode updatePlan() {
        int realCnt = MFZZDatabase.getInstance().getUserObjectPlanDao().getRealCnt(mUowp.getObjectId(), mUowp.getPlanExecuteTime());
        realCnt++;
        PlanExecuteStatusCode code = PlanExecuteStatusCode.Running;
        if (realCnt >= mUowp.getPlanCnt()) {
            code = PlanExecuteStatusCode.Finished;
        }
        // Status is written on every punch, together with the real execute time stamped in
        // onSubmitData, so onSubmitData must run first.
        MFZZDatabase.getInstance().getUserObjectPlanDao().updateStatus(mUowp.getObjectId(), mUowp.getPlanExecuteTime(), code.getValue(), mUowp.getRealExecuteTime());
        return code;
    }

    /**
     * 目标状态处理判断
     * 已完成：当期所有计划都完成
     * 已完成：当期到期时
     */
    private void updateObjectStatus(PlanExecuteStatusCode planStatusCode) {
        // The target becomes Finished only when its end time is today or earlier. A past end time
        // is always enough, but an end time equal to today's timestamp also needs the plan just
        // finished. A future end time keeps Running, and the status is written in every case.
        long today = DateCalcUtils.todayTSms();
        ObjectStatusCode objectStatusCode=ObjectStatusCode.Running;
        if (mUowp.getObjectEndtime() <= today &&
                ((planStatusCode == PlanExecuteStatusCode.Finished)
                        || mUowp.getObjectEndtime() < today)) {
            objectStatusCode = ObjectStatusCode.Finished;
        }
        MFZZDatabase.getInstance().getUserObjectDao().updateStatus(mUowp.getObjectId(), objectStatusCode.getValue());
    }

    /**
     * System rewards are drawn first, so their award message is queued ahead of the user reward
     * message and the system dialog opens first.
     */
    private void giveOutRewards() {
        giveOutSystemRewards();
        giveUserSelfRewards();
    }

    /**
     * Hands a result from the submit chain to _handler, which opens the dialog; exceptions while
     * posting are printed and dropped.
     */
    private void sendMessage(int what,Object data){
        try {
            Message message = new Message();
            message.what = what;
            message.obj = data;
            _handler.sendMessage(message);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The flag set in the reward context decides which dialog opens: giveUserSelfRewards sets it,
     * giveOutSystemRewards leaves it unset.
     */
    private void showAwardDlg(RewardEngine.RewardContext ctx) {
        if (ctx.isUserObjectReward()) {
            showUserObjectRewardDialog(ctx);
        } else {
            showSysRewardDialog(ctx);
        }
    }

    private void showUserObjectRewardDialog(RewardEngine.RewardContext ctx) {
        AwardUserObjectDialog awardUserObjectDialog = new AwardUserObjectDialog(this, getApplication(), ctx, mUowp,
                new WinCtrlEventListener() {
                    @Override
                    public void onCloseEvent(int eventType, Object data) {
                        try {
                            if (!mSysRewardShowing) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        awardUserObjectDialog.show();
    }

    private void showSysRewardDialog(RewardEngine.RewardContext ctx) {
        AwardSysDialog awardSysDialog = new AwardSysDialog(this, getApplication(), ctx, mUowp,
                new WinCtrlEventListener() {
                    @Override
                    public void onCloseEvent(int eventType, Object data) {
                        try {
                            mSysRewardShowing = false;
                            if (mRealPunchMode == 1 &&
                                    !mUowp.isRest() &&
                                    BaseDataMgr.getInstance().getRestTimeLen() > 0) {
                                showIsRestWnd();
                            } else {
                                EventBus.getDefault().post(new AsyncEvent(3));
                                goto2Page();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Set before show so the flag is already true when the queued user reward message opens
        // its dialog.
        mSysRewardShowing = true;
        awardSysDialog.show();
    }

    /**
     * Created on the thread that builds the activity, so messages from sendMessage run
     * showAwardDlg there in the order they were sent. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    Handler _handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case DataConstants.MESSAGE_AWARD:
                        showAwardDlg((RewardEngine.RewardContext) msg.obj);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });

    /**
     * Three-button prompt with the third label left empty. Button 1 skips rest and routes like the
     * no-rest path. Button 2 starts the rest timer: from "zzw" it returns a result to the caller,
     * otherwise it launches a rest session directly.
     */
    private void showIsRestWnd() {
        try {
            final MsgPrompt3btnDialog.MsgPromptContext3 ctx3 = MsgPrompt3btnDialog.MsgPromptContext3.builder()
                    .btn1Text("不进入休息计时")
                    .btn2Text("进入休息计时")
                    .btn3Text("")
                    .title("专注提示")
                    .desc("是否要进入休息计时？")
                    .build();
            MsgPrompt3btnDialog msgPrompt3btnDialog = new MsgPrompt3btnDialog(this, MfzzApplication.getInstance(),
                    ctx3,
                    new MsgPrompt3btnDialog.WinClickEventListener() {
                        @Override
                        public void onClickEvent(int key, final Object ctx) {
                            if (key == R.id.tv_btn_1) {
                                EventBus.getDefault().post(new AsyncEvent(3));
                                goto2Page();
                                UmengHelper.capureData("data_submit_norest");
                            } else if (key == R.id.tv_btn_2) {
                                UmengHelper.capureData("data_submit_rest");
                                // From the "zzw" screen, the rest flag is returned as an OK result
                                // (-1 is RESULT_OK) and event 11 with true is posted, and no new
                                // timer screen is launched from here.
                                if("zzw".equals(mSubFromSrc)){
                                    Intent intent=new Intent();
                                    intent.putExtra("toZZReset",true);
                                    setResult(-1,intent);
                                    finish();
                                    EventBus.getDefault().post(new AsyncEvent(11,true));
                                    return;
                                }
                                toZZReset();
                                finish();
                            }
                        }
                    });
            msgPrompt3btnDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a rest session of the configured rest length and opens the focus timer with source
     * "submit". The display text formats the length with %d, so a length of 5 shows "5分钟".
     */
    private void toZZReset() {
        ZZContext ctxz = ZZContext.builder()
                .jsMode(0)
                .zzMode(0)
                .submode(0)
                .objTimelen(BaseDataMgr.getInstance().getRestTimeLen())
                .objName("休息一会")
                .objDesc("")
                .showTime(String.format("%d分钟", BaseDataMgr.getInstance().getRestTimeLen()))
                .isRest(true)
                .subFromSrc(mSubFromSrc)
                .build();
        ZZActivity.launch(this, "submit", ctxz);
        finish();
    }

    /**
     * 系统奖励模式
     */
    private void giveOutSystemRewards() {
        // The award record is inserted and the dialog message sent without checking the award id,
        // unlike the user reward path.
        try {
            RewardEngine.RewardContext ctx = RewardEngine.RewardContext.builder()
                    .objectId(mUowp.getObjectId())
                    .planId(mUowp.getPlanId())
                    .isZZ(mUowp.isEnableZZ())
                    .realPunchMode(mRealPunchMode)
                    .objectStartime(mUowp.getObjectStarttime())
                    .build();

            RewardEngine.getInstance().getAward(ctx);

            long ms = System.currentTimeMillis();
            AwardRecordEntity awardRecordEntity = new AwardRecordEntity();
            awardRecordEntity.setObjectId(mUowp.getObjectId());
            awardRecordEntity.setUserId(BaseDataMgr.getInstance().getUserId());
            awardRecordEntity.setReason(ctx.getReason());
            awardRecordEntity.setAwardId(ctx.getAwardId());
            awardRecordEntity.setPlanExecuteTime(mUowp.getPlanExecuteTime());
            awardRecordEntity.setCreateTime(ms);
            awardRecordEntity.setUpdateTime(ms);
            awardRecordEntity.setPlanId(mUowp.getPlanId());
            MFZZDatabase.getInstance().getAwardRecordDao().insert(awardRecordEntity);

            // Type 2 marks a system award record in the stats queue.
            DataStatsService.getInstance().append(2, awardRecordEntity);

            sendMessage(DataConstants.MESSAGE_AWARD, ctx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 我的奖励模式
     */
    private void giveUserSelfRewards() {
        try {
            RewardEngine.RewardContext ctx = RewardEngine.RewardContext.builder()
                    .objectId(mUowp.getObjectId())
                    .planId(mUowp.getPlanId())
                    .isZZ(mUowp.isEnableZZ())
                    .realPunchMode(mRealPunchMode)
                    .isUserObjectReward(true)
                    .objectStartime(mUowp.getObjectStarttime())
                    .build();

            RewardEngine.getInstance().getAward(ctx);

            // An award id of 0 or less means nothing was drawn: no record is written and no dialog
            // message is sent.
            if (ctx.getAwardId() <= 0) {
                System.out.println("未获得奖励");
                return;
            }

            long ms = System.currentTimeMillis();
            AwardMyRecordEntity awardRecordEntity = new AwardMyRecordEntity();
            awardRecordEntity.setObjectId(mUowp.getObjectId());
            awardRecordEntity.setUserId(BaseDataMgr.getInstance().getUserId());
            awardRecordEntity.setReason(ctx.getReason());
            awardRecordEntity.setAwardId(ctx.getAwardId());
            awardRecordEntity.setCreateTime(ms);
            awardRecordEntity.setUpdateTime(ms);
            awardRecordEntity.setPlanId(mUowp.getPlanId());
            awardRecordEntity.setPlanIdMy(ctx.getPlanIdMy());

            // The random phrase is stored in the record and copied into the context so the dialog
            // shows the same text that was saved.
            GYEntity gy = GyManager.getInstance().getGYByRand(GyManager.GY_UOR);
            awardRecordEntity.setGy(gy.getContent());
            ctx.setGyMy(gy.getContent());
            MFZZDatabase.getInstance().getAwardMyRecordDao().insert(awardRecordEntity);

            // Type 4 marks a user-defined award record in the stats queue.
            DataStatsService.getInstance().append(4, awardRecordEntity);

            sendMessage(DataConstants.MESSAGE_AWARD,ctx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With 4 columns, the 8 feels from buildFeelData fill two rows.
     */
    private void initFeelDataList() {
        mRecyclerView = findViewById(R.id.rv_feel);
        // 设置布局管理器为网格布局（4列，垂直方向）
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // 创建适配器并设置到 RecyclerView
        mObjectAdapter = new FeelAdapter(this, buildFeelData());
        mRecyclerView.setAdapter(mObjectAdapter);

        // mSelect is already replaced by the holder's click before this runs; it records the id
        // for the submit and rebinds every item so the highlight moves.
        mSelectListener = new SelectListener() {
            @Override
            public void onSelected(Object object) {
                if (object == null) {
                    return;
                }
                FeelData tmp = (FeelData) object;
                mFeelId = tmp.getId();
                mObjectAdapter.notifyDataSetChanged();
            }
        };
        // The first feel is highlighted up front, and mFeelId starts with its id.
        // A submit without a tap therefore stores the first feel's id.
        mSelect=mObjectAdapter.mDataList.get(0);
        mFeelId = mSelect.getId();
        mRecyclerView.scrollToPosition(0);
    }

    private void checkPunchProcess() {

    }

    /**
     * On API 21 and above, the status bar is made transparent and drawn by the app. On 28 and
     * above, content may extend into the display cutout on the short edges; below 28 the window is
     * set to fullscreen instead.
     */
    private void setStatusBarTranslucent() {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // 沉浸式刘海屏设置
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Content lays out behind the system bars and the navigation bar is hidden. The sticky
        // immersive flag lets a swipe show the bars briefly without clearing these flags.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Inner class so binding can read the activity's mSelect; the activity also reads mDataList
     * directly to pick the default feel.
     */
    class FeelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<FeelData> mDataList;
        private Context mContext;


        public FeelAdapter(Context context, List<FeelData> dataList) {
            mContext = context;
            mDataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the layout for each grid item
            View view = LayoutInflater.from(mContext).inflate(R.layout.punch_data_submit_feel_item, parent, false);
            return new FeelHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Bind data to each grid item
            FeelData data = mDataList.get(position);
            // The data is stored as the item view's tag because the holder's click handler reads
            // the selected feel back from that tag.
            if (holder instanceof FeelHolder) {
                ((FeelHolder) holder).itemView.setTag(data);
                ((FeelHolder) holder).iv_icon.setTag(data);
                // Each feel icon is sized from its own w and h values from buildFeelData rather
                // than a shared size.
                WinSizeUtils.adjustWinSize(data.w, data.h, ((FeelHolder) holder).iv_icon, mContext);
                ((FeelHolder) holder).tv_record_feel.setText(data.desc);
                LoadImg2View.draw2IV(mContext, data.getImgRes(), ((FeelHolder) holder).iv_icon);
                // Selection is matched by id, so a rebuilt FeelData with the same id still shows
                // as selected.
                if (mSelect != null && mSelect.id == data.id) {
                    ((FeelHolder) holder).fl_item.setBackgroundResource(R.drawable.feel_border_s);
                    ((FeelHolder) holder).iv_select.setVisibility(View.VISIBLE);
                } else {
                    ((FeelHolder) holder).fl_item.setBackgroundResource(R.drawable.feel_bg);
                    ((FeelHolder) holder).iv_select.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }


    }

    /**
     * Lombok generates the builder used in buildFeelData and the getters read in this class;
     * equality covers all five fields.
     */
    @ToString
    @Getter
    @Setter
    @Builder
    @EqualsAndHashCode
    @AllArgsConstructor
    @NoArgsConstructor
    public static class FeelData {
        private int id;
        private String desc;
        private int imgRes;
        private float w;
        private float h;
    }

    /**
     * Ids run 1 to 8 in list order, so position 0 is id 1, which initFeelDataList makes the
     * default feel. The w and h pairs are per-icon sizes for WinSizeUtils.
     */
    public List<FeelData> buildFeelData() {
        List<FeelData> list = new ArrayList<>();
        FeelData item = FeelData.builder().id(1).desc("完成达成").imgRes(R.drawable.feel1).w(81.5f).h(71.5f).build();
        list.add(item);
        item = FeelData.builder().id(2).desc("很轻松").imgRes(R.drawable.feel2).w(77f).h(67.5f).build();
        list.add(item);
        item = FeelData.builder().id(3).desc("继续战斗").imgRes(R.drawable.feel3).w(75.5f).h(73f).build();
        list.add(item);
        item = FeelData.builder().id(4).desc("不容易").imgRes(R.drawable.feel4).w(71.5f).h(74.5f).build();
        list.add(item);
        item = FeelData.builder().id(5).desc("好困难").imgRes(R.drawable.feel5).w(70.5f).h(73.5f).build();
        list.add(item);
        item = FeelData.builder().id(6).desc("一言难尽").imgRes(R.drawable.feel6).w(72).h(70).build();
        list.add(item);
        item = FeelData.builder().id(7).desc("奖励自己").imgRes(R.drawable.feel7).w(69.5f).h(73.5f).build();
        list.add(item);
        item = FeelData.builder().id(8).desc("很乐观").imgRes(R.drawable.feel8).w(70f).h(68.5f).build();
        list.add(item);
        return list;
    }

    /**
     * Non-static so the click handler can write the activity's mSelect and call its listener.
     */
    public class FeelHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView iv_select;
        ImageView iv_icon;
        TextView tv_record_feel;
        FrameLayout fl_item;

        public FeelHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.iv_icon = itemView.findViewById(R.id.iv_icon);
            this.iv_select = this.itemView.findViewById(R.id.iv_select);
            this.fl_item = this.itemView.findViewById(R.id.fl_item);
            this.tv_record_feel = this.itemView.findViewById(R.id.tv_record_feel);
            // Nothing happens on click until initFeelDataList has created the listener. mSelect is
            // replaced before onSelected runs, so the rebind it triggers highlights the tapped
            // feel.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectListener != null) {
                        mSelect = (FeelData) v.getTag();
                        mSelectListener.onSelected(v.getTag());
                    }
                }
            });
        }
    }
}
