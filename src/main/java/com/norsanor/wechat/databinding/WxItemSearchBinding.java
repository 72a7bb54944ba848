/*
 * Wraps the views of layout wx_item_search in one object: inflate builds the view tree and hands
 * it to bind, which looks up twelve child views by id. bind then either returns a binding holding
 * those views with the FrameLayout root, or throws naming the first id it could not find. Callers
 * either inflate fresh views or call bind on a tree that already exists. They then reach the
 * children through the public final fields instead of repeating lookups, and getRoot gives the top
 * view to attach.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxItemSearchBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the passed root to that type; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final RelativeLayout llFindQQ;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final RelativeLayout llSearchOther;

  /**
   * Assigned like the other fields from the layout; this class sets no adapter or layout manager
   * on it, so that is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvSearch2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every one of these
   * views exists; no field can be null after construction.
   */
  private WxItemSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivFind, @NonNull RelativeLayout llFindQQ,
      @NonNull LinearLayout llRecycler, @NonNull RelativeLayout llSearchOther,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMore, @NonNull TextView tvInfo,
      @NonNull TextView tvQQ, @NonNull TextView tvSearch2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivArrow2 = ivArrow2;
    this.ivFind = ivFind;
    this.llFindQQ = llFindQQ;
    this.llRecycler = llRecycler;
    this.llSearchOther = llSearchOther;
    this.recyclerView = recyclerView;
    this.rlMore = rlMore;
    this.tvInfo = tvInfo;
    this.tvQQ = tvQQ;
    this.tvSearch2 = tvSearch2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so the inflater can build fitting layout params
    // without adding the view; adding happens once, below, only when asked. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wx_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes after the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static WxItemSearchBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed; Java
    // accepts reading it after the block because every break follows an assignment.
    int id;
    // Labeled block: each null lookup breaks out to the throw below, and only a full set of views
    // reaches the return. Lookups run in the written order, so with several views missing the
    // message names the first, e.g. with ivFind and tvTitle both absent it reports ivFind.
    missingId: {
      id = R.id.iv1;
      // findChildViewById searches below rootView and skips rootView itself, so the root's own id
      // can never satisfy one of these lookups.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivFind;
      ImageView ivFind = ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.llFindQQ;
      RelativeLayout llFindQQ = ViewBindings.findChildViewById(rootView, id);
      if (llFindQQ == null) {
        break missingId;
      }

      id = R.id.llRecycler;
      LinearLayout llRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llRecycler == null) {
        break missingId;
      }

      id = R.id.llSearchOther;
      RelativeLayout llSearchOther = ViewBindings.findChildViewById(rootView, id);
      if (llSearchOther == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tvSearch2;
      TextView tvSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another type passed to bind throws
      // ClassCastException here, only after all twelve lookups have succeeded.
      return new WxItemSearchBinding((FrameLayout) rootView, iv1, ivArrow2, ivFind, llFindQQ,
          llRecycler, llSearchOther, recyclerView, rlMore, tvInfo, tvQQ, tvSearch2, tvTitle);
    }
    // Reached only through a break. The message carries the resource name, e.g. "Missing required
    // view with ID: com.norsanor.wechat:id/tvQQ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
