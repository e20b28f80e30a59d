package com.lorneza.mfzz.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO implementation that runs its query through the RoomDatabase held in __db and maps
 * each joined row into a UserObjectWithProject3.
 */
public final class UserObjectPlanDao_Impl implements UserObjectPlanDao {
  private final RoomDatabase __db;

  /*
   * Plans due at the given execute time, joined with their user object and project,
   * for projects in the given state, newest objects first and paged by offset and limit.
   */
  @Override
  public List<UserObjectWithProject3> getListsForExecute(final long executeTime, final int offset,
      final int limit, final int projectState) {
    // Inner joins drop any plan without a matching user_object_v2 row, and any object whose
    // object_cate equals no project_id. The execute time must match plan_execute_time exactly, not
    // fall within a range. SQLite reads "limit ?, ?" as offset, then count.
    final String _sql = "SELECT up.*,u.*, p.* FROM user_object_plan_v2 up INNER JOIN user_object_v2 u ON  u.object_id = up.object_id  INNER JOIN project_v2 p ON u.object_cate = p.project_id  where ? == plan_execute_time and p.project_status = ?  order by u.create_time desc limit ?, ?";
    // The argument count of 4 must equal the number of placeholders in _sql; adding a filter means
    // changing both.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholders are bound in SQL order, not in the order of the method's parameters, so
    // projectState goes second even though it is the last parameter.
    _statement.bindLong(_argIndex, executeTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectState);
    _argIndex = 3;
    // Offset binds before limit because of the "limit offset, count" form. With offset 20 and
    // limit 10, rows 21 to 30 of the create_time-descending order are returned.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    // The cursor and the pooled statement are both released in the finally block, so every exit
    // path, including a throw, frees them.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent from the result,
      // so a renamed column fails here before any row is read.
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
      // joined table. Each repeat is looked up by the same name alone, so it gets the same index
      // the cursor returns for the first lookup of that name.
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
      final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
      final int _cursorIndexOfCreateTime_2 = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime_2 = _cursor.getColumnIndexOrThrow("update_time");
      // The count only presizes the list. Rows are still added one per moveToNext.
      final List<UserObjectWithProject3> _result = new ArrayList<UserObjectWithProject3>(_cursor.getCount());
      // With no matching rows the loop never runs and an empty list is returned, never null.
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
        final Long _tmpObjectId_1;
        if (_cursor.isNull(_cursorIndexOfObjectId_1)) {
          _tmpObjectId_1 = null;
        } else {
          _tmpObjectId_1 = _cursor.getLong(_cursorIndexOfObjectId_1);
        }
        // setObjectId is called a second time here with the value read for the repeated object_id
        // name. Whatever the setter keeps from this later call is what the item ends with.
        _item.setObjectId(_tmpObjectId_1);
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
        final String _tmpReminderTimes_1;
        _tmpReminderTimes_1 = _cursor.getString(_cursorIndexOfReminderTimes_1);
        // setReminderTimes is likewise called twice, and this call comes last.
        _item.setReminderTimes(_tmpReminderTimes_1);
        // enable_zz has no null check, unlike the nullable columns. Any nonzero integer maps to
        // true and zero maps to false.
        final boolean _tmpEnableZZ;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableZZ);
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
        final Long _tmpUserId_1;
        if (_cursor.isNull(_cursorIndexOfUserId_1)) {
          _tmpUserId_1 = null;
        } else {
          _tmpUserId_1 = _cursor.getLong(_cursorIndexOfUserId_1);
        }
        // Second setUserId call. It follows the plan-side call made earlier in the loop.
        _item.setUserId(_tmpUserId_1);
        final Long _tmpCreateTime_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime_1)) {
          _tmpCreateTime_1 = null;
        } else {
          _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime_1);
        }
        _item.setCreateTime(_tmpCreateTime_1);
        final Long _tmpUpdateTime_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_1)) {
          _tmpUpdateTime_1 = null;
        } else {
          _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime_1);
        }
        _item.setUpdateTime(_tmpUpdateTime_1);
        // dissaed keeps three states: NULL stays null, 0 becomes false, and any other integer
        // becomes true.
        final Boolean _tmpDissaed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDissaed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDissaed);
        }
        _tmpDissaed = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setDissaed(_tmpDissaed);
        final Long _tmpDissaedTimeLast;
        if (_cursor.isNull(_cursorIndexOfDissaedTimeLast)) {
          _tmpDissaedTimeLast = null;
        } else {
          _tmpDissaedTimeLast = _cursor.getLong(_cursorIndexOfDissaedTimeLast);
        }
        // The column is dissaed_time_last, but the setter is setDissaTimeLast. Searches by column
        // name will not find this call.
        _item.setDissaTimeLast(_tmpDissaedTimeLast);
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
        // project_id is read as an Integer, while the object ids above are read as Long.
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
        // Like enable_zz, is_sys is read without a null check, and any nonzero value sets it true.
        final boolean _tmpIsSys;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSys);
        _tmpIsSys = _tmp_2 != 0;
        _item.setSys(_tmpIsSys);
        final Long _tmpCreateTime_2;
        if (_cursor.isNull(_cursorIndexOfCreateTime_2)) {
          _tmpCreateTime_2 = null;
        } else {
          _tmpCreateTime_2 = _cursor.getLong(_cursorIndexOfCreateTime_2);
        }
        // Third and last setCreateTime call. It comes after the plan and object calls, so
        // reordering these blocks changes which table's create_time is passed last.
        _item.setCreateTime(_tmpCreateTime_2);
        final Long _tmpUpdateTime_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_2)) {
          _tmpUpdateTime_2 = null;
        } else {
          _tmpUpdateTime_2 = _cursor.getLong(_cursorIndexOfUpdateTime_2);
        }
        // Third and last setUpdateTime call, with the same ordering rule as create_time.
        _item.setUpdateTime(_tmpUpdateTime_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close the cursor before releasing the statement. release returns the RoomSQLiteQuery to
      // its shared pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

}
