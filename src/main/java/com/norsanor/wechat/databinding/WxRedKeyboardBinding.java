/*
 * Inflates the wx_red_keyboard layout, or binds an existing view, and keeps its ConstraintLayout
 * root plus twenty-one views found beneath it as final public fields. These are twelve ImageViews,
 * ten of them numbered 0 to 9, eight LinearLayouts and one TextView. Callers use either inflate
 * overload or bind directly, and all three paths end in bind. bind checks each id before
 * constructing, so a returned instance never carries a null field. Because getRoot returns the
 * concrete ConstraintLayout type, callers can use ConstraintLayout methods on it without a cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxRedKeyboardBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout only after every child lookup succeeds, so a
   * root inflated from a layout with a different root type fails with ClassCastException at
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonCross;

  /**
   * iv0 through iv9 are ten separate fields, not an array, and each is bound to its own id. Code
   * that handles them by digit has to map each digit to its field itself.
   */
  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll21;

  @NonNull
  public final LinearLayout ll31;

  @NonNull
  public final LinearLayout ll41;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Private, and called only from bind. Parameter order matches the field order and the argument
   * list in bind, so adding a view means editing all three together.
   */
  private WxRedKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonCross, @NonNull ImageView iv0, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView iv9, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDian, @NonNull LinearLayout ll, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll11, @NonNull LinearLayout ll21, @NonNull LinearLayout ll31,
      @NonNull LinearLayout ll41, @NonNull LinearLayout llBottom, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.buttonCross = buttonCross;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivDelete = ivDelete;
    this.ivDian = ivDian;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll21 = ll21;
    this.ll31 = ll31;
    this.ll41 = ll41;
    this.llBottom = llBottom;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root's layout params do not come from a
   * parent.
   */
  @NonNull
  public static WxRedKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails when the root is added, because parent is
   * dereferenced directly.
   */
  @NonNull
  public static WxRedKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's root. That
    // root is what bind expects, whereas an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.wx_red_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each of the twenty-one ids beneath rootView rather than on rootView itself, and
   * inflates nothing.
   */
  @NonNull
  public static WxRedKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id in field
    // order. For example, if ivDelete is absent, the eleven lookups from buttonCross through iv9
    // succeed, the break leaves id as R.id.ivDelete, and ivDian and the views after it are never
    // looked up.
    missingId: {
      id = R.id.buttonCross;
      LinearLayout buttonCross = ViewBindings.findChildViewById(rootView, id);
      if (buttonCross == null) {
        break missingId;
      }

      id = R.id.iv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDian;
      ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
      if (ivDian == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll11;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll21;
      LinearLayout ll21 = ViewBindings.findChildViewById(rootView, id);
      if (ll21 == null) {
        break missingId;
      }

      id = R.id.ll31;
      LinearLayout ll31 = ViewBindings.findChildViewById(rootView, id);
      if (ll31 == null) {
        break missingId;
      }

      id = R.id.ll41;
      LinearLayout ll41 = ViewBindings.findChildViewById(rootView, id);
      if (ll41 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The root is cast here, at the
      // end, rather than before the lookups.
      return new WxRedKeyboardBinding((ConstraintLayout) rootView, buttonCross, iv0, iv1, iv2, iv3,
          iv4, iv5, iv6, iv7, iv8, iv9, ivDelete, ivDian, ll, ll1, ll11, ll21, ll31, ll41, llBottom,
          tvTransfer);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the exception names
    // the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
