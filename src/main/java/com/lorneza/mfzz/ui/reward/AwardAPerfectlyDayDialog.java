/*
 * Shows a bottom-sheet dialog that celebrates a perfect day: today's date, one motivational line,
 * and a list of the objects finished today with how many days each has been punched. The
 * constructor sizes the window and calls initView, which fills the static texts, wires the close
 * button and attaches an adapter with an empty list. initView then calls loadData, which queries
 * the database through LoadDataAsync and hands the rows to ObjectAdapter.updateData. Closing runs
 * only through the close icon, which dismisses the dialog and then notifies the listener.
 */
package com.lorneza.mfzz.ui.reward;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.comui.WinCtrlEventListener;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.ui.gy.GyManager;
import com.lorneza.mfzz.ui.task.ProjectManger;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class AwardAPerfectlyDayDialog extends Dialog implements View.OnClickListener {
    /**
     * Notified only from the close icon's click handler, after the dialog is dismissed.
     */
    private WinCtrlEventListener mWinCtrlEventListener;

    private TextView mtvGY;
    private TextView mtvYear;
    private TextView mtvMonth;
    private TextView mtvDay;
    private TextView mtvWords;
    private TextView mtvObjectDateReward;

    private RecyclerView mrvObject;
    private ObjectAdapter mObjectAdapter;

    public AwardAPerfectlyDayDialog(Context context, Application application, WinCtrlEventListener mWinCtrlEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        setContentView(R.layout.reward_a_perfectly_wonderful_day);
        this.mWinCtrlEventListener = mWinCtrlEventListener;

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Fills all but 125 pixels of the screen height, so a strip of the screen stays visible
        // above the dialog.
        params.height = context.getResources().getDisplayMetrics().heightPixels - 125;
        window.setAttributes(params);
        // The back key and touches outside do not dismiss the dialog, so the close icon is the
        // only path that reaches the listener callback.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
    }

    private void initView() {
        mtvGY = findViewById(R.id.tv_gy);
        mtvYear = findViewById(R.id.tv_year);
        mtvMonth = findViewById(R.id.tv_month);
        mtvDay = findViewById(R.id.tv_day);
        mtvWords = findViewById(R.id.tv_words);
        mtvObjectDateReward = findViewById(R.id.tv_date_reward);

        Calendar c = Calendar.getInstance();
        mtvYear.setText(String.format("%d", c.get(Calendar.YEAR)));
        // Calendar.MONTH counts from zero, so one is added; for example, January is stored as 0
        // and shown as 1.
        mtvMonth.setText(String.format("%d", c.get(Calendar.MONTH) + 1));
        mtvDay.setText(String.format("%d", c.get(Calendar.DAY_OF_MONTH)));
        mtvWords.setText("完美的一天");

        GyManager.GYContext gyContext = new GyManager.GYContext();
        gyContext.setSceneId(GyManager.GY_HOME_2);
        // getGY fills gyContext with texts for this scene, and the first one becomes the
        // motivational line.
        GyManager.getInstance().getGY(gyContext);

        mtvGY.setText(gyContext.getGys().get(0));

        mtvObjectDateReward.setText(String.format("赢得日期：%s", DateCalcUtils.toDateStrCN(DateCalcUtils.nowTSms())));

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mWinCtrlEventListener.onCloseEvent(0, null);
            }
        });

        mrvObject = findViewById(R.id.rv_object);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mrvObject.setLayoutManager(llm);

        // Starts with an empty list so getItemCount works before the asynchronous load finishes;
        // loadData later swaps in the real list.
        mObjectAdapter = new ObjectAdapter(getContext(), new ArrayList<>());
        mrvObject.setAdapter(mObjectAdapter);

        loadData();
    }

    private void loadData() {
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object sql) {
                List<PlanBaseInfo> planBaseInfoList = new ArrayList<>();
                try {
                    long nowTsMs = DateCalcUtils.todayTSms();
                    // Selects objects finished as of today's timestamp; each one adds a database
                    // lookup for its punch-day count.
                    List<UserObjectWithProject3> objects = MFZZDatabase.getInstance().getUserObjectPlanDao().getFinishedObjectsV3(nowTsMs);
                    for (UserObjectWithProject3 temp: objects) {
                        PlanBaseInfo planBaseInfo = new PlanBaseInfo();
                        planBaseInfo.setProjectIcon(temp.getProjectIcon());

                        int days = MFZZDatabase.getInstance().getUserObjectPlanDao().getPunchDays(temp.getObjectId());
                        planBaseInfo.setDays(days);
                        planBaseInfo.setObjectName(temp.getObjectName());
                        planBaseInfoList.add(planBaseInfo);
                    }
                    if (planBaseInfoList.size() <= 0) {
                        return planBaseInfoList;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return planBaseInfoList;
            }

            @Override
            public void onPostExecute(Object object) {
                // A null result leaves the empty initial list on screen.
                if (object != null) {
                    List<PlanBaseInfo> planBaseInfoList = (List<PlanBaseInfo>) object;
                    mObjectAdapter.updateData(planBaseInfoList);
                }
            }
        }, "").execute();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Lombok generates the getters, setters, builder and both constructors that the loading and
     * binding code call.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PlanBaseInfo {
        private String  projectIcon;
        private String objectName;
        private int days;
    }

    public class ObjectHolder extends RecyclerView.ViewHolder {
        public ObjectHolder(View itemView) {
            super(itemView);
        }

        /**
         * Field initializers run after the super(itemView) call, so itemView is already set when
         * these lookups happen.
         */
        ImageView iv_project_icon = itemView.findViewById(R.id.iv_project_icon);
        TextView tv_object_name = itemView.findViewById(R.id.tv_object_name);
        TextView tv_days = itemView.findViewById(R.id.tv_days);
        ImageView iv_plan_result = itemView.findViewById(R.id.iv_plan_result);
    }

    class ObjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<PlanBaseInfo> mDataList;

        public ObjectAdapter(Context context, List<PlanBaseInfo> datalist) {
            mContext = context;
            mDataList = datalist;
        }

        /**
         * Replaces the list reference rather than copying it, and redraws every row.
         */
        public void updateData(List<PlanBaseInfo> datalist) {
            mDataList = datalist;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.reward_task_item, parent, false);
            return new ObjectHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PlanBaseInfo data = mDataList.get(position);
            if (holder instanceof ObjectHolder) {
                ObjectHolder itemHolder = (ObjectHolder)holder;
                // The icon string is parsed as an integer resource id, so it must hold digits
                // only; an empty value falls back to a random icon, which can differ each time the
                // row is bound.
                if (!StringUtils.isEmpty(data.getProjectIcon())) {
                    LoadImg2View.showCircleCropDefault(mContext, Integer.parseInt(data.getProjectIcon()), itemHolder.iv_project_icon);
                } else {
                    LoadImg2View.showCircleCropDefault(mContext, ProjectManger.randIconId(), itemHolder.iv_project_icon);
                }
                // Shows the punch count as an ordinal day, for example 5 becomes 第5天.
                itemHolder.tv_days.setText(String.format("第%d天", data.getDays()));
                itemHolder.tv_object_name.setText(data.getObjectName());
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }
}
