/*
 * Binds R.layout.wx_act_hongbao, whose root is a LinearLayout, and exposes its views as typed
 * final fields. bind resolves each id in order and casts the root for llMain. It binds the
 * included title bar through WxTitleBinding.bind, so the caller receives one nested binding
 * instead of the title's bare root view. The first missing id ends binding with a
 * NullPointerException that names it; inflate only builds the tree and then calls bind.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActHongbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * Typed LinearLayout and bound from id rl_cover; the lookup's result is cast to that type, so
   * the layout must place a LinearLayout there.
   */
  @NonNull
  public final LinearLayout rlCover;

  /**
   * A nested binding for the included title layout rather than a view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvBottomTip2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyShow;

  @NonNull
  public final TextView tvSendMoney;

  private WxActHongbaoBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etMsg, @NonNull LinearLayout llMain, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout rlCover, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tvBottomTip, @NonNull TextView tvBottomTip2, @NonNull TextView tvHint,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyShow, @NonNull TextView tvSendMoney) {
    // Plain assignment; bind has already checked every argument for null.
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etMsg = etMsg;
    this.llMain = llMain;
    this.llMoney = llMoney;
    this.llMsg = llMsg;
    this.rlCover = rlCover;
    this.titleBar = titleBar;
    this.tvBottomTip = tvBottomTip;
    this.tvBottomTip2 = tvBottomTip2;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvMoneyShow = tvMoneyShow;
    this.tvSendMoney = tvSendMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.wx_act_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActHongbaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etMsg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      // llMain is the root itself, obtained by a cast without a lookup, so it is the same object
      // that rootView and getRoot hold.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llMsg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      LinearLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View, so any root type of the included layout passes this step; a null
      // here reports titleBar as the missing id.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Views inside the title are bound by WxTitleBinding.bind after the titleBar null check, so
      // it always receives a non-null view.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvBottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvBottomTip2;
      TextView tvBottomTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip2 == null) {
        break missingId;
      }

      // Bound from id tv_hint into the camel-case field tvHint.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyShow;
      TextView tvMoneyShow = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyShow == null) {
        break missingId;
      }

      id = R.id.tvSendMoney;
      TextView tvSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMoney == null) {
        break missingId;
      }

      // Passes binding_titleBar, not the titleBar View, so the field holds the nested binding.
      return new WxActHongbaoBinding((LinearLayout) rootView, etMoney, etMsg, llMain, llMoney,
          llMsg, rlCover, binding_titleBar, tvBottomTip, tvBottomTip2, tvHint, tvMoney, tvMoneyShow,
          tvSendMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break; the message carries the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
