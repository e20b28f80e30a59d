/*
 * Implements GYDao against a RoomDatabase for the id, content and scene_id columns of the gy
 * table. The constructor builds one insertion adapter and two reusable delete statements, which
 * the write methods borrow inside their own transactions. The three reads bind arguments to a
 * pooled query and copy each cursor row into a new GYEntity. Every cursor, query and statement is
 * closed or released in finally, so a failing call still hands it back.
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
public final class GYDao_Impl implements GYDao {
  private final RoomDatabase __db;

  /**
   * Binds a GYEntity into an INSERT OR REPLACE over id, content and scene_id; a row that conflicts
   * on a key the table declares is replaced rather than rejected.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGYEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfDelById;

  public GYDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGYEntity = new EntityInsertionAdapter<GYEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here must match positions 1 to 3 in bind.
        return "INSERT OR REPLACE INTO `gy`(`id`,`content`,`scene_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GYEntity value) {
        // A null id is bound as SQL NULL rather than unboxed; content and scene_id follow the same
        // null check.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getSceneId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSceneId());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gy";
        return _query;
      }
    };
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // == is SQLite's alias for =, so this deletes the rows whose id matches.
        final String _query = "DELETE FROM gy where id == ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<GYEntity> datas) {
    // A batch insert shares one transaction. If any element fails, endTransaction runs without
    // setTransactionSuccessful and rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGYEntity.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final GYEntity data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGYEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAll() {
    // The statement is acquired before the transaction and released last in finally, so it is
    // returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int delById(final int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binds the int id as a long at the only placeholder; the result counts the deleted rows and
      // is 0 when no row has that id.
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelById.release(_stmt);
    }
  }

  @Override
  public List<GYEntity> getList() {
    // There is no WHERE or ORDER BY, so every row comes back in no fixed order; the query has no
    // arguments, so acquire gets 0.
    final String _sql = "SELECT * FROM gy ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are found once; getColumnIndexOrThrow throws if a column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSceneId = _cursor.getColumnIndexOrThrow("scene_id");
      final List<GYEntity> _result = new ArrayList<GYEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GYEntity _item;
        _item = new GYEntity();
        final Integer _tmpId;
        // Integer columns check isNull first, because getInt returns 0 for NULL; content uses
        // getString, which already returns null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final Integer _tmpSceneId;
        if (_cursor.isNull(_cursorIndexOfSceneId)) {
          _tmpSceneId = null;
        } else {
          _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
        }
        _item.setSceneId(_tmpSceneId);
        _result.add(_item);
      }
      // An empty table yields an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GYEntity> getList(final int sceneId) {
    // Rows whose scene_id is NULL never match, because = with NULL is never true.
    final String _sql = "SELECT * FROM gy where scene_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sceneId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSceneId = _cursor.getColumnIndexOrThrow("scene_id");
      final List<GYEntity> _result = new ArrayList<GYEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GYEntity _item;
        _item = new GYEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final Integer _tmpSceneId;
        if (_cursor.isNull(_cursorIndexOfSceneId)) {
          _tmpSceneId = null;
        } else {
          _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
        }
        _item.setSceneId(_tmpSceneId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GYEntity getData(final int id) {
    final String _sql = "SELECT * FROM gy where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSceneId = _cursor.getColumnIndexOrThrow("scene_id");
      final GYEntity _result;
      // Only the first row is mapped; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new GYEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final Integer _tmpSceneId;
        if (_cursor.isNull(_cursorIndexOfSceneId)) {
          _tmpSceneId = null;
        } else {
          _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
        }
        _result.setSceneId(_tmpSceneId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }
}
