/*
 * Robolectric tests for CourseListAdapter. One test lays out three courses in a live RecyclerView
 * and checks course rows, the row built for a type-3 course, the dividers and the click callback.
 * The other drives appendItems, setItems and clearItems on an unattached adapter, checking both
 * the caller's list, which the adapter uses directly, and the change notifications it sends.
 */
package app.recycler.adapter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.shcj.app.R;
import model.Course;

@RunWith(RobolectricTestRunner.class)
public class CourseListAdapterTest {

    private static Course course(int type, String name) {
        Course c = new Course();
        c.type = type;
        c.name = name;
        return c;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Type-10 courses show in tv_course_name, while the type-3 course shows in tv_more_book_name.
     * The first course row shows its divider and the last hides it. Clicking the type-3 row passes
     * its position 1 and the same Course object.
     */
    @Test
    public void showsCourseAndMoreBookRowsAndPassesMoreBookClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        Course more = course(3, "More");
        List<Object> clicks = new ArrayList<>();
        // The lambda records each callback as position, then course.
        list.setAdapter(new CourseListAdapter(activity, new ArrayList<>(asList(course(10, "A"), more, course(10, "C"))),
                (position, c) -> clicks.addAll(asList(position, c))));

        assertEquals(3, list.getChildCount());
        assertEquals("A", text(list.getChildAt(0), R.id.tv_course_name));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.v_course_divider).getVisibility());
        assertEquals("C", text(list.getChildAt(2), R.id.tv_course_name));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.v_course_divider).getVisibility());
        assertEquals("More", text(list.getChildAt(1), R.id.tv_more_book_name));
        list.getChildAt(1).performClick();
        assertEquals(asList(1, more), clicks);
    }

    @Test
    public void appendReportsTheRangeAtTheOldEndAndSetAndClearChangeTheLiveList() {
        ArrayList<Course> courses = new ArrayList<>();
        for (int i = 0; i < 5; i++) courses.add(course(10, "c" + i));
        // The adapter is never attached to a RecyclerView, so the observer's events are its only
        // output; a null click listener is fine because nothing is clicked.
        CourseListAdapter adapter = new CourseListAdapter(Robolectric.buildActivity(Activity.class).get(), courses, null);
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                events.add("changed " + adapter.getItemCount());
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add(start + "+" + count);
            }
        });

        // Null and empty appends send no notification, so the first event is the append of three.
        adapter.appendItems(null);
        adapter.appendItems(new ArrayList<>());
        ArrayList<Course> three = new ArrayList<>(asList(course(3, "x"), course(3, "y"), course(3, "z")));
        // Three items go in at the old size of 5, which gives "5+3", and they are the same objects
        // in the caller's list.
        adapter.appendItems(three);
        assertSame(courses, adapter.getItems());
        assertEquals(8, courses.size());
        assertSame(three.get(0), courses.get(5));

        // setItems writes into the caller's list (courses.get(0) becomes "only") and sends a full
        // change seen with a count of 1; clearItems then sends one with a count of 0.
        adapter.setItems(new ArrayList<>(asList(course(10, "only"))));
        assertEquals("only", courses.get(0).name);
        adapter.clearItems();
        assertEquals(asList("5+3", "changed 1", "changed 0"), events);
    }
}
