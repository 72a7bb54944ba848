/*
 * Adapter for a row of icon-and-title items that keeps one selected index. A click moves the
 * selection, redraws every row, and then reports the clicked position and its item to the
 * listener.
 */
package com.talrovel.picture.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrovel.picture.R;
import com.talrovel.picture.tools.FuncItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon-and-title choices in a row; the selected one is shown highlighted (-1 selects none).
 */
public class FunAdapter extends RecyclerView.Adapter<FunAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position, FuncItemData data);
    }

    private final List<FuncItemData> data = new ArrayList<>();
    /**
     * Starts at 0, so the first item is highlighted until setSelectedIndex changes it.
     */
    private int selectedIndex = 0;
    private OnItemClickListener listener;

    public void setData(List<FuncItemData> data) {
        this.data.clear();
        // Items are copied into the adapter's own list, so later changes to the caller's list only
        // appear after setData is called again.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full refresh redraws both the previously selected row and the newly selected one.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_item_func, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FuncItemData item = data.get(position);
        holder.image.setImageResource(item.image);
        holder.text.setText(item.text);
        holder.itemView.setSelected(position == selectedIndex);
        // Selected text uses the highlight colour and every other row uses white.
        holder.text.setTextColor(position == selectedIndex ? Color.parseColor("#D81B60") : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time instead of being captured at bind time, because
            // rows can move after they were bound.
            int index = holder.getAdapterPosition();
            // The selection is updated before the listener runs, so the listener already sees the
            // new highlight.
            setSelectedIndex(index);
            if (listener != null) {
                listener.onItemClick(index, data.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;

        Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);
        }
    }
}
