/*
 * Binds the header_group_notice layout, a LinearLayout root holding an ImageView and a TextView,
 * to typed fields. The root is exposed twice, as getRoot and as llNotice, because llNotice is the
 * root itself. bind looks up iv_notice_into, then tvNotice, and throws with the first missing id's
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class HeaderGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoticeInto;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TextView tvNotice;

  private HeaderGroupNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoticeInto, @NonNull LinearLayout llNotice,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivNoticeInto = ivNoticeInto;
    this.llNotice = llNotice;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGroupNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_notice_into;
      ImageView ivNoticeInto = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeInto == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, since findChildViewById searches only the root's
      // children and would not return the root itself. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llNotice = (LinearLayout) rootView;

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new HeaderGroupNoticeBinding((LinearLayout) rootView, ivNoticeInto, llNotice,
          tvNotice);
    }
    // Reached only by a break, when id holds whichever of iv_notice_into or tvNotice was set last.
    // For example, it holds R.id.tvNotice when the ImageView was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
