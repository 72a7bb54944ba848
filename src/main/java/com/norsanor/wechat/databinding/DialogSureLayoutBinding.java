/*
 * Binds the dialog_sure_layout tree to typed fields: a LinearLayout root holding a divider view
 * and four TextViews for title, content, cancel and confirm. It uses the same ids as
 * DialogSmallLayoutBinding but types every text child as a plain TextView. inflate builds the tree
 * and calls bind, and bind resolves the five ids in order and throws on the first one that is
 * absent.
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

public final class DialogSureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any widget class under bdp_div_2.
   */
  @NonNull
  public final View bdpDiv2;

  @NonNull
  public final TextView bdpTvCancel;

  @NonNull
  public final TextView bdpTvConfirm;

  @NonNull
  public final TextView bdpTvTitle;

  @NonNull
  public final TextView edContent;

  private DialogSureLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bdpDiv2,
      @NonNull TextView bdpTvCancel, @NonNull TextView bdpTvConfirm, @NonNull TextView bdpTvTitle,
      @NonNull TextView edContent) {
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
  public static DialogSureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the new tree
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_sure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order matters only for the error. If both bdp_tv_cancel and ed_content are absent,
    // the break happens at bdp_tv_cancel and only that name is reported.
    missingId: {
      id = R.id.bdp_div_2;
      View bdpDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (bdpDiv2 == null) {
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

      id = R.id.bdp_tv_title;
      TextView bdpTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bdpTvTitle == null) {
        break missingId;
      }

      id = R.id.ed_content;
      TextView edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // rootView becomes both getRoot and the cast target, so it must be a LinearLayout.
      return new DialogSureLayoutBinding((LinearLayout) rootView, bdpDiv2, bdpTvCancel,
          bdpTvConfirm, bdpTvTitle, edContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
