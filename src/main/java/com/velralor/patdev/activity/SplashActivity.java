/*
 * Initializes the shared ad manager, then starts the activity_start intent action and finishes, so
 * the splash screen leaves the back stack.
 */
package com.velralor.patdev.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velralor.patdev.R;
import com.velralor.patdev.core.ui.AdManager;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdManager adManager = AdManager.getInstance();
        adManager.initialize(this);

        startActivity(new Intent(getString(R.string.activity_start)));
        finish();
    }
}
