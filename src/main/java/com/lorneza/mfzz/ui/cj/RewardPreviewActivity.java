/*
 * Shows the current user's earned rewards in a horizontal list. On creation the activity wires the
 * back button, attaches an empty adapter and starts a load that reads two database sources: system
 * award records and the user's own award records. Each row becomes a RewardInfo tagged with
 * rewardTypeId 0 or 1, and the combined list is handed to the adapter. After the load an
 * AsyncEvent of type 7 is posted on EventBus; onEventBusProc turns it into MESSAGE_UPDATE_LIST,
 * and onUIMessage then calls notifyDataSetChanged, so the list is redrawn only after that round
 * trip. The adapter picks one of two holder layouts from rewardTypeId.
 */
package com.lorneza.mfzz.ui.cj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.db.AwardMyRecordWithObject;
import com.lorneza.mfzz.db.AwardRecordWithObject;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.ImageUtil;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.UserImgHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class RewardPreviewActivity extends BaseAppCompatActivity {
    private RecyclerView mrvRewards;
    private TextView mmtvSave, mmtvShare;
    private RewardAdapter mRewardAdapter;

    /**
     * Builds the start intent. fromSrc is always put, even when null, while abiJsonStr is added
     * only when non-null. Any exception is printed and swallowed, so the caller gets no sign that
     * the start failed.
     */
    public static void launch(Context context, String fromSrc, String abiJsonStr) {
        try {
            Intent intent = new Intent(context, RewardPreviewActivity.class);
            intent.putExtra("fromSrc", fromSrc);
            if(abiJsonStr!=null) intent.putExtra("abiJsonStr", abiJsonStr);
            // A non-Activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK, so
            // that flag is added together with CLEAR_TASK. From another Activity only CLEAR_TASK
            // is added, and from this activity itself no flag is added.
            if(!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            else{
                if(!(context instanceof RewardPreviewActivity))
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initTopTitleBar and initView look up views by id, so they run after super.onCreate. An
        // exception is printed and the screen stays with whatever was set up before it.
        try{
            super.onCreate(savedInstanceState);
            initTopTitleBar();
            initView();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onEventBusProc(AsyncEvent event) {
        // Type 7 is the event posted at the end of onPostExecute, but any type-7 event from
        // elsewhere also triggers a list refresh here.
        if(7 == event.eventType) sendMessage(DataConstants.MESSAGE_UPDATE_LIST);
    }

    private void initTopTitleBar(){
        // The back icon simply finishes this activity.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView(){
        mrvRewards=findViewById(R.id.rv_rewards);mmtvSave=findViewById(R.id.tv_save);mmtvShare=findViewById(R.id.tv_share);
        // The adapter starts with an empty list so the RecyclerView can be attached before data
        // arrives; getItemCount is 0 until updateData runs.
        mRewardAdapter=new RewardAdapter(RewardPreviewActivity.this, new ArrayList<RewardInfo>());
        // Horizontal and not reversed, so rewards scroll sideways in load order: all system
        // rewards first, then the user's own.
        LinearLayoutManager layoutManager=new LinearLayoutManager(RewardPreviewActivity.this, LinearLayoutManager.HORIZONTAL, false);
        mrvRewards.setLayoutManager(layoutManager);
        mrvRewards.setAdapter(mRewardAdapter);
        loadDataAsync();
    }

    /**
     * queryDB builds the list from both tables and onPostExecute installs it in the adapter.
     */
    private void loadDataAsync(){
        LoadDataAsync task=new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object param) {
                List<RewardInfo> list=new ArrayList<>();
                try{
                    // Each table has its own try block, so a failure reading system awards still
                    // lets the user's own awards load. An exception partway through, such as a
                    // null award id at intValue, keeps the rows already added and drops the rest
                    // of that table.
                    List<AwardRecordWithObject> dataList = MFZZDatabase.getInstance().getAwardRecordDao().getListEx(BaseDataMgr.getInstance().getUserId());
                    if(dataList!=null&&dataList.size()>0){
                        for(AwardRecordWithObject obj:dataList){
                            RewardInfo r=new RewardInfo();
                            r.setDate(DateCalcUtils.toDateStrCN(obj.getCreateTime()));
                            r.setRewardId(obj.getAwardId().intValue());
                            r.setObjectId(obj.getObjectId());
                            r.setObjectName(obj.getObjectName());
                            r.setRewardName(obj.getAwardName());
                            r.setObjectIcon(obj.getProjectIcon());
                            r.setPlanId(obj.getPlanId());
                            // Type 0 marks a system reward; getItemViewType returns this value, so
                            // the row is drawn with reward_item_sys_cj and RewardSysHolder.
                            r.setRewardTypeId(0);
                            r.setRewardUrl(obj.getAwardUrl());
                            r.setDaycnt(obj.getFinishedCntDay());
                            r.setReason(obj.getReason());
                            list.add(r);
                        }
                    }
                }
                catch(Exception e){
                    e.printStackTrace();
                }
                try{
                    List<AwardMyRecordWithObject> dataList = MFZZDatabase.getInstance().getAwardMyRecordDao().getListEx(BaseDataMgr.getInstance().getUserId());
                    if(dataList!=null&&dataList.size()>0){
                        for(AwardMyRecordWithObject obj:dataList){
                            RewardInfo r=new RewardInfo();
                            r.setDate(DateCalcUtils.toDateStrCN(obj.getCreateTime()));
                            r.setRewardIconIdMy(obj.getAwardIconId());
                            r.setRewardId(obj.getAwardId().intValue());
                            r.setObjectId(obj.getObjectId());
                            r.setObjectName(obj.getObjectName());
                            r.setObjectIcon(obj.getProjectIcon());
                            r.setPlanId(obj.getPlanId());
                            // Type 1 sends the row to RewardMyHolder. Only these rows carry
                            // rewardIconIdMy and gy.
                            r.setRewardTypeId(1);
                            r.setRewardName(obj.getAwardName());
                            r.setRewardUrl(obj.getAwardUrl());
                            r.setDaycnt(obj.getFinishedCntDay());
                            r.setReason(obj.getReason());
                            r.setGy(obj.getGy());
                            list.add(r);
                        }
                    }
                }
                catch(Exception e){
                    e.printStackTrace();
                }

                // The list is returned even when both reads failed; it is then simply empty.
                return list;
            }

            @Override
            public void onPostExecute(Object data) {
                try{
                    if(data!=null){
                        // updateData only swaps the list reference and does not notify the
                        // RecyclerView; the redraw comes from the event posted next. The cast
                        // relies on queryDB returning a List of RewardInfo.
                        mRewardAdapter.updateData((List<RewardInfo>)data);
                    }
                    // Posted whether or not data was null, so a refresh request is always sent
                    // once loading ends.
                    EventBus.getDefault().post(new AsyncEvent(7));
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
        }, null);
        task.execute();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.cj_reward_preview;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    protected boolean onUIMessage(Message msg) {
        // This refresh is the step that makes the list swapped in by updateData appear on screen.
        if(DataConstants.MESSAGE_UPDATE_LIST==msg.what){
            mRewardAdapter.notifyDataSetChanged();
        }
        return false;
    }


    /**
     * An inner (non-static) class that chooses a layout per row from rewardTypeId and forwards
     * binding to the matching holder.
     */
    class RewardAdapter extends RecyclerView.Adapter {
        private Context mContext;
        private List<RewardInfo> mDataList;

        public RewardAdapter(Context mContext, List<RewardInfo> mDataList) {
            this.mContext = mContext;
            this.mDataList = mDataList;
        }

        /**
         * The caller must trigger notifyDataSetChanged afterwards; here that happens through the
         * type-7 event and MESSAGE_UPDATE_LIST.
         */
        public void updateData(List<RewardInfo> dataList) {
            this.mDataList = dataList;
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is rewardTypeId itself: 0 gives the system layout, and any other
            // value, for example 1, falls into the else branch and gives the user's own layout.
            RewardInfo reward = mDataList.get(position);
            return reward.rewardTypeId;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == 0) {
                View rootView = LayoutInflater.from(mContext).inflate(R.layout.reward_item_sys_cj, parent,false);
                holder=new RewardSysHolder(rootView, mContext);
            } else {
                View rootView = LayoutInflater.from(mContext).inflate(R.layout.reward_item_my_cj, parent,false);
                holder=new RewardMyHolder(rootView, mContext);
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            RewardInfo obj = mDataList.get(position);
            // The holder class was fixed in onCreateViewHolder from the same view type, so each
            // row reaches the updateData that matches its layout.
            if (viewHolder instanceof RewardSysHolder)
                ((RewardSysHolder)viewHolder).updateData(obj);
            else if(viewHolder instanceof RewardMyHolder)
                ((RewardMyHolder)viewHolder).updateData(obj);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    /**
     * Binds a system reward row: object name, days kept, win date, object icon and reward icon.
     */
    class RewardSysHolder extends RecyclerView.ViewHolder {
        public RewardSysHolder(View itemView, Context context) {
            super(itemView);
        }

        /**
         * These field initializers run after super(itemView) in the constructor, so itemView is
         * already set when the views are looked up, even though the fields are written below the
         * constructor.
         */
        TextView tv_object_name = itemView.findViewById(R.id.tv_object_name);
        TextView tv_time_len = itemView.findViewById(R.id.tv_time_len);
        TextView tv_date = itemView.findViewById(R.id.tv_date);
        ImageView iv_reward_icon = itemView.findViewById(R.id.iv_reward_icon);
        ImageView iv_object_icon=itemView.findViewById(R.id.iv_object_icon);

        public void updateData(RewardInfo r){
            tv_object_name.setText(r.getObjectName());
            // The day count goes into the fixed text through %d; for example, daycnt 12 shows as
            // 坚持12天.
            tv_time_len.setText(String.format("坚持%d天", r.getDaycnt()));
            // The date is the string already formatted by DateCalcUtils.toDateStrCN during
            // loading, not a raw timestamp.
            tv_date.setText(String.format("赢得日期: %s", r.getDate()));
            // An empty icon loads the layout's default icon, so a recycled view does not keep the
            // image it showed before. A numeric value is parsed as a drawable resource id; anything
            // else goes through UserImgHelper.getPath. Failures are caught, so one bad row does not
            // stop the rest of the binding.
            if(!StringUtils.isEmpty(r.getObjectIcon())){
                try{
                    if(ImageUtil.isNumber(r.getObjectIcon())){
                        LoadImg2View.draw2IV(itemView.getContext(), Integer.parseInt(r.getObjectIcon()), iv_object_icon);
                    }
                    else LoadImg2View.showEx(itemView.getContext(), R.drawable.project_read, UserImgHelper.getPath(r.getObjectIcon()),iv_object_icon);
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
            else LoadImg2View.draw2IV(itemView.getContext(), R.drawable.layout_icon, iv_object_icon);

            // Same rule as the object icon: numeric means a resource id, otherwise a path; empty
            // loads the layout's default icon.
            if(!StringUtils.isEmpty(r.getRewardUrl())){
                try{
                    if(ImageUtil.isNumber(r.getRewardUrl())){
                        LoadImg2View.draw2IV(itemView.getContext(), Integer.parseInt(r.getRewardUrl()), iv_reward_icon);
                    }
                    else LoadImg2View.showEx(itemView.getContext(), R.drawable.reward_xz, UserImgHelper.getPath(r.getRewardUrl()),iv_reward_icon);
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
            else LoadImg2View.draw2IV(itemView.getContext(), R.drawable.layout_icon, iv_reward_icon);
        }
    }

    /**
     * Binds a user-defined reward row, which adds the reward name and the gy text to the fields of
     * the system row.
     */
    class RewardMyHolder extends RecyclerView.ViewHolder {
        public RewardMyHolder(View itemView, Context context) {
            super(itemView);
        }

        TextView tv_reward_my_name = itemView.findViewById(R.id.tv_reward_my_name);
        TextView tv_gy_my = itemView.findViewById(R.id.tv_gy_my);
        TextView tv_object_name = itemView.findViewById(R.id.tv_object_name);
        TextView tv_time_len = itemView.findViewById(R.id.tv_time_len);
        TextView tv_date = itemView.findViewById(R.id.tv_date);
        ImageView iv_reward_icon = itemView.findViewById(R.id.iv_reward_icon);
        ImageView iv_object_icon=itemView.findViewById(R.id.iv_object_icon);

        public void updateData(RewardInfo r){
            tv_reward_my_name.setText(r.getRewardName());
            // gy is filled only for type-1 rows, which are the only rows this holder receives.
            tv_gy_my.setText(r.getGy());
            tv_object_name.setText(r.getObjectName());
            tv_time_len.setText(String.format("坚持%d天", r.getDaycnt()));
            tv_date.setText(String.format("赢得日期: %s", r.getDate()));
            // The object icon follows the same numeric-id, path or empty-default rule as in
            // RewardSysHolder.
            if(!StringUtils.isEmpty(r.getObjectIcon())){
                try{
                    if(ImageUtil.isNumber(r.getObjectIcon())){
                        LoadImg2View.draw2IV(itemView.getContext(), Integer.parseInt(r.getObjectIcon()), iv_object_icon);
                    }
                    else LoadImg2View.showEx(itemView.getContext(), R.drawable.project_read, UserImgHelper.getPath(r.getObjectIcon()),iv_object_icon);
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
            else LoadImg2View.draw2IV(itemView.getContext(), R.drawable.layout_icon, iv_object_icon);

            try{
                // rewardIconIdMy is used directly as a drawable resource id. A value of 0, which
                // is also the int default when it was never set, or any negative value falls back
                // to reward_xz.
                if(r.rewardIconIdMy>0)LoadImg2View.draw2IV(itemView.getContext(), r.rewardIconIdMy, iv_reward_icon);
                else LoadImg2View.draw2IV(itemView.getContext(), R.drawable.reward_xz, iv_reward_icon);
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 奖励信息类，包含系统奖励和我的荣耀
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static class RewardInfo {
        private String rewardUrl;//系统奖励图标
        /**
         * Set only for type-1 rows and read as a drawable id by RewardMyHolder.
         */
        private int rewardIconIdMy;//我的奖励图标
        private String rewardName;//奖励名称
        private String objectName;
        private String objectIcon;
        /**
         * Holds display text already formatted at load time; the holders print it unchanged.
         */
        private String date;
        /**
         * The finished-day count, shown in tv_time_len as a number of days held.
         */
        private int daycnt;
        private String gy;
        private long rewardId;
        private long objectId;
        private long planId;
        private int planIdMy;
        /**
         * 0 for rows from the system award table and 1 for rows from the user's own award table;
         * the adapter uses it as the view type.
         */
        private int rewardTypeId;
        private String reason;//获奖理由
    }
}
