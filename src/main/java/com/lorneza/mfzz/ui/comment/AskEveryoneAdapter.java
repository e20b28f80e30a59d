/*
 * Shows question-and-answer rows in a list, each question row holding its own nested list of
 * replies. The constructor either restores the list from the string stored under
 * RES_QUESTION_EVERYONE or requests the first page. Both paths end in procNetData, which merges by
 * question id, writes the merged list back under the same key and refreshes the view. getNextPage
 * derives the request offset from how many questions are held. Each AskEveryoneHolder builds one
 * AnswerAdapter when it is created, and binding a question only hands that adapter the question's
 * replies.
 */
package com.lorneza.mfzz.ui.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.DataCenter;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.UserImgHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class AskEveryoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QuestionReply> mDataList;
    private Context mContext;

    /**
     * Inner, not static, so it uses the outer mContext for inflating and image loading; one
     * instance lives in each question holder.
     */
    class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<UserReplay> mDataList;

        public AnswerAdapter() {
            this.mDataList = new ArrayList<>();
        }

        /**
         * Replaces the replies held (a recycled row's) with the incoming ones, deduped by id,
         * keeping the first one seen, in arrival order.
         */
        public void update(List<UserReplay> data) {
            this.mDataList = data.stream()
                    .collect(Collectors.toMap(UserReplay::getId, Function.identity(), (pre, next) -> pre, LinkedHashMap::new))
                    .values().stream().collect(Collectors.toList());
            // The whole list is replaced, so a full refresh is used rather than item-level
            // notices.
            this.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.question_everyone_anwser_item, parent, false);
            return new AnswerHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UserReplay item = this.mDataList.get(position);
            if (holder instanceof AnswerHolder) {
                AnswerHolder itemHolder = (AnswerHolder) holder;
                if (itemHolder != null) {
                    itemHolder.tv_answer.setText(item.getBody());
                    LoadImg2View.showCircleCrop(mContext, R.drawable.bi_girl, UserImgHelper.getPath(item.getAnswerer().getHeadUrl()), itemHolder.iv_head);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class AnswerHolder extends RecyclerView.ViewHolder {
            ImageView iv_head = itemView.findViewById(R.id.iv_head);
            TextView tv_answer = itemView.findViewById(R.id.tv_answer);

            public AnswerHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    public AskEveryoneAdapter(Context context) {
        this.mContext = context;
        this.mDataList = new ArrayList<>();

        // This is the key procNetData writes to; an empty or missing string means nothing is
        // stored yet, so the first page comes from the network.
        String configStr = ConfigMgr.getLoadRegConfigAync(ConfigMgr.RES_QUESTION_EVERYONE);
        if(StringUtils.isEmpty(configStr)) {
            this.loadDataAuto();
        } else {
            String metaStr = ConfigMgr.getLoadRegConfigAyncExt(ConfigMgr.RES_QUESTION_EVERYONE);
            // The stored meta string goes out on the "ask_everyone" channel, the same channel
            // loadDataAuto uses for the server's totalCount, so subscribers receive either form.
            DataCenter.getInstance().pushlish("ask_everyone", metaStr);
            this.procNetData(configStr);
        }
    }

    /**
     * Integer division gives the number of full pages held: 25 questions give 2, so the next
     * request starts at offset 20 and asks for 10, and any of the five already held that come back
     * again are dropped by the id merge in procNetData.
     */
    public int getNextPage() {
        return this.mDataList.size() / 10;
    }

    private void procNetData(String configStr) {
        List<QuestionReply> data = JsonUtils.get().fromJson(configStr, new TypeToken<List<QuestionReply>>() {
        }.getType());
        this.mDataList.addAll(data);
        // Incoming items sit after those already held, so the merge keeps a held question over a
        // re-fetched copy with the same id: held ids 1, 2, 3 plus incoming 3, 4 give 1, 2, 3, 4
        // with the held 3.
        this.mDataList = this.mDataList.stream()
                .collect(Collectors.toMap(QuestionReply::getId, Function.identity(), (pre, next) -> pre, LinkedHashMap::new))
                .values().stream().collect(Collectors.toList());
        // The full merged list, not only the new page, is stored, so the next adapter built starts
        // from everything loaded so far.
        ConfigMgr.setLoadRegConfigAync(ConfigMgr.RES_QUESTION_EVERYONE, JsonUtils.get().toJson(this.mDataList));
        this.notifyDataSetChanged();
    }

    public void loadDataAuto() {
        try {
            // Page size 10 must match the divisor in getNextPage, or page indexes drift; the server
            // takes the page's first item.
            ConfigMgr.getResConfig(ConfigMgr.RES_QUESTION_EVERYONE, getNextPage() * 10, 10, new ConfigMgr.ConfigMgrListener() {
                @Override
                public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                    // Only a success code changes anything; other codes and onFailed leave the
                    // list and the channel as they were.
                    if (errCode == ErrCode.OK.getValue()) {
                        DataCenter.getInstance().pushlish("ask_everyone", totalCount);
                        procNetData(data);
                    }
                }

                @Override
                public void onFailed(int errCode, String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.question_everyone_item, parent, false);
        return new AskEveryoneHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed, leaving the row with whatever was
        // set before it.
        try {
            QuestionReply item = mDataList.get(position);
            if (holder instanceof AskEveryoneHolder) {
                AskEveryoneHolder itemHolder = (AskEveryoneHolder) holder;
                if(item != null) {
                    itemHolder.tv_question.setText(item.getBody());
                    // A question without replies gets an empty list, so a recycled holder does not
                    // keep showing the previous question's answers.
                    itemHolder.answerAdapter.update(item.getReplys() == null ? new ArrayList<UserReplay>() : item.getReplys());
                    LoadImg2View.showCircleCrop(mContext, R.drawable.bi_girl, UserImgHelper.getPath(item.getCreator().getHeadUrl()), itemHolder.iv_head);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.mDataList.size();
    }

    class AskEveryoneHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView), so itemView is already set when these
         * lookups execute.
         */
        ImageView iv_head = itemView.findViewById(R.id.iv_head);
        TextView tv_question = itemView.findViewById(R.id.tv_question);
        RecyclerView rv_answer;
        /**
         * Created once per holder in initAnswer and reused for every question later bound to that
         * holder.
         */
        AnswerAdapter answerAdapter;
        public AskEveryoneHolder(@NonNull View itemView) {
            super(itemView);
            // Runs after the field initializers, so the itemView lookup inside it works.
            initAnswer(mContext);
        }

        private void initAnswer(Context contex) {
            rv_answer = itemView.findViewById(R.id.rv_answer);
            answerAdapter = new AnswerAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(contex);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_answer.setLayoutManager(layoutManager);
            rv_answer.setAdapter(answerAdapter);
        }
    }
}
