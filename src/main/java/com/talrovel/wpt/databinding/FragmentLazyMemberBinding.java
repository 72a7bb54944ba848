/*
 * Holds typed references to the views of the fragment_lazy_member layout, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each of the 27 child views by ID in a fixed order and, only if all of them
 * are present, passes them with the root to the private constructor. The first missing ID stops
 * the lookup and becomes a NullPointerException naming that ID's resource. The binding keeps no
 * other state: every field is final and is set once in the constructor.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.talrovel.wpt.R;

public final class FragmentLazyMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed NestedScrollView because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field below is non-null once constructed, because bind creates a binding
   * only after each lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clTq;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final AppCompatImageView ivAlipay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconAlipay;

  @NonNull
  public final ImageView ivIconWx;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView ivT1;

  @NonNull
  public final TextView ivT2;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final AppCompatButton openPay;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * rv and rvTq are stored as found; the binding sets no adapter or layout manager on either, so
   * the caller must do that.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTq;

  @NonNull
  public final TextView tvMemberService;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTDes;

  @NonNull
  public final TextView tvTi1;

  @NonNull
  public final TextView tvTi2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVip;

  /**
   * RoundRectView comes from the shapeofview library, so the layout must declare that class for
   * this lookup to succeed.
   */
  @NonNull
  public final RoundRectView vFrame;

  @NonNull
  public final TextView xxx1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * parameter order must match the argument order of the constructor call in bind.
   */
  private FragmentLazyMemberBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clDes,
      @NonNull ConstraintLayout clPay, @NonNull ConstraintLayout clTq,
      @NonNull ConstraintLayout clWx, @NonNull AppCompatImageView ivAlipay,
      @NonNull ImageView ivBack, @NonNull ImageView ivIconAlipay, @NonNull ImageView ivIconWx,
      @NonNull ImageView ivPreview, @NonNull TextView ivT1, @NonNull TextView ivT2,
      @NonNull AppCompatImageView ivWx, @NonNull AppCompatButton openPay,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull RecyclerView rvTq,
      @NonNull TextView tvMemberService, @NonNull TextView tvNickname, @NonNull TextView tvTDes,
      @NonNull TextView tvTi1, @NonNull TextView tvTi2, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvVip, @NonNull RoundRectView vFrame,
      @NonNull TextView xxx1) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clDes = clDes;
    this.clPay = clPay;
    this.clTq = clTq;
    this.clWx = clWx;
    this.ivAlipay = ivAlipay;
    this.ivBack = ivBack;
    this.ivIconAlipay = ivIconAlipay;
    this.ivIconWx = ivIconWx;
    this.ivPreview = ivPreview;
    this.ivT1 = ivT1;
    this.ivT2 = ivT2;
    this.ivWx = ivWx;
    this.openPay = openPay;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.rvTq = rvTq;
    this.tvMemberService = tvMemberService;
    this.tvNickname = tvNickname;
    this.tvTDes = tvTDes;
    this.tvTi1 = tvTi1;
    this.tvTi2 = tvTi2;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvVip = tvVip;
    this.vFrame = vFrame;
    this.xxx1 = xxx1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact view that bind received, so every call yields the same root instance.
    return rootView;
  }

  /**
   * Convenience overload with no parent: LayoutInflater then has no parent to build layout params
   * from, so the root's own layout_* attributes are not applied.
   */
  @NonNull
  public static FragmentLazyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLazyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build layout params from the root's
    // attributes, but attachToRoot is false here. Attaching is done explicitly below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lazy_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone checks nothing; bind is where a missing view turns into an exception.
    return bind(root);
  }

  /**
   * Can also be called on a view that was inflated elsewhere. rootView must be a NestedScrollView,
   * or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentLazyMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // Execution reaches the return only when every lookup succeeds.
    missingId: {
      // The order of these checks decides which ID is reported when several are missing. For
      // example, if both cl_des and tv_vip are absent, the break happens with id equal to
      // R.id.cl_des, so the message names cl_des.
      id = R.id.cl_alipay;
      // findChildViewById returns null when no view has this ID. The result type is inferred from
      // the variable, so a view of an incompatible class fails here with ClassCastException
      // instead of taking the null path.
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_des;
      ConstraintLayout clDes = ViewBindings.findChildViewById(rootView, id);
      if (clDes == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.cl_tq;
      ConstraintLayout clTq = ViewBindings.findChildViewById(rootView, id);
      if (clTq == null) {
        break missingId;
      }

      id = R.id.cl_wx;
      ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, id);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      AppCompatImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_alipay;
      ImageView ivIconAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAlipay == null) {
        break missingId;
      }

      id = R.id.iv_icon_wx;
      ImageView ivIconWx = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWx == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_t1;
      TextView ivT1 = ViewBindings.findChildViewById(rootView, id);
      if (ivT1 == null) {
        break missingId;
      }

      id = R.id.iv_t2;
      TextView ivT2 = ViewBindings.findChildViewById(rootView, id);
      if (ivT2 == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      AppCompatImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.open_pay;
      AppCompatButton openPay = ViewBindings.findChildViewById(rootView, id);
      if (openPay == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_tq;
      RecyclerView rvTq = ViewBindings.findChildViewById(rootView, id);
      if (rvTq == null) {
        break missingId;
      }

      id = R.id.tv_member_service;
      TextView tvMemberService = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberService == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_t_des;
      TextView tvTDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTDes == null) {
        break missingId;
      }

      id = R.id.tv_ti1;
      TextView tvTi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi1 == null) {
        break missingId;
      }

      id = R.id.tv_ti2;
      TextView tvTi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v_frame;
      RoundRectView vFrame = ViewBindings.findChildViewById(rootView, id);
      if (vFrame == null) {
        break missingId;
      }

      id = R.id.xxx1;
      TextView xxx1 = ViewBindings.findChildViewById(rootView, id);
      if (xxx1 == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type is reported as a
      // ClassCastException only when every ID was found.
      return new FragmentLazyMemberBinding((NestedScrollView) rootView, clAlipay, clDes, clPay,
          clTq, clWx, ivAlipay, ivBack, ivIconAlipay, ivIconWx, ivPreview, ivT1, ivT2, ivWx,
          openPay, rlTitle, rv, rvTq, tvMemberService, tvNickname, tvTDes, tvTi1, tvTi2, tvTitle,
          tvType, tvVip, vFrame, xxx1);
    }
    // getResourceName yields the full name in the form package:id/entry. For example, it ends in
    // id/cl_alipay when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
