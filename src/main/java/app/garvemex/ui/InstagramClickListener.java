/*
 * Click handler for the output screen's Instagram control. The debouncing base ignores repeat
 * clicks until it re-enables itself, and doClick then calls the activity's callinsta.
 */
package app.garvemex.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import sunstarphotomedia.photoblendereffect.ActivityOutput;
import sunstarphotomedia.photoblendereffect.ActivityOutput_ViewBinding;

public class InstagramClickListener extends DebouncingOnClickListener {
    public final ActivityOutput activity;

    /**
     * Only the activity is kept; the binding argument is ignored.
     */
    public InstagramClickListener(ActivityOutput_ViewBinding binding, ActivityOutput output) {
        this.activity = output;
    }

    @Override
    public void doClick(View view) {
        this.activity.callinsta();
    }
}
