/*
 * Holds typed references to the views of the wx_act_bill layout, so callers can reach them without
 * doing their own id lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up every required child by id and wraps the nested title bar in its own
 * WxTitleBinding. It builds the instance only after all of them are found; if any is missing it
 * throws instead of returning a partial binding. Every reference is final and set once in the
 * private constructor, so an instance stays tied to the one view tree it was bound to.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.google.android.material.appbar.AppBarLayout;

public final class WxActBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This holds a binding rather than a view, so the title bar's inner views are reached through it
   * and not through this class's own lookups.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInCome;

  @NonNull
  public final TextView tvType;

  private WxActBillBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tvDate, @NonNull TextView tvInCome, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clData = clData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvInCome = tvInCome;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and is not added anywhere; the caller must
    // attach it, for example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout root, which
    // bind casts to LinearLayout; with true, the inflater would return the parent instead. The
    // view is added by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.wx_act_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the outer view of the included title bar is checked here; its inner views are
      // resolved by WxTitleBinding.bind.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInCome;
      TextView tvInCome = ViewBindings.findChildViewById(rootView, id);
      if (tvInCome == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point. The cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new WxActBillBinding((LinearLayout) rootView, appbar, clData, progressBar,
          recyclerView, binding_titleBar, tvDate, tvInCome, tvType);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form for the message.
    // Checks run in a fixed order, so if tvDate and tvType are both absent, only tvDate is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
