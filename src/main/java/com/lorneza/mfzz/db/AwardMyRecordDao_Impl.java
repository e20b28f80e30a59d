/*
 * Stores and reads award_my_record rows through a Room database. Writes go through one insertion
 * adapter that binds ten columns into an INSERT OR REPLACE. Two reusable delete statements empty
 * the table, either completely or up to a create_time cutoff. Reads bind their arguments into
 * pooled RoomSQLiteQuery objects and copy each cursor row into entity objects, or read a single
 * count or time value. Writes run between beginTransaction and endTransaction so that a failure
 * rolls back, and every acquired statement and cursor is released or closed in a finally block
 * even when a lookup throws.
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
 * The unchecked suppression covers the raw EntityInsertionAdapter field, which holds an adapter
 * typed for AwardMyRecordEntity.
 */
@SuppressWarnings("unchecked")
public final class AwardMyRecordDao_Impl implements AwardMyRecordDao {
  /**
   * Shared by every method here, both for the transactions around writes and for running read
   * queries.
   */
  private final RoomDatabase db;

  /**
   * Writes whole entities. Because the SQL is INSERT OR REPLACE, a row that conflicts with an
   * existing key replaces that row instead of failing the insert.
   */
  private final EntityInsertionAdapter insertionAdapterOfAwardMyRecordEntity;

  /**
   * Reused through acquire and release instead of being rebuilt on each clearAll() call.
   */
  private final SharedSQLiteStatement preparedStmtOfClearAll;

  /**
   * Holds one bound parameter, the create_time cutoff, which is rebound on every call to
   * clearAll(long).
   */
  private final SharedSQLiteStatement preparedStmtOfClearAllByCreateTime;

  /**
   * Builds the adapter and both delete statements once, all tied to the same database, so every
   * method works against one connection source.
   */
  public AwardMyRecordDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfAwardMyRecordEntity = new EntityInsertionAdapter<AwardMyRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the meaning of bind positions 1 to 10 below, so adding or
        // reordering a column means changing both in step.
        return "INSERT OR REPLACE INTO `award_my_record`(`id`,`object_id`,`user_id`,`plan_id`,`plan_id_my`,`award_id`,`reason`,`gy`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwardMyRecordEntity value) {
        // Each nullable boxed field is checked first, because unboxing a null into bindLong would
        // throw NullPointerException. A null field is bound as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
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
        if (value.getPlanId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPlanId());
        }
        if (value.getPlanIdMy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPlanIdMy());
        }
        if (value.getAwardId() == null) {
          stmt.bindNull(6);
        } else {
          // The award id is boxed as an Integer on the read side and widened to long here, so the
          // stored value matches the int read back by getInt.
          stmt.bindLong(6, value.getAwardId());
        }
        if (value.getReason() == null) {
          stmt.bindNull(7);
        } else {
          // Strings use bindString. A null reason or gy is stored as NULL, not as an empty string.
          stmt.bindString(7, value.getReason());
        }
        if (value.getGy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGy());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUpdateTime());
        }
      }
    };
    // Has no WHERE clause, so executing it removes every row in the table regardless of user.
    this.preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM award_my_record";
        return _query;
      }
    };
    this.preparedStmtOfClearAllByCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is inclusive. With 1000 as the cutoff, rows at 999 and 1000 are deleted and
        // 1001 is kept. Rows whose create_time is NULL are never deleted, because a comparison
        // with NULL is not true.
        final String _query = "DELETE FROM award_my_record where create_time <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<AwardMyRecordEntity> data) {
    // The whole list is inserted in one transaction. If any row fails, the exception skips
    // setTransactionSuccessful and endTransaction rolls back every row of this call. An empty list
    // commits nothing.
    db.beginTransaction();
    try {
      insertionAdapterOfAwardMyRecordEntity.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final AwardMyRecordEntity data) {
    // Even a single row is wrapped in a transaction, so insert and insertAll follow the same
    // commit and rollback rules.
    db.beginTransaction();
    try {
      insertionAdapterOfAwardMyRecordEntity.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int clearAll() {
    // The statement is acquired before the transaction opens and released only after
    // endTransaction, so it is not handed back while still in use.
    final SupportSQLiteStatement _stmt = preparedStmtOfClearAll.acquire();
    db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int clearAll(long createTime) {
    final SupportSQLiteStatement _stmt = preparedStmtOfClearAllByCreateTime.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // Position 1 is the only placeholder in the cutoff query.
      _stmt.bindLong(_argIndex, createTime);
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      preparedStmtOfClearAllByCreateTime.release(_stmt);
    }
  }

  @Override
  public List<AwardMyRecordEntity> getList(long startDate, long endDate, long userId) {
    // Both bounds are inclusive. With startDate 100 and endDate 200, rows at 100 and 200 are
    // returned. If startDate is greater than endDate, the list is empty. Rows with a NULL
    // create_time or a different user never match.
    final String _sql = "SELECT * FROM award_my_record where create_time >= ? and create_time <= ?  and user_id == ?";
    // The second argument is the number of placeholders. It must match the three bindLong calls,
    // or a position would be left unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // Read queries run without a transaction. The cursor is closed and the pooled query released
    // in finally, even if a column lookup throws.
    final Cursor _cursor = db.query(_statement);
    try {
      // Looks up each column by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the SELECT no longer yields a column of that name.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfPlanIdMy = _cursor.getColumnIndexOrThrow("plan_id_my");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfGy = _cursor.getColumnIndexOrThrow("gy");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // Presizes the list to the cursor's row count, so an empty result gives an empty list, not
      // null.
      final List<AwardMyRecordEntity> _result = new ArrayList<AwardMyRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardMyRecordEntity _item;
        _item = new AwardMyRecordEntity();
        final Long _tmpId;
        // isNull is checked first so that a NULL column becomes a null Long instead of a number
        // read by getLong, which cannot express NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final Long _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        final Long _tmpPlanIdMy;
        if (_cursor.isNull(_cursorIndexOfPlanIdMy)) {
          _tmpPlanIdMy = null;
        } else {
          _tmpPlanIdMy = _cursor.getLong(_cursorIndexOfPlanIdMy);
        }
        _item.setPlanIdMy(_tmpPlanIdMy);
        final Integer _tmpAwardId;
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _tmpAwardId = null;
        } else {
          // The award id column is read with getInt into an Integer, to match the entity's setter
          // type.
          _tmpAwardId = _cursor.getInt(_cursorIndexOfAwardId);
        }
        _item.setAwardId(_tmpAwardId);
        final String _tmpReason;
        // getString returns null for a NULL column, so string columns need no isNull check.
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.setReason(_tmpReason);
        final String _tmpGy;
        _tmpGy = _cursor.getString(_cursorIndexOfGy);
        _item.setGy(_tmpGy);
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
        // Rows are added in cursor order. The query has no ORDER BY, so callers should not rely on
        // any particular order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AwardMyRecordWithObject> getListEx(long userId) {
    // The joins are inner joins, so a record shows only when a matching row exists in
    // award_dict_my, user_object_v2, award_my_plan and project_v2. DISTINCT removes only rows that
    // are identical in every selected column. If several award_my_plan rows match one record with
    // different finished_day_cnt values, that record still appears once per value. Results are
    // ordered newest create_time first.
    final String _sql = "SELECT DISTINCT ar.*, ad.reward_name as award_name, ad.reward_icon_id as award_icon_id, amp.finished_day_cnt as finished_cnt_day, uo.object_name, p.project_icon, p.project_color, p.project_name  FROM award_my_record ar JOIN award_dict_my ad ON ar.award_id = ad.id JOIN user_object_v2 uo ON uo.object_id = ar.object_id JOIN award_my_plan amp ON amp.object_id = ar.object_id AND amp.award_id = ar.award_id JOIN project_v2 p ON p.project_id = uo.object_cate WHERE ar.user_id = ? ORDER BY ar.create_time DESC";
    // Holds one placeholder, the user id in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfPlanIdMy = _cursor.getColumnIndexOrThrow("plan_id_my");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfGy = _cursor.getColumnIndexOrThrow("gy");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // The aliases award_name, award_icon_id and finished_cnt_day in the SQL are the names looked
      // up here. Renaming an alias in the query without changing these lookups makes them throw.
      final int _cursorIndexOfAwardName = _cursor.getColumnIndexOrThrow("award_name");
      final int _cursorIndexOfAwardIconId = _cursor.getColumnIndexOrThrow("award_icon_id");
      final int _cursorIndexOfFinishedCntDay = _cursor.getColumnIndexOrThrow("finished_cnt_day");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
      // The first ten columns are copied exactly as in getList. The joined display columns are
      // appended after them.
      final List<AwardMyRecordWithObject> _result = new ArrayList<AwardMyRecordWithObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardMyRecordWithObject _item;
        _item = new AwardMyRecordWithObject();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final Long _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        final Long _tmpPlanIdMy;
        if (_cursor.isNull(_cursorIndexOfPlanIdMy)) {
          _tmpPlanIdMy = null;
        } else {
          _tmpPlanIdMy = _cursor.getLong(_cursorIndexOfPlanIdMy);
        }
        _item.setPlanIdMy(_tmpPlanIdMy);
        final Integer _tmpAwardId;
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _tmpAwardId = null;
        } else {
          _tmpAwardId = _cursor.getInt(_cursorIndexOfAwardId);
        }
        _item.setAwardId(_tmpAwardId);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.setReason(_tmpReason);
        final String _tmpGy;
        _tmpGy = _cursor.getString(_cursorIndexOfGy);
        _item.setGy(_tmpGy);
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
        final String _tmpAwardName;
        _tmpAwardName = _cursor.getString(_cursorIndexOfAwardName);
        _item.setAwardName(_tmpAwardName);
        final Integer _tmpAwardIconId;
        // The icon id and finished count come from joined tables and may be NULL, so they are
        // mapped to null Integers.
        if (_cursor.isNull(_cursorIndexOfAwardIconId)) {
          _tmpAwardIconId = null;
        } else {
          _tmpAwardIconId = _cursor.getInt(_cursorIndexOfAwardIconId);
        }
        _item.setAwardIconId(_tmpAwardIconId);
        final Integer _tmpFinishedCntDay;
        if (_cursor.isNull(_cursorIndexOfFinishedCntDay)) {
          _tmpFinishedCntDay = null;
        } else {
          _tmpFinishedCntDay = _cursor.getInt(_cursorIndexOfFinishedCntDay);
        }
        _item.setFinishedCntDay(_tmpFinishedCntDay);
        final String _tmpObjectName;
        // The object name and project fields are plain strings and are read directly. A NULL
        // column stays null on the item.
        _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
        _item.setObjectName(_tmpObjectName);
        final String _tmpProjectIcon;
        _tmpProjectIcon = _cursor.getString(_cursorIndexOfProjectIcon);
        _item.setProjectIcon(_tmpProjectIcon);
        final String _tmpProjectColor;
        _tmpProjectColor = _cursor.getString(_cursorIndexOfProjectColor);
        _item.setProjectColor(_tmpProjectColor);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _item.setProjectName(_tmpProjectName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCnt(long startDate, long endDate, long userId) {
    // Applies the same inclusive time window and user filter as getList, but counts rows instead
    // of loading them.
    final String _sql = "SELECT count(1) FROM award_my_record where create_time >= ? and create_time <= ?  and user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // count(1) always yields one row, so the 0 fallback is only for a cursor with no rows. An
      // empty match already gives a count of 0 through getInt.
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
  public int getCnt(long startDate, long endDate, int awardId, long userId) {
    // Adds an award_id filter to the same inclusive window and user filter. The awardId int is
    // bound with bindLong.
    final String _sql = "SELECT count(1) FROM award_my_record where create_time >= ? and create_time <= ? and award_id = ?  and user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, awardId);
    _argIndex = 4;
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
  public long getDateLast(long startDate, long endDate, int awardId, long userId) {
    // Sorts matching rows newest first and takes one row with LIMIT 0,1 (offset 0, count 1). The
    // result is the latest create_time in the window for that award and user. A row in the window
    // cannot have a NULL create_time, because the range comparisons exclude NULL.
    final String _sql = "SELECT create_time FROM award_my_record where create_time >= ? and create_time <= ? and award_id = ?  and user_id == ? order by create_time desc limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, awardId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = db.query(_statement);
    try {
      final long _result;
      // When no row matches, the method returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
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
  public List<AwardMyRecordEntity> getData(long createTime, int awardId) {
    // Matches one exact create_time together with an award id. No user_id filter is applied, so
    // rows from any user with that time and award are returned.
    final String _sql = "SELECT * FROM award_my_record where create_time== ? and award_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, awardId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfPlanIdMy = _cursor.getColumnIndexOrThrow("plan_id_my");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfGy = _cursor.getColumnIndexOrThrow("gy");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // Maps rows exactly as getList does. An empty list means no row has that create_time and
      // award id.
      final List<AwardMyRecordEntity> _result = new ArrayList<AwardMyRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardMyRecordEntity _item;
        _item = new AwardMyRecordEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final Long _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        final Long _tmpPlanIdMy;
        if (_cursor.isNull(_cursorIndexOfPlanIdMy)) {
          _tmpPlanIdMy = null;
        } else {
          _tmpPlanIdMy = _cursor.getLong(_cursorIndexOfPlanIdMy);
        }
        _item.setPlanIdMy(_tmpPlanIdMy);
        final Integer _tmpAwardId;
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _tmpAwardId = null;
        } else {
          _tmpAwardId = _cursor.getInt(_cursorIndexOfAwardId);
        }
        // The award id on each returned item equals the bound awardId, because the query filters
        // on it.
        _item.setAwardId(_tmpAwardId);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.setReason(_tmpReason);
        final String _tmpGy;
        _tmpGy = _cursor.getString(_cursorIndexOfGy);
        _item.setGy(_tmpGy);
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
      // Ownership of the list passes to the caller. The cursor and the pooled query are released
      // in the finally block below.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
