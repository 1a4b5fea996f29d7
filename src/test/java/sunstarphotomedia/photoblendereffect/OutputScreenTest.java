/*
 * Robolectric tests for the output screen. Each test opens the screen on a shared Uri set in
 * AppConstants, clicks a button, runs the main looper and inspects the next started activity. The
 * three app buttons must send the image straight to their package, and the general button must
 * wrap the same send in a chooser. A missing app or a missing image must give a toast and start
 * nothing.
 */
package sunstarphotomedia.photoblendereffect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import app.garvemex.ui.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class OutputScreenTest {
    @Before
    public void setUp() throws ReflectiveOperationException {
        TestStorage.clearFileProviderRoots();
    }

    private ActivityOutput openOn(Uri image) {
        // Set before building the activity, because onCreate decodes the image from this field.
        AppConstants.shareUri = image;
        return Robolectric.buildActivity(ActivityOutput.class).setup().get();
    }

    /**
     * A real 8×8 PNG, so decodeFile returns a bitmap and the image view gets a drawable.
     */
    private File savedImage() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return TestStorage.creation("20260101_120000.png", png.toByteArray());
    }

    private Intent click(ActivityOutput output, int id) {
        output.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Returns null when the click started nothing.
        return shadowOf(output).getNextStartedActivity();
    }

    @Test
    public void buttonsShareTheImageAndBackCloses() throws IOException {
        File image = savedImage();
        ActivityOutput output = openOn(Uri.fromFile(image));
        assertNotNull(((ImageView) output.findViewById(R.id.iv_output)).getDrawable());
        assertEquals(View.VISIBLE, ActivityOutput.getAdView(output).getVisibility());
        // Parallel arrays: a null package marks the chooser button, whose inner intent is checked
        // instead.
        int[] ids = {R.id.btn_whatsapp, R.id.btn_facebook, R.id.btn_instagram, R.id.btn_share};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", null};
        for (int i = 0; i < ids.length; i++) {
            Intent sent = click(output, ids[i]);
            if (packages[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals(AppConstants.shareMessage, sent.getStringExtra(Intent.EXTRA_TEXT));
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", stream.getScheme());
            // Opening the content Uri through the resolver proves that it resolves back to the
            // saved file's bytes.
            try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(stream)) {
                assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
            }
        }
        click(output, R.id.btn_back);
        assertTrue(output.isFinishing());
    }

    @Test
    public void missingAppOrImageGivesToast() throws IOException {
        ActivityOutput output = openOn(Uri.fromFile(savedImage()));
        // From here on, startActivity throws when no installed activity matches, so the
        // package-targeted share fails and the catch shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(output, R.id.btn_whatsapp));
        assertEquals(" app not installed", ShadowToast.getTextOfLatestToast());

        // With no shared image, share stops at the null check before any intent is built.
        output = openOn(null);
        assertNull(click(output, R.id.btn_share));
        assertEquals("No image to share", ShadowToast.getTextOfLatestToast());
    }
}
