/*
 * Collects thirteen views of the activity_main layout, rooted at a RelativeLayout, into final
 * fields. These include a DefFragmentTabHost and its content frame, which are found under platform
 * IDs rather than the app's own. inflate builds the tree and delegates to bind. bind checks the
 * IDs one after another and returns an instance only when all are present; otherwise it throws,
 * naming the first one missing. The rb, ivRb and clRb fields come in three numbered sets, and each
 * view is looked up on its own.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;
import com.talrovel.wpt.customview.DefFragmentTabHost;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout clRb1;

  @NonNull
  public final LinearLayout clRb2;

  @NonNull
  public final LinearLayout clRb3;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivRb1;

  @NonNull
  public final ImageView ivRb2;

  @NonNull
  public final ImageView ivRb3;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView rb3;

  /**
   * Bound from android.R.id.tabcontent, a framework ID, not from the app's R class.
   */
  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Bound from android.R.id.tabhost, with the declared type DefFragmentTabHost. The view carrying
   * that ID must be of that class, or bind fails.
   */
  @NonNull
  public final DefFragmentTabHost tabhost;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull LinearLayout clRb1, @NonNull LinearLayout clRb2,
      @NonNull LinearLayout clRb3, @NonNull FrameLayout flContainer, @NonNull ImageView ivRb1,
      @NonNull ImageView ivRb2, @NonNull ImageView ivRb3, @NonNull TextView rb1,
      @NonNull TextView rb2, @NonNull TextView rb3, @NonNull FrameLayout tabcontent,
      @NonNull DefFragmentTabHost tabhost) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clRb1 = clRb1;
    this.clRb2 = clRb2;
    this.clRb3 = clRb3;
    this.flContainer = flContainer;
    this.ivRb1 = ivRb1;
    this.ivRb2 = ivRb2;
    this.ivRb3 = ivRb3;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching
    // is done afterward by addView when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. The first missing view breaks out with id still set to its
    // ID.
    missingId: {
      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_rb1;
      LinearLayout clRb1 = ViewBindings.findChildViewById(rootView, id);
      if (clRb1 == null) {
        break missingId;
      }

      id = R.id.cl_rb2;
      LinearLayout clRb2 = ViewBindings.findChildViewById(rootView, id);
      if (clRb2 == null) {
        break missingId;
      }

      id = R.id.cl_rb3;
      LinearLayout clRb3 = ViewBindings.findChildViewById(rootView, id);
      if (clRb3 == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_rb1;
      ImageView ivRb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRb1 == null) {
        break missingId;
      }

      id = R.id.iv_rb2;
      ImageView ivRb2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRb2 == null) {
        break missingId;
      }

      id = R.id.iv_rb3;
      ImageView ivRb3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRb3 == null) {
        break missingId;
      }

      id = R.id.rb1;
      TextView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      TextView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      TextView rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      // Switches to the android.R namespace, so the layout must give these two views the platform
      // IDs. A missing one is reported under the platform package, for example
      // android:id/tabcontent.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      // Generic inference casts the result to DefFragmentTabHost. A view of another class with the
      // tabhost ID throws ClassCastException here instead of the missing-view exception.
      DefFragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomLayout, clRb1, clRb2, clRb3,
          flContainer, ivRb1, ivRb2, ivRb3, rb1, rb2, rb3, tabcontent, tabhost);
    }
    // For example, a layout lacking rb2 stops here with id equal to R.id.rb2, after bottomLayout
    // through ivRb3 and rb1 were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
