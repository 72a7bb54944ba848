/*
 * Lists colour-filter previews behind a leading unfiltered entry and reports the chosen filter
 * array to a listener. Position 0 is the unfiltered item, and every later position p shows
 * filters.get(p - 1), so there is always one item more than the list holds. Binding applies the
 * filter to the preview through ColorFilter, sets the label, and marks the item equal to
 * selectedIndex with a border and darker text. A tap updates selectedIndex and rebinds all items,
 * and taps under 500 ms after the last accepted tap are ignored.
 */
package com.talrovel.wpt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrovel.wpt.R;
import com.talrovel.wpt.bean.FilterBean;
import com.talrovel.wpt.utils.ColorFilter;

import java.util.List;

public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.MyViewHolder> {

    private LayoutInflater mInflater;
    private List<FilterBean> filters;
    private Context mContext;

    /**
     * 0 selects the unfiltered entry before any tap.
     */
    private int selectedIndex = 0;
    private long lastClickTime = 0;

    public FiltersAdapter(Context context, LayoutInflater inflater, List<FilterBean> filters) {
        mContext = context;
        this.mInflater = inflater;
        this.filters = filters;
    }

    @Override
    public FiltersAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.adapter_item_filter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // For example, three filters give four items, with positions 1 to 3 mapping to filters 0
        // to 2.
        return filters.size() + 1;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both branches overwrite the image filter and the label, since a recycled holder still
        // carries the values of its previous position.
        if (position != 0) {
            ColorFilter.imageViewColorFilter(holder.imageView, filters.get(position - 1).getFilters());
            holder.tvDesc.setText(filters.get(position - 1).getFilterName());
        } else {
            //原图
            holder.imageView.setColorFilter(null);
            holder.tvDesc.setText("原图");
        }
        // The text colour is set in both branches for the same recycling reason as the border
        // visibility.
        if (selectedIndex == position) {
            holder.border.setVisibility(View.VISIBLE);
            holder.tvDesc.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            holder.border.setVisibility(View.GONE);
            holder.tvDesc.setTextColor(mContext.getResources().getColor(R.color.color_888888));
        }
        holder.itemView.setOnClickListener(v -> {
            long time = System.currentTimeMillis();
            // Same half-second guard as in the other adapters: a rejected tap leaves lastClickTime
            // unchanged.
            if (lastClickTime != 0 && time - lastClickTime < 500L) {
                ToastUtils.showShort("您点击的太快了");
                return;
            }
            if (onItemSelectListener != null) {
                // Position 0 passes null instead of an array, so listeners must accept null.
                if (position != 0) {
                    onItemSelectListener.onItemClicked(filters.get(position - 1).getFilters());
                } else {
                    onItemSelectListener.onItemClicked(null);
                }
                selectedIndex = position;
                notifyDataSetChanged();
            }
            lastClickTime = time;
        });
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View border;
        TextView tvDesc;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_preview);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_des);
            border = itemView.findViewById(R.id.v_frame);
        }

    }

    OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        /**
         * Receives the filter array of the tapped item, or null for the unfiltered entry.
         */
        void onItemClicked(float[] color);
    }
}
