/*
 * Routes events by name to every listener subscribed under that name, through one lazily created
 * shared instance. Callers register with subscribe and detach with unsubscribe. pushlish looks up
 * the set for an event and calls onDataChange on each listener in it, passing the event name and
 * an arbitrary payload.
 */
package com.lorneza.mfzz.bd;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DataCenter {

    /**
     * ask_everyone 问大家 赞 评论
     * */
    public final static String EVENT_ASK_EVERYONE = "ask_everyone";
    public final static String EVENT_COMMENT = "comment";


    private static DataCenter instance;

    /**
     * The first call creates the instance and its map through init; later calls return that same
     * object.
     */
    public static DataCenter getInstance() {
        if (instance == null) {
            instance = new DataCenter();

            instance.init();
        }
        return instance;
    }

    private void init() {
        mSubscribeMap = new HashMap<>();
    }

    private Map<String, Set<DataCenterListener>> mSubscribeMap;

    /**
     * 数据变化回调
     */
    public interface DataCenterListener {
        public void onDataChange(String event, Object obj);
    }

    /**
     * 数据订阅
     */
    public void subscribe(String event, DataCenterListener listener) {
        try {
            // A set is created the first time an event gets a subscriber. Because it is a HashSet,
            // registering the same listener twice keeps one entry, so one unsubscribe removes it.
            Set<DataCenterListener> set = mSubscribeMap.get(event);
            if (set == null) {
                set = new HashSet<>();
                mSubscribeMap.put(event, set);
            }
            set.add(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 取消数据订阅
     */
    public void unsubscribe(String event, DataCenterListener listener) {
        try {
            Set<DataCenterListener> set = mSubscribeMap.get(event);
            if (set == null) {
                return;
            }
            // An emptied set stays in the map, so publishing to it later simply loops over
            // nothing.
            set.remove(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据发布
     */
    public void pushlish(String event, Object obj) {
        Set<DataCenterListener> set = mSubscribeMap.get(event);
        if (set != null) {
            int size = set.size();
            if (size > 0) {
                for (DataCenterListener l : set) {
                    // Each call is caught on its own, so a listener that throws does not stop the
                    // listeners after it.
                    try {
                        l.onDataChange(event, obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


}
