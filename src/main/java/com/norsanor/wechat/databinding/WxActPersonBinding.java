/*
 * Holds typed references to the views of the wx_act_person layout, so callers reach them without
 * doing their own id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and throws on the first one that is absent. If every
 * lookup succeeds, bind hands all the found views to the private constructor in one call. The
 * instance only stores these references and changes no view; the title bar is kept as a nested
 * WxTitleBinding rather than a plain view.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

/**
 * Implementing ViewBinding means getRoot must return the top of the tree. Here that is the view
 * bind receives, cast to LinearLayout, so the layout's outermost element must be a LinearLayout.
 */
public final class WxActPersonBinding implements ViewBinding {
  /**
   * The same object that bind was given; it stays private and is read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View detailsBottomLine;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPersonChat;

  @NonNull
  public final ImageView ivPersonChat2;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCircleShow;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llPermissionShow;

  @NonNull
  public final LinearLayout llPhoneShow;

  @NonNull
  public final LinearLayout llSignShow;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llToChatVideo;

  @NonNull
  public final LinearLayout llVideoShow;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final RelativeLayout rlDetailsTop;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final RelativeLayout rlMaterial;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlSource;

  @NonNull
  public final RelativeLayout rlTag;

  /**
   * Typed as LinearLayout, and bind assigns the R.id.rlToChat lookup straight into that type, so
   * the layout element under that id must be a LinearLayout or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlToChat;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * Holds a binding of the title bar, not a view; bind builds it from the view found under
   * R.id.titleBar.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMaterial;

  /**
   * Typed as ImageView, so the layout element under R.id.tvMore must be an ImageView for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPermissionLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvSendVideoMsg;

  @NonNull
  public final TextView tvSignLabel;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Private, so instances come only from bind. It copies each argument into its final field
   * without checks and relies on bind having already rejected nulls.
   */
  private WxActPersonBinding(@NonNull LinearLayout rootView, @NonNull View detailsBottomLine,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivPersonChat,
      @NonNull ImageView ivPersonChat2, @NonNull ImageView ivSex, @NonNull View line,
      @NonNull LinearLayout llCircleShow, @NonNull LinearLayout llMaterial,
      @NonNull LinearLayout llPermissionShow, @NonNull LinearLayout llPhoneShow,
      @NonNull LinearLayout llSignShow, @NonNull LinearLayout llSource,
      @NonNull LinearLayout llToChatVideo, @NonNull LinearLayout llVideoShow,
      @NonNull RelativeLayout rlCircle, @NonNull RelativeLayout rlDescribe,
      @NonNull RelativeLayout rlDetailsTop, @NonNull RelativeLayout rlLabel,
      @NonNull RelativeLayout rlMaterial, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlPermission, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlSign, @NonNull RelativeLayout rlSource,
      @NonNull RelativeLayout rlTag, @NonNull LinearLayout rlToChat,
      @NonNull RelativeLayout rlVideo, @NonNull WxTitleBinding titleBar, @NonNull TextView tvArea,
      @NonNull TextView tvDescribe, @NonNull TextView tvId, @NonNull TextView tvLabel,
      @NonNull TextView tvMaterial, @NonNull ImageView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvNickName, @NonNull TextView tvPermissionLabel,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvSendMsg, @NonNull TextView tvSendVideoMsg,
      @NonNull TextView tvSignLabel, @NonNull TextView tvSource, @NonNull View view6,
      @NonNull View view7) {
    this.rootView = rootView;
    this.detailsBottomLine = detailsBottomLine;
    this.ivAvatar = ivAvatar;
    this.ivPersonChat = ivPersonChat;
    this.ivPersonChat2 = ivPersonChat2;
    this.ivSex = ivSex;
    this.line = line;
    this.llCircleShow = llCircleShow;
    this.llMaterial = llMaterial;
    this.llPermissionShow = llPermissionShow;
    this.llPhoneShow = llPhoneShow;
    this.llSignShow = llSignShow;
    this.llSource = llSource;
    this.llToChatVideo = llToChatVideo;
    this.llVideoShow = llVideoShow;
    this.rlCircle = rlCircle;
    this.rlDescribe = rlDescribe;
    this.rlDetailsTop = rlDetailsTop;
    this.rlLabel = rlLabel;
    this.rlMaterial = rlMaterial;
    this.rlMore = rlMore;
    this.rlPermission = rlPermission;
    this.rlPhone = rlPhone;
    this.rlSign = rlSign;
    this.rlSource = rlSource;
    this.rlTag = rlTag;
    this.rlToChat = rlToChat;
    this.rlVideo = rlVideo;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvDescribe = tvDescribe;
    this.tvId = tvId;
    this.tvLabel = tvLabel;
    this.tvMaterial = tvMaterial;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvPermissionLabel = tvPermissionLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSendMsg = tvSendMsg;
    this.tvSendVideoMsg = tvSendVideoMsg;
    this.tvSignLabel = tvSignLabel;
    this.tvSource = tvSource;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the LinearLayout that bind received, the same view inflate created. Adding it to a
   * window or parent is the caller's job unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, LayoutInflater ignores the layout
   * params declared on the root element, so the caller must supply them when adding the root.
   */
  @NonNull
  public static WxActPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from the
    // parent's type without attaching it. Attaching is then done by hand, so bind always gets the
    // inflated root itself; inflate with true would return parent instead.
    View root = inflater.inflate(R.layout.wx_act_person, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all 44 required lookups succeed. Otherwise it throws, and no
   * partially filled binding ever escapes.
   */
  @NonNull
  public static WxActPersonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // The labeled block acts as an early exit. Any null breaks out to the error path after the
    // block and skips the constructor, while success returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // Ids are checked in this fixed order and the first missing one ends the scan. If, say,
      // ivSex and view7 are both absent, only ivSex is reported. The layout id here is
      // details_bottom_line, while the field is detailsBottomLine.
      id = R.id.details_bottom_line;
      View detailsBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (detailsBottomLine == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The found view is cast to the declared type at assignment. A view under this id but of
      // another class throws ClassCastException rather than giving null, so it never reaches the
      // missing-id path.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPersonChat;
      ImageView ivPersonChat = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonChat == null) {
        break missingId;
      }

      id = R.id.ivPersonChat2;
      ImageView ivPersonChat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonChat2 == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llCircleShow;
      LinearLayout llCircleShow = ViewBindings.findChildViewById(rootView, id);
      if (llCircleShow == null) {
        break missingId;
      }

      id = R.id.llMaterial;
      LinearLayout llMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.llPermissionShow;
      LinearLayout llPermissionShow = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionShow == null) {
        break missingId;
      }

      id = R.id.llPhoneShow;
      LinearLayout llPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneShow == null) {
        break missingId;
      }

      id = R.id.llSignShow;
      LinearLayout llSignShow = ViewBindings.findChildViewById(rootView, id);
      if (llSignShow == null) {
        break missingId;
      }

      id = R.id.llSource;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.llToChatVideo;
      LinearLayout llToChatVideo = ViewBindings.findChildViewById(rootView, id);
      if (llToChatVideo == null) {
        break missingId;
      }

      id = R.id.llVideoShow;
      LinearLayout llVideoShow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoShow == null) {
        break missingId;
      }

      id = R.id.rlCircle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.rlDescribe;
      RelativeLayout rlDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rlDescribe == null) {
        break missingId;
      }

      id = R.id.rlDetailsTop;
      RelativeLayout rlDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailsTop == null) {
        break missingId;
      }

      id = R.id.rlLabel;
      RelativeLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.rlMaterial;
      RelativeLayout rlMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rlMaterial == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlPermission;
      RelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlSign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rlSource;
      RelativeLayout rlSource = ViewBindings.findChildViewById(rootView, id);
      if (rlSource == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.rlToChat;
      LinearLayout rlToChat = ViewBindings.findChildViewById(rootView, id);
      if (rlToChat == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // Looked up as a plain View because the field holds a binding rather than the view itself.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the titleBar view was found. The nested binding is what the constructor
      // receives, and anything WxTitleBinding.bind throws passes straight out of this method,
      // since nothing here catches it.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The layout id is tv_label but the field is tvLabel, so renaming either one means editing
      // this line.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvMore;
      ImageView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPermissionLabel;
      TextView tvPermissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvSendMsg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tvSendVideoMsg;
      TextView tvSendVideoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVideoMsg == null) {
        break missingId;
      }

      id = R.id.tvSignLabel;
      TextView tvSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSignLabel == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout. Any other root class throws
      // ClassCastException here, even after every child was found.
      return new WxActPersonBinding((LinearLayout) rootView, detailsBottomLine, ivAvatar, ivPersonChat,
          ivPersonChat2, ivSex, line, llCircleShow, llMaterial, llPermissionShow, llPhoneShow,
          llSignShow, llSource, llToChatVideo, llVideoShow, rlCircle, rlDescribe, rlDetailsTop,
          rlLabel, rlMaterial, rlMore, rlPermission, rlPhone, rlSign, rlSource, rlTag, rlToChat,
          rlVideo, binding_titleBar, tvArea, tvDescribe, tvId, tvLabel, tvMaterial, tvMore, tvName,
          tvNickName, tvPermissionLabel, tvPhoneLabel, tvSendMsg, tvSendVideoMsg, tvSignLabel,
          tvSource, view6, view7);
    }
    // id still holds the value set just before the failed lookup, so getResourceName gives that
    // view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
