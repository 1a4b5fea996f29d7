/*
 * Opens the creations screen from the select screen with an explicit intent. The select activity
 * is not finished, so pressing back returns to it.
 */
package app.garvemex.ui;

import android.content.Intent;
import android.view.View;

import sunstarphotomedia.photoblendereffect.Activity_Blend_Name_On_Pic_Select;
import sunstarphotomedia.photoblendereffect.MyCreation_Activity;

public class MyCreationsClickListener implements View.OnClickListener {
    public final Activity_Blend_Name_On_Pic_Select activity;

    public MyCreationsClickListener(Activity_Blend_Name_On_Pic_Select activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity_Blend_Name_On_Pic_Select select = this.activity;
        select.startActivity(new Intent(select, MyCreation_Activity.class));
    }
}
