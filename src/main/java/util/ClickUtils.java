package util;

import app.prefs.AppPrefs;

public final class ClickUtils {
    /** Clicks closer than this to the last accepted one are dropped. */
    public static final long FAST_CLICK_INTERVAL = 500;

    /**
     * True when the last accepted click was under FAST_CLICK_INTERVAL ago; otherwise this click is
     * accepted and its time kept.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - AppPrefs.getLastClickTime() < FAST_CLICK_INTERVAL) {
            return true;
        }
        AppPrefs.setLastClickTime(now);
        return false;
    }
}
