/*
 * Gives typed access to the dialog_dill_setting layout: a RelativeLayout root holding an
 * AppCompatButton and a RecyclerView. Callers either inflate the layout, which hands the new root
 * to bind, or pass an existing root to bind directly. bind looks up each child by id and fails
 * with a NullPointerException naming the first id it cannot find.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class DialogDillSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSure;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogDillSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSure, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDillSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDillSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // false and done by the next step when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dill_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDillSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found. For example, a layout without bt_sure leaves id at R.id.bt_sure, and the message ends
    // with its resource name.
    missingId: {
      id = R.id.bt_sure;
      AppCompatButton btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogDillSettingBinding((RelativeLayout) rootView, btSure, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
