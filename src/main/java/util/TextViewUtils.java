/*
 * Sets a TextView's text, showing an empty string in place of null.
 */
package util;

import android.widget.TextView;

public final class TextViewUtils {

    /** Null text shows as "". */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text == null ? "" : text);
    }
}
