/*
 * Callback for a clicked emoticon item, with its action type and a delete-button flag.
 */
package com.norsanor.widget.keyboard.interfaces;

public interface EmoticonClickListener<T> {
    public abstract void onEmoticonClick(T t, int actionType, boolean isDelBtn);
}
