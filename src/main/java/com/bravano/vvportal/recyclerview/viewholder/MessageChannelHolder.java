package com.bravano.vvportal.recyclerview.viewholder;

import android.content.Context;
import android.view.View;

/**
 * The message channel row that MessageChannelAdapter makes.
 */
public class MessageChannelHolder extends ChannelItemHolder {

    public MessageChannelHolder(View v, ChannelClickListener listener, Context context) {
        super(v, listener);
    }
}
