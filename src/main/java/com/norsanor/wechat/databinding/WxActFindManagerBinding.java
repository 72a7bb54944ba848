/*
 * Gives typed access to the twenty-five required views of the find-manager layout. These are the
 * CheckBoxes cb0 to cb9, the SwitchButtons sb1 to sb9, an EditText, three ImageViews, a
 * LinearLayout and the title bar. Both inflate overloads load the layout resource and pass its
 * root to bind. bind resolves every view by id in a fixed order and builds one object holding them
 * and the root LinearLayout. If any lookup fails, it throws a NullPointerException naming the
 * first id it could not find, so no partly filled binding is ever returned. The fields are final,
 * so a binding keeps the views it was built with for its whole life.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.SwitchButton;

public final class WxActFindManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb0;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  @NonNull
  public final CheckBox cb7;

  @NonNull
  public final CheckBox cb8;

  @NonNull
  public final CheckBox cb9;

  @NonNull
  public final EditText etHint;

  @NonNull
  public final ImageView ivAvatar0;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar8;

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

  @NonNull
  public final SwitchButton sb6;

  @NonNull
  public final SwitchButton sb7;

  @NonNull
  public final SwitchButton sb8;

  @NonNull
  public final SwitchButton sb9;

  @NonNull
  public final WxTitleBinding titleBar;

  /**
   * Private, so only bind creates instances. bind reaches this call only after all twenty-five
   * lookups succeed, which is why every field is declared non-null.
   */
  private WxActFindManagerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb0,
      @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull CheckBox cb3, @NonNull CheckBox cb4,
      @NonNull CheckBox cb5, @NonNull CheckBox cb6, @NonNull CheckBox cb7, @NonNull CheckBox cb8,
      @NonNull CheckBox cb9, @NonNull EditText etHint, @NonNull ImageView ivAvatar0,
      @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar8, @NonNull LinearLayout llAnimation,
      @NonNull SwitchButton sb1, @NonNull SwitchButton sb2, @NonNull SwitchButton sb3,
      @NonNull SwitchButton sb4, @NonNull SwitchButton sb5, @NonNull SwitchButton sb6,
      @NonNull SwitchButton sb7, @NonNull SwitchButton sb8, @NonNull SwitchButton sb9,
      @NonNull WxTitleBinding titleBar) {
    this.rootView = rootView;
    this.cb0 = cb0;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.cb8 = cb8;
    this.cb9 = cb9;
    this.etHint = etHint;
    this.ivAvatar0 = ivAvatar0;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar8 = ivAvatar8;
    this.llAnimation = llAnimation;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
    this.sb4 = sb4;
    this.sb5 = sb5;
    this.sb6 = sb6;
    this.sb7 = sb7;
    this.sb8 = sb8;
    this.sb9 = sb9;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActFindManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActFindManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root. With true,
    // LayoutInflater returns the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.wx_act_find_manager, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActFindManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so every break exits with id naming the failed view. The
    // checks run from cb0 down to titleBar in the order written. If cb3 and sb2 are both missing,
    // the exit happens at cb3, and only cb3 appears in the message.
    missingId: {
      id = R.id.cb0;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id. That null is what sends control to the exception below.
      CheckBox cb0 = ViewBindings.findChildViewById(rootView, id);
      if (cb0 == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      CheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb5;
      CheckBox cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.cb6;
      CheckBox cb6 = ViewBindings.findChildViewById(rootView, id);
      if (cb6 == null) {
        break missingId;
      }

      id = R.id.cb7;
      CheckBox cb7 = ViewBindings.findChildViewById(rootView, id);
      if (cb7 == null) {
        break missingId;
      }

      id = R.id.cb8;
      CheckBox cb8 = ViewBindings.findChildViewById(rootView, id);
      if (cb8 == null) {
        break missingId;
      }

      id = R.id.cb9;
      CheckBox cb9 = ViewBindings.findChildViewById(rootView, id);
      if (cb9 == null) {
        break missingId;
      }

      id = R.id.etHint;
      EditText etHint = ViewBindings.findChildViewById(rootView, id);
      if (etHint == null) {
        break missingId;
      }

      id = R.id.ivAvatar0;
      // The three image lookups use ids ivAvatar0, ivAvatar1 and ivAvatar8 exactly as written; the
      // layout must define each of them.
      ImageView ivAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar0 == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar8;
      ImageView ivAvatar8 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar8 == null) {
        break missingId;
      }

      id = R.id.llAnimation;
      LinearLayout llAnimation = ViewBindings.findChildViewById(rootView, id);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.sb1;
      // The SwitchButton lookups start at sb1; there is no sb0 field.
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

      id = R.id.sb6;
      SwitchButton sb6 = ViewBindings.findChildViewById(rootView, id);
      if (sb6 == null) {
        break missingId;
      }

      id = R.id.sb7;
      SwitchButton sb7 = ViewBindings.findChildViewById(rootView, id);
      if (sb7 == null) {
        break missingId;
      }

      id = R.id.sb8;
      SwitchButton sb8 = ViewBindings.findChildViewById(rootView, id);
      if (sb8 == null) {
        break missingId;
      }

      id = R.id.sb9;
      SwitchButton sb9 = ViewBindings.findChildViewById(rootView, id);
      if (sb9 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is first located as a plain View, then passed to WxTitleBinding.bind so its
      // own children become typed fields of a nested binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      // The root is cast to LinearLayout; if the layout's root is another type, ClassCastException
      // is thrown here instead of the NullPointerException below.
      return new WxActFindManagerBinding((LinearLayout) rootView, cb0, cb1, cb2, cb3, cb4, cb5, cb6,
          cb7, cb8, cb9, etHint, ivAvatar0, ivAvatar1, ivAvatar8, llAnimation, sb1, sb2, sb3, sb4,
          sb5, sb6, sb7, sb8, sb9, binding_titleBar);
    }
    // getResourceName converts the numeric id held in id into its resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
