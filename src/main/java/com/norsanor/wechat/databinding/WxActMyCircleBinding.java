/*
 * Wraps the wx_act_my_circle layout: a status bar, a title area with back and more icons and a
 * title label, and a SwipeRefreshLayout together with a RecyclerView. Unlike the other holders
 * here, its root is a FrameLayout. inflate builds the tree and passes the root to bind. bind
 * resolves the seven ids in a fixed order and throws naming the first one it cannot find.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

/** Binding for wx_act_my_circle. */
public final class WxActMyCircleBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns that type, and bind's cast below needs a
   * FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * srl and recyclerView are separate fields; bind finds each by its own id, whatever their
   * nesting in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivMore;

  private WxActMyCircleBinding(@NonNull FrameLayout rootView, @NonNull View statusBar, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull SwipeRefreshLayout srl, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.srl = srl;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActMyCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; the manual addView requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wx_act_my_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActMyCircleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for error reporting: the first missing id stops the search and is
    // the one named in the exception.
    missingId: {
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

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

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a LinearLayout root would throw ClassCastException
      // here even though every child was found.
      return new WxActMyCircleBinding((FrameLayout) rootView, statusBar, clTitle, ivBack, srl, recyclerView, tvTitle, ivMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
