// Stands in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): a full-window viewer on a solid background that
// shows the given picture (through the image loader, else the source view's drawable), with the subclass layout,
// if any, laid over it. A tap that no child takes closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    protected ImageView srcView;
    protected Object imageUrl;
    protected XPopupImageLoader imageLoader;
    protected boolean isShowSaveBtn = true; // this viewer has no save button, so either value shows none
    protected int bgColor = Color.BLACK;
    protected ImageView photoView;

    public ImageViewerPopupView(Context context) { super(context); }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.imageUrl = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        this.isShowSaveBtn = show;
        return this;
    }

    public ImageViewerPopupView setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    @Override
    protected void buildViews() {
        // This is a plain ImageView, so the picture cannot be zoomed or dragged away as in the
        // library's viewer.
        photoView = new ImageView(getContext());
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (imageLoader != null && imageUrl != null) imageLoader.loadImage(0, imageUrl, photoView);
        else if (srcView != null) photoView.setImageDrawable(srcView.getDrawable());
        super.buildViews();
    }

    @Override
    public BasePopupView show() {
        popupInfo.hasShadowBg = true;
        popupInfo.shadowBgColor = bgColor;
        return super.show();
    }

    @Override
    protected int[] place(View child, int w, int h) { return new int[]{0, 0}; }

    @Override
    protected boolean isOutside(float x, float y) { return true; }
}
