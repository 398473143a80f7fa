// Stand-in for hjq ToastUtils (com.hjq.toast): shows a plain android Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(final CharSequence text) {
        if (application == null || text == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
