package com.lorneza.mfzz.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class UserObjectPlanDao_Impl implements UserObjectPlanDao {
  private final RoomDatabase __db;

  // Joins plans, objects and projects for a given execution time and returns one page of entries.
  @Override
  public List<UserObjectWithProject3> getListsForExecute3(long nowtime, int curPage, int size,
      int projectState, List<Integer> objectsStatus) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner joins drop any plan whose object row is missing, and line 21 drops any object
    // whose object_cate has no matching project_id.
    _stringBuilder.append("SELECT up.*,u.*, p.* FROM user_object_plan_v2 up INNER JOIN user_object_v2 u ON  u.object_id = up.object_id ");
    _stringBuilder.append(" INNER JOIN project_v2 p ON u.object_cate = p.project_id ");
    _stringBuilder.append(" where ");
    _stringBuilder.append("?");
    // "==" is SQLite's equality operator, so nowtime must equal plan_execute_time exactly; a
    // nearby time matches nothing.
    _stringBuilder.append(" == plan_execute_time and p.project_status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and up.execute_status in (");
    // A null list throws here. An empty list yields "in ()", which SQLite accepts and which
    // matches no row, so the method returns an empty list.
    final int _inputSize = objectsStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // In SQLite's "LIMIT x, y" form the first value is the number of rows skipped and the second
    // is the maximum returned. So curPage acts as a row offset, not a page index. For example,
    // curPage 20 and size 10 return rows 21 to 30.
    _stringBuilder.append(") order by u.create_time desc limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(", ");
    _stringBuilder.append("?");
    // This must equal the number of ? marks in the SQL: two fixed values, one per status, then
    // offset and count. For example, 3 statuses give 1 + 1 + 3 + 1 + 1 = 7.
    final int _argCount = 1 + 1 + _inputSize + 1 + 1;
    final String _sql = _stringBuilder.toString();
    // The statement comes from a shared pool sized by _argCount and must not be touched after
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nowtime);
    _argIndex = 1 + 1;
    _statement.bindLong(_argIndex, projectState);
    _argIndex = 1 + 1 + 1;
    for (Integer _item : objectsStatus) {
      // A null status is bound as SQL NULL. "in (NULL)" never matches, so a null entry adds no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Recomputed from _inputSize instead of trusting the loop counter, so the offset always lands
    // just after the last status placeholder. For example, with 3 statuses, offset is bound at 6
    // and size at 7.
    _argIndex = 1 + 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, curPage);
    _argIndex = 1 + 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, size);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails with IllegalArgumentException if the SELECT ever stops
      // returning one of these names.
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
      // A repeated column name resolves to the same index every time, so this and the other _1 and
      // _2 lookups read the same column as the first lookup of that name. The joined tables share
      // object_id, user_id, reminder_times, create_time and update_time, so the entity ends up
      // holding one value for each of these. Which table supplies it depends on how the cursor
      // resolves duplicate names.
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
      // Presized to the row count, so adding every row never triggers a resize.
      final List<UserObjectWithProject3> _result = new ArrayList<UserObjectWithProject3>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserObjectWithProject3 _item_1;
        _item_1 = new UserObjectWithProject3();
        final Long _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item_1.setPlanId(_tmpPlanId);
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
        final Integer _tmpPlanCnt;
        if (_cursor.isNull(_cursorIndexOfPlanCnt)) {
          _tmpPlanCnt = null;
        } else {
          _tmpPlanCnt = _cursor.getInt(_cursorIndexOfPlanCnt);
        }
        _item_1.setPlanCnt(_tmpPlanCnt);
        final Integer _tmpRealCnt;
        if (_cursor.isNull(_cursorIndexOfRealCnt)) {
          _tmpRealCnt = null;
        } else {
          _tmpRealCnt = _cursor.getInt(_cursorIndexOfRealCnt);
        }
        _item_1.setRealCnt(_tmpRealCnt);
        final String _tmpReminderTimes;
        // String columns need no null branch, because getString returns null for a NULL cell.
        _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
        _item_1.setReminderTimes(_tmpReminderTimes);
        final Long _tmpPlanExecuteTime;
        if (_cursor.isNull(_cursorIndexOfPlanExecuteTime)) {
          _tmpPlanExecuteTime = null;
        } else {
          _tmpPlanExecuteTime = _cursor.getLong(_cursorIndexOfPlanExecuteTime);
        }
        _item_1.setPlanExecuteTime(_tmpPlanExecuteTime);
        final Long _tmpRealExecuteTime;
        if (_cursor.isNull(_cursorIndexOfRealExecuteTime)) {
          _tmpRealExecuteTime = null;
        } else {
          _tmpRealExecuteTime = _cursor.getLong(_cursorIndexOfRealExecuteTime);
        }
        _item_1.setRealExecuteTime(_tmpRealExecuteTime);
        final Integer _tmpExecuteStatus;
        if (_cursor.isNull(_cursorIndexOfExecuteStatus)) {
          _tmpExecuteStatus = null;
        } else {
          _tmpExecuteStatus = _cursor.getInt(_cursorIndexOfExecuteStatus);
        }
        _item_1.setExecuteStatus(_tmpExecuteStatus);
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
        final Long _tmpObjectId_1;
        if (_cursor.isNull(_cursorIndexOfObjectId_1)) {
          _tmpObjectId_1 = null;
        } else {
          _tmpObjectId_1 = _cursor.getLong(_cursorIndexOfObjectId_1);
        }
        _item_1.setObjectId(_tmpObjectId_1);
        final String _tmpObjectName;
        _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
        _item_1.setObjectName(_tmpObjectName);
        final Integer _tmpObjectCate;
        if (_cursor.isNull(_cursorIndexOfObjectCate)) {
          _tmpObjectCate = null;
        } else {
          _tmpObjectCate = _cursor.getInt(_cursorIndexOfObjectCate);
        }
        _item_1.setObjectCate(_tmpObjectCate);
        final String _tmpObjectIcon;
        _tmpObjectIcon = _cursor.getString(_cursorIndexOfObjectIcon);
        _item_1.setObjectIcon(_tmpObjectIcon);
        final String _tmpRepeatDuration;
        _tmpRepeatDuration = _cursor.getString(_cursorIndexOfRepeatDuration);
        _item_1.setRepeatDuration(_tmpRepeatDuration);
        final String _tmpReminderTimes_1;
        _tmpReminderTimes_1 = _cursor.getString(_cursorIndexOfReminderTimes_1);
        _item_1.setReminderTimes(_tmpReminderTimes_1);
        final boolean _tmpEnableZZ;
        final int _tmp;
        // enable_zz is read with getInt and no null check, so unlike the nullable columns a stored
        // NULL does not come back as null.
        _tmp = _cursor.getInt(_cursorIndexOfEnableZZ);
        _tmpEnableZZ = _tmp != 0;
        _item_1.setEnableZZ(_tmpEnableZZ);
        final Integer _tmpZzTimeLen;
        if (_cursor.isNull(_cursorIndexOfZzTimeLen)) {
          _tmpZzTimeLen = null;
        } else {
          _tmpZzTimeLen = _cursor.getInt(_cursorIndexOfZzTimeLen);
        }
        _item_1.setZzTimeLen(_tmpZzTimeLen);
        final Integer _tmpZzTimerType;
        if (_cursor.isNull(_cursorIndexOfZzTimerType)) {
          _tmpZzTimerType = null;
        } else {
          _tmpZzTimerType = _cursor.getInt(_cursorIndexOfZzTimerType);
        }
        _item_1.setZzTimerType(_tmpZzTimerType);
        final Long _tmpObjectStarttime;
        if (_cursor.isNull(_cursorIndexOfObjectStarttime)) {
          _tmpObjectStarttime = null;
        } else {
          _tmpObjectStarttime = _cursor.getLong(_cursorIndexOfObjectStarttime);
        }
        _item_1.setObjectStarttime(_tmpObjectStarttime);
        final Long _tmpObjectEndtime;
        if (_cursor.isNull(_cursorIndexOfObjectEndtime)) {
          _tmpObjectEndtime = null;
        } else {
          _tmpObjectEndtime = _cursor.getLong(_cursorIndexOfObjectEndtime);
        }
        _item_1.setObjectEndtime(_tmpObjectEndtime);
        final Integer _tmpObjectFinishCnt;
        if (_cursor.isNull(_cursorIndexOfObjectFinishCnt)) {
          _tmpObjectFinishCnt = null;
        } else {
          _tmpObjectFinishCnt = _cursor.getInt(_cursorIndexOfObjectFinishCnt);
        }
        _item_1.setObjectFinishCnt(_tmpObjectFinishCnt);
        final String _tmpObjectFinishUnit;
        _tmpObjectFinishUnit = _cursor.getString(_cursorIndexOfObjectFinishUnit);
        _item_1.setObjectFinishUnit(_tmpObjectFinishUnit);
        final String _tmpObjectReward;
        _tmpObjectReward = _cursor.getString(_cursorIndexOfObjectReward);
        _item_1.setObjectReward(_tmpObjectReward);
        final Long _tmpUserId_1;
        if (_cursor.isNull(_cursorIndexOfUserId_1)) {
          _tmpUserId_1 = null;
        } else {
          _tmpUserId_1 = _cursor.getLong(_cursorIndexOfUserId_1);
        }
        _item_1.setUserId(_tmpUserId_1);
        final Long _tmpCreateTime_1;
        if (_cursor.isNull(_cursorIndexOfCreateTime_1)) {
          _tmpCreateTime_1 = null;
        } else {
          _tmpCreateTime_1 = _cursor.getLong(_cursorIndexOfCreateTime_1);
        }
        _item_1.setCreateTime(_tmpCreateTime_1);
        final Long _tmpUpdateTime_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_1)) {
          _tmpUpdateTime_1 = null;
        } else {
          _tmpUpdateTime_1 = _cursor.getLong(_cursorIndexOfUpdateTime_1);
        }
        _item_1.setUpdateTime(_tmpUpdateTime_1);
        final Boolean _tmpDissaed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDissaed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDissaed);
        }
        // dissaed keeps three states: SQL NULL stays null, 0 becomes false, and any other integer
        // becomes true.
        _tmpDissaed = _tmp_1 == null ? null : _tmp_1 != 0;
        _item_1.setDissaed(_tmpDissaed);
        final Long _tmpDissaTimeLast;
        if (_cursor.isNull(_cursorIndexOfDissaedTimeLast)) {
          _tmpDissaTimeLast = null;
        } else {
          _tmpDissaTimeLast = _cursor.getLong(_cursorIndexOfDissaedTimeLast);
        }
        _item_1.setDissaTimeLast(_tmpDissaTimeLast);
        final Integer _tmpObjectStatus;
        if (_cursor.isNull(_cursorIndexOfObjectStatus)) {
          _tmpObjectStatus = null;
        } else {
          _tmpObjectStatus = _cursor.getInt(_cursorIndexOfObjectStatus);
        }
        _item_1.setObjectStatus(_tmpObjectStatus);
        final Integer _tmpSrc;
        if (_cursor.isNull(_cursorIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _cursor.getInt(_cursorIndexOfSrc);
        }
        _item_1.setSrc(_tmpSrc);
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
        final boolean _tmpSys;
        final int _tmp_2;
        // is_sys is read the same way as enable_zz, so it always yields a primitive boolean.
        _tmp_2 = _cursor.getInt(_cursorIndexOfSys);
        _tmpSys = _tmp_2 != 0;
        _item_1.setSys(_tmpSys);
        final Long _tmpCreateTime_2;
        if (_cursor.isNull(_cursorIndexOfCreateTime_2)) {
          _tmpCreateTime_2 = null;
        } else {
          _tmpCreateTime_2 = _cursor.getLong(_cursorIndexOfCreateTime_2);
        }
        _item_1.setCreateTime(_tmpCreateTime_2);
        final Long _tmpUpdateTime_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime_2)) {
          _tmpUpdateTime_2 = null;
        } else {
          _tmpUpdateTime_2 = _cursor.getLong(_cursorIndexOfUpdateTime_2);
        }
        _item_1.setUpdateTime(_tmpUpdateTime_2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
