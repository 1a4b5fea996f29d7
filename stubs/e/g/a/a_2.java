package e.g.a;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the image picker library: a(activity).a(b_2.CAMERA).a(callback) takes a photo
 * through CaptureActivity and hands its Uri to the callback, unless the returned subscription was
 * unsubscribed first.
 */
public class a_2 {
    static j.b.b_2 pending;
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

    public j.e_2 a(j.b.b_2 callback) {
        pending = callback;
        activity.startActivity(new Intent(activity, CaptureActivity.class));
        return j.g.c_2.a(() -> {
            if (pending == callback) {
                pending = null;
            }
        });
    }
}
