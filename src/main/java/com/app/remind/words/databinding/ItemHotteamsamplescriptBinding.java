/*
 * Wraps a list row whose root is a relative layout with fifteen required children: an avatar, a
 * flow layout of tags, two flag icons, a footer linear layout, eight plain text views and a
 * medium-weight title. The two inflate methods inflate the layout and pass its root to bind. bind
 * looks each child up by id in a fixed order and stops at the first one it cannot find. Once bind
 * returns, every field is set, so adapter code can read any of them without null checks.
 */
package com.app.remind.words.databinding;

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

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;

public final class ItemHotteamsamplescriptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FlowLayout tagLayout;

  /**
   * cooperationFlag and startRemindIcon are plain ImageViews, found through ivCooperationFlag and
   * ivStartRemind.
   */
  @NonNull
  public final ImageView cooperationFlag;

  @NonNull
  public final ImageView startRemindIcon;

  /**
   * footPayTip is a LinearLayout container, not a text view, so it is bound as a group and its own
   * children are not exposed here.
   */
  @NonNull
  public final LinearLayout footPayTip;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dateWordLengths;

  /**
   * The six material text views are found through separate ids, tvMaterialAudio to
   * tvMaterialVideo. Each one is required, so a layout that drops any of them fails in bind.
   */
  @NonNull
  public final TextView materialAudio;

  @NonNull
  public final TextView materialDoc;

  @NonNull
  public final TextView materialGood;

  @NonNull
  public final TextView materialLink;

  @NonNull
  public final TextView materialPic;

  @NonNull
  public final TextView materialVideo;

  @NonNull
  public final TextView nickName;

  /**
   * scriptTitle is the one MediumTextView child and is found through tvScriptTitle.
   */
  @NonNull
  public final MediumTextView scriptTitle;

  /**
   * Private, so bind is the only way in and all fifteen children have been checked before the
   * constructor runs.
   */
  private ItemHotteamsamplescriptBinding(@NonNull RelativeLayout root,
      @NonNull CircleImageView avatarImage, @NonNull FlowLayout tagLayout,
      @NonNull ImageView cooperationFlag, @NonNull ImageView startRemindIcon,
      @NonNull LinearLayout footPayTip, @NonNull TextView content,
      @NonNull TextView dateWordLengths, @NonNull TextView materialAudio,
      @NonNull TextView materialDoc, @NonNull TextView materialGood,
      @NonNull TextView materialLink, @NonNull TextView materialPic,
      @NonNull TextView materialVideo, @NonNull TextView nickName,
      @NonNull MediumTextView scriptTitle) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.tagLayout = tagLayout;
    this.cooperationFlag = cooperationFlag;
    this.startRemindIcon = startRemindIcon;
    this.footPayTip = footPayTip;
    this.content = content;
    this.dateWordLengths = dateWordLengths;
    this.materialAudio = materialAudio;
    this.materialDoc = materialDoc;
    this.materialGood = materialGood;
    this.materialLink = materialLink;
    this.materialPic = materialPic;
    this.materialVideo = materialVideo;
    this.nickName = nickName;
    this.scriptTitle = scriptTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHotteamsamplescriptBinding bind(@NonNull View rootView) {
    // id holds whichever id was tried last. For example, if tvContent is absent, id still equals
    // R.id.tvContent at the break. The message then names that resource in the form
    // package:id/tvContent, and the later ids, such as tvDateWordLengths, are never checked.
    int id;
    missingId: {
      // The avatar is found through cvAvatar here. A layout that uses a different id for it fails
      // at this first step.
      id = R.id.cvAvatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.flowTagLayout;
      FlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.ivCooperationFlag;
      ImageView cooperationFlag = ViewBindings.findChildViewById(rootView, id);
      if (cooperationFlag == null) {
        break missingId;
      }

      id = R.id.ivStartRemind;
      ImageView startRemindIcon = ViewBindings.findChildViewById(rootView, id);
      if (startRemindIcon == null) {
        break missingId;
      }

      id = R.id.llFootPayTip;
      LinearLayout footPayTip = ViewBindings.findChildViewById(rootView, id);
      if (footPayTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvDateWordLengths;
      TextView dateWordLengths = ViewBindings.findChildViewById(rootView, id);
      if (dateWordLengths == null) {
        break missingId;
      }

      id = R.id.tvMaterialAudio;
      TextView materialAudio = ViewBindings.findChildViewById(rootView, id);
      if (materialAudio == null) {
        break missingId;
      }

      id = R.id.tvMaterialDoc;
      TextView materialDoc = ViewBindings.findChildViewById(rootView, id);
      if (materialDoc == null) {
        break missingId;
      }

      id = R.id.tvMaterialGood;
      TextView materialGood = ViewBindings.findChildViewById(rootView, id);
      if (materialGood == null) {
        break missingId;
      }

      id = R.id.tvMaterialLink;
      TextView materialLink = ViewBindings.findChildViewById(rootView, id);
      if (materialLink == null) {
        break missingId;
      }

      id = R.id.tvMaterialPic;
      TextView materialPic = ViewBindings.findChildViewById(rootView, id);
      if (materialPic == null) {
        break missingId;
      }

      id = R.id.tvMaterialVideo;
      TextView materialVideo = ViewBindings.findChildViewById(rootView, id);
      if (materialVideo == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tvScriptTitle;
      MediumTextView scriptTitle = ViewBindings.findChildViewById(rootView, id);
      if (scriptTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout. A root of another type throws
      // ClassCastException even after every child lookup has succeeded.
      return new ItemHotteamsamplescriptBinding((RelativeLayout) rootView, avatarImage, tagLayout,
          cooperationFlag, startRemindIcon, footPayTip, content, dateWordLengths, materialAudio,
          materialDoc, materialGood, materialLink, materialPic, materialVideo, nickName,
          scriptTitle);
    }
    // This point is reached only through a break. getResourceName turns the failed int id back
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHotteamsamplescriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotteamsamplescriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and the add is done manually below. This lets the parent set layout
    // parameters, but a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hotteamsamplescript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
