/*
 * Shows the image at the path passed in the path extra, along with a banner. It also loads an
 * interstitial at once, so the ad can be ready by the time the user presses back. Back shows that
 * interstitial when it is loaded; otherwise it calls proceedAfterAd, which finishes the screen.
 */
package sunstarphotomedia.photoblendereffect;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.garvemex.ui.CreationPreviewAdListener;
import app.garvemex.ui.CreationPreviewClosedListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the creation whose path it was opened with; leaving goes through the interstitial.
 */
public class Creation_Preview_Activity extends Activity {
    private AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The image set below comes from the path extra, which is required: without it
        // getStringExtra returns null and Uri.parse throws.
        setContentView(R.layout.activity_preview);
        ((ImageView) findViewById(R.id.iv_preview)).setImageURI(Uri.parse(getIntent().getStringExtra("path")));
        adView = findViewById(R.id.adView);
        adView.setAdListener(new CreationPreviewAdListener(this));
        adView.loadAd();
        interstitialAd = new InterstitialAd();
        interstitialAd.setAdListener(new CreationPreviewClosedListener(this));
        interstitialAd.loadAd();
    }

    public static AdView getAdView(Creation_Preview_Activity activity) {
        return activity.adView;
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            proceedAfterAd(this);
        }
    }

    public static void proceedAfterAd(Creation_Preview_Activity activity) {
        activity.finish();
    }
}
