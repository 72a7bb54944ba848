/*
 * Binds the views of the wx_act_change_add layout into typed, final fields: six LinearLayout rows,
 * a SwitchButton, six TextViews and a nested title bar binding. The two inflate overloads create
 * the layout and pass its root to bind. bind resolves each child by id in a fixed order and stops
 * at the first one it cannot find. It reports that view by resource name in a
 * NullPointerException, so a binding is never built with a null field. The instance keeps no state
 * beyond these references and the root that getRoot returns.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.SwitchButton;

public final class WxActChangeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llPayState;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUseDefault;

  @NonNull
  public final LinearLayout llUser;

  /**
   * This is the custom com.norsanor.widget SwitchButton type, so the layout must declare sbAvatar
   * as that class; a view of another type under this id would fail at the assignment in bind
   * rather than be reported as missing.
   */
  @NonNull
  public final SwitchButton sbAvatar;

  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * The arguments are positional and several share a type, such as six LinearLayouts and six
   * TextViews. Swapping two of them in the call from bind would still compile but would wire the
   * wrong view to a field.
   */
  private WxActChangeAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llPayState, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUseDefault,
      @NonNull LinearLayout llUser, @NonNull SwitchButton sbAvatar,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvMoney, @NonNull TextView tvPayState,
      @NonNull TextView tvPayType, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.llPayState = llPayState;
    this.llPayType = llPayType;
    this.llTime = llTime;
    this.llUseDefault = llUseDefault;
    this.llUser = llUser;
    this.sbAvatar = sbAvatar;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvPayState = tvPayState;
    this.tvPayType = tvPayType;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActChangeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActChangeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root itself. When
    // attaching is requested, the root is added manually, which requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.wx_act_change_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActChangeAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this sequence from llMoney to tvUser, and the first absent id ends the
      // block. For example, if both llTime and tvSure are missing, only llTime is reported.
      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llPayState;
      LinearLayout llPayState = ViewBindings.findChildViewById(rootView, id);
      if (llPayState == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llUseDefault;
      LinearLayout llUseDefault = ViewBindings.findChildViewById(rootView, id);
      if (llUseDefault == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.sbAvatar;
      SwitchButton sbAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sbAvatar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is checked only for presence here; resolving its own children is
      // left to WxTitleBinding.bind.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPayState;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // All fourteen children are non-null when this line is reached. The root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new WxActChangeAddBinding((LinearLayout) rootView, llMoney, llPayState, llPayType,
          llTime, llUseDefault, llUser, sbAvatar, binding_titleBar, tvMoney, tvPayState, tvPayType,
          tvSure, tvTime, tvUser);
    }
    // At this point id still holds the value assigned just before the failed lookup, so the
    // message names exactly that view in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
