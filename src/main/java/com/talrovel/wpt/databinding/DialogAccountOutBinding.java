/*
 * Binds the dialog_account_out layout, a LinearLayout root holding a ScrollView and four
 * TextViews, to typed fields. The inflate methods lead into bind, which also accepts an already
 * inflated view. bind looks up the five children in a fixed order and builds the binding only when
 * all are present. Otherwise it throws NullPointerException naming the first missing id.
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

public final class DialogAccountOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ScrollView's own children are not bound here; only the container itself is bound.
   */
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

  private DialogAccountOutBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView bdpSvContentContainer, @NonNull TextView bdpTvCancel,
      @NonNull TextView bdpTvConfirm, @NonNull TextView bdpTvContent,
      @NonNull TextView bdpTvTitle) {
    this.rootView = rootView;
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
  public static DialogAccountOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; the flag decides below whether addView runs.
    View root = inflater.inflate(R.layout.dialog_account_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountOutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Order: the ScrollView first, then the cancel, confirm, content and title TextViews. If the
    // ScrollView and the cancel view exist but bdp_tv_confirm does not, the message names
    // bdp_tv_confirm, and the content and title views are never looked up.
    missingId: {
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

      // The root cast runs only after all five lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException here, not as a missing-view error.
      return new DialogAccountOutBinding((LinearLayout) rootView, bdpSvContentContainer,
          bdpTvCancel, bdpTvConfirm, bdpTvContent, bdpTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
