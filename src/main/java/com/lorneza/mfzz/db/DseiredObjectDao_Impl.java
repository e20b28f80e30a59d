/*
 * Stores and reads rows of the dseired_object table as DesiredObjectEntity objects through a
 * RoomDatabase. Writes go through one shared insertion adapter and two reusable delete statements,
 * each wrapped in its own transaction. Reads bind their arguments into a pooled query, walk the
 * cursor and copy every column into a fresh entity. The constructor builds the adapter and
 * statements that the methods borrow, so it must run first. Every borrowed cursor, query or
 * statement is closed or released in a finally block, so a failed call still hands it back.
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
 * The adapter field is declared with the raw EntityInsertionAdapter type, so calls on it are
 * unchecked; this annotation silences those warnings.
 */
@SuppressWarnings("unchecked")
public final class DseiredObjectDao_Impl implements DseiredObjectDao {
  /**
   * The database that every statement runs against; its transaction calls bracket each write
   * below.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement shared by insert and insertAll. When a row
   * conflicts with a key the table declares, SQLite deletes the old row and writes the new one
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDesiredObjectEntity;

  /**
   * Reusable statement that deletes every row, used by clearAll().
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Reusable statement that deletes by a create_time cutoff, used by clearAll(long); the _1 suffix
   * keeps it apart from the statement of the no-argument overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll_1;

  /**
   * Creates the adapter and both delete statements once against the given database; every later
   * call reuses them.
   */
  public DseiredObjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDesiredObjectEntity = new EntityInsertionAdapter<DesiredObjectEntity>(__db) {
      @Override
      public String createQuery() {
        // These thirteen column names fix the placeholder order, and bind below must fill
        // positions 1 to 13 in exactly this order. Adding or moving a column means changing both
        // together.
        return "INSERT OR REPLACE INTO `dseired_object`(`record_time`,`user_id`,`day_cnt`,`core_object_id`,`core_object_name`,`sub_object_id1`,`sub_object_name1`,`sub_object_id2`,`sub_object_name2`,`sub_object_id3`,`sub_object_name3`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DesiredObjectEntity value) {
        // Each boxed field is checked for null first, because unboxing a null Long would throw;
        // null fields are stored as SQL NULL. Positions are 1-based, as SQLite requires.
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
        if (value.getCoreObjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCoreObjectId());
        }
        // Text columns use bindString, and numeric ones use bindLong, which also carries the
        // Integer ids widened to long.
        if (value.getCoreObjectName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoreObjectName());
        }
        if (value.getSubObjectId1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSubObjectId1());
        }
        if (value.getSubObjectName1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubObjectName1());
        }
        if (value.getSubObjectId2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSubObjectId2());
        }
        if (value.getSubObjectName2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubObjectName2());
        }
        if (value.getSubObjectId3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSubObjectId3());
        }
        if (value.getSubObjectName3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubObjectName3());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dseired_object";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The <= makes the cutoff inclusive, so a row whose create_time equals the argument is
        // deleted too. Rows with a NULL create_time never match and stay.
        final String _query = "DELETE FROM dseired_object where create_time <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DesiredObjectEntity> list) {
    // The whole list goes in one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written, so the table never holds
    // half a batch. An empty list commits with nothing written.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its shared statement once per element of the list.
      __insertionAdapterOfDesiredObjectEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DesiredObjectEntity obj) {
    // Uses the same transaction pattern for a single row, so a failed bind or write leaves no
    // change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDesiredObjectEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int clearAll(final long createTime) {
    // Follows the same acquire, transaction and release order as clearAll(), and also binds the
    // cutoff to the single ? before executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Example: with rows whose create_time is 5, 10 and 15, a createTime of 10 deletes the first
      // two and returns 2.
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
  public List<DesiredObjectEntity> getList(final long startTime, final long endTime) {
    // Both bounds are inclusive, so startTime 100 and endTime 200 return the rows at 100 and at
    // 200. Nothing matches when startTime is greater than endTime or when record_time is NULL. The
    // query fixes no order for the rows.
    final String _sql = "SELECT * FROM dseired_object where record_time >= ? and record_time <= ?";
    // The 2 is the number of ? arguments. The pooled query must be released, which the finally
    // block does after it closes the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column, which happens when the entity and
      // the table schema drift apart.
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfCoreObjectId = _cursor.getColumnIndexOrThrow("core_object_id");
      final int _cursorIndexOfCoreObjectName = _cursor.getColumnIndexOrThrow("core_object_name");
      final int _cursorIndexOfSubObjectId1 = _cursor.getColumnIndexOrThrow("sub_object_id1");
      final int _cursorIndexOfSubObjectName1 = _cursor.getColumnIndexOrThrow("sub_object_name1");
      final int _cursorIndexOfSubObjectId2 = _cursor.getColumnIndexOrThrow("sub_object_id2");
      final int _cursorIndexOfSubObjectName2 = _cursor.getColumnIndexOrThrow("sub_object_name2");
      final int _cursorIndexOfSubObjectId3 = _cursor.getColumnIndexOrThrow("sub_object_id3");
      final int _cursorIndexOfSubObjectName3 = _cursor.getColumnIndexOrThrow("sub_object_name3");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // getCount presizes the list; an empty result yields an empty list, never null.
      final List<DesiredObjectEntity> _result = new ArrayList<DesiredObjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DesiredObjectEntity _item;
        _item = new DesiredObjectEntity();
        final Long _tmpRecordTime;
        // isNull is checked before every numeric read, because getLong returns 0 for NULL and
        // would lose the difference between absent and zero.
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
          // day_cnt, core_object_id and the sub-object ids are read with getInt, so the entity
          // holds them as Integer even though bind wrote them as long.
          _tmpDayCnt = _cursor.getInt(_cursorIndexOfDayCnt);
        }
        _item.setDayCnt(_tmpDayCnt);
        final Integer _tmpCoreObjectId;
        if (_cursor.isNull(_cursorIndexOfCoreObjectId)) {
          _tmpCoreObjectId = null;
        } else {
          _tmpCoreObjectId = _cursor.getInt(_cursorIndexOfCoreObjectId);
        }
        _item.setCoreObjectId(_tmpCoreObjectId);
        final String _tmpCoreObjectName;
        // Text columns skip the isNull check because getString already yields null for a NULL
        // column.
        _tmpCoreObjectName = _cursor.getString(_cursorIndexOfCoreObjectName);
        _item.setCoreObjectName(_tmpCoreObjectName);
        final Integer _tmpSubObjectId1;
        if (_cursor.isNull(_cursorIndexOfSubObjectId1)) {
          _tmpSubObjectId1 = null;
        } else {
          _tmpSubObjectId1 = _cursor.getInt(_cursorIndexOfSubObjectId1);
        }
        _item.setSubObjectId1(_tmpSubObjectId1);
        final String _tmpSubObjectName1;
        _tmpSubObjectName1 = _cursor.getString(_cursorIndexOfSubObjectName1);
        _item.setSubObjectName1(_tmpSubObjectName1);
        final Integer _tmpSubObjectId2;
        if (_cursor.isNull(_cursorIndexOfSubObjectId2)) {
          _tmpSubObjectId2 = null;
        } else {
          _tmpSubObjectId2 = _cursor.getInt(_cursorIndexOfSubObjectId2);
        }
        _item.setSubObjectId2(_tmpSubObjectId2);
        final String _tmpSubObjectName2;
        _tmpSubObjectName2 = _cursor.getString(_cursorIndexOfSubObjectName2);
        _item.setSubObjectName2(_tmpSubObjectName2);
        final Integer _tmpSubObjectId3;
        if (_cursor.isNull(_cursorIndexOfSubObjectId3)) {
          _tmpSubObjectId3 = null;
        } else {
          _tmpSubObjectId3 = _cursor.getInt(_cursorIndexOfSubObjectId3);
        }
        _item.setSubObjectId3(_tmpSubObjectId3);
        final String _tmpSubObjectName3;
        _tmpSubObjectName3 = _cursor.getString(_cursorIndexOfSubObjectName3);
        _item.setSubObjectName3(_tmpSubObjectName3);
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
      // Rows appear in the list in cursor order.
      return _result;
    } finally {
      // The cursor closes before the query is released back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DesiredObjectEntity getDataLast(final long userid) {
    // limit 0,1 means skip none and take one, which gives the row with the highest record_time for
    // this user. SQLite sorts NULL lowest, so rows with a NULL record_time come last in desc order
    // and are picked only when no other row exists. When several rows tie on record_time, the
    // query does not fix which one is returned.
    final String _sql = "SELECT * FROM dseired_object where user_id = ? order by record_time desc limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfCoreObjectId = _cursor.getColumnIndexOrThrow("core_object_id");
      final int _cursorIndexOfCoreObjectName = _cursor.getColumnIndexOrThrow("core_object_name");
      final int _cursorIndexOfSubObjectId1 = _cursor.getColumnIndexOrThrow("sub_object_id1");
      final int _cursorIndexOfSubObjectName1 = _cursor.getColumnIndexOrThrow("sub_object_name1");
      final int _cursorIndexOfSubObjectId2 = _cursor.getColumnIndexOrThrow("sub_object_id2");
      final int _cursorIndexOfSubObjectName2 = _cursor.getColumnIndexOrThrow("sub_object_name2");
      final int _cursorIndexOfSubObjectId3 = _cursor.getColumnIndexOrThrow("sub_object_id3");
      final int _cursorIndexOfSubObjectName3 = _cursor.getColumnIndexOrThrow("sub_object_name3");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final DesiredObjectEntity _result;
      // moveToFirst is false when the user has no rows, which leads to the null return below, so
      // callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new DesiredObjectEntity();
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
        final Integer _tmpCoreObjectId;
        if (_cursor.isNull(_cursorIndexOfCoreObjectId)) {
          _tmpCoreObjectId = null;
        } else {
          _tmpCoreObjectId = _cursor.getInt(_cursorIndexOfCoreObjectId);
        }
        _result.setCoreObjectId(_tmpCoreObjectId);
        final String _tmpCoreObjectName;
        _tmpCoreObjectName = _cursor.getString(_cursorIndexOfCoreObjectName);
        _result.setCoreObjectName(_tmpCoreObjectName);
        final Integer _tmpSubObjectId1;
        if (_cursor.isNull(_cursorIndexOfSubObjectId1)) {
          _tmpSubObjectId1 = null;
        } else {
          _tmpSubObjectId1 = _cursor.getInt(_cursorIndexOfSubObjectId1);
        }
        _result.setSubObjectId1(_tmpSubObjectId1);
        final String _tmpSubObjectName1;
        _tmpSubObjectName1 = _cursor.getString(_cursorIndexOfSubObjectName1);
        _result.setSubObjectName1(_tmpSubObjectName1);
        final Integer _tmpSubObjectId2;
        if (_cursor.isNull(_cursorIndexOfSubObjectId2)) {
          _tmpSubObjectId2 = null;
        } else {
          _tmpSubObjectId2 = _cursor.getInt(_cursorIndexOfSubObjectId2);
        }
        _result.setSubObjectId2(_tmpSubObjectId2);
        final String _tmpSubObjectName2;
        _tmpSubObjectName2 = _cursor.getString(_cursorIndexOfSubObjectName2);
        _result.setSubObjectName2(_tmpSubObjectName2);
        final Integer _tmpSubObjectId3;
        if (_cursor.isNull(_cursorIndexOfSubObjectId3)) {
          _tmpSubObjectId3 = null;
        } else {
          _tmpSubObjectId3 = _cursor.getInt(_cursorIndexOfSubObjectId3);
        }
        _result.setSubObjectId3(_tmpSubObjectId3);
        final String _tmpSubObjectName3;
        _tmpSubObjectName3 = _cursor.getString(_cursorIndexOfSubObjectName3);
        _result.setSubObjectName3(_tmpSubObjectName3);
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
  public DesiredObjectEntity getData(final long userId, final long coreObjectId) {
    // There is no ORDER BY or LIMIT. If several rows share this user and core object, only the
    // first is mapped, and which row comes first is not fixed.
    final String _sql = "SELECT * FROM dseired_object where  user_id = ? and core_object_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, coreObjectId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfCoreObjectId = _cursor.getColumnIndexOrThrow("core_object_id");
      final int _cursorIndexOfCoreObjectName = _cursor.getColumnIndexOrThrow("core_object_name");
      final int _cursorIndexOfSubObjectId1 = _cursor.getColumnIndexOrThrow("sub_object_id1");
      final int _cursorIndexOfSubObjectName1 = _cursor.getColumnIndexOrThrow("sub_object_name1");
      final int _cursorIndexOfSubObjectId2 = _cursor.getColumnIndexOrThrow("sub_object_id2");
      final int _cursorIndexOfSubObjectName2 = _cursor.getColumnIndexOrThrow("sub_object_name2");
      final int _cursorIndexOfSubObjectId3 = _cursor.getColumnIndexOrThrow("sub_object_id3");
      final int _cursorIndexOfSubObjectName3 = _cursor.getColumnIndexOrThrow("sub_object_name3");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final DesiredObjectEntity _result;
      // Columns are mapped just as in getDataLast, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = new DesiredObjectEntity();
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
        final Integer _tmpCoreObjectId;
        if (_cursor.isNull(_cursorIndexOfCoreObjectId)) {
          _tmpCoreObjectId = null;
        } else {
          _tmpCoreObjectId = _cursor.getInt(_cursorIndexOfCoreObjectId);
        }
        _result.setCoreObjectId(_tmpCoreObjectId);
        final String _tmpCoreObjectName;
        _tmpCoreObjectName = _cursor.getString(_cursorIndexOfCoreObjectName);
        _result.setCoreObjectName(_tmpCoreObjectName);
        final Integer _tmpSubObjectId1;
        if (_cursor.isNull(_cursorIndexOfSubObjectId1)) {
          _tmpSubObjectId1 = null;
        } else {
          _tmpSubObjectId1 = _cursor.getInt(_cursorIndexOfSubObjectId1);
        }
        _result.setSubObjectId1(_tmpSubObjectId1);
        final String _tmpSubObjectName1;
        _tmpSubObjectName1 = _cursor.getString(_cursorIndexOfSubObjectName1);
        _result.setSubObjectName1(_tmpSubObjectName1);
        final Integer _tmpSubObjectId2;
        if (_cursor.isNull(_cursorIndexOfSubObjectId2)) {
          _tmpSubObjectId2 = null;
        } else {
          _tmpSubObjectId2 = _cursor.getInt(_cursorIndexOfSubObjectId2);
        }
        _result.setSubObjectId2(_tmpSubObjectId2);
        final String _tmpSubObjectName2;
        _tmpSubObjectName2 = _cursor.getString(_cursorIndexOfSubObjectName2);
        _result.setSubObjectName2(_tmpSubObjectName2);
        final Integer _tmpSubObjectId3;
        if (_cursor.isNull(_cursorIndexOfSubObjectId3)) {
          _tmpSubObjectId3 = null;
        } else {
          _tmpSubObjectId3 = _cursor.getInt(_cursorIndexOfSubObjectId3);
        }
        _result.setSubObjectId3(_tmpSubObjectId3);
        final String _tmpSubObjectName3;
        _tmpSubObjectName3 = _cursor.getString(_cursorIndexOfSubObjectName3);
        _result.setSubObjectName3(_tmpSubObjectName3);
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
