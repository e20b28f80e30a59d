/*
 * Pairs a ReminderStrategy with the KAEntity its kaId refers to; Lombok generates the
 * constructors, builder, accessors and toString.
 */
package com.lorneza.mfzz.reminder;

import com.lorneza.mfzz.db.KAEntity;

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
public class ReminderStrategyEx {
    private ReminderStrategy rs;
    private KAEntity kae;
}
