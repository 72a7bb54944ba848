/*
 * Binds the wx_item_bill_list layout. Its ConstraintLayout root is exposed both through getRoot
 * and as clContent, along with ten views found below it: clData, ivImage, line, rlItemMain and six
 * TextViews. inflate builds the layout and passes its root to bind. bind casts the root first,
 * then looks up the ten ids in field order, and assembles the binding only when every lookup
 * succeeds. The first id not found is named in the thrown error.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.CircleImageView;

public final class WxItemBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clContent refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clData;

  /**
   * The lookup for ivImage casts whatever view carries that id to CircleImageView.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInCome;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private WxItemBillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clData,
      @NonNull CircleImageView ivImage, @NonNull View line, @NonNull RelativeLayout rlItemMain,
      @NonNull TextView tvBalance, @NonNull TextView tvDate, @NonNull TextView tvInCome,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clData = clData;
    this.ivImage = ivImage;
    this.line = line;
    this.rlItemMain = rlItemMain;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvInCome = tvInCome;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind needs, while a non-null parent
    // can still supply layout params. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.wx_item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxItemBillListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is taken as clContent directly because the child search only covers views below
      // the root. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // id is looked up.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.ivImage;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The id is rl_item_main while the field is rlItemMain, so an error message shows the id's
      // underscore form.
      id = R.id.rl_item_main;
      RelativeLayout rlItemMain = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMain == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // If tvInCome is the first absent id, the six lookups before it succeed and the message
      // names tvInCome. tvMoney, tvTime and tvTitle are then never searched.
      id = R.id.tvInCome;
      TextView tvInCome = ViewBindings.findChildViewById(rootView, id);
      if (tvInCome == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContent.
      return new WxItemBillListBinding((ConstraintLayout) rootView, clContent, clData, ivImage,
          line, rlItemMain, tvBalance, tvDate, tvInCome, tvMoney, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
