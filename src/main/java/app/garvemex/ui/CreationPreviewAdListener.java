/*
 * Ad listener for the creation preview screen's banner. It reaches the ad view through the
 * activity's static getAdView and shows it once an ad has loaded.
 */
package app.garvemex.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import sunstarphotomedia.photoblendereffect.Creation_Preview_Activity;

/**
 * A failed load leaves the view hidden or visible exactly as the layout set it.
 */
public class CreationPreviewAdListener extends AdListener {
    public final Creation_Preview_Activity activity;

    public CreationPreviewAdListener(Creation_Preview_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        // Makes the preview screen's ad view visible; onAdFailedToLoad changes nothing.
        Creation_Preview_Activity.getAdView(this.activity).setVisibility(View.VISIBLE);
    }
}
