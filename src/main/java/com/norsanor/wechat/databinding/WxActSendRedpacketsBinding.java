/*
 * Holds typed references to the required views of the wx_act_send_redpackets layout, including a
 * nested WxTitleBinding for the title bar. inflate builds the layout and passes its root to bind.
 * bind looks up the children in a fixed order, stops at the first missing one and reports its
 * resource name, and otherwise passes the root plus twenty values to the private constructor. The
 * root is a RelativeLayout that is also exposed as rlMain, so both references reach one view.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActSendRedpacketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgWechatRedEmoji;

  @NonNull
  public final RelativeLayout rlCover;

  /**
   * Same object as rootView: bind takes it from the root by cast instead of by id lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMoney;

  /**
   * A binding rather than a view: it wraps the title bar sub-layout, whose own views are reached
   * through this object's fields.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvBottomTip2;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyShow;

  @NonNull
  public final TextView tvRedPacketsHint;

  @NonNull
  public final TextView tvRedPacketsMessage;

  @NonNull
  public final TextView tvSendMoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so instances only come out of bind after every lookup has succeeded; none of these
   * arguments is null.
   */
  private WxActSendRedpacketsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etMsg, @NonNull ImageView imgCover, @NonNull ImageView imgWechatRedEmoji,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlMoney,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvBottomTip2, @NonNull TextView tvCover,
      @NonNull TextView tvHint, @NonNull TextView tvMoney, @NonNull TextView tvMoneyShow,
      @NonNull TextView tvRedPacketsHint, @NonNull TextView tvRedPacketsMessage,
      @NonNull TextView tvSendMoney, @NonNull TextView tvUnit, @NonNull TextView tvUnits,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etMsg = etMsg;
    this.imgCover = imgCover;
    this.imgWechatRedEmoji = imgWechatRedEmoji;
    this.rlCover = rlCover;
    this.rlMain = rlMain;
    this.rlMessage = rlMessage;
    this.rlMoney = rlMoney;
    this.titleBar = titleBar;
    this.tvBottomTip2 = tvBottomTip2;
    this.tvCover = tvCover;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvMoneyShow = tvMoneyShow;
    this.tvRedPacketsHint = tvRedPacketsHint;
    this.tvRedPacketsMessage = tvRedPacketsMessage;
    this.tvSendMoney = tvSendMoney;
    this.tvUnit = tvUnit;
    this.tvUnits = tvUnits;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActSendRedpacketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActSendRedpacketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters match the parent's type. Attachment is
    // left to the explicit addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.wx_act_send_redpackets, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActSendRedpacketsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this block on null, leaving id set to the failing id for the
    // message after it.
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

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_wechat_red_emoji;
      ImageView imgWechatRedEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgWechatRedEmoji == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      // The root itself carries this view, and findChildViewById searches only below the root, so
      // it is taken by casting rootView. No null check is needed here. A root that is not a
      // RelativeLayout fails at this point with ClassCastException, before any later lookup runs.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because the id belongs to the title bar sub-layout's root; that
      // sub-layout's children are then bound by WxTitleBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound in the middle of the sequence, so whatever WxTitleBinding.bind does
      // with a malformed title bar happens before the checks for tvBottomTip2 and later views.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvBottomTip2;
      TextView tvBottomTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip2 == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyShow;
      TextView tvMoneyShow = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyShow == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_hint;
      TextView tvRedPacketsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsHint == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_message;
      TextView tvRedPacketsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsMessage == null) {
        break missingId;
      }

      id = R.id.tvSendMoney;
      TextView tvSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; rlMain and the root argument are the same view.
      return new WxActSendRedpacketsBinding((RelativeLayout) rootView, etMoney, etMsg, imgCover,
          imgWechatRedEmoji, rlCover, rlMain, rlMessage, rlMoney, binding_titleBar, tvBottomTip2,
          tvCover, tvHint, tvMoney, tvMoneyShow, tvRedPacketsHint, tvRedPacketsMessage, tvSendMoney,
          tvUnit, tvUnits, tvYuan);
    }
    // If tv_yuan were the only absent view, id would still hold R.id.tv_yuan and the exception
    // message would end with id/tv_yuan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
