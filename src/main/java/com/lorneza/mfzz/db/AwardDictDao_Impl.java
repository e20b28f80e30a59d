/*
 * Implements AwardDictDao over a RoomDatabase by turning each method into SQLite work. Writes go
 * through one insertion adapter or one of two shared delete statements, each inside a transaction.
 * Reads acquire a pooled query, bind its arguments, and copy cursor rows into AwardDictEntity
 * objects through the entity's setters. Finally blocks end the transaction, close the cursor and
 * release the statement even when a step in the try throws. The column names read here have to
 * match the @ColumnInfo names on AwardDictEntity.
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
public final class AwardDictDao_Impl implements AwardDictDao {
  // Database used for every transaction and query, shared by the methods and by the adapter and
  // statements built in the constructor.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for one entity; both insert and insertAll go
  // through it.
  private final EntityInsertionAdapter __insertionAdapterOfAwardDictEntity;

  // Reusable statement for the unconditional delete; each acquire is paired with a release so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Reusable statement for the delete bounded by create_time, bound with one long on each call.
  private final SharedSQLiteStatement __preparedStmtOfClearAll_1;

  // All SQL text is fixed here; only the bound values change from call to call.
  public AwardDictDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE removes any row whose award_id already exists and inserts the new one, so
    // inserting award_id 7 twice leaves one row holding the second values.
    this.__insertionAdapterOfAwardDictEntity = new EntityInsertionAdapter<AwardDictEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `award_dict`(`award_id`,`award_name`,`award_desc`,`weight`,`url`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwardDictEntity value) {
        // Placeholders are 1-based and follow the column list above: 1 award_id, 2 award_name, 3
        // award_desc, 4 weight, 5 url, 6 create_time, 7 update_time; a null field binds SQL NULL
        // instead of being unboxed.
        if (value.getAwardId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAwardId());
        }
        if (value.getAwardName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAwardName());
        }
        if (value.getAwardDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAwardDesc());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWeight());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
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
        final String _query = "DELETE FROM award_dict";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM award_dict where create_time <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<AwardDictEntity> list) {
    // The whole list is written in one transaction, so if one insert throws, the earlier rows of
    // the call are rolled back as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardDictEntity.insert(list);
      // Marks the transaction for commit; an exception that skips this line makes endTransaction
      // roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AwardDictEntity object) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardDictEntity.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAll() {
    // The shared statement is taken before the transaction opens and handed back only after it
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows deleted; 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the next clearAll can reuse the statement.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int clearAll(long createTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Deletes rows with create_time at or before the bound value: with createTime 100, rows at
      // 99 and 100 go and 101 stays; rows whose create_time is NULL never match.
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
  public List<AwardDictEntity> getList(long startTime, long endTime) {
    final String _sql = "SELECT * FROM award_dict where create_time >= ? and create_time <= ?";
    // Pooled query sized for two arguments; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both bounds are inclusive; if startTime is greater than endTime no row can match and the
    // list comes back empty.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name; getColumnIndexOrThrow throws if a column is
      // absent instead of reading the wrong one.
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfAwardName = _cursor.getColumnIndexOrThrow("award_name");
      final int _cursorIndexOfAwardDesc = _cursor.getColumnIndexOrThrow("award_desc");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // Presized from the row count; the result is an empty list, not null, when nothing matches.
      final List<AwardDictEntity> _result = new ArrayList<AwardDictEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardDictEntity _item;
        _item = new AwardDictEntity();
        // Integer and long columns check isNull first because getInt and getLong return primitives
        // and cannot carry null, so a NULL would otherwise look like a stored number; string
        // columns go straight to the setters.
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _item.setAwardId(null);
        } else {
          _item.setAwardId(_cursor.getInt(_cursorIndexOfAwardId));
        }
        _item.setAwardName(_cursor.getString(_cursorIndexOfAwardName));
        _item.setAwardDesc(_cursor.getString(_cursorIndexOfAwardDesc));
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _item.setWeight(null);
        } else {
          _item.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        }
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.setCreateTime(null);
        } else {
          _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.setUpdateTime(null);
        } else {
          _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AwardDictEntity getData(long createTime) {
    // Only the first matching row is returned; with no ORDER BY, which row that is when several
    // share the same create_time is left to SQLite.
    final String _sql = "SELECT * FROM award_dict where create_time== ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfAwardName = _cursor.getColumnIndexOrThrow("award_name");
      final int _cursorIndexOfAwardDesc = _cursor.getColumnIndexOrThrow("award_desc");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final AwardDictEntity _result;
      // moveToFirst is false on an empty result, which yields null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new AwardDictEntity();
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _result.setAwardId(null);
        } else {
          _result.setAwardId(_cursor.getInt(_cursorIndexOfAwardId));
        }
        _result.setAwardName(_cursor.getString(_cursorIndexOfAwardName));
        _result.setAwardDesc(_cursor.getString(_cursorIndexOfAwardDesc));
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _result.setWeight(null);
        } else {
          _result.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        }
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.setCreateTime(null);
        } else {
          _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _result.setUpdateTime(null);
        } else {
          _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        }
      } else {
        // Callers must check for null when no row has this create_time.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AwardDictEntity> getList() {
    // No arguments, so the pooled query is acquired with zero bind slots.
    final String _sql = "SELECT * FROM award_dict";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads every row of the table into one list at once.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfAwardName = _cursor.getColumnIndexOrThrow("award_name");
      final int _cursorIndexOfAwardDesc = _cursor.getColumnIndexOrThrow("award_desc");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<AwardDictEntity> _result = new ArrayList<AwardDictEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardDictEntity _item;
        _item = new AwardDictEntity();
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _item.setAwardId(null);
        } else {
          _item.setAwardId(_cursor.getInt(_cursorIndexOfAwardId));
        }
        _item.setAwardName(_cursor.getString(_cursorIndexOfAwardName));
        _item.setAwardDesc(_cursor.getString(_cursorIndexOfAwardDesc));
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _item.setWeight(null);
        } else {
          _item.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        }
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.setCreateTime(null);
        } else {
          _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _item.setUpdateTime(null);
        } else {
          _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AwardDictEntity getData(Integer awardId) {
    final String _sql = "SELECT * FROM award_dict where award_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null awardId binds SQL NULL, and award_id = NULL is never true, so the method then returns
    // null.
    if (awardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // award_id is the primary key of the entity, so at most one row can match.
      _statement.bindLong(_argIndex, awardId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfAwardName = _cursor.getColumnIndexOrThrow("award_name");
      final int _cursorIndexOfAwardDesc = _cursor.getColumnIndexOrThrow("award_desc");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final AwardDictEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new AwardDictEntity();
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _result.setAwardId(null);
        } else {
          _result.setAwardId(_cursor.getInt(_cursorIndexOfAwardId));
        }
        _result.setAwardName(_cursor.getString(_cursorIndexOfAwardName));
        _result.setAwardDesc(_cursor.getString(_cursorIndexOfAwardDesc));
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _result.setWeight(null);
        } else {
          _result.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        }
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.setCreateTime(null);
        } else {
          _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _result.setUpdateTime(null);
        } else {
          _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        }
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
    // count(1) counts every row and gives 0 for an empty table.
    final String _sql = "SELECT count(1) FROM award_dict";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is read by position because the count is the only column in the result.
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
