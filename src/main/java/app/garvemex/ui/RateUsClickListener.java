/*
 * Shows the select screen's rate dialog through the activity's static showRateDialog whenever the
 * view is tapped.
 */
package app.garvemex.ui;

import android.view.View;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

public class RateUsClickListener implements View.OnClickListener {
    public final Activity_Blend_Name_On_Pic_Select activity;

    public RateUsClickListener(Activity_Blend_Name_On_Pic_Select activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity_Blend_Name_On_Pic_Select.showRateDialog(this.activity);
    }
}
