/*
 * Binds a list row for a script entry: an avatar, nickname, bold title, content text, a tag flow
 * layout, three icons, a bottom bar, a date and word-length label, and six material text views.
 * bind resolves all sixteen children in a fixed order and passes them to the private constructor,
 * so an instance exists only when every child was found. Code that fills the row reads the public
 * fields directly. inflate builds the layout and delegates to bind, which makes bind the single
 * place where the view tree is searched.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;

public final class ItemTeamScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FlowLayout flowTagLayout;

  @NonNull
  public final ImageView cooperationFlag;

  @NonNull
  public final ImageView makeCoverIcon;

  @NonNull
  public final ImageView startRemindIcon;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dateWordLengths;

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

  @NonNull
  public final MediumTextView scriptTitle;

  /**
   * Arguments are positional and must match the order bind passes them; nine of them are TextView,
   * so swapping two of them still compiles but binds each field to the wrong view.
   */
  private ItemTeamScriptBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull FlowLayout flowTagLayout, @NonNull ImageView cooperationFlag,
      @NonNull ImageView makeCoverIcon, @NonNull ImageView startRemindIcon,
      @NonNull LinearLayout bottomBar, @NonNull TextView content, @NonNull TextView dateWordLengths,
      @NonNull TextView materialAudio, @NonNull TextView materialDoc, @NonNull TextView materialGood,
      @NonNull TextView materialLink, @NonNull TextView materialPic,
      @NonNull TextView materialVideo, @NonNull TextView nickName,
      @NonNull MediumTextView scriptTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flowTagLayout = flowTagLayout;
    this.cooperationFlag = cooperationFlag;
    this.makeCoverIcon = makeCoverIcon;
    this.startRemindIcon = startRemindIcon;
    this.bottomBar = bottomBar;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped at inflation, and the
    // row gets whatever params its eventual container supplies.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, because attachment is done by hand below; a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_team_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamScriptBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Children are checked in this sequence, and the first absent one ends the block. For example,
    // if tvContent and tvNickName are both missing, id holds tvContent when the break runs, so
    // only that name appears in the message and the later lookups never run.
    missingId: {
      id = R.id.cvAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.flowTagLayout;
      FlowLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.ivCooperationFlag;
      ImageView cooperationFlag = ViewBindings.findChildViewById(rootView, id);
      if (cooperationFlag == null) {
        break missingId;
      }

      id = R.id.ivMakeCover;
      ImageView makeCoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (makeCoverIcon == null) {
        break missingId;
      }

      id = R.id.ivStartRemind;
      ImageView startRemindIcon = ViewBindings.findChildViewById(rootView, id);
      if (startRemindIcon == null) {
        break missingId;
      }

      // This LinearLayout is a child found by id, separate from the LinearLayout root that is cast
      // below.
      id = R.id.llBottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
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
      // findChildViewById is generic, so a view at this id that is not a MediumTextView fails with
      // ClassCastException at this assignment instead of producing the missing-view message.
      MediumTextView scriptTitle = ViewBindings.findChildViewById(rootView, id);
      if (scriptTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class makes this cast throw ClassCastException.
      return new ItemTeamScriptBinding((LinearLayout) rootView, avatar, flowTagLayout,
          cooperationFlag, makeCoverIcon, startRemindIcon, bottomBar, content, dateWordLengths,
          materialAudio, materialDoc, materialGood, materialLink, materialPic, materialVideo,
          nickName, scriptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
