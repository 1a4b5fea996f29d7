package l.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the crop library: a(source, destination).a(activity) opens CropActivity for
 * request code 69.
 */
public class a_2 {
    private final Intent intent = new Intent();

    public static a_2 a(Uri source, Uri destination) {
        a_2 crop = new a_2();
        crop.intent.putExtra("source", source).putExtra("destination", destination);
        return crop;
    }

    public void a(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, CropActivity.class), 69);
    }
}
