/*
 * Wraps the activity_splash layout so callers reach its views through typed fields instead of
 * lookups by id. Both inflate methods end in bind, and bind can also take a view that was inflated
 * elsewhere. The root must be a LinearLayout, and no child is looked up: the one named field is
 * the root itself.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrovel.wpt.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSplashBtm;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSplashBtm) {
    this.rootView = rootView;
    this.llSplashBtm = llSplashBtm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root
    // keeps the params it gets on its own until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llSplashBtm and rootView end up as the same LinearLayout object, and a root of any other
    // view type fails this cast with a ClassCastException.
    LinearLayout ll_splash_btm = (LinearLayout) rootView;

    return new ActivitySplashBinding((LinearLayout) rootView, ll_splash_btm);
  }
}
