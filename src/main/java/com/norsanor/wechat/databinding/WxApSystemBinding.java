/*
 * Gives typed access to the views of the wx_ap_system layout. Both inflate overloads end in bind,
 * which looks up every required child by id and either builds the binding or throws for the first
 * id it cannot find. Callers that already have an inflated root call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxApSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHb;

  @NonNull
  public final LinearLayout llRoot2;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final TextView tvSystem;

  private WxApSystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHb,
      @NonNull LinearLayout llRoot2, @NonNull LinearLayout llSystem, @NonNull TextView tvSystem) {
    this.rootView = rootView;
    this.ivHb = ivHb;
    this.llRoot2 = llRoot2;
    this.llSystem = llSystem;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxApSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxApSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent still supplies layout
    // parameters to the root. Attaching, when asked for, is done by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.wx_ap_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxApSystemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivHb;
      ImageView ivHb = ViewBindings.findChildViewById(rootView, id);
      if (ivHb == null) {
        break missingId;
      }

      // No lookup happens here: llRoot2 is the root itself, so llRoot2 and getRoot() return the
      // same LinearLayout. The cast throws ClassCastException if the root is some other view type.
      LinearLayout llRoot2 = (LinearLayout) rootView;

      id = R.id.llSystem;
      LinearLayout llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.tvSystem;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      return new WxApSystemBinding((LinearLayout) rootView, ivHb, llRoot2, llSystem, tvSystem);
    }
    // getResourceName turns the int id into its full package:type/entry resource name, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
