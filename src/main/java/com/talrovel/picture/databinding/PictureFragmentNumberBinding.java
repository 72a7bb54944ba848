/*
 * Abstract binding for picture_fragment_number that holds the label-type list, the colour list and
 * the size seek bar. Its static inflate and bind factories pass this layout id to ViewDataBinding,
 * which returns the binding for the inflated or given view.
 */
package com.talrovel.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrovel.picture.R;

/**
 * Base binding for picture_fragment_number: label types, label colours and label size.
 */
@SuppressWarnings("all")
public abstract class PictureFragmentNumberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SeekBar textSize;

  /**
   * The parameters come in the order colorList, list, textSize. The concrete subclass has to pass
   * its slots in this order.
   */
  protected PictureFragmentNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView colorList,
      RecyclerView list,
      SeekBar textSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorList = colorList;
    this.list = list;
    this.textSize = textSize;
  }

  @NonNull
  public static PictureFragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // GenericsUtil uses this overload for fragments, with attachToRoot false, and it uses the
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Deprecated overloads accept an explicit binding component, and all of them inflate
    // through inflateInternal with this layout id.
    return ViewDataBinding.<PictureFragmentNumberBinding>inflateInternal(inflater, R.layout.picture_fragment_number, root, attachToRoot, component);
  }

  @NonNull
  public static PictureFragmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // GenericsUtil uses this overload for activities. It reaches the null-root, not-attached call
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PictureFragmentNumberBinding>inflateInternal(inflater, R.layout.picture_fragment_number, null, false, component);
  }

  public static PictureFragmentNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureFragmentNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, which is expected to be the root of this layout, instead
    // of inflating a new one.
    return (PictureFragmentNumberBinding)bind(component, view, R.layout.picture_fragment_number);
  }
}
