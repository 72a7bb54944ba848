/*
 * Wraps the wx_act_my_circle_photo layout: a ViewPager and four labels for message, time, like
 * count and comment count. inflate builds the views and forwards the root to bind. bind resolves
 * the five ids in order and returns the holder, or throws naming the first missing id. The count
 * labels are plain TextViews, so callers must format any numbers into text themselves.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

/** Binding for wx_act_my_circle_photo. */
public final class WxActMyCirclePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Only bind calls this constructor, and only with non-null views; the argument order must match
   * the call in bind.
   */
  private WxActMyCirclePhotoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull TextView tvMsg, @NonNull TextView tvTime, @NonNull TextView tvLikeNum, @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvLikeNum = tvLikeNum;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActMyCirclePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActMyCirclePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; addView on parent follows only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wx_act_my_circle_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActMyCirclePhotoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break carries the missing id to the exception below.
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // All five views were found; the cast requires a LinearLayout root.
      return new WxActMyCirclePhotoBinding((LinearLayout) rootView, viewPager, tvMsg, tvTime, tvLikeNum, tvCommentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
