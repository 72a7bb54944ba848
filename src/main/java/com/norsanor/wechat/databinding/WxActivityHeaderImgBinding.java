/*
 * Gives typed access to the views of the wx_activity_header_img layout under a RelativeLayout
 * root. Both inflate methods funnel into bind, which looks up nine required ids in a fixed order
 * and either returns a fully populated instance or throws on the first missing one. tvTitle is
 * typed as the app's own BoldTextView, so the layout view with that id must be of that class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.BoldTextView;

public final class WxActivityHeaderImgBinding implements ViewBinding {
  /**
   * Private top view, returned only by getRoot; no public field holds it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView icI3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final BoldTextView tvTitle;

  private WxActivityHeaderImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView icI3, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownload2, @NonNull ImageView ivMore, @NonNull LinearLayout llIcon,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.icI3 = icI3;
    this.ivBack = ivBack;
    this.ivDownload2 = ivDownload2;
    this.ivMore = ivMore;
    this.llIcon = llIcon;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActivityHeaderImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityHeaderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attaching happens only through addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wx_activity_header_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActivityHeaderImgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // id holds the id under test whenever a break fires; if only ivMore is missing, the first four
    // lookups succeed, the fifth breaks, and the message carries ivMore's resource name.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ic_i_3;
      ImageView icI3 = ViewBindings.findChildViewById(rootView, id);
      if (icI3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download2;
      ImageView ivDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload2 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The generic lookup result is cast to BoldTextView on assignment, so a tvTitle view of
      // another class throws ClassCastException instead of the missing-view error.
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind fails with ClassCastException if rootView is not
      // a RelativeLayout.
      return new WxActivityHeaderImgBinding((RelativeLayout) rootView, clTitle, icI3, ivBack,
          ivDownload2, ivMore, llIcon, recyclerView, rlTitle, tvTitle);
    }
    // Converts the failing id into its package:id/entry name for the message, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
