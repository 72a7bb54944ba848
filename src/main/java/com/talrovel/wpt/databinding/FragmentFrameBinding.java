/*
 * Binds the fragment_frame layout: a LinearLayout root, three ConstraintLayout groups, three
 * IndicatorSeekBar controls and three TextViews, all required. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up the nine children in a fixed order, the
 * groups first, then the seek bars, then the text views, and stops at the first one that is
 * missing. The constructor stores each reference once, and no field changes after construction.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class FragmentFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMargin;

  @NonNull
  public final ConstraintLayout clRound;

  @NonNull
  public final ConstraintLayout clSpacing;

  @NonNull
  public final IndicatorSeekBar seekbarMargin;

  @NonNull
  public final IndicatorSeekBar seekbarRound;

  @NonNull
  public final IndicatorSeekBar seekbarSpace;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  private FragmentFrameBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMargin, @NonNull ConstraintLayout clRound,
      @NonNull ConstraintLayout clSpacing, @NonNull IndicatorSeekBar seekbarMargin,
      @NonNull IndicatorSeekBar seekbarRound, @NonNull IndicatorSeekBar seekbarSpace,
      @NonNull TextView tvT1, @NonNull TextView tvT2, @NonNull TextView tvT3) {
    this.rootView = rootView;
    this.clMargin = clMargin;
    this.clRound = clRound;
    this.clSpacing = clSpacing;
    this.seekbarMargin = seekbarMargin;
    this.seekbarRound = seekbarRound;
    this.seekbarSpace = seekbarSpace;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens in the step below, so bind always
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_frame, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still set to the failed ID,
    // skipping every later lookup.
    missingId: {
      id = R.id.cl_margin;
      ConstraintLayout clMargin = ViewBindings.findChildViewById(rootView, id);
      if (clMargin == null) {
        break missingId;
      }

      id = R.id.cl_round;
      ConstraintLayout clRound = ViewBindings.findChildViewById(rootView, id);
      if (clRound == null) {
        break missingId;
      }

      id = R.id.cl_spacing;
      ConstraintLayout clSpacing = ViewBindings.findChildViewById(rootView, id);
      if (clSpacing == null) {
        break missingId;
      }

      // The seek bars are checked only after all three ConstraintLayouts have been found, so a
      // missing group is reported before any missing seek bar.
      id = R.id.seekbar_margin;
      IndicatorSeekBar seekbarMargin = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMargin == null) {
        break missingId;
      }

      id = R.id.seekbar_round;
      IndicatorSeekBar seekbarRound = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRound == null) {
        break missingId;
      }

      id = R.id.seekbar_space;
      IndicatorSeekBar seekbarSpace = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpace == null) {
        break missingId;
      }

      // For example, if tv_t2 is absent, the first seven lookups succeed, tv_t1 is found, and the
      // break leaves id at R.id.tv_t2.
      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvT3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException at this cast.
      return new FragmentFrameBinding((LinearLayout) rootView, clMargin, clRound, clSpacing,
          seekbarMargin, seekbarRound, seekbarSpace, tvT1, tvT2, tvT3);
    }
    // The numeric id becomes its full resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
