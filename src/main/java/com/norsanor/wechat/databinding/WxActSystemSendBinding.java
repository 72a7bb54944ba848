/*
 * Binds the wx_act_system_send layout under a LinearLayout root: an EditText, a RecyclerView,
 * three TextViews and a title bar wrapped in its own WxTitleBinding. inflate builds the layout and
 * hands the root to bind, which resolves the ids in order and throws on the first one it cannot
 * find.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActSystemSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the title bar sub-layout rather than a view, built by WxTitleBinding.bind
   * during this class's bind.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvPreView;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser2;

  private WxActSystemSendBinding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull RecyclerView recyclerView, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tvPreView, @NonNull TextView tvUser1, @NonNull TextView tvUser2) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvPreView = tvPreView;
    this.tvUser1 = tvUser1;
    this.tvUser2 = tvUser2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActSystemSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActSystemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding the view is done explicitly below so
    // it happens at most once.
    View root = inflater.inflate(R.layout.wx_act_system_send, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActSystemSendBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block, with id left at the failing id for the error
    // message below.
    missingId: {
      id = R.id.etMsg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because the id names the title bar sub-layout's root, which is then
      // handed whole to WxTitleBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvPreView;
      TextView tvPreView = ViewBindings.findChildViewById(rootView, id);
      if (tvPreView == null) {
        break missingId;
      }

      id = R.id.tvUser1;
      TextView tvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser1 == null) {
        break missingId;
      }

      id = R.id.tvUser2;
      TextView tvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser2 == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new WxActSystemSendBinding((LinearLayout) rootView, etMsg, recyclerView,
          binding_titleBar, tvPreView, tvUser1, tvUser2);
    }
    // For example, if tvUser2 is absent, id holds R.id.tvUser2 and the message ends with
    // id/tvUser2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
