/*
 * View holder for a purchased book row. The constructor fixes the cover size and which of cover
 * and price are visible for the holder's whole life. bind fills in the name and price and starts
 * an asynchronous cover load through ImageUtils, and clicks go to a listener set afterwards.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.app.R;

import image.ImageUtils;
import model.Element;

/**
 * A purchased book row: name, the price only with showPrice, the cover (width x height) only with
 * showCover.
 */
public class PurchaseBookHolder extends RecyclerView.ViewHolder {
    public final ImageView coverImage;
    private final TextView name;
    private final TextView price;
    private final boolean showCover;
    private PurchaseClickListener listener;
    private Element element;
    private int position;

    public interface PurchaseClickListener {
        void onPurchaseClick(Element element, int position);
    }

    public PurchaseBookHolder(View v, int width, int height, boolean showPrice, boolean showCover) {
        super(v);
        coverImage = v.findViewById(R.id.iv_purchase_cover);
        name = v.findViewById(R.id.tv_purchase_name);
        price = v.findViewById(R.id.tv_purchase_price);
        this.showCover = showCover;
        // The width and height are applied whether or not the cover is shown.
        ViewGroup.LayoutParams params = coverImage.getLayoutParams();
        params.width = width;
        params.height = height;
        coverImage.setLayoutParams(params);
        coverImage.setVisibility(showCover ? View.VISIBLE : View.GONE);
        // When hidden, the price text is still set in bind; it just is not displayed.
        price.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        v.setOnClickListener(view -> {
            // Reports the element and position from the latest bind; nothing happens until
            // setListener supplies a listener.
            if (listener != null) listener.onPurchaseClick(element, position);
        });
    }

    public void setListener(PurchaseClickListener listener) {
        this.listener = listener;
    }

    public void bind(Element element, int position) {
        this.element = element;
        this.position = position;
        name.setText(element.name);
        price.setText(element.price);
        // A null or empty cover string starts no load. Otherwise the image is fetched on the
        // application executor and set later through a post on itemView.
        if (showCover && element.cover != null && !element.cover.isEmpty()) {
            ImageUtils.loadCover(itemView, coverImage, element.cover);
        }
    }
}
