/*
 * Shared base for the app's fragments. It fills its helper fields from the application's injection
 * component when attached, refreshes the coins on each resume and releases view bindings when the
 * view is destroyed.
 */
package com.velralor.patdev.activity.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;

import butterknife.Unbinder;

import com.velralor.patdev.core.PSNApplication;
import com.velralor.patdev.core.ui.AnimationHelper;
import com.velralor.patdev.core.ui.AdManager;
import com.velralor.patdev.core.ui.AppPreferences;
import com.velralor.patdev.core.ui.CoinManager;
import com.velralor.patdev.core.ui.DialogHelper;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {
	@Inject DialogHelper dialogHelper;
	@Inject AppPreferences gameState;
    @Inject AdManager adManager;
    @Inject AnimationHelper textAnimator;
    @Inject CoinManager coinManager;
    
    protected Unbinder unbinder;
    
    public BaseFragment() {}
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The injected helpers are null until this line runs; onCreateView and onResume come later
        // in the lifecycle, so they can rely on them.
        PSNApplication.getComponent().inject(this);
    }

    @Override 
    public void onDestroyView() {
    	super.onDestroyView();
    	// Unbinder stays null when a subclass binds no views, as InstructionsFragment does.
    	if (unbinder != null) unbinder.unbind();
    }

	@Override
	public void onResume() {
		super.onResume();
		coinManager.refreshCoins(getActivity());
	}
}
