package app.garvemex.ui;

import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

public class CameraClickListener implements View.OnClickListener {
    public final Activity_Blend_Name_On_Pic_Select activity;
    public final Dialog dialog;

    public CameraClickListener(Activity_Blend_Name_On_Pic_Select activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // -1 is PERMISSION_DENIED: permission is requested and the dialog closes, so the user must
        // tap again after granting.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") == -1) {
            Activity_Blend_Name_On_Pic_Select.askPermissions(this.activity);
            this.dialog.dismiss();
            return;
        }
        e.g.a.a_2.a(this.activity).a(e.g.a.b_2.CAMERA).a(new CropResultCallback(this));
    }
}
