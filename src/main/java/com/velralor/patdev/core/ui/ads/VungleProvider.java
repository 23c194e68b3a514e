/*
 * Runs Vungle video ads through the SDK singleton obtained in the constructor. initialize starts
 * the SDK and registers an event listener, show plays an ad only when one is playable, and pause
 * and resume go straight to the SDK. Each ad that ends with a successful view gives a fixed 30 to
 * the shared reward handler, however long the video played.
 */
package com.velralor.patdev.core.ui.ads;

import android.app.Activity;
import android.util.Log;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class VungleProvider extends AdAdapter.NoOpAdapter {

    private final VunglePub vungle;

    public VungleProvider() {
        vungle = VunglePub.getInstance();
    }

    @Override
    public void initialize(final Activity activity) {
        vungle.init(activity, "YOUR_VUNGLE_APP_ID");

        vungle.setEventListeners(new EventListener(){
            @Override
            public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                Log.d("VUNGLE", "END " + wasSuccessfulView + " " + wasCallToActionClicked);

                // The amount is fixed at 30 per successful view. Clicking the call to action does
                // not change it, and a view that was not successful gives nothing.
                if (wasSuccessfulView) {
                    Log.d("VUNGLE", "REWARD 30");
                    rewardHandler.onReward(30, VungleProvider.this);
                }
            }

            @Override
            public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
                Log.d("VUNGLE", "VIDEO " + isCompletedView + " " + watchedMillis + " " + videoDurationMillis);
            }

            @Override
            public void onAdStart() {
                Log.d("VUNGLE", "START");
            }

            @Override
            public void onAdUnavailable(String reason) {
            }

            @Override
            public void onAdPlayableChanged(boolean isAdPlayable) {
            }
        });
    }

    @Override
    public boolean show() {
        if (vungle.isAdPlayable()) {
            vungle.playAd();
            return true;
        }

        return false;
    }

    @Override
    public void onResume(final Activity activity) {
        vungle.onResume();
    }

    @Override
    public void onPause() {
        vungle.onPause();
    }

}
