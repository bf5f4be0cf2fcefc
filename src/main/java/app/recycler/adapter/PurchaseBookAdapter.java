/*
 * Lists purchased items as Element rows, or a single NoPurchaseHolder placeholder when there are
 * none. setItems copies the given items and records whether any were given. getItemCount and
 * getItemViewType then switch between one placeholder row of type 0 and one PurchaseBookHolder per
 * item of type 1. Item size is read from dimens once, and the size and the price and cover flags
 * go to every holder. The cover image is cleared whenever a holder is recycled.
 */
package app.recycler.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.aGh0UB2.R;

import com.bravano.vvportal.recyclerview.viewholder.NoPurchaseHolder;
import com.bravano.vvportal.recyclerview.viewholder.PurchaseBookHolder;

import java.util.ArrayList;

import model.Element;

public class PurchaseBookAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * Pixel width and height read once in the constructor and passed to each PurchaseBookHolder.
     */
    private final int itemWidth;
    private final int itemHeight;
    private final boolean showPrice;
    private final boolean showCover;
    private ArrayList<Element> items;
    private PurchaseBookHolder.PurchaseClickListener itemListener;
    private NoPurchaseHolder.NoPurchaseListener noPurchaseListener;
    private boolean hasItems;

    public PurchaseBookAdapter(Context context, PurchaseBookHolder.PurchaseClickListener itemListener, NoPurchaseHolder.NoPurchaseListener noPurchaseListener, boolean showPrice, boolean showCover) {
        this.showPrice = showPrice;
        this.showCover = showCover;
        inflater = LayoutInflater.from(context);
        this.itemListener = itemListener;
        this.noPurchaseListener = noPurchaseListener;
        items = new ArrayList<>();
        hasItems = true;

        Resources res = context.getResources();
        itemWidth = res.getDimensionPixelSize(R.dimen.purchase_book_width);
        itemHeight = res.getDimensionPixelSize(R.dimen.purchase_book_height);
    }

    public void setItems(ArrayList<Element> items) {
        // hasItems is recomputed below, so a null or empty list leaves it false.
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
    public int getItemCount() {
        // An empty list still yields one row for the placeholder: 0 items give 1 row, and 4 items
        // give 4 rows.
        return items.size() == 0 ? 1 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position itself, so it names a slot, not a particular Element.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty: 0 for the placeholder, 1 for book
        // rows.
        return items.size() == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PurchaseBookHolder) {
            // The index is safe here because book holders exist only while the list is non-empty.
            final Element item = items.get(position);
            ((PurchaseBookHolder) holder).bind(item, position);
        } else if (holder instanceof NoPurchaseHolder) {
            ((NoPurchaseHolder) holder).bind(0, hasItems);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Type 1 gets a book row with the click listener attached, and every other type gets the
        // placeholder.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.holder_purchase, parent, false);
            holder = new PurchaseBookHolder(view, itemWidth, itemHeight, showPrice, showCover);
            ((PurchaseBookHolder) holder).setListener(itemListener);
        } else {
            View view = inflater.inflate(R.layout.holder_no_purchase, parent, false);
            holder = new NoPurchaseHolder(view, noPurchaseListener);
        }

        return holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof PurchaseBookHolder) {
            PurchaseBookHolder purchaseBookHolder = (PurchaseBookHolder) holder;
            // Clears the cover so a reused holder does not show the previous item's image before
            // it is bound again.
            purchaseBookHolder.coverImage.setImageDrawable(null);
        }
    }
}
