/*
 * Stand-in for AndroidX's DialogFragment, which no registry here serves: show adds it to the
 * fragment manager under the tag, and once added it shows a dialog holding its view.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(0, this, tag).commit();
    }

    @Override
    void attach(FragmentActivity activity, String tag, ViewGroup container) {
        super.attach(activity, tag, null);
        Dialog dialog = new Dialog(activity);
        if (getView() != null) {
            dialog.setContentView(getView());
        }
        dialog.show();
    }
}
