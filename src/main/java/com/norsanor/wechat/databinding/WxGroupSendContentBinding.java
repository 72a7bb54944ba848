/*
 * Binds the views of the wx_group_send_content layout. inflate builds the layout and passes its
 * root to bind, which looks up keyboard, titleBar, tvFriends and tvNum below that root and stores
 * them in public final fields for callers to read. titleBar is kept as a nested WxTitleBinding
 * made from the found view, not as a raw View. If any of the four ids is missing, bind throws
 * rather than returning a partial binding.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.keyboard.WxKeyBoard;

public final class WxGroupSendContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WxKeyBoard keyboard;

  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvNum;

  private WxGroupSendContentBinding(@NonNull FrameLayout rootView, @NonNull WxKeyBoard keyboard,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvFriends, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.titleBar = titleBar;
    this.tvFriends = tvFriends;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxGroupSendContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxGroupSendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. It
    // also returns the layout's own root rather than the parent, and bind needs that root, so
    // attaching is done separately. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.wx_group_send_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxGroupSendContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.keyboard;
      WxKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is wrapped by WxTitleBinding.bind, and that binding is what the titleBar
      // field holds.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new WxGroupSendContentBinding((FrameLayout) rootView, keyboard, binding_titleBar,
          tvFriends, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
