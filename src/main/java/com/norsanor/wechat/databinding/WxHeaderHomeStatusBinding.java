/*
 * Binds the wx_header_home_status layout. Its RelativeLayout root is exposed both through getRoot
 * and as llAppStatus, along with five views found below it. inflate builds the layout and passes
 * its root to bind. bind looks up ivAppStatus, login_status_iv_rl, tvAppStatus, view_one and
 * view_two in that order, building the binding only when all are present and otherwise throwing
 * with the missing id's name.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxHeaderHomeStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppStatus;

  /**
   * This field refers to the same object as rootView, so changes made through either affect one
   * view.
   */
  @NonNull
  public final RelativeLayout llAppStatus;

  @NonNull
  public final RelativeLayout loginStatusIvRl;

  @NonNull
  public final TextView tvAppStatus;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private WxHeaderHomeStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppStatus, @NonNull RelativeLayout llAppStatus,
      @NonNull RelativeLayout loginStatusIvRl, @NonNull TextView tvAppStatus,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivAppStatus = ivAppStatus;
    this.llAppStatus = llAppStatus;
    this.loginStatusIvRl = loginStatusIvRl;
    this.tvAppStatus = tvAppStatus;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxHeaderHomeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxHeaderHomeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wx_header_home_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxHeaderHomeStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivAppStatus;
      ImageView ivAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAppStatus == null) {
        break missingId;
      }

      // llAppStatus is the root itself, so it is cast rather than looked up, because the child
      // search only covers views below the root. A root that is not a RelativeLayout throws
      // ClassCastException here, after ivAppStatus has been found but before the later lookups.
      RelativeLayout llAppStatus = (RelativeLayout) rootView;

      // The id is login_status_iv_rl while the field is loginStatusIvRl, so a missing-view error
      // shows the id's underscore form, not the field name.
      id = R.id.login_status_iv_rl;
      RelativeLayout loginStatusIvRl = ViewBindings.findChildViewById(rootView, id);
      if (loginStatusIvRl == null) {
        break missingId;
      }

      id = R.id.tvAppStatus;
      TextView tvAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppStatus == null) {
        break missingId;
      }

      // view_one and view_two are typed as plain View, so any view class under these ids is
      // accepted.
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      return new WxHeaderHomeStatusBinding((RelativeLayout) rootView, ivAppStatus, llAppStatus,
          loginStatusIvRl, tvAppStatus, viewOne, viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
