/*
 * Robolectric tests for CourseMenuAdapter, which shows a MenuTree of folders (type 1) and lessons
 * in a RecyclerView. The tree is loaded after construction and after setData, and nothing shows
 * until the main looper runs. Folder clicks expand or collapse and are sent out as inserts or
 * removes plus a change on the folder row. The tests also cover lesson callbacks, the refresh
 * callback, indent margins, live-course filtering and row colour, and selection of lesson rows.
 */
package app.recycler.adapter;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import callback.LessonListener;
import cn.shcj.app.R;
import menu.LiveInfo;
import menu.MenuEntry;
import menu.MenuNode;
import menu.MenuTree;
import mode.ModeUtil;
import model.Course;

@RunWith(RobolectricTestRunner.class)
public class CourseMenuAdapterTest {
    private Activity activity;
    private RecyclerView list;
    private final List<String> events = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver recorder = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            events.add("all");
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            events.add("~" + start);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            events.add("+" + start + "," + count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            events.add("-" + start + "," + count);
        }
    };

    @Before
    public void setUp() {
        // AsyncTask work runs inline on the calling thread; results posted to the main looper
        // still wait for idle(), which is what the tests step through.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        activity.setContentView(list);
    }

    /** Adds a node (type 1 a folder, 2 a lesson with its entry) named "n" + id. */
    private static MenuNode node(MenuTree tree, int id, int parentId, int type) {
        MenuNode n = new MenuNode();
        n.id = id;
        n.parentId = parentId;
        n.nodeType = type;
        n.nodeName = "n" + id;
        tree.nodes.add(n);
        // Only non-folder nodes get a MenuEntry with the same id, so tree.entries holds lesson
        // entries in the order they were added.
        if (type != 1) {
            MenuEntry e = new MenuEntry();
            e.id = id;
            tree.entries.add(e);
        }
        return n;
    }

    private static Course course(int type) {
        Course c = new Course();
        c.type = type;
        return c;
    }

    private CourseMenuAdapter show(Course course, MenuTree tree, boolean selectable, LessonListener lessons,
                                   CourseMenuAdapter.MenuRefreshListener refresh) {
        CourseMenuAdapter adapter = new CourseMenuAdapter(activity, course, tree, false, selectable, lessons, refresh);
        list.setAdapter(adapter);
        // The recorder is added after setAdapter, and click() clears events, so only a click's
        // notifications are compared.
        adapter.registerAdapterDataObserver(recorder);
        return adapter;
    }

    /**
     * Runs posted main-looper tasks; a loaded or re-diffed list reaches the RecyclerView only
     * here.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private void click(int row) {
        events.clear();
        list.getChildAt(row).performClick();
        idle();
    }

    private View view(int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    private String names() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) s.append(((TextView) view(i, R.id.tv_menu_name)).getText()).append(' ');
        return s.toString().trim();
    }

    private int margin(int row, int id) {
        return ((ViewGroup.MarginLayoutParams) view(row, id).getLayoutParams()).getMarginStart();
    }

    private int dimen(int id) {
        return activity.getResources().getDimensionPixelSize(id);
    }

    /**
     * Tree: folder 1 holding lesson 2, root lesson 3, folder 4 holding lesson 5, with all folders
     * collapsed. Expanding n1 inserts one row at 1, rotates its arrow to 90 and indents n2 to
     * level 1. Clicking n2 passes its entry, the first one in tree.entries. Collapsing removes it
     * again. Expanding n4, the last row, calls refresh once, with the 4 rows of the new list
     * already laid out.
     */
    @Test
    public void loadsThenTogglesFoldersPassesLessonClicksAndRefreshesAfterTheLastRowExpands() {
        MenuTree tree = new MenuTree();
        node(tree, 1, 0, 1);
        node(tree, 2, 1, 2);
        node(tree, 3, 0, 2);
        node(tree, 4, 0, 1);
        node(tree, 5, 4, 2);
        List<MenuEntry> lessons = new ArrayList<>();
        List<Integer> rowsAtRefresh = new ArrayList<>();
        show(course(1), tree, false, lessons::add, () -> rowsAtRefresh.add(list.getChildCount()));
        // The initial load is posted, so the list is empty until idle().
        assertEquals(0, list.getChildCount());
        idle();
        assertEquals("n1 n3 n4", names());

        click(0);
        assertEquals("n1 n2 n3 n4", names());
        assertEquals(asList("+1,1", "~0"), events);
        assertEquals(90f, view(0, R.id.iv_menu_arrow).getRotation(), 0);
        assertEquals(dimen(R.dimen.course_menu_margin_level_1), margin(1, R.id.tv_menu_name));
        assertEquals(dimen(R.dimen.course_menu_margin_level_0), margin(2, R.id.tv_menu_name));
        click(1);
        assertEquals(asList(tree.entries.get(0)), lessons);

        click(0);
        assertEquals("n1 n3 n4", names());
        assertEquals(asList("-1,1", "~0"), events);
        assertEquals(0f, view(0, R.id.iv_menu_arrow).getRotation(), 0);
        assertTrue(rowsAtRefresh.isEmpty());
        click(2);
        assertEquals(asList(4), rowsAtRefresh);
    }

    /**
     * Folder 3 is already expanded inside collapsed folder 2. Expanding 2 therefore inserts both
     * n3 and n4 at position 2 (n4 indented to level 2, n3's arrow to level 1), and collapsing
     * removes both. Neither toggle touches the last row, n5, so refresh is never called.
     */
    @Test
    public void diffInsertsAndRemovesAToggledFoldersWholeVisibleSubtree() {
        MenuTree tree = new MenuTree();
        node(tree, 1, 0, 2);
        node(tree, 2, 0, 1);
        node(tree, 3, 2, 1).expanded = true;
        node(tree, 4, 3, 2);
        node(tree, 5, 0, 1);
        List<Integer> refreshes = new ArrayList<>();
        show(course(1), tree, false, null, () -> refreshes.add(1));
        idle();

        click(1);
        assertEquals("n1 n2 n3 n4 n5", names());
        assertEquals(asList("+2,2", "~1"), events);
        assertEquals(dimen(R.dimen.course_menu_margin_level_2), margin(3, R.id.tv_menu_name));
        assertEquals(dimen(R.dimen.course_menu_margin_level_1), margin(2, R.id.iv_menu_arrow));
        click(1);
        assertEquals("n1 n2 n5", names());
        assertEquals(asList("-2,2", "~1"), events);
        assertTrue(refreshes.isEmpty());
    }

    /**
     * Both clicks land before idle, so row 1 is still n3 from the old list. The second diff starts
     * from n1 n2 n3 n4, which leaves n3 at 2 and inserts n4 at 3.
     */
    @Test
    public void aSecondToggleBeforeTheFirstIsShownDiffsAgainstTheListTheFirstLeaves() {
        MenuTree tree = new MenuTree();
        node(tree, 1, 0, 1);
        node(tree, 2, 1, 2);
        node(tree, 3, 0, 1);
        node(tree, 4, 3, 2);
        show(course(1), tree, false, null, null);
        idle();
        events.clear();
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        idle();
        assertEquals("n1 n2 n3 n4", names());
        assertEquals(asList("+1,1", "~0", "+3,1", "~2"), events);
    }

    /**
     * A non-live course's rows have no background. setData with a live course keeps the old rows
     * ("n9") until idle. It then removes hidden nodes 3 and 4 from live.nodes in place and orders
     * folder 1 before lesson 2, and the expanded folder shows its lesson. Both rows are coloured
     * live_row.
     */
    @Test
    public void setDataReloadsAndALiveCourseDropsHiddenNodesSortsAndUsesLiveRows() {
        MenuTree first = new MenuTree();
        node(first, 9, 0, 2);
        CourseMenuAdapter adapter = show(course(1), first, false, null, null);
        idle();
        assertEquals(null, list.getChildAt(0).getBackground());

        MenuTree live = new MenuTree();
        LiveInfo hidden = new LiveInfo();
        hidden.hidden = true;
        MenuNode lesson = node(live, 2, 1, 2);
        lesson.liveInfo = new LiveInfo();
        node(live, 3, 0, 2).liveInfo = hidden;
        node(live, 4, 0, 2).liveInfo = hidden;
        MenuNode folder = node(live, 1, 0, 1);
        folder.expanded = true;
        adapter.setData(course(ModeUtil.COURSE_TYPE_LIVE), live);
        assertEquals("n9", names());
        idle();
        assertEquals(asList(folder, lesson), live.nodes);
        assertEquals("n1 n2", names());
        for (int row = 0; row < 2; row++) {
            assertEquals(activity.getColor(R.color.live_row), ((ColorDrawable) list.getChildAt(row).getBackground()).getColor());
        }
    }

    /**
     * One digit per row, 1 where the row view is selected.
     */
    private String selected() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) s.append(list.getChildAt(i).isSelected() ? 1 : 0);
        return s.toString();
    }

    /**
     * The entry with selectState 1 is selected on load. selectEntry matches by id, since third is
     * a new object with id 3. Positions 3 and -1 change nothing and send no notification. A
     * non-selectable adapter over the same tree shows no row selected, even right after
     * selectPosition(1) on the old adapter.
     */
    @Test
    public void selectionShowsOnSelectableLessonRowsAndOutOfRangeIsIgnored() {
        MenuTree tree = new MenuTree();
        for (int id = 1; id <= 3; id++) node(tree, id, 0, 2);
        tree.entries.get(1).selectState = 1;
        CourseMenuAdapter adapter = show(course(1), tree, true, null, null);
        idle();
        assertEquals("010", selected());

        MenuEntry third = new MenuEntry();
        third.id = 3;
        adapter.selectEntry(third);
        assertEquals("001", selected());
        adapter.selectPosition(0);
        assertEquals("100", selected());
        events.clear();
        adapter.selectPosition(3);
        adapter.selectPosition(-1);
        assertEquals("100", selected());
        assertTrue(events.isEmpty());
        adapter.clearSelection();
        assertEquals("000", selected());

        adapter.selectPosition(1);
        list.setAdapter(new CourseMenuAdapter(activity, course(1), tree, false, false, null, null));
        idle();
        assertEquals("000", selected());
    }
}
