/*
 * Tracks every comment id passed through unqi so that later batches yield only comments not seen
 * before; init must be called first to create the set.
 */
package com.lorneza.mfzz.ui.comment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class FeedCommentList {
    private Set<Integer> mTopicIdSet;

    public void init() {
        this.mTopicIdSet = new HashSet<>();
    }

    /**
     * Example: with {1, 2} already seen and input ids 2, 3, 3, only {3} remains, so both id-3
     * comments are returned in input order and the seen set becomes {1, 2, 3}.
     */
    public List<UserComment> unqi(List<UserComment> inputList) {
        Set<Integer> inputIdList = new TreeSet<>();
        for (UserComment item : inputList) {
            inputIdList.add(item.getId());
        }

        inputIdList.removeAll(this.mTopicIdSet);

        List<UserComment> selected = new ArrayList<>();
        for (UserComment item : inputList) {
            for (Integer itemId : inputIdList) {
                if (itemId.intValue() == item.getId()) {
                    selected.add(item);
                }
            }
        }
        this.mTopicIdSet.addAll(inputIdList);
        return selected;
    }

    public int getSize() {
        return this.mTopicIdSet.size();
    }

    public void appendNewData(List<UserComment> newData) {

    }
}
