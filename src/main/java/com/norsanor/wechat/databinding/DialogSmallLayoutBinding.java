/*
 * Binds the dialog_small_layout tree to typed fields: a LinearLayout root with a divider view, a
 * title, a content view, and cancel and confirm text views. bind looks the five children up in a
 * fixed order and stops at the first one that is absent, so later ones are never searched. inflate
 * only builds the tree and forwards its root to bind.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.BoldTextView;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class DialogSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bdpDiv2;

  @NonNull
  public final BoldTextView bdpTvCancel;

  @NonNull
  public final MediumBoldTextView bdpTvConfirm;

  @NonNull
  public final TextView bdpTvTitle;

  /**
   * Declared as a BoldTextView, so the layout's ed_content element must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BoldTextView edContent;

  private DialogSmallLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bdpDiv2,
      @NonNull BoldTextView bdpTvCancel, @NonNull MediumBoldTextView bdpTvConfirm,
      @NonNull TextView bdpTvTitle, @NonNull BoldTextView edContent) {
    this.rootView = rootView;
    this.bdpDiv2 = bdpDiv2;
    this.bdpTvCancel = bdpTvCancel;
    this.bdpTvConfirm = bdpTvConfirm;
    this.bdpTvTitle = bdpTvTitle;
    this.edContent = edContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with null and false, so attaching never runs for it.
    // Passing true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.dialog_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmallLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bdp_div_2;
      View bdpDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (bdpDiv2 == null) {
        break missingId;
      }

      id = R.id.bdp_tv_cancel;
      BoldTextView bdpTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (bdpTvCancel == null) {
        break missingId;
      }

      id = R.id.bdp_tv_confirm;
      MediumBoldTextView bdpTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bdpTvConfirm == null) {
        break missingId;
      }

      id = R.id.bdp_tv_title;
      TextView bdpTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bdpTvTitle == null) {
        break missingId;
      }

      id = R.id.ed_content;
      BoldTextView edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. A different root type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogSmallLayoutBinding((LinearLayout) rootView, bdpDiv2, bdpTvCancel,
          bdpTvConfirm, bdpTvTitle, edContent);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // a missing title yields a name ending in id/bdp_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
