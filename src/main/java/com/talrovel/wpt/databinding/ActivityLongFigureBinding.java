/*
 * Holds typed references to the eleven named views of the activity_long_figure layout, whose root
 * is a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each view by ID in a fixed order. It either returns an instance with every field set,
 * or throws on the first ID it cannot find. All fields are final and set once in the private
 * constructor, so an instance never holds a partly bound layout.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

public final class ActivityLongFigureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clBtm;

  @NonNull
  public final ConstraintLayout clH;

  @NonNull
  public final ConstraintLayout clV;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivH;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvV;

  private ActivityLongFigureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clBtm, @NonNull ConstraintLayout clH, @NonNull ConstraintLayout clV,
      @NonNull FrameLayout flTop, @NonNull ImageView ivH, @NonNull ImageView ivV,
      @NonNull RecyclerView rvPicture, @NonNull Button save, @NonNull TextView tvH,
      @NonNull TextView tvV) {
    this.rootView = rootView;
    this.back = back;
    this.clBtm = clBtm;
    this.clH = clH;
    this.clV = clV;
    this.flTop = flTop;
    this.ivH = ivH;
    this.ivV = ivV;
    this.rvPicture = rvPicture;
    this.save = save;
    this.tvH = tvH;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongFigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, the inflater would return the parent
    // rather than the layout root, and bind needs the root. A non-null parent still supplies
    // layout params, and the attach happens separately below.
    View root = inflater.inflate(R.layout.activity_long_figure, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongFigureBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. When a lookup fails and control breaks out of the
    // block, it still names the view that was missing.
    int id;
    // Lookups run in the listed order. The first null result jumps past the return, so later views
    // are never searched and only that first missing ID is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result
      // takes the type of the receiving variable, so a view with this ID but a different class
      // fails with ClassCastException at this assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_btm;
      ConstraintLayout clBtm = ViewBindings.findChildViewById(rootView, id);
      if (clBtm == null) {
        break missingId;
      }

      id = R.id.cl_h;
      ConstraintLayout clH = ViewBindings.findChildViewById(rootView, id);
      if (clH == null) {
        break missingId;
      }

      id = R.id.cl_v;
      ConstraintLayout clV = ViewBindings.findChildViewById(rootView, id);
      if (clV == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_h;
      ImageView ivH = ViewBindings.findChildViewById(rootView, id);
      if (ivH == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_v;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityLongFigureBinding((RelativeLayout) rootView, back, clBtm, clH, clV, flTop,
          ivH, ivV, rvPicture, save, tvH, tvV);
    }
    // Turns the numeric ID into its full resource name, such as com.talrovel.wpt:id/back, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
