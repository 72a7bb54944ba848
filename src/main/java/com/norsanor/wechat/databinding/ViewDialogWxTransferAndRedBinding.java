/*
 * Binds the views of the view_dialog_wx_transfer_and_red layout, whose root is a
 * CoordinatorLayout, to typed final fields so callers can reach each child without their own
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind can also be
 * used alone on a tree inflated elsewhere. It looks up every required child by id in a fixed order
 * and passes them all to the private constructor. A tree missing any of these ids is rejected with
 * an exception naming the first absent id, so a built binding never holds a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.BoldTextView;
import com.norsanor.widget.gridpasswordview.GridPasswordView;

public final class ViewDialogWxTransferAndRedBinding implements ViewBinding {
  /**
   * Same object as llMain; it is kept as its own field so getRoot can return it with the
   * CoordinatorLayout type that ViewBinding callers expect.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llFingerprint;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so a change to this field's
   * type must match the type of the layout's root element.
   */
  @NonNull
  public final CoordinatorLayout llMain;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final GridPasswordView pswView;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvFingerprint;

  @NonNull
  public final BoldTextView tvInputPassword;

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
  public final View viewLine;

  /**
   * Private so every instance comes from bind, after all twenty references have been checked as
   * non-null.
   */
  private ViewDialogWxTransferAndRedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout groupLayout, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivType, @NonNull LinearLayout llFingerprint,
      @NonNull CoordinatorLayout llMain, @NonNull LinearLayout llPay,
      @NonNull GridPasswordView pswView, @NonNull RelativeLayout rlPayType,
      @NonNull TextView tvConfirmPay, @NonNull TextView tvFingerprint,
      @NonNull BoldTextView tvInputPassword, @NonNull TextView tvMoney,
      @NonNull TextView tvPaySelect, @NonNull TextView tvPayment, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvUnits, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivType = ivType;
    this.llFingerprint = llFingerprint;
    this.llMain = llMain;
    this.llPay = llPay;
    this.pswView = pswView;
    this.rlPayType = rlPayType;
    this.tvConfirmPay = tvConfirmPay;
    this.tvFingerprint = tvFingerprint;
    this.tvInputPassword = tvInputPassword;
    this.tvMoney = tvMoney;
    this.tvPaySelect = tvPaySelect;
    this.tvPayment = tvPayment;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnits = tvUnits;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogWxTransferAndRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogWxTransferAndRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false here and adding below means the root is attached at most once. With attachToParent
    // true and parent null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_dialog_wx_transfer_and_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogWxTransferAndRedBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path, with id still
    // holding the id that failed. For example, if iv_back and tv_money are both absent, only
    // iv_back is reported, because it is checked first.
    missingId: {
      id = R.id.group_layout;
      // findChildViewById searches the root's descendants and not the root itself, and returns the
      // first match. The result is cast to the declared type, so a view with this id but of
      // another class throws ClassCastException.
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.ll_fingerprint;
      LinearLayout llFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (llFingerprint == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the child search skips the root. If the
      // root is not a CoordinatorLayout this throws ClassCastException here, after the first five
      // lookups have passed, instead of the missing-view exception.
      CoordinatorLayout llMain = (CoordinatorLayout) rootView;

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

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

      id = R.id.tv_fingerprint;
      TextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_input_password;
      // Typed as the app's BoldTextView, so the layout must give tv_input_password that class or a
      // subclass, or this assignment throws ClassCastException.
      BoldTextView tvInputPassword = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewDialogWxTransferAndRedBinding((CoordinatorLayout) rootView, groupLayout, ivBack,
          ivClose, ivType, llFingerprint, llMain, llPay, pswView, rlPayType, tvConfirmPay,
          tvFingerprint, tvInputPassword, tvMoney, tvPaySelect, tvPayment, tvTitle, tvType, tvUnits,
          viewLine);
    }
    // Reached only through a break, so id is the first missing one; getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
