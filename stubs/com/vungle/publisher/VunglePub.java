// Stand-in for the Vungle SDK, which can't be had here: no network; once initialised an ad is
// always playable, and playing one is a completed, successful view.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {

    private static final int VIDEO_MILLIS = 15000;
    private static final VunglePub instance = new VunglePub();

    private String appId;
    private EventListener[] listeners = new EventListener[0];

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public void setEventListeners(EventListener... listeners) {
        this.listeners = listeners;
    }

    public boolean isAdPlayable() {
        return appId != null;
    }

    public void playAd() {
        for (EventListener listener : listeners) {
            listener.onAdStart();
            listener.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
            listener.onAdEnd(true, false);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
