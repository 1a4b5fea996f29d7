/*
 * Handles the picker dialog's gallery choice by launching the system image picker with request
 * code 1, so the chosen image returns to the activity's onActivityResult. It asks for permissions
 * first when needsPermissions says so.
 */
package app.garvemex.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

public class GalleryPickClickListener implements View.OnClickListener {
    public final Activity_Blend_Name_On_Pic_Select activity;
    public final Dialog dialog;

    public GalleryPickClickListener(Activity_Blend_Name_On_Pic_Select activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // This is evaluated before the try, so the handlers below do not catch errors thrown here.
        boolean needsPermissions = Activity_Blend_Name_On_Pic_Select.needsPermissions(this.activity);
        try {
            if (needsPermissions) {
                // It requests permissions yet still launches the picker at once, without waiting
                // for the user's answer.
                Activity_Blend_Name_On_Pic_Select.askPermissions(this.activity);
                // dismiss comes after startActivityForResult; when no app takes the pick, the
                // catch below closes the dialog and says so.
                this.activity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                this.dialog.dismiss();
            } else {
                this.activity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                this.dialog.dismiss();
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            this.dialog.dismiss();
            Toast.makeText(this.activity, "No gallery app found", Toast.LENGTH_LONG).show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (StackOverflowError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
