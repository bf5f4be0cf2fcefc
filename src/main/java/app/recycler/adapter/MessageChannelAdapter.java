/*
 * Lists message channels, or a single NoPurchaseHolder placeholder row when there are none.
 * setItems copies the given items into the adapter's own list and records whether any were given.
 * The empty check in getItemCount and getItemViewType switches between the two layouts: type 0 is
 * the placeholder, type 1 a MessageChannelHolder with the click listener and context. setItemState
 * sets one item's status to 2 and redraws only that row.
 */
package app.recycler.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.aGh0UB2.R;

import com.bravano.vvportal.recyclerview.viewholder.ChannelItemHolder;
import com.bravano.vvportal.recyclerview.viewholder.MessageChannelHolder;
import com.bravano.vvportal.recyclerview.viewholder.NoPurchaseHolder;

import java.util.ArrayList;

import model.MessageItem;

public class MessageChannelAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<MessageItem> items;
    private ChannelItemHolder.ChannelClickListener itemListener;
    private boolean hasItems;

    private NoPurchaseHolder.NoPurchaseListener noPurchaseListener;

    public MessageChannelAdapter(Context context, ChannelItemHolder.ChannelClickListener itemListener, NoPurchaseHolder.NoPurchaseListener noPurchaseListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.itemListener = itemListener;
        this.noPurchaseListener = noPurchaseListener;
        items = new ArrayList<>();
        hasItems = true;

        Resources res = context.getResources();
        res.getDimensionPixelSize(R.dimen.iv_msg_width);
        res.getDimensionPixelSize(R.dimen.iv_msg_height);
    }

    /**
     * position must be a valid index into items; the row is redrawn at once.
     */
    public void setItemState(int position) {
        items.get(position).status = 2;
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row for the placeholder: 0 items give 1 row, and 3 items
        // give 3 rows.
        return items.size() == 0 ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position.
        return items.size() == 0 ? 0 : 1;
    }

    public void setItems(ArrayList<MessageItem> items) {
        // hasItems is recomputed below from the given list, so a null or empty list leaves it
        // false.
        hasItems = false;
        this.items.clear();

        if (items == null || items.isEmpty()) {
            hasItems = false;
        } else {
            hasItems = true;
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder is bound with the constant 1 and hasItems, where PurchaseBookAdapter
        // passes 0.
        if (holder instanceof ChannelItemHolder) {
            ((ChannelItemHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof NoPurchaseHolder) {
            ((NoPurchaseHolder) holder).bind(1, hasItems);
        } else if (holder instanceof MessageChannelHolder) {
            ((MessageChannelHolder) holder).bind(items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Type 0 comes only from an empty list and gets the placeholder layout, and every other
        // type gets a channel row.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.holder_no_purchase, parent, false);
            holder = new NoPurchaseHolder(view, noPurchaseListener);
        } else {
            View view = inflater.inflate(R.layout.holder_message_channel, parent, false);
            holder = new MessageChannelHolder(view, itemListener, context);
        }

        return holder;
    }
}
