/*
 * Opens the select screen's picker dialog and sets the activity's pickerMode to 3.
 */
package app.garvemex.ui;

import android.view.View;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

public class PickerModeClickListener implements View.OnClickListener {
    public final Activity_Blend_Name_On_Pic_Select activity;

    public PickerModeClickListener(Activity_Blend_Name_On_Pic_Select activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity_Blend_Name_On_Pic_Select.showPickerDialog(this.activity);
        // This is set after the dialog opens, but any handler run by a later tap in the dialog
        // already sees 3.
        this.activity.pickerMode = 3;
    }
}
