/*
 * Binds layout wx_keyboard: inflate builds the tree and calls bind, which looks up twenty-one
 * child views by id in a fixed order. On success they are stored in public final fields together
 * with the LinearLayout root. If any lookup returns null, bind stops at that view and throws with
 * its resource name, so a binding never holds a partial set. The views fall into ten TextViews
 * button00 to button09, a TableLayout with four TableRows, and several other required views.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of ten TextViews button00 to button09, each found by its own id and each required; bind
   * fails if any one is absent.
   */
  @NonNull
  public final TextView button00;

  @NonNull
  public final TextView button01;

  @NonNull
  public final TextView button02;

  @NonNull
  public final TextView button03;

  @NonNull
  public final TextView button04;

  @NonNull
  public final TextView button05;

  @NonNull
  public final TextView button06;

  @NonNull
  public final TextView button07;

  @NonNull
  public final TextView button08;

  @NonNull
  public final TextView button09;

  /**
   * A RelativeLayout, unlike buttonDot and button00 to button09, so TextView methods are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout buttonCross;

  @NonNull
  public final TextView buttonDot;

  @NonNull
  public final LinearLayout dropdownLl;

  /**
   * Looked up by resource id img_arrow_dropdown; several ids in this layout use underscores while
   * the fields use camel case, so renaming an id in the layout changes the R.id constant bind
   * needs.
   */
  @NonNull
  public final ImageView imgArrowDropdown;

  @NonNull
  public final ImageView imgNumDel;

  /**
   * The four TableRow fields are found by separate lookups from the root, not through this
   * TableLayout, so each row must carry its own id.
   */
  @NonNull
  public final TableLayout tabMain;

  /**
   * The row fields and constructor parameters run Four, One, Three, Two, not in numeric order; the
   * positional call in bind follows the same order.
   */
  @NonNull
  public final TableRow tabRowFour;

  @NonNull
  public final TableRow tabRowOne;

  @NonNull
  public final TableRow tabRowThree;

  @NonNull
  public final TableRow tabRowTwo;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Twenty-two positional arguments, many sharing type TextView or TableRow; swapping two in the
   * call from bind still compiles but binds the wrong views.
   */
  private WxKeyboardBinding(@NonNull LinearLayout rootView, @NonNull TextView button00,
      @NonNull TextView button01, @NonNull TextView button02, @NonNull TextView button03,
      @NonNull TextView button04, @NonNull TextView button05, @NonNull TextView button06,
      @NonNull TextView button07, @NonNull TextView button08, @NonNull TextView button09,
      @NonNull RelativeLayout buttonCross, @NonNull TextView buttonDot,
      @NonNull LinearLayout dropdownLl, @NonNull ImageView imgArrowDropdown,
      @NonNull ImageView imgNumDel, @NonNull TableLayout tabMain, @NonNull TableRow tabRowFour,
      @NonNull TableRow tabRowOne, @NonNull TableRow tabRowThree, @NonNull TableRow tabRowTwo,
      @NonNull View view1) {
    this.rootView = rootView;
    this.button00 = button00;
    this.button01 = button01;
    this.button02 = button02;
    this.button03 = button03;
    this.button04 = button04;
    this.button05 = button05;
    this.button06 = button06;
    this.button07 = button07;
    this.button08 = button08;
    this.button09 = button09;
    this.buttonCross = buttonCross;
    this.buttonDot = buttonDot;
    this.dropdownLl = dropdownLl;
    this.imgArrowDropdown = imgArrowDropdown;
    this.imgNumDel = imgNumDel;
    this.tabMain = tabMain;
    this.tabRowFour = tabRowFour;
    this.tabRowOne = tabRowOne;
    this.tabRowThree = tabRowThree;
    this.tabRowTwo = tabRowTwo;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; adding happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wx_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static WxKeyboardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the failing view; every break
    // follows an assignment, which lets Java accept its use after the block.
    int id;
    // Labeled block: any null lookup breaks to the throw below. Checks run from button00 through
    // view1, so with several views missing the first in that order is reported, e.g. with button03
    // and view1 both absent the message names button03.
    missingId: {
      id = R.id.button00;
      TextView button00 = ViewBindings.findChildViewById(rootView, id);
      if (button00 == null) {
        break missingId;
      }

      id = R.id.button01;
      TextView button01 = ViewBindings.findChildViewById(rootView, id);
      if (button01 == null) {
        break missingId;
      }

      id = R.id.button02;
      TextView button02 = ViewBindings.findChildViewById(rootView, id);
      if (button02 == null) {
        break missingId;
      }

      id = R.id.button03;
      TextView button03 = ViewBindings.findChildViewById(rootView, id);
      if (button03 == null) {
        break missingId;
      }

      id = R.id.button04;
      TextView button04 = ViewBindings.findChildViewById(rootView, id);
      if (button04 == null) {
        break missingId;
      }

      id = R.id.button05;
      TextView button05 = ViewBindings.findChildViewById(rootView, id);
      if (button05 == null) {
        break missingId;
      }

      id = R.id.button06;
      TextView button06 = ViewBindings.findChildViewById(rootView, id);
      if (button06 == null) {
        break missingId;
      }

      id = R.id.button07;
      TextView button07 = ViewBindings.findChildViewById(rootView, id);
      if (button07 == null) {
        break missingId;
      }

      id = R.id.button08;
      TextView button08 = ViewBindings.findChildViewById(rootView, id);
      if (button08 == null) {
        break missingId;
      }

      id = R.id.button09;
      TextView button09 = ViewBindings.findChildViewById(rootView, id);
      if (button09 == null) {
        break missingId;
      }

      id = R.id.buttonCross;
      RelativeLayout buttonCross = ViewBindings.findChildViewById(rootView, id);
      if (buttonCross == null) {
        break missingId;
      }

      id = R.id.buttonDot;
      TextView buttonDot = ViewBindings.findChildViewById(rootView, id);
      if (buttonDot == null) {
        break missingId;
      }

      id = R.id.dropdownLl;
      LinearLayout dropdownLl = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLl == null) {
        break missingId;
      }

      // From here on, ids written with underscores map onto camel-case locals; the lookup uses the
      // id, never the field name.
      id = R.id.img_arrow_dropdown;
      ImageView imgArrowDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDropdown == null) {
        break missingId;
      }

      id = R.id.img_num_del;
      ImageView imgNumDel = ViewBindings.findChildViewById(rootView, id);
      if (imgNumDel == null) {
        break missingId;
      }

      // tab_main is checked before the rows, so a layout missing the table and a row reports
      // tab_main.
      id = R.id.tab_main;
      TableLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.tab_row_four;
      TableRow tabRowFour = ViewBindings.findChildViewById(rootView, id);
      if (tabRowFour == null) {
        break missingId;
      }

      id = R.id.tab_row_one;
      TableRow tabRowOne = ViewBindings.findChildViewById(rootView, id);
      if (tabRowOne == null) {
        break missingId;
      }

      id = R.id.tab_row_three;
      TableRow tabRowThree = ViewBindings.findChildViewById(rootView, id);
      if (tabRowThree == null) {
        break missingId;
      }

      id = R.id.tab_row_two;
      TableRow tabRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabRowTwo == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other type throws ClassCastException only after
      // all twenty-one lookups succeed. The argument order must match the constructor's parameters
      // exactly.
      return new WxKeyboardBinding((LinearLayout) rootView, button00, button01, button02, button03,
          button04, button05, button06, button07, button08, button09, buttonCross, buttonDot,
          dropdownLl, imgArrowDropdown, imgNumDel, tabMain, tabRowFour, tabRowOne, tabRowThree,
          tabRowTwo, view1);
    }
    // Reached only by a break. getResourceName turns the id into its full name, such as
    // com.norsanor.wechat:id/button05, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
