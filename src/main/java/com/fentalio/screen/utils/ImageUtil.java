/*
 * Loads a picture from a URL into an ImageView: the download and decode run on a pool of three
 * daemon threads, and the decoded bitmap is posted back to the main looper to be set on the view.
 * The view's tag and its drawable at request time decide together whether a late bitmap still
 * belongs to that view.
 */
package com.fentalio.screen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 图片加载: downloads on a worker thread, shows on the main thread
 */
public class ImageUtil {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Daemon threads do not hold the process open; at most three downloads run at once and the
     * rest wait in the pool's queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ImageUtil");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * The view is tagged with the url; a picture that arrives after the view was given another url or
     * another image (a recycled row) is dropped.
     */
    public static void loadImage(Context context, final String url, final ImageView view) {
        if (view == null) {
            return;
        }
        // The tag is set before the url check, so even a url that isNull rejects replaces an
        // earlier request's tag, and that earlier bitmap is dropped when it arrives.
        view.setTag(url);
        if (CommonUtil.isNull(url)) {
            return;
        }
        // Captured now: if anything sets another image on the view before the download ends, the
        // drawable differs and this bitmap is not shown.
        final Drawable before = view.getDrawable();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                if (bitmap == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(view.getTag()) && view.getDrawable() == before) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns null after logging any exception, or when decodeStream cannot decode the body; both
     * timeouts come from Constant.NET_TIME_OUT.
     */
    private static Bitmap download(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(Constant.NET_TIME_OUT);
            conn.setReadTimeout(Constant.NET_TIME_OUT);
            InputStream in = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            LogUtils.e("loadImage " + url, e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
