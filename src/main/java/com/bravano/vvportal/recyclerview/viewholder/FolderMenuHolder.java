package com.bravano.vvportal.recyclerview.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.app.R;

import menu.MenuNode;
import menu.MenuTree;
import model.Course;

/**
 * A folder row of a course menu: its name indented by level and an arrow that turns down while
 * it is expanded. A click toggles it.
 */
public class FolderMenuHolder extends RecyclerView.ViewHolder {
    private final TextView name;
    private final ImageView arrow;
    private final int[] margins;
    private MenuNode node;

    public interface FolderToggleListener {
        void onNodeClick(MenuNode node);
    }

    public FolderMenuHolder(View v, boolean editable, FolderToggleListener listener, int margin0, int margin1, int margin2) {
        super(v);
        name = v.findViewById(R.id.tv_menu_name);
        arrow = v.findViewById(R.id.iv_menu_arrow);
        margins = new int[]{margin0, margin1, margin2};
        v.setOnClickListener(view -> listener.onNodeClick(node));
    }

    public void bind(MenuNode node, Course course, MenuTree menuTree) {
        this.node = node;
        name.setText(node.nodeName);
        indent(arrow, node.level, margins);
        arrow.setRotation(node.expanded ? 90 : 0);
    }

    /** Sets the view's start margin for the level: levels 2 and deeper share the last margin. */
    static void indent(View view, int level, int[] margins) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(margins[Math.min(level, margins.length - 1)]);
        view.setLayoutParams(params);
    }
}
