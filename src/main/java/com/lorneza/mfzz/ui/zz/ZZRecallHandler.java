/*
 * Sends a short, limited run of recall notifications between a call to toBG and the next toFG. A
 * single shared instance is armed by init with the target's name and id. After that, toBG starts a
 * repeating timer and toFG cancels it, while uninit disarms the instance and stops any timer. Each
 * tick takes text from the current mode's reminder message or from a random saying, puts the
 * target name into it, and posts a notification that opens ZZActivity with a small JSON payload.
 */
package com.lorneza.mfzz.ui.zz;

import android.content.Context;

import com.lorneza.mfzz.LocalNotificationManager;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.db.GYEntity;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.ui.gy.GyManager;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.TimerHelper;

import java.util.HashMap;
import java.util.Map;

public class ZZRecallHandler {

    private Context mContext;
    private String mAppName;


    private String mObjectName;
    private long mObjectId ;

    private static ZZRecallHandler instance;

    public static ZZRecallHandler getInstance(){
        if( instance == null){
            instance = new ZZRecallHandler();
        }

        return instance;
    }


    /**
     * Must run before toBG or toFG do anything. Until then mEnable is false and both return at
     * once.
     */
    public void init(String objectName , long objectId,Context context ){
        mObjectName = objectName;
        mObjectId  = objectId ;
        mContext = context ;
        mAppName = context.getString(R.string.app_name);
        mEnable = true;
    }

    public void uninit(){
        mEnable = false ;
        stop();
    }



    private boolean mEnable = false;

    //环境切换来切换去，作为上一次的时间
    private int toBGTimeLast ;
    private int reminderTimelast ;
    private int toBGTimeLenLast ;

    /**
     * Cap on notifications per background stay. Ticks with times 0 to 3 send a notification, and
     * the next tick stops the timer.
     */
    private int totalTimes = 4;
    //计时用到的timer帮助类
    private TimerHelper timerHelper ;
    //是第几次
    private int times;


    public void toFG(){

        if(!mEnable){
            return ;
        }

        stop();

        // Length of the last background stay, measured from the timestamp saved in toBG.
        toBGTimeLenLast =  DateCalcUtils.nowTS() - toBGTimeLast;


    }

    public void toBG(){

        if(!mEnable){
            return ;
        }

        start();
        toBGTimeLast = DateCalcUtils.nowTS() ;

    }


    private void start(){
        // A second toBG while a timer is running keeps the existing timer and its count.
        if(timerHelper != null){
            return ;
        }
        times = 0;



        timerHelper = new TimerHelper();

        timerHelper.start(0, 60, new TimerHelper.TimerListener() {
            @Override
            public void run() {
                if(times >= totalTimes){
                    stop();
                    return ;
                }

                sendNotify();
                times++;

            }
        });
    }


    private void stop(){

        if(null == timerHelper){
            return ;
        }
        timerHelper.stop();
        timerHelper = null ;
    }




    private void sendNotify(){

        String content;
        if(ZZModeMgr.getInstance().isXB() && ZZModeMgr.getInstance().isReminderMode()){
            content = ZZModeMgr.getInstance().getReminderMsg();
        }else{
            // Used when the mode is not the reminder case. If no saying is found, this tick sends
            // nothing, but the count still goes up.
            GYEntity gyEntity = GyManager.getInstance().getGYByRand(GyManager.GY_ZZ_RECALL);
            if(gyEntity == null){
                return ;
            }
            content = gyEntity.getContent();
        }
        // Any "$on" in the text is replaced by the target name.
        sendNotify(mAppName,content.replace("$on",mObjectName ));
    }

    private void sendNotify(String title, String content) {
        try{
            Map<String,Object> map = new HashMap<>();
            map.put("objectId",mObjectId);
            map.put("objectName",mObjectName);
            map.put("times",times);
            LocalNotificationManager.sendNotificationV2(title, content,
                    MfzzApplication.getInstance().getApplicationContext(),ZZActivity.class, JsonUtils.get().toJson(map));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
