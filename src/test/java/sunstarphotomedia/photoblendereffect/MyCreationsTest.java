/*
 * Robolectric tests for the creations grid. Each test starts with two files in the creations
 * folder and a freshly built MyCreation_Activity that lists them, so position 0 holds the earlier
 * name and position 1 the later one. The tests click list items and dialogs, then check started
 * intents, item counts, the sizes shown and the delete requests recorded by the fake media
 * provider.
 */
package sunstarphotomedia.photoblendereffect;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;

import app.garvemex.ui.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {
    private File first;
    private File second;
    private MyCreation_Activity creations;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestStorage.clearFileProviderRoots();
        // Robolectric's fake media store can't delete by path: the deletes are only recorded.
        ShadowContentResolver.registerProviderInternal("media", null);
        // 2048 bytes, which the grid shows as 2 KB.
        first = TestStorage.creation("20260101_120000.png", new byte[2048]);
        // 3 × 1024 + 500 = 3572 bytes, which the grid shows as 3 KB.
        second = TestStorage.creation("20260102_120000.png", new byte[3 * 1024 + 500]);
        // The activity is built after the files exist, because onCreate reads the folder only
        // once.
        creations = Robolectric.buildActivity(MyCreation_Activity.class).setup().get();
        list = creations.findViewById(R.id.rv_creations);
    }

    /**
     * Returns a view inside the item at the given position; the holder is null, and this call
     * throws, if that position is not laid out.
     */
    private View item(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Presses delete, then the given dialog button, then runs posted main-thread work so the list
     * updates before the checks.
     */
    private void delete(int position, int button) {
        item(position, R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void selectScreenOpensListOfCreationsWithSizes() {
        // Gives the newly built select screen fresh preferences.
        AppPrefs.instance = null;
        Activity_Blend_Name_On_Pic_Select select = Robolectric.buildActivity(Activity_Blend_Name_On_Pic_Select.class).setup().get();
        select.findViewById(R.id.btn_creations).performClick();
        assertEquals(MyCreation_Activity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2 KB", ((TextView) item(0, R.id.img_size)).getText().toString());
        assertEquals("3 KB", ((TextView) item(1, R.id.img_size)).getText().toString());
        assertEquals(View.VISIBLE, MyCreation_Activity.getAdView(creations).getVisibility());
    }

    @Test
    public void tapOpensPreviewOfThatImage() {
        item(1, R.id.iv_creationimage).performClick();
        Intent open = shadowOf(creations).getNextStartedActivity();
        assertEquals(second.getAbsolutePath(), open.getStringExtra("path"));
        Creation_Preview_Activity preview = Robolectric.buildActivity(Creation_Preview_Activity.class, open).setup().get();
        assertEquals(View.VISIBLE, Creation_Preview_Activity.getAdView(preview).getVisibility());
        preview.onBackPressed();
        assertTrue(preview.isFinishing());

        // A second tap, on position 0, shows that the selected position is updated on every tap.
        item(0, R.id.iv_creationimage).performClick();
        assertEquals(first.getAbsolutePath(), shadowOf(creations).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void shareSendsThatFile() {
        item(1, R.id.imgShare).performClick();
        Intent chooser = shadowOf(creations).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's stream is a content
        // Uri ending with the file's name.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith(second.getName()));
    }

    @Test
    public void deleteAsksThenNoKeepsAndYesRemoves() throws IOException {
        // No keeps both items. Yes then removes the first item and records one media-store delete
        // whose selection argument is that file's canonical path.
        delete(0, BUTTON_NEGATIVE);
        assertEquals(2, list.getAdapter().getItemCount());
        delete(0, BUTTON_POSITIVE);
        assertArrayEquals(new String[]{first.getCanonicalPath()}, shadowOf(creations.getContentResolver()).getDeleteStatements().get(0).getSelectionArgs());
        assertEquals(1, list.getAdapter().getItemCount());
        // The remaining item has moved to position 0 and is the 3572-byte one.
        assertEquals("3 KB", ((TextView) item(0, R.id.img_size)).getText().toString());
    }

    @Test
    public void deletingFileAlreadyGoneKeepsList() {
        // With the file already gone from disk, confirming the delete leaves both items listed.
        first.delete();
        delete(0, BUTTON_POSITIVE);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
