/*
 * Binds the adapter_item_member layout, whose ConstraintLayout root also serves as the item_main
 * field, to typed views: a LinearLayout and four TextViews. The inflate methods inflate the layout
 * detached and pass it to bind. bind casts the root first, then looks up five children in a fixed
 * order, and fails on the first one that is absent, naming it in the message.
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

public final class AdapterItemMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as the one getRoot returns; no lookup fills this field.
   */
  @NonNull
  public final ConstraintLayout itemMain;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * tvMo2ney and tvMoney are separate TextViews with separate ids; bind requires both.
   */
  @NonNull
  public final TextView tvMo2ney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private AdapterItemMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMain, @NonNull LinearLayout llMoney,
      @NonNull TextView tvMo2ney, @NonNull TextView tvMoney, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.itemMain = itemMain;
    this.llMoney = llMoney;
    this.tvMo2ney = tvMo2ney;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; adding the root to it happens just below,
    // and only on request.
    View root = inflater.inflate(R.layout.adapter_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMemberBinding bind(@NonNull View rootView) {
    // The root view itself is the item_main view.
    ConstraintLayout item_main = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a failed lookup can report it.
    int id;

    // Lookups run ll_money, tv_mo2ney, tv_money, tv_title, tv_unit. For example, with the first
    // two present and tv_money absent, id holds tv_money when the block is left, so the message
    // names tv_money and the last two are never checked.
    missingId: {
      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_mo2ney;
      TextView tvMo2ney = ViewBindings.findChildViewById(rootView, id);
      if (tvMo2ney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // rootView is cast a second time, so the root and itemMain arguments hold one and the same
      // ConstraintLayout.
      return new AdapterItemMemberBinding((ConstraintLayout) rootView, item_main, llMoney,
          tvMo2ney, tvMoney, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
