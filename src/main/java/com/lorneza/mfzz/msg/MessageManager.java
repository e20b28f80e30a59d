/*
 * Serves message data through a shared instance: getTop builds a new fixed message on each call,
 * and getNewMsgCnt always reports 2, independent of any stored state.
 */
package com.lorneza.mfzz.msg;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class MessageManager {
    private static MessageManager instance;
    public static MessageManager getInstance(){
        if(instance == null) {
            instance = new MessageManager();
        }
        return instance;
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MsgInfo{
        private int msgId;
        private int msgTypeId;
        private String msgTitle;
        private String msgData;
    }
    public MsgInfo getTop(){
        return MsgInfo.builder().msgId(1).msgTypeId(1).msgTitle("专注力提升").msgData("正话反说实时练习").build();
    }
    public int getNewMsgCnt(){
        return 2;
    }
}
