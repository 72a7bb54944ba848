/*
 * Gives typed access to the wx_activity_video layout: close and play images, a bottom bar, a
 * SeekBar, two TextViews and a VideoView under a RelativeLayout root. Inflation routes through
 * bind, which resolves eight child ids in order and throws on the first one missing, so callers
 * get either every view or an exception. rlRoot is not a child but the root itself, so it is the
 * same object getRoot returns.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActivityVideoBinding implements ViewBinding {
  /**
   * Private top view returned by getRoot; bind sets it to the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Filled by casting the root, not by an id lookup, so it never triggers the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView video;

  private WxActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayStop, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlRoot, @NonNull SeekBar seekbar, @NonNull TextView tvProgress,
      @NonNull TextView tvTime, @NonNull VideoView video) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ivPlayStop = ivPlayStop;
    this.llBottom = llBottom;
    this.rlRoot = rlRoot;
    this.seekbar = seekbar;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added by addView
    // below, so parent must be non-null.
    View root = inflater.inflate(R.layout.wx_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActivityVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // If iv_close and iv_play exist but iv_play_stop does not, the third check breaks with id set
    // to R.id.iv_play_stop, and that name appears in the exception.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_stop;
      ImageView ivPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before seekbar is searched, even when later views are also missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video;
      // The lookup result is cast to VideoView on assignment, so a view with this id of another
      // class throws ClassCastException rather than the missing-view error.
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving rootView and rlRoot the same
      // reference.
      return new WxActivityVideoBinding((RelativeLayout) rootView, ivClose, ivPlay, ivPlayStop,
          llBottom, rlRoot, seekbar, tvProgress, tvTime, video);
    }
    // Turns the failing id into its package:id/entry name and reports it in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
