/*
 * Adds project, object and award display fields to an award record; equals and hashCode compare
 * only these added fields, never the inherited ones.
 */
package com.lorneza.mfzz.db;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class AwardRecordWithObject extends AwardRecordEntity {
    String projectName;
    String projectIcon;
    String projectColor;
    String objectName;
    String awardName;
    String awardUrl;
    Integer awardIconId;
    Integer finishedCntDay;

}
