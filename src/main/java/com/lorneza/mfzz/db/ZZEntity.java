/*
 * Room entity for the ZZ table that can also travel through an Android Parcel. Room reads and
 * writes the annotated columns, and Parcelable copies the same fields to and from a Parcel. The
 * Parcel constructor and writeToParcel must handle fields in exactly the same order. Each boxed
 * number is written as a presence byte (0 for null, 1 for present) followed by its value. Strings
 * are written directly.
 */
package com.lorneza.mfzz.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * 专注记录
 *
 * zzId            主键
 * objectId        事项ID
 * zzModeId        专注模式
 * calcTypeId      目标计算方式
 * objTimeLen      目标时间长度
 * realTimeLen     实际专注时间
 * pauseTimeLen    暂停时长
 * pauseTimeData   多次暂停的时间长度
 * zzEnvId         场景ID
 * zzTnterceptCnt  专注过程打断次数
 * zzTnterceptData 专注过程打断记录
 * userId          用户ID
 * punchStarttime  开始打卡时间点
 * punchEndtime    结束打卡时间点
 * createTime      创建时间
 * updateTime      最后修改时间
 */


@Data
@Entity(tableName = "ZZ")
public class ZZEntity implements Parcelable {
    /**
     * A null zzId on insert lets Room generate the key; a set value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "zzId")
    Long zzId;

    /**
     * index = true makes Room create an index on objectId, so lookups by that column avoid a full
     * table scan.
     */
    @ColumnInfo(name = "objectId", index = true)
    Long objectId;

    @ColumnInfo(name = "zzModeId")
    Long zzModeId;

    @ColumnInfo(name = "calcTypeId")
    Integer calcTypeId;

    @ColumnInfo(name = "objTimeLen")
    Integer objTimeLen;

    @ColumnInfo(name = "realTimeLen")
    Integer realTimeLen;

    @ColumnInfo(name = "pauseTimeLen")
    Integer pauseTimeLen;

    @ColumnInfo(name = "pauseTimeData")
    String pauseTimeData;

    @ColumnInfo(name = "zzEnvId")
    Integer zzEnvId;

    @ColumnInfo(name = "zzTnterceptCnt")
    Integer zzTnterceptCnt;

    @ColumnInfo(name = "zzTnterceptData")
    Integer zzTnterceptData;

    @ColumnInfo(name = "userId")
    Long userId;

    @ColumnInfo(name = "punchStarttime")
    String punchStarttime;

    @ColumnInfo(name = "punchEndtime")
    String punchEndtime;

    @ColumnInfo(name = "createTime")
    String createTime;

    @ColumnInfo(name = "updateTime")
    String updateTime;
    /**
     * Room can build rows through this no-argument constructor plus the Lombok setters, because
     * the Parcel constructor's parameter matches no column.
     */
    public ZZEntity(){

    }

    /**
     * Reads fields in the order writeToParcel writes them. Adding, dropping or reordering a field
     * on only one side shifts every later read onto the wrong bytes.
     */
    protected ZZEntity(Parcel in) {
        // A flag of 0 means null and no value follows. A flag of 1 means a long follows and must
        // be consumed.
        if (in.readByte() == 0) {
            zzId = null;
        } else {
            zzId = in.readLong();
        }
        if (in.readByte() == 0) {
            objectId = null;
        } else {
            objectId = in.readLong();
        }
        if (in.readByte() == 0) {
            zzModeId = null;
        } else {
            zzModeId = in.readLong();
        }
        if (in.readByte() == 0) {
            calcTypeId = null;
        } else {
            calcTypeId = in.readInt();
        }
        if (in.readByte() == 0) {
            objTimeLen = null;
        } else {
            objTimeLen = in.readInt();
        }
        if (in.readByte() == 0) {
            realTimeLen = null;
        } else {
            realTimeLen = in.readInt();
        }
        if (in.readByte() == 0) {
            pauseTimeLen = null;
        } else {
            pauseTimeLen = in.readInt();
        }
        // Strings need no flag byte, because readString returns null where writeString wrote null.
        pauseTimeData = in.readString();
        if (in.readByte() == 0) {
            zzEnvId = null;
        } else {
            zzEnvId = in.readInt();
        }
        if (in.readByte() == 0) {
            zzTnterceptCnt = null;
        } else {
            zzTnterceptCnt = in.readInt();
        }
        if (in.readByte() == 0) {
            zzTnterceptData = null;
        } else {
            zzTnterceptData = in.readInt();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        punchStarttime = in.readString();
        punchEndtime = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
    }

    /**
     * Android locates this static CREATOR field by name to rebuild instances, and arrays of
     * instances, from a Parcel.
     */
    public static final Creator<ZZEntity> CREATOR = new Creator<ZZEntity>() {
        @Override
        public ZZEntity createFromParcel(Parcel in) {
            return new ZZEntity(in);
        }

        @Override
        public ZZEntity[] newArray(int size) {
            return new ZZEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * For example, zzId=5 and objectId=null start the parcel as byte 1, long 5, byte 0; the next
     * field follows with no value for objectId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (zzId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(zzId);
        }
        if(objectId==null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeLong(objectId);
        }
        if(zzModeId==null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeLong(zzModeId);
        }
        if(calcTypeId==null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeInt(calcTypeId);
        }
        if(objTimeLen==null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeInt(objTimeLen);
        }
        if(realTimeLen==null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeInt(realTimeLen);
        }
        if(pauseTimeLen==null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeInt(pauseTimeLen);
        }
        // Sits between pauseTimeLen and zzEnvId because the constructor reads it at that same
        // position.
        dest.writeString(pauseTimeData);

        if(zzEnvId==null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeInt(zzEnvId);
        }
        if(zzTnterceptCnt==null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeInt(zzTnterceptCnt);
        }
        if(zzTnterceptData==null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeInt(zzTnterceptData);
        }
        if(userId==null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeLong(userId);
        }
        // The four time strings close the parcel in the order the constructor reads them last.
        dest.writeString(punchStarttime);
        dest.writeString(punchEndtime);
        dest.writeString(createTime);
        dest.writeString(updateTime);
    }

}
