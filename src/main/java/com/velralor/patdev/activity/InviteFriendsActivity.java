/*
 * Lets the user enter a friend's invite code for a one-time coin reward, and shows the user's own
 * invite code, which can be copied by tapping the second instruction. onCreate inflates the
 * layout, binds the views with ButterKnife, and then fills the instructions from HTML strings, so
 * the bound fields are usable only after bind. checkInvite runs when the invite button is pressed;
 * it checks the entered code against the shared gameState and credits coins through coinManager.
 */
package com.velralor.patdev.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velralor.patdev.R;

public class InviteFriendsActivity extends BaseActivity {

    @BindView(R.id.text_instruction_1) TextView mTextInstruction1;
    @BindView(R.id.text_instruction_2) TextView mTextInstruction2;
    @BindView(R.id.text_instruction_3) TextView mTextInstruction3;
    @BindView(R.id.edit_text_invite_code) EditText mInviteCodeEditText;

    /**
     * Puts the user's own invite code on the system clipboard; the View parameter lets this method
     * serve as the click listener of the second instruction text.
     */
    void copyInviteCode(View view) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Invite code", gameState.getInviteCode()));
    }

    @OnClick(R.id.button_invite)
    public void checkInvite() {
        // Upper-casing makes the comparison case-insensitive against the upper-case own code that
        // MainActivity stores, so a lower-case copy of the user's own code is still rejected.
        String inviteCode = mInviteCodeEditText.getText().toString().toUpperCase();
        if (inviteCode.isEmpty()) {
            // Please enter invite code
            dialogHelper.showMessage(this, R.string.alert_empty_invite_title, R.string.alert_empty_invite_content);
        } else if (inviteCode.length() == 9 && !inviteCode.contains(" ") && gameState.getReferralCode() == null && !(inviteCode.equals(gameState.getInviteCode()))) {
            // Correct invite code
            gameState.setReferralCode(inviteCode);
            // Reached only when the code has nine characters, has no space, no referral is stored
            // yet, and it differs from the user's own code. Because the referral is stored first,
            // a second attempt fails the null check and falls to the error branch. For example,
            // "abc123xyz" becomes "ABC123XYZ" and, if it is not the user's own code, earns 20
            // coins.
            coinManager.addCoins(this, 20);
            mInviteCodeEditText.getText().clear();
        } else {
            // Error
            dialogHelper.showMessage(this, R.string.alert_error_title, R.string.alert_wrong_invite_content);
            // Any other input, including a well-formed code entered after a referral is already
            // set, shows the error and empties the field.
            mInviteCodeEditText.setText("");
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        ButterKnife.bind(this);

        setupToolbar(R.string.title_invite_friends, true);
        mTextInstruction1.setText(Html.fromHtml(getString(R.string.text_instruction1)));
        // getString inserts the user's own invite code into this instruction, so the code the user
        // shares is the one shown here.
        mTextInstruction2.setText(Html.fromHtml(getString(R.string.text_instruction2, gameState.getInviteCode())));
        mTextInstruction3.setText(Html.fromHtml(getString(R.string.text_instruction3)));
        mTextInstruction2.setOnClickListener(this::copyInviteCode);
        mInviteCodeEditText.setOnKeyListener(createKeyListener(mInviteCodeEditText));
    }
}
