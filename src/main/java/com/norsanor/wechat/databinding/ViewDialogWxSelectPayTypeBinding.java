/*
 * Gathers the views of the view_dialog_wx_select_pay_type layout, a LinearLayout root holding a
 * close image, a new-card row and label, a title, a line view and the rvBanks RecyclerView. The
 * inflate overloads create the root and pass it to bind. bind resolves five children by id and
 * reuses the root as llMain. It throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class ViewDialogWxSelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlNewCard;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final TextView tvNewCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ViewDialogWxSelectPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlNewCard,
      @NonNull RecyclerView rvBanks, @NonNull TextView tvNewCard, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.rlNewCard = rlNewCard;
    this.rvBanks = rvBanks;
    this.tvNewCard = tvNewCard;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogWxSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogWxSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked, is done by addView so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.view_dialog_wx_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogWxSelectPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. If ivClose
    // resolves but rvBanks does not, the message names rv_banks.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken by casting the root, so it adds no lookup and cannot trigger the missing-id path.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rl_new_card;
      RelativeLayout rlNewCard = ViewBindings.findChildViewById(rootView, id);
      if (rlNewCard == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      id = R.id.tv_new_card;
      TextView tvNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when the five lookups all succeeded.
      return new ViewDialogWxSelectPayTypeBinding((LinearLayout) rootView, ivClose, llMain,
          rlNewCard, rvBanks, tvNewCard, tvTitle, viewLine);
    }
    // Runs only after a break and names the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
