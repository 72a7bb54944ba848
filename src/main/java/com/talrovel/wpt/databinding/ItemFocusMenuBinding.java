/*
 * Binds the item_focus_menu layout: its ConstraintLayout root and four TextView children become
 * final public fields. inflate builds the view tree and hands it to bind, which finds each child
 * in turn and builds the binding through the private constructor. getRoot returns the same
 * ConstraintLayout. A missing child stops bind with a NullPointerException naming that child's id.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

public final class ItemFocusMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because the menu container is the layout root itself; that is why
   * bind takes it by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvVertical;

  private ItemFocusMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenu, @NonNull TextView tvLevel, @NonNull TextView tvReplace,
      @NonNull TextView tvRotate, @NonNull TextView tvVertical) {
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.tvLevel = tvLevel;
    this.tvReplace = tvReplace;
    this.tvRotate = tvRotate;
    this.tvVertical = tvVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; when attachToParent is true it
    // must not be null.
    View root = inflater.inflate(R.layout.item_focus_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById never matches the root's own id, so the root is cast instead; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clMenu = (ConstraintLayout) rootView;

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        // If tv_level is missing, id stays at R.id.tv_level, the message names it, and the lookups
        // after it are skipped.
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      TextView tvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvVertical == null) {
        break missingId;
      }

      return new ItemFocusMenuBinding((ConstraintLayout) rootView, clMenu, tvLevel, tvReplace,
          tvRotate, tvVertical);
    }
    // Builds the message from the full resource name, e.g. com.talrovel.wpt:id/tv_rotate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
