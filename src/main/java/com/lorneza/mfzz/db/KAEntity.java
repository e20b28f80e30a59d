package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

@Data
@Entity(tableName = "ka")
public class KAEntity implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    String tpn;
    String tpd;


    public KAEntity() {
    }


    /**
     * Must mirror writeToParcel. A presence byte guards the nullable id, then tpn and tpd are read
     * in that order.
     */
    protected KAEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        tpn = in.readString();
        tpd = in.readString();
    }

    public static final Creator<KAEntity> CREATOR = new Creator<KAEntity>() {
        @Override
        public KAEntity createFromParcel(Parcel in) {
            return new KAEntity(in);
        }

        @Override
        public KAEntity[] newArray(int size) {
            return new KAEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a flag byte before id because a Parcel int cannot be null. Reordering these
        // writes breaks the constructor.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(tpn);
        dest.writeString(tpd);
    }
}
