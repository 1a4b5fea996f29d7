/*
 * Dialog button handler that only dismisses its dialog. The activity passed to the constructor is
 * not stored.
 */
package app.garvemex.ui;

import android.content.DialogInterface;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(Activity_Blend_Name_On_Pic_Select activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
