package com.fentalio.screen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.fentalio.screen.activity.BaseActivity;
import com.fentalio.screen.utils.LogUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送接收: a custom message goes on to the open screens as a local broadcast
 * (BaseActivity.MESSAGE_RECEIVED_ACTION with the extras "message" and "extras").
 */
public class MyReceiver extends BroadcastReceiver {

    public MyReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) || bundle == null) {
            LogUtils.i("MyReceiver", "ignored " + intent.getAction());
            return;
        }
        Intent msgIntent = new Intent(BaseActivity.MESSAGE_RECEIVED_ACTION);
        msgIntent.putExtra(BaseActivity.KEY_MESSAGE, bundle.getString(JPushInterface.EXTRA_MESSAGE));
        msgIntent.putExtra(BaseActivity.KEY_EXTRAS, bundle.getString(JPushInterface.EXTRA_EXTRA));
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }
}
