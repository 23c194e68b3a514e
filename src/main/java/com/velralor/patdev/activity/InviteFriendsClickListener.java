/*
 * Adapts a click on a view into a call to InviteFriendsActivity.copyInviteCode with that view, so
 * the activity can act as a View.OnClickListener built only through create.
 */
package com.velralor.patdev.activity;

import android.view.View;

final class InviteFriendsClickListener implements View.OnClickListener {
    private final InviteFriendsActivity activity;
    private InviteFriendsClickListener(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.copyInviteCode(view);
    }
    public static View.OnClickListener create(InviteFriendsActivity activity) {
        return new InviteFriendsClickListener(activity);
    }
}
