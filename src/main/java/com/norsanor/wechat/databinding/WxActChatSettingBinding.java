/*
 * Gives typed access to the views of the R.layout.wx_act_chat_setting layout so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id, wraps the included title bar in its own WxTitleBinding,
 * and stores all of them in final fields. It returns a complete holder or throws, never a partly
 * filled one.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.SwitchButton;

/**
 * 聊天设置
 */
public final class WxActChatSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackGround;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final ImageView rcC;

  @NonNull
  public final RelativeLayout rlDisturb;

  @NonNull
  public final RecyclerView rvMan;

  @NonNull
  public final SwitchButton sbDisturb;

  @NonNull
  public final SwitchButton sbTop;

  /**
   * Held as a nested binding rather than a raw view, so the title bar's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  private WxActChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackGround, @NonNull LinearLayout llClear, @NonNull ImageView rcC,
      @NonNull RelativeLayout rlDisturb, @NonNull RecyclerView rvMan,
      @NonNull SwitchButton sbDisturb, @NonNull SwitchButton sbTop, @NonNull WxTitleBinding titleBar) {
    this.rootView = rootView;
    this.llBackGround = llBackGround;
    this.llClear = llClear;
    this.rcC = rcC;
    this.rlDisturb = rlDisturb;
    this.rvMan = rvMan;
    this.sbDisturb = sbDisturb;
    this.sbTop = sbTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still passing false lets the inflater build layout params that suit
    // the parent without adding the view. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.wx_act_chat_setting, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActChatSettingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it still names the view that failed.
      // When several views are absent, only the first in this order is reported.
      id = R.id.llBackGround;
      LinearLayout llBackGround = ViewBindings.findChildViewById(rootView, id);
      if (llBackGround == null) {
        break missingId;
      }

      id = R.id.llClear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.rc_c;
      ImageView rcC = ViewBindings.findChildViewById(rootView, id);
      if (rcC == null) {
        break missingId;
      }

      id = R.id.rl_disturb;
      RelativeLayout rlDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rlDisturb == null) {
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

      id = R.id.sbTop;
      SwitchButton sbTop = ViewBindings.findChildViewById(rootView, id);
      if (sbTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because it is the root of an included layout, which
      // WxTitleBinding.bind then resolves into its own typed fields.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      // The private constructor is reached only after every lookup succeeded, so no field of the
      // result is null.
      return new WxActChatSettingBinding((LinearLayout) rootView, llBackGround, llClear, rcC,
          rlDisturb, rvMan, sbDisturb, sbTop, binding_titleBar);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so a missing llClear is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
