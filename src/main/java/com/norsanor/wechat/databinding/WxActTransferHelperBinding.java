/*
 * Binds the views of the wx_act_transfer_helper layout, whose root is a LinearLayout, to typed
 * final fields. The inflate methods create the view tree and pass its root to bind, and bind can
 * also take a root inflated elsewhere. bind resolves twelve LinearLayouts, the title bar and
 * thirteen TextViews by id in a fixed order. It stops at the first absent view and throws with
 * that id's name, and otherwise builds the instance through the private constructor. No field here
 * refers to the root itself; all are views found below it.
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

public final class WxActTransferHelperBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; every other field is a view found below it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llMonthMoney;

  @NonNull
  public final LinearLayout llMonthPayMoney;

  @NonNull
  public final LinearLayout llReceiveMoneyTotal;

  @NonNull
  public final LinearLayout llReceiveNum;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llUserMoney;

  @NonNull
  public final LinearLayout llYesterDayMoney;

  @NonNull
  public final LinearLayout llYesterPayMoney;

  /**
   * A nested binding, not a view, built from the view found under the titleBar id, so the bar's
   * own children are reached through this object.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvMonthPayMoney;

  @NonNull
  public final TextView tvReceiveMoneyTotal;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvYesterDayMoney;

  @NonNull
  public final TextView tvYesterPayMoney;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null; it only
   * stores the references.
   */
  private WxActTransferHelperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llAddTime, @NonNull LinearLayout llMonth,
      @NonNull LinearLayout llMonthMoney, @NonNull LinearLayout llMonthPayMoney,
      @NonNull LinearLayout llReceiveMoneyTotal, @NonNull LinearLayout llReceiveNum,
      @NonNull LinearLayout llUser, @NonNull LinearLayout llUserMoney,
      @NonNull LinearLayout llYesterDayMoney, @NonNull LinearLayout llYesterPayMoney,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvAddTime, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvMonth, @NonNull TextView tvMonthMoney,
      @NonNull TextView tvMonthPayMoney, @NonNull TextView tvReceiveMoneyTotal,
      @NonNull TextView tvReceiveNum, @NonNull TextView tvSure, @NonNull TextView tvUser,
      @NonNull TextView tvUserMoney, @NonNull TextView tvYesterDayMoney,
      @NonNull TextView tvYesterPayMoney) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAddTime = llAddTime;
    this.llMonth = llMonth;
    this.llMonthMoney = llMonthMoney;
    this.llMonthPayMoney = llMonthPayMoney;
    this.llReceiveMoneyTotal = llReceiveMoneyTotal;
    this.llReceiveNum = llReceiveNum;
    this.llUser = llUser;
    this.llUserMoney = llUserMoney;
    this.llYesterDayMoney = llYesterDayMoney;
    this.llYesterPayMoney = llYesterPayMoney;
    this.titleBar = titleBar;
    this.tvAddTime = tvAddTime;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvMonth = tvMonth;
    this.tvMonthMoney = tvMonthMoney;
    this.tvMonthPayMoney = tvMonthPayMoney;
    this.tvReceiveMoneyTotal = tvReceiveMoneyTotal;
    this.tvReceiveNum = tvReceiveNum;
    this.tvSure = tvSure;
    this.tvUser = tvUser;
    this.tvUserMoney = tvUserMoney;
    this.tvYesterDayMoney = tvYesterDayMoney;
    this.tvYesterPayMoney = tvYesterPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActTransferHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActTransferHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout_ attributes can be turned into layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.wx_act_transfer_helper, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActTransferHelperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought;
    // falling through to the return means every view was found.
    missingId: {
      // findChildViewById searches below the root, not the root itself, and returns null when the
      // id is absent; the assignment casts the result to LinearLayout.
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

      id = R.id.llAddTime;
      LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.llMonth;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.llMonthMoney;
      LinearLayout llMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMonthMoney == null) {
        break missingId;
      }

      id = R.id.llMonthPayMoney;
      LinearLayout llMonthPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMonthPayMoney == null) {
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

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.llUserMoney;
      LinearLayout llUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (llUserMoney == null) {
        break missingId;
      }

      id = R.id.llYesterDayMoney;
      LinearLayout llYesterDayMoney = ViewBindings.findChildViewById(rootView, id);
      if (llYesterDayMoney == null) {
        break missingId;
      }

      id = R.id.llYesterPayMoney;
      LinearLayout llYesterPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (llYesterPayMoney == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built right after the title bar is found, so an exception from it
      // stops bind before the TextView lookups run.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvAddTime;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthMoney;
      TextView tvMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMoney == null) {
        break missingId;
      }

      id = R.id.tvMonthPayMoney;
      TextView tvMonthPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPayMoney == null) {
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

      id = R.id.tvUserMoney;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.tvYesterDayMoney;
      TextView tvYesterDayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterDayMoney == null) {
        break missingId;
      }

      id = R.id.tvYesterPayMoney;
      TextView tvYesterPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterPayMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed; a root of
      // another type gets through all the id checks and then throws a ClassCastException.
      return new WxActTransferHelperBinding((LinearLayout) rootView, ll1, ll2, llAddTime, llMonth,
          llMonthMoney, llMonthPayMoney, llReceiveMoneyTotal, llReceiveNum, llUser, llUserMoney,
          llYesterDayMoney, llYesterPayMoney, binding_titleBar, tvAddTime, tvLabel1, tvLabel2,
          tvMonth, tvMonthMoney, tvMonthPayMoney, tvReceiveMoneyTotal, tvReceiveNum, tvSure, tvUser,
          tvUserMoney, tvYesterDayMoney, tvYesterPayMoney);
    }
    // id is the first missing view in lookup order; for example, if the views through llUser are
    // found but llUserMoney is not, id still holds R.id.llUserMoney and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
