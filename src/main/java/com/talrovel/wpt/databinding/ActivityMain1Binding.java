/*
 * Binds the four buttons of the activity_main1 layout, whose root is a LinearLayout, into final
 * fields. A caller either inflates the layout through an inflate overload or passes an existing
 * root to bind. Both paths end in bind, which throws if any of the four IDs is absent.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

public final class ActivityMain1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFragment;

  @NonNull
  public final Button btnLazyFragment;

  @NonNull
  public final Button btnLinkage;

  @NonNull
  public final Button btnRv;

  private ActivityMain1Binding(@NonNull LinearLayout rootView, @NonNull Button btnFragment,
      @NonNull Button btnLazyFragment, @NonNull Button btnLinkage, @NonNull Button btnRv) {
    this.rootView = rootView;
    this.btnFragment = btnFragment;
    this.btnLazyFragment = btnLazyFragment;
    this.btnLinkage = btnLinkage;
    this.btnRv = btnRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself. A given parent
    // only contributes layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_main1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order btn_fragment, btn_lazy_fragment, btn_linkage, btn_rv. If btn_linkage
    // is absent, id still holds R.id.btn_linkage when the break fires, and btn_rv is never
    // searched.
    missingId: {
      id = R.id.btn_fragment;
      Button btnFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnFragment == null) {
        break missingId;
      }

      id = R.id.btn_lazy_fragment;
      Button btnLazyFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnLazyFragment == null) {
        break missingId;
      }

      id = R.id.btn_linkage;
      Button btnLinkage = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkage == null) {
        break missingId;
      }

      id = R.id.btn_rv;
      Button btnRv = ViewBindings.findChildViewById(rootView, id);
      if (btnRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMain1Binding((LinearLayout) rootView, btnFragment, btnLazyFragment,
          btnLinkage, btnRv);
    }
    // Reached only through a break. The message names the single ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
