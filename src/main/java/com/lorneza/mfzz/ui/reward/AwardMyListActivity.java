/*
 * Lists the current user's reward plans and lets the user open, edit or delete them. loadData
 * hands a query to LoadDataAsync. The query reads each reward dictionary entry, adds a first plan
 * for a reward that has none and starts today or later, and turns every plan into an AwardInfoMy
 * row. A filled list goes into the adapter and the redraw comes through EventBus event 5; an empty
 * result posts event 6, which shows the empty text and opens the new-award screen. A tap opens a
 * row for viewing. A long press opens a popup whose actions read the row kept in mAwardInfoMy, and
 * a delete posts event 4, which reloads the list.
 */
package com.lorneza.mfzz.ui.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.DBExecuteHelper;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.db.AwardDictMyEntity;
import com.lorneza.mfzz.db.AwardMyPlanEntity;
import com.lorneza.mfzz.db.AwardMyPlanWithProject;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.UserImgHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AwardMyListActivity extends BaseAppCompatActivity {

    /**
     * Only one of this text and the recycler view is visible at a time: initView and
     * MESSAGE_UPDATE_LIST show the list, showEmptyPage shows the text.
     */
    private TextView mtvEmpty;
    private RecyclerView mRecyclerView;
    private RewardObjectMyAdapter mRewardObjectMyAdapter;
    /**
     * Built in initListener, which onCreate runs before initView attaches it to the back and add
     * buttons; if the order were swapped, both buttons would get a null listener.
     */
    private OnSingleClickListener mOnSingleClickListener;
    /**
     * Holds the most recently opened popup, because showObjectPopupWindow builds a new one on each
     * long press; the menu click handler dismisses whichever one this field points to.
     */
    private PopupWindow mPopupWindow;

    /**
     * Shared by the three popup entries. The finally block dismisses the popup even when menuProc
     * throws, so a failed action never leaves the menu on screen.
     */
    private OnSingleClickListener mPopupWindowClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            try {
                menuProc(v);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mPopupWindow.dismiss();
            }
        }
    };

    /**
     * Dispatches on the clicked entry's view id and acts on mAwardInfoMy, the row that was
     * long-pressed. Edit and details both open AwardMyNewActivity with the row as JSON and differ
     * only in the action value written into it first.
     */
    private void menuProc(View v) {
        switch (v.getId()) {
            case R.id.ll_menu_delete:
                onDelete();
                break;
            case R.id.ll_rw_menu_edit:
                // Action 0 is edit mode. The row object is the same instance held in the adapter
                // list, so this value stays on the row after the screen opens.
                mAwardInfoMy.setAction(0);
                AwardMyNewActivity.launch(this, "award-list", JsonUtils.get().toJson(mAwardInfoMy));
                break;
            case R.id.ll_menu_details:
                mAwardInfoMy.setAction(1);
                AwardMyNewActivity.launch(this, "award-list", JsonUtils.get().toJson(mAwardInfoMy));
                break;
            default:
                break;
        }

    }

    /**
     * Removes only the plan row by its id; the reward dictionary entry stays. When loadData runs
     * again, that reward is treated like any reward with no plans.
     */
    private void onDelete() {
        DBExecuteHelper.newInstanceAndExecute(this, new DBExecuteHelper.DBExecuteEventListener() {
            @Override
            public void onExecute() {
                try {
                    MFZZDatabase.getInstance().getAwardMyPlanDao().remove(mAwardInfoMy.getPlanIdMy());
                    // Event 4 reaches onEventBusProc, which calls loadData, so the list is rebuilt
                    // from the database and no row is removed from the adapter here.
                    EventBus.getDefault().post(new AsyncEvent(4));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Set by showObjectPopupWindow before the menu shows and read by menuProc and onDelete, so the
     * popup always acts on the last long-pressed row.
     */
    private AwardInfoMy mAwardInfoMy;

    /**
     * A row tap always opens the row in view mode (action 1), even for plans that the popup would
     * let the user edit.
     */
    private RewardInfoListener mRewardInfoListener = new RewardInfoListener() {
        @Override
        public void onClick(AwardInfoMy obj) {
            obj.setAction(1);
            AwardMyNewActivity.launch(AwardMyListActivity.this, "award-list", JsonUtils.get().toJson(obj));
        }
    };

    /**
     * The order matters: the listener must exist before initView attaches it, and the adapter must
     * exist before loadData's result is put into it. Any exception during setup is caught and
     * printed, so the activity stays open even if part of it is not set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            initListener();
            initView();
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        mOnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.iv_add_reward:
                        addReward();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Overrides the base activity's width hook with a fixed 540.
     */
    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    private void initTopTitleBar() {
        View view = findViewById(R.id.iv_back);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Passing null instead of a JSON row opens AwardMyNewActivity with no existing award to show.
     */
    private void addReward() {
        AwardMyNewActivity.launch(this, "award-list", null);
    }

    /**
     * Starts with the list visible and the empty text hidden; only a load that finds nothing
     * switches them.
     */
    private void initView() {

        View view = findViewById(R.id.iv_back);
        view.setOnClickListener(mOnSingleClickListener);
        view = findViewById(R.id.iv_add_reward);
        view.setOnClickListener(mOnSingleClickListener);

        mRecyclerView = findViewById(R.id.recyclerView);
        mtvEmpty = findViewById(R.id.tv_empty);

        mRecyclerView.setVisibility(View.VISIBLE);
        mtvEmpty.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Starts with an empty list so getItemCount is 0 until onPostExecute hands in the loaded
        // rows.
        mRewardObjectMyAdapter = new RewardObjectMyAdapter(this, new ArrayList<AwardInfoMy>());
        mRecyclerView.setAdapter(mRewardObjectMyAdapter);
    }

    /**
     * Besides showing the empty text, this opens the new-award screen right away, so a user with
     * no plans goes straight to creating one.
     */
    private void showEmptyPage() {
        try {
            mtvEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            addReward();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * queryDB builds the rows and decides between event 6 (nothing to show) and returning the
     * list; onPostExecute gets that return value. Each failure inside is caught and printed, so a
     * load error leaves the current list on screen.
     */
    private void loadData() {
        try {
            new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
                @Override
                public Object queryDB(Object _param) {

                    List<AwardInfoMy> result = new ArrayList<>();

                    // Dictionary entries, plan lookups and any new plan all use the current user
                    // id from BaseDataMgr.
                    long userId = BaseDataMgr.getInstance().getUserId();
                    List<AwardDictMyEntity> lst = MFZZDatabase.getInstance().getAwardDictMyDao().getList(userId);
                    // With no reward dictionary entries, the empty page is requested and null is
                    // returned, so onPostExecute leaves the adapter unchanged.
                    if (lst == null || lst.size() <= 0) {
                        EventBus.getDefault().post(new AsyncEvent(6));

                        return null;
                    }

                    // Start of today in milliseconds. A reward whose start date is at or after
                    // this value gets a first plan when it has none; an older reward with no plans
                    // gives no row.
                    long todayStartTs = DateCalcUtils.todayStartTSms();
                    for (AwardDictMyEntity rewardObjectMyEntity : lst) {
                        // Fetches this reward's plans joined with project data, which supply the
                        // icon and name for the row. A reward with several plans gives one list
                        // row per plan.
                        List<AwardMyPlanWithProject> lstPlanMy = MFZZDatabase.getInstance().getAwardMyPlanDao().getListV2(userId, rewardObjectMyEntity.getId().intValue());
                        if (lstPlanMy == null || lstPlanMy.size() <= 0) {

                            // no plan yet for a reward that starts today or later: create one
                            if (rewardObjectMyEntity.getStartDate() >= todayStartTs) {
                                AwardMyPlanEntity entity = new AwardMyPlanEntity();
                                entity.setResultStatus(0);
                                entity.setStartDate(rewardObjectMyEntity.getStartDate());
                                entity.setFinishedDayCnt(0);
                                entity.setObjectId(rewardObjectMyEntity.getObjectId());
                                entity.setPlanDayCnt(rewardObjectMyEntity.getDayCnt());
                                entity.setUserId(BaseDataMgr.getInstance().getUserId());
                                entity.setAwardId(rewardObjectMyEntity.getId());
                                // Both create and update times are set to the start of today, not
                                // to the current time.
                                entity.setCreateTime(todayStartTs);
                                entity.setUpdateTime(todayStartTs);
                                MFZZDatabase.getInstance().getAwardMyPlanDao().insert(entity);
                                // Queries again after the insert so that the new plan comes back
                                // in the joined form the row builder reads, with its stored id.
                                lstPlanMy = MFZZDatabase.getInstance().getAwardMyPlanDao().getListV2(userId, rewardObjectMyEntity.getId().intValue());
                            }
                        }
                        // Still empty here if no plan was inserted, and then this reward adds no
                        // row.
                        if (lstPlanMy != null && lstPlanMy.size() > 0) {
                            for (AwardMyPlanWithProject planMy : lstPlanMy) {
                                // The try wraps a single plan, so an exception while building one
                                // row drops only that row and the loop goes on.
                                try {
                                    AwardInfoMy rewardInfoMy = new AwardInfoMy();
                                    rewardInfoMy.setCycle(rewardObjectMyEntity.getIsCycle() == 1 ? true : false);
                                    rewardInfoMy.setDayCnt(rewardObjectMyEntity.getDayCnt());
                                    rewardInfoMy.setFinishedDayCnt(planMy.getFinishedDayCnt());
                                    rewardInfoMy.setObjectId(rewardObjectMyEntity.getObjectId());
                                    // The plan's timestamp is stored as a date string; the adapter
                                    // later turns it into the month-day label, and removeData
                                    // compares these strings.
                                    rewardInfoMy.setStartDate(DateCalcUtils.toDateStr(planMy.getStartDate()));
                                    rewardInfoMy.setObjectIcon(planMy.getProjectIcon());
                                    rewardInfoMy.setObjectName(planMy.getObjectName());
                                    // Finished days over planned days as a percentage, cut to an
                                    // int: 3 of 7 days gives 3 / 7 = 0.4286, times 100 is 42.86,
                                    // and the row shows 42.
                                    rewardInfoMy.setProgress((int) (planMy.getFinishedDayCnt() * 1.0f / planMy.getPlanDayCnt() * 100.0f));
                                    rewardInfoMy.setRewardIconId(rewardObjectMyEntity.getRewardIconId());
                                    rewardInfoMy.setPlanIdMy(planMy.getId());
                                    // The reward id comes from the plan's award id, narrowed to an
                                    // int before it is stored in the long field.
                                    rewardInfoMy.setRewardId(planMy.getAwardId().intValue());
                                    rewardInfoMy.setRawStatusId(planMy.getResultStatus());

                                    // Maps the stored plan status to a label and badge: 0 not
                                    // started, 1 in progress, 2 finished, 4 given up, 3 deleted.
                                    // Statuses 3 and 4 share one drawable, and any other value is
                                    // shown the same as 0.
                                    switch (planMy.getResultStatus()) {
                                        case 0:
                                            rewardInfoMy.setStatus("未开始");
                                            rewardInfoMy.setStatusId(R.drawable.reward_my_unstart);
                                            break;
                                        case 1:
                                            rewardInfoMy.setStatus("进行中");
                                            rewardInfoMy.setStatusId(R.drawable.reward_status_btn_bg);
                                            break;
                                        case 2:
                                            rewardInfoMy.setStatus("已完成");
                                            rewardInfoMy.setStatusId(R.drawable.reward_my_finished);
                                            break;
                                        case 4:
                                            rewardInfoMy.setStatus("已放弃");
                                            rewardInfoMy.setStatusId(R.drawable.reward_my_lost);
                                            break;
                                        case 3:
                                            rewardInfoMy.setStatus("已删除");
                                            rewardInfoMy.setStatusId(R.drawable.reward_my_lost);
                                            break;
                                        default:
                                            rewardInfoMy.setStatus("未开始");
                                            rewardInfoMy.setStatusId(R.drawable.reward_my_unstart);
                                            break;
                                    }

                                    rewardInfoMy.setRewardName(rewardObjectMyEntity.getRewardName());
                                    result.add(rewardInfoMy);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // A non-empty list is returned for onPostExecute. An empty one, for example
                    // when every reward was skipped, posts event 6 and returns null.
                    try {
                        if (result.size() > 0) {
                            // onPostExecute swaps the list in on the UI thread.
                            return result;
                        } else {
                            EventBus.getDefault().post(new AsyncEvent(6));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new AsyncEvent(6));
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Object _param) {
                    // This only swaps the list reference and sends no notify. The redraw comes
                    // from event 5, which reaches onEventBusProc and then onUIMessage 1019, where
                    // notifyDataSetChanged runs. Keep the post after the swap.
                    if (_param != null) {
                        mRewardObjectMyAdapter.updateData((List<AwardInfoMy>) _param);
                        EventBus.getDefault().post(new AsyncEvent(5));
                    }
                }
            }).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning false leaves the message open to other handling in the base class.
     */
    @Override
    protected boolean onUIMessage(Message msg) {
        switch (msg.what) {
            case DataConstants.MESSAGE_UPDATE_LIST:
                // rows again after an empty page: show the list instead of the empty text
                mRecyclerView.setVisibility(View.VISIBLE);
                mtvEmpty.setVisibility(View.GONE);
                mRewardObjectMyAdapter.notifyDataSetChanged();
                break;
            case DataConstants.MESSAGE_EMPTY:
                showEmptyPage();
                break;
        }
        return false;
    }

    /**
     * Links the events posted from the loader and onDelete to this screen: 5 redraws the list, 6
     * shows the empty page, 4 reloads from the database. The first two go through sendMessage, so
     * the view changes happen in onUIMessage.
     */
    @Override
    public void onEventBusProc(AsyncEvent msg) {
        switch (msg.eventType) {
            case 5:
                sendMessage(DataConstants.MESSAGE_UPDATE_LIST);
                break;
            case 6:
                sendMessage(DataConstants.MESSAGE_EMPTY);
                break;
            case 4:
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.reward_my_activity;
    }

    /**
     * Puts the caller's source tag into the intent and starts this list. The flags depend on the
     * caller: a non-Activity context needs a new task, another activity clears the task, and this
     * activity itself adds no flags.
     */
    public static void launch(Context context, String fromSrc) {
        try {
            Intent intent = new Intent(context, AwardMyListActivity.class);
            intent.putExtra("fromSrc", fromSrc);
            // A context that is not an Activity has no task to start in, so NEW_TASK is needed;
            // CLEAR_TASK comes with it.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (!(context instanceof AwardMyListActivity)) {
                // Launched from a different activity, only CLEAR_TASK is added.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner, non-static class, so its listeners can reach the activity's mRewardInfoListener
     * and showObjectPopupWindow. Each listener reads the bound row back from the item view's tag.
     */
    public class RewardObjectMyHolder extends RecyclerView.ViewHolder {

        /**
         * These field initializers run after super(itemView), so itemView is already set when each
         * view is looked up once per holder.
         */
        ImageView iv_project_icon = itemView.findViewById(R.id.iv_project_icon);
        ImageView iv_is_recycle = itemView.findViewById(R.id.iv_is_recycle);
        ImageView iv_reward_icon = itemView.findViewById(R.id.iv_reward_icon);
        TextView tv_object_name = itemView.findViewById(R.id.tv_object_name);
        TextView tv_days = itemView.findViewById(R.id.tv_days);
        TextView tv_start_date = itemView.findViewById(R.id.tv_start_date);
        TextView tv_reward_name = itemView.findViewById(R.id.tv_reward_name);
        TextView tv_finished_days = itemView.findViewById(R.id.tv_finished_days);
        TextView tv_reward_status = itemView.findViewById(R.id.tv_reward_status);
        TextView tv_progress_percent = itemView.findViewById(R.id.tv_progress_percent);
        ImageView iv_progress = itemView.findViewById(R.id.iv_progress);

        public RewardObjectMyHolder(View itemView) {
            super(itemView);
            // A view with no tag, meaning one not yet bound, is ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Object objectTag = v.getTag();
                        if (objectTag == null)
                            return;
                        AwardInfoMy obj = (AwardInfoMy) objectTag;
                        mRewardInfoListener.onClick(obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    try {
                        Object objectTag = v.getTag();
                        if (objectTag == null)
                            return false;
                        AwardInfoMy obj = (AwardInfoMy) objectTag;
                        showObjectPopupWindow(v, obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Consumed, so lifting the finger does not also fire the click listener.
                    return true;
                }
            });
        }

        /**
         * Sets the fill image's width as a share of its parent's current width at bind time; the
         * parent is assumed to be a View.
         */
        public void setProgress(int percent) {
            try {
                View parent = (View) iv_progress.getParent();
                int maxWidth = parent.getWidth();
                ViewGroup.LayoutParams layoutParams = iv_progress.getLayoutParams();
                // With a 300-pixel parent and 42 percent, 300 × 0.42 = 126, so the bar is 126
                // pixels wide.
                layoutParams.width = (int) (maxWidth * (percent / 100.0f));
                iv_progress.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Non-static, so it builds holders of the inner RewardObjectMyHolder type. It keeps whatever
     * list it is given and sends no change notifications itself.
     */
    class RewardObjectMyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<AwardInfoMy> mDataList;

        public RewardObjectMyAdapter(Context context, List<AwardInfoMy> dataList) {
            mContext = context;
            mDataList = dataList;
        }

        /**
         * Removes every row whose object id, reward id and start-date string all equal the given
         * row's, so duplicates go together. It does not notify the view.
         */
        public void removeData(AwardInfoMy data) {
            Iterator<AwardInfoMy> it = mDataList.iterator();
            while (it.hasNext()) {
                AwardInfoMy _data = it.next();
                if (_data.objectId == data.objectId && _data.rewardId == data.rewardId && _data.startDate.equals(data.startDate)) {
                    it.remove();
                }
            }
        }

        /**
         * Keeps the caller's list as it is, without copying; onPostExecute passes the list that
         * queryDB built.
         */
        public void updateData(List<AwardInfoMy> dataList) {
            mDataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.reward_my_item, parent, false);
            return new RewardObjectMyHolder(view);
        }

        /**
         * True only for a non-empty string of ASCII digits; an empty string, a sign or a space
         * gives false.
         */
        public boolean isNumeric(String str) {
            return str != null && str.matches("[0-9]+");
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Reads the row before the holder type is checked, so the position must be inside the
            // current list.
            AwardInfoMy rewardInfoMy = mDataList.get(position);
            if (holder instanceof RewardObjectMyHolder) {
                RewardObjectMyHolder moveDataHolder = (RewardObjectMyHolder) holder;
                // The tag is what the click and long-click listeners read, so each bind must set
                // it for that row.
                moveDataHolder.itemView.setTag(rewardInfoMy);
                moveDataHolder.iv_project_icon.setTag(rewardInfoMy);
                // Fills in the labels for the consecutive check-in target and the days already
                // done.
                moveDataHolder.tv_days.setText(String.format("连续打卡%d天", rewardInfoMy.getDayCnt()));
                moveDataHolder.tv_finished_days.setText(String.format("已进行%d天", rewardInfoMy.getFinishedDayCnt()));
                moveDataHolder.tv_object_name.setText(rewardInfoMy.getObjectName());
                moveDataHolder.tv_reward_name.setText(rewardInfoMy.getRewardName());
                // The stored date string is turned into a month-day label and placed inside the
                // starting-from text.
                moveDataHolder.tv_start_date.setText("从" + DateCalcUtils.toMMddStrCNS(rewardInfoMy.getStartDate()) + "开始");
                moveDataHolder.tv_reward_status.setText(rewardInfoMy.getStatus());

                try {
                    moveDataHolder.tv_reward_status.setBackgroundResource(rewardInfoMy.getStatusId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                moveDataHolder.tv_progress_percent.setText(rewardInfoMy.getProgress() + "%");
                moveDataHolder.setProgress(rewardInfoMy.getProgress());
                moveDataHolder.iv_is_recycle.setVisibility(rewardInfoMy.isCycle ? View.VISIBLE : View.GONE);

                // An all-digit icon string is parsed as a drawable resource id. Any other string
                // is resolved to a user image path, with project_sm_n as the default image. Each
                // icon load has its own try, so a failure leaves the other icon to load.
                try {
                    if (isNumeric(rewardInfoMy.getObjectIcon())) {
                        LoadImg2View.showCircleCropDefault(mContext, Integer.parseInt(rewardInfoMy.getObjectIcon()), moveDataHolder.iv_project_icon);
                    } else {
                        LoadImg2View.showCircleCrop(mContext, R.drawable.project_sm_n, UserImgHelper.getPath(rewardInfoMy.getObjectIcon()), moveDataHolder.iv_project_icon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    LoadImg2View.showCircleCropDefault(mContext, rewardInfoMy.getRewardIconId(), moveDataHolder.iv_reward_icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    /**
     * The row model. queryDB fills it, the adapter shows it, and menuProc and the tap listener
     * send it as JSON to AwardMyNewActivity, so renaming its fields changes that JSON.
     */
    public static class AwardInfoMy {
        /**
         * Set from the plan's award id; together with objectId and startDate it is the match key
         * in removeData.
         */
        private long rewardId;
        private String rewardName;
        private int dayCnt;
        private int finishedDayCnt;
        private int progress;
        private String status;
        private int statusId;        // 用作页面的展示
        private int rawStatusId;    // AwardMyPlanEntity 中的 ResultStatus
        private String startDate;
        private boolean isCycle;
        private String objectName;
        private long objectId;
        private String objectIcon;

        /**
         * A boxed Integer, so it can be null; equals and hashCode check for null.
         */
        private Integer rewardIconId;

        /**
         * The plan's primary key, which onDelete passes to the DAO's remove.
         */
        private long planIdMy;

        // 0 编辑，1 查看
        private int action;

        public AwardInfoMy() {

        }

        /**
         * Sets all sixteen fields in declaration order; queryDB uses the empty constructor and the
         * setters instead.
         */
        public AwardInfoMy(long rewardId, String rewardName, int dayCnt, int finishedDayCnt, int progress, String status, int statusId, int rawStatusId, String startDate, boolean isCycle, String objectName, long objectId, String objectIcon, Integer rewardIconId, long planIdMy, int action) {
            this.rewardId = rewardId;
            this.rewardName = rewardName;
            this.dayCnt = dayCnt;
            this.finishedDayCnt = finishedDayCnt;
            this.progress = progress;
            this.status = status;
            this.statusId = statusId;
            this.rawStatusId = rawStatusId;
            this.startDate = startDate;
            this.isCycle = isCycle;
            this.objectName = objectName;
            this.objectId = objectId;
            this.objectIcon = objectIcon;
            this.rewardIconId = rewardIconId;
            this.planIdMy = planIdMy;
            this.action = action;
        }

        /**
         * Lists every field through its getter, in declaration order.
         */
        @Override
        public String toString() {
            return "AwardMyListActivity.AwardInfoMy(rewardId=" + this.getRewardId() + ", rewardName=" + this.getRewardName() + ", dayCnt=" + this.getDayCnt() + ", finishedDayCnt=" + this.getFinishedDayCnt() + ", progress=" + this.getProgress() + ", status=" + this.getStatus() + ", statusId=" + this.getStatusId() + ", rawStatusId=" + this.getRawStatusId() + ", startDate=" + this.getStartDate() + ", isCycle=" + this.isCycle() + ", objectName=" + this.getObjectName() + ", objectId=" + this.getObjectId() + ", objectIcon=" + this.getObjectIcon() + ", rewardIconId=" + this.getRewardIconId() + ", planIdMy=" + this.getPlanIdMy() + ", action=" + this.getAction() + ")";
        }

        public long getRewardId() {
            return this.rewardId;
        }

        public String getRewardName() {
            return this.rewardName;
        }

        public int getDayCnt() {
            return this.dayCnt;
        }

        public int getFinishedDayCnt() {
            return this.finishedDayCnt;
        }

        public int getProgress() {
            return this.progress;
        }

        public String getStatus() {
            return this.status;
        }

        public int getStatusId() {
            return this.statusId;
        }

        public int getRawStatusId() {
            return this.rawStatusId;
        }

        public String getStartDate() {
            return this.startDate;
        }

        public boolean isCycle() {
            return this.isCycle;
        }

        public String getObjectName() {
            return this.objectName;
        }

        public long getObjectId() {
            return this.objectId;
        }

        public String getObjectIcon() {
            return this.objectIcon;
        }

        public Integer getRewardIconId() {
            return this.rewardIconId;
        }

        public long getPlanIdMy() {
            return this.planIdMy;
        }

        public int getAction() {
            return this.action;
        }

        public void setRewardId(long rewardId) {
            this.rewardId = rewardId;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        public void setDayCnt(int dayCnt) {
            this.dayCnt = dayCnt;
        }

        public void setFinishedDayCnt(int finishedDayCnt) {
            this.finishedDayCnt = finishedDayCnt;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public void setRawStatusId(int rawStatusId) {
            this.rawStatusId = rawStatusId;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setCycle(boolean cycle) {
            isCycle = cycle;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public void setObjectId(long objectId) {
            this.objectId = objectId;
        }

        public void setObjectIcon(String objectIcon) {
            this.objectIcon = objectIcon;
        }

        public void setRewardIconId(Integer rewardIconId) {
            this.rewardIconId = rewardIconId;
        }

        public void setPlanIdMy(long planIdMy) {
            this.planIdMy = planIdMy;
        }

        public void setAction(int action) {
            this.action = action;
        }

        /**
         * Compares all sixteen fields, action included, so two rows that differ only by the action
         * set before a launch are not equal. String and Integer fields count two nulls as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof AwardMyListActivity.AwardInfoMy)) return false;
            final AwardMyListActivity.AwardInfoMy other = (AwardMyListActivity.AwardInfoMy) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getRewardId() != other.getRewardId()) return false;
            final Object this$rewardName = this.getRewardName();
            final Object other$rewardName = other.getRewardName();
            if (this$rewardName == null ? other$rewardName != null : !this$rewardName.equals(other$rewardName))
                return false;
            if (this.getDayCnt() != other.getDayCnt()) return false;
            if (this.getFinishedDayCnt() != other.getFinishedDayCnt()) return false;
            if (this.getProgress() != other.getProgress()) return false;
            final Object this$status = this.getStatus();
            final Object other$status = other.getStatus();
            if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
            if (this.getStatusId() != other.getStatusId()) return false;
            if (this.getRawStatusId() != other.getRawStatusId()) return false;
            final Object this$startDate = this.getStartDate();
            final Object other$startDate = other.getStartDate();
            if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate))
                return false;
            if (this.isCycle() != other.isCycle()) return false;
            final Object this$objectName = this.getObjectName();
            final Object other$objectName = other.getObjectName();
            if (this$objectName == null ? other$objectName != null : !this$objectName.equals(other$objectName))
                return false;
            if (this.getObjectId() != other.getObjectId()) return false;
            final Object this$objectIcon = this.getObjectIcon();
            final Object other$objectIcon = other.getObjectIcon();
            if (this$objectIcon == null ? other$objectIcon != null : !this$objectIcon.equals(other$objectIcon))
                return false;
            final Object this$rewardIconId = this.getRewardIconId();
            final Object other$rewardIconId = other.getRewardIconId();
            if (this$rewardIconId == null ? other$rewardIconId != null : !this$rewardIconId.equals(other$rewardIconId))
                return false;
            if (this.getPlanIdMy() != other.getPlanIdMy()) return false;
            if (this.getAction() != other.getAction()) return false;
            return true;
        }

        /**
         * equals asks the other object too, so a subclass that overrides this can refuse to be
         * equal to the base class.
         */
        protected boolean canEqual(Object other) {
            return other instanceof AwardMyListActivity.AwardInfoMy;
        }

        /**
         * Mixes each field into result with the multiplier 59. A long is folded as high bits XOR
         * low bits, null adds 43, and a boolean adds 79 or 97. For rewardId 5 the first step gives
         * 1 × 59 + 5 = 64.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final long $rewardId = this.getRewardId();
            result = result * PRIME + (int) ($rewardId >>> 32 ^ $rewardId);
            final Object $rewardName = this.getRewardName();
            result = result * PRIME + ($rewardName == null ? 43 : $rewardName.hashCode());
            result = result * PRIME + this.getDayCnt();
            result = result * PRIME + this.getFinishedDayCnt();
            result = result * PRIME + this.getProgress();
            final Object $status = this.getStatus();
            result = result * PRIME + ($status == null ? 43 : $status.hashCode());
            result = result * PRIME + this.getStatusId();
            result = result * PRIME + this.getRawStatusId();
            final Object $startDate = this.getStartDate();
            result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
            result = result * PRIME + (this.isCycle() ? 79 : 97);
            final Object $objectName = this.getObjectName();
            result = result * PRIME + ($objectName == null ? 43 : $objectName.hashCode());
            final long $objectId = this.getObjectId();
            result = result * PRIME + (int) ($objectId >>> 32 ^ $objectId);
            final Object $objectIcon = this.getObjectIcon();
            result = result * PRIME + ($objectIcon == null ? 43 : $objectIcon.hashCode());
            final Object $rewardIconId = this.getRewardIconId();
            result = result * PRIME + ($rewardIconId == null ? 43 : $rewardIconId.hashCode());
            final long $planIdMy = this.getPlanIdMy();
            result = result * PRIME + (int) ($planIdMy >>> 32 ^ $planIdMy);
            result = result * PRIME + this.getAction();
            return result;
        }
    }

    /**
     * Callback for a row tap; the activity's implementation opens the row in view mode.
     */
    public interface RewardInfoListener {
        void onClick(AwardInfoMy rewardInfoMy);
    }

    /**
     * Saves the row for menuProc before showing the menu, and builds a new popup from the layout
     * each time.
     */
    private void showObjectPopupWindow(View parentView, AwardInfoMy obj) {
        mAwardInfoMy = obj;
        LayoutInflater inflater = LayoutInflater.from(this);
        View menu = inflater.inflate(R.layout.reward_my_popup_menu, null);
        // The last argument makes the popup focusable, so it takes input until dismissed.
        mPopupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout ll_menu_edit = menu.findViewById(R.id.ll_rw_menu_edit);
        LinearLayout ll_menu_delete = menu.findViewById(R.id.ll_menu_delete);
        LinearLayout ll_menu_details = menu.findViewById(R.id.ll_menu_details);
        // A finished plan (raw status 2) keeps only the details entry; edit and delete are hidden.
        if (obj.getRawStatusId() == 2) {
            ll_menu_edit.setVisibility(View.GONE);
            ll_menu_delete.setVisibility(View.GONE);
        }
        ll_menu_edit.setOnClickListener(mPopupWindowClickListener);
        ll_menu_delete.setOnClickListener(mPopupWindowClickListener);
        ll_menu_details.setOnClickListener(mPopupWindowClickListener);
        // Shown against the window of the pressed row at right gravity with no offset, not
        // anchored next to the row.
        mPopupWindow.showAtLocation(parentView, Gravity.RIGHT, 0, 0);
    }
}
