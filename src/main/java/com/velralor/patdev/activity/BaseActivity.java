/*
 * Shared base for the app's activities: after super.onCreate it asks the application component to
 * inject four helpers, and its onResume then needs the injected coin manager to refresh coins.
 * Subclasses also get a toolbar setup that needs their layout already set, an up arrow routed to
 * onBackPressed with a slide transition, Calligraphy-wrapped contexts for fonts, and a key
 * listener that hides the soft keyboard.
 */
package com.velralor.patdev.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velralor.patdev.R;
import com.velralor.patdev.core.PSNApplication;
import com.velralor.patdev.core.ui.AnimationHelper;
import com.velralor.patdev.core.ui.AppPreferences;
import com.velralor.patdev.core.ui.CoinManager;
import com.velralor.patdev.core.ui.DialogHelper;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {

    @Inject AppPreferences gameState;
    @Inject AnimationHelper textAnimator;
    @Inject DialogHelper dialogHelper;
    @Inject CoinManager coinManager;

    /**
     * Returns true only for Enter or Back, consuming them so they reach no other handler; the key
     * action is not checked, so both the press and the release hide the keyboard and clear focus.
     */
    private boolean handleEditorKey(EditText editText, View v, int keyCode, KeyEvent event) {
        boolean result = false;
        if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_BACK)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            editText.clearFocus();
            result = true;
        }
        return result;
    }

    protected Toolbar setupToolbar(int titleId, boolean uppercase) {
        return setupToolbar(getString(titleId), uppercase);
    }

    /**
     * Needs a layout containing toolbar, toolbar_title and toolbar_stub, so call it after
     * setContentView; the up arrow enabled here is handled in onOptionsItemSelected. toUpperCase
     * uses the default locale.
     */
    protected Toolbar setupToolbar(String title, boolean uppercase) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView tv = (TextView) findViewById(R.id.toolbar_title);
        tv.setText(uppercase ? title.toUpperCase() : title);
        findViewById(R.id.toolbar_stub).setVisibility(View.GONE);
        return toolbar;
    }

    public View.OnKeyListener createKeyListener(final EditText editText) {
        return (v, keyCode, event) -> {
            return handleEditorKey(editText, v, keyCode, event);
        };
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate but before any subclass code that follows its own
        // super.onCreate call, so injected fields are ready there.
        PSNApplication.getComponent().inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any NullPointerException here, including one from a coinManager that injection never
        // set, is rethrown as an Error naming the dagger setup.
        try {
            coinManager.refreshCoins(this);
        } catch (NullPointerException e) {
            throw new Error("init dagger");
        }
    }

}
