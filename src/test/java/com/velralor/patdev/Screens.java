/*
 * Resolves an Intent through the app's manifest, builds and runs the matching activity with
 * Robolectric, and reads its visible texts. next follows the activity an open screen started, so
 * launcher, next and texts together walk the app screen by screen.
 */
package com.velralor.patdev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Opens screens as the device does: each intent is resolved through the manifest. */
public final class Screens {

    private Screens() {
    }

    public static Activity launch(Intent intent) {
        return start(intent).get();
    }

    public static ActivityController<? extends Activity> start(Intent intent) {
        // Resolution uses the manifest's intent filters, so an action string with no matching
        // activity fails here, not later.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new AssertionError("no screen for " + intent);
        }
        try {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume and makes it visible;
            // idling then runs what those steps posted.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Activity launcher() {
        // Limited to this package so only the app's own launcher activity matches.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return launch(main);
    }

    /** The screen that activity started last, opened; null when it started none. */
    public static Activity next(Activity activity) {
        // The shadow removes the intent it returns, so each started activity is followed only
        // once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }

    /** The texts of the views shown on the screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so its texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields extend TextView, so their texts count too; empty ones are left
        // out.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
