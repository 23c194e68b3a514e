/*
 * Delays building a two-button dialog until run executes. create captures a DialogHelper instance
 * along with the activity, the title resource, the message text and a button resource and listener
 * for each of two buttons. run passes all of these unchanged to that helper's buildDialog. Unlike
 * ShowAlertTask, this calls an instance method, so the helper object given at creation is the one
 * that builds the dialog.
 */
package com.velralor.patdev.core.ui;

import android.app.Activity;
import android.content.DialogInterface;

final class ShowDialogTask implements Runnable {

    private final DialogHelper helper;
    private final Activity activity;
    private final int titleId;
    private final String message;
    private final int positiveId;
    private final DialogInterface.OnClickListener positiveListener;
    private final int negativeId;
    private final DialogInterface.OnClickListener negativeListener;

    private ShowDialogTask(final DialogHelper helper, final Activity activity, final int titleId, final String message,
                           final int positiveId, final DialogInterface.OnClickListener positiveListener, final int negativeId,
                           final DialogInterface.OnClickListener negativeListener) {
        this.helper = helper;
        this.activity = activity;
        this.titleId = titleId;
        this.message = message;
        this.positiveId = positiveId;
        this.positiveListener = positiveListener;
        this.negativeId = negativeId;
        this.negativeListener = negativeListener;
    }

    public static Runnable create(final DialogHelper helper, final Activity activity, final int titleId,
                                  final String message, final int positiveId,
                                  final DialogInterface.OnClickListener positiveListener, final int negativeId,
                                  final DialogInterface.OnClickListener negativeListener) {
        return new ShowDialogTask(helper, activity, titleId, message, positiveId, positiveListener, negativeId,
                negativeListener);
    }

    @Override
    public void run() {
        // Arguments keep the positional order that create received, so each listener stays paired
        // with the button resource just before it.
        helper.buildDialog(activity, titleId, message, positiveId, positiveListener, negativeId, negativeListener);
    }
}
