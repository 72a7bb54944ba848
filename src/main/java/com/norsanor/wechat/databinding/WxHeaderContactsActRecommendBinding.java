/*
 * Wraps only the LinearLayout root of the wx_header_contacts_act_recommend layout and exposes it
 * through getRoot, because this binding holds no child views.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsanor.wechat.R;

public final class WxHeaderContactsActRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WxHeaderContactsActRecommendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxHeaderContactsActRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxHeaderContactsActRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the returned view is the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wx_header_contacts_act_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxHeaderContactsActRecommendBinding bind(@NonNull View rootView) {
    // No child lookup happens here to reject a null root, so it is checked explicitly. A root that
    // is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WxHeaderContactsActRecommendBinding((LinearLayout) rootView);
  }
}
