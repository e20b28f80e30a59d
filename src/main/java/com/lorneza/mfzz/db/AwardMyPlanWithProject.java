/*
 * A plan row plus the object name and project icon, filled from a joined query; equals and
 * hashCode ignore the inherited fields.
 */
package com.lorneza.mfzz.db;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class AwardMyPlanWithProject extends AwardMyPlanEntity {
    //计划名称
    String objectName;
    //项目图标
    String projectIcon;
}
