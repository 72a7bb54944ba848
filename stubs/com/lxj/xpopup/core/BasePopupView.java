// Stands in for XPopup's BasePopupView (com.lxj.xpopup.core): a full-window FrameLayout holding the layout from
// getImplLayoutId(), shown in its own Dialog over a shadow; outside taps and the back key dismiss it as set.
// onCreate() runs once after the view is attached, onShow() after every show, onDismiss()/onDestroy() on the way out.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public Dialog dialog;
    protected View implView;
    private boolean created, showing;
    private Runnable afterDismiss;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    private LifecycleEventObserver hostObserver;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's own layout; 0 when the popup builds its view in code. */
    protected int getImplLayoutId() { return 0; }

    /** Upper bound for the content width in px; 0 means the popup type's default. */
    protected int getMaxWidth() { return popupInfo.maxWidth; }

    protected int getMaxHeight() { return popupInfo.maxHeight; }

    protected void onCreate() {}
    protected void beforeShow() {}
    protected void onShow() {}
    protected void beforeDismiss() {}
    protected void onDismiss() {}
    protected void onDestroy() {}

    /** Builds the content view; the default inflates getImplLayoutId() into this popup. */
    protected View createImplView() {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, this, false);
    }

    /** Whether the content sits on a light panel (centre and bottom popups, as in the library) when its layout has no background. */
    protected boolean lightPanel() { return false; }

    protected void buildViews() {
        implView = createImplView();
        if (implView != null && lightPanel() && implView.getBackground() == null) implView.setBackgroundColor(Color.WHITE);
        if (implView != null) addView(implView);
    }

    public boolean isShow() { return showing; }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        if (!created && getChildCount() == 0) buildViews();
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        watchHost(activity);
        XPopupCallback cb = popupInfo.xPopupCallback;
        beforeShow();
        if (cb != null) cb.beforeShow();

        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                XPopupCallback c = popupInfo.xPopupCallback;
                if (c != null && c.onBackPressed()) return;
                if (popupInfo.isDismissOnBackPressed) BasePopupView.this.dismiss();
            }
        };
        dialog.setCancelable(false);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window w = dialog.getWindow();
        if (w != null) {
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        showing = true;
        dialog.show();
        // Runs once the view is attached to the dialog window, so onCreate can anchor windows to it.
        post(() -> {
            if (!showing) return;
            if (!created) {
                created = true;
                onCreate();
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated();
            }
            onShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow();
            if (popupInfo.autoFocusEditText) focusFirstEditText();
        });
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        mainHandler.removeCallbacks(dismissTask);
        XPopupCallback cb = popupInfo.xPopupCallback;
        beforeDismiss();
        if (cb != null) cb.beforeDismiss();
        hideSoftInput();
        Dialog d = dialog;
        if (d != null && d.isShowing()) {
            try { d.dismiss(); } catch (RuntimeException ignored) { } // host window already gone
        }
        onDismiss();
        if (cb != null) cb.onDismiss(this);
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Closes the soft keyboard first, then the popup. */
    public void smartDismiss() {
        dismiss();
    }

    public void dismissWith(Runnable after) {
        afterDismiss = after;
        dismiss();
    }

    public void delayDismiss(long delay) {
        mainHandler.removeCallbacks(dismissTask);
        mainHandler.postDelayed(dismissTask, Math.max(0, delay));
    }

    public void delayDismissWith(long delay, Runnable after) {
        afterDismiss = after;
        delayDismiss(delay);
    }

    /** Drops the content; the next show() builds it (and runs onCreate) again. */
    public void destroy() {
        if (showing) dismiss();
        if (created) onDestroy();
        created = false;
        removeAllViews();
        implView = null;
        dialog = null;
        Activity activity = activityOf(getContext());
        if (hostObserver != null && activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
        }
        hostObserver = null;
    }

    private void watchHost(Activity activity) {
        if (hostObserver != null || !(activity instanceof LifecycleOwner)) return;
        hostObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) destroy();
        };
        ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
    }

    private void focusFirstEditText() {
        EditText et = findEditText(this);
        if (et == null) return;
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText et = findEditText(g.getChildAt(i));
                if (et != null) return et;
            }
        }
        return null;
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    // ---- measuring and placing the content ----

    /** Default content width limit for this popup type when getMaxWidth() is 0. */
    protected int defaultMaxWidth(int width) { return width; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        int maxW = getMaxWidth() > 0 ? Math.min(w, getMaxWidth()) : defaultMaxWidth(w);
        int maxH = getMaxHeight() > 0 ? Math.min(h, getMaxHeight()) : h;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.measure(spec(lp.width, maxW - lp.leftMargin - lp.rightMargin),
                    spec(lp.height, maxH - lp.topMargin - lp.bottomMargin));
        }
    }

    private static int spec(int size, int avail) {
        avail = Math.max(0, avail);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(size, avail), MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left, h = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int[] at = place(c, w, h);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int x = at[0] + lp.leftMargin, y = at[1] + lp.topMargin;
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
        }
    }

    /** Top-left corner (before margins) of a child in a w x h popup; the default centres it. */
    protected int[] place(View child, int w, int h) {
        return new int[]{(w - outerWidth(child)) / 2 + popupInfo.offsetX, (h - outerHeight(child)) / 2 + popupInfo.offsetY};
    }

    protected static int outerWidth(View c) {
        LayoutParams lp = (LayoutParams) c.getLayoutParams();
        return c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    protected static int outerHeight(View c) {
        LayoutParams lp = (LayoutParams) c.getLayoutParams();
        return c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    // ---- outside taps ----

    private boolean downOutside;

    /** Whether a tap at (x, y) that no child consumed closes the popup. */
    protected boolean isOutside(float x, float y) {
        View c = implView;
        return c == null || x < c.getLeft() || x > c.getRight() || y < c.getTop() || y > c.getBottom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) downOutside = isOutside(e.getX(), e.getY());
        if (e.getAction() == MotionEvent.ACTION_UP && downOutside && isOutside(e.getX(), e.getY())
                && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }
}
