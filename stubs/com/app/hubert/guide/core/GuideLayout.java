// Part of the NewbieGuide stand-in (com.app.hubert.guide.core): the overlay for one page: paints the background
// colour except over the highlighted views, holds the page layout and swallows touches meant for the screen below.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(v -> {
            if (page.everywhereCancelable) controller.showNextPage();
        });
        if (page.layoutRes != 0) {
            View layout = LayoutInflater.from(context).inflate(page.layoutRes, this, false);
            addView(layout);
            for (int id : page.clickToDismissIds) {
                View v = layout.findViewById(id);
                if (v != null) v.setOnClickListener(x -> controller.showNextPage());
            }
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(layout, controller);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // With even-odd fill, where two highlighted views overlap, the shared area is painted dark
        // again, unlike NewbieGuide, which clears each highlight area.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        int[] me = new int[2], at = new int[2];
        getLocationInWindow(me);
        for (View v : page.highLights) {
            if (!v.isShown() || v.getWidth() == 0) continue;
            v.getLocationInWindow(at);
            float l = at[0] - me[0], t = at[1] - me[1];
            path.addRect(l, t, l + v.getWidth(), t + v.getHeight(), Path.Direction.CW);
        }
        paint.setColor(page.backgroundColor);
        canvas.drawPath(path, paint);
    }
}
