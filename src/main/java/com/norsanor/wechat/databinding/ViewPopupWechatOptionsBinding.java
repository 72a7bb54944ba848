/*
 * Binds twelve LinearLayout children of the view_popup_wechat_options layout, under a
 * RelativeLayout root, to final fields. inflate creates the tree, then bind looks up each id in
 * field order. The first id not found ends the lookup with a NullPointerException carrying that
 * id's resource name, and only a complete set reaches the private constructor. Every child field
 * is typed LinearLayout, so each of these ids must sit on a LinearLayout or a subclass in the
 * layout.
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

public final class ViewPopupWechatOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddOfficialAccounts;

  @NonNull
  public final LinearLayout llAutoChat;

  @NonNull
  public final LinearLayout llFileTransfer;

  @NonNull
  public final LinearLayout llGroupHelper;

  @NonNull
  public final LinearLayout llLotBavarder;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llOptionsAdd;

  @NonNull
  public final LinearLayout llOptionsGroup;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llReceivingAssistant;

  @NonNull
  public final LinearLayout llTemplate;

  @NonNull
  public final LinearLayout llTransferAssistant;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private ViewPopupWechatOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddOfficialAccounts, @NonNull LinearLayout llAutoChat,
      @NonNull LinearLayout llFileTransfer, @NonNull LinearLayout llGroupHelper,
      @NonNull LinearLayout llLotBavarder, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llOptionsAdd, @NonNull LinearLayout llOptionsGroup,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llReceivingAssistant,
      @NonNull LinearLayout llTemplate, @NonNull LinearLayout llTransferAssistant) {
    this.rootView = rootView;
    this.llAddOfficialAccounts = llAddOfficialAccounts;
    this.llAutoChat = llAutoChat;
    this.llFileTransfer = llFileTransfer;
    this.llGroupHelper = llGroupHelper;
    this.llLotBavarder = llLotBavarder;
    this.llNews = llNews;
    this.llOptionsAdd = llOptionsAdd;
    this.llOptionsGroup = llOptionsGroup;
    this.llPay = llPay;
    this.llReceivingAssistant = llReceivingAssistant;
    this.llTemplate = llTemplate;
    this.llTransferAssistant = llTransferAssistant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupWechatOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupWechatOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment stays manual. If attachToParent is true
    // the root is added to parent once, and a null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.view_popup_wechat_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupWechatOptionsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block replaces twelve separate throw sites: each failed lookup breaks out with
    // id set, and the single message builder after the block serves them all.
    missingId: {
      id = R.id.ll_add_official_accounts;
      LinearLayout llAddOfficialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llAddOfficialAccounts == null) {
        break missingId;
      }

      id = R.id.ll_auto_chat;
      LinearLayout llAutoChat = ViewBindings.findChildViewById(rootView, id);
      if (llAutoChat == null) {
        break missingId;
      }

      id = R.id.ll_file_transfer;
      LinearLayout llFileTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llFileTransfer == null) {
        break missingId;
      }

      id = R.id.ll_group_helper;
      LinearLayout llGroupHelper = ViewBindings.findChildViewById(rootView, id);
      if (llGroupHelper == null) {
        break missingId;
      }

      id = R.id.ll_lot_bavarder;
      LinearLayout llLotBavarder = ViewBindings.findChildViewById(rootView, id);
      if (llLotBavarder == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_options_add;
      LinearLayout llOptionsAdd = ViewBindings.findChildViewById(rootView, id);
      if (llOptionsAdd == null) {
        break missingId;
      }

      id = R.id.ll_options_group;
      LinearLayout llOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (llOptionsGroup == null) {
        break missingId;
      }

      // R.id.ll_pay is the same app-wide constant the transfer dialog binding uses. The lookup is
      // scoped to this root, so it finds this layout's view and not a view from any other layout.
      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_receiving_assistant;
      LinearLayout llReceivingAssistant = ViewBindings.findChildViewById(rootView, id);
      if (llReceivingAssistant == null) {
        break missingId;
      }

      id = R.id.ll_template;
      LinearLayout llTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llTemplate == null) {
        break missingId;
      }

      id = R.id.ll_transfer_assistant;
      LinearLayout llTransferAssistant = ViewBindings.findChildViewById(rootView, id);
      if (llTransferAssistant == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even when all
      // twelve children were found.
      return new ViewPopupWechatOptionsBinding((RelativeLayout) rootView, llAddOfficialAccounts,
          llAutoChat, llFileTransfer, llGroupHelper, llLotBavarder, llNews, llOptionsAdd,
          llOptionsGroup, llPay, llReceivingAssistant, llTemplate, llTransferAssistant);
    }
    // Runs only after a break, so id holds the failed id; getResourceName gives the
    // package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
