/*
 * Receives the camera photo's Uri, starts UCrop with its output going to destination.jpg in the
 * cache directory, and then dismisses the picker dialog.
 */
package app.garvemex.ui;

import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

import rx.functions.Action1;

public class CropResultCallback implements Action1<Uri> {
    public final CameraClickListener source;

    public CropResultCallback(CameraClickListener cameraClickListener) {
        this.source = cameraClickListener;
    }

    @Override
    public void call(Uri uri) {
        // Because the output name is fixed, each crop overwrites the last one. UCrop returns its
        // result to the activity's onActivityResult.
        UCrop.of(uri, Uri.fromFile(new File(this.source.activity.getCacheDir(), "destination.jpg"))).start(this.source.activity);
        this.source.dialog.dismiss();
    }
}
