/*
 * Implements AwardRecordDao over Room's RoomDatabase by moving AwardRecordEntity rows of the
 * award_record table to and from SQL. Each write goes through either one insertion adapter or one
 * of two reusable delete statements. Every write runs inside a beginTransaction,
 * setTransactionSuccessful, endTransaction bracket, so a throw before the success mark rolls the
 * work back. Each read acquires a RoomSQLiteQuery, binds its arguments by 1-based index, runs it
 * through __db.query, and copies each cursor row into a new object; the cursor is closed and the
 * query released in finally. The only shared state is the database handle and the three statement
 * objects built once in the constructor; no method here calls another.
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
 * Each query method matches its placeholders to arguments by position, so the order of the bind
 * calls must follow the order of the question marks in its SQL string.
 */
@SuppressWarnings("unchecked")
public final class AwardRecordDao_Impl implements AwardRecordDao {
  /**
   * Database handle that every insert, delete and query in this class runs against; it is fixed at
   * construction and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Turns one AwardRecordEntity into a bound INSERT statement; both insert and insertAll share
   * this one adapter.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAwardRecordEntity;

  /**
   * Reusable statement that deletes every row; clearAll() borrows it with acquire and must hand it
   * back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Reusable statement for the delete with a create_time cutoff; it is borrowed and returned the
   * same way as the one above, but by clearAll(long).
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll_1;

  /**
   * The constructor only builds the statement holders and their SQL text; nothing touches the
   * database until a DAO method is called.
   */
  public AwardRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAwardRecordEntity = new EntityInsertionAdapter<AwardRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one under a uniqueness constraint
        // overwrite it instead of failing. The column order fixes placeholder indexes 1 to 9 used
        // in bind.
        return "INSERT OR REPLACE INTO `award_record`(`id`,`object_id`,`user_id`,`plan_id`,`award_id`,`reason`,`plan_execute_time`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwardRecordEntity value) {
        // Each nullable wrapper is bound as SQL NULL when it is null, because passing it to
        // bindLong would unbox it and throw. For example, an entity with id null and userId 7
        // binds NULL at index 1 and 7 at index 3.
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
        if (value.getAwardId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAwardId());
        }
        if (value.getReason() == null) {
          stmt.bindNull(6);
        } else {
          // Reason is the only text column, so it is the only field bound with bindString.
          stmt.bindString(6, value.getReason());
        }
        if (value.getPlanExecuteTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPlanExecuteTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in award_record is removed.
        final String _query = "DELETE FROM award_record";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is inclusive, so a row whose create_time equals the argument is deleted too;
        // a row with NULL create_time never satisfies the comparison and is kept.
        final String _query = "DELETE FROM award_record where create_time <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<AwardRecordEntity> records) {
    // The whole list commits as one unit. If any row throws, setTransactionSuccessful is never
    // reached and endTransaction rolls back the rows already written; an empty list just commits
    // an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardRecordEntity.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AwardRecordEntity record) {
    // Uses the same transaction bracket as insertAll, so a failed bind or insert leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardRecordEntity.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAll() {
    // The statement is acquired before the transaction opens and released only after
    // endTransaction in finally, so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; on an already empty table that
      // number is 0.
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
      // The cutoff fills the statement's only placeholder; the statement is reused, so it is bound
      // fresh on every call.
      _stmt.bindLong(_argIndex, createTime);
      // Example: with rows created at 100, 200 and 300 and a cutoff of 200, two rows are deleted
      // and 2 is returned.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll_1.release(_stmt);
    }
  }

  @Override
  public List<AwardRecordEntity> getList(long planExecuteTimeStart, long planExecuteTimeEnd,
      long userId) {
    // Both bounds are inclusive. With start 1000 and end 2000, rows at 1000 and 2000 match but a
    // row at 2001 does not. With no ORDER BY, rows arrive in whatever order SQLite produces them.
    final String _sql = "SELECT * FROM award_record where plan_execute_time >= ? and plan_execute_time <= ?  and user_id = ?";
    // The argument count of 3 passed to acquire must equal the number of question marks in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planExecuteTimeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, planExecuteTimeEnd);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // The read runs outside any explicit transaction opened by this method.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if the result set lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfPlanExecuteTime = _cursor.getColumnIndexOrThrow("plan_execute_time");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<AwardRecordEntity> _result = new ArrayList<AwardRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardRecordEntity _item;
        _item = new AwardRecordEntity();
        final Long _tmpId;
        // Checking isNull first keeps a NULL column as a null Long in the entity rather than
        // turning it into a number.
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
        // The award_id column is read with getInt into an Integer, which matches the int awardId
        // parameters taken by the query methods below.
        final Integer _tmpAwardId;
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _tmpAwardId = null;
        } else {
          _tmpAwardId = _cursor.getInt(_cursorIndexOfAwardId);
        }
        _item.setAwardId(_tmpAwardId);
        final String _tmpReason;
        // Reason is copied straight from getString with no isNull branch, unlike the numeric
        // columns.
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.setReason(_tmpReason);
        final Long _tmpPlanExecuteTime;
        if (_cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
          _tmpPlanExecuteTime = null;
        } else {
          _tmpPlanExecuteTime = _cursor.getLong(_cursorIndexOfPlanExecuteTime);
        }
        _item.setPlanExecuteTime(_tmpPlanExecuteTime);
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
      // The cursor is closed and the query released even if mapping a row throws partway through
      // the loop.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AwardRecordEntity> getList(long userId) {
    // Returns all records of the user, newest create_time first; there is no time filter and no
    // limit.
    final String _sql = "SELECT * FROM award_record where user_id = ? order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column lookup and row mapping are the same as in the range version of getList, so a column
      // change must be made in both places.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfPlanExecuteTime = _cursor.getColumnIndexOrThrow("plan_execute_time");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<AwardRecordEntity> _result = new ArrayList<AwardRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardRecordEntity _item;
        _item = new AwardRecordEntity();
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
        final Long _tmpPlanExecuteTime;
        if (_cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
          _tmpPlanExecuteTime = null;
        } else {
          _tmpPlanExecuteTime = _cursor.getLong(_cursorIndexOfPlanExecuteTime);
        }
        _item.setPlanExecuteTime(_tmpPlanExecuteTime);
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
  public List<AwardRecordWithObject> getListEx(long userId) {
    // Inner joins keep a record only when it has a matching row in award_dict, user_object_v2,
    // user_object_plan_v2 (same object_id and plan_id) and project_v2 (through object_cate). A
    // record missing any of these is dropped, and one matching several rows in a joined table
    // appears once per match. The aliases award_url and finished_cnt_day supply the column names
    // looked up below.
    final String _sql = "SELECT ar.*, ad.award_name, ad.url as award_url, uo.object_name, p.project_icon, p.project_color, p.project_name, uop.real_cnt as finished_cnt_day  FROM award_record ar JOIN award_dict ad ON ar.award_id = ad.award_id JOIN user_object_v2 uo ON uo.object_id = ar.object_id JOIN user_object_plan_v2 uop ON uop.object_id = ar.object_id AND uop.plan_id = ar.plan_id and uop.object_id= uo.object_id  and ar.object_id= uo.object_id JOIN project_v2 p ON p.project_id = uo.object_cate WHERE ar.user_id = ? ORDER BY ar.create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // These names come from ar.*. The other tables contribute only the aliased or distinct
      // columns listed in the SELECT, so each name below resolves to one result column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfPlanExecuteTime = _cursor.getColumnIndexOrThrow("plan_execute_time");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // The joined display columns are looked up by the aliases given in the SQL; renaming an
      // alias there breaks this lookup.
      final int _cursorIndexOfAwardName = _cursor.getColumnIndexOrThrow("award_name");
      final int _cursorIndexOfAwardUrl = _cursor.getColumnIndexOrThrow("award_url");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
      final int _cursorIndexOfFinishedCntDay = _cursor.getColumnIndexOrThrow("finished_cnt_day");
      final List<AwardRecordWithObject> _result = new ArrayList<AwardRecordWithObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardRecordWithObject _item;
        _item = new AwardRecordWithObject();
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
        final Long _tmpPlanExecuteTime;
        if (_cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
          _tmpPlanExecuteTime = null;
        } else {
          _tmpPlanExecuteTime = _cursor.getLong(_cursorIndexOfPlanExecuteTime);
        }
        _item.setPlanExecuteTime(_tmpPlanExecuteTime);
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
        // The text columns from the joined tables are copied without isNull checks, the same way
        // reason is.
        _tmpAwardName = _cursor.getString(_cursorIndexOfAwardName);
        _item.setAwardName(_tmpAwardName);
        final String _tmpAwardUrl;
        _tmpAwardUrl = _cursor.getString(_cursorIndexOfAwardUrl);
        _item.setAwardUrl(_tmpAwardUrl);
        final String _tmpObjectName;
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
        final Integer _tmpFinishedCntDay;
        // The plan's real_cnt comes through as a nullable Integer, so a NULL count stays null
        // rather than becoming a number.
        if (_cursor.isNull(_cursorIndexOfFinishedCntDay)) {
          _tmpFinishedCntDay = null;
        } else {
          _tmpFinishedCntDay = _cursor.getInt(_cursorIndexOfFinishedCntDay);
        }
        _item.setFinishedCntDay(_tmpFinishedCntDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCnt(long createTimeStart, long createTimeEnd, long userId) {
    // count(1) counts the matching rows; == is equality in SQLite, like =. Here the range applies
    // to create_time, not plan_execute_time.
    final String _sql = "SELECT count(1) FROM award_record where create_time >= ? and create_time <= ?  and user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTimeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createTimeEnd);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // If the cursor yields no row, the count falls back to 0.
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
  public int getCnt(long planExecuteTimeStart, long planExecuteTimeEnd, int awardId, long userId) {
    // Unlike the three-argument getCnt, this overload filters on plan_execute_time and also on a
    // single award_id, with both time bounds inclusive.
    final String _sql = "SELECT count(1) FROM award_record where plan_execute_time >= ? and plan_execute_time <= ? and award_id = ?  and user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planExecuteTimeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, planExecuteTimeEnd);
    _argIndex = 3;
    // The int awardId is widened to long for binding; every placeholder in these queries is bound
    // with bindLong.
    _statement.bindLong(_argIndex, awardId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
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
  public long getDateLast(long planExecuteTimeStart, long planExecuteTimeEnd, int awardId,
      long userId) {
    // limit 0,1 means offset 0 with one row, so after sorting by create_time descending it yields
    // the latest create_time among the matching records.
    final String _sql = "SELECT create_time FROM award_record where plan_execute_time >= ? and plan_execute_time <= ? and award_id = ?  and user_id == ? order by create_time desc limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planExecuteTimeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, planExecuteTimeEnd);
    _argIndex = 3;
    _statement.bindLong(_argIndex, awardId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // With no matching record the method returns 0, so a caller sees the same value for no
        // match and for a stored create_time of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AwardRecordEntity> getData(long planExecuteTime, int awardId) {
    // The timestamp must match exactly, and there is no user_id filter, so rows from every user
    // with that plan time and award are returned.
    final String _sql = "SELECT * FROM award_record where plan_execute_time== ? and award_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planExecuteTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, awardId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfPlanExecuteTime = _cursor.getColumnIndexOrThrow("plan_execute_time");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<AwardRecordEntity> _result = new ArrayList<AwardRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardRecordEntity _item;
        _item = new AwardRecordEntity();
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
        final Long _tmpPlanExecuteTime;
        if (_cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
          _tmpPlanExecuteTime = null;
        } else {
          _tmpPlanExecuteTime = _cursor.getLong(_cursorIndexOfPlanExecuteTime);
        }
        _item.setPlanExecuteTime(_tmpPlanExecuteTime);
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
  public int getMaxAward(long createTimeStart, long createTimeEnd) {
    // The time range applies only inside the subquery, which finds the highest award_dict weight
    // among awards recorded in [start, end]. The outer join then returns every award_record row
    // whose award has that weight. Example: awards 1 (weight 5) and 2 (weight 9) recorded in range
    // give a maximum of 9, so the result is 2.
    final String _sql = "SELECT ar.award_id FROM award_record ar join award_dict ad on ar.award_id = ad.award_id where ad.weight = (select max(weight) from award_dict where award_id in (select distinct award_id from award_record where create_time >= ? and create_time <= ? ))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTimeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createTimeEnd);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Only the first returned row's award_id is read. If no award was recorded in the range,
      // max(weight) is NULL, the equality never holds, no row comes back, and 0 is returned.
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
}
