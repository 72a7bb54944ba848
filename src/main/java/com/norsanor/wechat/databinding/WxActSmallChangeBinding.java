/*
 * Gives typed access to the views of the wx_act_small_change layout under a LinearLayout root.
 * inflate creates the layout, optionally adds it to a parent, and calls bind. bind resolves
 * eighteen child ids one after another, aborts with a NullPointerException naming the first absent
 * id, and constructs the holder only when all are present. The fields mix standard widgets, the
 * app's BoldTextView and two views kept only as plain View references.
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
import com.norsanor.wechat.view.BoldTextView;

public final class WxActSmallChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMiniFund;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView dI;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMiniFundRate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Typed as BoldTextView, so the layout must place that class at tv_road; any other view type
   * fails the assignment in bind.
   */
  @NonNull
  public final BoldTextView tvRoad;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWithDraw;

  /**
   * Declared as plain View, so bind accepts any view type at this id and checks only that it
   * exists.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument was
   * found.
   */
  private WxActSmallChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMiniFund, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView dI, @NonNull ImageView iv1, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBack, @NonNull ImageView ivInto, @NonNull LinearLayout llInfo,
      @NonNull TextView tvInfo, @NonNull TextView tvMiniFundRate, @NonNull TextView tvMoney,
      @NonNull TextView tvProfit, @NonNull TextView tvRecharge, @NonNull BoldTextView tvRoad,
      @NonNull TextView tvSend, @NonNull TextView tvWithDraw, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.clMiniFund = clMiniFund;
    this.clTitle = clTitle;
    this.dI = dI;
    this.iv1 = iv1;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivInto = ivInto;
    this.llInfo = llInfo;
    this.tvInfo = tvInfo;
    this.tvMiniFundRate = tvMiniFundRate;
    this.tvMoney = tvMoney;
    this.tvProfit = tvProfit;
    this.tvRecharge = tvRecharge;
    this.tvRoad = tvRoad;
    this.tvSend = tvSend;
    this.tvWithDraw = tvWithDraw;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActSmallChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActSmallChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; whether the view is added is
    // decided by the attachToParent check below.
    View root = inflater.inflate(R.layout.wx_act_small_change, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActSmallChangeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block. id always holds the most recently tried id, so the
    // error path reports exactly the view that was missing.
    missingId: {
      id = R.id.cl_mini_fund;
      ConstraintLayout clMiniFund = ViewBindings.findChildViewById(rootView, id);
      if (clMiniFund == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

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

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_road;
      // The generic lookup infers BoldTextView from the target variable, so the cast happens at
      // this assignment. A plain TextView at tv_road would throw ClassCastException rather than
      // reach the null check.
      BoldTextView tvRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast beyond View applies here, so only a missing view, not a wrong type, can fail this
      // step.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of another type passed to bind throws
      // ClassCastException here, after all child lookups have succeeded.
      return new WxActSmallChangeBinding((LinearLayout) rootView, clMiniFund, clTitle, dI, iv1,
          ivArrow, ivBack, ivInto, llInfo, tvInfo, tvMiniFundRate, tvMoney, tvProfit, tvRecharge,
          tvRoad, tvSend, tvWithDraw, view1, view2);
    }
    // For example, a layout without tvWithDraw breaks out with id equal to R.id.tvWithDraw, and
    // the message ends with id/tvWithDraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
