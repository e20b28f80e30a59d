/*
 * Holds one punch record as a bean of nullable boxed fields, with value-based equality and hashing
 * over all fourteen fields and an Android Parcel encoding so records can be passed between
 * components. Getters come from Lombok's @Data, while setters, equals, hashCode and toString are
 * written out here. writeToParcel and the Parcel constructor share one field order and one
 * null-flag layout, so a change to either must be mirrored in the other. CREATOR is the entry
 * point Android uses to rebuild instances from a Parcel.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/** 打卡记录 */
@Data
public class PunchEntity implements Parcelable {

  /**
   * 打卡记录ID
   */
  Long punchId;
  /**
   * 目标id
   */
  Long objectId;
  /**
   * 目标类型
   */
  Integer punchMode;
  /**
   * 用户Id
   */
  Long userId;
  /**
   * 计划开始打卡时间
   */
  Long planStarttime;
  /**
   * 实际开始打卡时间
   */
  Long punchStarttime;
  /**
   * 实际结束打卡时间
   */
  Long punchEndtime;
  /**
   * 情绪id
   */
  Integer feelId;
  /**
   * 打卡星星数
   */
  Integer punchStarCnt;
  /**
   * 打卡描述
   */
  String desc;
  /**
   * 打卡文件地址
   */
  String fileUrls;
  /**
   * 打卡日期
   */
  String punchDate;
  /**
   * 创建时间
   */
  Long createTime;
  /**
   * 修改时间
   */
  Long updateTime;

  /**
   * Called on the other object inside equals, so a subclass that overrides it can refuse to equal
   * a plain PunchEntity and keep equality symmetric; here any PunchEntity or subclass instance
   * passes.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof PunchEntity;
  }

  /**
   * Two records are equal only when all fourteen fields match by value, checked in declaration
   * order with an early false on the first mismatch. Because Long and Integer compare by value,
   * two separately boxed 5L values still match.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PunchEntity)) {
      return false;
    }
    final PunchEntity other = (PunchEntity) o;
    if (!other.canEqual((Object) this)) {
      return false;
    }
    final Object this$punchId = this.getPunchId();
    final Object other$punchId = other.getPunchId();
    // Null-safe pattern reused for every field below: if this side is null the other side must be
    // null too, otherwise the check delegates to the field's equals, so two nulls count as equal
    // and null against a value does not.
    if (this$punchId == null ? other$punchId != null : !this$punchId.equals(other$punchId)) {
      return false;
    }
    final Object this$objectId = this.getObjectId();
    final Object other$objectId = other.getObjectId();
    if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) {
      return false;
    }
    final Object this$punchMode = this.getPunchMode();
    final Object other$punchMode = other.getPunchMode();
    if (this$punchMode == null ? other$punchMode != null : !this$punchMode.equals(other$punchMode)) {
      return false;
    }
    final Object this$userId = this.getUserId();
    final Object other$userId = other.getUserId();
    if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) {
      return false;
    }
    final Object this$planStarttime = this.getPlanStarttime();
    final Object other$planStarttime = other.getPlanStarttime();
    if (this$planStarttime == null ? other$planStarttime != null
        : !this$planStarttime.equals(other$planStarttime)) {
      return false;
    }
    final Object this$punchStarttime = this.getPunchStarttime();
    final Object other$punchStarttime = other.getPunchStarttime();
    if (this$punchStarttime == null ? other$punchStarttime != null
        : !this$punchStarttime.equals(other$punchStarttime)) {
      return false;
    }
    final Object this$punchEndtime = this.getPunchEndtime();
    final Object other$punchEndtime = other.getPunchEndtime();
    if (this$punchEndtime == null ? other$punchEndtime != null
        : !this$punchEndtime.equals(other$punchEndtime)) {
      return false;
    }
    final Object this$feelId = this.getFeelId();
    final Object other$feelId = other.getFeelId();
    if (this$feelId == null ? other$feelId != null : !this$feelId.equals(other$feelId)) {
      return false;
    }
    final Object this$punchStarCnt = this.getPunchStarCnt();
    final Object other$punchStarCnt = other.getPunchStarCnt();
    if (this$punchStarCnt == null ? other$punchStarCnt != null
        : !this$punchStarCnt.equals(other$punchStarCnt)) {
      return false;
    }
    final Object this$desc = this.getDesc();
    final Object other$desc = other.getDesc();
    if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) {
      return false;
    }
    final Object this$fileUrls = this.getFileUrls();
    final Object other$fileUrls = other.getFileUrls();
    if (this$fileUrls == null ? other$fileUrls != null : !this$fileUrls.equals(other$fileUrls)) {
      return false;
    }
    final Object this$punchDate = this.getPunchDate();
    final Object other$punchDate = other.getPunchDate();
    if (this$punchDate == null ? other$punchDate != null
        : !this$punchDate.equals(other$punchDate)) {
      return false;
    }
    final Object this$createTime = this.getCreateTime();
    final Object other$createTime = other.getCreateTime();
    if (this$createTime == null ? other$createTime != null
        : !this$createTime.equals(other$createTime)) {
      return false;
    }
    final Object this$updateTime = this.getUpdateTime();
    final Object other$updateTime = other.getUpdateTime();
    if (this$updateTime == null ? other$updateTime != null
        : !this$updateTime.equals(other$updateTime)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes in every field that equals compares, in the same order, so records that are equal always
   * produce the same hash; a null field contributes 43 instead of a hash.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $punchId = this.getPunchId();
    // Example: punchId 5 gives 1 * 59 + 5 = 64, since Long.hashCode of 5 is 5; a null punchId
    // gives 1 * 59 + 43 = 102, and a following null objectId gives 102 * 59 + 43 = 6061. Later
    // steps can exceed the int range and simply wrap around.
    result = result * PRIME + ($punchId == null ? 43 : $punchId.hashCode());
    final Object $objectId = this.getObjectId();
    result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
    final Object $punchMode = this.getPunchMode();
    result = result * PRIME + ($punchMode == null ? 43 : $punchMode.hashCode());
    final Object $userId = this.getUserId();
    result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
    final Object $planStarttime = this.getPlanStarttime();
    result = result * PRIME + ($planStarttime == null ? 43 : $planStarttime.hashCode());
    final Object $punchStarttime = this.getPunchStarttime();
    result = result * PRIME + ($punchStarttime == null ? 43 : $punchStarttime.hashCode());
    final Object $punchEndtime = this.getPunchEndtime();
    result = result * PRIME + ($punchEndtime == null ? 43 : $punchEndtime.hashCode());
    final Object $feelId = this.getFeelId();
    result = result * PRIME + ($feelId == null ? 43 : $feelId.hashCode());
    final Object $punchStarCnt = this.getPunchStarCnt();
    result = result * PRIME + ($punchStarCnt == null ? 43 : $punchStarCnt.hashCode());
    final Object $desc = this.getDesc();
    result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
    final Object $fileUrls = this.getFileUrls();
    result = result * PRIME + ($fileUrls == null ? 43 : $fileUrls.hashCode());
    final Object $punchDate = this.getPunchDate();
    result = result * PRIME + ($punchDate == null ? 43 : $punchDate.hashCode());
    final Object $createTime = this.getCreateTime();
    result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
    final Object $updateTime = this.getUpdateTime();
    result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
    return result;
  }

  /**
   * Plain setters with no validation; null is accepted for every field and is carried through
   * equals, hashCode and the Parcel format.
   */
  public void setCreateTime(final Long createTime) {
    this.createTime = createTime;
  }

  public void setDesc(final String desc) {
    this.desc = desc;
  }

  public void setFeelId(final Integer feelId) {
    this.feelId = feelId;
  }

  public void setFileUrls(final String fileUrls) {
    this.fileUrls = fileUrls;
  }

  public void setObjectId(final Long objectId) {
    this.objectId = objectId;
  }

  public void setPlanStarttime(final Long planStarttime) {
    this.planStarttime = planStarttime;
  }

  public void setPunchDate(final String punchDate) {
    this.punchDate = punchDate;
  }

  public void setPunchEndtime(final Long punchEndtime) {
    this.punchEndtime = punchEndtime;
  }

  public void setPunchId(final Long punchId) {
    this.punchId = punchId;
  }

  public void setPunchMode(final Integer punchMode) {
    this.punchMode = punchMode;
  }

  public void setPunchStarCnt(final Integer punchStarCnt) {
    this.punchStarCnt = punchStarCnt;
  }

  public void setPunchStarttime(final Long punchStarttime) {
    this.punchStarttime = punchStarttime;
  }

  public void setUpdateTime(final Long updateTime) {
    this.updateTime = updateTime;
  }

  public void setUserId(final Long userId) {
    this.userId = userId;
  }

  /**
   * Lists every field in declaration order; null fields print as the text null and string fields
   * appear without quotes.
   */
  @Override
  public String toString() {
    return "PunchEntity(punchId=" + this.getPunchId() + ", objectId=" + this.getObjectId()
        + ", punchMode=" + this.getPunchMode() + ", userId=" + this.getUserId()
        + ", planStarttime=" + this.getPlanStarttime() + ", punchStarttime="
        + this.getPunchStarttime() + ", punchEndtime=" + this.getPunchEndtime() + ", feelId="
        + this.getFeelId() + ", punchStarCnt=" + this.getPunchStarCnt() + ", desc="
        + this.getDesc() + ", fileUrls=" + this.getFileUrls() + ", punchDate="
        + this.getPunchDate() + ", createTime=" + this.getCreateTime() + ", updateTime="
        + this.getUpdateTime() + ")";
  }

  /**
   * Leaves every field null; this is the constructor reached when a record is built through
   * setters, as PunchMapstructImpl.from does via PunchEntityEx.
   */
  public PunchEntity() {

  }

  /**
   * Rebuilds a record from a Parcel written by writeToParcel, reading fields in exactly the same
   * order; reading out of order would shift every later value. Each numeric field is preceded by a
   * flag byte where 0 means null with no value following and any other value means the number
   * follows.
   */
  protected PunchEntity(android.os.Parcel in) {
    if (in.readByte() == 0) {
      punchId = null;
    } else {
      punchId = in.readLong();
    }
    if (in.readByte() == 0) {
      objectId = null;
    } else {
      objectId = in.readLong();
    }
    if (in.readByte() == 0) {
      punchMode = null;
    } else {
      punchMode = in.readInt();
    }
    if (in.readByte() == 0) {
      userId = null;
    } else {
      userId = in.readLong();
    }
    if (in.readByte() == 0) {
      planStarttime = null;
    } else {
      planStarttime = in.readLong();
    }
    if (in.readByte() == 0) {
      punchStarttime = null;
    } else {
      punchStarttime = in.readLong();
    }
    if (in.readByte() == 0) {
      punchEndtime = null;
    } else {
      punchEndtime = in.readLong();
    }
    if (in.readByte() == 0) {
      feelId = null;
    } else {
      feelId = in.readInt();
    }
    if (in.readByte() == 0) {
      punchStarCnt = null;
    } else {
      punchStarCnt = in.readInt();
    }
    // Strings carry no flag byte because Parcel.readString returns null for a null that
    // writeString wrote.
    desc = in.readString();
    fileUrls = in.readString();
    punchDate = in.readString();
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
   * Factory Android uses to unmarshal PunchEntity instances; newArray returns an array whose slots
   * are all null.
   */
  public static final Creator<PunchEntity> CREATOR = new Creator<PunchEntity>() {
    @Override
    public PunchEntity createFromParcel(android.os.Parcel in) {
      return new PunchEntity(in);
    }

    @Override
    public PunchEntity[] newArray(int size) {
      return new PunchEntity[size];
    }
  };

  /**
   * Returns 0 because the record holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the record in declaration order: for each boxed number a flag byte, 0 for null or 1
   * followed by the value, and for each string a plain writeString. Example: punchId 7 and
   * objectId null write byte 1, long 7, then byte 0 with no long. The flags argument is ignored.
   */
  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    // The flag lets null survive the round trip; passing a null Long to writeLong would throw a
    // NullPointerException while unboxing.
    if (punchId == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(punchId);
    }
    if (objectId == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(objectId);
    }
    if (punchMode == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(punchMode);
    }
    if (userId == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(userId);
    }
    if (planStarttime == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(planStarttime);
    }
    if (punchStarttime == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(punchStarttime);
    }
    if (punchEndtime == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(punchEndtime);
    }
    if (feelId == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(feelId);
    }
    if (punchStarCnt == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(punchStarCnt);
    }
    // The three strings sit between punchStarCnt and createTime both here and in the reader;
    // moving them in only one place would misread every field after them.
    dest.writeString(desc);
    dest.writeString(fileUrls);
    dest.writeString(punchDate);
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
