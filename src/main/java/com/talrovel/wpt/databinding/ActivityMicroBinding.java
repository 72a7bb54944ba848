/*
 * Binds the activity_micro layout, rooted at a LinearLayout, into final fields. It holds thirteen
 * views found directly plus a nested ItemFocusMenuBinding built from an included sub-layout. The
 * inflate overloads build the tree and call bind. bind looks up each ID in a fixed order and
 * builds the nested binding as soon as its root is found. It throws, naming the first ID it cannot
 * locate. The tab host and its content frame use platform IDs; the rest use the app's R.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;
import com.talrovel.wpt.customview.DefFragmentTabHost;

public final class ActivityMicroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clBtm;

  @NonNull
  public final Button compose;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds a binding for the included layout, not a view. The included views are reached through
   * it, for example includeMenu.getRoot().
   */
  @NonNull
  public final ItemFocusMenuBinding includeMenu;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Requires the platform tabhost ID and the DefFragmentTabHost class, because bind casts to that
   * class.
   */
  @NonNull
  public final DefFragmentTabHost tabhost;

  @NonNull
  public final TextView tvCanvas;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvText;

  private ActivityMicroBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout bottomLayout, @NonNull ConstraintLayout clBtm, @NonNull Button compose,
      @NonNull FrameLayout flContainer, @NonNull ItemFocusMenuBinding includeMenu,
      @NonNull LinearLayout tabLayout, @NonNull FrameLayout tabcontent,
      @NonNull DefFragmentTabHost tabhost, @NonNull TextView tvCanvas, @NonNull TextView tvFilter,
      @NonNull TextView tvFrame, @NonNull TextView tvModel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.clBtm = clBtm;
    this.compose = compose;
    this.flContainer = flContainer;
    this.includeMenu = includeMenu;
    this.tabLayout = tabLayout;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tvCanvas = tvCanvas;
    this.tvFilter = tvFilter;
    this.tvFrame = tvFrame;
    this.tvModel = tvModel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back. Attaching to the parent happens
    // only afterward, through addView.
    View root = inflater.inflate(R.layout.activity_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block can name whichever view
    // was absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_btm;
      ConstraintLayout clBtm = ViewBindings.findChildViewById(rootView, id);
      if (clBtm == null) {
        break missingId;
      }

      id = R.id.compose;
      Button compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      // This layout's container ID is R.id.flContainer, a separate resource from R.id.fl_container
      // used by ActivityMainBinding.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.include_menu;
      // Looked up as a plain View because only its presence is checked here. Its contents are left
      // to ItemFocusMenuBinding.bind.
      View includeMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeMenu == null) {
        break missingId;
      }
      // The included root is handed to the nested binding at once. Any exception raised there
      // passes straight out of this method, and the remaining IDs are not checked.
      ItemFocusMenuBinding binding_includeMenu = ItemFocusMenuBinding.bind(includeMenu);

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // These two lookups use android.R IDs, so a missing one is reported with the platform
      // package in its name.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      DefFragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.tv_canvas;
      TextView tvCanvas = ViewBindings.findChildViewById(rootView, id);
      if (tvCanvas == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw include view. The cast requires the root to
      // be a LinearLayout.
      return new ActivityMicroBinding((LinearLayout) rootView, back, bottomLayout, clBtm, compose,
          flContainer, binding_includeMenu, tabLayout, tabcontent, tabhost, tvCanvas, tvFilter,
          tvFrame, tvModel, tvText);
    }
    // Reached only by a break. The name comes from whichever ID was assigned last before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
