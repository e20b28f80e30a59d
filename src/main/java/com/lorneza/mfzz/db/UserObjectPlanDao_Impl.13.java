package com.lorneza.mfzz.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the Room-style implementation of UserObjectPlanDao. Every method binds its arguments,
 * runs one read query on __db, maps the rows by hand and always frees the cursor and the statement
 * before returning.
 */
public final class UserObjectPlanDao_Impl implements UserObjectPlanDao {
  private final RoomDatabase __db;

  @Override
  public int getRealCnt(long objectId, long today) {
    // A missing plan row for that object and day makes this return 0, so callers cannot tell "no
    // row" from a stored 0. If several rows match, only the first is read, and SQL gives no order
    // here.
    final String _sql = "SELECT real_cnt FROM user_object_plan_v2 where object_id = ? and plan_execute_time = ?";
    // The second argument must equal the number of ? placeholders. Arguments are bound by 1-based
    // position in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, today);
    // The query runs on the calling thread. The cursor and the pooled statement are owned by this
    // method until the finally block.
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
  public int getPunchDays(long objectId) {
    // COUNT(DISTINCT ...) counts days, not rows. For example, rows (day A, status 1), (day A,
    // status 2) and (day B, status 2) give 2. Status values outside 1 and 2 are ignored.
    final String _sql = "SELECT count(DISTINCT plan_execute_time)  FROM user_object_plan_v2 where object_id = ? and execute_status in (1,2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate query with no GROUP BY always yields exactly one row, so the 0 branch is a
      // fallback. A missing object already produces a count of 0.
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
  public int getFinishedPunchDays(long objectId) {
    // This counts only status 2, so it is never larger than getPunchDays for the same object. For
    // example, rows (day A, status 1), (day A, status 2) and (day B, status 1) give 1 here and 2
    // from getPunchDays.
    final String _sql = "SELECT count(DISTINCT plan_execute_time)  FROM user_object_plan_v2 where object_id = ? and execute_status in (2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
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
  public List<Long> getFinishedObjects(long today) {
    // One entry is added per matching plan row, so an object with two status-2 rows on the same
    // day is listed twice. A NULL object_id is kept as a null element rather than skipped. With no
    // match the result is an empty list, not null.
    final String _sql = "SELECT object_id FROM user_object_plan_v2 where plan_execute_time = ? and execute_status in (2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, today);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The capacity is taken from the row count only to avoid growth. The loop, not this number,
      // decides the list contents.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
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

  @Override
  public List<UserObjectEntity> getFinishedObjectsV2(long today) {
    // The INNER JOIN drops plan rows that have no matching object. An object with several status-2
    // plan rows for the same day appears once per row, so duplicates are possible.
    final String _sql = "SELECT u.* FROM user_object_plan_v2 up INNER JOIN user_object_v2 u ON  u.object_id = up.object_id where up.plan_execute_time = ? and up.execute_status in (2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, today);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once, before the loop, and getColumnIndexOrThrow throws if a
      // name is absent from u.*. Renaming a user_object_v2 column without changing these strings
      // fails at query time.
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
      final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
      final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
      final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
      final int _cursorIndexOfEnableZz = _cursor.getColumnIndexOrThrow("enable_zz");
      final int _cursorIndexOfZzTimeLen = _cursor.getColumnIndexOrThrow("zz_time_len");
      final int _cursorIndexOfZzTimerType = _cursor.getColumnIndexOrThrow("zz_timer_type");
      final int _cursorIndexOfObjectStarttime = _cursor.getColumnIndexOrThrow("object_starttime");
      final int _cursorIndexOfObjectEndtime = _cursor.getColumnIndexOrThrow("object_endtime");
      final int _cursorIndexOfObjectFinishCnt = _cursor.getColumnIndexOrThrow("object_finish_cnt");
      final int _cursorIndexOfObjectFinishUnit = _cursor.getColumnIndexOrThrow("object_finish_unit");
      final int _cursorIndexOfObjectReward = _cursor.getColumnIndexOrThrow("object_reward");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfDissaed = _cursor.getColumnIndexOrThrow("dissaed");
      final int _cursorIndexOfDissaTimeLast = _cursor.getColumnIndexOrThrow("dissaed_time_last");
      final int _cursorIndexOfObjectStatus = _cursor.getColumnIndexOrThrow("object_status");
      final int _cursorIndexOfSrc = _cursor.getColumnIndexOrThrow("src");
      final List<UserObjectEntity> _result = new ArrayList<UserObjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserObjectEntity _item;
        _item = new UserObjectEntity();
        final Long _tmpObjectId;
        // Numeric columns go through isNull first so that a stored NULL becomes a null boxed value
        // instead of 0.
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final String _tmpObjectName;
        // String columns are read without an isNull check, so a stored NULL is handed to the
        // setter unchanged and no empty-string default is applied.
        _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
        _item.setObjectName(_tmpObjectName);
        final Integer _tmpObjectCate;
        if (_cursor.isNull(_cursorIndexOfObjectCate)) {
          _tmpObjectCate = null;
        } else {
          _tmpObjectCate = _cursor.getInt(_cursorIndexOfObjectCate);
        }
        _item.setObjectCate(_tmpObjectCate);
        final String _tmpObjectIcon;
        _tmpObjectIcon = _cursor.getString(_cursorIndexOfObjectIcon);
        _item.setObjectIcon(_tmpObjectIcon);
        final String _tmpRepeatDuration;
        _tmpRepeatDuration = _cursor.getString(_cursorIndexOfRepeatDuration);
        _item.setRepeatDuration(_tmpRepeatDuration);
        final String _tmpReminderTimes;
        _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
        _item.setReminderTimes(_tmpReminderTimes);
        final boolean _tmpEnableZZ;
        final int _tmp;
        // enable_zz is read as a primitive int with no null check, so the field is a non-null
        // boolean. Any nonzero value maps to true.
        _tmp = _cursor.getInt(_cursorIndexOfEnableZz);
        _tmpEnableZZ = _tmp != 0;
        _item.setEnableZZ(_tmpEnableZZ);
        final Integer _tmpZzTimeLen;
        if (_cursor.isNull(_cursorIndexOfZzTimeLen)) {
          _tmpZzTimeLen = null;
        } else {
          _tmpZzTimeLen = _cursor.getInt(_cursorIndexOfZzTimeLen);
        }
        _item.setZzTimeLen(_tmpZzTimeLen);
        final Integer _tmpZzTimerType;
        if (_cursor.isNull(_cursorIndexOfZzTimerType)) {
          _tmpZzTimerType = null;
        } else {
          _tmpZzTimerType = _cursor.getInt(_cursorIndexOfZzTimerType);
        }
        _item.setZzTimerType(_tmpZzTimerType);
        final Long _tmpObjectStarttime;
        if (_cursor.isNull(_cursorIndexOfObjectStarttime)) {
          _tmpObjectStarttime = null;
        } else {
          _tmpObjectStarttime = _cursor.getLong(_cursorIndexOfObjectStarttime);
        }
        _item.setObjectStarttime(_tmpObjectStarttime);
        final Long _tmpObjectEndtime;
        if (_cursor.isNull(_cursorIndexOfObjectEndtime)) {
          _tmpObjectEndtime = null;
        } else {
          _tmpObjectEndtime = _cursor.getLong(_cursorIndexOfObjectEndtime);
        }
        _item.setObjectEndtime(_tmpObjectEndtime);
        final Integer _tmpObjectFinishCnt;
        if (_cursor.isNull(_cursorIndexOfObjectFinishCnt)) {
          _tmpObjectFinishCnt = null;
        } else {
          _tmpObjectFinishCnt = _cursor.getInt(_cursorIndexOfObjectFinishCnt);
        }
        _item.setObjectFinishCnt(_tmpObjectFinishCnt);
        final String _tmpObjectFinishUnit;
        _tmpObjectFinishUnit = _cursor.getString(_cursorIndexOfObjectFinishUnit);
        _item.setObjectFinishUnit(_tmpObjectFinishUnit);
        final String _tmpObjectReward;
        _tmpObjectReward = _cursor.getString(_cursorIndexOfObjectReward);
        _item.setObjectReward(_tmpObjectReward);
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
        // dissaed keeps three states: NULL stays null, 0 becomes false, and any other value
        // becomes true. The intermediate Integer carries the NULL through to the Boolean.
        final Boolean _tmpDissaed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDissaed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDissaed);
        }
        if (_tmp_1 == null) {
          _tmpDissaed = null;
        } else {
          _tmpDissaed = _tmp_1 != 0;
        }
        _item.setDissaed(_tmpDissaed);
        final Long _tmpDissaTimeLast;
        if (_cursor.isNull(_cursorIndexOfDissaTimeLast)) {
          _tmpDissaTimeLast = null;
        } else {
          _tmpDissaTimeLast = _cursor.getLong(_cursorIndexOfDissaTimeLast);
        }
        _item.setDissaTimeLast(_tmpDissaTimeLast);
        final Integer _tmpObjectStatus;
        if (_cursor.isNull(_cursorIndexOfObjectStatus)) {
          _tmpObjectStatus = null;
        } else {
          _tmpObjectStatus = _cursor.getInt(_cursorIndexOfObjectStatus);
        }
        _item.setObjectStatus(_tmpObjectStatus);
        final Integer _tmpSrc;
        if (_cursor.isNull(_cursorIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _cursor.getInt(_cursorIndexOfSrc);
        }
        _item.setSrc(_tmpSrc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserObjectWithProject3> getPunchObjectsV2(long today) {
    // Both joins are INNER. A plan row whose object is missing, or whose object_cate is NULL or
    // matches no project_id, is dropped from the result. Only plans with execute_status 1 or 2 on
    // the given day are returned.
    final String _sql = "SELECT up.*,u.*, p.* FROM user_object_plan_v2 up INNER JOIN user_object_v2 u ON  u.object_id = up.object_id INNER JOIN project_v2 p ON u.object_cate = p.project_id  where up.plan_execute_time = ? and up.execute_status in (1,2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, today);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      // object_id, user_id, reminder_times, create_time and update_time occur in more than one of
      // up, u and p, but each lookup passes only the bare name. Lookups with the same name return
      // the same index, so the "1", "2" and "3" variants all read one and the same column.
      final int _cursorIndexOfObjectId1 = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanCnt = _cursor.getColumnIndexOrThrow("plan_cnt");
      final int _cursorIndexOfRealCnt = _cursor.getColumnIndexOrThrow("real_cnt");
      final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
      final int _cursorIndexOfPlanExecuteTime = _cursor.getColumnIndexOrThrow("plan_execute_time");
      final int _cursorIndexOfRealExecuteTime = _cursor.getColumnIndexOrThrow("real_execute_time");
      final int _cursorIndexOfExecuteStatus = _cursor.getColumnIndexOrThrow("execute_status");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfObjectId2 = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
      final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
      final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
      final int _cursorIndexOfReminderTimes2 = _cursor.getColumnIndexOrThrow("reminder_times");
      final int _cursorIndexOfEnableZz = _cursor.getColumnIndexOrThrow("enable_zz");
      final int _cursorIndexOfZzTimeLen = _cursor.getColumnIndexOrThrow("zz_time_len");
      final int _cursorIndexOfZzTimerType = _cursor.getColumnIndexOrThrow("zz_timer_type");
      final int _cursorIndexOfObjectStarttime = _cursor.getColumnIndexOrThrow("object_starttime");
      final int _cursorIndexOfObjectEndtime = _cursor.getColumnIndexOrThrow("object_endtime");
      final int _cursorIndexOfObjectFinishCnt = _cursor.getColumnIndexOrThrow("object_finish_cnt");
      final int _cursorIndexOfObjectFinishUnit = _cursor.getColumnIndexOrThrow("object_finish_unit");
      final int _cursorIndexOfObjectReward = _cursor.getColumnIndexOrThrow("object_reward");
      final int _cursorIndexOfUserId2 = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime2 = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime2 = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfDissaed = _cursor.getColumnIndexOrThrow("dissaed");
      final int _cursorIndexOfDissaTimeLast = _cursor.getColumnIndexOrThrow("dissaed_time_last");
      final int _cursorIndexOfObjectStatus = _cursor.getColumnIndexOrThrow("object_status");
      final int _cursorIndexOfSrc = _cursor.getColumnIndexOrThrow("src");
      // project_id is read as an Integer while object_cate is joined against it. Values beyond int
      // range would not fit this field.
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
      final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
      final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
      final int _cursorIndexOfSys = _cursor.getColumnIndexOrThrow("is_sys");
      final int _cursorIndexOfCreateTime3 = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime3 = _cursor.getColumnIndexOrThrow("update_time");
      // The list is sized from the row count after the joins and the status filter. An empty
      // result gives an empty list, not null.
      final List<UserObjectWithProject3> _result = new ArrayList<UserObjectWithProject3>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserObjectWithProject3 _item;
        _item = new UserObjectWithProject3();
        final Long _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        final Long _tmpObjectId1;
        if (_cursor.isNull(_cursorIndexOfObjectId1)) {
          _tmpObjectId1 = null;
        } else {
          _tmpObjectId1 = _cursor.getLong(_cursorIndexOfObjectId1);
        }
        _item.setObjectId(_tmpObjectId1);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Integer _tmpPlanCnt;
        if (_cursor.isNull(_cursorIndexOfPlanCnt)) {
          _tmpPlanCnt = null;
        } else {
          _tmpPlanCnt = _cursor.getInt(_cursorIndexOfPlanCnt);
        }
        _item.setPlanCnt(_tmpPlanCnt);
        final Integer _tmpRealCnt;
        if (_cursor.isNull(_cursorIndexOfRealCnt)) {
          _tmpRealCnt = null;
        } else {
          _tmpRealCnt = _cursor.getInt(_cursorIndexOfRealCnt);
        }
        _item.setRealCnt(_tmpRealCnt);
        final String _tmpReminderTimes;
        _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
        _item.setReminderTimes(_tmpReminderTimes);
        final Long _tmpPlanExecuteTime;
        if (_cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
          _tmpPlanExecuteTime = null;
        } else {
          _tmpPlanExecuteTime = _cursor.getLong(_cursorIndexOfPlanExecuteTime);
        }
        _item.setPlanExecuteTime(_tmpPlanExecuteTime);
        final Long _tmpRealExecuteTime;
        if (_cursor.isNull(_cursorIndexOfRealExecuteTime)) {
          _tmpRealExecuteTime = null;
        } else {
          _tmpRealExecuteTime = _cursor.getLong(_cursorIndexOfRealExecuteTime);
        }
        _item.setRealExecuteTime(_tmpRealExecuteTime);
        final Integer _tmpExecuteStatus;
        if (_cursor.isNull(_cursorIndexOfExecuteStatus)) {
          _tmpExecuteStatus = null;
        } else {
          _tmpExecuteStatus = _cursor.getInt(_cursorIndexOfExecuteStatus);
        }
        _item.setExecuteStatus(_tmpExecuteStatus);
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
        final Long _tmpObjectId2;
        if (_cursor.isNull(_cursorIndexOfObjectId2)) {
          _tmpObjectId2 = null;
        } else {
          _tmpObjectId2 = _cursor.getLong(_cursorIndexOfObjectId2);
        }
        // This second setObjectId call overwrites the first with the value read through the same
        // index. Because of the join condition, the plan's and the object's object_id are equal
        // anyway.
        _item.setObjectId(_tmpObjectId2);
        final String _tmpObjectName;
        _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
        _item.setObjectName(_tmpObjectName);
        final Integer _tmpObjectCate;
        if (_cursor.isNull(_cursorIndexOfObjectCate)) {
          _tmpObjectCate = null;
        } else {
          _tmpObjectCate = _cursor.getInt(_cursorIndexOfObjectCate);
        }
        _item.setObjectCate(_tmpObjectCate);
        final String _tmpObjectIcon;
        _tmpObjectIcon = _cursor.getString(_cursorIndexOfObjectIcon);
        _item.setObjectIcon(_tmpObjectIcon);
        final String _tmpRepeatDuration;
        _tmpRepeatDuration = _cursor.getString(_cursorIndexOfRepeatDuration);
        _item.setRepeatDuration(_tmpRepeatDuration);
        final String _tmpReminderTimes2;
        _tmpReminderTimes2 = _cursor.getString(_cursorIndexOfReminderTimes2);
        _item.setReminderTimes(_tmpReminderTimes2);
        final boolean _tmpEnableZZ;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableZz);
        _tmpEnableZZ = _tmp != 0;
        _item.setEnableZZ(_tmpEnableZZ);
        final Integer _tmpZzTimeLen;
        if (_cursor.isNull(_cursorIndexOfZzTimeLen)) {
          _tmpZzTimeLen = null;
        } else {
          _tmpZzTimeLen = _cursor.getInt(_cursorIndexOfZzTimeLen);
        }
        _item.setZzTimeLen(_tmpZzTimeLen);
        final Integer _tmpZzTimerType;
        if (_cursor.isNull(_cursorIndexOfZzTimerType)) {
          _tmpZzTimerType = null;
        } else {
          _tmpZzTimerType = _cursor.getInt(_cursorIndexOfZzTimerType);
        }
        _item.setZzTimerType(_tmpZzTimerType);
        final Long _tmpObjectStarttime;
        if (_cursor.isNull(_cursorIndexOfObjectStarttime)) {
          _tmpObjectStarttime = null;
        } else {
          _tmpObjectStarttime = _cursor.getLong(_cursorIndexOfObjectStarttime);
        }
        _item.setObjectStarttime(_tmpObjectStarttime);
        final Long _tmpObjectEndtime;
        if (_cursor.isNull(_cursorIndexOfObjectEndtime)) {
          _tmpObjectEndtime = null;
        } else {
          _tmpObjectEndtime = _cursor.getLong(_cursorIndexOfObjectEndtime);
        }
        _item.setObjectEndtime(_tmpObjectEndtime);
        final Integer _tmpObjectFinishCnt;
        if (_cursor.isNull(_cursorIndexOfObjectFinishCnt)) {
          _tmpObjectFinishCnt = null;
        } else {
          _tmpObjectFinishCnt = _cursor.getInt(_cursorIndexOfObjectFinishCnt);
        }
        _item.setObjectFinishCnt(_tmpObjectFinishCnt);
        final String _tmpObjectFinishUnit;
        _tmpObjectFinishUnit = _cursor.getString(_cursorIndexOfObjectFinishUnit);
        _item.setObjectFinishUnit(_tmpObjectFinishUnit);
        final String _tmpObjectReward;
        _tmpObjectReward = _cursor.getString(_cursorIndexOfObjectReward);
        _item.setObjectReward(_tmpObjectReward);
        final Long _tmpUserId2;
        if (_cursor.isNull(_cursorIndexOfUserId2)) {
          _tmpUserId2 = null;
        } else {
          _tmpUserId2 = _cursor.getLong(_cursorIndexOfUserId2);
        }
        _item.setUserId(_tmpUserId2);
        final Long _tmpCreateTime2;
        if (_cursor.isNull(_cursorIndexOfCreateTime2)) {
          _tmpCreateTime2 = null;
        } else {
          _tmpCreateTime2 = _cursor.getLong(_cursorIndexOfCreateTime2);
        }
        _item.setCreateTime(_tmpCreateTime2);
        final Long _tmpUpdateTime2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime2)) {
          _tmpUpdateTime2 = null;
        } else {
          _tmpUpdateTime2 = _cursor.getLong(_cursorIndexOfUpdateTime2);
        }
        _item.setUpdateTime(_tmpUpdateTime2);
        final Boolean _tmpDissaed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDissaed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDissaed);
        }
        if (_tmp_1 == null) {
          _tmpDissaed = null;
        } else {
          _tmpDissaed = _tmp_1 != 0;
        }
        _item.setDissaed(_tmpDissaed);
        final Long _tmpDissaTimeLast;
        if (_cursor.isNull(_cursorIndexOfDissaTimeLast)) {
          _tmpDissaTimeLast = null;
        } else {
          _tmpDissaTimeLast = _cursor.getLong(_cursorIndexOfDissaTimeLast);
        }
        _item.setDissaTimeLast(_tmpDissaTimeLast);
        final Integer _tmpObjectStatus;
        if (_cursor.isNull(_cursorIndexOfObjectStatus)) {
          _tmpObjectStatus = null;
        } else {
          _tmpObjectStatus = _cursor.getInt(_cursorIndexOfObjectStatus);
        }
        _item.setObjectStatus(_tmpObjectStatus);
        final Integer _tmpSrc;
        if (_cursor.isNull(_cursorIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _cursor.getInt(_cursorIndexOfSrc);
        }
        _item.setSrc(_tmpSrc);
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
        final int _tmp_2;
        // is_sys is read like enable_zz: there is no null check and any nonzero value becomes
        // true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfSys);
        _tmpIsSys = _tmp_2 != 0;
        _item.setSys(_tmpIsSys);
        final Long _tmpCreateTime3;
        if (_cursor.isNull(_cursorIndexOfCreateTime3)) {
          _tmpCreateTime3 = null;
        } else {
          _tmpCreateTime3 = _cursor.getLong(_cursorIndexOfCreateTime3);
        }
        // setCreateTime and setUpdateTime are called three times per row, all through the same
        // resolved index, so the last call decides the stored value. If each table's timestamp has
        // to stay distinct, the query needs column aliases.
        _item.setCreateTime(_tmpCreateTime3);
        final Long _tmpUpdateTime3;
        if (_cursor.isNull(_cursorIndexOfUpdateTime3)) {
          _tmpUpdateTime3 = null;
        } else {
          _tmpUpdateTime3 = _cursor.getLong(_cursorIndexOfUpdateTime3);
        }
        _item.setUpdateTime(_tmpUpdateTime3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
