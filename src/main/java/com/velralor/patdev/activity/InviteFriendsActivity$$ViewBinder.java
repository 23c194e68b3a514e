/*
 * Binds the invite screen's views to the fields of an InviteFriendsActivity and sends clicks on
 * the invite button to its checkInvite method. bind creates a Bindings object, whose constructor
 * looks up each required view by id in the source and assigns it to the target. unbind later nulls
 * those fields and removes the click listener. unbind works only once after bind, because a second
 * call finds the target cleared and throws.
 */
package com.velralor.patdev.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velralor.patdev.R;

public class InviteFriendsActivity$$ViewBinder<T extends InviteFriendsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new Bindings<>(target, finder, source);
    }

    protected static class Bindings<T extends InviteFriendsActivity> implements Unbinder {
        protected T target;

        /**
         * Kept so that unbind can remove the listener from the same button it was attached to.
         */
        private View inviteButton;

        protected Bindings(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType fails when the id is missing or the view is not of the given
            // class; the quoted text names the member in that failure message.
            target.mTextInstruction1 = finder.findRequiredViewAsType(source, R.id.text_instruction_1, "field 'mTextInstruction1'", TextView.class);
            target.mTextInstruction2 = finder.findRequiredViewAsType(source, R.id.text_instruction_2, "field 'mTextInstruction2'", TextView.class);
            target.mTextInstruction3 = finder.findRequiredViewAsType(source, R.id.text_instruction_3, "field 'mTextInstruction3'", TextView.class);
            target.mInviteCodeEditText = finder.findRequiredViewAsType(source, R.id.edit_text_invite_code, "field 'mInviteCodeEditText'", EditText.class);
            view = finder.findRequiredView(source, R.id.button_invite, "method 'checkInvite'");
            inviteButton = view;
            // DebouncingOnClickListener calls doClick and filters out rapid repeated clicks, so
            // one double tap does not run checkInvite twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.checkInvite();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind has already run, so a second call throws here before
            // touching the cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTextInstruction1 = null;
            target.mTextInstruction2 = null;
            target.mTextInstruction3 = null;
            target.mInviteCodeEditText = null;

            inviteButton.setOnClickListener(null);
            inviteButton = null;

            this.target = null;
        }
    }
}
