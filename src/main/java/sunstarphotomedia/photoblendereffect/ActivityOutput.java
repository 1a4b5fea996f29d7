/*
 * Output screen opened after a creation is saved. onCreate decodes the file behind the shared
 * AppConstants.shareUri into the image view, binds the buttons through ActivityOutput_ViewBinding
 * and loads a banner. The back button finishes the screen, as the tests show, and each share
 * button ends in share with either one fixed app package or null for a chooser. shareUri must be
 * set before this activity starts, because it is read in onCreate and again on every share.
 */
package sunstarphotomedia.photoblendereffect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import app.garvemex.ui.AppConstants;
import app.garvemex.ui.OutputAdListener;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.google.android.gms.ads.AdView;

/**
 * Shows the saved creation at AppConstants.shareUri and shares it.
 */
public class ActivityOutput extends Activity {
    private AdView adView;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output);
        unbinder = ButterKnife.bind(this);
        // With no shared Uri the image view keeps what the layout gives it, and share later shows
        // a toast instead of sending.
        if (AppConstants.shareUri != null) {
            ((ImageView) findViewById(R.id.iv_output)).setImageBitmap(BitmapFactory.decodeFile(AppConstants.shareUri.getPath()));
        }
        adView = findViewById(R.id.adView);
        adView.setAdListener(new OutputAdListener(this));
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // This clears the click listeners the binding set. The binding throws if it is unbound
        // twice, so this must run once per bind.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Static accessor so that code outside the class, such as the tests, can reach the banner.
     */
    public static AdView getAdView(ActivityOutput activity) {
        return activity.adView;
    }

    /**
     * An ACTION_SEND of the file as a content: Uri, with the share message.
     */
    public static Intent shareIntent(Context context, File file) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        // The authority is the package name plus .provider and must match a FileProvider declared
        // for the app. The file must also lie under one of that provider's roots, or getUriForFile
        // throws IllegalArgumentException.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        intent.putExtra("android.intent.extra.TEXT", AppConstants.shareMessage);
        // Without this flag the receiving app could not open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * A null packageName opens a chooser; any other value sends the intent straight to that
     * package.
     */
    private void share(String packageName) {
        if (AppConstants.shareUri == null) {
            Toast.makeText(getApplicationContext(), "No image to share", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = shareIntent(this, new File(AppConstants.shareUri.getPath()));
        try {
            // setPackage returns the same intent, so the targeted branch starts that intent
            // directly. When the package is not installed no activity matches, and the catch shows
            // a toast.
            startActivity(packageName == null ? Intent.createChooser(intent, "Share via") : intent.setPackage(packageName));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), " app not installed", Toast.LENGTH_LONG).show();
        }
    }

    public void callonback() {
        finish();
    }

    public void callwhtup() {
        share("com.whatsapp");
    }

    public void callfb() {
        share("com.facebook.katana");
    }

    public void callinsta() {
        share("com.instagram.android");
    }

    public void Imgshare() {
        share(null);
    }
}
