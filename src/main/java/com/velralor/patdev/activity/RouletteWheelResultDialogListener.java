/*
 * Sends a dialog button press to RouletteWheelActivity.onNoTasksDialogClick, passing the dialog
 * and button index through unchanged, so the activity can answer that dialog without implementing
 * the interface itself.
 */
package com.velralor.patdev.activity;

import android.content.DialogInterface;

final class RouletteWheelResultDialogListener implements DialogInterface.OnClickListener {
    private final RouletteWheelActivity activity;
    private RouletteWheelResultDialogListener(RouletteWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onNoTasksDialogClick(dialogInterface, i);
    }
    public static DialogInterface.OnClickListener create(RouletteWheelActivity activity) {
        return new RouletteWheelResultDialogListener(activity);
    }
}
