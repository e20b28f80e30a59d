/*
 * Sets up an open-ended focus session: it restores the last objective and duration from
 * BaseDataMgr or, with no saved objective, looks up today's most recent plan in the background.
 * The ruler sets the length in minutes and saves it. Picking an objective resets the length, saves
 * the choice, refreshes the progress line and makes sure today has a plan row for it. The start
 * button, once overlay permission is granted, packs mode, length, objective and plan as JSON into
 * a ZZContext and opens ZZActivity for a result. EventBus events 11 and 12, received between
 * onCreate and onDestroy, start a rest session whose return finishes this screen, or bring the
 * task to the front.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorneza.mfzz.LockScreenOverlayService;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.Fore2BackSwitch;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.CircularProgressBar2;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.comui.ruler.RulerView;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.db.GYEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectPlanEntity;
import com.lorneza.mfzz.db.UserObjectWithProject2;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.logic.PlanExecuteStatusCode;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.ui.gy.GyManager;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.MainHandler;
import com.lorneza.mfzz.utils.UmengHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 zz界面.无限专注
 */
public class ZZWActivity extends AppCompatActivity  {
    private CircularProgressBar2 mRingProgressBar;
    private TextView mTvTimer;
    /**
     * Session length in minutes; the ruler, a chosen objective and the saved value all write it,
     * and start passes it on as objTimelen.
     */
    private int mObjTimeLen;
    private TextView mtvObjectName;
    private TopWinXB mTopWinXB;
    private RulerView mRulerView;
    /**
     * 0 shows the ring progress bar, 1 hides it; it starts at 0 and only updateCalcMode changes
     * it.
     */
    private int mCalcMode;
    private TextView mtvGY;
    private GyManager.GYListener mGYListener;
    private TextView mtvZZObjectDesc;
    /**
     * Carries UI work from the background plan lookup back to the main thread.
     */
    private MainHandler mMainHandler=new MainHandler();
    private static final int REQUEST_CODE_OVERLAY_PERMISSION = 1;
    private int REQUEST_CODE_ZZ = 100;
    private int REQUEST_CODE_ZZ_REST = 101;
    private ImageView mIvJSMode;
    /**
     * Both of these may stay null; they are assigned from the LoadDataAsync callbacks, and start
     * serializes a null one as null.
     */
    private UserObjectWithProject2 mObjectInfo;
    private UserObjectWithProject3 mPlanInfo;
    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and both it and any other Activity
     * clear the task so this screen starts a fresh one; relaunching from ZZWActivity itself adds
     * no flags.
     */
    public static void launch(Context context, boolean bFromMyBenefits){
        Intent intent=new Intent(context,ZZWActivity.class);
        intent.putExtra("bFromMyBenefits", bFromMyBenefits);
        if(!(context instanceof  Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        }else{
            if(!(context instanceof ZZWActivity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Density.setDensityEx(getApplication(), this, 540);
        setContentView(getLayoutResID());
        setStatusBarTranslucent();
        mObjTimeLen = BaseDataMgr.getInstance().getZZTimeLenLast(this);
        mRingProgressBar = findViewById(R.id.circular_progress_bar);
        mRingProgressBar.setProcessPosEx(100);
        mRingProgressBar.setProcGg(DataConstants.Colors, DataConstants.Postions);
        mRingProgressBar.setVisibility(View.VISIBLE);
        mTvTimer = findViewById(R.id.tv_timer);
        mtvObjectName = findViewById(R.id.tv_object_name);
        mtvZZObjectDesc = findViewById(R.id.tv_object_pos);
        // Blank until updateObjectProgress delivers the progress text.
        mtvZZObjectDesc.setText("");
        mObjectInfo = BaseDataMgr.getInstance().getZZObjectLast(this);
        if(mObjectInfo!=null) {
            mtvObjectName.setText(mObjectInfo.getObjectName());
            updateObjectProgress();
        } else {
            // With no saved objective, the name and progress stay empty unless today has a plan.
            loadObjecInfoTodayRecent();
        }
        mRulerView = (RulerView) findViewById(R.id.ruler);
        // Each ruler change updates the field, persists it and rewrites the timer text, so the
        // saved length always follows the ruler.
        mRulerView.setNumListener(new RulerView.NumListener() {
            @Override
            public void getnum(int num) {
                System.out.println("num:"+num);
                mObjTimeLen = num;
                updateZZTimeLen(num);
            }
        });
        mRulerView.setNowRule(mObjTimeLen);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });

        findViewById(R.id.iv_js_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengHelper.capureData("wwz_jsmode");
                updateCalcMode();
            }
        });
        mIvJSMode = findViewById(R.id.iv_js_mode);
        findViewById(R.id.iv_xb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengHelper.capureData("wwz_xbc");
                showXBModeDialog();
            }
        });
        findViewById(R.id.iv_startup).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Map<String, Object> map=new HashMap<>();
                map.put("jsmode", mCalcMode);
                map.put("objTimeLen", mObjTimeLen);
                UmengHelper.capureDataEx("wwz_start", map);
                // start runs inside the BaseDataMgr.safeExectue callback rather than directly from
                // the click.
                BaseDataMgr.getInstance().safeExectue(ZZWActivity.this, new BaseDataMgr.SafeExecuteListener() {
                    @Override
                    public void onExecute() {
                        start();
                    }
                });
            }
        });
        findViewById(R.id.iv_xo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengHelper.capureData("wwz_xo");
                showSelectObjectDialog(); // 选择专注目标
            }
        });
        initGY();
        // Registered here and unregistered in onDestroy, so events reach only a created screen.
        EventBus.getDefault().register(this);
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_WZZ, ActionType.ACTION_IN);
    }

    /**
     * 无目标时，取当天最近的计划及其目标
     */
    private void loadObjecInfoTodayRecent() {
        // Only fills mPlanInfo and mObjectInfo when today has a plan; the view update is posted
        // through mMainHandler because views must be touched on the main thread, and onPostExecute
        // does nothing.
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object object) {
                long todayTS= DateCalcUtils.todayTSms();
                UserObjectWithProject3 planRecent = MFZZDatabase.getInstance().getUserObjectPlanDao().getPlanRecent(todayTS);
                if (planRecent!=null){
                    mPlanInfo = planRecent;
                    mObjectInfo = MFZZDatabase.getInstance().getUserObjectDao().getUOWP2(mPlanInfo.getObjectId());
                    mMainHandler.sendMessage(1111,new MainHandler.DelegateHandler() {
                        @Override
                        public boolean onUIMessage(Message message) {
                            updateFirstData();
                            return false;
                        }
                    });

                }
                return null;
            }

            @Override
            public void onPostExecute(Object object) {

            }
        },null).execute();

    }

    /**
     * If the objective lookup returned null, the resulting exception is caught and printed,
     * leaving the name and progress unchanged.
     */
    private void updateFirstData() {

        try {
            mtvObjectName.setText(mObjectInfo.getObjectName());
            updateObjectProgress();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Counts punch days for the objective and the absolute day span between its start and end,
     * e.g. 12 punch days over a 30-day span gives "目标：<end date> 前 12/30"; any failure returns
     * null and leaves the text as it was.
     */
    private void updateObjectProgress(){
        if (mObjectInfo==null){
            return;
        }
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object object) {
                try {
                    int dayCnt = MFZZDatabase.getInstance().getPunchDao().getDayCnt(mObjectInfo.getObjectId());
                    int crossDay = DateCalcUtils.daysBetweenTimestamps(mObjectInfo.getObjectEndtime(), mObjectInfo.getObjectStarttime());
                    crossDay=Math.abs(crossDay);
                    String pr = String.format("目标：%s 前 %d/%d", DateCalcUtils.toDateStr(mObjectInfo.getObjectEndtime()),dayCnt, crossDay);
                    return pr;
                }catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(Object object) {
                if (object != null) {
                    mtvZZObjectDesc.setText((String) object);
                }
            }
        }).execute();
    }

    private void initGY(){
        mtvGY = findViewById(R.id.tv_gy);
        // A TextView only scrolls as a marquee while selected, so this keeps long GY text moving.
        mtvGY.setSelected(true);
        mGYListener = new GyManager.GYListener() {
            @Override
            public void update(GYEntity gy) {
                mtvGY.setText(gy.getContent());
            }
        };
        // The key GY_ZZW here must match the one passed to unregListener in uninitGY, or the listener
        // is never removed.
        GyManager.getInstance().regListener(GyManager.GY_ZZW,15,mGYListener);
    }

    private void uninitGY(){
        GyManager.getInstance().unregListener(GyManager.GY_ZZW, mGYListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uninitGY();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs the handler on the poster's thread; 12 brings this task forward, 11 reads
     * eventObj as a Boolean, and a null or non-Boolean object throws inside the try and is only
     * printed.
     */
    @Subscribe(priority = 30, threadMode = ThreadMode.POSTING)
    public void onEventBus(AsyncEvent event) {
        switch (event.eventType) {
            case 12:
                try {
                    Fore2BackSwitch.moveTaskToFore(this, ZZWActivity.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 11:
                try {
                    reset((Boolean) event.eventObj);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 时长改了
     */
    private void updateZZTimeLen(int num) {
        // Saves the minutes, then shows them as minutes with zero seconds, e.g. 5 becomes "05:00"
        // and 90 becomes "90:00".
        BaseDataMgr.getInstance().updateZZTimeLenLast(this,num);
        mTvTimer.setText(String.format("%02d:00", num));
    }

    /**
     * 选择专注对象
     */
    private void showSelectObjectDialog() {
        new XZODialog(this, MfzzApplication.getInstance(), new XZODialog.WinClickEventListener() {
            @Override
            public void onClickEvent(int position) {

            }

            @Override
            public void onSelected(UserObjectWithProject2 uowp) {
                updateUOWP(uowp);
            }
        }).show();
    }


    /**
     * Order matters: the field and ruler are set before updateZZTimeLen writes the timer text, and
     * the objective is saved before the plan check reads mObjectInfo.
     */
    private void updateUOWP(UserObjectWithProject2 uowp) {
        this.mObjectInfo = uowp;
        mtvObjectName.setText(uowp.getObjectName());
        // A length of zero or less becomes 25 and is written into uowp itself, so the saved
        // objective also carries 25.
        if(uowp.getZzTimeLen()<=0) {
            uowp.setZzTimeLen(25);
        }
        mObjTimeLen = uowp.getZzTimeLen();
        mRulerView.setNowRule(mObjTimeLen);
        updateZZTimeLen(uowp.getZzTimeLen());
        BaseDataMgr.getInstance().updateZZObjectLast(this, uowp);
        updateObjectProgress();
        planCheckOrCreate();

    }

    /*
    当天的计划检查，或者创建
     */
    private void planCheckOrCreate() {
        // Looks for today's plan rows for the current objective; if none exist it inserts one (one
        // planned run, zero done, waiting to start, no reminders) and queries again so mPlanInfo
        // holds the joined row read back from the database.
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object object) {
                long todayTS= DateCalcUtils.todayTSms();

                List<UserObjectWithProject3> list = MFZZDatabase.getInstance().getUserObjectPlanDao().getListV3(todayTS, 3, mObjectInfo.getObjectId());
                if (list==null|| list.size()<1){
                    long nowTSms = DateCalcUtils.nowTSms();
                    UserObjectPlanEntity plan=new UserObjectPlanEntity();
                    plan.setUpdateTime(nowTSms);
                    plan.setUpdateTime(nowTSms);
                    plan.setUserId(BaseDataMgr.getInstance().getUserId());
                    plan.setObjectId(mObjectInfo.getObjectId());
                    plan.setPlanExecuteTime(todayTS);
                    plan.setPlanCnt(1);
                    plan.setRealCnt(0);
                    plan.setReminderTimes("");
                    plan.setRealExecuteTime(0l);
                    plan.setExecuteStatus(PlanExecuteStatusCode.WaitStatrup.getValue());
                    MFZZDatabase.getInstance().getUserObjectPlanDao().insert(plan);
                    List<UserObjectWithProject3> list1 = MFZZDatabase.getInstance().getUserObjectPlanDao().getListV3(todayTS, 3, mObjectInfo.getObjectId());
                    mPlanInfo = list1.get(0);
                }else {
                    mPlanInfo = list.get(0);
                }
                return null;
            }

            @Override
            public void onPostExecute(Object object) {

            }
        }, null).execute();
    }

    private void start() {
        // Without overlay permission this opens the system settings page; onActivityResult does
        // not act on that request code, so the session starts only when the button is pressed
        // again.
        if(!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            startActivityForResult(intent, REQUEST_CODE_OVERLAY_PERMISSION);
        }else{
            // The objective name and display time are read from the views, so they carry exactly
            // what the user sees.
            ZZContext context=ZZContext.builder().jsMode(mCalcMode)
                    .zzMode(ZZModeMgr.getInstance().getZZMode())
                    .submode(ZZModeMgr.getInstance().getSubmode())
                    .objTimelen(mObjTimeLen)
                    .objName(mtvObjectName.getText().toString())
                    .showTime(mTvTimer.getText().toString())
                    .objectInfo(mObjectInfo==null?null:JsonUtils.get().toJson(mObjectInfo))
                    .planInfo(mPlanInfo!=null? JsonUtils.get().toJson(mPlanInfo):null)
                    .build();
            Intent intent=new Intent(this, ZZActivity.class);
            intent.putExtra("src","zzw");
            // The whole context travels as one JSON string under "zzContext", with objective and
            // plan nested inside it as JSON strings.
            intent.putExtra("zzContext", JsonUtils.get().toJson(context));
            startActivityForResult(intent, REQUEST_CODE_ZZ);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a focus session keeps this screen open; returning from the rest session
        // started by reset closes it.
        if(requestCode==REQUEST_CODE_ZZ) {
        }else if(requestCode==REQUEST_CODE_ZZ_REST) {
            // 从休息返回给本页面
            finish();
        }
    }

    /**
     * 重置
     */
    private void reset(boolean bFull) {
        // Only a true flag acts; it opens ZZActivity in rest mode with the rest length from
        // BaseDataMgr, e.g. a rest length of 5 shows "5分钟", and marks the source as "zzw".
        if(bFull) {
            ZZContext context = ZZContext.builder().jsMode(0)
                    .zzMode(0)
                    .submode(0)
                    .objTimelen(BaseDataMgr.getInstance().getRestTimeLen())
                    .objName("休息一会")
                    .objDesc("")
                    .showTime(String.format("%d分钟", BaseDataMgr.getInstance().getRestTimeLen()))
                    .isRest(true)
                    .subFromSrc("zzw")
                    .build();
            Intent intent = new Intent(this, ZZActivity.class);
            intent.putExtra("src", "zzw");
            intent.putExtra("zzContext", JsonUtils.get().toJson(context));
            startActivityForResult(intent, REQUEST_CODE_ZZ_REST);
        }
    }

    /**
     * Uses ZZContext.toJSON and the extra key "ZZContext", unlike the "zzContext" key used for
     * ZZActivity.
     */
    private void startLockService(ZZContext context) {
        Intent intent = new Intent(this, LockScreenOverlayService.class);
        intent.putExtra("ZZContext", context.toJSON());
        startService(intent);
    }

    private void stopLockService() {
        Intent intent = new Intent(this, LockScreenOverlayService.class);
        stopService(intent);
    }

    /**
     * 显示XB模式配置对话框
     */
    public void showXBModeDialog(){
        try {
            new XBModeConfigDialog(this, getApplication(), new XBModeConfigDialog.WinClickEventListener(){
                @Override
                public void onClickEvent(int position) {

                }}).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 切换时间模式
     */
    private void updateCalcMode() {
        // Flips between 0 and 1; mode 0 shows the ring with the zz_js_f icon, mode 1 hides it with
        // zz_js_z.
        mCalcMode = mCalcMode==0?1:0;
        if(mCalcMode==0) {
            mRingProgressBar.setVisibility(View.VISIBLE);
            mIvJSMode.setImageResource(R.drawable.zz_js_f);
        } else {
            mRingProgressBar.setVisibility(View.GONE);
            mIvJSMode.setImageResource(R.drawable.zz_js_z);
        }
    }

    /**
     * 设置透明状态栏
     */
    private void setStatusBarTranslucent() {
        // From Lollipop on, the app draws a transparent status bar itself; from P on, content
        // extends into display cutouts on the short edges, while older versions use the fullscreen
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }else{
            //需要放在setContentView之前生效
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // On every version the layout runs behind the system bars and the navigation bar is
        // hidden.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }



    /**
     * @return activity 对应的layoutId
     */
    protected int getLayoutResID() {
        // Protected so a subclass can supply a different layout while reusing the same view ids.
        return R.layout.activity_zzw2;
    }
}
