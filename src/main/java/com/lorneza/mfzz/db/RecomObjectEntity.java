/*
 * Holds one recommended goal's settings: name, icon category, repeat and reminder text, focus-mode
 * options, start and end time, completion target and unit, reward and timestamps. It lets the goal
 * travel between Android components inside a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order. Each nullable boxed number is preceded by a
 * presence byte, 0 for null and 1 for a value. The framework rebuilds instances through CREATOR,
 * which calls the Parcel constructor.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class RecomObjectEntity implements Parcelable {
    //目标ID
    Long objectId;
    //目标名称
    String objectName;
    //目标图标分类，对应图标id
    Integer objectCate;

    //目标重复时长（天）
    String repeatDuration;
    //提醒次数
    String reminderTimes;
    //专注模式是否开启
    boolean enableZZ;
    //专注时长（分钟）
    Integer zzTimeLen;
    //专注类型
    Integer zzTimerType;
    //开始时间
    String objectStarttime;
    //结束时间
    String objectEndtime;

    //完成目标量
    Integer objectFinishCnt;
    //完成目标单位
    String objectFinishUnit;
    //目标达成奖励
    String objectReward;
    //目标创建时间
    String createTime;
    //目标更新时间
    String updateTime;


    public RecomObjectEntity() {
    }



    /**
     * Reads back in writeToParcel's order, so a null objectId, written as the single byte 0, comes
     * back as null rather than 0L. Any change to one method's field order must be made in the
     * other, or every later read is shifted.
     */
    protected RecomObjectEntity(Parcel in) {
        if (in.readByte() == 0) {
            objectId = null;
        } else {
            objectId = in.readLong();
        }
        objectName = in.readString();
        if (in.readByte() == 0) {
            objectCate = null;
        } else {
            objectCate = in.readInt();
        }
        repeatDuration = in.readString();
        reminderTimes = in.readString();
        // A single byte carries the boolean, and any non-zero value counts as true.
        enableZZ = in.readByte() != 0;
        if (in.readByte() == 0) {
            zzTimeLen = null;
        } else {
            zzTimeLen = in.readInt();
        }
        if (in.readByte() == 0) {
            zzTimerType = null;
        } else {
            zzTimerType = in.readInt();
        }
        objectStarttime = in.readString();
        objectEndtime = in.readString();
        if (in.readByte() == 0) {
            objectFinishCnt = null;
        } else {
            objectFinishCnt = in.readInt();
        }
        objectFinishUnit = in.readString();
        objectReward = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte is needed because a Parcel cannot hold a null long directly; skipping
        // it would desynchronise the constructor's reads.
        if (objectId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(objectId);
        }
        dest.writeString(objectName);
        if (objectCate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(objectCate);
        }
        dest.writeString(repeatDuration);
        dest.writeString(reminderTimes);
        // Written as 1 or 0 to match the constructor's != 0 test.
        dest.writeByte((byte) (enableZZ ? 1 : 0));
        if (zzTimeLen == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(zzTimeLen);
        }
        if (zzTimerType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(zzTimerType);
        }
        dest.writeString(objectStarttime);
        dest.writeString(objectEndtime);
        if (objectFinishCnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(objectFinishCnt);
        }
        dest.writeString(objectFinishUnit);
        dest.writeString(objectReward);
        dest.writeString(createTime);
        dest.writeString(updateTime);
    }

    /**
     * Android uses this when unparcelling, for example from an Intent extra, and newArray serves
     * typed array creation.
     */
    public static final Creator<RecomObjectEntity> CREATOR = new Creator<RecomObjectEntity>() {
        @Override
        public RecomObjectEntity createFromParcel(Parcel in) {
            return new RecomObjectEntity(in);
        }

        @Override
        public RecomObjectEntity[] newArray(int size) {
            return new RecomObjectEntity[size];
        }
    };
}
