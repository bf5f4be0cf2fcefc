/*
 * View holder for a course row. bind shows the course name and decides whether the divider below
 * it is visible.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.app.R;

import model.Course;

/**
 * A course row; the last row has no divider.
 */
public class BannerCourseItemHolder extends RecyclerView.ViewHolder {
    private final TextView name;
    private final View divider;

    public BannerCourseItemHolder(View v) {
        super(v);
        name = v.findViewById(R.id.tv_course_name);
        divider = v.findViewById(R.id.v_course_divider);
    }

    public void bind(Course course, int position, int size) {
        name.setText(course.name);
        // Positions are zero-based, so with size 5 only position 4 hides its divider.
        divider.setVisibility(position == size - 1 ? View.GONE : View.VISIBLE);
    }
}
