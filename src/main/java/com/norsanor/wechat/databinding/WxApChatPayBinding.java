/*
 * Holds typed references to the views of the wx_ap_chat_pay layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each
 * required child in a fixed order and, when all are found, passes them positionally to the private
 * constructor. If a lookup returns null, control breaks out of the labelled block and a
 * NullPointerException is thrown naming that id. The root serves both as getRoot's value and as
 * llContent, so those two references are always the same object.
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

public final class WxApChatPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as plain View, so any view class with the line id is accepted without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Not looked up by id: bind assigns the root here, so this can never be the view reported as
   * missing.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout llSummaryDesc;

  /**
   * The only RelativeLayout among the children; a view with this id of any other class makes bind
   * throw ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeLabel;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveLabel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShop2;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateLabel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummaryDesc;

  @NonNull
  public final TextView tvSummaryDescLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Every argument is positional and many share a type, so swapping two TextView arguments here or
   * in bind still compiles but binds the wrong views; keep this list and the call in bind in the
   * same order.
   */
  private WxApChatPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivLogo, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llInfo, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llReceive,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llState,
      @NonNull LinearLayout llSummary, @NonNull LinearLayout llSummaryDesc,
      @NonNull RelativeLayout rlShop, @NonNull TextView tvDetail, @NonNull TextView tvGoods,
      @NonNull TextView tvGoodsLabel, @NonNull TextView tvLook, @NonNull TextView tvMoney,
      @NonNull TextView tvPayType, @NonNull TextView tvPayTypeLabel, @NonNull TextView tvReceive,
      @NonNull TextView tvReceiveLabel, @NonNull TextView tvRemark, @NonNull TextView tvShop,
      @NonNull TextView tvShop2, @NonNull TextView tvState, @NonNull TextView tvStateLabel,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSummary, @NonNull TextView tvSummaryDesc,
      @NonNull TextView tvSummaryDescLabel, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivLogo = ivLogo;
    this.line = line;
    this.llContent = llContent;
    this.llGoods = llGoods;
    this.llInfo = llInfo;
    this.llName = llName;
    this.llPayType = llPayType;
    this.llReceive = llReceive;
    this.llRemark = llRemark;
    this.llState = llState;
    this.llSummary = llSummary;
    this.llSummaryDesc = llSummaryDesc;
    this.rlShop = rlShop;
    this.tvDetail = tvDetail;
    this.tvGoods = tvGoods;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvLook = tvLook;
    this.tvMoney = tvMoney;
    this.tvPayType = tvPayType;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.tvReceive = tvReceive;
    this.tvReceiveLabel = tvReceiveLabel;
    this.tvRemark = tvRemark;
    this.tvShop = tvShop;
    this.tvShop2 = tvShop2;
    this.tvState = tvState;
    this.tvStateLabel = tvStateLabel;
    this.tvSubTitle = tvSubTitle;
    this.tvSummary = tvSummary;
    this.tvSummaryDesc = tvSummaryDesc;
    this.tvSummaryDescLabel = tvSummaryDescLabel;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxApChatPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the view comes back detached and without
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxApChatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies
    // layout params, and addView below does the attaching, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.wx_ap_chat_pay, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxApChatPayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first null. For example, if both
      // tvShop and tvUser are absent, tvShop is reached first and named in the message, and tvUser
      // is never looked up.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView and never matches the root
      // itself, so the root is cast and used directly here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llGoods;
      // findChildViewById infers its return type from this assignment, so a view with this id but
      // a different class fails with ClassCastException instead of reaching the missing-id path.
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llReceive;
      LinearLayout llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.llSummaryDesc;
      LinearLayout llSummaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryDesc == null) {
        break missingId;
      }

      id = R.id.rlShop;
      // Must be a RelativeLayout for the same inferred-type reason as the LinearLayout lookups
      // above.
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsLabel;
      TextView tvGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayTypeLabel;
      TextView tvPayTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvReceiveLabel;
      TextView tvReceiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveLabel == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // A separate id from tvShop; the two are found and checked independently, and either one
      // missing stops bind.
      id = R.id.tvShop2;
      TextView tvShop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShop2 == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateLabel;
      TextView tvStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLabel == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvSummaryDesc;
      TextView tvSummaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDesc == null) {
        break missingId;
      }

      id = R.id.tvSummaryDescLabel;
      TextView tvSummaryDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDescLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no constructor argument is
      // null. The root is cast again here for the rootView field, matching the earlier cast used
      // for llContent.
      return new WxApChatPayBinding((LinearLayout) rootView, iv1, ivLogo, line, llContent, llGoods,
          llInfo, llName, llPayType, llReceive, llRemark, llState, llSummary, llSummaryDesc,
          rlShop, tvDetail, tvGoods, tvGoodsLabel, tvLook, tvMoney, tvPayType, tvPayTypeLabel,
          tvReceive, tvReceiveLabel, tvRemark, tvShop, tvShop2, tvState, tvStateLabel, tvSubTitle,
          tvSummary, tvSummaryDesc, tvSummaryDescLabel, tvTitle, tvUser);
    }
    // Reached only through a break; id still holds the value set just before the failed lookup,
    // and getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals an absent required view, not a null argument; the message ends with the full
    // resource name of the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
