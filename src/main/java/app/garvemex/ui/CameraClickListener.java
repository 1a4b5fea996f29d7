/*
 * Handles the picker dialog's camera choice by first checking the camera permission. When the
 * permission is granted, it takes a photo through RxImagePicker and subscribes CropResultCallback,
 * which starts the crop screen and then closes the dialog.
 */
package app.garvemex.ui;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;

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
        // Without the permission, it is requested and the dialog closes, so the user must
        // tap again after granting.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
            Activity_Blend_Name_On_Pic_Select.askPermissions(this.activity);
            this.dialog.dismiss();
            return;
        }
        // The photo's Uri goes to CropResultCallback, which reads this listener's activity and
        // dialog fields, so both must stay set.
        RxImagePicker.with(this.activity).requestImage(Sources.CAMERA).subscribe(new CropResultCallback(this));
    }
}
