/*
 * Reads and writes rows of the punch_month table through one Room database handle. The constructor
 * prepares an insert adapter and two reusable delete statements. Inserts and deletes each run in a
 * transaction that commits only if the statement finishes without throwing. The three query
 * methods bind their arguments to a pooled RoomSQLiteQuery, turn each cursor row into a
 * PunchMonthTopEntity column by column, and close the cursor and release the query in a finally
 * block. Nullable columns become null fields rather than zero.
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

public final class PunchMonthTopDao_Impl implements PunchMonthTopDao {
  /**
   * Database handle shared by every method; all transactions, prepared statements and queries go
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Binds one entity into the INSERT OR REPLACE statement; both insert and insertAll reuse it.
   */
  private final EntityInsertionAdapter<PunchMonthTopEntity> __insertionAdapterOfPunchMonthTopEntity;

  /**
   * Unconditional delete statement, acquired and released around each clearAll() call so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Time-bounded delete used by clearAll(long); it is a separate statement because its query text
   * and argument differ.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll_1;

  public PunchMonthTopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPunchMonthTopEntity = new EntityInsertionAdapter<PunchMonthTopEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose year_month and object_id match an existing row overwrite it
        // instead of failing, so inserting two entities with the same year_month and object_id 7
        // leaves one row holding the second entity's values.
        return "INSERT OR REPLACE INTO `punch_month`(`year_month`,`object_id`,`user_id`,`finished_punch_times`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PunchMonthTopEntity value) {
        // Each of the six placeholders is bound in the column order above: a null field binds SQL
        // NULL, otherwise the boxed value is unboxed. The numbering must stay in step with the
        // column list.
        if (value.getYearMonth() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getYearMonth());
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
        if (value.getFinishedPunchTimes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFinishedPunchTimes());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM punch_month";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM punch_month where create_time <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<PunchMonthTopEntity> entities) {
    // The whole list commits together: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPunchMonthTopEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(PunchMonthTopEntity entity) {
    // Even a single insert runs in its own transaction, so a failed insert leaves nothing behind.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPunchMonthTopEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 for an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int clearAll(long createTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The bound is inclusive: create_time equal to createTime is deleted too. Rows whose
      // create_time is NULL are never matched, because a comparison with NULL is not true.
      _stmt.bindLong(_argIndex, createTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll_1.release(_stmt);
    }
  }

  @Override
  public List<PunchMonthTopEntity> getList(long startTime, long endTime, long userId) {
    // Both bounds are inclusive: startTime 100 and endTime 200 match create_time 100, 150 and 200.
    // Rows with NULL create_time or user_id never match. This read is not wrapped in a
    // transaction.
    final String _sql = "SELECT * FROM punch_month where create_time >= ? and create_time <= ?  and user_id == ?";
    // Pooled query sized for three arguments; it must be released once the cursor is done, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfYearMonth = _cursor.getColumnIndexOrThrow("year_month");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfFinishedPunchTimes = _cursor.getColumnIndexOrThrow("finished_punch_times");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // The cursor count only sizes the list; when no rows match, the result is an empty list,
      // never null.
      final List<PunchMonthTopEntity> _result = new ArrayList<PunchMonthTopEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PunchMonthTopEntity _item;
        _item = new PunchMonthTopEntity();
        final String _tmpYearMonth;
        // getString yields null for a NULL cell, so year_month needs no isNull check.
        _tmpYearMonth = _cursor.getString(_cursorIndexOfYearMonth);
        _item.setYearMonth(_tmpYearMonth);
        final Long _tmpObjectId;
        // isNull is checked first because getLong would turn a NULL into 0 and lose the difference
        // between zero and absent.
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
        final Integer _tmpFinishedPunchTimes;
        if (_cursor.isNull(_cursorIndexOfFinishedPunchTimes)) {
          _tmpFinishedPunchTimes = null;
        } else {
          _tmpFinishedPunchTimes = _cursor.getInt(_cursorIndexOfFinishedPunchTimes);
        }
        _item.setFinishedPunchTimes(_tmpFinishedPunchTimes);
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
      // Closing the cursor before releasing the query in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PunchMonthTopEntity> getList(String yearMonth, long userId) {
    final String _sql = "SELECT * FROM punch_month where year_month == ? and user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null yearMonth binds SQL NULL, and year_month == NULL is never true, so the result is then
    // empty.
    if (yearMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yearMonth);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfYearMonth = _cursor.getColumnIndexOrThrow("year_month");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfFinishedPunchTimes = _cursor.getColumnIndexOrThrow("finished_punch_times");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // Same row mapping as the time-range getList, but the rows come back in whatever order
      // SQLite returns them.
      final List<PunchMonthTopEntity> _result = new ArrayList<PunchMonthTopEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PunchMonthTopEntity _item;
        _item = new PunchMonthTopEntity();
        final String _tmpYearMonth;
        _tmpYearMonth = _cursor.getString(_cursorIndexOfYearMonth);
        _item.setYearMonth(_tmpYearMonth);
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
        final Integer _tmpFinishedPunchTimes;
        if (_cursor.isNull(_cursorIndexOfFinishedPunchTimes)) {
          _tmpFinishedPunchTimes = null;
        } else {
          _tmpFinishedPunchTimes = _cursor.getInt(_cursorIndexOfFinishedPunchTimes);
        }
        _item.setFinishedPunchTimes(_tmpFinishedPunchTimes);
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
  public List<PunchMonthTopEntity> getTop(String yearMonth, int number, long userId) {
    // Rows are sorted by finished_punch_times from highest down and cut to number rows: for counts
    // 9, 4 and 7 with number 2, the result is the 9 row then the 7 row. NULL counts sort last
    // under desc. A negative number means no limit in SQLite. Ties have no defined order.
    final String _sql = "SELECT * FROM punch_month where year_month == ?  and user_id == ? order by finished_punch_times desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (yearMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yearMonth);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    // The limit is bound as a long in the third slot, matching its position last in the SQL.
    _statement.bindLong(_argIndex, number);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfYearMonth = _cursor.getColumnIndexOrThrow("year_month");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfFinishedPunchTimes = _cursor.getColumnIndexOrThrow("finished_punch_times");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<PunchMonthTopEntity> _result = new ArrayList<PunchMonthTopEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PunchMonthTopEntity _item;
        _item = new PunchMonthTopEntity();
        final String _tmpYearMonth;
        _tmpYearMonth = _cursor.getString(_cursorIndexOfYearMonth);
        _item.setYearMonth(_tmpYearMonth);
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
        final Integer _tmpFinishedPunchTimes;
        if (_cursor.isNull(_cursorIndexOfFinishedPunchTimes)) {
          _tmpFinishedPunchTimes = null;
        } else {
          _tmpFinishedPunchTimes = _cursor.getInt(_cursorIndexOfFinishedPunchTimes);
        }
        _item.setFinishedPunchTimes(_tmpFinishedPunchTimes);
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
}
