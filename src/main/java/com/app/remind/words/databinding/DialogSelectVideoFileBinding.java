/*
 * Binds the dialog_select_video_file layout, a LinearLayout root holding an EditText, a close
 * ImageView, a ShapeLinearLayout, a ShapeTextView and a tips TextView. inflate produces the root
 * and passes it to bind, which looks up five ids in order. It builds the binding only if all five
 * exist; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.app.remind.words.databinding;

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

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogSelectVideoFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the id prefixes: close is ivClose, content is llContent, selectLocalVideo is
   * tvSelectLocalVideo and tips is tvTips, while videoUrlEdit is edtVideoUrl.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeLinearLayout content;

  @NonNull
  public final ShapeTextView selectLocalVideo;

  @NonNull
  public final TextView tips;

  @NonNull
  public final EditText videoUrlEdit;

  /**
   * Arguments come in bind's lookup order, with videoUrlEdit before close. Keep this order when
   * calling, because a swap between same-typed parameters would not be caught.
   */
  private DialogSelectVideoFileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText videoUrlEdit, @NonNull ImageView close,
      @NonNull ShapeLinearLayout content, @NonNull ShapeTextView selectLocalVideo,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.videoUrlEdit = videoUrlEdit;
    this.close = close;
    this.content = content;
    this.selectLocalVideo = selectLocalVideo;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVideoFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVideoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached at inflation so the call returns the layout root. A parent, if given, is
    // used only for layout params and is added to below.
    View root = inflater.inflate(R.layout.dialog_select_video_file, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVideoFileBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves id naming the view that was not found and skips the return.
    missingId: {
      id = R.id.edtVideoUrl;
      EditText videoUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (videoUrlEdit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llContent;
      ShapeLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvSelectLocalVideo;
      ShapeTextView selectLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalVideo == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a LinearLayout.
      return new DialogSelectVideoFileBinding((LinearLayout) rootView, videoUrlEdit, close,
          content, selectLocalVideo, tips);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
