/*
 * Binds the wx_act_wallet layout. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up twenty-five required descendants by id in a fixed order and passes them,
 * with the root, to the private constructor. Every view is held in a final field that is set once,
 * so each binding is a fixed snapshot of one inflated tree. The first required view that cannot be
 * found stops binding with a NullPointerException naming its resource, and the root itself must be
 * a RelativeLayout for the cast in bind to succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.BoldTextView;

public final class WxActWalletBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  @NonNull
  public final RelativeLayout rl8;

  @NonNull
  public final RelativeLayout rl9;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlFund;

  /**
   * Typed as plain View, so bind accepts any view class found under the rlLine3 id; the same holds
   * for rlLine5.
   */
  @NonNull
  public final View rlLine3;

  @NonNull
  public final View rlLine5;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFF;

  /**
   * Bound from the id tv_ff1, so the field name does not match the layout id letter for letter;
   * tvT1 and tvT2 likewise come from tv_t1 and tv_t2.
   */
  @NonNull
  public final TextView tvFf1;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvFund1;

  @NonNull
  public final TextView tvFundRate;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  /**
   * Declared as the project's BoldTextView. bind assigns the looked-up view to this type, so a
   * layout that puts a different view class under tvTitle fails with a ClassCastException during
   * bind rather than later.
   */
  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the arguments are stored as given, without further checks.
   */
  private WxActWalletBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull LinearLayout llManager, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
      @NonNull RelativeLayout rl7, @NonNull RelativeLayout rl8, @NonNull RelativeLayout rl9,
      @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlBank,
      @NonNull RelativeLayout rlFund, @NonNull View rlLine3, @NonNull View rlLine5,
      @NonNull TextView tvBalance, @NonNull TextView tvFF, @NonNull TextView tvFf1,
      @NonNull TextView tvFund, @NonNull TextView tvFund1, @NonNull TextView tvFundRate,
      @NonNull TextView tvSend, @NonNull TextView tvT1, @NonNull TextView tvT2,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.llManager = llManager;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rl8 = rl8;
    this.rl9 = rl9;
    this.rlBalance = rlBalance;
    this.rlBank = rlBank;
    this.rlFund = rlFund;
    this.rlLine3 = rlLine3;
    this.rlLine5 = rlLine5;
    this.tvBalance = tvBalance;
    this.tvFF = tvFF;
    this.tvFf1 = tvFf1;
    this.tvFund = tvFund;
    this.tvFund1 = tvFund1;
    this.tvFundRate = tvFundRate;
    this.tvSend = tvSend;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root's own layout params from the
    // XML have no parent to be generated for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout params
    // can be built for it. If the inflater attached the view itself, it would return the parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.wx_act_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so when a lookup breaks out, id names the view
    // that was missing and all later lookups are skipped. Only the first missing view is ever
    // reported, even if several are absent.
    missingId: {
      id = R.id.clTitle;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // id.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llManager;
      LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      id = R.id.rl8;
      RelativeLayout rl8 = ViewBindings.findChildViewById(rootView, id);
      if (rl8 == null) {
        break missingId;
      }

      id = R.id.rl9;
      RelativeLayout rl9 = ViewBindings.findChildViewById(rootView, id);
      if (rl9 == null) {
        break missingId;
      }

      id = R.id.rlBalance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rlBank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rlFund;
      RelativeLayout rlFund = ViewBindings.findChildViewById(rootView, id);
      if (rlFund == null) {
        break missingId;
      }

      id = R.id.rlLine3;
      View rlLine3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLine3 == null) {
        break missingId;
      }

      id = R.id.rlLine5;
      View rlLine5 = ViewBindings.findChildViewById(rootView, id);
      if (rlLine5 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvFF;
      TextView tvFF = ViewBindings.findChildViewById(rootView, id);
      if (tvFF == null) {
        break missingId;
      }

      id = R.id.tv_ff1;
      TextView tvFf1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFf1 == null) {
        break missingId;
      }

      id = R.id.tvFund;
      TextView tvFund = ViewBindings.findChildViewById(rootView, id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tvFund1;
      TextView tvFund1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFund1 == null) {
        break missingId;
      }

      id = R.id.tvFundRate;
      TextView tvFundRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRate == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the cast requires the inflated root to
      // be a RelativeLayout.
      return new WxActWalletBinding((RelativeLayout) rootView, clTitle, ivBack, llManager, rl3, rl4,
          rl5, rl6, rl7, rl8, rl9, rlBalance, rlBank, rlFund, rlLine3, rlLine5, tvBalance, tvFF,
          tvFf1, tvFund, tvFund1, tvFundRate, tvSend, tvT1, tvT2, tvTitle);
    }
    // Example: if only tvFund1 is absent, every earlier lookup passes and id still holds
    // R.id.tvFund1. getResourceName then turns it into a name of the form package:id/tvFund1,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
