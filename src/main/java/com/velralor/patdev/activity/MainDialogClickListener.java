/*
 * Forwards a dialog button press to MainActivity.onGiftButtonClick with the same dialog and button
 * index, so the activity's method can serve as a DialogInterface.OnClickListener built through
 * create.
 */
package com.velralor.patdev.activity;

import android.content.DialogInterface;

final class MainDialogClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private MainDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onGiftButtonClick(dialogInterface, i);
    }
    public static DialogInterface.OnClickListener create(MainActivity activity) {
        return new MainDialogClickListener(activity);
    }
}
