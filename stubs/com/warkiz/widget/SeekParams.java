// Stands in for IndicatorSeekBar's SeekParams: the value a change reports.
package com.warkiz.widget;

public class SeekParams {
    /**
     * Only the progress is kept; the real SeekParams also carries fields such as progressFloat and
     * fromUser.
     */
    public final int progress;

    public SeekParams(int progress) { this.progress = progress; }
}
