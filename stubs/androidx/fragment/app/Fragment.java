/*
 * Stand-in for AndroidX's Fragment, which no registry here serves: arguments, a tag and the view
 * its onCreateView makes when a transaction adds it. No lifecycle beyond that.
 */
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Bundle arguments;
    private String tag;
    private View view;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public String getTag() {
        return tag;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View getView() {
        return view;
    }

    /** Called by a committed transaction on the main thread: makes the view and puts it in place. */
    void attach(FragmentActivity activity, String tag, ViewGroup container) {
        this.tag = tag;
        view = onCreateView(LayoutInflater.from(activity), container, null);
        if (container != null && view != null) {
            container.addView(view);
        }
    }
}
