/*
 * Stores and reads plan rows in the award_my_plan SQLite table through Room. Each row maps to and
 * from AwardMyPlanEntity, and two join queries map to AwardMyPlanWithProject, which adds an object
 * name and a project icon. Writes go through one insertion adapter and four reusable statements
 * built in the constructor, and each write runs in its own transaction, so a failure leaves the
 * table as it was. Reads take a pooled RoomSQLiteQuery, bind arguments by 1-based position, walk
 * the Cursor and copy each column with a null check, then close the cursor and return the query to
 * the pool in finally. Every method runs synchronously on the calling thread, and the only state
 * they share is the RoomDatabase given to the constructor.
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
 * Implements AwardMyPlanDao against a single RoomDatabase. The class holds no table data of its
 * own. Its only state is the database handle and the reusable write statements built once in the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AwardMyPlanDao_Impl implements AwardMyPlanDao {
  // Database that every method queries and whose transactions the write methods begin and end. It
  // is fixed at construction and never replaced.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE. insert, insertAll and update all use it, so all
  // three follow the same conflict rule.
  private final EntityInsertionAdapter<AwardMyPlanEntity> __insertionAdapterOfAwardMyPlanEntity;

  // Reusable statement that deletes every row. clearAll() acquires and releases it around each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Reusable statement behind clearAll(long), which deletes rows by an inclusive create_time upper
  // bound.
  private final SharedSQLiteStatement __preparedStmtOfClearAll_1;

  // Reusable statement behind remove(long), which deletes rows whose id equals the argument.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Reusable statement behind updateStatus. It changes two columns on the rows matched by three
  // key columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Only builds the adapter and statement objects and keeps the database. The SQL text of each is
  // handed to the database when a caller first acquires the statement, not here.
  public AwardMyPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter whose createQuery and bind together define how one entity becomes one row. Column
    // order in the SQL and bind positions must stay in step.
    this.__insertionAdapterOfAwardMyPlanEntity = new EntityInsertionAdapter<AwardMyPlanEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes any existing row whose primary or unique key clashes with the new one,
        // then inserts the new row. Writing an entity with an existing id therefore overwrites
        // every column rather than merging. The ten placeholders follow the column list, and
        // bind() fills positions 1 to 10 in that same order.
        return "INSERT OR REPLACE INTO `award_my_plan`(`id`,`award_id`,`plan_day_cnt`,`finished_day_cnt`,`result_status`,`start_date`,`object_id`,`user_id`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter is checked first, so a null field stores SQL NULL instead of throwing
      // when the value is unboxed. Non-null Integer and Long values are both widened and bound
      // with bindLong. Example: an entity with id 5, awardId null and the rest set binds 5 at
      // position 1 and NULL at position 2.
      @Override
      public void bind(SupportSQLiteStatement stmt, AwardMyPlanEntity value) {
        // Position 1 is id. A null id is bound as NULL, and the key the row then receives is left
        // to the table.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Position 2 is award_id, one of the columns updateStatus and the getData overloads match
        // on.
        if (value.getAwardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAwardId());
        }
        if (value.getPlanDayCnt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPlanDayCnt());
        }
        if (value.getFinishedDayCnt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFinishedDayCnt());
        }
        // Position 5 is result_status. updateStatus rewrites this column and the list form of
        // getData filters on it.
        if (value.getResultStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getResultStatus());
        }
        // Position 6 is start_date. updateStatus matches on it by exact equality, so the value
        // stored here must equal the startDate passed there for that row to be updated.
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStartDate());
        }
        // Position 7 is object_id. It is both a match key for updateStatus and the join key to
        // user_object_v2 in getListV2.
        if (value.getObjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getObjectId());
        }
        // Position 8 is user_id, the filter for getList(long) and both getListV2 overloads.
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUserId());
        }
        // Position 9 is create_time, which drives clearAll(long), getList(long, long),
        // getData(long) and most orderings. A null here keeps the row out of those range filters
        // and equality lookups.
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
    // DELETE with no WHERE clause removes every row. The count that clearAll() returns is the
    // number of rows removed.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM award_my_plan";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The <= makes the bound inclusive. With rows created at 100, 200 and 300, a bound of 200
        // deletes the first two and the call returns 2. Rows whose create_time is NULL never
        // satisfy the comparison and stay.
        final String _query = "DELETE FROM award_my_plan where create_time <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes each row whose id equals the bound value. Rows with a NULL id never match.
        final String _query = "DELETE FROM award_my_plan where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run in the order result_status, finished_day_cnt, object_id, start_date,
        // award_id, which differs from updateStatus's parameter order. The method therefore binds
        // by this SQL order, not by its signature.
        final String _query = "UPDATE award_my_plan SET result_status =?, finished_day_cnt = ?  where object_id = ? and start_date = ? and award_id = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already written, so the list is stored whole or
  // not at all. An empty list begins and commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<AwardMyPlanEntity> award) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardMyPlanEntity.insert(award);
      // Marking success has to be the last step inside try. A statement placed after it that threw
      // would still let the transaction commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. It commits if success was marked and rolls back otherwise, and it
      // closes the transaction so later calls do not run nested inside it.
      __db.endTransaction();
    }
  }

  // Wraps a single insert in the same transaction pattern as insertAll. Because the adapter uses
  // REPLACE, an entity whose key already exists overwrites that row.
  @Override
  public void insert(final AwardMyPlanEntity award) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardMyPlanEntity.insert(award);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same REPLACE insert as insert() and does not issue an SQL UPDATE. A row with a
  // matching key is replaced whole, an entity whose key matches nothing is added as a new row, and
  // fields left null become NULL in the stored row.
  @Override
  public void update(final AwardMyPlanEntity award) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardMyPlanEntity.insert(award);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before opening the transaction and releases it only after the
  // transaction ends in finally. The statement is therefore handed back for reuse only once
  // execution is over, whether or not it threw. Returns the number of rows deleted, which is 0 on
  // an empty table.
  @Override
  public int clearAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete counts only the rows this statement changed, and that count becomes
      // the return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  // Deletes the plans created at or before createTime in one transaction and returns how many were
  // removed.
  @Override
  public int clearAll(final long createTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The only placeholder is the inclusive upper bound on create_time, at position 1.
      _stmt.bindLong(_argIndex, createTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement out of the reuse pool until its
      // transaction has fully finished.
      __preparedStmtOfClearAll_1.release(_stmt);
    }
  }

  // Deletes by id inside a transaction and returns the number of rows deleted. The result is 0
  // when no row has that id, so a caller can tell a miss from a hit.
  @Override
  public int remove(final long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  // Sets result_status and finished_day_cnt on each row whose object_id, start_date and award_id
  // all equal the arguments, and returns the number of rows changed, 0 if none match. Example:
  // updateStatus(7, 3, 2, 1000, 5) binds 2, 5, 7, 1000, 3 at positions 1 to 5. It sets status 2
  // and day count 5 on rows with object 7, start date 1000 and award 3. Other columns, update_time
  // included, keep their values.
  @Override
  public int updateStatus(final long objectId, final int awardId, final int resultStatus,
      final long startDate, final int finishedDayCnt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Positions follow the SQL's SET-then-WHERE order. Swapping any two of these binds would
      // write a key value into a data column or match the wrong rows.
      _stmt.bindLong(_argIndex, resultStatus);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, finishedDayCnt);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, objectId);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, startDate);
      _argIndex = 5;
      // The int awardId is widened to long for binding. It compares equal to an award_id stored
      // through bindLong with the same value.
      _stmt.bindLong(_argIndex, awardId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Returns the plans whose create_time lies in the inclusive range from createTimeFrom to
  // createTimeTo; a range of 100 to 200 includes rows at exactly 100 and 200. If from is greater
  // than to, or nothing matches, the list is empty, never null. There is no ORDER BY, so row order
  // is whatever SQLite yields.
  @Override
  public List<AwardMyPlanEntity> getList(final long createTimeFrom, final long createTimeTo) {
    final String _sql = "SELECT * FROM award_my_plan where create_time >= ? and create_time <= ?";
    // acquire takes a pooled query object sized for two arguments. It must be released exactly
    // once, which the finally below does, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTimeFrom);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createTimeTo);
    // Runs the query on the calling thread. The cursor it returns must be closed on every path,
    // including when mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column, so renaming a table column without
      // changing these names breaks every read here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfPlanDayCnt = _cursor.getColumnIndexOrThrow("plan_day_cnt");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // getCount is used only to presize the list to the number of result rows.
      final List<AwardMyPlanEntity> _result = new ArrayList<AwardMyPlanEntity>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once the rows run out, so an
      // empty result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final AwardMyPlanEntity _item;
        _item = new AwardMyPlanEntity();
        final Long _tmpId;
        // Each column is checked with isNull before it is read, because getLong on a NULL column
        // returns 0 and would make a missing value look like zero.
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
          // award_id, plan_day_cnt, finished_day_cnt and result_status are read with getInt into
          // Integer, while ids and times are read with getLong into Long. Values stored in those
          // four columns are expected to fit in 32 bits.
          _tmpAwardId = _cursor.getInt(_cursorIndexOfAwardId);
        }
        _item.setAwardId(_tmpAwardId);
        final Integer _tmpPlanDayCnt;
        if (_cursor.isNull(_cursorIndexOfPlanDayCnt)) {
          _tmpPlanDayCnt = null;
        } else {
          _tmpPlanDayCnt = _cursor.getInt(_cursorIndexOfPlanDayCnt);
        }
        _item.setPlanDayCnt(_tmpPlanDayCnt);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _item.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Integer _tmpResultStatus;
        if (_cursor.isNull(_cursorIndexOfResultStatus)) {
          _tmpResultStatus = null;
        } else {
          _tmpResultStatus = _cursor.getInt(_cursorIndexOfResultStatus);
        }
        _item.setResultStatus(_tmpResultStatus);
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
        // Each row gets a fresh entity, so entities in the list share no state with one another.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor to free the result set, then returns the query object to the pool for
      // later calls.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user's plans, newest first by create_time, or an empty list if the user has none.
  // Rows with a NULL create_time come last, because SQLite sorts NULL below every value and the
  // order is descending.
  @Override
  public List<AwardMyPlanEntity> getList(final long userId) {
    final String _sql = "SELECT * FROM award_my_plan where user_id = ? order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the user id.
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfPlanDayCnt = _cursor.getColumnIndexOrThrow("plan_day_cnt");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // Copies each column exactly as getList(long, long) does. Any column added to or removed
      // from the entity has to be handled in every read method in this class.
      final List<AwardMyPlanEntity> _result = new ArrayList<AwardMyPlanEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardMyPlanEntity _item;
        _item = new AwardMyPlanEntity();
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
        final Integer _tmpPlanDayCnt;
        if (_cursor.isNull(_cursorIndexOfPlanDayCnt)) {
          _tmpPlanDayCnt = null;
        } else {
          _tmpPlanDayCnt = _cursor.getInt(_cursorIndexOfPlanDayCnt);
        }
        _item.setPlanDayCnt(_tmpPlanDayCnt);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _item.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Integer _tmpResultStatus;
        if (_cursor.isNull(_cursorIndexOfResultStatus)) {
          _tmpResultStatus = null;
        } else {
          _tmpResultStatus = _cursor.getInt(_cursorIndexOfResultStatus);
        }
        _item.setResultStatus(_tmpResultStatus);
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

  // Joins each of the user's plans to user_object_v2 on object_id, then to project_v2 where the
  // object's object_cate equals project_id, adding object_name and project_icon. Inner joins drop
  // any plan that has no matching object, or whose object has no matching project. An object_id
  // that matches two object rows returns the plan twice. Results come newest first.
  @Override
  public List<AwardMyPlanWithProject> getListV2(final long userId) {
    // amp.* supplies the ten plan columns under their own names, so the index lookups below find
    // id, award_id and the rest just as in the single-table reads. Only object_name and
    // project_icon come from the joined tables.
    final String _sql = "SELECT amp.*,u.object_name, p.project_icon FROM award_my_plan amp INNER JOIN user_object_v2 u ON  u.object_id = amp.object_id  INNER JOIN project_v2 p ON u.object_cate = p.project_id  where amp.user_id = ? order by amp.create_time desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfPlanDayCnt = _cursor.getColumnIndexOrThrow("plan_day_cnt");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // These two columns exist only because the select list names them. Dropping either from the
      // SQL makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final List<AwardMyPlanWithProject> _result = new ArrayList<AwardMyPlanWithProject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardMyPlanWithProject _item;
        // AwardMyPlanWithProject is filled through the same setters as the plain entity, plus the
        // two extra text fields.
        _item = new AwardMyPlanWithProject();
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
        final Integer _tmpPlanDayCnt;
        if (_cursor.isNull(_cursorIndexOfPlanDayCnt)) {
          _tmpPlanDayCnt = null;
        } else {
          _tmpPlanDayCnt = _cursor.getInt(_cursorIndexOfPlanDayCnt);
        }
        _item.setPlanDayCnt(_tmpPlanDayCnt);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _item.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Integer _tmpResultStatus;
        if (_cursor.isNull(_cursorIndexOfResultStatus)) {
          _tmpResultStatus = null;
        } else {
          _tmpResultStatus = _cursor.getInt(_cursorIndexOfResultStatus);
        }
        _item.setResultStatus(_tmpResultStatus);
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
        // getString returns null for a NULL column, so these text fields need no isNull check.
        _item.setObjectName(_cursor.getString(_cursorIndexOfObjectName));
        _item.setProjectIcon(_cursor.getString(_cursorIndexOfProjectIcon));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same join as getListV2(long), narrowed to a single award. userId binds at position 1
  // and awardId at position 2, in the order they appear in the WHERE clause.
  @Override
  public List<AwardMyPlanWithProject> getListV2(final long userId, final int awardId) {
    // Both filters apply to the plan table's own columns, so the award filter does not change
    // which joined rows survive.
    final String _sql = "SELECT amp.*,u.object_name, p.project_icon FROM award_my_plan amp INNER JOIN user_object_v2 u ON  u.object_id = amp.object_id  INNER JOIN project_v2 p ON u.object_cate = p.project_id  where amp.user_id = ? and amp.award_id = ?  order by amp.create_time desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, awardId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfPlanDayCnt = _cursor.getColumnIndexOrThrow("plan_day_cnt");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final List<AwardMyPlanWithProject> _result = new ArrayList<AwardMyPlanWithProject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardMyPlanWithProject _item;
        _item = new AwardMyPlanWithProject();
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
        final Integer _tmpPlanDayCnt;
        if (_cursor.isNull(_cursorIndexOfPlanDayCnt)) {
          _tmpPlanDayCnt = null;
        } else {
          _tmpPlanDayCnt = _cursor.getInt(_cursorIndexOfPlanDayCnt);
        }
        _item.setPlanDayCnt(_tmpPlanDayCnt);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _item.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Integer _tmpResultStatus;
        if (_cursor.isNull(_cursorIndexOfResultStatus)) {
          _tmpResultStatus = null;
        } else {
          _tmpResultStatus = _cursor.getInt(_cursorIndexOfResultStatus);
        }
        _item.setResultStatus(_tmpResultStatus);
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
        _item.setObjectName(_cursor.getString(_cursorIndexOfObjectName));
        _item.setProjectIcon(_cursor.getString(_cursorIndexOfProjectIcon));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the plan whose create_time equals createTime, or null if there is none. Only the first
  // cursor row is read and the SQL has no ORDER BY, so when several plans share that time, which
  // one comes back is not fixed. In SQLite, == means the same as =.
  @Override
  public AwardMyPlanEntity getData(final long createTime) {
    final String _sql = "SELECT * FROM award_my_plan where create_time== ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfPlanDayCnt = _cursor.getColumnIndexOrThrow("plan_day_cnt");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final AwardMyPlanEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return below rather
      // than an entity with all fields null.
      if(_cursor.moveToFirst()) {
        _result = new AwardMyPlanEntity();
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
        final Integer _tmpPlanDayCnt;
        if (_cursor.isNull(_cursorIndexOfPlanDayCnt)) {
          _tmpPlanDayCnt = null;
        } else {
          _tmpPlanDayCnt = _cursor.getInt(_cursorIndexOfPlanDayCnt);
        }
        _result.setPlanDayCnt(_tmpPlanDayCnt);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _result.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Integer _tmpResultStatus;
        if (_cursor.isNull(_cursorIndexOfResultStatus)) {
          _tmpResultStatus = null;
        } else {
          _tmpResultStatus = _cursor.getInt(_cursorIndexOfResultStatus);
        }
        _result.setResultStatus(_tmpResultStatus);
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
        // null signals that no row matched; callers must check for it before using the entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every plan in the table, with no filter and no order. An empty table gives an empty
  // list.
  @Override
  public List<AwardMyPlanEntity> getList() {
    final String _sql = "SELECT * FROM award_my_plan";
    // Acquired with zero arguments because the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfPlanDayCnt = _cursor.getColumnIndexOrThrow("plan_day_cnt");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<AwardMyPlanEntity> _result = new ArrayList<AwardMyPlanEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardMyPlanEntity _item;
        _item = new AwardMyPlanEntity();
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
        final Integer _tmpPlanDayCnt;
        if (_cursor.isNull(_cursorIndexOfPlanDayCnt)) {
          _tmpPlanDayCnt = null;
        } else {
          _tmpPlanDayCnt = _cursor.getInt(_cursorIndexOfPlanDayCnt);
        }
        _item.setPlanDayCnt(_tmpPlanDayCnt);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _item.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Integer _tmpResultStatus;
        if (_cursor.isNull(_cursorIndexOfResultStatus)) {
          _tmpResultStatus = null;
        } else {
          _tmpResultStatus = _cursor.getInt(_cursorIndexOfResultStatus);
        }
        _item.setResultStatus(_tmpResultStatus);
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

  // Looks up a plan by id and returns it, or null when none matches. A null id binds SQL NULL, and
  // because "id = NULL" is never true in SQL, such a call returns null even if a row has a NULL
  // id. The Integer is widened to long before binding, so only ids within the int range can be
  // passed here.
  @Override
  public AwardMyPlanEntity getData(final Integer id) {
    final String _sql = "SELECT * FROM award_my_plan where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL is bound explicitly because bindLong cannot take a null Integer; unboxing a null would
    // throw NullPointerException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfPlanDayCnt = _cursor.getColumnIndexOrThrow("plan_day_cnt");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final AwardMyPlanEntity _result;
      // Only the first row is read. With no ORDER BY, which row comes first is not fixed if
      // several rows share the id.
      if(_cursor.moveToFirst()) {
        _result = new AwardMyPlanEntity();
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
        final Integer _tmpPlanDayCnt;
        if (_cursor.isNull(_cursorIndexOfPlanDayCnt)) {
          _tmpPlanDayCnt = null;
        } else {
          _tmpPlanDayCnt = _cursor.getInt(_cursorIndexOfPlanDayCnt);
        }
        _result.setPlanDayCnt(_tmpPlanDayCnt);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _result.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Integer _tmpResultStatus;
        if (_cursor.isNull(_cursorIndexOfResultStatus)) {
          _tmpResultStatus = null;
        } else {
          _tmpResultStatus = _cursor.getInt(_cursorIndexOfResultStatus);
        }
        _result.setResultStatus(_tmpResultStatus);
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

  // Counts all rows with count(1). An aggregate without GROUP BY yields exactly one row, so its
  // first column holds the total, which is 0 for an empty table.
  @Override
  public int getSize() {
    final String _sql = "SELECT count(1) FROM award_my_plan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the count query returns, so it is read by position, not by
        // name.
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no rows. It returns the same 0 that an empty table gives.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the plans for one object and award whose result_status is any of the given values,
  // newest first. The SQL is built on each call because the length of the IN list depends on
  // resultStatus.size(). Example: objectId 7, awardId 3 and statuses [1, 2] build "... in (?,?)"
  // with an argument count of 4 and bind 7, 3, 1, 2.
  @Override
  public List<AwardMyPlanEntity> getData(final long objectId, final int awardId,
      final List<Integer> resultStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM award_my_plan where object_id== ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and award_id== ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and result_status in (");
    // size() is called on the list itself, so a null list throws NullPointerException before any
    // query runs.
    final int _inputSize = resultStatus.size();
    // Appends inputSize question marks separated by commas. With 0 it appends none, leaving "in
    // ()", which SQLite accepts and which matches no rows, so an empty status list returns an
    // empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by create_time desc");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per status. The pooled query needs this exact count so that
    // positions 1 to argCount all exist when bound.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, awardId);
    _argIndex = 3;
    // Statuses are bound from position 3 onward, in list order. A null entry binds NULL, which IN
    // never matches, so that entry only fills its slot. Repeated statuses repeat a placeholder but
    // do not return a row twice.
    for (Integer _item : resultStatus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs only after every placeholder is bound. Executing with a slot left unbound
    // would leave that slot NULL.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfPlanDayCnt = _cursor.getColumnIndexOrThrow("plan_day_cnt");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<AwardMyPlanEntity> _result = new ArrayList<AwardMyPlanEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardMyPlanEntity _item_1;
        _item_1 = new AwardMyPlanEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Integer _tmpAwardId;
        if (_cursor.isNull(_cursorIndexOfAwardId)) {
          _tmpAwardId = null;
        } else {
          _tmpAwardId = _cursor.getInt(_cursorIndexOfAwardId);
        }
        _item_1.setAwardId(_tmpAwardId);
        final Integer _tmpPlanDayCnt;
        if (_cursor.isNull(_cursorIndexOfPlanDayCnt)) {
          _tmpPlanDayCnt = null;
        } else {
          _tmpPlanDayCnt = _cursor.getInt(_cursorIndexOfPlanDayCnt);
        }
        _item_1.setPlanDayCnt(_tmpPlanDayCnt);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _item_1.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Integer _tmpResultStatus;
        if (_cursor.isNull(_cursorIndexOfResultStatus)) {
          _tmpResultStatus = null;
        } else {
          _tmpResultStatus = _cursor.getInt(_cursorIndexOfResultStatus);
        }
        _item_1.setResultStatus(_tmpResultStatus);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all plans for one object and award, newest first, whatever their result_status. The
  // filter is the same as the three-argument overload without the status list.
  @Override
  public List<AwardMyPlanEntity> getData(final long objectId, final int awardId) {
    final String _sql = "SELECT * FROM award_my_plan where object_id== ? and award_id== ? order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // objectId binds at position 1 and awardId at position 2, in the order they appear in the SQL.
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, awardId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfPlanDayCnt = _cursor.getColumnIndexOrThrow("plan_day_cnt");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<AwardMyPlanEntity> _result = new ArrayList<AwardMyPlanEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardMyPlanEntity _item;
        _item = new AwardMyPlanEntity();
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
        final Integer _tmpPlanDayCnt;
        if (_cursor.isNull(_cursorIndexOfPlanDayCnt)) {
          _tmpPlanDayCnt = null;
        } else {
          _tmpPlanDayCnt = _cursor.getInt(_cursorIndexOfPlanDayCnt);
        }
        _item.setPlanDayCnt(_tmpPlanDayCnt);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _item.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Integer _tmpResultStatus;
        if (_cursor.isNull(_cursorIndexOfResultStatus)) {
          _tmpResultStatus = null;
        } else {
          _tmpResultStatus = _cursor.getInt(_cursorIndexOfResultStatus);
        }
        _item.setResultStatus(_tmpResultStatus);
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

  // Looks up a plan by id and returns the first matching row, or null when none matches. If
  // several rows shared one id, ordering by create_time descending would make the returned row the
  // most recently created of them.
  @Override
  public AwardMyPlanEntity getDataById(final long id) {
    final String _sql = "SELECT * FROM award_my_plan where id = ? order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Takes a long, so the full 64-bit id range can be looked up, unlike getData(Integer), whose
    // argument is limited to int values.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAwardId = _cursor.getColumnIndexOrThrow("award_id");
      final int _cursorIndexOfPlanDayCnt = _cursor.getColumnIndexOrThrow("plan_day_cnt");
      final int _cursorIndexOfFinishedDayCnt = _cursor.getColumnIndexOrThrow("finished_day_cnt");
      final int _cursorIndexOfResultStatus = _cursor.getColumnIndexOrThrow("result_status");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final AwardMyPlanEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new AwardMyPlanEntity();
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
        final Integer _tmpPlanDayCnt;
        if (_cursor.isNull(_cursorIndexOfPlanDayCnt)) {
          _tmpPlanDayCnt = null;
        } else {
          _tmpPlanDayCnt = _cursor.getInt(_cursorIndexOfPlanDayCnt);
        }
        _result.setPlanDayCnt(_tmpPlanDayCnt);
        final Integer _tmpFinishedDayCnt;
        if (_cursor.isNull(_cursorIndexOfFinishedDayCnt)) {
          _tmpFinishedDayCnt = null;
        } else {
          _tmpFinishedDayCnt = _cursor.getInt(_cursorIndexOfFinishedDayCnt);
        }
        _result.setFinishedDayCnt(_tmpFinishedDayCnt);
        final Integer _tmpResultStatus;
        if (_cursor.isNull(_cursorIndexOfResultStatus)) {
          _tmpResultStatus = null;
        } else {
          _tmpResultStatus = _cursor.getInt(_cursorIndexOfResultStatus);
        }
        _result.setResultStatus(_tmpResultStatus);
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
        // Reached when no row has this id; the caller receives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
