/*
 * Holds one user object's settings and progress as plain fields and lets instances travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor are a matched pair:
 * each handles the same fields in the same order, putting a presence byte before every nullable
 * number and using a three-state byte for dissaed. equals and hashCode cover the same fields and
 * treat nulls the same way, so instances that compare equal always hash alike. The plan DAO
 * returns lists of this type from one of its joined queries.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable bean with package-private fields; code in the same package can write the fields
 * directly, bypassing the setters, and writeToParcel, equals and hashCode still see those values.
 */
public class UserObjectEntity implements Parcelable {

    /**
     * Set to 0 by both constructors; the Parcel constructor then overwrites it from the last entry
     * in the parcel, which can make it null again.
     */
    Integer src;
    Long objectId;
    String objectName;
    Integer objectCate;
    String objectIcon;
    String repeatDuration;
    String reminderTimes;
    /**
     * Primitive, so unlike the other fields it can never be null; it defaults to false and is
     * parcelled as one byte with no presence marker.
     */
    boolean enableZZ;
    Integer zzTimeLen;
    Integer zzTimerType;
    Long objectStarttime;
    Long objectEndtime;
    Integer objectFinishCnt;
    String objectFinishUnit;
    String objectReward;
    Long userId;
    Long createTime;
    Long updateTime;
    /**
     * Tri-state: null, true and false stay distinct in the parcel because they are written as 0, 1
     * and 2.
     */
    Boolean dissaed;
    Long dissaTimeLast;
    Integer objectStatus;

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDissaTimeLast(Long dissaTimeLast) {
        this.dissaTimeLast = dissaTimeLast;
    }

    public void setDissaed(Boolean dissaed) {
        this.dissaed = dissaed;
    }

    public void setEnableZZ(boolean enableZZ) {
        this.enableZZ = enableZZ;
    }

    public void setObjectCate(Integer objectCate) {
        this.objectCate = objectCate;
    }

    public void setObjectEndtime(Long objectEndtime) {
        this.objectEndtime = objectEndtime;
    }

    public void setObjectFinishCnt(Integer objectFinishCnt) {
        this.objectFinishCnt = objectFinishCnt;
    }

    public void setObjectFinishUnit(String objectFinishUnit) {
        this.objectFinishUnit = objectFinishUnit;
    }

    public void setObjectIcon(String objectIcon) {
        this.objectIcon = objectIcon;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectReward(String objectReward) {
        this.objectReward = objectReward;
    }

    public void setObjectStarttime(Long objectStarttime) {
        this.objectStarttime = objectStarttime;
    }

    public void setObjectStatus(Integer objectStatus) {
        this.objectStatus = objectStatus;
    }

    public void setReminderTimes(String reminderTimes) {
        this.reminderTimes = reminderTimes;
    }

    public void setRepeatDuration(String repeatDuration) {
        this.repeatDuration = repeatDuration;
    }

    /**
     * Accepts null, overriding the constructor default of 0; a null src is parcelled as a lone 0
     * byte and restored as null.
     */
    public void setSrc(Integer src) {
        this.src = src;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setZzTimeLen(Integer zzTimeLen) {
        this.zzTimeLen = zzTimeLen;
    }

    public void setZzTimerType(Integer zzTimerType) {
        this.zzTimerType = zzTimerType;
    }

    @Override
    public String toString() {
        // Reads every field through its getter and puts src last even though it is declared first;
        // null fields print as the word null.
        return "UserObjectEntity(objectId=" + this.getObjectId() + ", objectName=" + this.getObjectName() + ", objectCate=" + this.getObjectCate() + ", objectIcon=" + this.getObjectIcon() + ", repeatDuration=" + this.getRepeatDuration() + ", reminderTimes=" + this.getReminderTimes() + ", enableZZ=" + this.isEnableZZ() + ", zzTimeLen=" + this.getZzTimeLen() + ", zzTimerType=" + this.getZzTimerType() + ", objectStarttime=" + this.getObjectStarttime() + ", objectEndtime=" + this.getObjectEndtime() + ", objectFinishCnt=" + this.getObjectFinishCnt() + ", objectFinishUnit=" + this.getObjectFinishUnit() + ", objectReward=" + this.getObjectReward() + ", userId=" + this.getUserId() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", dissaed=" + this.getDissaed() + ", dissaTimeLast=" + this.getDissaTimeLast() + ", objectStatus=" + this.getObjectStatus() + ", src=" + this.getSrc() + ")";
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public String getObjectName() {
        return this.objectName;
    }

    public Integer getObjectCate() {
        return this.objectCate;
    }

    public String getObjectIcon() {
        return this.objectIcon;
    }

    public String getRepeatDuration() {
        return this.repeatDuration;
    }

    public String getReminderTimes() {
        return this.reminderTimes;
    }

    public boolean isEnableZZ() {
        return this.enableZZ;
    }

    public Integer getZzTimeLen() {
        return this.zzTimeLen;
    }

    public Integer getZzTimerType() {
        return this.zzTimerType;
    }

    public Long getObjectStarttime() {
        return this.objectStarttime;
    }

    public Long getObjectEndtime() {
        return this.objectEndtime;
    }

    public Integer getObjectFinishCnt() {
        return this.objectFinishCnt;
    }

    public String getObjectFinishUnit() {
        return this.objectFinishUnit;
    }

    public String getObjectReward() {
        return this.objectReward;
    }

    public Long getUserId() {
        return this.userId;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public Boolean getDissaed() {
        return this.dissaed;
    }

    public Long getDissaTimeLast() {
        return this.dissaTimeLast;
    }

    public Integer getObjectStatus() {
        return this.objectStatus;
    }

    /**
     * Leaves every field null except src, which is set to 0, and enableZZ, which is false by
     * language default.
     */
    public UserObjectEntity() {
        this.src = 0;
    }


    public Integer getSrc() {
        return this.src;
    }



    /**
     * Returns 0 because the parcel carries only bytes, numbers and strings, with no file
     * descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read and corrupts the restored object. Each nullable Integer or Long is written as a flag
     * byte: 0 for null, or 1 followed by the value.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags) {
        // Example: objectId 5 writes byte 1 and then long 5, while a null objectId writes only
        // byte 0, so the reader must check the flag before reading a long.
        if (objectId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(objectId);
        }
        // writeString records null by itself, so none of the String fields needs a flag byte.
        dest.writeString(objectName);
        if (objectCate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(objectCate);
        }
        dest.writeString(objectIcon);
        dest.writeString(repeatDuration);
        dest.writeString(reminderTimes);
        // Because enableZZ is primitive, a single byte carries its whole value: 1 for true and 0
        // for false.
        dest.writeByte((byte) (enableZZ ? 1 : 0));
        if (zzTimeLen == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(zzTimeLen);
        }
        if (zzTimerType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(zzTimerType);
        }
        if (objectStarttime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(objectStarttime);
        }
        if (objectEndtime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(objectEndtime);
        }
        if (objectFinishCnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(objectFinishCnt);
        }
        dest.writeString(objectFinishUnit);
        dest.writeString(objectReward);
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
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
        // The three-way encoding keeps null separate from false: null writes 0, true writes 1 and
        // false writes 2. The reader maps 0 back to null and any other byte to whether it equals
        // 1.
        dest.writeByte((byte) (dissaed == null ? 0 : dissaed ? 1 : 2));
        if (dissaTimeLast == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dissaTimeLast);
        }
        if (objectStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(objectStatus);
        }
        // src goes last, matching the final read in the Parcel constructor.
        if (src == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(src);
        }
    }



    /**
     * The Android Parcelable machinery looks up this exact static field by name to rebuild
     * instances and arrays of them.
     */
    public static final Creator<UserObjectEntity> CREATOR = new Creator<UserObjectEntity>() {
        @Override
        public UserObjectEntity createFromParcel(Parcel in) {
            return new UserObjectEntity(in);
        }



        @Override
        public UserObjectEntity[] newArray(int size) {
            // Allocates an array of the requested size with every slot null.
            return new UserObjectEntity[size];
        }
    };

    /**
     * Mirrors writeToParcel read for read. The flag byte read before each nullable number decides
     * whether a long or int follows in the stream, so dropping one flag check would misalign every
     * later field.
     */
    protected UserObjectEntity( Parcel in) {
        // This 0 is always replaced by the final read at the end of the constructor.
        src=0;
        if (in.readByte() == 0) {
            objectId = null;
        } else {
            objectId = in.readLong();
        }
        objectName = in.readString();
        if (in.readByte() == 0) {
            objectCate = null;
        } else {
            objectCate = in.readInt();
        }
        objectIcon = in.readString();
        repeatDuration = in.readString();
        reminderTimes = in.readString();
        // Any non-zero byte reads as true, which covers the 1 that writeToParcel writes for true.
        enableZZ = in.readByte() != 0;
        if (in.readByte() == 0) {
            zzTimeLen = null;
        } else {
            zzTimeLen = in.readInt();
        }
        if (in.readByte() == 0) {
            zzTimerType = null;
        } else {
            zzTimerType = in.readInt();
        }
        if (in.readByte() == 0) {
            objectStarttime = null;
        } else {
            objectStarttime = in.readLong();
        }
        if (in.readByte() == 0) {
            objectEndtime = null;
        } else {
            objectEndtime = in.readLong();
        }
        if (in.readByte() == 0) {
            objectFinishCnt = null;
        } else {
            objectFinishCnt = in.readInt();
        }
        objectFinishUnit = in.readString();
        objectReward = in.readString();
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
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
        // Example: a stored 2 is not 0, so dissaed is not null, and 2 == 1 is false, so dissaed
        // becomes false; a stored 1 gives true and a stored 0 gives null.
        byte tmpDissaed = in.readByte();
        dissaed = tmpDissaed == 0 ? null : tmpDissaed == 1;
        if (in.readByte() == 0) {
            dissaTimeLast = null;
        } else {
            dissaTimeLast = in.readLong();
        }
        if (in.readByte() == 0) {
            objectStatus = null;
        } else {
            objectStatus = in.readInt();
        }
        // Last read: src becomes null when the flag is 0, overriding the 0 assigned at the start.
        if (in.readByte() == 0) {
            src = null;
        } else {
            src = in.readInt();
        }
    }
    /**
     * A subclass that overrides this can refuse equality with plain instances; equals asks the
     * other object, so both sides must agree before any field is compared.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UserObjectEntity;
    }

    /**
     * Compares every field through its getter. Two nulls count as equal, a null against a value
     * does not, and the first differing field returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Also returns false when o is null, because instanceof is false for null.
        if (!(o instanceof UserObjectEntity)) return false;
        final UserObjectEntity other = (UserObjectEntity) o;
        // Asking other.canEqual(this), and not relying only on instanceof, keeps equals symmetric
        // if a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$objectId = this.getObjectId();
        final java.lang.Object other$objectId = other.getObjectId();
        // Same test for each field below: if this side is null the other must be null too;
        // otherwise the wrapper's equals decides, so Long 5 equals Long 5.
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final java.lang.Object this$objectName = this.getObjectName();
        final java.lang.Object other$objectName = other.getObjectName();
        if (this$objectName == null ? other$objectName != null : !this$objectName.equals(other$objectName))
            return false;
        final java.lang.Object this$objectCate = this.getObjectCate();
        final java.lang.Object other$objectCate = other.getObjectCate();
        if (this$objectCate == null ? other$objectCate != null : !this$objectCate.equals(other$objectCate))
            return false;
        final java.lang.Object this$objectIcon = this.getObjectIcon();
        final java.lang.Object other$objectIcon = other.getObjectIcon();
        if (this$objectIcon == null ? other$objectIcon != null : !this$objectIcon.equals(other$objectIcon))
            return false;
        final java.lang.Object this$repeatDuration = this.getRepeatDuration();
        final java.lang.Object other$repeatDuration = other.getRepeatDuration();
        if (this$repeatDuration == null ? other$repeatDuration != null : !this$repeatDuration.equals(other$repeatDuration))
            return false;
        final java.lang.Object this$reminderTimes = this.getReminderTimes();
        final java.lang.Object other$reminderTimes = other.getReminderTimes();
        if (this$reminderTimes == null ? other$reminderTimes != null : !this$reminderTimes.equals(other$reminderTimes))
            return false;
        // enableZZ is primitive, so it is compared with != instead of equals.
        if (this.isEnableZZ() != other.isEnableZZ()) return false;
        final java.lang.Object this$zzTimeLen = this.getZzTimeLen();
        final java.lang.Object other$zzTimeLen = other.getZzTimeLen();
        if (this$zzTimeLen == null ? other$zzTimeLen != null : !this$zzTimeLen.equals(other$zzTimeLen))
            return false;
        final java.lang.Object this$zzTimerType = this.getZzTimerType();
        final java.lang.Object other$zzTimerType = other.getZzTimerType();
        if (this$zzTimerType == null ? other$zzTimerType != null : !this$zzTimerType.equals(other$zzTimerType))
            return false;
        final java.lang.Object this$objectStarttime = this.getObjectStarttime();
        final java.lang.Object other$objectStarttime = other.getObjectStarttime();
        if (this$objectStarttime == null ? other$objectStarttime != null : !this$objectStarttime.equals(other$objectStarttime))
            return false;
        final java.lang.Object this$objectEndtime = this.getObjectEndtime();
        final java.lang.Object other$objectEndtime = other.getObjectEndtime();
        if (this$objectEndtime == null ? other$objectEndtime != null : !this$objectEndtime.equals(other$objectEndtime))
            return false;
        final java.lang.Object this$objectFinishCnt = this.getObjectFinishCnt();
        final java.lang.Object other$objectFinishCnt = other.getObjectFinishCnt();
        if (this$objectFinishCnt == null ? other$objectFinishCnt != null : !this$objectFinishCnt.equals(other$objectFinishCnt))
            return false;
        final java.lang.Object this$objectFinishUnit = this.getObjectFinishUnit();
        final java.lang.Object other$objectFinishUnit = other.getObjectFinishUnit();
        if (this$objectFinishUnit == null ? other$objectFinishUnit != null : !this$objectFinishUnit.equals(other$objectFinishUnit))
            return false;
        final java.lang.Object this$objectReward = this.getObjectReward();
        final java.lang.Object other$objectReward = other.getObjectReward();
        if (this$objectReward == null ? other$objectReward != null : !this$objectReward.equals(other$objectReward))
            return false;
        final java.lang.Object this$userId = this.getUserId();
        final java.lang.Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final java.lang.Object this$createTime = this.getCreateTime();
        final java.lang.Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final java.lang.Object this$updateTime = this.getUpdateTime();
        final java.lang.Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final java.lang.Object this$dissaed = this.getDissaed();
        final java.lang.Object other$dissaed = other.getDissaed();
        if (this$dissaed == null ? other$dissaed != null : !this$dissaed.equals(other$dissaed)) return false;
        final java.lang.Object this$dissaTimeLast = this.getDissaTimeLast();
        final java.lang.Object other$dissaTimeLast = other.getDissaTimeLast();
        if (this$dissaTimeLast == null ? other$dissaTimeLast != null : !this$dissaTimeLast.equals(other$dissaTimeLast))
            return false;
        final java.lang.Object this$objectStatus = this.getObjectStatus();
        final java.lang.Object other$objectStatus = other.getObjectStatus();
        if (this$objectStatus == null ? other$objectStatus != null : !this$objectStatus.equals(other$objectStatus))
            return false;
        final java.lang.Object this$src = this.getSrc();
        final java.lang.Object other$src = other.getSrc();
        if (this$src == null ? other$src != null : !this$src.equals(other$src)) return false;
        return true;
    }

    /**
     * Folds every field that equals examines into one int. Starting from 1, each step multiplies
     * by 59 and adds the field's hash, or 43 when the field is null; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $objectId = this.getObjectId();
        // Example: with objectId and objectName both null, result goes from 1*59+43 = 102 to
        // 102*59+43 = 6061.
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final java.lang.Object $objectName = this.getObjectName();
        result = result * PRIME + ($objectName == null ? 43 : $objectName.hashCode());
        final java.lang.Object $objectCate = this.getObjectCate();
        result = result * PRIME + ($objectCate == null ? 43 : $objectCate.hashCode());
        final java.lang.Object $objectIcon = this.getObjectIcon();
        result = result * PRIME + ($objectIcon == null ? 43 : $objectIcon.hashCode());
        final java.lang.Object $repeatDuration = this.getRepeatDuration();
        result = result * PRIME + ($repeatDuration == null ? 43 : $repeatDuration.hashCode());
        final java.lang.Object $reminderTimes = this.getReminderTimes();
        result = result * PRIME + ($reminderTimes == null ? 43 : $reminderTimes.hashCode());
        // A boolean adds 79 for true and 97 for false, both different from the 43 used for null
        // wrappers.
        result = result * PRIME + (this.isEnableZZ() ? 79 : 97);
        final java.lang.Object $zzTimeLen = this.getZzTimeLen();
        result = result * PRIME + ($zzTimeLen == null ? 43 : $zzTimeLen.hashCode());
        final java.lang.Object $zzTimerType = this.getZzTimerType();
        result = result * PRIME + ($zzTimerType == null ? 43 : $zzTimerType.hashCode());
        final java.lang.Object $objectStarttime = this.getObjectStarttime();
        result = result * PRIME + ($objectStarttime == null ? 43 : $objectStarttime.hashCode());
        final java.lang.Object $objectEndtime = this.getObjectEndtime();
        result = result * PRIME + ($objectEndtime == null ? 43 : $objectEndtime.hashCode());
        final java.lang.Object $objectFinishCnt = this.getObjectFinishCnt();
        result = result * PRIME + ($objectFinishCnt == null ? 43 : $objectFinishCnt.hashCode());
        final java.lang.Object $objectFinishUnit = this.getObjectFinishUnit();
        result = result * PRIME + ($objectFinishUnit == null ? 43 : $objectFinishUnit.hashCode());
        final java.lang.Object $objectReward = this.getObjectReward();
        result = result * PRIME + ($objectReward == null ? 43 : $objectReward.hashCode());
        final java.lang.Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final java.lang.Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final java.lang.Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final java.lang.Object $dissaed = this.getDissaed();
        result = result * PRIME + ($dissaed == null ? 43 : $dissaed.hashCode());
        final java.lang.Object $dissaTimeLast = this.getDissaTimeLast();
        result = result * PRIME + ($dissaTimeLast == null ? 43 : $dissaTimeLast.hashCode());
        final java.lang.Object $objectStatus = this.getObjectStatus();
        result = result * PRIME + ($objectStatus == null ? 43 : $objectStatus.hashCode());
        final java.lang.Object $src = this.getSrc();
        result = result * PRIME + ($src == null ? 43 : $src.hashCode());
        return result;
    }
}
