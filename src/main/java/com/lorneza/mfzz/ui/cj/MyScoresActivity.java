/*
 * Builds a personal score page with two sections: a month section and a week section. The month
 * section has a calendar that marks every day with a punch, plus a list of objects showing their
 * finished count and per-day marks. The week section lists objects with seven day marks and has
 * buttons to step between weeks. Each section reads the database through LoadDataAsync and posts a
 * DataConstants message; onUIMessage then updates the matching adapter or the calendar.
 * mPunchDatelist carries the month's dates from the query to loadData2cal, and mWeekYear/mWeekNum
 * carry the chosen week from the buttons to the loader and the header text. Save and share hide
 * the toolbar buttons, capture the page as a bitmap, and restore the buttons.
 */
package com.lorneza.mfzz.ui.cj;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ObjectBaseData;
import com.lorneza.mfzz.db.PunchEntity;
import com.lorneza.mfzz.db.PunchMonthTopEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.ui.punch.PunchUtils;
import com.lorneza.mfzz.utils.BitmapUtils;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.ImageUtil;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.ShareHelper;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.TextViewUtils;
import com.lorneza.mfzz.utils.TimeUtils;
import com.lorneza.mfzz.utils.UserImgHelper;
import com.necer.calendar.NCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class MyScoresActivity extends BaseAppCompatActivity {

    private ImageView mivBack;

    private ImageView mivSave;

    private ImageView mivShare;

    private TextView mtvMonth;

    private ImageView mivNextMonth;

    private ImageView mivPreMonth;

    private RecyclerView mrvPunchTop;

    private NCalendar mncMonth;

    private MonthPunchObjectTopAdapter mMonthPunchObjectTopAdapter;

    /**
     * Date strings of the user's punches in the loaded month. The month query clears and refills
     * this list, then loadData2cal hands it to the calendar when MESSAGE_UPDATE_MONTH_CAL arrives.
     */
    private List<String> mPunchDatelist = new ArrayList<>();

    private ImageView mivNextWeek;

    private ImageView mivPreWeek;

    private TextView mtvWeekRange;

    private TextView mtvWeek;

    private RecyclerView mrvPunchWeek;

    private WeekPunchObjectAdapter mWeekPunchObjectAdapter;

    /**
     * Week number within mWeekYear that the week section shows. The next and previous buttons keep
     * it between 1 and DateCalcUtils.getMaxWeeksInYear(mWeekYear), rolling mWeekYear when it
     * crosses either end.
     */
    private int mWeekNum;

    private int mWeekYear;

    /**
     * Starts this screen and passes fromSrc as an extra. Any failure to start it is printed and
     * swallowed, so callers get no error.
     */
    public static void launch(Context context, String fromSrc) {
        try {
            Intent intent = new Intent(context, MyScoresActivity.class);
            intent.putExtra("fromSrc", fromSrc);
            // A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK, which Android
            // requires for starting an activity from outside one. Another activity adds only
            // CLEAR_TASK, and launching from this same screen adds no flags.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                if (!(context instanceof MyScoresActivity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            }
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets up the title bar, the month section and the week section in that order. Because all
        // steps share one try, an exception in an early step leaves the later sections unset and
        // only prints the stack trace.
        try {
            super.onCreate(savedInstanceState);
            initTopTitleBar();
            initPunchCal();
            initPunchWeek();

            // The page-entry log is only sent after all three sections were set up without
            // throwing.
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_SCORES,
                    ActionType.ACTION_IN);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }




    @Override
    protected int getLayoutResID() {
        return R.layout.cj_score_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    public void onEventBusProc(AsyncEvent event) {
        int eventType = event.eventType;
    }

    private void initTopTitleBar() {
        mivBack = findViewById(R.id.iv_back_go);
        mivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

      /**
       * Binds the month section. It wires month paging and the save and share buttons, shows the
       * current year and month, and starts the month query with the same DTResult so the header
       * and data agree.
       */
      private void initPunchCal() {
        mtvMonth = findViewById(R.id.tv_month);
        mivNextMonth = findViewById(R.id.iv_next_month);
        mivPreMonth = findViewById(R.id.iv_pre_month);
        mrvPunchTop = findViewById(R.id.rv_punch_top);
        mncMonth = findViewById(R.id.calendar_month);
        mivNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toNext();
            }
        });
        mivPreMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toPre();
            }
        });

        // MULTIPLE check mode lets loadData2cal mark every punched day at once through
        // setCheckedDates.
        mncMonth.setCheckMode(CheckModel.MULTIPLE);
        mncMonth.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(int year, int month, LocalDate date, DateChangeBehavior dateChangeBehavior) {
                System.out.println("" + year);
            }
        });

        TimeUtils.DTResult dt = DateCalcUtils.getNowEx();
        // The header pads the year to four digits and the month to two, so month 7 is shown as
        // "07月".
        mtvMonth.setText(String.format("%04d年%02d月", dt.getYear(), dt.getMonth()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mrvPunchTop.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list so getItemCount is valid before the async query
        // returns.
        mMonthPunchObjectTopAdapter = new MonthPunchObjectTopAdapter(this, new ArrayList<>());
        mrvPunchTop.setAdapter(mMonthPunchObjectTopAdapter);
        loadPunchTopDataAsync(dt);

        mivSave = findViewById(R.id.iv_save);
        mivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImageToGallery();
            }
        });
        mivShare = findViewById(R.id.iv_share);
        mivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
    }

    /**
     * Hides the three toolbar buttons so they are not in the captured image, then shares the
     * bitmap with the caption "我的成绩单".
     */
    private void share(){
        try {
            mivShare.setVisibility(View.GONE);
            mivSave.setVisibility(View.GONE);
            mivBack.setVisibility(View.GONE);
            Bitmap bitmap = capturePage();
            ShareHelper.shareSingleImage(this, bitmap,
                    "我的成绩单");
        }catch (Exception ex){
            ex.printStackTrace();
        } finally {
            mivShare.setVisibility(View.VISIBLE);
            mivSave.setVisibility(View.VISIBLE);
            mivBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Captures the page without the toolbar buttons and writes the bitmap to the gallery.
     */
    private void saveImageToGallery() {
       try {
           mivShare.setVisibility(View.GONE);
           mivSave.setVisibility(View.GONE);
           mivBack.setVisibility(View.GONE);
           Bitmap bitmap = capturePage();
           // The buttons are shown again as soon as the bitmap exists, before the slower gallery
           // write.
           mivShare.setVisibility(View.VISIBLE);
           mivSave.setVisibility(View.VISIBLE);
           mivBack.setVisibility(View.VISIBLE);
           BitmapUtils.saveImageToGallery(bitmap, this);
       }catch (Exception ex){
           ex.printStackTrace();
       }
    }

    /**
     * Queries one month's data for the given DTResult. It builds one PunchMonthRecord per object
     * in the user's month-top table and collects the dates of all the user's punches in that
     * month. Each result is posted as its own message, so the list and the calendar update
     * independently.
     */
    private void loadPunchTopDataAsync( TimeUtils.DTResult dt) {
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object o) {
                // A null argument means no month to load, so nothing is queried and no message is
                // sent.
                if (o == null) {
                    return null;
                }
                List<PunchMonthRecord> punchMonthRecords = new ArrayList<>();
                TimeUtils.DTResult dt = (TimeUtils.DTResult)o;

                // Millisecond bounds of the month. The per-object punch query and the calendar
                // query both use them, so the list marks and the calendar cover the same span.
                long mintuesStart = DateCalcUtils.monthStartTSms(dt.getYear(), dt.getMonth());
                long mintuesEnd = DateCalcUtils.monthEndTSms(dt.getYear(), dt.getMonth());
                try {
                    // The month key is the four-digit year followed by the two-digit month. For
                    // example, month 7 of a year gives the key ending in "07", and only rows for
                    // the current user id are returned.
                    List<PunchMonthTopEntity> monthTopEntities = MFZZDatabase.getInstance().getPunchMonthTopDao().getList(String.format("%04d%02d", dt.getYear(), dt.getMonth()), BaseDataMgr.getInstance().getUserId());
                    // The colour for punched days is picked from the month number, so every record
                    // in one load shares it.
                    int defColor =   PunchUtils.getPunchColor(dt.getMonth()); ;
                    for (PunchMonthTopEntity punchEntity : monthTopEntities) {
                        ObjectBaseData objectBaseData = MFZZDatabase.getInstance().getUserObjectDao().getObjectBaseData(punchEntity.getObjectId());
                        // Objects without base data have no name or icon to show, so they are left
                        // out of the list entirely.
                        if (objectBaseData == null){
                            continue;
                        }
                        PunchMonthRecord punchMonthRecord = new PunchMonthRecord();
                        punchMonthRecord.setFinishedTimes(punchEntity.getFinishedPunchTimes());
                        punchMonthRecord.setMMonth(dt.getMonth());
                        punchMonthRecord.setObjectName(objectBaseData.getObjectName());
                        punchMonthRecord.setProjectIcon(objectBaseData.getProjectIcon());
                        punchMonthRecord.setMDefColor(PunchUtils.defColor);
                        punchMonthRecord.setMHasColor(defColor);
                        // init() runs after the month and colours are set and before any
                        // setHasPunch call; keep new setters ahead of it.
                        punchMonthRecord.init();

                        List<PunchMonthRecord> punchRecordList = new ArrayList<>();
                        // Each punch of this object inside the month bounds is marked on the
                        // record by its planned start time.
                        List<PunchEntity> punchEntities = MFZZDatabase.getInstance().getPunchDao().getAllById(punchEntity.getObjectId(), mintuesStart, mintuesEnd);
                        for (PunchEntity punchEntity2 : punchEntities) {
                            punchMonthRecord.setHasPunch(punchEntity2.getPlanStarttime());
                        }
                        punchMonthRecords.add(punchMonthRecord);
                    }
                    // onUIMessage hands the list to the adapter on 1010, then notifyDataSetChanged
                    // and a scroll back to the first row.
                    sendMessage(DataConstants.MESSAGE_UPDATE_MONTH_TOP, punchMonthRecords);
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                // This block has its own try, so a failure while building the object list still
                // lets the calendar dates load, and the reverse.
                try{
                    // The list is cleared first so dates from a previously loaded month do not
                    // stay checked.
                    mPunchDatelist.clear();
                    List<PunchEntity> punchEntities = MFZZDatabase.getInstance().getPunchDao().getAll(mintuesStart, mintuesEnd, BaseDataMgr.getInstance().getUserId());
                    for (PunchEntity punchEntity2 : punchEntities) {
                        mPunchDatelist.add(DateCalcUtils.toDateStr(punchEntity2.getPlanStarttime()));
                    }
                    // This message carries no payload; the handler reads mPunchDatelist directly.
                    sendMessage(DataConstants.MESSAGE_UPDATE_MONTH_CAL);
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                // onPostExecute below is empty, so this return value is not used. The UI receives
                // data only through the two messages above.
                return punchMonthRecords;
            }

            @Override
            public void onPostExecute(Object o) {

            }
        }, (Object)dt).execute();
    }

    /**
     * Binds the week section and picks the starting week. It loads that week's data and header,
     * then wires the next and previous buttons to move mWeekYear/mWeekNum before reloading.
     */
    private void initPunchWeek() {
        mivNextWeek = findViewById(R.id.iv_next_week);
        mivPreWeek = findViewById(R.id.iv_pre_week);
        mtvWeekRange = findViewById(R.id.tv_week_range);
        mtvWeek = findViewById(R.id.tv_week);
        mrvPunchWeek = findViewById(R.id.rv_punch_week);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mrvPunchWeek.setLayoutManager(linearLayoutManager);
        mWeekPunchObjectAdapter = new WeekPunchObjectAdapter(this, new ArrayList<>());
        mrvPunchWeek.setAdapter(mWeekPunchObjectAdapter);

        mWeekYear = DateCalcUtils.getYear();
        // Starts one week before the number getWeekNum returns. If that would be 0 or less, for
        // example when getWeekNum returns 1, week 1 of the current year is used instead.
        mWeekNum = DateCalcUtils.getWeekNum() - 1;
        if (mWeekNum <= 0) {
            mWeekNum = 1;
        }

        loadWeekDataAsync(mWeekYear, mWeekNum);
        updateWeekText();

        mivNextWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Steps forward one week. For example, if the year has 52 weeks, pressing next
                    // on week 52 moves to week 1 of the following year.
                    mWeekNum++;
                    int maxWeekNum = DateCalcUtils.getMaxWeeksInYear(mWeekYear);
                    if (mWeekNum > maxWeekNum) {
                        mWeekYear++;
                        mWeekNum = 1;
                    }
                    // The data load and the header text both read the same updated year and week,
                    // so they always describe the same week.
                    loadWeekDataAsync(mWeekYear, mWeekNum);
                    updateWeekText();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

        mivPreWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Steps back one week. For example, pressing previous on week 1 moves to the
                    // last week of the prior year, as given by getMaxWeeksInYear for that year.
                    mWeekNum--;
                    if (mWeekNum <= 0) {
                        mWeekYear--;
                        mWeekNum = DateCalcUtils.getMaxWeeksInYear(mWeekYear);
                    }
                    loadWeekDataAsync(mWeekYear, mWeekNum);
                    updateWeekText();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the chosen week as the four-digit year plus "第N周", with N unpadded. Below it goes the
     * date span that getWeekDateDuration gives for the same year and week.
     */
    private void updateWeekText(){


        // Week 5 of a year, for example, reads "…第5周"; only the year is zero-padded.
        String weekText = String.format("%04d第%d周", mWeekYear, mWeekNum);
        mtvWeek.setText(weekText);

        String weekRange = DateCalcUtils.getWeekDateDuration(mWeekYear, mWeekNum);
        mtvWeekRange.setText(weekRange);
    }

    /**
     * Queries all the user's punches in one week and groups them into PunchWeekRecord rows for the
     * week list. weekYear and weekNum are parameters, so later button presses do not change the
     * week an in-flight query reads.
     */
    private void loadWeekDataAsync(int weekYear, int weekNum) {
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object o) {
                if (o == null) {
                    return null;
                }
                try{
                    List<String> dateStrList = DateCalcUtils.getWeekDateListEx(weekYear, weekNum);
                    // With no dates for the week, no message is sent and the list keeps showing
                    // the previous week's rows.
                    if (dateStrList == null || dateStrList.size() <= 0) {
                        return null;
                    }
                    // The range runs from the start of the first listed day to the end of the
                    // last. With a single day, both ends come from that day.
                    long mintuesStart = DateCalcUtils.dayStartTSms(dateStrList.get(0));
                    long mintuesEnd = 0;
                    if (dateStrList.size() == 1){
                        mintuesEnd = DateCalcUtils.dayEndTSms(dateStrList.get(0));
                    }else {
                        mintuesEnd = DateCalcUtils.dayEndTSms(dateStrList.get(dateStrList.size() - 1));
                    }
                    List<PunchEntity> punchEntities = MFZZDatabase.getInstance().getPunchDao().getAll(mintuesStart, mintuesEnd, BaseDataMgr.getInstance().getUserId());
                    ArrayList<PunchWeekRecord> records = new ArrayList<>();
                    for (PunchEntity punchEntity : punchEntities) {
                        // The record for this object comes from create with the shared list,
                        // before the base-data check below.
                        PunchWeekRecord punchWeekRecord = PunchWeekRecord.create(records, punchEntity.getObjectId());
                        ObjectBaseData objectBaseData = MFZZDatabase.getInstance().getUserObjectDao().getObjectBaseData(punchEntity.getObjectId());
                        if (objectBaseData == null){
                            continue;
                        }
                        punchWeekRecord.setObjectName(objectBaseData.getObjectName());
                        punchWeekRecord.setProjectIcon(objectBaseData.getProjectIcon());
                        // Each punch marks its planned start time on the object's record, which
                        // later feeds the seven day views through getMPunchRecords.
                        punchWeekRecord.setHasPunch(punchEntity.getPlanStarttime());
                    }
                    // The list is handed to the adapter and redrawn when message 1012 reaches
                    // onUIMessage.
                    sendMessage(DataConstants.MESSAGE_UPDATE_WEEK, records);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                // The result is always null; the records reach the UI only through
                // MESSAGE_UPDATE_WEEK.
                return null;
            }

            @Override
            public void onPostExecute(Object o) {

            }
        }, "").execute();
    }

    /**
     * Applies the results posted by the two loaders. Both casts assume the loaders put lists of
     * the matching record type in msg.obj.
     */
    @Override
    protected boolean onUIMessage(Message msg) {
        switch (msg.what) {
            case DataConstants.MESSAGE_UPDATE_MONTH_TOP:{
                // updateData already calls notifyDataSetChanged for this adapter, so only the
                // scroll back to the first row is added here.
                mMonthPunchObjectTopAdapter.updateData((List<PunchMonthRecord>) msg.obj);
                mrvPunchTop.scrollToPosition(0);
                break;
            }
            case DataConstants.MESSAGE_UPDATE_MONTH_CAL:{
                // The month date list is pushed into the calendar here, after the query has
                // refilled mPunchDatelist.
                loadData2cal();
                break;
            }
            case DataConstants.MESSAGE_UPDATE_WEEK:{
                mWeekPunchObjectAdapter.updateData((List<PunchWeekRecord>) msg.obj);
                // WeekPunchObjectAdapter.updateData only swaps the list, so the redraw must be
                // triggered here.
                mWeekPunchObjectAdapter.notifyDataSetChanged();
                mrvPunchWeek.scrollToPosition(0);
                break;
            }
        }

        return false;
    }

    /**
     * Replaces the calendar's checked dates with the month's punch dates and redraws it, so days
     * from an earlier load are not left marked.
     */
    private void loadData2cal() {

        mncMonth.setCheckedDates(mPunchDatelist);
        mncMonth.notifyCalendar();
    }

    private List<UserObjectWithProject3> getDatas() {
        return new ArrayList<>();
    }

    /**
     * Only pages the NCalendar view; it does not call loadPunchTopDataAsync.
     */
    private void toNext() {
        mncMonth.toNextPager();
    }

    private void toPre() {
        mncMonth.toLastPager();
    }

    /**
     * Month list adapter. Each row shows an object's icon, name, finished count and a horizontal
     * row of day marks.
     */
    class MonthPunchObjectTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<PunchMonthRecord> mDataList;

        public MonthPunchObjectTopAdapter(Context context, List<PunchMonthRecord> apps) {
            this.mContext = context;
            this.mDataList = apps;
        }

        /**
         * Keeps the given list itself rather than a copy and redraws at once, so later changes to
         * that list affect what is shown.
         */
        public void updateData(List<PunchMonthRecord> dataList) {
            this.mDataList = dataList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.cj_scores_month_punch_top_item, parent, false);
            return new MonthPunchObjectTopHolder(itemView, mContext);
        }

        @SuppressLint({"ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                // A position outside mDataList throws here and is caught below, leaving the row as
                // it was last bound.
                PunchMonthRecord appInfo = mDataList.get(position);
                if (holder instanceof MonthPunchObjectTopHolder) {
                    MonthPunchObjectTopHolder viewHolder = (MonthPunchObjectTopHolder) holder;
                    viewHolder.iv_project_icon.setTag(appInfo);

                    viewHolder.tv_object_name.setText(appInfo.getObjectName());

                    // The finished-count label is built from three pieces: "完成", the count, and
                    // "次". The two sizes and colours are passed to TextViewUtils.setTextBothSide.
                    TextViewUtils.setTextBothSide(viewHolder.tv_finished_cnt, "完成",""+appInfo.getFinishedTimes(),
                            "次", 15, 18, DataConstants.DEF_TEXT_COLOR_GRAP ,DataConstants.DEF_TEXT_COLOR_DIG );
                    // The holder's own day adapter gets this record's day list, so recycled rows
                    // do not keep another object's marks.
                    viewHolder.dayPunchAdapter.updateData(appInfo.getMPunchRecords());

                    try {
                        // A numeric icon string is parsed as an int and drawn through draw2IV. Any
                        // other string is turned into a path by UserImgHelper, with project_rc_n
                        // as the fallback image.
                        if (ImageUtil.isNumber(appInfo.getProjectIcon())) {
                            LoadImg2View.draw2IV(mContext, Integer.parseInt(appInfo.getProjectIcon()), viewHolder.iv_project_icon);
                        }
                        else {
                            LoadImg2View.showEx(mContext, R.drawable.project_rc_n, UserImgHelper.getPath(appInfo.getProjectIcon()), viewHolder.iv_project_icon);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    /**
     * Row holder for the month list. Each row owns its own horizontal day list and
     * DayPunchAdapter, created once per holder and refilled on every bind.
     */
    public class MonthPunchObjectTopHolder extends RecyclerView.ViewHolder {

        ImageView iv_project_icon;
        TextView tv_object_name;
        TextView tv_finished_cnt;

        private RecyclerView rvPunchDay;
        private DayPunchAdapter dayPunchAdapter;

        public MonthPunchObjectTopHolder(@NonNull View itemView, Context context) {
            super(itemView);
            iv_project_icon = itemView.findViewById(R.id.iv_project_icon);
            tv_object_name = itemView.findViewById(R.id.tv_object_name);
            tv_finished_cnt = itemView.findViewById(R.id.tv_finished_cnt);


            rvPunchDay = itemView.findViewById(R.id.rv_punch_day);
            dayPunchAdapter = new DayPunchAdapter(context, new ArrayList<>());
            rvPunchDay.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            rvPunchDay.setAdapter(dayPunchAdapter);
        }
    }

    /**
     * Week list adapter. Each row shows an object's circular icon, name, and seven status images
     * filled from its record's boolean list.
     */
    class WeekPunchObjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<PunchWeekRecord> mDataList;

        public WeekPunchObjectAdapter(Context context, List<PunchWeekRecord> apps) {
            this.mContext = context;
            this.mDataList = apps;
        }

        /**
         * Unlike the month adapter, this method does not notify, so callers must call
         * notifyDataSetChanged afterwards, as onUIMessage does.
         */
        public void updateData(List<PunchWeekRecord> dataList) {
            this.mDataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.cj_scores_week_item, parent, false);
            return new WeekPunchObjectHolder(itemView, mContext);
        }

        @SuppressLint({"ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
           try {
               PunchWeekRecord appInfo = mDataList.get(position);
               if (holder instanceof WeekPunchObjectHolder) {
                   WeekPunchObjectHolder viewHolder = (WeekPunchObjectHolder) holder;

                   viewHolder.iv_project_icon.setTag(appInfo);
                   viewHolder.tv_object_name.setText(appInfo.getObjectName());
                   // The day images are set before the icon, so an icon failure caught below does
                   // not leave the week marks unset.
                   setStatusEx(appInfo.getMPunchRecords(), viewHolder);


                   // A numeric icon is used as a drawable id, and an empty string falls back to
                   // project_rc_n. Any other string is loaded by UserImgHelper with project_rc_n
                   // as the placeholder.
                   if (ImageUtil.isNumber(appInfo.getProjectIcon())) {
                       LoadImg2View.showCircleCropDefault(mContext, Integer.parseInt(appInfo.getProjectIcon()), viewHolder.iv_project_icon);
                   } else {
                       if (StringUtils.isEmpty(appInfo.getProjectIcon())){
                           LoadImg2View.showCircleCropDefault(mContext, R.drawable.project_rc_n, viewHolder.iv_project_icon);
                       }else{
                           UserImgHelper.showCircleCrop(mContext, R.drawable.project_rc_n, appInfo.getProjectIcon(), viewHolder.iv_project_icon);
                       }
                   }
               }
           }catch (Exception ex){
               ex.printStackTrace();
           }
        }

        /**
         * Maps list index 0 to 6 onto iv_w1 to iv_w7 in order. Entries past index 6 fall through
         * the default case, and views beyond the list's length are not touched during this bind.
         */
        private void setStatusEx(List<Boolean> records, WeekPunchObjectHolder viewHolder){
            for (int i = 0; i < records.size(); ++i){
                switch (i){
                    case 0:{
                        setStatus(viewHolder.iv_w1, records.get(i));
                        break;
                    }
                    case 1:{
                        setStatus(viewHolder.iv_w2, records.get(i));
                        break;
                    }
                    case 2:{
                        setStatus(viewHolder.iv_w3, records.get(i));
                        break;
                    }
                    case 3:{
                        setStatus(viewHolder.iv_w4, records.get(i));
                        break;
                    }
                    case 4:{
                        setStatus(viewHolder.iv_w5, records.get(i));
                        break;
                    }
                    case 5:{
                        setStatus(viewHolder.iv_w6, records.get(i));
                        break;
                    }
                    case 6:{
                        setStatus(viewHolder.iv_w7, records.get(i));
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        /**
         * A true value shows cj_scores_w_p and false shows cj_scores_week_u, both circle-cropped.
         * A null Boolean fails when it is unboxed and is caught in onBindViewHolder.
         */
        private void setStatus(ImageView imageView, boolean hasPunch){
            LoadImg2View.showCircleCropDefault(mContext, hasPunch ? R.drawable.cj_scores_w_p : R.drawable.cj_scores_week_u, imageView);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    /**
     * Row holder for the week list. iv_w1 to iv_w7 are the seven day slots that setStatusEx fills
     * by list index.
     */
    public class WeekPunchObjectHolder extends RecyclerView.ViewHolder {

        ImageView iv_project_icon;
        TextView tv_object_name;

        ImageView iv_w1;
        ImageView iv_w2;
        ImageView iv_w3;
        ImageView iv_w4;
        ImageView iv_w5;
        ImageView iv_w6;
        ImageView iv_w7;

        public WeekPunchObjectHolder(@NonNull View itemView, Context context) {
            super(itemView);
            iv_project_icon = itemView.findViewById(R.id.iv_project_icon);
            tv_object_name = itemView.findViewById(R.id.tv_object_name);

            iv_w1 = itemView.findViewById(R.id.iv_w1);
            iv_w2 = itemView.findViewById(R.id.iv_w2);
            iv_w3 = itemView.findViewById(R.id.iv_w3);
            iv_w4 = itemView.findViewById(R.id.iv_w4);
            iv_w5 = itemView.findViewById(R.id.iv_w5);
            iv_w6 = itemView.findViewById(R.id.iv_w6);
            iv_w7 = itemView.findViewById(R.id.iv_w7);
        }
    }
}
