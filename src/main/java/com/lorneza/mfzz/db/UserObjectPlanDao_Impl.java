package com.lorneza.mfzz.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of UserObjectPlanDao over the user_object_plan_v2 table. Every write runs in
 * its own transaction. If it is called inside a caller's transaction, it joins that one and
 * commits or rolls back with it.
 */
public final class UserObjectPlanDao_Impl implements UserObjectPlanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserObjectPlanEntity> __insertionAdapterOfUserObjectPlanEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearTopicAll;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfClearGe;

  private final SharedSQLiteStatement __preparedStmtOfClearGe_1;

  private final SharedSQLiteStatement __preparedStmtOfClearG;

  private final SharedSQLiteStatement __preparedStmtOfClearAllByObjectId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus_2;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusV2;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Statements are only compiled here. Each shared statement is taken with acquire() and handed
   * back with release(), so two calls of one method can reuse it without both binding into the
   * same instance.
   */
  public UserObjectPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserObjectPlanEntity = new EntityInsertionAdapter<UserObjectPlanEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on the primary key or a unique column is deleted,
        // and this row is written in its place. Reinserting an entity therefore overwrites it and
        // does not fail.
        return "INSERT OR REPLACE INTO `user_object_plan_v2`(`plan_id`,`object_id`,`user_id`,`plan_cnt`,`real_cnt`,`reminder_times`,`plan_execute_time`,`real_execute_time`,`execute_status`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserObjectPlanEntity value) {
        if (value.getPlanId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPlanId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getObjectId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        if (value.getPlanCnt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPlanCnt());
        }
        if (value.getRealCnt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRealCnt());
        }
        if (value.getReminderTimes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReminderTimes());
        }
        if (value.getPlanExecuteTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPlanExecuteTime());
        }
        if (value.getRealExecuteTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRealExecuteTime());
        }
        if (value.getExecuteStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getExecuteStatus());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfClearTopicAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM user_object_plan_v2";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inclusive bound. With createTime = 100, a row created at 100 is deleted and one created
        // at 101 is kept. Rows with NULL create_time are never matched.
        final String _query = "DELETE FROM user_object_plan_v2 where create_time <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearGe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inclusive bound on plan_execute_time, limited to one object. Compare clearG, which uses
        // a strict bound on create_time instead.
        final String _query = "DELETE FROM user_object_plan_v2 where plan_execute_time >= ? and object_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearGe_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If execute_status is bound to NULL, "<> NULL" is never true, so nothing is deleted. Rows
        // whose own execute_status is NULL are never deleted by this statement either.
        final String _query = "DELETE FROM user_object_plan_v2 where plan_execute_time >= ? and object_id = ? and execute_status <> ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearG = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict bound. With createTime = 100, a row created at 100 stays.
        final String _query = "DELETE FROM user_object_plan_v2 where create_time > ? and object_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllByObjectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_object_plan_v2 where object_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is status, object, time. The Java parameters come in a different
        // order, so the binds below follow this string, not the signature.
        final String _query = "UPDATE user_object_plan_v2 SET execute_status =? where object_id = ? and plan_execute_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_object_plan_v2 SET execute_status =?, real_cnt = ?, real_execute_time = ?  where object_id = ? and plan_execute_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // real_cnt is counted up in SQL, not taken from the caller. A row whose real_cnt is NULL
        // stays NULL, because NULL + 1 is NULL.
        final String _query = "UPDATE user_object_plan_v2 SET execute_status =?, real_cnt = real_cnt + 1, real_execute_time = ?  where object_id = ? and plan_execute_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusV2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No time condition, so every plan row of the object gets the new status.
        final String _query = "UPDATE user_object_plan_v2 SET execute_status =? where object_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_object_plan_v2 where object_id = ? and plan_execute_time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<UserObjectPlanEntity> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserObjectPlanEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction() without setTransactionSuccessful() rolls back. That happens when insert
      // throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserObjectPlanEntity objects) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserObjectPlanEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearTopicAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTopicAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement goes back to its
      // pool on both success and exception.
      __preparedStmtOfClearTopicAll.release(_stmt);
    }
  }

  @Override
  public int clearAll(final long createTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, createTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int clearGe(final long planExecuteTime, final long objectId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGe.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, planExecuteTime);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, objectId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearGe.release(_stmt);
    }
  }

  @Override
  public int clearGe(final long planExecuteTime, final long objectId, final Integer executeStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGe_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, planExecuteTime);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, objectId);
      _argIndex = 3;
      if (executeStatus == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, executeStatus);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearGe_1.release(_stmt);
    }
  }

  @Override
  public int clearG(final long createTime, final long objectId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearG.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, createTime);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, objectId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearG.release(_stmt);
    }
  }

  @Override
  public int clearAllByObjectId(final long objectId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllByObjectId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, objectId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllByObjectId.release(_stmt);
    }
  }

  @Override
  public int updateStatus(final long objectId, final long planExecuteTime,
      final int executeStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // executeStatus goes to slot 1, ahead of objectId, to match the SET-before-WHERE order in
      // the SQL.
      _stmt.bindLong(_argIndex, executeStatus);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, objectId);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, planExecuteTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public int updateStatus(final long objectId, final long planExecuteTime, final int executeStatus,
      final long realExecuteTime, final int realCnt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, executeStatus);
      _argIndex = 2;
      // Slots 1 to 3 are the SET values and slots 4 and 5 the WHERE keys, following the SQL text.
      _stmt.bindLong(_argIndex, realCnt);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, realExecuteTime);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, objectId);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, planExecuteTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus_1.release(_stmt);
    }
  }

  @Override
  public int updateStatus(final long objectId, final long planExecuteTime, final int executeStatus,
      final long realExecuteTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus_2.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, executeStatus);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, realExecuteTime);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, objectId);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, planExecuteTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus_2.release(_stmt);
    }
  }

  @Override
  public int updateStatusV2(final long objectId, final int executeStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusV2.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, executeStatus);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, objectId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusV2.release(_stmt);
    }
  }

  @Override
  public int delete(final long objectId, final long planExecuteTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, objectId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, planExecuteTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, UserObjectPlanEntity> getAllPaged() {
    // Unordered SELECT. Row order across pages depends on SQLite and is not guaranteed by this
    // query.
    final String _sql = "SELECT * FROM user_object_plan_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // One query instance is shared by every data source this factory creates. A change to
    // user_object_plan_v2 invalidates the current source, and paging then asks the factory for a
    // new one.
    return new DataSource.Factory<Integer, UserObjectPlanEntity>() {
      @Override
      public LimitOffsetDataSource<UserObjectPlanEntity> create() {
        return new LimitOffsetDataSource<UserObjectPlanEntity>(__db, _statement, false, "user_object_plan_v2") {
          @Override
          protected List<UserObjectPlanEntity> convertRows(Cursor cursor) {
            // Column indexes are looked up by name on each page, so the table's column order does
            // not matter. A missing column throws IllegalArgumentException.
            final int _cursorIndexOfPlanId = cursor.getColumnIndexOrThrow("plan_id");
            final int _cursorIndexOfObjectId = cursor.getColumnIndexOrThrow("object_id");
            final int _cursorIndexOfUserId = cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfPlanCnt = cursor.getColumnIndexOrThrow("plan_cnt");
            final int _cursorIndexOfRealCnt = cursor.getColumnIndexOrThrow("real_cnt");
            final int _cursorIndexOfReminderTimes = cursor.getColumnIndexOrThrow("reminder_times");
            final int _cursorIndexOfPlanExecuteTime = cursor.getColumnIndexOrThrow("plan_execute_time");
            final int _cursorIndexOfRealExecuteTime = cursor.getColumnIndexOrThrow("real_execute_time");
            final int _cursorIndexOfExecuteStatus = cursor.getColumnIndexOrThrow("execute_status");
            final int _cursorIndexOfCreateTime = cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfUpdateTime = cursor.getColumnIndexOrThrow("update_time");
            final List<UserObjectPlanEntity> _result = new ArrayList<UserObjectPlanEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserObjectPlanEntity _item;
              _item = new UserObjectPlanEntity();
              final Long _tmpPlanId;
              if (cursor.isNull(_cursorIndexOfPlanId)) {
                _tmpPlanId = null;
              } else {
                _tmpPlanId = cursor.getLong(_cursorIndexOfPlanId);
              }
              _item.setPlanId(_tmpPlanId);
              final Long _tmpObjectId;
              if (cursor.isNull(_cursorIndexOfObjectId)) {
                _tmpObjectId = null;
              } else {
                _tmpObjectId = cursor.getLong(_cursorIndexOfObjectId);
              }
              _item.setObjectId(_tmpObjectId);
              final Long _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final Integer _tmpPlanCnt;
              if (cursor.isNull(_cursorIndexOfPlanCnt)) {
                _tmpPlanCnt = null;
              } else {
                _tmpPlanCnt = cursor.getInt(_cursorIndexOfPlanCnt);
              }
              _item.setPlanCnt(_tmpPlanCnt);
              final Integer _tmpRealCnt;
              if (cursor.isNull(_cursorIndexOfRealCnt)) {
                _tmpRealCnt = null;
              } else {
                _tmpRealCnt = cursor.getInt(_cursorIndexOfRealCnt);
              }
              _item.setRealCnt(_tmpRealCnt);
              final String _tmpReminderTimes;
              // No isNull check is needed for a String column. Android's getString returns null
              // for a NULL value.
              _tmpReminderTimes = cursor.getString(_cursorIndexOfReminderTimes);
              _item.setReminderTimes(_tmpReminderTimes);
              final Long _tmpPlanExecuteTime;
              if (cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
                _tmpPlanExecuteTime = null;
              } else {
                _tmpPlanExecuteTime = cursor.getLong(_cursorIndexOfPlanExecuteTime);
              }
              _item.setPlanExecuteTime(_tmpPlanExecuteTime);
              final Long _tmpRealExecuteTime;
              if (cursor.isNull(_cursorIndexOfRealExecuteTime)) {
                _tmpRealExecuteTime = null;
              } else {
                _tmpRealExecuteTime = cursor.getLong(_cursorIndexOfRealExecuteTime);
              }
              _item.setRealExecuteTime(_tmpRealExecuteTime);
              final Integer _tmpExecuteStatus;
              if (cursor.isNull(_cursorIndexOfExecuteStatus)) {
                _tmpExecuteStatus = null;
              } else {
                _tmpExecuteStatus = cursor.getInt(_cursorIndexOfExecuteStatus);
              }
              _item.setExecuteStatus(_tmpExecuteStatus);
              final Long _tmpCreateTime;
              if (cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              }
              _item.setCreateTime(_tmpCreateTime);
              final Long _tmpUpdateTime;
              if (cursor.isNull(_cursorIndexOfUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
              }
              _item.setUpdateTime(_tmpUpdateTime);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<UserObjectPlanEntity> getAllPagedById(final int object_id) {
    final String _sql = "SELECT * FROM user_object_plan_v2 where object_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, object_id);
    // Runs on the calling thread without a transaction and loads every matching row at once. It
    // returns an empty list when the object has no plans.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanCnt = _cursor.getColumnIndexOrThrow("plan_cnt");
      final int _cursorIndexOfRealCnt = _cursor.getColumnIndexOrThrow("real_cnt");
      final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
      final int _cursorIndexOfPlanExecuteTime = _cursor.getColumnIndexOrThrow("plan_execute_time");
      final int _cursorIndexOfRealExecuteTime = _cursor.getColumnIndexOrThrow("real_execute_time");
      final int _cursorIndexOfExecuteStatus = _cursor.getColumnIndexOrThrow("execute_status");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // The list is sized from the cursor count, so it does not grow while the rows are filled.
      final List<UserObjectPlanEntity> _result = new ArrayList<UserObjectPlanEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserObjectPlanEntity _item;
        _item = new UserObjectPlanEntity();
        final Long _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        final Long _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpPlanCnt;
        if (_cursor.isNull(_cursorIndexOfPlanCnt)) {
          _tmpPlanCnt = null;
        } else {
          _tmpPlanCnt = _cursor.getInt(_cursorIndexOfPlanCnt);
        }
        _item.setPlanCnt(_tmpPlanCnt);
        final Integer _tmpRealCnt;
        if (_cursor.isNull(_cursorIndexOfRealCnt)) {
          _tmpRealCnt = null;
        } else {
          _tmpRealCnt = _cursor.getInt(_cursorIndexOfRealCnt);
        }
        _item.setRealCnt(_tmpRealCnt);
        final String _tmpReminderTimes;
        _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
        _item.setReminderTimes(_tmpReminderTimes);
        final Long _tmpPlanExecuteTime;
        if (_cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
          _tmpPlanExecuteTime = null;
        } else {
          _tmpPlanExecuteTime = _cursor.getLong(_cursorIndexOfPlanExecuteTime);
        }
        _item.setPlanExecuteTime(_tmpPlanExecuteTime);
        final Long _tmpRealExecuteTime;
        if (_cursor.isNull(_cursorIndexOfRealExecuteTime)) {
          _tmpRealExecuteTime = null;
        } else {
          _tmpRealExecuteTime = _cursor.getLong(_cursorIndexOfRealExecuteTime);
        }
        _item.setRealExecuteTime(_tmpRealExecuteTime);
        final Integer _tmpExecuteStatus;
        if (_cursor.isNull(_cursorIndexOfExecuteStatus)) {
          _tmpExecuteStatus = null;
        } else {
          _tmpExecuteStatus = _cursor.getInt(_cursorIndexOfExecuteStatus);
        }
        _item.setExecuteStatus(_tmpExecuteStatus);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

}
