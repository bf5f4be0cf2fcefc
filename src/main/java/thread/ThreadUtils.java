package thread;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    /** Runs at once on the main thread; from any other thread it is posted there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
