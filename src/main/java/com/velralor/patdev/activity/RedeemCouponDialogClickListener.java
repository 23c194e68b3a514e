/*
 * Routes a dialog button press to RedeemCouponActivity.onExitConfirmed, passing the dialog and the
 * pressed button's index unchanged.
 */
package com.velralor.patdev.activity;

import android.content.DialogInterface;

final class RedeemCouponDialogClickListener implements DialogInterface.OnClickListener {
    private final RedeemCouponActivity activity;
    private RedeemCouponDialogClickListener(RedeemCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onExitConfirmed(dialogInterface, i);
    }
    /**
     * The constructor is private, so this factory is the only way to build the listener.
     */
    public static DialogInterface.OnClickListener create(RedeemCouponActivity activity) {
        return new RedeemCouponDialogClickListener(activity);
    }
}
