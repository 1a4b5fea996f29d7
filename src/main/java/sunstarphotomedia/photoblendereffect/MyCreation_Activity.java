/*
 * Builds a two-column grid of the files in creationsFolder, which is read once in onCreate, and
 * serves as the adapter's callback for taps and shares. A tap stores the position and shows the
 * interstitial when it is loaded; proceedAfterAd then opens the preview for the stored path. Share
 * builds the same content Uri intent as the output screen and offers it through a chooser.
 */
package sunstarphotomedia.photoblendereffect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.garvemex.ui.AppConstants;
import app.garvemex.ui.CreationsAdapter;
import app.garvemex.ui.MyCreationAdListener;
import app.garvemex.ui.MyCreationClosedListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Lists the saved creations; each can be previewed, shared or deleted.
 */
public class MyCreation_Activity extends Activity implements CreationsAdapter.CreationActionListener {
    /**
     * Adapter positions index this list, so its order is the display order.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private int selected;
    private AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycreation);
        // listFiles returns null when the folder is missing, which leaves the list empty.
        File[] files = creationsFolder().listFiles();
        if (files != null) {
            // The names are save timestamps, so sorting by path lists the oldest first; in the
            // tests the earlier file is at position 0.
            Arrays.sort(files);
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        CreationsAdapter adapter = new CreationsAdapter(this, this, paths);
        adapter.parent = adapter;
        RecyclerView recyclerView = findViewById(R.id.rv_creations);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        adView = findViewById(R.id.adView);
        adView.setAdListener(new MyCreationAdListener(this));
        adView.loadAd();
        interstitialAd = new InterstitialAd();
        interstitialAd.setAdListener(new MyCreationClosedListener(this));
        interstitialAd.loadAd();
    }

    /**
     * Where the select screen saves creations and this screen lists them.
     */
    public static File creationsFolder() {
        // The same folder saveCreation writes to, directly under the external storage root.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.appName);
    }

    public static AdView getAdView(MyCreation_Activity activity) {
        return activity.adView;
    }

    @Override
    public void onImageClick(int position) {
        // The position is kept in a field because proceedAfterAd may run later, after the ad
        // closes.
        selected = position;
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            proceedAfterAd(this);
        }
    }

    public static void proceedAfterAd(MyCreation_Activity activity) {
        activity.startActivity(new Intent(activity, Creation_Preview_Activity.class).putExtra("path", activity.paths.get(activity.selected)));
    }

    @Override
    public void onShareClick(int position) {
        // This always goes through a chooser, with no target package.
        startActivity(Intent.createChooser(ActivityOutput.shareIntent(this, new File(paths.get(position))), "Share via"));
    }
}
