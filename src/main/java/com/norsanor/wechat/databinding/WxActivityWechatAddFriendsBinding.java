/*
 * Gives typed access to the wx_activity_wechat_add_friends layout: its RelativeLayout root, six
 * descendant views and a nested WxTitleBinding for the title bar. Both inflate overloads end in
 * bind, which looks each id up in order and builds the object only when all seven are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActivityWechatAddFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView ivWatermarking;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlOne;

  /**
   * Holds a nested binding object rather than a view; bind builds it from the view found under the
   * titleBar id.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvWechatId;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null.
   */
  private WxActivityWechatAddFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOne, @NonNull ImageView ivWatermarking, @NonNull LinearLayout llOne,
      @NonNull RelativeLayout rlOne, @NonNull WxTitleBinding titleBar, @NonNull TextView tvOne,
      @NonNull TextView tvWechatId) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.ivWatermarking = ivWatermarking;
    this.llOne = llOne;
    this.rlOne = rlOne;
    this.titleBar = titleBar;
    this.tvOne = tvOne;
    this.tvWechatId = tvWechatId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActivityWechatAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityWechatAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only shapes the root's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wx_activity_wechat_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActivityWechatAddFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.iv_watermarking;
      ImageView ivWatermarking = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarking == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View and handed whole to WxTitleBinding.bind; anything that call
      // throws propagates out of this bind before tv_one is ever checked.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_wechat_id;
      TextView tvWechatId = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatId == null) {
        break missingId;
      }

      // The unchecked cast requires the bound tree's top view to be a RelativeLayout, or this line
      // throws ClassCastException.
      return new WxActivityWechatAddFriendsBinding((RelativeLayout) rootView, imgOne,
          ivWatermarking, llOne, rlOne, binding_titleBar, tvOne, tvWechatId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
