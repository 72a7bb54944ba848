/*
 * Holds typed references to the background container and four text items of the
 * view_popup_wechat_conversation_edit layout under its RelativeLayout root. inflate builds the
 * tree, and bind resolves each child by id in turn. If any child is missing, bind throws a
 * NullPointerException with that id's resource name, so a returned binding always has all five
 * children.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class ViewPopupWechatConversationEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvChatDelete;

  @NonNull
  public final TextView tvChatInvisible;

  @NonNull
  public final TextView tvChatState;

  @NonNull
  public final TextView tvChatTop;

  private ViewPopupWechatConversationEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBg, @NonNull TextView tvChatDelete,
      @NonNull TextView tvChatInvisible, @NonNull TextView tvChatState,
      @NonNull TextView tvChatTop) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvChatDelete = tvChatDelete;
    this.tvChatInvisible = tvChatInvisible;
    this.tvChatState = tvChatState;
    this.tvChatTop = tvChatTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupWechatConversationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes, so the size is
    // decided by whatever container the caller later adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupWechatConversationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_popup_wechat_conversation_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupWechatConversationEditBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // A lookup miss breaks out of the block with id naming that view, skipping the constructor.
    // The ids are tried in the same order as the fields, so the first missing one in that order is
    // the one reported.
    missingId: {
      id = R.id.ll_bg;
      // The search covers the root's descendants only, never the root itself. If the id repeats,
      // it returns the first view with this id in child order.
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_chat_delete;
      TextView tvChatDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDelete == null) {
        break missingId;
      }

      id = R.id.tv_chat_invisible;
      TextView tvChatInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvChatInvisible == null) {
        break missingId;
      }

      id = R.id.tv_chat_state;
      TextView tvChatState = ViewBindings.findChildViewById(rootView, id);
      if (tvChatState == null) {
        break missingId;
      }

      id = R.id.tv_chat_top;
      TextView tvChatTop = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTop == null) {
        break missingId;
      }

      // Casting requires the root element to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new ViewPopupWechatConversationEditBinding((RelativeLayout) rootView, llBg,
          tvChatDelete, tvChatInvisible, tvChatState, tvChatTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
