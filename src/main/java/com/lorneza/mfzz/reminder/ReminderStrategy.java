package com.lorneza.mfzz.reminder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 提醒策略
 */
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
@ToString
public class ReminderStrategy {
    /**
     * 重复周期
     */
    private int repeat;
    /**
     * 时间
     */
    private String time;
    /**
     * 类型
     */
    private int type;

    /**
     * 提醒方式
     */
    private int mode;

    /**
     * 对应 KAEntity 的 id
     */
    private int kaId;

}
