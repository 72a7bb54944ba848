/*
 * Animates a ProgressBar's progress. After destroy the references are dropped, and
 * onProgressChange returns at once.
 */
package com.norsanor.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

/**
 * 给一个 ProgressBar 加上缓慢前进的动画：onProgressStart 显示，onProgressChange 动画到给定进度，到 100 后隐藏
 */
public class SlowlyProgressBar {
    private ProgressBar progressBar;
    private ValueAnimator animator;

    public SlowlyProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void onProgressStart() {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void onProgressChange(int newProgress) {
        if (progressBar == null) return;
        // Cancelling first leaves only one animator updating the bar. The new one starts from
        // wherever the old one stopped, for example 40 on its way to 70, and heads to the new
        // value.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(progressBar.getProgress(), newProgress);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            progressBar.setProgress(value);
            // Hiding happens on any animated value of 100 or more, so a target of 120 hides the
            // bar once it passes 100.
            if (value >= 100) progressBar.setVisibility(View.GONE);
        });
        animator.start();
    }

    public void destroy() {
        if (animator != null) animator.cancel();
        animator = null;
        progressBar = null;
    }
}
