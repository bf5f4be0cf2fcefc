/*
 * Stand-in for AndroidX's ConstraintLayout, which no registry here serves: a plain FrameLayout.
 * Constraint attributes in layouts are not read; children keep their sizes, margins and gravity.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
