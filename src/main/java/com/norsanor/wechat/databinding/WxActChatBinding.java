/*
 * Binds the views of the wx_act_chat layout, whose root is a FrameLayout that also serves as the
 * flContent field. The layout holds a background image, a WxKeyBoard, a message list and three
 * included headers. The notice, voice and title headers are each wrapped in their own binding
 * class. The inflate overloads create the layout and pass the root to bind. bind checks the
 * remaining children in order and throws a NullPointerException naming the first missing one.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.keyboard.WxKeyBoard;

public final class WxActChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flContent is the same object as rootView, so getRoot and this field return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivChatBg;

  @NonNull
  public final WxKeyBoard keyboard;

  @NonNull
  public final HeaderGroupNoticeBinding noticeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final HeaderVoiceConnBinding voiceView;

  private WxActChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivChatBg, @NonNull WxKeyBoard keyboard,
      @NonNull HeaderGroupNoticeBinding noticeView, @NonNull RecyclerView recyclerView,
      @NonNull WxTitleBinding titleBar, @NonNull HeaderVoiceConnBinding voiceView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivChatBg = ivChatBg;
    this.keyboard = keyboard;
    this.noticeView = noticeView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This returns the same view that is exposed as flContent.
    return rootView;
  }

  @NonNull
  public static WxActChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the returned view is the FrameLayout
    // root that bind expects. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.wx_act_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // flContent is not looked up by id but taken from the root itself. Because this cast runs
      // before any lookup, a root that is not a FrameLayout throws ClassCastException before any
      // missing-view check runs.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ivChatBg;
      ImageView ivChatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBg == null) {
        break missingId;
      }

      id = R.id.keyboard;
      WxKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.noticeView;
      View noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }
      // Each included header is first checked for presence and then handed to its own binding
      // class, which resolves that header's inner views.
      HeaderGroupNoticeBinding binding_noticeView = HeaderGroupNoticeBinding.bind(noticeView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.voiceView;
      View voiceView = ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }
      HeaderVoiceConnBinding binding_voiceView = HeaderVoiceConnBinding.bind(voiceView);

      // Casting rootView again yields the same object as flContent, so the constructor receives
      // the root twice, once as the root and once as flContent.
      return new WxActChatBinding((FrameLayout) rootView, flContent, ivChatBg, keyboard,
          binding_noticeView, recyclerView, binding_titleBar, binding_voiceView);
    }
    // The message uses the full resource name of the first id that failed; for example, with
    // keyboard and voiceView both absent, only keyboard is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
