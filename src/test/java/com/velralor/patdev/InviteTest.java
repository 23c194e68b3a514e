/*
 * Checks the invite screen: the own code shown and copied, and which friend codes pay the one-time
 * 20 coins. enter types a code, taps invite, dismisses any alert and returns its text, or null
 * when none showed.
 */
package com.velralor.patdev;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Test;

public class InviteTest extends AppTest {

    private static final String OWN = "OWNCODE12";

    private Activity invite() {
        // A known own code lets the shown text and the own-code rule be checked against a fixed
        // value.
        prefs.setInviteCode(OWN);
        return open(R.string.activity_invite_friends);
    }

    private static String enter(Activity screen, String code) {
        EditText field = (EditText) screen.findViewById(R.id.edit_text_invite_code);
        field.setText(code);
        click(screen, R.id.button_invite);
        // dialog() keeps returning the last dialog after it closes, so only a showing one counts
        // as an answer to this tap.
        String alert = dialog() != null && dialog().isShowing() ? message(dialog()) : null;
        if (alert != null) {
            press(dialog(), DialogInterface.BUTTON_POSITIVE);
        }
        // Every attempt, accepted or not, empties the field.
        assertEquals("", field.getText().toString());
        return alert;
    }

    @Test
    public void friendsCodePaysTwentyAndOwnCodeIsCopied() {
        Activity screen = invite();
        assertEquals("Your invite code is " + OWN + ". Tap it to copy it.", text(screen, R.id.text_instruction_2));
        screen.findViewById(R.id.text_instruction_2).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(OWN, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        assertEquals(null, enter(screen, "friend123"));
        assertEquals(20, prefs.getCoinsAmount());
        // Codes are stored upper-cased: "friend123" becomes "FRIEND123".
        assertEquals("FRIEND123", prefs.getReferralCode());
    }

    @Test
    public void codeRules() {
        Activity screen = invite();
        String wrong = "This invite code can't be used.";
        assertEquals("Please enter your friend's invite code.", enter(screen, ""));
        // Only 9 characters pass: 8 and 10 fail, as does a space, and so does the user's own code
        // even in lower case.
        assertEquals(wrong, enter(screen, "FRIEND12"));
        assertEquals(wrong, enter(screen, "FRIEND1234"));
        assertEquals(wrong, enter(screen, "FRIE D123"));
        assertEquals(wrong, enter(screen, OWN.toLowerCase()));
        assertEquals(0, prefs.getCoinsAmount());

        assertEquals(null, enter(screen, "FRIEND123"));
        // After one code is accepted, any other is refused and coins stay at 20.
        assertEquals(wrong, enter(screen, "OTHER1234"));
        assertEquals(20, prefs.getCoinsAmount());
        assertEquals("FRIEND123", prefs.getReferralCode());
    }
}
