/*
 * Binds the group settings layout. inflate creates the views, and bind looks up the title bar
 * include and the two rows by id, throwing if any of them is absent.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

/** Binding for act_wx_group_settings. */
public final class ActWxGroupSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlClear;

  private ActWxGroupSettingsBinding(@NonNull LinearLayout rootView, @NonNull WxTitleBinding titleBar, @NonNull RelativeLayout rlSend, @NonNull RelativeLayout rlClear) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rlSend = rlSend;
    this.rlClear = rlClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWxGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWxGroupSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the inflated
    // view, which bind needs; inflating with attach set to true would return parent instead.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_wx_group_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWxGroupSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id.
    missingId: {
      id = R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // The included title bar gets its own binding, built from its root view.
      WxTitleBinding titleBar = WxTitleBinding.bind(titleBarView);

      id = R.id.rlSend;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rlClear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActWxGroupSettingsBinding((LinearLayout) rootView, titleBar, rlSend, rlClear);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
