/*
 * Keeps per-scene lists of GYEntity text items in memory and pushes a chosen item to registered
 * listeners on a timer. load() runs a background pass that fills sceneGYMaps from stored rows and,
 * when the table is empty or two days have passed, calls getGY(). getGY() fetches the config
 * resource, parses its JSON, substitutes the app name, stores the rows and rebuilds the map.
 * regListener() adds a ReqGY to sceneGYUpdateMaps and starts the polling thread if none is
 * running; that thread posts items to due listeners every 3 s until unregListener() empties the
 * registrations and calls stop().
 */
package com.lorneza.mfzz.ui.gy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.constants.AppConsts;
import com.lorneza.mfzz.db.GYEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class GyManager {
    private static GyManager instance = null;
    /**
     * Scene id to the items offered for that scene; written by the load and fetch paths and read
     * by the polling thread and getGYByRand.
     */
    private Map<Integer, List<GYEntity>> sceneGYMaps = new ConcurrentHashMap<>();
    /**
     * Scene id to the listener registrations for that scene; an entry exists only while its list
     * is non-empty, and the polling thread iterates this map each pass.
     */
    private Map<Integer, List<ReqGY>> sceneGYUpdateMaps = new ConcurrentHashMap<>();
    /**
     * The running poll thread, or null; the loop compares itself to this field, so replacing or
     * clearing it ends an older thread.
     */
    private volatile Thread _gyPlayThread;
    private volatile boolean _wasExited = false;

    /**
     * Scene ids used as keys in both maps and matched against GYEntity.getSceneId().
     */
    public static final int GY_ZZ_RECALL = 100;
    public static final int GY_HOME_1 = 1;
    public static final int GY_HOME_2 = 2;
    public static final int GY_HOME_3 = 3;
    public static final int GY_ZZW = 4;
    public static final int GY_XZ = 5;
    public static final int GY_ZZ = 6;
    public static final int GY_UOR = 8;
    public static final int GY_XZ_TOP = 9;

    /*----------------------------------------------
            初始化方法
           ----------------------------------------------
         */
    public static GyManager getInstance() {
        // Created lazily on first call; every caller of this method gets the same maps and polling
        // thread.
        if (instance == null) {
            instance = new GyManager();
        }
        return instance;
    }


    /**
     * Always replaces context.gys with a new list and returns 0; only GY_HOME_2 gets a fixed
     * sentence, and every other scene, listed or not, is left with an empty list.
     */
    public int getGY(GYContext context) {
        long currentMillis = System.currentTimeMillis();
        context.gys = new ArrayList<>();
        switch (context.sceneId) {
            case GY_HOME_3:
                break;
            case GY_HOME_2:
                context.gys.add("勇敢的人，披着星光，独闯黑夜的苍茫");
                break;
            case GY_HOME_1:
                break;
            case GY_ZZW:
                break;
            case GY_XZ:
                break;
            case GY_ZZ:
                break;
            case GY_UOR:
                break;
            case GY_XZ_TOP:
                break;
        }

        return 0;
    }


    public void load() {
        //期初检查  初始化
        checkAndAsync();
    }


    public interface GYSListener {
        void loadResult(List<GYEntity> gyEntities);
    }

    public interface GYListener {
        void update(GYEntity gyEntity);
    }

    /**
     * Appends to any list already held for the scene and never clears, so callers clear
     * sceneGYMaps first or the same rows would be added twice.
     */
    private void update(List<GYEntity> gyEntities) {
        for (GYEntity gyEntity : gyEntities) {
            List<GYEntity> gyEntityList = null;
            if (sceneGYMaps.containsKey(gyEntity.getSceneId())) {
                gyEntityList = sceneGYMaps.get(gyEntity.getSceneId());
            } else {
                gyEntityList = new ArrayList<>();
                sceneGYMaps.put(gyEntity.getSceneId(), gyEntityList);
            }
            gyEntityList.add(gyEntity);
        }
    }


    private void checkAndAsync() {
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object o) {
                try {
                    // Cleared before reading so that calling load() again rebuilds the lists
                    // rather than duplicating them.
                    sceneGYMaps.clear();
                    List<GYEntity> gyEntityList = MFZZDatabase.getInstance().getGYDao().getList();

                    // Fetch from config when the table is empty or two days have passed; stored
                    // rows always fill the map.
                    boolean fetch = gyEntityList == null || gyEntityList.size() <= 0 || canUpdateGY();
                    if (gyEntityList != null && gyEntityList.size() > 0) {
                        update(gyEntityList);
                    }
                    if (fetch) {
                        getGY();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(Object obj) {

            }
        }, "").execute();
    }

    /**
     * Reads one scene straight from the database, not from the cached map; the listener is called
     * inside queryDB, and only when rows exist, so an empty scene or an error produces no callback
     * at all.
     */
    public void getListBySceneId(int sceneId, GYSListener gyListener) {
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object o) {
                try {
                    List<GYEntity> gyEntityList = MFZZDatabase.getInstance().getGYDao().getList(sceneId);
                    if (gyEntityList != null && gyEntityList.size() > 0) {
                        gyListener.loadResult(gyEntityList);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(Object obj) {

            }
        }, sceneId).execute();
    }


    /**
     * Returns -1 for a non-positive scene id or null listener, -2 if registration throws, else 0;
     * registering the same listener twice adds two entries, each fired separately.
     */
    public int regListener(int sceneId, int intervalTimeLen, GYListener gyListener) {

        if (sceneId <= 0 || gyListener == null) {
            return -1;
        }
        try {
            List<ReqGY> reqGYList = sceneGYUpdateMaps.get(sceneId);
            if (reqGYList == null) {
                // A copy-on-write list lets the polling thread iterate while registrations are
                // added or removed on other threads.
                reqGYList = new CopyOnWriteArrayList<ReqGY>();
                sceneGYUpdateMaps.put(sceneId, reqGYList);
            }

            ReqGY reqGY = new ReqGY();
            reqGY.setGyListener(gyListener);
            reqGY.setIntervalTimeLen(intervalTimeLen);
            // A last time of 0 makes the first pass after registration deliver at once, since nowT
            // minus 0 exceeds any ordinary interval.
            reqGY.setTimelast(0);
            reqGYList.add(reqGY);

            start();
        } catch (Exception ex) {
            ex.printStackTrace();
            return -2;
        }
        return 0;

    }

    public void unregListener(int sceneId, GYListener gyListener) {
        if (gyListener == null || sceneId <= 0) {
            return;
        }
        try {
            List<ReqGY> reqGYList = sceneGYUpdateMaps.get(sceneId);
            if (reqGYList == null) {
                return;
            }

            for (ReqGY reqGY : reqGYList) {
                // Listeners are matched by identity, and only the first matching registration is
                // removed.
                if (reqGY.getGyListener() == gyListener) {
                    reqGYList.remove(reqGY);
                    break;
                }
            }

            // Empty scene lists are dropped so the map's size reflects only scenes that still have
            // listeners.
            if (reqGYList.size() <= 0) {
                sceneGYUpdateMaps.remove(sceneId);
            }

            if (sceneGYUpdateMaps.size() <= 0) {
                stop();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    private void start() {
        if (_gyPlayThread != null) {
            return;
        }
        // Reset here so a thread started after a stop() is not told to exit immediately.
        _wasExited = false;

        _gyPlayThread = new Thread(new Runnable() {

            public void run() {
                try {
                    while (true) {
                        // The flag and the current thread are checked once per pass, so after
                        // stop() the loop can run up to one more 3 s sleep.
                        if (_wasExited || _gyPlayThread != Thread.currentThread()) {
                            break;
                        }

                        try {
                            long currentMillis = System.currentTimeMillis();
                            int nowT = DateCalcUtils.nowTS();

                            Iterator iterator = sceneGYUpdateMaps.entrySet().iterator();

                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();

                                System.out.println("Key: " + entry.getKey() + ", Value: " + entry.getValue());

                                List<GYEntity> gyEntityList = sceneGYMaps.get(entry.getKey());
                                if (gyEntityList != null && gyEntityList.size() > 0) {
                                    int ridx = 0;
                                    if (gyEntityList.size() > 1) {
                                        // Index is the current millisecond count modulo the list
                                        // size, e.g. millis 1000000000001 with 3 items gives index
                                        // 2; every due listener of the scene in this pass gets
                                        // that same item.
                                        ridx = (int) (currentMillis % gyEntityList.size());
                                    }
                                    for (ReqGY value : (List<ReqGY>) entry.getValue()) {
                                        // With a 10-unit interval and passes 3 units apart, a
                                        // listener fired at 100 is skipped at 103, 106 and 109 and
                                        // fires again at 112, so actual spacing rounds up to a
                                        // multiple of the 3 s sleep.
                                        if ((nowT - value.Timelast) >= value.intervalTimeLen) {
                                            // Listeners set views, so the update is delivered on
                                            // the main thread.
                                            final GYListener listener = value.getGyListener();
                                            final GYEntity gy = gyEntityList.get(ridx);
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    listener.update(gy);
                                                }
                                            });
                                            // Set on this thread as soon as the post is queued,
                                            // not when the listener runs, so the interval counts
                                            // from scheduling.
                                            value.Timelast = nowT;
                                        }
                                    }
                                }

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            Thread.sleep(3000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    System.out.println(Thread.currentThread().getName() + "当前线程运行结束===========");
                }
            }
        });
        _gyPlayThread.start();
    }

    private void stop() {
        // Both steps matter: the flag stops the loop, and nulling the thread lets the next start()
        // create a new one; an older thread still sleeping then sees that it is no longer
        // _gyPlayThread and exits even though the new start() reset the flag.
        _wasExited = true;
        _gyPlayThread = null;
    }

    //同步格言 间隔2天

    private boolean canUpdateGY() {
        Context context = MfzzApplication.getInstance().getApplicationContext();
        int nowT = DateCalcUtils.nowTS();
        int lastTime = SPUtils.getInt(context, AppConsts.GY_UPDATE_LAST, 0);
        // The gap is in the units of DateCalcUtils.nowTS(), read as seconds: TIME_LEN_GY_UPDATE
        // (172800 = 2 × 86400) is the two-day interval. With the default of 0, the first run
        // always refreshes.
        if ((nowT - lastTime) < AppConsts.TIME_LEN_GY_UPDATE) {
            return false;
        } else {
            return true;
        }
    }

    private void getGY() {
        Context context = MfzzApplication.getInstance().getApplicationContext();
        ConfigMgr.getResConfig(ConfigMgr.RES_GY, new ConfigMgr.ConfigMgrListener() {
            @Override
            public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                if (errCode == ErrCode.OK.getValue()) {
                    String pname = context.getString(R.string.app_name);
                    List<GYEntity> gyEntityList = JsonUtils.get().fromJson(data, new TypeToken<List<GYEntity>>() {
                    }.getType());
                    for (GYEntity gyEntity : gyEntityList) {
                        // Each item's "$pn" placeholder is replaced by the app_name string before
                        // storage and caching.
                        gyEntity.setContent(gyEntity.getContent().replace("$pn", pname));
                    }
                    // Fetched rows go to the database, then the map is rebuilt from the fetched
                    // list alone, so stored rows absent from the fetch drop out of memory until
                    // the next load().
                    MFZZDatabase.getInstance().getGYDao().insertAll(gyEntityList);
                    sceneGYMaps.clear();
                    update(gyEntityList);
                }

            }

            @Override
            public void onFailed(int errCode, String message) {
                System.out.println(message);
            }
        });

        // The refresh time is saved when the request is issued rather than in onSuccessed, so
        // after a failed fetch the next one waits two more days unless the table is still empty.
        SPUtils.putInt(context, AppConsts.GY_UPDATE_LAST, DateCalcUtils.nowTS());

    }

    /**
     * Returns null when the scene has no items and the single item when there is one; otherwise it
     * uses the same millisecond-modulo pick as the polling thread.
     */
    public GYEntity getGYByRand(int sceneId) {
        List<GYEntity> gyEntityList = sceneGYMaps.get(sceneId);
        if (gyEntityList == null || gyEntityList.size() == 0) {
            return null;
        }
        if (gyEntityList.size() == 1) {
            return gyEntityList.get(0);
        }
        long currentMillis = System.currentTimeMillis();
        int ridx = (int) (currentMillis % gyEntityList.size());

        return gyEntityList.get(ridx);
    }


    /**
     * One listener registration: intervalTimeLen is the minimum gap in DateCalcUtils.nowTS() units
     * between deliveries, and Timelast is when it last fired, read and written directly by the
     * polling thread.
     */
    @Builder
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ReqGY {
        private GYListener gyListener;
        private int intervalTimeLen;
        private int Timelast;

    }


    /**
     * Input and output of getGY(GYContext): sceneId selects the case and gys receives the
     * resulting strings; objectId is not read there.
     */
    @Builder
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class GYContext {
        private long objectId;
        private int sceneId;
        private List<String> gys;

    }


}
