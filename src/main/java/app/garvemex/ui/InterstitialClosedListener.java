/*
 * When the select screen's ad closes, this listener starts loading another ad and then calls the
 * activity's static proceedAfterAd to continue.
 */
package app.garvemex.ui;

import com.google.android.gms.ads.AdListener;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

public class InterstitialClosedListener extends AdListener {
    public final Activity_Blend_Name_On_Pic_Select activity;

    public InterstitialClosedListener(Activity_Blend_Name_On_Pic_Select activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Loading begins before proceeding, so a new ad can be ready the next time one is shown.
        Activity_Blend_Name_On_Pic_Select.loadInterstitialAd(this.activity);
        Activity_Blend_Name_On_Pic_Select.proceedAfterAd(this.activity);
    }
}
