/*
 * Binds the wx_bank_list layout: a LinearLayout root with three LinearLayouts, three text views, a
 * RecyclerView, a NestedScrollView and an included title bar. bind checks the children in
 * declaration order and stops at the first missing one, so the error names only that id even if
 * later ones are also absent. The title bar is exposed as its own WxTitleBinding rather than as a
 * raw view, built by delegating to that class's bind.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Built from the view found under R.id.titleBar, so the include must keep the titleBar id for
   * the lookup to succeed.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvNumber;

  private WxBankListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llMax, @NonNull LinearLayout llNumber,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvBank, @NonNull TextView tvMax,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.llBank = llBank;
    this.llMax = llMax;
    this.llNumber = llNumber;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBank = tvBank;
    this.tvMax = tvMax;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards lets the parent supply
    // layout parameters while the caller decides on attachment. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wx_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxBankListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llMax;
      LinearLayout llMax = ViewBindings.findChildViewById(rootView, id);
      if (llMax == null) {
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only its id is needed here; the typed views inside it
      // are resolved by WxTitleBinding below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error, and it runs before tvBank, tvMax and
      // tvNumber are checked. A failure inside the title bar is therefore reported even when those
      // later views are also missing.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Argument order must match the private constructor. Swapping two views of the same type,
      // such as tvMax and tvNumber, would compile but bind the wrong fields.
      return new WxBankListBinding((LinearLayout) rootView, llBank, llMax, llNumber, recyclerView,
          scrollView, binding_titleBar, tvBank, tvMax, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
