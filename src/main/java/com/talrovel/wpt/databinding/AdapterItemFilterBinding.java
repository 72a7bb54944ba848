/*
 * Binds the adapter_item_filter layout, a LinearLayout root holding a preview ImageView, a
 * description TextView and a RoundRectView from the shapeofview library. Inflating goes through
 * bind just as binding an existing view does. bind checks three ids in turn and stops at the first
 * one it cannot find, reporting that id by name.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.talrovel.wpt.R;

public final class AdapterItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvDes;

  /**
   * A RoundRectView from the shapeofview library, found by the v_frame id.
   */
  @NonNull
  public final RoundRectView vFrame;

  private AdapterItemFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreview,
      @NonNull TextView tvDes, @NonNull RoundRectView vFrame) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvDes = tvDes;
    this.vFrame = vFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container while attaching stays
    // under the caller's flag.
    View root = inflater.inflate(R.layout.adapter_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Order of checks: iv_preview, then tv_des, then v_frame. If only v_frame is absent, the first
    // two lookups succeed and the error names v_frame.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.v_frame;
      RoundRectView vFrame = ViewBindings.findChildViewById(rootView, id);
      if (vFrame == null) {
        break missingId;
      }

      // The casts happen only after every child was found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new AdapterItemFilterBinding((LinearLayout) rootView, ivPreview, tvDes, vFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
