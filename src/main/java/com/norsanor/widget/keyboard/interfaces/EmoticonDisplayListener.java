/*
 * Callback that binds an emoticon item of type T into an adapter view holder, flagging
 * delete-button slots.
 */
package com.norsanor.widget.keyboard.interfaces;

import android.view.ViewGroup;

import com.norsanor.widget.keyboard.adapter.EmoticonsAdapter;

public interface EmoticonDisplayListener<T> {
    public abstract void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, T t, boolean isDelBtn);
}
