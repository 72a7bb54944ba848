/*
 * Gives typed access to the ten required views of the file layout: two edit fields, a MyGridView,
 * a preview image, a SwitchButton, four text views and the title bar. inflate loads the layout and
 * hands its root to bind. bind finds each view by id in a fixed order and either returns one
 * object holding them all, with the root LinearLayout, or throws naming the first id it could not
 * find. Callers read the public final fields directly, and getRoot returns the view to place on
 * screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.SwitchButton;
import com.norsanor.widget.keyboard.widget.MyGridView;

public final class WxActFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSize;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final SwitchButton sb;

  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvPreviewInfo;

  @NonNull
  public final TextView tvPreviewName;

  @NonNull
  public final TextView tvUnitK;

  @NonNull
  public final TextView tvUnitM;

  /**
   * Private, and only bind calls it, after every lookup has returned a non-null view, so no field
   * of a built instance is null.
   */
  private WxActFileBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etSize, @NonNull MyGridView gridView, @NonNull ImageView ivPreview,
      @NonNull SwitchButton sb, @NonNull WxTitleBinding titleBar, @NonNull TextView tvPreviewInfo,
      @NonNull TextView tvPreviewName, @NonNull TextView tvUnitK, @NonNull TextView tvUnitM) {
    this.rootView = rootView;
    this.etName = etName;
    this.etSize = etSize;
    this.gridView = gridView;
    this.ivPreview = ivPreview;
    this.sb = sb;
    this.titleBar = titleBar;
    this.tvPreviewInfo = tvPreviewInfo;
    this.tvPreviewName = tvPreviewName;
    this.tvUnitK = tvUnitK;
    this.tvUnitM = tvUnitM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With true, LayoutInflater would return the parent instead of
    // the layout root, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.wx_act_file, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and id is set before each one. If both etSize and tvUnitM
    // are missing, the break happens at etSize, so only etSize is reported.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSize;
      EditText etSize = ViewBindings.findChildViewById(rootView, id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.gridView;
      // findChildViewById returns a generic type, so if the view with this id is not a MyGridView,
      // the assignment throws ClassCastException rather than returning null.
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.sb;
      SwitchButton sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the title bar is wrapped in a nested binding; it is looked up as a plain View and
      // handed to WxTitleBinding.bind.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvPreviewInfo;
      TextView tvPreviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewInfo == null) {
        break missingId;
      }

      id = R.id.tvPreviewName;
      TextView tvPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewName == null) {
        break missingId;
      }

      id = R.id.tvUnitK;
      TextView tvUnitK = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitK == null) {
        break missingId;
      }

      id = R.id.tvUnitM;
      TextView tvUnitM = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitM == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new WxActFileBinding((LinearLayout) rootView, etName, etSize, gridView, ivPreview, sb,
          binding_titleBar, tvPreviewInfo, tvPreviewName, tvUnitK, tvUnitM);
    }
    // Reached only through a break, so id is always the id of the view that was not found;
    // getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
