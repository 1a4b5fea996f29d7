package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener: onAdClosed(), onAdFailedToLoad(int) and onAdLoaded().
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
