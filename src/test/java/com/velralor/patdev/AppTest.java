/*
 * Shared set-up and helpers for the app's Robolectric tests: newInstall runs before each test, and
 * subclasses open screens through the manifest, drive the main looper by time, and read or press
 * views and the latest alert dialog. Reflection helpers reach private static state that the app
 * keeps between tests.
 */
package com.velralor.patdev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velralor.patdev.core.ui.AdManager;
import com.velralor.patdev.core.ui.AppPreferences;
import com.velralor.patdev.core.ui.CoinManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** Base of the app's tests: each starts from a new install, with the app's singletons made anew. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app;
    protected AppPreferences prefs;

    /**
     * Must run before any screen opens, so the first screen of a test builds fresh singletons on
     * this test's Application.
     */
    @Before
    public void newInstall() {
        // The singletons outlive a test's Application in this JVM; a device starts them anew.
        setStatic(CoinManager.class, "coinManager", null);
        setStatic(AdManager.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
        prefs = new AppPreferences(app);
    }

    protected static void setStatic(Class<?> type, String name, Object value) {
        set(type, null, name, value);
    }

    protected static void setField(Object target, String name, Object value) {
        set(target.getClass(), target, name, value);
    }

    /** Sets the field of type named name on target, null for a static field. */
    private static void set(Class<?> type, Object target, String name, Object value) {
        try {
            // getDeclaredField sees only fields declared on that exact class, so setField on a
            // subclass instance misses a field declared in a superclass.
            field(type, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test at once instead of letting it pass on
            // stale state.
            throw new AssertionError(e);
        }
    }

    protected static Object getStatic(Class<?> type, String name) {
        try {
            return field(type, name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    protected Activity open(int action) {
        return Screens.launch(new Intent(app.getString(action)));
    }

    /** Opens the main screen with the day's gift already taken. */
    protected Activity mainWithoutGift() {
        // The stored day is in yyyyMMdd form; 99991231 is later than any real date, so the main
        // screen treats today's gift as already paid and shows no dialog.
        prefs.setCurrentTime(99991231L);
        return open(R.string.activity_main);
    }

    protected static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task due by then, including
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each click idles a second so delayed work, dialogs and toasts are in place before the
        // test asserts.
        idle(1000);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static AlertDialog dialog() {
        // The most recent dialog of the test, which may already be dismissed, or null if none was
        // shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(1000);
    }
}
