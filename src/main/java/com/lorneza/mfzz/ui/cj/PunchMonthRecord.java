/*
 * Holds one month of punch state as 31 day slots, one for each possible day. init builds the slots
 * with the default color, then setHasPunch or updateData marks days from timestamps with the
 * punched color.
 */
package com.lorneza.mfzz.ui.cj;

import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PunchMonthRecord {
    private int mMonth;
    private List<PunchRecord> mPunchRecords;
    private int mDefColor;
    private int mHasColor;
    private String objectName;
    private String projectIcon;
    private int finishedTimes;//完成次数

    /**
     * Stores the colors and month before calling init, because init copies mDefColor into each new
     * slot.
     */
    public void init(int m, int hasColor, int defColor){
        mDefColor = defColor;
        mHasColor = hasColor;
        mMonth = m;
        init();
    }
    public void init(){
        mPunchRecords = new ArrayList<>();
        // 31 slots cover the longest month, so shorter months leave their trailing slots unmarked.
        for(int i=0;i<31;i++){
            mPunchRecords.add(PunchRecord.builder().mHasPunch(false).mDefColor(mDefColor).build());
        }
    }
    public boolean setHasPunch(long ts){
        TimeUtils.DTResult res = TimeUtils.parseDate(DateCalcUtils.fromTimestamp(ts));
        // A timestamp that fails to parse or whose month differs from mMonth changes nothing and
        // returns false; day 5 maps to slot 4.
        if(res != null && res.getMonth() == mMonth){
            PunchRecord p = mPunchRecords.get(res.getDay()-1);
            p.setMHasPunch(true);
            p.setMHasColor(mHasColor);
            return true;
        }
        return false;
    }
    public void updateData(List<Long> data){
        if(data == null){
            return;
        }
        // Timestamps are applied in turn, and a repeated day just marks the same slot again.
        for(long l : data){
            setHasPunch(l);
        }
    }
}
