/*
 * Carries out a confirmed delete for the row chosen in DeleteClickListener. If the file at that
 * path exists, it removes the media entry, shows a toast, drops the path from the list and
 * refreshes parent. The dialog closes either way.
 */
package app.garvemex.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener deleteClick;

    public DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.deleteClick = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // If the file is already gone, nothing changes and its row stays in the list.
            if (new File(this.deleteClick.adapter.paths.get(this.deleteClick.position)).exists()) {
                this.deleteClick.adapter.deleteFromMediaStore(this.deleteClick.adapter.context.getContentResolver(), new File(this.deleteClick.adapter.paths.get(this.deleteClick.position)));
                Toast.makeText(this.deleteClick.adapter.context, "Image deleted", Toast.LENGTH_SHORT).show();
                this.deleteClick.adapter.paths.remove(this.deleteClick.position);
                this.deleteClick.adapter.parent.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialogInterface.dismiss();
    }
}
