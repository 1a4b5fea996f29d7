package app.garvemex.ui;

import sunstarphotomedia.photoblendereffect.MyCreation_Activity;

public class MyCreationClosedListener extends e.f.b.a.a.b_2 {
    public final MyCreation_Activity activity;

    public MyCreationClosedListener(MyCreation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Continues directly after the ad closes; no new ad is requested here.
        MyCreation_Activity.proceedAfterAd(this.activity);
    }
}
