/*
 * Carries a user's id, nickname and avatar URL across Parcel boundaries, with Lombok generating
 * the accessors.
 */
package com.lorneza.mfzz.ui.comment;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class UseInfoMin implements Parcelable {
    private long userId;
    private String nickName;
    private String headUrl;

    /**
     * Fields must be read in the same order writeToParcel writes them, a long then two strings, or
     * values land in the wrong fields.
     */
    protected UseInfoMin(Parcel in) {
        userId = in.readLong();
        nickName = in.readString();
        headUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(nickName);
        dest.writeString(headUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<UseInfoMin> CREATOR = new Creator<UseInfoMin>() {
        @Override
        public UseInfoMin createFromParcel(Parcel in) {
            return new UseInfoMin(in);
        }

        @Override
        public UseInfoMin[] newArray(int size) {
            return new UseInfoMin[size];
        }
    };
}
