/*
 * Shares one stateless listener instance whose clicks forward the dialog and button index to
 * DialogHelper.dismissNegative. It keeps no state, so one object serves every dialog.
 */
package com.velralor.patdev.core.ui;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

    private static final ConfirmClickListener instance = new ConfirmClickListener();

    private ConfirmClickListener() {
        super();
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int i) {
        DialogHelper.dismissNegative(dialog, i);
    }
}
