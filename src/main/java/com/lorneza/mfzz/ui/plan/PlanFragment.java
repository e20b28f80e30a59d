/*
 * Shows the plan for the current user's most recent desired-object record: one core object's task
 * list and up to three supporting objects' task lists, each with finished counts. Loading happens
 * in loadAsync, which reads the record and today's tasks from MFZZDatabase, builds PlanInfo lists
 * through toPlan, and posts DOEP and ZLOD payloads with sendMessage. onUIMessage routes those
 * payloads to updateCoreUI and updateZLUI, which refill two RecyclerViews; the supporting list
 * nests its own PlanAdapter in each row. Tapping a task's action view goes through
 * mPlanClickListener and onAction to either ZZActivity or DataSubmitActivity, depending on the
 * task's isEnableZZ flag. Reloads happen on resume after the first core update and on bus events
 * of type 2.
 */
package com.lorneza.mfzz.ui.plan;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.db.DesiredObjectEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.ui.BaseFragment;
import com.lorneza.mfzz.ui.punch.DataSubmitActivity;
import com.lorneza.mfzz.ui.ydp.PlanHelper;
import com.lorneza.mfzz.ui.ydp.ServiceObjectActivity;
import com.lorneza.mfzz.ui.ydp.TCBuyDialog2;
import com.lorneza.mfzz.ui.ydp.ZHPCfgData;
import com.lorneza.mfzz.ui.zz.ZZActivity;
import com.lorneza.mfzz.ui.zz.ZZContext;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.UmengHelper;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Shows today's plan for the user's latest desired-object record: one core task list and up to
 * three supporting lists. Data is read in loadAsync and handed to the views through the
 * MESSAGE_UPDATE_PLAN_* messages.
 */
public class PlanFragment extends BaseFragment {
    private RecyclerView mrvCorePlan;
    private RecyclerView mrvZLPlan;
    private TextView mtvTimeLen;
    private TextView mtvCoreObjectName;
    private TextView mtvZLOName1;
    private TextView mtvZLOName2;
    private TextView mtvZLOName3;
    private LinearLayout mllZlO;
    private TextView mtvCoreProgress;
    private TextView mtvZLFlag;
    private TextView mtvPunchDays;
    private ImageView mivGo;
    private TextView mtvRetry;
    private ImageView mivRefresh;

    /**
     * Adapter for the core list, created in initData; SubPlanHolder creates separate instances for
     * the nested lists.
     */
    private PlanAdapter mPlanAdapter;
    private SubPlanAdapter mSubPlanAdapter;
    /**
     * Stays true until updateCoreUI first completes without an exception, and onResume only
     * reloads once it is false; if no record exists, no core update ever runs, so resuming does
     * not reload.
     */
    private boolean mFirstEnter = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        return v;
    }

    @Override
    protected void initView() {
        mtvTimeLen = (TextView) mRoot.findViewById(R.id.tv_time_len);
        mivGo = (ImageView) mRoot.findViewById(R.id.iv_go);
        mivRefresh = (ImageView) mRoot.findViewById(R.id.iv_refresh);
        mtvRetry = (TextView) mRoot.findViewById(R.id.tv_retry);
        mtvCoreObjectName = (TextView) mRoot.findViewById(R.id.tv_core_o_name);
        mtvZLOName1 = (TextView) mRoot.findViewById(R.id.tv_zl_o_name1);
        mtvZLOName2 = (TextView) mRoot.findViewById(R.id.tv_zl_o_name2);
        mtvZLOName3 = (TextView) mRoot.findViewById(R.id.tv_zl_o_name3);
        mllZlO = (LinearLayout) mRoot.findViewById(R.id.ll_zl_o);

        mtvPunchDays = (TextView) mRoot.findViewById(R.id.tv_punch_days);
        mtvCoreProgress = (TextView) mRoot.findViewById(R.id.tv_core_progress);
        mrvCorePlan = (RecyclerView) mRoot.findViewById(R.id.rv_core_plan);
        mtvZLFlag = (TextView) mRoot.findViewById(R.id.tv_zl_flag);
        mrvZLPlan = (RecyclerView) mRoot.findViewById(R.id.rv_zl_plan);

        // Both the go icon and the retry text lead to plan generation, through different routes:
        // go opens a purchase dialog, and retry opens ServiceObjectActivity.
        mivGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goRecall();
            }
        });
        mivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengHelper.capureData("plan_refresh_click");
                ServiceObjectActivity.launch(getContext(), "plan");
            }
        });
        mtvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengHelper.capureData("plan_retry_click");
                // The retry path sets the RetryGenPlanHelper tag to 1 before launching, which is
                // the only difference from the refresh handler above.
                RetryGenPlanHelper.setTag(getContext(), 1);
                ServiceObjectActivity.launch(getContext(), "plan");
            }
        });

        // Reports page entry once per view setup, because initView runs as part of building the
        // view rather than on every resume.
        BaseDataMgr.getInstance().reportLog(true,
                PageType.PAGE_PLAN_V, ActionType.ACTION_IN);

    }

    /**
     * Builds the dialog with mode argument 2; every click event it reports leads to doPay,
     * whatever the code or HYTC value. A failure while building or showing the dialog is printed,
     * and nothing is shown.
     */
    private void goRecall() {
        try {
            TCBuyDialog2 buyDialog = new TCBuyDialog2(getActivity(), MfzzApplication.getInstance(), new TCBuyDialog2.WinClickEventListener() {
                @Override
                public void onClickEvent(int code, ZHPCfgData.HYTC data) {
                    doPay();
                }
            },
                2);
            buyDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void doPay() {
        // Uses argument 2 here, while loadAsync uses 1 when no record exists, so PlanHelper can
        // tell the two callers apart.
        PlanHelper.getInstance().genPlan(2);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.plan_frament;
    }

    @Override
    protected void initData() {
        // Both adapters start with empty lists, so nothing is drawn until the first
        // MESSAGE_UPDATE_PLAN_* message arrives.
        mPlanAdapter = new PlanAdapter(getContext(), new ArrayList<>());
        // Each RecyclerView needs its own LayoutManager instance, so the supporting list gets a
        // second one below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mrvCorePlan.setLayoutManager(linearLayoutManager);
        mrvCorePlan.setAdapter(mPlanAdapter);

        mSubPlanAdapter = new SubPlanAdapter(getContext(), new ArrayList<>());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mrvZLPlan.setLayoutManager(linearLayoutManager1);
        mrvZLPlan.setAdapter(mSubPlanAdapter);


    }

    @Override
    protected Object loadAsync() {
        // Reads only the latest desired-object record for the current user id; every plan shown on
        // this page comes from that one record.
        DesiredObjectEntity doe = MFZZDatabase.getInstance().getDseiredObjectDao()
                .getDataLast(BaseDataMgr.getInstance().getUserId());
        // When no record exists, no message is posted, so the views keep whatever they last
        // showed, or the empty lists set up in initData.
        if (doe == null) {
            // 数据为空，则生成计划
            PlanHelper.getInstance().genPlan(1);
        } else {
            loadCorePlanObjectData(doe);
            loadZLObjectData(doe);
        }

        // Returns null because results reach the views only through the messages posted by the two
        // load methods.
        return null;
    }

    /**
     * 核心任务分支
     */
    private void loadCorePlanObjectData(DesiredObjectEntity doe) {
        //获取核心任务的计划
        try {
            // Pairs the record with its computed progress so that updateCoreUI can read both the
            // object name and the task list from one message.
            DOEP doep = new DOEP();
            doep.setDoe(doe);
            // Today's start timestamp is fetched separately here and in loadZLObjectData, so each
            // branch queries with its own value.
            long todayMs = DateCalcUtils.todayTSms();
            PlanFinishProgress coreData = toPlan(todayMs, doe.getCoreObjectId());
            doep.setPlanFinishProgress(coreData);
            sendMessage(DataConstants.MESSAGE_UPDATE_PLAN_CORE, doep);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Appends a SubPlanInfo only when the object has at least one task today, so the result can
     * hold zero to three entries, and its positions need not match slots 1 to 3. Example: 1
     * finished out of 4 tasks gives the progress text "1/4".
     */
    private void toPlanSubObject(long todayMs, Integer coreObjectId, String objectName, List<SubPlanInfo> subPlanInfoList) {
        PlanFinishProgress subData = toPlan(todayMs, coreObjectId);
        List<PlanInfo> planInfoList = subData.getPlanInfoList();
        if (planInfoList != null && planInfoList.size() > 0) {
            SubPlanInfo subPlanInfo = new SubPlanInfo();
            subPlanInfo.setObjectName(objectName);
            subPlanInfo.setProgress(String.format("%d/%d", subData.getFinishedCnt(), planInfoList.size()));
            subPlanInfo.setPlanInfoList(planInfoList);

            subPlanInfoList.add(subPlanInfo);
        }

    }

    /**
     * Despite the parameter name, this is called with both the core id and the sub-object ids. It
     * always returns a non-null list, which is empty when the DAO returns null or nothing, so
     * callers can call size() safely.
     */
    private PlanFinishProgress toPlan(long todayMs, Integer coreObjectId) {
        PlanFinishProgress finishProgress = new PlanFinishProgress();
        finishProgress.setFinishedCnt(0);
        List<PlanInfo> sList = new ArrayList<>();

        finishProgress.setPlanInfoList(sList);
        List<UserObjectWithProject3> coreList = MFZZDatabase.getInstance().getUserObjectPlanDao().getFinishedObjectsV5(todayMs, coreObjectId);
        if (coreList != null && coreList.size() > 0) {
            //处理coreList
            int finishCnt = 0;
            for (UserObjectWithProject3 uowp : coreList) {
                PlanInfo pi = new PlanInfo();
                pi.setObjectName(uowp.getObjectName());
                pi.setProjectIcon(uowp.getProjectIcon());
                pi.setStatus(uowp.getExecuteStatus());
                pi.setObjectId(uowp.getObjectId());
                pi.setPlanId(uowp.getPlanId());
                pi.setUowp(uowp);
                // When isEnableZZ() is true, progress is shown in minutes as realCnt times
                // zzTimeLen over zzTimeLen; for example, realCnt 1 and zzTimeLen 25 give
                // "25/25min". Otherwise it is a plain count, such as realCnt 2 and planCnt 3
                // giving "2/3".
                if (uowp.isEnableZZ()) { //启用了专注计时
                    pi.setProgress(String.format("%d/%dmin", uowp.getRealCnt() * uowp.getZzTimeLen(), uowp.getZzTimeLen()));
                } else {
                    pi.setProgress(String.format("%d/%d", uowp.getRealCnt(), uowp.getPlanCnt()));
                }
                sList.add(pi);

                // A task counts as finished only when realCnt exactly equals planCnt, whatever the
                // progress text format above.
                if (uowp.getRealCnt() == uowp.getPlanCnt()) {
                    finishCnt += 1;
                }
            }
            finishProgress.setFinishedCnt(finishCnt);
        }
        return finishProgress;
    }

    /**
     * 支撑任务分支
     */
    private void loadZLObjectData(DesiredObjectEntity doe) {
        //获取支撑任务的计划
        try {
            // Carries the record along with the list so that updateZLUI can decide visibility from
            // the record's sub-object names rather than from the list.
            ZLOD zlod = new ZLOD();
            zlod.setDoe(doe);

            long todayMs = DateCalcUtils.todayTSms();

            List<SubPlanInfo> subPlanInfoList = new ArrayList<>();
            // The three slots are processed in order, so the list keeps the order of slot 1, then
            // 2, then 3, minus any slot without tasks.
            toPlanSubObject(todayMs, doe.getSubObjectId1(), doe.getSubObjectName1(), subPlanInfoList);
            toPlanSubObject(todayMs, doe.getSubObjectId2(), doe.getSubObjectName2(), subPlanInfoList);
            toPlanSubObject(todayMs, doe.getSubObjectId3(), doe.getSubObjectName3(), subPlanInfoList);
            zlod.setSubPlanInfoList(subPlanInfoList);
            sendMessage(DataConstants.MESSAGE_UPDATE_PLAN_ZL, zlod);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected boolean onUIMessage(Message msg) {
        switch (msg.what) {
            case DataConstants.MESSAGE_UPDATE_PLAN_CORE:
                DOEP doep = (DOEP) msg.obj;
                updateCoreUI(doep);
                break;
            case DataConstants.MESSAGE_UPDATE_PLAN_ZL:
                ZLOD zlod = (ZLOD) msg.obj;
                updateZLUI(zlod);
                break;
            default:
                break;
        }
        return false;
    }

    private void updateCoreUI(DOEP doep) {
        try {
            //1、更新核心的目标
            mtvCoreObjectName.setText(doep.getDoe().getCoreObjectName());
            // The total is the size of the task list, so a core object with no tasks today shows
            // "进度 0/0".
            mtvCoreProgress.setText(String.format("进度 %d/%d", doep.getPlanFinishProgress().getFinishedCnt(),
                    doep.getPlanFinishProgress().getPlanInfoList().size()));
            //2、更新核心的计划
            mPlanAdapter.updateData(doep.getPlanFinishProgress().getPlanInfoList());
            mPlanAdapter.notifyDataSetChanged();
            // Set only after the text and list updates succeed; an exception before this line
            // leaves onResume reloads off.
            mFirstEnter = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 更新支撑的UI
     *
     * @param zlod
     */
    private void updateZLUI(ZLOD zlod) {
        try {
            // Visibility of the whole supporting section depends on slot 1's name alone; when it
            // is empty, the section is hidden and the adapter is not updated, even if slots 2 or 3
            // have names.
            if (StringUtils.isEmpty(zlod.getDoe().getSubObjectName1())) {
                //目标为空隐藏
                mllZlO.setVisibility(View.GONE);
                mtvZLFlag.setVisibility(View.GONE);
                mrvZLPlan.setVisibility(View.GONE);
            } else {
                mllZlO.setVisibility(View.VISIBLE);
                mtvZLFlag.setVisibility(View.VISIBLE);
                mrvZLPlan.setVisibility(View.VISIBLE);
                mtvZLOName1.setText(zlod.getDoe().getSubObjectName1());

                // Name views 2 and 3 are hidden when empty; the else branches set text and make
                // them visible again.
                if (StringUtils.isEmpty(zlod.getDoe().getSubObjectName2())) {
                    mtvZLOName2.setVisibility(View.GONE);
                } else {
                    mtvZLOName2.setText(zlod.getDoe().getSubObjectName2());
                    mtvZLOName2.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(zlod.getDoe().getSubObjectName3())) {
                    mtvZLOName3.setVisibility(View.GONE);
                } else {
                    mtvZLOName3.setText(zlod.getDoe().getSubObjectName3());
                    mtvZLOName3.setVisibility(View.VISIBLE);
                }

                // The adapter receives only the sub-objects that had tasks, so the names shown
                // above can list objects that have no row below.
                mSubPlanAdapter.updateData(zlod.getSubPlanInfoList());
                mSubPlanAdapter.notifyDataSetChanged();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 消息总线处理过程需要定义在这里
     *
     * @param message
     */
    @Override
    protected void onEventBusProc(AsyncEvent message) {
        // Only event type 2 triggers a reload, off the main thread; the results reach the views
        // through onUIMessage.
        if (message.eventType == 2) {
            loadDataAsync();
        }
    }

    /**
     * The first load is started elsewhere; this only refreshes on later returns to the page,
     * picking up tasks completed in the launched activities.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!mFirstEnter) {
                //重新加载数据
                loadDataAsync();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Runs the navigation inside BaseDataMgr.safeExectue, so the choice between ZZActivity and the
     * submit page happens only when that wrapper calls onExecute.
     */
    private void onAction(View v, PlanInfo pi) {
        BaseDataMgr.getInstance().safeExectue(getActivity(), new BaseDataMgr.SafeExecuteListener() {
            @Override
            public void onExecute() {
                if (pi.getUowp().isEnableZZ()) {//启动了专注的任务，进入专注模式流程
                    toZZ(pi.getUowp());
                } else {
                    toSubmitPage(pi.getUowp());
                }
            }
        });
    }

    /**
     * Used both for the core list and, as a separate instance, inside each SubPlanHolder row, so
     * taps in either list go through the same mPlanClickListener.
     */
    class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<PlanInfo> mDataList;

        public PlanAdapter(Context context, List<PlanInfo> dataList) {
            this.mContext = context;
            this.mDataList = dataList;
        }

        /**
         * Keeps a reference to the caller's list rather than copying it, and does not notify;
         * callers must call notifyDataSetChanged afterwards.
         */
        public void updateData(List<PlanInfo> dataList) {
            this.mDataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.plan_object_item, viewGroup, false);
            return new PlanHolder(view, mContext);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
            try {
                PlanInfo newData = mDataList.get(index);
                if (viewHolder instanceof PlanHolder) {
                    PlanHolder planHolder = (PlanHolder) viewHolder;
                    // The PlanInfo is stored as the action view's tag so that mPlanClickListener
                    // can read it back on click without knowing the position.
                    planHolder.tv_action.setTag(newData);
                    // Status 0, 1 and 2 pick the background and label; any other value leaves the
                    // action view as it was last bound, which may be from another row when views
                    // are recycled.
                    switch (newData.getStatus()) {
                        case 0:
                            planHolder.tv_action.setBackgroundResource(R.drawable.plan_action_do);
                            planHolder.tv_action.setText("去完成");
                            break;
                        case 1:
                            planHolder.tv_action.setBackgroundResource(R.drawable.plan_action_doing);
                            planHolder.tv_action.setText("进行中");
                            break;
                        case 2:
                            planHolder.tv_action.setBackgroundResource(R.drawable.plan_action_done);
                            planHolder.tv_action.setText("已完成");
                            break;
                        default:
                            break;
                    }

                    planHolder.tv_object_name.setText(newData.getObjectName());
                    planHolder.tv_progress.setText(newData.getProgress());
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Depends on mDataList being non-null; the constructor callers and the load methods in
            // this class always pass a list.
            return mDataList.size();
        }

    }

    class SubPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<SubPlanInfo> mDataList;

        public SubPlanAdapter(Context context, List<SubPlanInfo> dataList) {
            this.mContext = context;
            this.mDataList = dataList;
        }

        public void updateData(List<SubPlanInfo> dataList) {
            this.mDataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.plan_subobject_item, viewGroup, false);
            return new SubPlanHolder(view, mContext);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
            try {
                SubPlanInfo newData = mDataList.get(index);
                if (viewHolder instanceof SubPlanHolder) {
                    SubPlanHolder subPlanHolder = (SubPlanHolder) viewHolder;
                    subPlanHolder.itemView.setTag(newData);
                    subPlanHolder.tv_sub_plan_name.setText(newData.getObjectName());
                    subPlanHolder.tv_progress.setText(newData.getProgress());
                    // Each row hands its task list to the nested adapter and notifies it, so a
                    // recycled row redraws with the new sub-object's tasks.
                    subPlanHolder.planAdapter.updateData(newData.getPlanInfoList());
                    subPlanHolder.planAdapter.notifyDataSetChanged();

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

    public class PlanHolder extends RecyclerView.ViewHolder {
        TextView tv_object_name;
        TextView tv_progress;
        TextView tv_action;

        public PlanHolder(View view, Context context) {
            super(view);
            this.tv_object_name = itemView.findViewById(R.id.tv_object_name);
            this.tv_progress = itemView.findViewById(R.id.tv_progress);
            this.tv_action = itemView.findViewById(R.id.tv_action);
            // The listener forwards to the fragment's mPlanClickListener field; that field is set
            // when the fragment is constructed, before any holder exists.
            this.tv_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPlanClickListener.onClick(view);
                }
            });
        }
    }

    public class SubPlanHolder extends RecyclerView.ViewHolder {
        TextView tv_sub_plan_name;
        TextView tv_progress;
        RecyclerView rvPlanSub;
        PlanAdapter planAdapter;

        public SubPlanHolder(View view, Context context) {
            super(view);
            this.rvPlanSub = itemView.findViewById(R.id.rv_plan_sub);
            this.tv_sub_plan_name = itemView.findViewById(R.id.tv_sub_plan_name);
            this.tv_progress = itemView.findViewById(R.id.tv_progress);

            // The nested adapter starts empty and is filled in SubPlanAdapter.onBindViewHolder.
            this.planAdapter = new PlanAdapter(context, new ArrayList<>());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            rvPlanSub.setLayoutManager(linearLayoutManager);
            rvPlanSub.setAdapter(this.planAdapter);

        }
    }

    /**************************************信息体***************************************************/
    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    static class PlanInfo {
        private String projectIcon; //项目图标
        private long objectId;//对象Id
        private long planId;

        private String objectName;//目标名称
        private String progress;//进度

        /**
         * Set from the DAO row's execute status; the adapter and the click listener rely on the
         * values 0, 1 and 2.
         */
        private int status;//0，去完成，1，进行中，2，已完成
        /**
         * Kept whole because the click path serializes it for the submit page or reads its timer
         * fields for ZZContext.
         */
        private UserObjectWithProject3 uowp;//如果需要转入专注模式，那么需要TimeLen
    }

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    static class SubPlanInfo {
        private String objectName;
        private String progress;
        private List<PlanInfo> planInfoList;
    }

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    static class DOEP {
        /**
         * Payload of MESSAGE_UPDATE_PLAN_CORE, built in loadCorePlanObjectData and read in
         * updateCoreUI.
         */
        private DesiredObjectEntity doe;
        private PlanFinishProgress planFinishProgress;
    }

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    static class ZLOD {
        /**
         * Payload of MESSAGE_UPDATE_PLAN_ZL, built in loadZLObjectData and read in updateZLUI.
         */
        private DesiredObjectEntity doe; //上下文信息,主要是对象信息
        private List<SubPlanInfo> subPlanInfoList;
    }

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    static class PlanFinishProgress {
        /**
         * Number of entries in planInfoList whose realCnt equals planCnt; it is 0 when the list is
         * empty.
         */
        private int finishedCnt;
        private List<PlanInfo> planInfoList;
    }
    /***************************************************************************************************/

    private View.OnClickListener mPlanClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View btn) {
            UmengHelper.capureData("plan_action_click");
            // The tag is always a PlanInfo, set in PlanAdapter.onBindViewHolder; status 2 ends the
            // click with no action, after the click has been reported.
            PlanInfo pi = (PlanInfo) btn.getTag();
            if (pi.status == 2) {
                //已完成状态
                return;
            }
            onAction(btn, pi);
        }
    };

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    private void toSubmitPage(UserObjectWithProject3 uowp) {
        // Passes the whole row as JSON, together with the "plan" source string and the value 0.
        String json = JsonUtils.get().toJson(uowp);
        DataSubmitActivity.launch(getContext(), "plan", json, 0);
    }

    private void toZZ(UserObjectWithProject3 uowp) {
        // The same JSON of the row is passed as both planInfo and objectInfo; the timer type comes
        // from the row, while the mode and submode come from ZZModeMgr's current state.
        ZZContext zzctx = ZZContext.builder()
                .jsMode(uowp.getZzTimerType())
                .zzMode(ZZModeMgr.getInstance().getZZMode())
                .submode(ZZModeMgr.getInstance().getSubmode())
                .objTimelen(uowp.getZzTimeLen())
                .objName(uowp.getObjectName())
                .planInfo(JsonUtils.get().toJson(uowp))
                .objectInfo(JsonUtils.get().toJson(uowp))
                .showTime(String.format("%d分钟", uowp.getZzTimeLen()))
                .build();

        ZZActivity.launch(getContext(), "plan", zzctx);
    }
}
