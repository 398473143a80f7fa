package com.fentalio.screen;

import com.fentalio.screen.utils.PrefUtils;

import java.lang.reflect.Field;

/**
 * Robolectric's test application (found by its name): every test starts like a new process, so
 * the statics that a process would begin with are reset before MainApp's own set-up runs.
 */
public class TestMainApp extends MainApp {

    @Override
    public void onCreate() {
        haveInit = false;
        try {
            Field spf = PrefUtils.class.getDeclaredField("spf");
            spf.setAccessible(true);
            spf.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
