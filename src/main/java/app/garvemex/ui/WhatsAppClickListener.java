/*
 * Click handler for the output screen's WhatsApp control. The debouncing base ignores repeat
 * clicks until it re-enables itself, and doClick then calls the activity's callwhtup.
 */
package app.garvemex.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import sunstarphotomedia.photoblendereffect.ActivityOutput;
import sunstarphotomedia.photoblendereffect.ActivityOutput_ViewBinding;

public class WhatsAppClickListener extends DebouncingOnClickListener {
    public final ActivityOutput activity;

    /**
     * The binding argument is not stored; only the activity is needed.
     */
    public WhatsAppClickListener(ActivityOutput_ViewBinding binding, ActivityOutput output) {
        this.activity = output;
    }

    @Override
    public void doClick(View view) {
        this.activity.callwhtup();
    }
}
