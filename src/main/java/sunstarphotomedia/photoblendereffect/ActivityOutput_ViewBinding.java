/*
 * Wires the output screen's buttons by index: the id at position i in IDS gets the listener at
 * position i. unbind later removes every listener and drops the target.
 */
package sunstarphotomedia.photoblendereffect;

import android.view.View;

import app.garvemex.ui.BackClickListener;
import app.garvemex.ui.FacebookClickListener;
import app.garvemex.ui.ImgShareClickListener;
import app.garvemex.ui.InstagramClickListener;
import app.garvemex.ui.WhatsAppClickListener;
import butterknife.Unbinder;

/**
 * The binding that ButterKnife.bind(ActivityOutput) finds: joins the output screen's five buttons
 * to their listeners.
 */
public class ActivityOutput_ViewBinding implements Unbinder {
    /**
     * The order must match the listener array built in the constructor: back, the three app
     * shares, then the general share.
     */
    private static final int[] IDS = {R.id.btn_back, R.id.btn_whatsapp, R.id.btn_facebook, R.id.btn_instagram, R.id.btn_share};
    private ActivityOutput target;
    private View[] views = new View[IDS.length];

    public ActivityOutput_ViewBinding(ActivityOutput target, View source) {
        this.target = target;
        View.OnClickListener[] listeners = {new BackClickListener(this, target), new WhatsAppClickListener(this, target),
                new FacebookClickListener(this, target), new InstagramClickListener(this, target), new ImgShareClickListener(this, target)};
        for (int i = 0; i < IDS.length; i++) {
            views[i] = source.findViewById(IDS[i]);
            // The layout must contain every id in IDS, because a missing view makes findViewById
            // return null and this call throw.
            views[i].setOnClickListener(listeners[i]);
        }
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        for (View view : views) {
            view.setOnClickListener(null);
        }
        views = null;
    }
}
