/*
 * Checks that isFastClick accepts a call once FAST_CLICK_INTERVAL has passed since the saved
 * last-click time and saves the current time, and rejects a sooner call without changing the saved
 * time.
 */
package util;

import static org.junit.Assert.*;

import app.prefs.AppPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {
    @Test
    public void acceptsAfterTheIntervalAndDropsWithinItWithoutRecording() {
        AppPrefs.prefs.edit().clear().commit();
        long before = System.currentTimeMillis();
        assertFalse(ClickUtils.isFastClick());
        long accepted = AppPrefs.getLastClickTime();
        assertTrue(accepted >= before);
        assertTrue(ClickUtils.isFastClick());
        assertEquals(accepted, AppPrefs.getLastClickTime());
        // A saved time one full interval back is accepted and replaced by the current time.
        long old = System.currentTimeMillis() - ClickUtils.FAST_CLICK_INTERVAL;
        AppPrefs.setLastClickTime(old);
        assertFalse(ClickUtils.isFastClick());
        assertTrue(AppPrefs.getLastClickTime() > old);
    }
}
