/*
 * Binds the views of the wx_activity_friend_permission layout to typed fields, so callers can
 * reach them without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves each required id in a fixed order and builds the instance only if all of them are
 * present; otherwise it throws, naming the first missing id. The root must be a LinearLayout
 * because it is cast to that type for both rootView and rlRoot, and the nested title bar is
 * wrapped in its own WxTitleBinding.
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

public final class WxActivityFriendPermissionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and handed out only through getRoot; bind sets
   * it to the same object as rlRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout friendLl;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivOnlyChat;

  @NonNull
  public final LinearLayout llMomentsAndVideoFeeds;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlOnlyChat;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final ImageView sNoLookHim;

  @NonNull
  public final ImageView sNoLookMe;

  /**
   * Nested binding for the title bar, built by WxTitleBinding.bind over the view with id titleBar
   * rather than looked up field by field here.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoLookHim;

  @NonNull
  public final TextView tvNoLookMe;

  @NonNull
  public final LinearLayout uolookLl;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private WxActivityFriendPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout friendLl, @NonNull ImageView ivAll, @NonNull ImageView ivOnlyChat,
      @NonNull LinearLayout llMomentsAndVideoFeeds, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlOnlyChat, @NonNull LinearLayout rlRoot,
      @NonNull ImageView sNoLookHim, @NonNull ImageView sNoLookMe, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tvAll, @NonNull TextView tvChat, @NonNull TextView tvHint,
      @NonNull TextView tvNoLookHim, @NonNull TextView tvNoLookMe, @NonNull LinearLayout uolookLl,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.friendLl = friendLl;
    this.ivAll = ivAll;
    this.ivOnlyChat = ivOnlyChat;
    this.llMomentsAndVideoFeeds = llMomentsAndVideoFeeds;
    this.rlAll = rlAll;
    this.rlOnlyChat = rlOnlyChat;
    this.rlRoot = rlRoot;
    this.sNoLookHim = sNoLookHim;
    this.sNoLookMe = sNoLookMe;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvChat = tvChat;
    this.tvHint = tvHint;
    this.tvNoLookHim = tvNoLookHim;
    this.tvNoLookMe = tvNoLookMe;
    this.uolookLl = uolookLl;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Narrows the return type to LinearLayout, so callers can use the root as a ViewGroup without
   * casting it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static WxActivityFriendPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityFriendPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; parent is passed only so the root's layout
    // params are generated from it, and any attaching is done below by addView instead.
    View root = inflater.inflate(R.layout.wx_activity_friend_permission, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActivityFriendPermissionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Because id is set before each search, a break leaves it naming the failed view: if friend_ll
    // exists but iv_all does not, the block exits at the second lookup and the message ends with
    // iv_all's resource name. With several views missing, only the earliest one in this order is
    // reported.
    missingId: {
      id = R.id.friend_ll;
      // findChildViewById searches the views beneath rootView and returns null when the id is
      // absent, which is what each check tests.
      LinearLayout friendLl = ViewBindings.findChildViewById(rootView, id);
      if (friendLl == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_only_chat;
      ImageView ivOnlyChat = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyChat == null) {
        break missingId;
      }

      id = R.id.ll_moments_and_video_feeds;
      LinearLayout llMomentsAndVideoFeeds = ViewBindings.findChildViewById(rootView, id);
      if (llMomentsAndVideoFeeds == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_only_chat;
      RelativeLayout rlOnlyChat = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlyChat == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a LinearLayout fails here with a
      // ClassCastException before any later view is checked.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.s_no_look_him;
      ImageView sNoLookHim = ViewBindings.findChildViewById(rootView, id);
      if (sNoLookHim == null) {
        break missingId;
      }

      id = R.id.s_no_look_me;
      ImageView sNoLookMe = ViewBindings.findChildViewById(rootView, id);
      if (sNoLookMe == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because only its presence matters here; typed access to its
      // contents comes from the nested binding built next.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_no_look_him;
      TextView tvNoLookHim = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLookHim == null) {
        break missingId;
      }

      id = R.id.tv_no_look_me;
      TextView tvNoLookMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLookMe == null) {
        break missingId;
      }

      id = R.id.uolook_ll;
      LinearLayout uolookLl = ViewBindings.findChildViewById(rootView, id);
      if (uolookLl == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and rlRoot hold one object.
      return new WxActivityFriendPermissionBinding((LinearLayout) rootView, friendLl, ivAll,
          ivOnlyChat, llMomentsAndVideoFeeds, rlAll, rlOnlyChat, rlRoot, sNoLookHim, sNoLookMe,
          binding_titleBar, tvAll, tvChat, tvHint, tvNoLookHim, tvNoLookMe, uolookLl, view2, view3,
          view4);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which makes the exception message point at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
