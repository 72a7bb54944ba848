/*
 * Wraps the wx_act_mine_info layout: an included title bar plus three rows (avatar, name and id),
 * each made of a RelativeLayout container and the view that shows its value. inflate builds the
 * views and hands the root to bind. bind finds the title container first, binds it as a nested
 * holder, then resolves the row views in order. Any missing id ends in an exception that names it.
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

/** Binding for wx_act_mine_info. */
public final class WxActMineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * titleBar is a nested binding rather than a View; the title's root and children are reached
   * through it.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvName;

  /**
   * rlWxId is the container whose value view is tvId; the two names differ, but they form one row.
   */
  @NonNull
  public final RelativeLayout rlWxId;

  @NonNull
  public final TextView tvId;

  private WxActMineInfoBinding(@NonNull LinearLayout rootView, @NonNull WxTitleBinding titleBar, @NonNull RelativeLayout rlAvatar, @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlName, @NonNull TextView tvName, @NonNull RelativeLayout rlWxId, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rlAvatar = rlAvatar;
    this.ivAvatar = ivAvatar;
    this.rlName = rlName;
    this.tvName = tvName;
    this.rlWxId = rlWxId;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while keeping the layout root as the return value;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.wx_act_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActMineInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // The included title view is bound once its container is found, and the row lookups after it
      // run only if this call returns.
      WxTitleBinding titleBar = WxTitleBinding.bind(titleBarView);

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.rlWxId;
      RelativeLayout rlWxId = ViewBindings.findChildViewById(rootView, id);
      if (rlWxId == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new WxActMineInfoBinding((LinearLayout) rootView, titleBar, rlAvatar, ivAvatar, rlName, tvName, rlWxId, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
