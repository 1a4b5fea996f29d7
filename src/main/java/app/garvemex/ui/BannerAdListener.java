/*
 * Ad listener for the select screen's banner. It reaches the ad view through the activity's static
 * getAdView and makes it visible only after an ad has loaded.
 */
package app.garvemex.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

/**
 * Until onAdLoaded fires, the view keeps whatever visibility the layout gave it.
 */
public class BannerAdListener extends AdListener {
    public final Activity_Blend_Name_On_Pic_Select activity;

    public BannerAdListener(Activity_Blend_Name_On_Pic_Select activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        // Makes the select screen's ad view visible; onAdFailedToLoad changes nothing.
        Activity_Blend_Name_On_Pic_Select.getAdView(this.activity).setVisibility(View.VISIBLE);
    }
}
