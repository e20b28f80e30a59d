/*
 * A Room row of the project_info table that can also be passed between Android components as a
 * Parcelable. Room fills it through the no-args constructor and the Lombok setters. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order. equals and hashCode
 * depend only on projectId.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Entity(tableName = "project_info")
@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ProjectEntity implements Parcelable {
    /**
     * Boxed, so it can be null; a null id goes into the parcel as a single 0 byte.
     */
    @PrimaryKey
    Integer projectId;
    @ColumnInfo(name = "project_name")
    String projectName;
    @ColumnInfo(name = "project_type")
    Integer projectType;
    @ColumnInfo(name = "project_icon")
    String projectIcon;
    @ColumnInfo(name = "project_color")
    String projectColor;
    @ColumnInfo(name = "project_status")
    Integer projectStatus;
    /**
     * Primitive, so the parcel stores it as one byte, 1 for true and 0 for false, with no null
     * marker.
     */
    @ColumnInfo(name = "is_sys", defaultValue = "false")
    boolean isSys;
    @ColumnInfo(name = "create_time")
    Long createTime;
    @ColumnInfo(name = "update_time")
    Long updateTime;

    /**
     * Replaces the Lombok equality. Two projects with the same projectId are equal even if their
     * name, status or times differ, and two projects with null ids are also equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ProjectEntity that = (ProjectEntity) obj;
        return Objects.equals(projectId, that.projectId);
    }

    @Override
    public int hashCode() {
        // Hashes only projectId so that it stays consistent with equals.
        return Objects.hash(projectId);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Each nullable number is
     * preceded by a byte: 0 means null, and anything else means a value follows. Reordering either
     * side shifts every later read.
     */
    protected ProjectEntity(Parcel in) {
        if (in.readByte() == 0) {
            projectId = null;
        } else {
            projectId = in.readInt();
        }
        projectName = in.readString();
        if (in.readByte() == 0) {
            projectType = null;
        } else {
            projectType = in.readInt();
        }
        projectIcon = in.readString();
        projectColor = in.readString();
        if (in.readByte() == 0) {
            projectStatus = null;
        } else {
            projectStatus = in.readInt();
        }
        isSys = in.readByte() != 0;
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
        // Example: projectId 7 is written as byte 1 followed by int 7, while a null projectId is
        // just byte 0 with no int.
        if (projectId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(projectId);
        }
        dest.writeString(projectName);
        if (projectType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(projectType);
        }
        dest.writeString(projectIcon);
        dest.writeString(projectColor);
        if (projectStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(projectStatus);
        }
        dest.writeByte((byte) (isSys ? 1 : 0));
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
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<ProjectEntity> CREATOR = new Creator<ProjectEntity>() {
        @Override
        public ProjectEntity createFromParcel(Parcel in) {
            return new ProjectEntity(in);
        }

        @Override
        public ProjectEntity[] newArray(int size) {
            return new ProjectEntity[size];
        }
    };
}
