/*
 * Wraps the inflated dialog_long_figure_layout view tree and exposes its root LinearLayout and six
 * required children as final fields. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every child by ID in a fixed order and builds an instance only when all six are found.
 * Fields are set once in the private constructor, so each instance stays tied to the one view tree
 * it was bound to.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

public final class DialogLongFigureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bdpDiv2;

  @NonNull
  public final ScrollView bdpSvContentContainer;

  @NonNull
  public final TextView bdpTvCancel;

  @NonNull
  public final TextView bdpTvConfirm;

  @NonNull
  public final TextView bdpTvContent;

  @NonNull
  public final TextView bdpTvTitle;

  private DialogLongFigureLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bdpDiv2,
      @NonNull ScrollView bdpSvContentContainer, @NonNull TextView bdpTvCancel,
      @NonNull TextView bdpTvConfirm, @NonNull TextView bdpTvContent,
      @NonNull TextView bdpTvTitle) {
    this.rootView = rootView;
    this.bdpDiv2 = bdpDiv2;
    this.bdpSvContentContainer = bdpSvContentContainer;
    this.bdpTvCancel = bdpTvCancel;
    this.bdpTvConfirm = bdpTvConfirm;
    this.bdpTvContent = bdpTvContent;
    this.bdpTvTitle = bdpTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLongFigureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLongFigureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root, and the attach happens explicitly below, so
    // bind sees the same root either way.
    View root = inflater.inflate(R.layout.dialog_long_figure_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLongFigureLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up most recently, so after a break it names the first view
    // that was missing.
    int id;
    // Each lookup leaves this labeled block on null, so reaching the return means all six views
    // were found.
    missingId: {
      id = R.id.bdp_div_2;
      // The search covers the views beneath rootView, not rootView itself.
      View bdpDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (bdpDiv2 == null) {
        break missingId;
      }

      id = R.id.bdp_sv_content_container;
      ScrollView bdpSvContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bdpSvContentContainer == null) {
        break missingId;
      }

      id = R.id.bdp_tv_cancel;
      TextView bdpTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (bdpTvCancel == null) {
        break missingId;
      }

      id = R.id.bdp_tv_confirm;
      TextView bdpTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bdpTvConfirm == null) {
        break missingId;
      }

      id = R.id.bdp_tv_content;
      TextView bdpTvContent = ViewBindings.findChildViewById(rootView, id);
      if (bdpTvContent == null) {
        break missingId;
      }

      id = R.id.bdp_tv_title;
      TextView bdpTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bdpTvTitle == null) {
        break missingId;
      }

      // If the root passed to bind is not a LinearLayout, this cast throws a ClassCastException.
      return new DialogLongFigureLayoutBinding((LinearLayout) rootView, bdpDiv2,
          bdpSvContentContainer, bdpTvCancel, bdpTvConfirm, bdpTvContent, bdpTvTitle);
    }
    // For example, if bdp_tv_cancel is absent, the first two lookups succeed and id is left at
    // R.id.bdp_tv_cancel, so the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
