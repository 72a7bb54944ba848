/*
 * Binds the header_voice_conn layout to typed fields: a ConstraintLayout root with an
 * ImageFilterView, avatar, start and stop ImageViews, and a name TextView. The root is also
 * exposed as clVoice, since the code takes clVoice from the root itself. inflate builds the tree
 * and hands it to bind, which checks the five children in order and throws a NullPointerException
 * naming the first absent id.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class HeaderVoiceConnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clVoice;

  /**
   * ImageFilterView is a ConstraintLayout utility subclass of ImageView. The ivBg element must be
   * declared with that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageView ivVoiceAvatar;

  @NonNull
  public final ImageView ivVoiceStart;

  @NonNull
  public final ImageView ivVoiceStop;

  @NonNull
  public final TextView tvVoiceName;

  private HeaderVoiceConnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoice, @NonNull ImageFilterView ivBg,
      @NonNull ImageView ivVoiceAvatar, @NonNull ImageView ivVoiceStart,
      @NonNull ImageView ivVoiceStop, @NonNull TextView tvVoiceName) {
    this.rootView = rootView;
    this.clVoice = clVoice;
    this.ivBg = ivBg;
    this.ivVoiceAvatar = ivVoiceAvatar;
    this.ivVoiceStart = ivVoiceStart;
    this.ivVoiceStop = ivVoiceStop;
    this.tvVoiceName = tvVoiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVoiceConnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVoiceConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_voice_conn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVoiceConnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of another type throws ClassCastException at
      // once. id is still unassigned here, which is fine because no break can happen before the
      // first id is set.
      ConstraintLayout clVoice = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivVoiceAvatar;
      ImageView ivVoiceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAvatar == null) {
        break missingId;
      }

      id = R.id.ivVoiceStart;
      ImageView ivVoiceStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceStart == null) {
        break missingId;
      }

      id = R.id.ivVoiceStop;
      ImageView ivVoiceStop = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceStop == null) {
        break missingId;
      }

      id = R.id.tvVoiceName;
      TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      return new HeaderVoiceConnBinding((ConstraintLayout) rootView, clVoice, ivBg, ivVoiceAvatar,
          ivVoiceStart, ivVoiceStop, tvVoiceName);
    }
    // If ivVoiceStart is missing, for instance, ivBg and ivVoiceAvatar were found and id was left
    // at R.id.ivVoiceStart, so the message names that id. ivVoiceStop and tvVoiceName are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
