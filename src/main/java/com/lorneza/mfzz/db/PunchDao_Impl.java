/*
 * Stores and reads punch records in the punch_v1 table through one RoomDatabase handle. The
 * constructor builds an INSERT OR REPLACE adapter and three reusable DELETE statements, all tied
 * to that handle. Each write runs in a transaction that is marked successful only after its
 * statement finishes, so an exception ends it without committing. Each read binds its parameters
 * by 1-based position, copies every cursor row into a new PunchEntity or counts rows, and closes
 * the cursor and releases the query in finally. Some filters use plan_starttime and others
 * punch_starttime, so callers must pass bounds in the unit each column holds.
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

/**
 * Implements PunchDao over the database passed to the constructor; every field is final and set
 * once there, so one instance can be reused for the database's lifetime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PunchDao_Impl implements PunchDao {
  // Database handle used by every method for transactions and queries. Writes begin and end
  // transactions on it, and reads pass their bound queries to it for a Cursor.
  private final RoomDatabase db;

  // Writes whole PunchEntity rows. Because the SQL says INSERT OR REPLACE, a row that collides
  // with an existing row on a primary key or unique constraint replaces that row instead of
  // raising a constraint error.
  private final EntityInsertionAdapter<PunchEntity> insertionAdapterOfPunchEntity;

  // Reusable statement that empties the table. It is acquired at the start of a call and released
  // in finally, so the compiled statement can be used again by the next call.
  private final SharedSQLiteStatement preparedStmtOfClearAll;

  // Reusable statement that deletes rows up to a create_time bound. Its single placeholder is
  // rebound on every call before execution.
  private final SharedSQLiteStatement preparedStmtOfClearAllBeforeCreateTime;

  // Reusable statement that deletes every row belonging to one object_id. Its single placeholder
  // is rebound on every call.
  private final SharedSQLiteStatement preparedStmtOfClearAllByObjectId;

  // Builds the insert adapter and the three delete statements against the same database, so each
  // write goes through that database's transactions.
  public PunchDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPunchEntity = new EntityInsertionAdapter<PunchEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder positions 1 to 14, and bind below fills them in
        // exactly this order. Adding, removing or reordering a column means changing both this
        // list and the matching bind index, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `punch_v1`(`punch_id`,`object_id`,`punch_mode`,`user_id`,`plan_starttime`,`punch_starttime`,`punch_endtime`,`feel_id`,`punch_star_cnt`,`desc`,`file_urls`,`punch_date`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PunchEntity value) {
        // Each boxed getter is checked before binding. bindLong takes a primitive, so passing a
        // null Long would throw NullPointerException on unboxing. Binding NULL instead stores SQL
        // NULL for missing values.
        if (value.getPunchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPunchId());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getObjectId());
        }
        if (value.getPunchMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPunchMode());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserId());
        }
        if (value.getPlanStarttime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPlanStarttime());
        }
        if (value.getPunchStarttime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPunchStarttime());
        }
        if (value.getPunchEndtime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPunchEndtime());
        }
        if (value.getFeelId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFeelId());
        }
        if (value.getPunchStarCnt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPunchStarCnt());
        }
        // Text columns use bindString with the same null guard; desc, file_urls and punch_date are
        // the only string-typed columns in this mapping.
        if (value.getDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesc());
        }
        if (value.getFileUrls() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFileUrls());
        }
        if (value.getPunchDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPunchDate());
        }
        // create_time is the column that clearAll(long) compares against and getPage sorts by, so
        // a null here leaves the row out of the first and puts it last in the second.
        if (value.getCreateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUpdateTime());
        }
      }
    };
    // A DELETE with no WHERE clause removes every row in punch_v1.
    this.preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM punch_v1";
        return _query;
      }
    };
    this.preparedStmtOfClearAllBeforeCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive: a row whose create_time equals the argument is deleted. Rows
        // with NULL create_time are kept, because a comparison with NULL is never true in SQL. For
        // example, with rows at 100, 200 and NULL and an argument of 200, two rows go and the NULL
        // row stays.
        final String _query = "DELETE FROM punch_v1 where create_time <= ?";
        return _query;
      }
    };
    this.preparedStmtOfClearAllByObjectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose object_id equals the bound value are removed. Rows with NULL object_id
        // never match.
        final String _query = "DELETE FROM punch_v1 where object_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<PunchEntity> list) {
    // The whole list is written in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful, so none of the list is kept. An empty list commits a transaction
    // that changes nothing.
    db.beginTransaction();
    try {
      // The adapter binds and executes once per element, using the same placeholder layout for
      // every row.
      insertionAdapterOfPunchEntity.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final PunchEntity entity) {
    // Wraps a single row write in its own transaction so that a failure leaves no partial change.
    db.beginTransaction();
    try {
      insertionAdapterOfPunchEntity.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int clearAll() {
    // The statement is acquired before the transaction begins and released in finally, after
    // endTransaction. That order returns it to the shared slot even if execution throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfClearAll.acquire();
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed. That number becomes the
      // method result, and it is 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int clearAll(final long beforeCreateTime) {
    // Same acquire, transaction and release order as clearAll(), with one bound value added.
    final SupportSQLiteStatement _stmt = preparedStmtOfClearAllBeforeCreateTime.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // The placeholder is rebound on each call, so a value left over from a previous use of the
      // shared statement is overwritten before execution.
      _stmt.bindLong(_argIndex, beforeCreateTime);
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      preparedStmtOfClearAllBeforeCreateTime.release(_stmt);
    }
  }

  @Override
  public int clearAllByObjectId(final long id) {
    // Removes one object's rows and returns how many were deleted. This is 0 when the id has no
    // rows.
    final SupportSQLiteStatement _stmt = preparedStmtOfClearAllByObjectId.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      preparedStmtOfClearAllByObjectId.release(_stmt);
    }
  }

  @Override
  public List<PunchEntity> getAllById(final long objectId) {
    // Selects every column, so the cursor indices below are looked up by name rather than assumed.
    // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one of these
    // columns.
    final String _sql = "SELECT * FROM punch_v1 where object_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    // The query runs outside any transaction started here, so it sees the committed state at the
    // moment it executes.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfPunchId = _cursor.getColumnIndexOrThrow("punch_id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfPunchMode = _cursor.getColumnIndexOrThrow("punch_mode");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanStarttime = _cursor.getColumnIndexOrThrow("plan_starttime");
      final int _cursorIndexOfPunchStarttime = _cursor.getColumnIndexOrThrow("punch_starttime");
      final int _cursorIndexOfPunchEndtime = _cursor.getColumnIndexOrThrow("punch_endtime");
      final int _cursorIndexOfFeelId = _cursor.getColumnIndexOrThrow("feel_id");
      final int _cursorIndexOfPunchStarCnt = _cursor.getColumnIndexOrThrow("punch_star_cnt");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfFileUrls = _cursor.getColumnIndexOrThrow("file_urls");
      final int _cursorIndexOfPunchDate = _cursor.getColumnIndexOrThrow("punch_date");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // The cursor's row count is used as the initial capacity so the list does not resize while
      // rows are added. A query with no matches returns an empty list, not null.
      final List<PunchEntity> _result = new ArrayList<PunchEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PunchEntity _item;
        _item = new PunchEntity();
        final Long _tmpPunchId;
        // isNull is checked before getLong so that a NULL column stays null on the entity instead
        // of being read as a number.
        if (_cursor.isNull(_cursorIndexOfPunchId)) {
          _tmpPunchId = null;
        } else {
          _tmpPunchId = _cursor.getLong(_cursorIndexOfPunchId);
        }
        _item.setPunchId(_tmpPunchId);
        final Long _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final Integer _tmpPunchMode;
        if (_cursor.isNull(_cursorIndexOfPunchMode)) {
          _tmpPunchMode = null;
        } else {
          _tmpPunchMode = _cursor.getInt(_cursorIndexOfPunchMode);
        }
        _item.setPunchMode(_tmpPunchMode);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpPlanStarttime;
        if (_cursor.isNull(_cursorIndexOfPlanStarttime)) {
          _tmpPlanStarttime = null;
        } else {
          _tmpPlanStarttime = _cursor.getLong(_cursorIndexOfPlanStarttime);
        }
        _item.setPlanStarttime(_tmpPlanStarttime);
        final Long _tmpPunchStarttime;
        if (_cursor.isNull(_cursorIndexOfPunchStarttime)) {
          _tmpPunchStarttime = null;
        } else {
          _tmpPunchStarttime = _cursor.getLong(_cursorIndexOfPunchStarttime);
        }
        _item.setPunchStarttime(_tmpPunchStarttime);
        final Long _tmpPunchEndtime;
        if (_cursor.isNull(_cursorIndexOfPunchEndtime)) {
          _tmpPunchEndtime = null;
        } else {
          _tmpPunchEndtime = _cursor.getLong(_cursorIndexOfPunchEndtime);
        }
        _item.setPunchEndtime(_tmpPunchEndtime);
        final Integer _tmpFeelId;
        if (_cursor.isNull(_cursorIndexOfFeelId)) {
          _tmpFeelId = null;
        } else {
          _tmpFeelId = _cursor.getInt(_cursorIndexOfFeelId);
        }
        _item.setFeelId(_tmpFeelId);
        final Integer _tmpPunchStarCnt;
        if (_cursor.isNull(_cursorIndexOfPunchStarCnt)) {
          _tmpPunchStarCnt = null;
        } else {
          _tmpPunchStarCnt = _cursor.getInt(_cursorIndexOfPunchStarCnt);
        }
        _item.setPunchStarCnt(_tmpPunchStarCnt);
        final String _tmpDesc;
        // String columns are read directly. getString returns null for SQL NULL, so these fields
        // need no separate isNull check.
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpFileUrls;
        _tmpFileUrls = _cursor.getString(_cursorIndexOfFileUrls);
        _item.setFileUrls(_tmpFileUrls);
        final String _tmpPunchDate;
        _tmpPunchDate = _cursor.getString(_cursorIndexOfPunchDate);
        _item.setPunchDate(_tmpPunchDate);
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
        // Each row yields a fresh PunchEntity, so entities in the returned list share no state
        // with one another.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PunchEntity> getAllById(final long objectId, final long startTime, final long endTime) {
    // Both bounds on plan_starttime are inclusive. For example, with startTime 10 and endTime 20,
    // rows at 10, 15 and 20 match, while 21 and NULL do not. If startTime is greater than endTime,
    // no row can match and the list is empty.
    final String _sql = "SELECT * FROM punch_v1 where object_id = ? and plan_starttime >= ? and plan_starttime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholders are filled in the order they appear in the SQL: object_id first, then the lower
    // bound, then the upper bound.
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfPunchId = _cursor.getColumnIndexOrThrow("punch_id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfPunchMode = _cursor.getColumnIndexOrThrow("punch_mode");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanStarttime = _cursor.getColumnIndexOrThrow("plan_starttime");
      final int _cursorIndexOfPunchStarttime = _cursor.getColumnIndexOrThrow("punch_starttime");
      final int _cursorIndexOfPunchEndtime = _cursor.getColumnIndexOrThrow("punch_endtime");
      final int _cursorIndexOfFeelId = _cursor.getColumnIndexOrThrow("feel_id");
      final int _cursorIndexOfPunchStarCnt = _cursor.getColumnIndexOrThrow("punch_star_cnt");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfFileUrls = _cursor.getColumnIndexOrThrow("file_urls");
      final int _cursorIndexOfPunchDate = _cursor.getColumnIndexOrThrow("punch_date");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // Row mapping from here on is the same as in the single-argument getAllById.
      final List<PunchEntity> _result = new ArrayList<PunchEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PunchEntity _item;
        _item = new PunchEntity();
        final Long _tmpPunchId;
        if (_cursor.isNull(_cursorIndexOfPunchId)) {
          _tmpPunchId = null;
        } else {
          _tmpPunchId = _cursor.getLong(_cursorIndexOfPunchId);
        }
        _item.setPunchId(_tmpPunchId);
        final Long _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final Integer _tmpPunchMode;
        if (_cursor.isNull(_cursorIndexOfPunchMode)) {
          _tmpPunchMode = null;
        } else {
          _tmpPunchMode = _cursor.getInt(_cursorIndexOfPunchMode);
        }
        _item.setPunchMode(_tmpPunchMode);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpPlanStarttime;
        if (_cursor.isNull(_cursorIndexOfPlanStarttime)) {
          _tmpPlanStarttime = null;
        } else {
          _tmpPlanStarttime = _cursor.getLong(_cursorIndexOfPlanStarttime);
        }
        _item.setPlanStarttime(_tmpPlanStarttime);
        final Long _tmpPunchStarttime;
        if (_cursor.isNull(_cursorIndexOfPunchStarttime)) {
          _tmpPunchStarttime = null;
        } else {
          _tmpPunchStarttime = _cursor.getLong(_cursorIndexOfPunchStarttime);
        }
        _item.setPunchStarttime(_tmpPunchStarttime);
        final Long _tmpPunchEndtime;
        if (_cursor.isNull(_cursorIndexOfPunchEndtime)) {
          _tmpPunchEndtime = null;
        } else {
          _tmpPunchEndtime = _cursor.getLong(_cursorIndexOfPunchEndtime);
        }
        _item.setPunchEndtime(_tmpPunchEndtime);
        final Integer _tmpFeelId;
        if (_cursor.isNull(_cursorIndexOfFeelId)) {
          _tmpFeelId = null;
        } else {
          _tmpFeelId = _cursor.getInt(_cursorIndexOfFeelId);
        }
        _item.setFeelId(_tmpFeelId);
        final Integer _tmpPunchStarCnt;
        if (_cursor.isNull(_cursorIndexOfPunchStarCnt)) {
          _tmpPunchStarCnt = null;
        } else {
          _tmpPunchStarCnt = _cursor.getInt(_cursorIndexOfPunchStarCnt);
        }
        _item.setPunchStarCnt(_tmpPunchStarCnt);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpFileUrls;
        _tmpFileUrls = _cursor.getString(_cursorIndexOfFileUrls);
        _item.setFileUrls(_tmpFileUrls);
        final String _tmpPunchDate;
        _tmpPunchDate = _cursor.getString(_cursorIndexOfPunchDate);
        _item.setPunchDate(_tmpPunchDate);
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
  public List<PunchEntity> getAll(final long startTime, final long endTime) {
    // Same inclusive plan_starttime range as the three-argument getAllById, but without filtering
    // by object, so rows from every object_id are returned.
    final String _sql = "SELECT * FROM punch_v1 where plan_starttime >= ? and plan_starttime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The lower bound takes position 1 and the upper bound position 2. Swapping them turns most
    // ranges into empty results.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfPunchId = _cursor.getColumnIndexOrThrow("punch_id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfPunchMode = _cursor.getColumnIndexOrThrow("punch_mode");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanStarttime = _cursor.getColumnIndexOrThrow("plan_starttime");
      final int _cursorIndexOfPunchStarttime = _cursor.getColumnIndexOrThrow("punch_starttime");
      final int _cursorIndexOfPunchEndtime = _cursor.getColumnIndexOrThrow("punch_endtime");
      final int _cursorIndexOfFeelId = _cursor.getColumnIndexOrThrow("feel_id");
      final int _cursorIndexOfPunchStarCnt = _cursor.getColumnIndexOrThrow("punch_star_cnt");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfFileUrls = _cursor.getColumnIndexOrThrow("file_urls");
      final int _cursorIndexOfPunchDate = _cursor.getColumnIndexOrThrow("punch_date");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<PunchEntity> _result = new ArrayList<PunchEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PunchEntity _item;
        _item = new PunchEntity();
        final Long _tmpPunchId;
        if (_cursor.isNull(_cursorIndexOfPunchId)) {
          _tmpPunchId = null;
        } else {
          _tmpPunchId = _cursor.getLong(_cursorIndexOfPunchId);
        }
        _item.setPunchId(_tmpPunchId);
        final Long _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final Integer _tmpPunchMode;
        if (_cursor.isNull(_cursorIndexOfPunchMode)) {
          _tmpPunchMode = null;
        } else {
          _tmpPunchMode = _cursor.getInt(_cursorIndexOfPunchMode);
        }
        _item.setPunchMode(_tmpPunchMode);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpPlanStarttime;
        if (_cursor.isNull(_cursorIndexOfPlanStarttime)) {
          _tmpPlanStarttime = null;
        } else {
          _tmpPlanStarttime = _cursor.getLong(_cursorIndexOfPlanStarttime);
        }
        _item.setPlanStarttime(_tmpPlanStarttime);
        final Long _tmpPunchStarttime;
        if (_cursor.isNull(_cursorIndexOfPunchStarttime)) {
          _tmpPunchStarttime = null;
        } else {
          _tmpPunchStarttime = _cursor.getLong(_cursorIndexOfPunchStarttime);
        }
        _item.setPunchStarttime(_tmpPunchStarttime);
        final Long _tmpPunchEndtime;
        if (_cursor.isNull(_cursorIndexOfPunchEndtime)) {
          _tmpPunchEndtime = null;
        } else {
          _tmpPunchEndtime = _cursor.getLong(_cursorIndexOfPunchEndtime);
        }
        _item.setPunchEndtime(_tmpPunchEndtime);
        final Integer _tmpFeelId;
        if (_cursor.isNull(_cursorIndexOfFeelId)) {
          _tmpFeelId = null;
        } else {
          _tmpFeelId = _cursor.getInt(_cursorIndexOfFeelId);
        }
        _item.setFeelId(_tmpFeelId);
        final Integer _tmpPunchStarCnt;
        if (_cursor.isNull(_cursorIndexOfPunchStarCnt)) {
          _tmpPunchStarCnt = null;
        } else {
          _tmpPunchStarCnt = _cursor.getInt(_cursorIndexOfPunchStarCnt);
        }
        _item.setPunchStarCnt(_tmpPunchStarCnt);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpFileUrls;
        _tmpFileUrls = _cursor.getString(_cursorIndexOfFileUrls);
        _item.setFileUrls(_tmpFileUrls);
        final String _tmpPunchDate;
        _tmpPunchDate = _cursor.getString(_cursorIndexOfPunchDate);
        _item.setPunchDate(_tmpPunchDate);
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
  public List<PunchEntity> getAll(final long startTime, final long endTime, final long userId) {
    // Adds an exact user_id match to the plan_starttime range. Rows with NULL user_id are never
    // returned.
    final String _sql = "SELECT * FROM punch_v1 where plan_starttime >= ? and plan_starttime <= ? and user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // userId binds to the third placeholder because user_id is the last condition in the SQL.
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfPunchId = _cursor.getColumnIndexOrThrow("punch_id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfPunchMode = _cursor.getColumnIndexOrThrow("punch_mode");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanStarttime = _cursor.getColumnIndexOrThrow("plan_starttime");
      final int _cursorIndexOfPunchStarttime = _cursor.getColumnIndexOrThrow("punch_starttime");
      final int _cursorIndexOfPunchEndtime = _cursor.getColumnIndexOrThrow("punch_endtime");
      final int _cursorIndexOfFeelId = _cursor.getColumnIndexOrThrow("feel_id");
      final int _cursorIndexOfPunchStarCnt = _cursor.getColumnIndexOrThrow("punch_star_cnt");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfFileUrls = _cursor.getColumnIndexOrThrow("file_urls");
      final int _cursorIndexOfPunchDate = _cursor.getColumnIndexOrThrow("punch_date");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<PunchEntity> _result = new ArrayList<PunchEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PunchEntity _item;
        _item = new PunchEntity();
        final Long _tmpPunchId;
        if (_cursor.isNull(_cursorIndexOfPunchId)) {
          _tmpPunchId = null;
        } else {
          _tmpPunchId = _cursor.getLong(_cursorIndexOfPunchId);
        }
        _item.setPunchId(_tmpPunchId);
        final Long _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final Integer _tmpPunchMode;
        if (_cursor.isNull(_cursorIndexOfPunchMode)) {
          _tmpPunchMode = null;
        } else {
          _tmpPunchMode = _cursor.getInt(_cursorIndexOfPunchMode);
        }
        _item.setPunchMode(_tmpPunchMode);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpPlanStarttime;
        if (_cursor.isNull(_cursorIndexOfPlanStarttime)) {
          _tmpPlanStarttime = null;
        } else {
          _tmpPlanStarttime = _cursor.getLong(_cursorIndexOfPlanStarttime);
        }
        _item.setPlanStarttime(_tmpPlanStarttime);
        final Long _tmpPunchStarttime;
        if (_cursor.isNull(_cursorIndexOfPunchStarttime)) {
          _tmpPunchStarttime = null;
        } else {
          _tmpPunchStarttime = _cursor.getLong(_cursorIndexOfPunchStarttime);
        }
        _item.setPunchStarttime(_tmpPunchStarttime);
        final Long _tmpPunchEndtime;
        if (_cursor.isNull(_cursorIndexOfPunchEndtime)) {
          _tmpPunchEndtime = null;
        } else {
          _tmpPunchEndtime = _cursor.getLong(_cursorIndexOfPunchEndtime);
        }
        _item.setPunchEndtime(_tmpPunchEndtime);
        final Integer _tmpFeelId;
        if (_cursor.isNull(_cursorIndexOfFeelId)) {
          _tmpFeelId = null;
        } else {
          _tmpFeelId = _cursor.getInt(_cursorIndexOfFeelId);
        }
        _item.setFeelId(_tmpFeelId);
        final Integer _tmpPunchStarCnt;
        if (_cursor.isNull(_cursorIndexOfPunchStarCnt)) {
          _tmpPunchStarCnt = null;
        } else {
          _tmpPunchStarCnt = _cursor.getInt(_cursorIndexOfPunchStarCnt);
        }
        _item.setPunchStarCnt(_tmpPunchStarCnt);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpFileUrls;
        _tmpFileUrls = _cursor.getString(_cursorIndexOfFileUrls);
        _item.setFileUrls(_tmpFileUrls);
        final String _tmpPunchDate;
        _tmpPunchDate = _cursor.getString(_cursorIndexOfPunchDate);
        _item.setPunchDate(_tmpPunchDate);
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
  public int getCnt(final long objectId, final long day) {
    // Counts an object's rows whose plan_starttime equals day exactly; this is an equality test,
    // not a range. A row with plan_starttime 5 is counted for day 5 but not for day 6, even if the
    // two values fall within the same calendar day.
    final String _sql = "SELECT count(1) FROM punch_v1 where object_id = ? and plan_starttime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // count(1) always produces one row, so the 0 branch is reached only if the cursor yields no
      // row at all. An object with no rows gets 0 from the count itself.
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getCnt(final long objectId) {
    // Counts every row stored for the object, with no time filter.
    final String _sql = "SELECT count(1) FROM punch_v1 where object_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getDayCnt(final long objectId) {
    // Counts distinct punch_date values, so several punches on the same date count once.
    // count(distinct ...) skips NULL dates. For example, dates A, A, B and NULL give 2.
    final String _sql = "SELECT count(distinct punch_date)  FROM punch_v1 where object_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getDayCntEx(final long userId) {
    // Same distinct-date count as getDayCnt, but grouped across every object that belongs to one
    // user_id.
    final String _sql = "SELECT count(distinct punch_date)  FROM punch_v1 where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Returns the largest count of distinct punch_date values sharing a group_key, for one object, among rows
  // with punch_starttime at or above startTime. The lower bound is inclusive, and there is no
  // upper bound. The filter uses punch_starttime, unlike the range queries above, which use
  // plan_starttime.
  @Override
  public int getDayCntV2(final long objectId, final long startTime) {
    // group_key is punch_date moved back by its rank among the filtered distinct dates minus 1
    // days. Take two dates ranked 4 and 5 that are one day apart. They are moved back 3 and 4
    // days, land on the same date, and count as a group of 2. If the ranks differ by 1 but the
    // dates are two days apart, the keys differ and each date forms its own group. Rows whose
    // punch_date is NULL, or cannot be parsed by DATE, get a NULL key and are grouped together.
    final String _sql = "WITH FilteredData AS (\n"
            + "    SELECT\n"
            + "        punch_date, punch_id\n"
            + "    FROM\n"
            + "        punch_v1\n"
            + "    WHERE\n"
            + "        object_id = ?\n"
            + "        AND punch_starttime >= ?\n"
            + "    ORDER BY\n"
            + "        punch_date\n"
            + "),\n"
            + "ConsecutiveGroups AS (\n"
            + "    SELECT\n"
            + "        punch_date,\n"
            + "        -- 计算连续日期的分组：当前日期减去（它在去重日期中的排名 - 1）天\n"
            + "        DATE(punch_date, '-' || ((SELECT COUNT(DISTINCT f2.punch_date) FROM FilteredData f2 WHERE f2.punch_date <= f.punch_date) - 1) || ' days') AS group_key\n"
            + "    FROM\n"
            + "        FilteredData f\n"
            + ")\n"
            + "SELECT\n"
            + "    MAX(consecutive_days) AS max_consecutive_days\n"
            + "FROM (\n"
            + "    SELECT\n"
            + "        COUNT(DISTINCT punch_date) AS consecutive_days\n"
            + "    FROM\n"
            + "        ConsecutiveGroups\n"
            + "    GROUP BY\n"
            + "        group_key\n"
            + ") AS tmp;";
    // There are two placeholders, and they bind in SQL order: object_id first, then the
    // punch_starttime lower bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    // Example: filtered dates are day d, d+1, d+2 and d+5, with d+1 appearing twice. The group
    // keys for the first three dates fall on d, and d+5 falls on d+2. Duplicates share a key and
    // count once through COUNT(DISTINCT), so the groups hold 3 and 1 dates, and 3 is returned.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // When no row passes the filter, MAX over no groups still returns one row, but its value is
      // NULL. What getInt reads for that NULL depends on the cursor implementation, because no
      // isNull check is made.
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getDayCntEx(final long userId, final long startTime, final long endTime) {
    // Counts a user's distinct punch_date values among rows whose plan_starttime lies in the
    // inclusive range. Like the other distinct counts, it ignores rows with NULL dates.
    final String _sql = "SELECT count(distinct punch_date)  FROM punch_v1 where user_id = ? and (plan_starttime >= ? and plan_starttime <= ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Unlike getAll(start, end, userId), userId binds first here, because user_id comes first in
    // this SQL.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getPunchTimes(final long userId) {
    // Counts every row for the user, one per stored punch, so several punches on one date each
    // count.
    final String _sql = "SELECT count(1)  FROM punch_v1 where user_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getPunchTimesForObject(final long objectId, final long startTime, final long endTime) {
    // This count filters on punch_starttime, not plan_starttime. For the same numeric range it can
    // therefore disagree with getPunchTimes(userId, start, end) when a punch started away from its
    // planned time. Both bounds are inclusive.
    final String _sql = "SELECT count(1)  FROM punch_v1 where object_id = ? and punch_starttime >= ? and punch_starttime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getPunchTimes(final long userId, final long startTime, final long endTime) {
    // Counts a user's rows whose plan_starttime is in the inclusive range. The parentheses group
    // the two bounds, but AND binds them the same way without them.
    final String _sql = "SELECT count(1)  FROM punch_v1 where user_id = ? and (plan_starttime >= ? and plan_starttime <= ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<PunchEntity> getPage(final int offset, final int limit) {
    // In SQLite, LIMIT a, b takes a as the offset and b as the row count. For example, offset 20
    // with limit 10 returns the 21st to 30th rows, newest create_time first. NULL create_time
    // sorts last under DESC. Rows with equal create_time have no defined relative order, so such
    // ties may fall in either of two adjacent pages.
    final String _sql = "select * from punch_v1 order by create_time desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The offset must bind to position 1 and the limit to position 2 to match the LIMIT offset,
    // count form.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfPunchId = _cursor.getColumnIndexOrThrow("punch_id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfPunchMode = _cursor.getColumnIndexOrThrow("punch_mode");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanStarttime = _cursor.getColumnIndexOrThrow("plan_starttime");
      final int _cursorIndexOfPunchStarttime = _cursor.getColumnIndexOrThrow("punch_starttime");
      final int _cursorIndexOfPunchEndtime = _cursor.getColumnIndexOrThrow("punch_endtime");
      final int _cursorIndexOfFeelId = _cursor.getColumnIndexOrThrow("feel_id");
      final int _cursorIndexOfPunchStarCnt = _cursor.getColumnIndexOrThrow("punch_star_cnt");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfFileUrls = _cursor.getColumnIndexOrThrow("file_urls");
      final int _cursorIndexOfPunchDate = _cursor.getColumnIndexOrThrow("punch_date");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // An offset past the last row gives an empty list, not an error.
      final List<PunchEntity> _result = new ArrayList<PunchEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PunchEntity _item;
        _item = new PunchEntity();
        final Long _tmpPunchId;
        if (_cursor.isNull(_cursorIndexOfPunchId)) {
          _tmpPunchId = null;
        } else {
          _tmpPunchId = _cursor.getLong(_cursorIndexOfPunchId);
        }
        _item.setPunchId(_tmpPunchId);
        final Long _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final Integer _tmpPunchMode;
        if (_cursor.isNull(_cursorIndexOfPunchMode)) {
          _tmpPunchMode = null;
        } else {
          _tmpPunchMode = _cursor.getInt(_cursorIndexOfPunchMode);
        }
        _item.setPunchMode(_tmpPunchMode);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpPlanStarttime;
        if (_cursor.isNull(_cursorIndexOfPlanStarttime)) {
          _tmpPlanStarttime = null;
        } else {
          _tmpPlanStarttime = _cursor.getLong(_cursorIndexOfPlanStarttime);
        }
        _item.setPlanStarttime(_tmpPlanStarttime);
        final Long _tmpPunchStarttime;
        if (_cursor.isNull(_cursorIndexOfPunchStarttime)) {
          _tmpPunchStarttime = null;
        } else {
          _tmpPunchStarttime = _cursor.getLong(_cursorIndexOfPunchStarttime);
        }
        _item.setPunchStarttime(_tmpPunchStarttime);
        final Long _tmpPunchEndtime;
        if (_cursor.isNull(_cursorIndexOfPunchEndtime)) {
          _tmpPunchEndtime = null;
        } else {
          _tmpPunchEndtime = _cursor.getLong(_cursorIndexOfPunchEndtime);
        }
        _item.setPunchEndtime(_tmpPunchEndtime);
        final Integer _tmpFeelId;
        if (_cursor.isNull(_cursorIndexOfFeelId)) {
          _tmpFeelId = null;
        } else {
          _tmpFeelId = _cursor.getInt(_cursorIndexOfFeelId);
        }
        _item.setFeelId(_tmpFeelId);
        final Integer _tmpPunchStarCnt;
        if (_cursor.isNull(_cursorIndexOfPunchStarCnt)) {
          _tmpPunchStarCnt = null;
        } else {
          _tmpPunchStarCnt = _cursor.getInt(_cursorIndexOfPunchStarCnt);
        }
        _item.setPunchStarCnt(_tmpPunchStarCnt);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpFileUrls;
        _tmpFileUrls = _cursor.getString(_cursorIndexOfFileUrls);
        _item.setFileUrls(_tmpFileUrls);
        final String _tmpPunchDate;
        _tmpPunchDate = _cursor.getString(_cursorIndexOfPunchDate);
        _item.setPunchDate(_tmpPunchDate);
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
  public List<Long> getPunchDayList(final long startTime, final long endTime) {
    // Returns each distinct plan_starttime among rows whose punch_starttime lies in the inclusive
    // range; the filter and the returned column are different fields. There is no ORDER BY, so the
    // list order is not defined. A NULL plan_starttime appears at most once, as a null element.
    final String _sql = "SELECT distinct plan_starttime FROM punch_v1 where punch_starttime >= ? and punch_starttime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = db.query(_statement);
    try {
      // Only column 0 exists in this result, so values are read by position rather than looked up
      // by name.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // The isNull check keeps a NULL plan_starttime as a null element instead of letting it
        // read as a number.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
