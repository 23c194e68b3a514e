/*
 * Drives the app's first screens with the AppTest helpers. Launching gives a SplashActivity that
 * finishes itself, and Screens.next hands over the screen it opened. The tests cover three paths:
 * typing an e-mail to reach the main screen with three tabs, a stored e-mail skipping the start
 * screen, and the dialogs that refuse empty or malformed input.
 */
package com.velralor.patdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.velralor.patdev.activity.MainActivity;
import com.velralor.patdev.activity.SplashActivity;
import com.velralor.patdev.activity.StartActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    /**
     * This is the shared first step of each test. It asserts that the launcher is the splash and
     * is already finishing, then returns the activity the splash started.
     */
    private Activity startScreen() {
        Activity splash = Screens.launcher();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(splash.isFinishing());
        return Screens.next(splash);
    }

    @Test
    public void launcherLeadsThroughStartToMainWithThreeTabs() {
        Activity start = startScreen();
        assertTrue(start instanceof StartActivity);
        ((EditText) start.findViewById(R.id.edit_text_user_mail)).setText("ann@example.com");
        click(start, R.id.button_start);
        assertTrue(start.isFinishing());

        Activity main = Screens.next(start);
        assertTrue(main instanceof MainActivity);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Choose coupons", tabs.getTabAt(0).getText());
        assertEquals("Earn coins", tabs.getTabAt(1).getText());
        assertEquals("Instructions", tabs.getTabAt(2).getText());
        // The toolbar shows the e-mail typed on the start screen, which shows it was passed on to
        // main.
        assertEquals("ann@example.com", text(main, R.id.toolbar_email));
        // Right after this first start, the coin counter reads 20.
        assertEquals("20", text(main, R.id.text_coins_count));
    }

    @Test
    public void storedEmailGoesOnToMainAtOnce() {
        // With an e-mail stored before launch, the start screen finishes by itself, with no click,
        // and main follows.
        prefs.setString("current_user_email", "ann@example.com");
        Activity start = startScreen();
        assertTrue(start.isFinishing());
        assertTrue(Screens.next(start) instanceof MainActivity);
    }

    @Test
    public void startRefusesEmptyAndMalformedEmail() {
        Activity start = startScreen();
        click(start, R.id.button_start);
        assertEquals("Please enter your e-mail.", message(dialog()));

        ((EditText) start.findViewById(R.id.edit_text_user_mail)).setText("ann@");
        click(start, R.id.button_start);
        assertEquals("This is not a valid e-mail address.", message(dialog()));
        // After both refusals, nothing has been started and no e-mail is stored.
        assertNull(Screens.next(start));
        assertNull(prefs.getCurrentUserEmail());
    }
}
