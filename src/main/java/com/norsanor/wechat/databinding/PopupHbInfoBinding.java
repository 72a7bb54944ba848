/*
 * Wraps the popup_hb_info layout: a sender avatar with editable name, amount and remark fields, a
 * time label, a receiver avatar and name field, and a button label. inflate builds the view tree
 * and forwards its root to bind. bind finds the eight required children in order, then builds the
 * holder or throws naming the first id that is missing. The fields are final and set once, so the
 * same view objects are returned for the life of the holder.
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

/** Binding for popup_hb_info. */
public final class PopupHbInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The EditText fields are the editable inputs; the holder only exposes them, and reading or
   * checking their text is up to callers.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivGetAvatar;

  @NonNull
  public final EditText etGetName;

  @NonNull
  public final TextView tvBtn;

  /**
   * Every view passed here is non-null, because bind throws before construction whenever any
   * lookup fails.
   */
  private PopupHbInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull EditText etName, @NonNull EditText etMoney, @NonNull EditText etRemark, @NonNull TextView tvTime, @NonNull ImageView ivGetAvatar, @NonNull EditText etGetName, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.etName = etName;
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.tvTime = tvTime;
    this.ivGetAvatar = ivGetAvatar;
    this.etGetName = etGetName;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHbInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHbInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the popup's own root. The
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_hb_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHbInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ivGetAvatar;
      ImageView ivGetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGetAvatar == null) {
        break missingId;
      }

      id = R.id.etGetName;
      EditText etGetName = ViewBindings.findChildViewById(rootView, id);
      if (etGetName == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupHbInfoBinding((LinearLayout) rootView, ivAvatar, etName, etMoney, etRemark, tvTime, ivGetAvatar, etGetName, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
