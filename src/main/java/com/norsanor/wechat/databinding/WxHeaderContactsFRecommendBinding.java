/*
 * Binds twelve child views of the wx_header_contacts_f_recommend layout under a LinearLayout root:
 * one ImageView, six LinearLayouts, one RecyclerView and four TextViews, each in a public final
 * field. inflate produces the root and hands it to bind. bind looks each id up below that root in
 * a fixed order and constructs the binding only after all twelve are found. Otherwise it throws,
 * naming the id that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxHeaderContactsFRecommendBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot. It is not one of the
   * twelve looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final LinearLayout llGroupChat;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOffice;

  @NonNull
  public final LinearLayout llOnlyChat;

  @NonNull
  public final LinearLayout llWx2;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommend2;

  @NonNull
  public final TextView tvTag;

  /**
   * The constructor is private, so instances come only from bind, which passes it views it has
   * already found and null-checked.
   */
  private WxHeaderContactsFRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecommend, @NonNull LinearLayout llGroupChat,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llNew, @NonNull LinearLayout llOffice,
      @NonNull LinearLayout llOnlyChat, @NonNull LinearLayout llWx2,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvNum, @NonNull TextView tvRecommend,
      @NonNull TextView tvRecommend2, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.llGroupChat = llGroupChat;
    this.llLabel = llLabel;
    this.llNew = llNew;
    this.llOffice = llOffice;
    this.llOnlyChat = llOnlyChat;
    this.llWx2 = llWx2;
    this.rvRecommend = rvRecommend;
    this.tvNum = tvNum;
    this.tvRecommend = tvRecommend;
    this.tvRecommend2 = tvRecommend2;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxHeaderContactsFRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxHeaderContactsFRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root rather than parent. The root is
    // added to parent only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.wx_header_contacts_f_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxHeaderContactsFRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names the first one
      // in this sequence. For example, if both llNew and tvTag are missing, the break happens with
      // id set to llNew, and tvTag is never searched.
      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.llGroupChat;
      LinearLayout llGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (llGroupChat == null) {
        break missingId;
      }

      id = R.id.llLabel;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.llNew;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.llOffice;
      LinearLayout llOffice = ViewBindings.findChildViewById(rootView, id);
      if (llOffice == null) {
        break missingId;
      }

      id = R.id.llOnlyChat;
      LinearLayout llOnlyChat = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyChat == null) {
        break missingId;
      }

      id = R.id.llWx2;
      LinearLayout llWx2 = ViewBindings.findChildViewById(rootView, id);
      if (llWx2 == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRecommend2;
      TextView tvRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend2 == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's root is not a
      // LinearLayout.
      return new WxHeaderContactsFRecommendBinding((LinearLayout) rootView, ivRecommend,
          llGroupChat, llLabel, llNew, llOffice, llOnlyChat, llWx2, rvRecommend, tvNum, tvRecommend,
          tvRecommend2, tvTag);
    }
    // This is reached only through a break, with id holding the last id assigned. getResourceName
    // turns that numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
