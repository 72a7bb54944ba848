/*
 * Holds the fragment_canvas layout's LinearLayout root and its single RecyclerView, built either
 * by inflating the layout or by binding an existing root. Both inflate overloads end in bind,
 * which requires rv_canvas beneath the root and otherwise throws a NullPointerException naming
 * that ID.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

public final class FragmentCanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCanvas;

  private FragmentCanvasBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCanvas) {
    this.rootView = rootView;
    this.rvCanvas = rvCanvas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When parent is given, it only shapes the root's layout params,
    // and attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_canvas;
      RecyclerView rvCanvas = ViewBindings.findChildViewById(rootView, id);
      if (rvCanvas == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentCanvasBinding((LinearLayout) rootView, rvCanvas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
