// Stands in for NewbieGuide's Controller (com.app.hubert.guide.core): puts the guide pages one after another as an
// overlay on the activity's content view; remove() takes the guide away.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final List<GuidePage> pages;
    private ViewGroup host;
    private GuideLayout current;
    private int index = -1;

    Controller(Activity activity, List<GuidePage> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    void start() {
        host = activity.findViewById(android.R.id.content);
        if (host != null) showPage(0);
    }

    public void showPage(int position) {
        if (current != null) host.removeView(current);
        current = null;
        index = position;
        if (host == null || position < 0 || position >= pages.size()) return;
        current = new GuideLayout(activity, pages.get(position), this);
        host.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showNextPage() { showPage(index + 1); }

    public void remove() { showPage(pages.size()); }
}
