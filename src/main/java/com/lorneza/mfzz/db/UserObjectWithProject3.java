/*
 * Flat Lombok @Data holder that adds project, plan and execution fields to UserObjectEntity.
 */
package com.lorneza.mfzz.db;

import lombok.Data;

@Data
public class UserObjectWithProject3 extends UserObjectEntity{
    Integer projectId;
    String projectName;
    Integer  projectType;
    String  projectIcon;
    String  projectColor;
    Integer  projectStatus;
    boolean  isSys;

    private Long planId;
    private Integer planCnt;
    private Integer realCnt;
    private Long planExecuteTime;
    private Long realExecuteTime;
    private Integer executeStatus;
    private String notes;

    /**
     * Lombok drops the is prefix for boolean fields, so accessors are isRest()/setRest(); the
     * default is false.
     */
    private boolean isRest=false;

}
