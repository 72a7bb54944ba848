/*
 * Binds the wx_ap_left_file layout, rooted at a ConstraintLayout, to ten typed view fields.
 * Callers either go through inflate, which builds and optionally attaches the tree, or call bind
 * directly on an existing tree. bind requires every listed ID and throws, naming the first one it
 * cannot find.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class WxApLeftFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Found under R.id.group, and the view there must be a LinearLayout or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPc;

  /**
   * Declared as ConstraintLayout; the view with ID rl_file must be one, or bind's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlFile;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvName;

  /**
   * Private and reached only from bind after all lookups succeed; the references are stored
   * unchanged.
   */
  private WxApLeftFileBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout group, @NonNull ImageView ivAvatar, @NonNull ImageView ivFile,
      @NonNull View line, @NonNull LinearLayout llPc, @NonNull ConstraintLayout rlFile,
      @NonNull TextView tvFile, @NonNull TextView tvFileSize, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.group = group;
    this.ivAvatar = ivAvatar;
    this.ivFile = ivFile;
    this.line = line;
    this.llPc = llPc;
    this.rlFile = rlFile;
    this.tvFile = tvFile;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxApLeftFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxApLeftFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout's own root. A non-null parent only
    // supplies layout params until addView below attaches the view.
    View root = inflater.inflate(R.layout.wx_ap_left_file, parent, false);
    // A true attachToParent combined with a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxApLeftFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llPc;
      LinearLayout llPc = ViewBindings.findChildViewById(rootView, id);
      if (llPc == null) {
        break missingId;
      }

      // Uses the snake_case ID R.id.rl_file while storing into rlFile. The field name does not
      // match the ID, so this line must change whenever the ID changes in the layout.
      id = R.id.rl_file;
      ConstraintLayout rlFile = ViewBindings.findChildViewById(rootView, id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every local here is non-null because of the checks above, which is what backs the @NonNull
      // field annotations.
      return new WxApLeftFileBinding((ConstraintLayout) rootView, checkbox, group, ivAvatar, ivFile,
          line, llPc, rlFile, tvFile, tvFileSize, tvName);
    }
    // For a missing rl_file, for example, the resulting name ends in id/rl_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
