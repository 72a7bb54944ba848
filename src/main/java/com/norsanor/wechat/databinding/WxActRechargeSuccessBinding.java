/*
 * Binds the five required child views of the wx_act_recharge_success layout, whose root must be a
 * ConstraintLayout. inflate builds the layout and delegates to bind, which looks up each child in
 * turn and throws with the name of the first one absent. The constructor only stores the results,
 * so every field is set exactly once and never changes.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.ShapeTextView;

public final class WxActRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivStatus;

  /**
   * ShapeTextView comes from com.norsanor.widget, so the layout must declare this exact class
   * under tvComplete, or the assignment in bind fails.
   */
  @NonNull
  public final ShapeTextView tvComplete;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  private WxActRechargeSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivStatus, @NonNull ShapeTextView tvComplete, @NonNull TextView tvMoney,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivStatus = ivStatus;
    this.tvComplete = tvComplete;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; if attachToParent is true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.wx_act_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv1, ivStatus, tvComplete, tvMoney and tvStatus in that order. If tvMoney and tvStatus
   * are both absent, id still holds tvMoney at the break, so only tvMoney is reported.
   */
  @NonNull
  public static WxActRechargeSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      ShapeTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException only once all children have been found.
      return new WxActRechargeSuccessBinding((ConstraintLayout) rootView, iv1, ivStatus, tvComplete,
          tvMoney, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
