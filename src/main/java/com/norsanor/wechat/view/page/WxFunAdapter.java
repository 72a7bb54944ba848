/*
 * Pager adapter that builds one 4-column GridView per group of FuncBean items, each backed by
 * WxFuncMenuAdapter. Clicks go through a lambda that reads the listener field at click time, so a
 * listener set after pages exist still receives them. With the listener null, clicks are ignored.
 */
package com.norsanor.wechat.view.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norsanor.wechat.bean.FuncBean;

import java.util.ArrayList;

/**
 * Pages of the chat "+" panel: one four-column grid per group. The click listener may be set after the
 * adapter, so the grids forward to whatever listener is current.
 */
public class WxFunAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<ArrayList<FuncBean>> groups;
    private AdapterView.OnItemClickListener listener;

    public WxFunAdapter(Context context, ArrayList<ArrayList<FuncBean>> groups) {
        this.context = context;
        this.groups = groups;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GridView gridView = new GridView(context);
        gridView.setNumColumns(4);
        // The pos passed on is the index within this page's group, not across all pages, and
        // parent is this page's grid.
        gridView.setAdapter(new WxFuncMenuAdapter(context, groups.get(position), (parent, view, pos, id) -> {
            if (listener != null) listener.onItemClick(parent, view, pos, id);
        }, gridView));
        container.addView(gridView);
        // The grid is its own page key, which isViewFromObject compares by identity.
        return gridView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The grid is dropped here and built anew when the page is instantiated again.
        container.removeView((View) object);
    }
}
