/*
 * Confirm button of the exit dialog. It dismisses the dialog, broadcasts an intent with the action
 * string ACTION_CLOSE so any receiver registered for it can react, and then finishes the select
 * activity.
 */
package app.garvemex.ui;

import android.content.DialogInterface;
import android.content.Intent;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

public class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final Activity_Blend_Name_On_Pic_Select activity;

    public ExitConfirmListener(Activity_Blend_Name_On_Pic_Select activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent("ACTION_CLOSE");
        this.activity.sendBroadcast(intent);
        this.activity.finish();
    }
}
