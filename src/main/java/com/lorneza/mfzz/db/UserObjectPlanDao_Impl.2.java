package com.lorneza.mfzz.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation with query methods that run SQL against the user object plan table
 * and map each returned row into a UserObjectPlanEntity.
 */
public final class UserObjectPlanDao_Impl implements UserObjectPlanDao {
  private final RoomDatabase __db;

  /**
   * Returns one page of the whole table, newest create_time first. This is the only read here not
   * wrapped in a transaction.
   */
  @Override
  public List<UserObjectPlanEntity> getFirstPageByFeeds(int offset, int limit) {
    // SQLite reads "limit a, b" as offset a, then row count b, so offset is bound before limit.
    // For example, offset 20 and limit 10 give the 21st to 30th newest rows. A negative limit
    // means no upper bound in SQLite.
    final String _sql = "select * from user_object_plan_v2 order by create_time desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the placeholders in the SQL text.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // The cursor is closed and the statement released in finally, so both happen even when mapping
    // a row throws. A released statement goes back to Room's pool and must not be used again.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent. A renamed
      // or dropped column therefore fails here instead of leaving fields unset. Indexes are looked
      // up once, outside the row loop.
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
      // Capacity is the row count, so the list never regrows. An empty result gives an empty list,
      // never null.
      final List<UserObjectPlanEntity> _result = new ArrayList<UserObjectPlanEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserObjectPlanEntity _item;
        _item = new UserObjectPlanEntity();
        final Long _tmpPlanId;
        // Cursor.getLong returns 0 for SQL NULL, so the isNull check keeps a missing value as null
        // rather than 0. Every numeric column below follows the same rule.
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
        // No isNull check is needed here because getString returns null for a NULL column.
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
      // The cursor is closed before the statement is released, since the cursor was produced from
      // that statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of rows whose plan_execute_time equals day exactly. A day value that doesn't
   * match the stored number exactly finds nothing.
   */
  @Override
  public List<UserObjectPlanEntity> getListsEx(long day, int offset, int limit) {
    // "==" is SQLite's equality operator, the same as "=". Parameters bind in text order: day,
    // then offset, then limit.
    final String _sql = "select * from user_object_plan_v2 where ? == plan_execute_time order by plan_execute_time desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // The read runs inside a transaction. setTransactionSuccessful is reached only after every row
    // has been mapped. If mapping throws, endTransaction still runs in the outer finally.
    __db.beginTransaction();
    try {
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
        // Marked successful only once the whole list is built, just before returning it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the statement before the outer finally
        // ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns rows whose plan_execute_time equals time exactly, whose object_id equals objectId, and
   * whose execute_status is one of the given values. The SQL text is rebuilt on every call because
   * the number of IN placeholders depends on executeStatus.size(). A null list throws
   * NullPointerException before any query runs.
   */
  @Override
  public List<UserObjectPlanEntity> getListsV2(long time, long objectId,
      final List<Integer> executeStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from user_object_plan_v2 where ");
    _stringBuilder.append("?");
    _stringBuilder.append(" == plan_execute_time and object_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and execute_status in (");
    final int _inputSize = executeStatus.size();
    // For three statuses the text ends in "execute_status in (?,?,?)". An empty list yields "in
    // ()", which SQLite accepts and which matches no row, so the call returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per status. For example, three statuses give 5. acquire must
    // get this exact count so every placeholder has a slot to bind.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, objectId);
    // Statuses start at index 3 because indexes 1 and 2 already hold time and objectId. Binding
    // must follow the order of the placeholders in the text.
    _argIndex = 3;
    for (Integer _item : executeStatus) {
      // A null entry binds SQL NULL. NULL never compares equal inside IN, so such an entry matches
      // no row but does not fail the query.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding is complete before the transaction begins, so a failure while binding never leaves a
    // transaction open.
    __db.beginTransaction();
    try {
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
        final List<UserObjectPlanEntity> _result = new ArrayList<UserObjectPlanEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final UserObjectPlanEntity _item_1;
          _item_1 = new UserObjectPlanEntity();
          final Long _tmpPlanId;
          if (_cursor.isNull(_cursorIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
          }
          _item_1.setPlanId(_tmpPlanId);
          final Long _tmpObjectId;
          if (_cursor.isNull(_cursorIndexOfObjectId)) {
            _tmpObjectId = null;
          } else {
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
          }
          _item_1.setObjectId(_tmpObjectId);
          final Long _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          _item_1.setUserId(_tmpUserId);
          final Integer _tmpPlanCnt;
          if (_cursor.isNull(_cursorIndexOfPlanCnt)) {
            _tmpPlanCnt = null;
          } else {
            _tmpPlanCnt = _cursor.getInt(_cursorIndexOfPlanCnt);
          }
          _item_1.setPlanCnt(_tmpPlanCnt);
          final Integer _tmpRealCnt;
          if (_cursor.isNull(_cursorIndexOfRealCnt)) {
            _tmpRealCnt = null;
          } else {
            _tmpRealCnt = _cursor.getInt(_cursorIndexOfRealCnt);
          }
          _item_1.setRealCnt(_tmpRealCnt);
          final String _tmpReminderTimes;
          _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
          _item_1.setReminderTimes(_tmpReminderTimes);
          final Long _tmpPlanExecuteTime;
          if (_cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
            _tmpPlanExecuteTime = null;
          } else {
            _tmpPlanExecuteTime = _cursor.getLong(_cursorIndexOfPlanExecuteTime);
          }
          _item_1.setPlanExecuteTime(_tmpPlanExecuteTime);
          final Long _tmpRealExecuteTime;
          if (_cursor.isNull(_cursorIndexOfRealExecuteTime)) {
            _tmpRealExecuteTime = null;
          } else {
            _tmpRealExecuteTime = _cursor.getLong(_cursorIndexOfRealExecuteTime);
          }
          _item_1.setRealExecuteTime(_tmpRealExecuteTime);
          final Integer _tmpExecuteStatus;
          if (_cursor.isNull(_cursorIndexOfExecuteStatus)) {
            _tmpExecuteStatus = null;
          } else {
            _tmpExecuteStatus = _cursor.getInt(_cursorIndexOfExecuteStatus);
          }
          _item_1.setExecuteStatus(_tmpExecuteStatus);
          final Long _tmpCreateTime;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          }
          _item_1.setCreateTime(_tmpCreateTime);
          final Long _tmpUpdateTime;
          if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          }
          _item_1.setUpdateTime(_tmpUpdateTime);
          _result.add(_item_1);
        }
        // Reached only after every row is mapped. An exception from the loop skips this line and
        // goes straight to the finally blocks.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same exact-match filter on plan_execute_time and object_id as getListsV2, but with no status
   * condition, no limit and no ordering. All matching rows are returned in the order SQLite yields
   * them.
   */
  @Override
  public List<UserObjectPlanEntity> getListsV3(long time, long objectId) {
    // Parameters bind in text order: time, then objectId.
    final String _sql = "select * from user_object_plan_v2 where ? == plan_execute_time and object_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, objectId);
    __db.beginTransaction();
    try {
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
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Like the three-argument getListsEx, plus an exact match on execute_status.
   */
  @Override
  public List<UserObjectPlanEntity> getListsEx(long day, int offset, int limit, int executeStatus) {
    // Parameters bind in text order: day, executeStatus, offset, limit. Swapping the last two
    // would turn the offset into the page size.
    final String _sql = "select * from user_object_plan_v2 where ? == plan_execute_time and ? == execute_status order by plan_execute_time desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    // The int status is bound through bindLong, which widens it without changing its value.
    _statement.bindLong(_argIndex, executeStatus);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.beginTransaction();
    try {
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
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
