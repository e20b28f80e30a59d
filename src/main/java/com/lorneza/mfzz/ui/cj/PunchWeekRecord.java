/*
 * Tracks one object's punches across a week as seven booleans, one per weekday. init builds the
 * slots, setHasPunch and updateData mark days from timestamps, and the static helpers find or add
 * the record for an object id in a shared list.
 */
package com.lorneza.mfzz.ui.cj;

import com.lorneza.mfzz.utils.DateCalcUtils;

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
public class PunchWeekRecord {
    private  List<Boolean> mPunchRecords;
    private String objectName;
    private String projectIcon;
    private Long objectId;

    public void init(){
        mPunchRecords = new ArrayList<>();
        for(int i=0;i<7;i++){
            mPunchRecords.add(false);
        }
    }
    public boolean setHasPunch(long ts){
        // The 1-to-7 weekday is shifted to a 0-based slot, so weekday 1 maps to slot 0.
        int d = DateCalcUtils.dayOfWeek1to7(DateCalcUtils.fromTimestamp(ts)) - 1;
        // Out-of-range slots return false instead of throwing, and init must have run first.
        if(d<mPunchRecords.size() && d>=0){
            mPunchRecords.set(d, true);
            return true;
        }
        return false;
    }

    public void updateData(List<Long> data){
        if(data == null){
            return;
        }
        for(long l : data){
            setHasPunch(l);
        }
    }

    static boolean containObject(List<PunchWeekRecord> o, long objectId){
        for(PunchWeekRecord pwr : o){
            // getObjectId is unboxed here, so every listed record needs a non-null id.
            if(pwr.getObjectId() == objectId){
                return true;
            }
        }
        return false;
    }

    static PunchWeekRecord create(List<PunchWeekRecord> o, long objectId){

        for(PunchWeekRecord pwr : o){
            if(pwr.getObjectId() == objectId){
                return pwr;
            }
        }
        // With no match, a new record with seven unpunched slots is appended and returned, so
        // repeated calls with one id yield the same record.
        PunchWeekRecord pwr = new PunchWeekRecord();
        pwr.setObjectId(objectId);
        pwr.init();
        o.add(pwr);
        return pwr;
    }
}
