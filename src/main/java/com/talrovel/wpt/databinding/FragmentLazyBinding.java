/*
 * Binds the fragment_lazy layout: a RelativeLayout root plus fourteen required children, including
 * two RecyclerViews, four LinearLayouts, four TextViews, two ImageViews and two plain Views.
 * Either inflate overload inflates the layout and then calls bind, and bind can also be called
 * directly on an existing root. bind looks up the children in the order the fields are declared
 * and gives up at the first missing one, naming it in a NullPointerException. The private
 * constructor sets every field once, so an instance always refers to one complete view tree.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

public final class FragmentLazyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvWx;

  @NonNull
  public final TextView tvAn;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView tvVp;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg1;

  private FragmentLazyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView line, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llWx, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvWx, @NonNull TextView tvAn, @NonNull TextView tvAppName,
      @NonNull TextView tvTutorial, @NonNull TextView tvVp, @NonNull View viewBg,
      @NonNull View viewBg1) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.line = line;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llTab = llTab;
    this.llWx = llWx;
    this.rvList = rvList;
    this.rvWx = rvWx;
    this.tvAn = tvAn;
    this.tvAppName = tvAppName;
    this.tvTutorial = tvTutorial;
    this.tvVp = tvVp;
    this.viewBg = viewBg;
    this.viewBg1 = viewBg1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLazyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLazyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only supplies layout params. The explicit
    // addView below attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lazy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLazyBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early always means a lookup returned null, and id keeps that lookup's ID
    // for the message below.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.line;
      // The field line is an ImageView, so the view with ID line must be an ImageView or a
      // subclass of it.
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // IDs with underscores map to camel-case fields: ll_1 to ll1, ll_2 to ll2 and ll_tab to
      // llTab.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_wx;
      RecyclerView rvWx = ViewBindings.findChildViewById(rootView, id);
      if (rvWx == null) {
        break missingId;
      }

      // For example, if tv_an is absent, the eight lookups before it succeed and the break leaves
      // id at R.id.tv_an, so the later text views and backgrounds are never searched.
      id = R.id.tv_an;
      TextView tvAn = ViewBindings.findChildViewById(rootView, id);
      if (tvAn == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.tv_vp;
      TextView tvVp = ViewBindings.findChildViewById(rootView, id);
      if (tvVp == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg and viewBg1 are typed as plain View, so any view type with these IDs satisfies the
      // lookup.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after all
      // fourteen lookups have passed.
      return new FragmentLazyBinding((RelativeLayout) rootView, ivBanner, line, ll1, ll2, llTab,
          llWx, rvList, rvWx, tvAn, tvAppName, tvTutorial, tvVp, viewBg, viewBg1);
    }
    // getResourceName gives the package:type/name form of the failed ID, and the message appends
    // it as the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
