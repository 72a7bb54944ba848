/*
 * Binds layout wx_act_transparent_input, whose root is a WxKeyBoard holding a FrameLayout under id
 * flContent. Only flContent is looked up by id. The root is cast and exposed through both getRoot
 * and the keyboard field, so both refer to the same object.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.keyboard.WxKeyBoard;

public final class WxActTransparentInputBinding implements ViewBinding {
  @NonNull
  private final WxKeyBoard rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final WxKeyBoard keyboard;

  private WxActTransparentInputBinding(@NonNull WxKeyBoard rootView,
      @NonNull FrameLayout flContent, @NonNull WxKeyBoard keyboard) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public WxKeyBoard getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActTransparentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActTransparentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root rather than the parent, then
    // attaches by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wx_act_transparent_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActTransparentInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The keyboard is the root view itself, which findChildViewById does not search, so it is
      // taken by cast instead of by id. A root of any other type throws a ClassCastException here.
      WxKeyBoard keyboard = (WxKeyBoard) rootView;

      return new WxActTransparentInputBinding((WxKeyBoard) rootView, flContent, keyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
