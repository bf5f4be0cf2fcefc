/*
 * Shows a course's menu tree as a flat list of folder and lesson rows, with live variants chosen
 * by ModeUtil.isLive on the course type. The constructor and setData start a full load, which for
 * live courses drops hidden nodes and sorts before flattening. A folder click runs through
 * onNodeClick and toggleNode, which flip the node's expanded flag and start a partial load. That
 * load flattens the tree again on the background thread and diffs it against lastList.
 * onPostExecute then dispatches the diff on the main thread and copies the new list into items.
 * Selection methods change selectState on menuTree.entries and redraw all rows.
 */
package app.recycler.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.aGh0UB2.R;

import com.bravano.vvportal.BaseApplication;
import com.bravano.vvportal.recyclerview.viewholder.FolderMenuHolder;
import com.bravano.vvportal.recyclerview.viewholder.LessonMenuHolder;
import live.LiveFolderHolder;
import live.LiveLessonHolder;
import menu.MenuNode;
import menu.MenuTree;
import menu.MenuEntry;
import menuutil.MenuNodeUtil;
import mode.ModeUtil;
import callback.LessonListener;
import model.Course;

import java.util.ArrayList;

public class CourseMenuAdapter extends RecyclerView.Adapter implements FolderMenuHolder.FolderToggleListener {

    private final LayoutInflater inflater;
    /**
     * Rows as currently shown, and the index here is the adapter position; the load task changes
     * it only in onPostExecute.
     */
    public ArrayList<MenuNode> items;
    //当前课程
    private Course course;
    //菜单树
    private MenuTree menuTree;
    /**
     * The editable and selectable flags are only passed on to the holders built in
     * onCreateViewHolder.
     */
    private final boolean editable;
    private final boolean selectable;
    /**
     * Pixel margins for nesting levels 0 to 2, read once and handed to every folder and lesson
     * holder.
     */
    private final int levelZeroMargin;
    private final int levelOneMargin;
    private final int levelTwoMargin;
    /**
     * Called after a task that expanded the last row has been applied.
     */
    private MenuRefreshListener refreshListener;
    private LessonListener lessonListener;
    /** The list the last task handed to the main thread; items holds it once that result is applied. */
    private volatile ArrayList<MenuNode> lastList;


    public CourseMenuAdapter(Context context, Course course, MenuTree menuTree, boolean editable, boolean selectable, LessonListener lessonListener, MenuRefreshListener refreshListener) {
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        this.editable = editable;
        this.selectable = selectable;
        this.lessonListener = lessonListener;
        this.refreshListener = refreshListener;
        this.course = course;
        this.menuTree = menuTree;

        // items stays empty until this task's onPostExecute fills it, so the menu shows no rows
        // until then.
        new MenuLoadTask().execute();

        levelZeroMargin = BaseApplication.instance.getResources().getDimensionPixelSize(R.dimen.course_menu_margin_level_0);
        levelOneMargin = BaseApplication.instance.getResources().getDimensionPixelSize(R.dimen.course_menu_margin_level_1);
        levelTwoMargin = BaseApplication.instance.getResources().getDimensionPixelSize(R.dimen.course_menu_margin_level_2);
    }


    /**
     * Result shape depends on the mode: a full load returns {list}, a partial load returns {list,
     * DiffResult}.
     */
    private class MenuLoadTask extends AsyncTask<Void, Void, Object[]> {
        //展开的是列表最后一项时，更新完成后通知刷新
        private final boolean expandAfter;
        /**
         * True for the no-argument constructor, which flattens the whole tree and skips diffing.
         */
        private boolean initialLoad;
        private final MenuNode node;
        /**
         * Index of the toggled folder in the new list, or -1 when there is no node or no equal
         * node is found.
         */
        private int position = -1;

        MenuLoadTask() {
            node = null;
            expandAfter = false;
            initialLoad = true;
        }

        MenuLoadTask(MenuNode node, boolean expandAfter) {
            this.node = node;
            this.expandAfter = expandAfter;
            initialLoad = false;
        }


        @Override
        protected Object[] doInBackground(Void... params) {
            Object[] args = null;

            // computeDiff reads lastList, not items. items is swapped later, on the main thread, so
            // rows stay consistent with what is shown.
            if (!initialLoad) {
                //更新部分菜单
                args = computeDiff();

                if (node != null) {

                    // The search uses MenuNode.equals and stops at the first match. If nothing
                    // matches, position stays -1 and onPostExecute skips notifyItemChanged.
                    final ArrayList<MenuNode> newList = (ArrayList<MenuNode>) args[0];
                    final int size = newList.size();
                    for (int i = 0; i < size; i++) {
                        // This local shadows the field, and this.node is the folder that was
                        // toggled.
                        final MenuNode node = newList.get(i);
                        //找到被展开或收起的文件夹的位置
                        if (node.equals(this.node)) {
                            position = i;
                            break;
                        }
                    }
                }
            } else { //加载全量菜单

                // Hidden live nodes are removed from menuTree.nodes itself, so the caller's tree
                // is changed too.
                if (ModeUtil.isLive(course.type)) {
                    if (menuTree.nodes != null) {
                        for (int i = 0; i < menuTree.nodes.size(); i++) {
                            if (menuTree.nodes.get(i).liveInfo != null && menuTree.nodes.get(i).liveInfo.isHidden()) {
                                menuTree.nodes.remove(i);
                                // After a removal, the next node shifts into index i, so i is
                                // stepped back to check it. For example, removing index 2 moves
                                // the old index 3 to 2, and without this it would be skipped.
                                i--;
                            }
                        }

                        // The sort's result is not assigned, so any reordering must happen on
                        // menuTree.nodes in place.
                        MenuNodeUtil.sort(menuTree.nodes);
                    }
                }


                final ArrayList<MenuNode> menuNodeList = MenuNodeUtil.flatten(menuTree.nodes);

                for (int i = 0; i < menuNodeList.size(); i++) {
                    MenuNode menuNode = menuNodeList.get(i);
                    // Logs each node's expanded flag and name at error level.
                    Log.e("展开状态", "doInBackground: " + menuNode.expanded + " : " + menuNode.nodeName);
                }

                args = new Object[]{menuNodeList};
                // Setting lastList here makes the next partial load diff against this full list,
                // which items will match once onPostExecute runs.
                lastList = menuNodeList;
            }

            return args;
        }

        @Override
        protected void onPostExecute(Object[] args) {
            if (!initialLoad) {
                applyDiff(args);
                // The diff compares contents with the same equals check it uses for identity, so
                // the toggled folder's row is refreshed explicitly.
                if (position != -1) {
                    notifyItemChanged(position);
                }
                if (expandAfter && refreshListener != null) {
                    refreshListener.onRefresh();
                }
            } else {
                // A full load replaces every row and redraws without a diff.
                items.clear();
                final ArrayList<MenuNode> newList = (ArrayList<MenuNode>) args[0];
                if(newList != null) items.addAll(newList);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs on the background thread, where the tasks run one at a time. It reads lastList and
     * menuTree.nodes and returns {newList, DiffResult}; newList becomes lastList.
     */
    private Object[] computeDiff() {
        //不修改items，使用上一个任务的列表和新的菜单树做比较
        final ArrayList<MenuNode> newList = MenuNodeUtil.flatten(menuTree.nodes);
        //构建一个DiffResult
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MenuDiffCallback(lastList, newList));
        // lastList is set on the background thread, not in onPostExecute. A second toggle queued
        // before this result is shown then still diffs against this list, and applyDiff applies
        // the two results in order.
        lastList = newList;

        return new Object[]{newList, result};
    }


    private class MenuDiffCallback extends DiffUtil.Callback {
        private final ArrayList<MenuNode> newList;
        private final ArrayList<MenuNode> oldList;

        public MenuDiffCallback(ArrayList<MenuNode> oldList, ArrayList<MenuNode> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, so every row on the other side is reported as inserted
            // or removed.
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final MenuNode newNode = newList.get(newItemPosition);
            final MenuNode oldNode = oldList.get(oldItemPosition);

            // Both identity and contents are decided by MenuNode.equals alone.
            return newNode.equals(oldNode);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            final MenuNode newNode = newList.get(newItemPosition);
            final MenuNode oldNode = oldList.get(oldItemPosition);

            return newNode.equals(oldNode);
        }
    }

    private void toggleNode(MenuNode node) {
        if (node == null) {
            return;
        }


        if (node.isLeaf()) {
            return;
        }

        // True only when a collapsed folder is the last row and is about to expand. With rows [A,
        // B, F] and F collapsed, clicking F gives true; clicking it again while expanded gives
        // false.
        final boolean expandsLastRow = !node.expanded && items.get(items.size() - 1).equals(node);

        // The flag is flipped before the task is queued.
        node.setExpanded(!node.expanded);


        new MenuLoadTask(node, expandsLastRow).execute();
    }

    /**
     * Main thread only. The tasks' results arrive in order, so the DiffResult was computed against
     * the list items holds now; it is dispatched before items is overwritten with newList.
     */
    private void applyDiff(Object[] args) {
        // args comes from computeDiff as {newList, DiffResult}.
        final ArrayList<MenuNode> newList = (ArrayList<MenuNode>) args[0];

        final DiffUtil.DiffResult result = (DiffUtil.DiffResult) args[1];

        result.dispatchUpdatesTo(this);

        // Cleared and refilled rather than reassigned, so the object in the public items field
        // stays the same.
        items.clear();
        items.addAll(newList);
    }

    @Override
    public void onNodeClick(MenuNode node) {
        toggleNode(node);
    }


    @Override
    public int getItemCount() {
        // With no tree the count is 0, even if items still holds rows.
        if (menuTree != null) {
            return items.size();
        }

        return 0;
    }


    @Override
    public int getItemViewType(int position) {
        // nodeType is the view type, and onCreateViewHolder treats 1 as a folder and anything else
        // as a lesson.
        return items.get(position).nodeType;
    }


    /**
     * Replaces the course and tree and starts a full reload, while items keeps the old rows until
     * the task's result arrives.
     */
    public void setData(Course course, MenuTree newMenuTree) {
        menuTree = newMenuTree;
        this.course = course;

        new MenuLoadTask().execute();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MenuNode node = items.get(position);
        // Only the lesson holders receive isLast.
        final boolean isLast = position == getItemCount() - 1;


        if (holder instanceof FolderMenuHolder) {
            ((FolderMenuHolder) holder).bind(node, course, menuTree);
        } else if (holder instanceof LessonMenuHolder) {
            ((LessonMenuHolder) holder).bind(node, course, menuTree, isLast);
        } else if (holder instanceof LiveFolderHolder) {
            ((LiveFolderHolder) holder).bind(node, course, menuTree);
        } else if (holder instanceof LiveLessonHolder) {
            ((LiveLessonHolder) holder).bind(node, course, menuTree, isLast);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // 1 为文件夹节点
        if (viewType == 1) {
            // The live or normal layout follows the course type at the moment the holder is
            // created.
            if (ModeUtil.isLive(course.type)) {
                final View view = inflater.inflate(R.layout.holder_live_menu_folder, parent, false);
                holder = new LiveFolderHolder(view, editable, this, levelZeroMargin, levelOneMargin, levelTwoMargin);
            } else {
                final View view = inflater.inflate(R.layout.holder_course_menu_folder, parent, false);
                holder = new FolderMenuHolder(view, editable, this, levelZeroMargin, levelOneMargin, levelTwoMargin);
            }
        } else {
            if (ModeUtil.isLive(course.type)) {
                final View view = inflater.inflate(R.layout.holder_live_menu_lesson, parent, false);
                holder = new LiveLessonHolder(view, editable, selectable, lessonListener, levelZeroMargin, levelOneMargin, levelTwoMargin);

            } else {
                final View view = inflater.inflate(R.layout.holder_course_menu_lesson, parent, false);
                holder = new LessonMenuHolder(view, editable, selectable, lessonListener, levelZeroMargin, levelOneMargin, levelTwoMargin);
            }
        }

        return holder;
    }


    /**
     * Logs the size, then each node's parentId, name and type. Any exception, such as one from a
     * null list, is caught and logged instead of thrown.
     */
    public void logNodes(ArrayList<MenuNode> menuNodeList) {

        try {
            final int size = menuNodeList.size();

            Log.e("排序", " <size> " + size);

            for (int i = 0; i < size; i++) {
                final int parentId = menuNodeList.get(i).parentId;
                Log.e("排序", " =================== ");
                Log.v("排序", " <parentId> " + parentId);
                Log.v("排序", " <menuNodeName> " + menuNodeList.get(i).nodeName);
                Log.v("排序", " <nodeType> " + menuNodeList.get(i).nodeType);
                Log.e("排序", " =================== ");
            }
        } catch (Exception ex) {
            Log.e("排序", " 异常" + ex.toString());

        }
    }


    /**
     * Lets the owner react once the last row has been expanded and the diff applied.
     */
    public interface MenuRefreshListener {
        void onRefresh();
    }

    /**
     * 清除被选中的
     */
    public void clearSelection() {
        // Stops after the first selected entry it finds and sets it back to 0.
        for (MenuEntry menuEntry : menuTree.entries) {
            if (menuEntry.isSelected()) {
                menuEntry.selectState = 0;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * @param menuEntry 选中与其id相同的条目
     */
    public void selectEntry(MenuEntry menuEntry) {
        for (MenuEntry entry : menuTree.entries) {
            // Entries are matched by id, so every entry whose id equals menuEntry.id gets 1 and
            // all the rest get 0.
            entry.selectState = entry.id == menuEntry.id ? 1 : 0;
        }
        notifyDataSetChanged();
    }

    /**
     * @param position 选中指定位置
     */
    public void selectPosition(int position) {
        // position indexes menuTree.entries, not adapter rows, and an out-of-range value changes
        // nothing.
        if (position < 0 || position >= menuTree.entries.size()) {
            return;
        }

        //清除之前选中项
        for (MenuEntry menuEntry : menuTree.entries) {
            if (menuEntry.isSelected()) {
                menuEntry.selectState = 0;
                break;
            }
        }

        //选中当前项
        menuTree.entries.get(position).selectState = 1;
        notifyDataSetChanged();
    }
}
