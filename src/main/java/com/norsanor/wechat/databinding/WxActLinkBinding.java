/*
 * Binds R.layout.wx_act_link, a LinearLayout root, and keeps references to its input field, icons,
 * texts and the included title bar. bind runs one id lookup after another and converts the title
 * bar's view into a WxTitleBinding. It builds the object only when no view is missing; otherwise
 * it throws a NullPointerException naming the first missing id. Either inflate overload ends by
 * calling bind on the newly inflated root.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final ImageView ivBigIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View lineLine;

  @NonNull
  public final ConstraintLayout llLink;

  /**
   * Nested binding of the included title layout, created in bind from the view with id titleBar.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSourse;

  @NonNull
  public final TextView tvTitle2;

  private WxActLinkBinding(@NonNull LinearLayout rootView, @NonNull EditText etLink,
      @NonNull ImageView ivBigIcon, @NonNull ImageView ivIcon, @NonNull View lineLine,
      @NonNull ConstraintLayout llLink, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tvCheck, @NonNull TextView tvContent, @NonNull TextView tvSourse,
      @NonNull TextView tvTitle2) {
    // Assigns only; bind is the sole caller and performs every check first.
    this.rootView = rootView;
    this.etLink = etLink;
    this.ivBigIcon = ivBigIcon;
    this.ivIcon = ivIcon;
    this.lineLine = lineLine;
    this.llLink = llLink;
    this.titleBar = titleBar;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvSourse = tvSourse;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.wx_act_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom; when several ids are missing, only the first of them reaches
      // the exception.
      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.ivBigIcon;
      ImageView ivBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBigIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lineLine;
      View lineLine = ViewBindings.findChildViewById(rootView, id);
      if (lineLine == null) {
        break missingId;
      }

      id = R.id.llLink;
      // Declared as ConstraintLayout, so the view at id llLink must be one or the assignment
      // throws ClassCastException.
      ConstraintLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's own views are bound only after its root was found, so WxTitleBinding.bind
      // never gets null.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSourse;
      TextView tvSourse = ViewBindings.findChildViewById(rootView, id);
      if (tvSourse == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, the only point where its type is checked.
      return new WxActLinkBinding((LinearLayout) rootView, etLink, ivBigIcon, ivIcon, lineLine,
          llLink, binding_titleBar, tvCheck, tvContent, tvSourse, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; id still holds the value set just before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
