/*
 * Runs the control bar of a focus session. It finds its views through either a root View or an
 * activity, wires the stop, pause, sound, environment, zoom-in and whitelist buttons, and drives a
 * FocusOnTimer. The timer's callbacks are posted to the main thread and dropped when their
 * sequence number is stale. Depending on ZZModeMgr's XB and reminder flags and on the rest flag,
 * each user action is either handled here (timer pause, dialogs, alarm sound) or forwarded as a
 * Service2UIProtocol command by local broadcast and to the ZZXBEventListener as a numeric event.
 * LockedServiceConnection and ZoominServiceConnection carry window restores, pause and continue
 * requests, and time-text updates to the bound services. One of the init overloads must run first,
 * then progressBarInit before setCalcUI starts the timer, and onDestroy tears everything down.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorneza.mfzz.IZoominAidlInterface;
import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.EnvInfo;
import com.lorneza.mfzz.base.MsgPrompt2btn1InDialog;
import com.lorneza.mfzz.base.MsgPrompt3btnDialog;
import com.lorneza.mfzz.base.MsgPromptDialog;
import com.lorneza.mfzz.base.Service2UIProtocol;
import com.lorneza.mfzz.base.alarm.AlarmHandler;
import com.lorneza.mfzz.base.lock.AppInstalledList;
import com.lorneza.mfzz.base.lock.ScreenPowerMgr;
import com.lorneza.mfzz.comui.CircularProgressBar2;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.db.GYEntity;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.ui.gy.GyManager;
import com.lorneza.mfzz.ui.timer.FocusOnTimer;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.Log;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;
import com.lorneza.mfzz.utils.UmengHelper;
import com.lorneza.mfzz.whitelist.LockedServiceConnection;

public class ZZCtrlBar implements FocusOnTimer.TimeUpdateEventListener {



    private ImageView mivZZStop;
    private ImageView mivZZPause;
    private ImageView medWrite;
    private ImageView mivZZEnv;
    private ImageView mivMusic;
    private ImageView mivZZZoomin;
    private ImageView mivZZBG;
    private ImageView mivWhitelist;




    /**
     * Reads the text last written by setmTvTimerText, so progressBarInit must already have set
     * mTvTimer.
     */
    public String getTimerText(){
        return mTvTimer.getText().toString();
    }
    /**
     * Parses a JSON timer context with JsonUtils, stops the sound and records the run as finished
     * through writeZZResult. A null or empty string returns with no effect.
     */
    public void finishedTask(String objectJson){
        if(StringUtils.isEmpty(objectJson))return;
        mute();
        FocusOnTimer.FocusOnTimerContext ctx= JsonUtils.get().fromJson(objectJson,FocusOnTimer.FocusOnTimerContext.class);
        System.out.println(objectJson);
        writeZZResult(ctx,true);
        // Event 2003 is sent only on this JSON path; finishedTaskEx records the result without it.
        mZzxbEventListener.doExecute(2003,null,null);
    }
    /**
     * Object form of finishedTask, used by finishedOnMain for local runs; a null context does
     * nothing.
     */
    public void finishedTaskEx(FocusOnTimer.FocusOnTimerContext ctx){
        if(ctx==null)return;
        mute();
        writeZZResult(ctx,true);
    }
    /**
     * All steps share one try block, so an exception in any step skips every step after it,
     * including mute and the GY listener removal.
     */
    public void onDestroy(){
        try {
            if (mFocusOnTimer != null) {
                mFocusOnTimer.stop();
            }
            // The locked-service binding is released only while XB mode is on.
            if(ZZModeMgr.getInstance().isXB())
                unbindBG();
            mScreenPowerMgr.keepScreenOff();
            mute();
            uninitGY();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void sendCmd2ui(Service2UIProtocol event){
        sendCmd2ui(event,null);
    }
    /**
     * Only acts in XB mode. OCLIGHT, FINISHED, MUTE and ENABE_SOUND are only broadcast; every
     * other event is also handed to the listener as 2001 with the event and ext. For example, STOP
     * with a context JSON reaches the listener as 2001 and then goes out as a broadcast carrying
     * both extras.
     */
    public void sendCmd2ui(Service2UIProtocol event,String ext){
        System.out.println("sendCmd2ui "+event.toString());
        if(!ZZModeMgr.getInstance().isXB())return;
        switch(event){
            case OCLIGHT:
            case FINISHED:
            case MUTE:
            case ENABE_SOUND:
                break;
            default:
                if(mZzxbEventListener!=null)
                    mZzxbEventListener.doExecute(2001,event,ext);
        }
        Intent i = new Intent("com.lorneza.mfzz.RESULT_ACTION");
        i.putExtra("cmd",UIEvent.toJson(event));
        if(ext!=null)
            i.putExtra("ext",ext);
        // LocalBroadcastManager delivers only within this process, and it needs mContextApp, which
        // init sets.
        LocalBroadcastManager.getInstance(mContextApp).sendBroadcast(i);
    }
    public void openLight(){
    }
    public void bindBG(){
        try {
            LockedServiceConnection.getInstance().bind(mContext);
        }catch(Exception e){
            Log.i(e.getLocalizedMessage());
        }
    }

    public void unbindBG(){
        try {
            LockedServiceConnection.getInstance().unbind(mContext);
        }catch(Exception e){
            Log.i(e.getLocalizedMessage());
        }
    }

    /**
     * The flag is set before the bind is tried and is never cleared, so only the first call on an
     * instance tries to bind, even if that attempt failed or unbindZoomin ran since.
     */
    public void bindZoomin(){
        try {
            if(mBindZoomined==true)return;
            mBindZoomined = true;
            ZoominServiceConnection.getInstance().bind(mContext);
        }catch(Exception e){
            Log.i(e.getLocalizedMessage());
        }
    }

    public void unbindZoomin(){
        try {
            ZoominServiceConnection.getInstance().unbind(mContext);
        }catch(Exception e){
            Log.i(e.getLocalizedMessage());
        }
    }

    /**
     * Asks the locked service to restore window 1. Any exception on the way, including one from
     * getmClient, is only logged.
     */
    private void restoreLockApp(){
        try {
            LockedServiceConnection.getInstance().getmClient().restoreWin(1);
        }catch(Exception e){
            Log.i(e.getLocalizedMessage());
        }
    }
    /**
     * Passes a command id and a payload to the locked service: CMD_F2B_CHANGE_ENV with the
     * environment JSON, or CMD_F2B_OPEN_APP with a package name.
     */
    private void restoreLockApp(int winId,String ext){
        try {
            LockedServiceConnection.getInstance().getmClient().restoreWinEx(winId,ext);
        }catch(Exception e){
            Log.i(e.getLocalizedMessage());
        }
    }

    /**
     * Run generation counter. setCalcUI increments it for each new timer context, and callbacks
     * carrying any other sn are ignored, so a replaced timer's late ticks cannot overwrite the new
     * run's display.
     */
    private int mSN;
    private FocusOnTimer mFocusOnTimer;
    // The timer calls back on its worker thread; views and results are handled on the main thread.
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    @Override
    public void update(final int hour, final int min, final int sec, final int pos, final int sn) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // hour is passed through but never shown; only min and sec reach the timer text.
                updateOnMain(hour, min, sec, pos, sn);
            }
        });
    }
    private void updateOnMain(int hour,int min, int sec, int pos,int sn) {
        try {
            // A tick from an earlier run is discarded here.
            if (sn != mSN) return;
            setmTvTimerText(min, sec);
            mRingProgressBar.setProcessPosEx(pos);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void finished(final FocusOnTimer.FocusOnTimerContext otContext) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                finishedOnMain(otContext);
            }
        });
    }
    /**
     * Runs only for the current generation. In strict XB mode outside rest and reminder, the
     * finish is broadcast as FINISHED with the context JSON (FINISHED skips the 2001 path) and
     * reported as 2002. Otherwise finishedTaskEx mutes and writes the result, and during rest that
     * means page navigation.
     */
    private void finishedOnMain(FocusOnTimer.FocusOnTimerContext otContext) {
        if(otContext.getSn()!=mSN)return;

        if(ZZModeMgr.getInstance().isXB() && !mIsRest && !ZZModeMgr.getInstance().isReminderMode()) {
            sendCmd2ui(Service2UIProtocol.FINISHED,JsonUtils.get().toJson(otContext));
            mZzxbEventListener.doExecute(2002,otContext,null);
        }
        else {
            finishedTaskEx(otContext);
        }
    }

    /**
     * mContext is used for dialogs, toasts and service binding; mContextApp is used only for the
     * local broadcast.
     */
    private Context mContext;
    private Context mContextApp;
    private AlarmHandler.AHContext mahContext;
    private ZZXBEventListener mZzxbEventListener;


    private TextView mtvZZStatus;
    private CircularProgressBar2 mRingProgressBar;
    private TextView mTvTimer;
    private ImageView mivLight;
    private View mView;
    private AppCompatActivity mActivity;

    private ScreenPowerMgr mScreenPowerMgr;

    /**
     * True means sound is wanted: musicInit enables the alarm when it is true and mutes when it is
     * false, and pauseRequest restores the sound on resume only when it is true.
     */
    private boolean mwasMuted=true;



    private boolean mBindZoomined;
    private TextView mtvGY;
    private GyManager.GYListener mGYListener;
    /**
     * Set only by initV2; procZzGotoPage reads it to pick the page shown after a rest ends.
     */
    private String mSubFromSrc;

    /**
     * obj must be a View or an AppCompatActivity. Anything else leaves both fields null, and the
     * findViewById in initGY then fails. initGY runs here, so tv_gy must already be in the view
     * tree.
     */
    public void init(Object obj, Context context, Context contextApp, AlarmHandler.AHContext ahContext, ZZXBEventListener zzxbEventListener){
        if(obj instanceof View){
            mView = (View) obj;
        }else if (obj instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) obj;
        }
        mContext = context;
        mContextApp = contextApp;
        mahContext = ahContext;
        mZzxbEventListener = zzxbEventListener;
        initGY();
    }
    /**
     * Rest sessions hide the pause and zoom-in buttons, stop without any dialog, and turn a
     * finished run into navigation instead of a 2004 result.
     */
    private boolean mIsRest=false;

    /**
     * Delegation chain: initV2 stores src, then init with isRest stores the flag, then the base
     * init binds the views and listeners.
     */
    public void initV2(Object obj, boolean isRest,Context context, Context contextApp, String src, AlarmHandler.AHContext ahContext, ZZXBEventListener zzxbEventListener){
        mSubFromSrc = src;
        init(obj,isRest,context,contextApp,ahContext,zzxbEventListener);
    }
    public void init(Object obj, boolean isRest,Context context, Context contextApp, AlarmHandler.AHContext ahContext, ZZXBEventListener zzxbEventListener){
        mIsRest = isRest;
        init(obj,context,contextApp,ahContext,zzxbEventListener);
    }

    /**
     * Called at the end of setCalcUI, because outside rest updateZZStatus reads mFocusOnTimer.
     */
    private void initZZStatus(){
        mtvZZStatus = (TextView) findViewById(R.id.tv_zz_status);
        updateZZStatus();
    }
    private void updateZZStatus(){
        // The rest check comes first, so mFocusOnTimer is not touched during rest.
        if(mIsRest){
            mtvZZStatus.setText("休息中");
            return;
        }
        if(mFocusOnTimer.wasPaused()){
            mtvZZStatus.setText("已暂停");
        }else
            mtvZZStatus.setText("专注中");
    }
    /**
     * The listener writes each entity's content into tv_gy.
     */
    public void initGY(){
        mGYListener = new GyManager.GYListener() {
            @Override
            public void update(GYEntity ety) {
                mtvGY.setText(ety.getContent());
            }
        };
        mtvGY = (TextView) findViewById(R.id.tv_gy);
        // The listener must be removed with the same first argument, GY_ZZ, in uninitGY.
        GyManager.getInstance().regListener(GyManager.GY_ZZ,25,mGYListener);
    }
    public void uninitGY(){
        GyManager.getInstance().unregListener(GyManager.GY_ZZ,mGYListener);
    }
    public void setahContext(AlarmHandler.AHContext ctx){
        mahContext = ctx;
    }

    /**
     * A root View takes priority; the activity is searched only when no View was given.
     */
    private Object findViewById(int id){
        Object object;
        if(mView!=null){
            object = mView.findViewById(id);
        }else{
            object = mActivity.findViewById(id);
        }
        return object;
    }

    private void recordZZData(){
    }
    /**
     * Each click toggles the screen manager, and the icon and toast then follow its isOpened state
     * after the toggle.
     */
    public void lightInit(){
        mivLight = (ImageView) findViewById(R.id.iv_zz_light);
        mivLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mScreenPowerMgr!=null){
                    mScreenPowerMgr.onClick();
                }
                mivLight.setImageResource(mScreenPowerMgr.isOpened()? R.drawable.zz_b_light_s : R.drawable.zz_b_light_c);
                if (mScreenPowerMgr.isOpened()) {
                    mivLight.setImageResource(R.drawable.zz_b_light_s);
                    ToastUtils.show(mContext,"屏幕常亮已开！");
                } else {
                    mivLight.setImageResource(R.drawable.zz_b_light_c);
                    ToastUtils.show(mContext,"屏幕常亮已关！");
                }
            }
        });
        // The manager is created once and the screen is kept on as soon as the bar is set up.
        try {
            if(mScreenPowerMgr==null)
                mScreenPowerMgr = new ScreenPowerMgr(mContext);
            mScreenPowerMgr.keepScreenOn();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The analytics key carries the value before the toggle, e.g. "zz_click_mutetrue" when sound
     * was on. In XB outside rest, the new state goes out as ENABE_SOUND or MUTE, which sendCmd2ui
     * only broadcasts; otherwise the local alarm is switched directly.
     */
    public void musicInit() {
        mivMusic = (ImageView) findViewById(R.id.iv_zz_music);
        mivMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengHelper.capureData("zz_click_mute"+mwasMuted);
                if(mwasMuted==true) {
                    mwasMuted = false;
                    mivMusic.setImageResource(R.drawable.zz_b_music_n);
                }else{
                    mwasMuted = true;
                    mivMusic.setImageResource(R.drawable.zz_b_music_s);
                }
                if(ZZModeMgr.getInstance().isXB() && !mIsRest){
                    if(mwasMuted)
                        sendCmd2ui(Service2UIProtocol.ENABE_SOUND);
                    else
                        sendCmd2ui(Service2UIProtocol.MUTE);
                }else{
                    if(mwasMuted)
                        enableSound();
                    else
                        mute();
                }
            }
        });
    }
    /**
     * Reuses the shared AHContext with the "stopAlarm" command. A null context makes it a no-op.
     */
    public void mute(){
        try{
            if(mahContext==null)return;
            mahContext.setCmd("stopAlarm");
            AlarmHandler.Result r=new AlarmHandler.Result();
            AlarmHandler.getInstance().executeCmd(mahContext,r);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Starts the alarm with whatever audio path and delay the context holds; changeEnv sets these
     * first. Unlike mute, it has no null check, so a null context ends in the catch.
     */
    public void enableSound(){
        try{
            mahContext.setCmd("setAlarm");
            AlarmHandler.Result r=new AlarmHandler.Result();
            AlarmHandler.getInstance().executeCmd(mahContext,r);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The handler forwards SELECTPICTURE in XB mode, but the button and its vv_zz_bg separator are
     * hidden right after being wired.
     */
    public void zzbgInit(){
        mivZZBG = (ImageView) findViewById(R.id.iv_zz_bg);
        mivZZBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ZZModeMgr.getInstance().isXB()) {
                    sendCmd2ui(Service2UIProtocol.SELECTPICTURE);
                }

            }
        });
        mivZZBG.setVisibility(View.GONE);
        View vv = (View) findViewById(R.id.vv_zz_bg);
        vv.setVisibility(View.GONE);
    }
    public void objectNameInit(String objName){
        TextView tvOn = (TextView) findViewById(R.id.tv_zz_on);
        tvOn.setText(objName);
    }
    /**
     * A null or empty description clears any earlier text.
     */
    public void objectDescInit(String text){
        TextView tvObjDesc = (TextView) findViewById(R.id.tv_zz_object_desc);
        if(StringUtils.isEmpty(text)){
            tvObjDesc.setText("");
            return;
        }
        tvObjDesc.setText(text);
    }
    public void zzPauseInit(){
        mivZZPause = (ImageView) findViewById(R.id.iv_zz_pause);
        mivZZPause.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                UmengHelper.capureData("zz_click_pause");
                // In XB mode outside rest and reminder mode, pausing is decided by the service side.
                if(ZZModeMgr.getInstance().isXB() && !mIsRest && !ZZModeMgr.getInstance().isReminderMode()){
                    sendCmd2ui(Service2UIProtocol.PAUSE);
                }
                else
                    pauseRequest();
            }
        });
        // During rest both the pause button and its separator are removed from the layout.
        if(mIsRest){
            mivZZPause.setVisibility(View.GONE);
            View vv = (View) findViewById(R.id.vv_pause);
            vv.setVisibility(View.GONE);
        }
    }

    /**
     * The reason input takes 1 to 120 characters. "继续坚持" does nothing. "确定放弃" sends 2007 with the
     * current context and the typed reason, then 2003. This path calls neither stopTimer nor mute.
     */
    private void enterGiveingUpReason(){
        try {

            MsgPrompt2btn1InDialog.MsgPromptContext2 build =
                    MsgPrompt2btn1InDialog.MsgPromptContext2.builder()
                            .btn1Text("继续坚持")
                            .btn2Text("确定放弃")
                            .btn1CheckData(false)
                            .inputMinCnt(1)
                            .inputMaxCnt(120)
                            .isBtn2Default(true)
                            .inputName("请输入放弃理由")
                            .hintInput("请输入放弃理由")
                            .title("提示")
                            .desc("您输入本次放弃的理由，以供后续查看分析原因，提高效率")
                            .build();
            MsgPrompt2btn1InDialog win = new MsgPrompt2btn1InDialog(mContext, MfzzApplication.getInstance(), build, new MsgPrompt2btn1InDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int btnResId, String data) {
                    if(btnResId== R.id.tv_btn_1){
                    }else if(btnResId==R.id.tv_btn_2){
                        mZzxbEventListener.doExecute(2007,mFocusOnTimerContext,data);
                        mZzxbEventListener.doExecute(2003,null,null);
                    }
                }
            });
            win.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Written by setCalcUI for local runs and replaced by stopXBRequest with the overlay's
     * context. Read by stop, give-up, finish-early and zoom-in.
     */
    private FocusOnTimer.FocusOnTimerContext mFocusOnTimerContext;

    /**
     * Does nothing during rest. Tapping its button in XB mode restores lock window 1 so the
     * overlay comes back.
     */
    public void showNotPauseMsgDialog(){
        try {
            if(mIsRest)return;
            MsgPromptDialog.MsgPromptContext ctx = MsgPromptDialog.MsgPromptContext.builder().
                    btnText("好的").
                    title("严格模式已开启").
                    desc("计时期间禁止暂停、提前完成和提前放弃，如要关闭此模式，请等待计时结束后关闭此模式！").build();
            MsgPromptDialog win = new MsgPromptDialog(mContext, MfzzApplication.getInstance(), ctx, new MsgPromptDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int btnResId) {
                    if(ZZModeMgr.getInstance().isXB()){
                        restoreLockApp();
                    }
                }
            });
            win.show();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Has no rest check. It is shown only from stopXBRequest; the local stop button in submode 1
     * shows the pause notice instead.
     */
    public void showNotStopMsgDialog(){
        try {
            MsgPromptDialog.MsgPromptContext ctx = MsgPromptDialog.MsgPromptContext.builder().
                    btnText("好的").
                    title("严格模式已开启").
                    desc("计时期间禁止停止、提前完成和提前放弃，如要关闭此模式，请等待计时结束后关闭此模式！").build();
            MsgPromptDialog win = new MsgPromptDialog(mContext, MfzzApplication.getInstance(), ctx, new MsgPromptDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int btnResId) {
                    if(ZZModeMgr.getInstance().isXB()){
                        restoreLockApp();
                    }
                }
            });
            win.show();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Ends a count-up run that has reached progress 100 with no dialog: stop, mute, 2008 with the
     * context, then 2003.
     */
    private void onStopZZForNormalInc(){
        try {
            stopTimer();
            mute();
            mZzxbEventListener.doExecute(2008,mFocusOnTimerContext,null);
            mZzxbEventListener.doExecute(2003,null,null);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * During rest it only sends 2003. Otherwise button 1 opens the give-up reason dialog, button 2
     * finishes early (stop, mute, 2004 with the context and a null ext, then 2003), and button 3
     * does nothing.
     */
    private void onStopZZForNormal(){
        try {
            if(mIsRest){
                mZzxbEventListener.doExecute(2003,null,null);
                return;
            }
            MsgPrompt3btnDialog.MsgPromptContext3 ctx = MsgPrompt3btnDialog.MsgPromptContext3.builder().
                    btn1Text("放弃本次计时(不记录时长)").
                    btn2Text("提前完成并记录已有时长").
                    btn3Text("取消").
                    title("提示").
                    desc("可选择放弃或者提前完成计时，当前的计时会立刻停止，并返回主界面！").build();
            MsgPrompt3btnDialog win = new MsgPrompt3btnDialog(mContext, MfzzApplication.getInstance(), ctx, new MsgPrompt3btnDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int btnResId, Object data) {
                    if(btnResId== R.id.tv_btn_1){
                        enterGiveingUpReason();
                    }else if(btnResId==R.id.tv_btn_2){
                        stopTimer();
                        mute();
                        mZzxbEventListener.doExecute(2004,mFocusOnTimerContext,null);
                        mZzxbEventListener.doExecute(2003,null,null);
                    }
                }
            });
            win.show();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    private void showPauseWaitUI(){
    }
    /**
     * Resuming is always allowed. Pausing is refused under submode 1, except during rest. The
     * sound is stopped before the timer pauses and re-enabled after it resumes, unless the user
     * muted it.
     */
    public void pauseRequest(){
        try {
            if (mFocusOnTimer.wasPaused()) {
                mFocusOnTimer.continueCalc();
                if (mwasMuted)
                    enableSound();
                updateZZStatus();
            } else {
                if (ZZModeMgr.getInstance().getSubmode() == 1 && !mIsRest) {
                    showNotPauseMsgDialog();
                    return;
                }
                mute();
                mFocusOnTimer.pause();
                showPauseWaitUI();
                updateZZStatus();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Submode 1 shows the strict notice and sends nothing. Otherwise the sound is stopped and the
     * locked service is asked to pause with argument 0. Only RemoteException is caught here.
     */
    public void pauseXBRequest(){
        if(ZZModeMgr.getInstance().getSubmode()==1){
            showNotPauseMsgDialog();
            return;
        }
        mute();
        try {
            LockedServiceConnection.getInstance().getmClient().pauseZZ(0);
        }catch(RemoteException e){
            e.printStackTrace();
        }
        showPauseWaitUI();
    }

    private void continueZZ(){
        try {
            LockedServiceConnection.getInstance().getmClient().continueZZ(0);
        }catch(RemoteException e){
            e.printStackTrace();
        }
    }
    /**
     * The count-up check comes before the submode check. So a count-up run at progress 100 ends
     * through onStopZZForNormalInc (2008, then 2003) even in submode 1, while any other run in
     * submode 1 only gets the notice.
     */
    public void stopXBRequest(FocusOnTimer.FocusOnTimerContext otContext){
        // The overlay's timer state is what finish early and give up record.
        mFocusOnTimerContext = otContext;
        if(otContext!=null && otContext.isInc()){
            if(otContext.getProgress()>=100){
                onStopZZForNormalInc();
                return;
            }
        }
        if(ZZModeMgr.getInstance().getSubmode()==1){
            showNotStopMsgDialog();
            return;
        }
        onStopZZForNormal();
    }
    /**
     * Exceptions, including one from a timer that setCalcUI never created, are printed and
     * swallowed. pauseTimer and continueTimer have no such guard.
     */
    public void stopTimer(){
        try {
            mFocusOnTimer.stop();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void pauseTimer(){
        mFocusOnTimer.pause();
    }
    public void continueTimer(){
        mFocusOnTimer.continueCalc();
    }
    /**
     * Both XB requests only bring back window 0 of the locked service.
     */
    public void selectPictureXBRequest(){
        restoreWinXB();
    }
    public void writeXBRequst(){
        restoreWinXB();
    }


    /**
     * During rest the result becomes navigation. Otherwise 2004 carries the context and isFinish
     * autoboxed to a Boolean, which both callers here pass as true.
     */
    private void writeZZResult(FocusOnTimer.FocusOnTimerContext ctx,boolean isFinish){
        if(mIsRest){
            procZzGotoPage();
            return;
        }
        mZzxbEventListener.doExecute(2004,ctx,isFinish);
    }
    private void enterRestZZ(FocusOnTimer.FocusOnTimerContext ctx){
    }
    /**
     * A null or empty source does nothing, and "submit" stays on the current page. "zzw",
     * "punch_list" and "plan" each go to their MainActivity page, and any other value goes to the
     * punch list.
     */
    private void procZzGotoPage(){
        try {
            if(StringUtils.isEmpty(mSubFromSrc)){
                return;
            }
            switch(mSubFromSrc){
                case "submit":
                    // stays on the current page
                    break;
                case "zzw":
                    MainActivity.gotoZZW();
                    break;
                case "punch_list":
                    MainActivity.gotoPunchList();
                    break;
                case "plan":
                    MainActivity.switch2plan();
                    break;
                default:
                    MainActivity.gotoPunchList();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Restores window 0, whereas restoreLockApp() restores window 1.
     */
    public void restoreWinXB(){
        try {
            LockedServiceConnection.getInstance().getmClient().restoreWin(0);
        }catch(RemoteException e){
            e.printStackTrace();
        }
    }
    public void fg2bgChange(){
    }
    /**
     * param and ext depend on the event: 2001 gets the protocol event and an extra string, 2002,
     * 2005 and 2008 get the timer context, 2004 gets the context and possibly a Boolean, 2007 gets
     * the context and a reason, and 2003 gets nothing.
     */
    public interface ZZXBEventListener {
        void doExecute(int event,Object param,Object ext);
    }

    /**
     * Always mutes first so the previous sound stops. Only when the environment names a file are
     * the flag and icon set to sound on, the delay set to 0 and the new asset played; an empty
     * file name leaves the sound stopped but the flag and icon unchanged.
     */
    private void changeEnv(String envJson){
        try{
            EnvInfo env = EnvInfo.parse(envJson);
            mute();
            if(!StringUtils.isEmpty(env.getFileName())) {
                mwasMuted = true;
                mivMusic.setImageResource(R.drawable.zz_b_music_s);
                mahContext.setDelayInSeconds(0);
                mahContext.setAssetAudioPath(env.getFileName());
                enableSound();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Outside rest, the choice is first sent to the locked service as CMD_F2B_CHANGE_ENV with the
     * JSON. It is then applied locally in every case.
     */
    public void showEnvSoundDialog(Application application) {
        try{
            EnvSoundDialog win = new EnvSoundDialog(mContext,
                    application, new EnvSoundDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int btnResId, String envJson) {
                    System.out.println(envJson);
                    if(!mIsRest)
                        restoreLockApp(DataConstants.CMD_F2B_CHANGE_ENV,envJson);
                    changeEnv(envJson);
                }
            });
            win.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void selectEnv(Application application){
        UmengHelper.capureData("zz_click_env_s");
        showEnvSoundDialog(application);
    }
    /**
     * Forwards WRITE in XB mode, but the button is hidden once it is wired.
     */
    public void zzEditInit() {
        medWrite = (ImageView) findViewById(R.id.iv_zz_edit);
        medWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ZZModeMgr.getInstance().isXB()) {
                    sendCmd2ui(Service2UIProtocol.WRITE);
                }

            }
        });
        medWrite.setVisibility(View.GONE);
    }
    /**
     * Unlike pause and stop, this routing does not check reminder mode: any XB session outside
     * rest forwards SELECT_ENV, which also reaches the listener as 2001.
     */
    public void envInit() {
        mivZZEnv = (ImageView) findViewById(R.id.iv_zz_music_env);
        mivZZEnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengHelper.capureData("zz_click_env");
                if(ZZModeMgr.getInstance().isXB() && !mIsRest){
                    sendCmd2ui(Service2UIProtocol.SELECT_ENV);
                }else
                    showEnvSoundDialog(MfzzApplication.getInstance());
            }
        });
    }
    public void progressBarInit(){
        mRingProgressBar = (CircularProgressBar2) findViewById(R.id.circular_progress_bar);
        mTvTimer = (TextView) findViewById(R.id.tv_timer);
    }

    /**
     * Rest runs stop at once with no confirmation. A strict XB session forwards STOP with the
     * context JSON. A local run repeats stopXBRequest's order, except that submode 1 shows the
     * pause notice.
     */
    public void zzStopInit(){
        mivZZStop = (ImageView) findViewById(R.id.iv_zz_stop);
        mivZZStop.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UmengHelper.capureData("zz_click_stop");
                if(mIsRest){
                    stopTimer();
                    mute();
                    mZzxbEventListener.doExecute(2003,null,null);
                    return;
                }
                if(ZZModeMgr.getInstance().isXB()==true && !mIsRest && !ZZModeMgr.getInstance().isReminderMode()) {
                    sendCmd2ui(Service2UIProtocol.STOP,JsonUtils.get().toJson(mFocusOnTimerContext));
                }
                else{

                    // mFocusOnTimerContext comes from setCalcUI, so this needs a run to have been
                    // started.
                    if(mFocusOnTimerContext.isInc() && mFocusOnTimerContext.getProgress()>=100){
                        onStopZZForNormalInc();
                        return;
                    }
                    if(ZZModeMgr.getInstance().getSubmode()==1){
                        showNotPauseMsgDialog();
                        return;
                    }
                    onStopZZForNormal();
                }
            }
        });
    }
    /**
     * The dialog's button restores lock window 1. Picking an app hands its package name to the
     * locked service with CMD_F2B_OPEN_APP.
     */
    public void showWhitelistAppDialog(Application application) {
        try{
            WhitelistAppDialog win = new WhitelistAppDialog(mContext,
                    application, new WhitelistAppDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int btnResId, String data) {
                    restoreLockApp();
                }

                @Override
                public void onSelectedApp(AppInstalledList.AppInfo appInfo) {
                    restoreLockApp(DataConstants.CMD_F2B_OPEN_APP,appInfo.getPkgName());
                }
            });
            win.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Clicks are ignored in strict XB mode. Otherwise 2005 is sent with the context and the
     * zoom-in service is bound, which bindZoomin allows only once per instance.
     */
    public void zzZoominInit(){
        mivZZZoomin = (ImageView) findViewById(R.id.iv_zoomin);
        mivZZZoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengHelper.capureData("zz_click_zoomin");
                if(ZZModeMgr.getInstance().isXB() && !ZZModeMgr.getInstance().isReminderMode())
                    return;
                mZzxbEventListener.doExecute(2005,mFocusOnTimerContext,null);
                bindZoomin();
            }
        });
        if(mIsRest) {
            mivZZZoomin.setVisibility(View.GONE);
            return;
        }
        // The button is hidden in exactly the cases where its click handler would return early.
        if((ZZModeMgr.getInstance().isXB() && !ZZModeMgr.getInstance().isReminderMode()))
            mivZZZoomin.setVisibility(View.GONE);
    }
    public void zzWhitelistInit(){
        mivWhitelist = (ImageView) findViewById(R.id.iv_whitelist);
        // Shown only on the strict (intercept) overlay, the one place WHITELIST is forwarded.
        mivWhitelist.setVisibility(ZZModeMgr.getInstance().isXB() && !ZZModeMgr.getInstance().isReminderMode() && !mIsRest ? View.VISIBLE : View.GONE);
        mivWhitelist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCmd2ui(Service2UIProtocol.WHITELIST);
            }
        });
    }
    /**
     * The length is minutes times 60000 ms, so 25 minutes gives 1,500,000 ms and an end time of
     * now plus 1,500,000. jsMode 1 is count-up: the ring is hidden and the text starts at 00:00.
     * Any other mode shows the gradient ring and "25:00".
     */
    public void setCalcUI(ZZContext zzContext){

        long nowTime = System.currentTimeMillis();
        long len = zzContext.getObjTimelen()*1000L*60L;

        if(zzContext.getJsMode()==1) {
            mRingProgressBar.setVisibility(View.GONE);
            mRingProgressBar.setProcessPos(100);
            setmTvTimerText(0,0);
        } else {
            mRingProgressBar.setProcGg(DataConstants.Colors,DataConstants.Postions);
            mRingProgressBar.setVisibility(View.VISIBLE);
            mRingProgressBar.setProcessPos(100);
            int timelen = zzContext.getObjTimelen();
            setmTvTimerText(timelen,0);
        }
        // Bumped before the context is built, so the old timer, stopped just below, can no longer
        // pass the sn checks.
        mSN++;
        mFocusOnTimerContext = FocusOnTimer.FocusOnTimerContext.builder().
                inc(zzContext.getJsMode()==1).
                objectEndTimeLast(nowTime+len).
                objectLen(len).
                startTime(nowTime).
                sn(mSN).isRest(zzContext.isRest()).build();
        // A single FocusOnTimer is reused: it is stopped and then re-initialised with the new
        // context and this object as listener.
        if(mFocusOnTimer!=null)
            mFocusOnTimer.stop();
        else
            mFocusOnTimer = new FocusOnTimer();
        mFocusOnTimer.init(this,mFocusOnTimerContext);
        mFocusOnTimer.start();
        initZZStatus();
    }

    /**
     * Zero-pads both fields, so (5, 7) gives "05:07" and (125, 0) gives "125:00". The same text
     * goes to the zoom-in service when its client exists; otherwise only the local view is
     * updated.
     */
    protected void setmTvTimerText(int min,int sec){
        String timeContent = String.format("%02d:%02d",min,sec);
        mTvTimer.setText(timeContent);
        try {
            IZoominAidlInterface client = ZoominServiceConnection.getInstance().getmClient();
            if(client==null)return;
            client.updateTime(timeContent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
