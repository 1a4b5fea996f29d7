/*
 * Moves from the splash screen to the select screen. The splash activity finishes right after
 * starting the next one, so pressing back does not return to it.
 */
package app.garvemex.ui;

import android.content.Intent;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;
import sunstarphotomedia.photoblendereffect.Splash_Screen_Activity;

public class OpenSelectScreenRunnable implements Runnable {
    public final Splash_Screen_Activity activity;

    public OpenSelectScreenRunnable(Splash_Screen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, Activity_Blend_Name_On_Pic_Select.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
