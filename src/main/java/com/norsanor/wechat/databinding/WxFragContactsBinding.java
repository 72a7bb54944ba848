/*
 * Binds the wx_frag_contacts layout, a FrameLayout root containing a WxLetterView, a RecyclerView
 * and a WxLetterToastView. inflate produces the root, optionally adds it to the given parent, and
 * passes it to bind. bind finds the three children in the order letterView, recyclerView,
 * toastView and either returns the binding or throws for the first one missing. The fields are
 * final, so a binding instance always points at the views of the root it was built from.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.WxLetterToastView;
import com.norsanor.wechat.view.WxLetterView;

public final class WxFragContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WxLetterView letterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WxLetterToastView toastView;

  private WxFragContactsBinding(@NonNull FrameLayout rootView, @NonNull WxLetterView letterView,
      @NonNull RecyclerView recyclerView, @NonNull WxLetterToastView toastView) {
    this.rootView = rootView;
    this.letterView = letterView;
    this.recyclerView = recyclerView;
    this.toastView = toastView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxFragContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxFragContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx_frag_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxFragContactsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.letterView;
      // findChildViewById returns the view typed as the declared variable. A view with this id but
      // a different class would throw ClassCastException at this assignment rather than being
      // reported as a missing id.
      WxLetterView letterView = ViewBindings.findChildViewById(rootView, id);
      if (letterView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toastView;
      WxLetterToastView toastView = ViewBindings.findChildViewById(rootView, id);
      if (toastView == null) {
        break missingId;
      }

      return new WxFragContactsBinding((FrameLayout) rootView, letterView, recyclerView, toastView);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
