/*
 * View holder for a province name row. bind sets the name and whether clicks count, and the
 * constructor's handler checks that flag when a click happens.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.app.R;

/**
 * A province row; its clicks reach the listener only when the list is selectable.
 */
public class ProvinceHolder extends RecyclerView.ViewHolder {
    private final TextView name;
    private String province;
    private boolean selectable;

    public interface ProvinceClickListener {
        void onProvinceClick(String province);
    }

    public ProvinceHolder(View v, ProvinceClickListener listener) {
        super(v);
        name = v.findViewById(R.id.tv_province);
        v.setOnClickListener(view -> {
            // selectable is false before any bind, so a click then is ignored.
            if (selectable) listener.onProvinceClick(province);
        });
    }

    public void bind(String province, boolean selectable) {
        this.province = province;
        this.selectable = selectable;
        name.setText(province);
    }
}
