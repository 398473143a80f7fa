/*
 * Maps PushMsg objects to rows of the PUSH_MSG SQLite table for the greenDAO AbstractDao base
 * class, which runs inserts, updates, loads and deletes through the hooks below. Writing goes
 * through bindValues, which copies each field into a prepared statement by 1-based position.
 * Reading goes back through readEntity, which takes the same 27 columns out of a cursor by offset.
 * The ordinals in Properties, the column order in createTable, the bind positions and the cursor
 * offsets all follow one sequence, so adding, removing or moving a column means changing all four
 * together. After an insert, updateKeyAfterInsert copies the new row id into the entity, so later
 * updates and deletes can find the row by localId.
 */
package com.fentalio.screen.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long and is read from localId, which is stored in the _id column. An entity
 * whose localId is still null makes hasKey return false.
 */
public class PushMsgDao extends AbstractDao<PushMsg, Long> {

    /**
     * Bare table name. createTable and dropTable write the same name quoted inside their SQL, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "PUSH_MSG";

    /**
     * Column descriptors used to build queries. Each one gives the ordinal, Java type, field name,
     * primary-key flag and column name. The ordinal equals the cursor offset used in readEntity
     * and is one less than the bind position used in bindValues.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key. Its column _id is declared INTEGER PRIMARY KEY
         * in createTable, so SQLite uses it as the row id.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property C_code = new Property(1, String.class, "c_code", false, "C_CODE");
        public final static Property D_code = new Property(2, String.class, "d_code", false, "D_CODE");
        public final static Property D_name = new Property(3, String.class, "d_name", false, "D_NAME");
        /**
         * Typed as java.util.Date but kept in an INTEGER column as milliseconds since the epoch;
         * bindValues and readEntity do the conversion each way.
         */
        public final static Property Date = new Property(4, java.util.Date.class, "date", false, "DATE");
        public final static Property E_code = new Property(5, String.class, "e_code", false, "E_CODE");
        public final static Property E_name = new Property(6, String.class, "e_name", false, "E_NAME");
        public final static Property Emp_id = new Property(7, String.class, "emp_id", false, "EMP_ID");
        public final static Property Guest_id = new Property(8, String.class, "guest_id", false, "GUEST_ID");
        public final static Property R_code = new Property(9, String.class, "r_code", false, "R_CODE");
        public final static Property R_name = new Property(10, String.class, "r_name", false, "R_NAME");
        public final static Property R_name_en = new Property(11, String.class, "r_name_en", false, "R_NAME_EN");
        public final static Property Old_r_code = new Property(12, String.class, "old_r_code", false, "OLD_R_CODE");
        public final static Property Old_r_name = new Property(13, String.class, "old_r_name", false, "OLD_R_NAME");
        public final static Property Shop_id = new Property(14, String.class, "shop_id", false, "SHOP_ID");
        public final static Property St_code = new Property(15, String.class, "st_code", false, "ST_CODE");
        public final static Property Technician_type = new Property(16, String.class, "technician_type", false, "TECHNICIAN_TYPE");
        public final static Property Technician_type_en = new Property(17, String.class, "technician_type_en", false, "TECHNICIAN_TYPE_EN");
        public final static Property Text = new Property(18, String.class, "text", false, "TEXT");
        public final static Property Type = new Property(19, String.class, "type", false, "TYPE");
        public final static Property Md_name = new Property(20, String.class, "md_name", false, "MD_NAME");
        public final static Property Md_name_en = new Property(21, String.class, "md_name_en", false, "MD_NAME_EN");
        public final static Property ProjectList = new Property(22, String.class, "projectList", false, "PROJECT_LIST");
        public final static Property Show_en = new Property(23, String.class, "show_en", false, "SHOW_EN");
        public final static Property CallClean = new Property(24, String.class, "callClean", false, "CALL_CLEAN");
        public final static Property Repeat = new Property(25, String.class, "repeat", false, "REPEAT");
        /**
         * The highest ordinal is 26, so a row has 27 columns and the last bind position is 27.
         */
        public final static Property Speed = new Property(26, String.class, "speed", false, "SPEED");
    }

    /**
     * Builds the DAO from a config alone, with no session attached.
     */
    public PushMsgDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with both a config and the session it belongs to.
     */
    public PushMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is put on both the table and the index statements, so passing true lets
        // this run on a database that already has them. With false, an existing table makes the
        // CREATE TABLE statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. DATE is INTEGER because dates are
        // saved as milliseconds, and every other column apart from _id is TEXT with no NOT NULL
        // constraint. The index created after the table orders by _id, then EMP_ID, both
        // ascending.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_MSG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: localId
                "\"C_CODE\" TEXT," + // 1: c_code
                "\"D_CODE\" TEXT," + // 2: d_code
                "\"D_NAME\" TEXT," + // 3: d_name
                "\"DATE\" INTEGER," + // 4: date
                "\"E_CODE\" TEXT," + // 5: e_code
                "\"E_NAME\" TEXT," + // 6: e_name
                "\"EMP_ID\" TEXT," + // 7: emp_id
                "\"GUEST_ID\" TEXT," + // 8: guest_id
                "\"R_CODE\" TEXT," + // 9: r_code
                "\"R_NAME\" TEXT," + // 10: r_name
                "\"R_NAME_EN\" TEXT," + // 11: r_name_en
                "\"OLD_R_CODE\" TEXT," + // 12: old_r_code
                "\"OLD_R_NAME\" TEXT," + // 13: old_r_name
                "\"SHOP_ID\" TEXT," + // 14: shop_id
                "\"ST_CODE\" TEXT," + // 15: st_code
                "\"TECHNICIAN_TYPE\" TEXT," + // 16: technician_type
                "\"TECHNICIAN_TYPE_EN\" TEXT," + // 17: technician_type_en
                "\"TEXT\" TEXT," + // 18: text
                "\"TYPE\" TEXT," + // 19: type
                "\"MD_NAME\" TEXT," + // 20: md_name
                "\"MD_NAME_EN\" TEXT," + // 21: md_name_en
                "\"PROJECT_LIST\" TEXT," + // 22: projectList
                "\"SHOW_EN\" TEXT," + // 23: show_en
                "\"CALL_CLEAN\" TEXT," + // 24: callClean
                "\"REPEAT\" TEXT," + // 25: repeat
                "\"SPEED\" TEXT);"); // 26: speed
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PUSH_MSG__id_EMP_ID " +
                "ON \"PUSH_MSG\" (\"_id\" ASC,\"EMP_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an SQL error. SQLite drops
        // the table's index together with the table, so no separate DROP INDEX is issued.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_MSG\"";
        db.execSQL(sql);
    }

    /**
     * Fills a write statement from the entity through the greenDAO DatabaseStatement wrapper. The
     * SQLiteStatement overload below does the same on a raw Android statement, and the two must
     * stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PushMsg entity) {
        // Bindings stay on a statement until cleared, and a statement may be reused for another
        // entity. Without this clear, a null field here would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // A null localId leaves position 1 as NULL. When a NULL is inserted into an INTEGER
        // PRIMARY KEY column, SQLite picks the row id itself; a non-null id is written as given.
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        // Every remaining field follows the same pattern: bind only when non-null, at position
        // ordinal + 1. For example, c_code has ordinal 1 and binds at 2.
        String c_code = entity.getC_code();
        if (c_code != null) {
            stmt.bindString(2, c_code);
        }
 
        String d_code = entity.getD_code();
        if (d_code != null) {
            stmt.bindString(3, d_code);
        }
 
        String d_name = entity.getD_name();
        if (d_name != null) {
            stmt.bindString(4, d_name);
        }
 
        // Stored as Date.getTime(). For example, a Date of 1500 ms binds the long 1500 at position
        // 5.
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date.getTime());
        }
 
        String e_code = entity.getE_code();
        if (e_code != null) {
            stmt.bindString(6, e_code);
        }
 
        String e_name = entity.getE_name();
        if (e_name != null) {
            stmt.bindString(7, e_name);
        }
 
        // emp_id at position 8 fills the second column of the _id, EMP_ID index.
        String emp_id = entity.getEmp_id();
        if (emp_id != null) {
            stmt.bindString(8, emp_id);
        }
 
        String guest_id = entity.getGuest_id();
        if (guest_id != null) {
            stmt.bindString(9, guest_id);
        }
 
        String r_code = entity.getR_code();
        if (r_code != null) {
            stmt.bindString(10, r_code);
        }
 
        String r_name = entity.getR_name();
        if (r_name != null) {
            stmt.bindString(11, r_name);
        }
 
        String r_name_en = entity.getR_name_en();
        if (r_name_en != null) {
            stmt.bindString(12, r_name_en);
        }
 
        String old_r_code = entity.getOld_r_code();
        if (old_r_code != null) {
            stmt.bindString(13, old_r_code);
        }
 
        String old_r_name = entity.getOld_r_name();
        if (old_r_name != null) {
            stmt.bindString(14, old_r_name);
        }
 
        String shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(15, shop_id);
        }
 
        String st_code = entity.getSt_code();
        if (st_code != null) {
            stmt.bindString(16, st_code);
        }
 
        String technician_type = entity.getTechnician_type();
        if (technician_type != null) {
            stmt.bindString(17, technician_type);
        }
 
        String technician_type_en = entity.getTechnician_type_en();
        if (technician_type_en != null) {
            stmt.bindString(18, technician_type_en);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(19, text);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(20, type);
        }
 
        String md_name = entity.getMd_name();
        if (md_name != null) {
            stmt.bindString(21, md_name);
        }
 
        String md_name_en = entity.getMd_name_en();
        if (md_name_en != null) {
            stmt.bindString(22, md_name_en);
        }
 
        String projectList = entity.getProjectList();
        if (projectList != null) {
            stmt.bindString(23, projectList);
        }
 
        String show_en = entity.getShow_en();
        if (show_en != null) {
            stmt.bindString(24, show_en);
        }
 
        String callClean = entity.getCallClean();
        if (callClean != null) {
            stmt.bindString(25, callClean);
        }
 
        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(26, repeat);
        }
 
        // speed has ordinal 26 and takes the last position, 27. A column appended after it would
        // bind at 28.
        String speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindString(27, speed);
        }
    }

    /**
     * Same bindings for a plain Android SQLiteStatement. Keep its positions, null checks and the
     * clear at the start in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PushMsg entity) {
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        String c_code = entity.getC_code();
        if (c_code != null) {
            stmt.bindString(2, c_code);
        }
 
        String d_code = entity.getD_code();
        if (d_code != null) {
            stmt.bindString(3, d_code);
        }
 
        String d_name = entity.getD_name();
        if (d_name != null) {
            stmt.bindString(4, d_name);
        }
 
        // Same millisecond conversion as the other overload, so both write paths store identical
        // values.
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date.getTime());
        }
 
        String e_code = entity.getE_code();
        if (e_code != null) {
            stmt.bindString(6, e_code);
        }
 
        String e_name = entity.getE_name();
        if (e_name != null) {
            stmt.bindString(7, e_name);
        }
 
        String emp_id = entity.getEmp_id();
        if (emp_id != null) {
            stmt.bindString(8, emp_id);
        }
 
        String guest_id = entity.getGuest_id();
        if (guest_id != null) {
            stmt.bindString(9, guest_id);
        }
 
        String r_code = entity.getR_code();
        if (r_code != null) {
            stmt.bindString(10, r_code);
        }
 
        String r_name = entity.getR_name();
        if (r_name != null) {
            stmt.bindString(11, r_name);
        }
 
        String r_name_en = entity.getR_name_en();
        if (r_name_en != null) {
            stmt.bindString(12, r_name_en);
        }
 
        String old_r_code = entity.getOld_r_code();
        if (old_r_code != null) {
            stmt.bindString(13, old_r_code);
        }
 
        String old_r_name = entity.getOld_r_name();
        if (old_r_name != null) {
            stmt.bindString(14, old_r_name);
        }
 
        String shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(15, shop_id);
        }
 
        String st_code = entity.getSt_code();
        if (st_code != null) {
            stmt.bindString(16, st_code);
        }
 
        String technician_type = entity.getTechnician_type();
        if (technician_type != null) {
            stmt.bindString(17, technician_type);
        }
 
        String technician_type_en = entity.getTechnician_type_en();
        if (technician_type_en != null) {
            stmt.bindString(18, technician_type_en);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(19, text);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(20, type);
        }
 
        String md_name = entity.getMd_name();
        if (md_name != null) {
            stmt.bindString(21, md_name);
        }
 
        String md_name_en = entity.getMd_name_en();
        if (md_name_en != null) {
            stmt.bindString(22, md_name_en);
        }
 
        String projectList = entity.getProjectList();
        if (projectList != null) {
            stmt.bindString(23, projectList);
        }
 
        String show_en = entity.getShow_en();
        if (show_en != null) {
            stmt.bindString(24, show_en);
        }
 
        String callClean = entity.getCallClean();
        if (callClean != null) {
            stmt.bindString(25, callClean);
        }
 
        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(26, repeat);
        }
 
        // Last bind position 27, matching the DatabaseStatement overload.
        String speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindString(27, speed);
        }
    }

    /**
     * Reads only the key column. offset is the index of this entity's first column within the
     * cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checking isNull first keeps a NULL _id as null instead of turning it into a number
        // through getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PushMsg readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 27 consecutive columns starting at offset. The arguments are
        // positional, so their order must match both the PushMsg constructor and the Properties
        // ordinals. Each NULL column becomes null, and the DATE long is wrapped back into a Date,
        // so a stored 1500 becomes new Date(1500).
        PushMsg entity = new PushMsg(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // c_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // d_code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // d_name
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // date
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // e_code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // e_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // emp_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // guest_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // r_code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // r_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // r_name_en
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // old_r_code
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // old_r_name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // shop_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // st_code
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // technician_type
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // technician_type_en
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // text
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // type
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // md_name
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // md_name_en
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // projectList
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // show_en
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // callClean
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // repeat
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // speed
        );
        // A new instance is created on each call to this method.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PushMsg entity, int offset) {
        // Rewrites every field of an existing instance from the row, setting a field to null where
        // its column is NULL, so no old value survives a reload.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setC_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setD_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setD_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Same millisecond-to-Date conversion as the constructor-based readEntity.
        entity.setDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setE_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setE_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmp_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGuest_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setR_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setR_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setR_name_en(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOld_r_code(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOld_r_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setShop_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSt_code(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTechnician_type(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTechnician_type_en(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setText(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMd_name(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMd_name_en(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setProjectList(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setShow_en(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCallClean(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setRepeat(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // Offsets here must stay identical to those in the other readEntity.
        entity.setSpeed(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PushMsg entity, long rowId) {
        // rowId is the row id SQLite gave the new row, and because _id is INTEGER PRIMARY KEY it
        // equals the stored _id. Writing it back gives the entity its key: if the insert returns
        // 1, localId becomes 1 and is returned as the key.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PushMsg entity) {
        // Null-safe: a null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PushMsg entity) {
        // True once localId is set, either by the caller or by updateKeyAfterInsert. entity must
        // not be null, since getLocalId is called on it directly.
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports PushMsg instances as changeable after creation. This lets the base class write
        // keys and field values back into existing objects, for example through
        // updateKeyAfterInsert and the setter-based readEntity.
        return true;
    }
    

}
