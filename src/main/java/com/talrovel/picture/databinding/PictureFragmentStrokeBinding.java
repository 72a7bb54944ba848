/*
 * Abstract binding for picture_fragment_stroke that holds the two seek bars, the colour list and
 * the palette image. Its static inflate and bind factories pass this layout id to ViewDataBinding,
 * which returns the binding for the inflated or given view.
 */
package com.talrovel.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrovel.picture.R;

/**
 * Base binding for picture_fragment_stroke; the root ScrollView holds one child with the four views.
 */
@SuppressWarnings("all")
public abstract class PictureFragmentStrokeBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar borderRound;

  @NonNull
  public final SeekBar borderWidth;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final ImageView palette;

  /**
   * The views come in the order borderRound, borderWidth, colorList, palette. A concrete subclass
   * must pass its slots in this order, not in the order of its id table.
   */
  protected PictureFragmentStrokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar borderRound,
      SeekBar borderWidth,
      RecyclerView colorList,
      ImageView palette) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderRound = borderRound;
    this.borderWidth = borderWidth;
    this.colorList = colorList;
    this.palette = palette;
  }

  @NonNull
  public static PictureFragmentStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // GenericsUtil uses this overload for fragments, with attachToRoot false and the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Deprecated overloads take an explicit component. All inflate paths go through
    // inflateInternal with this layout id.
    return ViewDataBinding.<PictureFragmentStrokeBinding>inflateInternal(inflater, R.layout.picture_fragment_stroke, root, attachToRoot, component);
  }

  @NonNull
  public static PictureFragmentStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    // GenericsUtil uses this overload for activities. It reaches the call below with a null root
    // and attachToRoot false, so no parent supplies the root's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PictureFragmentStrokeBinding>inflateInternal(inflater, R.layout.picture_fragment_stroke, null, false, component);
  }

  public static PictureFragmentStrokeBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in is expected to be the root inflated from
    // picture_fragment_stroke.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureFragmentStrokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding returns for this layout to this abstract
    // type.
    return (PictureFragmentStrokeBinding)bind(component, view, R.layout.picture_fragment_stroke);
  }
}
