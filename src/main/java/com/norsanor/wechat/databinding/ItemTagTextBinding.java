/*
 * Binds the item_tag_text layout, whose root is itself a TextView, so rootView and tvTag are the
 * same object. inflate creates the view and passes it to bind, which needs no id lookup and only
 * checks for null and casts.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsanor.wechat.R;

public final class ItemTagTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemTagTextBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagTextBinding bind(@NonNull View rootView) {
    // A null root throws at once with the message "rootView", since there is no id lookup whose
    // failure could report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tag view is the root, so it is cast directly; a root that is not a TextView throws
    // ClassCastException.
    TextView tvTag = (TextView) rootView;

    return new ItemTagTextBinding((TextView) rootView, tvTag);
  }
}
