/*
 * Under Robolectric, checks that the application builds its DAO session and that a PushMsg written
 * through PushMsgDao reads back with the same fields and lands, as one row, in the database file
 * named secretary-db.
 */
package com.fentalio.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.sqlite.SQLiteDatabase;

import com.fentalio.screen.bean.PushMsg;
import com.fentalio.screen.bean.PushMsgDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {

    /** The app starts whole and its message store keeps a message in "secretary-db". */
    @Test
    public void startKeepsMessagesInSecretaryDb() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getDaoSession());
        PushMsgDao dao = app.getDaoSession().getPushMsgDao();
        PushMsg msg = new PushMsg();
        msg.setC_code("C1");
        msg.setShop_id("S1");
        msg.setType("beginWork");
        msg.setText("请3号技师到101房上钟");
        msg.setDate(new Date(1700000000000L));
        long id = dao.insert(msg);
        // Detaching clears the DAO's identity cache, so load must read the row from the database
        // rather than return the inserted object.
        dao.detachAll();

        PushMsg back = dao.load(id);
        assertEquals("请3号技师到101房上钟", back.getText());
        assertEquals("beginWork", back.getType());
        assertEquals(1700000000000L, back.getDate().getTime());
        // Opening the file by path, apart from the DAO, shows the row is in that particular file.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("secretary-db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, PushMsgDao.TABLENAME));
        db.close();
    }
}
