/*
 * Binds the item_group_hongbao_list layout to a ConstraintLayout root and five required children:
 * an avatar ImageView, the llLuck LinearLayout and three TextViews for money, name and time.
 * Callers inflate through either inflate overload, or pass an existing view to bind. bind resolves
 * each id in turn and stops at the first one missing, so a binding exists only when all five views
 * are present.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class ItemGroupHongbaoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGetAvatar;

  @NonNull
  public final LinearLayout llLuck;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvGetTime;

  private ItemGroupHongbaoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGetAvatar, @NonNull LinearLayout llLuck, @NonNull TextView tvGetMoney,
      @NonNull TextView tvGetName, @NonNull TextView tvGetTime) {
    this.rootView = rootView;
    this.ivGetAvatar = ivGetAvatar;
    this.llLuck = llLuck;
    this.tvGetMoney = tvGetMoney;
    this.tvGetName = tvGetName;
    this.tvGetTime = tvGetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupHongbaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupHongbaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call and applied by addView below, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_group_hongbao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupHongbaoListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivGetAvatar, llLuck, tvGetMoney, tvGetName, tvGetTime. If both
    // tvGetName and tvGetTime are absent, the loop stops at tvGetName, and only that id appears in
    // the error.
    missingId: {
      id = R.id.ivGetAvatar;
      ImageView ivGetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGetAvatar == null) {
        break missingId;
      }

      id = R.id.llLuck;
      // findChildViewById returns the type the variable asks for, so a view with this id that is
      // not a LinearLayout fails with ClassCastException instead of returning null.
      LinearLayout llLuck = ViewBindings.findChildViewById(rootView, id);
      if (llLuck == null) {
        break missingId;
      }

      id = R.id.tvGetMoney;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tvGetName;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tvGetTime;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      // The root view itself is cast to ConstraintLayout; children are only passed along once
      // every lookup has succeeded.
      return new ItemGroupHongbaoListBinding((ConstraintLayout) rootView, ivGetAvatar, llLuck,
          tvGetMoney, tvGetName, tvGetTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
