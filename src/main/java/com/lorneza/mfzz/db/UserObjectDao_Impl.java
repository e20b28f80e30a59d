/*
 * Stores and reads rows of the user_object_v2 table through a Room database, and joins them to
 * project_v2 rows where object_cate equals project_id. Inserts go through one adapter. The six
 * update and delete methods each acquire a shared statement built in the constructor, bind
 * arguments in placeholder order, run it inside a transaction and release the statement. Reads
 * bind a pooled query, walk a cursor and copy each column into an entity, mapping SQL NULL to null
 * for boxed fields. getListsEx collects project keys while reading, then fills per-key project
 * lists with a chunked IN query inside the same transaction.
 */
package com.lorneza.mfzz.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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
import java.util.Set;

/**
 * Implements UserObjectDao on top of the single RoomDatabase handed to the constructor; every
 * adapter, shared statement and query in the class is created against that database, so all reads
 * and writes go to it. The annotation only silences unchecked-generic and deprecation warnings for
 * the class body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserObjectDao_Impl implements UserObjectDao {
    // Database that every query, transaction and statement here runs against; it is also handed to
    // the paging data source so that source can watch user_object_v2 for changes.
    private final RoomDatabase __db;

    // Writes a whole UserObjectEntity with INSERT OR REPLACE; insert and insertAll call it, each
    // wrapping the call in its own transaction.
    private final EntityInsertionAdapter<UserObjectEntity> __insertionAdapterOfUserObjectEntity;

    // Reusable UPDATE that sets dissaed and dissaed_time_last for one object_id; updateDissaed
    // acquires it at the start of each call and releases it at the end.
    private final SharedSQLiteStatement __preparedStmtOfUpdateDissaed;

    // Reusable UPDATE of object_status for a single object_id, used only by updateStatus.
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    // Reusable UPDATE of object_status for every row whose object_cate matches the bound value,
    // used by updateStatusByProjectId.
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByProjectId;

    // Reusable DELETE with no WHERE clause, so each run empties user_object_v2; used by
    // clearTopicAll.
    private final SharedSQLiteStatement __preparedStmtOfClearTopicAll;

    // Reusable DELETE of rows created at or before a bound timestamp, used by clearAll.
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    // Reusable DELETE of the row with a given object_id, used by clearFeedsAll.
    private final SharedSQLiteStatement __preparedStmtOfClearFeedsAll;

    // Builds the insertion adapter and all six shared statements up front. Each one only supplies
    // its SQL text through createQuery, so nothing runs against the database while the constructor
    // executes; work happens when a method later acquires a statement.
    public UserObjectDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter pairs createQuery with bind: the statement text fixes 21 placeholders and
        // bind fills slots 1 to 21 in the same column order, so adding, removing or reordering a
        // column means changing both methods together or values land in the wrong columns.
        this.__insertionAdapterOfUserObjectEntity = new EntityInsertionAdapter<UserObjectEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing one on a key or
                // unique constraint replace it instead of failing. Because all 21 columns are
                // listed, a replaced row is overwritten completely, including columns the new
                // entity leaves null.
                return "INSERT OR REPLACE INTO `user_object_v2`(`object_id`,`object_name`,`object_cate`,`object_icon`,`repeat_duration`,`reminder_times`,`enable_zz`,`zz_time_len`,`zz_timer_type`,`object_starttime`,`object_endtime`,`object_finish_cnt`,`object_finish_unit`,`object_reward`,`user_id`,`create_time`,`update_time`,`dissaed`,`dissaed_time_last`,`object_status`,`src`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one entity into the compiled statement. Each boxed field is checked for null
            // first and bound with bindNull, because unboxing a null Long or Integer for bindLong
            // would throw a NullPointerException; text fields take the same check before
            // bindString. Slot numbers are 1-based.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserObjectEntity value) {
                // A null objectId is bound as SQL NULL; what the database then stores depends on
                // how object_id is declared in the table schema.
                if (value.getObjectId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getObjectId());
                }
                if (value.getObjectName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getObjectName());
                }
                if (value.getObjectCate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getObjectCate());
                }
                if (value.getObjectIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getObjectIcon());
                }
                // repeat_duration and reminder_times are written as the raw strings the entity
                // holds; nothing here parses or validates their format.
                if (value.getRepeatDuration() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRepeatDuration());
                }
                if (value.getReminderTimes() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getReminderTimes());
                }
                // enableZZ is a primitive boolean, so it has no null case and is always stored as
                // 1 for true or 0 for false; the readers below turn any nonzero value back into
                // true.
                final int _tmp;
                _tmp = value.isEnableZZ() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                if (value.getZzTimeLen() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getZzTimeLen());
                }
                if (value.getZzTimerType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getZzTimerType());
                }
                if (value.getObjectStarttime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getObjectStarttime());
                }
                if (value.getObjectEndtime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getObjectEndtime());
                }
                if (value.getObjectFinishCnt() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getObjectFinishCnt());
                }
                if (value.getObjectFinishUnit() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getObjectFinishUnit());
                }
                if (value.getObjectReward() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getObjectReward());
                }
                // user_id, create_time and update_time are bound exactly as the entity carries
                // them; the adapter never fills in timestamps, so callers must set them before
                // inserting, since clearAll and every ordered read depend on create_time.
                if (value.getUserId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getUserId());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getCreateTime());
                }
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getUpdateTime());
                }
                // dissaed is a Boolean that may be null, so the column keeps three states: null
                // stays SQL NULL, true becomes 1 and false becomes 0. getListsForUndissa relies on
                // this, treating both NULL and 0 as not dissaed.
                final Integer _tmp_1;
                if (value.getDissaed() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getDissaed() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_1);
                }
                // This slot belongs to the dissaed_time_last column, while the entity getter is
                // getDissaTimeLast; the two names differ, so a search for one will not find the
                // other.
                if (value.getDissaTimeLast() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getDissaTimeLast());
                }
                // object_status is set here on insert and afterwards changed in place by
                // updateStatus and updateStatusByProjectId without rewriting the rest of the row.
                if (value.getObjectStatus() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getObjectStatus());
                }
                if (value.getSrc() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getSrc());
                }
            }
        };
        // Placeholders are dissaed, dissaed_time_last, then object_id; updateDissaed binds its
        // arguments in this order, not in the order of its own parameters.
        this.__preparedStmtOfUpdateDissaed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE user_object_v2 SET dissaed =?, dissaed_time_last=? where object_id = ?";
                return _query;
            }
        };
        // Placeholder 1 is the new status and placeholder 2 the object_id; updateStatus binds
        // status first even though its parameter list puts the id first.
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE user_object_v2 SET object_status =? where object_id = ?";
                return _query;
            }
        };
        // Filters on object_cate, so one execution changes every object in that category at once;
        // the method using it calls the value a project id.
        this.__preparedStmtOfUpdateStatusByProjectId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE user_object_v2 SET object_status =? where object_cate = ?";
                return _query;
            }
        };
        // No WHERE clause, so executing it deletes every row of user_object_v2 regardless of its
        // values.
        this.__preparedStmtOfClearTopicAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_object_v2";
                return _query;
            }
        };
        // The comparison is inclusive, and a row whose create_time is NULL never satisfies <=, so
        // such rows survive every clearAll call.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_object_v2 where create_time <= ?";
                return _query;
            }
        };
        // Deletes the rows whose object_id equals the bound value; with no match nothing changes
        // and the reported count is 0.
        this.__preparedStmtOfClearFeedsAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_object_v2 where object_id = ?";
                return _query;
            }
        };
    }

    // Writes the whole list in one transaction: the adapter runs one INSERT OR REPLACE per
    // element, and if any of them throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back the rows already written, so the batch lands completely or not at all. An empty
    // list opens and commits an empty transaction.
    @Override
    public void insertAll(List<UserObjectEntity> list) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserObjectEntity.insert(list);
            // Success is marked only after every element has been written; reaching endTransaction
            // without this call discards the whole batch.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Single-entity form of insertAll. The transaction makes the one write atomic, and an
    // exception from the adapter skips the success mark so the row is not kept.
    @Override
    public void insert(UserObjectEntity entity) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserObjectEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Sets the dissaed flag and its timestamp for one object and returns how many rows changed, 0
    // when objectId matches nothing. Example: updateDissaed(true, 42, 1000) binds 1, 1000 and 42
    // to the three placeholders; passing null for hasDissa writes SQL NULL, which
    // getListsForUndissa treats the same as false.
    @Override
    public int updateDissaed(Boolean hasDissa, long objectId, long dissaTimeLast) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDissaed.acquire();
        int _argIndex = 1;
        final Integer _tmp;
        // The Boolean is first mapped to an Integer so that null can be carried through to
        // bindNull instead of being unboxed, which would throw.
        if (hasDissa == null) {
            _tmp = null;
        } else {
            _tmp = hasDissa ? 1 : 0;
        }
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        // Argument slots follow the SQL text: dissaed_time_last is slot 2 and the WHERE object_id
        // is slot 3, which is why the later parameter is bound before the earlier one.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dissaTimeLast);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, objectId);
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the UPDATE touched; that count is
            // what the caller receives.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // The statement goes back to its shared holder only after the transaction ends, and it
            // happens in finally so an exception during execution still frees it for the next
            // caller.
            __preparedStmtOfUpdateDissaed.release(_stmt);
        }
    }

    // Writes objectStatus into the row with objectId and returns the changed-row count, 0 when no
    // row has that id. The int status is widened to long for binding, so every int value is stored
    // unchanged.
    @Override
    public int updateStatus(long objectId, int objectStatus) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, objectStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, objectId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    // Sets the same object_status on every row whose object_cate equals projectId and returns how
    // many rows changed. Example: if three objects have object_cate 5, updateStatusByProjectId(5,
    // 2) sets all three to 2 and returns 3; a category with no objects returns 0.
    @Override
    public int updateStatusByProjectId(int projectId, int objectStatus) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByProjectId.acquire();
        int _argIndex = 1;
        // Slot 1 is the new status and slot 2 the category filter, matching the SET-then-WHERE
        // order of the SQL text.
        _stmt.bindLong(_argIndex, objectStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, projectId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStatusByProjectId.release(_stmt);
        }
    }

    // Deletes every row of user_object_v2 and returns how many were removed, 0 on an empty table.
    // Rows in project_v2 are not touched, so projects remain after their objects are gone.
    @Override
    public int clearTopicAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTopicAll.acquire();
        __db.beginTransaction();
        try {
            // The returned count comes straight from executeUpdateDelete, so it reflects exactly
            // the rows this DELETE removed.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTopicAll.release(_stmt);
        }
    }

    // Deletes objects created at or before tangerine_ts and returns the count removed. Example:
    // with create_time values 100, 200 and 300, clearAll(200) removes the first two and returns 2.
    // The value is compared as a plain integer, so it must use the same unit as the stored
    // create_time values.
    @Override
    public int clearAll(long tangerine_ts) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tangerine_ts);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    // Deletes the row with the given object_id and returns the number removed; the int argument is
    // widened to long before binding, so ids above the int range cannot be passed through this
    // method.
    @Override
    public int clearFeedsAll(int object_id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFeedsAll.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, object_id);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearFeedsAll.release(_stmt);
        }
    }

    // Reads only object_status for one object. When no row matches, moveToFirst fails and the
    // method returns 0, so a caller cannot tell a missing object from one stored with status 0.
    @Override
    public int getObjectStatus(long objectId) {
        final String _sql = "select object_status from user_object_v2 where object_id = ?";
        // RoomSQLiteQuery.acquire hands out a pooled query sized for one argument; the count must
        // match the placeholders in the SQL, and the release in finally returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, objectId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                // Column 0 is object_status, the only selected column, so no lookup by name is
                // needed.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, on both the normal and the
            // exception path.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns a factory rather than rows: each create call builds a data source that pages through
    // all of user_object_v2 with no ORDER BY, loading one slice at a time when a paging consumer
    // asks. Nothing is queried until a data source loads a page.
    @Override
    public DataSource.Factory<Integer, UserObjectEntity> getAllPaged() {
        final String _sql = "SELECT * FROM user_object_v2";
        // This query object is acquired once, outside create, and shared by every data source the
        // factory creates, so recreating a data source after invalidation reuses the same SQL and
        // bindings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, UserObjectEntity>() {
            @Override
            public LimitOffsetDataSource<UserObjectEntity> create() {
                // The table name lets the data source invalidate itself when user_object_v2
                // changes, and false means its count and load queries are not wrapped in a
                // transaction.
                return new LimitOffsetDataSource<UserObjectEntity>(__db, _statement, false, "user_object_v2") {
                    // Turns one page of rows into entities. A fresh cursor starts before its first
                    // row, so the while loop with moveToNext visits each row of the slice exactly
                    // once.
                    @Override
                    protected List<UserObjectEntity> convertRows(Cursor cursor) {
                        // Column positions are resolved by name once per page;
                        // getColumnIndexOrThrow throws if a column is missing, so a schema lacking
                        // any of these 21 columns fails here rather than yielding half-filled
                        // entities.
                        final int _cursorIndexOfObjectId = cursor.getColumnIndexOrThrow("object_id");
                        final int _cursorIndexOfObjectName = cursor.getColumnIndexOrThrow("object_name");
                        final int _cursorIndexOfObjectCate = cursor.getColumnIndexOrThrow("object_cate");
                        final int _cursorIndexOfObjectIcon = cursor.getColumnIndexOrThrow("object_icon");
                        final int _cursorIndexOfRepeatDuration = cursor.getColumnIndexOrThrow("repeat_duration");
                        final int _cursorIndexOfReminderTimes = cursor.getColumnIndexOrThrow("reminder_times");
                        final int _cursorIndexOfEnableZZ = cursor.getColumnIndexOrThrow("enable_zz");
                        final int _cursorIndexOfZzTimeLen = cursor.getColumnIndexOrThrow("zz_time_len");
                        final int _cursorIndexOfZzTimerType = cursor.getColumnIndexOrThrow("zz_timer_type");
                        final int _cursorIndexOfObjectStarttime = cursor.getColumnIndexOrThrow("object_starttime");
                        final int _cursorIndexOfObjectEndtime = cursor.getColumnIndexOrThrow("object_endtime");
                        final int _cursorIndexOfObjectFinishCnt = cursor.getColumnIndexOrThrow("object_finish_cnt");
                        final int _cursorIndexOfObjectFinishUnit = cursor.getColumnIndexOrThrow("object_finish_unit");
                        final int _cursorIndexOfObjectReward = cursor.getColumnIndexOrThrow("object_reward");
                        final int _cursorIndexOfUserId = cursor.getColumnIndexOrThrow("user_id");
                        final int _cursorIndexOfCreateTime = cursor.getColumnIndexOrThrow("create_time");
                        final int _cursorIndexOfUpdateTime = cursor.getColumnIndexOrThrow("update_time");
                        final int _cursorIndexOfDissaed = cursor.getColumnIndexOrThrow("dissaed");
                        final int _cursorIndexOfDissaTimeLast = cursor.getColumnIndexOrThrow("dissaed_time_last");
                        final int _cursorIndexOfObjectStatus = cursor.getColumnIndexOrThrow("object_status");
                        final int _cursorIndexOfSrc = cursor.getColumnIndexOrThrow("src");
                        // Sized from the cursor's row count so the list does not grow while
                        // filling; an empty page yields an empty list, not null.
                        final List<UserObjectEntity> _result = new ArrayList<UserObjectEntity>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final UserObjectEntity _item;
                            _item = new UserObjectEntity();
                            final Long _tmpObjectId;
                            // Numeric columns held in boxed fields are checked with isNull first,
                            // because getLong and getInt alone give no way to tell NULL apart from
                            // a stored number.
                            if (cursor.isNull(_cursorIndexOfObjectId)) {
                                _tmpObjectId = null;
                            } else {
                                _tmpObjectId = cursor.getLong(_cursorIndexOfObjectId);
                            }
                            _item.setObjectId(_tmpObjectId);
                            final String _tmpObjectName;
                            // Text columns go straight through getString with no isNull check; the
                            // entity receives whatever the cursor returns for a NULL column.
                            _tmpObjectName = cursor.getString(_cursorIndexOfObjectName);
                            _item.setObjectName(_tmpObjectName);
                            final Integer _tmpObjectCate;
                            if (cursor.isNull(_cursorIndexOfObjectCate)) {
                                _tmpObjectCate = null;
                            } else {
                                _tmpObjectCate = cursor.getInt(_cursorIndexOfObjectCate);
                            }
                            _item.setObjectCate(_tmpObjectCate);
                            final String _tmpObjectIcon;
                            _tmpObjectIcon = cursor.getString(_cursorIndexOfObjectIcon);
                            _item.setObjectIcon(_tmpObjectIcon);
                            final String _tmpRepeatDuration;
                            _tmpRepeatDuration = cursor.getString(_cursorIndexOfRepeatDuration);
                            _item.setRepeatDuration(_tmpRepeatDuration);
                            final String _tmpReminderTimes;
                            _tmpReminderTimes = cursor.getString(_cursorIndexOfReminderTimes);
                            _item.setReminderTimes(_tmpReminderTimes);
                            // enable_zz is read without a null check into a primitive boolean: 0
                            // gives false and any other number, for example 2, gives true.
                            final boolean _tmpEnableZZ;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfEnableZZ);
                            _tmpEnableZZ = _tmp != 0;
                            _item.setEnableZZ(_tmpEnableZZ);
                            final Integer _tmpZzTimeLen;
                            if (cursor.isNull(_cursorIndexOfZzTimeLen)) {
                                _tmpZzTimeLen = null;
                            } else {
                                _tmpZzTimeLen = cursor.getInt(_cursorIndexOfZzTimeLen);
                            }
                            _item.setZzTimeLen(_tmpZzTimeLen);
                            final Integer _tmpZzTimerType;
                            if (cursor.isNull(_cursorIndexOfZzTimerType)) {
                                _tmpZzTimerType = null;
                            } else {
                                _tmpZzTimerType = cursor.getInt(_cursorIndexOfZzTimerType);
                            }
                            _item.setZzTimerType(_tmpZzTimerType);
                            final Long _tmpObjectStarttime;
                            if (cursor.isNull(_cursorIndexOfObjectStarttime)) {
                                _tmpObjectStarttime = null;
                            } else {
                                _tmpObjectStarttime = cursor.getLong(_cursorIndexOfObjectStarttime);
                            }
                            _item.setObjectStarttime(_tmpObjectStarttime);
                            final Long _tmpObjectEndtime;
                            if (cursor.isNull(_cursorIndexOfObjectEndtime)) {
                                _tmpObjectEndtime = null;
                            } else {
                                _tmpObjectEndtime = cursor.getLong(_cursorIndexOfObjectEndtime);
                            }
                            _item.setObjectEndtime(_tmpObjectEndtime);
                            final Integer _tmpObjectFinishCnt;
                            if (cursor.isNull(_cursorIndexOfObjectFinishCnt)) {
                                _tmpObjectFinishCnt = null;
                            } else {
                                _tmpObjectFinishCnt = cursor.getInt(_cursorIndexOfObjectFinishCnt);
                            }
                            _item.setObjectFinishCnt(_tmpObjectFinishCnt);
                            final String _tmpObjectFinishUnit;
                            _tmpObjectFinishUnit = cursor.getString(_cursorIndexOfObjectFinishUnit);
                            _item.setObjectFinishUnit(_tmpObjectFinishUnit);
                            final String _tmpObjectReward;
                            _tmpObjectReward = cursor.getString(_cursorIndexOfObjectReward);
                            _item.setObjectReward(_tmpObjectReward);
                            final Long _tmpUserId;
                            if (cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
                            }
                            _item.setUserId(_tmpUserId);
                            final Long _tmpCreateTime;
                            if (cursor.isNull(_cursorIndexOfCreateTime)) {
                                _tmpCreateTime = null;
                            } else {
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
                            // dissaed is decoded in two steps so all three stored states survive:
                            // NULL becomes null, 0 becomes false, and any other integer becomes
                            // true.
                            final Boolean _tmpDissaed;
                            final Integer _tmp_1;
                            if (cursor.isNull(_cursorIndexOfDissaed)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = cursor.getInt(_cursorIndexOfDissaed);
                            }
                            if (_tmp_1 == null) {
                                _tmpDissaed = null;
                            } else {
                                _tmpDissaed = _tmp_1 != 0;
                            }
                            _item.setDissaed(_tmpDissaed);
                            final Long _tmpDissaTimeLast;
                            if (cursor.isNull(_cursorIndexOfDissaTimeLast)) {
                                _tmpDissaTimeLast = null;
                            } else {
                                _tmpDissaTimeLast = cursor.getLong(_cursorIndexOfDissaTimeLast);
                            }
                            _item.setDissaTimeLast(_tmpDissaTimeLast);
                            final Integer _tmpObjectStatus;
                            if (cursor.isNull(_cursorIndexOfObjectStatus)) {
                                _tmpObjectStatus = null;
                            } else {
                                _tmpObjectStatus = cursor.getInt(_cursorIndexOfObjectStatus);
                            }
                            _item.setObjectStatus(_tmpObjectStatus);
                            final Integer _tmpSrc;
                            if (cursor.isNull(_cursorIndexOfSrc)) {
                                _tmpSrc = null;
                            } else {
                                _tmpSrc = cursor.getInt(_cursorIndexOfSrc);
                            }
                            _item.setSrc(_tmpSrc);
                            // Items are appended in cursor order, so the page keeps the order in
                            // which the data source's query returned the rows.
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    // Loads the full row for objectId, or returns null when none exists. Only the first cursor row
    // is read, so if several rows shared an id the others would be ignored.
    @Override
    public UserObjectEntity getById(long objectId) {
        final String _sql = "SELECT * FROM user_object_v2 where object_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, objectId);
        final Cursor _cursor = __db.query(_statement);
        try {
            // All 21 indexes are resolved before moveToFirst, so a missing column throws even when
            // the query finds no row at all.
            final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
            final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
            final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
            final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
            final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
            final int _cursorIndexOfEnableZZ = _cursor.getColumnIndexOrThrow("enable_zz");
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
            final UserObjectEntity _result;
            if(_cursor.moveToFirst()) {
                _result = new UserObjectEntity();
                final Long _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
                }
                _result.setObjectId(_tmpObjectId);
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
                final String _tmpReminderTimes;
                _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
                _result.setReminderTimes(_tmpReminderTimes);
                final boolean _tmpEnableZZ;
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
            } else {
                // A missing row yields null rather than an empty entity, so callers must check the
                // result before use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one page of objects, newest create_time first. In SQLite, LIMIT a, b means skip a
    // rows and return at most b, so start is an offset in rows, not a page number. Example:
    // getPage(20, 10) skips the 20 newest and returns the next 10.
    @Override
    public List<UserObjectEntity> getPage(int start, int size) {
        // Rows with equal create_time have no second sort key, so their relative order across
        // pages is left to SQLite.
        final String _sql = "select * from user_object_v2 order by create_time desc limit ?, ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, size);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
            final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
            final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
            final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
            final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
            final int _cursorIndexOfEnableZZ = _cursor.getColumnIndexOrThrow("enable_zz");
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
            // Each loop pass builds a fresh entity and sets all 21 of its fields, so no value
            // carries over from one row to the next.
            final List<UserObjectEntity> _result = new ArrayList<UserObjectEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UserObjectEntity _item;
                _item = new UserObjectEntity();
                final Long _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
                }
                _item.setObjectId(_tmpObjectId);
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
                final String _tmpReminderTimes;
                _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
                _item.setReminderTimes(_tmpReminderTimes);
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
            // An offset past the last row gives an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns objects whose window from object_starttime to object_endtime contains timest, newest
    // first, paged by offfset and last, each wrapped with the project rows of its category. The
    // wrappers are filled in two passes: first from the object cursor, then by a project query
    // keyed on the collected object_cate values.
    @Override
    public List<UserObjectWithProject> getListsEx(final long timest, final int offfset, final int last) {
        // Both bounds are inclusive and both placeholders take timest. Example: with start 100 and
        // end 200, timest 100 and 200 match while 99 and 201 do not; a row with either bound NULL
        // never matches. The last two placeholders are the LIMIT offset and row count.
        final String _sql = "select * from user_object_v2 where ? >= object_starttime and ? <= object_endtime order by create_time desc limit ?, ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Each bare ? in SQLite is its own parameter, so the value named twice in the SQL has to
        // be bound twice, into slots 1 and 2.
        _statement.bindLong(_argIndex, timest);
        _argIndex = 2;
        _statement.bindLong(_argIndex, timest);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offfset);
        _argIndex = 4;
        _statement.bindLong(_argIndex, last);
        // The transaction spans both the object query and the project query run after the loop, so
        // both reads happen inside one transaction, and success is marked only after both have
        // finished.
        __db.beginTransaction();
        try {
            final Cursor _cursor = __db.query(_statement);
            try {
                // projects grouped by object_cate, filled after the rows are read
                final ArrayMap<Long, ArrayList<ProjectEntity>> _collectionProjects = new ArrayMap<Long, ArrayList<ProjectEntity>>();
                final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
                final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
                final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
                final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
                final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
                final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
                final int _cursorIndexOfEnableZZ = _cursor.getColumnIndexOrThrow("enable_zz");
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
                final List<UserObjectWithProject> _result = new ArrayList<UserObjectWithProject>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final UserObjectWithProject _item;
                    final UserObjectEntity _tmpUserObject;
                    // A row is mapped to a UserObjectEntity unless every one of its 21 columns is
                    // NULL; in that case userObject is left null but the wrapper is still added,
                    // so the result can hold items without an object.
                    if (!(_cursor.isNull(_cursorIndexOfObjectId) && _cursor.isNull(_cursorIndexOfObjectName)
                            && _cursor.isNull(_cursorIndexOfObjectCate) && _cursor.isNull(_cursorIndexOfObjectIcon)
                            && _cursor.isNull(_cursorIndexOfRepeatDuration) && _cursor.isNull(_cursorIndexOfReminderTimes)
                            && _cursor.isNull(_cursorIndexOfEnableZZ) && _cursor.isNull(_cursorIndexOfZzTimeLen)
                            && _cursor.isNull(_cursorIndexOfZzTimerType) && _cursor.isNull(_cursorIndexOfObjectStarttime)
                            && _cursor.isNull(_cursorIndexOfObjectEndtime) && _cursor.isNull(_cursorIndexOfObjectFinishCnt)
                            && _cursor.isNull(_cursorIndexOfObjectFinishUnit) && _cursor.isNull(_cursorIndexOfObjectReward)
                            && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreateTime)
                            && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDissaed)
                            && _cursor.isNull(_cursorIndexOfDissaTimeLast) && _cursor.isNull(_cursorIndexOfObjectStatus)
                            && _cursor.isNull(_cursorIndexOfSrc))) {
                        _tmpUserObject = new UserObjectEntity();
                        final Long _tmpObjectId;
                        if (_cursor.isNull(_cursorIndexOfObjectId)) {
                            _tmpObjectId = null;
                        } else {
                            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
                        }
                        _tmpUserObject.setObjectId(_tmpObjectId);
                        final String _tmpObjectName;
                        _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
                        _tmpUserObject.setObjectName(_tmpObjectName);
                        final Integer _tmpObjectCate;
                        if (_cursor.isNull(_cursorIndexOfObjectCate)) {
                            _tmpObjectCate = null;
                        } else {
                            _tmpObjectCate = _cursor.getInt(_cursorIndexOfObjectCate);
                        }
                        _tmpUserObject.setObjectCate(_tmpObjectCate);
                        final String _tmpObjectIcon;
                        _tmpObjectIcon = _cursor.getString(_cursorIndexOfObjectIcon);
                        _tmpUserObject.setObjectIcon(_tmpObjectIcon);
                        final String _tmpRepeatDuration;
                        _tmpRepeatDuration = _cursor.getString(_cursorIndexOfRepeatDuration);
                        _tmpUserObject.setRepeatDuration(_tmpRepeatDuration);
                        final String _tmpReminderTimes;
                        _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
                        _tmpUserObject.setReminderTimes(_tmpReminderTimes);
                        final boolean _tmpEnableZZ;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEnableZZ);
                        _tmpEnableZZ = _tmp != 0;
                        _tmpUserObject.setEnableZZ(_tmpEnableZZ);
                        final Integer _tmpZzTimeLen;
                        if (_cursor.isNull(_cursorIndexOfZzTimeLen)) {
                            _tmpZzTimeLen = null;
                        } else {
                            _tmpZzTimeLen = _cursor.getInt(_cursorIndexOfZzTimeLen);
                        }
                        _tmpUserObject.setZzTimeLen(_tmpZzTimeLen);
                        final Integer _tmpZzTimerType;
                        if (_cursor.isNull(_cursorIndexOfZzTimerType)) {
                            _tmpZzTimerType = null;
                        } else {
                            _tmpZzTimerType = _cursor.getInt(_cursorIndexOfZzTimerType);
                        }
                        _tmpUserObject.setZzTimerType(_tmpZzTimerType);
                        final Long _tmpObjectStarttime;
                        if (_cursor.isNull(_cursorIndexOfObjectStarttime)) {
                            _tmpObjectStarttime = null;
                        } else {
                            _tmpObjectStarttime = _cursor.getLong(_cursorIndexOfObjectStarttime);
                        }
                        _tmpUserObject.setObjectStarttime(_tmpObjectStarttime);
                        final Long _tmpObjectEndtime;
                        if (_cursor.isNull(_cursorIndexOfObjectEndtime)) {
                            _tmpObjectEndtime = null;
                        } else {
                            _tmpObjectEndtime = _cursor.getLong(_cursorIndexOfObjectEndtime);
                        }
                        _tmpUserObject.setObjectEndtime(_tmpObjectEndtime);
                        final Integer _tmpObjectFinishCnt;
                        if (_cursor.isNull(_cursorIndexOfObjectFinishCnt)) {
                            _tmpObjectFinishCnt = null;
                        } else {
                            _tmpObjectFinishCnt = _cursor.getInt(_cursorIndexOfObjectFinishCnt);
                        }
                        _tmpUserObject.setObjectFinishCnt(_tmpObjectFinishCnt);
                        final String _tmpObjectFinishUnit;
                        _tmpObjectFinishUnit = _cursor.getString(_cursorIndexOfObjectFinishUnit);
                        _tmpUserObject.setObjectFinishUnit(_tmpObjectFinishUnit);
                        final String _tmpObjectReward;
                        _tmpObjectReward = _cursor.getString(_cursorIndexOfObjectReward);
                        _tmpUserObject.setObjectReward(_tmpObjectReward);
                        final Long _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        }
                        _tmpUserObject.setUserId(_tmpUserId);
                        final Long _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        _tmpUserObject.setCreateTime(_tmpCreateTime);
                        final Long _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        }
                        _tmpUserObject.setUpdateTime(_tmpUpdateTime);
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
                        _tmpUserObject.setDissaed(_tmpDissaed);
                        final Long _tmpDissaTimeLast;
                        if (_cursor.isNull(_cursorIndexOfDissaTimeLast)) {
                            _tmpDissaTimeLast = null;
                        } else {
                            _tmpDissaTimeLast = _cursor.getLong(_cursorIndexOfDissaTimeLast);
                        }
                        _tmpUserObject.setDissaTimeLast(_tmpDissaTimeLast);
                        final Integer _tmpObjectStatus;
                        if (_cursor.isNull(_cursorIndexOfObjectStatus)) {
                            _tmpObjectStatus = null;
                        } else {
                            _tmpObjectStatus = _cursor.getInt(_cursorIndexOfObjectStatus);
                        }
                        _tmpUserObject.setObjectStatus(_tmpObjectStatus);
                        final Integer _tmpSrc;
                        if (_cursor.isNull(_cursorIndexOfSrc)) {
                            _tmpSrc = null;
                        } else {
                            _tmpSrc = _cursor.getInt(_cursorIndexOfSrc);
                        }
                        _tmpUserObject.setSrc(_tmpSrc);
                    } else {
                        // This branch is reached only when all 21 columns were NULL, so the
                        // wrapper carries no object for this row.
                        _tmpUserObject = null;
                    }
                    _item = new UserObjectWithProject();
                    // Projects are keyed by object_cate read as a long. The first row with a given
                    // category creates its list and stores it in the map; later rows of that
                    // category get the same list object. Example: categories 5, 5 and 7 create two
                    // lists, and the first two items share one. A row with NULL object_cate gets
                    // no key and its projects field is not assigned.
                    if (!_cursor.isNull(_cursorIndexOfObjectCate)) {
                        final Long _tmpKey = _cursor.getLong(_cursorIndexOfObjectCate);
                        ArrayList<ProjectEntity> _tmpProjectsCollection = _collectionProjects.get(_tmpKey);
                        if (_tmpProjectsCollection == null) {
                            _tmpProjectsCollection = new ArrayList<ProjectEntity>();
                            _collectionProjects.put(_tmpKey, _tmpProjectsCollection);
                        }
                        // The list is still empty here; it is filled in place by the fetch after
                        // the loop, which is why the very instance held in the map is stored on
                        // the item.
                        _item.projects = _tmpProjectsCollection;
                    }
                    // The wrapper is added to the result even though its projects list is still
                    // empty at this point; the relationship fetch below completes it before the
                    // method returns.
                    _item.userObject = _tmpUserObject;
                    _result.add(_item);
                }
                // Runs once, after the cursor has been fully read, with every collected category
                // key; when no row had a category the map is empty and no project query is issued.
                __fetchRelationshipprojectV2AscomJzqlMfzzDbProjectEntity(_collectionProjects);
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            // endTransaction runs after the cursor is closed and the query released, whether the
            // method returned or threw; if setTransactionSuccessful was not reached, the
            // transaction is rolled back.
            __db.endTransaction();
        }
    }

    // Returns objects joined with their project as flat UserObjectWithProject2 items, filtered by
    // a time window, a project_status value and LIMIT paging, newest object create_time first.
    // Binding goes by position: sys fills both window placeholders, end_time the project_status
    // filter, start_time the LIMIT offset and page the row count.
    @Override
    public List<UserObjectWithProject2> getListsV2(long sys, int start_time, int page, int end_time) {
        // The JOIN is an inner join, so an object whose object_cate has no project_v2 row with
        // that project_id is left out entirely. Example: an object in category 9 with no project 9
        // never appears, whatever its time window.
        final String _sql = "SELECT u.*, p.* FROM user_object_v2 u JOIN project_v2 p ON u.object_cate = p.project_id where ? >= u.object_starttime and ? <= u.object_endtime and p.project_status = ? order by u.create_time desc limit ?, ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sys);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sys);
        _argIndex = 3;
        _statement.bindLong(_argIndex, end_time);
        _argIndex = 4;
        _statement.bindLong(_argIndex, start_time);
        _argIndex = 5;
        _statement.bindLong(_argIndex, page);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
            final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
            final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
            final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
            final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
            final int _cursorIndexOfEnableZZ = _cursor.getColumnIndexOrThrow("enable_zz");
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
            // From here the indexes point at project columns, which are copied into the same item
            // through its project setters, so each item carries one object and one project side by
            // side.
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
            final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
            final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
            final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
            final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
            final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
            final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
            final int _cursorIndexOfCreateTime_1 = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfUpdateTime_1 = _cursor.getColumnIndexOrThrow("update_time");
            final List<UserObjectWithProject2> _result = new ArrayList<UserObjectWithProject2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UserObjectWithProject2 _item;
                _item = new UserObjectWithProject2();
                final Long _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
                }
                _item.setObjectId(_tmpObjectId);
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
                final String _tmpReminderTimes;
                _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
                _item.setReminderTimes(_tmpReminderTimes);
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
                // Project fields follow the same null rules as the object fields: boxed numbers
                // become null on SQL NULL, and text is passed through getString.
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
                // is_sys maps to a primitive boolean with no null check: 0 gives false and any
                // other value gives true.
                final boolean _tmpIsSys;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSys);
                _tmpIsSys = _tmp_2 != 0;
                _item.setSys(_tmpIsSys);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same shape as getListsV2 without the time-window filter: every object whose category has a
    // project with the given status, newest first, paged by LIMIT. By position, end_time fills the
    // project_status filter, start_time the offset and page the row count. Example: getListsV3(0,
    // 20, 1) returns up to 20 items whose project_status is 1.
    @Override
    public List<UserObjectWithProject2> getListsV3(int start_time, int page, int end_time) {
        // Inner join as in getListsV2, so objects without a matching project are dropped; the u.
        // prefix makes the sort use the object's create_time.
        final String _sql = "SELECT u.*, p.* FROM user_object_v2 u JOIN project_v2 p ON u.object_cate = p.project_id where p.project_status = ? order by u.create_time desc limit ?, ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, end_time);
        _argIndex = 2;
        _statement.bindLong(_argIndex, start_time);
        _argIndex = 3;
        _statement.bindLong(_argIndex, page);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
            final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
            final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
            final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
            final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
            final int _cursorIndexOfEnableZZ = _cursor.getColumnIndexOrThrow("enable_zz");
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
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
            final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
            final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
            final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
            final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
            final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
            final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
            final int _cursorIndexOfCreateTime_1 = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfUpdateTime_1 = _cursor.getColumnIndexOrThrow("update_time");
            final List<UserObjectWithProject2> _result = new ArrayList<UserObjectWithProject2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UserObjectWithProject2 _item;
                _item = new UserObjectWithProject2();
                final Long _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
                }
                _item.setObjectId(_tmpObjectId);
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
                final String _tmpReminderTimes;
                _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
                _item.setReminderTimes(_tmpReminderTimes);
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
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSys);
                _tmpIsSys = _tmp_2 != 0;
                _item.setSys(_tmpIsSys);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the object_id of every row in category cate, in whatever order SQLite produces with
    // no ORDER BY; an unknown category yields an empty list, never null.
    @Override
    public List<Long> getObjectIds(int cate) {
        final String _sql = "SELECT object_id FROM user_object_v2 where object_cate = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cate);
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                // Column 0 is object_id; a NULL id is kept as a null element rather than skipped,
                // so the list size always equals the number of matching rows.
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

    // Like getListsV3 but keeps only objects not marked dissaed, which includes rows where dissaed
    // was never set. By position, end_time fills the project_status filter, start_time the LIMIT
    // offset and page the row count.
    @Override
    public List<UserObjectWithProject2> getListsForUndissa(int start_time, int page, int end_time) {
        // dissaed is tested for NULL on its own because NULL == 0 is not true in SQL; without the
        // IS NULL branch, objects whose flag was never written would be dropped. Example: dissaed
        // values NULL, 0 and 1 keep the first two rows.
        final String _sql = "SELECT u.*, p.* FROM user_object_v2 u JOIN project_v2 p ON u.object_cate = p.project_id  where p.project_status = ? and (u.dissaed is null or u.dissaed == 0) order by u.create_time desc limit ?, ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, end_time);
        _argIndex = 2;
        _statement.bindLong(_argIndex, start_time);
        _argIndex = 3;
        _statement.bindLong(_argIndex, page);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
            final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
            final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
            final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
            final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
            final int _cursorIndexOfEnableZZ = _cursor.getColumnIndexOrThrow("enable_zz");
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
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
            final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
            final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
            final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
            final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
            final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
            final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
            final int _cursorIndexOfCreateTime_1 = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfUpdateTime_1 = _cursor.getColumnIndexOrThrow("update_time");
            final List<UserObjectWithProject2> _result = new ArrayList<UserObjectWithProject2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UserObjectWithProject2 _item;
                _item = new UserObjectWithProject2();
                final Long _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
                }
                _item.setObjectId(_tmpObjectId);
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
                final String _tmpReminderTimes;
                _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
                _item.setReminderTimes(_tmpReminderTimes);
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
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSys);
                _tmpIsSys = _tmp_2 != 0;
                _item.setSys(_tmpIsSys);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the single object with objectId joined to its project, or null when the object is
    // missing or its category has no project_v2 row, since the join is inner.
    @Override
    public UserObjectWithProject2 getUOWP2(long objectId) {
        // limit 0,1 caps the result at one row; the ordering by create_time only decides which row
        // is kept if the join yields several rows for this object.
        final String _sql = "SELECT u.*, p.* FROM user_object_v2 u JOIN project_v2 p ON u.object_cate = p.project_id  where u.object_id = ?  order by u.create_time desc limit 0,1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, objectId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("object_id");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
            final int _cursorIndexOfObjectCate = _cursor.getColumnIndexOrThrow("object_cate");
            final int _cursorIndexOfObjectIcon = _cursor.getColumnIndexOrThrow("object_icon");
            final int _cursorIndexOfRepeatDuration = _cursor.getColumnIndexOrThrow("repeat_duration");
            final int _cursorIndexOfReminderTimes = _cursor.getColumnIndexOrThrow("reminder_times");
            final int _cursorIndexOfEnableZZ = _cursor.getColumnIndexOrThrow("enable_zz");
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
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
            final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
            final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
            final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
            final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
            final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
            final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
            final int _cursorIndexOfCreateTime_1 = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfUpdateTime_1 = _cursor.getColumnIndexOrThrow("update_time");
            final UserObjectWithProject2 _result;
            if(_cursor.moveToFirst()) {
                _result = new UserObjectWithProject2();
                final Long _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
                }
                _result.setObjectId(_tmpObjectId);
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
                final String _tmpReminderTimes;
                _tmpReminderTimes = _cursor.getString(_cursorIndexOfReminderTimes);
                _result.setReminderTimes(_tmpReminderTimes);
                final boolean _tmpEnableZZ;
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
                final boolean _tmpIsSys;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSys);
                _tmpIsSys = _tmp_2 != 0;
                _result.setSys(_tmpIsSys);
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
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns a small summary of one object: its id and name plus the name, icon and color of its
    // project, or null when no joined row exists. Only these five columns are read, unlike
    // getUOWP2 which copies both full rows.
    @Override
    public ObjectBaseData getObjectBaseData(long objectId) {
        // Each selected column gets a camelCase alias, and the cursor lookups below use those
        // aliases, so renaming an alias here requires the same change in its getColumnIndexOrThrow
        // call.
        final String _sql = "SELECT u.object_id as objectId, u.object_name as objectName, p.project_name as projectName, p.project_icon as projectIcon, p.project_color as projectColor  FROM user_object_v2 u JOIN project_v2 p ON u.object_cate = p.project_id  where u.object_id = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, objectId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfObjectId = _cursor.getColumnIndexOrThrow("objectId");
            final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("objectName");
            final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
            final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("projectIcon");
            final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("projectColor");
            final ObjectBaseData _result;
            // Only the first joined row is used; there is no ORDER BY or LIMIT, so if the join
            // matched several rows, which one comes first is left to SQLite.
            if(_cursor.moveToFirst()) {
                _result = new ObjectBaseData();
                final Long _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
                }
                // objectId is the only numeric field read here; the other four values are text
                // taken through getString.
                _result.setObjectId(_tmpObjectId);
                final String _tmpObjectName;
                _tmpObjectName = _cursor.getString(_cursorIndexOfObjectName);
                _result.setObjectName(_tmpObjectName);
                final String _tmpProjectName;
                _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                _result.setProjectName(_tmpProjectName);
                final String _tmpProjectIcon;
                _tmpProjectIcon = _cursor.getString(_cursorIndexOfProjectIcon);
                _result.setProjectIcon(_tmpProjectIcon);
                final String _tmpProjectColor;
                _tmpProjectColor = _cursor.getString(_cursorIndexOfProjectColor);
                _result.setProjectColor(_tmpProjectColor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Fills the lists in _map with project_v2 rows whose project_id equals the map key. Nothing is
    // returned: results go into the existing ArrayList values, which are the same instances the
    // caller's items already hold, so filling them here updates those items.
    private void __fetchRelationshipprojectV2AscomJzqlMfzzDbProjectEntity(
            final ArrayMap<Long, ArrayList<ProjectEntity>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        // With no keys there is nothing to fetch, so the method returns before building any SQL.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound arguments, so large key sets are fetched in chunks
        if (_map.size() > 999) {
            // Splits the map into chunks of 999 entries and recurses on each; every chunk is at or
            // under the limit, so the recursive call goes straight to the query path. Example:
            // 2,500 keys give chunks of 999, 999 and 502.
            ArrayMap<Long, ArrayList<ProjectEntity>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ProjectEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Values are copied by reference, so a chunk's lists are the caller's lists and
                // are filled through the chunk.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // When a chunk reaches 999 entries it is fetched and replaced by a fresh map, and
                // the counter restarts at zero.
                if (_tmpIndex == 999) {
                    __fetchRelationshipprojectV2AscomJzqlMfzzDbProjectEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<Long, ArrayList<ProjectEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Fetches the leftover partial chunk; when the size is an exact multiple of 999, such
            // as 1,998, the counter is 0 after the loop and nothing remains.
            if (_tmpIndex > 0) {
                __fetchRelationshipprojectV2AscomJzqlMfzzDbProjectEntity(_tmpInnerMap);
            }
            // Returns after chunking so the full map is never queried in one statement.
            return;
        }
        // Builds SELECT ... WHERE project_id IN (...) and appendPlaceholders adds one
        // comma-separated question mark per key. Example: three keys produce IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `project_id`,`project_name`,`project_type`,`project_icon`,`project_color`,`project_status`,`is_sys`,`create_time`,`update_time` FROM `project_v2` WHERE `project_id` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of keys, since the IN list holds the only
        // placeholders; it sizes the pooled query.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order, filling slots 1 to n; a null key is bound as
        // NULL, which matches no row under IN.
        for (Long _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs through the same database as the caller, inside the transaction opened by
        // getListsEx.
        final Cursor _cursor = __db.query(_stmt);
        try {
            // getColumnIndex returns -1 rather than throwing when the column is absent; in that
            // case the method returns with every list left empty, and the finally still closes the
            // cursor.
            final int _itemKeyIndex = _cursor.getColumnIndex("project_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // project_id was already located above; this second lookup, with the throwing variant,
            // gives the index used for the entity's own projectId field.
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("project_id");
            final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("project_name");
            final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
            final int _cursorIndexOfProjectIcon = _cursor.getColumnIndexOrThrow("project_icon");
            final int _cursorIndexOfProjectColor = _cursor.getColumnIndexOrThrow("project_color");
            final int _cursorIndexOfProjectStatus = _cursor.getColumnIndexOrThrow("project_status");
            final int _cursorIndexOfIsSys = _cursor.getColumnIndexOrThrow("is_sys");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
            while(_cursor.moveToNext()) {
                // A project row with NULL project_id cannot match any key and is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final Long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // The key read as a long is boxed to Long so it compares equal to the Long
                    // keys getListsEx put in the map.
                    final ArrayList<ProjectEntity> _tmpRelation = _map.get(_tmpKey);
                    // A row whose id has no list in the map is skipped; each matching row adds one
                    // ProjectEntity, so two project rows with the same id would both land in the
                    // list.
                    if (_tmpRelation != null) {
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
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSys);
                        _tmpIsSys = _tmp != 0;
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
                        // Every item that shares this category holds this same list, so each of
                        // them sees the new project.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return taken when project_id
            // is missing from the result.
            _cursor.close();
        }
    }
}
