/*
 * Binds the adapter_item_wx_pay_type layout, with its RelativeLayout root, to a holder of seven
 * child views. inflate creates the view tree and passes it to bind. bind looks up each child by ID
 * and returns an instance only when all seven are present; otherwise it throws with the first
 * missing ID.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class AdapterItemWxPayTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root and is not among the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, with arguments in the same order as the lookups.
   */
  private AdapterItemWxPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBank,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llInfo, @NonNull TextView tvBank,
      @NonNull TextView tvBz, @NonNull TextView tvToast, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivSelected = ivSelected;
    this.llInfo = llInfo;
    this.tvBank = tvBank;
    this.tvBz = tvBz;
    this.tvToast = tvToast;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWxPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWxPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that a supplied parent only provides layout params. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_wx_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWxPayTypeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it holds the first ID that was not found,
    // which the message below reports.
    int id;
    missingId: {
      id = R.id.iv_bank;
      // The result is cast to the assignment type, so a view with this ID but a different class
      // throws ClassCastException instead of the missing-view error.
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after every lookup has passed; another root type
      // throws ClassCastException.
      return new AdapterItemWxPayTypeBinding((RelativeLayout) rootView, ivBank, ivSelected, llInfo,
          tvBank, tvBz, tvToast, viewLine);
    }
    // For example, a missing tv_toast leaves id at R.id.tv_toast, and getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
