/*
 * Shows a row of solid-colour swatches in a RecyclerView and reports the tapped colour to a
 * listener. onBindViewHolder paints each swatch and shows its border only when its position equals
 * selectedIndex. The click handler sets selectedIndex and rebinds every row, so the border moves
 * to the tapped swatch. Taps less than half a second after the last accepted tap are rejected.
 */
package com.talrovel.wpt.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrovel.wpt.R;

import java.util.List;

public class BgColorAdapter extends RecyclerView.Adapter<BgColorAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Colour ints are used as ColorDrawable colours. The list is held by reference, not copied, so
     * changes the caller makes show only after a rebind.
     */
    private List<Integer> colors;

    /**
     * Starts at 0, so the first swatch is outlined before any tap.
     */
    private int selectedIndex = 0;
    /**
     * Time of the last accepted tap in milliseconds. 0 means there has been none yet, which lets
     * the very first tap through.
     */
    private long lastClickTime = 0;

    public BgColorAdapter(Context context, LayoutInflater inflater, List<Integer> colors) {
        mContext = context;
        this.mInflater = inflater;
        this.colors = colors;
    }

    @Override
    public BgColorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.adapter_item_canvas, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.imageView.setImageDrawable(new ColorDrawable(colors.get(position)));
        if (selectedIndex == position) {
            holder.border.setVisibility(View.VISIBLE);
        } else {
            holder.border.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            long time = System.currentTimeMillis();
            // A rejected tap returns before lastClickTime is updated, so the window counts from
            // the last accepted tap: a tap accepted at 1000, one at 1300 rejected, one at 1600
            // accepted.
            if (lastClickTime != 0 && time - lastClickTime < 500L) {
                ToastUtils.showShort("您点击的太快了");
                return;
            }
            // With no listener the selection stays put, but the tap still restarts the half-second
            // window.
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemClicked(colors.get(position));
                selectedIndex = position;
                // Every row is rebound because the previously selected row must hide its border
                // too.
                notifyDataSetChanged();
            }
            lastClickTime = time;
        });
    }


    @Override
    public int getItemCount() {
        return colors.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View border;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_preview);
            border = itemView.findViewById(R.id.v_frame);
        }

    }

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemClicked(int color);
    }
}
