/*
 * Wraps the layout_draw_canvas layout, whose root LinearLayout is also exposed as llContainer.
 * Because bind looks up no children, it only rejects a null root, and both fields end up referring
 * to the same view.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrovel.wpt.R;

public final class LayoutDrawCanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private LayoutDrawCanvasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_draw_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawCanvasBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind performs, since no child ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as llContainer, so views added to llContainer go straight into the
    // root.
    LinearLayout llContainer = (LinearLayout) rootView;

    return new LayoutDrawCanvasBinding((LinearLayout) rootView, llContainer);
  }
}
