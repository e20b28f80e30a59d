/*
 * Builds the screen where a user creates a target, edits one or only views it: its name, project,
 * repeat days, an optional focus-timer block, reminder times, a date range and a finish count. The
 * launch helpers put an operation code and a JSON payload in the intent, and onCreate reads them
 * to pick the starting values: defaults, a project record (code 3) or a saved target (codes 1 and
 * 2). The init methods and dialog callbacks write the user's choices into shared fields and view
 * tags: focus length, timer mode, repeat set, unit, project and the two date strings. onSave
 * gathers those fields into a UserObjectEntity, inserts it through DBExecuteHelper, hands it to
 * TaskDisassembleService and closes the screen.
 */
package com.lorneza.mfzz.ui.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.DBExecuteHelper;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.BirthDateDialog;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.comui.SelectDateObjectDialog;
import com.lorneza.mfzz.comui.SelectTimeDialog;
import com.lorneza.mfzz.comui.ruler.RulerView;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.db.ProjectInfo;
import com.lorneza.mfzz.db.ProjectMapstruct;
import com.lorneza.mfzz.db.UserObjectEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.logic.TaskDisassembleService;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.SPUtils;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.TimeUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewObjActivity extends AppCompatActivity {
    /**
     * Heights in dp, turned into pixels by modifyH. This is the collapsed row height used by the
     * focus panel, the reminder row and the date-range row.
     */
    private static final float DEF_ZZ_H_CLOSE = 96;
    /**
     * Focus panel height with the timer-mode tabs and the time-length row shown but the ruler
     * hidden.
     */
    private static final float DEF_ZZ_H_EXT_ZOOMIN_TL = 226;
    /**
     * Focus panel height with the ruler also shown: 226 + 96 + 25.5 = 347.5 dp.
     */
    private static final float DEF_ZZ_H_EXT_ALL = DEF_ZZ_H_EXT_ZOOMIN_TL + 96 + 25.5f;
    /**
     * 专注调度设置面板
     */
    LinearLayout mllNewzz;
    /**
     * 专注调度开关设置面板
     */
    FrameLayout mflzzTab;
    /**
     * 专注时间设置面板最外层
     */
    LinearLayout mllzzRuler;
    /**
     * 专注时间范围导航
     */
    LinearLayout mllzzTimeLen;
    private TextView mtvSave;
    /**
     * Focus length in minutes. It starts at 25 and setTimeLenText rewrites it on every ruler
     * change; onSave replaces any value of 1 or less with 10.
     */
    private int mObjzzTimeLen = 25; // 默认25分钟
    private TextView mtvProjectName;
    /**
     * 重复周期
     */
    private TextView mtvRepeatDuration;
    /**
     * 重复周期
     */
    private Set<RepeatCode> mRepeatValue;
    /**
     * 创建/修改目标时开关
     */
    private Switch mswObjTime;
    /**
     * 专注模式开关
     */
    private Switch mswZZMode;
    /**
     * The tags hold the date strings that onSave converts to timestamps. The texts hold only
     * display labels such as "今日", a Chinese-format date or "无限期", so changing a label without its
     * tag leaves the saved date as it was.
     */
    private TextView mtvDayValueStart, mtvDayValueEnd;
    private TextView mtvReminderTime;
    private Switch mswReminderTimes;
    private EditText metObjectName;
    private EditText metOjectCnt;
    /**
     * Timer mode code written by zzTab. Tab 1 sets 0, tab 2 sets 2 and tab 3 sets 1; with no tab
     * tapped the code stays 1.
     */
    private int mzzCalcType = 1;
    private TextView mtvZZTimeLen;
    /**
     * 展示专注时间长度
     */
    private RulerView mRulerView;
    /**
     * Saved target parsed from the intent for operation codes 1 and 2, and null otherwise. Most
     * init methods and onSave check it for null to choose between the saved values and new-target
     * defaults.
     */
    private UserObjectWithProject3 mUOWP3;
    private OnSingleClickListener mOnClickListener;
    /**
     * Unit label for the finish count. It comes from the saved target, from the last unit kept in
     * SPUtils, or from "次", and save2local replaces it.
     */
    private String mUnitValue;
    private RecyclerView mrvReminderTime;
    private TextView mtvRewardValue;
    private ReminderTimeAdapter mReminderTimeAdapter;
    /**
     * The start and end date strings are written together with the matching view tags, but onSave
     * reads the tags, not these fields.
     */
    private String mObjectStartDate;
    private String mObjectEndDate;
    private ImageView mivTab1BG;
    private ImageView mivTab2BG;
    private ImageView mivTab3BG;
    /**
     * Project the target belongs to. It is filled by the async lookup in loadProjectInfo, by the
     * project stored in ProjectUtils or by the project dialog, and onSave reads its project id.
     */
    private ProjectInfo mProjectInfo;
    /**
     * Operation code from the intent, -1 when absent. Code 2 hides the save button and makes
     * onSave return at once; code 1 with a saved target makes onSave call modify instead of
     * append.
     */
    private int mOPType;
    /**
     * Created on the first loadProjectInfo call and reused after that.
     */
    private LoadDataAsync mLoadDataAsyncProject;
    private FrameLayout mflTab1, mflTab2, mflTab3;

    /**
     * Opens the screen with no payload, so opType reads as -1 and onCreate takes the new-target
     * path. A context that is not an Activity gets NEW_TASK and CLEAR_TASK, another activity adds
     * CLEAR_TASK, and a call from this activity adds no flags.
     */
    public static void launch(Context context, String fromSrc) {
        Intent intent = new Intent(context, NewObjActivity.class);
        intent.putExtra("fromSrc", fromSrc);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            if (!(context instanceof NewObjActivity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
        context.startActivity(intent);
    }

    /**
     * Same flag rules as launch. onCreate parses dataJson as a ProjectEntity when type is 3 and as
     * a UserObjectWithProject3 when type is 1 or 2; any other type ignores the payload.
     */
    public static void launchEx(Context context, String fromSrc, String dataJson, int type) {
        Intent intent = new Intent(context, NewObjActivity.class);
        intent.putExtra("fromSrc", fromSrc);
        intent.putExtra("dataJson", dataJson);
        intent.putExtra("opType", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            if (!(context instanceof NewObjActivity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView inflates the layout.
        supportRequestWindowFeature(1);
        Density.setDensityEx(getApplication(), this, 540);
        setContentView(getLayoutResID());
        setStatusBarTranslucent();

        // This must run before the listeners are attached near the end of onCreate, because they
        // all pass mOnClickListener, which is built here.
        initListenerHandler();

        mRulerView = findViewById(R.id.rv_new);
        // The ruler starts at 25 with 50 as its big value. Every scroll reports the selected
        // number through the listener below.
        mRulerView.setNowRule(25);
        mRulerView.setBigNum(50);
        mRulerView.setPaintColor("#B9AAAA");
        mRulerView.enableShowText(true);
        mRulerView.setSpecPointColor(true);
        // 拿滚动的刻度调用这个方法
        mRulerView.setNumListener(new RulerView.NumListener() {
            @Override
            public void getnum(int num) {
                System.out.println("num:" + num);
                // Keeps the focus-length field and its label in step with the ruler. For example,
                // a scroll to 40 sets mObjzzTimeLen to 40 and shows "40分钟".
                setTimeLenText(num);
            }
        });
        // mObjzzTimeLen still holds the default 25 here, because a saved length is only applied
        // later in initZZ.
        mRulerView.setNowRule(mObjzzTimeLen);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewObjActivity.this.finish();
            }
        });

        metObjectName = findViewById(R.id.et_text);

        findViewById(R.id.tv_recom).setVisibility(View.GONE);

        mtvSave = findViewById(R.id.tv_save);

        mtvProjectName = findViewById(R.id.tv_project_name);
        mtvRepeatDuration = findViewById(R.id.tv_r_durs);

        Intent intent = getIntent();
        // A missing extra gives -1, so this matches none of the branches below and the screen
        // starts as a new target.
        mOPType = intent.getIntExtra("opType", -1);

        mRepeatValue = new HashSet<>();
        // A project payload: its name is shown and looked up for the full record, and the repeat
        // set starts at the default code.
        if (mOPType == 3) {
            String dataJson = intent.getStringExtra("dataJson");
            ProjectEntity projectEntity = JsonUtils.get().fromJson(dataJson, ProjectEntity.class);
            mtvProjectName.setText(projectEntity.getProjectName());
            loadProjectInfo(projectEntity.getProjectName());

            mRepeatValue.add(DataConstants.DEF_REPEAT_DURATION);
        } else if (mOPType == 1 || mOPType == 2) {
            String dataJson = intent.getStringExtra("dataJson");
            mUOWP3 = JsonUtils.get().fromJson(dataJson, UserObjectWithProject3.class);
            mtvProjectName.setText(mUOWP3.getProjectName());
            loadProjectInfo(mUOWP3.getProjectName());
            metObjectName.setText(mUOWP3.getObjectName());
            try {
                // repeatDuration holds a JSON array of integers, and each one is mapped through
                // RepeatCode.parse. If parsing or the loop throws, including a null result from
                // Gson, the default code is added instead.
                List<Integer> rds = JsonUtils.get().fromJson(mUOWP3.getRepeatDuration(),
                        new TypeToken<List<Integer>>() {
                        }.getType());

                for (Integer rd : rds) {
                    RepeatCode code = RepeatCode.parse(rd);
                    mRepeatValue.add(code);
                }

            } catch (Exception e) {
                e.printStackTrace();
                mRepeatValue.add(DataConstants.DEF_REPEAT_DURATION);
            }
            // Viewing only: the save button is hidden here and onSave also checks the code.
            if (mOPType == 2) {
                mtvSave.setVisibility(View.GONE);
            }
        } else {
            // A new target reuses the last project stored by ProjectUtils. With none stored, the
            // default project name is shown and its record is loaded from the database.
            ProjectInfo pi = ProjectUtils.getProjectInfo(this);
            if (pi == null) {
                loadProjectInfo(DataConstants.DEF_PROJECT);
                mtvProjectName.setText(DataConstants.DEF_PROJECT);
            } else {
                this.mProjectInfo = pi;
                mtvProjectName.setText(pi.getProjectName());
                mtvProjectName.setTag(pi);
            }
            mRepeatValue.add(DataConstants.DEF_REPEAT_DURATION);
        }
        // The label is built from the whole set, so a set with several codes shows them in one
        // text.
        mtvRepeatDuration.setText(RepeatCode.toShowText(mRepeatValue));
        mtvSave.setOnClickListener(mSaveClickListener);

        initZZ();

        initReminderTimes();
        initObjectTimeSet();

        // ............................................ reward
        mtvRewardValue = findViewById(R.id.tv_reward_value);
        mtvRewardValue.setText("去设置");

        // ............................................. listeners!!

        findViewById(R.id.tv_r_durs).setOnClickListener(mOnClickListener);
        findViewById(R.id.iv_repeat_right_ext).setOnClickListener(mOnClickListener);
        findViewById(R.id.ll_repeat).setOnClickListener(mOnClickListener);

        findViewById(R.id.iv_project_right_ext).setOnClickListener(mOnClickListener);
        findViewById(R.id.ll_project).setOnClickListener(mOnClickListener);
        findViewById(R.id.tv_project_name).setOnClickListener(mOnClickListener);

        findViewById(R.id.iv_zz_time_len_ext).setOnClickListener(mOnClickListener);
        findViewById(R.id.tv_zz_time_len_value).setOnClickListener(mOnClickListener);
        findViewById(R.id.iv_obj_cnt_unit_set).setOnClickListener(mOnClickListener);
        findViewById(R.id.tv_obj_cnt_unit).setOnClickListener(mOnClickListener);

        findViewById(R.id.tv_reward_value_set).setOnClickListener(mOnClickListener);

        // Logs that the page was entered, so it runs once per onCreate.
        BaseDataMgr.getInstance()
                .reportLog(true, PageType.PAGE_DKNEW, ActionType.ACTION_IN);
    }

    /**
     * Looks up the project named pn in the database and, in the result callback, maps it to a
     * ProjectInfo. It then marks it selected, tags the project label with it and stores it as the
     * last project. The listener is built only once, so its query keeps the name from the first
     * call; onCreate calls this at most once per screen. Any exception in the callback is printed
     * and ignored.
     */
    private void loadProjectInfo(String pn) {
        if (mLoadDataAsyncProject == null) {
            mLoadDataAsyncProject = new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
                @Override
                public Object queryDB(Object param) {
                    ProjectEntity pe = MFZZDatabase.getInstance().getProjectDao().getProject(pn);
                    return pe;
                }

                @Override
                public void onPostExecute(Object result) {
                    try {
                        ProjectEntity pe = (ProjectEntity) result;
                        mProjectInfo = ProjectMapstruct.MAPPER.from(pe);
                        mProjectInfo.setSelected(true);
                        mtvProjectName.setTag(mProjectInfo);
                        ProjectUtils.setProjectInfo(getApplicationContext(), mProjectInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        mLoadDataAsyncProject.execute();
    }

    /**
     * 初始化专注模式
     */
    private void initZZ() {
        // The focus panel is set up after the ruler is found in onCreate, because the steps below
        // hide the ruler and call setTimeLenText, which needs mtvZZTimeLen.
        mllNewzz = findViewById(R.id.new_zz);
        mflzzTab = findViewById(R.id.fl_zz_tab);

        mswZZMode = findViewById(R.id.sw_zzmode);
        mllzzRuler = findViewById(R.id.ll_zz_ruler);
        mllzzTimeLen = findViewById(R.id.ll_zz_time_len);
        mllzzRuler.setVisibility(View.GONE);
        // The click runs after the switch has toggled, so isChecked gives the new state: on shows
        // the tabs and time row, and off collapses the panel to 96 dp.
        mswZZMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mswZZMode.isChecked()) {
                    showZZConfig();
                } else {
                    hideZZConfig();
                }
            }
        });

        // Must come before any zzTab call, because zzTab sets images on the tab views assigned in
        // this method.
        zzCalcTabInit();

        ImageView iv = findViewById(R.id.iv_zz_time_len_ext);
        iv.setImageResource(R.drawable.new_zz_down_ext);// 展开
        mtvZZTimeLen = findViewById(R.id.tv_zz_time_len_value);
        setTimeLenText(25);
        // 设置时间

        if (mUOWP3 != null) {
            mzzCalcType = mUOWP3.getZzTimerType();
            mtvZZTimeLen.setText(mUOWP3.getZzTimeLen() + "");
            mswZZMode.setChecked(mUOWP3.isEnableZZ());
            if (mUOWP3.isEnableZZ()) {
                setTimeLenText(mUOWP3.getZzTimeLen());
                zzTab(mUOWP3.getZzTimerType());
            }
        } else {
            // setChecked does not fire the OnClickListener, so no panel is shown or hidden here.
            // The panel height is set directly below.
            mswZZMode.setChecked(true);
        }
        mRulerView.setVisibility(View.GONE); // 第一次加载需要设置为 GONE

        // The panel starts at the tabs-plus-time-row height whatever the switch state is. Only
        // clicks on the switch call hideZZConfig or showZZConfig.
        modifyH(mllNewzz, DEF_ZZ_H_EXT_ZOOMIN_TL);
    }

    private void hideZZConfig() {
        mflzzTab.setVisibility(View.GONE);
        mllzzRuler.setVisibility(View.GONE);
        mllzzTimeLen.setVisibility(View.GONE);
        modifyH(mllNewzz, DEF_ZZ_H_CLOSE);
    }

    /**
     * The ruler stays hidden when the panel reopens. The user expands it through selectZZTimeLen,
     * which also sets the larger height.
     */
    private void showZZConfig() {
        mflzzTab.setVisibility(View.VISIBLE);
        mllzzRuler.setVisibility(View.GONE);
        mllzzTimeLen.setVisibility(View.VISIBLE);
        mRulerView.setVisibility(View.GONE);

        modifyH(mllNewzz, DEF_ZZ_H_EXT_ZOOMIN_TL);
    }

    /**
     * Converts dp to pixels with the display density and truncates. For example, 347.5 dp at
     * density 1.5 gives 521.25, stored as 521 px. A value equal to WRAP_CONTENT (-2) is passed
     * through unchanged. The cast requires ll's parent to be a LinearLayout, or it throws
     * ClassCastException.
     */
    private void modifyH(LinearLayout ll, float h) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll.getLayoutParams();
        if (h != ViewGroup.LayoutParams.WRAP_CONTENT) {
            float density = getResources().getDisplayMetrics().density;
            lp.height = (int) (h * density);
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ll.setLayoutParams(lp);
    }

    private void initReminderTimes() {
        LinearLayout llReminderCtrl = findViewById(R.id.ll_reminder_ctrl);
        LinearLayout ll_reminder_time = findViewById(R.id.ll_reminder_time);

        mswReminderTimes = findViewById(R.id.sw_reminder);
        // The reminder switch starts checked, unless an edited target has reminders off. The
        // expanded row is 96 + 51 = 147 dp.
        mswReminderTimes.setChecked(mUOWP3 == null || !StringUtils.isEmpty(mUOWP3.getReminderTimes()));
        mswReminderTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mswReminderTimes.isChecked()) {
                    ll_reminder_time.setVisibility(View.VISIBLE);
                    // The open row is 96 + 51 = 147 dp, and the closed row goes back to 96 dp.
                    modifyH(llReminderCtrl, DEF_ZZ_H_CLOSE + 51);
                } else {
                    ll_reminder_time.setVisibility(View.GONE);
                    modifyH(llReminderCtrl, DEF_ZZ_H_CLOSE);
                }
            }
        });

        // RecyclerView , 提醒时间
        mrvReminderTime = findViewById(R.id.rv_reminder_time);

        // A new target, or a saved target with an empty reminder string, starts with one entry:
        // the current time.
        String timeCur = TimeUtils.getTimeCur();
        List<String> timesDef = Arrays.asList(timeCur);

        if (mUOWP3 != null) {
            String reminderTimes = mUOWP3.getReminderTimes();
            try {
                if (StringUtils.isEmpty(reminderTimes)) {
                } else {
                    // Parsed with a raw List type, so Gson picks the element types from the JSON.
                    // If parsing throws, the current-time default is kept.
                    timesDef = JsonUtils.get().fromJson(reminderTimes, List.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mReminderTimeAdapter = new ReminderTimeAdapter(timesDef);
        // Tapping an entry opens the time dialog for that position. Its result replaces the entry
        // through setReminderTime.
        mReminderTimeAdapter.setOnItemClickListener(new ReminderTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String value, boolean add) {
                setReminderTime(value, add, position);
            }

            @Override
            public void onItemClickDelete(int position, Object data) {
            }
        });
        mrvReminderTime.setAdapter(mReminderTimeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Entries are laid out in one horizontal row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        mrvReminderTime.setLayoutManager(layoutManager);
    }

    private void selectObjectStartTimeDialog() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based months passed to the
        // dialog and to TimeUtils. January is read as 0 and used as 1.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1; //获取当前月份的日期号码
        int day = Calendar.getInstance().get(Calendar.DATE);

        String value = mtvDayValueStart.getText().toString();
        // The label "今日" means today, so the Calendar values are kept. Any other label is parsed
        // back to a date, and if parsing gives null the dialog still opens on today.
        if (!"今日".equals(value)) {
            TimeUtils.DTResult dateCN = TimeUtils.parseDateCN(value);
            if (dateCN != null) {
                year = dateCN.getYear();
                month = dateCN.getMonth();
                day = dateCN.getDay();
            }
        }

        BirthDateDialog birthDialog = new BirthDateDialog(this,
                year, month, day,
                "目标开始时间");
        birthDialog.setOnBirthResultListener(new BirthDateDialog.OnResultListener() {
            @Override
            public void onConfirm(int year, int month, int day) {
                String dateStr = TimeUtils.formatStr(year, month, day);
                // The field and the tag both get the plain date string that onSave converts. Only
                // the label depends on whether the picked day is today.
                mObjectStartDate = dateStr;

                int gcDay = Calendar.getInstance().get(Calendar.DATE);
                int gcMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                int gcYear = Calendar.getInstance().get(Calendar.YEAR);

                mtvDayValueStart.setTag(dateStr);
                if (day == gcDay && month == gcMonth && year == gcYear) {
                    mtvDayValueStart.setText("今日");
                } else {
                    mtvDayValueStart.setText(TimeUtils.formatStrCN(year, month, day));
                }
            }

            @Override
            public void onCancel() {

            }
        });
        birthDialog.show();
    }

    /**
     * Any exception from onSave is printed and the screen stays open. For example, a count too
     * large for int makes parseInt throw, and nothing is saved.
     */
    private View.OnClickListener mSaveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                onSave();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Opens the time picker at the current value of the entry. Only event 1 writes the picked time
     * back, at the same position, and other events leave the list unchanged.
     */
    private void setReminderTime(String value, boolean add, int postion) {
        try {
            new SelectTimeDialog(this, MfzzApplication.getInstance(),
                    value, add,
                    new SelectTimeDialog.WinClickEventListener() {
                        @Override
                        public void onClickEvent(int eventID, String time, boolean add) {
                            if (eventID == 1) {
                                mReminderTimeAdapter.update(time, postion);
                            }
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initObjectTimeSet() {
        LinearLayout llOnjDayRange = findViewById(R.id.ll_obj_day_range);
        FrameLayout flDayRange = findViewById(R.id.fl_day_range);
        LinearLayout ll_finish_cnt = findViewById(R.id.ll_finish_cnt);
        View v_obj_day_split = findViewById(R.id.v_obj_day_split);

        mswObjTime = findViewById(R.id.sw_obj_time);
        // The switch starts on. As with the other switches, setChecked does not run the click
        // handler, so the initial rows come from the layout.
        mswObjTime.setChecked(true);
        mswObjTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mswObjTime.isChecked()) {
                    flDayRange.setVisibility(View.VISIBLE);
                    ll_finish_cnt.setVisibility(View.VISIBLE);
                    v_obj_day_split.setVisibility(View.VISIBLE);
                    // The open row is 96 + 139.5 = 235.5 dp, with the date range, the finish count
                    // and the divider shown.
                    modifyH(llOnjDayRange, DEF_ZZ_H_CLOSE + 139.5f);
                } else {
                    flDayRange.setVisibility(View.GONE);
                    ll_finish_cnt.setVisibility(View.GONE);
                    v_obj_day_split.setVisibility(View.GONE);
                    modifyH(llOnjDayRange, DEF_ZZ_H_CLOSE);
                }
            }
        });

        mtvDayValueStart = findViewById(R.id.tv_obj_day_start_value);
        mtvDayValueEnd = findViewById(R.id.tv_obj_day_end_value);

        String today = TimeUtils.today();
        // A saved target's start and end timestamps are turned into date strings for the tags,
        // which onSave turns back with toTSms. A new target runs from today to the date
        // TimeUtils.today10years returns.
        if (mUOWP3 != null) {
            String dateStr = DateCalcUtils.toDateStr(mUOWP3.getObjectStarttime());
            mtvDayValueStart.setTag(dateStr);
            mObjectStartDate = dateStr;

            String dateStr2 = DateCalcUtils.toDateStr(mUOWP3.getObjectEndtime());
            mtvDayValueEnd.setTag(dateStr2);
            mObjectEndDate = dateStr2;
        } else { // 新增
            mtvDayValueStart.setTag(today);
            mObjectStartDate = today;
            String end = TimeUtils.today10years();
            mtvDayValueEnd.setTag(end);
            mObjectEndDate = end;
        }
        LinearLayout ll_day_start = findViewById(R.id.ll_day_start);
        LinearLayout ll_day_end = findViewById(R.id.ll_day_end);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row and its value text share each handler, so tapping either part opens the
                // same picker.
                switch (v.getId()) {
                    case R.id.ll_day_start:
                    case R.id.tv_obj_day_start_value:
                        selectDayStart(mtvDayValueStart.getText().toString());
                        break;
                    case R.id.ll_day_end:
                    case R.id.tv_obj_day_end_value:
                        selectDayEnd(mtvDayValueEnd.getText().toString());
                        break;
                }
            }
        };
        ll_day_start.setOnClickListener(onClickListener);
        mtvDayValueStart.setOnClickListener(onClickListener);
        ll_day_end.setOnClickListener(onClickListener);
        mtvDayValueEnd.setOnClickListener(onClickListener);

        // 目标完成量
        metOjectCnt = findViewById(R.id.et_obj_cnt_value);
        TextView tvObjCntUnit = findViewById(R.id.tv_obj_cnt_unit);
        // A saved target restores its unit and count. A new target starts with a count of 1 and
        // the last unit stored by save2local, or "次" if none is stored.
        if (mUOWP3 != null) {
            tvObjCntUnit.setText(mUOWP3.getObjectFinishUnit());
            mUnitValue = mUOWP3.getObjectFinishUnit();
            metOjectCnt.setText(mUOWP3.getObjectFinishCnt() + "");
        } else {
            String unitName = SPUtils.getString(this, DataConstants.UNIT_KEY_LAST);

            if (StringUtils.isEmpty(unitName)) {
                unitName = "次";
            }
            tvObjCntUnit.setText(unitName);
            mUnitValue = unitName;
            metOjectCnt.setText(1 + "");
        }
    }

    /**
     * 选择目标开始时间
     *
     * @param mtvDayValue
     * @return
     */
    private String selectDayStart(String mtvDayValue) {
        // The argument is not used; the dialog reads the current label itself. The return value is
        // always an empty string.
        selectObjectStartTimeDialog();
        return "";
    }

    /**
     * 选择目标结束时间
     *
     * @param mtvDayValue
     * @return
     */
    private String selectDayEnd(String mtvDayValue) {
        try {
            // The picker opens on the current end label. Only event 1 updates the end date: the
            // field and the tag get the plain date string and the label is chosen below. The
            // method returns its argument unchanged.
            new SelectDateObjectDialog(this, MfzzApplication.getInstance(),
                    mtvDayValueEnd.getText().toString(),
                    new SelectDateObjectDialog.WinClickEventListener() {
                        @Override
                        public void onClickEvent(int eventID, int year, int month, int day) {
                            if (eventID == 1) {
                                int gcYear = Calendar.getInstance().get(Calendar.YEAR);
                                String dateStr = TimeUtils.formatStr(year, month, day);
                                mObjectEndDate = dateStr;
                                mtvDayValueEnd.setTag(dateStr);
                                // A picked year at least three above the current year is labelled
                                // "无限期", while the tag still holds the picked date.
                                if (year - gcYear >= 3) {
                                    mtvDayValueEnd.setText("无限期");
                                } else {
                                    mtvDayValueEnd.setText(TimeUtils.formatStrCN(year, month, day));
                                }
                            }
                        }

                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mtvDayValue;
    }

    private void initListenerHandler() {
        // One shared listener for the project, repeat, focus-length, unit and reward controls.
        // Each group lists every view that starts the same action, so a tap on an icon, a label or
        // a whole row behaves the same.
        mOnClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    // 项目
                    case R.id.tv_project_name:
                    case R.id.iv_project_right_ext:
                    case R.id.ll_project:
                        selectProject();
                        break;

                    // 重复周期
                    case R.id.tv_r_durs: // 重复周期
                    case R.id.iv_repeat_right_ext:
                    case R.id.ll_repeat:
                        selectRepeat();
                        break;
                    // 专注调度设置
                    case R.id.iv_zz_time_len_ext:
                    case R.id.tv_zz_time_len_value:
                        selectZZTimeLen();
                        break;
                    case R.id.iv_obj_cnt_unit_set:
                    case R.id.tv_obj_cnt_unit:
                        selectObjectUnit();
                        break;
                    // 奖励设置
                    case R.id.tv_reward_value_set:
                        setReward();
                        break;
                }
            }
        };
    }

    private void selectProject() {
        try {
            // The dialog is given the current project name. A chosen project takes the same path
            // as the lookup in loadProjectInfo (field, label tag and stored last project) and also
            // sets the label text.
            new SelectProjectDialog(this, MfzzApplication.getInstance(),
                    mtvProjectName.getText().toString(),
                    new SelectProjectDialog.WinClickEventListener() {
                        @Override
                        public void onSelectedProject(ProjectInfo pi) {
                            try {
                                mProjectInfo = pi;
                                mtvProjectName.setTag(mProjectInfo);
                                mtvProjectName.setText(pi.getProjectName());
                                ProjectUtils.setProjectInfo(getApplicationContext(), mProjectInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onClickEvent(int eventID, String jsonValue) {

                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重复周期选择
     */
    private void selectRepeat() {
        try {
            // The dialog gets the current set as JSON. Event 1 forwards the chosen set to
            // onSelected, which replaces mRepeatValue with that set and builds the label with
            // Set2StringUtils rather than RepeatCode.toShowText.
            new SelectRepeatDialog(this, MfzzApplication.getInstance(),
                    RepeatCode.toJson(mRepeatValue),
                    new SelectRepeatDialog.WinClickEventListener() {
                        @Override
                        public void onClickEvent(int eventID, Set<RepeatCode> jsonValue) {
                            if (1 == eventID) {
                                onSelected(jsonValue);
                            }
                        }

                        @Override
                        public void onSelected(Set<RepeatCode> values) {
                            mRepeatValue = values;
                            mtvRepeatDuration.setText(Set2StringUtils.set2StringEx(values));
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择 专注时间长度
     */
    private void selectZZTimeLen() {
        // ll_zz_ruler
        LinearLayout llZZRuler = findViewById(R.id.ll_zz_ruler);

        ImageView ivZZTimeLenExt = findViewById(R.id.iv_zz_time_len_ext);

        // Collapsing hides only the ruler block and keeps the height for tabs plus time row.
        // Expanding also makes the ruler itself visible, because showZZConfig and initZZ leave it
        // GONE, and uses the 347.5 dp height.
        if (llZZRuler.getVisibility() == View.VISIBLE) {
            llZZRuler.setVisibility(View.GONE);
            ivZZTimeLenExt.setImageResource(R.drawable.new_zz_down_ext);// 收起
            modifyH(mllNewzz, DEF_ZZ_H_EXT_ZOOMIN_TL);
        } else {
            llZZRuler.setVisibility(View.VISIBLE);
            ivZZTimeLenExt.setImageResource(R.drawable.new_up_ext);
            mRulerView.setVisibility(View.VISIBLE);
            modifyH(mllNewzz, DEF_ZZ_H_EXT_ALL);
        }
    }

    /**
     * 选择目标单位
     */
    private void selectObjectUnit() {
        try {
            // Event 1 from the unit dialog stores the new unit. Other events leave mUnitValue as
            // it was.
            new UnitSettingDialog(this, MfzzApplication.getInstance(),
                    mUnitValue,
                    new UnitSettingDialog.WinClickEventListener() {
                        @Override
                        public void onClickEvent(int eventID, String value) {
                            if (eventID == 1) {
                                save2local(value);
                            }
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The unit is also written to SPUtils, so the next new target starts with it (see
     * initObjectTimeSet).
     */
    private void save2local(String unitValue) {
        mUnitValue = unitValue;
        SPUtils.putString(this, DataConstants.UNIT_KEY_LAST, mUnitValue);

        TextView tvObjCntUnit = findViewById(R.id.tv_obj_cnt_unit);
        tvObjCntUnit.setText(mUnitValue);
    }

    private void zzCalcTabInit() {
        mivTab1BG = findViewById(R.id.iv_zz_tab1_bg);
        mivTab2BG = findViewById(R.id.iv_zz_tab2_bg);
        mivTab3BG = findViewById(R.id.iv_zz_tab3_bg);

        mflTab1 = findViewById(R.id.fl_tab1);
        mflTab2 = findViewById(R.id.fl_tab2);
        mflTab3 = findViewById(R.id.fl_tab3);
        // Tab 2 maps to code 2 and tab 3 to code 1, so the tab order on screen differs from the
        // code order. Only the three FrameLayouts get this listener here.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_zz_tab1_bg:
                    case R.id.fl_tab1:
                        zzTab(0);
                        break;

                    case R.id.iv_zz_tab2_bg:
                    case R.id.fl_tab2:
                        zzTab(2);
                        break;

                    case R.id.iv_zz_tab3_bg:
                    case R.id.fl_tab3:
                        zzTab(1);
                        break;
                }
            }
        };
        mflTab1.setOnClickListener(onClickListener);
        mflTab2.setOnClickListener(onClickListener);
        mflTab3.setOnClickListener(onClickListener);
    }

    /**
     * Highlights the tab for the given code, clears the other two and stores the code in
     * mzzCalcType. A saved target's timer type is passed in directly, and any value other than 0,
     * 1 or 2 changes nothing.
     */
    private void zzTab(int tab) {
        switch (tab) {
            case 0: // 手动
                mivTab1BG.setImageResource(R.drawable.new_zz_calc_tab_btn_s);

                mivTab2BG.setImageResource(R.drawable.new_tab_bg);

                mivTab3BG.setImageResource(R.drawable.new_tab_bg);
                mzzCalcType = 0;
                break;
            case 1:// 智能
                mivTab1BG.setImageResource(R.drawable.new_tab_bg);

                mivTab2BG.setImageResource(R.drawable.new_tab_bg);

                mivTab3BG.setImageResource(R.drawable.new_zz_calc_tab_btn_s);
                mzzCalcType = 1;
                break;
            case 2: // 关闭
                mivTab1BG.setImageResource(R.drawable.new_tab_bg);

                mivTab2BG.setImageResource(R.drawable.new_zz_calc_tab_btn_s);

                mivTab3BG.setImageResource(R.drawable.new_tab_bg);
                mzzCalcType = 2;
                break;
            default:
                break;
        }
    }

    private void onSave() {
        // The view-only screen never writes. Every later return leaves the database untouched.
        if (mOPType == 2) {
            return;
        }
        String objectName = metObjectName.getText().toString().trim();
        // Names shorter than 2 characters after trimming are rejected, so a single character shows
        // the same prompt as an empty field.
        if (StringUtils.isEmpty(objectName) || objectName.length() < 2) {
            ToastUtils.show(this, "请输入您要坚持的事情");
            return;
        }
        String projectName = mtvProjectName.getText().toString();

        if (StringUtils.isEmpty(projectName)) {
        }
        boolean reminderTimes = mswReminderTimes.isChecked();

        // A ruler value of 0 or 1 is saved as 10 minutes; 2 and above are kept as they are.
        if (mObjzzTimeLen <= 1) {
            mObjzzTimeLen = 10;
        }
        long current = System.currentTimeMillis();

        String ds = DateCalcUtils.now2str();

        UserObjectEntity obj = new UserObjectEntity();
        // An edit keeps the saved target's id, creation time and status. A new target uses the
        // current time in milliseconds as both its id and its creation time, and starts in
        // WaitStatrup status.
        if (mUOWP3 != null) {
            obj.setCreateTime(mUOWP3.getCreateTime());
            obj.setObjectStatus(mUOWP3.getObjectStatus());
            obj.setObjectId(mUOWP3.getObjectId());
        } else {
            obj.setCreateTime(current);
            obj.setObjectStatus(ObjectStatusCode.WaitStatrup.getValue());
            obj.setObjectId(current);
        }

        obj.setObjectName(objectName);
        obj.setObjectCate(mProjectInfo.getProjectId());

        // The dates come from the view tags, which hold plain date strings, and not from the label
        // texts.
        obj.setObjectStarttime(DateCalcUtils.toTSms((String) mtvDayValueStart.getTag()));
        obj.setObjectEndtime(DateCalcUtils.toTSms((String) mtvDayValueEnd.getTag()));

        obj.setEnableZZ(mswZZMode.isChecked());
        obj.setZzTimeLen(mObjzzTimeLen);
        obj.setZzTimerType(mzzCalcType);

        // Every save, including an edit, clears these two fields.
        obj.setDissaed(false);
        obj.setDissaTimeLast(0L);
        obj.setUserId(BaseDataMgr.getInstance().getUserId());

        // 目标完成量
        CharSequence objFinishCnt = metOjectCnt.getText();
        // The count is checked only after most of the entity is filled. An empty field stops here
        // with a prompt, while non-numeric text throws in parseInt and is caught by
        // mSaveClickListener.
        if (objFinishCnt == null || objFinishCnt.length() <= 0) {
            ToastUtils.show(getApplicationContext(), "请输入完成量");
            return;
        }
        int objCnt = Integer.parseInt(objFinishCnt.toString());
        obj.setObjectFinishCnt(objCnt);
        obj.setObjectFinishUnit(mUnitValue);

        obj.setObjectReward("");

        // With the reminder switch off, an empty string is saved. initReminderTimes reads that
        // back as an unchecked switch.
        if (reminderTimes) {
            obj.setReminderTimes(mReminderTimeAdapter.toJson());
        } else {
            obj.setReminderTimes("");
        }
        obj.setRepeatDuration(RepeatCode.toJson(mRepeatValue));

        obj.setUpdateTime(current);

        // The insert and the service call run in DBExecuteHelper's callback. The screen closes
        // only if both finish without an exception; otherwise the exception is printed and the
        // screen stays open.
        DBExecuteHelper.newInstanceAndExecute(this, new DBExecuteHelper.DBExecuteEventListener() {
            @Override
            public void onExecute() {
                try {
                    MFZZDatabase.getInstance().getUserObjectDao().insert(obj);

                    // Only an edit (code 1 with a saved target) calls modify. New targets and
                    // targets started from a project (code 3) call append.
                    if (mUOWP3 != null && mOPType == 1) {
                        TaskDisassembleService.getInstance().modify(obj);
                    } else {
                        TaskDisassembleService.getInstance().append(obj);
                    }
                    NewObjActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets both the saved length and the label. For example, 30 shows "30分钟".
     */
    private void setTimeLenText(int progress) {
        mObjzzTimeLen = progress;
        mtvZZTimeLen.setText(String.format("%d分钟", progress));
    }

    /**
     * Protected, so a subclass can return another layout; onCreate inflates whatever this returns.
     */
    protected int getLayoutResID() {
        return R.layout.activity_new;
    }

    private void setStatusBarTranslucent() {
        // From API 21 the window draws its own system bar backgrounds and the status bar is
        // transparent, so content shows through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // API 28 and above lets the layout extend into a short-edge display cutout; older versions
        // use no-title fullscreen flags instead.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Lays the content out behind the system bars and hides the navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void setReward() {
    }
}
