package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Stand-in for the image picker library: with(activity).requestImage(Sources.CAMERA)
 * .subscribe(callback) takes a photo through CaptureActivity and hands its Uri to the callback,
 * unless the returned subscription was unsubscribed first.
 */
public class RxImagePicker {
    static Action1<Uri> pending;
    private final Activity activity;

    private RxImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static RxImagePicker with(Activity activity) {
        return new RxImagePicker(activity);
    }

    public RxImagePicker requestImage(Sources source) {
        // The source is ignored here, while the real picker uses it to choose between the camera
        // and the gallery.
        return this;
    }

    public Subscription subscribe(Action1<Uri> callback) {
        pending = callback;
        activity.startActivity(new Intent(activity, CaptureActivity.class));
        return Subscriptions.create(() -> {
            if (pending == callback) {
                pending = null;
            }
        });
    }
}
