package app.garvemex.ui;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

public class BannerAdListener extends e.f.b.a.a.b_2 {
    public final Activity_Blend_Name_On_Pic_Select activity;

    public BannerAdListener(Activity_Blend_Name_On_Pic_Select activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void d() {
        // Makes the select screen's ad view visible (0 is View.VISIBLE); a(int) changes nothing.
        Activity_Blend_Name_On_Pic_Select.getAdView(this.activity).setVisibility(0);
    }
}
