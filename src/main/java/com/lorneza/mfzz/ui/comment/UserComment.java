/*
 * Holds one user comment: its author, star rating, text, creation time and id. Lombok supplies the
 * accessors and a builder. The class also implements Android's Parcelable so it can be written to
 * and rebuilt from a Parcel. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them, or every later field is misread.
 */
package com.lorneza.mfzz.ui.comment;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class UserComment implements Parcelable {

    private UseInfoMin creater;
    private int star;
    private String body;
    private String createTime;
    private int id;

    public UserComment() {
    }

    public UserComment(UseInfoMin creater, int star, String body, String createTime, int id) {
        this.creater = creater;
        this.star = star;
        this.body = body;
        this.createTime = createTime;
        this.id = id;
    }

    protected UserComment(Parcel in) {
        // The author is read back as a nested Parcelable with UseInfoMin's class loader, so
        // UseInfoMin must itself be Parcelable.
        creater = in.readParcelable(UseInfoMin.class.getClassLoader());
        star = in.readInt();
        body = in.readString();
        createTime = in.readString();
        id = in.readInt();
    }

    public static final Creator<UserComment> CREATOR = new Creator<UserComment>() {
        @Override
        public UserComment createFromParcel(Parcel in) {
            return new UserComment(in);
        }

        @Override
        public UserComment[] newArray(int size) {
            return new UserComment[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(creater, flags);
        dest.writeInt(star);
        dest.writeString(body);
        dest.writeString(createTime);
        dest.writeInt(id);
    }
}
