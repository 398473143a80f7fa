package com.fentalio.screen;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.PrefUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Robolectric's test application (found by its name): every test starts like a new process, so
 * the statics that a process would begin with are reset before MainApp's own set-up runs.
 */
public class TestMainApp extends MainApp {

    /** The screens of the earlier tests in this JVM that are not destroyed yet, with their last step. */
    private static final Map<Activity, String> SCREENS = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        endEarlierScreens();
        registerActivityLifecycleCallbacks(new ScreenSteps());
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

    /**
     * A new process has none of the old one's screens: each one left is paused, stopped and destroyed, so that its
     * timers, sockets and receivers (which would take the new test's messages) end with it.
     */
    private static void endEarlierScreens() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Map.Entry<Activity, String> screen : new ArrayList<>(SCREENS.entrySet())) {
            Activity activity = screen.getKey();
            String step = screen.getValue();
            try {
                if (step.equals("resumed")) {
                    instrumentation.callActivityOnPause(activity);
                }
                if (!step.equals("created") && !step.equals("stopped")) {
                    instrumentation.callActivityOnStop(activity);
                }
                instrumentation.callActivityOnDestroy(activity);
            } catch (RuntimeException e) {
                LogUtils.e("endEarlierScreens " + activity, e);
            }
        }
        SCREENS.clear();
    }

    private static class ScreenSteps implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            SCREENS.put(activity, "created");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            SCREENS.put(activity, "started");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            SCREENS.put(activity, "resumed");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            SCREENS.put(activity, "paused");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            SCREENS.put(activity, "stopped");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            SCREENS.remove(activity);
        }
    }
}
