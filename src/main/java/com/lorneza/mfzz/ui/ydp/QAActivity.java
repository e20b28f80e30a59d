/*
 * Runs a question-and-answer quiz. The first question is parsed from the "qa" intent extra and its
 * options are shown in a RecyclerView. Tapping an option submits the answer through Retrofit; an
 * OK reply carries further questions, which are merged into a waiting list and passed back through
 * sendMessage and onUIMessage to show the next one. A FINISHED reply hands off to the plan screen
 * or the result screen. Answered questions go on a stack that is written to local storage under
 * "stack_fini" after every push or pop, so the previous button can step back and the stack
 * survives a restart until done clears it.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.ui.plan.RetryGenPlanHelper;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.SPUtils;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.TimeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QAActivity extends BaseAppCompatActivity {
    /**
     * The question on screen. It is replaced when the server sends the next question or when the
     * previous button pops one.
     */
    private QuestAnswerEx mCur;
    /**
     * Answered questions in answer order, with the last one on top. Its size drives both the
     * progress index and whether the previous button is shown.
     */
    private Stack<QuestAnswerEx> mStackFinished;
    /**
     * Questions received from the server and not yet answered. It is created lazily in procNextAQ,
     * and remove drops entries by qid once they are answered.
     */
    private List<QuestAnswerEx> mListWaitDo;
    /**
     * Denominator of the progress label. It starts from the intent extra and is overwritten by the
     * t field of each OK response.
     */
    private int mTotalCnt = 0;

    private TextView mtvQuestTitle;
    private TextView mtvPre;
    private TextView mtvQAFlag;
    private TextView mtvGoto;
    private RecyclerView mrvOptionInfo;
    private OptionInfoAdapter mOptionInfoAdapter;

    private View.OnClickListener mOnClickListener;
    /**
     * Handles taps on an option row. The view's tag is the OptionInfo that onBindViewHolder stored
     * on the row's frame.
     */
    private View.OnClickListener mPlanClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            try {
                OptionInfo optioninfo = (OptionInfo)v.getTag();
                // The request runs asynchronously, so the bookkeeping below happens at once and
                // the next question appears only when the response arrives.
                submitAnswer(mCur.getQid(), optioninfo.getOf());

                remove(mCur.getQid());
                // reset runs before the chosen flag is recorded, so the entry pushed on the stack
                // carries this selection. Marking the option object itself makes the check mark
                // show again if the user comes back to this question.
                mCur.reset();
                mCur.setOfSelected(optioninfo.getOf());
                optioninfo.setSelected(true);

                //压入栈
                mStackFinished.push(mCur);

                //同步缓存数据
                cache2local();

                if(mStackFinished.size() > 0)
                    mtvPre.setVisibility(View.VISIBLE);
                else
                    mtvPre.setVisibility(View.GONE);

                // Progress index is answered count plus one. With 3 questions on the stack, the
                // label reads "4/total".
                int i = 1;
                if(mStackFinished.size() > 0)
                    i = i + mStackFinished.size();
                updateFlagText(i);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Without an Activity context, NEW_TASK is required to start an activity, so it is added along
     * with CLEAR_TASK. Launching from a QAActivity adds no flags, and any other Activity adds
     * CLEAR_TASK.
     */
    public static void launch(Context context, String strQA, int totalCnt) {
        try {
            Intent intent = new Intent(context, QAActivity.class);
            intent.putExtra("qa", strQA);
            intent.putExtra("qaTotalCnt", totalCnt);

            if(!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if ((context instanceof QAActivity)) {

            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Creates an empty stack first; loadFromCache inside initUI replaces it with the
            // cached stack if one exists.
            mStackFinished = new Stack<>();
            initUI();
            initListener();
            setupFloatWnd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEventBusProc(AsyncEvent event) {

        switch (event.eventType) {
            default:
                break;
        }
    }

    private void initUI(){

        mtvQuestTitle = findViewById(R.id.tv_quest_title);
        mtvPre = findViewById(R.id.tv_pre);
        mtvQAFlag = findViewById(R.id.tv_qa_tips);
        mtvGoto = findViewById(R.id.tv_goto);
        // Must run after mtvPre is looked up, because it may hide that view.
        loadFromCache();

        Intent intent = getIntent();
        String strQA = intent.getStringExtra("qa");
        mTotalCnt = intent.getIntExtra("qaTotalCnt", 0);

        List<OptionInfo> optionInfoList = new ArrayList<OptionInfo>();
        // Only the first parsed question is displayed here.
        List<QuestAnswerEx> listQA = QuestAnswerEx.parse(strQA);
        if(listQA !=null && listQA.size() > 0) {
            mCur = listQA.get(0);
            optionInfoList = mCur.getOps();
        }
        else {
            System.out.println("沒有題庫信息");
        }

        // A missing extra defaults to 0, so the total falls back to the number of parsed
        // questions.
        if(mTotalCnt <= 0) {
            mTotalCnt = listQA.size();
        }

        //list_option_info
        mrvOptionInfo = findViewById(R.id.recyclerView);
        mOptionInfoAdapter = new OptionInfoAdapter(this, optionInfoList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mrvOptionInfo.setLayoutManager(linearLayoutManager);
        mrvOptionInfo.setAdapter(mOptionInfoAdapter);

        updateFlagText(1);

        mtvQuestTitle.setText(mCur.getQd());
        // Keeps the current question on the title view as its tag.
        mtvQuestTitle.setTag(mCur);

    }

    private void initListener(){
        mOnClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    int id = v.getId();
                    if (id == R.id.tv_goto) {
                        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_QA, ActionType.ACTION_GOTO);
                        TQActivity.launch(QAActivity.this, "ydy");
                    }
                    else if(v.getId() == R.id.tv_pre) {

                        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_QA, ActionType.ACTION_PRE);

                        /////////////弹出数据定制//////////////////////////
                        if(mStackFinished == null || mStackFinished.size() <= 0) {
                            mtvPre.setVisibility(View.GONE);
                            return;
                        }

                        // The popped question becomes current again. It is not put back into
                        // mListWaitDo, and its options keep their selected flags.
                        QuestAnswerEx out = mStackFinished.pop();
                        if(out == null)
                            return;

                        if(mStackFinished.size() <= 0)
                            mtvPre.setVisibility(View.GONE);

                        mCur = out;
                        mtvQuestTitle.setText(mCur.getQd());

                        mOptionInfoAdapter.updateData(out.getOps());
                        mOptionInfoAdapter.notifyDataSetChanged();

                        //同步缓存数据
                        cache2local();

                        // Recomputes the index after the pop. Going from 3 entries to 2 gives
                        // "3/total".
                        int i = 1;
                        if(mStackFinished.size() > 0)
                            i = i + mStackFinished.size();
                        updateFlagText(i);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        mtvPre.setOnClickListener(mOnClickListener);
        // Reflects the stack restored from the cache.
        mtvPre.setVisibility(mStackFinished.size() > 0 ? View.VISIBLE : View.GONE);
        mtvGoto.setOnClickListener(mOnClickListener);
    }

    /**
     * Clamps both values to at least 1, so index 0 with total 0 shows "1/1". The clamp on
     * mTotalCnt is stored in the field.
     */
    private void updateFlagText(int index) {
        if(index <= 0)
            index = 1;
        if(mTotalCnt <= 0)
            mTotalCnt = 1;
        mtvQAFlag.setText(String.format("专注力测评 %d/%d", index, mTotalCnt));
    }

    /**
     * Serializes the whole stack to JSON and overwrites the previous value under the same key.
     */
    private void cache2local() {
        String strFinished = JsonUtils.get().toJson(mStackFinished);
        SPUtils.putString(QAActivity.this, "stack_fini", strFinished);
    }

    /**
     * An empty string marks "no cache"; loadFromCache treats it as a fresh start.
     */
    private void clearCache() {
        try {
            SPUtils.putString(QAActivity.this, "stack_fini", "");
            mStackFinished.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadFromCache() {
        String strFinished = SPUtils.getString(QAActivity.this, "stack_fini");

        if(StringUtils.isEmpty(strFinished)) {
            mStackFinished = new Stack<>();
            return;
        }

        // The TypeToken carries the generic type so the elements come back as QuestAnswerEx
        // entries.
        Type type = new TypeToken<Stack<QuestAnswerEx>>() {}.getType();
        mStackFinished = JsonUtils.get().fromJson(strFinished, type);

        if(mStackFinished.size() <= 0) {
            mtvPre.setVisibility(View.GONE);
        }
    }

    /**
     * A VIP resets the retry tag to 0, generates plan 2 and switches the main screen to the plan.
     * Any other user is sent to the result screen with the level and description. In both cases
     * the cache is cleared, so the next quiz starts with an empty stack.
     */
    private void done(String level, String desc) {
        if(BaseDataMgr.getInstance().isVip()) {
            RetryGenPlanHelper.setTag(getApplicationContext(),0);
            PlanHelper.getInstance().genPlan(2);
            MainActivity.switch2plan();
        }
        else {
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_QA, ActionType.ACTION_VIEW);
            QAResultActivity.launch(this, "QA", level, desc);
        }

        clearCache();
    }

    /**
     * Called from the OK branch of the response. Questions whose qid is already waiting are
     * skipped, and the whole waiting list is sent, so the oldest unanswered question is shown
     * next. For example, waiting [5] plus a reply of [5, 6] gives [5, 6], and 5 is shown.
     */
    private void procNextAQ(List<QuestAnswerEx> listQA) {
        if(mListWaitDo == null) {
            mListWaitDo = new Stack<>();
        }

        for (QuestAnswerEx qa: listQA) {
            if(!isExist(qa.getQid()))
                mListWaitDo.add(qa);
        }

        sendMessage(DataConstants.MESSAGE_QA_DATA_PROC, mListWaitDo);
    }

    /**
     * Removes every entry with a matching qid. Using iterator.remove lets it drop entries during
     * the loop without a ConcurrentModificationException.
     */
    private void remove(int qid) {
        try {
            if (mListWaitDo != null && mListWaitDo.size() > 0) {
                Iterator iterator = mListWaitDo.iterator();
                while (iterator.hasNext()) {
                    QuestAnswerEx qa = (QuestAnswerEx) iterator.next();
                    if (qa.getQid() == qid) {
                        iterator.remove();
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Linear scan by qid. mListWaitDo must be non-null here, which procNextAQ ensures before
     * calling it.
     */
    private boolean isExist(int qid) {
        for (QuestAnswerEx qa: mListWaitDo) {
            if(qa.getQid() == qid)
                return true;
        }
        return false;
    }

    /**
     * Shows the first question of the list. A null or empty list leaves the screen unchanged.
     */
    private void onProcNextAQ(List<QuestAnswerEx> listQA) {
        if(listQA !=null && listQA.size() > 0) {
            mCur = listQA.get(0);
            mtvQuestTitle.setText(mCur.getQd());
            mtvQuestTitle.setTag(mCur);

            mOptionInfoAdapter.updateData(mCur.getOps());
            mOptionInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the protobuf request from the question id and the chosen option flag, and sends it
     * with the device id, token and user id.
     */
    private void submitAnswer(int qid, String of) {
        MessageTrans.MessageQARequest.Builder qaBuilder = MessageTrans.MessageQARequest.newBuilder();
        qaBuilder.setOf(of);
        qaBuilder.setQid(qid);

        try {
            Call<MessageTrans.MessageQAResponse> call = RetrofitManager.getInstance().api().submitAnswer(qaBuilder.build(),
                    BaseDataMgr.getInstance().getDid(),
                    BaseDataMgr.getInstance().getToken(),
                    BaseDataMgr.getInstance().getUserId());
            call.enqueue(new Callback<MessageTrans.MessageQAResponse>() {

                @Override
                public void onResponse(Call<MessageTrans.MessageQAResponse> call, Response<MessageTrans.MessageQAResponse> response) {
                    try {
                        MessageTrans.MessageQAResponse qa = response.body();

                        //正确应答
                        if(ErrCode.OK.getValue() == qa.getR().getE()) {
                            // The new total only shows up the next time updateFlagText runs.
                            mTotalCnt = response.body().getT();
                            List<QuestAnswerEx> listQA = QuestAnswerEx.parse(qa);
                            procNextAQ(listQA);
                        }
                        //完成测试
                        else if(ErrCode.FINISHED.getValue() == qa.getR().getE()) {
                            done(qa.getRl(), qa.getRd());
                        }
                        //错误码
                        else {
                            MfzzApplication.getInstance().errorProc(qa.getR().getE(), qa.getR().getS());
                        }
                    }
                    catch (Exception e) {
                        // A missing body or a parse error is reported as -3, a network failure as
                        // -1, and a failure to build the call as -2.
                        e.printStackTrace();
                        MfzzApplication.getInstance().errorProc(-3, "");
                    }
                }
                @Override
                public void onFailure(Call<MessageTrans.MessageQAResponse> call, Throwable t) {
                    //拉取数据失败
                    System.out.println("onFailure");
                    MfzzApplication.getInstance().errorProc(-1, "");
                }
            });
        }
        catch(Exception e) {
            e.printStackTrace();
            MfzzApplication.getInstance().errorProc(-2, "");
        }
    }

    private void loadPunchTopDataAsync(TimeUtils.DTResult dtResult) {
        // Runs LoadDataAsync with the given time result. queryDB returns null and onPostExecute
        // does nothing with its argument.
        LoadDataAsync asybc = new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public void onPostExecute(Object result)
            {

            }

            @Override
            public Object queryDB(Object obj) {
                return null;
            }
        }, dtResult);
        asybc.execute();
    }

    @Override
    protected boolean onUIMessage(final Message msg) {
        switch (msg.what) {
            case DataConstants.MESSAGE_QA_DATA_PROC:
                onProcNextAQ((List<QuestAnswerEx>)msg.obj);
                break;
            default:
                break;
        }
        return false;
    }

    class OptionInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<OptionInfo> mDataList;

        public OptionInfoAdapter(Context context, List<OptionInfo> list) {
            mContext = context;
            mDataList = list;
        }

        /**
         * Swaps the list reference without notifying, so the caller must call
         * notifyDataSetChanged, as both call sites do.
         */
        public void updateData(List<OptionInfo> list) {
            mDataList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ydpage_qa_item, parent, false);
            OptionInfoHolder optionInfoHolder = new OptionInfoHolder(view, mContext);

            return optionInfoHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                OptionInfo info = mDataList.get(position);
                if (holder instanceof OptionInfoHolder) {
                    OptionInfoHolder optInfoHolder = (OptionInfoHolder) holder;

                    // This tag is what mPlanClickListener reads back when the row is tapped.
                    optInfoHolder.fl_flag.setTag(info);
                    // Renders the row as flag, dot, description, for example "A.text".
                    optInfoHolder.tv_flag.setText(String.format("%s.%s", info.getOf(), info.getOd()));
                    if(info.isSelected())
                        optInfoHolder.iv_flag.setVisibility(View.VISIBLE);
                    else
                        optInfoHolder.iv_flag.setVisibility(View.GONE);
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
     * Forwards taps on the row frame to the activity's mPlanClickListener.
     */
    public class OptionInfoHolder extends RecyclerView.ViewHolder {
        FrameLayout fl_flag;
        TextView tv_flag;
        ImageView iv_flag;

        public OptionInfoHolder(View itemView, Context context) {
            super(itemView);
            fl_flag = itemView.findViewById(R.id.fl_flag);
            iv_flag = itemView.findViewById(R.id.iv_flag);
            tv_flag = itemView.findViewById(R.id.tv_flag);
            fl_flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPlanClickListener.onClick(v);
                }
            });
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.ydpage_qa_activity;
    }

    @Override
    protected int getLayoutWidth() {
        // Width value handed to the base activity.
        return 540;
    }
}
