/*
 * Binds the wx_footer_contacts_f layout, a FrameLayout root with the single required text view
 * tvFooterNum. Callers inflate it through either inflate overload or bind an existing root. Both
 * routes go through bind, which throws naming tvFooterNum when that child is absent.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxFooterContactsFBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFooterNum;

  private WxFooterContactsFBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFooterNum) {
    this.rootView = rootView;
    this.tvFooterNum = tvFooterNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxFooterContactsFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxFooterContactsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives here with a null parent and false, giving a detached root
    // with no parent layout parameters.
    View root = inflater.inflate(R.layout.wx_footer_contacts_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxFooterContactsFBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvFooterNum;
      TextView tvFooterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterNum == null) {
        break missingId;
      }

      // This binding casts the root to FrameLayout, which matches getRoot's return type; a root of
      // any other type throws ClassCastException.
      return new WxFooterContactsFBinding((FrameLayout) rootView, tvFooterNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
