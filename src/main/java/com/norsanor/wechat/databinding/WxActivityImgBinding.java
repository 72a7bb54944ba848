/*
 * Binds the wx_activity_img layout's six required child views, three ImageViews, a LinearLayout
 * and a RecyclerView among them, to final fields under a RelativeLayout root. Callers inflate
 * through either inflate method or hand an inflated view to bind. bind checks each id in order and
 * throws, naming the first absent one, instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActivityImgBinding implements ViewBinding {
  /**
   * Private top view, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icI3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownload2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  private WxActivityImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icI3,
      @NonNull ImageView iv1, @NonNull ImageView ivDownload, @NonNull ImageView ivDownload2,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.icI3 = icI3;
    this.iv1 = iv1;
    this.ivDownload = ivDownload;
    this.ivDownload2 = ivDownload2;
    this.ll = ll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActivityImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below, which
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.wx_activity_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActivityImgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // For example, if ic_i_3 is present but iv_1 is not, id equals R.id.iv_1 when the break fires,
    // so that is the name reported and the remaining four views are never searched.
    missingId: {
      id = R.id.ic_i_3;
      ImageView icI3 = ViewBindings.findChildViewById(rootView, id);
      if (icI3 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download2;
      ImageView ivDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload2 == null) {
        break missingId;
      }

      id = R.id.ll_;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the unchecked cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new WxActivityImgBinding((RelativeLayout) rootView, icI3, iv1, ivDownload,
          ivDownload2, ll, recyclerView);
    }
    // Builds the message from the resource name of the id left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
