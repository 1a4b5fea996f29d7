/*
 * Negative button of the delete prompt. It closes the dialog and leaves both the file and the list
 * unchanged.
 */
package app.garvemex.ui;

import android.content.DialogInterface;

public class DeleteCancelListener implements DialogInterface.OnClickListener {

    public DeleteCancelListener(DeleteClickListener deleteClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
