/*
 * Holds one punch_month row, keyed by year_month together with object_id, and lets it pass between
 * Android components as a Parcelable. Lombok's @Data supplies the getters and setters the DAO
 * calls. The parcel constructor must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import lombok.Data;
import lombok.NonNull;

/**
 * The composite key allows one row per object_id for each year_month; the DAO's INSERT OR REPLACE
 * relies on it to overwrite.
 */
@Entity(primaryKeys = {"year_month", "object_id"}, tableName = "punch_month")
@Data
public class PunchMonthTopEntity implements Parcelable {
    @ColumnInfo(name = "year_month")
    @NonNull
    String yearMonth;
    @ColumnInfo(name = "object_id")
    @NonNull
    Long objectId;
    @ColumnInfo(name = "user_id")
    Long userId;
    @ColumnInfo(name = "finished_punch_times")
    Integer finishedPunchTimes;
    @ColumnInfo(name = "create_time")
    Long createTime;
    @ColumnInfo(name = "update_time")
    Long updateTime;

    // Android looks up this static field to rebuild instances from a parcel; it delegates to the
    // parcel constructor.
    public static final Creator<PunchMonthTopEntity> CREATOR = new Creator<PunchMonthTopEntity>() {
        @Override public PunchMonthTopEntity createFromParcel(Parcel in) {
            return new PunchMonthTopEntity(in);
        }

        @Override public PunchMonthTopEntity[] newArray(int size) {
            return new PunchMonthTopEntity[size];
        }
    };

    // No-argument constructor used by the DAO, which then fills each field through setters.
    public PunchMonthTopEntity() {
    }

    public PunchMonthTopEntity(@NonNull String yearMonth, @NonNull Long objectId, Long userId, Integer finishedPunchTimes, Long createTime, Long updateTime) {
        this.yearMonth = yearMonth;
        this.objectId = objectId;
        this.userId = userId;
        this.finishedPunchTimes = finishedPunchTimes;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    // Each boxed field is preceded by a flag byte: 0 means null and no value follows, anything
    // else means the value comes next. Reading out of order would shift every later field.
    protected PunchMonthTopEntity(Parcel in) {
        yearMonth = in.readString();
        if (in.readByte() == 0) {
            objectId = null;
        } else {
            objectId = in.readLong();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        if (in.readByte() == 0) {
            finishedPunchTimes = null;
        } else {
            finishedPunchTimes = in.readInt();
        }
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        if (in.readByte() == 0) {
            updateTime = null;
        } else {
            updateTime = in.readLong();
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so yearMonth needs no flag byte.
        dest.writeString(yearMonth);
        // Writes 1 followed by the value, or 0 alone for null, matching the reads in the parcel
        // constructor.
        if (objectId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(objectId);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        if (finishedPunchTimes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(finishedPunchTimes);
        }
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
        if (updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updateTime);
        }
    }
}
