package base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A course list adapter with the row style and options its more-book rows are made with.
 */
public abstract class BaseCourseAdapter extends RecyclerView.Adapter {
    protected int itemStyle;
    protected int itemOptions;
}
