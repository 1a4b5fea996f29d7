package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's interstitial: it reports loaded when asked to load, and closed on show().
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        // The ad closes at once here, while the real ad stays on screen until the user dismisses
        // it.
        listener.onAdClosed();
    }
}
