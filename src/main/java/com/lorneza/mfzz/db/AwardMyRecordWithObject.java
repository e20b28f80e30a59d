/*
 * Extends the award record with project, plan and award display fields for a joined query; equals
 * and hashCode compare only these added fields because callSuper is false.
 */
package com.lorneza.mfzz.db;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
public class AwardMyRecordWithObject extends AwardMyRecordEntity {
    //项目名称
    String projectName;
    //项目图标
    String projectIcon;
    //项目颜色
    String projectColor;
    //计划名称
    String objectName;
    //奖励名称
    String awardName;
    //奖励图标
    String awardUrl;
    //奖励图标
    Integer awardIconId;
    //完成计划天数
    Integer finishedCntDay;
}
