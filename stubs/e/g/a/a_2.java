package e.g.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Stand-in for the image picker library: a(activity).a(b_2.CAMERA).a(callback) takes a photo
 * through CaptureActivity and hands its Uri to the callback, unless the returned subscription was
 * unsubscribed first.
 */
public class a_2 {
    static Action1<Uri> pending;
    private final Activity activity;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }

    public a_2 a(b_2 source) {
        return this;
    }

    public Subscription a(Action1<Uri> callback) {
        pending = callback;
        activity.startActivity(new Intent(activity, CaptureActivity.class));
        return Subscriptions.create(() -> {
            if (pending == callback) {
                pending = null;
            }
        });
    }
}
