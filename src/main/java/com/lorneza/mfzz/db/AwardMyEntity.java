/*
 * Represents one award_my row, with every column nullable, and can be passed between Android
 * components as a Parcelable. Lombok @Data supplies the getters and setters that the DAO calls
 * when binding and reading rows. writeToParcel writes the seven fields in declaration order, each
 * as a presence byte followed by the value when present. The Parcel constructor reads them back in
 * that same order, so the two must always change together.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

@Data
@Entity(tableName = "award_my")
public class AwardMyEntity implements Parcelable {
    /**
     * autoGenerate with a nullable Long means an entity inserted with id null receives its key
     * from SQLite.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @ColumnInfo(name = "award_id")
    Integer awardId;
    @ColumnInfo(name = "finished_day_cnt")
    Integer finishedDayCnt;
    @ColumnInfo(name = "start_date")
    Long startDate;
    @ColumnInfo(name = "object_id")
    Long objectId;
    @ColumnInfo(name = "create_time")
    Long createTime;
    @ColumnInfo(name = "update_time")
    Long updateTime;

    /**
     * Reads the layout written by writeToParcel: a byte of 0 means the field is null and no value
     * follows, while any other byte is followed by the value.
     */
    protected AwardMyEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            awardId = null;
        } else {
            awardId = in.readInt();
        }
        if (in.readByte() == 0) {
            finishedDayCnt = null;
        } else {
            finishedDayCnt = in.readInt();
        }
        if (in.readByte() == 0) {
            startDate = null;
        } else {
            startDate = in.readLong();
        }
        if (in.readByte() == 0) {
            objectId = null;
        } else {
            objectId = in.readLong();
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
     * No-argument constructor that the DAO uses before filling each field from a cursor row.
     */
    public AwardMyEntity() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            // For example, id 42 is written as byte 1 followed by long 42, while a null id is
            // written as a single byte 0.
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.id);
        }
        if (awardId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.awardId);
        }
        if (finishedDayCnt == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.finishedDayCnt);
        }
        if (startDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.startDate);
        }
        if (objectId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.objectId);
        }
        if (createTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.createTime);
        }
        if (updateTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.updateTime);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parceled content holds only numbers and no file descriptors.
        return 0;
    }

    /**
     * Parcelable looks up this static CREATOR to rebuild instances; it delegates to the Parcel
     * constructor and builds typed arrays.
     */
    public static final Creator<AwardMyEntity> CREATOR = new Creator<AwardMyEntity>() {
        @Override
        public AwardMyEntity createFromParcel(Parcel in) {
            return new AwardMyEntity(in);
        }

        @Override
        public AwardMyEntity[] newArray(int size) {
            return new AwardMyEntity[size];
        }
    };
}
