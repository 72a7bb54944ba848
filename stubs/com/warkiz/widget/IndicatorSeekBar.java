// Stands in for IndicatorSeekBar (com.warkiz.widget): a SeekBar that reports through OnSeekChangeListener and
// shows its value above the thumb while dragged. Range, value and thumb come from the SeekBar's own
// attributes (android:max, android:min, android:progress, android:thumb).
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * Extends SeekBar in this stub; the real IndicatorSeekBar is a View of its own, so SeekBar members
 * called on it exist only here.
 */
public class IndicatorSeekBar extends SeekBar {
    private OnSeekChangeListener listener;
    private boolean tracking;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) { this(context, null); }

    public IndicatorSeekBar(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.seekBarStyle); }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (listener != null) listener.onSeeking(new SeekParams(progress));
            }

            @Override public void onStartTrackingTouch(SeekBar bar) {
                tracking = true;
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override public void onStopTrackingTouch(SeekBar bar) {
                tracking = false;
                invalidate();
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) { this.listener = listener; }

    /** Sets the value (rounded to the bar's whole steps); the listener's onSeeking hears it. */
    public synchronized void setProgress(float progress) { setProgress(Math.round(progress)); }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!tracking || getThumb() == null) return;
        float x = getThumb().getBounds().centerX() + getPaddingLeft() - getThumbOffset();
        canvas.drawText(String.valueOf(getProgress()), x, textPaint.getTextSize(), textPaint);
    }
}
