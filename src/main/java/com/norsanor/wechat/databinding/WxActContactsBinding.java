/*
 * Binds the R.layout.wx_act_contacts layout to typed references, all held in one
 * FrameLayout-rooted object. Its children include two RecyclerView variants, a WxLetterView with a
 * WxLetterToastView, a ShapeTextView and an included title bar wrapped in WxTitleBinding. Callers
 * inflate or bind once and then use the public final fields. bind resolves the children in a fixed
 * order and throws on the first missing id, so a returned instance always has every reference set.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.WxLetterToastView;
import com.norsanor.wechat.view.WxLetterView;
import com.norsanor.widget.MaxLimitRecyclerView;
import com.norsanor.widget.ShapeTextView;

/**
 * 好友选择器
 */
public final class WxActContactsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * letterView and toastView are separate views found by their own ids. This object only exposes
   * them and does not connect them.
   */
  @NonNull
  public final WxLetterView letterView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as MaxLimitRecyclerView rather than RecyclerView, so that class's own API is
   * available here without a cast.
   */
  @NonNull
  public final MaxLimitRecyclerView rvSelct;

  /**
   * Nested binding of the included title bar, created during bind from the view found under
   * R.id.titleBar.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final WxLetterToastView toastView;

  @NonNull
  public final ShapeTextView tvAll;

  private WxActContactsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSearch,
      @NonNull WxLetterView letterView, @NonNull RecyclerView recyclerView,
      @NonNull MaxLimitRecyclerView rvSelct, @NonNull WxTitleBinding titleBar,
      @NonNull WxLetterToastView toastView, @NonNull ShapeTextView tvAll) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.letterView = letterView;
    this.recyclerView = recyclerView;
    this.rvSelct = rvSelct;
    this.titleBar = titleBar;
    this.toastView = toastView;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; false stops it
    // from attaching, which is done below when requested.
    View root = inflater.inflate(R.layout.wx_act_contacts, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActContactsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // id is assigned before every lookup, so after any break it still names the failing view.
      // With several views absent, the earliest in this order is reported.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.letterView;
      WxLetterView letterView = ViewBindings.findChildViewById(rootView, id);
      if (letterView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvSelct;
      MaxLimitRecyclerView rvSelct = ViewBindings.findChildViewById(rootView, id);
      if (rvSelct == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound before toastView and tvAll are checked. If either of those is
      // missing, this nested binding is discarded along with everything else and the exception is
      // thrown.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.toastView;
      WxLetterToastView toastView = ViewBindings.findChildViewById(rootView, id);
      if (toastView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      ShapeTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root cast assumes the caller passed this layout's top
      // FrameLayout.
      return new WxActContactsBinding((FrameLayout) rootView, ivSearch, letterView, recyclerView,
          rvSelct, binding_titleBar, toastView, tvAll);
    }
    // Reached only by a break; getResourceName turns the saved integer id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
