/*
 * Binds the wx_frag_mine layout, whose root is a LinearLayout, to typed fields for its image, text
 * and layout views, including one custom AvatarLayout. inflate builds the tree and hands it to
 * bind, which checks each id in order and throws naming the first one it cannot find. One field,
 * llContent, is not looked up at all but taken from the root, so it and getRoot always return the
 * same object.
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
import com.norsanor.widget.AvatarLayout;

public final class WxFragMineBinding implements ViewBinding {
  /**
   * Also stored as llContent; the two fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView into7;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llErWeiMa;

  @NonNull
  public final LinearLayout llPayment;

  /**
   * Typed as the custom AvatarLayout, so the view under llShow must be that class or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final AvatarLayout llShow;

  @NonNull
  public final LinearLayout llShowStatus;

  @NonNull
  public final LinearLayout llStatusClick;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvShowStatus;

  @NonNull
  public final TextView tvWxName;

  private WxFragMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQrCode,
      @NonNull ImageView into7, @NonNull ImageView ivHead, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llErWeiMa,
      @NonNull LinearLayout llPayment, @NonNull AvatarLayout llShow,
      @NonNull LinearLayout llShowStatus, @NonNull LinearLayout llStatusClick,
      @NonNull RelativeLayout rlMine, @NonNull View statusBar, @NonNull TextView tvID,
      @NonNull TextView tvShowStatus, @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.imgQrCode = imgQrCode;
    this.into7 = into7;
    this.ivHead = ivHead;
    this.ivStatus = ivStatus;
    this.llContent = llContent;
    this.llErWeiMa = llErWeiMa;
    this.llPayment = llPayment;
    this.llShow = llShow;
    this.llShowStatus = llShowStatus;
    this.llStatusClick = llStatusClick;
    this.rlMine = rlMine;
    this.statusBar = statusBar;
    this.tvID = tvID;
    this.tvShowStatus = tvShowStatus;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxFragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxFragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the LinearLayout root rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.wx_frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxFragMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The id is img_qr_code while the field is imgQrCode. The error for a missing view reports
      // the id's resource name, ending in id/img_qr_code, not the field name.
      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.into7;
      ImageView into7 = ViewBindings.findChildViewById(rootView, id);
      if (into7 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Taken from the root with no lookup, because findChildViewById searches only descendants
      // and could never return the root. The cast runs here, partway through, so a
      // non-LinearLayout root throws ClassCastException only if the four lookups above succeed; a
      // missing ivHead, for example, is reported first.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llErWeiMa;
      LinearLayout llErWeiMa = ViewBindings.findChildViewById(rootView, id);
      if (llErWeiMa == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llShow;
      AvatarLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.llShowStatus;
      LinearLayout llShowStatus = ViewBindings.findChildViewById(rootView, id);
      if (llShowStatus == null) {
        break missingId;
      }

      id = R.id.llStatusClick;
      LinearLayout llStatusClick = ViewBindings.findChildViewById(rootView, id);
      if (llStatusClick == null) {
        break missingId;
      }

      id = R.id.rlMine;
      RelativeLayout rlMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      // Held as plain View, so any view class under statusBar passes; only its absence fails the
      // check.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvShowStatus;
      TextView tvShowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStatus == null) {
        break missingId;
      }

      id = R.id.tvWxName;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // Casts rootView again, repeating the cast already done for llContent, so it cannot fail
      // here and both fields receive the same object.
      return new WxFragMineBinding((LinearLayout) rootView, imgQrCode, into7, ivHead, ivStatus,
          llContent, llErWeiMa, llPayment, llShow, llShowStatus, llStatusClick, rlMine, statusBar,
          tvID, tvShowStatus, tvWxName);
    }
    // Reached only via a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
