/*
 * Gives typed access to the wx_activity_wechat_money layout: its RelativeLayout root and ten
 * descendant views, one of them the project's RoundAngleFrameLayout. Both inflate overloads end in
 * bind, which resolves the ten ids in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first id that failed, so a returned
 * binding never holds a null view.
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
import com.norsanor.wechat.view.RoundAngleFrameLayout;

public final class WxActivityWechatMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivWatermarking;

  /**
   * Typed as RoundAngleFrameLayout, so the view under rafl_code must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundAngleFrameLayout raflCode;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final RelativeLayout rlRewardCode;

  @NonNull
  public final TextView tvPayName;

  /**
   * Declared as plain View, so a view of any class under view_fill satisfies the lookup.
   */
  @NonNull
  public final View viewFill;

  /**
   * Private, so every instance comes from bind; arguments must keep the order of the call in bind,
   * because five of them are ImageViews and a swap would still compile.
   */
  private WxActivityWechatMoneyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBarcode, @NonNull ImageView ivPayIcon, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivWatermarking, @NonNull RoundAngleFrameLayout raflCode,
      @NonNull RelativeLayout rlPayType, @NonNull RelativeLayout rlRewardCode,
      @NonNull TextView tvPayName, @NonNull View viewFill) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBarcode = ivBarcode;
    this.ivPayIcon = ivPayIcon;
    this.ivQrCode = ivQrCode;
    this.ivWatermarking = ivWatermarking;
    this.raflCode = raflCode;
    this.rlPayType = rlPayType;
    this.rlRewardCode = rlRewardCode;
    this.tvPayName = tvPayName;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActivityWechatMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes have no container to build params
    // from and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityWechatMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.wx_activity_wechat_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActivityWechatMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_watermarking;
      ImageView ivWatermarking = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarking == null) {
        break missingId;
      }

      // Lookups stop at the first null, so once rafl_code is missing the later ids such as
      // rl_pay_type are never searched.
      id = R.id.rafl_code;
      RoundAngleFrameLayout raflCode = ViewBindings.findChildViewById(rootView, id);
      if (raflCode == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout rlPayType = ViewBindings.findChildViewById(rootView, id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.rl_reward_code;
      RelativeLayout rlRewardCode = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardCode == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = ViewBindings.findChildViewById(rootView, id);
      if (viewFill == null) {
        break missingId;
      }

      // rootView is cast without a check, so a top view that is not a RelativeLayout passes all
      // ten lookups and then throws ClassCastException.
      return new WxActivityWechatMoneyBinding((RelativeLayout) rootView, ivBack, ivBarcode,
          ivPayIcon, ivQrCode, ivWatermarking, raflCode, rlPayType, rlRewardCode, tvPayName,
          viewFill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
