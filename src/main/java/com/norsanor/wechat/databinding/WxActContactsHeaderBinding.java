/*
 * Binds the R.layout.wx_act_contacts_header layout, a LinearLayout root with two LinearLayouts,
 * four SwitchButtons sb1 to sb4 and an included title bar. The inflate overloads build the tree
 * and pass it to bind. bind looks up each view by id in a fixed order and wraps the title bar in a
 * WxTitleBinding. It either returns a holder with every field set or throws naming the first
 * absent id.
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

/**
 * Holds one reference per view of the header layout; instances come only from bind, through the
 * private constructor.
 */
public final class WxActContactsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnimation;

  @NonNull
  public final LinearLayout llStar;

  /**
   * sb1 to sb4 share the SwitchButton type but are filled from four distinct ids. Each field
   * therefore refers to its own switch.
   */
  @NonNull
  public final SwitchButton sb1;

  @NonNull
  public final SwitchButton sb2;

  @NonNull
  public final SwitchButton sb3;

  @NonNull
  public final SwitchButton sb4;

  /**
   * Nested binding for the included title bar, so its inner views are accessed through this field
   * rather than separate ones.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  private WxActContactsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnimation, @NonNull LinearLayout llStar, @NonNull SwitchButton sb1,
      @NonNull SwitchButton sb2, @NonNull SwitchButton sb3, @NonNull SwitchButton sb4,
      @NonNull WxTitleBinding titleBar) {
    this.rootView = rootView;
    this.llAnimation = llAnimation;
    this.llStar = llStar;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
    this.sb4 = sb4;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; false leaves attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.wx_act_contacts_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActContactsHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The id is set before each lookup so that a later break reports the view that failed. If
      // several are absent, the first in this order wins, for example llAnimation before llStar.
      id = R.id.llAnimation;
      LinearLayout llAnimation = ViewBindings.findChildViewById(rootView, id);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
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

      id = R.id.titleBar;
      // Found as a plain View because it is the included layout's root, which WxTitleBinding.bind
      // then resolves into typed children.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      // Reached only after all seven lookups succeed. The cast assumes the caller passed this
      // layout's LinearLayout root.
      return new WxActContactsHeaderBinding((LinearLayout) rootView, llAnimation, llStar, sb1, sb2,
          sb3, sb4, binding_titleBar);
    }
    // Reached only through a break. getResourceName converts the integer id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
