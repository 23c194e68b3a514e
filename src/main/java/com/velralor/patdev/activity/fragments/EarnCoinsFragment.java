/*
 * Shows the earn-coins screen and turns each button press into an action. Three buttons open
 * another screen or the store page without a network check. The four offer buttons first need a
 * connection, then ask the matching AdManager provider to show its offers, and three of them toast
 * when the provider reports that nothing was shown.
 */
package com.velralor.patdev.activity.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velralor.patdev.R;
import com.velralor.patdev.core.Identity;

public class EarnCoinsFragment extends BaseFragment {
	public EarnCoinsFragment() {}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_earn_coins, container, false);
		// The returned Unbinder is kept in BaseFragment, whose onDestroyView releases the click
		// listeners.
		unbinder = ButterKnife.bind(this, root);
		return root;
	}

	@OnClick({
			R.id.button_quick_offers, R.id.button_pro_tasks, R.id.button_daily_offers, R.id.button_watch_wideo,
			R.id.button_roulette_wheel, R.id.button_rate_us, R.id.button_invite_friends
	}) protected void earnCoins(View view) {
		// These three buttons act before the connectivity check and return, so only the offer
		// buttons reach it.
		switch (view.getId()) {
			case R.id.button_roulette_wheel:
				startActivity(new Intent(getString(R.string.activity_roulette_wheel)));
				// The host activity is finished, so the wheel screen replaces it instead of
				// stacking above it.
				getActivity().finish();
				return;

			case R.id.button_rate_us:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_play_app_url))));
				Toast.makeText(getActivity(), R.string.msg_rate_us, Toast.LENGTH_LONG).show();
				return;

			case R.id.button_invite_friends:
				startActivity(new Intent(getString(R.string.activity_invite_friends)));
				return;
		}

		// With no network the user gets a message dialog and no provider is called.
		if (!Identity.isNetworkAvailable(getActivity())) {
			dialogHelper.showMessage(getActivity(), R.string.alert_no_internet_connection_title, R.string.alert_no_internet_connection_content);
			return;
		}

		switch (view.getId()) {
			case R.id.button_quick_offers:
				Toast.makeText(getActivity(), R.string.msg_double_reminder, Toast.LENGTH_LONG).show();
				showNoTasksMessage(adManager.getMyOffersProvider().show());
				break;

			case R.id.button_pro_tasks:
				showNoTasksMessage(adManager.getTapjoyProvider().show());
				break;

			case R.id.button_daily_offers:
				showNoTasksMessage(adManager.getAdColonyProvider().show());
				break;

			case R.id.button_watch_wideo:
				// The video provider's result is ignored, so this button never shows the no-tasks
				// toast.
				adManager.getVungleProvider().show();
				break;

			// Every id in @OnClick is handled by one of the two switches, so this branch does
			// nothing.
			default:
				break;
		}
	}

	/**
	 * A false result from a provider's show() means nothing was shown, so the user gets a
	 * toast instead.
	 */
	private void showNoTasksMessage(boolean hasTasks) {
		if (!hasTasks) Toast.makeText(getActivity(), R.string.msg_no_available_tasks, Toast.LENGTH_LONG).show();
	}
}
