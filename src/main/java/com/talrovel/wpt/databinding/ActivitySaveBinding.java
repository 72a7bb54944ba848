/*
 * Binds the back icon, preview image and save control of the activity_save layout under a
 * LinearLayout root. The save control is a shapeofview RoundRectView rather than a Button. bind
 * looks up back, iv_preview and save in that order and throws on the first one absent.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.talrovel.wpt.R;

public final class ActivitySaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Typed as RoundRectView, so the view with the save ID in this layout must be that class. The
   * same R.id.save is bound as a Button in ActivityLongFigureBinding.
   */
  @NonNull
  public final RoundRectView save;

  private ActivitySaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivPreview, @NonNull RoundRectView save) {
    this.rootView = rootView;
    this.back = back;
    this.ivPreview = ivPreview;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. The optional attach follows
    // through addView.
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.save;
      // The type is inferred from the variable. A view with this ID but another class throws
      // ClassCastException instead of the missing-view exception.
      RoundRectView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new ActivitySaveBinding((LinearLayout) rootView, back, ivPreview, save);
    }
    // The message carries the full resource name of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
