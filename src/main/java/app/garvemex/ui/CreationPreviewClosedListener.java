package app.garvemex.ui;

import sunstarphotomedia.photoblendereffect.Creation_Preview_Activity;

public class CreationPreviewClosedListener extends e.f.b.a.a.b_2 {
    public final Creation_Preview_Activity activity;

    public CreationPreviewClosedListener(Creation_Preview_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Continues directly; unlike InterstitialClosedListener, no new ad is requested here.
        Creation_Preview_Activity.proceedAfterAd(this.activity);
    }
}
