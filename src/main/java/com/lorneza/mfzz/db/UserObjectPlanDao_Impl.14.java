package com.lorneza.mfzz.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that runs the raw query for UserObjectPlanDao and maps cursor columns
 * onto result objects by hand.
 */
public final class UserObjectPlanDao_Impl implements UserObjectPlanDao {
  /**
   * Database every query in this class goes through; the same instance is used for each call.
   */
  private final RoomDatabase __db;

  /**
   * Reads finished user object plans together with their object and project
   * rows for the given plan execute time, and maps each cursor row onto a
   * UserObjectWithProject3 instance.
   */
  @Override
  public List<UserObjectWithProject3> getFinishedObjectsV3(long executetime) {
    // Joins each plan row to its object and to that object's project; rows missing either partner
    // are dropped by the inner joins. The time filter is an exact equality, so the caller must
    // pass the same value that was stored in plan_execute_time. Only execute_status 2 passes the
    // filter.
    final String _sql = "SELECT up.*,u.*, p.* FROM user_object_plan_v2 up INNER JOIN user_object_v2 u ON  u.object_id = up.object_id INNER JOIN project_v2 p ON u.object_cate = p.project_id  where up.plan_execute_time = ? and up.execute_status in (2)";
    // The argument count of 1 must match the single placeholder in the SQL; adding a parameter
    // means raising this and binding one more index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, not 0.
    _statement.bindLong(_argIndex, executetime);
    final Cursor _cursor = __db.query(_statement);
    // The finally block closes the cursor and releases the statement on every path, including when
    // a column lookup throws.
    try {
      // Column indexes are resolved once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is absent from the result set, so renaming a column in
      // any joined table breaks this method.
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
      // object_id, user_id, reminder_times, create_time and update_time are asked for again by the
      // same name because the joined tables share those names.
      final int _cursorIndexOfObjectId_ = _cursor.getColumnIndexOrThrow("object_id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
      final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
      final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
      final int _cursorIndexOfReminderTimes_ = _cursor.getColumnIndexOrThrow("reminder_times");
      final int _cursorIndexOfEnableZz = _cursor.getColumnIndexOrThrow("enable_zz");
      final int _cursorIndexOfZzTimeLen = _cursor.getColumnIndexOrThrow("zz_time_len");
      final int _cursorIndexOfZzTimerType = _cursor.getColumnIndexOrThrow("zz_timer_type");
      final int _cursorIndexOfObjectStarttime = _cursor.getColumnIndexOrThrow("object_starttime");
      final int _cursorIndexOfObjectEndtime = _cursor.getColumnIndexOrThrow("object_endtime");
      final int _cursorIndexOfObjectFinishCnt = _cursor.getColumnIndexOrThrow("object_finish_cnt");
      final int _cursorIndexOfObjectFinishUnit = _cursor.getColumnIndexOrThrow("object_finish_unit");
      final int _cursorIndexOfObjectReward = _cursor.getColumnIndexOrThrow("object_reward");
      final int _cursorIndexOfUserId_ = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreateTime_ = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime_ = _cursor.getColumnIndexOrThrow("update_time");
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
      final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
      final int _cursorIndexOfCreateTime_1 = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime_1 = _cursor.getColumnIndexOrThrow("update_time");
      // Presized to the row count; when no row matches, an empty list is returned, never null.
      final List<UserObjectWithProject3> _result = new ArrayList<UserObjectWithProject3>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserObjectWithProject3 _item;
        _item = new UserObjectWithProject3();
        final Long _tmpPlanId;
        // Nullable numeric columns are checked with isNull first so that SQL NULL becomes a Java
        // null rather than a number.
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
        final Long _tmpObjectId_;
        if (_cursor.isNull(_cursorIndexOfObjectId_)) {
          _tmpObjectId_ = null;
        } else {
          _tmpObjectId_ = _cursor.getLong(_cursorIndexOfObjectId_);
        }
        // Same setter as above. The later call overwrites the earlier one, so the order of these
        // assignments decides which value the item keeps.
        _item.setObjectId(_tmpObjectId_);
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
        final String _tmpReminderTimes_;
        _tmpReminderTimes_ = _cursor.getString(_cursorIndexOfReminderTimes_);
        _item.setReminderTimes(_tmpReminderTimes_);
        final boolean _tmpEnableZz;
        // Read without a null check into a primitive boolean; any nonzero stored value maps to
        // true.
        _tmpEnableZz = _cursor.getInt(_cursorIndexOfEnableZz) != 0;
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
        final Long _tmpUserId_;
        if (_cursor.isNull(_cursorIndexOfUserId_)) {
          _tmpUserId_ = null;
        } else {
          _tmpUserId_ = _cursor.getLong(_cursorIndexOfUserId_);
        }
        // Overwrites the userId set earlier in this row.
        _item.setUserId(_tmpUserId_);
        final Long _tmpCreateTime_;
        if (_cursor.isNull(_cursorIndexOfCreateTime_)) {
          _tmpCreateTime_ = null;
        } else {
          _tmpCreateTime_ = _cursor.getLong(_cursorIndexOfCreateTime_);
        }
        // Overwrites the createTime set earlier in this row; it is overwritten once more further
        // down.
        _item.setCreateTime(_tmpCreateTime_);
        final Long _tmpUpdateTime_;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_)) {
          _tmpUpdateTime_ = null;
        } else {
          _tmpUpdateTime_ = _cursor.getLong(_cursorIndexOfUpdateTime_);
        }
        _item.setUpdateTime(_tmpUpdateTime_);
        final Integer _tmp;
        // dissaed keeps three states. NULL stays null, 0 becomes false, and any other integer
        // becomes true, for example 2 gives true.
        if (_cursor.isNull(_cursorIndexOfDissaed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDissaed);
        }
        final Boolean _tmpDissaed;
        if(_tmp == null) {
          _tmpDissaed = null;
        } else {
          _tmpDissaed = _tmp != 0;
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
          // project_id is read as an int, while plan and object ids are read as longs.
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
        // Like enable_zz, is_sys has no null check and maps nonzero to true.
        _tmpIsSys = _cursor.getInt(_cursorIndexOfIsSys) != 0;
        _item.setSys(_tmpIsSys);
        final Long _tmpCreateTime_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime_1)) {
          _tmpCreateTime_1 = null;
        } else {
          _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime_1);
        }
        // Last of the createTime assignments, so this value is the one the item keeps.
        _item.setCreateTime(_tmpCreateTime_1);
        final Long _tmpUpdateTime_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_1)) {
          _tmpUpdateTime_1 = null;
        } else {
          _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime_1);
        }
        // Last of the updateTime assignments, so this value is the one the item keeps.
        _item.setUpdateTime(_tmpUpdateTime_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool; it must not be touched after this call.
      _statement.release();
    }
  }

}
