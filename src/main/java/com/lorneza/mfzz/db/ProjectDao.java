/*
 * Room queries over table project. Most reads keep only rows with status 4, and single-row lookups
 * return null when nothing matches.
 */
package com.lorneza.mfzz.db;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ProjectDao {

    @Query("SELECT * FROM project WHERE status=4")
    List<ProjectEntity> getAll();

    @Query("SELECT * FROM project WHERE topic_id =:topicId AND  status=4 ORDER BY ID DESC")
    List<ProjectEntity> getAllBySys(boolean sys,List<Integer> topicId);

    /**
     * Keyset paging: passing the last id seen, for example 20, returns rows with ids from 21
     * upward in ascending order.
     */
    @Query("SELECT * FROM project WHERE status=4 AND id>:id ORDER BY ID")
    List<ProjectEntity> getAllPagedById(int id);

    /**
     * SQLite reads LIMIT a, b as offset a and count b, so getPage(20, 10) skips 20 rows and
     * returns the next 10.
     */
    @Query("select * from project where is_sys=false LIMIT :pageNo, :pageSize")
    List<ProjectEntity> getPage(int pageNo, int pageSize);

    @Query("SELECT * FROM project WHERE is_sys=true AND ref_id=:keyWord LIMIT 1")
    ProjectEntity getProject(String keyWord);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ProjectEntity> flows);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProjectEntity projectEntity);

    @Query("DELETE FROM project WHERE record_id = :projectId")
    int clearAll(long projectId);

    @Query("DELETE FROM project WHERE topic_id != 0")
    int clearTopicAll();

    @Query("DELETE FROM project WHERE is_topic=false AND topic_id = :topicId ")
    int clearTopicFeedsAll(int topicId);

    /**
     * Paging-library source that yields status-4 rows with the highest id first.
     */
    @Query("SELECT * FROM project WHERE status=4 ORDER BY ID DESC")
    DataSource.Factory<Integer, ProjectEntity> getAllPaged();

    @Query("update project set upload_status = :status where id = :id")
    int updateStatus(int id, int status);
}
