/*
 * Abstract binding for picture_fragment_ratio that holds the ratio list view. Its static inflate
 * and bind factories pass this layout id to ViewDataBinding and return the binding for the
 * inflated or given view.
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
 * Base binding for picture_fragment_ratio; list holds the ratio choices.
 */
@SuppressWarnings("all")
public abstract class PictureFragmentRatioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected PictureFragmentRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list arrives already found by the concrete subclass and is final for this binding's
    // life.
    this.list = list;
  }

  @NonNull
  public static PictureFragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // GenericsUtil uses this overload for fragments, with attachToRoot false and the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Deprecated overloads take an explicit component. Every path inflates through
    // inflateInternal with this layout id.
    return ViewDataBinding.<PictureFragmentRatioBinding>inflateInternal(inflater, R.layout.picture_fragment_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static PictureFragmentRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // GenericsUtil uses this overload for activities. It ends in the call below with a null root
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PictureFragmentRatioBinding>inflateInternal(inflater, R.layout.picture_fragment_ratio, null, false, component);
  }

  public static PictureFragmentRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureFragmentRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists, which is expected to be this layout's root, instead of
    // inflating a new one.
    return (PictureFragmentRatioBinding)bind(component, view, R.layout.picture_fragment_ratio);
  }
}
