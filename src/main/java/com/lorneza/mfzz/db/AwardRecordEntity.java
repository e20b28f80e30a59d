/*
 * Room entity for one award record keyed by id, with nullable numeric fields for object, user,
 * plan, award and times, that also implements Parcelable so a record can be passed in a Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel stores no field names. CREATOR is the entry point that calls that constructor when
 * unparcelling.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Entity(primaryKeys = {"id"})
@NoArgsConstructor
public class AwardRecordEntity implements Parcelable {
    // Primary key column named in the Entity annotation; Room requires primary key fields to be
    // non-null.
    @NonNull
    private Long id;
    Long objectId;
    Long userId;
    Long planId;
    Integer awardId;
    String reason;
    Long planExecuteTime;
    Long createTime;
    Long updateTime;

    // Written out so that the setter accepts null without a check
    public void setId(Long id) {
        this.id = id;
    }

    // Reads fields in exactly the order writeToParcel wrote them. Each boxed number is preceded by
    // a flag byte: 0 means null and no value follows, anything else means the value follows.
    protected AwardRecordEntity(Parcel in) {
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
            awardId = null;
        } else {
            awardId = in.readInt();
        }
        // reason has no flag byte because readString itself restores a null that writeString
        // wrote.
        reason = in.readString();
        if (in.readByte() == 0) {
            planExecuteTime = null;
        } else {
            planExecuteTime = in.readLong();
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        if (awardId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(awardId);
        }
        dest.writeString(reason);
        if (planExecuteTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(planExecuteTime);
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

    @Override
    public int describeContents() {
        return 0;
    }

    // Required by the Parcelable contract; newArray only allocates an array of null slots.
    public static final Creator<AwardRecordEntity> CREATOR =
            new Creator<AwardRecordEntity>() {
                @Override
                public AwardRecordEntity createFromParcel(Parcel in) {
                    return new AwardRecordEntity(in);
                }

                @Override
                public AwardRecordEntity[] newArray(int size) {
                    return new AwardRecordEntity[size];
                }
            };
}
