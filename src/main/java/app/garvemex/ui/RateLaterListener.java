/*
 * Handles the rate dialog's later button. It first lets the activity react through
 * handleRateLater, then stores pref_app_rate as false in the app_prefs preferences.
 */
package app.garvemex.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

public class RateLaterListener implements DialogInterface.OnClickListener {
    public final Activity_Blend_Name_On_Pic_Select activity;

    public RateLaterListener(Activity_Blend_Name_On_Pic_Select activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Activity_Blend_Name_On_Pic_Select.handleRateLater(this.activity);
        Context applicationContext = this.activity.getApplicationContext();
        // Creates the shared AppPrefs on first use from the application context, so the singleton
        // does not keep the activity alive.
        if (AppPrefs.instance == null) {
            AppPrefs.instance = new AppPrefs(applicationContext);
        }
        SharedPreferences.Editor edit = AppPrefs.instance.preferences.edit();
        edit.putBoolean("pref_app_rate", false);
        // commit writes synchronously, so the flag is saved before the method returns.
        edit.commit();
    }
}
