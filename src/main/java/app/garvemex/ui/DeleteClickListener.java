/*
 * Opens the delete confirmation for one creation row. "Yes" goes to DeleteConfirmListener, which
 * performs the removal, and "NO" goes to DeleteCancelListener, which only dismisses the dialog.
 */
package app.garvemex.ui;

import android.app.AlertDialog;
import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    public final CreationsAdapter adapter;
    public final int position;

    public DeleteClickListener(CreationsAdapter creationsAdapter, int i) {
        this.adapter = creationsAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setTitle("Sure to Delete ?");
        // Cancelable, so pressing back closes the prompt without deleting anything.
        builder.setCancelable(true);
        // Passing this lets the confirm handler read the adapter and the row index.
        builder.setPositiveButton("Yes", new DeleteConfirmListener(this));
        builder.setNegativeButton("NO", new DeleteCancelListener(this));
        builder.create();
        builder.show();
    }
}
