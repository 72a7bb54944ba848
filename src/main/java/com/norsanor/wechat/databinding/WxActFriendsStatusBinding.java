/*
 * Gives typed access to the friends-status layout: two LinearLayouts, an AvatarLayout, two text
 * views and the title bar, together with the root LinearLayout. inflate loads the layout and
 * passes its root to bind. bind finds each view by id in a fixed order and either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. The title bar is wrapped in its own WxTitleBinding.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.AvatarLayout;

public final class WxActFriendsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final AvatarLayout llShow;

  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSure;

  private WxActFriendsStatusBinding(@NonNull LinearLayout rootView,
          @NonNull LinearLayout llNum, @NonNull LinearLayout llPhoto, @NonNull AvatarLayout llShow,
          @NonNull WxTitleBinding titleBar, @NonNull TextView tvNum, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llNum = llNum;
    this.llPhoto = llPhoto;
    this.llShow = llShow;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActFriendsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActFriendsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root that bind casts. A requested
    // attach happens afterwards through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wx_act_friends_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActFriendsStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each search, id is set to the id being looked up, so a break leaves the failed id
      // in place. For example, if llNum and llPhoto exist but llShow does not, the message names
      // llShow.
      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llShow;
      // If the view with this id exists but is not an AvatarLayout, the assignment throws
      // ClassCastException rather than reaching the null check.
      AvatarLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound from the view found here, so the nested binding refers to views
      // inside this layout.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new WxActFriendsStatusBinding((LinearLayout) rootView, llNum, llPhoto, llShow,
              binding_titleBar, tvNum, tvSure);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
