/*
 * Binds the views of the wx_act_pay_add layout to typed final fields, so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up fifteen LinearLayouts, fifteen TextViews and one included title bar
 * beneath that root, in a fixed order, and hands them to the private constructor. A binding exists
 * only when every view was found, so its fields are never null; if any view is absent, bind throws
 * instead of returning a partial object.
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

/**
 * Holds references into one view tree; all fields are final, so a binding always points at the
 * tree it was built from.
 */
public final class WxActPayAddBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and exposed through getRoot so a caller can install
   * or attach the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ll and tv field is filled by bind from the resource id of the same name, for example
   * R.id.llBank for llBank.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llGoodsDetail;

  @NonNull
  public final LinearLayout llPayMoney;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llReceiveMoney;

  @NonNull
  public final LinearLayout llReceiveMoneyTotal;

  @NonNull
  public final LinearLayout llReceiveNum;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llReturnTime;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llWithTime;

  /**
   * Not the included View itself but a WxTitleBinding built over it, so the title bar's own
   * children are reached through this nested binding.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReceiveMoney;

  @NonNull
  public final TextView tvReceiveMoneyTotal;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvWithTime;

  /**
   * Private, so the only instances come from bind after every lookup succeeded; it stores the
   * references and checks nothing itself.
   */
  private WxActPayAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llAddTime, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llGoodsDetail,
      @NonNull LinearLayout llPayMoney, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llReceiveMoney, @NonNull LinearLayout llReceiveMoneyTotal,
      @NonNull LinearLayout llReceiveNum, @NonNull LinearLayout llReturn,
      @NonNull LinearLayout llReturnTime, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llWithTime, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tvAddTime, @NonNull TextView tvBank, @NonNull TextView tvDesc,
      @NonNull TextView tvGoodsDetail, @NonNull TextView tvPayMoney, @NonNull TextView tvPayType,
      @NonNull TextView tvReceiveMoney, @NonNull TextView tvReceiveMoneyTotal,
      @NonNull TextView tvReceiveNum, @NonNull TextView tvReturn, @NonNull TextView tvReturnTime,
      @NonNull TextView tvSure, @NonNull TextView tvUser, @NonNull TextView tvUserLabel,
      @NonNull TextView tvWithTime) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAddTime = llAddTime;
    this.llBank = llBank;
    this.llDesc = llDesc;
    this.llGoodsDetail = llGoodsDetail;
    this.llPayMoney = llPayMoney;
    this.llPayType = llPayType;
    this.llReceiveMoney = llReceiveMoney;
    this.llReceiveMoneyTotal = llReceiveMoneyTotal;
    this.llReceiveNum = llReceiveNum;
    this.llReturn = llReturn;
    this.llReturnTime = llReturnTime;
    this.llUser = llUser;
    this.llWithTime = llWithTime;
    this.titleBar = titleBar;
    this.tvAddTime = tvAddTime;
    this.tvBank = tvBank;
    this.tvDesc = tvDesc;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvPayMoney = tvPayMoney;
    this.tvPayType = tvPayType;
    this.tvReceiveMoney = tvReceiveMoney;
    this.tvReceiveMoneyTotal = tvReceiveMoneyTotal;
    this.tvReceiveNum = tvReceiveNum;
    this.tvReturn = tvReturn;
    this.tvReturnTime = tvReturnTime;
    this.tvSure = tvSure;
    this.tvUser = tvUser;
    this.tvUserLabel = tvUserLabel;
    this.tvWithTime = tvWithTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActPayAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActPayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params for the root, but attaching is
    // always false, so the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.wx_act_pay_add, parent, false);
    // Attaching is done here instead, after inflation; when attachToParent is true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the same root, so the returned fields point into the tree
    // that now sits in the parent.
    return bind(root);
  }

  @NonNull
  public static WxActPayAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in `id`.
    int id;
    // The labeled block stands in for one throw per lookup: each failed check jumps past the
    // return to the shared throw below. If several views are missing, only the first in this order
    // is reported; with ll1, ll2 and llAddTime present and both llBank and llDesc absent, the
    // break at llBank ends the search with id holding R.id.llBank.
    missingId: {
      id = R.id.ll1;
      // findChildViewById is generic, so its result is cast to the declared local type; a view
      // with this id but of another type fails that cast with ClassCastException and never reaches
      // the null check.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llAddTime;
      LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llGoodsDetail;
      LinearLayout llGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetail == null) {
        break missingId;
      }

      id = R.id.llPayMoney;
      LinearLayout llPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (llPayMoney == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llReceiveMoney;
      LinearLayout llReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveMoney == null) {
        break missingId;
      }

      id = R.id.llReceiveMoneyTotal;
      LinearLayout llReceiveMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveMoneyTotal == null) {
        break missingId;
      }

      id = R.id.llReceiveNum;
      LinearLayout llReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveNum == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llReturnTime;
      LinearLayout llReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (llReturnTime == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.llWithTime;
      LinearLayout llWithTime = ViewBindings.findChildViewById(rootView, id);
      if (llWithTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only the nested binding uses it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining TextView lookups, so if WxTitleBinding.bind throws, that
      // surfaces ahead of any missing view further down.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvAddTime;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetail;
      TextView tvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvReceiveMoney;
      TextView tvReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tvReceiveMoneyTotal;
      TextView tvReceiveMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMoneyTotal == null) {
        break missingId;
      }

      id = R.id.tvReceiveNum;
      TextView tvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvReturnTime;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUserLabel;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tvWithTime;
      TextView tvWithTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the bound root
      // itself to be a LinearLayout; any other root type fails here with ClassCastException, after
      // all children were found.
      return new WxActPayAddBinding((LinearLayout) rootView, ll1, ll2, llAddTime, llBank, llDesc,
          llGoodsDetail, llPayMoney, llPayType, llReceiveMoney, llReceiveMoneyTotal, llReceiveNum,
          llReturn, llReturnTime, llUser, llWithTime, binding_titleBar, tvAddTime, tvBank, tvDesc,
          tvGoodsDetail, tvPayMoney, tvPayType, tvReceiveMoney, tvReceiveMoneyTotal, tvReceiveNum,
          tvReturn, tvReturnTime, tvSure, tvUser, tvUserLabel, tvWithTime);
    }
    // Turns the numeric id back into its full resource name, for example
    // com.norsanor.wechat:id/llBank, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException from inflate and bind alike.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
