/*
 * Binds the views of the wx_act_pay_main_manager layout to typed final fields, so callers reach
 * the container, the twenty-four SwitchButton fields and the title bar without repeated lookups.
 * Callers go through inflate, which inflates the layout and passes its root to bind, or they call
 * bind directly on a view already inflated from that layout. bind looks up each child by id in a
 * fixed order and throws on the first one that is absent, so a returned instance has every field
 * non-null. The private constructor only stores what bind found, and the title bar is wrapped in
 * its own WxTitleBinding rather than kept as a raw view.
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

public final class WxActPayMainManagerBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnimation;

  /**
   * The switch fields, like the constructor parameters, follow the string order of their names
   * (sb1, sb10 … sb19, sb2, sb20 …), not numeric order.
   */
  @NonNull
  public final SwitchButton sb0;

  @NonNull
  public final SwitchButton sb1;

  @NonNull
  public final SwitchButton sb10;

  @NonNull
  public final SwitchButton sb11;

  @NonNull
  public final SwitchButton sb12;

  @NonNull
  public final SwitchButton sb13;

  @NonNull
  public final SwitchButton sb14;

  @NonNull
  public final SwitchButton sb15;

  @NonNull
  public final SwitchButton sb16;

  @NonNull
  public final SwitchButton sb17;

  @NonNull
  public final SwitchButton sb18;

  @NonNull
  public final SwitchButton sb19;

  @NonNull
  public final SwitchButton sb2;

  @NonNull
  public final SwitchButton sb20;

  @NonNull
  public final SwitchButton sb21;

  @NonNull
  public final SwitchButton sb22;

  @NonNull
  public final SwitchButton sb23;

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

  /**
   * A nested binding built by WxTitleBinding.bind on the titleBar view, so the title's own
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded. All twenty-four switches
   * share one type, so a positional slip in the argument order would compile and silently swap two
   * fields.
   */
  private WxActPayMainManagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnimation,
      @NonNull SwitchButton sb0, @NonNull SwitchButton sb1, @NonNull SwitchButton sb10,
      @NonNull SwitchButton sb11, @NonNull SwitchButton sb12, @NonNull SwitchButton sb13,
      @NonNull SwitchButton sb14, @NonNull SwitchButton sb15, @NonNull SwitchButton sb16,
      @NonNull SwitchButton sb17, @NonNull SwitchButton sb18, @NonNull SwitchButton sb19,
      @NonNull SwitchButton sb2, @NonNull SwitchButton sb20, @NonNull SwitchButton sb21,
      @NonNull SwitchButton sb22, @NonNull SwitchButton sb23, @NonNull SwitchButton sb3,
      @NonNull SwitchButton sb4, @NonNull SwitchButton sb5, @NonNull SwitchButton sb6,
      @NonNull SwitchButton sb7, @NonNull SwitchButton sb8, @NonNull SwitchButton sb9,
      @NonNull WxTitleBinding titleBar) {
    this.rootView = rootView;
    this.llAnimation = llAnimation;
    this.sb0 = sb0;
    this.sb1 = sb1;
    this.sb10 = sb10;
    this.sb11 = sb11;
    this.sb12 = sb12;
    this.sb13 = sb13;
    this.sb14 = sb14;
    this.sb15 = sb15;
    this.sb16 = sb16;
    this.sb17 = sb17;
    this.sb18 = sb18;
    this.sb19 = sb19;
    this.sb2 = sb2;
    this.sb20 = sb20;
    this.sb21 = sb21;
    this.sb22 = sb22;
    this.sb23 = sb23;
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
  public static WxActPayMainManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached, and its root layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActPayMainManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false, even when the caller asked to attach. With
    // true, inflate would return the parent instead of the layout root, and bind would then be
    // handed the wrong view. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.wx_act_pay_main_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActPayMainManagerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The return at the end of this block runs only when all twenty-six lookups succeed. Any break
    // skips it and falls through to the exception code below.
    missingId: {
      id = R.id.llAnimation;
      // findChildViewById returns a generic type, so a view that has this id but a different class
      // fails with ClassCastException on this assignment, not with the missing-view exception.
      LinearLayout llAnimation = ViewBindings.findChildViewById(rootView, id);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.sb0;
      SwitchButton sb0 = ViewBindings.findChildViewById(rootView, id);
      if (sb0 == null) {
        break missingId;
      }

      id = R.id.sb1;
      SwitchButton sb1 = ViewBindings.findChildViewById(rootView, id);
      if (sb1 == null) {
        break missingId;
      }

      id = R.id.sb10;
      SwitchButton sb10 = ViewBindings.findChildViewById(rootView, id);
      if (sb10 == null) {
        break missingId;
      }

      id = R.id.sb11;
      SwitchButton sb11 = ViewBindings.findChildViewById(rootView, id);
      if (sb11 == null) {
        break missingId;
      }

      id = R.id.sb12;
      SwitchButton sb12 = ViewBindings.findChildViewById(rootView, id);
      if (sb12 == null) {
        break missingId;
      }

      id = R.id.sb13;
      SwitchButton sb13 = ViewBindings.findChildViewById(rootView, id);
      if (sb13 == null) {
        break missingId;
      }

      id = R.id.sb14;
      SwitchButton sb14 = ViewBindings.findChildViewById(rootView, id);
      if (sb14 == null) {
        break missingId;
      }

      id = R.id.sb15;
      SwitchButton sb15 = ViewBindings.findChildViewById(rootView, id);
      if (sb15 == null) {
        break missingId;
      }

      id = R.id.sb16;
      SwitchButton sb16 = ViewBindings.findChildViewById(rootView, id);
      if (sb16 == null) {
        break missingId;
      }

      id = R.id.sb17;
      SwitchButton sb17 = ViewBindings.findChildViewById(rootView, id);
      if (sb17 == null) {
        break missingId;
      }

      id = R.id.sb18;
      SwitchButton sb18 = ViewBindings.findChildViewById(rootView, id);
      if (sb18 == null) {
        break missingId;
      }

      id = R.id.sb19;
      SwitchButton sb19 = ViewBindings.findChildViewById(rootView, id);
      if (sb19 == null) {
        break missingId;
      }

      id = R.id.sb2;
      SwitchButton sb2 = ViewBindings.findChildViewById(rootView, id);
      if (sb2 == null) {
        break missingId;
      }

      id = R.id.sb20;
      SwitchButton sb20 = ViewBindings.findChildViewById(rootView, id);
      if (sb20 == null) {
        break missingId;
      }

      id = R.id.sb21;
      SwitchButton sb21 = ViewBindings.findChildViewById(rootView, id);
      if (sb21 == null) {
        break missingId;
      }

      id = R.id.sb22;
      SwitchButton sb22 = ViewBindings.findChildViewById(rootView, id);
      if (sb22 == null) {
        break missingId;
      }

      id = R.id.sb23;
      SwitchButton sb23 = ViewBindings.findChildViewById(rootView, id);
      if (sb23 == null) {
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
      // The lookup is kept as a plain View because only its presence is checked here.
      // WxTitleBinding.bind then runs its own lookups inside it and can throw for views missing
      // there.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException after all
      // the lookups have already passed.
      return new WxActPayMainManagerBinding((LinearLayout) rootView, llAnimation, sb0, sb1, sb10,
          sb11, sb12, sb13, sb14, sb15, sb16, sb17, sb18, sb19, sb2, sb20, sb21, sb22, sb23, sb3,
          sb4, sb5, sb6, sb7, sb8, sb9, binding_titleBar);
    }
    // Turns the numeric id into a readable name of the form package:id/entry. For example, if sb7
    // is the first view absent, the name ends in id/sb7.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and the message ends with the resource
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
