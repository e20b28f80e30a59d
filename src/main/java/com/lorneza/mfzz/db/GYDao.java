/*
 * Declares the Room queries over the gy table for GYEntity: replacing inserts, deletes that return
 * the removed row count, and reads of all rows, of the rows for one scene_id, or of one row by id.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface GYDao {
    /**
     * 批量插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GYEntity> datas);

    /**
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GYEntity data);

    /**
     * 清除所有
     */
    @Query("DELETE FROM gy")
    int clearAll();

    /**
     * 按 id 删除
     */
    @Query("DELETE FROM gy where id == :id")
    int delById(int id);

    @Query("SELECT * FROM gy ")
    List<GYEntity> getList();

    @Query("SELECT * FROM gy where scene_id = :sceneId")
    List<GYEntity> getList(int sceneId);


    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM gy where id == :id")
    GYEntity getData(int id);
}
