package app.garvemex.ui;

import sunstarphotomedia.photoblendereffect.Creation_Preview_Activity;

public class CreationPreviewAdListener extends e.f.b.a.a.b_2 {
    public final Creation_Preview_Activity activity;

    public CreationPreviewAdListener(Creation_Preview_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void d() {
        // Makes the preview screen's ad view visible (0 is View.VISIBLE); a(int) changes nothing.
        Creation_Preview_Activity.getAdView(this.activity).setVisibility(0);
    }
}
