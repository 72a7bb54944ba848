/*
 * Binds the views of wx_act_red_packets_details, a layout rooted at a RelativeLayout with two
 * buttons, two text fields, a container and an included title bar. inflate creates the layout and
 * calls bind. bind resolves each child by id and wraps the title bar's root in WxTitleBinding. It
 * either returns a fully populated instance or throws with the name of the first missing id.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActRedPacketsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRedPacketsReceive;

  @NonNull
  public final Button btnRedPacketsSend;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRedPacketsMessage;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Holds a binding, not a view; reach the views of the included title layout through it.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  private WxActRedPacketsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRedPacketsReceive, @NonNull Button btnRedPacketsSend,
      @NonNull EditText etMoney, @NonNull EditText etRedPacketsMessage,
      @NonNull LinearLayout llMain, @NonNull WxTitleBinding titleBar) {
    this.rootView = rootView;
    this.btnRedPacketsReceive = btnRedPacketsReceive;
    this.btnRedPacketsSend = btnRedPacketsSend;
    this.etMoney = etMoney;
    this.etRedPacketsMessage = etRedPacketsMessage;
    this.llMain = llMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActRedPacketsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActRedPacketsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflation path as the other bindings: the parent supplies layout params, and attachment
    // happens afterwards through addView, only when asked.
    View root = inflater.inflate(R.layout.wx_act_red_packets_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActRedPacketsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Field names are camel-case forms of these underscore ids; the lookups reference the ids
      // through R, so renaming an id in the layout breaks compilation here.
      id = R.id.btn_red_packets_receive;
      Button btnRedPacketsReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPacketsReceive == null) {
        break missingId;
      }

      id = R.id.btn_red_packets_send;
      Button btnRedPacketsSend = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPacketsSend == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_red_packets_message;
      EditText etRedPacketsMessage = ViewBindings.findChildViewById(rootView, id);
      if (etRedPacketsMessage == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The title bar is looked up last, so its absence is reported only when every earlier view
      // exists.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      // The RelativeLayout cast comes after all lookups, so a root of the wrong type fails with
      // ClassCastException only once every child has been found.
      return new WxActRedPacketsDetailsBinding((RelativeLayout) rootView, btnRedPacketsReceive,
          btnRedPacketsSend, etMoney, etRedPacketsMessage, llMain, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
