/*
 * Stand-in for AndroidX's ConstraintSet, which no registry here serves. clone reads the layout
 * params of each child with an id in a layout resource; applyTo sets copies of them on the
 * children with the same ids.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {
    private final Map<Integer, FrameLayout.LayoutParams> params = new HashMap<>();

    public void clone(Context context, int layoutId) {
        params.clear();
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() != View.NO_ID) {
                params.put(child.getId(), (FrameLayout.LayoutParams) child.getLayoutParams());
            }
        }
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            FrameLayout.LayoutParams childParams = params.get(child.getId());
            if (childParams != null) {
                child.setLayoutParams(new FrameLayout.LayoutParams(childParams));
            }
        }
    }
}
