/*
 * Forwards a dialog button press to RouletteWheelActivity.onBackDialogClick with the dialog and
 * button index.
 */
package com.velralor.patdev.activity;

import android.content.DialogInterface;

final class RouletteWheelDialogListener implements DialogInterface.OnClickListener {
    private final RouletteWheelActivity activity;
    private RouletteWheelDialogListener(RouletteWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onBackDialogClick(dialogInterface, i);
    }
    /**
     * Each call returns a new listener holding the given activity, since the constructor is
     * private.
     */
    public static DialogInterface.OnClickListener create(RouletteWheelActivity activity) {
        return new RouletteWheelDialogListener(activity);
    }
}
