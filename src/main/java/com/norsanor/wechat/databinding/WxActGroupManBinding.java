/*
 * Binds the R.layout.wx_act_group_man layout, whose root is a LinearLayout, to two RecyclerView
 * fields and a nested title-bar binding. The inflate overloads inflate the layout and hand its
 * root to bind. bind looks up recyclerView, rvMan and titleBar in that order and throws
 * NullPointerException naming the first absent id.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActGroupManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvMan;

  /**
   * This holds a WxTitleBinding, not a raw view. bind wraps the titleBar view found in this
   * layout, so the title bar's children are reached through this nested object.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  private WxActGroupManBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvMan, @NonNull WxTitleBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvMan = rvMan;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActGroupManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActGroupManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root
    // itself, so bind always receives the layout root. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.wx_act_group_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActGroupManBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvMan;
      RecyclerView rvMan = ViewBindings.findChildViewById(rootView, id);
      if (rvMan == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the titleBar view is known to exist. Anything WxTitleBinding.bind throws
      // escapes directly and does not produce the missing-id message below.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all three children were found.
      return new WxActGroupManBinding((LinearLayout) rootView, recyclerView, rvMan,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
