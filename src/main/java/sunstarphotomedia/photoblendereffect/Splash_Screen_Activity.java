/*
 * Shows the splash layout, then runs OpenSelectScreenRunnable on the main thread once
 * SPLASH_DELAY_MS has passed.
 */
package sunstarphotomedia.photoblendereffect;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.garvemex.ui.OpenSelectScreenRunnable;

public class Splash_Screen_Activity extends Activity {
    /**
     * The value is in milliseconds, so 3000 means three seconds.
     */
    public static final long SPLASH_DELAY_MS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new OpenSelectScreenRunnable(this), SPLASH_DELAY_MS);
    }
}
