/*
 * Holds typed references to the views of the wx_act_qr_codecollection layout, built either by
 * inflating that layout or by binding an existing tree. bind checks each required child id in
 * turn, stops at the first absent one with an exception naming it, and otherwise builds the
 * binding in one constructor call. rlMain is not looked up: it is the root view itself, so getRoot
 * and rlMain return the same object.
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
import com.norsanor.wechat.view.CircleImageView;

public final class WxActQrCodecollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView ivMoney;

  /**
   * Typed as the app's CircleImageView, so the layout must use that class under iv_payee for the
   * cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivPayee;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The same RelativeLayout as rootView, because bind passes the root in for both.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPayeeName;

  private WxActQrCodecollectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgOne,
      @NonNull ImageView ivMoney, @NonNull CircleImageView ivPayee, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlMoney,
      @NonNull TextView tvComplete, @NonNull TextView tvMoney, @NonNull TextView tvOne,
      @NonNull TextView tvPayeeName) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.ivMoney = ivMoney;
    this.ivPayee = ivPayee;
    this.llOne = llOne;
    this.llTop = llTop;
    this.rlMain = rlMain;
    this.rlMoney = rlMoney;
    this.tvComplete = tvComplete;
    this.tvMoney = tvMoney;
    this.tvOne = tvOne;
    this.tvPayeeName = tvPayeeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActQrCodecollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActQrCodecollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false attaches nothing yet, so bind receives the inflated root.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.wx_act_qr_codecollection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required lookup succeeds; otherwise it throws, so no partly
   * filled binding is ever returned.
   */
  @NonNull
  public static WxActQrCodecollectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Any null breaks to the error path after this block. A complete set returns from inside it,
    // so the code after the block runs only on failure.
    missingId: {
      // Lookup order decides which id is reported. If img_one and tv_one are both absent, only
      // img_one is named.
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_payee;
      CircleImageView ivPayee = ViewBindings.findChildViewById(rootView, id);
      if (ivPayee == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // No lookup or null check here. findChildViewById searches only below the root, so the root
      // element cannot be found that way and is cast directly. A root that is not a RelativeLayout
      // throws ClassCastException at this step.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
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

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field and also passed as rlMain, so both fields
      // refer to one object.
      return new WxActQrCodecollectionBinding((RelativeLayout) rootView, imgOne, ivMoney, ivPayee,
          llOne, llTop, rlMain, rlMoney, tvComplete, tvMoney, tvOne, tvPayeeName);
    }
    // id names the last lookup tried, which is the one that returned null. getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
