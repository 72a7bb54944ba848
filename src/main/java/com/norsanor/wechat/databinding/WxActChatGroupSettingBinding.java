/*
 * Gives typed references to the wx_act_chat_group_setting layout: setting rows, a member list,
 * three SwitchButtons, labels, a spacer and a nested title bar. The inflate overloads create the
 * layout and pass its root to bind. bind looks up nineteen children one after another. It builds
 * the instance only if every one is found; otherwise it throws a NullPointerException naming the
 * first that is missing. The fields are final and set only through the private constructor, so a
 * returned binding never holds a null view.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.SwitchButton;

public final class WxActChatGroupSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Along with tvNotice and tvNoticeLabel, this arrow is looked up separately from the rlNotice
   * row, so all of them must carry their own ids in the layout.
   */
  @NonNull
  public final ImageView ivNoticeArrow;

  /**
   * Despite its prefix, this field is a RelativeLayout. The declared type must match the layout's
   * element, or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout llBackGround;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RelativeLayout rlDisturb;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNickName;

  /**
   * This row is a ConstraintLayout while the other rl rows are RelativeLayouts, so changing its
   * element type in the layout also means changing the type here.
   */
  @NonNull
  public final ConstraintLayout rlNotice;

  @NonNull
  public final RelativeLayout rlShowNick;

  @NonNull
  public final RecyclerView rvMan;

  /**
   * The three switches share the custom SwitchButton type, and each is found by its own id. Their
   * relative order in the constructor is what separates them, so a reordering there would swap
   * which switch a field refers to.
   */
  @NonNull
  public final SwitchButton sbDisturb;

  @NonNull
  public final SwitchButton sbShowNick;

  @NonNull
  public final SwitchButton sbTop;

  /**
   * This is the androidx.legacy Space class, so the layout element must be of that class rather
   * than the platform android.widget.Space.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeLabel;

  /**
   * Twenty positional arguments, many of the same type (five RelativeLayouts, three SwitchButtons
   * and five TextViews), must arrive in exactly this order. Two same-typed arguments swapped in
   * the call from bind would still compile.
   */
  private WxActChatGroupSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoticeArrow, @NonNull RelativeLayout llBackGround,
      @NonNull LinearLayout llNum, @NonNull RelativeLayout rlDisturb,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlNickName,
      @NonNull ConstraintLayout rlNotice, @NonNull RelativeLayout rlShowNick,
      @NonNull RecyclerView rvMan, @NonNull SwitchButton sbDisturb,
      @NonNull SwitchButton sbShowNick, @NonNull SwitchButton sbTop, @NonNull Space space,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvClear, @NonNull TextView tvName,
      @NonNull TextView tvNickName, @NonNull TextView tvNotice, @NonNull TextView tvNoticeLabel) {
    this.rootView = rootView;
    this.ivNoticeArrow = ivNoticeArrow;
    this.llBackGround = llBackGround;
    this.llNum = llNum;
    this.rlDisturb = rlDisturb;
    this.rlName = rlName;
    this.rlNickName = rlNickName;
    this.rlNotice = rlNotice;
    this.rlShowNick = rlShowNick;
    this.rvMan = rvMan;
    this.sbDisturb = sbDisturb;
    this.sbShowNick = sbShowNick;
    this.sbTop = sbTop;
    this.space = space;
    this.titleBar = titleBar;
    this.tvClear = tvClear;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvNotice = tvNotice;
    this.tvNoticeLabel = tvNoticeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and returned unattached, leaving attachment to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root that bind casts
    // to LinearLayout. If attaching is requested, parent must be non-null because the view is
    // added to it manually.
    View root = inflater.inflate(R.layout.wx_act_chat_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActChatGroupSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from ivNoticeArrow to tvNoticeLabel in this sequence, and the first null ends
      // the block with id still holding that view's id. For example, if rvMan and tvClear are both
      // missing, only rvMan is reported.
      id = R.id.ivNoticeArrow;
      ImageView ivNoticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeArrow == null) {
        break missingId;
      }

      id = R.id.llBackGround;
      RelativeLayout llBackGround = ViewBindings.findChildViewById(rootView, id);
      if (llBackGround == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rlDisturb;
      RelativeLayout rlDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rlDisturb == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlNickName;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rlNotice;
      ConstraintLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rlShowNick;
      RelativeLayout rlShowNick = ViewBindings.findChildViewById(rootView, id);
      if (rlShowNick == null) {
        break missingId;
      }

      id = R.id.rvMan;
      RecyclerView rvMan = ViewBindings.findChildViewById(rootView, id);
      if (rvMan == null) {
        break missingId;
      }

      id = R.id.sbDisturb;
      SwitchButton sbDisturb = ViewBindings.findChildViewById(rootView, id);
      if (sbDisturb == null) {
        break missingId;
      }

      id = R.id.sbShowNick;
      SwitchButton sbShowNick = ViewBindings.findChildViewById(rootView, id);
      if (sbShowNick == null) {
        break missingId;
      }

      id = R.id.sbTop;
      SwitchButton sbTop = ViewBindings.findChildViewById(rootView, id);
      if (sbTop == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the included title bar's outer view is required here; WxTitleBinding.bind resolves
      // its children.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeLabel;
      TextView tvNoticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLabel == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded when this line is reached. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new WxActChatGroupSettingBinding((LinearLayout) rootView, ivNoticeArrow, llBackGround,
          llNum, rlDisturb, rlName, rlNickName, rlNotice, rlShowNick, rvMan, sbDisturb, sbShowNick,
          sbTop, space, binding_titleBar, tvClear, tvName, tvNickName, tvNotice, tvNoticeLabel);
    }
    // getResourceName expands the id into its "package:id/name" form for the message, so the error
    // names the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
