/*
 * Shows a yearly achievements page: calendar counters for the current year, yearly and today's
 * focus totals, a per-month punch list and a list of awards earned this year. onCreateView binds
 * the views and fills the date counters directly, then starts LoadDataAsync jobs. In each job,
 * queryDB reads database rows (and inserts the yearly or daily summary row when it is missing),
 * and onPostExecute pushes the result into views or adapters. List refreshes take two steps: an
 * adapter first gets a new list, then a message to mHandler makes it notify its RecyclerView and
 * scroll to the top. An EventBus event of type 8 delivers fresh yearly data through the same
 * handler, and onResume reloads yearly, monthly and award data once the first award load has run.
 */
package com.lorneza.mfzz.ui.cj;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.comui.ImageViewBlurMaskFilter;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.db.AwardDictEntity;
import com.lorneza.mfzz.db.AwardDictMyEntity;
import com.lorneza.mfzz.db.AwardMyRecordEntity;
import com.lorneza.mfzz.db.AwardRecordEntity;
import com.lorneza.mfzz.db.CJSumDayEntity;
import com.lorneza.mfzz.db.CJSumEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectEntity;
import com.lorneza.mfzz.ui.punch.PunchUtils;
import com.lorneza.mfzz.ui.reward.RewardEngine;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.TimeUtils;
import com.lorneza.mfzz.utils.UmengHelper;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The adapters and holders are inner classes, so they can reach the fragment's context, its click
 * listener and getContext().
 */
public class CJFragment extends Fragment {
    private TextView mtvYear;
    private TextView mtvScore;
    private TextView mtvWeekCnt;
    private TextView mtvDayCnt;
    private TextView mtvBalanceCnt;
    private TextView mtvSumDays;
    private TextView mtvSumTimes;
    /**
     * The hour value and hour unit views for the yearly and today's focus time start hidden in
     * onCreateView. The update methods show them only when the total reaches a full hour.
     */
    private TextView mtvSumZZTimelenH;
    private TextView mtvSumZZTimelenHUnit;
    private TextView mtvSumZZTimelenM;
    private TextView mtvSumAward;
    private TextView mtvTodayTimes;
    private TextView mtvTodayZZTimelenH;
    private TextView mtvTodayZZTimelenHUnit;
    private TextView mtvTodayZZTimelenM;
    private TextView mtvTodayAward;

    /**
     * Container of the award list. The handler hides it whenever the awards adapter holds no
     * entries.
     */
    private LinearLayout mllMyAwards;

    /**
     * Shows the icon for the yearly row's awardIdMax, or reward_xz when that id is null or not
     * positive.
     */
    private ImageView mivXZMax;

    private TextView mtvRecordDays;
    private TextView mtvMunchObject;
    private TextView mtvCJTimes;
    private View     mRoot;

    /**
     * Stays true until the queryDB of the first loadAwardsData run reaches its end. While it is
     * true, onResume skips reloading, so the loads started by onCreateView are not repeated by the
     * first resume.
     */
    private boolean mFirstEnter = true;

    private RecyclerView mrvPunchMonth;
    private MonthPunchAdapter mMonthPunchAdapter;

    private RecyclerView mrvAwards;
    private AwardsAdapter mAwardsAdapter;


    /**
     * Created in a field initializer with no Looper argument, so it binds to the looper of the
     * thread that constructs the fragment. Every list refresh and every event-driven yearly update
     * goes through it. Exceptions in any case are printed and swallowed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            try {
                switch (message.what){
                    // 1021 is the code onEventBus posts for event type 8. The payload goes to
                    // updateUI, which acts only on a SumDataInfo.
                    case 1021 : {
                        updateUI(message.obj);
                        break;
                    }
                    // Posted by loadPunchMonthData after it has swapped the adapter's list.
                    // updateData does not notify, so this message is what redraws the month list.
                    case DataConstants.MESSAGE_UPDATE_RV : {
                        mMonthPunchAdapter.notifyDataSetChanged();

                        mrvPunchMonth.scrollToPosition(0);
                        break;
                    }
                    case DataConstants.MESSAGE_UPDATE_AWARD_RV : {
                        // An empty award list hides the whole section rather than showing an empty
                        // list. The size comes from the list last handed to updateData.
                        if(mAwardsAdapter.getSize() <= 0 ){
                            mllMyAwards.setVisibility(View.GONE);
                        }
                        else{
                            mllMyAwards.setVisibility(View.VISIBLE);

                            mAwardsAdapter.notifyDataSetChanged();

                            // Scrolling to position 0 after notifying returns the list to its
                            // first entry on every refresh.
                            mrvAwards.scrollToPosition(0);
                        }

                        break;
                    }
                }
            }
            catch (Exception ex){
                ex.printStackTrace();
            }

            // Returning false makes the Handler also run its own handleMessage after the callback.
            // This anonymous Handler does not override that method, so it does nothing.
            return false;
        }
    });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable  ViewGroup viewGroup, @Nullable Bundle bundle) {
        Density.setDensity(getActivity().getApplication(), getActivity());

        mRoot = layoutInflater.inflate(R.layout.fragment_cj, viewGroup, false);

        // Registered here and unregistered in onDestroy. EventBus finds onEventBus through its
        // public @Subscribe annotation.
        EventBus.getDefault().register(this);

        //绑定界面组件
        mtvYear = (TextView)mRoot.findViewById(R.id.tv_year);
        mtvScore = (TextView)mRoot.findViewById(R.id.tv_score);
        mtvWeekCnt = (TextView)mRoot.findViewById(R.id.tv_day_cnt_week_cnt);
        mtvDayCnt = (TextView)mRoot.findViewById(R.id.tv_day_cnt_day);
        mtvBalanceCnt = (TextView)mRoot.findViewById(R.id.tv_balance_day);
        mllMyAwards = (LinearLayout)mRoot.findViewById(R.id.ll_my_awards);

        mtvSumDays = (TextView)mRoot.findViewById(R.id.tv_sum_days);
        mtvSumTimes = (TextView)mRoot.findViewById(R.id.tv_sum_times);
        mtvSumZZTimelenH = (TextView)mRoot.findViewById(R.id.tv_sum_zz_timelen_h);
        mtvSumZZTimelenHUnit = (TextView)mRoot.findViewById(R.id.tv_sum_zz_timelen_h_unit);
        mtvSumZZTimelenM = (TextView)mRoot.findViewById(R.id.tv_sum_zz_timelen_m);
        mtvSumAward = (TextView)mRoot.findViewById(R.id.tv_sum_award);

        mtvTodayTimes = (TextView)mRoot.findViewById(R.id.tv_today_times);
        mtvTodayZZTimelenH = (TextView)mRoot.findViewById(R.id.tv_today_zz_timelen_h);
        mtvTodayZZTimelenHUnit = (TextView)mRoot.findViewById(R.id.tv_today_zz_timelen_h_unit);
        mtvTodayZZTimelenM = (TextView)mRoot.findViewById(R.id.tv_today_zz_timelen_m);
        mtvTodayAward = (TextView)mRoot.findViewById(R.id.tv_today_award);

        mtvRecordDays = (TextView)mRoot.findViewById(R.id.tv_record_days);
        mtvMunchObject = (TextView)mRoot.findViewById(R.id.tv_munch_object);
        mtvCJTimes = (TextView)mRoot.findViewById(R.id.tv_cj_times);

        mivXZMax = (ImageView)mRoot.findViewById(R.id.iv_xz_max);

        //数据更新
        mtvYear.setText("" + DateCalcUtils.getNowEx().getYear());

        mtvSumZZTimelenH.setVisibility(View.GONE);
        mtvSumZZTimelenHUnit.setVisibility(View.GONE);
        mtvTodayZZTimelenH.setVisibility(View.GONE);
        mtvTodayZZTimelenHUnit.setVisibility(View.GONE);

        // LocalDate.now() uses the system default zone, while the year label above comes from
        // DateCalcUtils.getNowEx().
        LocalDate today = LocalDate.now();

        // 获取今天是今年的第几天
        int dayOfYear = today.getDayOfYear();

        // 获取当前是今年的第几周
        WeekFields weekFields = WeekFields.of(Locale.getDefault());
        // The week number depends on the default locale's first day of the week and its minimal
        // days. In some locales the first days of January report the last week of the previous
        // week-based year, such as 52 or 53.
        int weekOfYear = today.get(weekFields.weekOfWeekBasedYear());

        // 获取今年的最后一天
        LocalDate lastDayOfYear = today.withDayOfYear(today.lengthOfYear());

        // 计算当前日期到今年最后一天剩余的天数
        long daysRemaining = ChronoUnit.DAYS.between(today, lastDayOfYear);

        mtvWeekCnt.setText("" + weekOfYear);
        mtvDayCnt.setText("" + dayOfYear);
        // ChronoUnit.DAYS.between excludes today, so December 31 shows 0 and January 1 of a
        // 365-day year shows 364. dayOfYear plus daysRemaining always equals the year's length.
        mtvBalanceCnt.setText("" + daysRemaining);

        //获取点击事件
        mtvScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengHelper.capureData("cj_score_click");

                MyScoresActivity.launch(CJFragment.this.getContext(), "fj");
            }
        });


        //加载数据
        loadSumData();
        loadSumDataToday();


        initMyRecord();


        initAwards();


        // Logs ACTION_IN for PAGE_ACH each time the view is created, not on each resume.
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_ACH, ActionType.ACTION_IN);

        return mRoot;
    }

    /**
     * Dispatch point for handler message 1021. Anything that is not a SumDataInfo, including null,
     * is ignored, and exceptions are dropped silently.
     */
    private void updateUI(Object obj){
        try{
            if(obj instanceof SumDataInfo){
                SumDataInfo sumDataInfo = (SumDataInfo) obj;

                updateUISum(sumDataInfo);
            }
        }
        catch (Exception ex){

        }
    }

    /**
     * zzTime is in seconds, as in the yearly sum, so 8100 gives 2 h and 15 m. The hour value and
     * its unit are shown only when there is at least one full hour.
     */
    private void updateUIToday(CJSumDayEntity dayEntity){
        // Unlike the yearly block, today's values are filled only once, from loadSumDataToday in
        // onCreateView.
        mtvTodayTimes.setText("" + dayEntity.getPunchFinishedTimes());

        int h = (int)(dayEntity.getZzTime() / 60 / 60);

        // These are the minutes left over after whole hours. Java's % keeps the sign of a negative
        // total, and the m > 0 test below turns such a value into 0.
        int m = (int)(dayEntity.getZzTime() / 60 % 60);

        if(h > 0){
            mtvTodayZZTimelenH.setText("" + h);

            mtvTodayZZTimelenH.setVisibility(View.VISIBLE);

            mtvTodayZZTimelenHUnit.setVisibility(View.VISIBLE);
        }
        else{
            mtvTodayZZTimelenHUnit.setVisibility(View.GONE);
            mtvTodayZZTimelenH.setVisibility(View.GONE);
        }



        if(m > 0){
            mtvTodayZZTimelenM.setText("" + m);
        }
        else{
            mtvTodayZZTimelenM.setText("0");
        }

        // An award count of zero or below is shown as 0.
        if(dayEntity.getAwardCnt() > 0){
            mtvTodayAward.setText("" + dayEntity.getAwardCnt());
        }
        else{
            mtvTodayAward.setText("0");
        }
    }

    /**
     * Fills the yearly block and the summary texts from one SumDataInfo. It is called both from
     * loadSumData's onPostExecute and from the handler through updateUI, so it must run on the
     * thread that owns the views. A null sumData throws on first use, and the catch then skips the
     * whole update.
     */
    private void updateUISum(SumDataInfo sumDataInfo){
        try{
            CJSumEntity data = sumDataInfo.getSumData();

            // Counts days from BaseDataMgr's registration time to today. Results of zero or below
            // become 1, so the record-days text never shows less than 1.
            int dayCnt = DateCalcUtils.daysBetweenTimestamps(DateCalcUtils.todayTSms(), BaseDataMgr.getInstance().getRegTime());
            if(dayCnt <= 0){
                dayCnt = 1;
            }

            // mtvSumDays takes the yearly row's dayCnt, which is separate from the
            // registration-based dayCnt used in the text below.
            mtvSumDays.setText("" + data.getDayCnt());

            mtvRecordDays.setText(String.format("在蜜蜂专注第%d天！", Math.abs(dayCnt)));

            // The most-completed object line is shown only when the row has a positive object id
            // and loadSumData found a name for it. If either is missing, the view is hidden.
            if(data.getFininshMoreObjectId() <= 0){
                mtvMunchObject.setText("");

                mtvMunchObject.setVisibility(View.GONE);
            }
            else{
                mtvMunchObject.setVisibility(View.VISIBLE);

                if(sumDataInfo.getObjectName() != null){
                    mtvMunchObject.setText(String.format("完成最多的打卡：%s！", sumDataInfo.getObjectName()));
                }
                else{
                    mtvMunchObject.setVisibility(View.GONE);
                }
            }

            // The first number comes from SumDataInfo.awardCnt, which is queried by user id only,
            // and a null counts as 0. The second number is the current year's row.
            int cjTimes = sumDataInfo.getAwardCnt() == null ? 0 : sumDataInfo.getAwardCnt();
            mtvCJTimes.setText(String.format("共获得%d次成就，今年获得%d次成就！", cjTimes, data.getAwardCnt()));

            mtvSumTimes.setText("" + data.getPunchFinishedTimes());

            // Uses the same seconds split as updateUIToday, with the hour views shown only from
            // 3600 seconds up. For example, 3599 gives 0 h and 59 m, and 3600 gives 1 h and 0 m.
            int h = (int)(data.getZzTime() / 60 / 60);

            int m = (int)(data.getZzTime() / 60 % 60);

            if(h > 0){
                mtvSumZZTimelenH.setText("" + h);

                mtvSumZZTimelenHUnit.setVisibility(View.VISIBLE);
                mtvSumZZTimelenH.setVisibility(View.VISIBLE);
            }
            else{
                mtvSumZZTimelenHUnit.setVisibility(View.GONE);
                mtvSumZZTimelenH.setVisibility(View.GONE);
            }

            if(m > 0){
                mtvSumZZTimelenM.setText("" + m);
            }
            else{
                mtvSumZZTimelenM.setText("0");
            }
            if(data.getAwardCnt() > 0){
                mtvSumAward.setText("" + data.getAwardCnt());
            }
            else{
                mtvSumAward.setText("0");
            }

            // A positive awardIdMax is turned into a drawable resource by RewardEngine.getResId.
            // Otherwise the default reward_xz drawable is drawn.
            if(data.getAwardIdMax() != null && data.getAwardIdMax() > 0){
                int xzId = RewardEngine.getInstance().getResId(data.getAwardIdMax());

                LoadImg2View.draw2IV(CJFragment.this.getContext(), xzId, mivXZMax);
            }
            else{
                LoadImg2View.draw2IV(CJFragment.this.getContext(), R.drawable.reward_xz, mivXZMax);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * POSTING delivers on the poster's thread, which need not be the view thread, so the payload
     * is handed to mHandler instead of touching views here. Among subscribers using the same
     * thread mode, higher priorities receive the event first.
     */
    @Subscribe(priority = 30, threadMode = ThreadMode.POSTING)
    public void onEventBus(AsyncEvent event) {
        try{
            // Only event type 8 is handled. Its eventObj is passed on untouched, and updateUI
            // later ignores anything that is not a SumDataInfo.
            if(event.eventType == 8){
                sendMessage(1021, event.eventObj);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Wraps what and obj in a new Message. The one-argument overload below sends no payload and is
     * used for the two list-refresh codes.
     */
    public void sendMessage(int what, Object obj){
        Message msg = new Message();

        msg.what = what;

        msg.obj = obj;

        mHandler.sendMessage(msg);
    }

    public void sendMessage(int what){
        Message msg = new Message();

        msg.what = what;

        mHandler.sendMessage(msg);
    }

    @Override
    public void onResume() {
        super.onResume();

        try{
            // Later resumes refresh yearly sums, monthly punches and awards. Today's figures are
            // not reloaded here.
            if(!mFirstEnter){
                loadSumData();
                loadPunchMonthData();
                loadAwardsData();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Paired with the register call in onCreateView. After this the fragment receives no more
        // AsyncEvent posts.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Gives the month RecyclerView an adapter over an empty list first, so loadPunchMonthData has
     * an adapter whose data it can replace.
     */
    private void initMyRecord(){
        mrvPunchMonth = (RecyclerView)mRoot.findViewById(R.id.rv_punch_month);

        ArrayList<PunchMonthRecord> dataList = new ArrayList<>();

        mMonthPunchAdapter = new MonthPunchAdapter(CJFragment.this.getContext(), dataList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(CJFragment.this.getContext(), RecyclerView.VERTICAL, false);

        mrvPunchMonth.setLayoutManager(mLayoutManager);

        mrvPunchMonth.setAdapter(mMonthPunchAdapter);


        //加载数据
        loadPunchMonthData();
    }

    /**
     * Same setup as initMyRecord for the award list. The section's visibility is decided only when
     * the handler gets MESSAGE_UPDATE_AWARD_RV.
     */
    private void initAwards(){
        mrvAwards = (RecyclerView)mRoot.findViewById(R.id.rv_awards);

        ArrayList<AwardBaseInfo> dataList = new ArrayList<>();

        mAwardsAdapter = new AwardsAdapter(CJFragment.this.getContext(), dataList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(CJFragment.this.getContext(), RecyclerView.VERTICAL, false);

        mrvAwards.setLayoutManager(mLayoutManager);

        mrvAwards.setAdapter(mAwardsAdapter);

        //加载数据
        loadAwardsData();
    }

    /**
     * Builds the award list for the current user from system award records first, then from custom
     * award records. A row that throws, or whose dictionary entry is missing, is skipped without
     * affecting the others. onPostExecute hands the list to the adapter and then posts
     * MESSAGE_UPDATE_AWARD_RV, so the handler shows or hides the section and redraws it.
     */
    private void loadAwardsData(){
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object param) {
                List<AwardBaseInfo> dataList = null;

                try{
                    long todayTs = DateCalcUtils.todayTSms();

                    TimeUtils.DTResult dtResult = DateCalcUtils.getNowEx();

                    long userId = BaseDataMgr.getInstance().getUserId();

                    // The start uses month 1 and the end uses the current month. In June, for
                    // example, the span runs from the start timestamp of January to the end
                    // timestamp of June, for both system and custom records.
                    long monthStartTs = DateCalcUtils.monthStartTSms(dtResult.getYear(), 1);
                    long monthEndTs = DateCalcUtils.monthEndTSms(dtResult.getYear(), dtResult.getMonth());

                    dataList = new ArrayList<>();

                    //非自定义奖励
                    try{
                        // One AwardBaseInfo is built per returned row. An award id that appears in
                        // several rows therefore yields several entries, each carrying the same
                        // count and last date for that id.
                        List<AwardRecordEntity> dataList1 = MFZZDatabase.getInstance().getAwardRecordDao().getList(monthStartTs, monthEndTs, userId);
                        for (AwardRecordEntity data : dataList1) {
                            try{
                                AwardBaseInfo record = new AwardBaseInfo();
                                record.setReason(data.getReason());
                                record.setRewardTypeId(0);//系统奖励

                                record.setObjectId(data.getObjectId());
                                record.setRecordId(data.getId());

                                record.setPlanId(data.getPlanId());

                                // Award ids above 1000 are mapped through RewardEngine.getRewardId
                                // before the dictionary lookup, and smaller ids are looked up as
                                // they are. An id with no dictionary entry is skipped.
                                int rewardId = data.getAwardId();
                                if(data.getAwardId() > 1000){
                                    rewardId = RewardEngine.getInstance().getRewardId(rewardId);
                                }

                                AwardDictEntity awardDictEntity = RewardEngine.getInstance().getAwardInfo(rewardId);
                                if(awardDictEntity == null){
                                    continue;
                                }

                                // The icon uses the raw award id. Below 1000 it becomes a resource
                                // through getResId; otherwise the raw id itself is stored as xzId.
                                // Exactly 1000 is neither mapped above nor converted here.
                                if(data.getAwardId() < 1000){
                                    record.setXzId(RewardEngine.getInstance().getResId(data.getAwardId()));
                                }
                                else{
                                    record.setXzId(data.getAwardId());
                                }

                                record.setAwardName(awardDictEntity.getAwardName());

                                // System counts below 1 are raised to 1. The custom branch further
                                // down stores its count as returned.
                                int cnt = MFZZDatabase.getInstance().getAwardRecordDao().getCnt(monthStartTs, monthEndTs, data.getAwardId(), userId);
                                if(cnt <= 0){
                                    cnt = 1;
                                }
                                record.setCnt(cnt);

                                // dateLast comes from getDateLast for this award id and span, and
                                // is compared with today's timestamp. A difference of 3, for
                                // example, fills the days-ago format with the count and 3.
                                long dateLast = MFZZDatabase.getInstance().getAwardRecordDao().getDateLast(monthStartTs, monthEndTs, data.getAwardId(), userId);
                                int dayCount = (int) DateCalcUtils.calculateDaysDifference(dateLast, todayTs);
                                // Counted in calendar days. A zero or negative day count is shown
                                // as today. Positive counts use the days-ago text.
                                if(dayCount <= 0){
                                    record.setDayBefore(String.format("获得%d次  今天获得", record.getCnt()));
                                }
                                else{
                                    record.setDayBefore(String.format("获得%d次  %d天前获得", record.getCnt(), dayCount));
                                }

                                dataList.add(record);
                            }
                            catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }

                    //自定义奖励
                    try{
                        // Custom awards use their own record DAO and dictionary DAO. The
                        // dictionary entry is read from the database for each row, not through
                        // RewardEngine.
                        List<AwardMyRecordEntity> dataList2 = MFZZDatabase.getInstance().getAwardMyRecordDao().getList(monthStartTs, monthEndTs, userId);
                        for (AwardMyRecordEntity data : dataList2) {
                            try{
                                AwardBaseInfo record = new AwardBaseInfo();
                                record.setReason(data.getReason());
                                record.setRewardTypeId(1);//自定义奖励

                                // A record whose custom dictionary entry is missing is skipped
                                // before any field is copied.
                                AwardDictMyEntity awardDictMyEntity = MFZZDatabase.getInstance().getAwardDictMyDao().getData(data.getAwardId());
                                if(awardDictMyEntity == null){
                                    continue;
                                }

                                record.setObjectId(data.getObjectId());
                                record.setRecordId(data.getId());

                                record.setPlanId(data.getPlanId());

                                // Only custom entries carry planIdMy; system entries built above
                                // leave it null.
                                record.setPlanIdMy(data.getPlanIdMy());

                                // The icon id is the custom dictionary's rewardIconId.
                                // onBindViewHolder draws it with draw2IV when it is not negative.
                                record.setXzId(awardDictMyEntity.getRewardIconId());

                                record.setAwardName(awardDictMyEntity.getRewardName());

                                int cnt = MFZZDatabase.getInstance().getAwardMyRecordDao().getCnt(monthStartTs, monthEndTs, data.getAwardId(), userId);
                                record.setCnt(cnt);

                                long dateLast = MFZZDatabase.getInstance().getAwardMyRecordDao().getDateLast(monthStartTs, monthEndTs, data.getAwardId(), userId);
                                int dayCount = (int) DateCalcUtils.calculateDaysDifference(dateLast, todayTs);
                                if(dayCount <= 0){
                                    record.setDayBefore(String.format("获得%d次  今天获得", record.getCnt()));
                                }
                                else{
                                    record.setDayBefore(String.format("获得%d次  %d天前获得", record.getCnt(), dayCount));
                                }

                                dataList.add(record);
                            }
                            catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

                // Set after the list is built, on every run, whether or not a query failed.
                // onResume checks this flag before reloading.
                mFirstEnter = false;
                return dataList;
            }

            @Override
            public void onPostExecute(Object obj) {
                try{
                    // updateData only swaps the list reference. The message that follows is what
                    // makes the handler notify the RecyclerView.
                    mAwardsAdapter.updateData((List<AwardBaseInfo>) obj);

                    sendMessage(DataConstants.MESSAGE_UPDATE_AWARD_RV);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }, "").execute();
    }

    /**
     * Looks up an award dictionary entry by id directly through the DAO. loadAwardsData instead
     * goes through RewardEngine.getAwardInfo.
     */
    private AwardDictEntity getAward(int awardId){
        int size = MFZZDatabase.getInstance().getAwardDictDao().getSize();
        AwardDictEntity awardDictEntity = MFZZDatabase.getInstance().getAwardDictDao().getData(awardId);

        return awardDictEntity;
    }

    /**
     * Reads the current year's summary row for the user and inserts a zeroed row when none exists.
     * It then attaches the name of the most-completed object and the user's award count. Any
     * exception returns null, which onPostExecute ignores, so the views keep their previous
     * values.
     */
    private void loadSumData(){
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object param) {
                long todayTss = DateCalcUtils.todayTSms();

                long year = DateCalcUtils.getYear();
                long nowTss = System.currentTimeMillis();

                TimeUtils.DTResult dtResult = DateCalcUtils.getNowEx();

                long userId = BaseDataMgr.getInstance().getUserId();

                SumDataInfo sumDataInfo = new SumDataInfo();

                sumDataInfo.setObjectName(null);
                try{
                    CJSumEntity data = MFZZDatabase.getInstance().getCJSumDao().getData(dtResult.getYear(), userId);

                    // On the first read in a year, a row with every counter at zero is inserted so
                    // that later reads find it. Its objectName stays null, so updateUISum hides
                    // the object line.
                    if(data == null){
                        data = new CJSumEntity();

                        // recordTime takes DateCalcUtils.getYear(), while the lookup above used
                        // dtResult.getYear().
                        data.setRecordTime(year);
                        data.setZzTime(0L);
                        data.setUserId(userId);

                        data.setDaysMax(0);
                        data.setDayCnt(0);
                        data.setPunchTimes(0L);

                        data.setUpdateTime(nowTss);
                        data.setCreateTime(nowTss);


                        data.setPunchFinishedTimes(0L);//达标次数
                        data.setAwardCnt(0);

                        data.setFininshMoreObjectId(0L);//完成最多的主题

                        MFZZDatabase.getInstance().getCJSumDao().insert(data);
                    }
                    else{
                        // The name is looked up only for a positive id. A missing user object
                        // leaves objectName null.
                        if(data.getFininshMoreObjectId() > 0){
                            UserObjectEntity userObjectEntity = MFZZDatabase.getInstance().getUserObjectDao().getById(data.getFininshMoreObjectId());
                            if(userObjectEntity != null){
                                sumDataInfo.setObjectName(userObjectEntity.getObjectName());
                            }
                        }
                    }

                    // Runs for both new and existing rows, and the query is made by user id only,
                    // not by year.
                    sumDataInfo.setAwardCnt(MFZZDatabase.getInstance().getCJSumDao().getAwardCnt(BaseDataMgr.getInstance().getUserId()));

                    sumDataInfo.setSumData(data);



                    return sumDataInfo;
                }
                catch (Exception e){
                    e.printStackTrace();

                    return null;
                }
            }

            @Override
            public void onPostExecute(Object obj) {
                // A null result means queryDB caught an exception. The yearly views are then left
                // as they were.
                if(obj != null){
                    try{
                        updateUISum((SumDataInfo) obj);
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        }, "").execute();
    }

    /**
     * Follows the same pattern as loadSumData for today's row. The row is keyed by todayTSms() and
     * the user id, inserted with zero counters when missing, and then passed to updateUIToday.
     */
    private void loadSumDataToday(){
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object param) {
                long todayTss = DateCalcUtils.todayTSms();

                long year = DateCalcUtils.getYear();
                long nowTss = System.currentTimeMillis();

                TimeUtils.DTResult dtResult = DateCalcUtils.getNowEx();

                long userId = BaseDataMgr.getInstance().getUserId();

                try{
                    Long date = DateCalcUtils.todayTSms();

                    CJSumDayEntity data = MFZZDatabase.getInstance().getCJSumDayDao().getData(date, BaseDataMgr.getInstance().getUserId());

                    if(data == null){
                        data = new CJSumDayEntity();

                        data.setRecordTime(date);
                        data.setZzTime(0L);
                        data.setUserId(userId);

                        data.setPunchTimes(0L);
                        data.setUpdateTime(nowTss);
                        data.setCreateTime(nowTss);
                        data.setPunchFinishedTimes(0L);
                        data.setAwardCnt(0L);

                        MFZZDatabase.getInstance().getCJSumDayDao().insert(data);
                    }

                    // A freshly inserted row is returned as built, so today's block shows 0 times,
                    // 0 minutes and 0 awards.
                    return data;
                }
                catch (Exception e){
                    e.printStackTrace();

                    return null;
                }
            }

            @Override
            public void onPostExecute(Object obj) {
                if(obj != null){
                    try{
                        updateUIToday((CJSumDayEntity) obj);
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        }, "").execute();
    }

    /**
     * Builds one entry per month from January up to the current month, so January yields a single
     * entry. The adapter list is replaced in onPostExecute, and message 1008 makes the
     * handler thread redraw.
     */
    private void loadPunchMonthData(){
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object param) {
                List<PunchMonthRecord> dataList = null;
                try{
                    long todayTs = DateCalcUtils.todayTSms();

                    TimeUtils.DTResult dtResult = DateCalcUtils.getNowEx();

                    int defColor = PunchUtils.defColor;

                    dataList = new ArrayList<>();
                    // Builds one record per month from 1 up to the current month. An exception in
                    // one month drops only that month.
                    for(int i = 1; i <= dtResult.getMonth(); i++){
                        try{
                            // The query span is computed the same way on every pass, from
                            // January's start to the current month's end. Only the month number
                            // and the color vary with i.
                            long monthStartTs = DateCalcUtils.monthStartTSms(dtResult.getYear(), 1);
                            long monthEndTs = DateCalcUtils.monthEndTSms(dtResult.getYear(), dtResult.getMonth());

                            List<Long> dateList = MFZZDatabase.getInstance().getPunchDao().getPunchDayList(monthStartTs, monthEndTs);
                            int color = PunchUtils.getPunchColor(i);

                            // Lombok's builder sets the month number, the default color and that
                            // month's punch color. init, updateData and setHasPunch then fill the
                            // record, in that order.
                            PunchMonthRecord data = PunchMonthRecord.builder().mMonth(i).mDefColor(defColor).mHasColor(color).build();

                            data.init();

                            data.updateData(dateList);

                            data.setHasPunch(todayTs);

                            dataList.add(data);
                        }
                        catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

                return dataList;
            }

            @Override
            public void onPostExecute(Object obj) {
                // A null list means the outer query failed, and the adapter then keeps its
                // previous data.
                if(obj != null){
                    try{
                        mMonthPunchAdapter.updateData((List<PunchMonthRecord>) obj);
                        sendMessage(DataConstants.MESSAGE_UPDATE_RV);
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        }, "").execute();
    }

    /**
     * Each holder owns one horizontal DayPunchAdapter, created with the holder. Binding only swaps
     * that adapter's data, so a recycled holder reuses its nested RecyclerView.
     */
    public class MonthPunchHolder extends RecyclerView.ViewHolder{
        TextView tvMonth;
        RecyclerView rvPunchDay;
        DayPunchAdapter dayPunchAdapter;

        public MonthPunchHolder(View view, Context context) {
            super(view);

            tvMonth = (TextView)itemView.findViewById(R.id.tv_month);
            rvPunchDay = (RecyclerView)itemView.findViewById(R.id.rv_punch_day);

            dayPunchAdapter = new DayPunchAdapter(context, new ArrayList<>());

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

            rvPunchDay.setLayoutManager(mLayoutManager);

            rvPunchDay.setAdapter(dayPunchAdapter);
        }
    }

    /**
     * updateData replaces the list reference without notifying, so callers post MESSAGE_UPDATE_RV
     * afterwards. getItemCount reads whichever list was set last.
     */
    class MonthPunchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private Context mContext;//上下文
        private List<PunchMonthRecord> mDataList;//数据源

        public MonthPunchAdapter(Context context, List<PunchMonthRecord> datas){
            //对上下文以及数据源进行初始化
            this.mContext = context;
            this.mDataList = datas;
        }

        public void updateData(List<PunchMonthRecord> datas){
            //更新数据源
            this.mDataList = datas;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            RecyclerView.ViewHolder holder = null;
            View itemView;

            //将自定义的布局文件解析并返回一个holder
            itemView = LayoutInflater.from(mContext).inflate(R.layout.cj_month_punch_item, viewGroup,false);
            holder = new MonthPunchHolder(itemView, mContext);

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // onCreateViewHolder only ever creates MonthPunchHolder, so the instanceof test below
            // always passes.
            PunchMonthRecord item = mDataList.get(position);

            if (viewHolder instanceof MonthPunchHolder) {
                //如果holder是MonthPunchHolder的一个实例
                //则将数据源中的数据绑定到holder中的瓦片上
                ((MonthPunchHolder) viewHolder).tvMonth.setText(String.format("%d月", item.getMMonth()));

                ((MonthPunchHolder) viewHolder).dayPunchAdapter.updateData(item.getMPunchRecords());
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    @NoArgsConstructor
    @AllArgsConstructor
    @Data
    class SumDataInfo{
        private CJSumEntity sumData;
        private String objectName;
        /**
         * Boxed, so a null DAO result is kept as null; updateUISum treats that as 0.
         */
        private Integer awardCnt;
    }

    /**
     * Every row click goes to the fragment's mRewardOnClickListener. That listener reads the
     * AwardBaseInfo that onBindViewHolder stored as the row's tag.
     */
    public class AwardsHolder extends RecyclerView.ViewHolder{
        ImageView iv_icon;
        TextView tv_award_name;
        TextView tv_award_reason;
        TextView tv_cnt_with_date_last;

        public AwardsHolder(View view, Context context) {
            super(view);

            iv_icon = (ImageView)itemView.findViewById(R.id.iv_icon);
            tv_award_name = (TextView)itemView.findViewById(R.id.tv_award_name);
            tv_award_reason = (TextView)itemView.findViewById(R.id.tv_award_reason);
            tv_cnt_with_date_last = (TextView)itemView.findViewById(R.id.tv_cnt_with_date_last);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   mRewardOnClickListener.onClick(view);
                }
            });
        }
    }

    /**
     * Uses the same swap-then-notify order as MonthPunchAdapter. getSize lets the handler hide the
     * section when the list is empty.
     */
    class AwardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private Context mContext;//上下文
        private List<AwardBaseInfo> mDataList;//数据源

        public AwardsAdapter(Context context, List<AwardBaseInfo> datas){
            //对上下文以及数据源进行初始化
            this.mContext = context;
            this.mDataList = datas;
        }

        public void updateData(List<AwardBaseInfo> datas){
            //更新数据源
            this.mDataList = datas;
        }

        public int getSize(){
            return this.mDataList.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            RecyclerView.ViewHolder holder = null;
            View itemView;

            //将自定义的布局文件解析并返回一个holder
            itemView = LayoutInflater.from(mContext).inflate(R.layout.cj_award_item, viewGroup,false);
            holder = new AwardsHolder(itemView, mContext);

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            try{
                AwardBaseInfo item = mDataList.get(position);

                // Storing the item as the row's tag is what lets the click listener serialise the
                // tapped entry.
                if (viewHolder instanceof AwardsHolder) {
                    //如果holder是AwardsHolder的一个实例
                    //则将数据源中的数据绑定到holder中的瓦片上
                    ((AwardsHolder) viewHolder).itemView.setTag(item);

                    // Icon priority: a non-empty xzUrl is loaded with reward_xz passed along;
                    // otherwise a non-negative xzId is drawn directly; only a negative xzId falls
                    // back to the blur-mask binding of reward_xz. loadAwardsData never sets xzUrl.
                    if(!StringUtils.isEmpty(item.getXzUrl())){
                        LoadImg2View.showEx(CJFragment.this.getContext(), R.drawable.reward_xz, item.getXzUrl(), ((AwardsHolder) viewHolder).iv_icon);
                    }
                    else if(item.getXzId() >= 0){
                        LoadImg2View.draw2IV(CJFragment.this.getContext(), item.getXzId(), ((AwardsHolder) viewHolder).iv_icon);
                    }
                    else{
                        ImageViewBlurMaskFilter.bindO2R(
                                CJFragment.this.getContext(),
                                ((AwardsHolder) viewHolder).iv_icon,
                                R.drawable.reward_xz
                        );
                    }

                    ((AwardsHolder) viewHolder).tv_award_name.setText(item.getAwardName());
                    ((AwardsHolder) viewHolder).tv_award_reason.setText(item.getReason());
                    ((AwardsHolder) viewHolder).tv_cnt_with_date_last.setText(item.getDayBefore());
                }
            }
            catch (Exception ex){
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    @NoArgsConstructor
    @Data
    static class AwardBaseInfo {
        private int xzId;
        private String xzUrl;
        private String awardName;
        private String reason;
        private int cnt;
        private String dayBefore;
        /**
         * Set to 0 for entries from system award records and 1 for custom ones, as loadAwardsData
         * assigns it.
         */
        private int rewardTypeId;

        private Long recordId;
        private Long objectId;

        private Long planId;
        private Long planIdMy;
        /**
         * Not set by loadAwardsData, so it stays null in entries built there.
         */
        private Integer awardId;

        @Builder
        public AwardBaseInfo(int xzId, String xzUrl, String awardName, String reason, int cnt, String dayBefore, int rewardTypeId, Long recordId, Long objectId, Long planId, Long planIdMy, Integer awardId) {
            this.xzId = xzId;
            this.xzUrl = xzUrl;
            this.awardName = awardName;
            this.reason = reason;
            this.cnt = cnt;
            this.dayBefore = dayBefore;
            this.rewardTypeId = rewardTypeId;
            this.recordId = recordId;
            this.objectId = objectId;
            this.planId = planId;
            this.planIdMy = planIdMy;
            this.awardId = awardId;
        }
    }

    //点击事件
    private View.OnClickListener mRewardOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Serialises the tapped row's AwardBaseInfo with JsonUtils and opens
            // RewardPreviewActivity with source "cj".
            try{
                UmengHelper.capureData("cj_reward_click");

                AwardBaseInfo data = (AwardBaseInfo)view.getTag();

                RewardPreviewActivity.launch(
                        CJFragment.this.getContext(),
                        "cj",
                        JsonUtils.get().toJson(data)
                );
            }
            catch (Exception ex){
                ex.printStackTrace();

                // If reading the tag, serialising it or launching throws, the preview is launched
                // again with a null payload.
                RewardPreviewActivity.launch(
                        CJFragment.this.getContext(),
                        "cj",
                        null
                );
            }
        }
    };


}
