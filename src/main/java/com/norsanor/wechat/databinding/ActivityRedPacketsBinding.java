/*
 * Binds the activity_red_packets layout to one immutable object with a public final field for each
 * required view. Both inflate overloads build the tree and pass it to bind. bind looks up every
 * child by ID in a fixed order, uses the RelativeLayout root itself as rlMain, and calls the
 * private constructor only when all lookups succeed. The first absent ID ends binding with a
 * NullPointerException that names it, so a returned instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class ActivityRedPacketsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; rlMain below is the same object, not a separate child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgBgTitle;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView ivRedPacketsIcon;

  @NonNull
  public final ImageView ivRedPacketsReceive;

  @NonNull
  public final ImageView ivTipsMoney;

  @NonNull
  public final ImageView ivTipsReceiver;

  @NonNull
  public final LinearLayout llPacketsReceive;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llRedPacketsReceive;

  @NonNull
  public final LinearLayout llRedPacketsSend;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * Set from the root view in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlRedPacketsTop;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlTipsMoney;

  @NonNull
  public final RelativeLayout rlTipsSender;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvRedPacketsContent;

  @NonNull
  public final TextView tvRedPacketsContent2;

  @NonNull
  public final TextView tvRedPacketsMoney;

  @NonNull
  public final TextView tvRedPacketsName;

  @NonNull
  public final TextView tvRedPacketsReceiveMoney;

  @NonNull
  public final TextView tvRedPacketsReceiveName;

  @NonNull
  public final TextView tvRedPacketsReceiveTime;

  @NonNull
  public final TextView tvRedPacketsTotal;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTop;

  /**
   * view, viewLine and viewLine2 are typed as plain Views; callers must cast them to use any
   * narrower widget API.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind. Arguments arrive positionally, and swapping two
   * parameters of the same type would still compile but would store the wrong views in the fields.
   */
  private ActivityRedPacketsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBack,
      @NonNull ImageView imgBgTitle, @NonNull ImageView imgReply,
      @NonNull ImageView ivRedPacketsIcon, @NonNull ImageView ivRedPacketsReceive,
      @NonNull ImageView ivTipsMoney, @NonNull ImageView ivTipsReceiver,
      @NonNull LinearLayout llPacketsReceive, @NonNull LinearLayout llReceive,
      @NonNull LinearLayout llRedPacketsReceive, @NonNull LinearLayout llRedPacketsSend,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlRedPacketsTop, @NonNull RelativeLayout rlTips,
      @NonNull RelativeLayout rlTipsMoney, @NonNull RelativeLayout rlTipsSender,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBottom,
      @NonNull TextView tvRedPacketsContent, @NonNull TextView tvRedPacketsContent2,
      @NonNull TextView tvRedPacketsMoney, @NonNull TextView tvRedPacketsName,
      @NonNull TextView tvRedPacketsReceiveMoney, @NonNull TextView tvRedPacketsReceiveName,
      @NonNull TextView tvRedPacketsReceiveTime, @NonNull TextView tvRedPacketsTotal,
      @NonNull TextView tvTips, @NonNull TextView tvTipsTop, @NonNull View view,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.imgBgTitle = imgBgTitle;
    this.imgReply = imgReply;
    this.ivRedPacketsIcon = ivRedPacketsIcon;
    this.ivRedPacketsReceive = ivRedPacketsReceive;
    this.ivTipsMoney = ivTipsMoney;
    this.ivTipsReceiver = ivTipsReceiver;
    this.llPacketsReceive = llPacketsReceive;
    this.llReceive = llReceive;
    this.llRedPacketsReceive = llRedPacketsReceive;
    this.llRedPacketsSend = llRedPacketsSend;
    this.llTop = llTop;
    this.rlCenter = rlCenter;
    this.rlMain = rlMain;
    this.rlRedPacketsTop = rlRedPacketsTop;
    this.rlTips = rlTips;
    this.rlTipsMoney = rlTipsMoney;
    this.rlTipsSender = rlTipsSender;
    this.rlTop = rlTop;
    this.tvBottom = tvBottom;
    this.tvRedPacketsContent = tvRedPacketsContent;
    this.tvRedPacketsContent2 = tvRedPacketsContent2;
    this.tvRedPacketsMoney = tvRedPacketsMoney;
    this.tvRedPacketsName = tvRedPacketsName;
    this.tvRedPacketsReceiveMoney = tvRedPacketsReceiveMoney;
    this.tvRedPacketsReceiveName = tvRedPacketsReceiveName;
    this.tvRedPacketsReceiveTime = tvRedPacketsReceiveTime;
    this.tvRedPacketsTotal = tvRedPacketsTotal;
    this.tvTips = tvTips;
    this.tvTipsTop = tvTipsTop;
    this.view = view;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not turned into params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a supplied parent only shapes the root's layout params, and
    // attaching happens through addView below. Passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_red_packets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds the failed ID for
    // the message below. The lookup order therefore decides which ID is reported when several are
    // absent.
    int id;
    missingId: {
      // Seven ImageViews are checked first, then five LinearLayouts, six child RelativeLayouts,
      // eleven TextViews and three plain Views.
      id = R.id.ic_back;
      // The result is cast to the assignment type. A view that has the right ID but a different
      // class throws ClassCastException here instead of taking the missing-view path.
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_bg_title;
      ImageView imgBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgBgTitle == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.iv_red_packets_icon;
      ImageView ivRedPacketsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketsIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_packets_receive;
      ImageView ivRedPacketsReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketsReceive == null) {
        break missingId;
      }

      id = R.id.iv_tips_money;
      ImageView ivTipsMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsMoney == null) {
        break missingId;
      }

      id = R.id.iv_tips_receiver;
      ImageView ivTipsReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsReceiver == null) {
        break missingId;
      }

      // The LinearLayout group starts here; each lookup searches the views under the root, not the
      // root itself.
      id = R.id.ll_packets_receive;
      LinearLayout llPacketsReceive = ViewBindings.findChildViewById(rootView, id);
      if (llPacketsReceive == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayout llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.ll_red_packets_receive;
      LinearLayout llRedPacketsReceive = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketsReceive == null) {
        break missingId;
      }

      id = R.id.ll_red_packets_send;
      LinearLayout llRedPacketsSend = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketsSend == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // rl_center is found as a child, while rl_main is taken straight from the root just below.
      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, but only after
      // all the earlier lookups have passed.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_red_packets_top;
      RelativeLayout rlRedPacketsTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketsTop == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rl_tips_money;
      RelativeLayout rlTipsMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlTipsMoney == null) {
        break missingId;
      }

      id = R.id.rl_tips_sender;
      RelativeLayout rlTipsSender = ViewBindings.findChildViewById(rootView, id);
      if (rlTipsSender == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The eleven TextView lookups follow, in the same order as the fields.
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_content;
      TextView tvRedPacketsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsContent == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_content2;
      TextView tvRedPacketsContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsContent2 == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_money;
      TextView tvRedPacketsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_name;
      TextView tvRedPacketsName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsName == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_receive_money;
      TextView tvRedPacketsReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_receive_name;
      TextView tvRedPacketsReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_receive_time;
      TextView tvRedPacketsReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_red_packets_total;
      TextView tvRedPacketsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsTotal == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_top;
      TextView tvTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTop == null) {
        break missingId;
      }

      // The last three lookups are typed only as View, so any widget with these IDs is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed. The root is cast again for the
      // rootView parameter, so rootView and rlMain receive the same object.
      return new ActivityRedPacketsBinding((RelativeLayout) rootView, icBack, imgBgTitle, imgReply,
          ivRedPacketsIcon, ivRedPacketsReceive, ivTipsMoney, ivTipsReceiver, llPacketsReceive,
          llReceive, llRedPacketsReceive, llRedPacketsSend, llTop, rlCenter, rlMain, rlRedPacketsTop,
          rlTips, rlTipsMoney, rlTipsSender, rlTop, tvBottom, tvRedPacketsContent,
          tvRedPacketsContent2, tvRedPacketsMoney, tvRedPacketsName, tvRedPacketsReceiveMoney,
          tvRedPacketsReceiveName, tvRedPacketsReceiveTime, tvRedPacketsTotal, tvTips, tvTipsTop,
          view, viewLine, viewLine2);
    }
    // For example, if tv_tips were absent, id would equal R.id.tv_tips here and the message would
    // end with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
