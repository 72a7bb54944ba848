// Stands in for NewbieGuide's Builder (com.app.hubert.guide.core): a label, its pages and whether to show again.
// A label is shown once per install (counted in SharedPreferences) unless alwaysShow(true).
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pages at most once per label unless alwaysShow(true); a null or empty label is
 * accepted here, while NewbieGuide's show() throws IllegalArgumentException for an empty label.
 */
public class Builder {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label = "";
    private boolean alwaysShow;

    public Builder(Activity activity) { this.activity = activity; }

    public Builder setLabel(String label) {
        this.label = label == null ? "" : label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Controller show() {
        Controller controller = new Controller(activity, pages);
        if (pages.isEmpty() || activity.isFinishing()) return controller;
        SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        int shown = sp.getInt(label, 0);
        if (shown > 0 && !alwaysShow) return controller;
        sp.edit().putInt(label, shown + 1).apply();
        controller.start();
        return controller;
    }
}
