/*
 * Robolectric test helpers: creation writes bytes to a file in the app's folder under the external
 * storage directory, and clearFileProviderRoots uses reflection to empty FileProvider's static map
 * of roots.
 */
package sunstarphotomedia.photoblendereffect;

import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import app.garvemex.ui.AppConstants;

/** Creations saved where the app saves them, and FileProvider's roots made anew for each test. */
final class TestStorage {
    static File creation(String name, byte[] content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), AppConstants.appName + "/" + name);
        // Files.write does not create parent folders, so they are made first; the result is
        // ignored because the folders may already exist.
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), content).toFile();
    }

    /** FileProvider keeps the roots it first saw, and each test has a storage folder of its own. */
    static void clearFileProviderRoots() throws ReflectiveOperationException {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
