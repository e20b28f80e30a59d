/*
 * Stores ProjectEntity objects in the SQLite table project_v2 through Room, and reads them back.
 * The constructor builds one insertion adapter and four reusable write statements, all tied to the
 * single database in __db. Each write method takes a statement, binds its arguments, runs it
 * inside a transaction, and gives the statement back. Each read method binds its arguments into a
 * fresh RoomSQLiteQuery and copies every cursor row, column by column, into a new ProjectEntity.
 * It then closes the cursor and releases the query. getAllPaged differs: it returns a factory
 * whose data sources page through one query shared by all of them.
 */
package com.lorneza.mfzz.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // The database that every statement, transaction and query in this class runs against.
  // Transactions begun here nest with any the caller already holds on the same database.
  private final RoomDatabase __db;

  // Writes whole ProjectEntity rows with INSERT OR REPLACE. A row that clashes with an existing
  // key or unique constraint replaces the old row instead of failing the insert.
  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  // Deletes every row of project_v2, with no condition. Each shared statement is compiled once and
  // reused, so acquire and release must be paired on every call.
  private final SharedSQLiteStatement __preparedStmtOfClearTopicAll;

  // Deletes only the rows whose create_time is at or before the bound cutoff. Rows with a NULL
  // create_time fail the comparison and are kept.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Deletes the rows whose project_id equals the bound value.
  private final SharedSQLiteStatement __preparedStmtOfClearTopicFeedsAll;

  // Changes project_status for one project_id. The status placeholder comes first in the SQL text
  // and the id second, so binding must follow that order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: project_id is 1 and update_time
        // is 9. Adding or moving a column means changing both this list and bind together.
        return "INSERT OR REPLACE INTO `project_v2`(`project_id`,`project_name`,`project_type`,`project_icon`,`project_color`,`project_status`,`is_sys`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        // Boxed fields are tested for null before binding. Unboxing a null Integer or Long would
        // throw, so a null field is stored as SQL NULL instead.
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProjectId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectName());
        }
        if (value.getProjectType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProjectType());
        }
        if (value.getProjectIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectIcon());
        }
        if (value.getProjectColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectColor());
        }
        if (value.getProjectStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProjectStatus());
        }
        final int _tmp;
        // isSys is a primitive boolean with no null case, so it is always stored as 1 or 0. The
        // readers below turn any nonzero value back into true.
        _tmp = value.isSys() ? 1 : 0;
        stmt.bindLong(7, _tmp);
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
    this.__preparedStmtOfClearTopicAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Carries no WHERE clause, so executing it empties the table.
        final String _query = "DELETE FROM project_v2";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses <= on purpose, so a row whose create_time equals the cutoff is also deleted.
        final String _query = "DELETE FROM project_v2 where create_time <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTopicFeedsAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM project_v2 where project_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first ? is the new status and the second is the project id. updateStatus binds index
        // 1 and index 2 in that order.
        final String _query = "UPDATE project_v2 SET project_status =? where project_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ProjectEntity> plist) {
    // Wraps the whole list in one transaction, so all rows are written or none are. If an insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back the earlier
    // inserts. An empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectEntity.insert(plist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ProjectEntity entity) {
    // A single insert also runs in a transaction. An exception therefore leaves nothing behind,
    // and the call joins any transaction the caller already holds.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearTopicAll() {
    // The statement is acquired before the transaction starts. It is released in finally after
    // endTransaction, so the shared slot is freed even when the delete throws. The result is the
    // count of rows removed, and 0 for an empty table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTopicAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTopicAll.release(_stmt);
    }
  }

  @Override
  public int clearAll(long createTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Arguments are bound again on every call because the statement object is reused. For
      // example, clearAll(1000) deletes rows with create_time of 1000 or less and returns how many
      // there were.
      _stmt.bindLong(_argIndex, createTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int clearTopicFeedsAll(int projectId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTopicFeedsAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is widened to a long for binding. The return value is 0 when no row has that
      // id.
      _stmt.bindLong(_argIndex, projectId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTopicFeedsAll.release(_stmt);
    }
  }

  @Override
  public int updateStatus(int projectId, int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The indexes follow the placeholder order, not the parameter order. For example,
      // updateStatus(7, 2) binds 2 at index 1 and 7 at index 2, which sets project_status to 2
      // where project_id is 7. The result is the number of rows changed.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, projectId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, ProjectEntity> getAllPaged() {
    final String _sql = "SELECT * FROM project_v2";
    // The query has no arguments and is acquired once, when the factory is built. Every data
    // source that create() makes shares this one query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ProjectEntity>() {
      @Override
      public LimitOffsetDataSource<ProjectEntity> create() {
        // The data source adds LIMIT and OFFSET to the shared query. The table name lets it be
        // invalidated when project_v2 changes. The false argument means page loads do not run
        // inside a transaction.
        return new LimitOffsetDataSource<ProjectEntity>(__db, _statement, false, "project_v2") {
          @Override
          protected List<ProjectEntity> convertRows(Cursor cursor) {
            // Columns are looked up by name once per page, not per row. If a column is missing
            // from the result, getColumnIndexOrThrow throws instead of returning -1.
            final int _cursorIndexOfProjectId = cursor.getColumnIndexOrThrow("project_id");
            final int _cursorIndexOfProjectName = cursor.getColumnIndexOrThrow("project_name");
            final int _cursorIndexOfProjectType = cursor.getColumnIndexOrThrow("project_type");
            final int _cursorIndexOfProjectIcon = cursor.getColumnIndexOrThrow("project_icon");
            final int _cursorIndexOfProjectColor = cursor.getColumnIndexOrThrow("project_color");
            final int _cursorIndexOfProjectStatus = cursor.getColumnIndexOrThrow("project_status");
            final int _cursorIndexOfIsSys = cursor.getColumnIndexOrThrow("is_sys");
            final int _cursorIndexOfCreateTime = cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfUpdateTime = cursor.getColumnIndexOrThrow("update_time");
            // The list capacity is set to the cursor's row count, so filling it never needs to
            // grow the list.
            final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ProjectEntity _item;
              _item = new ProjectEntity();
              final Integer _tmpProjectId;
              // Nullable integer columns are checked with isNull first, because getInt cannot
              // return NULL. Without the check, a NULL id would come back as a number instead of
              // null.
              if (cursor.isNull(_cursorIndexOfProjectId)) {
                _tmpProjectId = null;
              } else {
                _tmpProjectId = cursor.getInt(_cursorIndexOfProjectId);
              }
              _item.setProjectId(_tmpProjectId);
              final String _tmpProjectName;
              // No isNull check is needed here, because getString returns null for a NULL column.
              _tmpProjectName = cursor.getString(_cursorIndexOfProjectName);
              _item.setProjectName(_tmpProjectName);
              final Integer _tmpProjectType;
              if (cursor.isNull(_cursorIndexOfProjectType)) {
                _tmpProjectType = null;
              } else {
                _tmpProjectType = cursor.getInt(_cursorIndexOfProjectType);
              }
              _item.setProjectType(_tmpProjectType);
              final String _tmpProjectIcon;
              _tmpProjectIcon = cursor.getString(_cursorIndexOfProjectIcon);
              _item.setProjectIcon(_tmpProjectIcon);
              final String _tmpProjectColor;
              _tmpProjectColor = cursor.getString(_cursorIndexOfProjectColor);
              _item.setProjectColor(_tmpProjectColor);
              final Integer _tmpProjectStatus;
              if (cursor.isNull(_cursorIndexOfProjectStatus)) {
                _tmpProjectStatus = null;
              } else {
                _tmpProjectStatus = cursor.getInt(_cursorIndexOfProjectStatus);
              }
              _item.setProjectStatus(_tmpProjectStatus);
              final boolean _tmpIsSys;
              final int _tmp;
              // is_sys is read as an int, and any nonzero value becomes true. This mirrors the 1/0
              // encoding used in bind.
              _tmp = cursor.getInt(_cursorIndexOfIsSys);
              _tmpIsSys = _tmp != 0;
              _item.setSys(_tmpIsSys);
              final Long _tmpCreateTime;
              if (cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                // The time columns are read with getLong into Long fields, so values outside the
                // int range stay whole.
                _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              }
              _item.setCreateTime(_tmpCreateTime);
              final Long _tmpUpdateTime;
              if (cursor.isNull(_cursorIndexOfUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
              }
              _item.setUpdateTime(_tmpUpdateTime);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<ProjectEntity> getAllPagedById(int projectId) {
    // Runs at once on the calling thread and returns a plain list, not a paged source. The list
    // holds every row with this id and is empty when none match.
    final String _sql = "SELECT * FROM project_v2 where project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // The query runs immediately. The returned cursor must be closed, and the finally block below
    // does that.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
      final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
      final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
      final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item;
        _item = new ProjectEntity();
        final Integer _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _item.setProjectName(_tmpProjectName);
        final Integer _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        }
        _item.setProjectType(_tmpProjectType);
        final String _tmpProjectIcon;
        _tmpProjectIcon = _cursor.getString(_cursorIndexOfProjectIcon);
        _item.setProjectIcon(_tmpProjectIcon);
        final String _tmpProjectColor;
        _tmpProjectColor = _cursor.getString(_cursorIndexOfProjectColor);
        _item.setProjectColor(_tmpProjectColor);
        final Integer _tmpProjectStatus;
        if (_cursor.isNull(_cursorIndexOfProjectStatus)) {
          _tmpProjectStatus = null;
        } else {
          _tmpProjectStatus = _cursor.getInt(_cursorIndexOfProjectStatus);
        }
        _item.setProjectStatus(_tmpProjectStatus);
        final boolean _tmpIsSys;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSys);
        _tmpIsSys = _tmp != 0;
        _item.setSys(_tmpIsSys);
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
      // Closes the cursor and releases the query even if mapping a row throws. Skipping either
      // step would leak the cursor or the pooled query object.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProjectEntity getProject(String projectName) {
    // Returns only one entity even when several rows share the same name.
    final String _sql = "SELECT * FROM project_v2 where project_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Because project_name = NULL is never true in SQL, a null
    // argument always returns null.
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
      final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
      final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
      final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final ProjectEntity _result;
      // Only the first row is used. Any further matches are ignored, and when no row matches the
      // method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new ProjectEntity();
        final Integer _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _result.setProjectName(_tmpProjectName);
        final Integer _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        }
        _result.setProjectType(_tmpProjectType);
        final String _tmpProjectIcon;
        _tmpProjectIcon = _cursor.getString(_cursorIndexOfProjectIcon);
        _result.setProjectIcon(_tmpProjectIcon);
        final String _tmpProjectColor;
        _tmpProjectColor = _cursor.getString(_cursorIndexOfProjectColor);
        _result.setProjectColor(_tmpProjectColor);
        final Integer _tmpProjectStatus;
        if (_cursor.isNull(_cursorIndexOfProjectStatus)) {
          _tmpProjectStatus = null;
        } else {
          _tmpProjectStatus = _cursor.getInt(_cursorIndexOfProjectStatus);
        }
        _result.setProjectStatus(_tmpProjectStatus);
        final boolean _tmpIsSys;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSys);
        _tmpIsSys = _tmp != 0;
        _result.setSys(_tmpIsSys);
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
  public List<ProjectEntity> getPage(int begin, int pageSize) {
    // In SQLite, LIMIT a, b skips a rows and then returns up to b rows. For example, getPage(20,
    // 10) returns the 21st to 30th newest rows. Rows with equal create_time have no guaranteed
    // order between pages.
    final String _sql = "select * from project_v2 order by create_time desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // begin binds the offset placeholder and pageSize binds the count placeholder, matching their
    // order in LIMIT ?, ?.
    _statement.bindLong(_argIndex, begin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
      final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
      final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
      final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item;
        _item = new ProjectEntity();
        final Integer _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _item.setProjectName(_tmpProjectName);
        final Integer _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        }
        _item.setProjectType(_tmpProjectType);
        final String _tmpProjectIcon;
        _tmpProjectIcon = _cursor.getString(_cursorIndexOfProjectIcon);
        _item.setProjectIcon(_tmpProjectIcon);
        final String _tmpProjectColor;
        _tmpProjectColor = _cursor.getString(_cursorIndexOfProjectColor);
        _item.setProjectColor(_tmpProjectColor);
        final Integer _tmpProjectStatus;
        if (_cursor.isNull(_cursorIndexOfProjectStatus)) {
          _tmpProjectStatus = null;
        } else {
          _tmpProjectStatus = _cursor.getInt(_cursorIndexOfProjectStatus);
        }
        _item.setProjectStatus(_tmpProjectStatus);
        final boolean _tmpIsSys;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSys);
        _tmpIsSys = _tmp != 0;
        _item.setSys(_tmpIsSys);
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
  public List<ProjectEntity> getAll() {
    // Orders newest first by create_time. SQLite treats NULL as smaller than any value, so rows
    // with a NULL create_time come last in descending order.
    final String _sql = "select * from project_v2 order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
      final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
      final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
      final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item;
        _item = new ProjectEntity();
        final Integer _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _item.setProjectName(_tmpProjectName);
        final Integer _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        }
        _item.setProjectType(_tmpProjectType);
        final String _tmpProjectIcon;
        _tmpProjectIcon = _cursor.getString(_cursorIndexOfProjectIcon);
        _item.setProjectIcon(_tmpProjectIcon);
        final String _tmpProjectColor;
        _tmpProjectColor = _cursor.getString(_cursorIndexOfProjectColor);
        _item.setProjectColor(_tmpProjectColor);
        final Integer _tmpProjectStatus;
        if (_cursor.isNull(_cursorIndexOfProjectStatus)) {
          _tmpProjectStatus = null;
        } else {
          _tmpProjectStatus = _cursor.getInt(_cursorIndexOfProjectStatus);
        }
        _item.setProjectStatus(_tmpProjectStatus);
        final boolean _tmpIsSys;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSys);
        _tmpIsSys = _tmp != 0;
        _item.setSys(_tmpIsSys);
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
  public List<ProjectEntity> getAllBySys(boolean sys, List<Integer> status) {
    // The SQL is built fresh on each call because the number of IN placeholders depends on the
    // list size. A null status list throws NullPointerException at status.size().
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from project_v2 where is_sys = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and project_status IN (");
    final int _inputSize = status.size();
    // Adds one ? for each element, separated by commas. For example, status [1, 2] gives IN (?,?)
    // and a total of 3 arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is one for is_sys plus one for each status. It must match the
    // placeholders exactly, or binding would go out of range.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp;
    // sys is turned into 1 or 0 to match how bind stores isSys, so the equality test finds the
    // stored rows.
    _tmp = sys ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Status values start at index 2, after is_sys. For example, sys=true with status [1, 2] binds
    // 1, 1, 2 at indexes 1, 2 and 3.
    _argIndex = 2;
    for (Integer _item : status) {
      // A null element is bound as NULL. NULL never equals a project_status, so that element adds
      // no matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only rows whose is_sys matches and whose project_status is in the list come back. The rows
    // are returned in the order the cursor yields them, with no ORDER BY.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
      final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
      final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
      final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item_1;
        _item_1 = new ProjectEntity();
        final Integer _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        }
        _item_1.setProjectId(_tmpProjectId);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _item_1.setProjectName(_tmpProjectName);
        final Integer _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        }
        _item_1.setProjectType(_tmpProjectType);
        final String _tmpProjectIcon;
        _tmpProjectIcon = _cursor.getString(_cursorIndexOfProjectIcon);
        _item_1.setProjectIcon(_tmpProjectIcon);
        final String _tmpProjectColor;
        _tmpProjectColor = _cursor.getString(_cursorIndexOfProjectColor);
        _item_1.setProjectColor(_tmpProjectColor);
        final Integer _tmpProjectStatus;
        if (_cursor.isNull(_cursorIndexOfProjectStatus)) {
          _tmpProjectStatus = null;
        } else {
          _tmpProjectStatus = _cursor.getInt(_cursorIndexOfProjectStatus);
        }
        _item_1.setProjectStatus(_tmpProjectStatus);
        final boolean _tmpIsSys;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSys);
        _tmpIsSys = _tmp_1 != 0;
        _item_1.setSys(_tmpIsSys);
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
      // Releases the query in finally. Because the query has a variable argument count, the pooled
      // object must go back even when mapping a row fails.
      _cursor.close();
      _statement.release();
    }
  }
}
