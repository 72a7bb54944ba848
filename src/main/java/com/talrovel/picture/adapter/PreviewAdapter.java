/*
 * Adapter that shows image paths as square previews loaded with Glide. The list is kept by
 * reference, not copied, so changes to the caller's list need a notify call.
 */
package com.talrovel.picture.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talrovel.picture.R;

import java.util.ArrayList;

/**
 * Square previews of the cut images, each itemWidth pixels wide.
 */
public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.Holder> {

    private final int itemWidth;
    private final ArrayList<String> imagePaths;

    public PreviewAdapter(int itemWidth, ArrayList<String> imagePaths) {
        this.itemWidth = itemWidth;
        this.imagePaths = imagePaths;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_item_segment_image, parent, false);
        // Inflating with the parent and false gives the view layout params, which are then
        // overwritten to make a square of itemWidth pixels.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A Glide request tied to the view cancels the earlier load when a recycled holder is
        // given a new path.
        Glide.with(holder.preview).load(imagePaths.get(position)).into(holder.preview);
    }

    @Override
    public int getItemCount() {
        // The count always follows the current size of the shared list.
        return imagePaths.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView preview;

        Holder(@NonNull View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.iv_preview);
        }
    }
}
