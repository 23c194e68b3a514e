package com.velralor.patdev.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import com.velralor.patdev.R;
import com.velralor.patdev.core.ui.AppPreferences;

/**
 * Asks once for the user's e-mail, which the main and redeem screens show, then opens the main
 * screen. With an e-mail already stored it goes on to the main screen at once.
 */
public class StartActivity extends BaseActivity {

    private EditText mUserEmailEditText;

    private void openMain() {
        startActivity(new Intent(getString(R.string.activity_main)));
        finish();
    }

    void onStartClick() {
        String email = mUserEmailEditText.getText().toString();
        if (email.isEmpty()) {
            dialogHelper.showMessage(this, R.string.alert_empty_email_title, R.string.alert_empty_email_content);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            dialogHelper.showMessage(this, R.string.alert_error_title, R.string.alert_wrong_email_content);
        } else {
            gameState.setString(AppPreferences.currentUserEmail, email);
            openMain();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (gameState.getCurrentUserEmail() != null) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_start);
        mUserEmailEditText = (EditText) findViewById(R.id.edit_text_user_mail);
        mUserEmailEditText.setOnKeyListener(createKeyListener(mUserEmailEditText));
        findViewById(R.id.button_start).setOnClickListener(view -> onStartClick());
    }
}
