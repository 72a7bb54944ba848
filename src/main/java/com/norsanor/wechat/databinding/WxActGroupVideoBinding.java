/*
 * Wraps one inflated R.layout.wx_act_group_video view tree and holds direct, typed references to
 * twenty of its child views, so callers need no id lookups. Callers get an instance in one of two
 * ways: from inflate, which inflates the layout and then delegates to bind, or from bind on a tree
 * that already exists. bind looks up every required view by id in a fixed order. The private
 * constructor only stores what bind found, so a constructed object never holds a null view. The
 * first missing id ends binding with a NullPointerException that names it.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActGroupVideoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it is given to ConstraintLayout, so
   * a root of another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseForTop;

  @NonNull
  public final ImageView ivMike;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSx;

  @NonNull
  public final ImageView ivTop;

  /**
   * A ConstraintLayout found below the root by its own id; it is a separate view from rootView
   * even though both have that type.
   */
  @NonNull
  public final ConstraintLayout layer10;

  /**
   * A constraint-layout Layer helper, looked up by id like the plain views, so the layout must
   * declare it with id layer9 or bind fails.
   */
  @NonNull
  public final Layer layer9;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMike;

  @NonNull
  public final LinearLayout llSpeaker;

  @NonNull
  public final LinearLayout llSx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMike;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTitle;

  private WxActGroupVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivCamera, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseForTop, @NonNull ImageView ivMike, @NonNull ImageView ivSpeaker,
      @NonNull ImageView ivSx, @NonNull ImageView ivTop, @NonNull ConstraintLayout layer10,
      @NonNull Layer layer9, @NonNull LinearLayout llBottom, @NonNull LinearLayout llMike,
      @NonNull LinearLayout llSpeaker, @NonNull LinearLayout llSx,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMike, @NonNull TextView tvSpeaker,
      @NonNull TextView tvSx, @NonNull TextView tvTitle) {
    // Only assigns; all null checks happen in bind, which is the sole caller, so the constructor
    // stays private.
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivCloseForTop = ivCloseForTop;
    this.ivMike = ivMike;
    this.ivSpeaker = ivSpeaker;
    this.ivSx = ivSx;
    this.ivTop = ivTop;
    this.layer10 = layer10;
    this.layer9 = layer9;
    this.llBottom = llBottom;
    this.llMike = llMike;
    this.llSpeaker = llSpeaker;
    this.llSx = llSx;
    this.recyclerView = recyclerView;
    this.tvMike = tvMike;
    this.tvSpeaker = tvSpeaker;
    this.tvSx = tvSx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActGroupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the root gets no LayoutParams from a parent
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands the parent to the inflater so it can build matching LayoutParams, but with
    // attachToRoot false; attaching happens below instead, so the view is added at most once. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.wx_act_group_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the inflated root whether or not it now has a parent.
    return bind(root);
  }

  @NonNull
  public static WxActGroupVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and returns the match as
      // the type of the receiving variable, so an id whose view has a different class fails with
      // ClassCastException rather than at the null check. Example: if ivAdd is found but ivBack is
      // not, id holds R.id.ivBack when the break runs, the message names ivBack, and later ids are
      // never searched.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseForTop;
      ImageView ivCloseForTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseForTop == null) {
        break missingId;
      }

      id = R.id.ivMike;
      ImageView ivMike = ViewBindings.findChildViewById(rootView, id);
      if (ivMike == null) {
        break missingId;
      }

      id = R.id.ivSpeaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.ivSx;
      ImageView ivSx = ViewBindings.findChildViewById(rootView, id);
      if (ivSx == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layer10;
      ConstraintLayout layer10 = ViewBindings.findChildViewById(rootView, id);
      if (layer10 == null) {
        break missingId;
      }

      id = R.id.layer9;
      Layer layer9 = ViewBindings.findChildViewById(rootView, id);
      if (layer9 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llMike;
      LinearLayout llMike = ViewBindings.findChildViewById(rootView, id);
      if (llMike == null) {
        break missingId;
      }

      id = R.id.llSpeaker;
      LinearLayout llSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llSpeaker == null) {
        break missingId;
      }

      id = R.id.llSx;
      LinearLayout llSx = ViewBindings.findChildViewById(rootView, id);
      if (llSx == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the RecyclerView itself is found here; bind sets no adapter or layout manager, so the
      // caller must set them on this field afterwards.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMike;
      TextView tvMike = ViewBindings.findChildViewById(rootView, id);
      if (tvMike == null) {
        break missingId;
      }

      id = R.id.tvSpeaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tvSx;
      TextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; this cast is the point that requires the
      // root to be a ConstraintLayout.
      return new WxActGroupVideoBinding((ConstraintLayout) rootView, ivAdd, ivBack, ivCamera,
          ivClose, ivCloseForTop, ivMike, ivSpeaker, ivSx, ivTop, layer10, layer9, llBottom, llMike,
          llSpeaker, llSx, recyclerView, tvMike, tvSpeaker, tvSx, tvTitle);
    }
    // Turns the numeric id into its full name, such as "com.norsanor.wechat:id/ivAdd", so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view that was searched for and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
