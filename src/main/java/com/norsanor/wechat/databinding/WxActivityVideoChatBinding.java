/*
 * Wraps the inflated wx_activity_video_chat layout in an object holding typed references to its
 * RelativeLayout root and 28 descendant views. Callers either go through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view tree they already have. bind
 * resolves every id in a fixed order and constructs the object only once all 28 are found, so a
 * live instance never holds a missing view. The references are final and tied to the tree that was
 * bound, so a fresh inflate needs a fresh binding.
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

public final class WxActivityVideoChatBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMhBg;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivWatermarking;

  @NonNull
  public final LinearLayout jtGroup2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCaidan;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final LinearLayout llSwitchVoice;

  @NonNull
  public final LinearLayout llWaiting;

  @NonNull
  public final LinearLayout mhBg;

  @NonNull
  public final LinearLayout titleGroup;

  @NonNull
  public final RelativeLayout topGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private so that bind is the only way to build one, which means every argument has already
   * passed a null check; the parameter order must match the call at the end of bind, since many
   * parameters share a type and a swap would still compile.
   */
  private WxActivityVideoChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout group2,
      @NonNull ImageView imgBack, @NonNull ImageView imgMhBg, @NonNull ImageView imgOne,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivUserPhoto,
      @NonNull ImageView ivVideo, @NonNull ImageView ivWatermarking,
      @NonNull LinearLayout jtGroup2, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCaidan,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llStop, @NonNull LinearLayout llSwitchVoice,
      @NonNull LinearLayout llWaiting, @NonNull LinearLayout mhBg,
      @NonNull LinearLayout titleGroup, @NonNull RelativeLayout topGroup,
      @NonNull TextView tvCancel, @NonNull TextView tvMh, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.group2 = group2;
    this.imgBack = imgBack;
    this.imgMhBg = imgMhBg;
    this.imgOne = imgOne;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivUserPhoto = ivUserPhoto;
    this.ivVideo = ivVideo;
    this.ivWatermarking = ivWatermarking;
    this.jtGroup2 = jtGroup2;
    this.llBottom = llBottom;
    this.llCaidan = llCaidan;
    this.llCall = llCall;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llStop = llStop;
    this.llSwitchVoice = llSwitchVoice;
    this.llWaiting = llWaiting;
    this.mhBg = mhBg;
    this.titleGroup = titleGroup;
    this.topGroup = topGroup;
    this.tvCancel = tvCancel;
    this.tvMh = tvMh;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVideo = tvVideo;
  }

  /**
   * Returns the view that was passed to bind, the top of the bound tree rather than one of the
   * named children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build params from, and the
   * view is returned detached.
   */
  @NonNull
  public static WxActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent reaches the inflater only so the layout params fit it; attaching is always done by
    // addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.wx_activity_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id is reported only after the root has already
    // been attached to parent.
    return bind(root);
  }

  @NonNull
  public static WxActivityVideoChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed; reaching the return inside it means none did. Order decides what is reported: if
    // both tv_mh and tv_time are absent, tv_mh is looked up first and its name is the one in the
    // message.
    missingId: {
      id = R.id.group_2;
      // findChildViewById searches below rootView, and its result is cast to the declared type at
      // this assignment, so a view with this id but of another class throws ClassCastException
      // here instead of being reported as missing.
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_mh_bg;
      ImageView imgMhBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMhBg == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_watermarking;
      ImageView ivWatermarking = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarking == null) {
        break missingId;
      }

      id = R.id.jt_group2;
      LinearLayout jtGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (jtGroup2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_caidan;
      LinearLayout llCaidan = ViewBindings.findChildViewById(rootView, id);
      if (llCaidan == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llStop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.ll_switch_voice;
      LinearLayout llSwitchVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchVoice == null) {
        break missingId;
      }

      id = R.id.ll_waiting;
      LinearLayout llWaiting = ViewBindings.findChildViewById(rootView, id);
      if (llWaiting == null) {
        break missingId;
      }

      id = R.id.mh_bg;
      LinearLayout mhBg = ViewBindings.findChildViewById(rootView, id);
      if (mhBg == null) {
        break missingId;
      }

      id = R.id.title_group;
      LinearLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.top_group;
      RelativeLayout topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mh;
      TextView tvMh = ViewBindings.findChildViewById(rootView, id);
      if (tvMh == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // rootView is cast without a check, so a tree whose top view is not a RelativeLayout passes
      // all 28 lookups and then fails with ClassCastException.
      return new WxActivityVideoChatBinding((RelativeLayout) rootView, group2, imgBack, imgMhBg,
          imgOne, ivAvatar, ivBg, ivUserPhoto, ivVideo, ivWatermarking, jtGroup2, llBottom, llCaidan,
          llCall, llLeft, llRight, llStop, llSwitchVoice, llWaiting, mhBg, titleGroup, topGroup,
          tvCancel, tvMh, tvName, tvOne, tvStatus, tvTime, tvVideo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // names the view rather than a bare number; it throws Resources.NotFoundException itself if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
