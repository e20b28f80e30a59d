/*
 * Holds one award_dict row for Room and lets it pass between Android components as a Parcelable.
 * Lombok's @Data supplies the getters and setters that the DAO and the mapper use to copy columns.
 * Room builds instances through the public no-argument constructor. writeToParcel and the Parcel
 * constructor must handle fields in the same order: awardId, awardName, awardDesc, weight, url,
 * createTime, updateTime.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

@Data
@Entity(tableName = "award_dict")
public class AwardDictEntity implements Parcelable {
    /**
     * Primary key, so a REPLACE insert with an award_id already stored overwrites that row.
     */
    @PrimaryKey
    @ColumnInfo(name = "award_id")
    Integer awardId;
    @ColumnInfo(name = "award_name")
    String awardName;
    @ColumnInfo(name = "award_desc")
    String awardDesc;
    @ColumnInfo(name = "weight")
    Integer weight;
    @ColumnInfo(name = "url")
    String url;
    @ColumnInfo(name = "create_time")
    Long createTime;
    @ColumnInfo(name = "update_time")
    Long updateTime;

    public AwardDictEntity() {}

    /**
     * Each nullable number is preceded by a flag byte: 0 means null and no value follows, any
     * other value means an int or long follows; strings are read directly.
     */
    protected AwardDictEntity(Parcel in) {
        if (in.readByte() == 0) {
            awardId = null;
        } else {
            awardId = in.readInt();
        }
        awardName = in.readString();
        awardDesc = in.readString();
        if (in.readByte() == 0) {
            weight = null;
        } else {
            weight = in.readInt();
        }
        url = in.readString();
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
     * Writes flag 1 then the value, or flag 0 alone, so a null weight takes one byte and a weight
     * of 5 takes one byte plus an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (awardId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(awardId);
        }
        dest.writeString(awardName);
        dest.writeString(awardDesc);
        if (weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(weight);
        }
        dest.writeString(url);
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

    /**
     * Parcel uses this to rebuild entities through the protected constructor.
     */
    public static final Creator<AwardDictEntity> CREATOR = new Creator<AwardDictEntity>() {
        @Override
        public AwardDictEntity createFromParcel(Parcel in) {
            return new AwardDictEntity(in);
        }

        @Override
        public AwardDictEntity[] newArray(int size) {
            return new AwardDictEntity[size];
        }
    };
}
