/*
 * Keeps the catalogue of ambient sounds and which one is selected, as a lazily created singleton.
 * The first getInstance builds 14 fixed entries and restores the saved id from SPUtils, marking
 * that entry as in use. setEnv moves the in-use flag to the new entry and persists its id right
 * away. Callers read the selection with getEnv and the full list with getEnvInfoList.
 */
package com.lorneza.mfzz.base.sound;

import android.content.Context;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.EnvInfo;
import com.lorneza.mfzz.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class EnvMgr {
    /**
     * Preference key under which the selected entry's id is stored as an int.
     */
    private static final String ENV_KEY = "ENVC2";
    private List<EnvInfo> mEnvInfoList;
    private EnvInfo mSelected;
    private static EnvMgr mInstance;

    /**
     * load runs only on first creation; later calls return the same instance without re-reading
     * preferences.
     */
    public static EnvMgr getInstance() {
        if (mInstance == null) {
            mInstance = new EnvMgr();
            mInstance.load();
        }
        return mInstance;
    }

    /**
     * Assigns the field and returns it; every entry starts with isUsing false, and load then flags
     * one as selected.
     */
    private List<EnvInfo> initData() {
        mEnvInfoList = new ArrayList<>();
        //id,音效图标,音效名称,音效文件,
        mEnvInfoList.add(EnvInfo.builder().id(1).icon(R.drawable.bzy_rain3).name("雨声").fileName("assets/small_rain.m4a").isVip(false).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(2).icon(R.drawable.bzy_dida).name("时钟滴答").fileName("assets/didas.m4a").isVip(false).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(3).icon(R.drawable.bzy_bird).name("鸟语花香").fileName("assets/chun.m4a").isVip(true).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(4).icon(R.drawable.bzy_water).name("小桥流水").fileName("assets/water.m4a").isVip(false).isUsing(false).build());
        // Entry 5 is the silent choice and has no file name.
        mEnvInfoList.add(EnvInfo.builder().id(5).icon(R.drawable.bzy_mute).name("无").isVip(false).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(6).icon(R.drawable.bzy_train).name("绿皮火车").fileName("assets/train_green.m4a").isVip(true).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(7).icon(R.drawable.bzy_bell).name("南屏晚钟").fileName("assets/nanpingwanzhong.m4a").isVip(false).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(8).icon(R.drawable.bzy_sea).name("海浪").fileName("assets/hailang.m4a").isVip(true).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(9).icon(R.drawable.bzy_sport).name("陪我运动").fileName("assets/peiwoyunsong.m4a").isVip(true).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(10).icon(R.drawable.bzy_space).name("太空").fileName("assets/space.m4a").isVip(true).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(11).icon(R.drawable.bzy_chant).name("静心沉思").fileName("assets/xinjingsongbo.m4a").isVip(true).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(12).icon(R.drawable.bzy_pencil).name("笔触书香").fileName("assets/qianbixiezi.m4a").isVip(false).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(13).icon(R.drawable.bzy_qin).name("林间古琴").fileName("assets/lianjianguqin.m4a").isVip(false).isUsing(false).build());
        mEnvInfoList.add(EnvInfo.builder().id(14).icon(R.drawable.bzy_field).name("田野微风").fileName("assets/tianye.m4a").isVip(false).isUsing(false).build());
        return mEnvInfoList;
    }

    private void load() {
        try {
            Context context = MfzzApplication.getInstance().getApplicationContext();
            initData();
            if (mEnvInfoList == null || mEnvInfoList.size() <= 0) {
                System.out.println("无环境音");
                return;
            }
            // With nothing stored, this yields 0, and since no entry has id 0 the loop matches
            // nothing and the fallback below chooses the first entry.
            Integer id = SPUtils.getInt(context, ENV_KEY, 0);
            // A negative id selects index 2, the entry with id 3.
            if (id == null || id < 0) {
                // 默认鸟语花香
                mSelected = mEnvInfoList.get(2);
            } else {
                // Matches by id rather than list position, so a stored id with no matching entry
                // leaves mSelected null.
                for (EnvInfo item : mEnvInfoList) {
                    if (item.getId() == id) {
                        mSelected = item;
                        break;
                    }
                }
            }
            if (mSelected != null) {
                mSelected.setUsing(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after an unmatched id or a caught exception, so a selection exists before setEnv or
        // getEnv is used.
        if (mSelected == null) {
            mSelected = mEnvInfoList.get(0);
            mSelected.setUsing(true);
        }
    }

    /**
     * Failures are printed and swallowed, so the in-memory choice can differ from the stored one.
     */
    public void save() {
        try {
            Context context = MfzzApplication.getInstance().getApplicationContext();
            SPUtils.putInt(context, ENV_KEY, mSelected.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 for null and changes nothing; otherwise it clears the old flag, flags the new
     * entry and saves it, returning 0. The entry passed in is used as given and is not looked up
     * in the list.
     */
    public int setEnv(EnvInfo info) {
        if (info == null) {
            return -1;
        } else {
            mSelected.setUsing(false);
            mSelected = info;
            mSelected.setUsing(true);
            save();
            return 0;
        }
    }

    public EnvInfo getEnv() {
        return mSelected;
    }

    /**
     * Returns the live list whose isUsing flags setEnv changes.
     */
    public List<EnvInfo> getEnvInfoList() {
        return mEnvInfoList;
    }


}
