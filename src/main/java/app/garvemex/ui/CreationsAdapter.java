/*
 * Backs the creations list, where each row shows an image from a path string, its size in KB, and
 * share and delete buttons. onBindViewHolder attaches per-row listeners that remember the row
 * index. Image and share taps go back through CreationActionListener, while delete opens a confirm
 * dialog. The dialog's Yes handler calls deleteFromMediaStore, removes the path and refreshes
 * parent. The list reference passed in is stored, not copied, so removals show in the caller's
 * list too.
 */
package app.garvemex.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import sunstarphotomedia.photoblendereffect.R;

public class CreationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * DeleteConfirmListener calls notifyDataSetChanged on this after a removal; the constructor
     * does not assign it.
     */
    public CreationsAdapter parent;
    public Context context;
    public CreationActionListener listener;
    /**
     * One path string per row; its size is the item count, and delete removes entries from it in
     * place.
     */
    public ArrayList<String> paths;
    public ArrayList<String> selectedItems = new ArrayList<>();

    public interface CreationActionListener {
        void onImageClick(int i);

        void onShareClick(int i);
    }

    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView shareButton;
        public ImageView deleteButton;
        public TextView sizeText;

        public CreationViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_creationimage);
            this.shareButton = (ImageView) view.findViewById(R.id.imgShare);
            this.deleteButton = (ImageView) view.findViewById(R.id.imgDelete);
            this.sizeText = (TextView) view.findViewById(R.id.img_size);
        }
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new CreationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mycreation_items, viewGroup, false));
    }

    public CreationsAdapter(Context context, CreationActionListener listener, ArrayList<String> paths) {
        new SparseBooleanArray(this.selectedItems.size());
        this.context = context;
        this.listener = listener;
        this.paths = paths;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // The cast holds because onCreateViewHolder creates only CreationViewHolder.
        CreationViewHolder creationViewHolder = (CreationViewHolder) holder;
        int widthPixels = this.context.getResources().getDisplayMetrics().widthPixels;
        creationViewHolder.imageView.setImageURI(Uri.parse(this.paths.get(i)));
        // Each listener captures i at bind time. After a delete, notifyDataSetChanged rebinds
        // rows, so their listeners pick up the new indexes.
        creationViewHolder.imageView.setOnClickListener(new ImageClickListener(this, i));
        creationViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, i));
        creationViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, i));
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.appName);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        StringBuilder sb = new StringBuilder();
        sb.append(simpleDateFormat.format(new Date()));
        sb.append(".png");
        String fileName = sb.toString();
        File file2 = new File(file, fileName);
        file2.renameTo(file2);
        String label = AppConstants.appName + " " + fileName;
        // Integer division gives whole kilobytes. For example, a 5,000-byte file shows 4 KB, and a
        // file under 1,024 bytes, or a missing file whose length is 0, shows 0 KB.
        creationViewHolder.sizeText.setText(String.valueOf(Integer.parseInt(String.valueOf(new File(String.valueOf(new File(this.paths.get(i)))).length() / 1024))) + " KB");
    }

    // Removes the file's MediaStore entry, trying the canonical path first and then the absolute one
    public void deleteFromMediaStore(ContentResolver contentResolver, File file) {
        String canonicalPath;
        // The canonical path, which resolves links and dot segments, is tried first. If resolving
        // throws IOException, the absolute path is used instead.
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        Uri contentUri = MediaStore.Files.getContentUri("external");
        // The second delete runs only when the first removed no rows and the two paths differ; it
        // then also asks the media scanner to rescan the file. If the first delete matched a row,
        // or the paths are equal, nothing else happens.
        if (contentResolver.delete(contentUri, "_data=?", new String[]{canonicalPath}) == 0
                && !file.getAbsolutePath().equals(canonicalPath)) {
            contentResolver.delete(contentUri, "_data=?", new String[]{file.getAbsolutePath()});
            this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        }
    }
}
