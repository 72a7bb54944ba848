/*
 * Binds the wx_activity_data_setting layout. inflate builds the tree from that layout and passes
 * its root to bind, which fetches thirty-two required descendants by id in a fixed order and
 * builds the private constructor's arguments from them. Two entries are not plain lookups: rlMain
 * is the root itself, cast to RelativeLayout, and titleBar is wrapped in a nested WxTitleBinding
 * as soon as it is found. The first view that cannot be found ends binding with a
 * NullPointerException naming its id.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActivityDataSettingBinding implements ViewBinding {
  /**
   * This field and rlMain refer to the same object, since bind takes rlMain straight from the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blacklist;

  @NonNull
  public final ImageView checkStar;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout llOne;

  /**
   * Not looked up by id: bind assigns the root view here, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMoments;

  /**
   * Typed LinearLayout. A layout that puts another view class under rl_one fails the implicit cast
   * in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOne;

  @NonNull
  public final RelativeLayout rlTag;

  /**
   * Holds a nested binding built from the titleBar view rather than the view itself.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Bound from the id view2_. view31, view51 and view71 likewise come from view3_, view5_ and
   * view7_, so the underscored ids are the ones to look for in the layout.
   */
  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  @NonNull
  public final View view31;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view51;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view71;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so instances only come from bind; rootView and rlMain arrive as the same object.
   */
  private WxActivityDataSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blacklist, @NonNull ImageView checkStar, @NonNull ImageView img2,
      @NonNull LinearLayout llOne, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlMoments,
      @NonNull LinearLayout rlOne, @NonNull RelativeLayout rlTag, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tvDelete, @NonNull TextView tvMoments,
      @NonNull TextView tvTag, @NonNull View view0, @NonNull View view1, @NonNull View view2,
      @NonNull View view21, @NonNull View view3, @NonNull View view31, @NonNull View view4,
      @NonNull View view5, @NonNull View view51, @NonNull View view6, @NonNull View view7,
      @NonNull View view71, @NonNull View view8, @NonNull View viewFour, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.blacklist = blacklist;
    this.checkStar = checkStar;
    this.img2 = img2;
    this.llOne = llOne;
    this.rlMain = rlMain;
    this.rlMoments = rlMoments;
    this.rlOne = rlOne;
    this.rlTag = rlTag;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvDelete = tvDelete;
    this.tvMoments = tvMoments;
    this.tvTag = tvTag;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
    this.view31 = view31;
    this.view4 = view4;
    this.view5 = view5;
    this.view51 = view51;
    this.view6 = view6;
    this.view7 = view7;
    this.view71 = view71;
    this.view8 = view8;
    this.viewFour = viewFour;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActivityDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the layout's own root, then attaches by hand
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wx_activity_data_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActivityDataSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.blacklist;
      ImageView blacklist = ViewBindings.findChildViewById(rootView, id);
      if (blacklist == null) {
        break missingId;
      }

      // Field names drop the underscores from the ids, so checkStar is read from check_star and
      // img2 from img_2.
      id = R.id.check_star;
      ImageView checkStar = ViewBindings.findChildViewById(rootView, id);
      if (checkStar == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      // No lookup here. findChildViewById searches only the root's descendants, so the root is
      // cast directly. A root that is not a RelativeLayout throws a ClassCastException at this
      // point, before any later lookup runs.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_moments;
      RelativeLayout rlMoments = ViewBindings.findChildViewById(rootView, id);
      if (rlMoments == null) {
        break missingId;
      }

      id = R.id.rl_one;
      LinearLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs immediately on the found subtree, before the lookups for tv_1 onward.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_moments;
      TextView tvMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvMoments == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view2_;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3_;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view5_;
      View view51 = ViewBindings.findChildViewById(rootView, id);
      if (view51 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view7_;
      View view71 = ViewBindings.findChildViewById(rootView, id);
      if (view71 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeed. The root is cast again and is also
      // passed as rlMain, so both fields hold it.
      return new WxActivityDataSettingBinding((RelativeLayout) rootView, blacklist, checkStar,
          img2, llOne, rlMain, rlMoments, rlOne, rlTag, binding_titleBar, tv1, tv2, tv3, tv4, tv5,
          tvDelete, tvMoments, tvTag, view0, view1, view2, view21, view3, view31, view4, view5,
          view51, view6, view7, view71, view8, viewFour, viewThree, viewTwo);
    }
    // Example: if view_two alone is absent, every earlier lookup passes, id holds R.id.view_two,
    // and the message names that id. Had view0 also been absent, only view0 would be reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
