/*
 * Wraps the inflated wx_act_transfer_status layout, whose root is a ConstraintLayout, in an object
 * that holds a typed reference to each child view it needs. Both inflate overloads finish by
 * calling bind, which looks up every child by id in a fixed order. Only if all are found does it
 * pass them to the private constructor; otherwise the first id not found ends the lookup with a
 * NullPointerException naming it. The included title bar is held as a nested WxTitleBinding, and
 * the root itself is reachable only through getRoot.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

/**
 * All view fields are final and assigned once by the private constructor, which only bind calls
 * after null-checking each lookup, so no field of a returned instance holds null.
 */
public final class WxActTransferStatusBinding implements ViewBinding {
  /**
   * No public field aliases this root; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dI;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as a plain View, so any view class under R.id.line is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMiniFund;

  /**
   * Typed as ConstraintLayout despite the rl prefix; casting it to RelativeLayout in calling code
   * would fail.
   */
  @NonNull
  public final ConstraintLayout rlMiniFund;

  @NonNull
  public final TextView tInto;

  /**
   * Holds a WxTitleBinding built from the view found under R.id.titleBar, not that view itself.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvMiniFundRate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTimeLabel2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Argument order must match the call at the end of bind; the long run of adjacent TextView
   * parameters means a swap would compile and bind the wrong views.
   */
  private WxActTransferStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dI,
      @NonNull ImageView iv1, @NonNull ImageView ivStatus, @NonNull View line,
      @NonNull LinearLayout llMiniFund, @NonNull ConstraintLayout rlMiniFund,
      @NonNull TextView tInto, @NonNull WxTitleBinding titleBar, @NonNull TextView tvLabel1,
      @NonNull TextView tvMiniFundRate, @NonNull TextView tvMoney, @NonNull TextView tvPath,
      @NonNull TextView tvProfit, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTime2, @NonNull TextView tvTimeLabel2,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.dI = dI;
    this.iv1 = iv1;
    this.ivStatus = ivStatus;
    this.line = line;
    this.llMiniFund = llMiniFund;
    this.rlMiniFund = rlMiniFund;
    this.tInto = tInto;
    this.titleBar = titleBar;
    this.tvLabel1 = tvLabel1;
    this.tvMiniFundRate = tvMiniFundRate;
    this.tvMoney = tvMoney;
    this.tvPath = tvPath;
    this.tvProfit = tvProfit;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTimeLabel2 = tvTimeLabel2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActTransferStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build layout params from,
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActTransferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so the parent only supplies the
    // layout-params type; attaching happens by hand below.
    View root = inflater.inflate(R.layout.wx_act_transfer_status, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree holding 20 ids under a ConstraintLayout root. The checks follow the order
   * written, so a tree missing both tvRemark and tvTime reports tvRemark, which is checked first.
   */
  @NonNull
  public static WxActTransferStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.d_i;
      ImageView dI = ViewBindings.findChildViewById(rootView, id);
      if (dI == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_mini_fund;
      LinearLayout llMiniFund = ViewBindings.findChildViewById(rootView, id);
      if (llMiniFund == null) {
        break missingId;
      }

      id = R.id.rl_mini_fund;
      ConstraintLayout rlMiniFund = ViewBindings.findChildViewById(rootView, id);
      if (rlMiniFund == null) {
        break missingId;
      }

      id = R.id.t_into;
      TextView tInto = ViewBindings.findChildViewById(rootView, id);
      if (tInto == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because the nested binding is built from the included layout's
      // root.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only once the include root is non-null; an exception from WxTitleBinding.bind leaves
      // this method directly, without the missing-id message.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvLabel1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_mini_fund_rate;
      TextView tvMiniFundRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniFundRate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel2;
      TextView tvTimeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast happens only here, after all 20 lookups succeed, so a root of another class
      // with every id present fails with ClassCastException rather than the missing-view error.
      return new WxActTransferStatusBinding((ConstraintLayout) rootView, dI, iv1, ivStatus, line,
          llMiniFund, rlMiniFund, tInto, binding_titleBar, tvLabel1, tvMiniFundRate, tvMoney,
          tvPath, tvProfit, tvRemark, tvStatus, tvTime, tvTime2, tvTimeLabel2, view1, view2);
    }
    // id holds the failed id, so the message reads like "Missing required view with ID:
    // com.norsanor.wechat:id/titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
