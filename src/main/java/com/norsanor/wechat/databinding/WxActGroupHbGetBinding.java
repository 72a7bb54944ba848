/*
 * Binds the views of the R.layout.wx_act_group_hb_get layout to typed final fields, so callers
 * reach each view without repeated lookups. Callers get an instance from an inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind on a root inflated
 * elsewhere. bind checks every required child in a fixed order and builds the instance only when
 * all of them are present. Otherwise it throws, naming the first absent id. The root is a
 * FrameLayout that also serves as flParent, so those two fields refer to the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxActGroupHbGetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it with the same view that it casts and
   * stores as flParent.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it, because
   * findChildViewById looks only among the root's descendants.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llIsGetMan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvBottomTip2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetMoneyBig;

  @NonNull
  public final TextView tvMoneyGetInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumAndMoney;

  @NonNull
  public final View tvNumAndMoneyLine;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument
   * exists. The constructor only stores them.
   */
  private WxActGroupHbGetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivLabel,
      @NonNull ImageView ivMore, @NonNull LinearLayout llIsGetMan,
      @NonNull RecyclerView recyclerView, @NonNull View statusBar, @NonNull TextView tvBottomTip2,
      @NonNull TextView tvContent, @NonNull TextView tvGetMoneyBig,
      @NonNull TextView tvMoneyGetInfo, @NonNull TextView tvName, @NonNull TextView tvNumAndMoney,
      @NonNull View tvNumAndMoneyLine) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLabel = ivLabel;
    this.ivMore = ivMore;
    this.llIsGetMan = llIsGetMan;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.tvBottomTip2 = tvBottomTip2;
    this.tvContent = tvContent;
    this.tvGetMoneyBig = tvGetMoneyBig;
    this.tvMoneyGetInfo = tvMoneyGetInfo;
    this.tvName = tvName;
    this.tvNumAndMoney = tvNumAndMoney;
    this.tvNumAndMoneyLine = tvNumAndMoneyLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). No parent is supplied, so the root gets no
   * parent-derived layout params and stays detached.
   */
  @NonNull
  public static WxActGroupHbGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActGroupHbGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params come from it, but always with attach set to false.
    // Attaching is done below with addView, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.wx_act_group_hb_get, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActGroupHbGetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed check jump past the constructor call to the throw below.
    // At that point id still holds the id that was being looked up.
    missingId: {
      // Throws ClassCastException if the root is not a FrameLayout. This happens before any child
      // is checked.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llIsGetMan;
      LinearLayout llIsGetMan = ViewBindings.findChildViewById(rootView, id);
      if (llIsGetMan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvBottomTip2;
      TextView tvBottomTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip2 == null) {
        break missingId;
      }

      // Order matters for reporting. If both tvContent and tvName were absent, tvContent is
      // checked first and becomes the id named in the exception.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGetMoneyBig;
      TextView tvGetMoneyBig = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoneyBig == null) {
        break missingId;
      }

      id = R.id.tvMoneyGetInfo;
      TextView tvMoneyGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyGetInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumAndMoney;
      TextView tvNumAndMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAndMoney == null) {
        break missingId;
      }

      id = R.id.tvNumAndMoneyLine;
      View tvNumAndMoneyLine = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAndMoneyLine == null) {
        break missingId;
      }

      return new WxActGroupHbGetBinding((FrameLayout) rootView, flParent, ivAvatar, ivBack, ivLabel,
          ivMore, llIsGetMan, recyclerView, statusBar, tvBottomTip2, tvContent, tvGetMoneyBig,
          tvMoneyGetInfo, tvName, tvNumAndMoney, tvNumAndMoneyLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
