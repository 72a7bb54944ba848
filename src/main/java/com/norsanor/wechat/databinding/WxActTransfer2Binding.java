/*
 * Wraps an inflated transfer-screen layout in an object that exposes each needed child view as a
 * typed, non-null public field. Callers either inflate the layout through one of the inflate
 * methods or hand an existing view tree to bind. Bind looks each id up under the root in a fixed
 * order and builds the instance only when every lookup succeeds. The first id that is not found is
 * turned into a NullPointerException naming that resource, so a created instance never holds a
 * null view.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.BoldTextView;

public final class WxActTransfer2Binding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and reached through getRoot so callers cannot swap
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root itself here, so clContent and getRoot() refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etMoney;

  /**
   * iv0 through iv9 are ten separate fields, each bound to its own id; nothing here groups them
   * into an array, so code that loops over them must list each one.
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
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll21;

  @NonNull
  public final LinearLayout ll22;

  @NonNull
  public final LinearLayout ll31;

  @NonNull
  public final LinearLayout ll41;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Holds a nested binding for the included title layout rather than a bare View, so the title's
   * own children are reached through this object.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final BoldTextView tvSuffix;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWechatNumber;

  @NonNull
  public final View viewBg;

  private WxActTransfer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etMoney, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView iv8, @NonNull ImageView iv9,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDelete, @NonNull ImageView ivDian,
      @NonNull ImageView ivLabel, @NonNull View line, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll11, @NonNull LinearLayout ll21,
      @NonNull LinearLayout ll22, @NonNull LinearLayout ll31, @NonNull LinearLayout ll41,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llUserInfo,
      @NonNull WxTitleBinding titleBar, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainInfo, @NonNull TextView tvLabel, @NonNull BoldTextView tvName,
      @NonNull BoldTextView tvSuffix, @NonNull TextView tvTransfer,
      @NonNull TextView tvWechatNumber, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etMoney = etMoney;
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
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivDian = ivDian;
    this.ivLabel = ivLabel;
    this.line = line;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll21 = ll21;
    this.ll22 = ll22;
    this.ll31 = ll31;
    this.ll41 = ll41;
    this.llBottom = llBottom;
    this.llUserInfo = llUserInfo;
    this.titleBar = titleBar;
    this.tvExplain = tvExplain;
    this.tvExplainInfo = tvExplainInfo;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvSuffix = tvSuffix;
    this.tvTransfer = tvTransfer;
    this.tvWechatNumber = tvWechatNumber;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same ConstraintLayout that bind received, cast once, with no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then gets no layout params
   * from a parent until something adds it to one.
   */
  @NonNull
  public static WxActTransfer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static WxActTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view yet, so the add below happens once and only when asked.
    View root = inflater.inflate(R.layout.wx_act_transfer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static WxActTransfer2Binding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-view error below.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message below reports.
    int id;
    // Each lookup sets id first, then breaks out of this block on null; reaching the end of the
    // block means every required view exists. Views are checked in this order, so when several are
    // absent only the first, starting with etMoney, is reported.
    missingId: {
      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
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

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.ll22;
      LinearLayout ll22 = ViewBindings.findChildViewById(rootView, id);
      if (ll22 == null) {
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

      // The resource id uses underscores while the field is camel case; renaming the id in the
      // layout means changing this reference as well.
      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The included title is first found as a plain View, and the null check must come before
      // wrapping it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped right after its null check so the constructor receives a WxTitleBinding; any
      // failure inside that bind happens here, before the remaining views are looked up.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvExplainInfo;
      TextView tvExplainInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainInfo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Another id whose underscore spelling differs from its field name tvSuffix.
      id = R.id.tv_suffix;
      BoldTextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      TextView tvWechatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since many share a type
      // and a swap would still compile; rootView_ fills the clContent slot.
      return new WxActTransfer2Binding((ConstraintLayout) rootView, rootView_, etMoney, iv0, iv1,
          iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, ivAvatar, ivDelete, ivDian, ivLabel, line, ll,
          ll1, ll11, ll21, ll22, ll31, ll41, llBottom, llUserInfo, binding_titleBar, tvExplain,
          tvExplainInfo, tvLabel, tvName, tvSuffix, tvTransfer, tvWechatNumber, viewBg);
    }
    // Reached only by a break, with id set to the view that was not found; getResourceName turns
    // it into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
