/*
 * View holder for a message channel row. bind stores the item and position and fills in the text.
 * The click handler, set once in the constructor, reports whatever was bound last, so a recycled
 * row reports its current item.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.app.R;

import model.MessageItem;

/**
 * A message channel row: title, content and an unread dot until the item is read (status 2).
 */
public class ChannelItemHolder extends RecyclerView.ViewHolder {
    private final TextView title;
    private final TextView content;
    private final View unreadDot;
    private MessageItem item;
    private int position;

    public interface ChannelClickListener {
        void onChannelClick(MessageItem item, int position);
    }

    public ChannelItemHolder(View v, ChannelClickListener listener) {
        super(v);
        title = v.findViewById(R.id.tv_channel_title);
        content = v.findViewById(R.id.tv_channel_content);
        unreadDot = v.findViewById(R.id.v_channel_unread);
        // The lambda reads the item and position fields at click time; a click before any bind
        // reports null and 0.
        v.setOnClickListener(view -> listener.onChannelClick(item, position));
    }

    public void bind(MessageItem item, int position) {
        this.item = item;
        this.position = position;
        title.setText(item.title);
        content.setText(item.content);
        // Any status other than 2, including 0, shows the dot.
        unreadDot.setVisibility(item.status == 2 ? View.GONE : View.VISIBLE);
    }
}
