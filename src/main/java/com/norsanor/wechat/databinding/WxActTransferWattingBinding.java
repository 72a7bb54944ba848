/*
 * Binds the views of layout wx_act_transfer_watting to typed fields, so callers reach each child
 * without doing their own lookups. Callers get an instance from either inflate method or from bind
 * on a view that is already inflated, and both inflate paths end in bind. bind looks up every
 * required child by id in a fixed order and calls the private constructor only after all of them
 * are found. An instance therefore either holds every view or is never created.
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
import com.norsanor.widget.ShapeTextView;

public final class WxActTransferWattingBinding implements ViewBinding {
  /**
   * The view the layout inflated to, returned by getRoot. bind casts it to ConstraintLayout, so a
   * layout whose root has another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View line;

  /**
   * Unlike the other fields, this holds a nested binding for the title part of the layout. bind
   * builds it from the view found under R.id.titleBar.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final LinearLayout tvPath;

  @NonNull
  public final LinearLayout tvPath2;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ShapeTextView tvSendMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order must match the call in bind: many parameters share a type, so a swap would
   * still compile.
   */
  private WxActTransferWattingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivStatus, @NonNull View line, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tvLabel1, @NonNull TextView tvMoney, @NonNull LinearLayout tvPath,
      @NonNull LinearLayout tvPath2, @NonNull TextView tvRemark,
      @NonNull ShapeTextView tvSendMoney, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivStatus = ivStatus;
    this.line = line;
    this.titleBar = titleBar;
    this.tvLabel1 = tvLabel1;
    this.tvMoney = tvMoney;
    this.tvPath = tvPath;
    this.tvPath2 = tvPath2;
    this.tvRemark = tvRemark;
    this.tvSendMoney = tvSendMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActTransferWattingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActTransferWattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root, not the parent, and
    // that root is what bind needs. The parent is still used to build layout params. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.wx_act_transfer_watting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActTransferWattingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv1;
      // findChildViewById searches the root's descendants, not the root itself. The checks run in
      // field order, so only the first missing id is reported and later ids are not examined.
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

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The view is turned into its nested binding before the remaining lookups run, so titleBar
      // stores a binding and not the raw view.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvLabel1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPath;
      LinearLayout tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvPath2;
      LinearLayout tvPath2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPath2 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSendMoney;
      ShapeTextView tvSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMoney == null) {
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

      // Reached only when all twelve lookups succeed. The cast of the root comes last, after every
      // child has been found.
      return new WxActTransferWattingBinding((ConstraintLayout) rootView, iv1, ivStatus, line,
          binding_titleBar, tvLabel1, tvMoney, tvPath, tvPath2, tvRemark, tvSendMoney, tvStatus,
          tvTime);
    }
    // Turns the id of the first missing view into its full resource name, for example one of the
    // form package:id/tvMoney, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
