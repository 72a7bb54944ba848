/*
 * Binds the views of the wx_act_pay_main layout: two LinearLayouts, a RecyclerView, a TextView and
 * an included title bar wrapped in its own WxTitleBinding. inflate builds the tree and hands its
 * root to bind, which looks up each view in turn and throws on the first one absent, so a returned
 * binding holds no null fields.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActPayMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReceiving;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * Only the reference is held; this binding sets neither an adapter nor a layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvMoney;

  private WxActPayMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReceiving,
      @NonNull LinearLayout llWallet, @NonNull RecyclerView rvPay,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llReceiving = llReceiving;
    this.llWallet = llWallet;
    this.rvPay = rvPay;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActPayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActPayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root that bind needs rather
    // than the parent.
    View root = inflater.inflate(R.layout.wx_act_pay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActPayMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      // The resource id is ll_receiving while the field is llReceiving; a missing view is reported
      // under the resource name, not the field name.
      id = R.id.ll_receiving;
      LinearLayout llReceiving = ViewBindings.findChildViewById(rootView, id);
      if (llReceiving == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.rvPay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is checked only now, after all five lookups
      // succeeded.
      return new WxActPayMainBinding((LinearLayout) rootView, llReceiving, llWallet, rvPay,
          binding_titleBar, tvMoney);
    }
    // The id still holds the first failed lookup, for example R.id.rvPay when the list is absent
    // but ll_receiving and llWallet exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
