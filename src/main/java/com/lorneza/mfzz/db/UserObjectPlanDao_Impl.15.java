package com.lorneza.mfzz.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads joined plan, object and project rows into flat UserObjectWithProject3 items, one item per
 * result row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserObjectPlanDao_Impl implements UserObjectPlanDao {
  // Every query in this class runs through this database, which supplies the statement and the
  // cursor.
  private final RoomDatabase __db;
  @Override
  public List<UserObjectWithProject3> getFinishedObjectsV5(final long planExecuteTime,
      final Integer objectCate) {
    // Both joins are inner, so a plan whose object is missing, or whose object's category has no
    // project with that id, is dropped rather than returned with empty fields. Rows are picked
    // only by execute time and category, whatever their execute_status.
    final String _sql = "SELECT up.*,u.*, p.* FROM user_object_plan_v2 up INNER JOIN user_object_v2 u ON  u.object_id = up.object_id INNER JOIN project_v2 p ON u.object_cate = p.project_id  where up.plan_execute_time = ? and u.object_cate = ?";
    // The count of 2 must match the placeholders in the SQL. Binding positions start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planExecuteTime);
    _argIndex = 2;
    // A NULL category is bound as NULL, and in SQL "= NULL" is never true, so a null objectCate
    // always yields an empty list, not all categories.
    if (objectCate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, objectCate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Lookups by name throw if a column is absent, so renaming a column in any of the three
      // tables breaks this query at run time.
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
      // joined table. Looking up the same name again returns the same index as the first lookup,
      // so these duplicate indices read the very same column.
      final int _cursorIndexOfObjectId1 = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
      final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
      final int _cursorIndexOfRepeatDurationCode = _cursor.getColumnIndexOrThrow("repeat_duration");
      final int _cursorIndexOfReminderTimes1 = _cursor.getColumnIndexOrThrow("reminder_times");
      final int _cursorIndexOfEnableZz = _cursor.getColumnIndexOrThrow("enable_zz");
      final int _cursorIndexOfZzTimeLen = _cursor.getColumnIndexOrThrow("zz_time_len");
      final int _cursorIndexOfZzTimerType = _cursor.getColumnIndexOrThrow("zz_timer_type");
      final int _cursorIndexOfObjectStarttime = _cursor.getColumnIndexOrThrow("object_starttime");
      final int _cursorIndexOfObjectEndtime = _cursor.getColumnIndexOrThrow("object_endtime");
      final int _cursorIndexOfObjectFinishCnt = _cursor.getColumnIndexOrThrow("object_finish_cnt");
      final int _cursorIndexOfObjectFinishUnit = _cursor.getColumnIndexOrThrow("object_finish_unit");
      final int _cursorIndexOfObjectReward = _cursor.getColumnIndexOrThrow("object_reward");
      final int _cursorIndexOfUserId1 = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime1 = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime1 = _cursor.getColumnIndexOrThrow("update_time");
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
      final int _cursorIndexOfSysCode = _cursor.getColumnIndexOrThrow("is_sys");
      final int _cursorIndexOfCreateTime2 = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime2 = _cursor.getColumnIndexOrThrow("update_time");
      // Sizing the list to the row count avoids regrowth. An empty result gives an empty list,
      // never null.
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
        // Text columns are read without a null check; whatever getString returns for NULL is
        // passed on as is.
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
        final Long _tmpObjectId1;
        if (_cursor.isNull(_cursorIndexOfObjectId1)) {
          _tmpObjectId1 = null;
        } else {
          _tmpObjectId1 = _cursor.getLong(_cursorIndexOfObjectId1);
        }
        // This and the later setters for object id, user id, reminder times, create time and
        // update time overwrite the values set above. Because each pair reads one resolved column,
        // which table's value ends up in the item depends on how the cursor resolves the shared
        // name, not on the order of these calls.
        _item.setObjectId(_tmpObjectId1);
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
        final String _tmpRepeatDurationCode;
        _tmpRepeatDurationCode = _cursor.getString(_cursorIndexOfRepeatDurationCode);
        _item.setRepeatDuration(_tmpRepeatDurationCode);
        final String _tmpReminderTimes1;
        _tmpReminderTimes1 = _cursor.getString(_cursorIndexOfReminderTimes1);
        _item.setReminderTimes(_tmpReminderTimes1);
        final boolean _tmpEnableZz;
        final int _tmp;
        // enable_zz has no null check and maps to a primitive boolean. Any nonzero value is true;
        // for example, 2 and -1 both give true.
        _tmp = _cursor.getInt(_cursorIndexOfEnableZz);
        _tmpEnableZz = _tmp != 0;
        _item.setEnableZZ(_tmpEnableZz);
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
        final Long _tmpUserId1;
        if (_cursor.isNull(_cursorIndexOfUserId1)) {
          _tmpUserId1 = null;
        } else {
          _tmpUserId1 = _cursor.getLong(_cursorIndexOfUserId1);
        }
        _item.setUserId(_tmpUserId1);
        final Long _tmpCreateTime1;
        if (_cursor.isNull(_cursorIndexOfCreateTime1)) {
          _tmpCreateTime1 = null;
        } else {
          _tmpCreateTime1 = _cursor.getLong(_cursorIndexOfCreateTime1);
        }
        _item.setCreateTime(_tmpCreateTime1);
        final Long _tmpUpdateTime1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime1)) {
          _tmpUpdateTime1 = null;
        } else {
          _tmpUpdateTime1 = _cursor.getLong(_cursorIndexOfUpdateTime1);
        }
        _item.setUpdateTime(_tmpUpdateTime1);
        final Boolean _tmpDissaed;
        final Integer _tmp_1;
        // dissaed is kept three-valued: NULL stays null, 0 gives false and any other value gives
        // true.
        if (_cursor.isNull(_cursorIndexOfDissaed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDissaed);
        }
        _tmpDissaed = _tmp_1 == null ? null : _tmp_1 != 0;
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
        final boolean _tmpSysCode;
        final int _tmp_2;
        // is_sys, like enable_zz, maps to a primitive boolean, so it cannot carry a null and any
        // nonzero value means true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfSysCode);
        _tmpSysCode = _tmp_2 != 0;
        _item.setSys(_tmpSysCode);
        final Long _tmpCreateTime2;
        if (_cursor.isNull(_cursorIndexOfCreateTime2)) {
          _tmpCreateTime2 = null;
        } else {
          _tmpCreateTime2 = _cursor.getLong(_cursorIndexOfCreateTime2);
        }
        // The project's create and update times are set last, so if the shared names resolved to
        // distinct columns, these would be the values left in the item.
        _item.setCreateTime(_tmpCreateTime2);
        final Long _tmpUpdateTime2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime2)) {
          _tmpUpdateTime2 = null;
        } else {
          _tmpUpdateTime2 = _cursor.getLong(_cursorIndexOfUpdateTime2);
        }
        _item.setUpdateTime(_tmpUpdateTime2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception, so the cursor is always closed and the statement handed
      // back, even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
