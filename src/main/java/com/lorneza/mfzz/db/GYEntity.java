/*
 * Room entity row holding text content and a scene id, which can also be passed between Android
 * components as a Parcelable. Both nullable Integer fields are parceled as a presence byte (0 for
 * null, 1 otherwise), followed by the int only when it is present. The Parcel constructor must
 * therefore read the fields in exactly the order writeToParcel writes them.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

@Data
@Entity
public class GYEntity implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String content;
    private Integer sceneId;

    public GYEntity() {
    }

    protected GYEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        content = in.readString();
        if (in.readByte() == 0) {
            sceneId = null;
        } else {
            sceneId = in.readInt();
        }
    }

    public static final Creator<GYEntity> CREATOR = new Creator<GYEntity>() {
        @Override
        public GYEntity createFromParcel(Parcel in) {
            return new GYEntity(in);
        }

        @Override
        public GYEntity[] newArray(int size) {
            return new GYEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 5, content "hi" and sceneId null are written as byte 1, int 5, string "hi",
        // byte 0.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(content);
        if (sceneId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sceneId);
        }
    }
}
