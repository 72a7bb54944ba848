/*
 * Binds layout wx_act_video_conn to nineteen typed child fields plus its ConstraintLayout root.
 * Instances come from inflate, which inflates the layout and hands the result to bind, or from
 * bind on a view the caller inflated. bind resolves each child by id in declaration order and
 * builds the binding only when none is missing; otherwise it throws a NullPointerException naming
 * the first absent id. The object only holds references and does no work after it is built.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.ShapeTextView;

public final class WxActVideoConnBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUserPhoto;

  /**
   * A ConstraintLayout Layer helper. Because it is a View, bind finds and null-checks it by id
   * like the other children.
   */
  @NonNull
  public final Layer layerUser;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final LinearLayout llTovoice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as ShapeTextView. The generic result of findChildViewById is cast to this type on
   * assignment, so a view of another class under this id throws a ClassCastException in bind
   * instead of being reported as missing.
   */
  @NonNull
  public final ShapeTextView tvStatusStr;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewMask;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked. Many
   * parameters share a type, so the order must match the call in bind exactly, because a swap
   * would still compile.
   */
  private WxActVideoConnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivUserPhoto,
      @NonNull Layer layerUser, @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottom2,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llCamera, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llStop, @NonNull LinearLayout llTovoice, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull ShapeTextView tvStatusStr,
      @NonNull TextView tvStop, @NonNull TextView tvTime, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivUserPhoto = ivUserPhoto;
    this.layerUser = layerUser;
    this.llBottom = llBottom;
    this.llBottom2 = llBottom2;
    this.llCall = llCall;
    this.llCamera = llCamera;
    this.llCancel = llCancel;
    this.llStop = llStop;
    this.llTovoice = llTovoice;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStatusStr = tvStatusStr;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActVideoConnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActVideoConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root that bind expects. Attaching by hand
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wx_act_video_conn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActVideoConnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById searches below the root, not the root itself. Lookups stop at the first
      // null, so if both ivAvatar and ivBack were absent, only ivAvatar's name would appear in the
      // exception.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.layerUser;
      // A Layer lives in the same hierarchy as the views it groups, so a plain child lookup finds
      // it.
      Layer layerUser = ViewBindings.findChildViewById(rootView, id);
      if (layerUser == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llStop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.llTovoice;
      LinearLayout llTovoice = ViewBindings.findChildViewById(rootView, id);
      if (llTovoice == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusStr;
      ShapeTextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStr == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all nineteen children were found. The ConstraintLayout cast of the root
      // is the last step that can fail.
      return new WxActVideoConnBinding((ConstraintLayout) rootView, ivAvatar, ivBack, ivBg,
          ivUserPhoto, layerUser, llBottom, llBottom2, llCall, llCamera, llCancel, llStop,
          llTovoice, tvCancel, tvName, tvStatus, tvStatusStr, tvStop, tvTime, viewMask);
    }
    // id still holds the value set just before the failed lookup, so the resource name and the
    // message point at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
