/*
 * Shares one stateless listener instance that forwards each click's dialog and button index to
 * DialogHelper.dismissNeutral. The same object can be attached to any number of dialogs.
 */
package com.velralor.patdev.core.ui;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    private static final CancelClickListener instance = new CancelClickListener();

    private CancelClickListener() {
        super();
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int i) {
        DialogHelper.dismissNeutral(dialog, i);
    }
}
