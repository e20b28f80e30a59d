/*
 * Maps one cj_sum_day row: record_time is the primary key, and the other columns hold a user id,
 * counters and timestamps as nullable boxed numbers. Lombok's @Data supplies the getters and
 * setters the DAO uses to bind and fill rows. The Parcelable part writes each field as a presence
 * byte followed by its value, and the Parcel constructor reads them back in the same fixed order.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

@Data
@Entity(tableName = "cj_sum_day")
public class CJSumDayEntity implements Parcelable {

    /**
     * Key used by the DAO's replace-on-insert, by each counter update and by both lookups.
     */
    @PrimaryKey
    @ColumnInfo(name = "record_time")
    Long recordTime;

    @ColumnInfo(name = "user_id")
    Long userId;

    /**
     * The only Integer field: it is written with writeInt and read with readInt, so it takes 4
     * bytes where each Long field takes 8.
     */
    @ColumnInfo(name = "object_cnt")
    Integer objectCnt;

    @ColumnInfo(name = "punch_times")
    Long punchTimes;

    @ColumnInfo(name = "punch_finished_times")
    Long punchFinishedTimes;

    @ColumnInfo(name = "zz_time")
    Long zzTime;

    @ColumnInfo(name = "award_cnt")
    Long awardCnt;

    @ColumnInfo(name = "create_time")
    Long createTime;

    @ColumnInfo(name = "update_time")
    Long updateTime;

    /**
     * No-argument constructor that the DAO calls before filling each field through its setter.
     */
    public CJSumDayEntity() {
    }

    // parcelable属性实现
    protected CJSumDayEntity(Parcel in) {
        // Each field is preceded by a flag byte: 0 means null and no value follows, and any other
        // value means a value follows. Reads must follow writeToParcel's order exactly. For
        // example, when recordTime is null, the next byte read is userId's flag.
        if (in.readByte() == 0) {
            this.recordTime = null;
        } else {
            this.recordTime = in.readLong();
        }

        if (in.readByte() == 0) {
            this.userId = null;
        } else {
            this.userId = in.readLong();
        }

        if (in.readByte() == 0) {
            this.objectCnt = null;
        } else {
            this.objectCnt = in.readInt();
        }

        if (in.readByte() == 0) {
            this.punchTimes = null;
        } else {
            this.punchTimes = in.readLong();
        }

        if (in.readByte() == 0) {
            this.punchFinishedTimes = null;
        } else {
            this.punchFinishedTimes = in.readLong();
        }

        if (in.readByte() == 0) {
            this.zzTime = null;
        } else {
            this.zzTime = in.readLong();
        }

        if (in.readByte() == 0) {
            this.awardCnt = null;
        } else {
            this.awardCnt = in.readLong();
        }

        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }

        if (in.readByte() == 0) {
            this.updateTime = null;
        } else {
            this.updateTime = in.readLong();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 followed by the value, or 0 alone for null.
        if (this.recordTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.recordTime);
        }

        if (this.userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.userId);
        }

        if (this.objectCnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.objectCnt);
        }

        if (this.punchTimes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.punchTimes);
        }

        if (this.punchFinishedTimes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.punchFinishedTimes);
        }

        if (this.zzTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.zzTime);
        }

        if (this.awardCnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.awardCnt);
        }

        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }

        if (this.updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.updateTime);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Unmarshalling entry point that Parcelable requires; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<CJSumDayEntity> CREATOR = new Creator<CJSumDayEntity>() {
        @Override
        public CJSumDayEntity createFromParcel(Parcel source) {
            return new CJSumDayEntity(source);
        }

        @Override
        public CJSumDayEntity[] newArray(int size) {
            return new CJSumDayEntity[size];
        }
    };
    // parcelable属性实现-end
}
