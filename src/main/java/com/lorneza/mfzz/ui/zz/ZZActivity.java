/*
 * Runs one focus or rest session on screen. launch() packs a ZZContext as JSON into the intent,
 * and onCreate picks which context, target and plan to use from the "src" extra. It then wires
 * ZZCtrlBar and starts either the XB mode service or the plain timer with recall handling.
 * Commands arrive two ways: ZZCtrlBar calls doExecute with numeric codes, and local broadcasts are
 * turned into UIEvent ids and routed through _handler to ZZCtrlBar methods. When a session ends,
 * submitResult updates the shared mPlanInfo and hands it as JSON to DataSubmitActivity before the
 * activity finishes.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.Fore2BackSwitch;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.base.Service2UIProtocol;
import com.lorneza.mfzz.base.alarm.AlarmHandler;
import com.lorneza.mfzz.base.lock.AppWhitelist;
import com.lorneza.mfzz.base.sound.EnvMgr;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectPlanEntity;
import com.lorneza.mfzz.db.UserObjectWithProject2;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.logic.PlanExecuteStatusCode;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.ui.ZoominOverlayService;
import com.lorneza.mfzz.ui.punch.DataSubmitActivity;
import com.lorneza.mfzz.ui.timer.FocusOnTimer;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.StringUtils;

import java.util.List;

public class ZZActivity extends AppCompatActivity implements ZZCtrlBar.ZZXBEventListener {
    /**
     * Comes from the intent JSON. For a "home" launch it is replaced by the last recorded context,
     * and if nothing parses it becomes a default 25-minute context.
     */
    private ZZContext mzzContext;   //传进来的数据
    private UserObjectWithProject2 mObjectInfo; //目标信息
    /**
     * Set from the context's plan JSON or inside loadPlanInfo's query callback. It stays null for
     * rest sessions, and doExecute treats null as nothing to record.
     */
    private volatile UserObjectWithProject3 mPlanInfo;   //计划信息
    /**
     * onCreate branches on this value, and submitResult forwards it unchanged to
     * DataSubmitActivity.
     */
    private String mFromSrc; //来源： home, submit 等
    /**
     * Becomes true once startupZoominMode has sent the task to the back. After that a STOP message
     * only brings the activity forward instead of running the stop request.
     */
    private boolean mwasZoomin;
    /**
     * Holds the timer context decoded from a STOP message so the delayed runnable can read it
     * after handleMessage returns.
     */
    private FocusOnTimer.FocusOnTimerContext mFocusOnTimerContextXBLJ;
    /**
     * Holds the FINISHED message payload until the delayed finishedTask call runs.
     */
    private String mstrObjectInfo;

    private ZZCtrlBar zzCtrlBar;
    /**
     * Static, so isRunning reports true from onCreate until onDestroy of the latest instance.
     */
    private static boolean gisRunning = false;
    public static boolean isRunning() {
        return gisRunning;
    }
    /**
     * From a non-Activity context, NEW_TASK is needed to start an activity, and CLEAR_TASK drops
     * what the task held. From another activity only CLEAR_TASK is added. From a ZZActivity itself
     * no flag is added.
     */
    public static void launch(Context context, String srcType, ZZContext zzContext){
        Intent i = new Intent(context, ZZActivity.class);
        // 可选：添加标志位，确保ZZActivity正确显示在手机屏幕上
        i.putExtra("src", srcType);
        i.putExtra("zzContext", JsonUtils.get().toJson(zzContext));
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }else{
            if (!(context instanceof ZZActivity)) {
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
        context.startActivity(i);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, later getIntent calls would still return the intent that first created the
        // activity.
        setIntent(intent); // 必须调用此方法来更新intent

        // 现在你可以从新的intent中获取数据
        String message = intent.getStringExtra("data");
        if (message != null) {
            System.out.println(  message );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gisRunning = true;
        // Window features must be requested before setContentView, which is why this comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        Density.setDensityEx(getApplication(), this, 540);

        setContentView(getLayoutResID());
        setStatusBarTranslucent();
        zzCtrlBar = new ZZCtrlBar();

        //获取参数
        Intent intent = getIntent();
        String strZZContext = intent.getStringExtra("zzContext");
        if(!StringUtils.isEmpty(strZZContext)){
            mzzContext = ZZContext.parse(strZZContext);
        }


        mFromSrc = intent.getStringExtra("src");
        // Branch order matters: a rest context wins whatever the source. "home" swaps in the last
        // recorded context, "submit" keeps the parsed one, and any other source re-parses it and
        // also decodes the target and plan JSON. Only that last branch sets mObjectInfo.
        if ( mzzContext!=null &&  mzzContext.isRest()){
            mObjectInfo = null;
            mPlanInfo = null;
        }
        else if ( mFromSrc.equalsIgnoreCase( "home" ) )
        {
            mzzContext = ZZContextLast.load(this);
        }
        else if( mFromSrc.equalsIgnoreCase("submit") ){
            //直接使用当前上下文
        }
        else
        {
            mzzContext = ZZContext.parse(intent.getStringExtra("zzContext"));
            if(mzzContext!=null){
                if(!StringUtils.isEmpty(mzzContext.getObjectInfo())){
                    mObjectInfo = JsonUtils.get().fromJson(mzzContext.getObjectInfo(), new TypeToken<UserObjectWithProject2>(){}.getType() );
                }

                if(!StringUtils.isEmpty(mzzContext.getPlanInfo())){
                    mPlanInfo = JsonUtils.get().fromJson(mzzContext.getPlanInfo(), new TypeToken<UserObjectWithProject3>(){}.getType() );
                }else{
                    if(!mzzContext.isRest()){
                        // Runs only when no plan JSON came along. Any failure inside the query,
                        // such as a missing target, is caught and leaves mPlanInfo null.
                        loadPlanInfo();
                    }
                }
            }

        }

        // Fallback when no context could be parsed: 25 minutes, not a rest, with an empty name.
        if(mzzContext==null){
            mzzContext = ZZContext.builder().objTimelen(25).submode(1).zzMode(1).jsMode(0)
                    .objName("")
                    .isRest(false)
                    .build();


        }

        // Rest contexts are never recorded, so a later "home" launch resumes the last focus
        // session rather than a rest.
        if(!mzzContext.isRest()){
            ZZContextLast.record(this, mzzContext);
        }


        // This activity is passed as the ZZXBEventListener, so control bar actions come back
        // through doExecute. The init calls below then set up each control.
        zzCtrlBar.initV2( this, mzzContext.isRest(), this, getApplicationContext(), mzzContext.getSubFromSrc(), null, this );
        zzCtrlBar.zzStopInit();
        zzCtrlBar.zzZoominInit();
        zzCtrlBar.zzWhitelistInit();
        zzCtrlBar.zzEditInit();
        zzCtrlBar.lightInit();
        zzCtrlBar.musicInit();
        zzCtrlBar.envInit();
        zzCtrlBar.zzbgInit();
        zzCtrlBar.zzPauseInit();
        zzCtrlBar.objectNameInit(mzzContext.getObjName());
        zzCtrlBar.objectDescInit(mzzContext.getObjDesc());
        zzCtrlBar.progressBarInit();
        //判断是否以懒猪专注模式启动
        if (ZZModeMgr.getInstance().isXB() && !ZZModeMgr.getInstance().isReminderMode() && !mzzContext.isRest()) {
            //初始化白名单
            AppWhitelist.getInstance().init(this);
            // Opens the usage access settings only when the check fails; the result comes back in
            // onActivityResult under request code 100.
            requestUsageStatsPermission();
            startupXBMode(mzzContext);
            zzCtrlBar.bindBG();
        } else {
            // Plain timer path. A rest session sets up its sound and returns early, so it skips
            // the receiver registration and the page-in log below.
            zzCtrlBar.setCalcUI(mzzContext);
            if (mzzContext.isRest()) {
                initEnv();
                return;
            }

            if (mObjectInfo != null) {
                // The recall handler gets the target's name and id when one was decoded, and
                // otherwise the context name with id -1.
                ZZRecallHandler.getInstance().init(mObjectInfo.getObjectName(), mObjectInfo.getObjectId(), this);
            } else {
                ZZRecallHandler.getInstance().init(mzzContext.getObjName(), -1L, this);
            }
        }


        // Receives broadcasts carrying "cmd" and "ext". stopXBMode unregisters it during
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mResultReceiver,
                new IntentFilter("com.lorneza.mfzz.RESULT_ACTION"));
        initEnv();

        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_ZZ, ActionType.ACTION_IN);
    }

    /**
     * Built in initEnv and shared with zzCtrlBar so the bar can work on the same alarm setup.
     */
    private AlarmHandler.AHContext mahContext;

    /**
     * Builds a looping, non-vibrating "setAlarm" command for the current environment's asset audio
     * at volume 0.4, with a notification titled by the session name. It hands the command to the
     * control bar, then executes it.
     */
    private void initEnv(){
        mahContext = AlarmHandler.AHContext.builder().context(getApplicationContext())
                .fadeDuration(1)
                .assetAudioPath(EnvMgr.getInstance().getEnv().getFileName())
                .volume(0.4)
                .delayInSeconds(0)
                .fullScreenIntent(true)
                .id(1)
                .loopAudio(true)
                .vibrate(false)
                .cmd("setAlarm")
                .notificationBody("专注中")
                .notificationTitle(mzzContext.getObjName())
                .build();

        zzCtrlBar.setahContext(mahContext);

        AlarmHandler.Result result = new AlarmHandler.Result();
        AlarmHandler.getInstance().executeCmd(mahContext, result);
    }

    /**
     * Looks up the latest plan for today's start time and this target. If none exists, it inserts
     * a Running plan whose planned count is the target's finish count. The context's timer type
     * and length, and the focus flag, are then set only on the in-memory plan that submitResult
     * later sends on.
     */
    private void loadPlanInfo(){
        LoadDataAsync task = new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener(){
            @Override
            public void onPostExecute(Object result) {

            }

            @Override
            public Object queryDB(Object queryParam) {
                try{
                    long starttime = DateCalcUtils.todayStartTSms();

                    //判断今天是否有计划了，并且已经拉取起来了，则直接使用，否则，新建一个计划；
                    UserObjectWithProject3 plan = MFZZDatabase.getInstance().getUserObjectPlanDao().gePlanLast(starttime, mObjectInfo.getObjectId());
                    if(plan == null){
                        // Creation and update times use the current moment, while both execute
                        // times use the start of today, so the plan is found by the same day-start
                        // query.
                        long tmcur = DateCalcUtils.nowTSms();
                        //创建一个plan对象
                        UserObjectPlanEntity planEntity = new UserObjectPlanEntity();
                        planEntity.setPlanCnt(mObjectInfo.getObjectFinishCnt());
                        planEntity.setRealCnt(0);
                        planEntity.setPlanExecuteTime(starttime);
                        planEntity.setRealExecuteTime(starttime);
                        planEntity.setObjectId(mObjectInfo.getObjectId());
                        planEntity.setReminderTimes( mObjectInfo.getReminderTimes() );
                        planEntity.setExecuteStatus(PlanExecuteStatusCode.Running.getValue());
                        planEntity.setUserId( BaseDataMgr.getInstance().getUserId() );
                        planEntity.setCreateTime(tmcur);
                        planEntity.setUpdateTime(tmcur);

                        MFZZDatabase.getInstance().getUserObjectPlanDao().insert(planEntity);  //计划创建成功；


                        // Re-queried rather than using planEntity, because mPlanInfo must be the
                        // UserObjectWithProject3 type that gePlanLast returns.
                        plan = MFZZDatabase.getInstance().getUserObjectPlanDao().gePlanLast(starttime, mObjectInfo.getObjectId()); //直接使用即可;
                    }

                    plan.setZzTimerType( mzzContext.getJsMode() );
                    plan.setZzTimeLen( mzzContext.getObjTimelen() ); //专注的时间记录下来；
                    plan.setEnableZZ( true );
                    mPlanInfo = plan;

                }catch (Exception e){
                    e.printStackTrace();
                }

                return null;
            }
        });

        task.execute();


    }

    protected int getLayoutResID() {
        return R.layout.activity_zz2;
    }

    /**
     * All steps share one try, so an exception in an earlier step skips the later ones. gisRunning
     * is cleared outside it so the flag is still reset.
     */
    @Override public void onDestroy() {
        try{
            super.onDestroy();
            zzCtrlBar.onDestroy();
            stopXBMode();
            stopZoominMode();
            ZZRecallHandler.getInstance().uninit();
        }catch (Exception e){
            e.printStackTrace();
        }

        gisRunning = false;
    }

    // Leaving the app during a session starts the recall notifications; coming back stops them.
    @Override
    protected void onStart() {
        super.onStart();
        ZZRecallHandler.getInstance().toFG();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When the activity is closing for good, recall notifications are not started.
        if (!isFinishing()) ZZRecallHandler.getInstance().toBG();
    }

    private static final int MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS = 100;
    /**
     * Infers usage access from whether a daily query over the last 24 hours (1000*60*60*24 =
     * 86,400,000 ms) returns any stats. A null manager, an empty list or a version below Lollipop
     * all give false.
     */
    private boolean hasUsageStatsPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
            if (usageStatsManager == null)
                return false;
            long curtm = System.currentTimeMillis();
            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, curtm - 1000*60*60*24, curtm);
            if (usageStatsList == null || usageStatsList.isEmpty()) {
                return false;
            }
            return true;
        }
        return false;
    }

    private void requestUsageStatsPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (hasUsageStatsPermission()) return;
            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS);
        }
    }

    /**
     * Code 100 only re-checks the permission after the settings screen. Code 81 goes on to
     * enterRest.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS) {
            if (hasUsageStatsPermission()) {
                System.out.println("hasUsageStatsPermission");
            }
        }else if(requestCode == REQUEST_CODE_DATASUBMITACTIVITY){
            //进入休息模式；
            enterRest(data);
        }
    }

    private static final int REQUEST_CODE_DATASUBMITACTIVITY = 81;
    /**
     * Reads the "toZZReset" flag and, when it is set, builds a rest ZZContext from BaseDataMgr's
     * rest length; a length of 5 gives the shown text "5分钟". A null result intent throws inside
     * the try and is only logged.
     */
    private void enterRest(Intent data){
        try{
            boolean isReset = data.getBooleanExtra("toZZReset", false);
            if(isReset){
                ZZContext context = ZZContext.builder().jsMode(0).zzMode(0).submode(0)
                        .objTimelen(BaseDataMgr.getInstance().getRestTimeLen())
                        .objName("休息一会")
                        .objDesc("")
                        .showTime( String.format( "%d分钟", BaseDataMgr.getInstance().getRestTimeLen() ))
                        .isRest(true)
                        .subFromSrc("zzw")
                        .build();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Wraps the command id as the message's what field; the overload below also carries a String
     * in obj.
     */
    private void sendMessage(int cmd){
        try{
            Message message = new Message();
            message.what = cmd;
            _handler.sendMessage(message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void sendMessage(int cmd, String extra){
        try{
            Message message = new Message();
            message.what = cmd;
            message.obj = extra;
            _handler.sendMessage(message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the activity. Each what value is mapped to a Service2UIProtocol and dispatched to the
     * control bar.
     */
    Handler _handler = new Handler(new Handler.Callback() {
        @Override public boolean handleMessage(Message msg) {
            try {
                Service2UIProtocol protocol = Service2UIProtocol.parse(msg.what);
                switch (protocol) {
                    case STOP:
                        //判断当前是哪个模式
                        if(mwasZoomin){
                            Fore2BackSwitch.moveTaskToFore(ZZActivity.this, ZZActivity.class);
                        }else{
                            mFocusOnTimerContextXBLJ = JsonUtils.get().fromJson((String) msg.obj, FocusOnTimer.FocusOnTimerContext.class);
                            // Posted with a 10 ms delay instead of being called directly, so the
                            // stop request runs after the current message finishes.
                            _handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try{
                                        zzCtrlBar.stopXBRequest(mFocusOnTimerContextXBLJ);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }


                                }
                            }, 10);
                            return false;
                        }

                        break;

                    case PAUSE:
                        zzCtrlBar.pauseXBRequest();
                        break;

                    case WHITELIST:
                        zzCtrlBar.showWhitelistAppDialog(getApplication());
                        break;
                    case SELECTPICTURE:
                        zzCtrlBar.selectPictureXBRequest();
                        break;
                    case MUTE:
                        zzCtrlBar.mute();
                        break;
                    case ENABE_SOUND:
                        zzCtrlBar.enableSound();
                        break;
                    case SELECT_ENV:
                        zzCtrlBar.selectEnv(getApplication());
                        break;
                    case OCLIGHT:
                        zzCtrlBar.openLight();
                        break;
                    case WRITE:
                        zzCtrlBar.writeXBRequst();
                        break;
                    case ZOOMOUT:
                        zoomout();
                        break;
                    case FINISHED:
                        mstrObjectInfo = (String) msg.obj;
                        // Same deferral as STOP: the payload is kept in a field and finishedTask
                        // runs 10 ms later.
                        _handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    zzCtrlBar.finishedTask(mstrObjectInfo);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                        }, 10);

                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    });


    /**
     * Turns the "cmd" string into a UIEvent and sends its id with the "ext" string to _handler.
     * There the id is parsed as a Service2UIProtocol, so the two numberings must agree.
     */
    private BroadcastReceiver mResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String result = intent.getStringExtra("cmd");
                System.out.println(result);
                UIEvent event = UIEvent.parse(result);
                result = intent.getStringExtra("ext");
                sendMessage(event.getId(), result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void startupZoominMode(ZZContext zzContext) {
        // 创建启动服务的Intent
        Intent serviceIntent = new Intent(this, ZoominOverlayService.class);
        // The timer text on screen is copied into the context before it is serialized, so the
        // overlay starts from the time already shown.
        zzContext.setShowTime( zzCtrlBar.getTimerText() );
        serviceIntent.putExtra("ZZContext", zzContext.toJSON() );

        // 启动服务
        startService(serviceIntent);

        Fore2BackSwitch.moveTaskToBack(ZZActivity.this, true);
        mwasZoomin = true;
    }

    /**
     * Called from onDestroy whether or not the overlay was ever started.
     */
    private void stopZoominMode() {
        Intent intent = new Intent( this, ZoominOverlayService.class);
        stopService(intent);
    }

    private void zoomout() {
        System.out.println("zoomout");
        Fore2BackSwitch.moveTaskToFore(ZZActivity.this, ZZActivity.class);
    }

    /**
     * The XB mode service gets the whole context as JSON under "ZZContext".
     */
    private void startupXBMode(ZZContext zzContext) {
        // 创建启动服务的Intent
        Intent serviceIntent = new Intent(this, XBModeService.class);
        serviceIntent.putExtra("ZZContext", zzContext.toJSON() );

        // 启动服务
        startService(serviceIntent);
    }

    /**
     * Also unregisters mResultReceiver, so this is where broadcast commands stop reaching
     * _handler.
     */
    private void stopXBMode() {
        Intent intent = new Intent( this, XBModeService.class);
        stopService(intent);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mResultReceiver);
    }
    /**
     * Makes the status bar transparent and lets the window draw behind it. From Android P it lays
     * out into display cutouts, while older versions use fullscreen flags instead. The navigation
     * bar is then hidden.
     */
    private void setStatusBarTranslucent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT); // 设置状态栏颜色为透明
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Hide navigation bar and lay out behind the system bars
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Each call adds one to the real count. The real focus length is recorded except for code
     * 2007, which records 0 and stores extra as notes. With a plan count of 3, going from 2 to 3
     * marks the plan Finished, while going from 1 to 2 keeps it Running. The plan is then sent as
     * JSON to DataSubmitActivity and this activity finishes.
     */
    private void submitResult(int cmd, FocusOnTimer.FocusOnTimerContext context, Object extra) {
        //由于是一次点击提交了一次；
        mPlanInfo.setRealCnt( mPlanInfo.getRealCnt() +1 );
        mPlanInfo.setZzTimeLen( cmd==2007 ? 0 : context.getZZRealTimeLen() ); //放弃不记录时长
        mPlanInfo.setEnableZZ( true );
        mPlanInfo.setZzTimerType( mzzContext.getJsMode() );
        // Only code 2007 carries notes in extra; for the other codes extra is ignored.
        if(cmd==2007){
            mPlanInfo.setNotes((String)extra);
        }

        //全部完成了
        if(mPlanInfo.getRealCnt() >= mPlanInfo.getPlanCnt()){
            mPlanInfo.setExecuteStatus(PlanExecuteStatusCode.Finished.getValue());
        }else{
            mPlanInfo.setExecuteStatus(PlanExecuteStatusCode.Running.getValue());
        }

        DataSubmitActivity.launchEx(this, "zz", mFromSrc, JsonUtils.get().toJson(mPlanInfo), 1);

        finish();
    }

    /**
     * Code 2003 finishes the activity, 2004, 2007 and 2008 submit a result, and 2005 switches to
     * the overlay. With jsMode 1, only 2004 and 2008 submit, and only once, guarded by the timer
     * context's hasWrite flag. In other modes, each of the three codes submits every time.
     */
    @Override public void doExecute(int code, Object param, Object ext) {
        try{
            if (code == 2003) { //完成了，可以结束了
                finish();
            }else if(code == 2004 || code == 2007 || code == 2008){
                // For the submitting codes, param is expected to be the timer context; a different
                // type throws and is caught below.
                FocusOnTimer.FocusOnTimerContext obj = (FocusOnTimer.FocusOnTimerContext)param;
                long now = System.currentTimeMillis();
                // 只有做了计划才会有计划信息；
                if(mPlanInfo==null){

                    System.out.println("没有计划信息，则需要创建目标 & 计划,但休息不需要做记录");
                    finish();
                    return;
                }

                //计时模式，结束或提前完成都记录已有时长
                if( mzzContext.getJsMode()==1 ){
                    if( (code == 2008 || code == 2004) && !obj.isHasWrite()  ){
                        obj.setHasWrite(true);
                        submitResult( code, obj, ext );
                    }

                }else{
                    submitResult( code, obj, ext );
                }
            }else if( code == 2005 ){ //切换到小窗口模式
                startupZoominMode(mzzContext);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
