/*
 * Polls, on a background thread that the first start command starts, for the most recently used
 * package according to usage stats. It checks every five seconds and calls lock when that package
 * is not this app's own and _locked is false. onDestroy sets the exit flag the thread checks and
 * then tries to remove the lock view through unlock. onStartCommand returns the default Service
 * result.
 */
package com.lorneza.mfzz;

import android.app.ActivityManager;
import android.app.Service;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class LockService extends Service {



    private WindowManager mWindowManager;

    private ActivityManager mActivityManager;

    private TextView mTextView;

    private View mLockView;

   private Context _context;
   private Thread _parserThread;
  private boolean _wasExited;



  /**
   * proc skips lock while this is true.
   */
  private boolean _locked;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        _context = this;


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try{
          startMonitor();

        }catch(Exception ex){
            ex.printStackTrace();

        }


        // Returns the base class's default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    private void startMonitor() {

        // The guard keeps a single monitor thread, however many start commands arrive.
        if(_parserThread != null){
            return;
        }

        _parserThread = new Thread(new Runnable() {
            @Override
            public void run() {

                System.out.println(Thread.currentThread().getName() + "当前线程startMonitor运行开始===========");
                try{


                    // 每5秒检查一次前台应用
                    while (!_wasExited) {

                        try {
                            proc();


                            // Waits 5000 ms between checks. An exception from proc or from the
                            // sleep is printed, and the loop goes on.
                            Thread.sleep(5000);


                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        System.out.println(Thread.currentThread().getName() + "运行中");


                    }



                }catch(Exception ex){
                    ex.printStackTrace();

                }
                finally {

                    System.out.println(Thread.currentThread().getName() + "当前线程startMonitor运行结束===========");
                }

            }
        });
        _parserThread.start();

    }



   /**
    * When getTopPackageName returns its empty default because there are no stats or the query
    * failed, the package still differs from this app's, so lock is called in that case too.
    */
   private void proc(){
       String packageName;


       packageName = getTopPackageName(_context);
       // 如果当前显示的应用是非 APP 应用且未锁定，则锁定
       if (!(("com.lorneza.mfzz".equals(packageName))) && !_locked ) {

           lock();

       }


   }

    private void lock() {
    }

    private void unlock(){
        try {
            // unlock does nothing while mWindowManager is null; a removeView failure, such as for
            // a view never added, is printed.
            if (mWindowManager == null) return;
            mWindowManager.removeView(mLockView);
        }catch (Exception ex){
            ex.printStackTrace();

        }
    }

    /**
     * getRunningTasks(1) asks only for the top task, and get(0) throws if the list comes back
     * empty.
     */
    private String getTopWindow() {
        String pkgName ;
        String className ;
        mActivityManager = (ActivityManager) _context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = mActivityManager.getRunningTasks(1);

        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfoList.get(0);

        ComponentName cn = runningTaskInfo.topActivity;

        pkgName = cn.getPackageName();
        className = cn.getClassName();

        Log.v("LockService", "packageName == " + pkgName);
        Log.v("LockService", "className == " + className);

        return pkgName ;

    }




    /**
     * Queries daily-interval usage stats for the last 1,000,000 ms (about 16.7 minutes) and keys
     * them by last-used time in a TreeMap, so lastKey gives the most recent entry. Entries with
     * the same timestamp overwrite one another, and the later one in the list wins. An empty
     * string is returned when the list is null or empty or the query throws.
     */
    public String getTopPackageName(Context context) {
        String topPackageName = "";
        try {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            // 1000 * 1000 is computed as an int, and 1,000,000 fits in that type, so the result is
            // not truncated.
            List<UsageStats> appList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 1000, time);
            // Sort the stats by the last time used
            if (appList != null && appList.size() > 0) {
                SortedMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
                for (UsageStats usageStats : appList) {
                    mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
                }
                if (!mySortedMap.isEmpty()) {
                    topPackageName = mySortedMap.get(mySortedMap.lastKey()).getPackageName();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();

        }
        return topPackageName;
    }

    @Override
    public void onDestroy() {

        System.out.println("onDestroy invoke");

        // The flag is set before unlock so the monitor thread ends its loop after its current
        // sleep.
        _wasExited = true;

        unlock();
        super.onDestroy();


    }
}
