/*
 * When an ad on the creations screen closes, calls the activity's static proceedAfterAd, without
 * requesting another ad.
 */
package app.garvemex.ui;

import com.google.android.gms.ads.AdListener;

import sunstarphotomedia.photoblendereffect.MyCreation_Activity;

public class MyCreationClosedListener extends AdListener {
    public final MyCreation_Activity activity;

    public MyCreationClosedListener(MyCreation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        MyCreation_Activity.proceedAfterAd(this.activity);
    }
}
