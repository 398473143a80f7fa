/*
 * greenDAO open helper whose schema upgrade is handled by MigrationHelper rather than by a plain
 * drop and recreate. The listener gives the helper DaoMaster's routines for dropping and creating
 * every table, and PushMsgDao is the one DAO class passed for migration.
 */
package com.fentalio.screen.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fentalio.screen.bean.DaoMaster;
import com.fentalio.screen.bean.PushMsgDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Runs on any version change; oldVersion and newVersion are not examined, so each upgrade
        // follows the same path.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, PushMsgDao.class);

    }

}
