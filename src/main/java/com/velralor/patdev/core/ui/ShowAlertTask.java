/*
 * Wraps the arguments for a single-button message dialog in a Runnable, so
 * DialogHelper.buildMessageDialogWithButton is called only when run executes, on whichever thread
 * runs it. Each task captures its activity, title, message, button resource and listener at
 * creation, and every run builds a new dialog from those same values.
 */
package com.velralor.patdev.core.ui;

import android.app.Activity;
import android.content.DialogInterface;

final class ShowAlertTask implements Runnable {

    private final Activity activity;
    private final String title;
    private final String message;
    private final int buttonId;
    private final DialogInterface.OnClickListener listener;

    private ShowAlertTask(final Activity activity, final String title, final String message, final int buttonId,
                          final DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.buttonId = buttonId;
        this.listener = listener;
    }

    public static Runnable create(final Activity activity, final String title, final String message,
                                  final int buttonId, final DialogInterface.OnClickListener listener) {
        return new ShowAlertTask(activity, title, message, buttonId, listener);
    }

    @Override
    public void run() {
        DialogHelper.buildMessageDialogWithButton(activity, title, message, buttonId, listener);
    }
}
