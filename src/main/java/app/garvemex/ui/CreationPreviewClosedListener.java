/*
 * When an ad on the creation preview screen closes, calls the activity's static proceedAfterAd.
 * Unlike the select screen's listener, it does not request another ad.
 */
package app.garvemex.ui;

import com.google.android.gms.ads.AdListener;

import sunstarphotomedia.photoblendereffect.Creation_Preview_Activity;

public class CreationPreviewClosedListener extends AdListener {
    public final Creation_Preview_Activity activity;

    public CreationPreviewClosedListener(Creation_Preview_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Creation_Preview_Activity.proceedAfterAd(this.activity);
    }
}
