/*
 * Binds the adapter_item_layout layout, whose root is itself a RoundRectView from the shapeofview
 * library, holding a preview ImageView and a second RoundRectView. The inflate methods feed bind,
 * which needs both children present under the root.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.talrovel.wpt.R;

public final class AdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final ImageView ivPreview;

  /**
   * A separate RoundRectView from the root: findChildViewById skips the view it is called on, so
   * the root cannot satisfy the v_frame lookup.
   */
  @NonNull
  public final RoundRectView vFrame;

  private AdapterItemLayoutBinding(@NonNull RoundRectView rootView, @NonNull ImageView ivPreview,
      @NonNull RoundRectView vFrame) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.vFrame = vFrame;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // If iv_preview is absent, the search stops there and v_frame is never looked up.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.v_frame;
      RoundRectView vFrame = ViewBindings.findChildViewById(rootView, id);
      if (vFrame == null) {
        break missingId;
      }

      // getRoot returns the RoundRectView type directly, so this cast throws if the layout's root
      // is any other view type.
      return new AdapterItemLayoutBinding((RoundRectView) rootView, ivPreview, vFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
