/*
 * Holds one award record row as a plain data object that Android can pass between components as a
 * Parcel. Lombok generates accessors, equals, hashCode, toString and a public no-argument
 * constructor, while the Parcel constructor and writeToParcel hand-code the wire format. The two
 * must read and write the same fields in the same order with the same encodings, since a Parcel
 * carries no field names and a single mismatch shifts every later value.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 我的奖励记录
 */
@Data
@ToString
@NoArgsConstructor
public class AwardMyRecordEntity implements Parcelable {
    //ID
    private Long id;
    //ObjectId
    Long objectId;
    //用户id
    Long userId;
    //计划id
    Long planId;
    //我的计划id
    Long planIdMy;
    //奖励id
    Integer awardId;
    //奖励原因
    String reason;
    //备注
    String gy;
    //创建时间
    Long createTime;
    //修改时间
    Long updateTime;

    /**
     * Rebuilds an instance through CREATOR; each nullable number is preceded by a presence byte, 0
     * meaning null and anything else meaning a value follows.
     */
    protected AwardMyRecordEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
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
            planId = null;
        } else {
            planId = in.readLong();
        }
        if (in.readByte() == 0) {
            planIdMy = null;
        } else {
            planIdMy = in.readLong();
        }
        if (in.readByte() == 0) {
            awardId = null;
        } else {
            // awardId is an Integer, so it is read as a 4-byte int to match writeInt in
            // writeToParcel, unlike the other numeric fields, which are longs.
            awardId = in.readInt();
        }
        // Strings carry no presence byte because readString and writeString encode null
        // themselves.
        reason = in.readString();
        gy = in.readString();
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

    /**
     * Required by the Parcelable contract; Android looks up this static field by name to unmarshal
     * the class.
     */
    public static final Creator<AwardMyRecordEntity> CREATOR = new Creator<AwardMyRecordEntity>() {
        @Override
        public AwardMyRecordEntity createFromParcel(Parcel in) {
            return new AwardMyRecordEntity(in);
        }

        @Override
        public AwardMyRecordEntity[] newArray(int size) {
            return new AwardMyRecordEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Worked example: an id of 7 writes byte 1 then long 7, while a null id writes only byte
        // 0, so the reader skips its readLong.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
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
        if (planId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(planId);
        }
        if (planIdMy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(planIdMy);
        }
        if (awardId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(awardId);
        }
        dest.writeString(reason);
        dest.writeString(gy);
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
