/*
 * Holds typed references to the views of the wx_act_recharge2 layout, so callers skip repeated id
 * lookups. Callers get an instance from inflate, which inflates the layout and passes its root to
 * bind, or they call bind on a root that is already inflated. bind finds each required child by id
 * in a fixed order and fails with the name of the first one that is absent; the constructor only
 * stores what bind found. The root must be a ConstraintLayout, and that same object is returned by
 * getRoot() and held in clContent. titleBar wraps an included layout in its own binding.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActRecharge2Binding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; clContent refers to the same object, so
   * a change made through either field affects one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBank;

  /**
   * Not looked up by id: bind casts the root itself into this field, because findChildViewById
   * searches only below the root and would not find it.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etMoney;

  /**
   * iv0 through iv9 are ten separate required ImageViews; bind checks them in numeric order, so if
   * several are absent the error names the lowest-numbered one.
   */
  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll21;

  @NonNull
  public final LinearLayout ll22;

  @NonNull
  public final LinearLayout ll31;

  @NonNull
  public final LinearLayout ll41;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A nested binding, not a view: bind finds the root of the included layout by id and only then
   * hands it to WxTitleBinding.bind.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankDesc;

  @NonNull
  public final TextView tvExplain2;

  @NonNull
  public final TextView tvExplainInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRechargeType;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, and only after all of its lookups have succeeded;
   * the parameters follow the field order, which matches the argument list in bind's final call.
   */
  private WxActRecharge2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBank, @NonNull ConstraintLayout clContent,
      @NonNull EditText etMoney, @NonNull ImageView iv0, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView iv9, @NonNull ImageView ivBank,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDian, @NonNull ImageView ivLabel,
      @NonNull View line, @NonNull LinearLayout ll, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll11, @NonNull LinearLayout ll21, @NonNull LinearLayout ll22,
      @NonNull LinearLayout ll31, @NonNull LinearLayout ll41, @NonNull LinearLayout llBottom,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvBank, @NonNull TextView tvBankDesc,
      @NonNull TextView tvExplain2, @NonNull TextView tvExplainInfo, @NonNull TextView tvLabel,
      @NonNull TextView tvRechargeType, @NonNull TextView tvTransfer, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clBank = clBank;
    this.clContent = clContent;
    this.etMoney = etMoney;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivBank = ivBank;
    this.ivDelete = ivDelete;
    this.ivDian = ivDian;
    this.ivLabel = ivLabel;
    this.line = line;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll21 = ll21;
    this.ll22 = ll22;
    this.ll31 = ll31;
    this.ll41 = ll41;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvBank = tvBank;
    this.tvBankDesc = tvBankDesc;
    this.tvExplain2 = tvExplain2;
    this.tvExplainInfo = tvExplainInfo;
    this.tvLabel = tvLabel;
    this.tvRechargeType = tvRechargeType;
    this.tvTransfer = tvTransfer;
    this.viewBg = viewBg;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static WxActRecharge2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActRecharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent while leaving it unattached; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.wx_act_recharge2, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Each successful lookup moves on to the next, and the first null breaks out of the labeled
   * block with id still holding the id that failed. For example, if etMoney and iv3 are both
   * absent, the block exits at etMoney and the message names only that resource.
   */
  @NonNull
  public static WxActRecharge2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clBank;
      // findChildViewById takes its target type from the variable, so a view with this id but a
      // different class fails with ClassCastException here instead of returning null.
      ConstraintLayout clBank = ViewBindings.findChildViewById(rootView, id);
      if (clBank == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class throws ClassCastException
      // here, before any later lookup runs.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDian;
      ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
      if (ivDian == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll11;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll21;
      LinearLayout ll21 = ViewBindings.findChildViewById(rootView, id);
      if (ll21 == null) {
        break missingId;
      }

      id = R.id.ll22;
      LinearLayout ll22 = ViewBindings.findChildViewById(rootView, id);
      if (ll22 == null) {
        break missingId;
      }

      id = R.id.ll31;
      LinearLayout ll31 = ViewBindings.findChildViewById(rootView, id);
      if (ll31 == null) {
        break missingId;
      }

      id = R.id.ll41;
      LinearLayout ll41 = ViewBindings.findChildViewById(rootView, id);
      if (ll41 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because it is the root of an included layout; it gets its own
      // typed binding on the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only after the null check above, so it never receives null; any exception it throws
      // propagates out of this bind unchanged.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankDesc;
      TextView tvBankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDesc == null) {
        break missingId;
      }

      id = R.id.tvExplain2;
      TextView tvExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tvExplainInfo;
      TextView tvExplainInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainInfo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvRechargeType;
      TextView tvRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeType == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again to fit the constructor's
      // typed parameter.
      return new WxActRecharge2Binding((ConstraintLayout) rootView, clBank, clContent, etMoney, iv0,
          iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, ivBank, ivDelete, ivDian, ivLabel, line, ll,
          ll1, ll11, ll21, ll22, ll31, ll41, llBottom, binding_titleBar, tvBank, tvBankDesc,
          tvExplain2, tvExplainInfo, tvLabel, tvRechargeType, tvTransfer, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // can itself throw Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message carries the resource name,
    // not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
