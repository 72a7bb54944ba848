/*
 * Binds the wx_act_wallet_manager layout. inflate builds the tree, and bind looks up seven
 * required descendants, wrapping the titleBar view in its own WxTitleBinding before handing
 * everything to the private constructor. Any missing descendant stops binding with a
 * NullPointerException that names its resource id.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.SwitchButton;

public final class WxActWalletManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnimation;

  @NonNull
  public final SwitchButton sb1;

  @NonNull
  public final SwitchButton sb2;

  @NonNull
  public final SwitchButton sb3;

  @NonNull
  public final SwitchButton sb4;

  @NonNull
  public final SwitchButton sb5;

  /**
   * Holds a nested binding rather than a view; the title bar's views are reached through this
   * object.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  private WxActWalletManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnimation, @NonNull SwitchButton sb1, @NonNull SwitchButton sb2,
      @NonNull SwitchButton sb3, @NonNull SwitchButton sb4, @NonNull SwitchButton sb5,
      @NonNull WxTitleBinding titleBar) {
    this.rootView = rootView;
    this.llAnimation = llAnimation;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
    this.sb4 = sb4;
    this.sb5 = sb5;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActWalletManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActWalletManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent by hand, so the returned root is the
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wx_act_wallet_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActWalletManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.llAnimation;
      LinearLayout llAnimation = ViewBindings.findChildViewById(rootView, id);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.sb1;
      SwitchButton sb1 = ViewBindings.findChildViewById(rootView, id);
      if (sb1 == null) {
        break missingId;
      }

      id = R.id.sb2;
      SwitchButton sb2 = ViewBindings.findChildViewById(rootView, id);
      if (sb2 == null) {
        break missingId;
      }

      id = R.id.sb3;
      SwitchButton sb3 = ViewBindings.findChildViewById(rootView, id);
      if (sb3 == null) {
        break missingId;
      }

      id = R.id.sb4;
      SwitchButton sb4 = ViewBindings.findChildViewById(rootView, id);
      if (sb4 == null) {
        break missingId;
      }

      id = R.id.sb5;
      SwitchButton sb5 = ViewBindings.findChildViewById(rootView, id);
      if (sb5 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because the included layout is bound separately on the next
      // step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as titleBar is found, using that subtree as its root and
      // before the binding object is built.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new WxActWalletManagerBinding((LinearLayout) rootView, llAnimation, sb1, sb2, sb3, sb4,
          sb5, binding_titleBar);
    }
    // The id here is the one stored just before the failed lookup, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
