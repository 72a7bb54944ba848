/*
 * Gives typed access to the wx_activity_wechat_qr_receive layout: its RelativeLayout root and
 * seven descendant views, including the project's BoldTextView. inflate builds the tree and hands
 * it to bind. bind checks the seven ids in order and either returns a binding with every field
 * non-null or throws a NullPointerException naming the first absent id.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.BoldTextView;

public final class WxActivityWechatQrReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivWatermarking;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Typed as BoldTextView, so a view of another class under tv_name makes bind fail with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final View viewFill;

  /**
   * Only bind calls this; the three ImageView parameters must stay in the same order as that call,
   * since swapping them would still compile.
   */
  private WxActivityWechatQrReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivQrCode, @NonNull ImageView ivWatermarking,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llLoading,
      @NonNull BoldTextView tvName, @NonNull View viewFill) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.ivWatermarking = ivWatermarking;
    this.llCenter = llCenter;
    this.llLoading = llLoading;
    this.tvName = tvName;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActivityWechatQrReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityWechatQrReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wx_activity_wechat_qr_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view is reported with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static WxActivityWechatQrReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_watermarking;
      ImageView ivWatermarking = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarking == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = ViewBindings.findChildViewById(rootView, id);
      if (viewFill == null) {
        break missingId;
      }

      return new WxActivityWechatQrReceiveBinding((RelativeLayout) rootView, ivBack, ivQrCode,
          ivWatermarking, llCenter, llLoading, tvName, viewFill);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and itself throws
    // Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
