/*
 * Holds typed references to the views of R.layout.wx_act_hb_get, a tree whose root is a
 * FrameLayout. inflate builds the tree from the layout and passes it to bind. bind looks up each
 * child by id in declaration order and stops at the first missing one with a NullPointerException
 * that names it. If none is missing, it hands all views to the private constructor. The root
 * itself is exposed twice, through getRoot and through flParent, and both hold the same object.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActHbGetBinding implements ViewBinding {
  /**
   * Same object as flParent; bind obtains both by casting the view it receives, so a root that is
   * not a FrameLayout ends with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGetInfo;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGetAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llIsGetMan;

  /**
   * Typed as plain View, so whatever widget the layout places at id statusBar is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvBottomTip2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvGetMoneyBig;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvMoneyGetInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumAndMoney;

  /**
   * Bound from id view_line; the field name is that id in camel case.
   */
  @NonNull
  public final View viewLine;

  private WxActHbGetBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clGetInfo,
      @NonNull FrameLayout flParent, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivGetAvatar, @NonNull ImageView ivMore,
      @NonNull LinearLayout llIsGetMan, @NonNull View statusBar, @NonNull TextView tvBottomTip2,
      @NonNull TextView tvContent, @NonNull TextView tvGetMoney, @NonNull TextView tvGetMoneyBig,
      @NonNull TextView tvGetName, @NonNull TextView tvGetTime, @NonNull TextView tvMoneyGetInfo,
      @NonNull TextView tvName, @NonNull TextView tvNumAndMoney, @NonNull View viewLine) {
    // Stores the views bind found; it runs no checks of its own.
    this.rootView = rootView;
    this.clGetInfo = clGetInfo;
    this.flParent = flParent;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivGetAvatar = ivGetAvatar;
    this.ivMore = ivMore;
    this.llIsGetMan = llIsGetMan;
    this.statusBar = statusBar;
    this.tvBottomTip2 = tvBottomTip2;
    this.tvContent = tvContent;
    this.tvGetMoney = tvGetMoney;
    this.tvGetMoneyBig = tvGetMoneyBig;
    this.tvGetName = tvGetName;
    this.tvGetTime = tvGetTime;
    this.tvMoneyGetInfo = tvMoneyGetInfo;
    this.tvName = tvName;
    this.tvNumAndMoney = tvNumAndMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActHbGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false; the caller attaches the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActHbGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so when attachToParent is true the single addView below
    // does the attaching; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.wx_act_hb_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActHbGetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches only the descendants of rootView, so the order here only decides
      // which id is reported when several are missing.
      id = R.id.clGetInfo;
      ConstraintLayout clGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGetInfo == null) {
        break missingId;
      }

      // flParent is the root itself, taken by a cast rather than by a lookup, since
      // findChildViewById searches only below the root; there is no id check and no null check.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGetAvatar;
      ImageView ivGetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGetAvatar == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llIsGetMan;
      LinearLayout llIsGetMan = ViewBindings.findChildViewById(rootView, id);
      if (llIsGetMan == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvBottomTip2;
      TextView tvBottomTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGetMoney;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tvGetMoneyBig;
      TextView tvGetMoneyBig = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoneyBig == null) {
        break missingId;
      }

      id = R.id.tvGetName;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tvGetTime;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tvMoneyGetInfo;
      TextView tvMoneyGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyGetInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumAndMoney;
      TextView tvNumAndMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAndMoney == null) {
        break missingId;
      }

      // The id here is view_line, not viewLine, so if it is missing the message shows the resource
      // name ending in view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as flParent; the cast above has already
      // confirmed it is a FrameLayout.
      return new WxActHbGetBinding((FrameLayout) rootView, clGetInfo, flParent, ivAvatar, ivBack,
          ivGetAvatar, ivMore, llIsGetMan, statusBar, tvBottomTip2, tvContent, tvGetMoney,
          tvGetMoneyBig, tvGetName, tvGetTime, tvMoneyGetInfo, tvName, tvNumAndMoney, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
