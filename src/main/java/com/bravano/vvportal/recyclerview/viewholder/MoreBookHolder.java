/*
 * View holder for a more-book row. The constructor wires one click handler, setListener supplies
 * its target later, and bind records the position and course that a click reports.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.app.R;

import callback.MoreBookListener;
import model.Course;

/**
 * A more-book row of a course list; a click reaches the MoreBookListener.
 */
public class MoreBookHolder extends RecyclerView.ViewHolder {
    private final TextView name;
    private MoreBookListener listener;
    private Course course;
    private int position;

    public MoreBookHolder(View v, int itemStyle, int itemOptions) {
        super(v);
        name = v.findViewById(R.id.tv_more_book_name);
        v.setOnClickListener(view -> {
            // The null check makes clicks before setListener do nothing.
            if (listener != null) listener.onMoreBookClick(position, course);
        });
    }

    public void setListener(MoreBookListener listener) {
        this.listener = listener;
    }

    public void bind(int position, Course course) {
        this.position = position;
        // Stored so the click handler, made once in the constructor, reports the course bound most
        // recently.
        this.course = course;
        name.setText(course.name);
    }
}
