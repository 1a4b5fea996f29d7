/*
 * Checks that the splash screen waits a fixed delay before it opens the picture-select screen, and
 * then finishes itself.
 */
package sunstarphotomedia.photoblendereffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void opensSelectScreenAfterDelay() {
        Splash_Screen_Activity splash = Robolectric.buildActivity(Splash_Screen_Activity.class).setup().get();
        // Nothing has started right after setup, so the launch has to come from a delayed task on
        // the main looper rather than from onCreate.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Moves the paused main looper's clock forward by exactly the delay, which runs every task
        // that falls due by then.
        ShadowLooper.idleMainLooper(Splash_Screen_Activity.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
        assertEquals(Activity_Blend_Name_On_Pic_Select.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
