/*
 * Binds the item_merges_message_list layout, a RelativeLayout root with twenty-seven required
 * child views. The children fall into groups such as audio, file, merges, position, start, vNumber
 * and video, plus stand-alone texts and images like content, name, time and headerImage. inflate
 * produces the tree and passes it to bind. bind resolves every id in a fixed order and only then
 * calls the private constructor, which stores each view in a final public field. Any single
 * missing id aborts the whole bind, so a binding is never partly filled.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

public final class ItemMergesMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioGroup;

  /**
   * Typed as plain View, so any widget with id b_line satisfies the lookup, unlike bLine2, which
   * must be a LinearLayout.
   */
  @NonNull
  public final View bLine;

  @NonNull
  public final LinearLayout bLine2;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentGroup;

  @NonNull
  public final LinearLayout fileGroup;

  @NonNull
  public final AppCompatImageView fileImage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView mergesContent;

  @NonNull
  public final LinearLayout mergesGroup;

  @NonNull
  public final TextView mergesTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView positionDes;

  @NonNull
  public final LinearLayout positionGroup;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final LinearLayout startGroup;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView vNumberContent;

  @NonNull
  public final LinearLayout vNumberGroup;

  @NonNull
  public final AppCompatImageView vNumberImage;

  @NonNull
  public final LinearLayout videoGroup;

  @NonNull
  public final AppCompatImageView videoImage;

  @NonNull
  public final TextView videoTime;

  /**
   * Arguments arrive in the same order bind looks them up. Because many share a type, swapping two
   * TextView or LinearLayout arguments would compile and silently mix up the fields.
   */
  private ItemMergesMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioGroup, @NonNull View bLine, @NonNull LinearLayout bLine2,
      @NonNull TextView content, @NonNull RelativeLayout contentGroup,
      @NonNull LinearLayout fileGroup, @NonNull AppCompatImageView fileImage,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull AppCompatImageView headerImage,
      @NonNull AppCompatImageView image, @NonNull TextView mergesContent,
      @NonNull LinearLayout mergesGroup, @NonNull TextView mergesTitle, @NonNull TextView name,
      @NonNull TextView positionDes, @NonNull LinearLayout positionGroup,
      @NonNull TextView positionName, @NonNull LinearLayout startGroup, @NonNull TextView startTime,
      @NonNull TextView time, @NonNull TextView vNumberContent, @NonNull LinearLayout vNumberGroup,
      @NonNull AppCompatImageView vNumberImage, @NonNull LinearLayout videoGroup,
      @NonNull AppCompatImageView videoImage, @NonNull TextView videoTime) {
    // Each assignment runs once; the fields are final, so the binding cannot later be pointed at
    // other views.
    this.rootView = rootView;
    this.audioGroup = audioGroup;
    this.bLine = bLine;
    this.bLine2 = bLine2;
    this.content = content;
    this.contentGroup = contentGroup;
    this.fileGroup = fileGroup;
    this.fileImage = fileImage;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.headerImage = headerImage;
    this.image = image;
    this.mergesContent = mergesContent;
    this.mergesGroup = mergesGroup;
    this.mergesTitle = mergesTitle;
    this.name = name;
    this.positionDes = positionDes;
    this.positionGroup = positionGroup;
    this.positionName = positionName;
    this.startGroup = startGroup;
    this.startTime = startTime;
    this.time = time;
    this.vNumberContent = vNumberContent;
    this.vNumberGroup = vNumberGroup;
    this.vNumberImage = vNumberImage;
    this.videoGroup = videoGroup;
    this.videoImage = videoImage;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergesMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergesMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; the addView call below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_merges_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergesMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so on a break id names the view that failed.
    // With twenty-seven lookups, only the first missing one is reported. For example, if both
    // file_image and video_time are absent, the message names file_image because it is checked
    // earlier.
    missingId: {
      id = R.id.audio_group;
      LinearLayout audioGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioGroup == null) {
        break missingId;
      }

      id = R.id.b_line;
      // findChildViewById searches the root's children, so it returns null rather than the root
      // itself if an id happens to match only the root.
      View bLine = ViewBindings.findChildViewById(rootView, id);
      if (bLine == null) {
        break missingId;
      }

      id = R.id.b_line2;
      LinearLayout bLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bLine2 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      RelativeLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.file_group;
      LinearLayout fileGroup = ViewBindings.findChildViewById(rootView, id);
      if (fileGroup == null) {
        break missingId;
      }

      id = R.id.file_image;
      // The generic return takes its type from this variable, so a file_image view that is not an
      // AppCompatImageView raises ClassCastException here instead of breaking out.
      AppCompatImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.merges_content;
      TextView mergesContent = ViewBindings.findChildViewById(rootView, id);
      if (mergesContent == null) {
        break missingId;
      }

      id = R.id.merges_group;
      LinearLayout mergesGroup = ViewBindings.findChildViewById(rootView, id);
      if (mergesGroup == null) {
        break missingId;
      }

      id = R.id.merges_title;
      TextView mergesTitle = ViewBindings.findChildViewById(rootView, id);
      if (mergesTitle == null) {
        break missingId;
      }

      // name and time, further down, are TextViews looked up by short ids; like the others, their
      // absence ends the bind with an exception rather than leaving a null field.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position_des;
      TextView positionDes = ViewBindings.findChildViewById(rootView, id);
      if (positionDes == null) {
        break missingId;
      }

      id = R.id.position_group;
      LinearLayout positionGroup = ViewBindings.findChildViewById(rootView, id);
      if (positionGroup == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.start_group;
      LinearLayout startGroup = ViewBindings.findChildViewById(rootView, id);
      if (startGroup == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The three vNumber lookups need a TextView, a LinearLayout and an AppCompatImageView in
      // that order; a type mismatch on any of them fails at its own assignment.
      id = R.id.vNumber_content;
      TextView vNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (vNumberContent == null) {
        break missingId;
      }

      id = R.id.vNumber_group;
      LinearLayout vNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (vNumberGroup == null) {
        break missingId;
      }

      id = R.id.vNumber_image;
      AppCompatImageView vNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (vNumberImage == null) {
        break missingId;
      }

      id = R.id.video_group;
      LinearLayout videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.video_image;
      AppCompatImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the root must also be a
      // RelativeLayout, or this cast throws.
      return new ItemMergesMessageListBinding((RelativeLayout) rootView, audioGroup, bLine, bLine2,
          content, contentGroup, fileGroup, fileImage, fileName, fileSize, headerImage, image,
          mergesContent, mergesGroup, mergesTitle, name, positionDes, positionGroup, positionName,
          startGroup, startTime, time, vNumberContent, vNumberGroup, vNumberImage, videoGroup,
          videoImage, videoTime);
    }
    // The numeric id left in id is turned into its resource name, so the NullPointerException
    // message names the missing view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
