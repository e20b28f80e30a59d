/*
 * Lazily builds one shared MFZZBD on the database file mfzzDB. If the schema version changes
 * without a migration, Room drops and recreates the tables, losing the stored rows.
 */
package com.lorneza.mfzz.db;

import androidx.room.Room;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.utils.Log;

public class MFZZDatabase {
    private static volatile MFZZBD mfzzDatabase;
    public static final String DATABASE_NAME = "mfzzDB";

    public static MFZZBD getInstance() {
        // The volatile field lets the unlocked check see a fully built instance, and the second
        // check inside the lock stops two threads from both building one.
        if (mfzzDatabase == null) {
            synchronized (MFZZDatabase.class) {
                if (mfzzDatabase == null) {
                    mfzzDatabase = Room.databaseBuilder(
                                    MfzzApplication.getInstance().getApplicationContext(),
                                    MFZZBD.class,
                                    DATABASE_NAME
                            )
                            .fallbackToDestructiveMigration()
                            .build();
                    if (!mfzzDatabase.isOpen()) {
                        Log.i(DATABASE_NAME + " opened!");
                    }
                }
            }
        }
        return mfzzDatabase;
    }
}
