/*
 * Keeps an in-memory map of award dictionary entries and picks an award each time a punch is
 * recorded. The map is filled from the local award table or, when that table is empty or older
 * than the refresh interval, from a remote resource config that is parsed, stored and then loaded.
 * getAward has two modes. In one it steps through the user's own award plans for an object, using
 * yesterday's and today's punch counts to write plan and award statuses. In the other it picks a
 * base award from the map by the current time. The map and a SharedPreferences timestamp form the
 * state shared between loading and picking.
 */
package com.lorneza.mfzz.ui.reward;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.constants.AppConsts;
import com.lorneza.mfzz.db.AwardDictEntity;
import com.lorneza.mfzz.db.AwardDictEntityEx;
import com.lorneza.mfzz.db.AwardDictMapstruct;
import com.lorneza.mfzz.db.AwardDictMyEntity;
import com.lorneza.mfzz.db.AwardMyPlanEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.SPUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 奖励引擎：加载奖励字典，并根据打卡情况计算奖励
 */
public class RewardEngine {



    /**
     * Lazily creates the single instance on the first call and returns that same object on later
     * calls.
     */
    public static RewardEngine getInstance(){
        if (instance == null) {
            instance = new RewardEngine();
        }

        return instance;
    }

    private static RewardEngine instance;
    /**
     * Keyed by awardId. The base-award branch of getAward looks up keys 1 to size, so it expects
     * ids numbered from 1 with no gaps.
     */
    private Map<Integer, AwardDictEntity> mAwards = new ConcurrentHashMap<>(); // 记录应用内配置的奖励，key 为 awardId

    /**
     * 外部入口  检测数据是否需要更新，需要就接口加载
     */
    public void checkAndAsync(){
        // queryDB decides where the dictionary comes from. It returns -1 whenever a remote fetch
        // was started, which tells onPostExecute to record the refresh time. It returns null when
        // the database rows were used directly.
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object obj) {
                try {
                    // The map is emptied before loading, so after a remote fetch is started it
                    // stays empty until getXZ's success callback fills it.
                    mAwards.clear();
                    List<AwardDictEntity> listDB = MFZZDatabase.getInstance().getAwardDictDao().getList();
                    // An empty table means there is nothing to age-check, so it always fetches.
                    if(listDB==null || listDB.size()<=0){ // 空，通过接口获取下来，更新DB
                        getXZ();
                        return -1;
                    }
                    if(listDB.size()>0){
                        // canUpdate is true once at least TIME_LEN_XZ_UPDATE seconds have passed
                        // since the stored timestamp. In that case the existing rows are not
                        // loaded into the map.
                        if(canUpdate()){ // 判定是否需要更新，采用内部判定方式
                            getXZ(); // 重新从接口获取
                            return -1;
                        }
                        // The rows are fresh enough, so they go straight into the map and no
                        // timestamp is written.
                        update(listDB);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            public void onPostExecute(Object result) {
                try {
                    // Only the -1 marker writes the timestamp. A null result, from the fresh-rows
                    // path or after an exception, leaves it unchanged.
                    if(null!=result && (int)result == -1){
                        Context context = MfzzApplication.getInstance().getApplicationContext();
                        // The timestamp is in seconds, matching the now value canUpdate subtracts
                        // it from. It is written once the fetch has been started, before its
                        // callback reports a result.
                        SPUtils.putInt(context,AppConsts.XZ_UPDATE_LAST,DateCalcUtils.nowTS());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, "").execute();
    }


    /**
     * 从服务获取默认的xz，就是默认奖励的基础数据
     **/
    private void getXZ(){
        // The application context is captured here so the callback below can use it.
        Context context = MfzzApplication.getInstance().getApplicationContext();
        ConfigMgr.getResConfig(ConfigMgr.RES_XZ, new ConfigMgr.ConfigMgrListener() {
            @Override
            public void onSuccessed(int errCode, String message,String data, Object totalCount) {
                // Any code other than OK leaves both the table and the map as they were.
                if(errCode==ErrCode.OK.getValue()) {
                    String key = context.getString(R.string.app_name);

                    // The data is expected to be a JSON array of dictionary entries.
                    List<AwardDictEntityEx> awardDictEntityExList = JsonUtils.get().fromJson(data, new TypeToken<List<AwardDictEntityEx>>() {}.getType());
                    List<AwardDictEntity> awardDictEntities = new ArrayList<>();
                    long nowms = DateCalcUtils.nowTSms();
                    for(AwardDictEntityEx awardEx : awardDictEntityExList){
                        // The mapper copies the shared fields. awardId then comes from the remote
                        // id, and both timestamps share one millisecond value, so a batch has
                        // identical times.
                        AwardDictEntity awardDictEntity = AwardDictMapstruct.MAPPER.from(awardEx);
                        awardDictEntity.setAwardId(awardEx.getId());
                        awardDictEntity.setUpdateTime(nowms);
                        awardDictEntity.setCreateTime(nowms);
                        awardDictEntities.add(awardDictEntity);
                    }

                    // The batch is written to the database first, then the same objects replace
                    // the in-memory map.
                    MFZZDatabase.getInstance().getAwardDictDao().insertAll(awardDictEntities);
                    update(awardDictEntities);
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                // On failure the message is only printed; the table and the map keep their earlier
                // contents.
                System.out.println(message);
            }
        });
    }


    /**
     * 更新缓存中的结果
     */
    private void update(List<AwardDictEntity> dictEntityList){
        // A null list leaves the map untouched. An empty list clears it.
        if(null==dictEntityList){
            return;
        }
        mAwards.clear();
        for(AwardDictEntity dict: dictEntityList){
            // If two entries share an awardId, the later one in the list wins.
            mAwards.put(dict.getAwardId(),dict);
        }
    }

    private boolean canUpdate(){
        Context context = MfzzApplication.getInstance().getApplicationContext();
        // Example: a stored value of 1,000,000 and now at 1,259,199 gives a difference of 259,199.
        // That is below 259,200, so it returns false. At 1,259,200 it returns true.
        int now = DateCalcUtils.nowTS();
        int lastUpdate = SPUtils.getInt(context,AppConsts.XZ_UPDATE_LAST, 0);
        // Both values are in seconds, and TIME_LEN_XZ_UPDATE (259200) is three days. A missing key
        // reads as 0, so the first check always refreshes.
        if(now-lastUpdate<AppConsts.TIME_LEN_XZ_UPDATE){
            return false;
        }
        return true;
    }



    /**
     * Maps drawable resource ids to reward ids 1 to 5. getRewardId reads it forward and getResId
     * searches it in reverse.
     */
    private static final Map<Integer, Integer> AWARD_RES2ID = new HashMap<Integer, Integer>() {{
        put(R.drawable.reward_xz, 1);
        put(R.drawable.xz_1d, 2);
        put(R.drawable.xz_2d, 3);
        put(R.drawable.xz_3d, 4);
        put(R.drawable.xz_x, 5);
    }};


    //(奖励图片的上下文信息)
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class RewardContext {

        // 任务ID
        private long objectId;
        /**
         * planId and planIdMy are carried for callers; getAward does not read them.
         */
        private long planId;
        private long planIdMy;

        //当天打卡情况
        private int todayPunchTimes;
        private int realPunchMode;
        private boolean isZZ;
        private int zzLen;
        private int zzLenTotal;

        //奖励信息
        private int awardId;
        /**
         * awardUrl and awardDesc are set to empty strings in the object-reward branch and copied
         * from the dictionary in the base branch.
         */
        private String awardUrl;
        private String awardName;
        private String reason; //连续打卡主题
        private String awardDesc; // 奖励详情
        /**
         * Set only when a user object award is granted; the base branch leaves it unchanged.
         */
        private int awardIconId;

        //打卡信息 count
       private long objectStartime; // 加入目标的时间
       /**
        * Chooses which branch getAward takes.
        */
       private boolean isUserObjectReward; // 目标奖励
       private int finishedTotalDays;
       private int punchedTotalDays;
       private int finishedConsecutiveDays;
       private int planTotalDays;
       private int havePassedDays;

       // 用户的信息
        private String gyMy;
    }

    /**
     * Any resource id not in the table falls back to reward id 1.
     */
    public int getRewardId(int resId){
        if(AWARD_RES2ID.containsKey(resId)){
            int rewardId = AWARD_RES2ID.get(resId);
            return rewardId;
        }
        return 1;
    }
    /**
     * Scans the entries for a matching value. Because the values 1 to 5 are distinct, at most one
     * entry matches. An unknown id falls back to reward_xz, which maps back to 1.
     */
    public int getResId(int rewardId){
        for (Map.Entry<Integer, Integer> entry : AWARD_RES2ID.entrySet()) {
            Integer key = entry.getKey();
            Integer value = entry.getValue();
            if(value==rewardId){
                return key;
            }
        }
        return R.drawable.reward_xz;
    }
    /**
     * 进行奖励，没有可用的目标奖励时返回 -1
     */
    public int getAward(RewardContext ctx) {
        // 检查奖励条件
        long now = System.currentTimeMillis();
        // Object awards come from user-defined award rows and their per-object plans, not from the
        // in-memory dictionary.
        if(ctx.isUserObjectReward()){ // 目标奖励
            // Passes the values 0 and 1 as the second filter. If no rows come back, it returns -1
            // and leaves ctx unchanged.
            List<AwardDictMyEntity> awardDictMyEntityList = MFZZDatabase.getInstance().getAwardDictMyDao().getListByObject(ctx.getObjectId(), Arrays.asList(0, 1));
            if (null == awardDictMyEntityList || awardDictMyEntityList.size() <= 0) {
                return -1;
            }
            AwardDictMyEntity awardDictMyEntity = null;
            AwardMyPlanEntity awardMyPlanEntity  = null;

            // These are the millisecond bounds of yesterday, used to count yesterday's punches.
            LocalDate yestoday  = DateCalcUtils.getYestodayEx();
            long ytStartts = DateCalcUtils.dayStartTSms(yestoday);
            long ymEndts = DateCalcUtils.dayEndTSms(yestoday);


            // tdts serves as the start date of a restarted plan. It is also compared with a plan's
            // start date to tell whether the plan began today.
            long tdts = DateCalcUtils.todayTSms();
            long tdStartts = DateCalcUtils.todayStartTSms();
            long tdEndts = DateCalcUtils.todayEndTSms();


            for (AwardDictMyEntity awardDictMy : awardDictMyEntityList) {
                long pcid_bd = ctx.getObjectId();
                int aid_bd = (int) (awardDictMy.getId());
                // Looks up the plans for this object under this award row's id, cast to int. An
                // award with no plans is skipped.
                List<AwardMyPlanEntity> awardMyPlanEntityList = MFZZDatabase.getInstance().getAwardMyPlanDao().getData(pcid_bd,aid_bd);
                if(null==awardMyPlanEntityList || awardMyPlanEntityList.size()<=0){
                    continue;
                }
                for(AwardMyPlanEntity awardMyPlan: awardMyPlanEntityList){
                    // Plans whose start lies in the future are not evaluated.
                    if(awardMyPlan.getStartDate() >now){
                        continue; // 计划都没开始呢
                    }
                    // 昨天和今天的打卡次数
                    int count = MFZZDatabase.getInstance().getPunchDao().getPunchTimesForObject(ctx.getObjectId(),ytStartts,ymEndts);
                    int todayCount = MFZZDatabase.getInstance().getPunchDao().getPunchTimesForObject(ctx.getObjectId(),tdStartts,tdEndts);

                    // The streak breaks when there was no punch yesterday and the plan did not
                    // start today. For example, a plan started three days ago with zero punches
                    // yesterday gets status 4.
                    if(count<=0 && awardMyPlan.getStartDate()!=tdts){// 昨天没有打卡，且今天不是计划开始当天，计划中断
                        //不达成
                        awardMyPlan.setResultStatus(4);
                        MFZZDatabase.getInstance().getAwardMyPlanDao().update(awardMyPlan);
                        // A cycling award restarts at once from today with one finished day,
                        // counting today's punch. A non-cycling award is marked 4 on the award row
                        // itself.
                        if(awardDictMy.getIsCycle()==1){// 是否循环
                            awardMyPlan.setResultStatus(1);
                            awardMyPlan.setStartDate(tdts);
                            awardMyPlan.setFinishedDayCnt(1);
                            MFZZDatabase.getInstance().getAwardMyPlanDao().insert(awardMyPlan);
                        }else{
                            awardDictMy.setRewardStatus(4);
                            MFZZDatabase.getInstance().getAwardDictMyDao().update(awardDictMy);
                        }
                    }else{
                        // Only the first punch of a day adds one finished day.
                        if(todayCount<=1){
                            // A todayCount of 0 also adds a day here.
                            awardMyPlan.setFinishedDayCnt(awardMyPlan.getFinishedDayCnt()+1);
                        }
                        // Example: a plan needing 7 days with 6 finished gets its 7th on today's
                        // first punch and is completed. If several plans complete in one call,
                        // only the last one seen is reported.
                        if(awardMyPlan.getPlanDayCnt()<=awardMyPlan.getFinishedDayCnt()){ // 打卡天数足够
                            awardDictMyEntity=awardDictMy;
                            awardMyPlanEntity= awardMyPlan;
                            awardMyPlan.setResultStatus(2);
                            MFZZDatabase.getInstance().getAwardMyPlanDao().update(awardMyPlan);
                            // On completion the plan is stored as 2. A cycling award then starts a
                            // new run from today. A non-cycling award row is marked 2 and stays
                            // done.
                            if(awardDictMy.getIsCycle()==1){// 是否循环
                                awardMyPlan.setResultStatus(1);
                                awardMyPlan.setStartDate(tdts);
                                awardMyPlan.setFinishedDayCnt(1);
                                MFZZDatabase.getInstance().getAwardMyPlanDao().insert(awardMyPlan);
                            }else{
                                awardDictMy.setRewardStatus(2);
                                MFZZDatabase.getInstance().getAwardDictMyDao().update(awardDictMy);
                            }
                        }else{ //进行中
                            // The plan is not finished yet, so both the plan and its award row are
                            // stored as in progress (1).
                            awardMyPlan.setResultStatus(1);
                            MFZZDatabase.getInstance().getAwardMyPlanDao().update(awardMyPlan);
                            awardDictMy.setRewardStatus(1);
                            MFZZDatabase.getInstance().getAwardDictMyDao().update(awardDictMy);
                        }
                    }
                }
            }

            // ctx is filled only when some plan completed during this call. Otherwise the method
            // still returns 0, and ctx carries no award.
            if(awardMyPlanEntity!=null){
                AwardMyPlanEntity plan = awardMyPlanEntity;
                AwardDictMyEntity dict = awardDictMyEntity;

                // 计划达成，填充奖励信息
                ctx.punchedTotalDays = plan.getFinishedDayCnt();
                ctx.finishedTotalDays = plan.getFinishedDayCnt();
                ctx.havePassedDays = plan.getFinishedDayCnt();
                ctx.awardId = dict.getId();
                ctx.awardName = dict.getRewardName();
                ctx.awardDesc = "";
                ctx.awardUrl = "";
                ctx.setAwardIconId(dict.getRewardIconId());
                // The reason text reads "kept up a single goal for N consecutive days", using the
                // finished day count.
                ctx.setReason(String.format("单目标连续坚持%d天",ctx.punchedTotalDays));
            }
        }else { // 基础奖励：按当前时间从奖励字典中选取
            // Picks by the current millisecond modulo the map size. For example, a time ending in
            // ...003 with 5 entries gives 3 % 5 + 1 = 4. The map must be non-empty and keyed 1 to
            // size for the lookup to find an entry.
            int rewardKey = (int) (now % mAwards.size()) + 1;
            AwardDictEntity awardDictEntity = mAwards.get(rewardKey);

            ctx.punchedTotalDays = MFZZDatabase.getInstance().getUserObjectPlanDao().getPunchDays(ctx.objectId);
            ctx.finishedTotalDays = MFZZDatabase.getInstance().getUserObjectPlanDao().getFinishedPunchDays(ctx.objectId);
            // Counts the days from the time the user joined the goal up to now.
            ctx.havePassedDays = DateCalcUtils.daysBetweenTimestamps(now, ctx.objectStartime);

            ctx.awardId = awardDictEntity.getAwardId();
            ctx.awardName = awardDictEntity.getAwardName();
            ctx.awardDesc = awardDictEntity.getAwardDesc();

            ctx.awardUrl = awardDictEntity.getUrl();
            // Unlike the object branch, this reason text has no "consecutive" and counts total
            // punched days.
            ctx.setReason(String.format("单目标坚持%d天",ctx.punchedTotalDays));
        }
        // Both branches return 0. Only the object branch with no eligible award rows returns -1.
        return 0;
    }

    // 获取信息 通过id
    public final AwardDictEntity getAwardInfo(int awardDictId){
        // Returns null for any id not currently loaded, including every id while the map is empty
        // during a remote fetch.
        if(mAwards.containsKey(awardDictId)){
            AwardDictEntity awardDictEntity = mAwards.get(awardDictId);
            return awardDictEntity;
        }

        return null;
    }

    // 预加载奖励信息：数据库为空时填充默认数据，否则加载到内存
    private void preAward(){
        // When the table is empty it seeds five fixed entries with ids 1 to 5, each inserted into
        // the database and added to the map. Otherwise it reloads the map from the stored rows.
        long tsms = System.currentTimeMillis();
        if(MFZZDatabase.getInstance().getAwardDictDao().getSize()<=0){ // 填充数据
            AwardDictEntity awardDictEntity = new AwardDictEntity();
            awardDictEntity.setAwardId(1);
            awardDictEntity.setAwardName("百折不挠");
            awardDictEntity.setAwardDesc("单目标坚持1天");
            awardDictEntity.setUrl("");
            awardDictEntity.setWeight(6);
            awardDictEntity.setCreateTime(tsms);
            awardDictEntity.setUpdateTime(tsms);
            MFZZDatabase.getInstance().getAwardDictDao().insert(awardDictEntity);
            mAwards.put(1,awardDictEntity);

            AwardDictEntity awardDictEntity2 = new AwardDictEntity();
            awardDictEntity2.setAwardId(2);
            awardDictEntity2.setAwardName("锲而不舍");
            awardDictEntity2.setAwardDesc("单目标坚持2天");
            awardDictEntity2.setUrl("");
            awardDictEntity2.setWeight(9);
            awardDictEntity2.setCreateTime(tsms);
            awardDictEntity2.setUpdateTime(tsms);
            MFZZDatabase.getInstance().getAwardDictDao().insert(awardDictEntity2);
            mAwards.put(2,awardDictEntity2);

            AwardDictEntity awardDictEntity3 = new AwardDictEntity();
            awardDictEntity3.setAwardId(3);
            awardDictEntity3.setAwardName("精益求精");
            awardDictEntity3.setAwardDesc("单目标坚持3天");
            awardDictEntity3.setUrl("");
            awardDictEntity3.setWeight(11);
            awardDictEntity3.setCreateTime(tsms);
            awardDictEntity3.setUpdateTime(tsms);
            MFZZDatabase.getInstance().getAwardDictDao().insert(awardDictEntity3);
            mAwards.put(3,awardDictEntity3);

            AwardDictEntity awardDictEntity4 = new AwardDictEntity();
            awardDictEntity4.setAwardId(4);
            awardDictEntity4.setAwardName("厚积薄发");
            awardDictEntity4.setAwardDesc("单目标坚持4天");
            awardDictEntity4.setUrl("");
            awardDictEntity4.setWeight(11);
            awardDictEntity4.setCreateTime(tsms);
            awardDictEntity4.setUpdateTime(tsms);
            MFZZDatabase.getInstance().getAwardDictDao().insert(awardDictEntity4);
            mAwards.put(4,awardDictEntity4);

            AwardDictEntity awardDictEntity5 = new AwardDictEntity();
            awardDictEntity5.setAwardId(5);
            awardDictEntity5.setAwardName("一鸣惊人");
            awardDictEntity5.setAwardDesc("单目标坚持5天");
            awardDictEntity5.setUrl("");
            awardDictEntity5.setWeight(11);
            awardDictEntity5.setCreateTime(tsms);
            awardDictEntity5.setUpdateTime(tsms);
            MFZZDatabase.getInstance().getAwardDictDao().insert(awardDictEntity5);
            mAwards.put(5,awardDictEntity5);

        }else{ // 更新内存结构
            // The map is cleared before reloading so entries no longer in the table do not linger.
            mAwards.clear();
            List<AwardDictEntity> listE = MFZZDatabase.getInstance().getAwardDictDao().getList();
            for(AwardDictEntity dict: listE){
                mAwards.put(dict.getAwardId(),dict);
            }
        }
    }
}
