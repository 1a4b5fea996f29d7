/*
 * Start screen of the photo flow. A result with request code 1 carries a picked image, which UCrop
 * crops into a fixed cache file. The crop result is decoded, saved as a PNG in the creations
 * folder, announced to the media scanner and stored in AppConstants.shareUri. The output screen
 * then opens, behind an interstitial when one is loaded. The chosen language lives in shared
 * preferences and is applied by redrawing the whole screen, so all view wiring sits in
 * applyLanguage. Back presses show a rate dialog until a choice clears the rate flag, then an exit
 * dialog.
 */
package sunstarphotomedia.photoblendereffect;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.garvemex.ui.AppConstants;
import app.garvemex.ui.AppPrefs;
import app.garvemex.ui.BannerAdListener;
import app.garvemex.ui.CameraClickListener;
import app.garvemex.ui.DismissDialogListener;
import app.garvemex.ui.ExitConfirmListener;
import app.garvemex.ui.GalleryPickClickListener;
import app.garvemex.ui.InterstitialClosedListener;
import app.garvemex.ui.LanguageSelectListener;
import app.garvemex.ui.MyCreationsClickListener;
import app.garvemex.ui.PickerModeClickListener;
import app.garvemex.ui.PlayStoreClickListener;
import app.garvemex.ui.RateLaterListener;
import app.garvemex.ui.RateNoThanksListener;
import app.garvemex.ui.RateUsClickListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.yalantis.ucrop.UCrop;

/**
 * The select screen: picks a photo from the camera or the gallery, crops it and saves it as a
 * creation; also rates, opens the store, changes the language and asks before leaving.
 */
public class Activity_Blend_Name_On_Pic_Select extends Activity {
    /**
     * These are checked one by one in needsPermissions and requested together in askPermissions.
     * The tests keep an identical copy.
     */
    private static final String[] PERMISSIONS = {"android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Public so that click listeners outside the class can set it; after a click on the start
     * button the tests find 3 here.
     */
    public int pickerMode;
    private AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first, because applyLanguage calls setContentView and sets up every view
        // and the banner.
        applyLanguage();
        interstitialAd = new InterstitialAd();
        interstitialAd.setAdListener(new InterstitialClosedListener(this));
        loadInterstitialAd(this);
    }

    /**
     * Creates the shared AppPrefs on first use from the application context and returns its
     * preferences. The tests set AppPrefs.instance to null so that the next call builds a new one.
     */
    private static SharedPreferences preferences(Context context) {
        if (AppPrefs.instance == null) {
            AppPrefs.instance = new AppPrefs(context.getApplicationContext());
        }
        return AppPrefs.instance.preferences;
    }

    public void setLanguage(String languageCode) {
        // commit writes synchronously, so an applyLanguage call right after this reads the new
        // code.
        preferences(this).edit().putString("pref_language", languageCode).commit();
    }

    /**
     * Sets the stored language, if any, on the app's resources, then draws the screen anew.
     */
    public void applyLanguage() {
        // Null means no language has been chosen, and the device locale is left as it is.
        String languageCode = preferences(this).getString("pref_language", null);
        if (languageCode != null) {
            // The locale is built from the bare code alone, for example de after the tests pick
            // the second list entry.
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            Resources resources = getApplicationContext().getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            // The application's resources change before inflating, so the layout below comes out
            // in the new language.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // Inflating replaces every view, so all listeners and the banner below are set up again on
        // each call. adView then points to the new banner.
        setContentView(R.layout.activity_select);
        findViewById(R.id.btn_start).setOnClickListener(new PickerModeClickListener(this));
        findViewById(R.id.btn_creations).setOnClickListener(new MyCreationsClickListener(this));
        findViewById(R.id.btn_rate).setOnClickListener(new RateUsClickListener(this));
        findViewById(R.id.btn_more).setOnClickListener(new PlayStoreClickListener(this));
        findViewById(R.id.btn_language).setOnClickListener(view -> {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.languages, android.R.layout.simple_list_item_1);
            // LanguageSelectListener gets the adapter so it can turn the clicked label into a
            // code. In the tests, german stores nothing and Norwegian stores nb.
            new AlertDialog.Builder(this).setTitle("Language").setAdapter(adapter, new LanguageSelectListener(this, adapter)).show();
        });
        adView = findViewById(R.id.adView);
        adView.setAdListener(new BannerAdListener(this));
        adView.loadAd();
    }

    public static AdView getAdView(Activity_Blend_Name_On_Pic_Select activity) {
        return activity.adView;
    }

    public static boolean needsPermissions(Activity_Blend_Name_On_Pic_Select activity) {
        for (String permission : PERMISSIONS) {
            // Returns true at the first permission that is not granted, and false only when all
            // three are granted.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static void askPermissions(Activity_Blend_Name_On_Pic_Select activity) {
        activity.requestPermissions(PERMISSIONS, 2);
    }

    public static void showPickerDialog(Activity_Blend_Name_On_Pic_Select activity) {
        // Both listeners get the dialog so they can close it; the tests see it closed after a
        // camera click even without permissions.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_picker);
        dialog.findViewById(R.id.btn_camera).setOnClickListener(new CameraClickListener(activity, dialog));
        dialog.findViewById(R.id.btn_gallery).setOnClickListener(new GalleryPickClickListener(activity, dialog));
        dialog.show();
    }

    public static void showRateDialog(Activity_Blend_Name_On_Pic_Select activity) {
        // Rate now reuses the store button's listener with a null view, so that listener must not
        // use its view argument. In the tests, Later and No thanks both clear pref_app_rate and
        // finish the screen.
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", (dialog, which) -> new PlayStoreClickListener(activity).onClick(null))
                .setNeutralButton("Later", new RateLaterListener(activity))
                .setNegativeButton("No thanks", new RateNoThanksListener(activity))
                .show();
    }

    /**
     * The context passed must be an Activity, or the cast throws ClassCastException.
     */
    public static void handleRateLater(Context context) {
        ((Activity) context).finish();
    }

    public static void handleRateNoThanks(Context context) {
        ((Activity) context).finish();
    }

    public static void loadInterstitialAd(Activity_Blend_Name_On_Pic_Select activity) {
        activity.interstitialAd.loadAd();
    }

    public static void proceedAfterAd(Activity_Blend_Name_On_Pic_Select activity) {
        // Opens the output screen, which reads AppConstants.shareUri, so saveCreation sets that
        // field first.
        activity.startActivity(new Intent(activity, ActivityOutput.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop changes nothing; the tests check that a cancelled gallery pick
        // starts no crop.
        if (resultCode != RESULT_OK) {
            return;
        }
        // One fixed cache file is both the crop destination and the file read back, so each crop
        // overwrites the last one.
        File cropped = new File(getCacheDir(), "destination.jpg");
        if (requestCode == 1) {
            // Results with code 1, the gallery pick in the tests, carry the image Uri in data, and
            // that Uri becomes the crop source.
            UCrop.of(data.getData(), Uri.fromFile(cropped)).start(this);
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // The crop's result intent is not read; the cropped image is decoded from the fixed
            // destination file instead.
            saveCreation(BitmapFactory.decodeFile(cropped.getPath()));
        }
    }

    private void saveCreation(Bitmap bitmap) {
        File folder = MyCreation_Activity.creationsFolder();
        // mkdirs returns false when the folder already exists. The result is not checked, because
        // the write below fails anyway if the folder is missing.
        folder.mkdirs();
        // The name is the save time as eight digits, an underscore, six digits, then .png, so
        // names sort in save order. FileOutputStream replaces a file that has the same name.
        File file = new File(folder, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the compressor ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write error nothing is broadcast, shareUri keeps its old value and no screen
            // opens.
            return;
        }
        // Asks the media scanner to index the new file so that galleries list it; the tests check
        // that the broadcast carries the file Uri.
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        AppConstants.shareUri = Uri.fromFile(file);
        // With a loaded interstitial, the next step waits on the interstitial's listener;
        // otherwise the output screen opens at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            proceedAfterAd(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The rate flag defaults to true, so the rate dialog appears on every back press until
        // Later or No thanks clears it, as the tests show. Only after that does the exit dialog
        // appear.
        if (preferences(this).getBoolean("pref_app_rate", true)) {
            showRateDialog(this);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new ExitConfirmListener(this))
                .setNegativeButton("No", new DismissDialogListener(this))
                .show();
    }
}
