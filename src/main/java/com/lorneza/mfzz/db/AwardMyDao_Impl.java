/*
 * Stores and reads AwardMyEntity rows in the award_my table through a RoomDatabase passed to the
 * constructor. The constructor builds three reusable statements: an INSERT OR REPLACE adapter and
 * two DELETE statements. The four write methods each run inside a transaction that commits only
 * when the statement completes. The entity reads bind their arguments into a pooled
 * RoomSQLiteQuery, resolve the column indexes by name, and copy each row into a new AwardMyEntity,
 * turning SQL NULL into null fields. Every read closes its cursor and releases its query in a
 * finally block.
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

public final class AwardMyDao_Impl implements AwardMyDao {
  /**
   * Database that every statement and query runs against, and that opens and ends each write
   * transaction.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert methods; because the SQL is INSERT OR REPLACE, a row whose id already
   * exists is overwritten rather than raising a constraint error.
   */
  private final EntityInsertionAdapter<AwardMyEntity> __insertionAdapterOfAwardMyEntity;

  /**
   * Reusable statement that empties award_my; clearAll() takes it with acquire and gives it back
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Reusable statement for clearAll(long); its single placeholder holds the create_time upper
   * bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll_1;

  public AwardMyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAwardMyEntity = new EntityInsertionAdapter<AwardMyEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder indexes 1 to 7, which bind() fills in the same
        // order, so changing one requires changing the other.
        return "INSERT OR REPLACE INTO `award_my`(`id`,`award_id`,`finished_day_cnt`,`start_date`,`object_id`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwardMyEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAwardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAwardId());
        }
        if (value.getFinishedDayCnt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFinishedDayCnt());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStartDate());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getObjectId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM award_my";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive: with time 100, rows created at 100 or earlier are deleted, a row
        // at 101 stays, and rows with null create_time never match.
        final String _query = "DELETE FROM award_my where create_time <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<AwardMyEntity> value) {
    // The transaction makes a batch all-or-nothing: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardMyEntity.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AwardMyEntity value) {
    // Same transaction pattern as insertAll, so a failed insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardMyEntity.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAll() {
    // The statement is acquired before the transaction and released only after endTransaction in
    // finally, so it is not handed out again while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which becomes the result; an empty
      // table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int clearAll(long time) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The only placeholder is index 1; the time value is bound again on every call because the
      // statement object is reused.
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
  public List<AwardMyEntity> getList(long stepTime, long dayTime) {
    final String _sql = "SELECT * FROM award_my where create_time >= ? and create_time <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stepTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a rename in the entity must be matched here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // The list is presized to the row count; no matching rows gives an empty list, never null.
      final List<AwardMyEntity> _result = new ArrayList<AwardMyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardMyEntity _item;
        _item = new AwardMyEntity();
        final Long _tmpId;
        // Checking isNull before each read keeps SQL NULL as a null field instead of the numeric
        // value the getter would return.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpAwardId;
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _tmpAwardId = null;
        } else {
          // award_id and finished_day_cnt are read as int and the other columns as long, matching
          // the Integer and Long fields they fill.
          _tmpAwardId = _cursor.getInt(_cursorIndexOfAwardId);
        }
        _item.setAwardId(_tmpAwardId);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _item.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final Long _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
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
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // throws part-way through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AwardMyEntity getData(long dayTime) {
    final String _sql = "SELECT * FROM award_my where create_time== ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final AwardMyEntity _result;
      // If moveToFirst is false, no rows matched and the result is null; any matching rows after
      // the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AwardMyEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpAwardId;
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _tmpAwardId = null;
        } else {
          _tmpAwardId = _cursor.getInt(_cursorIndexOfAwardId);
        }
        _result.setAwardId(_tmpAwardId);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _result.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final Long _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _result.setObjectId(_tmpObjectId);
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

  @Override
  public List<AwardMyEntity> getList() {
    final String _sql = "SELECT * FROM award_my";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<AwardMyEntity> _result = new ArrayList<AwardMyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardMyEntity _item;
        _item = new AwardMyEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpAwardId;
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _tmpAwardId = null;
        } else {
          _tmpAwardId = _cursor.getInt(_cursorIndexOfAwardId);
        }
        _item.setAwardId(_tmpAwardId);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _item.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final Long _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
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
  public AwardMyEntity getData(Integer awardId) {
    final String _sql = "SELECT * FROM award_my where award_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (awardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, awardId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final AwardMyEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new AwardMyEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpAwardId;
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _tmpAwardId = null;
        } else {
          _tmpAwardId = _cursor.getInt(_cursorIndexOfAwardId);
        }
        _result.setAwardId(_tmpAwardId);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _result.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final Long _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _result.setObjectId(_tmpObjectId);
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

  @Override
  public int getSize() {
    // count(1) counts every row, including rows whose columns are all null.
    final String _sql = "SELECT count(1) FROM award_my";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count query yields a single row with one column, so column 0 holds the total; the
        // else branch returns 0 if the cursor has no row.
        _result = _cursor.getInt(0);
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
