/*
 * Binds the header_wx_circle layout to typed fields: a ConstraintLayout root with three
 * ImageViews, a LinearLayout, a Space and two TextViews. bind resolves the seven children one by
 * one in declaration order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException whose message names the first id that was missing. inflate only builds the
 * tree and passes its root along.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class HeaderWxCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTipAvatar;

  /**
   * Found by lookup, so unlike llNotice in HeaderGroupNoticeBinding it is a child of the root, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout llTip;

  /**
   * This Space comes from androidx.legacy, so the element under id space must be that class, not
   * android.widget.Space, for the assignment in bind to succeed.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTipNum;

  private HeaderWxCircleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivTipAvatar, @NonNull LinearLayout llTip,
      @NonNull Space space, @NonNull TextView tvName, @NonNull TextView tvTipNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.ivTipAvatar = ivTipAvatar;
    this.llTip = llTip;
    this.space = space;
    this.tvName = tvName;
    this.tvTipNum = tvTipNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWxCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWxCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument serves only to create layout params. The new tree stays detached unless
    // attachToParent asks for the addView below, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.header_wx_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWxCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every branch sets id right before its lookup, so the code after the block always reports the
    // lookup that failed. For example, it reports R.id.llTip when the three ImageViews exist but
    // llTip does not.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTipAvatar;
      ImageView ivTipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTipAvatar == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTipNum;
      TextView tvTipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTipNum == null) {
        break missingId;
      }

      return new HeaderWxCircleBinding((ConstraintLayout) rootView, ivAvatar, ivPhoto, ivTipAvatar,
          llTip, space, tvName, tvTipNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
