/*
 * Binds the act_wx_withdraw layout to typed fields, so callers reach its views without looking
 * them up again. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by ID, wraps the title bar in its own nested binding, and stores everything in
 * one immutable instance. A missing child stops binding with an exception that names its ID, so
 * any instance that is returned has every field set.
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

public final class ActWxWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; rlMain refers to this same RelativeLayout, because
   * bind casts the root instead of looking up a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlServiceCharge;

  /**
   * Holds the nested binding built from the titleBar child rather than the raw view, so the title
   * bar's own children are reached through it.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvInHand;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWithdrawApply;

  /**
   * Typed as a plain View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View view2;

  private ActWxWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlServiceCharge,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvBankCard, @NonNull TextView tvComplete,
      @NonNull TextView tvInHand, @NonNull TextView tvMoney, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvTime, @NonNull TextView tvWithdrawApply, @NonNull View view2) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rlMain = rlMain;
    this.rlServiceCharge = rlServiceCharge;
    this.titleBar = titleBar;
    this.tvBankCard = tvBankCard;
    this.tvComplete = tvComplete;
    this.tvInHand = tvInHand;
    this.tvMoney = tvMoney;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTime = tvTime;
    this.tvWithdrawApply = tvWithdrawApply;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWxWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWxWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so a given parent only supplies layout params and
    // attaching happens separately below. Passing true for attachToParent requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.act_wx_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWxWithdrawBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the first required view
    // that was not found; the checks run in the order written below.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The root itself serves as rlMain. This cast, like the one in the return, throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_service_charge;
      RelativeLayout rlServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceCharge == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is passed to WxTitleBinding.bind, and any failure there propagates out
      // of this method.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_in_hand;
      TextView tvInHand = ViewBindings.findChildViewById(rootView, id);
      if (tvInHand == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_apply;
      TextView tvWithdrawApply = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawApply == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ActWxWithdrawBinding((RelativeLayout) rootView, ivLeft, rlMain, rlServiceCharge,
          binding_titleBar, tvBankCard, tvComplete, tvInHand, tvMoney, tvServiceCharge, tvTime,
          tvWithdrawApply, view2);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing tv_bank_card gives a message ending in id/tv_bank_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
