/*
 * Shows one row per string in a provinces array. Each row gets a ProvinceHolder with the shared
 * click listener, and is bound with its string and the selectable flag.
 */
package app.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.aGh0UB2.R;

import com.bravano.vvportal.recyclerview.viewholder.ProvinceHolder;

public class ProvinceAdapter extends RecyclerView.Adapter {

    private final String[] provinces;
    private final LayoutInflater inflater;
    private ProvinceHolder.ProvinceClickListener listener;
    private final boolean selectable;

    public ProvinceAdapter(Context context, String[] provinces, ProvinceHolder.ProvinceClickListener listener, boolean selectable) {
        inflater = LayoutInflater.from(context);
        this.provinces = provinces;
        this.listener = listener;
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        // The array is kept by reference, so the row count is its length at the time of each call.
        return provinces.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ProvinceHolder) holder).bind(provinces[position], selectable);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, because the view type is never checked.
        final View view = inflater.inflate(R.layout.holder_province, parent, false);
        return new ProvinceHolder(view, listener);
    }
}
