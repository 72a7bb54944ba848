/*
 * Binds the R.layout.wx_act_circle_detail layout to one holder with 28 typed view references plus
 * its root. The inflate overloads create the view tree and pass it to bind. bind resolves each
 * child by id in a fixed order and wraps the included title bar in a WxTitleBinding. It then hands
 * everything to a private constructor. Any absent id stops the lookups and raises an exception
 * naming that id, so callers never receive a holder with null fields.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.keyboard.widget.MyGridView;

/**
 * 朋友圈 评论详情
 */
public final class WxActCircleDetailBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot. bind casts the passed view to this type, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available here without a further cast.
   */
  @NonNull
  public final TextView etMsg;

  /**
   * Both gridView and gvLike use the same MyGridView class but come from separate ids, so each can
   * be filled and shown on its own.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final MyGridView gvLike;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOnly;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Kept as a plain View, so only generic View properties such as visibility or background can be
   * set without a cast.
   */
  @NonNull
  public final View likeLine;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLikeAndComment;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Space from androidx.legacy.widget. The matching layout element must be that exact class for
   * bind's typed assignment to succeed.
   */
  @NonNull
  public final Space space;

  /**
   * Nested binding for the included title bar; its inner views are reached through this object
   * instead of through separate fields here.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance. That keeps every field filled with a
   * looked-up view.
   */
  private WxActCircleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView etMsg,
      @NonNull MyGridView gridView, @NonNull MyGridView gvLike, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivLink,
      @NonNull ImageView ivMore, @NonNull ImageView ivOnly, @NonNull ImageView ivPhoto,
      @NonNull View likeLine, @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llLikeAndComment,
      @NonNull LinearLayout llLink, @NonNull RecyclerView recyclerView, @NonNull Space space,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvAddress, @NonNull TextView tvAt,
      @NonNull TextView tvDelete, @NonNull TextView tvLink, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvSend, @NonNull TextView tvSource,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.gridView = gridView;
    this.gvLike = gvLike;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivLink = ivLink;
    this.ivMore = ivMore;
    this.ivOnly = ivOnly;
    this.ivPhoto = ivPhoto;
    this.likeLine = likeLine;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llLikeAndComment = llLikeAndComment;
    this.llLink = llLink;
    this.recyclerView = recyclerView;
    this.space = space;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAt = tvAt;
    this.tvDelete = tvDelete;
    this.tvLink = tvLink;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build fitting layout params; false keeps the inflater from
    // attaching, which is done below when requested.
    View root = inflater.inflate(R.layout.wx_act_circle_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActCircleDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Setting id before each lookup means that after any break it holds the failing view's id.
      // If several views are absent, the first in this sequence is the one reported.
      id = R.id.etMsg;
      // findChildViewById is generic, so the result is cast to the declared local type here. A
      // layout element of a different class throws ClassCastException at this assignment rather
      // than reaching the missing-view path.
      TextView etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.gridView;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.gvLike;
      MyGridView gvLike = ViewBindings.findChildViewById(rootView, id);
      if (gvLike == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivOnly;
      ImageView ivOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivOnly == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.likeLine;
      View likeLine = ViewBindings.findChildViewById(rootView, id);
      if (likeLine == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llLikeAndComment;
      LinearLayout llLikeAndComment = ViewBindings.findChildViewById(rootView, id);
      if (llLikeAndComment == null) {
        break missingId;
      }

      id = R.id.llLink;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is an included layout's root, which
      // WxTitleBinding.bind then turns into typed children.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAt;
      TextView tvAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The tvSend field is filled from the id tv_send. Renaming only the field or only the id in
      // the layout breaks this lookup.
      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All 28 lookups have succeeded at this point. Casting the root assumes the caller passed
      // this layout's top LinearLayout, not one of its children.
      return new WxActCircleDetailBinding((LinearLayout) rootView, etMsg, gridView, gvLike,
          ivAvatar, ivComment, ivLike, ivLink, ivMore, ivOnly, ivPhoto, likeLine, llBottom,
          llComment, llLike, llLikeAndComment, llLink, recyclerView, space, binding_titleBar,
          tvAddress, tvAt, tvDelete, tvLink, tvMsg, tvName, tvSend, tvSource, tvTime);
    }
    // Reached only by a break. getResourceName converts the saved integer id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
