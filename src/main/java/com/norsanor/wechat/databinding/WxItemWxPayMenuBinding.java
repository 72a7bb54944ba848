/*
 * Binds layout wx_item_wx_pay_menu: inflate builds the tree and calls bind, which takes the
 * LinearLayout root and looks up two children by id. The ll field is the root view itself rather
 * than a looked-up child. A missing child makes bind throw with that view's resource name.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxItemWxPayMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set by cast in bind rather than found by id, so it can never be
   * the cause of a missing-view exception.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private WxItemWxPayMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxItemWxPayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxItemWxPayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.wx_item_wx_pay_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxItemWxPayMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast of the root, not a lookup; a root that is not a LinearLayout throws
      // ClassCastException here before either child is searched.
      LinearLayout ll = (LinearLayout) rootView;

      // recyclerView is checked before tvTitle, so if both are missing the message names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; the first two arguments are the same view, so
      // getRoot() and ll return one object.
      return new WxItemWxPayMenuBinding((LinearLayout) rootView, ll, recyclerView, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null, e.g.
    // com.norsanor.wechat:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
