/*
 * Shows the static instructions layout. It binds no views, so its unbinder stays null and
 * onDestroyView skips unbinding, while injection and the coin refresh on resume from BaseFragment
 * still apply.
 */
package com.velralor.patdev.activity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velralor.patdev.R;

public class InstructionsFragment extends BaseFragment {
	public InstructionsFragment() {}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_instructions, container, false);
    }
}
