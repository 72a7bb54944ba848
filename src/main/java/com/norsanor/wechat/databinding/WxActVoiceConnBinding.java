/*
 * Binds layout wx_act_voice_conn to twenty-six typed child fields plus its ConstraintLayout root.
 * Both inflate methods end in bind, and bind can also wrap a view the caller inflated. bind looks
 * up each child by id in declaration order and breaks out at the first null, so the constructor
 * runs only with a full set of views. The exception after the block names the first id that was
 * absent. Field names follow the layout ids, including the snake_case ids img_back, title_group
 * and tv_time.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.ShapeTextView;

public final class WxActVoiceConnBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout only once every child has
   * been found, so a root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id img_back rather than imgBack, so renaming the id in the layout changes which
   * constant bind looks up.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMike;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final Layer layerUser;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llMike;

  @NonNull
  public final LinearLayout llSpeaker;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llStop;

  /**
   * Bound from id title_group. It is a LinearLayout, and bind's implicit cast requires that type.
   */
  @NonNull
  public final LinearLayout titleGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as ShapeTextView. A view of another class under id tvStatusStr would throw a
   * ClassCastException when bind assigns it, not the missing-view exception.
   */
  @NonNull
  public final ShapeTextView tvStatusStr;

  @NonNull
  public final TextView tvStop;

  /**
   * Bound from id tv_time, not tvTime.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewMask;

  /**
   * Private, so instances exist only after bind has null-checked every argument. Many parameters
   * share a type, so the order here must match the call in bind; a swapped pair would compile and
   * bind the wrong views.
   */
  private WxActVoiceConnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivCancel,
      @NonNull ImageView ivMike, @NonNull ImageView ivSpeaker, @NonNull ImageView ivStart,
      @NonNull Layer layerUser, @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottom2,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llMike, @NonNull LinearLayout llSpeaker,
      @NonNull LinearLayout llStart, @NonNull LinearLayout llStop, @NonNull LinearLayout titleGroup,
      @NonNull TextView tvCancel, @NonNull TextView tvMike, @NonNull TextView tvName,
      @NonNull TextView tvSpeaker, @NonNull TextView tvStart, @NonNull TextView tvStatus,
      @NonNull ShapeTextView tvStatusStr, @NonNull TextView tvStop, @NonNull TextView tvTime,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivMike = ivMike;
    this.ivSpeaker = ivSpeaker;
    this.ivStart = ivStart;
    this.layerUser = layerUser;
    this.llBottom = llBottom;
    this.llBottom2 = llBottom2;
    this.llCancel = llCancel;
    this.llMike = llMike;
    this.llSpeaker = llSpeaker;
    this.llStart = llStart;
    this.llStop = llStop;
    this.titleGroup = titleGroup;
    this.tvCancel = tvCancel;
    this.tvMike = tvMike;
    this.tvName = tvName;
    this.tvSpeaker = tvSpeaker;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvStatusStr = tvStatusStr;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActVoiceConnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActVoiceConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, which is what bind needs; the parent
    // only supplies layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.wx_act_voice_conn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActVoiceConnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_back;
      // findChildViewById looks below the root, never at the root itself. Each lookup sets id
      // before searching, so a break leaves id pointing at the view that was not found.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivMike;
      ImageView ivMike = ViewBindings.findChildViewById(rootView, id);
      if (ivMike == null) {
        break missingId;
      }

      id = R.id.ivSpeaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layerUser;
      // The Layer helper is a View, so it is found and checked like any other child.
      Layer layerUser = ViewBindings.findChildViewById(rootView, id);
      if (layerUser == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llMike;
      LinearLayout llMike = ViewBindings.findChildViewById(rootView, id);
      if (llMike == null) {
        break missingId;
      }

      id = R.id.llSpeaker;
      LinearLayout llSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llSpeaker == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.llStop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.title_group;
      // The id constant here is R.id.title_group, while the field is titleGroup.
      LinearLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMike;
      TextView tvMike = ViewBindings.findChildViewById(rootView, id);
      if (tvMike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpeaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusStr;
      // The ShapeTextView type is enforced by the implicit cast on assignment. Only a null result
      // leads to the missing-view path.
      ShapeTextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStr == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The id is R.id.tv_time, while the local and field are named tvTime.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Runs only when all twenty-six lookups return non-null. The arguments follow the
      // constructor's parameter order one for one.
      return new WxActVoiceConnBinding((ConstraintLayout) rootView, imgBack, ivAvatar, ivBg,
          ivCancel, ivMike, ivSpeaker, ivStart, layerUser, llBottom, llBottom2, llCancel, llMike,
          llSpeaker, llStart, llStop, titleGroup, tvCancel, tvMike, tvName, tvSpeaker, tvStart,
          tvStatus, tvStatusStr, tvStop, tvTime, viewMask);
    }
    // Resolves the first missing id to a name of the form package:id/entry and throws, so no
    // partly filled binding ever leaves bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
