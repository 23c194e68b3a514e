/*
 * Turns a dialog button click into a call to DialogHelper.finishActivity, passing the activity
 * captured at creation together with the clicked dialog and button index.
 */
package com.velralor.patdev.core.ui;

import android.app.Activity;
import android.content.DialogInterface;

final class ActivityClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    private ActivityClickListener(final Activity activity) {
        super();
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(final Activity activity) {
        return new ActivityClickListener(activity);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int i) {
        DialogHelper.finishActivity(activity, dialog, i);
    }
}
