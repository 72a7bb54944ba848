/*
 * Wraps the wx_act_map layout: a status bar, cancel and send labels, a MapView from the Tencent
 * map SDK, a search field with a close icon, a result list and a bottom bar. inflate builds the
 * tree and passes the root to bind. bind resolves the eight ids in order and either returns the
 * holder or throws naming the first missing one. The holder keeps only the view references.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

/** Binding for wx_act_map. */
public final class WxActMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCancel;

  /**
   * mapView is only a reference; this holder forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSend;

  /**
   * llBottom has the same LinearLayout type as the root, but it is a separate child found by its
   * own id.
   */
  @NonNull
  public final LinearLayout llBottom;

  private WxActMapBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull TextView tvCancel, @NonNull MapView mapView, @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvSend, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.tvCancel = tvCancel;
    this.mapView = mapView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSend = tvSend;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.wx_act_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path below names exactly the view that was
    // missing.
    missingId: {
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The lookup is generic, so the MapView type comes from the variable. A view of another
      // class at this id would throw ClassCastException on assignment rather than break out.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the root to be a LinearLayout.
      return new WxActMapBinding((LinearLayout) rootView, statusBar, tvCancel, mapView, etSearch, ivClose, recyclerView, tvSend, llBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
