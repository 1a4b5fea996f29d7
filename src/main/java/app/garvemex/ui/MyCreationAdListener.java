/*
 * Ad listener for the creations screen's banner. It reaches the ad view through the activity's
 * static getAdView and makes it visible only after an ad has loaded.
 */
package app.garvemex.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import sunstarphotomedia.photoblendereffect.MyCreation_Activity;

public class MyCreationAdListener extends AdListener {
    public final MyCreation_Activity activity;

    public MyCreationAdListener(MyCreation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        // Makes the creations screen's ad view visible; onAdFailedToLoad changes nothing.
        MyCreation_Activity.getAdView(this.activity).setVisibility(View.VISIBLE);
    }
}
