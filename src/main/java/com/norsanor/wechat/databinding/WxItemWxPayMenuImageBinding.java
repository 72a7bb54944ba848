/*
 * Binds layout wx_item_wx_pay_menu_image, a FrameLayout root holding one ImageView: inflate builds
 * the tree and calls bind, which finds the image by id. bind wraps root and image together, or
 * throws with the image's resource name when it is missing.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxItemWxPayMenuImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Private; bind calls it only after finding the image, so the field is never null.
   */
  private WxItemWxPayMenuImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxItemWxPayMenuImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxItemWxPayMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only by the check below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wx_item_wx_pay_menu_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxItemWxPayMenuImageBinding bind(@NonNull View rootView) {
    // With just one view to find, a plain if replaces the labeled block used when several lookups
    // share one throw.
    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      // getResourceName gives the full name, e.g. com.norsanor.wechat:id/image, for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a FrameLayout root; any other type throws ClassCastException after the image
    // was found.
    return new WxItemWxPayMenuImageBinding((FrameLayout) rootView, image);
  }
}
