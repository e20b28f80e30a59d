/*
 * Builds a screen for adding, editing or only viewing one of the user's goal rewards: a name, an
 * icon, a day count, a start date, a repeat switch and a linked object. initView fills the widgets
 * either from a JSON "data" extra (edit or read-only detail) or from defaults (new reward), and
 * later steps read the current values back from view tags rather than from the displayed text.
 * onSave copies those values into a reward dictionary row and a plan row on the database helper's
 * callback, then posts an event and closes. The icon grid and the single-click listener share
 * mSelectedIcon and the view fields with the rest of the activity, so initListener must run before
 * initView.
 */
package com.lorneza.mfzz.ui.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.DBExecuteHelper;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.BirthDateDialog;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.db.AwardDictMyEntity;
import com.lorneza.mfzz.db.AwardMyPlanEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectWithProject2;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.ui.zz.XZODialog;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.TimeUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加或编辑我的目标奖励
 */

public class AwardMyNewActivity extends BaseAppCompatActivity {

    private TextView mtvSave;
    private TextView mtvTitle;

    /**
     * Shows the day count as text; its tag holds the same count as an Integer, which onSave and
     * the day picker read.
     */
    private TextView mtvDaysValue;

    /**
     * Arrow next to the icon grid; a click only rotates it.
     */
    private ImageView mivivSelectRewardIconDown;

    private EditText metRewardName;

    private Switch mswCycle;

    private ImageView mivRewardIconSelected;

    private TextView mtvObjectName;

    private View.OnClickListener mPopupWindowClickListener;

    /**
     * 选中的目标
     */

    private UserObjectWithProject2 mUOWP;

    private TextView mtvRuleDesc;

    private OnSingleClickListener mOnSingleClickListener;

    private IconsAdapter mIconsAdapter;

    private RecyclerView mRecyclerView;

    /**
     * Reward being edited or shown, parsed from the "data" extra; null means a new reward is being
     * added, which decides both the title and the save path.
     */
    private AwardMyListActivity.AwardInfoMy mAwardInfoMy;

    /**
     * Shows either 今日 or a formatted date; its tag holds the start as a Long in milliseconds,
     * which onSave stores.
     */
    private TextView mtvStartDate;

    /**
     * Drawable resource id of the chosen icon; the grid compares each cell against it to draw the
     * selected border.
     */
    private Integer mSelectedIcon;

    /**
     * Starts this screen with the source tag and an optional JSON reward. From a non-Activity
     * context it adds NEW_TASK and CLEAR_TASK, from another Activity only CLEAR_TASK, and from
     * this same screen no flags; any failure to start is printed and swallowed.
     */
    public static void launch(Context ctx, String fromSrc, String data){
        try{
            Intent intent = new Intent(ctx, AwardMyNewActivity.class);
            intent.putExtra("fromSrc", fromSrc);
            intent.putExtra("data", data);
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (!(ctx instanceof AwardMyNewActivity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            ctx.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.reward_my_new_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    public void onEventBusProc(AsyncEvent event) {
        switch (event.eventType) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try{
            // initListener has to run before initView, because initView attaches
            // mOnSingleClickListener to the buttons and would otherwise attach null.
            super.onCreate(savedInstanceState);
            initListener();
            initView();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected boolean onUIMessage(Message msg) {
        boolean result = false;
        switch (msg.what) {

        }
        return result;
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // One single-click listener serves every button, dispatching on the view id to the
        // matching dialog, to saving or to closing.
        mOnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_days_select: {
                        showSelectDayCntDialog();
                    }
                    break;
                    case R.id.iv_back: {
                        finish();
                    }
                    break;
                    case R.id.tv_save: {
                        onSave();
                    }
                    break;
                    case R.id.iv_select_date: {
                        selectObjectStartTimeDialog();
                    }
                    break;
                    case R.id.iv_select_object: {
                        showSelectObjectDialog();
                    }
                    break;
                    case R.id.iv_select_reward_icon_down: {
                        mivivSelectRewardIconDown.setRotation(180);
                    }
                    break;
                    default:
                        break;
                }
            }
        };
    }

    private void onSave() {
        try {
            // Trimmed name; a blank name stops the save with a toast and nothing is written.
            String rewardName = metRewardName.getText().toString().trim();
            if (StringUtils.isEmpty(rewardName) || rewardName.length() < 1) {
                ToastUtils.show(this, "请输入奖励名称！");
                return;
            }
            // The count comes from the tag set by setDayCnt, not from the "N天" text.
            int dayCnt = (Integer) mtvDaysValue.getTag();

            final AwardDictMyEntity adme = new AwardDictMyEntity();
            adme.setDayCnt(dayCnt);
            adme.setUserId(BaseDataMgr.getInstance().getUserId());
            adme.setRewardIconId(mSelectedIcon);
            adme.setRewardName(rewardName);
            adme.setIsCycle(mswCycle.isChecked() ? 1 : 0);
            // One timestamp is used for the creation and update times of the rows written below,
            // so they all match.
            long nowTSms = DateCalcUtils.nowTSms();

            // Editing keeps the object of the reward passed in as "data"; its stored row keeps its
            // own id and status. Only a new reward takes the object chosen in the dialog, status 0
            // and a creation time.
            adme.setStartDate((Long)(mtvStartDate.getTag()));
            if (mAwardInfoMy != null) {
                adme.setObjectId(mAwardInfoMy.getObjectId());
            }
            else {
                if (mUOWP != null) {
                    adme.setObjectId(mUOWP.getObjectId());
                } else {
                    adme.setObjectId(-1L);
                }
                adme.setRewardStatus(0);
                adme.setCreateTime(nowTSms);
            }
            adme.setUpdateTime(nowTSms);

            // All database reads and writes run inside the helper's onExecute callback; the event
            // post and finish happen there too, only after the writes succeed.
            DBExecuteHelper.newInstanceAndExecute(this, new DBExecuteHelper.DBExecuteEventListener() {
                @Override
                public void onExecute() {
                    try {
                        AwardMyPlanEntity amp = null;
                        if (mAwardInfoMy != null) {
                            // Edit path: the plan is looked up by the plan id carried in the
                            // passed reward; if it is missing, the method returns without updating
                            // anything and the screen stays open.
                            amp = MFZZDatabase.getInstance().getAwardMyPlanDao().getDataById(mAwardInfoMy.getPlanIdMy());
                            if (amp == null) {
                                return;
                            }
                            // The stored dictionary row is fetched by its reward id and only the
                            // editable fields are copied onto it, so its id, status and creation
                            // time stay as stored.
                            AwardDictMyEntity adm2 = MFZZDatabase.getInstance().getAwardDictMyDao().getData(Integer.valueOf((int) mAwardInfoMy.getRewardId()));
                            adm2.setUpdateTime(nowTSms);
                            adm2.setDayCnt(adme.getDayCnt());
                            adm2.setObjectId(adme.getObjectId());
                            adm2.setIsCycle(adme.getIsCycle());
                            adm2.setStartDate(adme.getStartDate());
                            adm2.setRewardName(adme.getRewardName());
                            adm2.setRewardIconId(adme.getRewardIconId());
                            MFZZDatabase.getInstance().getAwardDictMyDao().update(adm2);
                        } else {
                            // New path: the row is inserted first, and then fetched again with
                            // getData(nowTSms), passing the same timestamp that was stored as its
                            // creation time, to obtain the generated id that the new plan links
                            // to.
                            MFZZDatabase.getInstance().getAwardDictMyDao().insert(adme);
                            amp = new AwardMyPlanEntity();
                            amp.setResultStatus(0);
                            amp.setFinishedDayCnt(0);
                            amp.setUserId(BaseDataMgr.getInstance().getUserId());
                            amp.setAwardId(MFZZDatabase.getInstance().getAwardDictMyDao().getData(nowTSms).getId());
                            amp.setCreateTime(nowTSms);
                        }
                        // Both paths end by copying the object, start date and day count into the
                        // plan, so the plan always mirrors the dictionary row just written.
                        amp.setObjectId(adme.getObjectId());
                        amp.setStartDate(adme.getStartDate());
                        amp.setPlanDayCnt(adme.getDayCnt());
                        amp.setUpdateTime(nowTSms);
                        MFZZDatabase.getInstance().getAwardMyPlanDao().insert(amp);
                        // Event type 4 is broadcast so other screens listening on the bus can
                        // react to the saved reward before this one closes.
                        EventBus.getDefault().post(new AsyncEvent(4));
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 开始日期选择框
     */
    private void selectObjectStartTimeDialog() {
        // The dialog opens on today unless the label already holds a parsed date; month is made
        // 1-based to match the parser and the dialog.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String selectedObjectStartDate = mtvStartDate.getText().toString();
        // 今日 is a label and not a parsable date, so it is skipped and the defaults for today stay.
        if (!"今日".equals(selectedObjectStartDate)) {
            TimeUtils.DTResult dtr = TimeUtils.parseDateCNS(selectedObjectStartDate);
            if (dtr != null) {
                year = dtr.getYear();
                month = dtr.getMonth();
                day = dtr.getDay();
            }
        }

        BirthDateDialog dlg = new BirthDateDialog(this, year, month, day, "开始时间");
        dlg.setOnBirthResultListener(new BirthDateDialog.OnResultListener() {
            @Override
            public void onConfirm(int pyear, int pmonth, int pday) {
                String strTime = TimeUtils.formatStr(pyear, pmonth, pday);

                int todayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                int todayOfMonthNum = Calendar.getInstance().get(Calendar.MONTH) + 1;
                int todayOfYear = Calendar.getInstance().get(Calendar.YEAR);
                // The tag is set from the picked date before the label changes, so onSave always
                // reads milliseconds for the exact picked day even when the label only says 今日.
                mtvStartDate.setTag(DateCalcUtils.toTSms(strTime));
                // Picking today's year, month and day shows 今日; any other day shows the
                // Chinese-formatted date.
                if (pday == todayOfMonth && pmonth == todayOfMonthNum && pyear == todayOfYear) {
                    mtvStartDate.setText("今日");
                } else {
                    mtvStartDate.setText(TimeUtils.formatStrCNS(pyear, pmonth, pday));
                }

            }

            @Override
            public void onCancel() {

            }
        });
        dlg.show();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(mOnSingleClickListener);
        findViewById(R.id.tv_save).setOnClickListener(mOnSingleClickListener);
        findViewById(R.id.iv_select_date).setOnClickListener(mOnSingleClickListener);
        findViewById(R.id.iv_days_select).setOnClickListener(mOnSingleClickListener);
        findViewById(R.id.iv_select_object).setOnClickListener(mOnSingleClickListener);

        metRewardName = findViewById(R.id.et_reward_name);

        mivivSelectRewardIconDown = findViewById(R.id.iv_select_reward_icon_down);
        mivivSelectRewardIconDown.setOnClickListener(mOnSingleClickListener);

        mtvObjectName = findViewById(R.id.tv_object_name);

        mtvDaysValue = findViewById(R.id.tv_days_value);
        mtvRuleDesc = findViewById(R.id.tv_rule_desc);
        mswCycle = findViewById(R.id.sw_cycle);
        mtvStartDate = findViewById(R.id.tv_start_date);
        mivRewardIconSelected = findViewById(R.id.iv_reward_icon_selected);
        mtvTitle = findViewById(R.id.tv_title_name);
        mtvSave = findViewById(R.id.tv_save);
        mAwardInfoMy = null;

        // A non-empty "data" extra switches to edit or detail mode; otherwise the add-mode
        // defaults below apply.
        String dd = getIntent().getStringExtra("data");
        if (!StringUtils.isEmpty(dd)) {
            mAwardInfoMy = JsonUtils.get().fromJson(dd, AwardMyListActivity.AwardInfoMy.class);

            setDayCnt(mAwardInfoMy.getDayCnt());
            mswCycle.setChecked(mAwardInfoMy.isCycle());
            mtvStartDate.setText(mAwardInfoMy.getStartDate());
            mtvStartDate.setTag(DateCalcUtils.toTSms(mAwardInfoMy.getStartDate()));
            updateIcon(mAwardInfoMy.getRewardIconId());
            // mSelectedIcon is set here before IconsAdapter is built, so the adapter keeps this
            // icon instead of falling back to the first one.
            mSelectedIcon = mAwardInfoMy.getRewardIconId();
            metRewardName.setText(mAwardInfoMy.getRewardName());
            mtvObjectName.setText(mAwardInfoMy.getObjectName());
            mtvObjectName.setTag(mAwardInfoMy.getObjectId());
            // Action 0 allows editing; any other value turns the screen into a read-only detail
            // view by hiding the save button.
            if (mAwardInfoMy.getAction() == 0) {
                mtvTitle.setText("编辑目标奖励");
            } else {
                mtvTitle.setText("目标奖励详情");
                mtvSave.setVisibility(View.GONE);

            }
        } else {
            // Defaults for a new reward: 7 days, not repeating, starting at the beginning of
            // today.
            setDayCnt(7);
            mswCycle.setChecked(false);
            mtvStartDate.setText("今日");
            mtvStartDate.setTag(DateCalcUtils.todayStartTSms());
            mtvTitle.setText("添加目标奖励");
        }

        mswCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean cycleChecked = mswCycle.isChecked();

            }
        });


        mRecyclerView = findViewById(R.id.recyclerView);

        // Five columns; the 14 icons from getIcons fill rows of 5, 5 and 4.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 5);
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mIconsAdapter = new IconsAdapter(this, getIcons());
        mRecyclerView.setAdapter(mIconsAdapter);

    }

    /**
     * A null count falls back to 7. For 7 the label reads "7天", the tag holds 7 and the rule text
     * reads "坚持7天打卡，可获得奖励1次".
     */
    private void setDayCnt(Integer planDayCnt) {
        if (planDayCnt == null) {
            planDayCnt = 7;
        }
        mtvDaysValue.setText(planDayCnt + "天");
        mtvDaysValue.setTag(planDayCnt);

        mtvRuleDesc.setText(String.format("坚持%d天打卡，可获得奖励1次", planDayCnt));
    }

    private void showSelectDayCntDialog() {
        try {
            Integer dayCnt = (Integer) mtvDaysValue.getTag();
            // The picker opens on the current count; only button 1 applies the picked value, and
            // any other button leaves the count unchanged.
            new SelectValueDialog(this, MfzzApplication.getInstance(), dayCnt, false, "选择获得奖励天数", new SelectValueDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int buttonID, Integer dayCnt, boolean isCheck) {
                    if (buttonID == 1) {
                        setDayCnt(dayCnt);
                    }
                }
            }).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cell for one icon in the grid; the item view's tag holds the icon's drawable id, set in
     * onBindViewHolder.
     */
    public class IconsHolder extends RecyclerView.ViewHolder {
        LinearLayout fl_project;
        ImageView iv_project_icon;
        /**
         * Adapter position recorded at bind time and passed along with the click.
         */
        int pos;

        public IconsHolder(View itemView) {
            super(itemView);
            iv_project_icon = itemView.findViewById(R.id.iv_project_icon);
            fl_project = itemView.findViewById(R.id.fl_project);

            // 添加点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The clicked icon comes from the tag rather than from a field, so it
                        // follows whatever the cell was last bound to.
                        Integer resId = (Integer) v.getTag();
                        mIconSelectListener.onCheckedChanged(resId, pos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
        }

        public void updateIconBg(int resId, int pos) {
            this.pos = pos;
            // The selected border goes on the cell whose drawable id equals mSelectedIcon; every
            // other cell gets the unselected border.
            if (mSelectedIcon != null && mSelectedIcon == resId) {
                fl_project.setBackgroundResource(R.drawable.custom_select_border);
            } else {
                fl_project.setBackgroundResource(R.drawable.custom_unselect_border);
            }
        }
    }


    class IconsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<Integer> mDataList;

        public IconsAdapter(Context ctx, List<Integer> data) {
            mContext = ctx;
            mDataList = data;
            // With no icon chosen yet, which happens only when adding, the first icon in the list
            // becomes the default; an empty list leaves it null.
            if (mSelectedIcon == null) {
                if (data.size() > 0) {
                    mSelectedIcon = data.get(0);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.reward_icon_item, parent, false);
            AwardMyNewActivity.IconsHolder holder = new AwardMyNewActivity.IconsHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                int iconId = mDataList.get(position);
                if (holder instanceof AwardMyNewActivity.IconsHolder) {
                    IconsHolder viewHold = (IconsHolder) holder;
                    ((IconsHolder) holder).itemView.setTag(iconId);

                    viewHold.iv_project_icon.setImageResource(iconId);
                    viewHold.updateIconBg(iconId, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    public interface IconsSelectListener {
        /**
         * 操作时的回调
         *
         * @param iconId
         */
        void onCheckedChanged(Integer iconId, int pos);
    }

    /**
     * Handles a tap on a grid cell: it updates the preview, records the choice and redraws all
     * cells so the old selection loses its border.
     */
    private IconsSelectListener mIconSelectListener = new IconsSelectListener() {
        @Override
        public void onCheckedChanged(Integer iconId, int pos) {
            try {
                updateIcon(iconId);
                mSelectedIcon = iconId;
                // A full refresh is needed because the previously selected cell sits at an unknown
                // position.
                mIconsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * The order fixes both the grid layout and the add-mode default, which is the first entry.
     */
    private List<Integer> getIcons() {
        List<Integer> data = new ArrayList<>();
        data.add(R.drawable.project_ly_s);
        data.add(R.drawable.project_xl_s);
        data.add(R.drawable.project_yd_s);
        data.add(R.drawable.project_work_s);
        data.add(R.drawable.project_sm_s);
        data.add(R.drawable.project_rz_s);

        data.add(R.drawable.xz_x);

        data.add(R.drawable.punch_rose);
        data.add(R.drawable.punch_reward);

        data.add(R.drawable.project_dq);
        data.add(R.drawable.project_js);
        data.add(R.drawable.project_read);
        data.add(R.drawable.project_xb);
        data.add(R.drawable.project_yj);


        return data;
    }

    //选择对象
    private void showSelectObjectDialog() {
        // The chosen object is kept in mUOWP, which onSave uses only for a new reward; in edit
        // mode the passed reward's object is stored instead.
        new XZODialog(this, MfzzApplication.getInstance(), new XZODialog.WinClickEventListener() {
            @Override
            public void onSelected(UserObjectWithProject2 uowp) {
                mUOWP = uowp;
                mtvObjectName.setText(uowp.getObjectName());
                mtvObjectName.setTag(uowp);
            }

            @Override
            public void onClickEvent(int buttonID) {
            }
        }).show();
    }

    /**
     * 设置奖励图标
     */
    private void updateIcon(Integer iconUri) {
        try {
            // Shows the chosen drawable in the preview, cropped to a circle; load errors are only
            // printed.
            LoadImg2View.showCircleCropDefault(this, iconUri, mivRewardIconSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
