/*
 * Implements KADao against a RoomDatabase by binding its own SQL for table ka. Every write runs
 * between beginTransaction and endTransaction, with setTransactionSuccessful in between; if an
 * exception skips the success mark, endTransaction rolls the work back. Deletes reuse shared
 * prepared statements that are acquired before and released after each call. Reads acquire a
 * pooled RoomSQLiteQuery and map cursor columns onto KAEntity setters.
 */
package com.lorneza.mfzz.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class KADao_Impl implements KADao {

    private final RoomDatabase __db;

    /**
     * Runs one INSERT OR REPLACE per KAEntity; the column list in createQuery and the bind indexes
     * below must stay aligned.
     */
    private final EntityInsertionAdapter __insertionAdapterOfKAEntity;

    /**
     * A shared statement can hand back the same compiled statement on acquire, so each acquire
     * must be paired with a release in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    private final SharedSQLiteStatement __preparedStmtOfDelById;

    public KADao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKAEntity = new EntityInsertionAdapter<KAEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ka`(`id`,`tpn`,`tpd`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KAEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTpn() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTpn());
                }
                if (value.getTpd() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTpd());
                }
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ka";
                return _query;
            }
        };
        this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ka where id == ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<KAEntity> sceneList) {
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure on any element leaves
            // none of the list's rows committed.
            __insertionAdapterOfKAEntity.insert(sceneList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(KAEntity aDo) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfKAEntity.insert(aDo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int clearAll() {
        // The statement is released only after endTransaction, so it stays reserved for this call
        // until the delete is committed or rolled back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the deleted row count; for example, it returns 3 when
            // the table held three rows.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public int delById(int id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelById.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Binds the id to the single placeholder; deleting an id that is not present returns 0
            // rather than failing.
            _stmt.bindLong(_argIndex, id);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelById.release(_stmt);
        }
    }

    @Override
    public List<KAEntity> getList() {
        final String _sql = "SELECT * FROM ka ";
        // The 0 tells the pooled query it has no arguments to bind; the release in finally returns
        // it to the pool after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop, so a missing column
            // throws immediately rather than once per row.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTpn = _cursor.getColumnIndexOrThrow("tpn");
            final int _cursorIndexOfTpd = _cursor.getColumnIndexOrThrow("tpd");
            // The list is presized to the cursor's row count; an empty table yields an empty list,
            // never null.
            final List<KAEntity> _result = new ArrayList<KAEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KAEntity _item;
                _item = new KAEntity();
                final Integer _tmpId;
                // The id is checked with isNull first so that a NULL stays null instead of
                // becoming 0 through getInt.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpTpn;
                _tmpTpn = _cursor.getString(_cursorIndexOfTpn);
                _item.setTpn(_tmpTpn);
                final String _tmpTpd;
                _tmpTpd = _cursor.getString(_cursorIndexOfTpd);
                _item.setTpd(_tmpTpd);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public KAEntity getData(int id) {
        final String _sql = "SELECT * FROM ka where id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTpn = _cursor.getColumnIndexOrThrow("tpn");
            final int _cursorIndexOfTpd = _cursor.getColumnIndexOrThrow("tpd");
            final KAEntity _result;
            // Only the first row is mapped; because id is the primary key, at most one row can
            // match, and no match returns null.
            if (_cursor.moveToFirst()) {
                _result = new KAEntity();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpTpn;
                _tmpTpn = _cursor.getString(_cursorIndexOfTpn);
                _result.setTpn(_tmpTpn);
                final String _tmpTpd;
                _tmpTpd = _cursor.getString(_cursorIndexOfTpd);
                _result.setTpd(_tmpTpd);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
