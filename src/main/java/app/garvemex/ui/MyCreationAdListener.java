package app.garvemex.ui;

import sunstarphotomedia.photoblendereffect.MyCreation_Activity;

public class MyCreationAdListener extends e.f.b.a.a.b_2 {
    public final MyCreation_Activity activity;

    public MyCreationAdListener(MyCreation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void d() {
        // Makes the creations screen's ad view visible (0 is View.VISIBLE); a(int) changes
        // nothing.
        MyCreation_Activity.getAdView(this.activity).setVisibility(0);
    }
}
