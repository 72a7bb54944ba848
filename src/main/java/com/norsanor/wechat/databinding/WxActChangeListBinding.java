/*
 * Gives typed access to the wx_act_change_list layout: a data header (clData with tvDate), a
 * progress bar, a list and a nested title bar. The inflate overloads create the layout and pass
 * its root to bind. bind looks up the five required children in a fixed order and throws on the
 * first absent one, so any instance it returns has all fields set.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActChangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This holds the included title bar's own binding, not the raw view.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvDate;

  private WxActChangeListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.clData = clData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value for bind. A non-null
    // parent is required whenever attachToParent is true, because the view is then added to it by
    // hand.
    View root = inflater.inflate(R.layout.wx_act_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActChangeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created from the included view's root; its inner views are resolved
      // inside WxTitleBinding.bind.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WxActChangeListBinding((LinearLayout) rootView, clData, progressBar, recyclerView,
          binding_titleBar, tvDate);
    }
    // If several children are absent, only the first in lookup order is named; for example, a
    // missing recyclerView would hide a missing tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
