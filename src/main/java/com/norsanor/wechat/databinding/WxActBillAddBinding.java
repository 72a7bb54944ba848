/*
 * Binds the wx_act_bill_add layout to typed public fields: a round avatar image, a set of row
 * layouts with matching text views, one switch, a confirm text view and a nested title bar
 * binding. The inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required id in a fixed order and hands the title bar view to WxTitleBinding.bind. It then passes
 * everything to the private constructor, which only stores the references. A missing view stops
 * binding with a NullPointerException that names the first absent id.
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
import com.norsanor.wechat.view.CircleImageView;
import com.norsanor.widget.SwitchButton;

public final class WxActBillAddBinding implements ViewBinding {
  /**
   * The layout root, stored after bind casts it to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the resource id iv_head, whose spelling differs from this field's name; the other
   * fields share their ids' names.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBankMan;

  @NonNull
  public final LinearLayout llBankNumber;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llPayState;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUseDefault;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final SwitchButton sbAvatar;

  /**
   * A nested binding built from the view under the titleBar id, so the title bar's own views are
   * reached through this object rather than through a View.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankMan;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so bind is the only caller, and every argument has already passed bind's null check.
   */
  private WxActBillAddBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llBankMan,
      @NonNull LinearLayout llBankNumber, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llPayState, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUseDefault,
      @NonNull LinearLayout llUser, @NonNull SwitchButton sbAvatar, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tvBank, @NonNull TextView tvBankMan, @NonNull TextView tvBankNumber,
      @NonNull TextView tvMoney, @NonNull TextView tvPayState, @NonNull TextView tvPayType,
      @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llBank = llBank;
    this.llBankMan = llBankMan;
    this.llBankNumber = llBankNumber;
    this.llMoney = llMoney;
    this.llPayState = llPayState;
    this.llPayType = llPayType;
    this.llTime = llTime;
    this.llUseDefault = llUseDefault;
    this.llUser = llUser;
    this.sbAvatar = sbAvatar;
    this.titleBar = titleBar;
    this.tvBank = tvBank;
    this.tvBankMan = tvBankMan;
    this.tvBankNumber = tvBankNumber;
    this.tvMoney = tvMoney;
    this.tvPayState = tvPayState;
    this.tvPayType = tvPayType;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActBillAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root stays unattached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActBillAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create suitable layout parameters; attaching stays false
    // so root is the inflated view itself.
    View root = inflater.inflate(R.layout.wx_act_bill_add, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    // Runs after attaching, so if a required view is missing the root has already been added to
    // the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static WxActBillAddBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only after a break, so it always names the view whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.iv_head;
      // findChildViewById searches below rootView for this id and yields null when the layout has
      // no such view.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llBankMan;
      LinearLayout llBankMan = ViewBindings.findChildViewById(rootView, id);
      if (llBankMan == null) {
        break missingId;
      }

      id = R.id.llBankNumber;
      LinearLayout llBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBankNumber == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llPayState;
      LinearLayout llPayState = ViewBindings.findChildViewById(rootView, id);
      if (llPayState == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llUseDefault;
      LinearLayout llUseDefault = ViewBindings.findChildViewById(rootView, id);
      if (llUseDefault == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.sbAvatar;
      SwitchButton sbAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sbAvatar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only its nested binding is kept.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Safe from a null argument because the check above has already broken out when titleBar was
      // not found.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankMan;
      TextView tvBankMan = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMan == null) {
        break missingId;
      }

      id = R.id.tvBankNumber;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPayState;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast throws ClassCastException when the root
      // is not a LinearLayout.
      return new WxActBillAddBinding((LinearLayout) rootView, ivHead, llBank, llBankMan,
          llBankNumber, llMoney, llPayState, llPayType, llTime, llUseDefault, llUser, sbAvatar,
          binding_titleBar, tvBank, tvBankMan, tvBankNumber, tvMoney, tvPayState, tvPayType, tvSure,
          tvTime, tvUser);
    }
    // Lookups stop at the first failure; for example, if llUseDefault were missing, the eight
    // lookups before it would succeed, id would hold R.id.llUseDefault, and the message would end
    // in :id/llUseDefault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
