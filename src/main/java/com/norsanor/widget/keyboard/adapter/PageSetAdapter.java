/*
 * Presents the pages of every page set as one flat ViewPager sequence, set after set. A position
 * is mapped back to its page by walking the sets and subtracting their sizes. Each page builds its
 * own View, which is moved into the pager container and also serves as the key object for that
 * position.
 */
package com.norsanor.widget.keyboard.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norsanor.widget.keyboard.data.PageEntity;
import com.norsanor.widget.keyboard.data.PageSetEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有表情组的页，依次排成 ViewPager 的页
 */
public class PageSetAdapter extends PagerAdapter {
    private final List<PageSetEntity> pageSetEntityList = new ArrayList<>();

    public void add(PageSetEntity pageSetEntity) {
        pageSetEntityList.add(pageSetEntity);
        notifyDataSetChanged();
    }

    public List<PageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }

    private PageEntity getPageEntity(int position) {
        for (PageSetEntity set : pageSetEntityList) {
            // E.g. with sets of 3 and 2 pages, position 4 skips the first set (4 - 3 = 1) and
            // returns index 1 of the second; a position past the total yields null.
            if (position < set.getPageEntityList().size()) return (PageEntity) set.getPageEntityList().get(position);
            position -= set.getPageEntityList().size();
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        // Recomputed on every call; a change to a set's page list made after add reaches the pager
        // only after notifyDataSetChanged.
        for (PageSetEntity set : pageSetEntityList) count += set.getPageEntityList().size();
        return count;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PageEntity page = getPageEntity(position);
        View view = page.instantiateItem(container, position, page);
        // A page may hand back the same View again, still inside another parent; it is detached
        // first because a View can have only one parent.
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the View itself as the key.
        return view == object;
    }
}
