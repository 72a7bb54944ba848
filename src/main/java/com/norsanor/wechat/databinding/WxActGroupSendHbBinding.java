/*
 * Binds the R.layout.wx_act_group_send_hb layout, rooted at a LinearLayout, to typed fields: three
 * EditText inputs, image views, RelativeLayout rows, text views and a nested title-bar binding.
 * Callers get an instance from an inflate overload, which inflates the layout and calls bind, or
 * by calling bind on a root that is already inflated. bind looks up twenty-three children,
 * titleBar included, in a fixed order and builds the instance only when each one exists. The first
 * absent child ends the lookups with a NullPointerException naming its id. All fields are final
 * and set once, so a binding refers to one view tree for its whole life.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActGroupSendHbBinding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which returns the LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etMoney, etMsg and etNum are declared as EditText. If the layout gives one of these ids to
   * another widget class, bind fails with ClassCastException when it assigns the found view.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout llChangeType;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlNumber;

  /**
   * A nested WxTitleBinding made from the titleBar view in this layout. The title bar's own
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvBottomTip2;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvManNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvMoneyShow;

  @NonNull
  public final TextView tvNumLabel;

  @NonNull
  public final TextView tvSendMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument. The constructor only stores them.
   */
  private WxActGroupSendHbBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etMsg, @NonNull EditText etNum, @NonNull ImageView iv1,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivLabel, @NonNull LinearLayout llChangeType,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlNumber,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvBottomTip,
      @NonNull TextView tvBottomTip2, @NonNull TextView tvCover, @NonNull TextView tvManNum,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyLabel, @NonNull TextView tvMoneyShow,
      @NonNull TextView tvNumLabel, @NonNull TextView tvSendMoney, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etMsg = etMsg;
    this.etNum = etNum;
    this.iv1 = iv1;
    this.ivEmoji = ivEmoji;
    this.ivLabel = ivLabel;
    this.llChangeType = llChangeType;
    this.rlCover = rlCover;
    this.rlMoney = rlMoney;
    this.rlMsg = rlMsg;
    this.rlNumber = rlNumber;
    this.titleBar = titleBar;
    this.tvBottomTip = tvBottomTip;
    this.tvBottomTip2 = tvBottomTip2;
    this.tvCover = tvCover;
    this.tvManNum = tvManNum;
    this.tvMoney = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvMoneyShow = tvMoneyShow;
    this.tvNumLabel = tvNumLabel;
    this.tvSendMoney = tvSendMoney;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActGroupSendHbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActGroupSendHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root manually afterwards. This keeps the
    // value passed to bind as the layout root rather than the parent. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.wx_act_group_send_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActGroupSendHbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed check breaks out of this block with id set to the child that was missing. For
    // example, if rlMsg and tvType were both absent, the walk stops at rlMsg, the tenth lookup, so
    // tvType is never checked and the message names rlMsg.
    missingId: {
      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etMsg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.llChangeType;
      LinearLayout llChangeType = ViewBindings.findChildViewById(rootView, id);
      if (llChangeType == null) {
        break missingId;
      }

      id = R.id.rlCover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rlMoney;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rlMsg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rlNumber;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped before the eleven text views that follow are checked, so the
      // nested bind runs even when one of those later checks fails.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvBottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvBottomTip2;
      TextView tvBottomTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip2 == null) {
        break missingId;
      }

      id = R.id.tvCover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tvManNum;
      TextView tvManNum = ViewBindings.findChildViewById(rootView, id);
      if (tvManNum == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyLabel;
      TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvMoneyShow;
      TextView tvMoneyShow = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyShow == null) {
        break missingId;
      }

      id = R.id.tvNumLabel;
      TextView tvNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLabel == null) {
        break missingId;
      }

      id = R.id.tvSendMoney;
      TextView tvSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast comes last. It throws ClassCastException if the root is not a LinearLayout,
      // and it is reached only after every lookup has succeeded.
      return new WxActGroupSendHbBinding((LinearLayout) rootView, etMoney, etMsg, etNum, iv1,
          ivEmoji, ivLabel, llChangeType, rlCover, rlMoney, rlMsg, rlNumber, binding_titleBar,
          tvBottomTip, tvBottomTip2, tvCover, tvManNum, tvMoney, tvMoneyLabel, tvMoneyShow,
          tvNumLabel, tvSendMoney, tvTitle, tvType);
    }
    // Reports the failed id by its resource name rather than its number. The exception is a
    // NullPointerException although no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
