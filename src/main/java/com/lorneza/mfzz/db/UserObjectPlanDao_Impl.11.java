package com.lorneza.mfzz.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Implements UserObjectPlanDao over Room. Both queries join a plan row to its object and that
 * object's project, and map the single result row onto one flat UserObjectWithProject3.
 */
public final class UserObjectPlanDao_Impl implements UserObjectPlanDao {
  /**
   * Database that every query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Returns the plan whose plan_execute_time equals currentTime exactly, or null when none
   * matches. This is an equality test, not a "latest before" search, so a currentTime one unit off
   * finds nothing.
   */
  @Override
  public UserObjectWithProject3 getPlanRecent(final long currentTime) {
    // The INNER JOINs drop any plan whose object row is missing, or whose object_cate has no
    // matching project_id. Plans whose execute_status is NULL or outside 0, 1 and 2 are excluded
    // too. "limit 0,1" means offset 0, count 1. Every matching row shares the same
    // plan_execute_time, so the descending sort cannot order them, and the query does not fix
    // which of several matches comes back.
    final String _sql = "SELECT up.*,u.*, p.* FROM user_object_plan_v2 up INNER JOIN user_object_v2 u ON  u.object_id = up.object_id  INNER JOIN project_v2 p ON u.object_cate = p.project_id  where ? == plan_execute_time and up.execute_status in (0,1,2)  order by up.plan_execute_time desc limit 0,1";
    // The second argument is the number of ? placeholders in _sql. It must change if a placeholder
    // is added or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding indexes are 1-based. Index 1 is the only ?, the one compared with plan_execute_time.
    _statement.bindLong(_argIndex, currentTime);
    // The cursor and the acquired statement stay open until the finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up before moveToFirst. A renamed or missing column therefore throws
      // IllegalArgumentException even when no row matches.
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanCnt = _cursor.getColumnIndexOrThrow("plan_cnt");
      final int _cursorIndexOfRealCnt = _cursor.getColumnIndexOrThrow("real_cnt");
      final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
      final int _cursorIndexOfPlanExecuteTime = _cursor.getColumnIndexOrThrow("plan_execute_time");
      final int _cursorIndexOfRealExecuteTime = _cursor.getColumnIndexOrThrow("real_execute_time");
      final int _cursorIndexOfExecuteStatus = _cursor.getColumnIndexOrThrow("execute_status");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // object_id, user_id, reminder_times, create_time and update_time exist in more than one
      // joined table. A lookup by the same name always returns the same index, so every repeated
      // lookup reads one and the same column.
      final int _cursorIndexOfObjectId_1 = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
      final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
      final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
      final int _cursorIndexOfReminderTimes_1 = _cursor.getColumnIndexOrThrow("reminder_times");
      final int _cursorIndexOfEnableZZ = _cursor.getColumnIndexOrThrow("enable_zz");
      final int _cursorIndexOfZzTimeLen = _cursor.getColumnIndexOrThrow("zz_time_len");
      final int _cursorIndexOfZzTimerType = _cursor.getColumnIndexOrThrow("zz_timer_type");
      final int _cursorIndexOfObjectStarttime = _cursor.getColumnIndexOrThrow("object_starttime");
      final int _cursorIndexOfObjectEndtime = _cursor.getColumnIndexOrThrow("object_endtime");
      final int _cursorIndexOfObjectFinishCnt = _cursor.getColumnIndexOrThrow("object_finish_cnt");
      final int _cursorIndexOfObjectFinishUnit = _cursor.getColumnIndexOrThrow("object_finish_unit");
      final int _cursorIndexOfObjectReward = _cursor.getColumnIndexOrThrow("object_reward");
      final int _cursorIndexOfUserId_1 = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime_1 = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime_1 = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfDissaed = _cursor.getColumnIndexOrThrow("dissaed");
      final int _cursorIndexOfDissaTimeLast = _cursor.getColumnIndexOrThrow("dissaed_time_last");
      final int _cursorIndexOfObjectStatus = _cursor.getColumnIndexOrThrow("object_status");
      final int _cursorIndexOfSrc = _cursor.getColumnIndexOrThrow("src");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
      final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
      final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
      final int _cursorIndexOfSys = _cursor.getColumnIndexOrThrow("is_sys");
      // Third lookup of "create_time". It resolves to the same index as the two above, so all
      // three setCreateTime calls receive the same value.
      final int _cursorIndexOfCreateTime_2 = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime_2 = _cursor.getColumnIndexOrThrow("update_time");
      final UserObjectWithProject3 _result;
      // Only the first row is read. An empty result skips all mapping and returns null.
      if(_cursor.moveToFirst()) {
        _result = new UserObjectWithProject3();
        final Long _tmpPlanId;
        // getLong returns 0 for SQL NULL, so the isNull check is what keeps a missing value as
        // null instead of 0. The same pattern is used for every boxed Long or Integer below.
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _result.setPlanId(_tmpPlanId);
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
        final Integer _tmpPlanCnt;
        if (_cursor.isNull(_cursorIndexOfPlanCnt)) {
          _tmpPlanCnt = null;
        } else {
          _tmpPlanCnt = _cursor.getInt(_cursorIndexOfPlanCnt);
        }
        _result.setPlanCnt(_tmpPlanCnt);
        final Integer _tmpRealCnt;
        if (_cursor.isNull(_cursorIndexOfRealCnt)) {
          _tmpRealCnt = null;
        } else {
          _tmpRealCnt = _cursor.getInt(_cursorIndexOfRealCnt);
        }
        _result.setRealCnt(_tmpRealCnt);
        final String _tmpReminderTimes;
        // Text columns need no isNull check, since getString returns null for SQL NULL.
        _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
        _result.setReminderTimes(_tmpReminderTimes);
        final Long _tmpPlanExecuteTime;
        if (_cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
          _tmpPlanExecuteTime = null;
        } else {
          _tmpPlanExecuteTime = _cursor.getLong(_cursorIndexOfPlanExecuteTime);
        }
        _result.setPlanExecuteTime(_tmpPlanExecuteTime);
        final Long _tmpRealExecuteTime;
        if (_cursor.isNull(_cursorIndexOfRealExecuteTime)) {
          _tmpRealExecuteTime = null;
        } else {
          _tmpRealExecuteTime = _cursor.getLong(_cursorIndexOfRealExecuteTime);
        }
        _result.setRealExecuteTime(_tmpRealExecuteTime);
        final Integer _tmpExecuteStatus;
        if (_cursor.isNull(_cursorIndexOfExecuteStatus)) {
          _tmpExecuteStatus = null;
        } else {
          _tmpExecuteStatus = _cursor.getInt(_cursorIndexOfExecuteStatus);
        }
        _result.setExecuteStatus(_tmpExecuteStatus);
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
        final Long _tmpObjectId_1;
        if (_cursor.isNull(_cursorIndexOfObjectId_1)) {
          _tmpObjectId_1 = null;
        } else {
          _tmpObjectId_1 = _cursor.getLong(_cursorIndexOfObjectId_1);
        }
        // Same index as _cursorIndexOfObjectId, so this passes the value already set above.
        _result.setObjectId(_tmpObjectId_1);
        final String _tmpObjectName;
        _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
        _result.setObjectName(_tmpObjectName);
        final Integer _tmpObjectCate;
        if (_cursor.isNull(_cursorIndexOfObjectCate)) {
          _tmpObjectCate = null;
        } else {
          _tmpObjectCate = _cursor.getInt(_cursorIndexOfObjectCate);
        }
        _result.setObjectCate(_tmpObjectCate);
        final String _tmpObjectIcon;
        _tmpObjectIcon = _cursor.getString(_cursorIndexOfObjectIcon);
        _result.setObjectIcon(_tmpObjectIcon);
        final String _tmpRepeatDuration;
        _tmpRepeatDuration = _cursor.getString(_cursorIndexOfRepeatDuration);
        _result.setRepeatDuration(_tmpRepeatDuration);
        final String _tmpReminderTimes_1;
        _tmpReminderTimes_1 = _cursor.getString(_cursorIndexOfReminderTimes_1);
        _result.setReminderTimes(_tmpReminderTimes_1);
        final boolean _tmpEnableZZ;
        // enable_zz maps to a primitive boolean. Any nonzero integer becomes true, and a NULL
        // reads as 0 and becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableZZ);
        _tmpEnableZZ = _tmp != 0;
        _result.setEnableZZ(_tmpEnableZZ);
        final Integer _tmpZzTimeLen;
        if (_cursor.isNull(_cursorIndexOfZzTimeLen)) {
          _tmpZzTimeLen = null;
        } else {
          _tmpZzTimeLen = _cursor.getInt(_cursorIndexOfZzTimeLen);
        }
        _result.setZzTimeLen(_tmpZzTimeLen);
        final Integer _tmpZzTimerType;
        if (_cursor.isNull(_cursorIndexOfZzTimerType)) {
          _tmpZzTimerType = null;
        } else {
          _tmpZzTimerType = _cursor.getInt(_cursorIndexOfZzTimerType);
        }
        _result.setZzTimerType(_tmpZzTimerType);
        final Long _tmpObjectStarttime;
        if (_cursor.isNull(_cursorIndexOfObjectStarttime)) {
          _tmpObjectStarttime = null;
        } else {
          _tmpObjectStarttime = _cursor.getLong(_cursorIndexOfObjectStarttime);
        }
        _result.setObjectStarttime(_tmpObjectStarttime);
        final Long _tmpObjectEndtime;
        if (_cursor.isNull(_cursorIndexOfObjectEndtime)) {
          _tmpObjectEndtime = null;
        } else {
          _tmpObjectEndtime = _cursor.getLong(_cursorIndexOfObjectEndtime);
        }
        _result.setObjectEndtime(_tmpObjectEndtime);
        final Integer _tmpObjectFinishCnt;
        if (_cursor.isNull(_cursorIndexOfObjectFinishCnt)) {
          _tmpObjectFinishCnt = null;
        } else {
          _tmpObjectFinishCnt = _cursor.getInt(_cursorIndexOfObjectFinishCnt);
        }
        _result.setObjectFinishCnt(_tmpObjectFinishCnt);
        final String _tmpObjectFinishUnit;
        _tmpObjectFinishUnit = _cursor.getString(_cursorIndexOfObjectFinishUnit);
        _result.setObjectFinishUnit(_tmpObjectFinishUnit);
        final String _tmpObjectReward;
        _tmpObjectReward = _cursor.getString(_cursorIndexOfObjectReward);
        _result.setObjectReward(_tmpObjectReward);
        final Long _tmpUserId_1;
        if (_cursor.isNull(_cursorIndexOfUserId_1)) {
          _tmpUserId_1 = null;
        } else {
          _tmpUserId_1 = _cursor.getLong(_cursorIndexOfUserId_1);
        }
        _result.setUserId(_tmpUserId_1);
        final Long _tmpCreateTime_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime_1)) {
          _tmpCreateTime_1 = null;
        } else {
          _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime_1);
        }
        _result.setCreateTime(_tmpCreateTime_1);
        final Long _tmpUpdateTime_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_1)) {
          _tmpUpdateTime_1 = null;
        } else {
          _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime_1);
        }
        _result.setUpdateTime(_tmpUpdateTime_1);
        final Boolean _tmpDissaed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDissaed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDissaed);
        }
        // dissaed keeps three states: NULL stays null, 0 becomes false, and any other integer
        // becomes true. For example, 2 maps to true.
        _tmpDissaed = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setDissaed(_tmpDissaed);
        final Long _tmpDissaTimeLast;
        if (_cursor.isNull(_cursorIndexOfDissaTimeLast)) {
          _tmpDissaTimeLast = null;
        } else {
          _tmpDissaTimeLast = _cursor.getLong(_cursorIndexOfDissaTimeLast);
        }
        _result.setDissaTimeLast(_tmpDissaTimeLast);
        final Integer _tmpObjectStatus;
        if (_cursor.isNull(_cursorIndexOfObjectStatus)) {
          _tmpObjectStatus = null;
        } else {
          _tmpObjectStatus = _cursor.getInt(_cursorIndexOfObjectStatus);
        }
        _result.setObjectStatus(_tmpObjectStatus);
        final Integer _tmpSrc;
        if (_cursor.isNull(_cursorIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _cursor.getInt(_cursorIndexOfSrc);
        }
        _result.setSrc(_tmpSrc);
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
        final boolean _tmpSys;
        final int _tmp_2;
        // is_sys follows the same rule as enable_zz: nonzero is true, and 0 or NULL is false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfSys);
        _tmpSys = _tmp_2 != 0;
        _result.setSys(_tmpSys);
        final Long _tmpCreateTime_2;
        if (_cursor.isNull(_cursorIndexOfCreateTime_2)) {
          _tmpCreateTime_2 = null;
        } else {
          _tmpCreateTime_2 = _cursor.getLong(_cursorIndexOfCreateTime_2);
        }
        // Last of the three create_time setters. Because all three read one column, their order
        // does not change the value passed.
        _result.setCreateTime(_tmpCreateTime_2);
        final Long _tmpUpdateTime_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_2)) {
          _tmpUpdateTime_2 = null;
        } else {
          _tmpUpdateTime_2 = _cursor.getLong(_cursorIndexOfUpdateTime_2);
        }
        _result.setUpdateTime(_tmpUpdateTime_2);
      } else {
        // No matching row. Callers must handle null rather than expect an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including when getColumnIndexOrThrow throws, so the cursor is never
      // left open.
      _cursor.close();
      // Returns the statement to Room's shared pool after the cursor is closed. _statement must
      // not be used after this call.
      _statement.release();
    }
  }

  /**
   * Returns the plan for objectId whose plan_execute_time equals currentTime exactly and whose
   * object passes the enable_zz filter, or null if none matches. Unlike getPlanRecent,
   * execute_status is not filtered here.
   */
  @Override
  public UserObjectWithProject3 gePlanZZLast(final long currentTime, final long objectId) {
    // The same joins apply, so plans without an object or project row are never returned.
    // up.object_id must equal the bound objectId. limit 0,1 returns at most one row, and the query
    // does not fix which row it is when several share the time.
    final String _sql = "SELECT up.*,u.*, p.* FROM user_object_plan_v2 up INNER JOIN user_object_v2 u ON  u.object_id = up.object_id  INNER JOIN project_v2 p ON u.object_cate = p.project_id  where ? == plan_execute_time and up.object_id = ? and u.enable_zz = 'true' order by up.plan_execute_time desc limit 0,1";
    // Two placeholders: the time first, then the object id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the ? before "== plan_execute_time". Swapping the two bindings would compare the
    // time against object_id.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    // Index 2 is the ? in "up.object_id = ?".
    _statement.bindLong(_argIndex, objectId);
    // As in getPlanRecent, the cursor is closed and the statement released in the finally block
    // below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // As above, a missing column throws here before any row is examined.
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfPlanCnt = _cursor.getColumnIndexOrThrow("plan_cnt");
      final int _cursorIndexOfRealCnt = _cursor.getColumnIndexOrThrow("real_cnt");
      final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
      final int _cursorIndexOfPlanExecuteTime = _cursor.getColumnIndexOrThrow("plan_execute_time");
      final int _cursorIndexOfRealExecuteTime = _cursor.getColumnIndexOrThrow("real_execute_time");
      final int _cursorIndexOfExecuteStatus = _cursor.getColumnIndexOrThrow("execute_status");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      // Shares its index with the first "object_id" lookup, like every other repeated name in this
      // list.
      final int _cursorIndexOfObjectId_1 = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
      final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
      final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
      final int _cursorIndexOfReminderTimes_1 = _cursor.getColumnIndexOrThrow("reminder_times");
      final int _cursorIndexOfEnableZZ = _cursor.getColumnIndexOrThrow("enable_zz");
      final int _cursorIndexOfZzTimeLen = _cursor.getColumnIndexOrThrow("zz_time_len");
      final int _cursorIndexOfZzTimerType = _cursor.getColumnIndexOrThrow("zz_timer_type");
      final int _cursorIndexOfObjectStarttime = _cursor.getColumnIndexOrThrow("object_starttime");
      final int _cursorIndexOfObjectEndtime = _cursor.getColumnIndexOrThrow("object_endtime");
      final int _cursorIndexOfObjectFinishCnt = _cursor.getColumnIndexOrThrow("object_finish_cnt");
      final int _cursorIndexOfObjectFinishUnit = _cursor.getColumnIndexOrThrow("object_finish_unit");
      final int _cursorIndexOfObjectReward = _cursor.getColumnIndexOrThrow("object_reward");
      final int _cursorIndexOfUserId_1 = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime_1 = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime_1 = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfDissaed = _cursor.getColumnIndexOrThrow("dissaed");
      final int _cursorIndexOfDissaTimeLast = _cursor.getColumnIndexOrThrow("dissaed_time_last");
      final int _cursorIndexOfObjectStatus = _cursor.getColumnIndexOrThrow("object_status");
      final int _cursorIndexOfSrc = _cursor.getColumnIndexOrThrow("src");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
      final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
      final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
      final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
      final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
      final int _cursorIndexOfSys = _cursor.getColumnIndexOrThrow("is_sys");
      final int _cursorIndexOfCreateTime_2 = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime_2 = _cursor.getColumnIndexOrThrow("update_time");
      final UserObjectWithProject3 _result;
      // Mapping follows the same null rules as getPlanRecent. An empty cursor yields null.
      if(_cursor.moveToFirst()) {
        _result = new UserObjectWithProject3();
        final Long _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _result.setPlanId(_tmpPlanId);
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
        final Integer _tmpPlanCnt;
        if (_cursor.isNull(_cursorIndexOfPlanCnt)) {
          _tmpPlanCnt = null;
        } else {
          _tmpPlanCnt = _cursor.getInt(_cursorIndexOfPlanCnt);
        }
        _result.setPlanCnt(_tmpPlanCnt);
        final Integer _tmpRealCnt;
        if (_cursor.isNull(_cursorIndexOfRealCnt)) {
          _tmpRealCnt = null;
        } else {
          _tmpRealCnt = _cursor.getInt(_cursorIndexOfRealCnt);
        }
        _result.setRealCnt(_tmpRealCnt);
        final String _tmpReminderTimes;
        _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
        _result.setReminderTimes(_tmpReminderTimes);
        final Long _tmpPlanExecuteTime;
        if (_cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
          _tmpPlanExecuteTime = null;
        } else {
          _tmpPlanExecuteTime = _cursor.getLong(_cursorIndexOfPlanExecuteTime);
        }
        _result.setPlanExecuteTime(_tmpPlanExecuteTime);
        final Long _tmpRealExecuteTime;
        if (_cursor.isNull(_cursorIndexOfRealExecuteTime)) {
          _tmpRealExecuteTime = null;
        } else {
          _tmpRealExecuteTime = _cursor.getLong(_cursorIndexOfRealExecuteTime);
        }
        _result.setRealExecuteTime(_tmpRealExecuteTime);
        final Integer _tmpExecuteStatus;
        if (_cursor.isNull(_cursorIndexOfExecuteStatus)) {
          _tmpExecuteStatus = null;
        } else {
          _tmpExecuteStatus = _cursor.getInt(_cursorIndexOfExecuteStatus);
        }
        _result.setExecuteStatus(_tmpExecuteStatus);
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
        final Long _tmpObjectId_1;
        if (_cursor.isNull(_cursorIndexOfObjectId_1)) {
          _tmpObjectId_1 = null;
        } else {
          _tmpObjectId_1 = _cursor.getLong(_cursorIndexOfObjectId_1);
        }
        _result.setObjectId(_tmpObjectId_1);
        final String _tmpObjectName;
        _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
        _result.setObjectName(_tmpObjectName);
        final Integer _tmpObjectCate;
        if (_cursor.isNull(_cursorIndexOfObjectCate)) {
          _tmpObjectCate = null;
        } else {
          _tmpObjectCate = _cursor.getInt(_cursorIndexOfObjectCate);
        }
        _result.setObjectCate(_tmpObjectCate);
        final String _tmpObjectIcon;
        _tmpObjectIcon = _cursor.getString(_cursorIndexOfObjectIcon);
        _result.setObjectIcon(_tmpObjectIcon);
        final String _tmpRepeatDuration;
        _tmpRepeatDuration = _cursor.getString(_cursorIndexOfRepeatDuration);
        _result.setRepeatDuration(_tmpRepeatDuration);
        final String _tmpReminderTimes_1;
        _tmpReminderTimes_1 = _cursor.getString(_cursorIndexOfReminderTimes_1);
        _result.setReminderTimes(_tmpReminderTimes_1);
        final boolean _tmpEnableZZ;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableZZ);
        // The row is mapped as nonzero-is-true, independent of how the WHERE clause compares
        // enable_zz.
        _tmpEnableZZ = _tmp != 0;
        _result.setEnableZZ(_tmpEnableZZ);
        final Integer _tmpZzTimeLen;
        if (_cursor.isNull(_cursorIndexOfZzTimeLen)) {
          _tmpZzTimeLen = null;
        } else {
          _tmpZzTimeLen = _cursor.getInt(_cursorIndexOfZzTimeLen);
        }
        _result.setZzTimeLen(_tmpZzTimeLen);
        final Integer _tmpZzTimerType;
        if (_cursor.isNull(_cursorIndexOfZzTimerType)) {
          _tmpZzTimerType = null;
        } else {
          _tmpZzTimerType = _cursor.getInt(_cursorIndexOfZzTimerType);
        }
        _result.setZzTimerType(_tmpZzTimerType);
        final Long _tmpObjectStarttime;
        if (_cursor.isNull(_cursorIndexOfObjectStarttime)) {
          _tmpObjectStarttime = null;
        } else {
          _tmpObjectStarttime = _cursor.getLong(_cursorIndexOfObjectStarttime);
        }
        _result.setObjectStarttime(_tmpObjectStarttime);
        final Long _tmpObjectEndtime;
        if (_cursor.isNull(_cursorIndexOfObjectEndtime)) {
          _tmpObjectEndtime = null;
        } else {
          _tmpObjectEndtime = _cursor.getLong(_cursorIndexOfObjectEndtime);
        }
        _result.setObjectEndtime(_tmpObjectEndtime);
        final Integer _tmpObjectFinishCnt;
        if (_cursor.isNull(_cursorIndexOfObjectFinishCnt)) {
          _tmpObjectFinishCnt = null;
        } else {
          _tmpObjectFinishCnt = _cursor.getInt(_cursorIndexOfObjectFinishCnt);
        }
        _result.setObjectFinishCnt(_tmpObjectFinishCnt);
        final String _tmpObjectFinishUnit;
        _tmpObjectFinishUnit = _cursor.getString(_cursorIndexOfObjectFinishUnit);
        _result.setObjectFinishUnit(_tmpObjectFinishUnit);
        final String _tmpObjectReward;
        _tmpObjectReward = _cursor.getString(_cursorIndexOfObjectReward);
        _result.setObjectReward(_tmpObjectReward);
        final Long _tmpUserId_1;
        if (_cursor.isNull(_cursorIndexOfUserId_1)) {
          _tmpUserId_1 = null;
        } else {
          _tmpUserId_1 = _cursor.getLong(_cursorIndexOfUserId_1);
        }
        _result.setUserId(_tmpUserId_1);
        final Long _tmpCreateTime_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime_1)) {
          _tmpCreateTime_1 = null;
        } else {
          _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime_1);
        }
        _result.setCreateTime(_tmpCreateTime_1);
        final Long _tmpUpdateTime_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_1)) {
          _tmpUpdateTime_1 = null;
        } else {
          _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime_1);
        }
        _result.setUpdateTime(_tmpUpdateTime_1);
        final Boolean _tmpDissaed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDissaed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDissaed);
        }
        // NULL stays null, 0 becomes false, and any other value becomes true.
        _tmpDissaed = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setDissaed(_tmpDissaed);
        final Long _tmpDissaTimeLast;
        if (_cursor.isNull(_cursorIndexOfDissaTimeLast)) {
          _tmpDissaTimeLast = null;
        } else {
          _tmpDissaTimeLast = _cursor.getLong(_cursorIndexOfDissaTimeLast);
        }
        _result.setDissaTimeLast(_tmpDissaTimeLast);
        final Integer _tmpObjectStatus;
        if (_cursor.isNull(_cursorIndexOfObjectStatus)) {
          _tmpObjectStatus = null;
        } else {
          _tmpObjectStatus = _cursor.getInt(_cursorIndexOfObjectStatus);
        }
        _result.setObjectStatus(_tmpObjectStatus);
        final Integer _tmpSrc;
        if (_cursor.isNull(_cursorIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _cursor.getInt(_cursorIndexOfSrc);
        }
        _result.setSrc(_tmpSrc);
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
        final boolean _tmpSys;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSys);
        _tmpSys = _tmp_2 != 0;
        _result.setSys(_tmpSys);
        final Long _tmpCreateTime_2;
        if (_cursor.isNull(_cursorIndexOfCreateTime_2)) {
          _tmpCreateTime_2 = null;
        } else {
          _tmpCreateTime_2 = _cursor.getLong(_cursorIndexOfCreateTime_2);
        }
        _result.setCreateTime(_tmpCreateTime_2);
        final Long _tmpUpdateTime_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_2)) {
          _tmpUpdateTime_2 = null;
        } else {
          _tmpUpdateTime_2 = _cursor.getLong(_cursorIndexOfUpdateTime_2);
        }
        _result.setUpdateTime(_tmpUpdateTime_2);
      } else {
        // No plan for this object at exactly currentTime.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor is closed and the statement returned to the pool even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
