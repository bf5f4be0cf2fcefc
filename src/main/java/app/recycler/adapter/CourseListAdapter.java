/*
 * Feeds a RecyclerView from a list of Course objects, and each course's own type value picks its
 * row layout. Type 10 gets a BannerCourseItemHolder inflated from item_course. Every other type
 * gets a MoreBookHolder, built with the inherited itemStyle and itemOptions and wired to the
 * MoreBookListener. Callers can replace, clear or extend the list: appendItems reports only the
 * inserted range, while setItems and clearItems redraw every row.
 */
package app.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.aGh0UB2.R;

import com.bravano.vvportal.recyclerview.viewholder.BannerCourseItemHolder;
import com.bravano.vvportal.recyclerview.viewholder.MoreBookHolder;

import java.util.ArrayList;

import callback.MoreBookListener;
import model.Course;
import base.BaseCourseAdapter;

public class CourseListAdapter extends BaseCourseAdapter {

    private final MoreBookListener listener;
    private LayoutInflater inflater;

    private ArrayList<Course> items;


    public CourseListAdapter(Context context, ArrayList<Course> courses, MoreBookListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        // A null list becomes an empty one, so the other methods never check for null. A non-null
        // list is kept by reference, so the caller and the adapter share that object.
        if (courses == null) {
            items = new ArrayList<>();
        } else {
            items = courses;
        }
    }


    public void appendItems(ArrayList<Course> appendItems) {
        if (appendItems == null || appendItems.isEmpty()) {
            return;
        }
        // The old size is the index of the first new row. With 5 rows and 3 appended, rows 5 to 7
        // are reported as inserted.
        int oldCount = items.size();
        items.addAll(appendItems);
        notifyItemRangeInserted(oldCount, appendItems.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The course's own type value is the view type, and onCreateViewHolder treats only 10
        // differently.
        return items.get(position).type;
    }


    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it need a notify call to reach the screen.
     */
    public ArrayList<Course> getItems() {
        return items;
    }

    public void setItems(ArrayList<Course> tempItems) {
        items.clear();

        if (tempItems != null && !tempItems.isEmpty()) {
            items.addAll(tempItems);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Course course = items.get(position);

        // The holder's class picks the bind call, and banner rows also receive the total row
        // count.
        if (holder instanceof MoreBookHolder) {
            ((MoreBookHolder) holder).bind(position, course);
        } else if (holder instanceof BannerCourseItemHolder) {
            ((BannerCourseItemHolder) holder).bind(course, position, items.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // 10 为课程条目
        if (viewType != 10) {
            final View view = inflater.inflate(R.layout.holder_more_book, parent, false);
            holder = new MoreBookHolder(view, itemStyle, itemOptions);
            ((MoreBookHolder) holder).setListener(listener);
        } else {
            final View view = inflater.inflate(R.layout.item_course, parent, false);
            holder = new BannerCourseItemHolder(view);
        }

        return holder;
    }
}
