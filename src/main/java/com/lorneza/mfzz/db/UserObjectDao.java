/*
 * Room data-access interface for stored goals, mainly the user_object table, with two status
 * updates aimed at user_object_no_his. It inserts goals, looks them up by id, deletes them by user
 * or project and lists them in pages by LIMIT and OFFSET. It also updates status and the abandoned
 * flag. Room generates the implementation and binds each parameter by name to its :placeholder.
 * Methods marked @Transaction return relation wrappers, whose base row and related rows are then
 * read in one transaction.
 */
package com.lorneza.mfzz.db;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public interface UserObjectDao {

    @Insert
    void insert(UserObjectEntity userObject);
    /**
     * Room returns null when no row matches.
     */
    @Query("SELECT * FROM user_object WHERE objectId LIKE :objectId LIMIT 1")
    UserObjectEntity getById(long objectId);

    @Insert
    void insertAll(List<UserObjectEntity> objectEntities);

    @Query("DELETE FROM user_object")
    int clearTopicAll();

    @Query("DELETE FROM user_object WHERE userId = :userId")
    int clearAll(long userId);


    /**
     * There is no ORDER BY, so page contents follow SQLite's row order; offset 20 with limit 10
     * gives the 21st to 30th rows.
     */
    @Query("SELECT * FROM user_object LIMIT :limit OFFSET :offset")
    List<UserObjectEntity> getPage(int offset, int limit);

    /**
     * The Paging library loads pages from this factory on demand and invalidates them when the
     * table changes.
     */
    @Query("SELECT * FROM user_object")
    DataSource.Factory<Integer, UserObjectEntity> getAllPaged();

    @Query("SELECT * FROM user_object WHERE objectId LIKE :objectId LIMIT 1")
    ObjectBaseData getObjectBaseData(long objectId);

    @Query("SELECT status FROM user_object WHERE objectId = :objectId")
    int getObjectStatus(long objectId);

    // 按项目更新状态
    @Query("UPDATE user_object_no_his set status = :status WHERE projectId = :projectId")
    int updateStatusByProjectId(int projectId, int status);

    /**
     * Newest goals come first by descending objectId, and pages are cut with LIMIT and OFFSET.
     */
    @Transaction
    @Query("SELECT * FROM user_object WHERE userId = :userId order by objectId desc LIMIT :limit OFFSET :offset")
    List<UserObjectWithProject> getListsEx(long userId, int offset, int limit);


    // 删除限制单条
    @Query("delete from user_object where projectId = :projectId limit 1")
    int clearFeedsAll(int projectId);

    @Transaction
    @Query("SELECT * FROM user_object WHERE projectId = :projectId order by objectId desc LIMIT :limit OFFSET :offset")
    List<UserObjectWithProject2> getListsV2(long projectId, int status, int offset, int limit);


    // 查询所有目标
    @Transaction
    @Query("SELECT * FROM user_object WHERE userId = :userId order by objectId desc LIMIT :limit OFFSET :offset")
    List<UserObjectWithProject2> getListsV3(int userId, int offset, int limit);

    /**
     * Returns the count of changed rows in user_object_no_his, so 0 means no row had that
     * objectId.
     */
    @Query("UPDATE user_object_no_his set status = :status WHERE objectId = :objectId")
    int updateStatus(long objectId, int status);

    // 更新已放弃
    @Query("UPDATE user_object set dissaed = :dissaed WHERE objectId = :objectId and userId = :userId")
    int updateDissaed(Boolean dissaed, long objectId, long userId);

    // 查询我的未折叠目标
    @Transaction
    @Query("SELECT * FROM user_object WHERE userId = :userId and (status = 1 or status = 3) and dissaed = 0 order by objectId desc LIMIT :limit OFFSET :offset")
    List<UserObjectWithProject2> getListsForUndissa(int userId, int offset, int limit);


    /**
     * Loads one goal with its related data through the UserObjectWithProject2 relation.
     */
    @Transaction
    @Query("SELECT * FROM user_object WHERE objectId = :objectId")
    UserObjectWithProject2 getUOWP2(long objectId);

    /**
     * Returns an empty list when the project has no goals.
     */
    @Query("SELECT objectId FROM user_object WHERE projectId = :projectId")
    List<Long> getObjectIds(int projectId);

}
