package com.fentalio.screen.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.fentalio.screen.MainApp;
import com.fentalio.screen.bean.DaoSession;
import com.fentalio.screen.bean.PushMsgDao;
import com.fentalio.screen.utils.DateUtils;
import com.fentalio.screen.utils.LogUtils;

import java.util.Date;

/**
 * 清理推送消息: deletes the stored messages that no screen shows any more, then stops.
 * The flow board shows messages from 07:00 of the business day, which began the day before while it
 * is not yet 07:00; today's messages are kept all the same.
 */
public class PushMsgDeleteService extends Service {

    private static final String TAG = "PushMsgDeleteService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final DaoSession daoSession = ((MainApp) getApplication()).getDaoSession();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (daoSession != null) {
                        deleteOld(daoSession.getPushMsgDao());
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, e);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        stopSelf();
                    }
                });
            }
        }, TAG).start();
        return START_NOT_STICKY;
    }

    private void deleteOld(PushMsgDao pushMsgDao) {
        String currTime = DateUtils.currentTime();
        // before 07:00 the business day began yesterday at 07:00; after, keep from today's 00:00
        String cutoff = "07:00:00".compareTo(currTime) > 0
                ? DateUtils.addDay(DateUtils.currentDate(), "yyyy-MM-dd", -1) + " 07:00:00"
                : DateUtils.currentDate() + " 00:00:00";
        Date date = DateUtils.getDatetime(cutoff);
        pushMsgDao.queryBuilder().whereOr(PushMsgDao.Properties.Date.lt(date), PushMsgDao.Properties.Date.isNull())
                .buildDelete().executeDeleteWithoutDetachingEntities();
        pushMsgDao.detachAll();
        LogUtils.i(TAG, "deleted messages before " + cutoff);
    }
}
