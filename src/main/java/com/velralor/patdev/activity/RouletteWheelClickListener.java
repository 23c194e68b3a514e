/*
 * Turns a click on any view it is set on into a call to RouletteWheelActivity.onWheelClick with
 * that view, built only through create.
 */
package com.velralor.patdev.activity;

import android.view.View;

final class RouletteWheelClickListener implements View.OnClickListener {
    private final RouletteWheelActivity activity;
    private RouletteWheelClickListener(RouletteWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onWheelClick(view);
    }
    public static View.OnClickListener create(RouletteWheelActivity activity) {
        return new RouletteWheelClickListener(activity);
    }
}
