/*
 * Wraps the inflated wx_act_transfer_new layout, whose root is a RelativeLayout, in an object that
 * holds a typed reference to each child view the screen code needs. Callers either use one of the
 * two inflate overloads, which both finish by calling bind, or call bind on a view tree they
 * already have. bind resolves every child by resource id in a fixed order. Only when all are found
 * does it pass them to the private constructor; the first id not found stops the lookup with a
 * NullPointerException naming that id. The included title bar is held as its own WxTitleBinding
 * rather than as a bare view.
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
import com.norsanor.wechat.view.BoldEditText;
import com.norsanor.wechat.view.BoldTextView;

/**
 * Every view field is final and is set once by the private constructor, which only bind calls,
 * after a null check on each looked-up view, so no field of a returned instance holds null.
 */
public final class WxActTransferNewBinding implements ViewBinding {
  /**
   * Same object as rlRoot; kept private and returned through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is cast to BoldEditText at the assignment in bind, so a view of another
   * class under et_money fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final BoldEditText etMoney;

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
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final ImageView ivMoneyTip;

  @NonNull
  public final ImageView ivUnit;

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

  @NonNull
  public final RelativeLayout rlMoneyLabel;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so rlRoot and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTransfer;

  /**
   * Holds a WxTitleBinding built from the view found under R.id.titleBar, not that view itself.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final BoldTextView tvAddExplain;

  @NonNull
  public final BoldTextView tvExplain;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final BoldTextView tvSuffix;

  /**
   * Bound to R.id.tv_transfer.
   */
  @NonNull
  public final TextView tvTransfer;

  /**
   * Bound to R.id.tvTransfer, an id distinct from the tv_transfer one held by tvTransfer;
   * confusing the two points code at the wrong view.
   */
  @NonNull
  public final TextView tvTransfer1;

  @NonNull
  public final TextView tvTransferBtn;

  @NonNull
  public final TextView tvWechatNumber;

  @NonNull
  public final View view1;

  /**
   * Argument order must match the call at the end of bind exactly; many neighbouring parameters
   * share a type (ten ImageViews in a row, several TextViews), so a swap would still compile and
   * silently bind the wrong views.
   */
  private WxActTransferNewBinding(@NonNull RelativeLayout rootView, @NonNull BoldEditText etMoney,
      @NonNull ImageView iv0, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView iv7, @NonNull ImageView iv8,
      @NonNull ImageView iv9, @NonNull ImageView ivAvatar, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDian, @NonNull ImageView ivMoneyTip, @NonNull ImageView ivUnit,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll1, @NonNull LinearLayout ll11,
      @NonNull LinearLayout ll21, @NonNull LinearLayout ll22, @NonNull LinearLayout ll31,
      @NonNull LinearLayout ll41, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlMoneyLabel, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTransfer, @NonNull WxTitleBinding titleBar,
      @NonNull BoldTextView tvAddExplain, @NonNull BoldTextView tvExplain,
      @NonNull TextView tvMoneyLabel, @NonNull BoldTextView tvName,
      @NonNull BoldTextView tvSuffix, @NonNull TextView tvTransfer, @NonNull TextView tvTransfer1,
      @NonNull TextView tvTransferBtn, @NonNull TextView tvWechatNumber, @NonNull View view1) {
    this.rootView = rootView;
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
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivDian = ivDian;
    this.ivMoneyTip = ivMoneyTip;
    this.ivUnit = ivUnit;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll21 = ll21;
    this.ll22 = ll22;
    this.ll31 = ll31;
    this.ll41 = ll41;
    this.llBottom = llBottom;
    this.rlMoneyLabel = rlMoneyLabel;
    this.rlRoot = rlRoot;
    this.rlTransfer = rlTransfer;
    this.titleBar = titleBar;
    this.tvAddExplain = tvAddExplain;
    this.tvExplain = tvExplain;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvName = tvName;
    this.tvSuffix = tvSuffix;
    this.tvTransfer = tvTransfer;
    this.tvTransfer1 = tvTransfer1;
    this.tvTransferBtn = tvTransferBtn;
    this.tvWechatNumber = tvWechatNumber;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and the view is attached nowhere.
   */
  @NonNull
  public static WxActTransferNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToParent is false lets the inflater build the root's layout params
   * from the parent's type without attaching it; the view is then added by hand only when asked.
   */
  @NonNull
  public static WxActTransferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx_act_transfer_new, parent, false);
    // A true attachToParent with a null parent reaches parent.addView on null and throws
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, on the same root, so the returned binding refers to the
    // attached tree.
    return bind(root);
  }

  /**
   * Works on a view tree from any source, provided it holds every id below under a RelativeLayout
   * root. The checks run in the order written, so a tree lacking both iv3 and tv_name reports iv3,
   * because iv3 is checked first. In all, 37 ids are looked up before the constructor runs.
   */
  @NonNull
  public static WxActTransferNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_money;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, which is why the root is never looked up by id here.
      BoldEditText etMoney = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ivMoneyTip;
      ImageView ivMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyTip == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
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

      id = R.id.rlMoneyLabel;
      RelativeLayout rlMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneyLabel == null) {
        break missingId;
      }

      // This cast is not covered by the missing-id handling: a root of another class throws
      // ClassCastException here. That only happens once the ids checked before it have all been
      // found; if one of those is absent, the NullPointerException below comes first.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_transfer;
      RelativeLayout rlTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlTransfer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because the nested binding is built from the included layout's
      // root rather than from a typed widget.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the include root is known to be non-null; anything WxTitleBinding.bind
      // throws passes straight out of this method, bypassing the missing-id message below.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tv_add_explain;
      BoldTextView tvAddExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      BoldTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvMoneyLabel;
      TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      BoldTextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer1 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_btn;
      TextView tvTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferBtn == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      TextView tvWechatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is the last check, so reaching the return means every lookup succeeded.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already stored as
      // rlRoot.
      return new WxActTransferNewBinding((RelativeLayout) rootView, etMoney, iv0, iv1, iv2, iv3,
          iv4, iv5, iv6, iv7, iv8, iv9, ivAvatar, ivDelete, ivDian, ivMoneyTip, ivUnit, ll, ll1,
          ll11, ll21, ll22, ll31, ll41, llBottom, rlMoneyLabel, rlRoot, rlTransfer,
          binding_titleBar, tvAddExplain, tvExplain, tvMoneyLabel, tvName, tvSuffix, tvTransfer,
          tvTransfer1, tvTransferBtn, tvWechatNumber, view1);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName gives
    // package:type/entry form, so the message reads like "Missing required view with ID:
    // com.norsanor.wechat:id/et_money".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
