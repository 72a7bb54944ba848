/*
 * Gathers the views of the view_dialog_wx_pay2 layout, whose root is a RelativeLayout, into one
 * object holding thirteen typed children. These include a GridPasswordView and the text views for
 * title, money, units, rate and service. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves each id in a fixed order and builds the object only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.norsanor.widget.gridpasswordview.GridPasswordView;

public final class ViewDialogWxPay2Binding implements ViewBinding {
  /**
   * The root is a RelativeLayout, unlike the LinearLayout root of the similar pay dialog binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's views, so it is a separate view from the root.
   */
  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final GridPasswordView pswView;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final View view1;

  private ViewDialogWxPay2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupLayout, @NonNull ImageView ivClose, @NonNull LinearLayout llMain,
      @NonNull GridPasswordView pswView, @NonNull RelativeLayout rlRate, @NonNull TextView tvMoney,
      @NonNull TextView tvOne, @NonNull TextView tvRate, @NonNull TextView tvService,
      @NonNull TextView tvTitle, @NonNull TextView tvTwo, @NonNull TextView tvUnits,
      @NonNull View view1) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.pswView = pswView;
    this.rlRate = rlRate;
    this.tvMoney = tvMoney;
    this.tvOne = tvOne;
    this.tvRate = tvRate;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvUnits = tvUnits;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogWxPay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogWxPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The parent still lets
    // LayoutInflater build fitting layout params, and addView attaches only when asked.
    View root = inflater.inflate(R.layout.view_dialog_wx_pay2, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogWxPay2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the failure path can name the exact view. If
    // groupLayout through pswView resolve but rlRate does not, id is R.id.rl_rate at the break.
    missingId: {
      id = R.id.group_layout;
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The field type is GridPasswordView, so the view found under this id must be of that class.
      id = R.id.pswView;
      GridPasswordView pswView = ViewBindings.findChildViewById(rootView, id);
      if (pswView == null) {
        break missingId;
      }

      id = R.id.rl_rate;
      RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every one of the thirteen lookups returned a view. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ViewDialogWxPay2Binding((RelativeLayout) rootView, groupLayout, ivClose, llMain,
          pswView, rlRate, tvMoney, tvOne, tvRate, tvService, tvTitle, tvTwo, tvUnits, view1);
    }
    // Converts the id left by the break into its resource name. Later ids are not checked, so one
    // call reports one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
