/*
 * Inflates the layout wx_new_item_group_send, or wraps a view already inflated from it, and holds
 * fourteen child views as final typed fields next to a LinearLayout root. Both inflate overloads
 * end in bind. bind looks up every child by id beneath the root and only then passes them, with
 * the root, to the private constructor. Since the constructor is private and bind is its only
 * caller, every field of an instance is non-null. A layout that lacks any of these ids makes bind
 * throw instead of returning a partial object.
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
import com.norsanor.wechat.view.BoldTextView;

public final class WxNewItemGroupSendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after all child lookups
   * succeed, so a root of another type fails late, with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVoiceSender;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final BoldTextView tvAgain;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  /**
   * Parameter order matches both the field order and the argument list in bind, so adding or
   * removing a view means changing all three together.
   */
  private WxNewItemGroupSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVoiceSender, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llVoice, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlVoice,
      @NonNull BoldTextView tvAgain, @NonNull TextView tvDuration, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivVoiceSender = ivVoiceSender;
    this.llContent = llContent;
    this.llVoice = llVoice;
    this.rl = rl;
    this.rlVoice = rlVoice;
    this.tvAgain = tvAgain;
    this.tvDuration = tvDuration;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the inflater gives the
   * root no layout params taken from a parent.
   */
  @NonNull
  public static WxNewItemGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, a non-null parent is only used by the inflater to build the root's
   * layout params. With true, parent must be non-null because it is dereferenced to add the root.
   */
  @NonNull
  public static WxNewItemGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and attachment is done by hand below, so bind receives the layout's own
    // root rather than the parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.wx_new_item_group_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it expects a view whose children carry all fourteen ids and throws
   * NullPointerException if one is absent.
   */
  @NonNull
  public static WxNewItemGroupSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the failing id. Ids are checked in field order and checking stops at the first
    // gap. For example, if tvAgain is absent, the seven earlier lookups succeed, the break leaves
    // id as R.id.tvAgain, and tvDuration onward are never looked up.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_voice_sender;
      ImageView ivVoiceSender = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSender == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      BoldTextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new WxNewItemGroupSendBinding((LinearLayout) rootView, ivPhoto, ivPlay, ivVoiceSender,
          llContent, llVoice, rl, rlVoice, tvAgain, tvDuration, tvMsg, tvName, tvNum, tvTime,
          view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
