package com.lorneza.mfzz.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for user_object_plan_v2. Reads bind arguments into a pooled RoomSQLiteQuery and release
 * it in finally. Writes compile a statement and run it inside a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserObjectPlanDao_Impl implements UserObjectPlanDao {
  private final RoomDatabase __db;

  @Override
  public List<UserObjectWithProject3> getFinishedObjectsV4(long startTime, long endTime,
      List<Integer> executeStatus, List<Integer> src) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT up.*,u.*, p.* FROM user_object_plan_v2 up INNER JOIN user_object_v2 u ON  u.object_id = up.object_id  INNER JOIN project_v2 p ON u.object_cate = p.project_id  where up.plan_execute_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and up.plan_execute_time <= ");
    _stringBuilder.append("?");
    // An empty executeStatus or src list renders as "in ()", which SQLite treats as false, so the
    // query returns an empty list. A null element binds NULL, which matches no row.
    _stringBuilder.append(" and up.execute_status in (");
    final int _inputSize = executeStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and u.src in (");
    final int _inputSize_1 = src.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The two range bounds come first, then both lists. For example, 3 statuses and 2 sources give
    // 2 + 3 + 2 = 7 arguments, with sources bound at positions 6 and 7.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    for (Integer _item : executeStatus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Resets to the first src slot from the list size rather than relying on the loop above. This
    // keeps the src binding aligned with the placeholder order even if the first loop changes.
    _argIndex = 3 + _inputSize;
    for (Integer _item_1 : src) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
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
      // This name was already resolved above. The same cursor and name give the same index, so
      // this reads the same cell as that lookup, not a second table's column. The same holds for
      // the reminder_times, user_id, create_time and update_time lookups repeated below.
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
      final int _cursorIndexOfDissaedTimeLast = _cursor.getColumnIndexOrThrow("dissaed_time_last");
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
      // Presized from the row count so the loop adds without growing the list.
      final List<UserObjectWithProject3> _result = new ArrayList<UserObjectWithProject3>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserObjectWithProject3 _item_2;
        _item_2 = new UserObjectWithProject3();
        final Long _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item_2.setPlanId(_tmpPlanId);
        final Long _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        }
        _item_2.setObjectId(_tmpObjectId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item_2.setUserId(_tmpUserId);
        final Integer _tmpPlanCnt;
        if (_cursor.isNull(_cursorIndexOfPlanCnt)) {
          _tmpPlanCnt = null;
        } else {
          _tmpPlanCnt = _cursor.getInt(_cursorIndexOfPlanCnt);
        }
        _item_2.setPlanCnt(_tmpPlanCnt);
        final Integer _tmpRealCnt;
        if (_cursor.isNull(_cursorIndexOfRealCnt)) {
          _tmpRealCnt = null;
        } else {
          _tmpRealCnt = _cursor.getInt(_cursorIndexOfRealCnt);
        }
        _item_2.setRealCnt(_tmpRealCnt);
        final String _tmpReminderTimes;
        _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
        _item_2.setReminderTimes(_tmpReminderTimes);
        final Long _tmpPlanExecuteTime;
        if (_cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
          _tmpPlanExecuteTime = null;
        } else {
          _tmpPlanExecuteTime = _cursor.getLong(_cursorIndexOfPlanExecuteTime);
        }
        _item_2.setPlanExecuteTime(_tmpPlanExecuteTime);
        final Long _tmpRealExecuteTime;
        if (_cursor.isNull(_cursorIndexOfRealExecuteTime)) {
          _tmpRealExecuteTime = null;
        } else {
          _tmpRealExecuteTime = _cursor.getLong(_cursorIndexOfRealExecuteTime);
        }
        _item_2.setRealExecuteTime(_tmpRealExecuteTime);
        final Integer _tmpExecuteStatus;
        if (_cursor.isNull(_cursorIndexOfExecuteStatus)) {
          _tmpExecuteStatus = null;
        } else {
          _tmpExecuteStatus = _cursor.getInt(_cursorIndexOfExecuteStatus);
        }
        _item_2.setExecuteStatus(_tmpExecuteStatus);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item_2.setCreateTime(_tmpCreateTime);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item_2.setUpdateTime(_tmpUpdateTime);
        final Long _tmpObjectId_1;
        if (_cursor.isNull(_cursorIndexOfObjectId_1)) {
          _tmpObjectId_1 = null;
        } else {
          _tmpObjectId_1 = _cursor.getLong(_cursorIndexOfObjectId_1);
        }
        _item_2.setObjectId(_tmpObjectId_1);
        final String _tmpObjectName;
        _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
        _item_2.setObjectName(_tmpObjectName);
        final Integer _tmpObjectCate;
        if (_cursor.isNull(_cursorIndexOfObjectCate)) {
          _tmpObjectCate = null;
        } else {
          _tmpObjectCate = _cursor.getInt(_cursorIndexOfObjectCate);
        }
        _item_2.setObjectCate(_tmpObjectCate);
        final String _tmpObjectIcon;
        _tmpObjectIcon = _cursor.getString(_cursorIndexOfObjectIcon);
        _item_2.setObjectIcon(_tmpObjectIcon);
        final String _tmpRepeatDuration;
        _tmpRepeatDuration = _cursor.getString(_cursorIndexOfRepeatDuration);
        _item_2.setRepeatDuration(_tmpRepeatDuration);
        final String _tmpReminderTimes_1;
        _tmpReminderTimes_1 = _cursor.getString(_cursorIndexOfReminderTimes_1);
        _item_2.setReminderTimes(_tmpReminderTimes_1);
        final boolean _tmpEnableZZ;
        final int _tmp;
        // Unlike dissaed, there is no isNull check here. The field is a primitive boolean, and the
        // stored integer counts as true when nonzero.
        _tmp = _cursor.getInt(_cursorIndexOfEnableZZ);
        _tmpEnableZZ = _tmp != 0;
        _item_2.setEnableZZ(_tmpEnableZZ);
        final Integer _tmpZzTimeLen;
        if (_cursor.isNull(_cursorIndexOfZzTimeLen)) {
          _tmpZzTimeLen = null;
        } else {
          _tmpZzTimeLen = _cursor.getInt(_cursorIndexOfZzTimeLen);
        }
        _item_2.setZzTimeLen(_tmpZzTimeLen);
        final Integer _tmpZzTimerType;
        if (_cursor.isNull(_cursorIndexOfZzTimerType)) {
          _tmpZzTimerType = null;
        } else {
          _tmpZzTimerType = _cursor.getInt(_cursorIndexOfZzTimerType);
        }
        _item_2.setZzTimerType(_tmpZzTimerType);
        final Long _tmpObjectStarttime;
        if (_cursor.isNull(_cursorIndexOfObjectStarttime)) {
          _tmpObjectStarttime = null;
        } else {
          _tmpObjectStarttime = _cursor.getLong(_cursorIndexOfObjectStarttime);
        }
        _item_2.setObjectStarttime(_tmpObjectStarttime);
        final Long _tmpObjectEndtime;
        if (_cursor.isNull(_cursorIndexOfObjectEndtime)) {
          _tmpObjectEndtime = null;
        } else {
          _tmpObjectEndtime = _cursor.getLong(_cursorIndexOfObjectEndtime);
        }
        _item_2.setObjectEndtime(_tmpObjectEndtime);
        final Integer _tmpObjectFinishCnt;
        if (_cursor.isNull(_cursorIndexOfObjectFinishCnt)) {
          _tmpObjectFinishCnt = null;
        } else {
          _tmpObjectFinishCnt = _cursor.getInt(_cursorIndexOfObjectFinishCnt);
        }
        _item_2.setObjectFinishCnt(_tmpObjectFinishCnt);
        final String _tmpObjectFinishUnit;
        _tmpObjectFinishUnit = _cursor.getString(_cursorIndexOfObjectFinishUnit);
        _item_2.setObjectFinishUnit(_tmpObjectFinishUnit);
        final String _tmpObjectReward;
        _tmpObjectReward = _cursor.getString(_cursorIndexOfObjectReward);
        _item_2.setObjectReward(_tmpObjectReward);
        final Long _tmpUserId_1;
        if (_cursor.isNull(_cursorIndexOfUserId_1)) {
          _tmpUserId_1 = null;
        } else {
          _tmpUserId_1 = _cursor.getLong(_cursorIndexOfUserId_1);
        }
        _item_2.setUserId(_tmpUserId_1);
        final Long _tmpCreateTime_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime_1)) {
          _tmpCreateTime_1 = null;
        } else {
          _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime_1);
        }
        _item_2.setCreateTime(_tmpCreateTime_1);
        final Long _tmpUpdateTime_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_1)) {
          _tmpUpdateTime_1 = null;
        } else {
          _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime_1);
        }
        _item_2.setUpdateTime(_tmpUpdateTime_1);
        final Boolean _tmpDissaed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDissaed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDissaed);
        }
        // Keeps the nullable Boolean three-valued: NULL stays null, and any nonzero value becomes
        // true.
        _tmpDissaed = _tmp_1 == null ? null : _tmp_1 != 0;
        _item_2.setDissaed(_tmpDissaed);
        final Long _tmpDissaTimeLast;
        if (_cursor.isNull(_cursorIndexOfDissaedTimeLast)) {
          _tmpDissaTimeLast = null;
        } else {
          _tmpDissaTimeLast = _cursor.getLong(_cursorIndexOfDissaedTimeLast);
        }
        _item_2.setDissaTimeLast(_tmpDissaTimeLast);
        final Integer _tmpObjectStatus;
        if (_cursor.isNull(_cursorIndexOfObjectStatus)) {
          _tmpObjectStatus = null;
        } else {
          _tmpObjectStatus = _cursor.getInt(_cursorIndexOfObjectStatus);
        }
        _item_2.setObjectStatus(_tmpObjectStatus);
        final Integer _tmpSrc;
        if (_cursor.isNull(_cursorIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _cursor.getInt(_cursorIndexOfSrc);
        }
        _item_2.setSrc(_tmpSrc);
        final Integer _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        }
        _item_2.setProjectId(_tmpProjectId);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _item_2.setProjectName(_tmpProjectName);
        final Integer _tmpProjectType;
        if (_cursor.isNull(_cursorIndexOfProjectType)) {
          _tmpProjectType = null;
        } else {
          _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        }
        _item_2.setProjectType(_tmpProjectType);
        final String _tmpProjectIcon;
        _tmpProjectIcon = _cursor.getString(_cursorIndexOfProjectIcon);
        _item_2.setProjectIcon(_tmpProjectIcon);
        final String _tmpProjectColor;
        _tmpProjectColor = _cursor.getString(_cursorIndexOfProjectColor);
        _item_2.setProjectColor(_tmpProjectColor);
        final Integer _tmpProjectStatus;
        if (_cursor.isNull(_cursorIndexOfProjectStatus)) {
          _tmpProjectStatus = null;
        } else {
          _tmpProjectStatus = _cursor.getInt(_cursorIndexOfProjectStatus);
        }
        _item_2.setProjectStatus(_tmpProjectStatus);
        final boolean _tmpSys;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSys);
        _tmpSys = _tmp_2 != 0;
        _item_2.setSys(_tmpSys);
        final Long _tmpCreateTime_2;
        if (_cursor.isNull(_cursorIndexOfCreateTime_2)) {
          _tmpCreateTime_2 = null;
        } else {
          _tmpCreateTime_2 = _cursor.getLong(_cursorIndexOfCreateTime_2);
        }
        _item_2.setCreateTime(_tmpCreateTime_2);
        final Long _tmpUpdateTime_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_2)) {
          _tmpUpdateTime_2 = null;
        } else {
          _tmpUpdateTime_2 = _cursor.getLong(_cursorIndexOfUpdateTime_2);
        }
        _item_2.setUpdateTime(_tmpUpdateTime_2);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPlanCnt(long yyyyMMddhhmm) {
    final String _sql = "SELECT count(1) FROM user_object_plan_v2 where plan_execute_time = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yyyyMMddhhmm);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // A count query always yields one row, so the 0 branch only covers an empty cursor.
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
  public int getFinishedCnt(long yyyyMMdd) {
    final String _sql = "SELECT count(1) FROM user_object_plan_v2 where plan_execute_time = ? and execute_status in (2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, yyyyMMdd);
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
  public int getFinishedCnt(long startYYYYMMdd, long endYYYYMMdd, long userId) {
    final String _sql = "SELECT count(1) FROM user_object_plan_v2 where (create_time >= ? and create_time <= ?)  and execute_status in (2) and user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startYYYYMMdd);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endYYYYMMdd);
    _argIndex = 3;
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
  public long statsMaxObject(long startYYYYMMdd, long endYYYYMMdd, long userId) {
    // Binding order is userId, then start, then end, to match the placeholder order in this SQL.
    // It differs from the sibling count methods. Returns 0 when the subquery has no row. If
    // several objects tie on the highest count, which one "limit 1" keeps is not fixed by the
    // ORDER BY.
    final String _sql = "SELECT object_id FROM (select object_id, COUNT(*) as cnt from user_object_plan_v2 where execute_status = 2 and user_id = ? and (create_time >= ? and  create_time <= ?) group by object_id order by cnt desc limit 1) as subquery";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startYYYYMMdd);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endYYYYMMdd);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getObjectCnt(long startYYYYMMdd, long endYYYYMMdd, long userId) {
    final String _sql = "SELECT count(distinct object_id) FROM user_object_plan_v2 where plan_execute_time >= ? and plan_execute_time <= ? and user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startYYYYMMdd);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endYYYYMMdd);
    _argIndex = 3;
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
  public int clearGe(long executeTime, long objectId, List<Integer> statusList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_object_plan_v2 where plan_execute_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and object_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and execute_status in (");
    final int _inputSize = statusList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, executeTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objectId);
    _argIndex = 3;
    for (Integer _item : statusList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The row count is returned only after setTransactionSuccessful. If executeUpdateDelete
    // throws, endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearGeNoin(long executeTime, long objectId, List<Integer> statusList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_object_plan_v2 where plan_execute_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and object_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and execute_status not in (");
    final int _inputSize = statusList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, executeTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, objectId);
    _argIndex = 3;
    for (Integer _item : statusList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Same transaction pattern as clearGe: without setTransactionSuccessful, endTransaction
    // discards the delete.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStatusV3(List<Long> object_id, int status) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE user_object_plan_v2 SET execute_status =");
    _stringBuilder.append("?");
    _stringBuilder.append(" where object_id in (");
    final int _inputSize = object_id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    for (Long _item : object_id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Same transaction pattern: the update is committed only when setTransactionSuccessful runs
    // before endTransaction.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
