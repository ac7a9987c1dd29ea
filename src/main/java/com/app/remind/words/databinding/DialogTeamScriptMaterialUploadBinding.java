/*
 * Wraps the dialog_team_script_material_upload layout, a ShapeLinearLayout root with a close image
 * and six option buttons of type ShapeMediumTextView. inflate builds the tree and passes it to
 * bind, which checks seven ids one by one and stops at the first that is absent. Only when all
 * seven are found does it build the binding, so callers can read every public field without null
 * checks.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public final class DialogTeamScriptMaterialUploadBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeMediumTextView tvAddDocument;

  @NonNull
  public final ShapeMediumTextView tvAddLinkUrl;

  @NonNull
  public final ShapeMediumTextView tvUpLoadAudio;

  @NonNull
  public final ShapeMediumTextView tvUpLoadGood;

  @NonNull
  public final ShapeMediumTextView tvUpLoadPic;

  @NonNull
  public final ShapeMediumTextView tvUpLoadVideo;

  /**
   * Private, so only bind builds instances, and all seven child references are already non-null.
   */
  private DialogTeamScriptMaterialUploadBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeMediumTextView tvAddDocument,
      @NonNull ShapeMediumTextView tvAddLinkUrl, @NonNull ShapeMediumTextView tvUpLoadAudio,
      @NonNull ShapeMediumTextView tvUpLoadGood, @NonNull ShapeMediumTextView tvUpLoadPic,
      @NonNull ShapeMediumTextView tvUpLoadVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddDocument = tvAddDocument;
    this.tvAddLinkUrl = tvAddLinkUrl;
    this.tvUpLoadAudio = tvUpLoadAudio;
    this.tvUpLoadGood = tvUpLoadGood;
    this.tvUpLoadPic = tvUpLoadPic;
    this.tvUpLoadVideo = tvUpLoadVideo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamScriptMaterialUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamScriptMaterialUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here. When attachToParent is true it must not be null,
    // because the root is added to it with addView.
    View root = inflater.inflate(R.layout.dialog_team_script_material_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamScriptMaterialUploadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order is close, add document, add link, then the four upload buttons. For example, if
      // tvAddLinkUrl and tvUpLoadPic are both absent, the block is left at tvAddLinkUrl, the
      // exception names tvAddLinkUrl, and tvUpLoadPic is never searched for.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddDocument;
      // findChildViewById is generic, so the declared type is the cast target. A view of another
      // class under this id fails with ClassCastException at this assignment instead of yielding
      // null.
      ShapeMediumTextView tvAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDocument == null) {
        break missingId;
      }

      id = R.id.tvAddLinkUrl;
      ShapeMediumTextView tvAddLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLinkUrl == null) {
        break missingId;
      }

      id = R.id.tvUpLoadAudio;
      ShapeMediumTextView tvUpLoadAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLoadAudio == null) {
        break missingId;
      }

      id = R.id.tvUpLoadGood;
      ShapeMediumTextView tvUpLoadGood = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLoadGood == null) {
        break missingId;
      }

      id = R.id.tvUpLoadPic;
      ShapeMediumTextView tvUpLoadPic = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLoadPic == null) {
        break missingId;
      }

      id = R.id.tvUpLoadVideo;
      ShapeMediumTextView tvUpLoadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLoadVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new DialogTeamScriptMaterialUploadBinding((ShapeLinearLayout) rootView, ivClose,
          tvAddDocument, tvAddLinkUrl, tvUpLoadAudio, tvUpLoadGood, tvUpLoadPic, tvUpLoadVideo);
    }
    // id holds the first id whose lookup returned null, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
