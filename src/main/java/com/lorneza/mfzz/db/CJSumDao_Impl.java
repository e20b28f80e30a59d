/*
 * Implements CJSumDao on a RoomDatabase for the cj_sum table. It writes whole rows, deletes rows,
 * adds deltas to single counter columns of the rows that share a record_time, and reads rows back
 * as CJSumEntity objects or as a sum of award_cnt. The constructor builds one insertion adapter
 * and seven shared statements with fixed SQL. Each write method later acquires its statement,
 * binds arguments, runs it in a transaction on the same database and releases it. Each read binds
 * a pooled RoomSQLiteQuery, walks the cursor, copies each column through a null check into the
 * entity, then closes the cursor and releases the query on every path.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CJSumDao_Impl implements CJSumDao {
  // The single database that every statement, transaction and query in this class runs against; it
  // is set once in the constructor.
  private final RoomDatabase __db;

  // Turns one CJSumEntity into one INSERT OR REPLACE; both insert and insertAll go through it.
  private final EntityInsertionAdapter __insertionAdapterOfCJSumEntity;

  // Backs clearAll() and takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Backs clearAll(long) and takes one bound value, the create_time cutoff.
  private final SharedSQLiteStatement __preparedStmtOfClearAll_1;

  // This and the four update statements after it each take two bound values: first the amount to
  // add, then the record_time to match.
  private final SharedSQLiteStatement __preparedStmtOfAddZZLen;

  private final SharedSQLiteStatement __preparedStmtOfAddDays;

  private final SharedSQLiteStatement __preparedStmtOfAddAwardCnt;

  private final SharedSQLiteStatement __preparedStmtOfAddPunchFinishedTimes;

  private final SharedSQLiteStatement __preparedStmtOfAppendPunchTimes;

  public CJSumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and bind fills its twelve placeholders from one entity.
    this.__insertionAdapterOfCJSumEntity = new EntityInsertionAdapter<CJSumEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on the table's primary key or a unique constraint is
        // deleted and this one is stored instead, so writing an existing record overwrites every
        // column rather than failing. The column order here must match the placeholder indexes
        // used in bind.
        return "INSERT OR REPLACE INTO `cj_sum`(`record_time`,`user_id`,`day_cnt`,`days_max`,`punch_times`,`punch_finished_times`,`zz_time`,`award_cnt`,`award_id_max`,`fininsh_more_object_id`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CJSumEntity value) {
        // Every getter returns a boxed value, and a null one is written as SQL NULL instead of
        // being unboxed, which would throw. The same pattern repeats for indexes 1 to 12, in the
        // column order of the INSERT.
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
        if (value.getDayCnt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDayCnt());
        }
        if (value.getDaysMax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDaysMax());
        }
        if (value.getPunchTimes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPunchTimes());
        }
        if (value.getPunchFinishedTimes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPunchFinishedTimes());
        }
        if (value.getZzTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getZzTime());
        }
        if (value.getAwardCnt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAwardCnt());
        }
        if (value.getAwardIdMax() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAwardIdMax());
        }
        if (value.getFininshMoreObjectId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFininshMoreObjectId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getUpdateTime());
        }
      }
    };
    // A DELETE without WHERE removes every row of cj_sum.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cj_sum";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is inclusive: with time 1000, a row whose create_time is 1000 is deleted and
        // one with 1001 is kept. Rows whose create_time is NULL fail the comparison and survive.
        final String _query = "DELETE FROM cj_sum where create_time <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddZZLen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on record_time only, so each row with that record_time gets the amount, whatever
        // its user_id. In SQL a NULL plus a number stays NULL, so a row whose zz_time is NULL is
        // left NULL.
        final String _query = "UPDATE cj_sum SET zz_time = zz_time + ?  where record_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddDays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the zz_time update, but on day_cnt; a negative amount subtracts.
        final String _query = "UPDATE cj_sum SET day_cnt = day_cnt + ?  where record_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddAwardCnt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cj_sum SET award_cnt = award_cnt + ?  where record_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddPunchFinishedTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cj_sum SET punch_finished_times = punch_finished_times + ?  where record_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAppendPunchTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cj_sum SET punch_times = punch_times + ?  where record_time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<CJSumEntity> list) {
    // One transaction around the batch makes the list all-or-nothing. If any row throws,
    // setTransactionSuccessful is never reached and endTransaction rolls back the rows already
    // inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCJSumEntity.insert(list);
      // Marks the work for commit; it must stay the last step inside try so that a failure above
      // skips it.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise, on both normal
      // return and exception.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(CJSumEntity list) {
    // Same transaction handling as insertAll, for one entity; the parameter named list is a single
    // object.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCJSumEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAll() {
    // acquire returns the shared compiled statement, or a new one while that is in use, so the
    // matching release in finally is needed for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows deleted, 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement even when the delete throws.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int clearAll(long time) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The cutoff goes to the only placeholder, index 1.
      _stmt.bindLong(_argIndex, time);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll_1.release(_stmt);
    }
  }

  @Override
  public int addZZLen(long recordTime, int len) {
    // Adds len to zz_time of each row with the given record_time and returns how many rows
    // changed. It returns 0 when no row has that record_time, and nothing is inserted in that
    // case. Example: a row with zz_time 30 and addZZLen(t, 15) ends at 45 and returns 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddZZLen.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int amount widens to long for binding. Placeholder 1 is the amount and placeholder 2
      // the record_time, matching their order in the SQL. Swapping them would add the record_time
      // value to zz_time.
      _stmt.bindLong(_argIndex, len);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddZZLen.release(_stmt);
    }
  }

  @Override
  public int addDays(long recordTime, int days) {
    // Adds days to day_cnt for every row at recordTime and returns the changed-row count, 0 when
    // none match.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddDays.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, days);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, recordTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddDays.release(_stmt);
    }
  }

  @Override
  public int addAwardCnt(long recordTime, int awardCnt) {
    // Raises award_cnt of the rows at recordTime by awardCnt; both getAwardCnt overloads sum these
    // values later.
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
  public int addPunchFinishedTimes(long recordTime, int addTimes) {
    // Adds addTimes to punch_finished_times at recordTime, with the same bind order and
    // transaction handling as the other adders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddPunchFinishedTimes.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, addTimes);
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
  public int appendPunchTimes(long recordTime, int len) {
    // Adds len to punch_times, the counter that addPunchFinishedTimes does not touch, and returns
    // the changed-row count.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAppendPunchTimes.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, len);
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
  public List<CJSumEntity> getList(long time, long end_time) {
    // Both bounds are inclusive, and there is neither a user filter nor ORDER BY, so rows of all
    // users come back in whatever order SQLite yields. When time is greater than end_time the list
    // is empty.
    final String _sql = "SELECT * FROM cj_sum where record_time >= ? and record_time <= ?";
    // A pooled query sized for two arguments; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end_time);
    // Runs outside any explicit transaction, and the cursor is read fully before it is closed.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, so the table and these names must agree.
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfDaysMax = _cursor.getColumnIndexOrThrow("days_max");
      final int _cursorIndexOfPunchTimes = _cursor.getColumnIndexOrThrow("punch_times");
      final int _cursorIndexOfPunchFinishedTimes = _cursor.getColumnIndexOrThrow("punch_finished_times");
      final int _cursorIndexOfZzTime = _cursor.getColumnIndexOrThrow("zz_time");
      final int _cursorIndexOfAwardCnt = _cursor.getColumnIndexOrThrow("award_cnt");
      final int _cursorIndexOfAwardIdMax = _cursor.getColumnIndexOrThrow("award_id_max");
      final int _cursorIndexOfFininshMoreObjectId = _cursor.getColumnIndexOrThrow("fininsh_more_object_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // getCount presizes the list to the row count.
      final List<CJSumEntity> _result = new ArrayList<CJSumEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CJSumEntity _item;
        _item = new CJSumEntity();
        final Long _tmpRecordTime;
        // Each column is checked for NULL first, so a NULL reaches the entity as null and not as a
        // number. day_cnt, days_max, award_cnt and award_id_max are read with getInt into Integer;
        // the rest are read with getLong into Long.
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
        final Integer _tmpDayCnt;
        if (_cursor.isNull(_cursorIndexOfDayCnt)) {
          _tmpDayCnt = null;
        } else {
          _tmpDayCnt = _cursor.getInt(_cursorIndexOfDayCnt);
        }
        _item.setDayCnt(_tmpDayCnt);
        final Integer _tmpDaysMax;
        if (_cursor.isNull(_cursorIndexOfDaysMax)) {
          _tmpDaysMax = null;
        } else {
          _tmpDaysMax = _cursor.getInt(_cursorIndexOfDaysMax);
        }
        _item.setDaysMax(_tmpDaysMax);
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
        final Integer _tmpAwardCnt;
        if (_cursor.isNull(_cursorIndexOfAwardCnt)) {
          _tmpAwardCnt = null;
        } else {
          _tmpAwardCnt = _cursor.getInt(_cursorIndexOfAwardCnt);
        }
        _item.setAwardCnt(_tmpAwardCnt);
        final Integer _tmpAwardIdMax;
        if (_cursor.isNull(_cursorIndexOfAwardIdMax)) {
          _tmpAwardIdMax = null;
        } else {
          _tmpAwardIdMax = _cursor.getInt(_cursorIndexOfAwardIdMax);
        }
        _item.setAwardIdMax(_tmpAwardIdMax);
        final Long _tmpFininshMoreObjectId;
        if (_cursor.isNull(_cursorIndexOfFininshMoreObjectId)) {
          _tmpFininshMoreObjectId = null;
        } else {
          _tmpFininshMoreObjectId = _cursor.getLong(_cursorIndexOfFininshMoreObjectId);
        }
        _item.setFininshMoreObjectId(_tmpFininshMoreObjectId);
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
        // Each row becomes a new entity, and the list keeps the cursor's order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CJSumEntity getData(long recordTime, long userId) {
    // An exact match on both record_time and user_id; in SQLite '==' is the same operator as '='.
    final String _sql = "SELECT * FROM cj_sum where record_time== ? and user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfDaysMax = _cursor.getColumnIndexOrThrow("days_max");
      final int _cursorIndexOfPunchTimes = _cursor.getColumnIndexOrThrow("punch_times");
      final int _cursorIndexOfPunchFinishedTimes = _cursor.getColumnIndexOrThrow("punch_finished_times");
      final int _cursorIndexOfZzTime = _cursor.getColumnIndexOrThrow("zz_time");
      final int _cursorIndexOfAwardCnt = _cursor.getColumnIndexOrThrow("award_cnt");
      final int _cursorIndexOfAwardIdMax = _cursor.getColumnIndexOrThrow("award_id_max");
      final int _cursorIndexOfFininshMoreObjectId = _cursor.getColumnIndexOrThrow("fininsh_more_object_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final CJSumEntity _result;
      // Only the first matching row is mapped; any further rows with the same record_time and
      // user_id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CJSumEntity();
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
        final Integer _tmpDayCnt;
        if (_cursor.isNull(_cursorIndexOfDayCnt)) {
          _tmpDayCnt = null;
        } else {
          _tmpDayCnt = _cursor.getInt(_cursorIndexOfDayCnt);
        }
        _result.setDayCnt(_tmpDayCnt);
        final Integer _tmpDaysMax;
        if (_cursor.isNull(_cursorIndexOfDaysMax)) {
          _tmpDaysMax = null;
        } else {
          _tmpDaysMax = _cursor.getInt(_cursorIndexOfDaysMax);
        }
        _result.setDaysMax(_tmpDaysMax);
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
        final Integer _tmpAwardCnt;
        if (_cursor.isNull(_cursorIndexOfAwardCnt)) {
          _tmpAwardCnt = null;
        } else {
          _tmpAwardCnt = _cursor.getInt(_cursorIndexOfAwardCnt);
        }
        _result.setAwardCnt(_tmpAwardCnt);
        final Integer _tmpAwardIdMax;
        if (_cursor.isNull(_cursorIndexOfAwardIdMax)) {
          _tmpAwardIdMax = null;
        } else {
          _tmpAwardIdMax = _cursor.getInt(_cursorIndexOfAwardIdMax);
        }
        _result.setAwardIdMax(_tmpAwardIdMax);
        final Long _tmpFininshMoreObjectId;
        if (_cursor.isNull(_cursorIndexOfFininshMoreObjectId)) {
          _tmpFininshMoreObjectId = null;
        } else {
          _tmpFininshMoreObjectId = _cursor.getLong(_cursorIndexOfFininshMoreObjectId);
        }
        _result.setFininshMoreObjectId(_tmpFininshMoreObjectId);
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
        // No matching row gives null, so the caller has to check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAwardCnt(long userId) {
    // Sums award_cnt over every record_time of the user. An aggregate without GROUP BY always
    // returns exactly one row, so moveToFirst succeeds. With no matching rows, or only NULL
    // award_cnt, that row holds SQL NULL rather than a number.
    final String _sql = "SELECT sum(award_cnt) FROM cj_sum where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // The aggregate is read by position 0 because it has no plain column name.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        // Fallback for an empty cursor; the single aggregate row means it is not reached in normal
        // operation.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAwardCnt(long userId, long recordTime) {
    // The same sum limited to one record_time. When several rows share the user and record_time,
    // their award_cnt values are added: rows holding 2 and 3 give 5.
    final String _sql = "SELECT sum(award_cnt) FROM cj_sum where user_id = ? and record_time== ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
