/*
 * Holds the text-panel layout's RecyclerView and provides static entry points to create the
 * binding. It can inflate picture_fragment_text, with or without a parent, or bind a view that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which delegate to ViewDataBinding. Subclasses supply the concrete view
 * wiring.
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

@SuppressWarnings("all")
public abstract class PictureFragmentTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected PictureFragmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static PictureFragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true, the inflated layout
    // is added to root as well as being parented by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.picture_fragment_text, root, attachToRoot, component);
  }

  @NonNull
  public static PictureFragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureFragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, attachToRoot must be false, and the layout's own root layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<PictureFragmentTextBinding>inflateInternal(inflater, R.layout.picture_fragment_text, null, false, component);
  }

  public static PictureFragmentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureFragmentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against picture_fragment_text, so the view passed in must be the root of that layout
    // for the cast to hold.
    return (PictureFragmentTextBinding)bind(component, view, R.layout.picture_fragment_text);
  }
}
