/*
 * Static wrappers over android.util.Log. d and debug behave the same, as do e and error, which log
 * under the fixed tag with the error's text as the message.
 */
package log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(Throwable error) {
        // String.valueOf gives "null" for a null error instead of throwing.
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
