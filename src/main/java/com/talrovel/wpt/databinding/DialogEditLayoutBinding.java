/*
 * Binds the dialog_edit_layout layout, a LinearLayout root holding a plain View, three TextViews
 * and an EditText, to typed fields. Every path into bind runs the same ordered lookup. The binding
 * exists only when all five ids resolve, and otherwise the message names the first id that failed.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

public final class DialogEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view type with the bdp_div_2 id satisfies the lookup.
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
  public final EditText edContent;

  private DialogEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bdpDiv2,
      @NonNull TextView bdpTvCancel, @NonNull TextView bdpTvConfirm, @NonNull TextView bdpTvTitle,
      @NonNull EditText edContent) {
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
  public static DialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater; adding to it waits for the attachToParent
    // check.
    View root = inflater.inflate(R.layout.dialog_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Checks run bdp_div_2, bdp_tv_cancel, bdp_tv_confirm, bdp_tv_title, ed_content. When only
    // ed_content is absent, four lookups succeed first and the message names ed_content.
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
      // The lookup is typed as EditText, so a view of another type with this id would throw
      // ClassCastException here instead of reaching the missing-id path.
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      return new DialogEditLayoutBinding((LinearLayout) rootView, bdpDiv2, bdpTvCancel,
          bdpTvConfirm, bdpTvTitle, edContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
