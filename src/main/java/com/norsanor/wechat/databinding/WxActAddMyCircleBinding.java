/*
 * Binds the views of the wx_act_add_my_circle layout to typed public fields, so calling code can
 * reach the text inputs, switches, image views, row layouts, grid and title bar without searching
 * the tree itself. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required id in a fixed order, wraps the title bar view in its own nested binding,
 * and then calls the private constructor, which only stores what bind found. If any lookup fails,
 * bind throws with the resource name of the first missing id, and no binding object is created.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.SwitchButton;
import com.norsanor.widget.keyboard.widget.MyGridView;

public final class WxActAddMyCircleBinding implements ViewBinding {
  /**
   * The layout's top view, held privately and reached only through getRoot; bind casts whatever
   * view it is given to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the resource id et_content, so this field's name differs in spelling from its id,
   * unlike the other fields, whose names match their ids.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llOnly;

  @NonNull
  public final LinearLayout llSourse;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final SwitchButton sbAddress;

  @NonNull
  public final SwitchButton sbOnly;

  @NonNull
  public final SwitchButton sbSourse;

  /**
   * Holds a nested binding rather than a View: bind passes the view found under the titleBar id to
   * WxTitleBinding.bind, and the views inside the title bar are reached through this object.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvAddLink;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvAddVideo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSourse;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so bind is the only way to build an instance; it does no lookups of its own and only
   * stores references that bind has already checked for null.
   */
  private WxActAddMyCircleBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etUrl, @NonNull MyGridView gridView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivUrl, @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llNick, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llOnly, @NonNull LinearLayout llSourse, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llUrl, @NonNull LinearLayout llUser, @NonNull SwitchButton sbAddress,
      @NonNull SwitchButton sbOnly, @NonNull SwitchButton sbSourse, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tvAddLink, @NonNull TextView tvAddPhoto, @NonNull TextView tvAddVideo,
      @NonNull TextView tvAddress, @NonNull TextView tvNick, @NonNull TextView tvNotice,
      @NonNull TextView tvSourse, @NonNull TextView tvTime, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etUrl = etUrl;
    this.gridView = gridView;
    this.ivAvatar = ivAvatar;
    this.ivUrl = ivUrl;
    this.llAdd = llAdd;
    this.llAddress = llAddress;
    this.llAvatar = llAvatar;
    this.llNick = llNick;
    this.llNotice = llNotice;
    this.llOnly = llOnly;
    this.llSourse = llSourse;
    this.llTime = llTime;
    this.llUrl = llUrl;
    this.llUser = llUser;
    this.sbAddress = sbAddress;
    this.sbOnly = sbOnly;
    this.sbSourse = sbSourse;
    this.titleBar = titleBar;
    this.tvAddLink = tvAddLink;
    this.tvAddPhoto = tvAddPhoto;
    this.tvAddVideo = tvAddVideo;
    this.tvAddress = tvAddress;
    this.tvNick = tvNick;
    this.tvNotice = tvNotice;
    this.tvSourse = tvSourse;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  /**
   * Returns the same view that was passed to bind, which for the inflate overloads is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached to a container nor given
   * layout parameters from one.
   */
  @NonNull
  public static WxActAddMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActAddMyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create layout parameters for the root;
    // attaching is always false here and is done below by hand, so that root stays the inflated
    // view and not the parent.
    View root = inflater.inflate(R.layout.wx_act_add_my_circle, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view still throws even though the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static WxActAddMyCircleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.et_content;
      // findChildViewById searches the views below rootView for this id and returns null when no
      // such view exists, which triggers the break.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.gridView;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llNick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llOnly;
      LinearLayout llOnly = ViewBindings.findChildViewById(rootView, id);
      if (llOnly == null) {
        break missingId;
      }

      id = R.id.llSourse;
      LinearLayout llSourse = ViewBindings.findChildViewById(rootView, id);
      if (llSourse == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llUrl;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.sbAddress;
      SwitchButton sbAddress = ViewBindings.findChildViewById(rootView, id);
      if (sbAddress == null) {
        break missingId;
      }

      id = R.id.sbOnly;
      SwitchButton sbOnly = ViewBindings.findChildViewById(rootView, id);
      if (sbOnly == null) {
        break missingId;
      }

      id = R.id.sbSourse;
      SwitchButton sbSourse = ViewBindings.findChildViewById(rootView, id);
      if (sbSourse == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because only the nested binding, not the view itself, is stored in
      // a field.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so WxTitleBinding.bind is never handed a null view.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvAddLink;
      TextView tvAddLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLink == null) {
        break missingId;
      }

      id = R.id.tvAddPhoto;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddVideo;
      TextView tvAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvSourse;
      TextView tvSourse = ViewBindings.findChildViewById(rootView, id);
      if (tvSourse == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new WxActAddMyCircleBinding((LinearLayout) rootView, etContent, etUrl, gridView,
          ivAvatar, ivUrl, llAdd, llAddress, llAvatar, llNick, llNotice, llOnly, llSourse, llTime,
          llUrl, llUser, sbAddress, sbOnly, sbSourse, binding_titleBar, tvAddLink, tvAddPhoto,
          tvAddVideo, tvAddress, tvNick, tvNotice, tvSourse, tvTime, tvUser);
    }
    // Turns the numeric id into its full resource name; for example, if the layout lacked llNick,
    // the lookups before it would succeed, id would hold R.id.llNick at the break, and the message
    // would end in the package name followed by :id/llNick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
