/*
 * Binds the fragment_linkage layout, whose root is a LinearLayout, to a typed object holding its
 * single SeekBar. The inflate overloads create the layout and pass its root to bind. bind looks up
 * sk_i_i and builds the binding only if that view is found; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

public final class FragmentLinkageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar skII;

  private FragmentLinkageBinding(@NonNull LinearLayout rootView, @NonNull SeekBar skII) {
    this.rootView = rootView;
    this.skII = skII;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // on the next lines, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sk_i_i;
      SeekBar skII = ViewBindings.findChildViewById(rootView, id);
      if (skII == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLinkageBinding((LinearLayout) rootView, skII);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
