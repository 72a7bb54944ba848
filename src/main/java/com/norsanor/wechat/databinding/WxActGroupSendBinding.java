/*
 * Binds the R.layout.wx_act_group_send layout, rooted at a LinearLayout, to typed fields,
 * including BoldTextView and ShapeTextView widgets and a nested title-bar binding. inflate builds
 * the view tree and passes its root to bind. bind checks eight children in field order and builds
 * the instance only when all of them exist. A missing child stops the checks at once and raises a
 * NullPointerException that names that child's resource id.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.BoldTextView;
import com.norsanor.widget.ShapeTextView;

public final class WxActGroupSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layerNodata;

  @NonNull
  public final LinearLayout llBottomAdd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a WxTitleBinding built from the titleBar view, not the view itself. Reach the title
   * bar's children through this object.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  /**
   * The declared type must match the layout. Assigning the found view to a ShapeTextView local in
   * bind throws ClassCastException if the view with this id is some other class.
   */
  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final BoldTextView tvAdd2;

  @NonNull
  public final ShapeTextView tvAdd21;

  @NonNull
  public final TextView tvTip;

  private WxActGroupSendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layerNodata, @NonNull LinearLayout llBottomAdd,
      @NonNull RecyclerView recyclerView, @NonNull WxTitleBinding titleBar,
      @NonNull ShapeTextView tvAdd, @NonNull BoldTextView tvAdd2, @NonNull ShapeTextView tvAdd21,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.layerNodata = layerNodata;
    this.llBottomAdd = llBottomAdd;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAdd2 = tvAdd2;
    this.tvAdd21 = tvAdd21;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. Attaching happens afterwards through addView, so bind receives the
    // layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.wx_act_group_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActGroupSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Checks run in the order layerNodata, llBottomAdd, recyclerView, titleBar, tvAdd, tvAdd2,
    // tvAdd21, tvTip. For example, if only tvAdd2 is absent, the first five checks pass and the
    // break leaves id equal to R.id.tvAdd2 for the message.
    missingId: {
      id = R.id.layerNodata;
      RelativeLayout layerNodata = ViewBindings.findChildViewById(rootView, id);
      if (layerNodata == null) {
        break missingId;
      }

      id = R.id.llBottomAdd;
      LinearLayout llBottomAdd = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // titleBar is wrapped before the remaining checks run, so WxTitleBinding.bind executes even
      // if a later child such as tvTip turns out to be missing.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvAdd;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAdd2;
      BoldTextView tvAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd2 == null) {
        break missingId;
      }

      id = R.id.tvAdd21;
      ShapeTextView tvAdd21 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd21 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new WxActGroupSendBinding((LinearLayout) rootView, layerNodata, llBottomAdd,
          recyclerView, binding_titleBar, tvAdd, tvAdd2, tvAdd21, tvTip);
    }
    // id still holds the id of the failed lookup, because each check assigns id just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
