/*
 * Wraps the inflated dialog_privacy layout and holds its RelativeLayout root and seven required
 * children, among them a WebView and the cancel and confirm text views. Inflation through either
 * inflate overload leads into bind. bind resolves each child by ID in field order and fails on the
 * first one that is not present. All references are final and are set only in the private
 * constructor.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bdpTvCancel;

  @NonNull
  public final TextView bdpTvConfirm;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView bdpTvCancel,
      @NonNull TextView bdpTvConfirm, @NonNull FrameLayout frameLayout, @NonNull LinearLayout ll1,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bdpTvCancel = bdpTvCancel;
    this.bdpTvConfirm = bdpTvConfirm;
    this.frameLayout = frameLayout;
    this.ll1 = ll1;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach gives the root layout params from
    // parent without adding it. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this block means a lookup returned null, and id then still holds that
    // lookup's ID.
    missingId: {
      id = R.id.bdp_tv_cancel;
      TextView bdpTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (bdpTvCancel == null) {
        break missingId;
      }

      id = R.id.bdp_tv_confirm;
      TextView bdpTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bdpTvConfirm == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_1;
      // The ID ll_1 is stored in the field ll1, and tv_msg and tv_title are stored in tvMsg and
      // tvTitle.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up last, so a missing webView is reported only after the six earlier
      // views have all been found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after all lookups
      // have succeeded.
      return new DialogPrivacyBinding((RelativeLayout) rootView, bdpTvCancel, bdpTvConfirm,
          frameLayout, ll1, tvMsg, tvTitle, webView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. An ID
    // with no resource entry would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
