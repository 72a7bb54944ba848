/*
 * Inflates the wx_title layout, or binds an existing view, and exposes its ConstraintLayout root
 * twice: as the private rootView behind getRoot and as the public clTitle. Next to the root it
 * holds eleven views looked up beneath it. Both inflate overloads end in bind, which checks the
 * eleven ids in field order, throws on the first missing one, and otherwise builds the instance
 * through the private constructor. Because clTitle and getRoot() are one object, a change made
 * through either is seen through both.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.BoldTextView;

public final class WxTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id. bind stores the root itself here, so this field and rootView always
   * refer to the same view.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNotNotice;

  @NonNull
  public final ImageView ivNotNotice2;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout titleExtras;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View vTitleLine;

  /**
   * Private, and called only from bind. clTitle arrives as a separate parameter even though bind
   * passes the same view for it and for rootView.
   */
  private WxTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivNotNotice,
      @NonNull ImageView ivNotNotice2, @NonNull LinearLayout llIcon,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout titleExtras, @NonNull TextView tvRight,
      @NonNull TextView tvSend, @NonNull BoldTextView tvTitle, @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivNotNotice = ivNotNotice;
    this.ivNotNotice2 = ivNotNotice2;
    this.llIcon = llIcon;
    this.rlTitle = rlTitle;
    this.titleExtras = titleExtras;
    this.tvRight = tvRight;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is left unattached and without parent-derived layout params.
   */
  @NonNull
  public static WxTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wx_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first missing view. For
    // example, if titleExtras is absent, the six lookups from ivBack through rlTitle succeed, id
    // is left as R.id.titleExtras, and tvRight onward are never checked.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any missing child is noticed. No lookup is used for this
      // view, because findChildViewById searches only beneath the root and would not return the
      // root itself.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNotNotice;
      ImageView ivNotNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotNotice == null) {
        break missingId;
      }

      id = R.id.ivNotNotice2;
      ImageView ivNotNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotNotice2 == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.titleExtras;
      LinearLayout titleExtras = ViewBindings.findChildViewById(rootView, id);
      if (titleExtras == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTitleLine;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      // Reached only once all eleven lookups returned non-null. The root is cast again for the
      // first argument, leaving rootView and clTitle equal.
      return new WxTitleBinding((ConstraintLayout) rootView, clTitle, ivBack, ivMore, ivNotNotice,
          ivNotNotice2, llIcon, rlTitle, titleExtras, tvRight, tvSend, tvTitle, vTitleLine);
    }
    // Turns the failing numeric id into its resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
