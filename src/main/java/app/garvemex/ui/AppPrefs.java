/*
 * Wraps the private SharedPreferences file "app_prefs". The rate dialog listeners create the
 * shared instance lazily from the application context.
 */
package app.garvemex.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    /**
     * Not set here; RateLaterListener and RateNoThanksListener fill it on first use.
     */
    public static AppPrefs instance;
    public SharedPreferences preferences;

    public AppPrefs(Context context) {
        this.preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }
}
