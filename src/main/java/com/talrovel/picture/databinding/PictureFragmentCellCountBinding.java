/*
 * Abstract binding for the picture_fragment_cell_count layout that holds the list view reference.
 * Its static inflate and bind factories pass this layout id to ViewDataBinding, which inflates the
 * layout or wraps an existing view and returns the binding for it.
 */
package com.talrovel.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrovel.picture.R;

/**
 * Base binding for picture_fragment_cell_count; list holds the grid presets.
 */
@SuppressWarnings("all")
public abstract class PictureFragmentCellCountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected PictureFragmentCellCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives already found and the field is final, so it stays the same for the whole
    // life of this binding.
    this.list = list;
  }

  @NonNull
  public static PictureFragmentCellCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentCellCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-root call below. The Deprecated ones take an
    // explicit binding component, and the others use the default one.
    return ViewDataBinding.<PictureFragmentCellCountBinding>inflateInternal(inflater, R.layout.picture_fragment_cell_count, root, attachToRoot, component);
  }

  @NonNull
  public static PictureFragmentCellCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentCellCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PictureFragmentCellCountBinding>inflateInternal(inflater, R.layout.picture_fragment_cell_count, null, false, component);
  }

  public static PictureFragmentCellCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureFragmentCellCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one. The view is expected to be the
    // root inflated from this layout.
    return (PictureFragmentCellCountBinding)bind(component, view, R.layout.picture_fragment_cell_count);
  }
}
