/*
 * Binds the adapter_item_canvas layout, a FrameLayout root holding a preview ImageView and a
 * CircleView from the shapeofview library. The inflate methods inflate the layout without
 * attaching it, add it to the parent only on request, and hand it to bind. bind must find both
 * children, or it fails with a message naming the first one missing.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.talrovel.wpt.R;

public final class AdapterItemCanvasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  /**
   * A CircleView from the shapeofview library; the binding only stores it and does not configure
   * it.
   */
  @NonNull
  public final CircleView vFrame;

  private AdapterItemCanvasBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreview,
      @NonNull CircleView vFrame) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.vFrame = vFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so the inflater only uses the parent to
    // build layout params.
    View root = inflater.inflate(R.layout.adapter_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCanvasBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // iv_preview is looked up before v_frame, so when both are absent the error names iv_preview.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.v_frame;
      CircleView vFrame = ViewBindings.findChildViewById(rootView, id);
      if (vFrame == null) {
        break missingId;
      }

      // The lookups matched by id only; this cast is the single check on the root's type and
      // throws unless the root is a FrameLayout.
      return new AdapterItemCanvasBinding((FrameLayout) rootView, ivPreview, vFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
