package app.garvemex.ui;

import sunstarphotomedia.photoblendereffect.ActivityOutput;

public class OutputAdListener extends e.f.b.a.a.b_2 {
    public final ActivityOutput activity;

    public OutputAdListener(ActivityOutput output) {
        this.activity = output;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void d() {
        // Makes the output screen's ad view visible; a(int) leaves it as it was.
        ActivityOutput.getAdView(this.activity).setVisibility(0);
    }
}
