/*
 * Wraps the ic_spitview_horizontal layout, taking its root as a plain View with no child lookups
 * and exposing it both as getRoot and as viewOne1.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsanor.wechat.R;

public final class IcSpitviewHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView. bind copies the root reference into it rather than searching by id.
   */
  @NonNull
  public final View viewOne1;

  private IcSpitviewHorizontalBinding(@NonNull View rootView, @NonNull View viewOne1) {
    this.rootView = rootView;
    this.viewOne1 = viewOne1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ic_spitview_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcSpitviewHorizontalBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check is what makes a null root fail with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View viewOne1 = rootView;

    return new IcSpitviewHorizontalBinding(rootView, viewOne1);
  }
}
