/*
 * Binds the button and the RecyclerView of the activity_news layout, whose root is a LinearLayout.
 * bind finds btn_request_data first and rv_news second, and returns a binding only if both exist.
 */
package com.talrovel.wpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrovel.wpt.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequestData;

  @NonNull
  public final RecyclerView rvNews;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequestData,
      @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.btnRequestData = btnRequestData;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. addView performs the attach when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // If btn_request_data is missing, the break fires with id still equal to it, and rv_news is
    // not searched. If only rv_news is missing, rv_news is the ID named.
    missingId: {
      id = R.id.btn_request_data;
      Button btnRequestData = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestData == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNewsBinding((LinearLayout) rootView, btnRequestData, rvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
