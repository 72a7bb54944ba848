/*
 * Binds the views of the wx_act_transfer layout to typed final fields, so callers reach them
 * without looking each one up again. A caller either inflates the layout through an inflate
 * method, which then hands the root to bind, or passes an already inflated root to bind directly.
 * bind looks up each required child by resource id in a fixed order. It stops at the first one
 * that is absent and throws with that id's resource name. Only when every lookup succeeds does it
 * build the instance through the private constructor, with the title bar wrapped in its own
 * WxTitleBinding.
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
import com.norsanor.wechat.view.BoldTextView;

public final class WxActTransferBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes this same object as clContent
   * too, so the two fields point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root itself to ConstraintLayout and stores it here, so it is
   * the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etMoney;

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
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivMoneyTip;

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

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Holds a nested binding rather than a view, built from the view found under the titleBar id, so
   * the bar's own children are reached through this object.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvExplain2;

  @NonNull
  public final TextView tvExplainInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMoneyTip;

  /**
   * Declared as BoldTextView, so the layout must use that class or a subclass for this id; the
   * unchecked assignment in bind would otherwise fail with a ClassCastException.
   */
  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final BoldTextView tvSuffix;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWechatNumber;

  @NonNull
  public final View viewBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores each reference and does no lookups.
   */
  private WxActTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etMoney, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView iv8, @NonNull ImageView iv9,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDelete, @NonNull ImageView ivDian,
      @NonNull ImageView ivLabel, @NonNull ImageView ivMoneyTip, @NonNull View line,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll1, @NonNull LinearLayout ll11,
      @NonNull LinearLayout ll21, @NonNull LinearLayout ll22, @NonNull LinearLayout ll31,
      @NonNull LinearLayout ll41, @NonNull LinearLayout llBottom, @NonNull LinearLayout llUserInfo,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvExplain2,
      @NonNull TextView tvExplainInfo, @NonNull TextView tvLabel, @NonNull TextView tvMoneyTip,
      @NonNull BoldTextView tvName, @NonNull BoldTextView tvSuffix, @NonNull TextView tvTransfer,
      @NonNull TextView tvWechatNumber, @NonNull View viewBg) {
    this.rootView = rootView;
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
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivDian = ivDian;
    this.ivLabel = ivLabel;
    this.ivMoneyTip = ivMoneyTip;
    this.line = line;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll21 = ll21;
    this.ll22 = ll22;
    this.ll31 = ll31;
    this.ll41 = ll41;
    this.llBottom = llBottom;
    this.llUserInfo = llUserInfo;
    this.titleBar = titleBar;
    this.tvExplain2 = tvExplain2;
    this.tvExplainInfo = tvExplainInfo;
    this.tvLabel = tvLabel;
    this.tvMoneyTip = tvMoneyTip;
    this.tvName = tvName;
    this.tvSuffix = tvSuffix;
    this.tvTransfer = tvTransfer;
    this.tvWechatNumber = tvWechatNumber;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against; use the three-argument form when the parent is known.
   */
  @NonNull
  public static WxActTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here so the root's layout_ attributes become layout params for it, but
    // attaching is left to addView below so the same code path serves both cases.
    View root = inflater.inflate(R.layout.wx_act_transfer, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; bind then runs on a root already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id being sought, so
    // the code after the block knows which view was missing; reaching the return means all lookups
    // succeeded.
    missingId: {
      // The root is used as clContent with no lookup; if the layout's root is not a
      // ConstraintLayout, this cast throws a ClassCastException before any id is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.etMoney;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when no view has the id; the assignment casts the result to EditText.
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

      id = R.id.ivAvatar;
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

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivMoneyTip;
      ImageView ivMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyTip == null) {
        break missingId;
      }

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

      // The field name llUserInfo differs from the layout id ll_user_info, as do tvSuffix and
      // tvWechatNumber below; renaming such an id in the layout means changing the R.id reference
      // here.
      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title bar view is found, before the later
      // lookups, so an exception from it stops bind before those views are checked.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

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

      id = R.id.tvMoneyTip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      BoldTextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      TextView tvWechatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContent, both from the same cast.
      return new WxActTransferBinding((ConstraintLayout) rootView, clContent, etMoney, iv0, iv1,
          iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, ivAvatar, ivDelete, ivDian, ivLabel, ivMoneyTip,
          line, ll, ll1, ll11, ll21, ll22, ll31, ll41, llBottom, llUserInfo, binding_titleBar,
          tvExplain2, tvExplainInfo, tvLabel, tvMoneyTip, tvName, tvSuffix, tvTransfer,
          tvWechatNumber, viewBg);
    }
    // id holds the last value assigned before the break, which is the first missing view in lookup
    // order; for example, if etMoney is found but iv0 is not, the message names the iv0 id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller never receives a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
