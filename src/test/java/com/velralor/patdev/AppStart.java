package com.velralor.patdev;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a device does, from the manifest's launcher activity, follows each screen it
 * opens until one stays open, and prints every screen reached with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        for (Activity screen = Screens.launcher(); screen != null; screen = Screens.next(screen)) {
            System.out.println("Screen: " + screen.getClass().getSimpleName()
                    + (screen.isFinishing() ? " (finished)" : "") + "\n  " + String.join("\n  ", Screens.texts(screen)));
        }
    }
}
