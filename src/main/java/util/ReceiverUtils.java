/*
 * Registers broadcast receivers on the application-wide context, picking the registration call by
 * platform level.
 */
package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.bravano.vvportal.BaseApplication;

public final class ReceiverUtils {

    /** Registers on the application, not exported to other apps. */
    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Context.RECEIVER_NOT_EXPORTED exists only from API 33 (TIRAMISU), so earlier levels take
        // the two-argument call without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BaseApplication.instance.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            BaseApplication.instance.registerReceiver(receiver, filter);
        }
    }
}
