/*
 * Gathers the views of the view_dialog_wx_pay layout, a LinearLayout root with fourteen typed
 * references. These include close and type images, a GridPasswordView, a pay-type row and several
 * text views. The inflate overloads build the root and pass it to bind. bind looks up twelve
 * children by id in a fixed order. llMain is not looked up but taken from the root itself. Any
 * missing child ends in a NullPointerException naming its id.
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

public final class ViewDialogWxPayBinding implements ViewBinding {
  /**
   * getRoot returns this same object that llMain also references.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivType;

  /**
   * Holds the root view itself, so writes through llMain and through getRoot affect one view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final GridPasswordView pswView;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvInputPassword;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPaySelect;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final View view1;

  private ViewDialogWxPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivType, @NonNull LinearLayout llMain, @NonNull GridPasswordView pswView,
      @NonNull RelativeLayout rlPayType, @NonNull TextView tvConfirmPay,
      @NonNull TextView tvInputPassword, @NonNull TextView tvMoney, @NonNull TextView tvPaySelect,
      @NonNull TextView tvPayment, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvUnits, @NonNull View view1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivType = ivType;
    this.llMain = llMain;
    this.pswView = pswView;
    this.rlPayType = rlPayType;
    this.tvConfirmPay = tvConfirmPay;
    this.tvInputPassword = tvInputPassword;
    this.tvMoney = tvMoney;
    this.tvPaySelect = tvPaySelect;
    this.tvPayment = tvPayment;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnits = tvUnits;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogWxPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; attaching is done below, so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.view_dialog_wx_pay, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogWxPayBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves the failing id behind. If ivClose
    // and ivType resolve but pswView does not, id is R.id.pswView.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // llMain is the root cast to LinearLayout rather than a lookup, so this step cannot break
      // and id is left unchanged.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.pswView;
      GridPasswordView pswView = ViewBindings.findChildViewById(rootView, id);
      if (pswView == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout rlPayType = ViewBindings.findChildViewById(rootView, id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pay;
      TextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      id = R.id.tv_input_password;
      TextView tvInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPassword == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_select;
      TextView tvPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySelect == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      // Both the root and llMain come from the same cast, so a non-LinearLayout root fails with
      // ClassCastException at the cast above.
      return new ViewDialogWxPayBinding((LinearLayout) rootView, ivClose, ivType, llMain, pswView,
          rlPayType, tvConfirmPay, tvInputPassword, tvMoney, tvPaySelect, tvPayment, tvTitle, tvType,
          tvUnits, view1);
    }
    // Reports only the first missing id; lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
