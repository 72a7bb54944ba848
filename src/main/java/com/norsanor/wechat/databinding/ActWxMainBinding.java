/*
 * Holds typed references to every required view of the act_wx_main layout: a status bar strip, a
 * title row with two icons and a divider, a ViewPager, and four bottom tab cells. inflate builds
 * the tree and passes its root to bind. bind resolves the sixteen ids one by one in a fixed order,
 * then either returns the holder or throws on the first missing id. Callers attach behaviour to
 * these fields; the holder itself keeps nothing beyond the references.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

/** Binding for act_wx_main. */
public final class ActWxMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * statusBar and vTitleLine are typed as plain View, so bind accepts any widget class at those
   * ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View vTitleLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The four bottom cells follow one pattern: a RelativeLayout container plus its label. Only
   * cells 1 and 2 also carry a tvPoint view, so cells 3 and 4 have no such field here.
   */
  @NonNull
  public final RelativeLayout rlHome1;

  @NonNull
  public final TextView tvHome1;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final RelativeLayout rlHome2;

  @NonNull
  public final TextView tvHome2;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final RelativeLayout rlHome3;

  @NonNull
  public final TextView tvHome3;

  @NonNull
  public final RelativeLayout rlHome4;

  @NonNull
  public final TextView tvHome4;

  /**
   * Parameter order must match the argument order in the bind call below. Many parameters share a
   * type, so a swapped pair would still compile and silently mix up fields.
   */
  private ActWxMainBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle, @NonNull ImageView ivAdd, @NonNull ImageView ivSearch, @NonNull View vTitleLine, @NonNull ViewPager viewPager, @NonNull RelativeLayout rlHome1, @NonNull TextView tvHome1, @NonNull TextView tvPoint1, @NonNull RelativeLayout rlHome2, @NonNull TextView tvHome2, @NonNull TextView tvPoint2, @NonNull RelativeLayout rlHome3, @NonNull TextView tvHome3, @NonNull RelativeLayout rlHome4, @NonNull TextView tvHome4) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.vTitleLine = vTitleLine;
    this.viewPager = viewPager;
    this.rlHome1 = rlHome1;
    this.tvHome1 = tvHome1;
    this.tvPoint1 = tvPoint1;
    this.rlHome2 = rlHome2;
    this.tvHome2 = tvHome2;
    this.tvPoint2 = tvPoint2;
    this.rlHome3 = rlHome3;
    this.tvHome3 = tvHome3;
    this.rlHome4 = rlHome4;
    this.tvHome4 = tvHome4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWxMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWxMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the returned view as the layout root. The addView is then done by hand, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_wx_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWxMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break exits carrying the id that was not found,
    // and views after it are never looked up. For example, if both tvPoint2 and rlHome3 are
    // absent, the exception names only tvPoint2.
    missingId: {
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.vTitleLine;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rlHome1;
      RelativeLayout rlHome1 = ViewBindings.findChildViewById(rootView, id);
      if (rlHome1 == null) {
        break missingId;
      }

      id = R.id.tvHome1;
      TextView tvHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome1 == null) {
        break missingId;
      }

      id = R.id.tvPoint1;
      TextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.rlHome2;
      RelativeLayout rlHome2 = ViewBindings.findChildViewById(rootView, id);
      if (rlHome2 == null) {
        break missingId;
      }

      id = R.id.tvHome2;
      TextView tvHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome2 == null) {
        break missingId;
      }

      id = R.id.tvPoint2;
      TextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.rlHome3;
      RelativeLayout rlHome3 = ViewBindings.findChildViewById(rootView, id);
      if (rlHome3 == null) {
        break missingId;
      }

      id = R.id.tvHome3;
      TextView tvHome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome3 == null) {
        break missingId;
      }

      id = R.id.rlHome4;
      RelativeLayout rlHome4 = ViewBindings.findChildViewById(rootView, id);
      if (rlHome4 == null) {
        break missingId;
      }

      id = R.id.tvHome4;
      TextView tvHome4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the inflated root to be
      // a LinearLayout.
      return new ActWxMainBinding((LinearLayout) rootView, statusBar, rlTitle, tvTitle, ivAdd, ivSearch, vTitleLine, viewPager, rlHome1, tvHome1, tvPoint1, rlHome2, tvHome2, tvPoint2, rlHome3, tvHome3, rlHome4, tvHome4);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
