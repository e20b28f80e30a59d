/*
 * Runs the paged comment query and maps each cursor row into a CommentEntity by hand. The two
 * arguments are bound in SQL order, offset then limit. Nullable integer columns are checked with
 * isNull so that NULL stays null rather than 0, and the creater text is turned back into a
 * UseInfoMin.
 */
package com.lorneza.mfzz.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the comment table. The creater column holds JSON text and is read
 * back through MFZZDbConverts.
 */
@SuppressWarnings("unchecked")
public final class CommentDao_Impl implements CommentDao {
  private final RoomDatabase __db;

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<CommentEntity> getList(final int offset, final int limit) {
    // SQLite's LIMIT a,b form skips a rows and returns at most b; for example, offset 20 and limit
    // 10 give rows 21 to 30.
    final String _sql = "SELECT * FROM comment limit ?,?";
    // The statement is taken from Room's pool and released in the finally block, which returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
      final int _cursorIndexOfStar = _cursor.getColumnIndexOrThrow("star");
      final int _cursorIndexOfCreater = _cursor.getColumnIndexOrThrow("creater");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      // Presized to the row count so the list does not grow while filling.
      final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentEntity _item;
        _item = new CommentEntity();
        final Integer _tmpId;
        // getInt on a NULL column would give 0, so this check keeps an unset id distinct from 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final Integer _tmpStar;
        if (_cursor.isNull(_cursorIndexOfStar)) {
          _tmpStar = null;
        } else {
          _tmpStar = _cursor.getInt(_cursorIndexOfStar);
        }
        _item.setStar(_tmpStar);
        final com.lorneza.mfzz.ui.comment.UseInfoMin _tmpCreater;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreater);
        _tmpCreater = MFZZDbConverts.asVoteData(_tmp);
        _item.setCreater(_tmpCreater);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
