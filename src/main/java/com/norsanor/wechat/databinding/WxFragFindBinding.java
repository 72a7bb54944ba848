/*
 * Holds typed references to the views of the wx_frag_find layout, whose root is a
 * SmartRefreshLayout, so callers reach each view through a field instead of repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind is the only place an instance is
 * made, since the constructor is private. bind looks up every required id in a fixed order and
 * throws at the first one it cannot find, so a partial binding never exists. All fields are final
 * and set once, so a binding keeps the views found at bind time.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxFragFindBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot so callers receive it as a
   * SmartRefreshLayout rather than a bare View.
   */
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

  /**
   * Each public field holds the descendant found in bind under the R.id of the same name, cast to
   * the field's type. None can be null in a live binding, because bind throws before construction
   * when any lookup fails.
   */
  @NonNull
  public final FrameLayout flHot1;

  @NonNull
  public final FrameLayout flHot8;

  @NonNull
  public final FrameLayout flUnRead;

  @NonNull
  public final ImageView ivHot1;

  @NonNull
  public final ImageView ivHot10;

  @NonNull
  public final ImageView ivHot2;

  @NonNull
  public final ImageView ivHot3;

  @NonNull
  public final ImageView ivHot4;

  @NonNull
  public final ImageView ivHot5;

  @NonNull
  public final ImageView ivHot6;

  @NonNull
  public final ImageView ivHot7;

  @NonNull
  public final ImageView ivHot8;

  @NonNull
  public final ImageView ivHot9;

  @NonNull
  public final ImageView ivHotAvatar1;

  @NonNull
  public final ImageView ivHotAvatar8;

  @NonNull
  public final ImageView ivUnRead;

  @NonNull
  public final ImageView ivUnRead0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll9;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llLine1;

  /**
   * llLine2, llLine4, llLine7, llLine9 and llLine10 are typed only as View, unlike the other
   * llLine fields. Code using them gets the View API alone and needs its own check and cast for
   * anything more specific.
   */
  @NonNull
  public final View llLine10;

  @NonNull
  public final View llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final View llLine4;

  @NonNull
  public final LinearLayout llLine5;

  @NonNull
  public final LinearLayout llLine6;

  @NonNull
  public final View llLine7;

  @NonNull
  public final LinearLayout llLine8;

  @NonNull
  public final View llLine9;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final TextView tvHot8;

  @NonNull
  public final TextView tvUnRead;

  /**
   * Callable only from bind, which has already found every argument. The parameter order must
   * match the argument list in bind, because many parameters share a type and a swapped pair would
   * still compile while wiring a view to the wrong field.
   */
  private WxFragFindBinding(
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout rootView,
      @NonNull FrameLayout flHot1, @NonNull FrameLayout flHot8, @NonNull FrameLayout flUnRead,
      @NonNull ImageView ivHot1, @NonNull ImageView ivHot10, @NonNull ImageView ivHot2,
      @NonNull ImageView ivHot3, @NonNull ImageView ivHot4, @NonNull ImageView ivHot5,
      @NonNull ImageView ivHot6, @NonNull ImageView ivHot7, @NonNull ImageView ivHot8,
      @NonNull ImageView ivHot9, @NonNull ImageView ivHotAvatar1, @NonNull ImageView ivHotAvatar8,
      @NonNull ImageView ivUnRead, @NonNull ImageView ivUnRead0, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll10, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
      @NonNull LinearLayout ll7, @NonNull LinearLayout ll8, @NonNull LinearLayout ll9,
      @NonNull LinearLayout llCircle, @NonNull LinearLayout llLine1, @NonNull View llLine10,
      @NonNull View llLine2, @NonNull LinearLayout llLine3, @NonNull View llLine4,
      @NonNull LinearLayout llLine5, @NonNull LinearLayout llLine6, @NonNull View llLine7,
      @NonNull LinearLayout llLine8, @NonNull View llLine9, @NonNull LinearLayout llManager,
      @NonNull TextView tvHot8, @NonNull TextView tvUnRead) {
    this.rootView = rootView;
    this.flHot1 = flHot1;
    this.flHot8 = flHot8;
    this.flUnRead = flUnRead;
    this.ivHot1 = ivHot1;
    this.ivHot10 = ivHot10;
    this.ivHot2 = ivHot2;
    this.ivHot3 = ivHot3;
    this.ivHot4 = ivHot4;
    this.ivHot5 = ivHot5;
    this.ivHot6 = ivHot6;
    this.ivHot7 = ivHot7;
    this.ivHot8 = ivHot8;
    this.ivHot9 = ivHot9;
    this.ivHotAvatar1 = ivHotAvatar1;
    this.ivHotAvatar8 = ivHotAvatar8;
    this.ivUnRead = ivUnRead;
    this.ivUnRead0 = ivUnRead0;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.llCircle = llCircle;
    this.llLine1 = llLine1;
    this.llLine10 = llLine10;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.llLine4 = llLine4;
    this.llLine5 = llLine5;
    this.llLine6 = llLine6;
    this.llLine7 = llLine7;
    this.llLine8 = llLine8;
    this.llLine9 = llLine9;
    this.llManager = llManager;
    this.tvHot8 = tvHot8;
    this.tvUnRead = tvUnRead;
  }

  /**
   * Returns the very object bind received, narrowed to SmartRefreshLayout by the cast in bind.
   */
  @Override
  @NonNull
  public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_ attributes on the root are not resolved against any
   * container; this suits callers that attach the root themselves.
   */
  @NonNull
  public static WxFragFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxFragFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, not the parent,
    // which is what bind needs. The parent, when given, still supplies the root's layout
    // parameters, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.wx_frag_find, parent, false);
    // Needs a non-null parent when attachToParent is true; with a null parent, addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a SmartRefreshLayout holding all the ids below among its
   * descendants. A root of another type passes every lookup and then throws ClassCastException at
   * the cast in the return.
   */
  @NonNull
  public static WxFragFindBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Lookups run in sorted id order, so ivHot10 comes before ivHot2, and only the first miss is
      // reported: with both ivHot2 and ll5 absent, the message names ivHot2 alone.
      id = R.id.flHot1;
      // findChildViewById searches the root's descendants but not the root itself, so an id on the
      // SmartRefreshLayout would fail here. The found view is cast to the local's type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      FrameLayout flHot1 = ViewBindings.findChildViewById(rootView, id);
      if (flHot1 == null) {
        break missingId;
      }

      id = R.id.flHot8;
      FrameLayout flHot8 = ViewBindings.findChildViewById(rootView, id);
      if (flHot8 == null) {
        break missingId;
      }

      id = R.id.flUnRead;
      FrameLayout flUnRead = ViewBindings.findChildViewById(rootView, id);
      if (flUnRead == null) {
        break missingId;
      }

      id = R.id.ivHot1;
      ImageView ivHot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot1 == null) {
        break missingId;
      }

      id = R.id.ivHot10;
      ImageView ivHot10 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot10 == null) {
        break missingId;
      }

      id = R.id.ivHot2;
      ImageView ivHot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot2 == null) {
        break missingId;
      }

      id = R.id.ivHot3;
      ImageView ivHot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot3 == null) {
        break missingId;
      }

      id = R.id.ivHot4;
      ImageView ivHot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot4 == null) {
        break missingId;
      }

      id = R.id.ivHot5;
      ImageView ivHot5 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot5 == null) {
        break missingId;
      }

      id = R.id.ivHot6;
      ImageView ivHot6 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot6 == null) {
        break missingId;
      }

      id = R.id.ivHot7;
      ImageView ivHot7 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot7 == null) {
        break missingId;
      }

      id = R.id.ivHot8;
      ImageView ivHot8 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot8 == null) {
        break missingId;
      }

      id = R.id.ivHot9;
      ImageView ivHot9 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot9 == null) {
        break missingId;
      }

      id = R.id.ivHotAvatar1;
      ImageView ivHotAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHotAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivHotAvatar8;
      ImageView ivHotAvatar8 = ViewBindings.findChildViewById(rootView, id);
      if (ivHotAvatar8 == null) {
        break missingId;
      }

      id = R.id.ivUnRead;
      ImageView ivUnRead = ViewBindings.findChildViewById(rootView, id);
      if (ivUnRead == null) {
        break missingId;
      }

      id = R.id.ivUnRead0;
      ImageView ivUnRead0 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnRead0 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll10;
      LinearLayout ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll9;
      LinearLayout ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      id = R.id.llCircle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.llLine1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      // Held as View, so any view class under llLine10 is accepted and only the id's absence can
      // fail this check.
      id = R.id.llLine10;
      View llLine10 = ViewBindings.findChildViewById(rootView, id);
      if (llLine10 == null) {
        break missingId;
      }

      id = R.id.llLine2;
      View llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.llLine3;
      LinearLayout llLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llLine3 == null) {
        break missingId;
      }

      id = R.id.llLine4;
      View llLine4 = ViewBindings.findChildViewById(rootView, id);
      if (llLine4 == null) {
        break missingId;
      }

      id = R.id.llLine5;
      LinearLayout llLine5 = ViewBindings.findChildViewById(rootView, id);
      if (llLine5 == null) {
        break missingId;
      }

      id = R.id.llLine6;
      LinearLayout llLine6 = ViewBindings.findChildViewById(rootView, id);
      if (llLine6 == null) {
        break missingId;
      }

      id = R.id.llLine7;
      View llLine7 = ViewBindings.findChildViewById(rootView, id);
      if (llLine7 == null) {
        break missingId;
      }

      id = R.id.llLine8;
      LinearLayout llLine8 = ViewBindings.findChildViewById(rootView, id);
      if (llLine8 == null) {
        break missingId;
      }

      id = R.id.llLine9;
      View llLine9 = ViewBindings.findChildViewById(rootView, id);
      if (llLine9 == null) {
        break missingId;
      }

      id = R.id.llManager;
      LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.tvHot8;
      TextView tvHot8 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot8 == null) {
        break missingId;
      }

      // Last check; passing it means no break ran and control reaches the constructor call.
      id = R.id.tvUnRead;
      TextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRead == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed. Arguments are listed in the constructor's
      // parameter order, which is the same sorted order the lookups used.
      return new WxFragFindBinding((com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView,
          flHot1, flHot8, flUnRead, ivHot1, ivHot10, ivHot2, ivHot3, ivHot4, ivHot5, ivHot6, ivHot7,
          ivHot8, ivHot9, ivHotAvatar1, ivHotAvatar8, ivUnRead, ivUnRead0, ll1, ll10, ll2, ll3, ll4,
          ll5, ll6, ll7, ll8, ll9, llCircle, llLine1, llLine10, llLine2, llLine3, llLine4, llLine5,
          llLine6, llLine7, llLine8, llLine9, llManager, tvHot8, tvUnRead);
    }
    // Runs only after a break, so id names the failed lookup. getResourceName gives the
    // package:type/entry form, so a missing tvUnRead produces a name ending in id/tvUnRead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller can hold a binding with absent views. As an
    // unchecked exception it needs no throws clause, and nothing forces callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
