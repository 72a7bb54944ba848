/*
 * Holds typed references to the views of the wx_activity_wechat_reward_code layout, so callers do
 * not repeat id lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds each required child by id and builds the instance only when every one is present;
 * otherwise it throws, naming the first absent id. Fields are set once in the private constructor
 * and never reassigned.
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

public final class WxActivityWechatRewardCodeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts whatever view it receives to
   * RelativeLayout, so a root of another type fails with ClassCastException before any field is
   * set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRewardCode;

  @NonNull
  public final ImageView ivWatermarking;

  @NonNull
  public final TextView tvRewardCode;

  @NonNull
  public final TextView tvSettings;

  /**
   * Typed as plain View, so any view class carrying the view_fill id satisfies bind.
   */
  @NonNull
  public final View viewFill;

  private WxActivityWechatRewardCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRewardCode, @NonNull ImageView ivWatermarking,
      @NonNull TextView tvRewardCode, @NonNull TextView tvSettings, @NonNull View viewFill) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRewardCode = ivRewardCode;
    this.ivWatermarking = ivWatermarking;
    this.tvRewardCode = tvRewardCode;
    this.tvSettings = tvSettings;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActivityWechatRewardCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the view comes back detached and without
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityWechatRewardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies
    // layout params, and addView below does the attaching, so bind always receives the layout's
    // own root rather than the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wx_activity_wechat_reward_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActivityWechatRewardCodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_reward_code;
      ImageView ivRewardCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCode == null) {
        break missingId;
      }

      id = R.id.iv_watermarking;
      ImageView ivWatermarking = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarking == null) {
        break missingId;
      }

      id = R.id.tv_reward_code;
      TextView tvRewardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCode == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = ViewBindings.findChildViewById(rootView, id);
      if (viewFill == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById searches only below
      // rootView and never matches the root itself.
      return new WxActivityWechatRewardCodeBinding((RelativeLayout) rootView, ivBack, ivRewardCode,
          ivWatermarking, tvRewardCode, tvSettings, viewFill);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
