package app.garvemex.ui;

import android.net.Uri;

import java.io.File;

public class CropResultCallback implements j.b.b_2 {
    public final CameraClickListener source;

    public CropResultCallback(CameraClickListener cameraClickListener) {
        this.source = cameraClickListener;
    }

    @Override
    public void a(Object obj) {
        // Every result targets the same cache file, destination.jpg; the dialog is dismissed
        // afterwards.
        l.a.a_2.a((Uri) obj, Uri.fromFile(new File(this.source.activity.getCacheDir(), "destination.jpg"))).a(this.source.activity);
        this.source.dialog.dismiss();
    }
}
