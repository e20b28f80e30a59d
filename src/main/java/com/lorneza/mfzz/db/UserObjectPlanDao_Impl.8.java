package com.lorneza.mfzz.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation whose queries all go through the shared database handle. Each query
 * borrows a pooled statement and gives it back when done.
 */
public final class UserObjectPlanDao_Impl implements UserObjectPlanDao {
    private final RoomDatabase __db;

    /**
     * Runs a joined query over plan, object and project rows and maps each row
     * into a UserObjectWithProject3.
     */
    @Override
    public List<UserObjectWithProject3> getListsForExecuteAll(long day, int offset, int limit, int projectStatus) {
        // Placeholder order in this SQL is day, project status, offset, limit, which differs from
        // the parameter order, so the bind indices below follow the SQL. INNER JOIN drops plans
        // with no matching object and objects whose object_cate matches no project_id.
        final String _sql = "SELECT up.*,u.*, p.* FROM user_object_plan_v2 up INNER JOIN user_object_v2 u ON  u.object_id = up.object_id  INNER JOIN project_v2 p ON u.object_cate = p.project_id  where ? == plan_execute_time and p.project_status = ?  order by u.create_time desc limit ?, ?";
        // The 4 must match the number of placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Exact equality against plan_execute_time, so day has to hold the same value that was
        // stored for the plan.
        _statement.bindLong(_argIndex, day);
        _argIndex = 2;
        _statement.bindLong(_argIndex, projectStatus);
        _argIndex = 3;
        // SQLite reads "limit a, b" as skip a rows, then return at most b. For example, offset 20
        // with limit 10 gives rows 21 to 30 of the create_time ordering. A negative limit returns
        // every remaining row.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 4;
        _statement.bindLong(_argIndex, limit);
        // The cursor is opened before the try block, so a failing query leaves nothing to close
        // here.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each getColumnIndexOrThrow throws if the SQL no longer returns that column name.
            // This happens before any row is read, and the finally block still closes the cursor.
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
            // object_id, user_id, reminder_times, create_time and update_time exist in more than
            // one joined table. A lookup by the same name on the same cursor returns the same
            // index each time, so these suffixed indices point at the same column as the first
            // lookup.
            final int _cursorIndexOfObjectId_1 = _cursor.getColumnIndexOrThrow("object_id");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
            final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
            final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
            final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
            final int _cursorIndexOfReminderTimes_1 = _cursor.getColumnIndexOrThrow("reminder_times");
            final int _cursorIndexOfEnableZz = _cursor.getColumnIndexOrThrow("enable_zz");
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
            // Presized to the row count. With no matching rows this returns an empty list, never
            // null.
            final List<UserObjectWithProject3> _result = new ArrayList<UserObjectWithProject3>(_cursor.getCount());
            // Room creates a new item per row. No state is carried from one row to the next.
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
                // String columns are read without an isNull check. A NULL value arrives as a null
                // String.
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
                // This repeats setObjectId with a value from the same column index, so the final
                // value is unchanged. The same holds for the later setUserId, setReminderTimes,
                // setCreateTime and setUpdateTime calls.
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
                _item.setReminderTimes(_tmpReminderTimes_1);
                // enable_zz has no null check and is mapped to a primitive boolean. Any nonzero
                // value, such as 2, becomes true.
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
                final Long _tmpUserId_1;
                if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                    _tmpUserId_1 = null;
                } else {
                    _tmpUserId_1 = _cursor.getLong(_cursorIndexOfUserId_1);
                }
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
                // Unlike enable_zz, dissaed keeps three states: NULL maps to null, 0 to false, and
                // any other value to true.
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
                if (_cursor.isNull(_cursorIndexOfDissaedTimeLast)) {
                    _tmpDissaTimeLast = null;
                } else {
                    _tmpDissaTimeLast = _cursor.getLong(_cursorIndexOfDissaedTimeLast);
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
                    // project_id is read as an int, while the plan and object ids above are read
                    // as long.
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
                // The WHERE clause makes this equal to the projectStatus argument for every
                // returned row.
                _item.setProjectStatus(_tmpProjectStatus);
                // Same mapping as enable_zz: a primitive boolean where any nonzero value means
                // true.
                final boolean _tmpSys;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSys);
                _tmpSys = _tmp_2 != 0;
                _item.setSys(_tmpSys);
                final Long _tmpCreateTime_2;
                if (_cursor.isNull(_cursorIndexOfCreateTime_2)) {
                    _tmpCreateTime_2 = null;
                } else {
                    _tmpCreateTime_2 = _cursor.getLong(_cursorIndexOfCreateTime_2);
                }
                // The create_time and update_time set here come from the one index shared by every
                // create_time and update_time lookup. Changing the order of these setters does not
                // change which table's value ends up in the item.
                _item.setCreateTime(_tmpCreateTime_2);
                final Long _tmpUpdateTime_2;
                if (_cursor.isNull(_cursorIndexOfUpdateTime_2)) {
                    _tmpUpdateTime_2 = null;
                } else {
                    _tmpUpdateTime_2 = _cursor.getLong(_cursorIndexOfUpdateTime_2);
                }
                _item.setUpdateTime(_tmpUpdateTime_2);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether mapping finished or threw. The cursor is closed before the statement
            // goes back to the pool.
            _cursor.close();
            // Returns the statement to Room's pool. It must not be bound or used again after this
            // call.
            _statement.release();
        }
    }
}
