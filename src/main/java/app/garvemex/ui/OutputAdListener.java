package app.garvemex.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import sunstarphotomedia.photoblendereffect.ActivityOutput;

public class OutputAdListener extends AdListener {
    public final ActivityOutput activity;

    public OutputAdListener(ActivityOutput output) {
        this.activity = output;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        // Makes the output screen's ad view visible; onAdFailedToLoad leaves it as it was.
        ActivityOutput.getAdView(this.activity).setVisibility(View.VISIBLE);
    }
}
