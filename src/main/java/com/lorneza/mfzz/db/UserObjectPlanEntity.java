/*
 * A Room row for table sys_user_object_plan that can also be passed between Android components as
 * a Parcelable, with Lombok @Data generating its accessors, equals, hashCode and toString. The
 * Parcel constructor and writeToParcel form one format: fields go in the same fixed order, each
 * number prefixed by a presence byte. CREATOR calls that constructor to rebuild the object, so any
 * field added, removed or reordered must change both methods in step.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

@Data
@Entity(tableName = "sys_user_object_plan")
public class UserObjectPlanEntity implements Parcelable {

    /**
     * Room does not generate this key, so each plan must be given its planId before it is
     * inserted.
     */
    @PrimaryKey(autoGenerate = false)
    private Long planId;

    /**
     * Package-private fields like this one are still mapped to columns, since Room reaches them
     * through the Lombok-generated getters and setters.
     */
    Long objectId;

    Long userId;

    private Integer planCnt;

    private Integer realCnt;

    /**
     * Stored as a single text column and parceled without a presence byte, because Parcel string
     * writes carry null themselves.
     */
    String reminderTimes;

    Long planExecuteTime;

    Long realExecuteTime;

    Integer executeStatus;

    Long createTime;

    Long updateTime;


    public UserObjectPlanEntity() {
    }

    // Nullable numbers are written as a presence byte followed by the value
    protected UserObjectPlanEntity(Parcel in) {
        // Reads must follow the exact order of writeToParcel: a 0 byte means null and no value
        // follows, and any other byte means the long or int comes next.
        if (in.readByte() == 0) {
            planId = null;
        } else {
            planId = in.readLong();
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
            planCnt = null;
        } else {
            planCnt = in.readInt();
        }
        if (in.readByte() == 0) {
            realCnt = null;
        } else {
            realCnt = in.readInt();
        }
        // Mirrors the writeString call in writeToParcel, which handles a null string on its own.
        reminderTimes = in.readString();
        if (in.readByte() == 0) {
            planExecuteTime = null;
        } else {
            planExecuteTime = in.readLong();
        }
        if (in.readByte() == 0) {
            realExecuteTime = null;
        } else {
            realExecuteTime = in.readLong();
        }
        if (in.readByte() == 0) {
            executeStatus = null;
        } else {
            executeStatus = in.readInt();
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

    /**
     * Android looks up this public static field to unmarshal parcels of this type, and it fills
     * arrays for parceled lists.
     */
    public static final Creator<UserObjectPlanEntity> CREATOR = new Creator<UserObjectPlanEntity>() {
        @Override
        public UserObjectPlanEntity createFromParcel(Parcel in) {
            return new UserObjectPlanEntity(in);
        }

        @Override
        public UserObjectPlanEntity[] newArray(int size) {
            return new UserObjectPlanEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: with planId null and objectId 7, the parcel starts with byte 0, byte 1 and then
        // long 7. The reader sees the 0, sets planId null, and goes straight on to the next
        // presence byte.
        if (planId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(planId);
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
        if (planCnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(planCnt);
        }
        if (realCnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(realCnt);
        }
        // Written without a presence byte so that it lines up with the plain readString in the
        // constructor.
        dest.writeString(reminderTimes);
        if (planExecuteTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(planExecuteTime);
        }
        if (realExecuteTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(realExecuteTime);
        }
        if (executeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(executeStatus);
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
