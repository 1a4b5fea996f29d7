package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the crop library: of(source, destination).start(activity) opens CropActivity for
 * REQUEST_CROP.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    private final Intent intent = new Intent();

    public static UCrop of(Uri source, Uri destination) {
        UCrop crop = new UCrop();
        crop.intent.putExtra("source", source).putExtra("destination", destination);
        return crop;
    }

    public void start(Activity activity) {
        // Starts CropActivity here, whereas the real library starts its own UCropActivity.
        activity.startActivityForResult(intent.setClass(activity, CropActivity.class), REQUEST_CROP);
    }
}
