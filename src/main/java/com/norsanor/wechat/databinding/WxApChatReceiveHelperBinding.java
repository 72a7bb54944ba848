/*
 * Binds the views of the wx_ap_chat_receive_helper layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Callers start with one of the inflate methods, or with bind
 * on a view tree that is already inflated. inflate builds the tree and hands it to bind. bind
 * resolves each ID in a fixed order and passes the results to the private constructor. If any
 * looked-up view is absent, bind throws instead of returning a partly filled object, so a returned
 * instance has every public view field set.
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

public final class WxApChatReceiveHelperBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also stores this same object in
   * llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as RelativeLayout despite the ll prefix; the view under R.id.llName must really be a
   * RelativeLayout, or the assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final LinearLayout llReceiveMoneyTotal;

  @NonNull
  public final LinearLayout llRemark1;

  @NonNull
  public final LinearLayout llRemark2;

  @NonNull
  public final RelativeLayout rlFree1;

  @NonNull
  public final RelativeLayout rlFree2;

  @NonNull
  public final RelativeLayout rlFree3;

  @NonNull
  public final RelativeLayout rlFree4;

  @NonNull
  public final RelativeLayout rlRemark3;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReceiveMoneyTotal;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvRemark3;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvYesterDay;

  @NonNull
  public final TextView tvYesterDay1;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, and it stores the
   * references unchanged. Many parameters share a type, so a misordered call would still compile
   * but wire the wrong views.
   */
  private WxApChatReceiveHelperBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivLogo, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llName,
      @NonNull LinearLayout llReceiveMoneyTotal, @NonNull LinearLayout llRemark1,
      @NonNull LinearLayout llRemark2, @NonNull RelativeLayout rlFree1,
      @NonNull RelativeLayout rlFree2, @NonNull RelativeLayout rlFree3,
      @NonNull RelativeLayout rlFree4, @NonNull RelativeLayout rlRemark3,
      @NonNull TextView tvCompare, @NonNull TextView tvMoney,
      @NonNull TextView tvReceiveMoneyTotal, @NonNull TextView tvRemark1,
      @NonNull TextView tvRemark2, @NonNull TextView tvRemark3, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUser,
      @NonNull TextView tvYesterDay, @NonNull TextView tvYesterDay1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llContent = llContent;
    this.llName = llName;
    this.llReceiveMoneyTotal = llReceiveMoneyTotal;
    this.llRemark1 = llRemark1;
    this.llRemark2 = llRemark2;
    this.rlFree1 = rlFree1;
    this.rlFree2 = rlFree2;
    this.rlFree3 = rlFree3;
    this.rlFree4 = rlFree4;
    this.rlRemark3 = rlRemark3;
    this.tvCompare = tvCompare;
    this.tvMoney = tvMoney;
    this.tvReceiveMoneyTotal = tvReceiveMoneyTotal;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemark3 = tvRemark3;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.tvYesterDay = tvYesterDay;
    this.tvYesterDay1 = tvYesterDay1;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type that bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params from the XML are not applied and the
   * view is left detached; the caller must add it somewhere itself.
   */
  @NonNull
  public static WxApChatReceiveHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxApChatReceiveHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout's own root rather than
    // parent. A parent, when given, only supplies layout params, and attaching is done by hand
    // below so that bind still receives the layout root.
    View root = inflater.inflate(R.layout.wx_ap_chat_receive_helper, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxApChatReceiveHelperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the missing
      // view; a lookup added without this assignment would report the previous ID instead.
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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // The root itself is the content container, so it is cast rather than searched for, and it
      // needs no null check.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llName;
      RelativeLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llReceiveMoneyTotal;
      LinearLayout llReceiveMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveMoneyTotal == null) {
        break missingId;
      }

      id = R.id.llRemark1;
      LinearLayout llRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (llRemark1 == null) {
        break missingId;
      }

      id = R.id.llRemark2;
      LinearLayout llRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (llRemark2 == null) {
        break missingId;
      }

      id = R.id.rlFree1;
      RelativeLayout rlFree1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFree1 == null) {
        break missingId;
      }

      id = R.id.rlFree2;
      RelativeLayout rlFree2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFree2 == null) {
        break missingId;
      }

      id = R.id.rlFree3;
      RelativeLayout rlFree3 = ViewBindings.findChildViewById(rootView, id);
      if (rlFree3 == null) {
        break missingId;
      }

      id = R.id.rlFree4;
      RelativeLayout rlFree4 = ViewBindings.findChildViewById(rootView, id);
      if (rlFree4 == null) {
        break missingId;
      }

      id = R.id.rlRemark3;
      RelativeLayout rlRemark3 = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark3 == null) {
        break missingId;
      }

      id = R.id.tvCompare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvReceiveMoneyTotal;
      TextView tvReceiveMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvRemark2;
      TextView tvRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.tvRemark3;
      TextView tvRemark3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark3 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvYesterDay;
      TextView tvYesterDay = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterDay == null) {
        break missingId;
      }

      id = R.id.tvYesterDay1;
      TextView tvYesterDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterDay1 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; returning here skips the exception code after
      // the block.
      return new WxApChatReceiveHelperBinding((LinearLayout) rootView, iv1, ivLogo, ll1, ll2,
          llContent, llName, llReceiveMoneyTotal, llRemark1, llRemark2, rlFree1, rlFree2, rlFree3,
          rlFree4, rlRemark3, tvCompare, tvMoney, tvReceiveMoneyTotal, tvRemark1, tvRemark2,
          tvRemark3, tvSubTitle, tvTime, tvTitle, tvUser, tvYesterDay, tvYesterDay1);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry. For example,
    // a missing tvMoney yields a message ending in id/tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers of bind and inflate are not forced at
    // compile time to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
