// Part of the XPopup stand-in (com.lxj.xpopup.impl): builds the rows of asBottomList/asCenterList; a tap on a row
// closes the popup and reports its position and text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListPopups {
    private ListPopups() {}

    static ScrollView build(BasePopupView popup, CharSequence title, String[] data, OnSelectListener listener, boolean bottom) {
        Context c = popup.getContext();
        LinearLayout col = Ui.column(c);
        TextView tvTitle = Ui.text(c, title, 16, 0xFF888888, false);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(0, Ui.dp(c, 14), 0, Ui.dp(c, 14));
        col.addView(tvTitle);
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                if (i > 0 || tvTitle.getVisibility() == TextView.VISIBLE) col.addView(Ui.divider(c));
                final int position = i;
                final String text = data[i];
                TextView row = Ui.row(c, text);
                row.setOnClickListener(v -> {
                    popup.dismiss();
                    if (listener != null) listener.onSelect(position, text);
                });
                col.addView(row);
            }
        }
        ScrollView scroll = new ScrollView(c);
        scroll.setBackground(Ui.round(c, 0xFFFFFFFF, bottom ? 12 : 10, bottom));
        scroll.addView(col);
        return scroll;
    }
}
