/*
 * Stand-in for AndroidX's FragmentTransaction, which no registry here serves. commit runs the
 * adds and removes on the main thread (posted, as the real one is): each added fragment joins its
 * manager and its view goes into the container view with the given id in the activity; a removed
 * one leaves its manager. show has nothing to do, since an added fragment's view is never hidden
 * here.
 */
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> {
            ViewGroup container = containerViewId == 0 ? null : manager.activity.findViewById(containerViewId);
            manager.fragments.add(fragment);
            fragment.attach(manager.activity, tag, container);
        });
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.fragments.remove(fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        return this;
    }

    public int commit() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable op : ops) {
                op.run();
            }
        });
        return 0;
    }
}
