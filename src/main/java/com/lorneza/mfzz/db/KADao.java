/*
 * Room data-access interface for table ka. REPLACE makes an insert whose id already exists
 * overwrite that row. The delete queries return how many rows they removed, and getData returns
 * null when no row matches.
 */
package com.lorneza.mfzz.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface KADao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<KAEntity> sceneList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(KAEntity aDo);

    @Query("DELETE FROM ka")
    int clearAll();

    @Query("DELETE FROM ka where id == :id")
    int delById(int id);

    @Query("SELECT * FROM ka ")
    List<KAEntity> getList();

    @Query("SELECT * FROM ka where id == :id")
    KAEntity getData(int id);
}
