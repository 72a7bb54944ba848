/*
 * Backs the grid for one emoticon page. The cell count is the page's emoticons plus one delete
 * cell when the page's DelBtnStatus shows one. Each cell is a 44dp row with a 30dp ImageView,
 * built once and recycled through ViewHolder. Binding goes to EmoticonDisplayListener; only when
 * that listener is absent does the adapter attach a plain click that reports the item and whether
 * it is the delete cell.
 */
package com.norsanor.widget.keyboard.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norsanor.widget.keyboard.data.EmoticonPageEntity;
import com.norsanor.widget.keyboard.interfaces.EmoticonClickListener;
import com.norsanor.widget.keyboard.interfaces.EmoticonDisplayListener;

/**
 * 一页表情的格子；删除键（页面要求时）排在最后一格。格子的绑定交给 EmoticonDisplayListener
 */
public class EmoticonsAdapter extends BaseAdapter {
    private final Context context;
    private final EmoticonPageEntity pageEntity;
    private final EmoticonClickListener onEmoticonClickListener;
    private EmoticonDisplayListener onDisPlayListener;

    public EmoticonsAdapter(Context context, EmoticonPageEntity pageEntity, EmoticonClickListener onEmoticonClickListener) {
        this.context = context;
        this.pageEntity = pageEntity;
        this.onEmoticonClickListener = onEmoticonClickListener;
    }

    public void setOnDisPlayListener(EmoticonDisplayListener listener) {
        this.onDisPlayListener = listener;
    }

    private boolean isDelBtn(int position) {
        // The delete cell is always the last position, e.g. 20 emoticons with FOLLOW or LAST give
        // 21 cells, and position 20 is the delete cell.
        return pageEntity.getDelBtnStatus().isShow() && position == getCount() - 1;
    }

    @Override
    public int getCount() {
        return pageEntity.getEmoticonList().size() + (pageEntity.getDelBtnStatus().isShow() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // Gives null for the delete cell, because its position equals the list size.
        return position < pageEntity.getEmoticonList().size() ? pageEntity.getEmoticonList().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = new LinearLayout(context);
            root.setGravity(Gravity.CENTER);
            // Cells need AbsListView.LayoutParams because a list-type view such as GridView is
            // their parent.
            root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
            ImageView iv = new ImageView(context);
            root.addView(iv, new LinearLayout.LayoutParams((int) (30 * density), (int) (30 * density)));
            viewHolder.rootView = root;
            // rootView and ly_root refer to the same LinearLayout.
            viewHolder.ly_root = root;
            viewHolder.iv_emoticon = iv;
            root.setTag(viewHolder);
            convertView = root;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Object item = getItem(position);
        final boolean isDelBtn = isDelBtn(position);
        if (onDisPlayListener != null) {
            // When a display listener is set, the adapter attaches no click handler, so the
            // listener has to attach its own.
            onDisPlayListener.onBindView(position, parent, viewHolder, item, isDelBtn);
        } else if (onEmoticonClickListener != null) {
            // The second argument is always 0 here.
            viewHolder.rootView.setOnClickListener(v -> onEmoticonClickListener.onEmoticonClick(item, 0, isDelBtn));
        }
        return convertView;
    }

    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public ImageView iv_emoticon;
    }
}
