/*
 * Inflates or binds the layout_dialog_disclaimer layout and keeps its LinearLayout root with the
 * two TextViews bdpTvCancel and bdpTvConfirm. Callers go through either inflate overload or
 * straight to bind, and bind checks both ids in order before building the instance, throwing a
 * NullPointerException with the resource name of whichever lookup first returns null.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

public final class LayoutDialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdpTvCancel;

  @NonNull
  public final TextView bdpTvConfirm;

  private LayoutDialogDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bdpTvCancel, @NonNull TextView bdpTvConfirm) {
    this.rootView = rootView;
    this.bdpTvCancel = bdpTvCancel;
    this.bdpTvConfirm = bdpTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation the same either way; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDisclaimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks to the shared error path with id still set to the failing id; if
    // bdp_tv_cancel is missing, bdp_tv_confirm is never searched.
    missingId: {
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

      // Reaching this line means both views were found; the root must be a LinearLayout or the
      // cast throws.
      return new LayoutDialogDisclaimerBinding((LinearLayout) rootView, bdpTvCancel, bdpTvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
