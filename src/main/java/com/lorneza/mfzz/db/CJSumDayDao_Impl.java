/*
 * Persists per-day summary rows in the cj_sum_day table through Room, implementing CJSumDayDao.
 * Writes take one of two paths: the insertion adapter, which does an insert-or-replace keyed on
 * record_time, or a shared statement that deletes rows or adds a delta to one counter column of
 * the row with a given record_time. Each write runs in its own transaction, which commits only if
 * the statement completes without throwing. Reads bind a RoomSQLiteQuery, run it, and copy each
 * cursor row column by column into a CJSumDayEntity, mapping SQL NULL to a null field. The only
 * state is the database and the statement holders built once in the constructor; every acquire of
 * a holder is matched by a release so the compiled statement can be reused.
 */
package com.lorneza.mfzz.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CJSumDayDao_Impl implements CJSumDayDao {
  /**
   * Database that every statement, transaction and query in this class runs against; the
   * constructor also passes it to each statement holder.
   */
  private final RoomDatabase __db;

  /**
   * Binds a CJSumDayEntity into the nine-placeholder insert; both insert and insertAll use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCJSumDayEntity;

  /**
   * Each SharedSQLiteStatement field holds one fixed SQL string and hands out a compiled statement
   * through acquire; the matching method gives it back with release in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfClearAllBeforeCreateTime;

  private final SharedSQLiteStatement __preparedStmtOfAddZZLen;

  private final SharedSQLiteStatement __preparedStmtOfAddObjects;

  private final SharedSQLiteStatement __preparedStmtOfAddAwardCnt;

  private final SharedSQLiteStatement __preparedStmtOfAddPunchFinishedTimes;

  private final SharedSQLiteStatement __preparedStmtOfAppendPunchTimes;

  public CJSumDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCJSumDayEntity = new EntityInsertionAdapter<CJSumDayEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: record_time is the primary key, so inserting an entity whose
        // record_time already exists deletes the old row and writes this one. Every column,
        // counters included, then takes the new entity's values.
        return "INSERT OR REPLACE INTO `cj_sum_day`(`record_time`,`user_id`,`object_cnt`,`punch_times`,`punch_finished_times`,`zz_time`,`award_cnt`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CJSumDayEntity value) {
        // Placeholder numbers follow the column list in createQuery. A null field is bound as SQL
        // NULL, because unboxing it would throw NullPointerException. Example: an entity with only
        // recordTime 1000 set binds 1000 at index 1 and NULL at indexes 2 to 9.
        if (value.getRecordTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRecordTime());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getObjectCnt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getObjectCnt());
        }
        if (value.getPunchTimes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPunchTimes());
        }
        if (value.getPunchFinishedTimes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPunchFinishedTimes());
        }
        if (value.getZzTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getZzTime());
        }
        if (value.getAwardCnt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAwardCnt());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cj_sum_day";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllBeforeCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is inclusive: a row whose create_time equals the argument is deleted too.
        // Rows whose create_time is NULL never satisfy the comparison, so they stay.
        final String _query = "DELETE FROM cj_sum_day where create_time <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddZZLen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds the bound delta to the stored value; a NULL zz_time stays NULL, because NULL plus a
        // number is NULL in SQL. Placeholder 1 is the delta and placeholder 2 is the key.
        final String _query = "UPDATE cj_sum_day SET zz_time = zz_time + ?  where record_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddObjects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the zz_time update, applied to object_cnt.
        final String _query = "UPDATE cj_sum_day SET object_cnt = object_cnt + ?  where record_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddAwardCnt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cj_sum_day SET award_cnt = award_cnt + ?  where record_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddPunchFinishedTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cj_sum_day SET punch_finished_times = punch_finished_times + ?  where record_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAppendPunchTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape again for punch_times; appendPunchTimes supplies the delta from its
        // personCount argument.
        final String _query = "UPDATE cj_sum_day SET punch_times = punch_times + ?  where record_time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<CJSumDayEntity> areas) {
    // The whole list runs in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful, so every row of this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCJSumDayEntity.insert(areas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(CJSumDayEntity items) {
    // Same transaction pattern for a single entity; an existing row with the same record_time is
    // replaced.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCJSumDayEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int clearAll(long reportTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllBeforeCreateTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, reportTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllBeforeCreateTime.release(_stmt);
    }
  }

  @Override
  public int addZZLen(long recordTime, int zzLen) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddZZLen.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The binding order must match the SQL: the delta goes to placeholder 1 and recordTime to
      // placeholder 2. Swapping them would add the timestamp to the counter and match on the
      // delta. The int argument widens to long for bindLong.
      _stmt.bindLong(_argIndex, zzLen);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordTime);
      // Returns the number of rows changed. It is 0 when no row has this record_time, and no row
      // is created then; it is at most 1 because record_time is the primary key. Example: with
      // zz_time at 120, addZZLen(t, 30) leaves 150 and returns 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddZZLen.release(_stmt);
    }
  }

  @Override
  public int addObjects(long recordTime, int objects) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddObjects.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, objects);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddObjects.release(_stmt);
    }
  }

  @Override
  public int addAwardCnt(long recordTime, int awardCnt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddAwardCnt.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, awardCnt);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddAwardCnt.release(_stmt);
    }
  }

  @Override
  public int addPunchFinishedTimes(long recordTime, int punchFinishedTimes) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddPunchFinishedTimes.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, punchFinishedTimes);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddPunchFinishedTimes.release(_stmt);
    }
  }

  @Override
  public int appendPunchTimes(long recordTime, int personCount) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfAppendPunchTimes.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, personCount);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfAppendPunchTimes.release(_stmt);
    }
  }

  @Override
  public List<CJSumDayEntity> getList(long startTime, long endTime) {
    // Both bounds are inclusive, so startTime equal to endTime returns at most the one row with
    // that key. A startTime greater than endTime yields an empty list, never null. The SQL has no
    // ORDER BY, so this query does not fix the order of the list.
    final String _sql = "SELECT * FROM cj_sum_day where record_time >= ? and record_time <= ?";
    // The read runs outside any transaction. The pooled RoomSQLiteQuery is given back by release
    // in finally, together with closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column. The
      // indexes are looked up once, before the row loop.
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfObjectCnt = _cursor.getColumnIndexOrThrow("object_cnt");
      final int _cursorIndexOfPunchTimes = _cursor.getColumnIndexOrThrow("punch_times");
      final int _cursorIndexOfPunchFinishedTimes = _cursor.getColumnIndexOrThrow("punch_finished_times");
      final int _cursorIndexOfZzTime = _cursor.getColumnIndexOrThrow("zz_time");
      final int _cursorIndexOfAwardCnt = _cursor.getColumnIndexOrThrow("award_cnt");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // The list is presized from the cursor's row count.
      final List<CJSumDayEntity> _result = new ArrayList<CJSumDayEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CJSumDayEntity _item;
        _item = new CJSumDayEntity();
        final Long _tmpRecordTime;
        // isNull is checked first because Cursor.getLong returns 0 for NULL, which would turn a
        // missing value into a real zero.
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecordTime = null;
        } else {
          _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        }
        _item.setRecordTime(_tmpRecordTime);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpObjectCnt;
        if (_cursor.isNull(_cursorIndexOfObjectCnt)) {
          _tmpObjectCnt = null;
        } else {
          // object_cnt is the only column read with getInt, matching its Integer field.
          _tmpObjectCnt = _cursor.getInt(_cursorIndexOfObjectCnt);
        }
        _item.setObjectCnt(_tmpObjectCnt);
        final Long _tmpPunchTimes;
        if (_cursor.isNull(_cursorIndexOfPunchTimes)) {
          _tmpPunchTimes = null;
        } else {
          _tmpPunchTimes = _cursor.getLong(_cursorIndexOfPunchTimes);
        }
        _item.setPunchTimes(_tmpPunchTimes);
        final Long _tmpPunchFinishedTimes;
        if (_cursor.isNull(_cursorIndexOfPunchFinishedTimes)) {
          _tmpPunchFinishedTimes = null;
        } else {
          _tmpPunchFinishedTimes = _cursor.getLong(_cursorIndexOfPunchFinishedTimes);
        }
        _item.setPunchFinishedTimes(_tmpPunchFinishedTimes);
        final Long _tmpZzTime;
        if (_cursor.isNull(_cursorIndexOfZzTime)) {
          _tmpZzTime = null;
        } else {
          _tmpZzTime = _cursor.getLong(_cursorIndexOfZzTime);
        }
        _item.setZzTime(_tmpZzTime);
        final Long _tmpAwardCnt;
        if (_cursor.isNull(_cursorIndexOfAwardCnt)) {
          _tmpAwardCnt = null;
        } else {
          _tmpAwardCnt = _cursor.getLong(_cursorIndexOfAwardCnt);
        }
        _item.setAwardCnt(_tmpAwardCnt);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CJSumDayEntity getData(long recordTime, long userId) {
    // record_time is the primary key, so at most one row can match. user_id only filters that row,
    // so a row stored under another user id gives null.
    final String _sql = "SELECT * FROM cj_sum_day where record_time== ? and user_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfObjectCnt = _cursor.getColumnIndexOrThrow("object_cnt");
      final int _cursorIndexOfPunchTimes = _cursor.getColumnIndexOrThrow("punch_times");
      final int _cursorIndexOfPunchFinishedTimes = _cursor.getColumnIndexOrThrow("punch_finished_times");
      final int _cursorIndexOfZzTime = _cursor.getColumnIndexOrThrow("zz_time");
      final int _cursorIndexOfAwardCnt = _cursor.getColumnIndexOrThrow("award_cnt");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final CJSumDayEntity _result;
      // moveToFirst is false when nothing matched, and then null is returned rather than an empty
      // entity.
      if(_cursor.moveToFirst()) {
        _result = new CJSumDayEntity();
        final Long _tmpRecordTime;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecordTime = null;
        } else {
          _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        }
        _result.setRecordTime(_tmpRecordTime);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpObjectCnt;
        if (_cursor.isNull(_cursorIndexOfObjectCnt)) {
          _tmpObjectCnt = null;
        } else {
          _tmpObjectCnt = _cursor.getInt(_cursorIndexOfObjectCnt);
        }
        _result.setObjectCnt(_tmpObjectCnt);
        final Long _tmpPunchTimes;
        if (_cursor.isNull(_cursorIndexOfPunchTimes)) {
          _tmpPunchTimes = null;
        } else {
          _tmpPunchTimes = _cursor.getLong(_cursorIndexOfPunchTimes);
        }
        _result.setPunchTimes(_tmpPunchTimes);
        final Long _tmpPunchFinishedTimes;
        if (_cursor.isNull(_cursorIndexOfPunchFinishedTimes)) {
          _tmpPunchFinishedTimes = null;
        } else {
          _tmpPunchFinishedTimes = _cursor.getLong(_cursorIndexOfPunchFinishedTimes);
        }
        _result.setPunchFinishedTimes(_tmpPunchFinishedTimes);
        final Long _tmpZzTime;
        if (_cursor.isNull(_cursorIndexOfZzTime)) {
          _tmpZzTime = null;
        } else {
          _tmpZzTime = _cursor.getLong(_cursorIndexOfZzTime);
        }
        _result.setZzTime(_tmpZzTime);
        final Long _tmpAwardCnt;
        if (_cursor.isNull(_cursorIndexOfAwardCnt)) {
          _tmpAwardCnt = null;
        } else {
          _tmpAwardCnt = _cursor.getLong(_cursorIndexOfAwardCnt);
        }
        _result.setAwardCnt(_tmpAwardCnt);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
