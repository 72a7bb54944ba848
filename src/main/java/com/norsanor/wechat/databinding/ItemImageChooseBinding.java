/*
 * Binds the item_image_choose layout, whose FrameLayout root holds three ImageViews (image, add
 * and remove) and a RelativeLayout. inflate creates the view tree and optionally attaches it, then
 * delegates to bind. bind fetches each view by id and either constructs the binding with all four
 * or throws naming the first id it could not find.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class ItemImageChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImageImage;

  @NonNull
  public final ImageView itemImageImageAdd;

  @NonNull
  public final ImageView itemImageRemove;

  @NonNull
  public final RelativeLayout relativeImage;

  private ItemImageChooseBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImageImage,
      @NonNull ImageView itemImageImageAdd, @NonNull ImageView itemImageRemove,
      @NonNull RelativeLayout relativeImage) {
    this.rootView = rootView;
    this.itemImageImage = itemImageImage;
    this.itemImageImageAdd = itemImageImageAdd;
    this.itemImageRemove = itemImageRemove;
    this.relativeImage = relativeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; if attachToParent is true, the manual addView below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_image_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageChooseBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: itemImage_image, itemImage_image_add, itemImage_remove, relative_image.
    // When the add image is missing, id holds itemImage_image_add at the break, so the exception
    // names it.
    missingId: {
      id = R.id.itemImage_image;
      ImageView itemImageImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImageImage == null) {
        break missingId;
      }

      id = R.id.itemImage_image_add;
      ImageView itemImageImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemImageImageAdd == null) {
        break missingId;
      }

      id = R.id.itemImage_remove;
      ImageView itemImageRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemImageRemove == null) {
        break missingId;
      }

      id = R.id.relative_image;
      // A view with id relative_image that is not a RelativeLayout throws ClassCastException at
      // this assignment.
      RelativeLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the bound root to be that type.
      return new ItemImageChooseBinding((FrameLayout) rootView, itemImageImage, itemImageImageAdd,
          itemImageRemove, relativeImage);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
