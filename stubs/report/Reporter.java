/*
 * Stand-in for the statistics service, which is not rebuilt here: it logs each report it is given
 * under the tag "Reporter".
 */
package report;

import android.util.Log;

public final class Reporter {

    public static void report(int type, int userId, String data) {
        Log.i("Reporter", "type=" + type + " userId=" + userId + " data=" + data);
    }
}
