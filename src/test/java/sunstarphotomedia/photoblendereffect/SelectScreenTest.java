/*
 * Robolectric tests for the select screen, each run on a freshly built activity with fresh
 * preferences. Helpers drive the photo flow the way the platform would: they grant or withhold the
 * three permissions and click through the picker dialog. They then feed a result back into the
 * screen, run the crop activity on the crop intent the screen started and hand its result back.
 * This way the screen's onActivityResult sees both steps. Other tests cover saving and the output
 * screen, the rate, store, language and exit dialogs, and the values those choices leave in
 * preferences and broadcasts.
 */
package sunstarphotomedia.photoblendereffect;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import app.garvemex.ui.AppConstants;
import app.garvemex.ui.AppPrefs;
import app.garvemex.ui.LanguageSelectListener;
import com.mlsdev.rximagepicker.CaptureActivity;
import com.yalantis.ucrop.CropActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectScreenTest {
    /**
     * Same list in the same order as the screen's, so assertArrayEquals on a permission request
     * matches.
     */
    private static final String[] PERMISSIONS = {"android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private Activity_Blend_Name_On_Pic_Select select;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws ReflectiveOperationException {
        TestStorage.clearFileProviderRoots();
        // Drops the shared AppPrefs so that the screen builds it again for this test's
        // application.
        AppPrefs.instance = null;
        select = Robolectric.buildActivity(Activity_Blend_Name_On_Pic_Select.class).setup().get();
        // The preferences file the tests read to check what the screen stored.
        preferences = select.getSharedPreferences("app_prefs", 0);
    }

    /**
     * Clicks start, which shows the picker dialog, and returns the newest dialog.
     */
    private Dialog openPicker() {
        select.findViewById(R.id.btn_start).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A small real JPEG in the cache, so it can be decoded and cropped.
     */
    private File photo() throws IOException {
        File file = new File(select.getCacheDir(), "photo.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Picks the photo in the gallery and runs the crop, which hands its result back to the screen. */
    private void pickAndCrop(File photo) {
        // With every permission granted, the gallery button goes straight to the pick.
        shadowOf(select.getApplication()).grantPermissions(PERMISSIONS);
        openPicker().findViewById(R.id.btn_gallery).performClick();
        IntentForResult pick = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returning the photo's file Uri with RESULT_OK makes the screen start the crop.
        shadowOf(select).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        cropAndReturn();
    }

    private void cropAndReturn() {
        IntentForResult crop = shadowOf(select).getNextStartedActivityForResult();
        // 69 is the request code the screen starts the crop with, and it must match the code the
        // screen's onActivityResult checks.
        assertEquals(69, crop.requestCode);
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        // The crop activity's recorded result code and intent are handed back as if the crop
        // activity had finished.
        shadowOf(select).receiveResult(crop.intent, shadowOf(cropActivity).getResultCode(), shadowOf(cropActivity).getResultIntent());
    }

    /**
     * Reads the bytes the crop wrote to the fixed cache file that the screen reads back.
     */
    private byte[] cropped() throws IOException {
        return Files.readAllBytes(new File(select.getCacheDir(), "destination.jpg").toPath());
    }

    @Test
    public void startShowsPickerDialogAndBanner() {
        Dialog dialog = openPicker();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_camera).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_gallery).getVisibility());
        // The start button's listener leaves 3 in pickerMode.
        assertEquals(3, select.pickerMode);
        assertEquals(View.VISIBLE, Activity_Blend_Name_On_Pic_Select.getAdView(select).getVisibility());
    }

    @Test
    public void galleryPhotoIsCroppedToDestination() throws IOException {
        File photo = photo();
        pickAndCrop(photo);
        // The crop under test leaves the image bytes unchanged, so the cropped file equals the
        // input.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), cropped());
    }

    @Test
    public void cameraPhotoIsCroppedToDestination() throws IOException {
        byte[] jpeg = Files.readAllBytes(photo().toPath());
        shadowOf(select.getApplication()).grantPermissions(PERMISSIONS);
        Dialog dialog = openPicker();
        dialog.findViewById(R.id.btn_camera).performClick();
        // The camera button starts CaptureActivity, which in turn asks for ACTION_IMAGE_CAPTURE
        // with an output Uri.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        IntentForResult camera = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The test writes the photo where the camera would, at the EXTRA_OUTPUT Uri.
        try (OutputStream out = select.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(jpeg);
        }
        shadowOf(capture).receiveResult(camera.intent, Activity.RESULT_OK, null);
        cropAndReturn();
        assertArrayEquals(jpeg, cropped());
        // The picker dialog is closed by the time the crop returns.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutPermissionsCameraOnlyAsksAndGalleryAsksThenOpens() {
        Dialog dialog = openPicker();
        // Without permissions, the camera button only asks for all three and closes the dialog.
        dialog.findViewById(R.id.btn_camera).performClick();
        PermissionsRequest cameraRequest = shadowOf(select).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, cameraRequest.requestedPermissions);
        assertFalse(dialog.isShowing());
        // The platform's permission request is the only started activity, and the queue is then
        // empty, so no camera was opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(select).getNextStartedActivity().getAction());
        assertNull(shadowOf(select).getNextStartedActivity());

        openPicker().findViewById(R.id.btn_gallery).performClick();
        // The gallery button makes a new permission request yet still starts the pick.
        assertNotSame(cameraRequest, shadowOf(select).getLastRequestedPermission());
        IntentForResult pick = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        // A cancelled pick must not lead to a crop.
        shadowOf(select).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // Drains every remaining for-result start and checks that none uses the crop's code 69.
        for (IntentForResult started; (started = shadowOf(select).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(69, started.requestCode);
        }
    }

    @Test
    public void cropResultIsSavedAndShownInOutput() throws IOException {
        pickAndCrop(photo());
        // The creations folder must hold exactly one non-empty file named like the save time:
        // eight digits, an underscore, six digits, then .png.
        File[] saved = new File(Environment.getExternalStorageDirectory(), AppConstants.appName).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.png"));
        assertTrue(saved[0].length() > 0);
        // The first broadcast is the media scan of that file, and shareUri points to the file when
        // the output screen starts.
        Intent scan = shadowOf(select.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        assertEquals(Uri.fromFile(saved[0]), AppConstants.shareUri);
        assertEquals(ActivityOutput.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateNowOpensStoreAndLaterLeaves() {
        select.findViewById(R.id.btn_rate).performClick();
        // Rate now reaches the store listener, which opens AppConstants.playStoreUrl.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Uri.parse(AppConstants.playStoreUrl), shadowOf(select).getNextStartedActivity().getData());

        select.onBackPressed();
        // Later, chosen from the rate dialog that a back press opens, clears pref_app_rate and
        // finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(preferences.getBoolean("pref_app_rate", true));
        assertTrue(select.isFinishing());
    }

    @Test
    public void rateNoThanksLeaves() {
        select.onBackPressed();
        // No thanks does the same: the flag is cleared and the screen is finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(preferences.getBoolean("pref_app_rate", true));
        assertTrue(select.isFinishing());
    }

    @Test
    public void moreAppsOpensStoreOrSaysItIsMissing() {
        select.findViewById(R.id.btn_more).performClick();
        Intent store = shadowOf(select).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(AppConstants.playStoreUrl), store.getData());

        // With checkActivities on, nothing resolves the store intent, so the listener's toast
        // shows.
        shadowOf(select.getApplication()).checkActivities(true);
        select.findViewById(R.id.btn_more).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenLanguageIsStoredAndApplied() {
        select.findViewById(R.id.btn_language).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The language list has 18 entries. Clicking the second one stores de, sets it on the app
        // resources and redraws the screen with its buttons.
        assertEquals(18, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(1);
        assertEquals("de", preferences.getString("pref_language", null));
        assertEquals("de", select.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.VISIBLE, select.findViewById(R.id.btn_start).getVisibility());
    }

    @Test
    public void languageLabelsMapToCodeOrToNothing() {
        // german maps to no code and leaves the preference unset, while Norwegian maps to nb.
        String[] labels = {"german", "Norwegian"};
        LanguageSelectListener listener = new LanguageSelectListener(select, new ArrayAdapter<>(select, android.R.layout.simple_list_item_1, labels));
        listener.onClick(null, 0);
        assertNull(preferences.getString("pref_language", null));
        listener.onClick(null, 1);
        assertEquals("nb", preferences.getString("pref_language", null));
    }

    @Test
    public void exitDialogNoStaysYesCloses() {
        // Clearing the rate flag makes back open the exit dialog instead of the rate dialog.
        preferences.edit().putBoolean("pref_app_rate", false).commit();
        select.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No only dismisses the dialog, and the screen stays open.
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(select.isFinishing());

        select.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Yes sends an ACTION_CLOSE broadcast and finishes the screen.
        assertEquals("ACTION_CLOSE", shadowOf(select.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(select.isFinishing());
    }
}
