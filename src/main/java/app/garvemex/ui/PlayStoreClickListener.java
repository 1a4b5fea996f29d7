/*
 * Opens the app's store listing from AppConstants.playStoreUrl with a VIEW intent. When no
 * installed app can handle the intent, it shows a long toast instead.
 */
package app.garvemex.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;

public class PlayStoreClickListener implements View.OnClickListener {
    public final Activity_Blend_Name_On_Pic_Select activity;

    public PlayStoreClickListener(Activity_Blend_Name_On_Pic_Select activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(AppConstants.playStoreUrl);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            // startActivity throws ActivityNotFoundException when nothing resolves the intent,
            // which is why it is inside the try.
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
