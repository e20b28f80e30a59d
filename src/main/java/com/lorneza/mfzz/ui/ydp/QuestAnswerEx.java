package com.lorneza.mfzz.ui.ydp;

import com.google.gson.reflect.TypeToken;
import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A questionnaire question with its options. Passed between pages and cached as JSON (Gson).
 */
@Data
@NoArgsConstructor
public class QuestAnswerEx {
    //问题id
    private int qid;
    //问题内容
    private String qd;
    //选项列表
    private List<OptionInfo> ops;

    //已选的选项标识
    private String ofSelected;

    /**
     * 清除已选
     */
    public void reset() {
        ofSelected = null;
        if (ops == null) {
            return;
        }
        for (OptionInfo op : ops) {
            op.setSelected(false);
        }
    }

    /**
     * The questions of an app/bi or app/qa reply.
     */
    public static List<QuestAnswerEx> parse(MessageTrans.MessageQAResponse response) {
        List<QuestAnswerEx> list = new ArrayList<>();
        for (MessageTrans.Quest q : response.getQList()) {
            QuestAnswerEx qa = new QuestAnswerEx();
            qa.setQid(q.getQid());
            qa.setQd(q.getQd());
            List<OptionInfo> ops = new ArrayList<>();
            for (MessageTrans.QuestOption o : q.getOpsList()) {
                ops.add(new OptionInfo(o.getOf(), o.getOd(), false));
            }
            qa.setOps(ops);
            list.add(qa);
        }
        return list;
    }

    /**
     * The JSON form made by BaseInfoActivity (a list of QuestAnswerEx).
     */
    public static List<QuestAnswerEx> parse(String json) {
        return JsonUtils.get().fromJson(json, new TypeToken<List<QuestAnswerEx>>() {
        }.getType());
    }
}
