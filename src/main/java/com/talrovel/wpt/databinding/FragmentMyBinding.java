/*
 * Binds the views of the fragment_my layout, whose root must be a NestedScrollView, to typed
 * public fields so callers reach them without their own id lookups. Both inflate overloads end in
 * bind. bind looks up every child id in a fixed order and passes the found views to the private
 * constructor. The resulting object never changes, and getRoot hands back the scroll view as the
 * fragment's content. If any id is absent from the tree, bind throws a NullPointerException naming
 * the first absent id rather than returning a partly filled binding.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

/**
 * Each public field is final and set once by the constructor, so a binding keeps pointing at the
 * same view objects for its whole life; a fresh inflation needs a fresh binding.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot, whose return type is
   * narrowed from View to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cdHead;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final ConstraintLayout clGx;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clTab1;

  @NonNull
  public final ConstraintLayout clTab2;

  @NonNull
  public final ConstraintLayout clTab3;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivGx;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final SwitchCompat switchGx;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBa;

  @NonNull
  public final TextView tvGx;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTb1;

  @NonNull
  public final TextView tvTb2;

  @NonNull
  public final TextView tvTb3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to build one, and it supplies a found view for every
   * parameter; since many parameters share a type, the arguments in bind must follow this exact
   * order.
   */
  private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull CardView cdHead,
      @NonNull ConstraintLayout clFunction, @NonNull ConstraintLayout clGx,
      @NonNull ConstraintLayout clMember, @NonNull ConstraintLayout clTab1,
      @NonNull ConstraintLayout clTab2, @NonNull ConstraintLayout clTab3,
      @NonNull ImageView ivAccount, @NonNull ImageView ivBanner, @NonNull ImageView ivGx,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull ImageView ivTab3, @NonNull LinearLayout llC, @NonNull SwitchCompat switchGx,
      @NonNull TextView tvAbout, @NonNull TextView tvAccount, @NonNull TextView tvBa,
      @NonNull TextView tvGx, @NonNull TextView tvKf, @NonNull TextView tvMember,
      @NonNull TextView tvMemberDes, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTb1, @NonNull TextView tvTb2,
      @NonNull TextView tvTb3, @NonNull TextView tvTitle, @NonNull TextView tvUser,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.cdHead = cdHead;
    this.clFunction = clFunction;
    this.clGx = clGx;
    this.clMember = clMember;
    this.clTab1 = clTab1;
    this.clTab2 = clTab2;
    this.clTab3 = clTab3;
    this.ivAccount = ivAccount;
    this.ivBanner = ivBanner;
    this.ivGx = ivGx;
    this.ivSetting = ivSetting;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.llC = llC;
    this.switchGx = switchGx;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvBa = tvBa;
    this.tvGx = tvGx;
    this.tvKf = tvKf;
    this.tvMember = tvMember;
    this.tvMemberDes = tvMemberDes;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrivacy = tvPrivacy;
    this.tvTb1 = tvTb1;
    this.tvTb2 = tvTb2;
    this.tvTb3 = tvTb3;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.viewBg = viewBg;
  }

  /**
   * Fulfils the ViewBinding contract; the narrowed return type lets callers use scroll-view
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the inflater can build layout
    // params suited to that parent for the root; any attaching is done just below instead.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView holding all the ids below, whether
   * freshly inflated or already on screen; each call searches the tree again and returns a new
   * object.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, so the code after
    // it reports exactly that view; reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.cd_head;
      // findChildViewById searches only the descendants of rootView and returns null when no view
      // carries the id, so each result is checked before the next lookup.
      CardView cdHead = ViewBindings.findChildViewById(rootView, id);
      if (cdHead == null) {
        // Lookups stop at the first gap: if cd_head is found but cl_function is not, id holds
        // R.id.cl_function and the later ids are never tried.
        break missingId;
      }

      id = R.id.cl_function;
      ConstraintLayout clFunction = ViewBindings.findChildViewById(rootView, id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.cl_gx;
      ConstraintLayout clGx = ViewBindings.findChildViewById(rootView, id);
      if (clGx == null) {
        break missingId;
      }

      id = R.id.cl_member;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.cl_tab1;
      ConstraintLayout clTab1 = ViewBindings.findChildViewById(rootView, id);
      if (clTab1 == null) {
        break missingId;
      }

      id = R.id.cl_tab2;
      ConstraintLayout clTab2 = ViewBindings.findChildViewById(rootView, id);
      if (clTab2 == null) {
        break missingId;
      }

      id = R.id.cl_tab3;
      ConstraintLayout clTab3 = ViewBindings.findChildViewById(rootView, id);
      if (clTab3 == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_gx;
      ImageView ivGx = ViewBindings.findChildViewById(rootView, id);
      if (ivGx == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab3;
      ImageView ivTab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.ll_c;
      LinearLayout llC = ViewBindings.findChildViewById(rootView, id);
      if (llC == null) {
        break missingId;
      }

      id = R.id.switch_gx;
      // The found view is cast to SwitchCompat by this assignment, so a view of another class
      // under switch_gx fails with a ClassCastException rather than a null.
      SwitchCompat switchGx = ViewBindings.findChildViewById(rootView, id);
      if (switchGx == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_ba;
      TextView tvBa = ViewBindings.findChildViewById(rootView, id);
      if (tvBa == null) {
        break missingId;
      }

      id = R.id.tv_gx;
      TextView tvGx = ViewBindings.findChildViewById(rootView, id);
      if (tvGx == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_member_des;
      TextView tvMemberDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_tb1;
      TextView tvTb1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTb1 == null) {
        break missingId;
      }

      id = R.id.tv_tb2;
      TextView tvTb2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTb2 == null) {
        break missingId;
      }

      id = R.id.tv_tb3;
      TextView tvTb3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTb3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Typed as plain View, so any widget class with this id satisfies the lookup.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView; this line runs
      // only after every lookup found its view.
      return new FragmentMyBinding((NestedScrollView) rootView, cdHead, clFunction, clGx, clMember,
          clTab1, clTab2, clTab3, ivAccount, ivBanner, ivGx, ivSetting, ivTab1, ivTab2, ivTab3,
          llC, switchGx, tvAbout, tvAccount, tvBa, tvGx, tvKf, tvMember, tvMemberDes, tvName,
          tvNumber, tvPrivacy, tvTb1, tvTb2, tvTb3, tvTitle, tvUser, viewBg);
    }
    // Turns the numeric id into its full resource name, e.g. com.talrovel.wpt:id/cd_head, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
