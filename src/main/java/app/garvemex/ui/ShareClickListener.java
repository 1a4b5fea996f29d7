/*
 * Forwards a tap on a creation's share button to the adapter's listener, using the row index
 * captured when the row was bound.
 */
package app.garvemex.ui;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final CreationsAdapter adapter;
    public final int position;

    public ShareClickListener(CreationsAdapter creationsAdapter, int i) {
        this.adapter = creationsAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onShareClick(this.position);
    }
}
