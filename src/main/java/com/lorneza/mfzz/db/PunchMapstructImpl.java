/*
 * Copies each of the fourteen PunchEntity fields into a new PunchEntityEx through getters and
 * setters, leaving the added PunchEntityEx fields at zero or false.
 */
package com.lorneza.mfzz.db;

public class PunchMapstructImpl implements PunchMapstruct {

    @Override
    public PunchEntityEx from(PunchEntity s) {
        // A null source yields null rather than an empty PunchEntityEx, so callers must check the
        // result.
        if (s == null) {
            return null;
        }

        PunchEntityEx punchEntityEx = new PunchEntityEx();

        punchEntityEx.setPunchId(s.getPunchId());
        punchEntityEx.setObjectId(s.getObjectId());
        punchEntityEx.setPunchMode(s.getPunchMode());
        punchEntityEx.setUserId(s.getUserId());
        punchEntityEx.setPlanStarttime(s.getPlanStarttime());
        punchEntityEx.setPunchStarttime(s.getPunchStarttime());
        punchEntityEx.setPunchEndtime(s.getPunchEndtime());
        punchEntityEx.setFeelId(s.getFeelId());
        punchEntityEx.setPunchStarCnt(s.getPunchStarCnt());
        punchEntityEx.setDesc(s.getDesc());
        punchEntityEx.setFileUrls(s.getFileUrls());
        punchEntityEx.setPunchDate(s.getPunchDate());
        punchEntityEx.setCreateTime(s.getCreateTime());
        punchEntityEx.setUpdateTime(s.getUpdateTime());

        return punchEntityEx;
    }
}
