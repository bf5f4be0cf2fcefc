/*
 * View holder for an empty-list placeholder. bind picks the message or purchase text by type and
 * shows the button only when the list has no items. A button click reports the type from the last
 * bind.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.app.R;

/**
 * The placeholder row of an empty list: type 0 is purchases, 1 messages. It stays blank until a
 * list has been set.
 */
public class NoPurchaseHolder extends RecyclerView.ViewHolder {
    private final TextView text;
    private final Button button;
    private int type;

    public interface NoPurchaseListener {
        void onNoPurchaseClick(int type);
    }

    public NoPurchaseHolder(View v, NoPurchaseListener listener) {
        super(v);
        text = v.findViewById(R.id.tv_no_purchase);
        button = v.findViewById(R.id.btn_no_purchase);
        // The lambda reads the type at click time, so it reports the type from the latest bind, or
        // 0 before any bind.
        button.setOnClickListener(view -> listener.onNoPurchaseClick(type));
    }

    public void bind(int type, boolean hasItems) {
        this.type = type;
        if (hasItems) {
            // With items present the row is blanked rather than removed, so it keeps its layout
            // space.
            text.setText("");
            button.setVisibility(View.GONE);
        } else {
            // Any type other than 1, including 0, gets the purchase text.
            text.setText(type == 1 ? R.string.no_message_text : R.string.no_purchase_text);
            button.setVisibility(View.VISIBLE);
        }
    }
}
