/*
 * Reads and writes rows of the SQLite table award_dict_my as AwardDictMyEntity objects through
 * Room, implementing the AwardDictMyDao interface. Writes go through one insertion adapter that
 * issues INSERT OR REPLACE, plus two reusable DELETE statements. Each write runs inside a
 * transaction opened and closed on the shared RoomDatabase. Reads build a one-off RoomSQLiteQuery,
 * bind arguments by 1-based index, run it, and copy each cursor row into a new entity column by
 * column, keeping SQL NULL as a null wrapper value. Every read and delete closes its cursor and
 * releases its statement in a finally block, so an exception still returns them for reuse.
 */
package com.lorneza.mfzz.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state beyond its four final fields, so one instance can serve every call; each
 * method acquires and releases its own statement or cursor.
 */
@SuppressWarnings("unchecked")
public final class AwardDictMyDao_Impl implements AwardDictMyDao {
  /**
   * Database that every query and transaction in this class runs against; it is passed in once by
   * the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Single writer shared by insert, insertAll and update; it binds the eleven columns of an entity
   * and runs INSERT OR REPLACE, so a row that conflicts on a unique key replaces the stored row
   * instead of raising a constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAwardDictMyEntity;

  /**
   * Reusable statement that empties the whole table; only clearAll() uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Reusable statement that deletes rows with create_time at or below one bound; only
   * clearAll(long) uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllBeforeCreateTime;

  /**
   * Builds the insertion adapter and both delete statements once, tied to the given database, so
   * later calls reuse them instead of rebuilding their SQL each time.
   */
  public AwardDictMyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAwardDictMyEntity = new EntityInsertionAdapter<AwardDictMyEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions that bind() fills: id is 1,
        // reward_name 2, and so on up to update_time at 11. Adding or reordering a column means
        // changing this list and bind() together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `award_dict_my`(`id`,`reward_name`,`day_cnt`,`is_cycle`,`start_date`,`object_id`,`user_id`,`reward_icon_id`,`reward_status`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwardDictMyEntity value) {
        // Each field is checked for null before binding because bindLong and bindString take
        // non-null values; a null field is written as SQL NULL. For example, an entity with dayCnt
        // null and isCycle 1 binds NULL at position 3 and 1 at position 4.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRewardName() == null) {
          stmt.bindNull(2);
        } else {
          // reward_name is the only column bound as text; every other column is bound as a 64-bit
          // integer, with Integer fields widened to long.
          stmt.bindString(2, value.getRewardName());
        }
        if (value.getDayCnt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDayCnt());
        }
        if (value.getIsCycle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIsCycle());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStartDate());
        }
        if (value.getObjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getObjectId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserId());
        }
        if (value.getRewardIconId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRewardIconId());
        }
        if (value.getRewardStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRewardStatus());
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
    // Both delete statements are SharedSQLiteStatement objects, which hand out one compiled
    // statement at a time through acquire() and take it back through release().
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed regardless of user, object or time.
        final String _query = "DELETE FROM award_dict_my";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllBeforeCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive. Rows whose create_time is NULL never satisfy the comparison, so
        // they are kept.
        final String _query = "DELETE FROM award_dict_my where create_time <= ?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If any row throws, endTransaction runs without
   * setTransactionSuccessful, so the rows written by this call are rolled back and the table never
   * keeps only part of the list.
   */
  @Override
  public void insertAll(List<AwardDictMyEntity> obj) {
    __db.beginTransaction();
    try {
      // The list form of the adapter binds and executes the compiled INSERT once per entity, all
      // inside the transaction opened above.
      __insertionAdapterOfAwardDictMyEntity.insert(obj);
      // Success must be marked after the write and before endTransaction; without this call,
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AwardDictMyEntity obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardDictMyEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same INSERT OR REPLACE as insert rather than an UPDATE statement. An entity that
   * conflicts with no stored row is therefore added as a new row instead of being skipped, and a
   * conflicting one replaces the whole stored row.
   */
  @Override
  public void update(AwardDictMyEntity obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardDictMyEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table and returns the number of rows deleted; an already empty table gives 0.
   */
  @Override
  public int clearAll() {
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after it ends. An exception during the delete therefore still hands the statement back
    // for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows this DELETE changed, and that count is returned
      // unchanged.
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllBeforeCreateTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The acquired statement may be one reused from an earlier call, so the value is bound again
      // on every call before executing; the SQL has one placeholder, at index 1.
      _stmt.bindLong(_argIndex, createTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllBeforeCreateTime.release(_stmt);
    }
  }

  /**
   * Returns rows whose create_time lies in the closed range from beginTime to endTime, so
   * getList(100, 200) includes rows at exactly 100 and at 200. If beginTime is greater than
   * endTime, no row can pass both comparisons and the result is an empty list. The result is never
   * null. No ORDER BY is given, so the row order is whatever SQLite returns.
   */
  @Override
  public List<AwardDictMyEntity> getList(long beginTime, long endTime) {
    final String _sql = "SELECT * FROM award_dict_my where create_time >= ? and create_time <= ?";
    // The second argument to acquire is the number of placeholders in the SQL, here two; it must
    // match the binds that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // No transaction is opened here; the query reads directly through the shared database.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query rather than once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
      // result, so a table missing any of these eleven columns fails here before any entity is
      // built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRewardName = _cursor.getColumnIndexOrThrow("reward_name");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfIsCycle = _cursor.getColumnIndexOrThrow("is_cycle");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfRewardIconId = _cursor.getColumnIndexOrThrow("reward_icon_id");
      final int _cursorIndexOfRewardStatus = _cursor.getColumnIndexOrThrow("reward_status");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // Sizing the list by getCount() reserves exactly the room the result needs; an empty result
      // gives an empty list.
      final List<AwardDictMyEntity> _result = new ArrayList<AwardDictMyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardDictMyEntity _item;
        _item = new AwardDictMyEntity();
        final Integer _tmpId;
        // Each numeric column is tested with isNull first because getInt and getLong cannot return
        // null. Checking first keeps a stored NULL as a null field instead of turning it into a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpRewardName;
        // reward_name is the only column read without an isNull check; what the entity receives
        // for a NULL value is whatever getString returns.
        _tmpRewardName = _cursor.getString(_cursorIndexOfRewardName);
        _item.setRewardName(_tmpRewardName);
        final Integer _tmpDayCnt;
        if (_cursor.isNull(_cursorIndexOfDayCnt)) {
          _tmpDayCnt = null;
        } else {
          _tmpDayCnt = _cursor.getInt(_cursorIndexOfDayCnt);
        }
        _item.setDayCnt(_tmpDayCnt);
        final Integer _tmpIsCycle;
        if (_cursor.isNull(_cursorIndexOfIsCycle)) {
          _tmpIsCycle = null;
        } else {
          _tmpIsCycle = _cursor.getInt(_cursorIndexOfIsCycle);
        }
        _item.setIsCycle(_tmpIsCycle);
        // start_date, object_id, user_id, create_time and update_time are read as long, and the
        // other numeric columns as int, matching the wrapper types the entity's setters take.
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
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpRewardIconId;
        if (_cursor.isNull(_cursorIndexOfRewardIconId)) {
          _tmpRewardIconId = null;
        } else {
          _tmpRewardIconId = _cursor.getInt(_cursorIndexOfRewardIconId);
        }
        _item.setRewardIconId(_tmpRewardIconId);
        final Integer _tmpRewardStatus;
        if (_cursor.isNull(_cursorIndexOfRewardStatus)) {
          _tmpRewardStatus = null;
        } else {
          _tmpRewardStatus = _cursor.getInt(_cursorIndexOfRewardStatus);
        }
        _item.setRewardStatus(_tmpRewardStatus);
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
      // The cursor is closed and then the query released, both in finally, so the RoomSQLiteQuery
      // goes back to its pool even if a column lookup throws. The query object must not be touched
      // after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by exact create_time and returns only the first match, or null when nothing
   * matches. If several rows share that create_time, the SQL has no ORDER BY, so which one comes
   * first is not fixed.
   */
  @Override
  public AwardDictMyEntity getData(long createTime) {
    // The == operator is SQLite's alias for =, so this is an ordinary equality test on
    // create_time.
    final String _sql = "SELECT * FROM award_dict_my where create_time== ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRewardName = _cursor.getColumnIndexOrThrow("reward_name");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfIsCycle = _cursor.getColumnIndexOrThrow("is_cycle");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfRewardIconId = _cursor.getColumnIndexOrThrow("reward_icon_id");
      final int _cursorIndexOfRewardStatus = _cursor.getColumnIndexOrThrow("reward_status");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final AwardDictMyEntity _result;
      // moveToFirst returns false on an empty result, and that is what selects the null return;
      // any rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AwardDictMyEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpRewardName;
        _tmpRewardName = _cursor.getString(_cursorIndexOfRewardName);
        _result.setRewardName(_tmpRewardName);
        final Integer _tmpDayCnt;
        if (_cursor.isNull(_cursorIndexOfDayCnt)) {
          _tmpDayCnt = null;
        } else {
          _tmpDayCnt = _cursor.getInt(_cursorIndexOfDayCnt);
        }
        _result.setDayCnt(_tmpDayCnt);
        final Integer _tmpIsCycle;
        if (_cursor.isNull(_cursorIndexOfIsCycle)) {
          _tmpIsCycle = null;
        } else {
          _tmpIsCycle = _cursor.getInt(_cursorIndexOfIsCycle);
        }
        _result.setIsCycle(_tmpIsCycle);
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
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpRewardIconId;
        if (_cursor.isNull(_cursorIndexOfRewardIconId)) {
          _tmpRewardIconId = null;
        } else {
          _tmpRewardIconId = _cursor.getInt(_cursorIndexOfRewardIconId);
        }
        _result.setRewardIconId(_tmpRewardIconId);
        final Integer _tmpRewardStatus;
        if (_cursor.isNull(_cursorIndexOfRewardStatus)) {
          _tmpRewardStatus = null;
        } else {
          _tmpRewardStatus = _cursor.getInt(_cursorIndexOfRewardStatus);
        }
        _result.setRewardStatus(_tmpRewardStatus);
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

  /**
   * Loads every row in the table into memory with no filter and no order; the list is empty, not
   * null, when the table has no rows.
   */
  @Override
  public List<AwardDictMyEntity> getList() {
    final String _sql = "SELECT * FROM award_dict_my";
    // Zero arguments are reserved because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRewardName = _cursor.getColumnIndexOrThrow("reward_name");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfIsCycle = _cursor.getColumnIndexOrThrow("is_cycle");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfRewardIconId = _cursor.getColumnIndexOrThrow("reward_icon_id");
      final int _cursorIndexOfRewardStatus = _cursor.getColumnIndexOrThrow("reward_status");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<AwardDictMyEntity> _result = new ArrayList<AwardDictMyEntity>(_cursor.getCount());
      // One new entity is built per cursor row, so the list holds exactly as many entries as the
      // table has rows at query time.
      while(_cursor.moveToNext()) {
        final AwardDictMyEntity _item;
        _item = new AwardDictMyEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpRewardName;
        _tmpRewardName = _cursor.getString(_cursorIndexOfRewardName);
        _item.setRewardName(_tmpRewardName);
        final Integer _tmpDayCnt;
        if (_cursor.isNull(_cursorIndexOfDayCnt)) {
          _tmpDayCnt = null;
        } else {
          _tmpDayCnt = _cursor.getInt(_cursorIndexOfDayCnt);
        }
        _item.setDayCnt(_tmpDayCnt);
        final Integer _tmpIsCycle;
        if (_cursor.isNull(_cursorIndexOfIsCycle)) {
          _tmpIsCycle = null;
        } else {
          _tmpIsCycle = _cursor.getInt(_cursorIndexOfIsCycle);
        }
        _item.setIsCycle(_tmpIsCycle);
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
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpRewardIconId;
        if (_cursor.isNull(_cursorIndexOfRewardIconId)) {
          _tmpRewardIconId = null;
        } else {
          _tmpRewardIconId = _cursor.getInt(_cursorIndexOfRewardIconId);
        }
        _item.setRewardIconId(_tmpRewardIconId);
        final Integer _tmpRewardStatus;
        if (_cursor.isNull(_cursorIndexOfRewardStatus)) {
          _tmpRewardStatus = null;
        } else {
          _tmpRewardStatus = _cursor.getInt(_cursorIndexOfRewardStatus);
        }
        _item.setRewardStatus(_tmpRewardStatus);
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

  /**
   * Returns every row for one user_id. Rows with a NULL user_id never match, since comparing NULL
   * with a bound value is never true.
   */
  @Override
  public List<AwardDictMyEntity> getList(long userId) {
    final String _sql = "SELECT * FROM award_dict_my where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is a primitive long, so it is always bound as a value and never as NULL.
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRewardName = _cursor.getColumnIndexOrThrow("reward_name");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfIsCycle = _cursor.getColumnIndexOrThrow("is_cycle");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfRewardIconId = _cursor.getColumnIndexOrThrow("reward_icon_id");
      final int _cursorIndexOfRewardStatus = _cursor.getColumnIndexOrThrow("reward_status");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<AwardDictMyEntity> _result = new ArrayList<AwardDictMyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardDictMyEntity _item;
        _item = new AwardDictMyEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpRewardName;
        _tmpRewardName = _cursor.getString(_cursorIndexOfRewardName);
        _item.setRewardName(_tmpRewardName);
        final Integer _tmpDayCnt;
        if (_cursor.isNull(_cursorIndexOfDayCnt)) {
          _tmpDayCnt = null;
        } else {
          _tmpDayCnt = _cursor.getInt(_cursorIndexOfDayCnt);
        }
        _item.setDayCnt(_tmpDayCnt);
        final Integer _tmpIsCycle;
        if (_cursor.isNull(_cursorIndexOfIsCycle)) {
          _tmpIsCycle = null;
        } else {
          _tmpIsCycle = _cursor.getInt(_cursorIndexOfIsCycle);
        }
        _item.setIsCycle(_tmpIsCycle);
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
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpRewardIconId;
        if (_cursor.isNull(_cursorIndexOfRewardIconId)) {
          _tmpRewardIconId = null;
        } else {
          _tmpRewardIconId = _cursor.getInt(_cursorIndexOfRewardIconId);
        }
        _item.setRewardIconId(_tmpRewardIconId);
        final Integer _tmpRewardStatus;
        if (_cursor.isNull(_cursorIndexOfRewardStatus)) {
          _tmpRewardStatus = null;
        } else {
          _tmpRewardStatus = _cursor.getInt(_cursorIndexOfRewardStatus);
        }
        _item.setRewardStatus(_tmpRewardStatus);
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
      // The list keeps the cursor's row order, which the SQL leaves unspecified.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds its SQL at call time because the IN list needs one placeholder per element of
   * rewardStatus. For objectId 7 and statuses [0, 2], the SQL ends in "object_id = ? and
   * reward_status in (?,?)", with 7 bound at index 1, 0 at index 2 and 2 at index 3.
   */
  @Override
  public List<AwardDictMyEntity> getListByObject(long objectId, List<Integer> rewardStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM award_dict_my where object_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and reward_status in (");
    // rewardStatus must not be null, because size() is called on it at once. An empty list writes
    // "in ()" with no placeholders and gives an argument count of 1.
    final int _inputSize = rewardStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for objectId plus one per status element; acquire reserves exactly this many
    // argument slots.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    // Status values start at index 2 because index 1 holds objectId. The index advances once per
    // element, null ones included, so each value stays aligned with its placeholder.
    _argIndex = 2;
    for (Integer _item : rewardStatus) {
      // A null element is bound as SQL NULL. An IN test against NULL is never true, so a null in
      // the list matches no row, not even rows whose reward_status is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRewardName = _cursor.getColumnIndexOrThrow("reward_name");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfIsCycle = _cursor.getColumnIndexOrThrow("is_cycle");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfRewardIconId = _cursor.getColumnIndexOrThrow("reward_icon_id");
      final int _cursorIndexOfRewardStatus = _cursor.getColumnIndexOrThrow("reward_status");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<AwardDictMyEntity> _result = new ArrayList<AwardDictMyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named apart from the _item used in the binding loop above; the two variables are
        // unrelated.
        final AwardDictMyEntity _item_1;
        _item_1 = new AwardDictMyEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpRewardName;
        _tmpRewardName = _cursor.getString(_cursorIndexOfRewardName);
        _item_1.setRewardName(_tmpRewardName);
        final Integer _tmpDayCnt;
        if (_cursor.isNull(_cursorIndexOfDayCnt)) {
          _tmpDayCnt = null;
        } else {
          _tmpDayCnt = _cursor.getInt(_cursorIndexOfDayCnt);
        }
        _item_1.setDayCnt(_tmpDayCnt);
        final Integer _tmpIsCycle;
        if (_cursor.isNull(_cursorIndexOfIsCycle)) {
          _tmpIsCycle = null;
        } else {
          _tmpIsCycle = _cursor.getInt(_cursorIndexOfIsCycle);
        }
        _item_1.setIsCycle(_tmpIsCycle);
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item_1.setStartDate(_tmpStartDate);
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
        final Integer _tmpRewardIconId;
        if (_cursor.isNull(_cursorIndexOfRewardIconId)) {
          _tmpRewardIconId = null;
        } else {
          _tmpRewardIconId = _cursor.getInt(_cursorIndexOfRewardIconId);
        }
        _item_1.setRewardIconId(_tmpRewardIconId);
        final Integer _tmpRewardStatus;
        if (_cursor.isNull(_cursorIndexOfRewardStatus)) {
          _tmpRewardStatus = null;
        } else {
          _tmpRewardStatus = _cursor.getInt(_cursorIndexOfRewardStatus);
        }
        _item_1.setRewardStatus(_tmpRewardStatus);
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
      return _result;
    } finally {
      // The cursor and the query built from the dynamic SQL are both freed here whether or not
      // reading succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the two-argument overload but without the reward_status filter: every row with the
   * given object_id, whatever its status, in no set order.
   */
  @Override
  public List<AwardDictMyEntity> getListByObject(long objectId) {
    final String _sql = "SELECT * FROM award_dict_my where object_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // objectId is the only argument; rows whose object_id is NULL never match it.
    _statement.bindLong(_argIndex, objectId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRewardName = _cursor.getColumnIndexOrThrow("reward_name");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfIsCycle = _cursor.getColumnIndexOrThrow("is_cycle");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfRewardIconId = _cursor.getColumnIndexOrThrow("reward_icon_id");
      final int _cursorIndexOfRewardStatus = _cursor.getColumnIndexOrThrow("reward_status");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<AwardDictMyEntity> _result = new ArrayList<AwardDictMyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardDictMyEntity _item;
        _item = new AwardDictMyEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpRewardName;
        _tmpRewardName = _cursor.getString(_cursorIndexOfRewardName);
        _item.setRewardName(_tmpRewardName);
        final Integer _tmpDayCnt;
        if (_cursor.isNull(_cursorIndexOfDayCnt)) {
          _tmpDayCnt = null;
        } else {
          _tmpDayCnt = _cursor.getInt(_cursorIndexOfDayCnt);
        }
        _item.setDayCnt(_tmpDayCnt);
        final Integer _tmpIsCycle;
        if (_cursor.isNull(_cursorIndexOfIsCycle)) {
          _tmpIsCycle = null;
        } else {
          _tmpIsCycle = _cursor.getInt(_cursorIndexOfIsCycle);
        }
        _item.setIsCycle(_tmpIsCycle);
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
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpRewardIconId;
        if (_cursor.isNull(_cursorIndexOfRewardIconId)) {
          _tmpRewardIconId = null;
        } else {
          _tmpRewardIconId = _cursor.getInt(_cursorIndexOfRewardIconId);
        }
        _item.setRewardIconId(_tmpRewardIconId);
        final Integer _tmpRewardStatus;
        if (_cursor.isNull(_cursorIndexOfRewardStatus)) {
          _tmpRewardStatus = null;
        } else {
          _tmpRewardStatus = _cursor.getInt(_cursorIndexOfRewardStatus);
        }
        _item.setRewardStatus(_tmpRewardStatus);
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
      // Returns an empty list, never null, when no row has this object_id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the row whose id equals rowId, or null when there is none. A null rowId is bound as
   * SQL NULL, and "id = NULL" is never true, so that call always returns null.
   */
  @Override
  public AwardDictMyEntity getData(Integer rowId) {
    final String _sql = "SELECT * FROM award_dict_my where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rowId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRewardName = _cursor.getColumnIndexOrThrow("reward_name");
      final int _cursorIndexOfDayCnt = _cursor.getColumnIndexOrThrow("day_cnt");
      final int _cursorIndexOfIsCycle = _cursor.getColumnIndexOrThrow("is_cycle");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfRewardIconId = _cursor.getColumnIndexOrThrow("reward_icon_id");
      final int _cursorIndexOfRewardStatus = _cursor.getColumnIndexOrThrow("reward_status");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final AwardDictMyEntity _result;
      // Only the first row of the result is read into an entity; if the query returns nothing, the
      // method returns null.
      if(_cursor.moveToFirst()) {
        _result = new AwardDictMyEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpRewardName;
        _tmpRewardName = _cursor.getString(_cursorIndexOfRewardName);
        _result.setRewardName(_tmpRewardName);
        final Integer _tmpDayCnt;
        if (_cursor.isNull(_cursorIndexOfDayCnt)) {
          _tmpDayCnt = null;
        } else {
          _tmpDayCnt = _cursor.getInt(_cursorIndexOfDayCnt);
        }
        _result.setDayCnt(_tmpDayCnt);
        final Integer _tmpIsCycle;
        if (_cursor.isNull(_cursorIndexOfIsCycle)) {
          _tmpIsCycle = null;
        } else {
          _tmpIsCycle = _cursor.getInt(_cursorIndexOfIsCycle);
        }
        _result.setIsCycle(_tmpIsCycle);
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
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpRewardIconId;
        if (_cursor.isNull(_cursorIndexOfRewardIconId)) {
          _tmpRewardIconId = null;
        } else {
          _tmpRewardIconId = _cursor.getInt(_cursorIndexOfRewardIconId);
        }
        _result.setRewardIconId(_tmpRewardIconId);
        final Integer _tmpRewardStatus;
        if (_cursor.isNull(_cursorIndexOfRewardStatus)) {
          _tmpRewardStatus = null;
        } else {
          _tmpRewardStatus = _cursor.getInt(_cursorIndexOfRewardStatus);
        }
        _result.setRewardStatus(_tmpRewardStatus);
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

  /**
   * Counts all rows with count(1) and returns the total as an int read from the single result
   * column.
   */
  @Override
  public int getSize() {
    final String _sql = "SELECT count(1) FROM award_dict_my";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate with no GROUP BY yields exactly one row even on an empty table, where the
      // count is 0. The else branch that returns 0 only covers a cursor that somehow has no row at
      // all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Like every other read here, this closes the cursor and releases the query in finally, so a
      // failed read still returns the statement to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
