/*
 * Shows the plan entries that can be punched (checked in), either for one calendar date on the day
 * tab or for one status category picked in a spinner on the all tab, optionally restricted to a
 * single project passed in as JSON. Every query goes through LoadDataAsync: queryDB reads the plan
 * DAO, and onPostExecute swaps the resulting list into ObjectAdapter. Tapping a row goes through
 * mSelectListener to onClickPunch, while tapping its menu goes through mMenuEventListener, records
 * mSelectUserObjectWithProject3 and opens a popup whose items dispatch in menuProc. An AsyncEvent
 * of type 2 on EventBus re-runs the last query of the visible tab, chosen by mTabIsAll from
 * mQueryDateLast or mQueryCateLast, and archive and delete post that same event.
 */
package com.lorneza.mfzz.ui.punch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.SelectListener;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.DBExecuteHelper;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.base.MsgPrompt3btnDialog;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.ColorUtils;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.comui.PunchListSpinnerAdapter;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.logic.PlanExecuteStatusCode;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.ui.reward.AwardMyListActivity;
import com.lorneza.mfzz.ui.task.NewObjActivity;
import com.lorneza.mfzz.ui.task.ProjectManger;
import com.lorneza.mfzz.ui.task.SelectRepeatDialog;
import com.lorneza.mfzz.ui.zz.ZZActivity;
import com.lorneza.mfzz.ui.zz.ZZContext;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.UmengHelper;
import com.lorneza.mfzz.utils.UserImgHelper;
import com.necer.calendar.NCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
打卡打卡列表
 */
public class PunchListActivity extends AppCompatActivity  {


    /**
     * Layout resource passed to setContentView in onCreate.
     */
    protected int getLayoutResID() {
        return R.layout.punch_list_activity2;
    }

    /**
     * Starts this screen with fromSrc as an extra. From a non-Activity context it adds NEW_TASK
     * together with CLEAR_TASK, because Android needs NEW_TASK to start an activity from outside
     * an activity. From any other activity it adds only CLEAR_TASK. When called from a
     * PunchListActivity it adds no flags at all.
     */
    public static void launch(Context context,String fromSrc) {
        Intent intent = new Intent(context, PunchListActivity.class);
        intent.putExtra("fromSrc", fromSrc);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        else
        {
            if (!(context instanceof PunchListActivity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }

        context.startActivity(intent);
    }

    /**
     * Same flag rules as launch, plus a projectInfo extra: the JSON of a ProjectEntity that
     * onCreate parses and that then switches every query and the add button to their per-project
     * variants.
     */
    public static void launchEx(Context context,String fromSrc,String projectInfo) {
        Intent intent = new Intent(context, PunchListActivity.class);
        intent.putExtra("fromSrc", fromSrc);
        intent.putExtra("projectInfo", projectInfo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        else
        {
            if (!(context instanceof PunchListActivity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }

        context.startActivity(intent);
    }
    private RecyclerView mRecyclerView;
    /**
     * Starts with the empty list from getDatas; each finished query replaces its list wholesale.
     */
    private ObjectAdapter mObjectAdapter;
    /**
     * Set in initPunchListData; ObjectHolder calls it only for rows that are neither finished nor
     * expired.
     */
    private SelectListener mSelectListener;
    private ImageView mivMonthSelectDec;
    private ImageView mivMonthSelectInc;
    private TextView mtvMonthSelect;
    /**
     * Set in initMenu; each row's menu icon and menu container call it with the row's model and
     * its two binding flags.
     */
    private MenuEventListener mMenuEventListener;
    /**
     * Row whose popup menu was opened last; onEdit, onGD, onDelete and onDetails all act on this
     * object, not on a value passed to them.
     */
    private UserObjectWithProject3 mSelectUserObjectWithProject3;
    /**
     * Replaced by a new PopupWindow on every showObjectPopupWindow call, and dismissed in the
     * finally block of mPopupWindowClickListener.
     */
    private PopupWindow mPopupWindow;
    private View.OnClickListener mPopupWindowClickListener;
    private TextView mtvTabDay;
    private TextView mtvTabAll;
    private LinearLayout mllDayView;
    private LinearLayout mllAllView;
    /**
     * True while the all tab is shown; flushData uses it to choose between the date query and the
     * category query.
     */
    private boolean mTabIsAll = false;
    /**
     * Last date given to doQueryData. It starts at today, so a refresh that arrives before any
     * calendar callback queries today's plans.
     */
    private              LocalDate              mQueryDateLast = LocalDate.now();
    /**
     * Last category label given to queryCategData; it starts as the name of the Running status.
     */
    private              String mQueryCateLast = PlanExecuteStatusCode.Running.getName();
    /**
     * Null unless a non-empty projectInfo extra was given; when set, every query filters by its
     * project id.
     */
    private ProjectEntity mProjectEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android needs window features to be requested before content is set, so
        // supportRequestWindowFeature has to come before setContentView; Density is also adjusted
        // before the layout is inflated.
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Density.setDensityEx(getApplication(), this, 540);
        setContentView(getLayoutResID());
        setStatusBarTranslucent();

        // Registered here and unregistered in onDestroy; in between, every AsyncEvent of type 2
        // triggers flushData.
        EventBus.getDefault().register(this);

        String projectInfo = getIntent().getStringExtra("projectInfo");
        // Without a non-empty projectInfo, mProjectEntity stays null and the screen lists plans
        // from all projects.
        if (!StringUtils.isEmpty(projectInfo))
        {
            mProjectEntity = JsonUtils.get().fromJson(projectInfo, ProjectEntity.class);
        }

        // All init steps share one try, so an exception in any of them skips the rest and is only
        // printed, leaving later parts unwired. initPunchListData has to create mObjectAdapter
        // before a query result is applied, and initMenu has to run before a row menu can open.
        try {
            initTopTitleBar();
            initTab();
            initDayExtSwitch();
            initChangeMonth();
            initPunchListData();
            initAddTask();
            initMenu();
            initTabAllView();
            // Logs entry to the punch list page.
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_DKLIST, ActionType.ACTION_IN);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so that no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 添加或修改计划后需要刷新打卡列表
     */
    @Subscribe(priority = 30, threadMode = ThreadMode.POSTING)
    public void onEventBus(AsyncEvent event) {
        // Only event type 2 is handled. onGD and onDelete post this type themselves, so this
        // screen also reloads after its own archive or delete. ThreadMode.POSTING delivers the
        // event on whatever thread posted it.
        if (event.eventType == 2) {
            flushData();
        }
    }

    /**
     * Repeats the last query of the visible tab. The day tab passes 0 for year and month because
     * doQueryData only reads the date; the all tab reuses the stored category label.
     */
    private  void flushData()
    {
        try {
            if (!mTabIsAll) {
                doQueryData(0, 0, mQueryDateLast);
            } else {
                queryCategData(mQueryCateLast);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private void initTopTitleBar() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics event recorded before the screen closes.
                UmengHelper.capureData("punch_back");
                finish();
            }
        });
    }

    private void initAddTask()
    {
        findViewById(R.id.iv_add_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengHelper.capureData("punch_add");
                // With a project the editor is opened in mode 3 together with the project's JSON;
                // without one, mode 5 is used.
                if (mProjectEntity != null) {
                    NewObjActivity.launchEx(PunchListActivity.this,"punch_list", JsonUtils.get().toJson(mProjectEntity ), 3);
                }
                else
                {
                    NewObjActivity.launchEx(PunchListActivity.this,"punch_list", JsonUtils.get().toJson(mProjectEntity ), 5);
                }
            }
        });
    }



    private void initPunchListData() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // 设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(PunchListActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // 设置适配器
        mObjectAdapter = new ObjectAdapter(this, getDatas());
        mRecyclerView.setAdapter(mObjectAdapter);

        mSelectListener = new SelectListener()
        {
            @Override
            public void onSelected(Object object) {
                // A null selection is ignored before the cast.
                if (object == null) {
                    return;
                }
                final UserObjectWithProject3 objectPlan = (UserObjectWithProject3)object;
                // onClickPunch runs only from the SafeExecuteListener callback handed to
                // BaseDataMgr.safeExectue.
                BaseDataMgr.getInstance().safeExectue(PunchListActivity.this, new BaseDataMgr.SafeExecuteListener() {
                    @Override
                    public void onExecute() {
                        onClickPunch(objectPlan);
                    }
                });
            }
        };
    }

    private void onClickPunch(UserObjectWithProject3 objectPlan)
    {
        try {
            // Records the plan name together with the click event.
            UmengHelper.capureData("punch_click", objectPlan.getObjectName());

            // A plan with focus mode disabled goes straight to the submit page. Otherwise a
            // three-button dialog offers focus, direct punch or cancel. Cancel matches neither id
            // check, so it does nothing here.
            if (!objectPlan.isEnableZZ()) {
                toSubmitPage(objectPlan);
            } else {

                MsgPrompt3btnDialog.MsgPromptContext3 promptContext3 = MsgPrompt3btnDialog.MsgPromptContext3.builder()
                        .btn1Text("开始专注")
                        .btn2Text("直接完成打卡")
                        .btn3Text("取消")
                        .title("打卡")
                        .desc("").build();
                MsgPrompt3btnDialog dialog = new MsgPrompt3btnDialog(this
                        , MfzzApplication.getInstance(), promptContext3,  new MsgPrompt3btnDialog.WinClickEventListener() {
                    @Override
                    public void onClickEvent(int id, Object param) {
                        if (id == R.id.tv_btn_1) {
                            toZZ(objectPlan);
                        } else if (id == R.id.tv_btn_2) {
                            toSubmitPage(objectPlan);
                        }
                    }
                });
                dialog.show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private void toZZ(UserObjectWithProject3 objectPlan)
    {
        UmengHelper.capureData("punch_click_tozz");
        // The ZZContext takes the timer type and length from the plan, while zzMode and submode
        // come from the current global ZZModeMgr settings. The same plan JSON is sent as both
        // objectInfo and planInfo, and showTime formats the length, so 25 becomes "25分钟".
        ZZActivity.launch(this, "punch_list", ZZContext.builder().jsMode(objectPlan.getZzTimerType()).zzMode(ZZModeMgr.getInstance().getZZMode()).submode(ZZModeMgr.getInstance().getSubmode())
                .objTimelen(objectPlan.getZzTimeLen())
                .objName(objectPlan.getObjectName())
                .objectInfo(JsonUtils.get().toJson(objectPlan))
                .planInfo(JsonUtils.get().toJson(objectPlan))
                .showTime(String.format("%d分钟",objectPlan.getZzTimeLen()))
                .build());
    }

    private void toSubmitPage(UserObjectWithProject3 objectPlan)
    {
        UmengHelper.capureData("punch_click_tosubmit");
        // Passes the plan as JSON with a trailing argument of 0.
        DataSubmitActivity.launch(this, "punch_list", JsonUtils.get().toJson(objectPlan), 0);
    }


    /**
     * 初始化进行中的选择器
     */
    private void initTabAllView() {
        // Fills the status spinner for the all tab; the label the user picks is itself what
        // queryCategData parses into a status.
        Spinner spinController = (Spinner) findViewById(R.id.spin_controller);
        List<String> dataList = new ArrayList<>();
        dataList.add("进行中");
        dataList.add("已完成");
        dataList.add("已归档");
        dataList.add("全部");
        PunchListSpinnerAdapter adapter = new PunchListSpinnerAdapter(this, R.layout.punch_list_all_xl_item, dataList);
        spinController.setAdapter(adapter);
        spinController.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                // The analytics key is built from the label text, so each of the four choices gets
                // its own event name.
                UmengHelper.capureData("punch_all_" + item);
                queryCategData(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * 查询进行中的数据
     */
    private void queryCategData(String categ) {
        // A null or empty label returns early and leaves mQueryCateLast unchanged.
        if (categ == null || StringUtils.isEmpty(categ)) {
            return;
        }

        // Stored before the load starts, so flushData repeats this category even while the query
        // is still running.
        mQueryCateLast = categ;
        // mQueryCateLast is passed as the task input, and queryDB casts it back to a String.
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object input) {
                List<UserObjectWithProject3> list = null;
                try {
                    String cate = (String)input;
                    // Today's timestamp in milliseconds is the time argument for every category
                    // query.
                    long ts = DateCalcUtils.todayTSms();
                    // Running is mapped to WaitStatrup's value, so the "in progress" choice lists
                    // plans whose status is WaitStatrup; every other status queries its own value.
                    // All skips the status filter and returns at once from the all-status query,
                    // or from its per-project variant.
                    PlanExecuteStatusCode code = PlanExecuteStatusCode.parse(cate);
                    int statusValue = code.getValue();
                    switch (code)
                    {
                        case Running:
                            statusValue = PlanExecuteStatusCode.WaitStatrup.getValue();
                            break;
                        case All:
                            if (mProjectEntity == null) {
                                return MFZZDatabase.getInstance().getUserObjectPlanDao().getListsForExecuteAll(ts, 0, 100, 3);
                            }
                            else
                            {
                                return MFZZDatabase.getInstance().getUserObjectPlanDao().getListsForExecuteAllByProjectId(ts, 0, 100, 3,mProjectEntity.getProjectId());
                            }
                    }
                    List<Integer> statusList ;
                    // A one-element status list, so the DAO filters on exactly one status.
                    statusList = Arrays.asList(statusValue);

                    if (mProjectEntity == null) {

                        list = MFZZDatabase.getInstance().getUserObjectPlanDao().getListsForExecute3(ts, 0, 100, 3, statusList);
                        MFZZDatabase.getInstance().getUserObjectPlanDao().getListsForExecute31(ts, 0, 100,statusList).size();
                        return list;
                    }
                    else
                    {
                        // Same query restricted to the project id taken from mProjectEntity.
                        return MFZZDatabase.getInstance().getUserObjectPlanDao().getListsForExecute3ByProjectId(ts, 0, 100, 3, statusList,mProjectEntity.getProjectId());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only after an exception, with list still null, so onPostExecute keeps
                // the rows already shown.
                return list;
            }

            @Override
            public void onPostExecute(Object result) {
                // A null result leaves the adapter untouched rather than clearing it.
                if (null != result) {
                    List<UserObjectWithProject3> list = (List<UserObjectWithProject3>) result;
                    mObjectAdapter.updateData(list);
                }
            }
        }, mQueryCateLast).execute();
    }



    /**
     * Caches a row's views. wasFinished and wasExpired are rewritten on every bind and read by the
     * click listeners, so on a recycled holder they always describe the row bound last.
     */
    public  class ObjectHolder extends RecyclerView.ViewHolder {
        View itemView  ;
        ImageView iv_project_icon;
        TextView tv_object_name;
        TextView tv_time_len;
        TextView tv_progress;
        ImageView iv_object_menu;
        //主要是为了改变item的颜色
        LinearLayout ll_item;
        LinearLayout ll_object_menu;

        boolean wasFinished = false;
        boolean wasExpired = false;

        public ObjectHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_project_icon = (ImageView) itemView.findViewById(R.id.iv_project_icon);
            tv_object_name = (TextView) this.itemView.findViewById(R.id.tv_object_name);
            tv_time_len = (TextView) this.itemView.findViewById(R.id.tv_time_len);
            tv_progress = (TextView) this.itemView.findViewById(R.id.tv_progress);
            iv_object_menu = (ImageView) this.itemView.findViewById(R.id.iv_object_menu);
            ll_item = (LinearLayout) this.itemView.findViewById(R.id.ll_item);
            ll_object_menu = (LinearLayout) this.itemView.findViewById(R.id.ll_object_menu);

            // One listener serves both the menu icon and the menu container; it reads the row from
            // the view's tag, set during binding, and forwards both flags so the popup can hide
            // edit and delete.
            OnSingleClickListener singleClickListener = new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (PunchListActivity.this.mMenuEventListener != null) {
                        UserObjectWithProject3 object =  (UserObjectWithProject3)v.getTag();
                        PunchListActivity.this.mMenuEventListener.onClick(v, object,wasFinished,wasExpired);
                    }
                }
            };

            iv_object_menu.setOnClickListener(singleClickListener);
            ll_object_menu.setOnClickListener(singleClickListener);

            // A tap on the row body is ignored for finished or expired rows, so those rows can't
            // be punched, though their menu still opens.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserObjectWithProject3 obj = (UserObjectWithProject3)view.getTag();
                    if (!wasFinished && !wasExpired) {
                        if (PunchListActivity.this.mSelectListener != null) {
                            PunchListActivity.this.mSelectListener.onSelected(obj);
                        }
                    }
                }
            });
        }
    }

    class ObjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        /**
         * Replaced by updateData with the caller's list (no copy is made here) and pruned in place
         * by removeData.
         */
        private List<UserObjectWithProject3> mDataList;

        public ObjectAdapter(Context context, List<UserObjectWithProject3> datas) {
            mContext = context;
            mDataList = datas;
        }

        public void removeData(UserObjectWithProject3 object) {
            // Called from DB worker threads; the list is changed and the view told on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A row matches only when both planExecuteTime and objectId are equal, so the
                    // same object planned for another date stays. Every match is removed,
                    // duplicates included, and the iterator is used because removing through the
                    // list inside a for-each loop would throw ConcurrentModificationException.
                    Iterator<UserObjectWithProject3> iterator = mDataList.iterator();
                    while(iterator.hasNext()) {
                        UserObjectWithProject3 obj = iterator.next();
                        if (obj.getPlanExecuteTime() == object.getPlanExecuteTime() && obj.getObjectId() == object.getObjectId()) {
                            iterator.remove();
                        }
                    }
                    // Refreshes the whole list instead of a single position, because the number of
                    // removed rows isn't tracked.
                    notifyDataSetChanged();
                }
            });
        }

        public void updateData(List<UserObjectWithProject3> datas) {
            // Takes the reference as given; later changes to that list show up in this adapter.
            mDataList = datas;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View layout = LayoutInflater.from(mContext).inflate(R.layout.punch_task_item, viewGroup, false);
            RecyclerView.ViewHolder holder = new ObjectHolder(layout);
            return holder;
        }

        /**
         * True only for a non-empty run of ASCII digits: "12" passes, while "", "-1" and "1a"
         * fail, and null returns false before the regex.
         */
        public boolean isNumeric(String str) {
            if (str == null) return false;
            boolean ret = str.matches("[0-9]+");
            return ret;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            UserObjectWithProject3 model = mDataList.get(position);

            if (holder instanceof ObjectHolder) {
                ObjectHolder objectHolder = (ObjectHolder) holder;
                // The model goes into the tag of the row and of both menu views, which is how
                // every click listener finds its row.
                objectHolder.itemView.setTag(model);
                objectHolder.iv_object_menu.setTag(model);
                objectHolder.ll_object_menu.setTag(model);

                ColorUtils.setBG(objectHolder.ll_item, model.getProjectColor(), model.getProjectColor());
                int progress = 0;
                try {
                    // Integer percentage: 3 of 4 gives 75, and 7 of 3 gives 233. A planCnt of 0
                    // throws ArithmeticException, which hides the label and leaves progress at 0,
                    // so that row counts as unfinished.
                    progress = model.getRealCnt() * 100 / model.getPlanCnt();
                    objectHolder.tv_progress.setText(String.format("%d", progress) + "%");
                    objectHolder.tv_progress.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    objectHolder.tv_progress.setVisibility(View.GONE);
                }
                // At 100 or above the row is dimmed to 0.6 alpha and marked finished. Both
                // branches set alpha and the flag because holders are reused for other rows.
                if (progress >= 100) {
                    objectHolder.itemView.setAlpha(0.6f);
                    objectHolder.wasFinished = true;
                } else {
                    objectHolder.itemView.setAlpha(1.0f);
                    objectHolder.wasFinished = false;
                }

                long ts = DateCalcUtils.todayStartTSms();
                // Expired means planned before the start of today, so yesterday's plan is expired
                // even when it is unfinished.
                objectHolder.wasExpired = (model.getPlanExecuteTime() < ts);

                if (!StringUtils.isEmpty(model.getProjectIcon())) {
                    // A numeric icon string is parsed into the resource id given to
                    // showCircleCropDefault. Any other non-empty string is resolved through
                    // UserImgHelper.getPath, with project_sm_n as the fallback drawable.
                    if (isNumeric(model.getProjectIcon())) {
                        LoadImg2View.showCircleCropDefault(mContext, Integer.parseInt(model.getProjectIcon()), objectHolder.iv_project_icon);
                    } else {
                        LoadImg2View.showCircleCrop(mContext, R.drawable.project_sm_n, UserImgHelper.getPath(model.getProjectIcon()), objectHolder.iv_project_icon);
                    }
                }
                else
                {
                    // With no project icon, the id comes from ProjectManger.randIconId().
                    LoadImg2View.showCircleCropDefault(mContext, ProjectManger.randIconId(), objectHolder.iv_project_icon);
                }

                if (model.isEnableZZ()) {
                    // Focus plans show their length, so 30 gives "30分钟"; other plans show the
                    // finish count followed by its unit, so 5 and "次" give "5次".
                    objectHolder.tv_time_len.setText(String.format("%d分钟", model.getZzTimeLen()));
                }
                else
                {
                    objectHolder.tv_time_len.setText(String.format("%d%s", model.getObjectFinishCnt(),model.getObjectFinishUnit()));
                }
                objectHolder.tv_object_name.setText(model.getObjectName());
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        public  void changeSelected(SelectRepeatDialog.RepeatInfo repeatInfo)
        {

        }
    }

    private List<UserObjectWithProject3> getDatas() {
        // A fresh empty list, so the adapter has something to size before the first query returns.
        List<UserObjectWithProject3> list = new ArrayList<UserObjectWithProject3>();
        return list;
    }

    private void initTab() {
        mtvTabDay = (TextView)findViewById(R.id.tv_day);
        mtvTabAll = (TextView)findViewById(R.id.tv_all);
        // mtvToday shares the tab listener; its click jumps the calendar to today instead of
        // switching tabs.
        mtvToday = (TextView)findViewById(R.id.tv_today);
        mllDayView = (LinearLayout)findViewById(R.id.ll_day_view);
        mllAllView = (LinearLayout)findViewById(R.id.ll_all_view);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_today) {
                    gotoToday();
                }
                else
                {
                    onClickTab( v);

                }

            }
        };
        mtvTabDay.setOnClickListener(listener);
        mtvTabAll.setOnClickListener(listener);
        mtvToday.setOnClickListener(listener);
    }

    /**
     * The day tab clears mTabIsAll and moves the calendar to today, relying on the calendar change
     * callback to reload. The all tab loads the Running category rather than mQueryCateLast, then
     * sets mTabIsAll.
     */
    private void onClickTab(View v) {
        switch (v.getId()) {
            case R.id.tv_day:
                mtvTabDay.setBackgroundResource(R.drawable.corners_punch_tab_s);
                mtvTabAll.setBackgroundResource(R.drawable.corners_punch_tab_bg);
                mllDayView.setVisibility(View.VISIBLE);
                mllAllView.setVisibility(View.GONE);
                mTabIsAll = false;
                gotoToday();
                break;
            case R.id.tv_all:
                mtvTabDay.setBackgroundResource(R.drawable.corners_punch_tab_bg);
                mtvTabAll.setBackgroundResource(R.drawable.corners_punch_tab_s);
                mllDayView.setVisibility(View.GONE);
                mllAllView.setVisibility(View.VISIBLE);
                queryCategData(PlanExecuteStatusCode.Running.getName());
                mTabIsAll = true;
                break;
        }
    }


    private TextView mtvToday;

    private void gotoToday()
    {
        // Only moves the calendar; the header text and the list are updated by the
        // onCalendarChange callback registered in initDayExtSwitch.
        mncMonth.toToday();
    }

    private void toNext()
    {
        // Pages the calendar forward; the new date reaches doQueryData through the change
        // callback.
        mncMonth.toNextPager();
    }

    private void toPre()
    {
        // Pages the calendar back, which likewise reaches doQueryData through the change callback.
        mncMonth.toLastPager();
    }

    private void initChangeMonth()
    {
        // The two arrows page the calendar back or forward. Other ids fall through the switch and
        // do nothing.
        mivMonthSelectDec = (ImageView)findViewById(R.id.iv_month_select_dec);
        mivMonthSelectInc = (ImageView)findViewById(R.id.iv_month_select_inc);
        mtvMonthSelect = (TextView)findViewById(R.id.tv_month_select);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_month_select_dec:
                        toPre();
                        break;
                    case R.id.iv_month_select_inc:
                        toNext();
                        break;
                }
            }
        };

        mivMonthSelectDec.setOnClickListener(listener);
        mivMonthSelectInc.setOnClickListener(listener);

    }

    private void updateMonthText(int year,int month)
    {
        // The year is padded to four digits and the month to two, so month 3 shows as "03"
        // followed by the month character.
        mtvMonthSelect.setText(String.format("%04d年%02d月",year,month));
    }
    /**
     * Week/month toggle icon; its tag stores which view the next tap switches to.
     */
    private ImageView mivExt;
    private NCalendar mncMonth;
    private void initDayExtSwitch()
    {
        mivExt = (ImageView)findViewById(R.id.iv_month_du);
        mncMonth = (NCalendar)findViewById(R.id.calendar_month);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchShowView(v);
            }
        };
        mivExt.setOnClickListener(listener);

        // Each calendar date change rewrites the month header and reloads the list for the new
        // date. This listener is the only place where a calendar move leads to doQueryData.
        mncMonth.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(int year, int month, LocalDate date, DateChangeBehavior type) {
                System.out.println("onCalendarStateChange");
                updateMonthText(year,month);
                doQueryData( year,  month,  date);
            }
        });
        mncMonth.setOnCalendarStateChangedListener(new OnCalendarStateChangedListener() {
            @Override
            public void onCalendarStateChange(CalendarState calendarState) {
                System.out.println("onCalendarStateChange");
            }
        });
    }



    /**
     * year and month are never read; only the date matters, and a null date is ignored without
     * changing mQueryDateLast.
     */
    private void doQueryData(int year,int month,LocalDate localDate) {
        if (localDate == null) {
            return;
        }
        // Stored before the load so that flushData repeats this date.
        mQueryDateLast = localDate;

        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object input) {
                LocalDate date =  localDate;
                List<UserObjectWithProject3> list = null;
                try {
                    // The day view always lists WaitStatrup and Running plans together, unlike the
                    // category query, which uses one status.
                    List<Integer> statusList = Arrays.asList(PlanExecuteStatusCode.WaitStatrup.getValue(),PlanExecuteStatusCode.Running.getValue());
                    // The chosen date is turned into a timestamp, where the category query uses
                    // today's.
                    long ts = DateCalcUtils.localDateToTimestamp(date);
                    if (mProjectEntity == null) {
                        list = MFZZDatabase.getInstance().getUserObjectPlanDao().getListsForExecute3(ts, 0, 100, 3, statusList);
                    }
                    else
                    {
                        list =  MFZZDatabase.getInstance().getUserObjectPlanDao().getListsForExecute3ByProjectId(ts, 0, 100, 3, statusList,mProjectEntity.getProjectId());
                    }
                    if (list == null || list.size() <= 0) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // null after an exception, which onPostExecute skips, keeping the previous rows.
                return list;
            }

            @Override
            public void onPostExecute(Object result) {
                if (null != result) {
                    List<UserObjectWithProject3> list = (List<UserObjectWithProject3>) result;
                    mObjectAdapter.updateData(list);
                }
            }
        }).execute();
    }

    /**
     * switchShowView 切换每月和每周视图
     */
    private void switchShowView(View v) {
        // A null tag counts as 1. So the first tap goes to week view, stretches the calendar,
        // shows punch_day_d and stores 0; the next tap goes back to month view, shows punch_day_u
        // and stores 1. The cast unboxes the Integer stored by setTag.
        switch (v.getId()) {
            case R.id.iv_month_du:
                try {
                    int go2weekNotMonth = v.getTag() != null ? (int)v.getTag() : 1;
                    if (go2weekNotMonth == 0) {
                        mncMonth.toMonth();
                        mivExt.setBackgroundResource(R.drawable.punch_day_u);
                        v.setTag(1);
                    } else {
                        mncMonth.toWeek();
                        mncMonth.toStretch();
                        mivExt.setBackgroundResource(R.drawable.punch_day_d);
                        v.setTag(0);
                    }
                    // Redraws the calendar after the view change; any exception is only printed.
                    mncMonth.notifyCalendar();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void setStatusBarTranslucent() {
        // From Lollipop on, the translucent flag is cleared and system bar backgrounds are enabled
        // so that the status bar color can be set to transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // From Android P on, content may extend into the display cutout on the short edges. Older
        // versions instead request no title and set the fullscreen flags.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Lays content out behind the status bar with stable insets and hides the navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(
                //布局全屏
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * 显示条目的菜单弹窗
     * @param anchorView 锚点view
     */
    private void showObjectPopupWindow(View anchorView,boolean finished,boolean expired) {
        //创建popup视图
        View notesView = LayoutInflater.from(this).inflate(R.layout.punch_list_popup_menu, null);
        // A new popup is inflated on every call. The final true makes it focusable, so a touch
        // outside or the back key dismisses it.
        mPopupWindow = new PopupWindow(notesView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        LinearLayout llDs           = (LinearLayout)notesView.findViewById(R.id.ll_menu_ds);
        LinearLayout llEdit         = (LinearLayout)notesView.findViewById(R.id.ll_menu_edit);
        LinearLayout llGd           = (LinearLayout)notesView.findViewById(R.id.ll_menu_gd);
        LinearLayout llImp           = (LinearLayout)notesView.findViewById(R.id.ll_menu_imp);
        LinearLayout llDelete       = (LinearLayout)notesView.findViewById(R.id.ll_menu_delete);
        LinearLayout llDetails      = (LinearLayout)notesView.findViewById(R.id.ll_menu_details);
        LinearLayout llClone        = (LinearLayout)notesView.findViewById(R.id.ll_menu_clone);
        LinearLayout llReward        = (LinearLayout)notesView.findViewById(R.id.ll_menu_reward);

        llClone.setVisibility(View.GONE);
        llDs.setVisibility(View.GONE);
        llImp.setVisibility(View.GONE);
        // Edit and delete are hidden for a finished or expired row. Clone, stats and the imp entry
        // are always hidden, while archive, details and reward always stay visible.
        if (finished || expired) {
            llEdit.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
        }
        else
        {
            llImp.setVisibility(View.GONE);
        }
        llGd.setVisibility(View.VISIBLE);
        // Every item shares one listener, which dispatches on the view id in menuProc.
        llDs.setOnClickListener(mPopupWindowClickListener);
        llEdit.setOnClickListener(mPopupWindowClickListener);
        llGd.setOnClickListener(mPopupWindowClickListener);
        llImp.setOnClickListener(mPopupWindowClickListener);
        llDelete.setOnClickListener(mPopupWindowClickListener);
        llDetails.setOnClickListener(mPopupWindowClickListener);
        llClone.setOnClickListener(mPopupWindowClickListener);
        llReward.setOnClickListener(mPopupWindowClickListener);

        // showAtLocation uses the anchor only to find its window, so the popup sits at that
        // window's right edge rather than next to the tapped row.
        mPopupWindow.showAtLocation(anchorView, Gravity.RIGHT, 0, 0);
    }

    private void initMenu()
    {
        //暴露给外面的事件
        mMenuEventListener = new MenuEventListener() {
            @Override
            public void onClick(View v,Object object,boolean finished,boolean expired) {

                try {
                    // The selection is stored before the popup opens, so the menu actions read it
                    // later from this field.
                    mSelectUserObjectWithProject3 = (UserObjectWithProject3) object;
                    showObjectPopupWindow(v, finished, expired);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };
        //包括数据统计 编辑  归档 细则 克隆 删除
        mPopupWindowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed in finally, so it closes even when the chosen action
                // throws.
                try {
                    menuProc(v);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                finally {
                    mPopupWindow.dismiss();
                }
            }
        };
    }

    private void menuProc(View v)
    {
        // Each menu id maps to one handler; ids not listed here do nothing.
        switch (v.getId())
        {
            case R.id.ll_menu_ds://数据统计
                onDataStats();
                break;
            case R.id.ll_menu_clone:
                onClone();
                break;
            case R.id.ll_menu_edit:
                onEdit();
                break;
            case R.id.ll_menu_gd:
                onGD();
                break;
            case R.id.ll_menu_delete:
                onDelete();
                break;
            case R.id.ll_menu_details:
                onDetails();
                break;
            case R.id.ll_menu_reward:
                onReward();
                break;
        }
    }

    /**
     * onReward 奖赏列表
     */
    private void onReward()
    {
        // Opens the reward list with "punch-list" as its source.
        AwardMyListActivity.launch(this,"punch-list");
    }
    /**
     * onDataStats 数据统计
     */
    private void onDataStats() {
    }

    private void onEdit()
    {
        if (mSelectUserObjectWithProject3 != null) {
            // Opens the editor in mode 1 with the selected plan as JSON; without a selection
            // nothing happens.
            NewObjActivity.launchEx(this,"punch_list",JsonUtils.get().toJson(mSelectUserObjectWithProject3),1);
        }
    }

    private void onClone()
    {
    }

    private void onGD()
    {
        // The body runs inside DBExecuteHelper's callback, which is why removeData hands its list
        // change to the UI thread.
        DBExecuteHelper.newInstanceAndExecute(this, new DBExecuteHelper.DBExecuteEventListener() {
            @Override public void onExecute() {
                try {
                    // The database is updated first, keyed by object id and plan time; if it
                    // throws, the row is neither changed nor removed, and no event is posted.
                    MFZZDatabase.getInstance().getUserObjectPlanDao().updateStatus(mSelectUserObjectWithProject3.getObjectId(),mSelectUserObjectWithProject3.getPlanExecuteTime(), PlanExecuteStatusCode.Archived.getValue());
                    // Mirrors the new status into the in-memory object, so the event's payload
                    // carries Archived.
                    mSelectUserObjectWithProject3.setExecuteStatus(PlanExecuteStatusCode.Archived.getValue());
                    mObjectAdapter.removeData(mSelectUserObjectWithProject3);
                    // This event also reaches this activity's onEventBus, so the list reloads
                    // after the row is removed locally.
                    EventBus.getDefault().post(new AsyncEvent(2,mSelectUserObjectWithProject3));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    private void onDelete()
    {
        //删除源头的
        DBExecuteHelper.newInstanceAndExecute(this, new DBExecuteHelper.DBExecuteEventListener() {
            @Override public void onExecute() {
                try {
                    // Deletes by object id and plan time, the same pair that removeData matches
                    // on.
                    MFZZDatabase.getInstance().getUserObjectPlanDao().delete(mSelectUserObjectWithProject3.getObjectId(),mSelectUserObjectWithProject3.getPlanExecuteTime());
                    mObjectAdapter.removeData(mSelectUserObjectWithProject3);
                    // Posted only after a successful delete; it triggers flushData here and in any
                    // other subscriber.
                    EventBus.getDefault().post(new AsyncEvent(2,mSelectUserObjectWithProject3));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    //细则
    private void onDetails() {
        //直接将数据传递过去
        if (mSelectUserObjectWithProject3 != null) {
            // Opens the editor in mode 2 with the selected plan's JSON; without a selection
            // nothing happens.
            NewObjActivity.launchEx(this,"punch_list",JsonUtils.get().toJson(mSelectUserObjectWithProject3),2);
        }
    }

    private void loadData() {

    }

    //背景菜单点击事件
    public interface MenuEventListener
    {
        /**
         * finished and expired are the row's flags as set during binding.
         */
        void onClick(View v,Object object,boolean finished,boolean expired);
    }

}
