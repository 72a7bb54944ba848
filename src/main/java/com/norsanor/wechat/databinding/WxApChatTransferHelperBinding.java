/*
 * Binds the views of the wx_ap_chat_transfer_helper layout to typed, non-null fields. inflate
 * creates the view tree, optionally adds it to a parent, and passes it to bind. bind resolves each
 * required ID in turn and calls the private constructor only if all were found; otherwise it
 * throws with the name of the first missing ID. The root is a LinearLayout that also serves as
 * llContent.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxApChatTransferHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup uses R.id.ClMoney, so the layout must keep that exact capitalised ID and the view
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ClMoney;

  @NonNull
  public final ImageView iv1;

  /**
   * An ImageFilterView from the ConstraintLayout utilities, not a plain ImageView; the view with
   * ID iv12 must be of this class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView iv12;

  /**
   * Same object as the root; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout llYesterDayMoney;

  @NonNull
  public final RelativeLayout rlHelper;

  @NonNull
  public final RelativeLayout rlLook;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYesterDayMoney;

  /**
   * Private, so instances come only from bind. Arguments are stored as given, and many of them
   * share the TextView type, so a misordered call would compile yet wire the wrong views.
   */
  private WxApChatTransferHelperBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ClMoney, @NonNull ImageView iv1, @NonNull ImageFilterView iv12,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llSummary,
      @NonNull LinearLayout llYesterDayMoney, @NonNull RelativeLayout rlHelper,
      @NonNull RelativeLayout rlLook, @NonNull TextView tv2, @NonNull TextView tvDetail,
      @NonNull TextView tvDetailLabel, @NonNull TextView tvMoney, @NonNull TextView tvMonth,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSummary, @NonNull TextView tvTitle,
      @NonNull TextView tvYesterDayMoney) {
    this.rootView = rootView;
    this.ClMoney = ClMoney;
    this.iv1 = iv1;
    this.iv12 = iv12;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llMonth = llMonth;
    this.llSummary = llSummary;
    this.llYesterDayMoney = llYesterDayMoney;
    this.rlHelper = rlHelper;
    this.rlLook = rlLook;
    this.tv2 = tv2;
    this.tvDetail = tvDetail;
    this.tvDetailLabel = tvDetailLabel;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.tvSubTitle = tvSubTitle;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvYesterDayMoney = tvYesterDayMoney;
  }

  /**
   * Returns the LinearLayout root, which is the same view held in llContent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, leaving the root detached and without layout params derived from a parent.
   */
  @NonNull
  public static WxApChatTransferHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxApChatTransferHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is the layout root itself. parent only
    // contributes layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.wx_ap_chat_transfer_helper, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is then called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxApChatTransferHelperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ClMoney;
      ConstraintLayout ClMoney = ViewBindings.findChildViewById(rootView, id);
      if (ClMoney == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv12;
      ImageFilterView iv12 = ViewBindings.findChildViewById(rootView, id);
      if (iv12 == null) {
        break missingId;
      }

      // No lookup or null check here; the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llMonth;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.llYesterDayMoney;
      LinearLayout llYesterDayMoney = ViewBindings.findChildViewById(rootView, id);
      if (llYesterDayMoney == null) {
        break missingId;
      }

      id = R.id.rlHelper;
      RelativeLayout rlHelper = ViewBindings.findChildViewById(rootView, id);
      if (rlHelper == null) {
        break missingId;
      }

      id = R.id.rlLook;
      RelativeLayout rlLook = ViewBindings.findChildViewById(rootView, id);
      if (rlLook == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailLabel;
      TextView tvDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLabel == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYesterDayMoney;
      TextView tvYesterDayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterDayMoney == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and, through llContent, as a
      // public field.
      return new WxApChatTransferHelperBinding((LinearLayout) rootView, ClMoney, iv1, iv12,
          llContent, llDetail, llMonth, llSummary, llYesterDayMoney, rlHelper, rlLook, tv2,
          tvDetail, tvDetailLabel, tvMoney, tvMonth, tvSubTitle, tvSummary, tvTitle,
          tvYesterDayMoney);
    }
    // Produces a name such as package:id/tvMonth for a missing tvMonth, which the message then
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
