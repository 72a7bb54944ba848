/*
 * Binds each colour int in the list to the background of the item's image view in
 * picture_item_color.
 */
package com.talrovel.picture.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrovel.picture.R;

/**
 * Colour swatches; each item is a colour int.
 */
public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.picture_item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer color) {
        // The value is applied as an ARGB colour int, not as a colour resource id.
        holder.setBackgroundColor(R.id.image, color);
    }
}
