/*
 * Binds the activity_ascii layout to four typed view fields, looked up once when bind runs and not
 * queried again. Both inflate overloads end in bind, so every creation path checks that compose,
 * iv_back, iv_photo and replace exist. It fails with a NullPointerException naming the first
 * absent id.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

/**
 * Holds typed references to the views of the activity_ascii layout, all looked up once in bind.
 */
public final class ActivityAsciiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView replace;

  /**
   * Private: instances come only from bind, after every required view was found.
   */
  private ActivityAsciiBinding(@NonNull LinearLayout rootView, @NonNull TextView compose, @NonNull ImageView ivBack, @NonNull ImageView ivPhoto, @NonNull TextView replace) {
    this.rootView = rootView;
    this.compose = compose;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.replace = replace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsciiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsciiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ascii, parent, false);
    if (attachToParent) {
      // Reached only when attaching, which needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsciiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so with several ids absent only the
      // first is reported.
      id = R.id.compose;
      TextView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.replace;
      TextView replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout fails with ClassCastException rather than the
      // missing-id error.
      return new ActivityAsciiBinding((LinearLayout) rootView, compose, ivBack, ivPhoto, replace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
