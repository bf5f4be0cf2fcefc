package com.bravano.vvportal.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.app.R;

import callback.LessonListener;
import menu.MenuEntry;
import menu.MenuNode;
import menu.MenuTree;
import model.Course;

/**
 * A lesson row of a course menu: its name indented by level, selected while its entry is (when
 * the menu is selectable), no divider on the last row. A click passes its entry on.
 */
public class LessonMenuHolder extends RecyclerView.ViewHolder {
    private final TextView name;
    private final View divider;
    private final boolean selectable;
    private final int[] margins;
    private MenuEntry entry;

    public LessonMenuHolder(View v, boolean editable, boolean selectable, LessonListener listener, int margin0, int margin1, int margin2) {
        super(v);
        name = v.findViewById(R.id.tv_menu_name);
        divider = v.findViewById(R.id.v_menu_divider);
        this.selectable = selectable;
        margins = new int[]{margin0, margin1, margin2};
        v.setOnClickListener(view -> listener.onLessonClick(entry));
    }

    public void bind(MenuNode node, Course course, MenuTree menuTree, boolean isLast) {
        entry = null;
        for (MenuEntry menuEntry : menuTree.entries) {
            if (menuEntry.id == node.id) {
                entry = menuEntry;
                break;
            }
        }
        name.setText(node.nodeName);
        FolderMenuHolder.indent(name, node.level, margins);
        itemView.setSelected(selectable && entry != null && entry.isSelected());
        divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }
}
